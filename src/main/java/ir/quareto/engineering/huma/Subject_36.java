/*
 * Runs the screen for lesson 36: it marks the lesson as read, keeps a favourite toggle, shows
 * justified text with custom fonts and an image slider, and plays the lesson's MP3 from external
 * storage with a seek bar, time labels and 5-second skip buttons. Playback is driven by the
 * activity's onClick, and two Handler-posted Runnables then keep the seek bar and elapsed-time
 * label in step while the player runs. The MP3 is fetched by a background AsyncTask that writes
 * straight to the path the player reads and reports percentages to a progress dialog; the archive
 * is queued with DownloadManager. The download is stopped by clearing two volatile flags that the
 * background loop re-reads for each chunk. Navigation buttons set change_page_button so that
 * onPause stops started playback and finishes the screen. A phone-state listener pauses audio on
 * calls and a timed dim wake lock keeps the screen on while the screen is shown.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own click listener, so play_button, pause_button and downloadMp3 all arrive
 * in the single onClick below and are told apart by view id.
 */
@SuppressWarnings("ALL")
public class Subject_36 extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds the second JustifiedTextView configured in onCreate, because the same field is
     * reassigned for txt2 and then txt3.
     */
    JustifiedTextView txtJustify;
    TextView txtTwo;

    public static final int progress_bar_type = 0;
    /**
     * Acquired with a timeout in onCreate and again in onResume when not held, and released in
     * onPause and onDestroy; each release is guarded by isHeld so an expired timed lock is not
     * released twice.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered for call-state changes in onCreate and unregistered with LISTEN_NONE in
     * onDestroy, so it does not outlive the activity.
     */
    PhoneStateListener phoneStateListener;

    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;

    /**
     * Request code for the combined read/write storage request; onRequestPermissionsResult creates
     * the lesson folder only under this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton instagram, razavi, share_button, sms_button, play_button, pause_button, back_button;
    ImageButton forw, backb, GoToNewActivity, downloadMp3;
    Animation scale;
    Button save_button, screen_off, zip_button, downloadPdf ,downloadVideo;
    int quantity = 0;
    private TextView tx1, tx2;
    /**
     * Current playback position in milliseconds, refreshed by UpdateSongTime and moved by the skip
     * buttons before they call seekTo.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only when play starts; until then it is 0, so the
     * forward button's bound check fails and it shows its error toast.
     */
    private double finalTime = 0;
    /**
     * Created while the activity is constructed on the main thread, so the Runnables it posts run
     * on the UI thread and may touch views; onDestroy removes everything it holds.
     */
    Handler seekHandler = new Handler();
    /**
     * Skip step in milliseconds for the forward button; the backward button uses the same 5000 ms
     * step.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private ProgressDialog pDialog;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    /**
     * These file fields are built when the instance is constructed, before onCreate, from the
     * external storage root plus the app's lesson folder.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson36.mp3";
    File audioFile = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", filename);
    /**
     * File size in bytes captured once at construction; getInit compares this snapshot, not the
     * live size, so a file finished later in the same instance is only checked again when a new
     * instance is made.
     */
    long length = audioFile.length();
    String filename1 = "lesson36.rar";
    File archiveFile = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", filename1);
    public static int oneTimeOnly = 0;
    boolean isPlaying = false;
    DownloadManager downloadManager;
    /**
     * Cleared by the progress dialog's stop button; volatile because doInBackground reads it on a
     * worker thread to abandon the copy loop.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Second stop flag, cleared together with dialog_1; downloads and new download dialogs proceed
     * only while both flags stay true.
     */
    volatile boolean calling_button = true;
    /**
     * Set once the play button has started playback; the call listener, onResume and onPause act
     * on the player only when this is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * True when the user leaves through a link, share, menu or navigation action; onPause then
     * stops the player and finishes, and onResume clears it.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop-and-finish step; onPause resets it to false on every call.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press creates the player; pausing also leaves it false so the next
     * play continues the same player instead of reloading the file.
     */
    boolean play_file = true;
    /**
     * Set just before the server-choice dialog is shown; each server button builds the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: six remote images when true, one local drawable
     * when false.
     */
    boolean slider_change = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set first, because every findViewById below depends on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_36);

        // The lesson folder is created now only when both storage permissions are already granted;
        // otherwise it is created later in onRequestPermissionsResult once both are granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if we can write storage
            boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            // On API 23 and later, if the app cannot write storage, the storage permissions are
            // requested again under code 2909, whose result onRequestPermissionsResult only
            // logs.
            if (!permission) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }

        }

        // Each time this screen is created it stores key_36 = 1 and class_num = 36 in the
        // Read_lessons preferences, recording the lesson as read and as the last class opened.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor3 = pref.edit();
        editor3.putInt("key_36", 1);
        editor3.putInt("class_num", 36);
        editor3.apply();

        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Each press flips fav_36 between 0 and 1 and swaps the background to match, so the stored
        // value and the icon change together.
        favor_1.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_36", 0) == 0) {
                    SharedPreferences.Editor editor3 = pref.edit();
                    editor3.putInt("fav_36", 1);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor3 = pref.edit();
                    editor3.putInt("fav_36", 0);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Restores the icon from the stored value: any positive fav_36 shows the favor drawable, 0
        // or a missing key shows favor_1.
        if (pref.getInt("fav_36", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // On ringing or off-hook the player is paused only if playback was started by the play
        // button and is running; the early returns skip the super call. Idle does nothing, so
        // audio is not resumed automatically after a call.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The service can be absent on devices without telephony, hence the null check before
        // registering.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The dim wake lock times out by itself after 20 * 60 * 1000 = 1200000 ms. onPause and
        // onDestroy release it sooner when the screen is left.
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the home icon in the toolbar; getSupportActionBar is non-null here because
        // setSupportActionBar was just called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Setting change_page_button before leaving makes onPause stop started playback and finish
        // this screen instead of leaving audio running.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent authors = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(authors);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent razavi = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(razavi);
            }
        });

        // sendEmail finishes this activity after starting the chooser, so the share screen
        // replaces it.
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

        // The archive counts as present either in the lesson folder or in the public Downloads
        // folder under the name DownloadManager is given below, so a second press after a finished
        // download only shows a toast.
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (archiveFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.36.rar").exists()) {
                    Toast.makeText(Subject_36.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // The system download service does the transfer and shows its own
                        // notification, so nothing in this activity tracks progress or completion
                        // of the archive.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson36.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.36.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_36.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        // These listeners are set again in getInit and in onClick; a View keeps one
        // OnClickListener, so each call replaces the previous one with the same activity.
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        // DataSlider runs once before the flag changes and again after it; because DataSlider
        // clears all sliders first, only the final call decides what is shown.
        final SwitchCompat sw = (SwitchCompat) findViewById(R.id.mySwitch);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_36.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_36.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Moves ahead 5000 ms only when the new position stays within the duration. For example,
        // at startTime 12000 with finalTime 300000 it seeks to 17000; at 298000 the target 303000
        // exceeds 300000, so the error toast is shown instead.
        forw.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Moves back 5000 ms only when the result stays strictly above 0. For example, 12000
        // becomes 7000, but at 5000 the result 0 is rejected and at 4000 the result -1000 is
        // rejected, both showing the error toast.
        backb.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Starts Subject_37 in a new, cleared task with a fade transition, then ends the whole
        // process with System.exit(0), so no state of this screen survives.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Subject_36.this, " پایان سفر دوم ", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Subject_36.this, Subject_37.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // The same field is reused for each navigation button; this one opens Subject_35 in a
        // cleared task and ends the process the same way as the next button.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_36.this, Subject_35.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Home and the inter button differ from next and back by calling finish instead of ending
        // the process, so the app keeps running in the new task.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_36.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_36.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, because setListeners registers the listener on
        // the downloadMp3 button that initViews looks up.
        initViews();
        setListeners();
        RunAnimation();

        // getInit runs after the buttons exist and may already create the MediaPlayer if a
        // complete file is on disk.
        getInit();

        // Typefaces are loaded from the app's assets folder by file name; a missing asset file
        // makes createFromAsset throw.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(myCustomFont);

        // The same field is configured for txt2 and then reassigned to txt3, each with its own
        // string, 24sp size, custom font and line spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_36_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_36_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont);
        txtJustify.setLineSpacing(15);

        Typeface myCustomFont1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView txt8 = findViewById(R.id.txtF1);
        txt8.setTypeface(myCustomFont1);

        TextView txt9 = findViewById(R.id.txtF2);
        txt9.setTypeface(myCustomFont1);

        TextView txt10 = findViewById(R.id.start);
        txt10.setTypeface(myCustomFont1);

        TextView txt11 = findViewById(R.id.end);
        txt11.setTypeface(myCustomFont1);

        Typeface myCustomFont2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt3 = findViewById(R.id.txtt1);
        txt3.setTypeface(myCustomFont2);

    }

    /**
     * Plays the blink animation on txtt1 and one shared rotate animation on four navigation
     * buttons; reset and clearAnimation restart each from its first frame.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation aa = AnimationUtils.loadAnimation(this, R.anim.rotate);

        aa.reset();
        ImageButton GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(aa);

        ImageButton GoToNewActivity2 = findViewById(R.id.inter_button);
        GoToNewActivity2.clearAnimation();
        GoToNewActivity2.startAnimation(aa);

        ImageButton GoToNewActivity3 = findViewById(R.id.home_button);
        GoToNewActivity3.clearAnimation();
        GoToNewActivity3.startAnimation(aa);

        ImageButton GoToNewActivity1 = findViewById(R.id.back_button);
        GoToNewActivity1.clearAnimation();
        GoToNewActivity1.startAnimation(aa);

    }

    /**
     * Binds the time labels and seek bar, tints the bar and thumb, and prepares the player only
     * when a complete audio file is present.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is created only when the file exists and its size captured at construction
        // equals exactly 13799889 bytes; a file of any other size, such as an interrupted
        // download, is deleted and the download hint is shown.
        if (audioFile.exists() && (length == 13799889)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson36.mp3"));
            // The seek bar range is the track duration in milliseconds, so progress values map
            // directly to seekTo positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            audioFile.delete();
        }
    }

    /**
     * While the file exists and audio is playing, copies the position to the seek bar and reposts
     * run one second later; run calls back here, forming a one-second loop that ends with the bar
     * reset to 0 once playback stops.
     */
    public void seekUpdation() {
        if ((audioFile.exists()) && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The seek listener is replaced on every tick; the effect is one listener that seeks
            // only for user drags while audio is playing.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onStopTrackingTouch(SeekBar seek_bar) {
                }

                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                public void onProgressChanged(SeekBar seek_bar, int progress,
                                              boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
            });
        } else seek_bar.setProgress(0);
    }

    /**
     * Loop step for seekUpdation, posted with a 1000 ms delay; pause removes it from the handler.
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
     * Refreshes the elapsed-time label and seek bar every 100 ms while playing and stops reposting
     * itself once playback is paused, so onResume and play must post it again.
     */
    private Runnable UpdateSongTime = new Runnable() {

        @Override
        public void run() {
            // The position is read before the playing check, so the skip buttons see the latest
            // position even on the final tick after a pause.
            startTime = mediaPlayer.getCurrentPosition();
            if (audioFile.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Converts milliseconds to minutes plus the remaining seconds, with zero
                    // padding. For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                    // shown as "2:05".
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Re-registers the same listeners on each click; because a View keeps a single click
        // listener this changes nothing.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {

            case R.id.play_button:
                try {

                    // Focus is requested with a null listener, so the app gets no focus-change
                    // callbacks; playback starts only if focus is granted right now.
                    boolean gotAudioFocus = requestAudioFocusForMyApp(this);
                    //It is recommended to check for audio focus before beginning playback.

                    if ((audioFile.exists() && (gotAudioFocus))) {

                        // While play_file is true the player is rebuilt from the file, releasing
                        // any player getInit made; after that later presses resume the existing
                        // player.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson36.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start must come before seekUpdation, because seekUpdation only schedules
                        // its loop when isPlaying is already true.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was just enabled, so this reduces to the file-exists check.
                        if (audioFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Formats the duration as minutes and zero-padded seconds. For
                            // example, finalTime 300000 gives 5 minutes and 300 - 300 = 0 seconds,
                            // shown as "5:00 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop in UpdateSongTime alongside the
                            // one-second seek bar loop begun by seekUpdation.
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

            // Pausing cancels the seek-bar loop directly, while UpdateSongTime ends by itself on
            // its next tick when it sees the player stopped. Disabling the pause button also tells
            // onResume not to restart the audio.
            case R.id.pause_button:
                if ((audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;

            // With the file already present only a toast is shown; otherwise the server dialog
            // opens only when the network is up and neither stop flag has been cleared.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (audioFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Removes any leftover file first so that a partial earlier download is
                        // not taken as complete during the new transfer.
                        audioFile.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder ad = new AlertDialog.Builder(this);
                        ad.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Starts the background copy before the progress dialog
                                        // exists; this is workable because onProgressUpdate runs
                                        // on the main thread, which is busy until this click
                                        // handler returns and pDialog has been assigned.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class36.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_36.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The dialog shows a fixed size label instead of byte
                                            // counts, and a 0 to 100 range matching the
                                            // percentages doInBackground publishes.
                                            pDialog.setProgressNumberFormat("13.4" + "مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop finishes this screen, clears both volatile
                                            // flags so the worker loop ends and onPostExecute
                                            // skips its handling, deletes the partial file and
                                            // relaunches this activity with its own intent, giving
                                            // a fresh instance whose flags start true.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                            // Back presses and taps outside cannot close the
                                            // dialog, so it ends only through the stop button or
                                            // onPostExecute.
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server, differing only in the
                                        // source URL; both write to the same lesson file path.
                                        new DownloadFileFromURL().execute("http://files2.example/class36.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_36.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.4" + "مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                        AlertDialog alertDialog = ad.create();
                        alertDialog.show();

                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Every branch leaves dialog_button true, so a later press can open the dialog
                    // again.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected;
     * getActiveNetworkInfo returns null when there is no active network.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }

    /**
     * Seeks to the dragged position in milliseconds when the change comes from the user and the
     * file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && audioFile.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Copies the MP3 from a URL to the lesson path on a worker thread; percentages reach the
     * progress dialog through onProgressUpdate, and onPostExecute decides whether the result
     * counts as finished.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Does nothing beyond the base call, and only while both stop flags are still true.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read here, before the connection opens, and again by the copy loop
                // below for each chunk.
                if (dialog_1 && calling_button) {
                    // The length comes from this first connection, while the bytes are read from a
                    // new stream opened by openStream on the same URL.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Writes directly to the path audioFile points at, creating or truncating it;
                    // the lesson folder made by createDirectory must already exist or this throws
                    // and the task ends with null.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson36.mp3");
                    // Reads in 1024-byte chunks from an 8192-byte buffered stream; total counts
                    // bytes written for the completeness check.
                    byte data[] = new byte[1024];
                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // Percentage of bytes received so far. Because total is a long, total *
                        // 100 cannot overflow an int. For example, 6700000 of 13400000 bytes gives
                        // 50. Without a content length (-1 or 0) no percentage is published.
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any network or file error ends the task with a log entry. onPostExecute then
                // deletes the partial file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null)
                        input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached when a stop flag was cleared before the copy started, after an exception, or
            // when fewer bytes arrived than announced; onPostExecute treats null as a failure.
            return null;
        }

        /**
         * Runs on the main thread with the percentage string built in doInBackground, parsing it
         * back to an int for the dialog; the flag check avoids touching a dialog the stop button
         * has already cancelled.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a download whose whole file arrived counts as finished. In every other case
            // the file written so far is removed and the user is told, so the exists() checks
            // elsewhere never treat a partial file as the lesson audio.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_36.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (audioFile.exists()) {
                    audioFile.delete();
                }
                Toast.makeText(Subject_36.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Tears down in turn the wake lock, call listener, pending Runnables, player and audio focus,
     * so nothing posted or registered here runs after the activity is gone.
     */
    @Override
    public void onDestroy() {
        // Matches the acquire in onCreate, unless the timed lock has already lapsed.
        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        // Unregisters with LISTEN_NONE so the call listener, which touches mediaPlayer, is no
        // longer invoked after destruction.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // A null token removes both the one-second and the 100 ms Runnables, so neither runs
        // against a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Abandons focus with the same null listener used when it was requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen means it is no longer being left, so a later pause alone will
        // not stop playback.
        change_page_button = false;
        // The lock was released in onPause, so it is taken again with the same 20-minute timeout.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes audio that was playing before the pause, unless the pause button (which disables
        // itself) paused it, and restarts the time display updates. Without the UpdateSongTime
        // call, the position text and seek bar would stay frozen.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The seek bar is reset to 0 on every pause; the position loops redraw it once audio plays
        // again.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Started playback is stopped and the screen finished only when leaving through one of the
        // actions that set change_page_button; a plain pause, such as the screen turning off,
        // keeps the player as it is.
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    /**
     * Does not call super; instead it stops the slider, marks the screen as being left so onPause
     * stops started playback, and opens SeasonTwo with an EXIT extra.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches open SeasonTwo with the same flags and extra; the first also stops the
        // player beforehand when it is playing.
        if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            final Intent i = new Intent(getApplicationContext(), SeasonTwo.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }

    /**
     * Share this lesson by email
     */
    protected void sendEmail() {
        // Builds an email share with a fixed subject and Persian body text, opens the app chooser,
        // and finishes this screen once the chooser starts; with no email app a toast is shown and
        // the screen stays.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 36 \n "
                        + "*بازخوانی دو پرونده واقعی از محکومیت های  مهندسین ناظر)  \n وب سایت آقای مهندس نمونه http://lecturer.example و \n "
                        + "لینک دانلود فایل جلسه 36  http://s8.picofile.com/d/8348699634/7390f734-4859-4388-93b6-534559059f09/lesson36.rar و \n "
                        + "لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/lecturepack1 و \n "
                        + "لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Share this lesson by SMS
     */
    protected void sendSMS() {
        // Opens the messaging app with an empty recipient and a prefilled body; on success this
        // screen is finished, and if no app can handle the intent a toast is shown instead.
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه36) \n فایل صوتی https://b2n.ir/audio36 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set menu toolbar subjects
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each navigation item sets change_page_button first so that onPause stops started
        // playback and finishes this screen; the exit item sends the user to the home screen
        // instead of closing the app.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_36.this, Search.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_36.this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_36.this, Contact.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_36.this, Porsesh.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_36.this, Courses_main_page.class));
                return true;
            case R.id.idea_1:
                // Tries the store app through a market URI and falls back to the store web page
                // when no app handles that scheme; this item does not set change_page_button, so
                // playback continues.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPumpContextWrapper so view inflation for this activity
        // goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns true only when focus is granted immediately for music playback; onClick then skips
     * playback and shows the download hint when this is false.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            //You can start playing your audio
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Called from onDestroy to give up the focus taken by requestAudioFocusForMyApp.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch each call: when slider_change is true it loads six remote
     * images, each shown for 4000 ms, otherwise one local drawable with a 40000 ms duration.
     * Clearing first keeps repeated calls from stacking slides.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(Subject_36.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_36.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_36.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_36.this);
            TextSliderView textSliderView5 = new TextSliderView(Subject_36.this);
            TextSliderView textSliderView6 = new TextSliderView(Subject_36.this);
            textSliderView1.image("http://s9.picofile.com/file/8343186018/w202.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343186042/w203.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343186068/w204.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343186092/w205.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343186118/w206.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343186134/w207.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(Subject_36.this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * mkdirs also creates the app's parent folder when missing; its result is not checked, so a
     * failure shows up later when the download cannot open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    // runtime storage permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The folder is created only when at least two results arrived and both the write
                // and read permissions were granted; an interrupted request delivers an empty
                // array and falls through without action.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {

                // Under code 2909 the result is only logged, granted or denied; no folder is
                // created here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");

                } else {

                    Log.e("Permission", "Denied");

                }
                return;
            }
        }
    }
}
