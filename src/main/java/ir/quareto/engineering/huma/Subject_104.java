/*
 * Shows lesson 104 as styled text with an mp3 player for the lesson audio, which is stored in a
 * folder on external storage, plus navigation, sharing, favorites and an image slider. The audio
 * arrives through the DownloadFileFromURL task, which writes into songFile. The rar archive is
 * fetched through the system DownloadManager. getInit builds a player at start-up when the file
 * has the expected size, and the play button builds a fresh one on its first press. While audio
 * plays, two runnables on seekHandler repost themselves to move the seek bar and the time label.
 * Flags such as play_button_1, change_page_button, dialog_1 and calling_button tie the player, the
 * download task and the lifecycle callbacks together.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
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
 * The activity is the shared click listener for the play, pause and download buttons, and its
 * onClick switches on the view id.
 */
public class Subject_104 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the first storage permission request; onRequestPermissionsResult matches it
     * to decide whether to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123 ;
    ImageButton play_button, pause_button, forw, backb, downloadMp3
            , share_button,sms_button,instagram,razavi;
    Button zip_button,downloadVideo,downloadPdf,screen_off;
    /**
     * Playback position and total length in milliseconds, kept as doubles. The forward and back
     * buttons compare and change startTime, and UpdateSongTime refreshes it from the player while
     * audio plays.
     */
    private double startTime = 0;
    private double finalTime = 0;
    Handler seekHandler = new Handler();
    private TextView tx1, tx2;
    MediaPlayer mediaPlayer;
    /**
     * Seek step of 5000 ms, that is 5 seconds, used by the forward button; backwardTime below is
     * the same step for the back button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    protected PowerManager.WakeLock mWakeLock;
    SeekBar seek_bar;
    Animation scale;
    /**
     * Read by the download task on its background thread as well as on the UI thread, which is why
     * these two are volatile. The stop button sets both to false, and from then on the task's loop
     * returns early and onPostExecute does nothing.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true, together with calling_button and a network connection, before the download
     * button shows the server choice dialog.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    ImageButton GoToNewActivity;
    HashMap<String, String> Hash_file_maps;
    JustifiedTextView txtJustify;
    Button save_button;
    int quantity = 0;
    TextView txtTwo;
    ImageButton back_button;
    DownloadManager downloadManager;
    /**
     * Becomes true once the play button has started playback. The phone listener, onResume and
     * onPause act on the player only when it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set just before this screen starts another screen or the browser. If playback was started,
     * onPause then stops the player and finishes the activity; onResume clears the flag again.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the first successful play press, which releases any older player and creates a
     * new one. After that, play presses resume the existing player.
     */
    boolean play_file = true;
    public static int oneTimeOnly = 0;
    /**
     * Set right before the server dialog is shown; both server buttons build and show the progress
     * dialog only when it is true.
     */
    boolean on_pouse = false;
    PhoneStateListener phoneStateListener;

    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson104.mp3";
    /**
     * Target of the mp3 download and source of playback. It sits in the same folder that
     * createDirectory makes and that the download task writes into.
     */
    File songFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Read once, while the activity object is constructed, so getInit compares the size the file
     * had before onCreate ran. A download finished later in this same instance does not update it.
     */
    long length = songFile.length();

    String filename1 = "lesson104.rar";
    /**
     * The zip button treats either this file or the copy in the public Downloads folder as already
     * downloaded.
     */
    File rarFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);


    /**
     * Reposted every second by seekUpdation while playing. Each run calls seekUpdation again,
     * which reposts it only while the player is still playing, so the loop ends on its own after
     * pause or stop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (songFile.exists()){
                seekUpdation();}
        }
    };


    /**
     * Sets up every view and listener, records the lesson as read, registers the call-state
     * listener and takes the wake lock. The player itself is built near the end, by getInit.
     */
    @SuppressLint("WakelockTimeout")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_104);

//***************************** check permission ******************************************************
        // Check whether the permissions are already granted or not.
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
        {
            // createDirectory runs here when both storage permissions were already granted when
            // the screen opened. A grant given later through the request below calls it from
            // onRequestPermissionsResult.
            createDirectory();

        } else {
            // requesting permissions if not provided.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        //....................................Modify System Settings.....................................
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, a missing storage write permission re-requests the storage
            // permissions under code 2909, whose answer onRequestPermissionsResult only logs.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        //**********************for Favors********************************
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Marks lesson 104 as read and stores 104 as the last opened lesson number. apply writes
        // the preferences in the background without blocking the UI thread.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_104", 1);
        editor.putInt("class_num", 104);
        editor.apply();

        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the favorite flag: a missing or 0 value becomes 1 with the filled icon,
                // and any other value becomes 0 with the empty icon.
                int read_1 = pref.getInt("fav_104", 0);
                if (read_1 == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_104", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_104", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Shows the saved favorite state when the screen opens, before any click.
        if (pref.getInt("fav_104", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses the lesson audio when a call rings or is answered. The !play_button_1 test comes
        // first, so mediaPlayer is not touched before playback has started. The return statements
        // also skip the super call, and reaching the idle state does not resume playback.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };


        // Registered here and unregistered with LISTEN_NONE in onDestroy, so the listener does not
        // outlive the activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on while the lesson is on screen.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 1200000 ms is 20 minutes. After that the lock lapses without a release call. onDestroy
        // releases it if it is still held.
        this.mWakeLock.acquire(1200000);


        // Installs the toolbar as the action bar, which is what lets onCreateOptionsMenu add the
        // menu items to it.
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }



        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag makes onPause stop playback and finish this screen when the browser
                // opens, provided audio had been started.
                change_page_button = true;
                Intent send_Intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example.page/"));
                startActivity(send_Intent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent send_Intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://lecturer.example/"));
                startActivity(send_Intent);
            }
        });

        // sendEmail finishes this activity after launching the chooser, so sharing ends this
        // screen.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });


        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Skips the download when the archive exists in either place: the lesson folder,
                // or Downloads under the name that the request below uses. Using that fixed name
                // is what lets a later press find the finished file.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.104.rar").exists()) {
                    Toast.makeText(Subject_104.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Without an active network only a toast is shown; with one, the system
                    // DownloadManager fetches the archive in the background and shows a
                    // notification when it completes.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson104.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.104.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_104.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }

            }


        });


        // The play and pause buttons get the activity as listener here, and again in getInit and
        // on every onClick; each call simply replaces the listener with the same object.
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // sliderLayout has to be assigned before DataSlider runs, since DataSlider reads it
        // straight away.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        final SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // Turning the switch on sets slider_change and rebuilds the five remote slides; turning it
        // off rebuilds the single local slide. The call just before the branch still uses the old
        // flag value, and the branch then rebuilds with the new one.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_104.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_104.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

//**************************************************************************************************
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips ahead only when 5 seconds fit before the end. For example, with finalTime
                // 600000 and startTime 598000 the sum 603000 is too large, so an error toast
                // appears. Before playback both values are 0 and 5000 > 0, so the player is never
                // touched.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
//**************************************************************************************************
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check if we can go back at least 5 seconds
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    // seek to the new position of track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
//**************************************************************************************************

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens lesson 105 in a cleared new task and finishes this screen.
                // change_page_button is set after finish(), but onPause runs later on the UI
                // thread, so it still sees true and stops playback.
                final Intent i = new Intent(Subject_104.this, Subject_105.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_104.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_104.this.finish();
                change_page_button = true;
            }
        });
//***********************************************************************************************
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same pattern as the next button, going to lesson 103 instead.
                final Intent i = new Intent(Subject_104.this, Subject_103.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_104.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_104.this.finish();
                change_page_button = true;
            }
        });
//***********************************************************************************************
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Returns to the main screen in a cleared task; here the flag is set before
                // anything else.
                final Intent i = new Intent(Subject_104.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_104.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_104.this.finish();

            }
        });
//***********************************************************************************************
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Same navigation pattern, targeting ThirdMainActivity.
                final Intent i = new Intent(Subject_104.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_104.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_104.this.finish();
            }
        });


        //*****************************second method************************************************
        initViews();
        setListeners();
        //*******************************************************************************************
        RunAnimation();


        // Builds the player from the stored mp3 when the file has the expected size; otherwise it
        // deletes the file and asks the user to download it.
        getInit();


        // Both fonts are loaded from the assets folder by file name; createFromAsset fails if a
        // name does not match a bundled file.
        Typeface headerFont = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface headerFont1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtF2 = findViewById(R.id.txt1);
        txtF2.setTypeface(headerFont1);

        // txtJustify is reused for the seven text blocks, so after onCreate the field refers to
        // the last one, txt8.
        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_104_1));
        // Every block gets 24sp text and a line spacing of 15; only the font alternates between
        // the two loaded typefaces.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(headerFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_104_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(headerFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_104_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(headerFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_104_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(headerFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_104_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(headerFont1);
        txtJustify.setLineSpacing(15);
        

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_104_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(headerFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_104_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(headerFont1);
        txtJustify.setLineSpacing(15);


        // The heading and time labels, including start and end, which getInit later stores as tx1
        // and tx2, use the bold title font.
        TextView txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(headerFont);
        TextView txtF3 = findViewById(R.id.txtF2);
        txtF3.setTypeface(headerFont);
        TextView txtF4 = findViewById(R.id.txtF3);
        txtF4.setTypeface(headerFont);
        TextView txtF5 = findViewById(R.id.start);
        txtF5.setTypeface(headerFont);
        TextView txtF6 = findViewById(R.id.end);
        txtF6.setTypeface(headerFont);
//    ****************************************************************************************


        Typeface headerFont2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        // txtt1 gets a third font here and is also the view that RunAnimation makes blink.
        final TextView txt_w = (TextView) findViewById(R.id.txtt1);
        txt_w.setTypeface(headerFont2);

    }

    //*************************************Run Animations*********************************************

    private void RunAnimation() {

        // reset rewinds the loaded animation before it starts, and clearAnimation drops any
        // animation already attached to the view.
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        final TextView w = (TextView) findViewById(R.id.txtt1);
        w.clearAnimation();
        w.startAnimation(blink);

        // A single rotate animation object drives all four navigation buttons, so they turn in
        // step.
        final Animation rotate_1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate_1.reset();
        final ImageButton f1 = findViewById(R.id.next_button);
        f1.clearAnimation();
        f1.startAnimation(rotate_1);

        final ImageButton f3 = findViewById(R.id.inter_button);
        f3.clearAnimation();
        f3.startAnimation(rotate_1);

        final ImageButton f4 = findViewById(R.id.home_button);
        f4.clearAnimation();
        f4.startAnimation(rotate_1);

        final ImageButton f2 = findViewById(R.id.back_button);
        f2.clearAnimation();
        f2.startAnimation(rotate_1);

    }

    /**
     * Caches the time labels and seek bar, tints the seek bar, and creates the player only when a
     * complete-looking file is present.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The track is tinted with the seek bar color using MULTIPLY, and the thumb is painted
        // solid red with SRC_IN.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

//*******************************Get Path And Test*****************************************
        if (songFile.exists() && length == 16124481) {
            mediaPlayer = MediaPlayer.create(this, Uri
                    .parse(android.os.Environment.getExternalStorageDirectory()
                            .getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson104.mp3"));
            // The seek bar's maximum is the duration in milliseconds, so a progress value can be
            // passed straight to seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            songFile.delete();
        }

    }

    /**
     * Syncs the seek bar with the player once a second while playing. When not playing, it shows
     * the player's current position, or 0 without a player.
     */
    public void seekUpdation() {
        // While playing, this moves the bar to the current position and schedules run again in
        // 1000 ms. It also installs a fresh change listener on each tick.
        if (songFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only drags by the user are handled; setProgress calls made by code arrive
                    // with fromUser false and return at once.
                    if (fromUser) {
                        // Drags made while the player is paused are ignored and do not move the
                        // playback position.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
                    } else {
                        return;
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {
                }
            });


        } else if (mediaPlayer != null) {
            // When paused or stopped, the bar shows the player's current position once, without
            // scheduling another update.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }


    //**********************************************************************************************
    //*************************Download******************************************
    private ProgressDialog pDialog;
    /**
     * The progress dialog field just above is created in the server button handlers and used by
     * the download task's UI callbacks.
     */
    public static final int progress_bar_type = 0;

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Background download of the lesson mp3 into songFile, gated throughout by dialog_1
            // and calling_button; the stop button clears both flags to stop it.
            if (dialog_1 & calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Result convention: "error" means the download failed, while null means success or
            // that the task was stopped early.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // When the task starts after a stop, nothing is fetched and null is returned;
                // onPostExecute then ignores it because the flags are false.
                if (dialog_1 & calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    // getContentLength returns -1 when the server sends no length. openStream then
                    // opens a second connection to the same address to read the body.
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory()
                            .getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson104.mp3");

                    // The body is copied in 1024-byte chunks through an 8192-byte buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // Each chunk checks the flags before it is written, so a stop ends the copy
                    // after at most one more read.
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // Percent received, computed in long arithmetic. For example, 8000000
                            // bytes of 16000000 gives 800000000 / 16000000 = 50. The long product
                            // avoids int overflow on large files. Progress is only published when
                            // the length is known.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile > 0 && total != lenghtOfFile) {
                        return "error";
                    }
                }

            } catch (Exception e) {
                // Any I/O or URL failure is logged and reported as "error", which makes
                // onPostExecute delete the partial file.
                Log.e("Error: ", "" + e.getMessage());
                return "error";
            } finally {
                // The finally block closes both streams on every path, including the early return
                // on stop. Closing a stream that is already closed has no effect.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception ignored) {
                }
            }

            // A non-null result marks a failed or incomplete download.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 & calling_button) {
                // The percent arrives as a string from publishProgress and is parsed back into the
                // dialog's 0 to 100 range.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // pDialog is assigned in the server click handler right after execute(). That is safe
            // here because onProgressUpdate and onPostExecute are posted to the UI thread and only
            // run after that click handler has returned.
            // A result of null, every byte received, counts as a finished download. Anything
            // else, including a download that threw, has its file deleted so no partial mp3 is
            // left for the size check in getInit.
            if (file_url == null) {
                // On success the file is kept, and the play button finds it because it only checks
                // that the file exists.
                pDialog.dismiss();
                Toast.makeText(Subject_104.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // A failed download has its file removed, so a later download press does not see a
                // file and starts over.
                if (songFile.exists()) {
                    songFile.delete();
                }
                if (file_url != null) {
                    Toast.makeText(Subject_104.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }


        }

    }
    //**********************************************************************************************

    private void initViews() {
        // Only the download button is looked up here; the other buttons are found in onCreate and
        // getInit.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    /**
     * implementing view on click listener
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

//***********************For Start Media Player*****************************************************

    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        // One switch serves the download, play and pause buttons. The play case breaks inside its
        // try block.
        switch (v.getId()) {
            case R.id.downloadMp3: {
                downloadMp3.setEnabled(true);
                // An existing file, whatever its size, counts as already downloaded, and no dialog
                // is shown.
                if (songFile.exists()) {
                    Toast.makeText(Subject_104.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only with a network connection and with no stop
                    // pressed in this instance of the activity.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Deleting before the download starts means no old file remains; delete on
                        // a missing file does nothing.
                        songFile.delete();
                        on_pouse = true;
                        dialog_button = true;

                        // The positive button uses the first server and the negative button the
                        // second; both run the same download task and build the same progress
                        // dialog.
                        AlertDialog.Builder alertDialogBuilder
                                = new AlertDialog.Builder(Subject_104.this);
                        alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The task is started before pDialog is built; its
                                                // UI callbacks run only after this handler returns,
                                                // so they find the dialog already assigned.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class104.mp3");
                                                if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_104.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The number format is a fixed size label shown in
                                                    // place of the default count display.
                                                    pDialog.setProgressNumberFormat("15.7مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // Stop finishes this screen, clears the flags that
                                                    // the task polls, deletes the partial file and
                                                    // reopens the screen with the same intent. The new
                                                    // instance starts with fresh fields, all flags true.
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    songFile.delete();
                                                    startActivity(getIntent());}});
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so the dialog closes only through
                                                    // the stop button or when the task finishes.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }

                                            }
                                        })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Second server; identical handling, only the download
                                        // address differs.
                                        new DownloadFileFromURL().execute("http://media.example/class104.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_104.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    songFile.delete();
                                                    startActivity(getIntent());}});
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });

                        // create alert dialog
                        AlertDialog alertDialog = alertDialogBuilder.create();

                        // show it
                        alertDialog.show();

                    } else {
                        Toast.makeText(Subject_104.this,
                                R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset to true on every path through the download case.
                    dialog_button = true;

                }

            }

            break;

//******************************************************************************************************
            case R.id.play_button: {
                try {

                    // Audio focus is requested on every play press, and playback only goes ahead
                    // when the file exists and focus is granted.
                    boolean focus_1 = requestAudioFocusForMyApp(this);
                    if (songFile.exists() && focus_1) {
                        // The first press releases any player from getInit and builds a new one
                        // from the file now on disk, so a file downloaded after start-up can be
                        // played.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri
                                    .parse(android.os.Environment.getExternalStorageDirectory()
                                            .getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson104.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // start comes before seekUpdation, because seekUpdation only schedules its
                        // one-second loop while the player reports that it is playing.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (songFile.exists() && play_button.isEnabled()) {
                            // Both labels use minutes and the remaining seconds. For example,
                            // 125000 ms gives toMinutes 2 and toSeconds 125 − 120 = 5, shown as
                            // "2:05 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // display the total duration in text view tx2
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            // display the current position of playing song in text view tx1
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) (startTime));
                            // Starts the 100 ms loop that keeps tx1, the seek bar and startTime
                            // current.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    // This break sits inside the try; only a caught ActivityNotFoundException
                    // reaches the code after the catch.
                    break;

                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
            case R.id.pause_button: {
                // The pause branch acts only on a player that exists and is playing; in any other
                // case it shows the download hint.
                if (songFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Removing run stops the one-second loop. UpdateSongTime stops itself on its
                    // next run, once isPlaying is false.
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    // Disabling pause matters: onResume restarts audio only while the pause button
                    // is enabled, so a user pause stays paused after returning to the screen.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * True only when there is an active network that reports itself as connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    //*********************************for change seek bar************************************************************************
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only for user moves and only while the audio file exists.
        if (fromUser) {
            if (songFile.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    //**********************************for DestroyedState and wakeLock******************************************************************************
    @Override
    public void onDestroy() {
        // Stops call-state callbacks before the activity goes away.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback on seekHandler, both run and UpdateSongTime,
        // before the player is released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The timed lock may already have lapsed or been released in onPause, hence the isHeld
        // check.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Gives up the audio focus taken by the play button.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    //**************************************************************************************
    @Override
    protected void onResume() {
        // Re-takes the 20-minute wake lock released in onPause and clears the page-change flag,
        // since the user is back on this screen.
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(1200000);
        }
        // Resumes audio that was started but not paused by the user, for example after a call
        // paused it, and restarts the label loop.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    //**************************************************************************************
    @Override
    protected void onPause() {
        // The bar is reset to 0 on leaving. It returns to the current position on the next update
        // tick.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // When power_button_1 is set, playback is left alone. The flag is cleared at the end of
        // every onPause.
        if (power_button_1) {
        } else {
            // Playback is stopped and the screen finished only when audio was started and the user
            // is leaving for another page.
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 = false;
    }

    //************************************back Button******************************************************************************
    @Override
    public void onBackPressed() {
        // Stops the slider before leaving. super is not called, so finishing happens through
        // onPause when change_page_button and play_button_1 are both set.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        // Both branches open SeasonThree4 with the same flags and the EXIT extra; the first also
        // stops audio that is playing.
        if (songFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }


    }

    //***********************For update media player slider*********************************************************
    private Runnable UpdateSongTime = new Runnable() {
        // startTime is read before the check, so the forward and back buttons get the latest
        // position even on the last tick. The label then uses a leading "<<" instead of the
        // trailing ">>" written by the play handler.
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (songFile.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                // Reposts itself every 100 ms while playing; the loop ends once isPlaying turns
                // false.
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    
    /**
     * Assigned in onCreate before the first DataSlider call, and also used by onBackPressed.
     */
    SliderLayout sliderLayout;
    //*****************************wen you use share button************************************************************
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        // Share text for email apps, with the lesson topics, the lecturer's site and download
        // links placed in the body.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 104 \n" +
                "*شرح مسئولیت مهندسین ناظر و طراح در کشور استرالیا با بازخوانی یک پرونده واقعی از آنجا \n" + " " +
                "*شرح نواقص طراحی و نظارت و اجرا در پروژه های بزرگ با بازخوانی دو پرونده \n" + " " +
                "*بیان آنکه محکومیت های مالی شرکت های حقوقی ربطی به مدیر عامل و شرکای شرکت ندارد!!)  " + "\n" +
                " وب سایت آقای مهندس بهرام کاوه " +
                        "http://lecturer-site.example و " + "\n" + " " +
                "لینک دانلود فایل جلسه 104 " +
                " http://s8.picofile.com/d/8348784542/c5d56388-4c53-48a1-ac4a-7cc9cbf69250/lesson104.rar و " + "\n" + " " +
                "لینک دانلود مجموعه فایل های صوتی " +
                "https://www.iela.ir/downloads/pack1 و " + "\n" + " " +
                "لینک نرم افزار " + "https://b2n.ir/huma " + ""
        );

        try {

            // The chooser lets the user pick a mail app; this screen then finishes right away,
            // whatever the user picks.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            Subject_104.this.finish();

            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {

            // Reached only when no app can handle the chooser intent; the activity is not finished
            // in that case.
            Toast.makeText(Subject_104.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }

    }
    //**************************Send SMS*********************************************************************
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Opens an SMS app with a prefilled body and an empty address; as with email, this screen
        // finishes once the intent starts.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));

        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه104) " + "\n" +
                " فایل صوتی https://b2n.ir/audio104 و " + "\n" +
                " لینک اپ https://b2n.ir/huma و " + "\n" +
                " وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            Subject_104.this.finish();
            Log.i("Finished sending SMS...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_104.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();

        }

    }

    //***************************************************************************************************
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.idea_1:
                // Tries the store app first with the market scheme, then falls back to the web
                // store page when no app handles that scheme.
                Uri uri = Uri.parse("market://details?id="+ "ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }

                return true;

            // Menu targets set change_page_button first, so playback stops and this screen
            // finishes when the new screen covers it.
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));

                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));

                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));

                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));

                return true;

            case R.id.exit:
                change_page_button = true;

                // Exit only brings up the home screen; the activity is not finished here, and
                // onPause stops audio because of the flag.
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));

                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    protected void attachBaseContext( Context newBase ) {
        // Wrapping the base context lets ViewPump interceptors act on the views this activity
        // inflates.
        super.attachBaseContext( ViewPumpContextWrapper.wrap( newBase ) );
    }

//******************************************************************************************************

    private boolean requestAudioFocusForMyApp(final Context context) {
        // A null listener means focus loss caused by other apps is never reported to this
        // activity.
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);


        // Only an immediate grant counts; any other result keeps the play button from starting
        // audio.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context){
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus for the same null listener that was used in the request.
        am.abandonAudioFocus(null);


    }
    /**
     * Starts false, so the first DataSlider call in onCreate shows the single local slide.
     */
    boolean slider_change = false;

    private void DataSlider() {
        // Each call empties the slider first, so repeated calls replace the slides rather than add
        // to them.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSlider1 = new TextSliderView(this);
            TextSliderView textSlider2 = new TextSliderView(this);
            TextSliderView textSlider3 = new TextSliderView(this);
            TextSliderView textSlider4 = new TextSliderView(this);
            TextSliderView textSlider5 = new TextSliderView(this);


            textSlider1
                    .image("http://s9.picofile.com/file/8344039384/w598.jpg");

            textSlider2
                    .image("http://s8.picofile.com/file/8344039392/w599.jpg");

            textSlider3
                    .image("http://s8.picofile.com/file/8344039426/w600.jpg");

            textSlider4
                    .image("http://s8.picofile.com/file/8344039434/w601.jpg");

            textSlider5
                    .image("http://s9.picofile.com/file/8344039468/w602.jpg");


            sliderLayout.addSlider(textSlider1);
            sliderLayout.addSlider(textSlider2);
            sliderLayout.addSlider(textSlider3);
            sliderLayout.addSlider(textSlider4);
            sliderLayout.addSlider(textSlider5);


            // Five remote slides rotate every 4000 ms, which is 4 seconds.
            sliderLayout.setDuration(4000);
        } else {
            // The single local slide uses a 40000 ms, or 40-second, cycle duration.
            sliderLayout.removeAllSliders();
            TextSliderView textSlider6 = new TextSliderView(this);
            textSlider6
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSlider6);
            sliderLayout.setDuration(40000);

        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            switch (requestCode) {
                case EXTERNAL_STORAGE_REQUEST_CODE:
                    // Both storage permissions must be granted. The length check also covers an
                    // empty result array, which a cancelled request delivers.
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        createDirectory();
                    }
                    break;
                // The second request's answer is only logged and does not trigger any action.
                case 2909: {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //Granted
                        Log.e("Permission", "Granted");
                    }
                    else
                    {
                        //Denied
                        Log.e("Permission", "Denied");
                    }
                    break;
                }
            }
    }

    private void createDirectory(){
        File dir = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        // mkdirs also creates the missing parent folder; its result is not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
