/*
 * Shows one lesson: justified lesson text, an image slider, and a player for the lesson's mp3. The
 * mp3 is kept in a fixed folder on external storage and can be fetched from one of two mirrors
 * while a progress dialog is shown; an archive of the lesson is queued through DownloadManager.
 * onCreate marks the lesson read, wires every button and builds the player through getInit, then
 * onClick drives play, pause and the mp3 download. While audio plays, two Runnables posted on
 * seekHandler copy the position to the seek bar and time labels. The download runs in
 * DownloadFileFromURL and stops when the shared flags dialog_1 or calling_button are cleared.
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
 * Acts as the click listener for the play, pause and mp3 download buttons, so onClick picks the
 * action from the view id.
 */
public class Subject_34 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Screen-dim wake lock made in onCreate. It is acquired with a 20 minute timeout in onCreate
     * and onResume, and released in onPause and onDestroy if still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Pauses playback when a call rings or goes off-hook. It is registered in onCreate and
     * unregistered in onDestroy.
     */
    PhoneStateListener phoneStateListener;
    public static final int progress_bar_type = 0;
    /**
     * A grant of both storage permissions under this code makes onRequestPermissionsResult create
     * the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Download progress dialog. Each server button creates a new one, and DownloadFileFromURL
     * updates it on the UI thread.
     */
    private ProgressDialog pDialog;
    MediaPlayer mediaPlayer;
    DownloadManager downloadManager;
    /**
     * GoToNewActivity is reassigned to four navigation buttons in turn; each button keeps the
     * listener set while it was assigned.
     */
    ImageButton pause_button, play_button, downloadMp3, GoToNewActivity,
            forw, backb, sms_button, share_button, instagram, razavi;
    Button zip_button, save_button, downloadVideo, downloadPdf, screen_off;
    public static int oneTimeOnly;
    SeekBar seek_bar;
    int quantity = 0;
    private TextView tx1, tx2;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    /**
     * startTime and finalTime hold the playback position and duration in milliseconds, read from
     * mediaPlayer. The skip buttons and UpdateSongTime read and change startTime.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private int forwardTime = 5 * 1000; // [ms]
    private int backwardTime = 5 * 1000; // [ms]
    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button are read by the download's background thread, hence volatile.
     * Clearing either one stops the copy loop and silences the progress and completion callbacks.
     */
    volatile boolean dialog_1 = true;
    /**
     * The server dialog opens only while this is true. The stop button clears it, and every
     * download click sets it back to true when it finishes.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set once playback has started. It gates the call listener's pause, the restart in onResume
     * and the stop in onPause.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set whenever the user leaves for another screen or app, and cleared in onResume. onPause
     * reads it to tell leaving apart from other pauses.
     */
    boolean change_page_button = false;
    /**
     * Checked in onPause and reset to false there.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press builds a new MediaPlayer. It is cleared after that build and
     * by pause, so later presses resume the same player.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; a server button shows the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses between the six remote slider images (true) and the single bundled image (false) in
     * DataSlider.
     */
    boolean slider_change = false;
    /**
     * Created while the activity is constructed on the main thread, so posted Runnables run there
     * and may touch views. onDestroy removes everything posted on it.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson34.mp3";
    /**
     * Target of the mp3 download and source for the player. getInit, onClick and doInBackground
     * each rebuild this path as a string, so all copies must stay in step.
     */
    File lessonFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity is constructed, so a download that finishes during this
     * instance does not change it. getInit compares it against an exact size.
     */
    long length = lessonFile.length();
    String filename1 = "lesson34.rar";
    /**
     * The archive button treats the archive as present if either this file or the copy in the
     * public Downloads folder exists.
     */
    File archiveFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    Animation scale;

    /**
     * Order matters here. The listeners need the views found first, DataSlider needs sliderLayout,
     * and getInit must run before any play press because it sets tx1, tx2 and seek_bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_34);
        // createDirectory runs at once when both storage permissions are already granted.
        // Otherwise they are requested, and a grant of both then calls createDirectory.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later, write access that is still missing is also requested under code
        // 2909, whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Opening the lesson stores key_34 = 1 and class_num = 34 in the Read_lessons preferences.
        // pref is also read by the favourite toggle below.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_34", 1);

        // read class number
        editor.putInt("class_num", 34);
        editor.apply();

        // Each tap flips fav_34 between 0 and 1 and swaps the drawable to match. The check after
        // the listener sets the starting drawable from the stored value.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_34", 0) ==0) {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_34", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_34", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });

        if (pref.getInt("fav_34", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // mediaPlayer is only read after play_button_1 is found true, and play sets that flag
        // after a player has been started. The early returns skip the super call.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1 == false || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1 == false || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // getSystemService may return null for telephony, so the listener is registered only when
        // a manager was obtained.
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);

        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // Keep the screen on while the lesson is open, for at most 20 minutes
        mWakeLock.acquire(20 * 60 * 1000L);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Each external link and share action sets change_page_button first, so onPause treats
        // leaving this way as a page change.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/app.example/"));
                startActivity(browserIntent);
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
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is queued when either archive copy exists. Otherwise DownloadManager
                // saves the archive to the public Downloads folder under the name checked here and
                // posts a notification when it is done.
                if (archiveFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.34.rar").exists()) {
                    Toast.makeText(Subject_34.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson34.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.34.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The id returned by enqueue is not kept, so this screen does not follow the
                    // transfer; the existence check above only sees the file once it is written.
                    downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_34.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }


            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        // We Call Method for the Data Source
        DataSlider();
        final SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // Every change rebuilds the slider. The first DataSlider call uses the old slider_change
        // value, and the second, made after the flag is updated, leaves the set that matches the
        // switch.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                // If switch state is changed from off to on it will print below message.
                if (isChecked) {
                    Toast.makeText(Subject_34.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }// If switch state is changed from on to off it will print below message.
                else {
                    Toast.makeText(Subject_34.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() { // handle image click
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // Seeks 5 s ahead only if the result stays within the duration. For example, at
                // 30000 ms of 32000 ms, 35000 > 32000, so the error toast shows and the position
                // does not change.
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() { // handle image click
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // A skip that would land at 0 or below is refused. From 4000 ms, 4000 - 5000 =
                // -1000, and from exactly 5000 ms the result is 0, which is not above 0, so both
                // show the error toast.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The next, back, home and index buttons clear the task, start the target as its new root
        // and finish this screen.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_34.this, Subject_35.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_34.this.finish();
                // onPause comes from the framework only after this handler returns, so the flag is
                // already set when onPause checks it, even though finish was called first.
                change_page_button = true;
            }
        });

        //  back to the previous activity Subject_33

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_34.this, Subject_33.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_34.this.finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_34.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_34.this.finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_34.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_34.this.finish();
            }
        });

        // initViews must run before setListeners, which uses the downloadMp3 view it finds.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Three asset fonts are used. The first goes on the heading and the four justified
        // paragraphs, the second on the titles and the two time labels, and the third on the label
        // that RunAnimation makes blink.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView myTextView = findViewById(R.id.txt1);
        myTextView.setTypeface(face);

        // txtJustify is reused for four paragraphs. Each gets its lesson string, 24 sp text, the
        // first font and line spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_34_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_34_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_34_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_34_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face);
        txtJustify.setLineSpacing(15);
        Typeface face2 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView myTextView1 = findViewById(R.id.txtF1);
        myTextView1.setTypeface(face2);

        TextView myTextView2 = findViewById(R.id.txtF2);
        myTextView2.setTypeface(face2);

        TextView myTextView3 = findViewById(R.id.start);
        myTextView3.setTypeface(face2);

        TextView myTextView4 = findViewById(R.id.end);
        myTextView4.setTypeface(face2);
        Typeface face3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView myTextView5 = findViewById(R.id.txtt1);
        myTextView5.setTypeface(face3);

    }

    /**
     * Starts the blink animation on the txtt1 label and the rotate animation on the four
     * navigation buttons. A single Animation instance, b, is shared by all four buttons.
     */
    private void RunAnimation() {
        // Load animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView iv = (TextView) findViewById(R.id.txtt1);
        iv.clearAnimation();
        iv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton i1 = (ImageButton) findViewById(R.id.next_button);
        i1.clearAnimation();
        i1.startAnimation(b);
        ImageButton i2 = (ImageButton) findViewById(R.id.inter_button);
        i2.clearAnimation();
        i2.startAnimation(b);
        ImageButton i3 = (ImageButton) findViewById(R.id.home_button);
        i3.clearAnimation();
        i3.startAnimation(b);
        ImageButton i4 = (ImageButton) findViewById(R.id.back_button);
        i4.clearAnimation();
        i4.startAnimation(b);
    }

    /**
     * Binds the time labels and the seek bar and tints the bar. It prepares a player only when the
     * mp3 exists with an exact expected length; otherwise it shows a download hint and deletes the
     * file.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // A file of any other size, such as one partly written, fails this test and is deleted.
        // mediaPlayer then stays null until a play press creates one.
        if (lessonFile.exists() && length == 10840257) {
            mediaPlayer = MediaPlayer.create(Subject_34.this, Uri.parse((Environment.getExternalStorageDirectory().getPath()) + "/همای مهندسی ایران/حقوق مهندسی/lesson34.mp3"));
            // The seek bar's maximum becomes the duration in ms, so progress values equal playback
            // positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_34.this, R.string.download_text, Toast.LENGTH_LONG).show();
            lessonFile.delete();
        }


    }

    /**
     * Entry point for the next seekUpdation pass; seekUpdation posts it again every second while
     * the player runs.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Copies the current position to the seek bar and reposts run after 1000 ms while the player
     * runs. Once playing stops, the cycle ends and the bar is set to 0. Each pass also installs a
     * listener that lets the user drag to seek.
     */
    public void seekUpdation() {
        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only user drags seek, and only during playback. setProgress calls from code
                    // arrive with fromUser false and are ignored.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {

                }
            });

        } else
            seek_bar.setProgress(0);
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Playback needs both the mp3 file and lasting audio focus; without either, a
                    // download hint is shown.
                    boolean gotAudiofocus = requestAudioFocusForMyApp(this);
                    if (lessonFile.exists() && gotAudiofocus == true) {
                        // The first press after construction releases any player made by getInit
                        // and builds a new one from the same path, then resets the seek bar's
                        // maximum to its duration.
                        if (play_file == true) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(Subject_34.this, Uri.parse((Environment.getExternalStorageDirectory().getPath()) + "/همای مهندسی ایران/حقوق مهندسی/lesson34.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Two update cycles start here. seekUpdation refreshes the bar every
                        // second, and UpdateSongTime, posted below, updates the elapsed label
                        // every 100 ms.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (lessonFile.exists() && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Times are shown as minutes:seconds, the seconds zero-padded. For
                            // example, 754000 ms gives 12 minutes and 754 - 720 = 34 seconds, so
                            // "12:34". 65000 ms shows as "1:05".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            // The elapsed label uses the same minutes:seconds form as the total.
                            // At this point it usually shows the resume point, for example 0:00 on
                            // a first start.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(Subject_34.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }


            // Pausing stops the 1 s seek cycle and disables the pause button, which also stops
            // onResume from restarting the audio. UpdateSongTime ends by itself once the player no
            // longer reports playing.
            case R.id.pause_button:
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_34.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            // Download file
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing mp3 ends here with a toast. Otherwise the server dialog needs a
                // network connection and both dialog_button and calling_button set.
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button == true && calling_button == true) {

                    lessonFile.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The download starts before the progress dialog
                                            // exists. The dialog is still assigned first, because
                                            // progress updates are queued to this UI thread and
                                            // cannot run until this handler returns.
                                            new DownloadFileFromURL().execute("https://mirror1.example/class34.mp3");

                                            if (on_pouse == true) {

                                                pDialog = new ProgressDialog(Subject_34.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("10.5مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                // Stop finishes this screen, clears the flags that
                                                // the copy loop and the callbacks check, deletes the
                                                // partial mp3 and starts this activity again from
                                                // its own intent.
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        finish();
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
                                    })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Works the same way as the first server button, with only the
                                    // URL different.
                                    new DownloadFileFromURL().execute("http://mirror2.example/class34.mp3");

                                    if (on_pouse == true) {
                                        pDialog = new ProgressDialog(Subject_34.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("10.5مگابایت");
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
                                                lessonFile.delete();
                                                startActivity(getIntent());

                                            }
                                        });

                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })

                    ;
                    AlertDialog dialog = builder.create();
                    //show alert dialog
                    dialog.show();

                }

                // No Internet connection
                else {
                    Toast.makeText(Subject_34.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }


                // Sets dialog_button back to true after every download click, whichever branch
                // ran.
                dialog_button = true;

                break;
        }
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * DownloadFileFromURL copies one URL to the lesson's mp3 path on a background thread and
         * reports whole percent values as strings. Before the start, it calls the base
         * onPreExecute only while both flags are set.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 == true && calling_button == true) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Returns the URL after a complete copy. It returns null after an exception, a stop or
            // a short read, and onPostExecute judges success from that value.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // These flags are checked before connecting and for each chunk, so a loop that has
                // already started stops writing once they are cleared.
                if (dialog_1 == true && calling_button == true) {
                    // This connection only supplies the content length; the bytes come from a
                    // second stream opened by url.openStream().
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" +
                            "lesson34.mp3");


                    // The 8 KB buffered stream is read in 1 KB chunks, and each chunk is written
                    // before the next read.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;

                        // Percent is total * 100 / content length, done in long arithmetic so
                        // large files cannot overflow. For example, 5420128 of 10840257 bytes
                        // gives 50. Without a length (-1 or 0) no percent is published.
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
                // Any exception, such as a missing folder or a lost connection, is logged, and the
                // method then falls through to return null after the finally block closes the
                // streams.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // These closes matter on the error path, where the closes in the try block were
                // skipped.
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
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // progress[0] always comes from publishProgress as the text of an int, so parseInt
            // receives a decimal number.
            if (dialog_1 == true && calling_button == true) {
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
            if (!dialog_1 || !calling_button)
                return;
            // Success is judged by the result, which doInBackground sets only when the whole file
            // arrived. Otherwise, including when an exception stopped the loop early, the
            // partially written mp3 is deleted and the user is told.
            if (file_url != null) {

                // pDialog exists here because the server button created it right after calling
                // execute.
                pDialog.dismiss();
                Toast.makeText(Subject_34.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {

                pDialog.dismiss();
                if (lessonFile.exists()) {
                    lessonFile.delete();
                }
                Toast.makeText(Subject_34.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * True only when there is an active network that reports itself connected. Both download
     * buttons use this check.
     */
    private boolean isConnectingToInternet() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser && lessonFile.exists()) {

            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Tears down what onCreate and play set up: the wake lock, the call listener, pending progress
     * Runnables, the player and audio focus. The Runnables are removed before the player is
     * released.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
        // Cleared so that the next pause counts as leaving only if a navigation action sets it
        // again.
        change_page_button = false;
        // onPause releases the lock, so it is reacquired here with a new 20 minute timeout.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 is never cleared by a pause, but the pause button disables itself, so
        // returning to this screen does not restart audio the user paused. UpdateSongTime is run
        // once to restart its 100 ms cycle.
        if (play_button_1 == true && pause_button.isEnabled() && mediaPlayer.isPlaying() == false) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }

    }

    /**
     * Releases the wake lock. Audio is stopped and this screen finished only when playback was
     * started here and the user left through a navigation action, with power_button_1 false.
     */
    protected void onPause()

    {
        // The bar is reset to 0 on every pause; seekUpdation or UpdateSongTime set it again while
        // audio plays.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (power_button_1 == false && play_button_1 == true && change_page_button == true) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * Both branches open SeasonTwo with the same flags and the EXIT extra; the playing branch also
     * stops the player first. The super call is not made, so this method does not finish the
     * screen.
     */
    @Override
    public void onBackPressed()

    {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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

        return;

    }

    //       Updating Song's Progress _Bar
    private Runnable UpdateSongTime = new Runnable() {
        // startTime is refreshed even when the player is not playing, so the skip buttons see the
        // latest position. While audio plays, the elapsed label and seek bar are updated and the
        // Runnable reposts itself every 100 ms; play and onResume restart it.
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (lessonFile.exists() && mediaPlayer.isPlaying()) {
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
     * Opens a chooser for an ACTION_SEND mail with a blank recipient and a fixed subject and body,
     * then finishes this screen. When no app can handle it, only a toast is shown and the screen
     * stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {
                " "

        };
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        Uri data = Uri.parse("mailto:");
        emailIntent.setData(data);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 34 \n *تعهدات کتبی مالک و پیمانکاران جزء در زمینه های ایمنی کارگاه و ایرادات فنی ساختمان ، رافع مسئولیت مهندس ناظر نمی باشد.)  \n وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 34  http://files.example/d/lesson34.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://short.example/app ");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a fixed message for this lesson, then
     * finishes this screen; a failure only shows a toast.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه34) \n فایل صوتی https://short.example/audio34 و \n لینک اپ https://short.example/app و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }

    /**
     * Every item except the store link sets change_page_button before leaving, so onPause stops
     * any audio started here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                Intent about_us = new Intent(Subject_34.this, About_us.class);
                startActivity(about_us);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent contact = new Intent(Subject_34.this, Contact.class);
                startActivity(contact);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent porsesh = new Intent(Subject_34.this, Porsesh.class);
                startActivity(porsesh);
                return true;

            case R.id.idea_1:

                // Tries the store app's market URI first and falls back to the store's web page
                // when no app handles it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent idea_1 = new Intent(Intent.ACTION_VIEW, uri);
                idea_1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(idea_1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.exit:
                change_page_button = true;
                // Exit opens the home screen instead of finishing this screen. onPause then stops
                // any audio started here, because the flag above is set.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                Intent first = new Intent(Subject_34.this, Search.class);
                startActivity(first);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent main_page = new Intent(Subject_34.this, Courses_main_page.class);
                startActivity(main_page);
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request permanent audio focus for the music stream
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus for the same null listener that was used in the request.
        mAudioManager.abandonAudioFocus(null);
    }

    /**
     * Clears the slider, then adds either six remote images with duration 4000 or the one bundled
     * drawable with duration 40000. Each branch clears first, so repeated calls never stack
     * images.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView3.image("http://images.example/w190.jpg");
            textSliderView2.image("http://images.example/w191.jpg");
            textSliderView1.image("http://images.example/w192.jpg");
            textSliderView4.image("http://images.example/w193.jpg");
            textSliderView5.image("http://images.example/w194.jpg");
            textSliderView6.image("http://images.example/w195.jpg");

            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * Creates the lesson folder on external storage, together with any missing parents; the player
     * and the mp3 download use files inside it.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant of both permissions under code 123 prepares the lesson folder. For request code
        // 2909 only the first result is inspected, and the outcome is just logged.
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            // Results 0 and 1 follow the order in which onCreate requested the permissions, write
            // then read; both must be granted.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
        }
        // For request 2909 only the first result, write access, is checked, and the outcome is
        // just logged.
        if (requestCode == 2909) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                Log.e("Permission", "Granted");
            } else {

                Log.e("Permission", "Denied");
            }
        }
    }
}
