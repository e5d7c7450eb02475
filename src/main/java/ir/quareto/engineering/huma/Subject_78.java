/*
 * Shows one lesson page: four blocks of lesson text, an audio player for a lesson recording kept
 * in a fixed folder on external storage, buttons to download that recording or an archive, share
 * and favorite controls, a slide show and navigation to neighbouring pages. The inner
 * DownloadFileFromURL task fetches the recording and streams it into lessonFile, while a progress
 * dialog, created by the server-choice dialog, shows the percentage. onClick drives playback: play
 * creates or reuses mediaPlayer, starts it and begins two timer loops on seekHandler, one
 * refreshing the seek bar each second and one refreshing the elapsed time every 100 ms. Shared
 * boolean flags tie the parts together: play_button_1 marks that play was pressed,
 * change_page_button marks that the user is leaving the page, and dialog_1 with calling_button let
 * the stop button halt the background download. The lifecycle methods read these flags to pause,
 * resume, stop and release playback, and they take and drop a timed wake lock.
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

import androidx.appcompat.app.ActionBar;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The activity itself is the click listener for the download, play and pause buttons, which
 * onClick tells apart by view id; every other button gets its own anonymous listener in onCreate.
 */
public class Subject_78 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each server button in the download dialog creates this anew; onProgressUpdate advances it
     * with a percentage and onPostExecute dismisses it. It stays null until a server is chosen.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly;
    boolean isPlaying = false;
    /**
     * Volatile because the background download thread reads it. It starts true and only the
     * progress dialog's stop button clears it; once it is false, the copy loop returns at its next
     * chunk, progress updates are ignored and onPostExecute does nothing.
     */
    volatile boolean dialog_1=true;
    /**
     * Must be true for the download dialog to open. The stop button clears it, and the download
     * branch of onClick sets it back to true at its end.
     */
    boolean dialog_button=true;
    /**
     * Paired with dialog_1: the download starts and continues only while both are true, and it
     * also gates the download dialog. Volatile because the background thread reads it.
     */
    volatile boolean calling_button=true;
    /**
     * Play sets it and pause clears it. The phone listener pauses only while it is set, onResume
     * restarts a stopped player while it is set, and onPause stops playback on leaving the page
     * only while it is set.
     */
    boolean play_button_1=false;
    boolean power_button=true;
    /**
     * Set by the navigation buttons, the share actions, most menu items and the back key, and
     * cleared in onResume. onPause reads it to tell leaving the page apart from other pauses, such
     * as the screen turning off, which leave it false.
     */
    boolean change_page_button=false;
    boolean power_button_1 =false;
    /**
     * Together with a null mediaPlayer, it lets the play case create the player once. It is
     * cleared after that creation and by pause.
     */
    boolean play_file=true;
    /**
     * Set before the server dialog opens; the server buttons build and show the progress dialog
     * only while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses what DataSlider loads: true gives four remote images cycling every 4000 ms, false a
     * single local image with a 40000 ms duration. It starts false, so the page opens with the
     * local image.
     */
    boolean slider_change=false;
    private TextView tx1,tx2;
    /**
     * Current playback position in milliseconds, copied from the player by play and by
     * UpdateSongTime; the skip buttons read it and advance it. It is kept as a double and cast to
     * int or long where used.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set only when play is pressed. It stays 0 before that, so the
     * forward button reports an error until playback has started.
     */
    private double finalTime = 0;
    /**
     * Skip step of 5000 ms for both the forward and backward buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    ImageButton downloadMp3,share_button,sms_button,instagram,razavi;
    Button screen_off,zip_button,save_button,downloadVideo,downloadPdf;
    ImageButton back_button,forw,backb,play_button,pause_button;
    ImageButton GoToNewActivity;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    Animation scale;
    SliderLayout sliderLayout;
    /**
     * Created on the main thread along with the activity, so both posted runnables run on the UI
     * thread and may touch views; onDestroy removes everything posted to it.
     */
    Handler seekHandler = new Handler();
    /**
     * Kept in a field so onDestroy can unregister the same instance with LISTEN_NONE.
     */
    PhoneStateListener phoneStateListener;
    /**
     * Resolved once when the activity object is built; lessonFile and the folder made by
     * createDirectory sit in the same subfolder of it.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename="lesson78.mp3";
    /**
     * The recording's fixed location. The download task writes to this same path, getInit and the
     * play case read it, and the stop button and a failed download delete it.
     */
    File lessonFile=new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Captured once when the activity object is built, so it reflects the file as it was then (0
     * if absent). getInit compares this value, not the current size.
     */
    long length=lessonFile.length();


    String filename1="lesson78.rar";
    File zipFile=new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename1);

    /**
     * One-second refresh loop: seekUpdation posts this runnable 1000 ms ahead, and while the file
     * exists it calls seekUpdation again, which re-posts it only if the player is still playing.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            // Skips the refresh once the recording has been deleted, for example by a download's
            // stop button.
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * This re-posts itself every 100 ms only while playing, so it stops once paused. onResume
     * calls run() directly to restart it. For example, 125000 ms shows as "<< 2:05", because
     * seconds are zero-padded.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Read before any check, so mediaPlayer must already exist whenever this runnable
            // runs; play and onResume only post or call it once the player is in use.
            startTime = mediaPlayer.getCurrentPosition();

            if (lessonFile.exists()&&(mediaPlayer.isPlaying())) {
                // The seconds field is the total seconds minus the whole minutes converted back to
                // seconds, which is the remainder below 60.
                tx1.setText(String.format("<< %d:%02d"

                        , TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    int quantity=0;
    /**
     * Obtained when the archive button queues a download.
     */
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    protected PowerManager.WakeLock mWakeLock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState );

        // The layout must be set before any findViewById below, since every view lookup here
        // searches it.
        setContentView(R.layout.subject_78 );

        // createDirectory runs only when both storage permissions are already granted. Otherwise
        // they are requested under code 123, whose grant onRequestPermissionsResult answers by
        // calling createDirectory.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.
                checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Do something, when permissions are already granted
            createDirectory();
        }
        else {
            // Request permission from the user
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above, when storage write access is missing, the storage permissions are
        // requested again under 2909. That is the only request code whose result is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(Subject_78.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);

            }
        }

        // Each time the page is created, stores 1 under key_78 and 78 under class_num in the
        // Read_lessons preferences. apply writes asynchronously, so nothing here waits for the
        // disk.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_78", 1);

        editor.putInt("class_num", 78);
        editor.apply();

        // Toggles fav_78 between 0 and 1 and swaps the button background to match. The stored
        // value survives restarts, and the check after this listener sets the initial background
        // from it.
        final ImageButton favor_1=(ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pref.getInt("fav_78", 0)==0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_78", 1);

                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_78", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Any positive stored value counts as a favorite; a missing key reads as 0.
        if(pref.getInt("fav_78", 0)>0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses on ringing or an active call only when play was pressed and the player is
        // playing. It leaves play_button_1 set, so onResume undoes the pause made here, and a call
        // ending does not itself restart playback.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!(play_button_1) || !(mediaPlayer.isPlaying())){
                        return;
                    }
                    mediaPlayer.pause();
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!(play_button_1) || !(mediaPlayer.isPlaying())){
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registration needs the telephony service; when it is absent the listener is skipped and
        // calls do not pause playback.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null ) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        final Toolbar toolbar = findViewById(R.id.toolbar);

        PowerManager mgr1 = (PowerManager)this.getSystemService(Context.POWER_SERVICE);

        // A dim-screen wake lock with a timeout: 20*60*1000 = 1,200,000 ms. onPause and onDestroy
        // release it only if it is still held; onResume takes it again.
        this.mWakeLock = mgr1.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        // The toolbar must become the action bar before getSupportActionBar is called, otherwise
        // requireNonNull would throw on a null result.
        setSupportActionBar( toolbar );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar supportActionBar = getSupportActionBar();
            Objects.requireNonNull(supportActionBar).setDisplayShowHomeEnabled(true);
        }
        // Both outside links set change_page_button first, so if play was pressed, onPause stops
        // the audio and finishes this page when the link opens.
        instagram=findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/" ));
                startActivity(intent);
            }
        });
        razavi=findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/" ));
                startActivity(intent);
            }
        });

        // Share and SMS also set change_page_button; sendEmail and sendSMS then finish the
        // activity themselves once the target screen starts.
        share_button=(ImageButton)findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                sendEmail();

            }
        });
        sms_button=(ImageButton)findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                sendSMS();
            }
        });

        zip_button=(Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The archive is requested only when it is not already present where the request
                // below saves it and a network is available.
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.78.rar").exists()) {
                    Toast.makeText(Subject_78.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else{
                    if(isConnectingToInternet()){
                        // The system download manager does the transfer and shows a notification
                        // when it completes. The id returned by enqueue is not kept, so this
                        // activity does not follow the download afterwards.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                        Uri uri = Uri
                                .parse("http://files.example/zips/lesson78.rar");
                        DownloadManager.Request request = new DownloadManager.Request(
                                uri);

                        // The saved name matches the one checked above, so once the archive has
                        // finished, the next press shows the completed message instead of
                        // downloading again.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                "حقوق مهندسی.78.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long.valueOf(downloadManager.enqueue(request));

                    }
                    else {
                        Toast.makeText(Subject_78.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        forw=findViewById(R.id.forward);
        backb=findViewById(R.id.backb);

        play_button=findViewById(R.id.play_button );
        play_button.setOnClickListener( this );
        pause_button=findViewById(R.id.pause_button);
        pause_button.setOnClickListener( this );

        // slider_change is still false here, so the page opens with the single local slide.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();


        SwitchCompat mySwitch;
        mySwitch = findViewById(R.id.mySwitch);
        // DataSlider runs once before the flag changes and again after it, so the slides that
        // remain are those for the new state. For example, switching on first reloads the local
        // slide and then replaces it with the four remote ones.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_78.this, " نمایش اسلایدر " , Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change =true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_78.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change =false;
                    DataSlider();
                }
            }
        });


        // Skips ahead only when the new position stays within the track. For example, at startTime
        // 118000 with finalTime 120000, the target 123000 passes the end and the error toast
        // shows; before play is pressed finalTime is 0, so any press fails.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Requires the new position to be strictly positive: from 7000 ms it seeks to 2000, while
        // from exactly 5000 it shows the error toast instead of seeking to 0.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses startTime, which UpdateSongTime refreshes only while playing, so after a
                // pause it holds the position last copied from the player.
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens Subject_79 as the only activity of a fresh task with no history entry, then
        // System.exit(0) ends the whole process.
        GoToNewActivity=findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_78.this,Subject_79.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity( intent );
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button=true;

            }
        });

        // Same as the next button, but opens Subject_77.
        GoToNewActivity=findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_78.this,Subject_77.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity( intent );
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button=true;
            }
        });

        // Sets the flag, starts MainActivity in a cleared task and then finishes this page instead
        // of ending the process; onPause then stops playback if play was pressed.
        GoToNewActivity=findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Subject_78.this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity( intent );
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // Like the home button, but opens ThirdMainActivity.
        GoToNewActivity=findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Subject_78.this,ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        //===== animation related code=========//
        initViews();
        setListeners();
        RunAnimation();

        // getInit binds the seek bar and time labels and may create the player, so it comes after
        // the views above are wired.
        getInit();


        // Loads three fonts from the app's assets; the heading font and the body font alternate
        // across the four text blocks below.
        Typeface B_Titr_Bold = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        Typeface B_Lotus_Bold = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");

        // One variable is reused for all four text views, and each gets its string resource, 24 sp
        // text and a line spacing of 15.
        txtJustify=findViewById(R.id.txt1);
        txtJustify.setText( getString(R.string.class_78_1) );
        txtJustify.setTextSize( TypedValue.COMPLEX_UNIT_SP,24 );
        txtJustify.setTypeFace(B_Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify=findViewById(R.id.txt2);
        txtJustify.setText( getString(R.string.class_78_2) );
        txtJustify.setTextSize( TypedValue.COMPLEX_UNIT_SP,24 );
        txtJustify.setTypeFace(B_Lotus_Bold);
        txtJustify.setLineSpacing(15);


        txtJustify=findViewById(R.id.txt3);
        txtJustify.setText( getString(R.string.class_78_3) );
        txtJustify.setTextSize( TypedValue.COMPLEX_UNIT_SP,24 );
        txtJustify.setTypeFace(B_Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify=findViewById(R.id.txt4);
        txtJustify.setText( getString(R.string.class_78_4) );
        txtJustify.setTextSize( TypedValue.COMPLEX_UNIT_SP,24 );
        txtJustify.setTypeFace(B_Lotus_Bold);
        txtJustify.setLineSpacing(15);

        // start and end are the elapsed-time and total-time labels that getInit later binds as tx1
        // and tx2.
        TextView txt=findViewById(R.id.start);
        txt.setTypeface(B_Titr_Bold);

        TextView txt1=findViewById(R.id.end);
        txt1.setTypeface(B_Titr_Bold);

        Typeface B_Morvarid_Bold = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        txt=findViewById(R.id.txtt1);
        txt.setTypeface(B_Morvarid_Bold);

    }

    /**
     * Starts a blink animation on the title text and a rotate animation on the four navigation
     * buttons. The same rotate Animation object is started on all four, and clearAnimation before
     * each start drops any animation left on that view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation( a );

        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton imageView = findViewById(R.id.next_button);
        imageView.clearAnimation();
        imageView.startAnimation( a );

        imageView = findViewById(R.id.inter_button);
        imageView.clearAnimation();
        imageView.startAnimation( a );

        imageView = findViewById(R.id.home_button);
        imageView.clearAnimation();
        imageView.startAnimation( a );

        imageView = findViewById(R.id.back_button);
        imageView.clearAnimation();
        imageView.startAnimation( a );
    }

    /**
     * Binds the time labels and seek bar, tints the bar and thumb, and prepares the player when
     * the recording is present with the expected size. When it is not, a toast tells the user to
     * download and the file is deleted, so a partial or mismatched file from an earlier download
     * does not stay behind.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button=findViewById(R.id.play_button );
        play_button.setOnClickListener( this );
        pause_button=findViewById(R.id.pause_button);
        pause_button.setOnClickListener( this );


        // A missing file fails the existence check first. Otherwise the size comes from length,
        // captured at construction, and must equal the fixed byte count exactly; any other size
        // takes the else branch.
        if (lessonFile.exists()&&(length==12521457)) {

            // MediaPlayer.create prepares the player synchronously, so its duration can be read at
            // once to size the seek bar.
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson78.mp3")
            );
            // The seek bar range is the duration in milliseconds, so progress values are playback
            // positions directly.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else
            {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                lessonFile.delete();
            }

    }


    /**
     * While playing, sets the bar to the current position and schedules run one second later,
     * which calls back here; each tick also installs a fresh seek listener. When not playing, the
     * bar is reset to 0, so if a track ends on its own, the next tick clears the bar.
     */
    public void seekUpdation() {

        if (lessonFile.exists()&&(mediaPlayer.isPlaying())) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Drags move the player only while it is playing; a drag while paused changes
                    // the bar alone, and the next play resumes from the player's own position.
                    if (fromUser && (mediaPlayer.isPlaying())) {
                        mediaPlayer.seekTo( progress );
                        seek_bar.setProgress( progress );
                    }

                }
            } );
        }else{
            seek_bar.setProgress( 0 );
        }


    }

    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);

    }

    //===== set onClickListiner on Views
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    //===downloading the mp3 file from server related code==//
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener( this );
        pause_button.setOnClickListener( this );

        switch (v.getId()){


            // An existing recording only gets a toast. Otherwise the server choice is offered only
            // with a network connection and both dialog_button and calling_button true; if any of
            // these is missing, the network message shows.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if(lessonFile.exists()) {
                    Toast twD = Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT);
                    twD.show();
                    dialog_button=true;

                }else{
                    if ((isConnectingToInternet() && (dialog_button)) && calling_button) {
                        lessonFile.delete();

                        on_pouse=true;
                        dialog_button=true;
                        // The dialog can be dismissed without a choice; each of its two buttons
                        // starts a download from a different server and opens the same progress
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_78.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which ) {

                                                // The task starts before pDialog exists, but its
                                                // progress updates are delivered on the main thread,
                                                // which finishes this click handler first, so
                                                // pDialog is assigned before the first
                                                // onProgressUpdate.
                                                new DownloadFileFromURL().execute("https://server1.example/files/class78.mp3");
                                                if(on_pouse){
                                                    pDialog = new ProgressDialog(Subject_78.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The number format contains no placeholders, so the
                                                    // dialog shows that constant text beside the bar
                                                    // instead of the current and maximum counts. With a
                                                    // maximum of 100, the bar's value is the percentage
                                                    // the task publishes.
                                                    pDialog.setProgressNumberFormat("12.2"+"مگابایت");

                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // Stopping finishes this page and clears dialog_1,
                                                    // dialog_button and calling_button, so the task
                                                    // stops at its next chunk and skips onPostExecute.
                                                    // It then deletes the partial file and starts the
                                                    // same intent again for a fresh page.
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1=false;
                                                            dialog_button=false;
                                                            calling_button=false;
                                                            pDialog.cancel();
                                                            lessonFile.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so back presses and outside
                                                    // touches cannot close it; only the stop button or
                                                    // the task's end does.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override

                                    public void onClick(DialogInterface dialog, int which) {

                                            // Same as the first server except for the source
                                            // address.
                                            new DownloadFileFromURL().execute("http://server2.example/class78.mp3");

                                            if(on_pouse){
                                                pDialog = new ProgressDialog(Subject_78.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("12.2"+"مگابایت");

                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        finish();
                                                        dialog_1=false;
                                                        dialog_button=false;
                                                        calling_button=false;
                                                        pDialog.cancel();
                                                        lessonFile.delete();
                                                        startActivity(getIntent());
                                                    }
                                                });

                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);

                                                pDialog.show();

                                            }



                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.show();

                    }else {
                        Toast.makeText(Subject_78.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Restored on both outcomes so that a later press can open the dialog again.
                    dialog_button=true;
                }

                break;
            // Audio focus is requested on every press. Playback needs both the recording on disk
            // and a granted request; otherwise the download message appears.
            case R.id.play_button:
                try {

                    boolean audioFocusRequestGranted = requestAudioFocusForMyApp(this);

                    if (lessonFile.exists() && audioFocusRequestGranted) {
                            // play_file is true only until the first player is created, and pause
                            // also clears it. Later presses reuse the same MediaPlayer and restart
                            // it from its current position, as does the first press when getInit
                            // already created it.
                            if(play_file && mediaPlayer == null) {
                                mediaPlayer = MediaPlayer.create(this,
                                        Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson78.mp3")
                                );
                                seek_bar.setMax(mediaPlayer.getDuration());
                                play_file=false;

                            }
                                // Starting begins the one-second seek loop and marks play as
                                // pressed; a reused player continues from where it was paused.
                                mediaPlayer.start();
                                seekUpdation();
                                play_button_1=true;
                                play_button.setEnabled(true);
                            // play_button was just enabled, so this test reduces to the file still
                            // existing.
                            if (lessonFile.exists() && play_button.isEnabled()) {

                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();

                                // Minutes and zero-padded seconds of the duration; for example,
                                // 754000 ms gives "12:34 >>".
                                tx2.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                                );

                                // This first elapsed label uses the same suffix style;
                                // UpdateSongTime replaces it 100 ms later with its own "<< "
                                // format.
                                tx1.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                                );

                                seek_bar.setProgress((int) startTime);

                                // Starts the 100 ms elapsed-time loop, which stops itself once the
                                // player is no longer playing.
                                seekHandler.postDelayed(UpdateSongTime, 100);

                                pause_button.setEnabled(true);
                            }


                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                }catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // After pausing, the one-second refresh ends and the seek bar keeps the paused
                // position. The pause button stays disabled until the next play.
                if ((lessonFile.exists())&&(mediaPlayer != null)&&(mediaPlayer.isPlaying())){
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file=false;
                    play_button_1=false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }else{
                    Toast.makeText(this,  R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null,
     * or when that network is not connected.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser && (lessonFile.exists())) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }

    }


    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released on its own
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Unregisters the phone listener, then drops every pending callback before releasing the
        // player, so neither timer loop can run against a released MediaPlayer; audio focus is
        // abandoned last.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null ) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Playback restarts whenever play has been pressed and the player is not playing. This undoes
     * a pause made by a phone call; the pause button clears play_button_1, so its pause stays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button=false;
        // Takes a fresh 20-minute hold whenever the previous one was released in onPause or ran
        // out.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        if (play_button_1){
            if(!mediaPlayer.isPlaying()){
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; if playback continues in the background,
        // UpdateSongTime's next tick sets it back.
        seek_bar.setProgress( 0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback is stopped and the page finished only when play was pressed and the user is
        // leaving through one of the navigation controls. Turning the screen off leaves
        // change_page_button false, so the audio keeps playing.
        if(!(power_button_1)){
            if ((play_button_1)) {
                if(change_page_button){
                    mediaPlayer.stop();
                  finish();
              }
            }

        }
        power_button_1 = false;
    }

    /**
     * Stops the slide show, marks the page as being left and stops the player if it is playing. In
     * both cases it opens SeasonThree2 with CLEAR_TASK, REORDER_TO_FRONT, CLEAR_TOP and an EXIT
     * extra. super.onBackPressed is not called, so the page is not finished here.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;

        if (lessonFile.exists()&&(mediaPlayer != null)&&(mediaPlayer.isPlaying())) {
            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK );
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK );
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }
    }

    /**
     * Builds a send intent typed as an email message, with a blank recipient, a subject and a body
     * of fixed text with links, and shows a chooser. The activity finishes once the chooser
     * starts; if nothing can handle it, only a toast appears and the page stays.
     */
    protected void sendEmail() {
        Log.i("Send email","لطفاً آدرس ایمیل را وارد نمایید.");


        String[] recepients = {" "};
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, recepients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        String message = "نرم افزار Huma "
                + "(جلسه 78"
                + " "
                + "\n*پاسخ به برخی سوالات در زمینه مبایعه نامه و تصرف و چک تضمین \n"
                + " *شرح مختصری از برات و سفته و نحوه اقدامات قضایی بر روی آنها)  \n"
                +" وب سایت آقای مهندس نمونه http://lecturer-site.example و \n"
                + " لینک دانلود فایل جلسه 78 "
                + " http://s8.picofile.com/d/8348716768/33bceca8-438d-45c4-94f9-b4605c323b8d/lesson78.rar"
                +" و \n"
                + " لینک دانلود مجموعه فایل های صوتی";
        message +=" https://downloads.example/audio-pack1 و \n"
                + " لینک نرم افزار https://b2n.ir/huma ";


        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {

            startActivity(Intent.createChooser(intent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a prefilled sms_body of fixed text and
     * links, then finishes this page; if no app handles it, only a toast shows.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address", "");
        String message = "نرم افزار Huma "
                + "(جلسه78)"
                + " \n فایل صوتی https://b2n.ir/audio78 و \n "
                + "لینک اپ https://b2n.ir/huma و \n";
        message +=" وب سایت https://www.lecturer-site.example/";
        intent.putExtra("sms_body", message );
        try {
            startActivity(intent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_main, menu );
        return true;
    }

    /**
     * Every handled item except the rate item sets change_page_button before leaving, so playback
     * stops if play was pressed. The rate item opens the store app through a market: link and
     * falls back to the web store page when no app handles it. The exit item sends the user to the
     * home screen without finishing this page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.itemSearch:
                change_page_button=true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.idea_1:
                Uri uri= Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent searchIntent = new Intent(Intent.ACTION_VIEW, uri );
                searchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(searchIntent);
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));

                }
                return true;

            case R.id.stt:
                change_page_button=true;
                startActivity(new Intent(this, Courses_main_page.class));

                return true;

            case R.id.question:
                change_page_button=true;
                startActivity(new Intent(this, Porsesh.class));
                return true;

            case R.id.contact:
                change_page_button=true;
                startActivity(new Intent(this, Contact.class));

                return true;

            case R.id.about_us:
                change_page_button=true;
                startActivity(new Intent(this, About_us.class));

                return true;

            case R.id.exit:
                change_page_button=true;

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Wraps the base context with ViewPumpContextWrapper so that views inflated by this activity
     * pass through ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext( ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream without a focus listener, so a later loss of
     * focus is not reported back here; returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context con){
        AudioManager mAudioManager = (AudioManager) con.getSystemService(Context.AUDIO_SERVICE);
        int result = mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
        );
        if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            Log.d("AudioFocus","Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus","Audio focus NOT received");
            return false;
        }
    }

    /**
     * Passes null to match the null listener used in the request.
     */
    void releaseAudioFocusForMyApp(final Context con) {
        AudioManager mAudioManager = (AudioManager) con
                .getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }



    /**
     * Clears the slider, then adds either four remote images with a cycle duration of 4000 ms or
     * one bundled image with a duration of 40000 ms, as slider_change chooses.
     */
    private void DataSlider(){
        if(slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView( this );
            TextSliderView textSliderView2 = new TextSliderView( this );
            TextSliderView textSliderView3 = new TextSliderView( this );
            TextSliderView textSliderView4 = new TextSliderView( this );
            textSliderView1.image( "http://s8.picofile.com/file/8343766742/w451.jpg" );
            textSliderView2.image("http://s9.picofile.com/file/8343766750/w452.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343766784/w453.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343766800/w454.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000);
        }else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView5 = new TextSliderView( this );
            textSliderView5.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(40000);
        }

    }

    /**
     * Code 2909 only logs the first result. Code 123 creates the lesson folder only when at least
     * two results arrive and both are granted, write first and read second as requested. For
     * example, read granted but write denied leaves the folder uncreated.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults );
        switch (requestCode) {
            case 2909: {

                // if request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs also creates the missing parent folder; its result is ignored.
     */
    private void createDirectory(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * An inner task, so it reads the activity's stop flags and pDialog directly. It takes the
     * source URL, publishes the percentage as text, and returns the URL when the file is complete
     * or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute(){
            if((dialog_1) && (calling_button)){
                super.onPreExecute();
            }

        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and for every chunk, so
                // clearing them afterwards stops the progress updates and the copy loop.
                if((dialog_1) && (calling_button)){
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength returns -1 when the server sends no length.
                    int lenghtOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(),8192);
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+ "/همای مهندسی ایران/حقوق مهندسی/lesson78.mp3");

                    // Copies in 1024-byte chunks read through an 8192-byte buffered stream.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!(dialog_1) || !(calling_button)) {
                            return null;
                        }
                        total += count;

                        // Skipped when the length is unknown, which avoids dividing by zero or by
                        // a negative length. total is a long, so total*100 cannot overflow for
                        // large files; for example, 6,100,000 of 12,200,000 bytes gives 50.
                        if (lenghtOfFile > 0) {
                            publishProgress(""+(int)((total*100)/lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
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
                // Any failure is logged and null is returned. onPostExecute then deletes the file
                // and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The normal path may already have closed the streams, and closing a closed stream
                // has no effect. Each close has its own try, so a failure on one does not skip the
                // other.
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

            // Reached when the flags were already false at the start, after any exception, or when
            // fewer bytes arrived than reported; for example, 12,000,000 of 12,200,000 bytes ends
            // here and the file is later deleted.
            return null;
        }

        /**
         * The percentage arrives as text and is parsed back to an int; updates stop once the stop
         * button has cleared the flags.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if((dialog_1) && (calling_button)){
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }

        }
        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!(dialog_1) || !(calling_button)) {
                return;
            }
            // The result, set only when the whole file arrived, decides whether the download
            // counts as successful. Otherwise the file is deleted.
            if(file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_78.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else{
                pDialog.dismiss();
                if(lessonFile.exists()){
                    lessonFile.delete();
                }
                Toast.makeText(Subject_78.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }
}
