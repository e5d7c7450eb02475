/*
 * Runs the screen for lesson 71: it shows the lesson text and an image slider, records the lesson
 * as read, keeps a favourite mark, and plays a lesson audio file stored on external storage with a
 * seek bar, five-second skips and pausing on phone calls. A missing audio file can be fetched by
 * DownloadFileFromURL behind a progress dialog, while a separate archive goes through the system
 * download manager. Boolean fields carry state between click handlers, lifecycle callbacks and the
 * background task. Two Handler loops keep the seek bar and time label in step with playback.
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

/**
 * The activity itself is the click listener for the play, pause and audio-download buttons, and
 * onClick tells them apart by view id. Every other button gets its own anonymous listener in
 * onCreate.
 */
public class Subject_71 extends AppCompatActivity implements  View.OnClickListener {

    /**
     * Created either in getInit, when the stored file has the expected size, or on the first play
     * press. It stays null until then, and onDestroy releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Created in onCreate on the main thread, so the posted runnables run and update views on that
     * thread. Both progress loops, run and UpdateSongTime, are posted here, and onDestroy clears
     * everything queued on it.
     */
    Handler seekHandler;
    /**
     * Playback positions in milliseconds. startTime is refreshed by UpdateSongTime and by play,
     * and the skip buttons move it. finalTime is the track duration, read when play is pressed.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step for the forward and back buttons, in milliseconds, so 5000 is five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    public static int oneTimeOnly = 0;
    SliderLayout sliderLayout;
    boolean isPlaying =false;
    HashMap<String,String> Hash_file_maps ;
    /**
     * Screen wake lock held while this screen is in front. It is taken in onCreate and onResume
     * and released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * dialog_1 and calling_button are written on the main thread by the stop button and read by
     * DownloadFileFromURL on its worker thread. Being volatile makes that write visible to the
     * worker, so the read loop sees it and ends.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True from a play press until pause. The call listener, onResume and onPause act on playback
     * only while it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set just before this screen hands off to another screen or app. onPause then stops started
     * playback and finishes the activity, and onResume clears it again.
     */
    boolean change_page_button = false;
    /**
     * Read and then reset to false by onPause. While it is true, that one pause leaves playback
     * running.
     */
    boolean power_button_1 = false;
    /**
     * True until a player is made on play or the user pauses. The play case creates a player only
     * while it is true and mediaPlayer is null.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog appears, so the server buttons go on to build the progress
     * dialog.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true gives five remote images, false gives one
     * local image.
     */
    boolean slider_change = false;
    /**
     * Built by a server button. DownloadFileFromURL updates and dismisses it from the main thread.
     */
    private ProgressDialog pDialog;
    DownloadManager downloadManager;
    Animation scale;
    Button screen_off,save_button;
    TextView txtTwo;
    ImageButton back_button, instagram,share_button,razavi, forw,backb,   GoToNewActivity;
    Button downloadPdf,downloadVideo;
    ImageButton downloadMp3, play_button ,sms_button;
    JustifiedTextView txtJustify;
    ImageButton pause_button;
    Button zip_button;
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename= "lesson71.mp3";
    /**
     * Location of the lesson audio on external storage. Every existence check and delete in this
     * screen names this file, the playback path points at it, and DownloadFileFromURL writes to
     * it.
     */
    File  f = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc",filename);
    /**
     * Read once, when the activity object is constructed and before onCreate runs, so a file
     * downloaded later in this instance does not change it. File.length gives 0 when the file is
     * missing.
     */
    long length = f.length();
    String filename1= "lesson71.rar";
    File g = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc",filename1);
    int quantity =0;
    //Text Boxes to show Song Start and End Time

    private TextView tx1,tx2;
    /**
     * Builds the screen in one pass. It handles storage permissions, read and favourite state, the
     * call listener and the wake lock, then wires every button. Next it prepares the playback
     * views through initViews, setListeners and getInit, and finally applies the lesson text and
     * fonts.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.subject_71);
        // Both storage permissions are needed before the lesson folder is used. When request code
        // 123 is granted, onRequestPermissionsResult runs createDirectory.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {

            createDirectory();

        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE
            );
        }
        // On API 23 and later a second request, code 2909, follows whenever write access is
        // missing. Its answer is only logged in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions (
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909
                );
            }
        }


        // Opening the screen marks lesson 71 as read and stores 71 under
        // class_num each time; apply() writes asynchronously.
        final  SharedPreferences pref= getApplicationContext().getSharedPreferences("Read_lessons",MODE_PRIVATE);
        SharedPreferences.Editor editor= pref.edit();
        editor.putInt("key_71",1);
        editor.putInt("class_num",71);
        editor.apply();

        // The favourite toggle flips fav_71 between 0 and 1 in the same Read_lessons preferences
        // and swaps the icon to match. The check after the listener sets the icon from the stored
        // value when the screen opens.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing fav_71 reads as 0, so the first press marks the lesson as a favourite.
                if(pref.getInt("fav_71",0) == 0)
                {
                    SharedPreferences.Editor edit= pref.edit();
                    edit.putInt("fav_71",1);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor) );
                }
                else
                {
                    SharedPreferences.Editor edit= pref.edit();
                    edit.putInt("fav_71",0);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1) );
                }

            }
        });
        if(pref.getInt("fav_71",0)>0)
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor) );
        }
        else
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1) );
        }

        // Pauses only playback this screen started and the user has not paused, which is what
        // play_button_1 tracks. Both a ringing call and a dialled or active call pause it. Idle
        // does nothing, so restarting is left to onResume.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call: nothing to do
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Listening needs the telephony service. The listener is removed again with LISTEN_NONE in
        // onDestroy.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        //keep the screen on while the lesson is open
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock times out after 1,200,000 ms, which is 20 minutes. onPause releases it early
        // and onResume takes it again with the same limit.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon is enabled only on API 19 and later.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
        {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //instagram button
        instagram =(ImageButton) findViewById(R.id.instagram);
        // Each outside link, share and SMS action sets change_page_button first. If audio was
        // started, the onPause that follows the hand-off then stops it and closes this screen.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Uri uri = Uri.parse("https://www.instagram.com/example.account/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        ///website button
        razavi =(ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Uri uri = Uri.parse("http://author-site.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        //Share button
        share_button =(ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button =(ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        // download zip file
        zip_button= (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the archive is already where the request below saves it, the user is only
                // told so and nothing is downloaded.
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.71.rar").exists()){
                    Toast.makeText(Subject_71.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else {
                    // Without an active connection, as judged by isConnectingToInternet, the user
                    // gets the no-network toast and nothing is queued.
                    if(isConnectingToInternet()){
                        // The archive is queued with the system download manager. It saves the
                        // file to the public Downloads folder under the same name checked above
                        // and shows a notification while running and when done. The transfer runs
                        // in that service, outside this activity.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson71.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.71.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    }else{
                        Toast.makeText(Subject_71.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });



        //give seekbar values
        seekHandler = new Handler();

        forw = (ImageButton) findViewById(R.id.forward);
        backb =(ImageButton)findViewById(R.id. backb);

        //give play button values
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause are handled by this activity's onClick. getInit and onClick set the same
        // listener again, which only replaces it, since each view keeps one click listener.
        play_button.setOnClickListener(this);

        //give pause button values
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // DataSlider runs here with slider_change still false, so the screen opens with the single
        // local slide.
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        DataSlider();
        //image slider

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        //attach a listener to check for changes in state
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call rebuilds the slides with the previous flag. The call after the
                // flag is updated is the one whose content stays on screen.
                DataSlider();

                if(isChecked){
                    Toast.makeText(Subject_71.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;

                    DataSlider();
                }else{
                    Toast.makeText(Subject_71.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startTime is refreshed every 100 ms by UpdateSongTime during playback. A skip is
                // allowed only if it lands at or before the end: with finalTime 125000, a press at
                // 121000 is refused, while one at 120000 jumps to 125000.
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // The target must stay above zero. A press at exactly 5000 ms is refused, while
                // one at 7000 ms goes back to 2000 ms.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // GoToNewActivity is reused for four buttons only to attach their listeners, and the field
        // ends up holding the last one looked up.
        GoToNewActivity = (ImageButton)findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_71.this,Subject_72.class);
                // NEW_TASK with CLEAR_TASK makes the next lesson the only activity in its task,
                // and NO_HISTORY drops it from the stack once the user leaves it. finish then
                // closes this instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after finish still takes effect, because onPause runs only
                // after this handler returns. If audio was started, it is stopped there.
                change_page_button = true;
            }});

        GoToNewActivity = (ImageButton)findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(Subject_71.this,Subject_70.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }});

        // Home and the second index screen use the same cleared-task launch as the lesson buttons,
        // but set the flag before leaving.
        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent3 = new Intent(Subject_71.this,MainActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent3);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }});

        GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent4 = new Intent(Subject_71.this,ThirdMainActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent4);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }});

        // initViews must run before setListeners, which attaches this activity to the downloadMp3
        // button that initViews looks up.
        initViews();
        setListeners();
        RunAnimation();
        // getInit looks up the time labels and seek bar that every later playback call uses, so it
        // has to run before any play press.
        getInit();
        // Two typefaces are loaded from assets: tff for the three justified text blocks, and tf
        // for the headings and time labels.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tff = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        // The txtJustify field is reused for three views. After these blocks it points at the
        // third one.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt1);
        txtJustify.setText(getString(R.string.class_71_1));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tff);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_71_2));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tff);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_71_3));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tff);
        txtJustify.setLineSpacing(15);

        TextView readmore = (TextView) findViewById(R.id.txtF1) ;
        readmore.setTypeface(tf);
        TextView readmore1 = (TextView) findViewById(R.id.txtF2) ;
        readmore1.setTypeface(tf);
        TextView sound_time = (TextView) findViewById(R.id.start) ;
        sound_time.setTypeface(tf);
        TextView sound_time_1 = (TextView) findViewById(R.id.end) ;
        sound_time_1.setTypeface(tf);


        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView pishfarz = (TextView) findViewById(R.id.txtt1);
        pishfarz.setTypeface(tf1);
    }

    /**
     * Starts a blink on the short text and one rotate animation shared by the four navigation
     * buttons. clearAnimation first drops any animation already attached, and reset rewinds each
     * loaded animation before it starts.
     */
    private void RunAnimation() {
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView shorttext = (TextView) findViewById(R.id.txtt1);
        shorttext.clearAnimation();
        shorttext.startAnimation(blink);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton next_button1 = (ImageButton) findViewById(R.id.next_button);
        next_button1.clearAnimation();
        next_button1.startAnimation(rotate);

        ImageButton inter_button1 = (ImageButton)findViewById(R.id.inter_button);
        inter_button1.clearAnimation();
        inter_button1.startAnimation(rotate);
        ImageButton home_button1 = (ImageButton)findViewById(R.id.home_button);
        home_button1.clearAnimation();
        home_button1.startAnimation(rotate);

        ImageButton back_button1 = (ImageButton) findViewById(R.id.back_button);
        back_button1.clearAnimation();
        back_button1.startAnimation(rotate);
    }

    //get seekbar duration of sound
    public void getInit(){

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar)findViewById(R.id.seek_bar);
        // The progress track is tinted with a colour resource by multiplying, and the thumb is
        // painted solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is prepared at startup only when the file exists and its size, read at
        // construction, equals this exact byte count. Any other size counts as incomplete.
        if (f.exists() && length == 12659553L) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson71.mp3"));
            // The seek bar range is the duration in milliseconds, so bar progress and player
            // positions share one scale.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else{
            Toast.makeText(this, R.string.download_text,Toast.LENGTH_LONG).show();
            // A file of the wrong size is deleted here, so the download button, which checks only
            // existence, will fetch it again. The player stays null on this path.
            f.delete();
        }
    }
    /*Method to update the seek bar */
    Runnable run = new Runnable() {
        // Runs one more pass of seekUpdation while the file still exists.
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Copies the player position to the seek bar and posts run again after 1000 ms, giving a
     * once-a-second loop for as long as audio plays. Once playback stops, the next pass sets the
     * bar to 0 and posts nothing. Each pass installs a fresh seek bar listener that replaces the
     * previous one.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only the user's own drags seek. Progress set by the loops arrives with
                    // fromUser false and is ignored, so the code never seeks on its own updates.
                    if(fromUser)
                    {
                        // this is when actually seekbar has been seeked to a new position
                        if(mediaPlayer.isPlaying()) {
                            // Seeking is applied only while audio plays. When paused, a drag moves
                            // the bar but not the player.
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }else
        {
            seek_bar.setProgress(0);
        }
    }





    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    public static final int progress_bar_type = 0;
    /**
     * Dispatches the three buttons wired to this activity by view id. Setting play and pause again
     * on every click changes nothing, because each view keeps a single click listener.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file, complete or not, blocks a new download here. getInit deletes a
                // wrong-size file the next time this screen is created.
                if (f.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A download starts only with a network connection and both flags still true.
                    // The stop button clears the flags, but it also finishes this instance, so the
                    // reopened lesson starts with fresh flags.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // The choice dialog offers two source servers, one on the positive button
                        // and one on the negative. Each starts its own DownloadFileFromURL and
                        // then opens the same progress dialog.
                        AlertDialog.Builder dlgAlert1 = new AlertDialog.Builder(Subject_71.this);
                        dlgAlert1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        dlgAlert1.setTitle("توجه");
                        dlgAlert1.setCancelable(true);
                        dlgAlert1.setIcon(R.drawable.dss);
                        dlgAlert1.setPositiveButton("سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The task starts before pDialog is assigned. Its progress
                                        // and result callbacks are posted to the main thread,
                                        // though, so they run only after this handler has finished
                                        // building the dialog.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class71.mp3");
                                        //Instantiate Progress Bar
                                        if (on_pouse)
                                        {
                                            pDialog = new ProgressDialog(Subject_71.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("12.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the whole percentages that
                                            // the task publishes.
                                            pDialog.setMax(100);
                                            // Stop finishes this screen, clears dialog_1 and
                                            // calling_button, deletes the file and reopens the
                                            // lesson from its own intent. The task checks those
                                            // flags before it starts reading, for every chunk it
                                            // reads and on every progress update.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();

                                                    f.delete();
                                                    // The lesson reopens from the intent that started
                                                    // it. The user lands on a new copy of this screen
                                                    // with no file and can choose a server again.
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                });
                        dlgAlert1.setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same steps as the first server with another source
                                        // address. Its stop button behaves like the one above.
                                        new DownloadFileFromURL().execute("http://audio.example/class71.mp3");
                                        //Instantiate Progress Bar
                                        if (on_pouse)
                                        {
                                            pDialog = new ProgressDialog(Subject_71.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("12.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();

                                                    f.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                });
                        dlgAlert1.create().show();
                    } else {

                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path that reaches here, so a refused attempt does not block
                    // the next press.
                    dialog_button = true;
                }
                break;

            case R.id.play_button:
                try {
                    // Playback needs both audio focus and the file. If focus is refused, the user
                    // sees the same message as for a missing file.
                    if (requestAudioFocusForMyApp(this) && f.exists()) {
                        // play_file is true only before the first play. After that the same player
                        // is reused, so play continues from the paused position instead of
                        // restarting. A player getInit prepared is reused on the first play too.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson71.mp3"));
                            // Sets the seek bar range for a player created here rather than in
                            // getInit.
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        // Starts the one-second seek bar loop, which ends by itself when playback
                        // stops or when pause removes it.
                        seekUpdation();
                        // Marks playback as started by the user, which the call listener, onResume
                        // and onPause rely on.
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists()) {
                            if (play_button.isEnabled()) {
                                // Duration and position are read after start, so a play after a
                                // pause picks up the paused position.
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();

                                // Prints minutes and leftover seconds, zero-padded. For
                                // example, 125000 ms shows as "2:05 >>".
                                tx2.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                                );

                                // Shows the current position in the same m:ss form. A first play
                                // shows "0:00 >>", and UpdateSongTime soon replaces it with the
                                // "<<" form.
                                tx1.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                                );


                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms time-label loop, which keeps posting itself
                                // while the player reports playing.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (ActivityNotFoundException af) {
                    af.printStackTrace();
                }

                break;

            case R.id.pause_button:
                // Pause acts only on a player that is playing. Any other press shows the download
                // message.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    // UpdateSongTime is not removed here, because it reposts itself only while the
                    // player is playing.
                    mediaPlayer.pause();
                    // The one-second loop is ended and the seek bar keeps the paused position.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Clearing play_file keeps this player for the next play. Clearing
                    // play_button_1 keeps onResume from restarting playback and the call listener
                    // from acting on it.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }


                break;

        }
    }

    /**
     * Reports a network as usable only when an active one exists and is connected. No active
     * network gives false.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Seekbar on change listener here
    public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
        // Moves the player and the bar to a position the user chose, as long as the file exists.
        // Calls from code pass fromUser false and are ignored.
        if (fromUser) {
            // this is when actually seekbar has been seeked to a new position
            if(f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    // Realtime update song progress here
    private Runnable UpdateSongTime = new Runnable() {
        // Refreshes the position every 100 ms. Each pass reads the player and, only while it
        // plays, updates the label and bar and posts itself again. For example, 7500 ms shows as
        // "<< 0:07", since toSeconds drops the fraction.
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    /**
     * Tears down what onCreate set up: wake lock, call listener, queued handler work, player and
     * audio focus. Clearing the handler before release stops a posted run or UpdateSongTime from
     * reaching a released player.
     */
    @Override
    public void onDestroy(){
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * After clearing change_page_button, only a hand-off flagged after returning makes onPause
     * close this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // The wake lock released in onPause is taken again with the same 20-minute limit.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(1200000);
        }
        // Playback restarts on return whenever it was started here and is not currently playing,
        // for example after a call paused it. The pause button clears play_button_1, so a user
        // pause does not resume here.
        if (play_button_1 && !mediaPlayer.isPlaying()){
            mediaPlayer.start();
            // update seekbar
            UpdateSongTime.run();
        }
    }


    /**
     * Resets the seek bar, drops the wake lock, and closes the screen when playback was started
     * and a hand-off was flagged.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // With power_button_1 false and play_button_1 set, a flagged hand-off stops the player and
        // finishes this activity. Without the flag, for example when the screen turns off,
        // playback goes on.
        if(!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 =false;
    }

    /**
     * Downloads one URL into the lesson audio file on a worker thread. It publishes whole
     * percentages as strings and returns the URL only after a complete transfer, null otherwise,
     * which decides the message onPostExecute shows.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {



        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;

            try {
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // The first connection only supplies the content length, which is -1 when the
                    // server sends none. The data is read through a separate stream that
                    // url.openStream opens.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    // Input is buffered in 8192-byte blocks and copied out 1024 bytes at a time.
                    // The output file opened next is the same path f names, and FileOutputStream
                    // truncates it if it already exists.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    //this is the file where we will save the song
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson71.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // Checked for every chunk, so a stop press ends the copy within one read.
                        // Returning here still runs finally, which closes both streams, and the
                        // stop button deletes the partial file.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // The percentage is computed in long arithmetic before the cast. For
                        // example, 6329776 bytes of 12659553 gives 632977600 / 12659553 = 49. An
                        // unknown length (-1 or 0) publishes no percentage.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    // Streams are closed here on success. finally closes them again on every path,
                    // including a stop or an exception.
                    output.flush();
                    output.close();
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any network or file error ends the task with null, which onPostExecute treats as
                // a failed download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
                try {
                    if (input != null) input.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
            }
            // Reached after an error, after a stop before reading began, or when fewer bytes
            // arrived than the reported length.
            return null;
    }
        /**
         * Runs on the main thread. Unless the download was stopped, the string is turned back into
         * the percentage shown on the bar.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a run that received the whole file is reported as complete. Anything less
            // removes the partial file.
            if (file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_71.this,R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            }else {
                pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_71.this,R.string.download_Net,Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Back skips the default handling. It stops the slider, flags a hand-off, stops audio if it is
     * playing, and opens SeasonThree2 with the EXIT extra set to true; every branch launches that
     * same intent. This activity is not finished here, and onPause finishes it if playback was
     * started.
     */
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button =true;

        if (f.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        }else{
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }


    }



    ///////////Methods in this class//////////

    //SendEmail
    protected void sendEmail() {
        // Builds a chooser for an email with a fixed subject and a body that includes lesson
        // number 71 twice. The screen finishes once the chooser starts. It stays open, with a
        // toast, only when no activity can take the intent.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        android.content.Intent emailIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "نرم افزار https://b2n.ir/huma Huma (جلسه "
                + 71 + " \n " + "*شرح اهمیت صورتجلسه فصل مشترک در تعویض ناظر با بازخوانی دو پرونده واقعی" + ")" + "  \n وب سایت آقای مهندس آرش نمونه http://author-site.example و \n " +
                "لینک دانلود فایل جلسه " + 71 + "  " + "http://s8.picofile.com/d/8348714976/1917586d-4557-461c-b15f-298aaa5b678a/lesson71.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی" + " https://www.iela.ir/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_71.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging screen with an empty address and a prefilled body built around the lesson
     * number, then finishes this activity. If no app can handle it, a toast is shown and the
     * screen stays open.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه"+71+") \n فایل صوتی https://b2n.ir/audio"+71+" و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.author-site.example/");


        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_71.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    ///option menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each handled item returns true. Every item except the store link sets change_page_button
        // before leaving, so onPause stops started playback and closes this screen. Unknown items
        // go to the default handling.
        switch(item.getItemId())

        {
            case R.id.idea_1:
                // Tries the store app through the market scheme first. If no app handles that, the
                // store's web page opens instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.contact:
                change_page_button =true;
                Intent intent1 = new Intent(this, Contact.class);
                startActivity(intent1);
                return true;
            case R.id.about_us:
                change_page_button =true;
                Intent intent2 = new Intent(this, About_us.class);
                startActivity(intent2);

                return true;
            case R.id.itemSearch:
                change_page_button =true;
                Intent intent3 = new Intent(this, Search.class);
                startActivity(intent3);

                return true;
            case R.id.stt:
                change_page_button =true;
                Intent intent4 = new Intent(this, Courses_main_page.class);
                startActivity(intent4);

                return true;
            case R.id.question:
                change_page_button =true;
                Intent intent5 = new Intent(this, Porsesh.class);
                startActivity(intent5);
                return true;
            // Exit only brings up the home screen. This activity is not finished directly, though
            // the flag lets onPause close it if playback was started.
            case R.id.exit:
                change_page_button =true;
                Intent intent7 = new Intent(Intent.ACTION_MAIN);
                intent7.addCategory(Intent.CATEGORY_HOME);
                intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent7);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    ///font change
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting music-stream focus without a change listener, so a later loss of focus is
     * not reported here. Returns true only when the request is granted at once.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up the focus taken above, using the same null listener as the request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Replaces all slides according to slider_change: five remote images that change every 4000
     * ms, or one local image with a 40000 ms duration. Clearing first keeps repeated calls from
     * stacking slides.
     */
    private void DataSlider(){
        if(slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1= new TextSliderView(this);
            TextSliderView textSliderView2= new TextSliderView(this);
            TextSliderView textSliderView3= new TextSliderView(this);
            TextSliderView textSliderView4= new TextSliderView(this);
            TextSliderView textSliderView5= new TextSliderView(this);


            textSliderView1.image("http://s8.picofile.com/file/8343602634/w412.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343602642/w413.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343602676/w414.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343602684/w415.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343602726/w416.jpg");




            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);
        }else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView= new TextSliderView(this);

            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }

    }

    /**
     * Creates the lesson folder and any missing parent folders. The audio path and its download
     * both expect the folder to exist.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Request code shared by the storage request in onCreate and its handling in
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;





    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // For request 2909 only its first result is logged. Request EXTERNAL_STORAGE_REQUEST_CODE
        // runs createDirectory once both storage permissions are granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // grantResults follows the order of the requested permissions, write then read. A
                // length above 1 ensures both entries exist, and an empty array from an
                // interrupted request does nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }











}
