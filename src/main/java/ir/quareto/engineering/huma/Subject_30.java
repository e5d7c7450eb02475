/*
 * Runs the lesson 30 screen. It plays a locally stored audio file with a seek bar, time labels and
 * five-second skips, downloads that file on request through an AsyncTask that drives a progress
 * dialog, and queues the lesson archive with DownloadManager. onCreate wires the buttons and
 * records the lesson as read in the "Read_lessons" preferences, then getInit creates a player only
 * when the file on disk has the expected size; the first press of play rebuilds the player from
 * the file. Boolean fields carry state between click handlers, lifecycle callbacks, the call-state
 * listener and the download thread: play_button_1 marks playback the user started,
 * change_page_button marks a page change that onPause turns into stopping and finishing, and
 * dialog_1 with calling_button lets the stop button halt the download. While audio plays, two
 * handler loops refresh the seek bar and the elapsed-time label, and onDestroy releases the wake
 * lock, listener, callbacks, player and audio focus.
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
 * Implements View.OnClickListener so that the play, pause and download-audio buttons share the
 * single onClick switch further down, while the other buttons use anonymous listeners.
 */
public class Subject_30 extends AppCompatActivity implements View.OnClickListener {
    int quantity = 0;
    HashMap<String, String> Hash_file_maps;
    Animation scale;
    ImageButton forw, backb, play_button, pause_button,
            instagram, razavi, share_button, sms_button,
            downloadMp3, back_button, GoToNewActivity;
    Button save_button, zip_button, screen_off, downloadPdf, downloadVideo;
    SliderLayout sliderLayout;
    SeekBar seek_bar;
    DownloadManager downloadManager;
    MediaPlayer mediaPlayer;
    /**
     * Playback positions in milliseconds. startTime is refreshed by UpdateSongTime and moved by
     * the skip buttons, and finalTime is set to the player's duration when play is pressed, so
     * both are stale until play runs at least once.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step of 5000 ms for each direction, matching the five-second toasts shown by the
     * forward and back handlers.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    private TextView tx1, tx2;
    boolean isPlaying = false;
    /**
     * Volatile because DownloadFileFromURL reads it on its background thread while the stop button
     * clears it on the UI thread. Together with calling_button it gates each step of the download
     * task.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true once the play button has started playback. The call listener, onResume and
     * onPause touch the player only when it is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by each handler that leaves for another screen. onPause stops playback and finishes the
     * activity only when it is set and audio was started, and onResume clears it again.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the play button first builds a fresh MediaPlayer from the file. After that, and
     * after a pause, play only resumes the existing player at its current position.
     */
    boolean play_file = true;
    /**
     * Set true just before the server dialog is shown. Each server button creates and shows the
     * progress dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider shows: true gives seven remote images cycling every 4000 ms, false a
     * single local drawable.
     */
    boolean slider_change = false;
    public static final int progress_bar_type = 0;

// create new handler

    Handler seekHandler = new Handler();
    /**
     * Screen-dim wake lock acquired for at most 20 minutes in onCreate and onResume, and released
     * in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson30.mp3";
    /**
     * Destination of the audio download and the source for playback. Every player action checks
     * f.exists() before it touches the player.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read only once, when the activity instance is constructed, so getInit compares the size on
     * disk at that moment and not after a later download. File.length gives 0 for a missing file.
     */
    long length = f.length();
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    String filename1 = "lesson30.rar";
    /**
     * Archive path checked by the zip button. The DownloadManager request itself saves to the
     * public Downloads directory under another name.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    TextView txtTwo;
    JustifiedTextView txtJustify;

    /**
     * Re-posted once per second by seekUpdation while audio plays, so the seek bar follows
     * playback. Pause removes it, and a deleted file or a stopped player ends the loop on its next
     * pass.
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
     * Created by a server button and then used by DownloadFileFromURL to show progress and to
     * close when the task ends.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_30);

        // Storage permission is requested under code 123 when it is missing.
        // onRequestPermissionsResult runs createDirectory once the user grants both permissions of
        // this request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permissions granted, proceed with file download or other functionality
            createDirectory();
        } else {
            // Permissions not granted, request them
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // From API 23, the same storage permissions are requested again under code 2909 whenever
        // the app cannot write storage. Only the first grant result of that request is
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        { if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        } }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Show menu icon
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final ActionBar ab = getSupportActionBar();
            ab.setDisplayShowHomeEnabled(true);
        }

        // The same "Read_lessons" file holds the read marks and the fav_30 favourite flag used by
        // the star button below.
        SharedPreferences position = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        final SharedPreferences.Editor libraryNotesEditor = position.edit();

        // Opening this page marks lesson 30 as read with key_30 = 1 and stores 30 as the last
        // lesson opened. apply writes asynchronously, so onCreate is not blocked.
        libraryNotesEditor.putInt("key_30", 1);

        libraryNotesEditor.putInt("class_num", 30);

        libraryNotesEditor.apply();

        final SharedPreferences pref = position;

        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // fav_30 toggles between 0 and 1, and the icon is swapped to match the new value
                // so that it agrees with the startup check further down.
                if (pref.getInt("fav_30", 0) == 0) {

                    SharedPreferences.Editor libraryNotesEditor = pref.edit();

                    libraryNotesEditor.putInt("fav_30", 1);

                    libraryNotesEditor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {

                    SharedPreferences.Editor libraryNotesEditor = pref.edit();

                    libraryNotesEditor.putInt("fav_30", 0);

                    libraryNotesEditor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }

            }
        });

        // Restores the favourite icon from the stored flag, where any value above 0 counts as a
        // favourite.
        if (pref.getInt("fav_30", 0) > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses playback when a call rings or goes off-hook, but only if the user started it with
        // play and it is still playing. Otherwise the method returns early and skips the
        // superclass call, and the idle state does nothing.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music

                    if (play_button_1 && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();

                    } else
                        return;

                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                    //Not in call: nothing to do

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold

                    if (play_button_1 && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();

                    } else
                        return;

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };//end PhoneStateListener


        // The listener stays registered until onDestroy unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, during the lesson. The timeout of 20 ×
        // 60 × 1000 = 1,200,000 ms caps it at 20 minutes even if it is never released.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flags the page change so that onPause stops any audio the user started and
                // finishes this activity once the browser comes up.
                change_page_button = true;

                Intent browserIngtent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browserIngtent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });


        // sendEmail and sendSMS each finish this activity after starting their intent. Setting the
        // flag first lets onPause stop any playing audio as well.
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
            public void onClick(View view) {

                // Downloading the archive is skipped when lesson30.rar already exists in the
                // lesson folder or where the download saves it. Otherwise DownloadManager saves it
                // into the public Downloads directory and posts a notification when it finishes.
                if (g.exists() == true || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.30.rar").exists()) {
                    Toast.makeText(Subject_30.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson30.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.30.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_30.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }
            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);

        play_button = findViewById(R.id.play_button);
        // Play and pause are routed to this activity's onClick. getInit attaches the same
        // listeners again later, which replaces these with identical ones.
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = findViewById(R.id.slider);
        // The first call shows only the local image, because slider_change starts out false.
        DataSlider();

        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider runs once with the old slider_change value and again after it is
                // updated, so the slider ends up holding the content for the new switch state.
                DataSlider();
                //If the switch button is on

                if (isChecked) {
                    Toast.makeText(Subject_30.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_30.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });

        // Moves ahead only when the skip still lands inside the track. With startTime 118,000 ms
        // and finalTime 120,000 ms, 123,000 exceeds 120,000 and the error toast shows. startTime
        // is the value last stored by play or by UpdateSongTime.
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                //check if we can go forward at forwardTime seconds before song endes
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                }
            }

        });
//adding functionality to backward button
        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Skipping back is allowed only when more than 5000 ms has played. At 7,000 ms it
                // seeks to 2,000, while at exactly 5,000 the check 0 > 0 fails and the error toast
                // shows.
                int temp = (int) startTime;

//check if we can go back at backwardTime seconds after song starts
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                }
            }


        });

        // GoToNewActivity is reused for four buttons. Each findViewById replaces the reference,
        // but each listener stays attached to its own view.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                // The next, back, home and inter buttons all use fade transitions and start the
                // target with NO_HISTORY, NEW_TASK and CLEAR_TASK; NEW_TASK makes the clear take
                // effect.
                Intent mainIntent = new Intent(Subject_30.this, Subject_31.class);

                int i = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                mainIntent .setFlags(i);
                Subject_30.this.startActivity(mainIntent);
                Subject_30.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // System.exit(0) stops the running process right after the navigation request,
                // unlike the home and inter buttons, which only finish this activity.
                System.exit(0);
                change_page_button = true;
            }


        });

        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent mainIntent = new Intent(Subject_30.this, Subject_29.class);

                int i = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                mainIntent .setFlags(i);
                Subject_30.this.startActivity(mainIntent);
                Subject_30.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }


        });

        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;


                Intent mainIntent = new Intent(Subject_30.this, MainActivity.class);

                int i = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                mainIntent .setFlags(i);
                Subject_30.this.startActivity(mainIntent);
                Subject_30.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Here only this activity is finished, and the new task started by the flags shows
                // MainActivity.
                Subject_30.this.finish();


            }


        });

        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;


                Intent mainIntent = new Intent(Subject_30.this, ThirdMainActivity.class);

                int i = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                mainIntent .setFlags(i);
                Subject_30.this.startActivity(mainIntent);
                Subject_30.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_30.this.finish();


            }


        });
        // initViews must run before setListeners, which attaches this activity to downloadMp3.
        // getInit then binds the seek bar and time labels and loads the player if the file has the
        // expected size.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Fonts
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");
        final TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(font);


        // txtJustify is reused, first for the txt2 view and then for txt3. Each view gets its
        // lesson text, a 24 sp size, the shared font and a line spacing of 15.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_30_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_30_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        Typeface font1 = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        final TextView txtf1 = findViewById(R.id.txtF1);
        txtf1.setTypeface(font1);

        final TextView txtf2 = findViewById(R.id.txtF2);
        txtf2.setTypeface(font1);

        final TextView start = findViewById(R.id.start);
        start.setTypeface(font1);
        final TextView end = findViewById(R.id.end);
        end.setTypeface(font1);


        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        final TextView txt5 = findViewById(R.id.txtt1);
        txt5.setTypeface(font2);

    }

    /**
     * Starts a blink animation on the txtt1 label and a rotate animation on the four navigation
     * buttons. Clearing each view first drops any animation still attached to it.
     */
    private void RunAnimation() {

        // Load the Blink animation
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);

        // Clear the animation for when done.
        blink.reset();

        // Reference the BLINKING TextView
        final TextView tv1 = (TextView) findViewById(R.id.txtt1);

        // Clear the text view animation and set the
        // Blink animation to the text view.
        tv1.clearAnimation();
        tv1.startAnimation(blink);

        // Load the Rotate animation
        Animation rotateanim = AnimationUtils.loadAnimation(this, R.anim.rotate);

        // Clear the animation for when done.
        rotateanim.reset();

        // Reference the ROTATING IMAGEVIEW
        final ImageButton img1 = (ImageButton) findViewById(R.id.next_button);

        final ImageButton img2 = (ImageButton) findViewById(R.id.inter_button);

        final ImageButton img3 = (ImageButton) findViewById(R.id.home_button);

        final ImageButton img4 = (ImageButton) findViewById(R.id.back_button);

        // Clear the image view animation and set the
        // Rotate animation to the image view.
        img1.clearAnimation();
        // A single Animation instance drives all four buttons, so they rotate in step.
        img1.startAnimation(rotateanim);

        img2.clearAnimation();
        img2.startAnimation(rotateanim);

        img3.clearAnimation();
        img3.startAnimation(rotateanim);

        img4.clearAnimation();
        img4.startAnimation(rotateanim);
    }

    /**
     * Binds the time labels and the seek bar and tints the bar red. It creates the MediaPlayer
     * only when the audio file exists and its size taken at construction equals 14600241 bytes;
     * otherwise it shows the download prompt and deletes whatever file is there.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // Both conditions must hold. A missing file gives a length of 0 and a shorter one a
        // smaller size, and either way the else branch runs.
        if (f.exists() && length == 14600241) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                    "/همای مهندسی ایران/حقوق مهندسی/lesson30.mp3"));

            // set max value of seekbar to the total duration of media player
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            // file missing or incomplete: ask for download and remove it
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();

            // Once a file of the wrong size is removed, the download button offers a new download
            // instead of reporting the file as complete.
            f.delete();

        }
    }

    /**
     * Sets the bar to the current position and re-posts run for one second later, which forms a
     * loop while audio plays. Each pass installs a fresh seek bar listener, and the loop ends as
     * soon as the player is not playing.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only drags by the user seek, and only while audio is playing. A drag while
                    // paused moves the thumb without changing the player position.
                    if (fromUser) {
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
        } else
            seek_bar.setProgress(0);
    }

    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Re-attaches the play and pause listeners on every click, although onCreate and getInit
        // have already set them.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Any existing file counts as complete here. getInit removes a file of the wrong
                // size, but only when this activity is next created.
                if (f.exists()) {
                    Toast.makeText(Subject_30.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;

                    AlertDialog.Builder builder;
                    builder= new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه").setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    String ServerPath = "https://s3.uupload.ir/files/example/class30.mp3";
                                    // The task starts before the progress dialog exists.
                                    // onProgressUpdate runs on the UI thread only after this
                                    // handler returns, so pDialog is set by then whenever on_pouse
                                    // is true.
                                    new DownloadFileFromURL().execute(ServerPath);

                                    if (on_pouse) {
                                        //Pdialog will help you to load large sized data with text which you show. after download then it will disappear.
                                        pDialog = new ProgressDialog(Subject_30.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // The number text is a fixed label, while the bar runs
                                        // from 0 to 100 and takes the task's percentage.
                                        pDialog.setProgressNumberFormat("14.2مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // The stop button finishes this activity and clears
                                                // both flags, so the background loop exits at its
                                                // next chunk and onPostExecute returns early. It
                                                // then deletes the partial file and relaunches this
                                                // activity with its own intent.
                                                Subject_30.this.finish();

                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                f.delete();
                                                Subject_30.this.startActivity(getIntent());


                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // The dialog cannot be cancelled, so the stop button is
                                        // the only way to close it before the task ends.
                                        pDialog.setCancelable(false);
                                        // show progress bar
                                        pDialog.show();
                                    }

                                }
                            })

                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                // Same flow as the first server, with a different URL.
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    String ServerPath = "http://audio.example/class30.mp3";
                                    new DownloadFileFromURL().execute(ServerPath);

                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_30.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("14.2مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                Subject_30.this.finish();

                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                f.delete();
                                                Subject_30.this.startActivity(getIntent());


                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        // show progress bar
                                        pDialog.show();
                                    }

                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }

                // dialog_button is set back to true whichever branch ran.
                dialog_button = true;

                break;
            case R.id.play_button:
                try {
                    // Playback needs audio focus. When focus is refused, control goes to the else
                    // branch and its download toast even if the file exists.
                    boolean canG0 = requestAudioFocusForMyApp(this);


                    if (f.exists() && canG0) {
                        // On the first press a new player is built from the file, releasing any
                        // player getInit made, so a file downloaded after onCreate can be played.
                        // Later presses only resume the existing player.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();

                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                                    "/همای مهندسی ایران/حقوق مهندسی/lesson30.mp3"));
                            // set max value of seekbar to the total duration of media player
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

                            // The time is shown as whole minutes and leftover seconds, with the
                            // seconds zero-padded. For example, 125,000 ms reads "2:05".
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
                            // Starts the 100 ms label loop alongside the one-second seek bar loop
                            // that seekUpdation began.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            pause_button.setEnabled(true);

                        }
                    } else {

                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }

                    break;
                } catch (ActivityNotFoundException activityException) {
                    activityException.printStackTrace();

                }

                // on failure, falls through to the pause handling
            case R.id.pause_button:

                // Pause needs an existing player that is playing; otherwise the download toast
                // shows.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Stops the one-second loop. UpdateSongTime ends by itself once isPlaying
                    // turns false.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // With play_file false, the next press of play resumes this same player at the
                    // paused position.
                    play_file = false;
                    // The disabled pause button lets onResume tell a pause by the user from one
                    // caused by leaving the screen or by a call.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {

                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    //Magic stuff to check you have a connection.
    private boolean isConnectingToInternet() {
        // Returns true only when an active network exists and reports itself connected. With no
        // network, getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else
            return false;
    }

    /**
     * Copies the position into startTime on every run, then, while audio plays, updates the
     * elapsed label and the bar and re-posts itself every 100 ms. For example, 65,400 ms shows "<<
     * 1:05". Once playback stops the loop ends until play or onResume starts it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {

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

    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }

    }

    /**
     * Releases everything this activity acquired: the wake lock, the call-state listener, pending
     * handler callbacks, the player and audio focus.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Passing null removes all callbacks and messages, which stops both the run and
        // UpdateSongTime loops before the player is released.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back here means no page change completed, so the flag is cleared.
        change_page_button = false;
        // onPause released the lock, so it is acquired again with the same 20-minute cap.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // If playback was started earlier and is now paused, though not by the pause button
        // (which disables itself), resuming restarts it. It also runs UpdateSongTime directly,
        // because that loop ends itself whenever the player is not playing.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {

        // The bar is reset on every pause, and the update loops set it again when playback
        // continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }

        // Playback stops and the activity finishes only when the user started audio and a handler
        // set change_page_button before leaving. Going to the background by other means keeps the
        // activity and its player.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            Subject_30.this.finish();
        }

        power_button_1 = false;
    }

    /**
     * Both branches start SeasonTwo with the same flags and the EXIT extra; a playing player is
     * simply stopped first. The activity does not finish itself here, but change_page_button makes
     * onPause finish it when audio had been started.
     */
    @Override
    public void onBackPressed() {

        // Stops auto-cycling and disables the slider while the page is being left.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonTwo.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);

        } else {

            Intent i = new Intent(getApplicationContext(), SeasonTwo.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);

        }


    }

    /**
     * Builds an ACTION_SEND email with a placeholder recipient, a subject and the lesson links,
     * shows a chooser and then finishes this activity. If startActivity throws
     * ActivityNotFoundException, a toast shows and the activity stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data URI set just before it, so the message/rfc822 type decides which
        // apps can take the intent.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 30 \n *بازخوانی دو پرونده واقعی از مسئولیت های مهندسین طراح نقشه های معماری)  \n وب سایت آقای مهندس نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 30  http://s8.picofile.com/d/8348697818/c747990c-f8bb-409d-8448-c3f2691dd93a/lesson30.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }


    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setData clears the type set just before it, so the intent resolves by the smsto: URI.
        // The empty address leaves the recipient for the user to choose.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه30) \n فایل صوتی https://b2n.ir/audio30 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");


        try {
            startActivity(smsIntent);
            // The activity finishes only when the SMS app started; on failure the toast shows and
            // the lesson page stays open.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Every item that opens another screen sets change_page_button, so onPause stops audio the
        // user started and finishes this activity. The store item does not set it, so leaving for
        // the store keeps this activity.
        switch (id) {
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;


            case R.id.about_us:
                change_page_button = true;

                startActivity(new Intent(this, About_us.class));
                return true;

            case R.id.idea_1:
                // Tries the Play Store app through a market URI first, and falls back to the web
                // listing when no app handles that URI.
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

            case R.id.itemSearch:
                change_page_button = true;

                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.contact:
                change_page_button = true;

                startActivity(new Intent(this, Contact.class));

                return true;

            case R.id.question:
                change_page_button = true;

                startActivity(new Intent(this, Porsesh.class));
                return true;


            case R.id.exit:

                change_page_button = true;

                // Sends the user to the home screen, and with change_page_button set, onPause then
                // stops audio and finishes this activity.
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
        // Wraps the base context with ViewPump before the activity uses it, so its interceptors
        // apply to views inflated here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with no focus listener, so a later loss of focus
     * is not reported to this activity. Returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {

        final AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);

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
     * Abandons focus requested with the same null listener; onDestroy calls it.
     */
    void releaseAudioFocusForMyApp(final Context context) {

        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();
            sliderLayout.destroyDrawingCache();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            TextSliderView textSliderView7 = new TextSliderView(this);

            textSliderView1.image("http://s8.picofile.com/file/8343166176/w164.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343166192/w165.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343166200/w166.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343166226/w167.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343166426/w168.jpg");
            textSliderView6.image("http://s9.picofile.com/file/8343166450/w169.jpg");
            textSliderView7.image("http://s8.picofile.com/file/8343166476/w170.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.addSlider(textSliderView7);

            // setDuration sets the auto-cycle interval in milliseconds: 4000 for the seven remote
            // images and 40000 for the single local image.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The lesson folder is created only when both results are granted. A shorter
                // array, which an interrupted request returns, is ignored.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // Result of the second storage request made in onCreate, which is only logged.
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
        }
    }


    /**
     * mkdirs creates the lesson folder together with any missing parents. Its result is not
     * checked, so a failure appears later, when the download cannot open its output file, logs the
     * error and shows the network toast.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * This task downloads the lesson audio into the lesson folder and drives the progress dialog.
     * It fetches only the first URL given. Any exception is logged and ends the task, and
     * onPostExecute then removes the file and tells the user.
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
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // These flags are checked before the transfer starts and again for each chunk. The
                // stop button on the progress dialog clears them on this instance.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson30.mp3");

                    byte data[] = new byte[1024];
                    long total = 0;
                    // Besides end of stream, the loop ends as soon as the stop button clears a
                    // flag, which leaves total short of the length so that null is returned.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes the streams when an exception skipped the normal close. Each close has
                // its own catch, so a failure in one does not stop the other.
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
            // null tells onPostExecute that the transfer failed, was cut short or was stopped.
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // The string holds a whole percentage from 0 to 100, matching the dialog's 0 to
                // 100 range.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // A download counts as finished only when the whole file arrived. Anything else
            // deletes the partial lesson30.mp3 so that playback never picks up a truncated file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_30.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                // The network toast shows for any failure, including one while writing the file.
                Toast.makeText(Subject_30.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }
        }
    }

}
