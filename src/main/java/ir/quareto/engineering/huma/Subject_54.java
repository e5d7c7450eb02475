/*
 * Runs the screen for lesson 54. It marks the lesson as read, toggles its favorite flag in shared
 * preferences, and shows text, remote images and a slider. It plays the lesson's mp3 from a folder
 * on external storage, with a seek bar, time labels and 5 second skip buttons. The mp3 arrives
 * through an AsyncTask that copies a chosen server's stream into that folder behind a progress
 * dialog, while the archive goes through the system DownloadManager. Playback state lives in
 * shared fields (mediaPlayer, startTime, finalTime, and flags such as play_button_1, play_file and
 * change_page_button) that the click handlers, the call listener and onResume/onPause read and
 * set, and two Handler loops of 1000 ms and 100 ms keep the bar and labels in step while audio
 * plays.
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
import android.widget.ImageView;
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener so that one onClick serves the play, pause and mp3 download
 * buttons, each of which registers this activity as its listener; all other buttons get their own
 * anonymous listeners in onCreate.
 */
public class Subject_54 extends AppCompatActivity implements View.OnClickListener{


    /**
     * Request code for the combined write and read storage request in onCreate;
     * onRequestPermissionsResult matches it and creates the lesson folder only when both results
     * come back granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE =123 ;
    /**
     * Filled in only when the archive button enqueues a download; nothing else in this class reads
     * it.
     */
    DownloadManager downloadManager;
    ImageButton back_button,GoToNewActivity,razavi,forw,backb;
    Button save_button, zip_button,screen_off, downloadPdf, downloadVideo;
    private TextView tx1,tx2;
    /**
     * Current playback position in milliseconds, stored as a double and cast to int or long where
     * used. The play button sets it, UpdateSongTime refreshes it every 100 ms, and the skip
     * buttons move it before seeking.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only when the play button succeeds; until then it stays
     * 0, which makes the forward skip check fail.
     */
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward button; backwardTime below is the matching step
     * for the back button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    HashMap<String,String> Hash_file_maps;
    SliderLayout sliderLayout;

    JustifiedTextView txtJustify;
    TextView txtTwo;


    SeekBar seek_bar;


    ImageButton play_button,pause_button,
        downloadMp3,instagram, share_button,sms_button;

    boolean isPlaying = false;


    public static final int progress_bar_type = 0;
    Animation scale;
    int quantity = 0;

    /**
     * Volatile because the download task's background thread reads these two flags inside its copy
     * loop while the progress dialog's stop button clears them on the UI thread; without volatile
     * the loop might not see the change and keep copying.
     */
    volatile boolean dialog_1 =true;
    /**
     * Gates the server choice dialog together with the network check and calling_button; the stop
     * button clears it and the mp3 download branch sets it back to true.
     */
    boolean dialog_button =true;
    volatile boolean calling_button =true;
    /**
     * Becomes true on the first successful play press. The call listener, onResume and onPause all
     * test it first, so they touch mediaPlayer only after playback has been started at least once.
     */
    boolean play_button_1 =false;
    boolean power_button =true;
    /**
     * Set to true by every handler in this class that opens another screen or app; onPause then
     * stops playback and finishes this activity, and onResume resets it to false when the user
     * returns.
     */
    boolean change_page_button = false;
    /**
     * onPause requires this to be false before stopping playback and resets it to false
     * afterwards.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any existing player and builds a new one from the
     * file; the first play and every pause set it to false, so later presses resume the same
     * player.
     */
    boolean play_file = true;
    /**
     * Set to true just before the server dialog opens; each server button builds and shows the
     * progress dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider builds: true gives the six remote images, false gives the single
     * local drawable. The switch listener sets it.
     */
    boolean slider_change = false;

    /**
     * Created with the activity on the UI thread, so both the run and UpdateSongTime loops post
     * back to that thread. onDestroy removes every pending callback from it.
     */
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneListener;
    //External storage root and the lesson's audio and archive files
    File root = Environment.getExternalStorageDirectory();
    /**
     * The same folder and file name are spelled out again in getInit, in the play branch and in
     * the download task, so a change to the path must be made in all of those places.
     */
    String filename = "lesson54.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is constructed, so it holds the file size as it was at
     * that moment and does not follow a download finished later in this instance.
     */
    long length = mp3File.length();
    String filename1 = "lesson54.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


/**
 * Built by the server buttons. The download task moves its bar in onProgressUpdate and dismisses
 * it in onPostExecute.
 */
private ProgressDialog pDialog;


    /////Seek Bar
    Runnable run = new Runnable() {
        @Override
        public void run() {
            // Target of the 1000 ms loop. seekUpdation posts it, and the file check here keeps a
            // tick from touching the player once the file is gone.
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };
    ///// Wake lock that keeps the screen dimly lit while the lesson is open
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Sets up the whole screen in one pass: storage permission and lesson folder, read and
     * favorite flags, call listener, wake lock, link and share buttons, archive download, image
     * loading, slider, skip and navigation buttons, the mp3 download listener, animations, the
     * player and the lesson texts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_54);
        
        // On Android 6.0 and above, ask for the storage permissions at runtime
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // Both permissions are already held, so the folder is created at once; otherwise
            // creation waits for onRequestPermissionsResult.
            createDirectory();
        } else {
            // The result for EXTERNAL_STORAGE_REQUEST_CODE goes to onRequestPermissionsResult,
            // which runs createDirectory once both permissions are granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // Checks only the write permission, but the request covers both storage permissions under
        // code 2909, whose result onRequestPermissionsResult just logs. It can follow directly
        // after the request above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
//mark this lesson as read
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // key_54 flags this lesson as read, and class_num records 54 as the latest opened lesson,
        // replacing whatever number was stored there. apply writes in the background and does not
        // report failure.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_54", 1); // Storing integer
        editor.putInt("class_num", 54);
        editor.apply(); // commit changes

        ///// Toggle this lesson in the favorite list
        ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Toggles fav_54 between 1 and 0 on each click and swaps the icon to match. Only these two
        // values are written here.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_54", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_54", 1); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable( R.drawable.favor ));
                }
                else
                {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_54", 0); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable( R.drawable.favor_1 ));

                }
            }
        });
        // Shows the stored state before any click, so the icon is correct as soon as the screen
        // opens.
        if (pref.getInt("fav_54", 0) >0)
                favor_1.setBackground(getResources().getDrawable( R.drawable.favor ));
        else  favor_1.setBackground(getResources().getDrawable( R.drawable.favor_1 ));

// Phone Detection: pause the playing lesson when a call rings or is answered
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Both ringing and off-hook pause playback, while the idle state does nothing.
                // Playback therefore does not restart here after a call; onResume restarts it when
                // the pause button is still enabled.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        // Because of the short-circuit, mediaPlayer is never queried before the
                        // first play press, when play_button_1 is false and the player may not
                        // exist. This early return also skips the super call.
                        return;
                    }
                    mediaPlayer.pause();
                } else if(state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //Call in progress
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered for call-state changes until onDestroy unregisters it with
        // LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
        mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

// Keep the screen dimly lit while the lesson is open
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim screen wake lock keeps the display on at low brightness while this activity holds
        // it.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 × 60 × 1000 = 1,200,000 ms. After that the lock releases itself without a call from
        // this class. onPause releases it sooner and onResume takes it again.
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        ///// actionBar
        Toolbar toolbar =(Toolbar)findViewById(R.id.toolbar);
        // The toolbar serves as the action bar, so onCreateOptionsMenu and onOptionsItemSelected
        // work through it.
        setSupportActionBar(toolbar);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ///// instagram creat intent to open url
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Setting the flag before leaving means onPause stops playback and finishes this
                // screen if audio has been started. The same pattern repeats in the handlers
                // below.
                change_page_button = true;

                // ACTION_VIEW on a web address opens it in whatever app handles such links; no
                // ActivityNotFoundException is caught here.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/sample.page/"));
                startActivity(intent);


            }
        });
///// open the lecturer's website
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://lecturer.example/"));
                startActivity(intent);

            }
        });
        ///// Share by email
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity after starting the chooser.
                sendEmail();
            }
        });
///// sms
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
/////// zip_button downloads the lesson's rar file
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // If the archive already exists where the request below saves it, a completion
                // toast is shown and nothing is enqueued. Without a network, only a toast is shown.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.54.rar").exists()) {
                    Toast.makeText(Subject_54.this,R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    // The system DownloadManager does the transfer outside the app's own process
                    // and shows a notification when it finishes.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://downloads.example/zips/lesson54.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);

                    // Saves under the same public Downloads name that the existence check above
                    // tests, so a later press after completion shows the finished toast instead of
                    // enqueueing again.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.54.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_54.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });
/////
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

///
        play_button = (ImageButton) findViewById(R.id.play_button);
        // getInit registers these two listeners again later, and onClick does the same on every
        // click.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        ImageView img = (ImageView) findViewById(R.id.Media_Pic);
        // Each DownloadImageTask is given its target ImageView and, through execute, the address
        // of the image to fetch.
        new DownloadImageTask(img).execute("http://s9.picofile.com/file/8347554134/class54_1.jpg");
        ImageView img1 = (ImageView) findViewById(R.id.Media_Pic1);
        new DownloadImageTask(img1).execute("http://s8.picofile.com/file/8347554150/class54_2.jpg");

        /// Slider
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // slider_change starts as false, so the screen opens with the single local slider image.
        DataSlider();

        /// Switch for Slider1 or Slider2

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

// switch between the online slider images and the default image
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton,boolean isChecked) {
                 // This first call builds the set for the old flag value; it is replaced when
                 // DataSlider runs again below with the new value.
                 DataSlider();
                if(isChecked) {
                    Toast.makeText(Subject_54.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else {
                    Toast.makeText(Subject_54.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });



        // Moves playback 5 s forward only if that stays within the track. With startTime 10,000
        // and finalTime 62,000, 15,000 ≤ 62,000 and the player seeks to 15,000; with startTime
        // 60,000, 65,000 > 62,000 and only the error toast shows. Before the first play, finalTime
        // is 0, so the check fails.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            //check if we can go forward 5 seconds
            if (((int) startTime + forwardTime) <=finalTime) {
                startTime = startTime + forwardTime;
                // startTime is refreshed every 100 ms by UpdateSongTime while audio plays, so each
                // skip is measured from the most recently recorded position.
                mediaPlayer.seekTo((int) startTime);
                Toast.makeText(getApplicationContext(),
                        " ++ 5 ثانیه ", Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(getApplicationContext(),
                        " خطا ", Toast.LENGTH_SHORT).show();
            }

            }
        });

        // Rewinds 5 s only if the result stays strictly above zero. From 7,000 it seeks to 2,000;
        // from exactly 5,000 the result 0 fails the test and only the error toast shows. Before
        // the first play startTime is 0, so the check fails.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            //check if we can go back at least 5 seconds
                if (((int) startTime - backwardTime) > 0) {
                 startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

/////Go to Next Lesson Via Left Button
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens lesson 55. The flags clear the current task, start the target in a new one
                // and keep it out of the history.
                Intent intent = new Intent(Subject_54.this, Subject_55.class);
                //clear the task and keep the new screen out of history
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                // animation goes in
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true;
            }
        });
/////Go to Back Lesson Via Right Button
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens lesson 53 with the same task flags and fade transition as the next button.
                Intent intent = new Intent(Subject_54.this, Subject_53.class);
                //clear the task and keep the new screen out of history
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                // animation goes in
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

// Go to Main Page via Home Botton
        GoToNewActivity  = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Returns to the main page in a cleared task, then finish closes this screen,
                // unlike the lesson buttons, which end the process with System.exit.
                Intent intent = new Intent(Subject_54.this, MainActivity.class);
                //clear the task and keep the new screen out of history
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                // animation goes in
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });

// Go to Intermediate Page via Intermediate Subject Button
        GoToNewActivity  =  findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Opens the intermediate subjects page with the same cleared-task flags, then
                // finishes this screen.
                Intent intent = new Intent(Subject_54.this, ThirdMainActivity.class);
                //clear the task and keep the new screen out of history
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                // animation goes in
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

            }
        });

///// mp3 download button
        initViews();
        // initViews must run first, because it looks up downloadMp3; otherwise this call would
        // have no button to register.
        setListeners();

//// Animation button Next

        RunAnimation();


        ///// media player views
        getInit();

        ///////////////////////////////// Text About Lesson //////////////////////////
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(),
                "fonts/B Titr Bold_Sanobar.ttf");
        // The Titr face goes to headings and labels, the Lotus face to body text, and the Morvarid
        // face loaded further down to the blinking txtt1 line.
        Typeface boldTypeface1 = Typeface.createFromAsset(getAssets(),
                "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtTwo = (TextView) findViewById(R.id.txt1);
        txtTwo.setTypeface(boldTypeface1);
        /////// setText Justified

        txtJustify = findViewById(R.id.txt2);
        // txtJustify is reused for txt2 to txt5, txt7 and txt8, each receiving the same size, face
        // and line spacing; after the last block the field refers to txt8.
        txtJustify.setText(getString(R.string.class_54_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(boldTypeface1);
        txtJustify.setLineSpacing(15);
        /////// txt3

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_54_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(boldTypeface1);
        txtJustify.setLineSpacing(15);

        /////// txt4

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_54_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(boldTypeface1);
        txtJustify.setLineSpacing(15);
        /////// txt5

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_54_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(boldTypeface1);
        txtJustify.setLineSpacing(15);

        /////////////////////////////////////////////////////////////////////
        ///////// Define Pic TextView

        TextView txt6 = (TextView) findViewById(R.id.txt6);
        // txt6 uses the heading face like the other labels.
        txt6.setTypeface(boldTypeface);

        /////// setText Justified (Image)
        /////// txt7
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_54_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(boldTypeface1);
        txtJustify.setLineSpacing(15);
        /////// txt8

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_54_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(boldTypeface1);
        txtJustify.setLineSpacing(15);

    //////////// define for Text View

        ((TextView) findViewById(R.id.txtF1)).setTypeface(boldTypeface);
        ((TextView) findViewById(R.id.txtF2)).setTypeface(boldTypeface);
        ((TextView) findViewById(R.id.txtF3)).setTypeface(boldTypeface);
        ((TextView) findViewById(R.id.start)).setTypeface(boldTypeface);
        ((TextView) findViewById(R.id.end)).setTypeface(boldTypeface);
        //// end of define for Text View

        Typeface boldTypefaceM = Typeface.createFromAsset(getAssets(),
                "fonts/B Morvarid_Sanobar.ttf");

        // txtt1 is the same view that RunAnimation sets blinking.
        TextView txt3 = (TextView) findViewById(R.id.txtt1);
        txt3.setTypeface(boldTypefaceM);


    }

    /**
     * Restarts two animations: the blink on txtt1, and one rotate Animation object started on all
     * four navigation buttons. reset and clearAnimation come first so a new start begins from the
     * beginning.
     */
    private void RunAnimation() {
        // Load animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();

        TextView tl = (TextView) findViewById(R.id.txtt1);
        tl.clearAnimation();
        tl.startAnimation(a);

        // Load animation
        Animation alpha = AnimationUtils.loadAnimation(this, R.anim.rotate);

        alpha.reset();
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(alpha);
        ImageButton inter = (ImageButton) findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(alpha);
        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(alpha);
        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(alpha);
    }

    /**
     * Looks up the time labels and seek bar, tints the bar, and prepares the player when a
     * complete file is present. When the file is missing or has a different size, it shows the
     * download hint and deletes that file.
     */
    public void getInit() {


        tx1 = (TextView)findViewById(R.id.start);
        tx2 = (TextView)findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY blends the track's progress drawable with the media_seekbar colour, while
        // SRC_IN replaces the thumb's colour with red and keeps its shape.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        //if the mp3 file exists with the expected size, create the player and set the seekbar's max to its duration
        if((mp3File.exists()) && (length == 16921953))
        {
            // MediaPlayer.create returns a player that is already prepared, so getDuration can be
            // read on the next line.
            mediaPlayer=MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson54.mp3"));
            // With max set to the duration in milliseconds, every progress value on the bar is a
            // playback position in milliseconds, which is what seekTo and setProgress expect
            // elsewhere.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(Subject_54.this, R.string.download_text, Toast.LENGTH_LONG).show();
            // A file whose size does not match is treated as an unfinished download and removed.
            // This matters because the download button reports success whenever the file merely
            // exists.
            if (mp3File.exists()) {
                mp3File.delete();

            }
        }
    }

    //This method updates the seekbar from the player's current position, and calls the seekUpdation method every second if mp3File exists
    public void seekUpdation() {

        // This runs as a 1000 ms loop through run, and it continues only while the player is
        // playing; otherwise it resets the bar to 0. Pausing ends the loop and leaves the bar at
        // the paused position. The play button starts the loop again.
        if((mp3File.exists()) && mediaPlayer.isPlaying()){
            // The bar jumps to the player's position, and the next tick comes 1000 ms later
            // through run.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);


            // The listener is installed again on every tick, replacing the previous one.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // fromUser separates a drag from the loops' own setProgress calls, so
                    // programmatic updates do not seek. A drag while paused moves only the thumb,
                    // not the player.
                    if(fromUser && mediaPlayer.isPlaying()) {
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

        }
        else {
            seek_bar.setProgress(0);
        }
    }

    ////mp3 download button
    private void initViews() {

        // Only the mp3 download button is looked up here; setListeners then attaches this
        // activity's onClick to it.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }


    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id for the play, pause and mp3 download buttons; any other id matches
     * no case and does nothing.
     */
    @Override
    public void onClick(View view) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {

    case R.id.play_button:
        try {

         // Focus is requested on every play press. If the request is refused, the same download
         // hint appears as for a missing file, even when the file is present.
         boolean hasFocus = requestAudioFocusForMyApp(this);
            if ((mp3File.exists()) && hasFocus){

                // On the first press, or after play_file is reset, any player made by getInit is
                // released and a new one is built, so only one player instance holds the file.
                if(play_file) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson54.mp3"));
                    seek_bar.setMax(mediaPlayer.getDuration());
                    play_file=false;
                }
                mediaPlayer.start();
                // The player has just started, so seekUpdation sees it playing and begins its 1000
                // ms loop.
                seekUpdation();
                play_button_1 = true;
                play_button.setEnabled(true);
                if ((mp3File.exists()) && play_button.isEnabled()) {

                    // These values feed the two labels and the skip buttons. For the end label,
                    // 125,000 ms becomes "2:05".
                    finalTime = mediaPlayer.getDuration();
                    startTime = mediaPlayer.getCurrentPosition();
                    // Minutes plus leftover seconds, zero-padded. 125,000 ms gives 2
                    // minutes and 125 − 120 = 5 seconds, shown as "2:05 >>".
                    tx2.setText(String.format("%d:%02d >>",
                            TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
                    ));

                    // Shows the start position with the arrows after the time; UpdateSongTime
                    // rewrites this label with the arrows before it about 100 ms later.
                    tx1.setText(String.format("%d:%02d >>",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                    seek_bar.setProgress((int) startTime);
                    // Starts the 100 ms label loop, which runs alongside the 1000 ms bar loop for
                    // as long as the player plays.
                    seekHandler.postDelayed(UpdateSongTime, 100);
                    // Re-enabling pause marks playback as running; onResume reads this button's
                    // state to decide whether to restart.
                    pause_button.setEnabled(true);
                }

            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
            }
            break;
        }
        catch (ActivityNotFoundException a) {
            a.printStackTrace();
        }
        // after an exception, go on with the pause handling

        case R.id.pause_button:
            // Pause acts only on a player that exists and is playing. A second press while already
            // paused shows the download hint instead.
            if ((mp3File.exists()) && mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Only the 1000 ms loop is removed here; UpdateSongTime stops on its own at its
                // next tick, once it sees the player is no longer playing.
                seekHandler.removeCallbacks(run);
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                play_file = false;
                // The disabled pause button marks a pause by the user, so onResume leaves the
                // audio paused.
                pause_button.setEnabled(false);
                play_button.setEnabled(true);
            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
            }
            break;

    case R.id.downloadMp3:
        downloadMp3.setEnabled(true);

        // Only the file's existence is tested here, not its size; getInit deletes files of the
        // wrong size, so an incomplete file is caught the next time the screen opens.
        if (mp3File.exists()) {
            Toast.makeText(Subject_54.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
            dialog_button = true;
        } else {if (isConnectingToInternet()&&dialog_button && calling_button) {
            mp3File.delete();
            on_pouse = true;
            dialog_button = true;
            // The two buttons differ only in the source address: each starts a DownloadFileFromURL
            // that writes to the same mp3 path and shows the same progress dialog.
            AlertDialog.Builder myalert = new AlertDialog.Builder(this);
            myalert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه")
                    .setCancelable(true)
                    .setIcon(R.drawable.dss)
                    .setPositiveButton("سرور 1",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // The task starts before pDialog is assigned, but its progress
                                    // callbacks run later on this same UI thread, so this handler
                                    // finishes building the dialog before the first progress
                                    // update reaches it.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/sample/class54.mp3");
                                    if(on_pouse) {
                                        pDialog = new ProgressDialog(Subject_54.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // A fixed label replaces the numeric counter that the
                                        // dialog would otherwise show beside the bar.
                                        pDialog.setProgressNumberFormat("16.5مگابایت");
                                        pDialog.setIndeterminate(false);
                                        // A maximum of 100 matches the percentage values the task
                                        // publishes.
                                        pDialog.setMax(100);
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Stopping finishes this screen and restarts it with
                                                // the same intent. The new instance starts with its
                                                // flags true again, while this instance's cleared
                                                // flags end its copy loop and silence its progress
                                                // and result callbacks; the partial file is deleted
                                                // here.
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
                                        // Not cancelable, so back and outside touches do not close
                                        // it; only the stop button or the end of the task removes
                                        // it.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }

                                }

                            }).setNegativeButton("سرور 2",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Same flow as the first server, with another source for the same
                            // file.
                            new DownloadFileFromURL().execute("http://audio.example/class54.mp3");
                            if(on_pouse) {

                                pDialog = new ProgressDialog(Subject_54.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                pDialog.setProgressNumberFormat("16.5مگابایت");
                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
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

            // The dialog is cancelable, so dismissing it without choosing a server starts no
            // download.
            final AlertDialog alarm = myalert.create();
            alarm.show();

        }

            else {
                // Reached without a network, or after the stop button has cleared dialog_button or
                // calling_button in this instance.
                Toast.makeText(Subject_54.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }


            dialog_button = true;
        }

      break;
        }
    }



    /**
     * Returns true only when an active network exists and reports itself connected; it does not
     * check that the download server can be reached.
     */
    private boolean isConnectingToInternet(){
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Refreshes startTime, the start label and the bar every 100 ms while audio plays, then stops
     * rescheduling as soon as playback halts or the file is gone. 65,432 ms is shown as "<< 1:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the check, so even the final tick after a pause leaves
            // startTime at the paused position for the skip buttons.
            startTime = mediaPlayer.getCurrentPosition();
           if ((mp3File.exists())&& mediaPlayer.isPlaying()) {

               tx1.setText(String.format("<< %d:%02d",
                       TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                       TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                               TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int)startTime);
                seekHandler.postDelayed(this, 100);
            } }
    };

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Releases what this activity holds: the wake lock, the call listener, the pending loop
     * callbacks and then the player, and finally audio focus. The callbacks are removed before the
     * release so no queued tick reaches a released player.
     */
    @Override
    public void onDestroy()
    {
        // the timed wake lock may already have been released
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);

        super.onDestroy();
    }

    /**
     * Takes the wake lock again with the same 20 minute limit and clears change_page_button, since
     * the user is back on this screen.
     */
    @Override
    protected void onResume()
    {

        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld())
        {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts playback that was paused while the screen was hidden, such as by the call
        // listener, but not playback the user paused (the pause button is then disabled), and
        // restarts the 100 ms position loop.
        if(play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying())
        {
            // UpdateSongTime is called directly instead of posted, which updates the label at once
            // and then reposts itself every 100 ms; the 1000 ms bar loop is not restarted here.
            mediaPlayer.start();
            UpdateSongTime.run();
        }


    }

    /**
     * Runs whenever the screen loses the foreground. It zeroes the bar, releases the wake lock,
     * and stops playback and finishes the activity only if audio was started and a handler set
     * change_page_button.
     */
    @Override
    protected void onPause()
    {

        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld())
        {
            mWakeLock.release();
        }

        // A screen-off or a call leaves change_page_button false, so the player survives and
        // onResume can restart it.
        if (!power_button_1 && play_button_1&& change_page_button)
        {
            mediaPlayer.stop();
            finish();

        }
        power_button_1 = false;

    }
    ///// go back to the season page
    @Override
    public void onBackPressed()
    {
        // The slider's automatic cycling is stopped before leaving the screen.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // The default back handling is not called, so this activity is not finished here; onPause
        // sees this flag and finishes it if audio was started.
        change_page_button = true;

        // Both branches open the season page with the same flags and EXIT extra; only this branch
        // also stops a playing player first.
        if ((mp3File.exists())&& mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
//////// flags so the page doesn't stack up
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);
            startActivity(intent);

        }
        else
        {  Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
//////// flags so the page doesn't stack up
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);
            startActivity(intent);

        }

    }

    /**
     * This downloads the lesson audio into the lesson folder on external storage while the
     * progress dialog shows a 0–100 percentage. Any exception is logged and returns null, and the
     * file is then deleted, as is any transfer that ended short of the given length.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button)
                super.onPreExecute();

        }

        /**
         * Opens the URL once to read the length and again through openStream for the bytes, then
         * copies in 1 KB chunks, checking both stop flags before each read.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {

                // Once the stop button clears dialog_1 or calling_button, a task that has not yet
                // started writes nothing and returns null, and a running one stops copying.
                if (dialog_1 && calling_button) {

                        // Only the first argument is used, even though execute accepts several.
                        URL url = new URL(f_url[0]);
                        URLConnection conection = url.openConnection();
                        conection.connect();
                        // this will be useful so that you can show a tipical 0-100% progress bar
                        int lenghtOfFile = conection.getContentLength();

                        // download the file
                        input = new BufferedInputStream(url.openStream(), 8192);
                        // FileOutputStream replaces any file already at this path, which is the
                        // path mp3File names. If the folder is missing, the constructor throws,
                        // the catch logs it, and the task returns null.
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                                + "/همای مهندسی ایران/حقوق مهندسی/lesson54.mp3");

                        byte data[] = new byte[1024];

                        long total = 0;

                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress.... (not without a length)
                            // After this onProgressUpdate will be called
                            if (lenghtOfFile > 0) {
                                // Percent done: with 4,096 of 16,384 bytes, (4,096 × 100) / 16,384
                                // = 25. total is a long, so the multiplication cannot overflow int
                                // for large files.
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            }

                            // writing data to file
                            output.write(data, 0, count);

                        }

                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        // The streams are closed here on the normal path; the finally block closes
                        // them again, which has no further effect on these stream types.
                        input.close();

                        // complete: every byte of the given length, or the whole stream without one
                        if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                            return f_url[0];
                        }

                    }

            } catch (Exception e) {
                // An exception anywhere in the copy, including a failed connection or a missing
                // folder, is only logged; the method then returns null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Null means no complete transfer; onPostExecute then deletes the file unless the stop
            // button has already handled it.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         **/
        @Override
            protected void onPostExecute(String file_url) {

                // Runs on the UI thread after the background work ends.
                super.onPostExecute(file_url);
                // Without a result (set only when every byte arrived) the download failed, the
                // partial file is deleted and the user is told, unless the stop button ended it
                // and already deleted the file.
                if (file_url != null) {
                     // The URL is returned only when every byte arrived, so the file now at the
                     // mp3 path is complete.
                     pDialog.dismiss();
                    Toast.makeText(Subject_54.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
                } else if (dialog_1 && calling_button) {
                    pDialog.dismiss();
                     if (mp3File.exists()) {
                         mp3File.delete();
                     }
                    Toast.makeText(Subject_54.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }


//                                        ///// Share & Rate
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        // Builds an email with a subject and body in an ACTION_SEND intent and lets the user pick
        // the app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("message/rfc822");

        intent.putExtra(Intent.EXTRA_EMAIL, TO);
        intent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        intent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 54 \n" +
                "*بحث مفصل در رابطه با مشرفیت و سایه اندازی بر روی ساختمان همسایه ها و چگونگی ابطال پروانه ساختمانی و پایانکار بدلیل مشرفیت و سایه اندازی)  \n" +

                " وب سایت آقای مهندس نمونه http://lecturer.example و" + " \n" +
                " لینک دانلود فایل جلسه 54  http://s8.picofile.com/d/8348705892/1fe5e338-4b4b-4ef5-881d-bf7e06a7c8d6/lesson54.rar و" + " \n" +
                " لینک دانلود مجموعه فایل های صوتی https://institute.example/downloads/pack1 و" + " \n" +
                " لینک نرم افزار https://b2n.ir/huma ");
        try {

            // the user can choose the email client

            startActivity(Intent.createChooser(intent, "Send mail..."));


            // This screen closes right after the chooser opens; the share button had already set
            // change_page_button, so onPause also stops playback.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,"There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled body and then finishes this screen, as sendEmail
     * does.
     */
    protected void sendSMS() {

        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه54)" +" \n" + " فایل صوتی https://b2n.ir/audio54 و" + " \n" +
                " لینک اپ https://b2n.ir/huma و" + " \n" + " وب سایت https://www.lecturer.example/");

        try {
            // If no app can handle the intent, the exception skips finish and the screen stays
            // open with a toast.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");


        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar's menu from menu_main; the items are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /**
     * Each item that opens one of the app's screens sets change_page_button so onPause stops
     * playback; the rating item does not, so playback continues while the store page is open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Uri uri;
        Intent intent;
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.about_us:
                change_page_button =true;
                Intent intent_1 = new Intent(this, About_us.class);
                startActivity(intent_1);
                return true;

            case R.id.stt:
                change_page_button =true;
                Intent intent__1 = new Intent(this, Courses_main_page.class);
                startActivity(intent__1);
                return true;

            case R.id.contact:
                change_page_button =true;
                Intent intent_2 = new Intent(this, Contact.class);
                startActivity(intent_2);
                return true;

            case R.id.itemSearch:
                change_page_button =true;
                Intent intent_3 = new Intent(this, Search.class);
                startActivity(intent_3);
                return true;

            case R.id.question:
                change_page_button =true;
                Intent intent__4 = new Intent(this, Porsesh.class);
                startActivity(intent__4);
                return true;

            case R.id.idea_1:

                uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY with NEW_DOCUMENT and MULTIPLE_TASK opens the store page as a
                // separate task, so pressing back returns to this lesson.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    // Used when no app handles the market scheme; the same app page then opens
                    // through a web address.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }


                return true;
            case R.id.exit:

                // Returning to the home screen with change_page_button set makes onPause stop
                // playback and finish this screen.
                change_page_button = true;
                /////
                Intent intentExit = new Intent(Intent.ACTION_MAIN);
                intentExit.addCategory(Intent.CATEGORY_HOME);
                intentExit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentExit);
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends every view this activity inflates through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting music-stream focus with no listener, so the app is never told when another
     * app takes focus; the result is checked once per play press.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    // Call this to abandon audio focus
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Abandoning with a null listener matches the null listener passed to requestAudioFocus,
        // so the focus taken there is the focus released here.
        am.abandonAudioFocus(null);
    }


    /**
     * Clears the slider before filling it, so repeated calls do not pile up slides. The remote set
     * switches every 4,000 ms; the single local slide gets 40,000 ms.
     */
    private void DataSlider() {

        if (slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);

            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8343457276/w311.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8343457300/w312.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343457342/w313.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343457376/w314.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343457400/w315.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343457418/w316.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);
        }
        else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be granted, and the length check keeps the two index reads in
                // range when the array comes back short.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                {
                    createDirectory();
                }
                break;
            case 2909: {
                // grantResults[0] is WRITE_EXTERNAL_STORAGE, the first permission in the request
                // array. For request code 2909 the result is only logged. An empty array, as for a
                // request made while another is pending, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.e("Permission", "Granted");
                }
                else
                {
                    Log.e("Permission", "Denied");
                }
            }
            break;
        }
    }
    /**
     * mkdirs also creates any missing parent folders. Its result is not checked, so a failure
     * shows up later when the download task cannot open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
