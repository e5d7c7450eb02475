/*
 * Shows one lesson screen: justified text blocks, two image sliders, share and navigation buttons,
 * and a player for a lesson audio file kept in a fixed folder on external storage. The audio is
 * fetched by an AsyncTask from one of two servers chosen in a dialog, with a progress dialog whose
 * stop button clears shared volatile flags that end the transfer loop. Playback runs through one
 * MediaPlayer shared by the button handlers, the call-state listener and the lifecycle callbacks,
 * while two Handler loops refresh the seek bar and time label during play. Flags such as
 * play_button_1 and change_page_button tell onPause and onResume whether to stop, finish or
 * restart playback.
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
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedInputStream;
import java.io.Closeable;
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
 * Handles clicks for play, pause and the audio download button through its own onClick; every
 * other button gets an anonymous listener in onCreate.
 */
public class Subject_127 extends AppCompatActivity implements View.OnClickListener {
    ImageButton instagram,razavi,share_button,backb,forw;
    DownloadManager downloadManager;
    ImageButton downloadMp3;
    Button zip_button;
    protected PowerManager.WakeLock mWakeLock;
    ImageButton sms_button;
    private ProgressDialog pDialog;
    HashMap<String, String> Hash_file_maps ;
    SliderLayout sliderLayout;
    Button save_button;
    /**
     * Request code matched in onRequestPermissionsResult; only a result under this code with both
     * permissions granted creates the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private TextView tx1,tx2;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    Button downloadPdf;
    Button downloadVideo;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    int quantity = 0;
    ImageButton GoToNewActivity,  pause_button, back_button,play_button;
    MediaPlayer mediaPlayer;
    private PhoneStateListener phoneStateListener;
    /**
     * Playback position and duration in milliseconds, kept as doubles and cast to int or long
     * where used; the skip buttons read startTime, which the 100 ms loop refreshes while playing.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Skip step for the forward and back buttons, in milliseconds: 5000 ms moves playback five
     * seconds per press.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button are volatile because the download thread reads them before each
     * chunk while the UI thread clears them from the stop button.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True after a successful play and false after pause; the call listener, onResume and onPause
     * all act only when it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen and reset in onResume; onPause stops playback
     * and finishes only when it is set together with play_button_1, so a screen merely covered by
     * something else keeps playing.
     */
    boolean change_page_button = false;

    boolean power_button_1 = false;

    /**
     * True until the first play creates a fresh player; later presses resume the existing player
     * instead of reloading the file.
     */
    boolean play_file = true;
    /**
     * Set true on each download attempt and never cleared in this class, so the progress dialog is
     * shown whenever a server is chosen.
     */
    boolean on_pouse = false;
    /**
     * Chooses the mode in DataSlider: true loads five remote images, false one bundled drawable;
     * the switch sets it.
     */
    boolean slider_change = false;
    /**
     * Created while the activity is constructed on the main thread, so both refresh runnables run
     * there and may touch views and the player directly.
     */
    Handler seekHandler = new Handler();
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson127.mp3";
    /**
     * The download task builds the same path again by string concatenation, and createDirectory
     * makes the folder, so all three must stay in step.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is created, so a file downloaded later in this same
     * instance is not measured again until a new instance starts.
     */
    long length = f.length();

    String filename1 = "lesson127.rar";
    /**
     * Archive looked for in the lesson folder; the zip button also checks the public Downloads
     * folder, where its own downloads go.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    SeekBar seek_bar;
    Button screen_off ;
    Animation scale ;

    /**
     * One-second refresh: each run calls seekUpdation, which posts this runnable again while
     * playing, so the pair forms a loop that ends once playback stops or the pause button removes
     * it.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if(f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Posted on seekHandler by the play button and run directly by onResume to restart the 100 ms
     * label and seek bar updates.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // startTime is refreshed even on the last pass, so the skip buttons see the position
            // where playback stopped.
            startTime = mediaPlayer.getCurrentPosition();

            if(f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                        toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int)startTime);
                // Reschedules itself every 100 ms, but only while the file exists and the player
                // is playing, so the loop ends on its own after a pause or stop. The text is
                // minutes and leftover seconds, zero-padded: 125000 ms shows "<< 2:05".
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Builds the whole screen in one pass: permissions, preference marks, favorite toggle, call
     * listener, wake lock, buttons and sliders, then initViews, setListeners, RunAnimation and
     * getInit, which must run before any play press because it binds the seek bar and time labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_127);
        // Both storage permissions are required. createDirectory runs when both are already
        // granted at creation, or from onRequestPermissionsResult when this request grants both.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        /** Check if we have storage write permissions for marshmallow and above versions */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!settingsCanWrite) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }
        // Writes 1 under key_127 and the number 127 under class_num in the shared Read_lessons
        // file on every creation; apply queues the write without blocking this thread.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_127", 1);
        editor.putInt("class_num", 127);
        editor.apply();

        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
        public void onClick(View v) {

                // fav_127 flips between 0 and 1 on each press and the icon follows: 1 shows favor,
                // 0 shows favor_1.
                if (pref.getInt("fav_127", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_127", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_127", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });
        // Sets the starting icon from the stored value so the button matches the state saved by
        // earlier presses.
        if (pref.getInt("fav_127", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }
        // Stop running audio By call
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Only pauses; play_button_1 stays true, so onResume starts the player again when
                // the screen resumes. The early returns skip pausing when nothing was started by
                // the play button or the player is already idle.
                if (state == TelephonyManager.CALL_STATE_RINGING) {

                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // Active call.

                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The registration lasts until onDestroy sets LISTEN_NONE for the same listener.
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // A dim-screen wake lock with a timeout of 20*60*1000 = 1,200,000 ms keeps the screen on;
        // onPause releases it, onResume takes it again, and the timeout lets it lapse even if no
        // release comes.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        this.mWakeLock.acquire(20*60*1000L);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Each external link sets change_page_button first, so onPause stops and finishes a
        // running playback once the browser covers this screen.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browserIntent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });
        // Sharing also finishes this screen from inside sendEmail and sendSMS once another app
        // starts.
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the archive already exists in the lesson folder or in public Downloads, only
                // a toast is shown. Otherwise DownloadManager fetches it into public Downloads and
                // notifies on completion.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.127.rar").exists()) {
                    Toast.makeText(Subject_127.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson127.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The file name given here is the one the existence check above looks for in
                    // Downloads, so a repeat press after a finished download shows the toast
                    // instead of enqueuing again.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.127.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);

                } else {
                    Toast.makeText(Subject_127.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Keys double as slide descriptions and bundle extras; a HashMap keeps one entry per key,
        // so each image needs its own key, and the map's iteration order decides slide order.
        Hash_file_maps = new HashMap<>();
        sliderLayout = findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347566092/class127_1.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347566118/class127_2.jpg");


        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }
        // This first slider keeps its two images with auto-cycling stopped.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();
        // From here sliderLayout refers to the second slider; DataSlider, the switch and
        // onBackPressed act only on it, while the first slider keeps the slides added above.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        // Each change rebuilds the second slider: the first DataSlider call rebuilds it in the old
        // mode, then removeAllSliders and the second call rebuild it in the mode just set.
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    // The toggle is enabled
                    Toast.makeText(Subject_127.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    // The toggle is disabled
                    Toast.makeText(Subject_127.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The jump is refused when it would pass the end: with finalTime 905000 and
                // startTime 902000, 907000 exceeds the end and only the error toast shows.
                // finalTime is 0 until the first play, so every press fails before then without
                // touching the player.
                int temp1 = (int) startTime;

                if ((temp1 + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });


        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Needs more than five seconds played: at 5000 ms, 5000-5000 is 0, not above 0, so
                // the error toast shows; at 7000 ms the player seeks to 2000.
                int temp1 = (int) startTime;

                if ((temp1 - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        // NEW_TASK with CLEAR_TASK starts the next lesson as the only activity of a fresh task;
        // finish() returns before onPause runs, so setting change_page_button after it still
        // reaches onPause.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_127.this, Subject_128.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // The same field is reassigned for each navigation button, which works because each
        // listener is attached before the next lookup replaces the reference.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Subject_127.this, Subject_126.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_127.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_127.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which attaches this activity to the download
        // button found there; getInit prepares the seek bar, labels and player.
        initViews();
        setListeners();
        RunAnimation();
        getInit();


        // Fonts are loaded from assets by file name; createFromAsset throws when a file is
        // missing, so these names must match the bundled assets.
        Typeface tf61 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf62 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(tf62);
        TextView txt2 = findViewById(R.id.txt2);
        txt2.setTypeface(tf61);

        // txtJustify is reused for each block: every block gets its own string, 24 sp text, one of
        // the two fonts and line spacing 15 through the JustifiedTextView setters.
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_127_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf61);
        txtJustify.setLineSpacing(15); // set line spacing between lines
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_127_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf62); // change the language font
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_127_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf62); // change the language font
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_127_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf61); // change the language font
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_127_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf62); // change the language font
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_127_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf61); // change the language font
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_127_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf62); // change the language font
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_127_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(tf62); // change the language font
        txtJustify.setLineSpacing(15);
        TextView txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(tf61);
        TextView txtF2 = findViewById(R.id.txtF2);
        txtF2.setTypeface(tf61);

        // These start and end labels are also tx1 and tx2 in getInit, where the player writes the
        // position and duration.
        TextView start = findViewById(R.id.start);
        start.setTypeface(tf61);
        TextView end = findViewById(R.id.end);
        end.setTypeface(tf61);
        Typeface tt = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.setTypeface(tt);


    }

    /**
     * Blinks the txtt1 label and runs one rotate animation on the four navigation buttons;
     * clearAnimation before each start drops anything already running on that view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(b);

        ImageButton iv0 = (ImageButton) findViewById(R.id.inter_button);
        iv0.clearAnimation();
        iv0.startAnimation(b);

        ImageButton iv1 = (ImageButton) findViewById(R.id.home_button);
        iv1.clearAnimation();
        iv1.startAnimation(b);

        ImageButton iv2 = (ImageButton) findViewById(R.id.back_button);
        iv2.clearAnimation();
        iv2.startAnimation(b);
    }

    /**
     * Binds and tints the time labels and seek bar, then prepares a player only when the audio
     * file exists with exactly the byte length 15256881. Otherwise it shows the download hint and
     * deletes the file, so a partial or different file is discarded and must be fetched again, and
     * mediaPlayer stays null until play creates one.
     */
    public void getInit(){
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (( f.exists() ) && ( length ==15256881L ))
        {
            mediaPlayer = MediaPlayer.create(this, Uri.parse
                    (Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson127.mp3"));
            // The seek bar's range is the track length in milliseconds, so progress values and
            // seekTo positions share one unit.
            seek_bar.setMax(mediaPlayer.getDuration());

        }
        else
        {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }

    /**
     * Keeps the seek bar in step with the player. When nothing is playing, it shows the player's
     * position, or 0 without a player.
     */
    public void seekUpdation() {

        if((f.exists()) && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // Posting run here is what keeps the one-second loop going.
            seekHandler.postDelayed(run, 1000);
            // The listener is installed again on each tick; a drag moves playback only while
            // playing, so a drag during pause only moves the thumb.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if(fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);


                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }
        else {
            seek_bar.setProgress(0);

        }
    }

    private void initViews() {


        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View item) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (item.getId()) {
            case R.id.play_button:

                try {

                    // Audio focus is requested on every press, even when resuming; without it, or
                    // without the file, only the download hint is shown and nothing plays.
                    final boolean gotAccessFocusForMyApp = requestAudioFocusForMyApp(this);
                    if ((f.exists()) && gotAccessFocusForMyApp) {

                        if (play_file) {
                            // Releases any player made in getInit before creating a new one, so
                            // only one MediaPlayer holds the file.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse
                                    (Environment.getExternalStorageDirectory().getPath()
                                            + "/همای مهندسی ایران/حقوق مهندسی/lesson127.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // seekUpdation starts the one-second loop and UpdateSongTime below starts
                        // the 100 ms label loop; both stop on their own once isPlaying turns
                        // false.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if ((f.exists()) && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Duration is shown as minutes and leftover seconds: 905000 ms shows
                            // "15:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes((long) finalTime)))
                            );
                            // This label gets the same layout as the duration; the 100 ms loop
                            // replaces it with the << form on its next pass.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int)startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {

                        Toast.makeText(this, R.string.download_text,  Toast.LENGTH_SHORT).show();


                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Removing run ends the one-second loop at once; UpdateSongTime ends on its next
                // pass because the player no longer reports playing. seekUpdation then takes its
                // paused branch and leaves the thumb at the paused position, and play_file stays
                // false so the next play resumes.
                if ((f.exists()) && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // An existing file only gets a toast, whatever its size; a wrong-size file is
                // removed by getInit the next time this screen is created.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {

                    f.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Subject_127.this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int id) {

                                    // The task starts before the progress dialog exists, which
                                    // works because its progress and result callbacks are posted
                                    // to this main thread and run only after this handler has
                                    // finished creating pDialog.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class127.mp3");

                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_127.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // A fixed label replaces the default current/max figures;
                                        // the progress itself is a 0 to 100 percentage sent by the
                                        // task.
                                        pDialog.setProgressNumberFormat("14.9مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        // Stop clears dialog_1 and calling_button, which the
                                        // download loop and callbacks test, deletes the partial
                                        // file and starts this same intent again so a fresh
                                        // instance with fresh flags takes over the screen.
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Subject_127.this.finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                f.delete();
                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // Not cancelable, so Stop is the only way to leave the
                                        // dialog before the download ends.
                                        pDialog.setCancelable(false);
                                        pDialog.show();

                                    }
                                }

                            }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                        // Same flow as the first server, only with a different source address.
                        public void onClick(final DialogInterface dialog, int id) {

                            new DownloadFileFromURL().execute("http://audio.example/class127.mp3");

                            if (on_pouse) {
                                pDialog = new ProgressDialog(Subject_127.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                pDialog.setProgressNumberFormat("14.9مگابایت");

                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Subject_127.this.finish();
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

                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }
                // Whatever branch ran, dialog_button ends true, so later presses are not blocked
                // by it.
                dialog_button = true;

                break;
        }
    }

    /**
     * True only when an active network exists and reports connected; with no active network
     * getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser && (f.exists())) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);



        }
    }

    /**
     * Removes both refresh runnables before the player is released and set to null, so no pending
     * tick runs against it afterwards; it also unregisters the call listener and gives up audio
     * focus.
     */
    public void onDestroy() {
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(UpdateSongTime);
        seekHandler.removeCallbacks(run);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared here so a screen returned to from another page does not carry the leave flag
        // into its next pause.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 becomes true on every successful play and is cleared by the pause button.
        // On return, the player is therefore restarted when it was paused otherwise, as by a
        // call. UpdateSongTime.run() restarts the 100 ms position updates.
        if (play_button_1)
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }

    }

    @Override
    protected void onPause() {
        // The seek bar is reset to 0 on every pause; a running loop sets it back to the player
        // position on its next pass.
        seek_bar.setProgress(0);

        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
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
     * Both branches open SeasonThree5 with the same flags and an EXIT extra; the only difference
     * is that a playing track is stopped first. super.onBackPressed is not called, so this
     * activity is finished by onPause only when play_button_1 and change_page_button are both set.
     */
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if ((f.exists()) && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * setType after setData drops the mailto data, so the chooser lists apps that accept
     * message/rfc822; the recipient array holds one blank entry, and this screen finishes once the
     * chooser starts.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 127" + " \n" +
                "*تعریف اخلاق مهندسی در حقوق مهندسی" + " \n" +
                " *بیان علت دستور توقف ناظرین به ترکیب عدم رعایت موارد ایمنی برای نواقص فنی ساختمان" + " \n" +
                " *بیان راه حل بمنظور جلوگیری از محکومیت قضایی مهندسین ناظر بدلیل ندادن مجوز شروع بکار بابت عدم حضور مجری ذیصلاح" + " \n" +
                " *شرح رای دیوان عدالت اداری در خصوص ابطال الزام بکارگیری مجریان ذیصلاح در ساخت ساختمان ها)" + "  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و" + " \n" +
                " لینک دانلود فایل جلسه 127  http://s8.picofile.com/d/8348793868/8d9e4b4d-b2b5-43f5-bcd3-b6e809cb9648/lesson127.rar و" + " \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/lessons و" + " \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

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
     * setData after setType clears the type, so the intent resolves by its smsto: scheme alone;
     * the address is empty, leaving the recipient to the user, and the screen finishes once an app
     * starts.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه127)" + " \n"
                + " فایل صوتی https://b2n.ir/audio127 و" + " \n"
                + " لینک اپ https://b2n.ir/huma و" + " \n" +
                " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Items that open another screen set change_page_button so onPause stops a running track and
     * finishes this screen; the rating item does not, so playback survives a trip to the store.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                Intent intent = new Intent(this, About_us.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                change_page_button = true;
                // Goes to the home screen by starting the home category; this activity is not
                // finished here, only through onPause.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.idea_1: {

                // The market: scheme opens an installed store app; if none handles it, the same
                // listing opens as a web page.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }

                return true;
            }
            case R.id.question:
                change_page_button = true;
                Intent intent2 = new Intent(this, Porsesh.class);
                startActivity(intent2);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intent3 = new Intent(this, Courses_main_page.class);
                startActivity(intent3);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent4 = new Intent(this, Contact.class);
                startActivity(intent4);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent5 = new Intent(this, Search.class);
                startActivity(intent5);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Downloads the audio into the lesson file on a background thread, reports percent progress to
     * pDialog, and in onPostExecute tells full success from failure or stop. It reads the outer
     * activity's flags and pDialog directly.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            // count starts at 0 and keeps the last read size, so it is -1 after the loop only when
            // the stream really ended; a stop mid-stream leaves it positive.
            int count = 0;
            InputStream input = null;
            OutputStream output = null;
            try {
                // dialog_1 and calling_button are cleared by the stop button. Here they are
                // checked before connecting and before each chunk, so the loop ends once they are
                // cleared.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    // This first connection only supplies the length; the bytes come from a second
                    // connection opened by openStream. getContentLength gives -1 when the server
                    // sends no length.
                    conection.connect();

                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // FileOutputStream replaces any existing file at this path and fails when the
                    // lesson folder is missing, in which case the catch logs the error and null is
                    // returned.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson127.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are tested before each read, so a stop takes effect after at most
                    // the chunk already being written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // The percentage uses the long total, so multiplying by 100 cannot
                            // overflow: 7,600,000 of 15,200,000 bytes gives 50. Without a known
                            // length no progress is published and the bar stays at 0.
                            publishProgress("" + (int) ((total * 100) / (lenghtOfFile)));
                        }
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Success needs the end of the stream and, when a length was given, a byte
                    // count equal to it: 15,000,000 read of 15,256,881 returns null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                Log.e("Error: ", "download failed", e);
            } finally {
                // Closing again after the closes above is harmless; this covers the paths where an
                // exception skipped them.
                closeQuietly(output);
                closeQuietly(input);
            }
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // Progress arrives as a decimal string and is parsed back to int for the dialog; after
            // a stop the flags are false and updates are ignored.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // Completion is judged by the bytes that arrived: only a whole file counts as done.
            // Otherwise the partial file is removed, unless Stop was pressed: the stop button has
            // already removed it.
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_127.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    Toast.makeText(Subject_127.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    if(f.exists()){
                        f.delete();

                    }
                }

            }

        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors act on every view this screen
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream without a focus-change listener, so later focus
     * loss is not reported back; returns true only when the request is granted at once.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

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

    /**
     * Abandons focus for the same null listener used in the request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Always empties the slider first, then loads either five remote images with a 4000 ms
     * duration or one bundled image with a 40000 ms duration.
     */
    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();

            final TextSliderView textSliderView = new TextSliderView(this);
            final TextSliderView textSliderView1 = new TextSliderView(this);
            final TextSliderView textSliderView2 = new TextSliderView(this);
            final TextSliderView textSliderView3 = new TextSliderView(this);
            final TextSliderView textSliderView4 = new TextSliderView(this);
            textSliderView.image("http://s8.picofile.com/file/8344283792/w723.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8344283826/w724.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8344283850/w725.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344283884/w726.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344283918/w727.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);


            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            final TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // additional permission checking
        switch (requestCode) {
            case 2909:
                // Only the first result is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            // Creating the folder needs both grants; a denial leaves it uncreated, so downloads
            // into it fail until it exists.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * Closes when not null and swallows IOException, so cleanup in a finally block never replaces
     * the method's result.
     */
    private void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * mkdirs builds both nested folders in one call; this is the only place in this class that
     * creates the lesson folder the audio download writes into.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
