/*
 * Shows lesson 121 as one screen: justified lesson text in custom asset fonts, an image slider, an
 * audio player for an mp3 kept in a lesson folder on external storage, downloads of that mp3 and
 * of a rar archive, and share, favourite and navigation buttons. onCreate asks for storage
 * permissions, records the visit in the "Read_lessons" preferences, wires every button, and ends
 * with getInit, which builds a MediaPlayer only when the mp3 is already on disk at the expected
 * size. Playback state lives in shared boolean flags. play_button_1 and change_page_button
 * together decide whether onPause stops the player and finishes the screen. seekHandler drives two
 * repeating runnables that move the seek bar and the time label. The mp3 download runs in an
 * AsyncTask that writes to the same lessonFile path. A Stop button ends it by clearing two
 * volatile flags and restarting the activity.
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
 * Handles the play, pause and mp3-download buttons itself through onClick. Every other button gets
 * its own anonymous listener in onCreate.
 */
public class Subject_121 extends AppCompatActivity implements View.OnClickListener {

    ImageButton instagram, razavi, share_button, sms_button, play_button, pause_button, GoToNewActivity, back_button;
    ImageButton backb, forw;
    DownloadManager downloadManager;
    Button zip_button;
    SliderLayout sliderLayout;

    /**
     * Acquired in onCreate with a 20 minute timeout, released in onPause and onDestroy, and
     * acquired again in onResume, so it is held only while the screen is in the foreground.
     */
    protected PowerManager.WakeLock mWakeLock;

    TextView txtTwo;
    private ProgressDialog pDialog;
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    int quantity = 0;

    public static final int progress_bar_type = 0;


    MediaPlayer mediaPlayer;
    /**
     * Player position in milliseconds, refreshed by the play case and UpdateSongTime. The forward
     * and back buttons also move it by hand.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set only in the play case, so it stays 0 until play is pressed
     * once.
     */
    private double finalTime = 0;

    /**
     * Skip step in milliseconds for the forward button. backwardTime is the same step for the back
     * button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    private TextView tx1, tx2;
    JustifiedTextView txtJustify;
    boolean isPlaying = false;
    /**
     * Read on the download task's background thread, hence volatile. When it is cleared, the copy
     * loop ends at its next chunk and all later dialog updates are skipped.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates opening the server dialog. Every pass through the download case sets it back to true,
     * so only the Stop handler leaves it false, just before this instance finishes.
     */
    boolean dialog_button = true;
    /**
     * A second volatile gate, checked together with dialog_1. It also blocks opening a new server
     * dialog once Stop has been pressed.
     */
    volatile boolean calling_button = true;
    /**
     * True after play and false after pause. The call listener, onResume and onPause all read it
     * to know whether the user meant audio to be playing.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    public static int oneTimeOnly;
    /**
     * Set by every button or menu item that leaves this screen, and cleared in onResume. onPause
     * reads it to stop the player and finish when the user navigates away mid-lesson.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True means the next press of play releases any existing player and builds a fresh one. The
     * first play sets it false, and pause keeps it false, so later presses resume the same player.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is built. Each server choice shows the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which images DataSlider loads: remote pictures when true, one local drawable when
     * false.
     */
    boolean slider_change = false;
    HashMap<String, String> Hash_file_maps;
    PhoneStateListener callStateListener;
    Animation scale;
    Button save_button;
    Button screen_off;
    Handler seekHandler = new Handler();
    /**
     * Captured once when the instance is built, so every path below is fixed for the life of this
     * activity.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson121.mp3";
    /**
     * All playback, exists checks and the download target point here. The same path is also
     * rebuilt as a string in getInit, the play case and the download task, so all four places must
     * change together.
     */
    File lessonFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once during construction and never refreshed. getInit's size check compares against the
     * size the file had at that moment, and it reads 0 for a missing file.
     */
    long length = lessonFile.length();
    String filename1 = "lesson121.rar";
    /**
     * Only checked by the archive button. The DownloadManager request saves under a different name
     * in the public Downloads folder, so both places are checked there.
     */
    File archiveFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    /**
     * One-second tick for the seek bar. seekUpdation reposts it only while the player is playing,
     * so the loop ends by itself on pause or at track end.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_121);

        // createDirectory runs here only when both storage permissions were already granted. A
        // fresh grant of both calls it from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            createDirectory();
        }

        // On API 23 and above a second request goes out under code 2909 whenever write access is
        // missing. Its result is only logged, while the request above under code 123 creates the
        // folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }


        // key_121 marks this lesson as read, and class_num is
        // overwritten with 121 on every open.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_121", 1);
        editor.putInt("class_num", 121);
        editor.apply();

       // Toggles fav_121 between 0 and 1 on each tap and swaps the heart drawable to match. The
       // check after the listener paints the saved state when the screen opens.
       final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_121",0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_121", 1);
                    editor.apply();
                   favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_121", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        if (pref.getInt("fav_121", 0) > 0 ){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses audio when a call rings or goes off hook, but only if the user started playback
        // and it is still playing. Nothing here resumes it. play_button_1 stays true, so
        // onResume's restart check still applies afterwards.
        PhoneStateListener phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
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
        // The listener is kept in callStateListener only when telephony is available, so onDestroy
        // unregisters it only in that case.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            callStateListener = phoneStateListener;
        }
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the display on while a lesson plays. The timed acquire lets
        // it lapse after 20 minutes even if no release happens.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60000L /*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the exit so that, if playback had been started, onPause stops the player
                // and finishes this screen once the external viewer covers it.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendEmail finishes this activity after starting the chooser, so the flag set
                // here makes onPause stop any started playback first.
                change_page_button = true;

                sendEmail();

            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;

                sendSMS();

            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The exists check looks in the lesson folder and at the name the request below
                // saves under in the public Downloads directory.
                if (archiveFile.exists() || new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.121.rar").exists()) {
                    Toast.makeText(Subject_121.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {

                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri Download_Uri = Uri.parse("http://files.example/zips/lesson121.rar");
                    // The system DownloadManager runs this download outside the activity and shows
                    // a notification when it completes. No id or state is kept here, so the only
                    // later check is the exists test above.
                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.121.rar");
                    request.setNotificationVisibility(DownloadManager.Request
                            .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    downloadManager.enqueue(request);
                } else
                    Toast.makeText(Subject_121.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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

        // The listener rebuilds the slider once with the old flag value and again after setting
        // the new one. Each build starts by removing all sliders, so only the second build
        // remains.
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        //attach a listener to check for changes in state
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_121.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_121.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }

        });


        // Skips forward only if the jump stays within the track. With startTime 12,000 and
        // finalTime 60,000, 12,000 + 5,000 = 17,000 ≤ 60,000, so it seeks to 17,000. Before the
        // first play, finalTime is 0, so any jump is refused with the error toast.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Steps back only if the result stays above zero. From 4,000 ms, 4,000 - 5,000 = -1,000 is
        // refused. From exactly 5,000 the result 0 is refused as well, since 0 is not greater than
        // 0.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                }

            }
        });


        // The same field is reused for four buttons in turn, so after onCreate it holds only the
        // last one, inter_button. Each listener is attached before the field is overwritten.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_121.this, Subject_122.class);
                // These flags start the next lesson as the root of a fresh task, with no history
                // entry. finish() ends this screen, and change_page_button is still set in time
                // because onPause runs only after this handler returns.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same launch pattern as the next button, but it moves back to lesson 120.
                Intent intent = new Intent(Subject_121.this, Subject_120.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });
        // Returns to the main screen with the same fresh-task flags. Here the flag is set before
        // finish(), with the same effect on onPause.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(
                        Subject_121.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_121.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // initViews must run before setListeners, which attaches this activity to the downloadMp3
        // view that initViews looks up.
        initViews();
        setListeners();
        RunAnimation();
        // getInit binds the seek bar and time labels that the play case and both runnables use,
        // and may build the first player.
        getInit();
        // Each Typeface is loaded from assets once and shared by every view it styles below.
        Typeface tf_title = Typeface.createFromAsset(this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf_lotus_font = Typeface.createFromAsset(this.getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt0 = (TextView) findViewById(R.id.txt1);
        txt0.setTypeface(tf_lotus_font);

        // txtJustify is reassigned to each paragraph view in turn. All six get 24sp text and a
        // line spacing of 15, and only the typeface alternates between title and body fonts.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_121_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_title);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_121_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_lotus_font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_121_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_title);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_121_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_lotus_font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_121_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_lotus_font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_121_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_lotus_font);
        txtJustify.setLineSpacing(15);

        TextView txt = (TextView) findViewById(R.id.txtF1);
        txt.setTypeface(tf_title);

        txt = (TextView) findViewById(R.id.txtF2);
        txt.setTypeface(tf_title);

        txt = (TextView) findViewById(R.id.txtF3);
        txt.setTypeface(tf_title);

        txt = (TextView) findViewById(R.id.txtF4);
        txt.setTypeface(tf_title);

        txt = (TextView) findViewById(R.id.start);
        txt.setTypeface(tf_title);

        txt = (TextView) findViewById(R.id.end);
        txt.setTypeface(tf_title);

        Typeface tf_title_divan = Typeface.createFromAsset(this.getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txtt1);
        txt1.setTypeface(tf_title_divan);
    }

    /**
     * Starts the blink animation on the header text and one shared rotate animation on the four
     * navigation buttons. reset() rewinds each Animation before it starts, and clearAnimation()
     * drops anything already running on a view.
     */
    private void RunAnimation() {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.blink);
        bounce.reset();
        TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.clearAnimation();
        txtt1.startAnimation(bounce);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton image1 = findViewById(R.id.next_button);
        image1.clearAnimation();
        image1.startAnimation(rotate);

        ImageButton image2 = findViewById(R.id.inter_button);
        image2.clearAnimation();
        image2.startAnimation(rotate);

        ImageButton image3 = findViewById(R.id.home_button);
        image3.clearAnimation();
        image3.startAnimation(rotate);

        ImageButton image4 = findViewById(R.id.back_button);
        image4.clearAnimation();
        image4.startAnimation(rotate);
    }

    /**
     * Binds the time labels and seek bar, tints the bar's track and thumb, and re-registers play
     * and pause. It builds the player only when the file exists and its construction-time size
     * equals the fixed byte count. Otherwise it tells the user to download and deletes the file,
     * which just returns false when there is no file.
     */
    public void getInit() {

        tx1 = (TextView)findViewById(R.id.start);
        tx2 = (TextView)findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (!lessonFile.exists() || length != 17783073){
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            lessonFile.delete();
        }else {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment
                    .getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson121.mp3"));
            // Setting max to the duration in milliseconds lets the bar's progress take
            // getCurrentPosition values directly.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
    }

    /**
     * Reschedules itself through run while playing and otherwise shows the player's position (0
     * without a player). A new seek
     * listener is set on each tick, and user drags move the player only while it is playing.
     */
    public void seekUpdation() {
        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }

                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                public void onStopTrackingTouch(SeekBar seek_bar) {
                }
            });


        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }

    }

    private void initViews() {
        downloadMp3   = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Re-registers play and pause on every click, then dispatches on the clicked view's id. Play
     * and pause share this activity as their listener, and so does the mp3 download button.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {

                    // The request passes no listener, so no focus-change callback reaches this
                    // screen. Playback starts only when focus is granted right away.
                    boolean FocusForMyApp = requestAudioFocusForMyApp(this);

                    if (lessonFile.exists() && FocusForMyApp) {

                        // Builds a new player only on the first play of this instance, releasing
                        // the one getInit may have made. After that, play just resumes the
                        // existing player.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment
                                    .getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson121.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek loop. Its tick also attaches the listener
                        // that lets user drags move the player.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // Reads duration and position right after start so both time labels and
                        // the bar show correct values before the first UpdateSongTime tick.
                        if (lessonFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Seconds are the remainder after whole minutes and are
                            // zero-padded. 125,400 ms gives 2 minutes and 125 - 120 = 5 seconds,
                            // shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop, which stops itself once the player is
                            // no longer playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else  Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            // Pauses only a player that is actually playing; otherwise it shows the download
            // prompt. Removing run and calling seekUpdation once leaves the bar at the paused
            // position, since the not-playing branch only sets progress. UpdateSongTime ends on
            // its next tick.
            case R.id.pause_button:
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeping play_file false makes the next play resume this same player from
                    // where it paused, rather than building a new one.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else  Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
            // An existing file only gets a completed toast. A missing file opens the server dialog
            // when a network is up and neither gate has been closed by Stop. With no network it
            // shows the network toast.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {

                    // Clears any leftover partial file before the new download starts writing to
                    // the same path.
                    lessonFile.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    String url = "https://s3.uupload.ir/files/example/class121.mp3";
                                    // execute runs onPreExecute at once on this thread. Progress
                                    // arrives through the main looper after this handler returns,
                                    // so pDialog is assigned before the first update uses it.
                                    new DownloadFileFromURL().execute(url);

                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_121.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // The max of 100 matches the whole-number percentages the
                                        // task publishes. The number format only replaces the
                                        // counter text with a fixed size label.
                                        pDialog.setProgressNumberFormat("17.3مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Stop finishes this screen, deletes the partial
                                                // file and opens the same screen again through its
                                                // own intent. The flags set here make the task
                                                // stop copying and ignore later progress updates.
                                                Subject_121.this.finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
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
                            }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String url = "http://mirror.example/class121.mp3";
                            // Same flow as the first server, differing only in the source URL.
                            new DownloadFileFromURL().execute(url);

                            if (on_pouse) {
                                pDialog = new ProgressDialog(Subject_121.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                pDialog.setProgressNumberFormat("17.3مگابایت");
                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Subject_121.this.finish();
                                        dialog_1 = false;
                                        dialog_button = false;
                                        calling_button = false;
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
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                // Runs after every branch, so a download attempt never leaves the dialog gate
                // closed.
                dialog_button = true;
                break;
        }
    }

    /**
     * Writes the downloaded bytes to the lesson mp3 path and reports progress as a percentage
     * string. dialog_1 and calling_button are read at the start, before each chunk and on each
     * progress update.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Calls through to super only while neither Stop flag has been cleared. No state is
            // set up here.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            try {
                if (dialog_1 && calling_button) {
                    int count = 0;
                    URL url = new URL(f_url[0]);
                    // This connection is opened only to read the content length. openStream below
                    // makes a separate request for the bytes.
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // getContentLength returns -1 when the server sends no length. Progress is
                    // then never published, and success rests only on reaching end of stream.
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                         OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson121.mp3")) {

                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are checked before each read. After Stop, read is not called
                    // again, so count keeps the last chunk size, or 0 if nothing was read, and is
                    // not -1.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow for large files. For
                            // example, 4,325,000 bytes of 17,300,000 gives 432,500,000 /
                            // 17,300,000 = 25, published as "25".
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        // writing data to file

                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    // Success needs count == -1, which means end of stream and not a Stop. The
                    // byte total must also equal the advertised length when one was sent.
                    // 17,300,000 of 17,300,000 returns the URL, while a stream that ends early at
                    // 17,000,000 returns null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    }

                }
            } catch (Exception e) {
                // Any failure is logged. The null result still reaches onPostExecute, which
                // deletes the file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            }
            // Null unless the whole file was read. onPostExecute decides success by this
            // value.
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {

                // The string was built from an int percentage, so parsing it back gives 0 to 100
                // for the bar.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // dismiss the dialog; an incomplete download is deleted
            if (file_url != null && dialog_1 && calling_button) {
                // Only a download read to its full length is kept as complete.
                pDialog.dismiss();
                Toast.makeText(Subject_121.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else{
                pDialog.dismiss();
                // After Stop the stop button has already deleted the file.
                if (dialog_1 && calling_button) {
                    if (lessonFile.exists()) {
                        lessonFile.delete();

                    }
                    Toast.makeText(Subject_121.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }

        }

    }


    /**
     * A null active network, as when the device is offline, counts as not connected. Both download
     * buttons check this before starting.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Moves the player for user-made changes whenever the file exists, without the is-playing
     * check used by the listener in seekUpdation.
     */
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser && lessonFile.exists()) {

            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }

    /**
     * Reads the position before checking play state, so startTime is up to date even on the tick
     * that stops the loop. While playing it refreshes the elapsed label and bar every 100 ms; for
     * example, 65,000 ms shows "<< 1:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if(lessonFile.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }

        }
    };


    /**
     * Tears down in order: wake lock, call listener, both seek runnables, then the player, so no
     * queued runnable can reach a released player. Audio focus is given back last.
     */
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && callStateListener != null) {
            mgr.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Clears the navigation flag, since returning here means the user is back. If the user had
     * started playback and it is not running, for example after a call, it restarts and restarts
     * the label loop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    /**
     * Resets the bar to 0 and releases the wake lock. When this pause comes from leaving through a
     * button or menu after playback was started, it stops the player and finishes the screen.
     * power_button_1 is cleared on every pause.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * Stops auto cycling and disables the slider, then launches SeasonThree5 with an EXIT extra
     * and the same flags either way. The only difference between the branches is that a playing
     * lesson is stopped first.
     */
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;


        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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
     * Builds a send intent with a blank recipient and a fixed subject and body, and shows it
     * through a chooser. This activity finishes right after the chooser starts. If no activity can
     * handle it, only a toast is shown and the screen stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار https://b2n.ir/huma Huma (جلسه 121 \n" +
                "*اهمیت توجه ناظرین گاز به قطر دودکش های آبگرمکن با بازخوانی یک پرونده واقعی مرگ خاموش! \n" +
                " *توجه به وضعیت دودکش های وسائل گرمایشی و خوراک پزی اتاق های کارگری در کارگاه های ساختمانی با بازخوانی سه پرونده واقعی مرگ خاموش!)  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 121 " +
                " http://s8.picofile.com/d/8348791542/08f2b63c-7035-445e-ade7-e953778c2f64/lesson121.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://audio-archive.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma "
        );


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_121.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens an SMS compose view with an empty address and a fixed body, then finishes this
     * activity. If no app can handle it, a toast is shown and the screen stays open.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه121) \n فایل صوتی " +
                "https://b2n.ir/audio121 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/"
        );

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_121.this,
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
     * Most items mark change_page_button before leaving, so started playback stops in onPause. The
     * rating item does not set it, and exit sends the user to the home screen without finishing
     * this activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));

                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));

                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.idea_1:
                // Tries the app-store URI first. If no app handles it, the catch opens the same
                // listing as a web page.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent idea_1 = new Intent(Intent.ACTION_VIEW, uri);
                idea_1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(idea_1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }

                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));

                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.exit:
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through the ViewPump library's
        // interceptors for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for permanent music-stream focus with a null listener and returns whether it was
     * granted at once. Only the play case calls it.
     */
    private boolean requestAudioFocusForMyApp(Context context) {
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

    void releaseAudioFocusForMyApp(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus for the same null listener used in the request, which matches the focus
        // this activity took.
        audioManager.abandonAudioFocus(null);
    }


    /**
     * With slider_change set, it loads five remote images that rotate every 4 seconds. Otherwise
     * it shows one local drawable with a 40-second duration. Both branches clear existing sliders
     * first, so repeated calls never stack images.
     */
    private void DataSlider() {

        if (slider_change){

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView1.image("http://s9.picofile.com/file/8344171534/w689.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8349641900/w690.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8349637276/w694.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8349637350/w695.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8349637392/w696.jpg");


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

    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            // mkdirs also creates the parent folder if needed. Its result is not checked, so a
            // failure shows up only later as a missing file.
            dir.mkdirs();
        }
    }

    /**
     * Code 2909 is only logged. A grant of both storage permissions under
     * EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder; other codes go only to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Log.e("Permission", "Granted");
                else
                    Log.e("Permission", "Denied");
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // grantResults has one entry per requested permission, in request order, so index
                // 0 is write and index 1 is read. Both must be granted before the folder is
                // created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

}
