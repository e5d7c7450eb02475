/*
 * Runs one lesson screen that shows styled lesson text and plays the lesson's audio from a fixed
 * file on external storage, which it can also download with a progress dialog. The play, pause and
 * skip handlers share one MediaPlayer. Two Handler loops keep the seek bar and time labels current
 * while it plays. A background AsyncTask writes the download to the same file path the player
 * reads, and the volatile flags dialog_1 and calling_button let the stop button end that copy loop
 * from the UI thread. Lifecycle callbacks use play_button_1 and change_page_button to decide
 * whether to resume, stop or finish. They also take and release the timed wake lock and the call
 * listener.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Subject_46 extends AppCompatActivity implements View.OnClickListener {
    boolean isPlaying = false;
    /**
     * Created anew each time a download server is chosen. The task's progress and completion
     * callbacks act on whichever dialog this field holds at that moment.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    DownloadManager downloadManager;
    Button save_button, screen_off, zip_button, downloadPdf, downloadVideo;
    JustifiedTextView txtJustify;
    /**
     * Both flags are read by doInBackground on a worker thread, which is why they are volatile.
     * The stop button clears them together, and a download continues only while both are true.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set only after playback has started once. The phone listener, onResume and onPause
     * dereference mediaPlayer only when this flag is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by each handler that leaves this screen, read by onPause to stop playback and finish,
     * and cleared again in onResume.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the play button builds the player. After that it stays false, so later presses
     * resume the same player at its current position instead of starting over.
     */
    boolean play_file = true;
    boolean on_pouse = false;
    boolean slider_change = false;
    SliderLayout sliderLayout;
    SeekBar seek_bar;
    TextView txtTwo;
    HashMap<String, String> Hash_file_maps;
    ImageButton share_button, sms_button, razavi, instagram, downloadMp3;
    ImageButton GoToNewActivity, backb, forw, play_button, pause_button, back_button;
    Animation scale;
    Handler seekHandler = new Handler();
    /**
     * Positions in milliseconds, stored as doubles and cast to int or long for seeking and
     * formatting. UpdateSongTime refreshes startTime, and the skip buttons read it.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step for the skip buttons in milliseconds, so each press moves five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    int quantity = 0;
    /**
     * These are field initialisers, so the paths and length are fixed once per activity instance.
     * File.length gives 0 when the file is absent, so length is 0 until a later instance sees a
     * downloaded file.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson46.mp3";
    /**
     * getInit, the play handler, the download task and createDirectory all use this same folder
     * and file name, so a change here must be matched in each of them.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = f.length();
    String filename1 = "lesson46.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * One-second seek bar loop. seekUpdation posts this runnable again only while the player is
     * playing, and the pause handler removes it.
     */
    Runnable run = new Runnable() {
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_46);
        // Both storage permissions must already be granted to skip the request. The result of this
        // request carries EXTERNAL_STORAGE_REQUEST_CODE, for which onRequestPermissionsResult runs
        // createDirectory once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // اگر اجازه های ذخیره سازی داده نشده درخواست می شود.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }


        // Mark this lesson as read
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // The read marker and the last opened lesson number are written each time this screen is
        // created. apply() commits them in the background.
        SharedPreferences.Editor edit_1 = pref.edit();
        edit_1.putInt("key_46", 1);
        edit_1.putInt("class_num", 46);
        edit_1.apply();


        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        // Each click rereads fav_46 and flips it. A stored 0 becomes 1 and shows the filled icon,
        // and any other value becomes 0 and shows the empty one.
        favor_1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (pref.getInt("fav_46", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_46", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_46", 0);
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });
        // Sets the starting icon from the stored value, so a restarted screen shows the state the
        // click handler last saved.
        if (pref.getInt("fav_46", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses the player when a call rings or is answered, but only after playback has started,
        // since mediaPlayer may be null before that. Returning to idle does not resume it;
        // onResume does that later.
        phoneStateListener = new PhoneStateListener() {

            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        //when Idle i.e no call
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //when Off hook i.e in call Answered Call
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        //when Ringing i.e a call incoming
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered for call-state changes here and unregistered with LISTEN_NONE in onDestroy.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

// مدت زمان روشن بودن صفحه پس از آخرین لمس آن در متغیر سوم برحسب میلی ثانیه چقدر باشد.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock times out by itself after 20 minutes. onPause releases it early, and onResume
        // takes it again if it is not held.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);
//آخرین پارامتر بر حسب میلی ثانیه است. یعنی 20 دقیقه

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // requireNonNull throws if no action bar is present, but setSupportActionBar has just
            // installed the toolbar as one.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }

        instagram = findViewById(R.id.instagram);
        // Opens an external page with whatever app handles ACTION_VIEW. Setting change_page_button
        // makes the coming onPause stop playback and finish, if playback has started.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent instgram = new Intent(Intent.ACTION_VIEW,
                        Uri
                                .parse("https://www.instagram.com/example_app/"));
                startActivity(instgram);

            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent razavi = new Intent(Intent.ACTION_VIEW,
                        Uri
                                .parse("http://lecturer.example/"));
                startActivity(razavi);

            }
        });

        //اشتراک گذاری نرم افزار
        share_button = findViewById(R.id.Share_Button);
        // sendEmail and sendSMS both finish this activity after launching their intent, and the
        // flag set first makes onPause stop any started playback.
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        //ارسال متن نرم افزار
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
                // The request below saves into the public Downloads folder under its own name, so
                // that is where an earlier download is looked for.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.46.rar").exists()) {
                    Toast.makeText(Subject_46.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // DownloadManager runs the transfer in a system service outside this
                        // activity, so it continues after the screen closes and notifies on
                        // completion. No download id is kept here.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson46.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.46.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_46.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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
//*******Data SlideShow********
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag value, then the slides are cleared and DataSlider
        // rebuilds them with the new value. The visible result depends only on the second call.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {

                    Toast.makeText(Subject_46.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_46.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        //*****************************************************************forward**********
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips only if the new position stays within the duration. With startTime 118000
                // and finalTime 120000, 123000 exceeds the duration and the error toast is shown
                // instead.
                if ((int) startTime + forwardTime <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();


                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
//***************backword
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new position must stay strictly above zero. At 5000 ms, 5000 − 5000 = 0 is
                // refused, and at 7000 ms the player seeks to 2000.
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
//*********next page

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_46.this, Subject_47.class);
                // NEW_TASK together with CLEAR_TASK starts the target lesson in a fresh task with
                // earlier screens removed, and NO_HISTORY keeps it off the back stack once left.
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.setFlags(flags);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after finish() still works, because onPause runs only after
                // this click handler returns and reads it then.
                change_page_button = true;
            }
        });
//*******Previous page
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_46.this, Subject_45.class);
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.setFlags(flags);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
//*******Home page
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_46.this, MainActivity.class);
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.setFlags(flags);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
//*******Third main page
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_46.this, ThirdMainActivity.class);
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                intent.setFlags(flags);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // getInit runs after the play and pause listeners are set above and sets them again. It
        // also builds the player when a complete file is present, so it needs the views found
        // before it.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView myTextView = (TextView) findViewById(R.id.txt1);
        myTextView.setTypeface(tf);

        // Justified
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_46_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);

        txtJustify.setText(getString(R.string.class_46_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_46_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_46_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        Typeface tf_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView myTextView_2 = (TextView) findViewById(R.id.txtF1);
        myTextView_2.setTypeface(tf_1);

        TextView myTextView_4 = (TextView) findViewById(R.id.txtF2);
        myTextView_4.setTypeface(tf_1);

        TextView myTextView_6 = (TextView) findViewById(R.id.start);
        myTextView_6.setTypeface(tf_1);
        TextView myTextView_7 = (TextView) findViewById(R.id.end);
        myTextView_7.setTypeface(tf_1);

        Typeface tf_2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView myTextView_3 = (TextView) findViewById(R.id.txtt1);
        myTextView_3.setTypeface(tf_2);


    }

    /**
     * One rotate Animation instance is started on all four navigation buttons, so they share its
     * timing.
     */
    private void RunAnimation() {
        // Load the animation like this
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

        iv = (ImageButton) findViewById(R.id.inter_button);
        iv.clearAnimation();
        iv.startAnimation(b);

        iv = (ImageButton) findViewById(R.id.home_button);
        iv.clearAnimation();
        iv.startAnimation(b);

        iv = (ImageButton) findViewById(R.id.back_button);
        iv.clearAnimation();
        iv.startAnimation(b);
    }

    public void getInit() {
        // text view for showing progress
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        //Initialize my button by id
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the colour resource while keeping its shading, and SRC_IN
        // paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The player is built here only when the file exists and its length, read at construction,
        // equals this exact byte count. Otherwise the download prompt is shown and the file is
        // deleted. File.delete simply returns false when nothing is there.
        if (f.exists() && length == 20144241) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson46.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_46.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Copies the player position to the seek bar and schedules run to call this again in a second.
     * The seek bar max was set to the duration, so progress and position share millisecond units.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A new listener replaces the old one on every tick. A drag seeks only when it comes
            // from the user and the player is playing.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (b) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(i);
                            seek_bar.setProgress(i);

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
    public void onClick(View view) {

        // The listeners are set again on every click, which leaves the result unchanged.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {
            case R.id.play_button: {

                try {
                    // Focus is requested with no listener on every play press, and a denied
                    // request shows the same toast as a missing file.
                    boolean focus = requestAudioFocusForMyApp(Subject_46.this);
                    if (f.exists() && focus) {
                        // A previous player is released before a new one replaces it, so only one
                        // holds the audio file open.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_46.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson46.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // Fills both time labels and the seek bar at once, rather than waiting for
                        // the first tick of either loop.
                        if (f.exists() && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes and leftover seconds, zero-padded. For example, 125000
                            // ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // UpdateSongTime refreshes the elapsed label every 100 ms and stops
                            // posting itself once the player is no longer playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }

                    } else {
                        Toast.makeText(Subject_46.this, R.string.download_text, Toast.LENGTH_SHORT).show();


                    }
                    break;

                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
            // Reached from play only when starting playback threw
            case R.id.pause_button: {


                // Removing run stops the one-second loop, and UpdateSongTime stops by itself after
                // its next check. Disabling pause keeps onResume from restarting playback the user
                // paused.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(Subject_46.this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;
            }
//*************************Download Mp3
            case R.id.downloadMp3: {
                // An existing file only shows a toast. There is no length check here, so a partial
                // file also counts as downloaded.
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_46.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // dialog_button and calling_button are both false only in an instance whose
                    // stop button was used, which blocks a new download there.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        //Dialog box for pause
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_46.this);
                        // Both buttons run the same steps with a different source address, and the
                        // download task saves either one to the same file.
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The task starts before the dialog exists. Its progress callbacks
                                // run on the main thread only after this handler returns, by which
                                // time pDialog is set.
                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class46.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_46.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("19.6مگابایت");
                                    pDialog.setIndeterminate(false);
                                    // A maximum of 100 matches the whole percentages the task
                                    // publishes.
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Clearing the volatile flags ends the worker's copy
                                            // loop at its next chunk. Deleting the file removes
                                            // the partial download, and relaunching the intent
                                            // opens a fresh instance whose flags start true again.
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            f.delete();
                                            // Go to the initial page
                                            startActivity(getIntent());
                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                new DownloadFileFromURL().execute("http://mirror.example/class46.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_46.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("19.6مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            f.delete();
                                            // Go to the initial page
                                            startActivity(getIntent());
                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        });
                        builder.create().show();
                    } else {
                        Toast.makeText(Subject_46.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
            }
        }
    }

    // Checks for an active network connection
    private boolean isConnectingToInternet() {
        // Returns false both with no active network and with one that is not yet connected.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Only the superclass call depends on the flags here; execution continues to
            // doInBackground either way.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before connecting and again for each chunk of the copy loop
                // below, which stops once they are cleared.
                if (dialog_1 && calling_button) {
                    // The content length comes from the first connection, and the bytes are read
                    // from a second stream that url.openStream opens on the same address.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson46.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are checked before each read, so a stop takes effect after at most
                    // one more 1024-byte chunk has been written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress.... (not without a length)
                        if (lenghtOfFile > 0) {
                            // The product is computed in long before dividing, so large files do
                            // not overflow int. For example, 5,000,000 bytes of 20,000,000 gives
                            // 500,000,000 / 20,000,000 = 25.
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

                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure ends the task here with no result, which onPostExecute treats as a
                // failed download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Streams already closed above are closed again here, which is harmless for these
                // stream types. The same calls also close them when an exception skipped the first
                // close.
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
            if (dialog_1 && calling_button) {
                // Values arrive as strings and are parsed back into the percentage.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // dismiss the dialog after the file was downloaded; a download stopped by the stop
            // button, which already closed the dialog and deleted the file, is left alone
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_46.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();

                }
                Toast.makeText(Subject_46.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //*******************************************************
//onProgressChanged  :
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Seeks only for changes made by the user and only when the audio file exists.
        if (b) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * Assigned in onCreate, so the lifecycle methods that test isHeld rely on onCreate having run
     * first.
     */
    protected PowerManager.WakeLock mWakeLock;

    @Override
    public void onDestroy() {

        // The timed wake lock may already have been released
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // The call listener is removed and all pending runnables are cleared before the player is
        // released. This way neither loop can run against a released player.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    // Resume playback when the user returns
    @Override
    protected void onResume() {
        // play_button_1 is set only after a successful start, so mediaPlayer exists here. Playback
        // the user paused (the pause button is then disabled) stays paused. Calling
        // UpdateSongTime directly restarts the label loop at once.
        super.onResume();
        change_page_button = false;
        // The first onResume finds the lock still held from onCreate, so this reacquires only
        // after onPause has released it.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    // Updates the elapsed time and the seek bar while playing
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Reads the position before checking the file, so it assumes a player already exists,
            // which holds because it is posted only from the play path and onResume.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    @Override
    protected void onPause() {
        // Resets the seek bar, releases the wake lock, and, when playback had started and a
        // navigation handler set change_page_button, stops the player and finishes. power_button_1
        // skips that block and is reset after every pause.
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

    @Override
    public void onBackPressed() {
        // Stops slide cycling before leaving. Playback is stopped only if it is running, and both
        // branches then open the same screen with the same flags.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // addFlags keeps the flags set before, so all three stay in effect. EXIT is passed on
            // for the target screen to read.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }
    }

    //اشتراک گذاری نرم افزار
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient array holds one blank address, so the user fills in the recipient in the
        // chosen mail app.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // Intent.setType clears the mailto data set just before, so apps are matched on the
        // message/rfc822 type alone.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 46 \n*شرح مسئولیت های عوامل پروژه در ترکیب نظام فنی و اجرایی با نظام مهندسی در حوادث زمان احداث و بهره برداری پروژه های ساختمانی)  \n وب سایت آقای مهندس نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 46  http://s8.picofile.com/d/8348703234/1108aba6-2944-438e-8361-c37f56ae3010/lesson46.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");

        try {

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_46.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }

    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // Intent.setData clears the type set just before, so the intent resolves by the smsto
        // scheme, with the body passed as an extra.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه46) \n فایل صوتی https://b2n.ir/audio46 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_46.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The same menu resource is inflated here as on the other screens that use menu_main.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {

            case R.id.exit: {
                //**Exit to the home screen
                change_page_button = true;
                // Sends the user to the launcher without finishing this activity. The flag set
                // here makes onPause stop playback if it had started.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return (true);

            }
            case R.id.about_us: {

                //**About Us
                change_page_button = true;
                Intent intent = new Intent(Subject_46.this, About_us.class);
                startActivity(intent);
                return (true);
            }
            case R.id.question: {
                change_page_button = true;
                Intent intent = new Intent(this, Porsesh.class);
                startActivity(intent);
                return (true);
            }
            case R.id.idea_1: {
                //**Rate the application in the app store


                String market = "market://details?id=" + "ir.quareto.engineering.huma";
                // If no app handles the market scheme, the catch opens the same details page as a
                // web address instead. This case does not set change_page_button, so playback is
                // not stopped by onPause.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return (true);
            }
            case R.id.contact: {
                //**Contact
                change_page_button = true;
                Intent intent = new Intent(Subject_46.this, Contact.class);
                startActivity(intent);
                return (true);
            }
            case R.id.itemSearch: {
                change_page_button = true;
                Intent intent = new Intent(this, Search.class);
                startActivity(intent);
                return (true);
            }
            case R.id.stt: {
                change_page_button = true;
                Intent intent = new Intent(this, Courses_main_page.class);
                startActivity(intent);
                return (true);
            }

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

//*******auido focus
    private boolean requestAudioFocusForMyApp(final Context Subject_46) {
        AudioManager am = (AudioManager) Subject_46.getSystemService(Context.AUDIO_SERVICE);
        // A null listener means focus changes are not reported back. Only a GRANTED result returns
        // true, and the play handler refuses to start otherwise.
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
        // Abandons with a null listener to match the null listener used when requesting focus.
        am.abandonAudioFocus(null);
    }

    //**********  DataSlider
    private void DataSlider() {
        // With the switch on, seven remote images cycle every 4000 ms. With it off, a single local
        // drawable is shown with a 40000 ms interval. Both branches clear the old slides first, so
        // repeated calls do not pile up slides.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(Subject_46.this);
            TextSliderView textSliderView1 = new TextSliderView(Subject_46.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_46.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_46.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_46.this);
            TextSliderView textSliderView5 = new TextSliderView(Subject_46.this);
            TextSliderView textSliderView6 = new TextSliderView(Subject_46.this);
            textSliderView.image("http://s9.picofile.com/file/8343261434/w264.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8343261450/w265.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343261468/w266.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343261476/w267.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343261484/w268.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343261492/w269.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343261518/w270.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);

        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(Subject_46.this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The grant array follows the order requested, write then read. The length check
                // covers an empty array, which an interrupted request returns, before either index
                // is read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The result of the second request is only logged and starts nothing else.
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }

    private void createDirectory() {
        // mkdirs creates both nested folders in one call, and its result is ignored. The path must
        // match the file path the player and download task use.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
