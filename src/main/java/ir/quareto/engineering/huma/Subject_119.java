/*
 * Runs one lesson screen: it shows justified lesson text and an image slider, plays a locally
 * stored MP3 with seek, skip and pause controls, and fetches that MP3 or an archive on request.
 * onCreate records the lesson as read, wires every button, and then getInit builds a MediaPlayer
 * only if the MP3 on external storage has the expected size. Play creates or reuses the player,
 * and seekHandler then drives the seek bar and time label through the run and UpdateSongTime
 * runnables until playback stops. The MP3 download runs in DownloadFileFromURL on a background
 * thread, which reads the volatile dialog_1 and calling_button flags that the progress dialog's
 * stop button clears. Lifecycle callbacks share the flags play_button_1 and change_page_button to
 * decide when to pause, resume, or stop and finish; onDestroy releases the wake lock, phone
 * listener, handler callbacks, player and audio focus.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_119 extends AppCompatActivity implements View.OnClickListener {

    ImageButton downloadMp3 ;
    SliderLayout sliderLayout ;

    ImageButton instagram;
    ImageButton GoToNewActivity;
    ImageButton share_button,back_button,sms_button;

    ImageButton forw;
    ImageButton backb;

    int quantity =0;


    Button zip_button;

    ImageButton razavi;
    MediaPlayer mediaPlayer;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    DownloadManager downloadManager;

    private TextView tx1,tx2;
    private double startTime = 0;
    private double finalTime = 0;
    Button downloadPdf,downloadVideo;
    Button save_button;

    public static int oneTimeOnly;
    Button screen_off;
    /**
     * Skip step in milliseconds for the forward button, so one tap moves 5000 ms, which is 5
     * seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton play_button, pause_button;


    /**
     * Created only after a server is chosen in the download dialog; the download task updates it
     * and dismisses it, and the stop button cancels it.
     */
    private ProgressDialog pDialog;
    boolean isPlaying=false;
    SeekBar seek_bar;

    /**
     * Volatile because doInBackground reads it on the worker thread while the stop button clears
     * it on the main thread; together with calling_button it lets a running transfer end between
     * chunks.
     */
    volatile boolean dialog_1=true;
    /**
     * Gates the download dialog together with calling_button; the stop button clears it, and the
     * downloadMp3 case sets it back to true after each tap.
     */
    boolean dialog_button=true;
    volatile boolean calling_button=true;


    /**
     * True once the play button has started playback, and false after pause; the phone listener,
     * onResume and onPause act on the player only while it is true.
     */
    boolean play_button_1 = false;
    boolean power_button=true;

    /**
     * Set by each handler that leaves the screen on purpose, and reset in onResume; when onPause
     * sees it together with play_button_1, it stops the player and finishes the activity.
     */
    boolean change_page_button = false;
    /**
     * Only onPause reads it, and onPause resets it to false each time, so the stop-on-leave check
     * there runs whenever this stays false.
     */
    boolean power_button_1 = false;
    /**
     * When true, the next play tap rebuilds the player from the file; it is cleared after that
     * first build and on pause, so later taps resume the same player where it stopped.
     */
    boolean play_file=true;
    /**
     * Set just before the server dialog is shown; each server button builds the progress dialog
     * only while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses the slider content in DataSlider: true shows five remote images, false shows one
     * local drawable.
     */
    boolean slider_change=false;

    /**
     * Posts the run and UpdateSongTime loops; onDestroy removes both so neither touches the player
     * after it is released.
     */
    Handler seekHandler = new Handler();
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson119.mp3";

    File mp3File;
    /**
     * Creates mp3File and reads its size once, when the activity is constructed. getInit compares
     * this size with the expected one, so a file downloaded while the screen is open passes that
     * check only once the activity is created again.
     */
    long length = (mp3File=new File(root +"/همای مهندسی ایران/حقوق مهندسی", filename)).length();

    String filename1 = "lesson119.rar";
    /**
     * The archive's path in the lesson folder; the zip button counts it, or the copy in public
     * Downloads, as already present.
     */
    File rarFile=new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename1);

    public static final int progress_bar_type = 0;
    /**
     * Request code for the storage request in onCreate; onRequestPermissionsResult calls
     * createDirectory only for this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE=123;


      HashMap<String, String> Hash_file_maps;
    Animation scale;
    /**
     * Builds the screen: it asks for storage access, marks the lesson read, sets the favourite
     * icon, registers a call listener, takes a timed wake lock, wires every button, and applies
     * fonts and text. initViews must run before setListeners, because setListeners uses the
     * downloadMp3 view that initViews looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_119);
        // When both storage permissions are already granted, the lesson folder is created now;
        // otherwise it is created from onRequestPermissionsResult after the user grants both.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
            createDirectory();
        }else{
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},EXTERNAL_STORAGE_REQUEST_CODE);

        }
        // Request code 2909 is only logged in onRequestPermissionsResult; the earlier request
        // uses 123, whose grant makes it call createDirectory.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {

            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},2909);
            }


        }

        // Opening the lesson marks it as read with key_119 = 1 and records
        // 119 as the last class opened.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_119", 1); // Storing integer
        editor.putInt("class_num", 119); // Storing integer
        editor.apply(); // commit changes




        // The favourite button toggles fav_119 between 0 and 1 in the same preferences, and swaps
        // the icon to match on each tap.
        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (pref.getInt("fav_119", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_119", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));



                }else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_119", 0 ); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });
        // Sets the starting icon from the stored value; any value above 0 shows the filled icon,
        // and a missing key reads as 0.
        if (pref.getInt("fav_119", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        }else{

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses playback when a call rings or goes off-hook, but only if playback was started
        // from the play button. The idle state resumes nothing; onResume restarts the player if
        // play_button_1 is still true.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Phone is ringing
                    if (play_button_1 == true){ if (mediaPlayer.isPlaying()) mediaPlayer.pause();}
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    // Do something for call idle here...

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // A call is dialing, active or on hold

                    if (play_button_1 == true){ if (mediaPlayer.isPlaying()) mediaPlayer.pause();}
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // getSystemService can return null where no telephony service exists, so the listener is
        // registered only when a manager is present; onDestroy unregisters it.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }





        final PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A dim-screen wake lock keeps the display on while the lesson is read or heard. The
        // 20-minute timeout releases it even if no callback does, onPause releases it early, and
        // onResume takes it again.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);



        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram = (ImageButton)findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the exit as deliberate, so if playback is running, onPause stops it and
                // finishes this screen.
                change_page_button= true;
                Uri uri = Uri.parse("https://www.instagram.com/example.account/");
                Intent intent_3 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent_3);

            }
        });

        razavi = (ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                Uri uri = Uri.parse("http://lecturer.example/");
                Intent intent_3 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent_3);

            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);

        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                  sendEmail();
            }
        });

        sms_button = (ImageButton)findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = (Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The archive counts as present if either the lesson-folder copy or the public
                // Downloads copy exists; then only a toast is shown and nothing is enqueued.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.119.rar").exists()){
                    Toast.makeText(Subject_119.this,R.string.download_completed_1,Toast.LENGTH_SHORT).show();
                }else{
                    if (isConnectingToInternet()) {
                        // The system DownloadManager fetches the archive and saves it in public
                        // Downloads under the same name checked above, so a tap after it finishes
                        // reaches the toast branch. The completion notification is shown by the
                        // system, not by this activity.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                        String url = "http://files.example/zips/lesson119.rar";
                        Uri uri = Uri.parse(url);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.119.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);

                    }else{
                        Toast.makeText(Subject_119.this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        SwitchCompat switch_button=(SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag and again after the flag is updated. Both calls
        // start by removing all slides, so only the content for the new switch state remains.
        switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_119.this
                            ," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                }else{


                    Toast.makeText(Subject_119.this
                            ," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();

                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Forward skip is allowed only if the target stays within finalTime. For example,
                // at startTime 12000 and finalTime 15000, 12000 + 5000 = 17000 is past the end, so
                // an error toast is shown. finalTime stays 0 until the first play, so every
                // forward tap before that fails.
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " "+"خطا"+" ", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back skip needs the target to stay above zero. At 4000 ms, 4000 - 5000 is
                // negative, and at exactly 5000 ms the result 0 is not above zero, so both show
                // the error toast.
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " "+"خطا"+" ", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task with the old
                // screens removed. finish only schedules teardown, so the flag set after it is
                // still seen by onPause.
                Intent intent = new Intent(Subject_119.this, Subject_120.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button= true;
            }
        });
        // The same field is reused for each navigation button; only its listener matters, and the
        // field finally holds the inter_button view.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_119.this, Subject_118.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button= true;
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Subject_119.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Subject_119.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });
        // initViews must come before setListeners, which registers a listener on the downloadMp3
        // view it looks up; getInit then builds the player and seek bar state.
        initViews();
        setListeners();

        RunAnimation();

        getInit();


        Typeface font = Typeface.createFromAsset(
                getAssets(), "fonts/B Titr Bold_Sanobar.ttf");


        Typeface font2 = Typeface.createFromAsset(
                getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtHit =(TextView)findViewById(R.id.txt1);





        txtHit.setTypeface(font2);


        // One field is reused for the three justified text views, so after these blocks it refers
        // to the txt5 view.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_119_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);

        txtJustify.setText(getString(R.string.class_119_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);

        txtJustify.setText(getString(R.string.class_119_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);
        TextView title = (TextView) findViewById(R.id.start);
        TextView title_1 = (TextView) findViewById(R.id.end);


        title.setTypeface(font);
        title_1.setTypeface(font);

        Typeface font1 = Typeface.createFromAsset(
                getAssets(), "fonts/B Morvarid_Sanobar.ttf");


        TextView txtOne =(TextView)findViewById(R.id.txtt1);



        txtOne.setTypeface(font1);


    }

    /**
     * Starts a blink on the title text and one rotate animation shared by the four navigation
     * buttons; clearAnimation first drops any animation already running on each view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(Subject_119.this, R.anim.blink);

        a.reset();

        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation a1 = AnimationUtils.loadAnimation(Subject_119.this, R.anim.rotate);

        a1.reset();

        ImageButton tv2 = (ImageButton) findViewById(R.id.next_button);
        tv2.clearAnimation();
        tv2.startAnimation(a1);

        ImageButton tv3 = (ImageButton) findViewById(R.id.inter_button);
        tv3.clearAnimation();
        tv3.startAnimation(a1);
        ImageButton tv4 = (ImageButton) findViewById(R.id.home_button);
        tv4.clearAnimation();
        tv4.startAnimation(a1);
        ImageButton tv5 = (ImageButton) findViewById(R.id.back_button);
        tv5.clearAnimation();
        tv5.startAnimation(a1);
    }

    /**
     * Looks up the time labels and seek bar, tints the bar, and builds the player only when the
     * file is complete; otherwise it shows a download prompt.
     */
    public void getInit()
    {

        // reference all the views
        this.tx1 = (TextView)findViewById(R.id.start);
        this.tx2 = (TextView)findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);


        this.seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        this.seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The file counts as complete only when its size at construction equals exactly 23474385
        // bytes. A partial file of, say, 10000000 bytes takes the else branch, so a player is
        // never built on a truncated download.
        if (mp3File.exists() && length==23474385){
        mediaPlayer=MediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath()
                +"/همای مهندسی ایران/حقوق مهندسی/lesson119.mp3"));
        seek_bar.setMax(mediaPlayer.getDuration());}
        else{
            Toast.makeText(Subject_119.this,R.string.download_text,Toast.LENGTH_LONG).show();

            // Removes a missing or incomplete file so the download button no longer sees it as
            // present; deleting a file that does not exist just returns false.
            mp3File.delete();

        }
    }




    /**
     * Posted by seekUpdation every second; it calls back into seekUpdation only while the MP3 file
     * still exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {

            if (mp3File.exists()) {
                seekUpdation();
            } }
    };

    // Updates the elapsed time and the seek bar every 100 ms while playing.
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // The position is read before the check so startTime stays current, because the
            // forward and back buttons compute from it. Once playback stops, the loop stops
            // posting; onResume restarts it by calling run directly.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                // Shows minutes and leftover seconds, with the seconds zero-padded. For
                // example, 125000 ms gives 2 minutes, and 125 - 120 = 5 seconds, shown as "<<
                // 2:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Called by the play and pause handlers. The seek listener it installs moves the player only
     * for user drags made while playing, so a drag on a paused player changes only the bar.
     */
    public void seekUpdation() {

        // While playing, this reschedules itself every 1000 ms through run and installs the seek
        // listener again on each tick. When not playing, it shows the player's position (0
        // without a player) and stops rescheduling.
        if (mp3File.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run,1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    // Change the song position as user's choice.
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {
                }
            });
        }else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Looks up the download button; setListeners relies on it already being set.
     */
    private void initViews() {
        downloadMp3 =(ImageButton)findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles play, pause and the MP3 download button; an id with no case here does nothing. The
     * play and pause listeners are set again on each click, which leaves them unchanged.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {


            case R.id.play_button:

                try {
                    // Audio focus is requested before playback, and play goes ahead only when
                    // focus is granted and the file exists; otherwise a download prompt is shown.
                    final boolean requestAudioFocusForMyApp = requestAudioFocusForMyApp(Subject_119.this);
                    if (mp3File.exists() && requestAudioFocusForMyApp){

                        if (play_file)
                        {
                            // Any earlier player is released before a new one is built, so only
                            // one native player is held at a time.
                            if (mediaPlayer != null) mediaPlayer.release();
                            mediaPlayer=MediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    +"/همای مهندسی ایران/حقوق مهندسی/lesson119.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            // Clearing the flag makes later play taps call start on this player,
                            // which resumes from the paused position instead of restarting.
                            play_file=false;
                        }
                        mediaPlayer.start();

                        seekUpdation();


                        play_button_1 =true;

                        play_button.setEnabled(true);


                        // Sets finalTime, which the forward button checks, and prints both times.
                        // For example, a duration of 2935000 ms gives 48 minutes and 2935 - 2880 =
                        // 55 seconds, shown as "48:55 >>".
                        if (mp3File.exists() && play_button.isEnabled()){
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            this.tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            this.tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label and seek bar loop, which runs alongside the
                            // one-second run loop started by seekUpdation.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            pause_button.setEnabled(true);
                        }


                    }else {

                        Toast.makeText(Subject_119.this,R.string.download_text,Toast.LENGTH_SHORT).show();

                    }
                    break;


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }


            case R.id.pause_button:

                // Pause acts only on a playing player. It removes the one-second loop now;
                // UpdateSongTime stops on its next tick, because isPlaying is then false.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);


                    // Called after the pause, this takes the not-playing branch, which shows the
                    // current position once and posts nothing more.
                    seekUpdation();
                    play_file=false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);

                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_119.this, R.string.download_text, Toast.LENGTH_SHORT).show();                }

                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Here only the file's presence is checked, not its size, so a file that exists
                // counts as downloaded.
                if(mp3File.exists()){
                    Toast.makeText(Subject_119.this,R.string.download_completed,Toast.LENGTH_SHORT).show(); dialog_button=true;
                }else{
                    // The server choice is offered only with an active connection and with both
                    // dialog flags still set; the stop button clears them, and relaunching the
                    // activity sets them again.
                    if (isConnectingToInternet()&&dialog_button==true&&calling_button==true){
                        // Removes any leftover partial file before a new transfer writes the same
                        // path.
                        mp3File.delete();
                        on_pouse=true;
                        dialog_button=true;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Subject_119.this);
                        dialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // execute runs onPreExecute right away on this thread and
                                        // posts progress and the result back to the main thread.
                                        // Because this handler finishes first, pDialog is assigned
                                        // before any onProgressUpdate or onPostExecute uses it.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class119.mp3");
                                        if (on_pouse == true) {
                                            pDialog = new ProgressDialog(Subject_119.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The number line under the bar shows a fixed size
                                            // label instead of the default current/max counts.
                                            pDialog.setProgressNumberFormat("23مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the whole-number percentage
                                            // that doInBackground publishes.
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Clearing these flags stops onProgressUpdate from
                                                    // touching the cancelled dialog. doInBackground
                                                    // checks them before it connects and before each
                                                    // chunk, so a transfer under way stops. The
                                                    // activity is then finished and relaunched from its
                                                    // own intent, which gives it fresh field values.
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so the back key and outside taps
                                            // cannot close it; only the stop button or the task's
                                            // end removes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }

                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Same flow as the first server, but with a different
                                        // source address; both write to the same lesson119.mp3
                                        // path.
                                        new DownloadFileFromURL().execute("http://mirror.example/class119.mp3");
                                        if (on_pouse == true) {
                                            pDialog = new ProgressDialog(Subject_119.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("23مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Same stop sequence as the first server's button:
                                                    // clearing the flags ends the transfer between
                                                    // chunks, and the activity restarts from its own
                                                    // intent.
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }

                                });

                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.show();
                    }else{
                        Toast.makeText(Subject_119.this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }dialog_button=true;
                }
                break;

        }
    }



    /**
     * Reports whether an active network exists and is connected; it does not test whether any
     * server can be reached. A null active network gives false.
     */
    private boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo Wifi = connectivity.getActiveNetworkInfo();

        return Wifi != null && Wifi.isConnected();
    }

    /**
     * Mirrors the listener that seekUpdation installs, but gates the seek on the file's presence
     * instead of on isPlaying.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser && mp3File.exists()) {

            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }



    @Override
    public void onDestroy() {
        // Releases the lock taken in onCreate, which keeps the screen dimmed but on during the
        // lesson, unless its timeout has already released it.
        if (mWakeLock.isHeld()) mWakeLock.release();
        // LISTEN_NONE unregisters the call listener, so call events no longer reach this activity
        // after it is destroyed.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both loops are removed before the player is released, because each loop calls player
        // methods, and a released player can no longer be used.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    /**
     * Each return to the screen clears the leave flag, takes the wake lock again if its timeout or
     * onPause released it, and resumes playback that began from the play button. Calling
     * UpdateSongTime directly restarts its 100 ms loop, since that loop stopped when playback
     * paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        if (play_button_1 == true ) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }
    /**
     * Resets the seek bar to 0 and releases the wake lock. The player is stopped and the screen
     * finished only when playback was started and the exit was deliberate; leaving any other way,
     * such as the home key, leaves playback running.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (power_button_1 ==false ){if (play_button_1 == true && change_page_button==true){mediaPlayer.stop();this.finish();}}
        power_button_1 = false;
    }

    /**
     * Back stops the slider and, if the MP3 is playing, stops the player, then opens SeasonThree4
     * with an EXIT extra; both branches send the same intent. super is not called, so this
     * activity is not finished here; setting change_page_button lets onPause finish it if playback
     * had been started.
     */
    @Override
    public void onBackPressed(){

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;

        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            final Intent intent_2 = new Intent(getApplicationContext(), SeasonThree4.class);
            intent_2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent_2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent_2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent_2.putExtra("EXIT", true);
            startActivity(intent_2);
    }
    else{
            final Intent intent_2 = new Intent(getApplicationContext(), SeasonThree4.class);
            intent_2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent_2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent_2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent_2.putExtra("EXIT", true);
            startActivity(intent_2);

        }

    }

    /**
     * Shares the lesson by email through a chooser. setType clears the mailto data set on the line
     * before, so the intent is matched by the rfc822 type; this screen finishes after the chooser
     * opens, and a missing mail app gives a toast.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,

                "نرم افزار Huma (جلسه 119 " + "\n" + "(تونل وحشت پنج با پیچ مرگبار!)  " + "\n" + "*" + "شرح آنکه مهندس متعهد به نتیجه است و پزشک متعهد به وسیله "  + "\n" + " " + "*" + "شرح قضاوت مهندسی با بازخوانی یک پرونده واقعی در مرگ خاموش!)  " + "\n" + " وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و "  + "\n" + " لینک دانلود فایل جلسه 119  http://s8.picofile.com/d/8348789292/abfdf958-cff5-470e-8da1-e1ef74a7c980/lesson119.rar و "  + "\n" + " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و "  + "\n" + " لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens a messaging screen with a prefilled body and empty address. setData clears the type
     * set on the line before, so the intent resolves by the smsto scheme alone; a missing handler
     * gives a toast.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه119) " + "\n" + " فایل صوتی https://b2n.ir/audio119 و "  + "\n" + " لینک اپ https://b2n.ir/huma و "  + "\n" + " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_119.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Menu entries open other screens; each one except the store link sets change_page_button, so
     * onPause then stops any playback started here and finishes this screen. Exit sends the user
     * to the home screen without finishing this activity directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit:

                change_page_button = true;
                final Intent k = new Intent(Intent.ACTION_MAIN);
                k.addCategory(Intent.CATEGORY_HOME);
                k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(k);
                return true;
            case R.id.about_us:
                change_page_button = true;
                final Intent i = new Intent(this, About_us.class);
                startActivity(i);

                return true;
            case R.id.contact:
                change_page_button = true;
                final Intent l = new Intent(this, Contact.class);
                startActivity(l);
                return true;
            case R.id.idea_1:
                final String appPackageName = "ir.quareto.engineering.huma";
                // Opens the app's store page through the market scheme; if no app handles that
                // scheme, it falls back to the web address of the same page.
                final Uri uri_2 = Uri.parse("market://details?id=" + appPackageName);
                final Intent intent_2 = new Intent(Intent.ACTION_VIEW, uri_2);
                intent_2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent_2);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;

            case R.id.question:
                change_page_button = true;
                Intent j = new Intent(this,Porsesh.class);
                startActivity(j);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent s = new Intent(this,Courses_main_page.class);
                startActivity(s);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent futureActivity = new Intent(this, Search.class);

                //to open  next activity
                startActivity(futureActivity);
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }


    }
    /**
     * Wraps the base context so the ViewPump library can step into view inflation for every view
     * on this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Requests lasting music-stream focus with no listener, so this class gets no callback when
     * focus is lost later. It returns true only for AUDIOFOCUS_REQUEST_GRANTED.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for play back

        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up the focus taken for playback; onDestroy calls it after releasing the player.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }
    /**
     * Rebuilds the slider from scratch on every call, so repeated calls never stack slides. With
     * slider_change set, it shows five remote images changing every 4000 ms; otherwise it shows
     * one local drawable with a 40000 ms duration.
     */
    private void DataSlider()  {


        if(slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);



            textSliderView
                    .image("http://s8.picofile.com/file/8344150292/w679.jpg");



            textSliderView1
                    .image("http://s8.picofile.com/file/8344150318/w680.jpg");


            textSliderView2
                    .image("http://s8.picofile.com/file/8344150334/w681.jpg");


            textSliderView3
                    .image("http://s9.picofile.com/file/8344150350/w682.jpg");


            textSliderView4
                    .image("http://s9.picofile.com/file/8344165418/w683.jpg");



            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000);

        }else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);

        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both storage permissions must be granted before the folder is created. An empty
                // or one-entry result, which can come from an interrupted request, creates
                // nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The second request only logs its outcome; creating the folder depends on the first
            // request.
            case 2909:
                if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED ){
                    Log.e("Permission","Granted");

                }else{
                    Log.e("Permission","Denied");

                }


        }}

    /**
     * mkdirs creates any missing parent folders as well; its result is ignored, so a failure shows
     * up later when a file is written or read.
     */
    private void createDirectory(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Streams the MP3 from the given address into the lesson folder, reports whole-number
     * percentages to pDialog, and returns the address only on a complete transfer, or null
     * otherwise. Both dialog flags are checked on the main thread and the worker thread, so the
     * stop button ends the work at the next check.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Does nothing beyond the base call; the progress dialog is built by the server button
            // after execute returns.
            if (dialog_1==true && calling_button==true) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         **/
        @Override
        protected String doInBackground(String... f_url) {
            try {
                // If the stop button has already cleared a flag, no connection is made and the
                // task returns null.
                if (dialog_1==true && calling_button==true) {
                    int count = 0;
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson119.mp3")) {

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are read before each read call, so a stop ends the loop between
                    // 1024-byte chunks instead of waiting for the whole file.
                    while (dialog_1==true && calling_button==true && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));


                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Success needs the loop to end at end of stream (count == -1, not a stop) and
                    // the byte total to match the announced length, unless no length was given. A
                    // short or stopped transfer falls through to return null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) return f_url[0];
                    }

                }
            } catch (Exception e) {
                // Any connection, read or write failure is only logged here, and the task then
                // returns null, which onPostExecute treats as a failure.
                Log.e("Error: ", "" + e.getMessage());
            }

            return null;
        }

        /**
         * Updating progress bar
         **/

        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1==true && calling_button==true){
            // Only while the flags are still set, so a stopped dialog is not updated; the string
            // is the integer percentage built in doInBackground.
            pDialog.setProgress(Integer.parseInt(progress[0]));}
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // A null result with both flags still set means a failed or short transfer, so the
            // partial file is deleted and a network toast is shown. After a stop, the else branch
            // only dismisses the dialog, because the stop button has already deleted the file.
            super.onPostExecute(file_url);
            // dismiss the dialog after the whole file was downloaded; a stopped task was cleaned up
            // by the stop button
            if (file_url != null && dialog_1==true && calling_button==true) {
                pDialog.dismiss();
                Toast.makeText(Subject_119.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else {
                pDialog.dismiss();
                if (dialog_1==true && calling_button==true) {
                    if (mp3File.exists()) mp3File.delete();
                    Toast.makeText(Subject_119.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                } }
        }

    }

}
