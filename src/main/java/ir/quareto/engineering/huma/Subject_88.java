/*
 * Presents one lesson screen: six blocks of justified text, an image slider, and playback of a
 * lesson mp3 kept in a fixed folder on external storage, plus sharing, navigation and a menu. When
 * the audio is missing, the download button offers two servers, and DownloadFileFromURL streams
 * the chosen one into that same path behind a progress dialog. A separate button hands the lesson
 * archive to DownloadManager. The lifecycle methods, the click handlers and the two Runnables all
 * share lessonFile, mediaPlayer, seekHandler and a set of boolean flags. Those flags decide when
 * playback is created, resumed, paused by a call, or stopped when the user leaves for another
 * page.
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
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener so the play, pause and downloadMp3 buttons share the single
 * onClick switch further down, while every other button gets its own anonymous listener inside
 * onCreate.
 */
public class Subject_88 extends AppCompatActivity implements View.OnClickListener {

    int quantity = 0;
    SliderLayout sliderLayout;
    public static int oneTimeOnly = 0;
    HashMap<String, String> Hash_file_maps;
    SeekBar seek_bar;
    ImageButton play_button, pause_button, forw, backb;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton instagram, sms_button, razavi, downloadMp3;
    Button save_button, screen_off, downloadPdf, downloadVideo, zip_button;

    /**
     * Built afresh by each server button in the download dialog. DownloadFileFromURL's progress
     * and completion callbacks update and dismiss whichever instance this field holds at that
     * moment.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;

    /**
     * Player positions in milliseconds, kept as doubles and cast to int or long where used.
     * startTime is refreshed by the play handler and UpdateSongTime, and the forward and back
     * buttons step it directly.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private TextView tx1, tx2;
    /**
     * Step in milliseconds for the forward button. backwardTime below is the same 5000 ms step
     * taken backward.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    MediaPlayer mediaPlayer;
    ImageButton share_button;
    ImageButton back_button;
    ImageButton GoToNewActivity;
    DownloadManager downloadManager;
    PhoneStateListener mPhoneListener;

    Animation scale;
    boolean isPlaying = false;
    /**
     * The progress dialog's Stop button clears both volatile flags on the main thread, and
     * doInBackground reads them on the worker thread. Declaring them volatile makes that change
     * visible there, so the copy loop quits at its next chunk. Stop also relaunches the activity,
     * and the new instance starts with both flags true.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the download prompt in the downloadMp3 case. Stop clears it, and the end of that case
     * sets it true again on every path.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set once the play button has actually started the player. The call listener, the restart in
     * onResume and the stop in onPause all act on the player only after this is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen. If audio was started, the following onPause
     * stops it and finishes the activity. onResume clears the flag on return.
     */
    boolean change_page_button = false;
    /**
     * Read and then reset to false in onPause. While it is false, onPause's stop-and-finish check
     * runs.
     */
    boolean power_button_1 = false;
    /**
     * True until the play handler has created its own player, and the pause handler also clears
     * it. While it is false, play resumes the existing player instead of building a new one.
     */
    boolean play_file = true;
    /**
     * Set true just before the server dialog is shown. Each server button builds and shows the
     * progress dialog only when this is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses in DataSlider between six remote images (true) and the single built-in drawable
     * (false). The switch sets it; onCreate leaves it false.
     */
    boolean slider_change = false;

    /**
     * Created and acquired in onCreate, released in onPause and onDestroy, and taken again in
     * onResume.
     */
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Created on the main thread, so run and UpdateSongTime both execute there and can touch
     * views. onDestroy removes every pending callback from it.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson88.mp3";
    /**
     * Target for playback and for the download. The player, the download task's output stream and
     * createDirectory each rebuild this folder path as their own string, so changing the folder
     * means changing all of them.
     */
    File lessonFile = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is constructed. A download that finishes later is
     * therefore not seen by getInit's length check until a new instance is created. A missing file
     * gives 0.
     */
    long length = (lessonFile.length());
    String filename1 = "lesson88.rar";
    /**
     * Checked by the archive button together with the copy DownloadManager writes into the public
     * Downloads folder.
     */
    File archiveFile = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * seekUpdation posts this every 1000 ms, so together they form a loop. The loop ends when the
     * file disappears or when seekUpdation stops re-posting because playback has stopped.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Call order matters here: views and listeners are set up before initViews, setListeners
        // and getInit. getInit must run before onResume reads pause_button and before onPause
        // resets the seek bar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_88);

        // createDirectory runs now when both storage permissions are already held. When they are
        // requested, the result arrives later in onRequestPermissionsResult, which runs it on a grant.
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            createDirectory();
        }
        // For API 23+
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }

        // key_88 marks this lesson as read, and class_num is
        // overwritten on every open, so it always holds the lesson opened most recently.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_88", 1);
        editor.putInt("class_num", 88);
        editor.apply();
        // Each tap flips fav_88 between 1 and 0 and swaps the background to match: favor when it
        // is 1, favor_1 when it is 0. The same rule sets the starting background just below.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_88", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_88", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_88", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        if (pref.getInt("fav_88", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // On ringing or off-hook, pauses the audio only if the play button started it and it is
        // playing. In those paused cases the break leads on to the super call; otherwise the early
        // return skips it. The idle state does nothing, so audio is not restarted after a call
        // here.
        mPhoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        // Calling state
                        mediaPlayer.pause();
                        break;

                    case TelephonyManager.CALL_STATE_IDLE:
                        break;

                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        // Incoming Call State
                        // Stop the playback
                        mediaPlayer.pause();
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered here and unregistered in onDestroy with LISTEN_NONE. A null manager skips
        // both steps.
        TelephonyManager manager = (TelephonyManager)
                getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            manager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed. The 1200000 ms timeout equals the
        // 20 minutes used in onResume, so the lock also ends on its own.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Each external link, share and SMS button sets change_page_button before leaving. If
        // audio was started, the onPause that follows then stops it and finishes this screen.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(instagram);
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

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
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
                // Once the archive exists in the lesson folder or where DownloadManager saves it,
                // only a toast is shown. Otherwise DownloadManager fetches the archive in the
                // background when a network is up.
                if (archiveFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.88.rar").exists()) {
                    Toast.makeText(Subject_88.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Only the active network's connected state is checked. The request saves into
                    // the public Downloads folder under the second name the check above looks for,
                    // not into archiveFile.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://quareto.huma.parsaspace.com/zips/lesson88.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);  //Creating request
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.88.rar");
                        // Keeps the system notification visible during the download and after it
                        // completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // enqueue also starts the download
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_88.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Play and pause are wired again in getInit and at the top of onClick. Setting the same
        // listener on a view again just replaces it with itself.
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = findViewById(R.id.slider);
        // slider_change is still false here, so the slider starts with the single built-in image.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once before the flag changes and once after. For example, turning the
        // switch on first rebuilds the single-image set, then replaces it with the six remote
        // images. Each call clears the slider first, so images never pile up.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_88.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_88.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Seeks only if the step stays within the track. Example: at startTime 118000 with
        // finalTime 120000, 118000 + 5000 = 123000 is past the end, so only the error toast shows.
        // startTime moves here without reading the player, and UpdateSongTime re-reads it every
        // 100 ms while playing.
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
        // The strict > 0 test refuses a step that would land exactly at 0. At 5000 ms, 5000 − 5000
        // = 0 shows the error toast; at 7000 ms the player seeks to 2000.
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

        // NEW_TASK with CLEAR_TASK opens the next lesson in a fresh task, and NO_HISTORY keeps it
        // off the back stack. change_page_button is set after finish but before onPause runs, so
        // onPause still stops any audio that was started.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_88.this, Subject_89.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // The same field is reused for each navigation button. Only the listener attached to each
        // view matters after this point.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_88.this, Subject_87.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_88.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_88.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which registers downloadMp3 with this activity.
        // getInit then creates the player, but only when the full audio file is present.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // font
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(font1);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_88_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_88_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_88_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_88_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_88_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_88_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        TextView txt2 = (TextView) findViewById(R.id.txtF1);
        txt2.setTypeface(font);

        TextView txt3 = (TextView) findViewById(R.id.txtF2);
        txt3.setTypeface(font);

        TextView txt4 = (TextView) findViewById(R.id.start);
        txt4.setTypeface(font);

        TextView txt5 = (TextView) findViewById(R.id.end);
        txt5.setTypeface(font);

        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt6 = (TextView) findViewById(R.id.txtt1);
        txt6.setTypeface(font2);
    }

    /**
     * A single rotate Animation instance is started on all four navigation buttons, so they share
     * its timing. The blinking title uses its own blink animation.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton im = (ImageButton) findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(a);

        im = (ImageButton) findViewById(R.id.inter_button);
        im.clearAnimation();
        im.startAnimation(a);

        im = (ImageButton) findViewById(R.id.home_button);
        im.clearAnimation();
        im.startAnimation(a);

        im = (ImageButton) findViewById(R.id.back_button);
        im.clearAnimation();
        im.startAnimation(a);
    }

    // initialisation.
    public void getInit() {

        // Binds the time labels and the seek bar. The track gets a multiply tint from the
        // media_seekbar color, and the thumb is painted solid red.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The player is created up front only when the file exists and its byte length, read at
        // construction, equals 18131121. Otherwise the download prompt shows and a file of any
        // other length is deleted. The seek bar's maximum is the duration in ms, matching the
        // positions later passed to setProgress.
        if (lessonFile.exists() && length == 18131121) {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/lesson88.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            lessonFile.delete();
        }
    }

    /**
     * Pushes the player position to the seek bar and re-posts itself through run every 1000 ms
     * while playing. When playback stops, the next call shows the position where it stopped.
     */
    public void seekUpdation() {
        // If file exists
        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            {
                // Get current progress of MediaPlayer and assign that
                // progress to SeekBar
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
            }
            // The listener is installed again on every tick. A drag by the user seeks only while
            // the player is playing, and flag b excludes the code's own setProgress calls.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    if (b && mediaPlayer.isPlaying()) {
                        // Change the current position of playing file
                        // according to the change in SeekBar
                        mediaPlayer.seekTo(progress);
                        // Update SeekBar
                        seekBar.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else if (mediaPlayer != null) {
            // With a player that is paused or stopped, the last position is shown once and nothing
            // is re-posted. With no player at all, the bar rests at 0.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    //Media Player download voice
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        // Taking the particular OnClickListener
        downloadMp3.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Re-registering on every click changes nothing, because both buttons already point at
        // this method.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {

            case R.id.play_button:

                // Audio focus is requested first. If it is refused, the file is not opened and the
                // download toast appears even though the file exists.
                try {
                    //Request audio
                    boolean res = requestAudioFocusForMyApp(this);
                    //If file exists
                    if (lessonFile.exists() && res == true) {
                        // A new player is built only on the first play; later presses resume the
                        // same one. Any player created in getInit is released first, so two are
                        // never held at once.
                        if (play_file) {
                            // Initialize the media player
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/lesson88.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Start the media player
                        mediaPlayer.start();
                        // Update the seekBar
                        seekUpdation();
                        // Marks that audio was started from here. This arms the pause in the call
                        // listener, the restart in onResume and the stop in onPause.
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (lessonFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Time is shown as minutes:seconds, seconds zero-padded. Example:
                            // finalTime 125000 ms gives 2 minutes, and 125 − 120 = 5 seconds,
                            // shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // The start label uses the same minutes:seconds formula with the
                            // current position. UpdateSongTime later rewrites it with the arrows
                            // placed before the time.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            // UpdateSongTime then refreshes the start label and the bar every 100
                            // ms while playing, running alongside the one-second run loop started
                            // by seekUpdation.
                            seek_bar.setProgress((int) startTime);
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
                // Falls through to the pause handling when playback failed

            case R.id.pause_button:

                // Pausing cancels the one-second loop and disables the pause button. That also
                // keeps onResume from restarting the audio. play_file stays false, so the next
                // play resumes this same player.
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // An existing file of any size counts as downloaded here, unlike getInit's exact
                // length check.
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                //Check internet connection.
                else if (isConnectingToInternet() && dialog_button && calling_button) {
                    // Any leftover lessonFile is deleted before a new download. All three flags
                    // must be true to get this far. Stop on the progress dialog leaves
                    // calling_button false, so later taps on that instance fall through to the
                    // network toast.
                    lessonFile.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    // The two server buttons differ only in the URL they pass. Both start the same
                    // task, which writes to the same lesson path, and both build the same progress
                    // dialog.
                    dialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // The task starts before the progress dialog is built. This
                                    // still works because onProgressUpdate and onPostExecute run
                                    // on the main thread, and only after this handler returns.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class88.mp3");

                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_88.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // setMax(100) matches the percentages that doInBackground
                                        // publishes. The number format replaces the default count
                                        // display with fixed text.
                                        pDialog.setProgressNumberFormat("17.7مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        // Stop finishes this screen and clears dialog_1 and
                                        // calling_button, which doInBackground checks on each
                                        // chunk. It then deletes the partial file and relaunches
                                        // the activity with its own intent.
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Subject_88.this.finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                lessonFile.delete();
                                                startActivity(getIntent());

                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // Not cancelable, so only Stop or the task's completion
                                        // closes it.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
// for downloading
                                    new DownloadFileFromURL().execute("http://simurghhuma.parsaspace.com/class88.mp3");
                                    // Builds the same progress dialog as the first server button.
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_88.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("17.7مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Subject_88.this.finish();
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
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // dialog_button ends up true on every path out of this case.
                dialog_button = true;
                break;
        }
    }

    // Network
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no active network, and that counts as
        // offline.
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    // When user use the media SeekBar
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Seeks to the position the user dragged to while the file exists. Flag b filters out
        // changes made by setProgress.
        if (b && lessonFile.exists()) {
            {
                // Change the current position of playing file
                // according to the change in SeekBar
                mediaPlayer.seekTo(progress);
                // Update SeekBar
                seekBar.setProgress(progress);
            }
        }
    }

    // Wake lock
    @Override
    public void onDestroy() {
        // Teardown runs in this order: stop call events, then drop pending run and UpdateSongTime
        // callbacks so none touches the released player, then release the player, then give up
        // audio focus.
        TelephonyManager manager = (TelephonyManager)
                getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            manager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        // Releases the lock acquired in onCreate or onResume, unless its timeout or onPause
        // already released it.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the leave flag on return means a later pause without navigation, such as the
        // screen turning off, leaves the audio running.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts audio that was started by the play button and paused since, unless the pause
        // button paused it, and restarts the time labels with it.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Calling run directly updates the labels at once and restarts the 100 ms loop, which
            // had stopped when isPlaying went false.
            UpdateSongTime.run();

        }
    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 on every pause. seekUpdation or UpdateSongTime moves it again once
        // playback runs.
        seek_bar.setProgress(0);
        super.onPause();
        // Releasing here lets the screen dim normally while the user is away. onResume takes the
        // lock again.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops and finishes only when audio was started and a handler flagged a page change. Any
        // other pause keeps the player and this activity alive.
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    // Back Button
    @Override
    public void onBackPressed() {
        // Both branches start SeasonThree3 with the same flags and the EXIT extra; the second
        // stops playback first. super.onBackPressed is not called, and since change_page_button is
        // set, onPause finishes this screen if play had been started.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (!lessonFile.exists() || mediaPlayer == null || !mediaPlayer.isPlaying()) {
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    //for download background
    // AsyncTask
    // "DownloadFileFromURL " extends "AsyncTask"
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Only the super call is gated here. The task still proceeds to doInBackground, which
            // checks the same flags again itself.
            if (dialog_1) {
                if (calling_button)
                {
                    super.onPreExecute();

                }
            }
        }
        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Streams the URL into the lesson file in 1024 byte chunks. The flags are read before
            // the connection opens and again for each chunk, so Stop ends a running copy.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1) {
                    if (calling_button) {
                        // openConnection and connect are used only to read the length.
                        // url.openStream opens a second connection that carries the bytes.
                        URL url = new URL(f_url[0]);
                        URLConnection conection = url.openConnection();
                        conection.connect();
                        // getting file length
                        int lenghtOfFile = conection.getContentLength();
                        // input stream to read file - with 8k buffer
                        input = new BufferedInputStream(url.openStream(), 8192);
                        // Output stream to write file
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/lesson88.mp3");
                        byte data[] = new byte[1024];
                        long total = 0;
                        while ((count = input.read(data)) != -1) {
                            if (!dialog_1 || !calling_button) {
                                // Returning null here still runs the finally block, which closes
                                // both streams. onPostExecute then sees the cleared flags and does
                                // nothing more.
                                return null;
                            }
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            if (lenghtOfFile > 0) {
                                // The long total is multiplied by 100 before dividing. Example:
                                // total 9065560 of 18131121 bytes gives 906556000 / 18131121 = 49,
                                // because integer division truncates.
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
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            return f_url[0];
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are logged. onPostExecute then deletes the file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // A second close after the normal path does no harm. Each close has its own try,
                // so an error closing one stream still lets the other close.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            // Reached on any exception, on a stop in the middle of the copy, or when the byte
            // count differs from a reported length.
            return null;
        }
        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // The value is the percentage string built in doInBackground, parsed back to an int
            // for the bar.
            if (dialog_1) {
                if (calling_button) {
                    // setting progress percentage
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a download that received every byte counts as complete. Anything else deletes
            // the file, so a short or failed download never stays behind to be played.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_88.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (lessonFile.exists()) {
                    lessonFile.delete();
                }
                Toast.makeText(Subject_88.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Opens a chooser for a mail with a fixed subject and body. The recipient array holds a single
     * space, so the user types the address. finish runs right after the chooser starts; if
     * starting throws, a toast shows and the screen stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data Uri set just above, so the chooser matches on the rfc822 type
        // rather than on the mailto scheme.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 88 \n" +
                "*شرح مشاعات و اختصاصات و مستغلات و شرح تقسیم نامه رسمی و صورتمجلس تفکیکی \n" +
                " *شرح تفکیک و شرح افراز املاک با بازخوانی دو پرونده واقعی)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n" +
                " لینک دانلود فایل جلسه 88  http://s8.picofile.com/d/8348752176/c7d740b7-2bdc-4d47-b849-4132e2b9068f/lesson88.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://www.academy.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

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
     * Opens messaging with an empty address and a prefilled body. setData clears the type set just
     * before it, so the smsto Uri decides which app handles the intent. finish runs only if the
     * start succeeds.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه88) \n فایل صوتی https://b2n.ir/audio88 و \n" +
                " لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //Menu item
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Screens opened from the menu set change_page_button, so onPause stops any started
            // audio and finishes this screen. The rating item does not set the flag.
            case R.id.stt:
                change_page_button = true;
                Intent intent = new Intent(this, Courses_main_page.class);
                startActivity(intent);
                return true;

            case R.id.idea_1:
                // The market Uri is sent to an installed store app. If none is installed,
                // ActivityNotFoundException switches to the web store page for the same package
                // name.
                final String appPackageName = "ir.quareto.engineering.huma";
                Uri uri1 = Uri.parse("market://details?id=" + appPackageName);
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri1);
                gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + appPackageName)));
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

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            // Sends the user to the home screen rather than closing the app. onPause then stops
            // started audio as for any other page change.
            case R.id.exit:
                change_page_button = true;
                final Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // font
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //Audio Focus
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A null listener means loss of focus is never reported back, so another app taking focus
        // does not pause this player.
        int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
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
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with the same null listener that the request used.
        am.abandonAudioFocus(null);
    }

    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Reads the position first. Then, while playing, it writes the start label with the
            // arrows before the time, moves the bar, and re-posts itself every 100 ms. It stops
            // re-posting once playback stops.
            startTime = mediaPlayer.getCurrentPosition();
            // if file exists
            if (lessonFile.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    //Slider
    private void DataSlider() {
        // Each branch clears the slider first, so repeated calls never stack images. When true, it
        // loads six remote images with a 4000 duration; when false, one local drawable with a
        // 40000 duration.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView1.image("http://s9.picofile.com/file/8343826342/w506.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343826350/w507.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343826368/w508.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343826376/w509.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343826392/w510.jpg");
            textSliderView6.image("http://s9.picofile.com/file/8343826400/w511.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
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
     * Request code 2909 only logs the result. A grant of code 123 (both storage permissions)
     * prepares the lesson folder.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                    return;
                } else {
                    Log.e("Permission", "Denied");
                    return;
                }
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be granted. grantResults follows the order of the requested
                // array, write first and then read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }

    private void createDirectory() {
        // mkdirs creates both nested folders in one call, and an existing folder is left as it is.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
