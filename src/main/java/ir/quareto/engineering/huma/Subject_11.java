/*
 * Runs the lesson 11 screen. It stores read and favorite flags in SharedPreferences, shows text in
 * asset fonts with an image slider, and plays an audio file from a fixed external-storage folder,
 * with a seek bar, time labels and 5-second skips. DownloadFileFromURL fetches that audio in the
 * background, coordinating with its progress dialog's stop button through the volatile flags
 * dialog_1 and calling_button; DownloadManager fetches the archive. onCreate runs getInit, which
 * finds the seek bar and labels and may build the MediaPlayer, before any play press. While audio
 * plays, two runnables repost themselves on seekHandler, and change_page_button tells onPause
 * whether leaving should stop playback.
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
 * Play, pause and audio-download buttons register this activity as their listener, so onClick
 * dispatches on the view id. Every other button has its own anonymous listener.
 */
public class Subject_11 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created only when a server is chosen in the download dialog. DownloadFileFromURL updates it
     * with percentages and dismisses it when the task ends.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Assigned only when the archive button queues a download.
     */
    DownloadManager downloadManager;

    public static int oneTimeOnly = 0;

    /**
     * Request code for the combined write and read permission request; onRequestPermissionsResult
     * matches on it.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Animation scale;
    ImageButton share_button;
    ImageButton razavi;
    ImageButton instagram;
    ImageButton sms_button;
    Button zip_button;
    MediaPlayer mediaPlayer;
    Button save_button;
    SeekBar seek_bar;
    TextView txtTwo;
    ImageButton play_button;
    ImageButton pause_button;
    ImageButton forw;
    ImageButton backb;
    Button screen_off;
    ImageButton back_button;
    int quantity = 0;
    /**
     * Playback position in milliseconds, kept as a double. UpdateSongTime refreshes it every 100
     * ms, and the skip buttons read and move it.
     */
    private double startTime = 0;
    /**
     * Duration in milliseconds, set when playback starts. It stays 0 before the first play press,
     * so the forward button refuses to skip until then.
     */
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward button; backwardTime is the matching step back.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1;
    private TextView tx2;
    boolean isPlaying = false;
    private Toolbar mToolbar;
    /**
     * Volatile because doInBackground reads it on a worker thread. The stop button clears it so
     * the copy loop ends and onPostExecute returns early.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates opening the download dialog. Only the stop buttons set it to false, and their instance
     * then finishes.
     */
    boolean dialog_button = true;
    /**
     * Volatile like dialog_1, and cleared with it by the stop button. Every download check needs
     * both flags to be true.
     */
    volatile boolean calling_button = true;
    /**
     * True after play starts and false after pause. The phone listener, onResume and onPause read
     * it to decide whether to touch the player.
     */
    boolean play_button_1 = false;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    boolean power_button = true;
    /**
     * Set true by each handler that leaves for another screen or app, and cleared in onResume.
     * When it is true and audio is playing, onPause stops the player and finishes this activity.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips stopping playback. onPause resets it to false after each pause.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh MediaPlayer. Once false, later presses resume
     * the existing player instead of recreating it.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog opens. The server buttons build the progress dialog only while
     * it is true.
     */
    boolean on_pouse =false;
    /**
     * Chooses DataSlider's mode: true means the six-image slideshow, false means the single
     * drawable.
     */
    boolean slider_change = false;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    JustifiedTextView txtJustify;
    /**
     * Created with the activity on the main thread, so both runnables run there and may touch
     * views. onDestroy clears every message queued on it.
     */
    Handler seekHandler = new Handler();
    ImageButton GoToNewActivity;
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    /**
     * Read once when the activity object is constructed; both file paths below are built from it.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson11.mp3";
    /**
     * Existence of this file is what most handlers test to decide whether audio is available to
     * play, download or delete.
     */
    File audioFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Computed once at construction, so getInit compares the size the file had when this instance
     * was created.
     */
    long length = audioFile.length();

    String filename1 = "lesson11.rar";
    File zipFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);

    /**
     * One-second refresher posted by seekUpdation. It continues only while the audio file exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (audioFile.exists()) {
                seekUpdation();
            }
        }
    };


    /**
     * Sets the bar to the current position and reposts run for one second later, so the chain
     * continues only while playback runs. It also reattaches the drag listener on every tick. If
     * not playing, it resets the bar to 0 and posts nothing, which ends the chain.
     */
    public void seekUpdation() {
        if (audioFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser filters out the timers' own setProgress calls, so only a finger
                    // drag seeks. Drags made while paused are ignored.
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                    }
                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Faster 100 ms loop that updates the elapsed label and the bar. It stops reposting itself
     * once playback stops.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // Read before the playing check so the skip buttons see the latest position even while
            // paused.
            startTime = mediaPlayer.getCurrentPosition();
            if (audioFile.exists() && mediaPlayer.isPlaying()) {
                // Minutes and remaining seconds are printed with zero padding: 125,000 ms gives
                // 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                // This setProgress reaches onProgressChanged with fromUser false, so it never
                // causes a seek.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Must run before setListeners, which registers a listener on the button found here.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_11);

        //Ask for permissions in android M
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permissions available

            createDirectory();

        } else {
            // Results for code 123 reach onRequestPermissionsResult, which runs createDirectory once
            // both are granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }


        //Ask for permissions in android M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // When the storage write permission is not held, the storage permissions are
            // requested again under 2909, whose result onRequestPermissionsResult logs.
            boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            // Only the write permission is tested, but a denial of it requests both permissions
            // again.
            if (!hasPermission) {
                // Activity.requestPermissions exists only from API 23, which the version check
                // above guarantees.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }



        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }


        // Every creation marks lesson 11 read under key_11 and overwrites
        // class_num with 11.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // key_11 holds 1 once the lesson has been opened; nothing here resets it to 0.
        editor.putInt("key_11", 1);
        editor.putInt("class_num", 11);

        editor.apply();

        // Toggles fav_11 between 1 and 0 and swaps the drawable to match, so the stored value and
        // the icon stay in step.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the stored value on every click, so the toggle follows SharedPreferences
                // rather than the current background.
                if (pref.getInt("fav_11", 0) == 0) {
                    // Save the data
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_11", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_11", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // Any positive stored value counts as favorite when the icon is first drawn.
        if (pref.getInt("fav_11", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // On ringing or off-hook, pauses playback this screen started. play_button_1 stays true,
        // so onResume can restart it later. With nothing to pause it returns before super; the
        // idle state goes straight to super.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {

                    if (play_button_1 == true && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();

                    } else {
                        return;
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1 == true && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();

                    } else {
                        return;
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is unregistered in onDestroy with LISTEN_NONE; without that the service
        // would keep a reference to this activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // SCREEN_DIM_WAKE_LOCK keeps the screen from turning fully off while the lesson is open.
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The timeout is 20 * 60 * 1000 = 1,200,000 ms, twenty minutes; onPause and onDestroy
        // release the lock, and onResume takes it again.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Acquire a wakeLock, also specifying a timeout to make sure the lock isn't held indefinitely.
        mWakeLock.acquire(20 * 60 * 1000L);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayShowHomeEnabled(true);


        instagram = (ImageButton)

                findViewById(R.id.instagram);

        // Marks a page change before leaving, so onPause stops audio that is playing and finishes
        // this screen.
        instagram.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/example_app/"));
                startActivity(intent);
            }
        });


        razavi = (ImageButton)

                findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        // Share Button Connection with XML
        share_button = (

                ImageButton) findViewById(R.id.Share_Button);
//share Button Function
        share_button.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();
            }
        });


        sms_button = (

                ImageButton) findViewById(R.id.sms_button);
//send sms Button Function
        sms_button.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });




        zip_button = (

                Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An existing archive, where the request below saves it, only triggers a toast;
                // no download is queued.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.11.rar").exists()) {
                    Toast.makeText(Subject_11.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else if (isConnectingToInternet()) {

                    // DownloadManager performs the transfer outside this activity and shows a
                    // notification when it completes; this code keeps no handle to the queued
                    // request.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                    String url = "http://files.example/zips/lesson11.rar";

                    Uri uri = Uri.parse(url);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Must match the file name tested above, or a finished archive would never be
                    // detected.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.11.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    downloadManager.enqueue(request);

                } else {
                    Toast.makeText(Subject_11.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });


        forw = (ImageButton)

                findViewById(R.id.forward);
        backb = (ImageButton)

                findViewById(R.id.backb);


        play_button = (ImageButton)

                findViewById(R.id.play_button);

        play_button.setOnClickListener(this);

        pause_button = (ImageButton)

                findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Fills slider1 with three remote images. HashMap iteration order is unspecified, so the
        // slides may not appear in insertion order.
        Hash_file_maps = new HashMap<String, String>();


        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        // The three keys are distinct strings, so all three images are kept; a repeated key would
        // replace the earlier URL.
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347511526/class11_1.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347511550/class11_2.jpg");
        Hash_file_maps.put("  ", "http://s8.picofile.com/file/8347511592/class11_3.jpg");


        for (String name : Hash_file_maps.keySet()) {


            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());

            // Each slide carries its key as the "extra" string in its bundle.
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // Auto-cycling is off, so slider1 changes slides only when swiped.
        sliderLayout.stopAutoCycle();

        // The field now points to the second slider. DataSlider, the switch and onBackPressed all
        // act on this one, not slider1.
        sliderLayout = (SliderLayout)

                findViewById(R.id.slider);
        // slider_change starts false, so the first call shows the single drawable.
        DataSlider();

        final SwitchCompat simpleSwitch =
                (SwitchCompat) findViewById(R.id.mySwitch);

// switch between the single image and the image slideshow
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_11.this, " \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();

                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_11.this, " \u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }

        });

        // Skips only if the new position stays within the duration. Example: startTime 120,000 and
        // finalTime 784,000 give 125,000 ≤ 784,000, so it seeks to 125,000. Before any play press
        // both are 0, and 5,000 ≤ 0 fails.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int temp = (int) startTime;

                // temp is the position truncated to an int; startTime itself moves by the full
                // step.
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 \u062b\u0627\u0646\u06cc\u0647",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " \u062e\u0637\u0627 "

                            , Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Requires a result strictly above 0. From 12,000 ms it seeks to 7,000; from 5,000 ms, 0 >
        // 0 fails, so it shows the error toast instead.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 \u062b\u0627\u0646\u06cc\u0647",
                            Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(),
                            " \u062e\u0637\u0627 "

                            , Toast.LENGTH_SHORT).show();
                }
            }
        });


        GoToNewActivity = (ImageButton)

                findViewById(R.id.next_button);
        // Opens the next lesson in a cleared task with no history, then finishes this screen.
        // change_page_button is set first so onPause stops any playing audio.
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent intess = new Intent(Subject_11.this, Subject_12.class);
                int animation_backward = android.R.anim.fade_in;
                int animation_forward = android.R.anim.fade_out;
                intess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intess);
                // Must follow startActivity, since it sets the fade animations for the transition
                // just started.
                Subject_11.this.overridePendingTransition(animation_backward, animation_forward);
                finish();
            }
        });


        // The field is reused for each navigation button; every listener keeps its own target
        // class.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent intess = new Intent(Subject_11.this, Subject_10.class);
                int animation_backward = android.R.anim.fade_in;
                int animation_forward = android.R.anim.fade_out;
                intess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intess);
                Subject_11.this.overridePendingTransition(animation_backward, animation_forward);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent intess = new Intent(Subject_11.this, MainActivity.class);
                int animation_backward = android.R.anim.fade_in;
                int animation_forward = android.R.anim.fade_out;
                intess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intess);
                Subject_11.this.overridePendingTransition(animation_backward, animation_forward);
                finish();
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent intess = new Intent(Subject_11.this, ThirdMainActivity.class);
                int animation_backward = android.R.anim.fade_in;
                int animation_forward = android.R.anim.fade_out;
                intess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intess);
                Subject_11.this.overridePendingTransition(animation_backward, animation_forward);
                finish();
            }
        });

        // Order matters: initViews finds downloadMp3 before setListeners registers on it.
        initViews();
        setListeners();

        RunAnimation();
        // getInit finds the time labels and seek bar; the font setup below looks up the same label
        // views again.
        getInit();

        Typeface font0 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView textView = (TextView) findViewById(R.id.txt1);
        textView.setTypeface(font0);

        // The same field is reused for the second text block, so after onCreate it refers to txt3.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_11_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font0);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_11_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font0);
        txtJustify.setLineSpacing(15);


        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView textt = (TextView) findViewById(R.id.start);
        textt.setTypeface(font1);
        TextView textt2 = (TextView) findViewById(R.id.end);
        textt2.setTypeface(font1);

        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView texxxto = (TextView) findViewById(R.id.txtt1);
        texxxto.setTypeface(font2);

    }


    /**
     * Starts a blink on one text view and a shared rotate animation on the four navigation
     * buttons. clearAnimation first drops any animation still attached.
     */
    private void RunAnimation() {


        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkAnimation.reset();

        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blinkAnimation);


        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        anim.reset();
        ImageButton next_btn = (ImageButton) findViewById(R.id.next_button);
        next_btn.clearAnimation();
        next_btn.startAnimation(anim);

        ImageButton back_btn = (ImageButton) findViewById(R.id.inter_button);
        back_btn.clearAnimation();
        back_btn.startAnimation(anim);

        ImageButton home_btn = (ImageButton) findViewById(R.id.home_button);
        home_btn.clearAnimation();
        home_btn.startAnimation(anim);

        ImageButton back_one = (ImageButton) findViewById(R.id.back_button);
        back_one.clearAnimation();
        back_one.startAnimation(anim);

    }

    /**
     * Looks up the player views, tints the seek bar and re-registers play and pause. It builds the
     * MediaPlayer only when the file exists with exactly the expected byte count; otherwise it
     * deletes the file.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);

        pause_button.setOnClickListener(this);
        // only a complete copy of the audio file is played; anything else is removed
        if (audioFile.exists() && length == 13068513L) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson11" + ".mp3"));
            // The bar's range is the duration in milliseconds, so progress values equal playback
            // positions.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Also removes a partial file left by an interrupted download, so audioFile.exists()
            // is false for the download button.
            audioFile.delete();
        }
    }


    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {


        // Registers the same listeners again on every click; this replaces them and adds nothing.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {


            case R.id.downloadMp3:

                // Stays enabled so the user can retry after a failure or a stop.
                downloadMp3.setEnabled(true);

                // Only existence is tested here; the size check happens in getInit.
                if (audioFile.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else if (isConnectingToInternet() && dialog_button == true && calling_button == true) {

                    audioFile.delete();
                    on_pouse=true;
                    dialog_button = true;

                    // Offers two servers. Each starts DownloadFileFromURL with its own URL and
                    // builds the same progress dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setMessage("\u0644\u0637\u0641\u0627\u064b \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646\u060c \u0622\u0646 \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0633\u067e\u0633 \u06cc\u06a9\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u062c\u0647\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                            .setTitle("\u062a\u0648\u062c\u0647").setCancelable(true).setIcon(R.drawable.dss)
                            .setPositiveButton("\u0633\u0631\u0648\u0631 1", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    // execute runs onPreExecute at once on this thread. Progress
                                    // updates are posted to the main thread afterwards, so pDialog
                                    // is assigned before the first one arrives.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class11.mp3");
                                    if (on_pouse==true) {
                                        pDialog = new ProgressDialog(Subject_11.this);

                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("12.7\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                        pDialog.setIndeterminate(false);
                                        // Matches the 0 to 100 percentages that doInBackground
                                        // publishes.
                                        pDialog.setMax(100);
                                        // Stop finishes this screen and clears the flags, so the
                                        // copy loop exits at its next chunk and onPostExecute
                                        // returns early. It deletes the partial file, then
                                        // restarts the same intent, whose new instance starts with
                                        // the flags true again.
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                audioFile.delete();

                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // Not cancelable, so only the stop button or the end of
                                        // the task closes it.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })
                            .setNegativeButton("\u0633\u0631\u0648\u0631 2", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    new DownloadFileFromURL().execute("http://mirror.example/class11.mp3");

                                    if (on_pouse==true) {
                                        pDialog = new ProgressDialog(Subject_11.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("12.7\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                audioFile.delete();

                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            });

                    AlertDialog dialog2 = builder.create();
                    dialog2.show();
                } else {

                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

                // Set again whatever the branch, so a later press may open the dialog again.
                dialog_button = true;

                break;

            case R.id.play_button:

                try {
                    // Focus is requested on every play press; without it, nothing plays and the
                    // download toast is shown.
                    boolean focusGained = requestAudioFocusForMyApp(this);
                    if (audioFile.exists() && focusGained) {

                        // First press: any player built by getInit is released and replaced with a
                        // fresh one for the same file.
                        if (play_file == true) {

                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson11" + ".mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();

                        // Starts the one-second chain; the 100 ms UpdateSongTime chain is posted
                        // below. Both keep the bar in step.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (audioFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Same split as in UpdateSongTime: a duration of 784,000 ms gives 13
                            // minutes and 784 - 780 = 4 seconds, shown as "13:04 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // Shows the starting position with the same split as tx2;
                            // UpdateSongTime replaces it with its own format 100 ms later.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label and bar loop, which runs until playback
                            // stops.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {

                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            // reached from the play case only when starting playback threw
            case R.id.pause_button:

                // Pauses only a running player. Otherwise, for example when play was never
                // pressed, it shows the download toast.
                if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second chain stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Keeps the paused player, so the next play press resumes from this position
                    // instead of rebuilding it.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

        }
    }

    /**
     * True when the active network reports connected. It does not check that the download servers
     * can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
            return true;
        else
            return false;
    }


    /**
     * Seeks when the change comes from the user and the file exists. Unlike the listener in
     * seekUpdation, it does not require playback to be running.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (audioFile.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * Takes the URL as its only parameter and publishes percentages as strings. It returns that
     * URL when the whole body arrived, otherwise null, which onPostExecute reports as a failure.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 == true && calling_button == true) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // When either flag is false nothing is requested and the task returns null at
                // once. The copy loop checks them for each chunk too.
                if (dialog_1 == true && calling_button == true) {
                    URL url = new URL(f_url[0]);
                    // This connection is used only to read the content length; url.openStream
                    // below opens a second connection for the body.
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson11" + ".mp3");
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each 1024-byte read, so a stop ends the copy
                    // within one chunk.
                    while (dialog_1 == true && calling_button == true && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // Computed in long so total * 100 cannot overflow int. Example:
                            // 6,350,000 of 12,700,000 bytes is 635,000,000 / 12,700,000 = 50.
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
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // A stopped copy leaves total below the content length, so it falls
                        // through to return null.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and the task returns null, so onPostExecute removes the
                // file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes the streams when an exception skipped the closes above; an IOException
                // from close is only printed.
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
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 == true && calling_button == true) {
                // The string was built from an int percentage, so parseInt reads it back
                // unchanged.
                pDialog.setProgress(Integer.parseInt(progress[0]));

            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (dialog_1 == false || calling_button == false) {
                return;
            }
            // an unfinished download is treated as failed and its file removed
            if (file_url != null) {
                // The file is kept and the success toast shown.
                pDialog.dismiss();
                Toast.makeText(Subject_11.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // The partial file is removed so a later press of the download button starts over
                // rather than reporting success.
                if (audioFile.exists()) {
                    audioFile.delete();

                }
                Toast.makeText(Subject_11.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Releases the timed lock taken in onCreate, unless its timeout already did.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes both runnables, so neither can reach the player after it is
        // released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Matches the focus request made on each play press; both calls pass a null listener.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset so a later pause, for example turning off the screen, does not count as leaving
        // the page.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // Takes the lock again with the same 20-minute timeout, since onPause released it.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is cleared by a pause press, so returning to this screen restarts only
        // playback the user had not paused. UpdateSongTime is run directly to restart the
        // 100 ms time updates.
        if (play_button_1 == true && mediaPlayer.isPlaying() == false) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }

    }

    @Override
    protected void onPause() {

        // Zeroes the bar; a running 100 ms loop sets it again on its next tick.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops and finishes only when audio was playing and the pause came from leaving through
        // this screen's own navigation. Otherwise the player keeps its state.
        if (power_button_1 == false) if (play_button_1 == true && change_page_button == true) {
            mediaPlayer.stop();
            finish();
        }

        power_button_1 = false;
    }


    @Override
    public void onBackPressed() {
        // Stops the slider before the activity finishes so it does not keep cycling.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        finish();
        // Both branches open SeasonOne with the same flags and EXIT extra; the first also stops
        // playback. finish has already been called above.
        if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        }


    }

    // email Button Function send Email
    protected void sendEmail() {
        Log.i("Send email", "\u0644\u0637\u0641\u0627\u064b \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");

        String[] TO = {" "};//Your email
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0645\u0627");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 https://short.example/app Huma" +
                " (\u062c\u0644\u0633\u0647 11 \n(\u0628\u062e\u0634 \u0627\u0648\u0644) \n *\u0646\u062d\u0648\u0647 \u06af\u0632\u0627\u0631\u0634 \u0646\u0648\u06cc\u0633\u06cc \u062f\u0631 \u0645\u0631\u062d\u0644\u0647 \u06af\u0648\u062f\u0628\u0631\u062f\u0627\u062f\u06cc (\u062e\u0627\u06a9\u0628\u0631\u062f\u0627\u0631\u06cc))  \n \u0648\u0628 \u0633\u0627\u06cc\u062a \u0622\u0642\u0627\u06cc \u0645\u0647\u0646\u062f\u0633 \u0633\u0627\u0645\u0627\u0646 \u0641\u0631\u0647\u0627\u062f\u06cc http://lecturer-site.example \u0648 \n \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u062c\u0644\u0633\u0647 11  http://s9.picofile.com/d/8348691826/831ac262-9143-4e92-b86b-" +
                "ffda9eae6bfd/lesson11.rar \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062c\u0645\u0648\u0639\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc https://www.audio-pack.example/downloads/pack1 \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 https://short.example/app ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //Send SMS Function
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u064711) " +
                "\n \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc https://short.example/audio11 \u0648 " +
                "\n \u0644\u06cc\u0646\u06a9 \u0627\u067e https://short.example/app \u0648" +
                " \n \u0648\u0628 \u0633\u0627\u06cc\u062a https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Event Handling for Individual menu item selected
     * Identify single menu item by it's id
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {


            case R.id.question:

                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));

                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));

                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;

            case R.id.contact:

                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));

                return true;


            case R.id.idea_1:
                // Tries the store app first; if no activity handles the market URI, the web page
                // for the same package id opens instead.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent goToPlay = new Intent(Intent.ACTION_VIEW, uri);
                goToPlay.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToPlay);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }

                return true;

            case R.id.exit:

                change_page_button = true;
                // Sends the user to the home screen. onPause then stops playback and finishes this
                // activity because change_page_button is set.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the ViewPump library can intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music-stream focus with no listener, so this code is not told when
     * another app takes focus. Any result other than granted counts as refused.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }


    void releaseAudioFocusForMyApp(final Context context) {

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passes the same null listener used in the request, which releases that request.
        am.abandonAudioFocus(null);

    }


    /**
     * Always clears the current slides first. In slideshow mode it adds six remote images with
     * 4,000 ms between slides; otherwise it adds one bundled drawable with a 40,000 ms duration.
     */
    private void DataSlider() {

        if (slider_change==true) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8342758626/w55.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8342758718/w56.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8342759768/w57.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8342762742/w58.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8342762784/w59.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8342757784/w54.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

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

            case 2909: {

                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");

                } else {

                    Log.e("Permission", "Denied");

                }

                return;

            }

            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, in the requested order of write then read, before
                // the audio folder is created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;

        }

    }


    /**
     * mkdirs builds the parent folder as well, so the download target folder exists before
     * FileOutputStream opens a file in it.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
