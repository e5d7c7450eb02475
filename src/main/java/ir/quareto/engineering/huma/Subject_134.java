/*
 * Shows one lesson screen: justified lesson text in asset fonts, a picture slider, share and link
 * buttons, navigation to neighbouring lessons, and an audio player for the lesson's MP3, which is
 * kept in a fixed folder on external storage. The file f gates the audio features: getInit and the
 * play button build a MediaPlayer from it, and the download button fetches it over HTTP in
 * DownloadFileFromURL, a background task that reports percentages to a ProgressDialog and stops
 * once the shared volatile flags dialog_1 or calling_button are cleared. Two Runnables posted on
 * seekHandler keep the seek bar and the elapsed time in step while audio plays. The fields
 * startTime, finalTime, play_file and play_button_1 carry player state between the click handlers,
 * the call listener and the lifecycle callbacks. Handlers that open another screen, apart from the
 * store link, set change_page_button, which onPause reads to stop playback and finish, and
 * onResume clears.
 */
package ir.quareto.engineering.huma;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener so that a single onClick serves the download, play and pause
 * buttons, telling them apart by view id.
 */
public class Subject_134 extends AppCompatActivity implements View.OnClickListener {
    Animation scale;
    ImageButton GoToNewActivity;
    JustifiedTextView txtJustify;
    int quantity = 0;
    ImageButton sms_button;
    ImageButton share_button;
    SeekBar seek_bar;
    public static int oneTimeOnly;
    ImageButton backb;
    ImageButton forw;
    ImageButton pause_button;
    ImageButton play_button;
    ImageButton instagram;
    ImageButton razavi;
    Button save_button, zip_button, screen_off, downloadPdf, downloadVideo;
    ImageButton downloadMp3;
    DownloadManager downloadManager;
    TextView txtTwo;


    MediaPlayer mediaPlayer;
    private TextView tx1, tx2;
    /**
     * Positions in milliseconds, held as doubles. startTime is refreshed every 100 ms by
     * UpdateSongTime and moved by the forward and back buttons. finalTime is set only when play is
     * pressed, so it stays 0 until then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step used by the forward button; it is compared against finalTime before any seek happens.
     */
    private int forwardTime = 5000;  //5 seconds
    private int backwardTime = 5000;  //5 seconds
    boolean isPlaying = false;
    /**
     * Read on the download thread before each chunk and on the UI thread in the task callbacks,
     * hence volatile; the stop button in the progress dialog clears it.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Read by the download thread alongside dialog_1, and also by the download button, which opens
     * the server dialog only while this flag is true.
     */
    volatile boolean calling_button = true;

    /**
     * Assigned true only by a successful play press and never reset in this class. The call
     * listener, onResume and onPause use it to tell whether playback has ever started, so it stays
     * true after a pause.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * True while the user is leaving through one of this screen's own controls. onPause stops the
     * player and finishes only when this is set, and onResume resets it to false on return.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop-and-finish step; onPause resets it to false afterwards.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh MediaPlayer. After that, play resumes the
     * existing player instead of recreating it, and pause keeps it false.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; each server button builds the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    /**
     * Chooses what DataSlider loads: five remote images when true, the single local drawable when
     * false.
     */
    boolean slider_change = false;

    /**
     * Screen-dim wake lock that keeps the display on while the lesson is open; it is released in
     * onPause and onDestroy and re-acquired in onResume.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;

    public static final int progress_bar_type = 0;

    /**
     * Request code that onRequestPermissionsResult matches to decide whether to create the lesson
     * folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Built on the thread that constructs the activity, the main thread, so both seek-bar
     * Runnables run there and may touch views.
     */
    Handler seekHandler = new Handler();
    /**
     * These field initialisers run when the activity object is constructed, before onCreate and
     * before any permission prompt.
     */
    File root = Environment.getExternalStorageDirectory();
    final String filename = "lesson134" + ".mp3";
    final File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The size is read once, at construction. getInit compares this stored value, so a file
     * written later by this same instance does not change it; a restarted instance reads it again.
     */
    long length = f.length();

    final String filename1 = "lesson134" + ".rar";
    final File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Created by the server buttons and then updated and dismissed by DownloadFileFromURL, so both
     * sides share this one reference.
     */
    private ProgressDialog pDialog;

    /**
     * Builds the whole screen: asks for storage permission, records the lesson as read, wires
     * every button, registers the call listener, takes the wake lock, then runs initViews,
     * setListeners, RunAnimation and getInit, and finally applies fonts and text. initViews must
     * come before setListeners, because setListeners uses the button that initViews looks up.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_134);


        // The directory is created when both permissions were already granted. The result for
        // request code 123 is handled below, so granting them at the prompt also calls
        // createDirectory.
        if (ContextCompat.checkSelfPermission(Subject_134.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_134.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_134.this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }


        // A second request, under code 2909, goes out on Android 6 and later whenever write access
        // is missing, even if the first request was just made; its result is only logged.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Every visit stores key_134 as 1 and overwrites class_num with 134 in the Read_lessons
        // preferences, so the last lesson opened replaces any earlier value.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_134", 1);
        editor.putInt("class_num", 134);
        editor.apply();


        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap flips fav_134 between 0 and 1 and swaps the icon to match; apply writes
                // the change asynchronously.
                if (pref.getInt("fav_134", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_134", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_134", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }

        });
        // Sets the icon from the stored flag on start, so it matches the saved state before any
        // tap.
        if (pref.getInt("fav_134", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //================PhoneState=====================
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //Call is established
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        // check state
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Call is received
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Create a TelephonyManager
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // Listening is set up only when a TelephonyManager is available; onDestroy removes it with
        // LISTEN_NONE.
        if (tm != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //================

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The timeout is 1,200,000 ms, that is 20 minutes, the same value onResume uses when it
        // re-acquires the lock.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            assert actionBar != null;
            actionBar.setDisplayShowHomeEnabled(true);
        }


        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Set before leaving, so the onPause that follows stops any playback and finishes
                // this screen.
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(myIntent);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(myIntent);
            }
        });
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity once the chooser has started.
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
                // The archive is looked for where the download below saves it: under Downloads
                // with its own file name.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.134.rar").exists()) {
                    Toast.makeText(Subject_134.this,
                            R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    // The system DownloadManager carries out the transfer outside this activity
                    // and shows a notification when it finishes; this handler does not wait for
                    // the result.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson134.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.134.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_134.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // slider_change is still false here, so the first DataSlider call shows the single local
        // image.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        final SwitchCompat simpleSwitch = findViewById(R.id.mySwitch);

        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This call still uses the old flag value; the DataSlider call made after
                // slider_change is updated below decides what finally stays on screen.
                DataSlider();

                if (isChecked) {
                    // The toggle is enabled
                    Toast.makeText(Subject_134.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    // The toggle is disabled
                    Toast.makeText(Subject_134.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });

        // The step is allowed only if it lands at or before the end. With finalTime 12000 and
        // startTime 3000, 8000 ≤ 12000, so it seeks to 8000; from 10000, 15000 is past the end, so
        // an error toast appears instead. Before play is first pressed, finalTime is 0, so this
        // always shows the error and never touches the player.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check if we can go forward at forwardTime seconds before song endes
                if (((int) startTime + forwardTime) <= finalTime) {

                    startTime = startTime + forwardTime;
                    // seek to the exact second of the track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه "
                            , Toast.LENGTH_SHORT).show();


                } else {

                    Toast.makeText(getApplicationContext(),
                            " خطا "
                            , Toast.LENGTH_SHORT).show();

                }

            }
        });

        // The step must land strictly after 0. From 7000 it seeks to 2000, while from exactly 5000
        // the result 0 fails and the error toast appears. Before play, startTime is 0, so the
        // player is never touched.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check if we can go back at backwardTime seconds after song starts

                if (((int) startTime - backwardTime) > 0) {

                    startTime = startTime - backwardTime;
                    // seek to the exact second of the track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه", Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(getApplicationContext(),
                            " خطا "
                            , Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Opens the next lesson with flags that clear the current task, and finish removes this
        // screen; the fade pair replaces the default transition.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Perform action on click
                Intent SecondActivity = new Intent(getApplicationContext(), Subject_135.class);
                SecondActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(SecondActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // GoToNewActivity is reused for each button; only the last lookup stays in the field, but
        // every listener remains attached to its own view.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Perform action on click
                Toast.makeText(Subject_134.this, " بازگشت به جلسه 133 از سفر سوم ", Toast.LENGTH_SHORT).show();
                Intent SecondActivity = new Intent(getApplicationContext(), Subject_133.class);
                SecondActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(SecondActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Perform action on click
                Intent SecondActivity = new Intent(getApplicationContext(), MainActivity.class);
                SecondActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(SecondActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // Same pattern as the next, back and home buttons, but targeting ThirdMainActivity.
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Perform action on click
                Intent SecondActivity = new Intent(getApplicationContext(), ThirdMainActivity.class);
                SecondActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(SecondActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        initViews();
        setListeners();
        RunAnimation();

        // getInit looks up the seek bar and time views that the play, pause and seek code later
        // uses, so it must run before any of those handlers can fire.
        getInit();


        //====================Font========================
        Typeface plain1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface plain2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");


        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(plain2);

        // txtJustify is reassigned for each paragraph view; after this block it refers to the last
        // one configured.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_134_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_134_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_134_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_134_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_134_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_134_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_134_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_134_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_134_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_134_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_134_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(plain2);
        txtJustify.setLineSpacing(15);

        TextView txtF1;
        txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(plain1);

        TextView txtF2;
        txtF2 = findViewById(R.id.txtF2);
        txtF2.setTypeface(plain1);


        TextView start;
        start = findViewById(R.id.start);
        start.setTypeface(plain1);

        TextView end;
        end = findViewById(R.id.end);
        end.setTypeface(plain1);

        Typeface plain = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.setTypeface(plain);

    }

    /**
     * Starts a blinking animation on the label and one shared rotate Animation on the four
     * navigation buttons. clearAnimation runs first on each view, so any animation already running
     * on it is dropped before the new one starts.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(Subject_134.this, R.anim.blink);
        a.reset();
        TextView mp3 = findViewById(R.id.txtt1);
        mp3.clearAnimation();
        mp3.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton next = findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(b);
        ImageButton inter = findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(b);
        ImageButton home = findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(b);
        ImageButton back = findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(b);
    }

    /**
     * Styles the seek bar and builds a player only when the MP3 exists and its size, taken at
     * construction, equals exactly 15936993 bytes. Any other state shows the download hint and
     * deletes the file, so a wrongly sized copy is removed and the download button will offer a
     * fresh download. The seek bar maximum is set to the duration in milliseconds, so progress
     * values match player positions directly.
     */
    public void getInit() {
        //init tv
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        // init Seekbar
        seek_bar = findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the colour resource, while SRC_IN paints the thumb solid
        // red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        // init player
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (f.exists() && length == 15936993) {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson134.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(Subject_134.this
                    , R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();


        }

    }
    /**
     * While playing, this sets the bar to the current position and posts run, which calls back
     * here after 1000 ms. That forms a one-second loop that ends once playback stops or the file
     * is gone. It installs the drag listener again on every tick, each time replacing the previous
     * one.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // When Progress value changed.
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Change the value when the value changes
                    // this will happen when the user drags the sliderbar
                    if (fromUser) {


                        // A user drag seeks only while playing, so dragging a paused bar moves the
                        // thumb without moving the player.
                        if (mediaPlayer.isPlaying()) {

                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);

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


        } else {

            // This branch also runs right after pausing, so the bar shows the position the player
            // keeps (0 without a player).
            seek_bar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);

        }


    }

    /**
     * Checks that the file still exists before running another seekUpdation pass, so the loop also
     * ends if the MP3 is deleted.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Reads the player position into startTime and, while playing, shows it as minutes and
     * zero-padded seconds, then reposts itself after 100 ms. For example, 65000 ms gives 1 minute
     * and 65 − 60 = 5 seconds, shown as "<< 1:05". It stops reposting once playback pauses; the
     * play button and onResume start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // startTime is updated even when nothing is playing, so the forward and back buttons
            // always step from the latest position read here.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",

                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };


    /**
     * Looks up the download button so that setListeners can attach the shared click handler to it.
     */
    private void initViews() {

        downloadMp3 = findViewById(R.id.downloadMp3);

    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);

    }


    /**
     * Handles the download, play and pause buttons. Download either reports an existing file or
     * offers two servers for DownloadFileFromURL. Play builds or resumes the player and starts
     * both update loops. Pause stops the player and the one-second loop.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // Only existence is checked here; the exact size is checked in getInit.
                if (f.exists()) {
                    Toast.makeText(Subject_134.this
                            , R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {

                    // A download starts only with a connection and while both flags are still
                    // true; the stop button clears them for this instance.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // show chooser ....
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(Subject_134.this);

                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").
                                setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss). // set Title Icon in Dialog

                                        setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // The task starts before pDialog is created just
                                                // below. That is fine, because onProgressUpdate and
                                                // onPostExecute are delivered to the UI thread and
                                                // cannot run until this click handler returns, by
                                                // which time pDialog is assigned.
                                                new DownloadFileFromURL().execute("https://mirror1.example/class134.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_134.this);

                                                    // Set Dialog Icon
                                                    pDialog.setIcon(R.drawable.dss);
                                                    // Set Dialog Title
                                                    pDialog.setTitle(R.string.dialog_text);

                                                    // A fixed label replaces the default
                                                    // current-of-maximum numbers beside the bar.
                                                    pDialog.setProgressNumberFormat("15.5مگابایت");
                                                    // set progress bar not indeterminate
                                                    pDialog.setIndeterminate(false);
                                                    // set maximum progress to 100
                                                    pDialog.setMax(100);
                                                    // stop button: ends the download and restarts the activity
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The stop button clears both flags, so the download
                                                            // loop exits before reading its next chunk and the
                                                            // task's UI callbacks do nothing. It then deletes
                                                            // the partial file and starts a fresh copy of this
                                                            // screen. The new instance has its own flags set to
                                                            // true, so the stopped task's flags stay false.
                                                            finish();  //Kill the Activity
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so back and outside taps do
                                                    // nothing; only the stop button or the task's own
                                                    // completion closes it.
                                                    pDialog.setCancelable(false);
                                                    // show it
                                                    pDialog.show();
                                                }
                                            }
                                        });

                        builder.setNegativeButton("سرور 2",
                                new
                                        DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Same flow as the first server, but over plain HTTP
                                                // from the second mirror.
                                                new DownloadFileFromURL().execute("http://mirror2.example/class134.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_134.this);

                                                    // Set Dialog Icon
                                                    pDialog.setIcon(R.drawable.dss);
                                                    // Set Dialog Title
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("15.5مگابایت");
                                                    // set progress bar not indeterminate
                                                    pDialog.setIndeterminate(false);
                                                    // set maximum progress to 100
                                                    pDialog.setMax(100);
                                                    // stop button: ends the download and restarts the activity
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();  //Kill the Activity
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
                                                    // show it
                                                    pDialog.show();
                                                }
                                            }
                                        });


                        // Show the Alert Dialog box
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(Subject_134.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                    dialog_button = true;
                }
                break;
            // Audio focus is requested on every press, and play goes ahead only when it is granted
            // and the file exists. The first press releases any player that getInit made and
            // builds a fresh one; later presses resume the current player. seekUpdation then
            // starts the one-second loop and UpdateSongTime the 100 ms loop.
            case R.id.play_button:
                try {
                    boolean audioFocusRequested = requestAudioFocusForMyApp(Subject_134.this);
                    if (f.exists() && audioFocusRequested) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson134.mp3"));
                            // The bar maximum becomes the track length in milliseconds, so
                            // positions map straight onto progress.
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // The time is shown as minutes and the remaining seconds, padded to two
                            // digits. For example, 125000 ms becomes "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",

                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            // Shows the current position, often 0:00 on a first play, in the same
                            // minutes and zero-padded seconds form as the total.
                            tx1.setText(String.format("%d:%02d >>",

                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            //  set finalTime and startTime.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else {

                        Toast.makeText(Subject_134.this
                                , R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    // The break is inside the try, so if the catch runs, control falls through
                    // into the pause case.
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            // Pausing keeps the player and its position. Removing run ends the one-second loop,
            // and UpdateSongTime stops on its own once isPlaying is false. The disabled pause
            // button is the signal onResume reads to leave the audio paused.
            case R.id.pause_button:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();

                    //hit start again.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {

                    Toast.makeText(Subject_134.this
                            , R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;


        }
    }

    /**
     * getActiveNetworkInfo gives null when there is no network, so this returns true only when an
     * active network reports itself connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Background download of the lesson MP3. The parameter is the URL, progress values are
     * percentage strings, and the result is the URL when the whole file arrived or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Nothing is prepared here; the progress dialog is built by the server button that
            // started the task.
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Writes the MP3 straight to its final path in 1024-byte chunks, reporting a
            // percentage after each chunk whenever the length is known.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before connecting and again for each chunk, so clearing
                // them stops a transfer that has already entered the read loop.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory()
                            .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson134.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // The arithmetic is in long because total is long. For example,
                            // 4,000,000 of 16,000,000 bytes gives 400,000,000 / 16,000,000 = 25.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // The finally block closes both streams again; closing these streams a second
                    // time does nothing, and on failure paths it is the only close that runs.
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure, such as no connection, a bad URL or a write error, is logged. The
                // result is then null, and onPostExecute reports the failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }

            // Reached after an exception, after a stop, or when fewer bytes than the reported
            // length arrived.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread after doInBackground. A null result covers both a failed
            // transfer and an incomplete one.
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the bytes that arrived. Only the whole file is kept; anything
            // else, including a task that failed early, deletes what was written so the size check
            // in getInit never sees a partial file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_134.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_134.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Seeks to the dragged position when the change came from the user and the file exists. Unlike
     * the listener set in seekUpdation, it does not require playback to be running.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);

            }
        }

    }

    /**
     * Releases resources in order: wake lock, call listener, both pending Runnables, then the
     * player. The Runnables are removed first so none of them touches the player after release.
     * Audio focus is given up last, before the super call.
     */
    @Override
    public void onDestroy() {
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Clears change_page_button so that a later pause caused by the system, rather than by
     * navigation, does not stop playback. It re-takes the wake lock and, when the guard below
     * allows, resumes the player and restarts the 100 ms time loop directly.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // 20 × 60 × 1000 = 1,200,000 ms, the same timeout that onCreate uses.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 stays true after the pause button, but the disabled pause button tells
        // that the user paused, so coming back to this screen resumes only audio a call paused.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        } else {
            return;
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 whenever the screen pauses; on return, the running loops move it
        // back to the live position.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops and finishes only when play has been pressed at some point and the pause came from
        // one of this screen's own navigation controls.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 = false;
    }

    /**
     * Returns to SeasonFour without calling super, so this screen is not finished here; onPause
     * finishes it only if play had been pressed. Both branches start the same intent, and the
     * first also stops the playing audio beforehand. The EXIT extra is set to true in both
     * branches.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Prepares an email carrying the lesson summary and download links, with an address entry of a
     * single space for the user to replace. It finishes this screen after starting the chooser; if
     * no activity can handle the intent, a toast is shown instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 134 \n" +
                "*شرح اختیارات گسترده مهندسین ناظر و محدودیتهای آنها \n" +
                " *اشاره مختصری به بحث تعویض ناظر  \n" +
                " *در صورت محرومیت انتظامی مهندس ناظر ، ادامه نظارت کارهایی که از قبل دارد بلامانع است \n" +
                " *عدم پرداخت خسارت توسط بیمه گر درصورت تخلف بیمه گزار از قانون \n" +
                " *اقرار مهندس ناظر در دادگاه بالاترین دلیل است !! \n" +
                " *محکومیت شهرداری در عمل نکردن به دستورات مهندس ناظر با بازخوانی پرونده)  \n " +
                "وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n " +
                "لینک دانلود فایل جلسه 134  http://share.example/lesson134.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://www.archive.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://short.example/app ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_134.this
                    , "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens an SMS composer prefilled with the lesson's audio link, the app link and the website,
     * with an empty recipient. It finishes this screen once the composer starts, or shows a toast
     * if none can be found.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه134) \n " +
                "فایل صوتی https://short.example/audio134 و \n " +
                "لینک اپ https://short.example/app و \n " +
                "وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_134.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);


        return true;
    }

    /**
     * The store item tries the market: URI first and falls back to the web store page if no app
     * handles it. The other items set change_page_button before opening their screen, so onPause
     * stops playback and finishes this one. Exit sends the user to the home screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent idea_1 = new Intent(android.content.Intent.ACTION_VIEW, uri);
                idea_1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(idea_1);
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent_1 = new Intent(Subject_134.this, Search.class);
                startActivity(intent_1);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent intent_3 = new Intent(Subject_134.this, About_us.class);
                startActivity(intent_3);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent_4 = new Intent(Subject_134.this, Contact.class);
                startActivity(intent_4);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent intent_5 = new Intent(Subject_134.this, Porsesh.class);
                startActivity(intent_5);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intent_6 = new Intent(Subject_134.this, Courses_main_page.class);
                startActivity(intent_6);
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wraps the base context so that ViewPump can intercept inflation of this activity's views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent focus on the music stream with no listener, so no callback reports a
     * later loss of focus. It returns true only when focus is granted; the play button then
     * refuses to play, showing the download hint.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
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
     * Abandons focus with the same null listener that was used when requesting it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch on every call; removeAllSliders runs first so repeated
     * calls never stack slides. When slider_change is true it loads five remote images that change
     * every 4000 ms; otherwise it shows one local drawable with a 40000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            textSliderView1
                    .image("http://images.example/w760.jpg");

            textSliderView2
                    .image("http://images.example/w761.jpg");

            textSliderView3
                    .image("http://images.example/w762.jpg");

            textSliderView4
                    .image("http://images.example/w763.jpg");

            textSliderView5
                    .image("http://images.example/w764.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);


        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant of both storage permissions under EXTERNAL_STORAGE_REQUEST_CODE prepares
            // the lesson folder.
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // The length check guards the two index reads, since a cancelled prompt can return
                // an empty array.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            // The result for request 2909 is only logged. An empty result counts as denied.
            case 2909: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }

    /**
     * mkdirs also creates any missing parent folders. The download writes into this folder with
     * FileOutputStream, which throws if the folder is absent; that failure is logged in
     * doInBackground and ends with a null result.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
