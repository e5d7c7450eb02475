package ir.quareto.engineering.huma;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
 * Implements View.OnClickListener itself, so the play, pause and audio-download buttons all share
 * onClick, which chooses its action by the clicked view's id.
 */
public class Subject_72 extends AppCompatActivity implements View.OnClickListener {
    JustifiedTextView txtJustify;
    public static final int progress_bar_type = 0;
    Button zip_button;
    ImageButton share_button, sms_button, instagram, razavi, downloadMp3, play_button, pause_button;
    Button screen_off, downloadPdf, save_button, downloadVideo;
    private ProgressDialog progress;
    private ProgressDialog pDialog;
    ImageButton forw, GoToNewActivity, back_button, backb;
    private TextView tx1, tx2;
    TextView txtTwo;
    SeekBar seek_bar;
    int quantity = 0;
    private Toolbar mToolbar;
    Animation scale;
    /**
     * Playback positions in milliseconds, held as doubles. UpdateSongTime refreshes startTime
     * every 100 ms while audio plays, and each play press sets finalTime from the duration;
     * together they bound the skip buttons.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step of 5000 ms, that is 5 seconds, used by the forward button and, through
     * backwardTime, by the back button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Only the download dialog's stop button clears this flag. It is volatile because
     * DownloadFileFromURL reads it on its background thread after every chunk, so a stop becomes
     * visible there without other synchronisation.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the download-server dialog to open; every download press that finds no file
     * sets it back to true at the end.
     */
    boolean dialog_button = true;
    /**
     * Cleared together with dialog_1 by the stop button; a download starts, reports progress and
     * finishes normally only while both are true.
     */
    volatile boolean calling_button = true;
    MediaPlayer mediaPlayer;
    /**
     * play_button_1 is true between a play press and a pause press, and decides whether the call
     * listener pauses, onResume resumes and onPause stops. play_file is cleared after the player
     * is first created in onClick, and on_pouse gates creation of the progress dialog in the
     * server handlers.
     */
    boolean play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false;
    boolean slider_change = false;
    /**
     * This handler is created while the activity object is built on the main thread, so both
     * refresh loops posted to it run on the UI thread and may update views.
     */
    Handler seekHandler = new Handler();
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    SliderLayout sliderLayout;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    /**
     * Resolved once when the activity object is built; mp3File and rarFile are derived from it.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson72.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once at construction, so it reflects the file as it was before this instance started;
     * File.length gives 0 when the file does not exist. getInit compares this value with 13513761.
     */
    long length = mp3File.length();
    String filename1 = "lesson72.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Starts the blink animation on the title view and one rotate animation on the four navigation
     * buttons. clearAnimation first drops any animation still attached, so each call restarts the
     * effect from its beginning.
     */
    private void RunAnimation() {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        animation.reset();
        final TextView txtTwo = findViewById(R.id.txtt1);
        txtTwo.clearAnimation();
        txtTwo.startAnimation(animation);

        // A single Animation instance drives all four buttons, so they rotate in step.
        final Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a1.reset();

        final ImageButton next_button = findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(a1);

        final ImageButton inter_button = findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(a1);

        final ImageButton home_button = findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(a1);

        final ImageButton back_button = findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(a1);
    }

    /**
     * seekUpdation posts this every 1000 ms and it calls seekUpdation again, forming a loop. The
     * loop ends when seekUpdation finds playback stopped, and the pause branch also removes the
     * pending run.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };

    static public int oneTimeOnly = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_72);
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // createDirectory runs here when both storage permissions are already granted. Otherwise a
        // request is made, and onRequestPermissionsResult runs it once both are granted.
        if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED && hasReadStoragePermission == PackageManager.PERMISSION_GRANTED) {
            // You can use the external storage
            createDirectory();
        } else {
            // Request the permissions
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above, the storage permissions are requested again with a separate request
        // code whenever storage write access is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Opening the screen marks this lesson as read under key_72 and records 72 as class_num,
        // in the same Read_lessons preferences that hold the favourite flag.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_72", 1);
        editor.putInt("class_num", 72);
        editor.apply();
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Each press toggles fav_72 between 0 and 1 and swaps the background to match. The check
        // that follows sets the starting background from the stored value, with any value above 0
        // counting as favourite.
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int y = pref.getInt("fav_72", 0);
                if (y == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_72", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_72", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        int x = pref.getInt("fav_72", 0);
        if (x > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses on an incoming ring or when a call goes off-hook, but only for playback the user
        // started; the idle state does nothing and resuming is left to onResume. play_button_1 is
        // tested first, so the player is not touched before the first play press.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy passes LISTEN_NONE for it.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager mgr1;
        mgr1 = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while this lesson is open.
        this.mWakeLock = mgr1.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Timed wake lock: 20 * 60 * 1000 = 1200000 ms, which is 20 minutes. The screen is kept
        // dim-on at most that long unless onPause or onDestroy releases the lock sooner.
        this.mWakeLock.acquire(20 * 60 * 1000L);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The external page, share and SMS buttons set change_page_button before leaving, so
        // onPause stops playback and finishes the lesson if the user had started audio.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent gramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/app.example/"));
                startActivity(gramIntent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent siteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(siteIntent);
            }
        });

        share_button = findViewById(R.id.Share_Button);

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
                // Looks in the public Downloads folder under the same fixed name the request saves
                // to. A new request is queued only when the archive is absent and a network is
                // connected; the system then runs it and shows a notification that remains after
                // completion.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.72.rar").exists()) {
                    Toast.makeText(Subject_72.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson72.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.72.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_72.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // DataSlider runs here with slider_change still false, so the slider starts with the
        // single local image.
        sliderLayout  = findViewById(R.id.slider);
        DataSlider();
        final SwitchCompat alert = findViewById(R.id.mySwitch);

        // DataSlider is called once before the flag changes and once after. Each call clears the
        // slider first, so only the second call's content remains: checked shows the six remote
        // images, unchecked shows the single local one.
        alert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_72.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_72.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Skips forward only if the new position stays within the duration. Example: finalTime
        // 60000 and startTime 56000 give 61000, which is above 60000, so only the error toast
        // appears. Before the first play both values are 0, and 5000 exceeds 0, so the button
        // fails then as well.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((int) (startTime) + forwardTime <= finalTime) {
                    startTime += forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Skips back only while the result stays above 0. Example: startTime 5000 gives 0, which
        // is not above 0, so the error toast appears; startTime 7000 moves playback to 2000.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((int) (startTime) - backwardTime > 0) {
                    startTime -= backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The next and previous buttons start the neighbouring lesson in a cleared new task
        // without history, then end this process with System.exit.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent openApp1 = new Intent(Subject_72.this, Subject_73.class);
                // The three flags are distinct bits, so adding them gives the same value as OR-ing
                // them.
                openApp1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(openApp1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent openApp1 = new Intent(Subject_72.this, Subject_71.class);
                openApp1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(openApp1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // The home and course-list buttons set change_page_button, start their screen in a cleared
        // task, and finish this activity instead of ending the process.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent Wheel = new Intent(Subject_72.this, MainActivity.class);
                Wheel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(Wheel);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent Wheel = new Intent(Subject_72.this, ThirdMainActivity.class);
                Wheel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(Wheel);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which attaches onClick to the button that
        // initViews looks up. getInit then prepares the seek bar and, when the file qualifies, the
        // player.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // The twelve justified text blocks txt2 to txt13 receive lesson strings class_72_1 to
        // class_72_12 at 24 sp, with fonts alternating and starting with fontB. The txtJustify
        // field is reused for each block and ends up pointing at txt13.
        Typeface fontB = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface fontC = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_72_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_72_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontC);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_72_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_72_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontC);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_72_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_72_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontC);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_72_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_72_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontC);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_72_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_72_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontC);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_72_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_72_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontC);
        txtJustify.setLineSpacing(15);

        TextView txt = (TextView) findViewById(R.id.start);
        txt.setTypeface(fontB);

        TextView txt1 = (TextView) findViewById(R.id.end);
        txt1.setTypeface(fontB);

        // The title view, which RunAnimation has already set blinking, gets a third font.
        Typeface fontA = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        txtTwo = (TextView) findViewById(R.id.txtt1);
        txtTwo.setTypeface(fontA);


    }

    /**
     * Tints the seek bar, forcing the thumb to opaque red 0xffff0000 through SRC_IN. The player is
     * created only when the file exists and its length captured at construction equals 13513761
     * bytes; the bar's maximum is then the duration in milliseconds. Otherwise a toast asks for
     * the download and the file is deleted, so a file of any other length must be fetched again.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(0xffff0000, android.graphics.PorterDuff.Mode.SRC_IN);
        // These repeat the listeners set in onCreate; each button still ends up with this activity
        // as its only click listener.
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (mp3File.exists() && length == 13513761) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson72.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }


    /**
     * While the file exists and the player runs, this copies the current position to the bar,
     * schedules run one second later (which calls back here), and installs a listener that seeks
     * on user drags. When playback has stopped, the bar resets to 0 and nothing is reposted, which
     * ends the loop.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is replaced on every tick. A drag while paused is ignored because
            // isPlaying is checked first.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {
                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus for STREAM_MUSIC is requested on every press. Without a grant,
                    // or without the file, only the download toast is shown.
                    boolean focus = requestAudioFocusForMyApp(Subject_72.this);
                    if (mp3File.exists() && focus == true) {
                        // The player is created only on the first press, unless getInit already
                        // created it. Later presses resume the existing instance, because the
                        // pause branch also leaves play_file false.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson72.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start resumes from the paused position, or begins at 0 for a new player.
                        // seekUpdation then starts the one-second bar loop, and the block that
                        // follows adds the 100 ms label loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        // Because the button is enabled just before the check, that check depends
                        // only on the file still existing.
                        play_button.setEnabled(true);
                        if (mp3File.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Milliseconds are split into whole minutes plus the remaining
                            // seconds, zero-padded. For example, 125000 ms gives 2
                            // minutes and 125 - 120 = 5 seconds, shown as "2:05".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // This first label ends in >>, but UpdateSongTime rewrites tx1 every
                            // 100 ms in the << prefix form.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Each play press posts a new first run of the 100 ms label loop.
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
                // on failure, falls through to the pause handling
            case R.id.pause_button:
                // Pauses only real playback; a press with no player, or with a stopped one, shows
                // the download toast. UpdateSongTime is not removed here, but it stops itself on
                // its next run because isPlaying is then false.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_button_1 = false;
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            // If the file is present, nothing is downloaded. Otherwise, with a connection and both
            // flags set, a dialog offers two sources; either choice starts the same download into
            // the lesson mp3 path and opens the progress dialog.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;

                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(Subject_72.this);
                        builder1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        builder1.setTitle("توجه");
                        builder1.setCancelable(true);
                        builder1.setIcon(R.drawable.dss);
                        builder1.setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // The task starts before pDialog is created, but its first
                                        // onProgressUpdate runs on the main thread only after this
                                        // handler returns, so pDialog is set by then.
                                        new DownloadFileFromURL().execute(new String[]{"https://s3.uupload.ir/files/quareto/class72.mp3"});
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_72.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Progress runs from 0 to 100 as a percentage, with a
                                            // fixed size label shown instead of the default count.
                                            pDialog.setProgressNumberFormat("13.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(Dialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Clearing these flags makes a running task skip its
                                                    // progress updates and stop its copy, and makes any
                                                    // new task skip the download. The partial file is then removed and the
                                                    // activity is started again from its own intent.
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // The dialog is not cancelable, so it closes only
                                            // through its stop button or when the task finishes.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });


                        builder1.setNegativeButton
                                ("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second source differs from the first only in its
                                        // address; the task and the progress dialog are set up
                                        // identically.
                                        new DownloadFileFromURL().execute(new String[]{"http://audio.example/class72.mp3"});
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_72.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(Dialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Same stop sequence as in the first source's
                                                    // handler.
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();

                                        }
                                    }
                                });

                        AlertDialog alert22 = builder1.create();
                        alert22.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is restored after every press that found no file, whichever
                    // branch ran.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Only a connected active network is tested; whether either download server answers is not
     * checked.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Moves playback to a user-dragged position. It requires the file to exist but, unlike the
     * listener installed in seekUpdation, not that audio is playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Undoes what onCreate and playback set up: the call listener, both refresh loops, the player
     * and the audio focus. The two loops share seekHandler, and the null token removes both
     * together.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset each time the lesson returns to the foreground, so only a leave
        // started after this point stops playback in onPause.
        change_page_button = false;
        // The wake lock that onPause released is taken again for another 20 minutes.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L);
        }
        // This resumes playback that was started with the play button and later paused by the
        // call listener (the pause button clears play_button_1), and restarts the 100 ms time
        // updates.
        if (play_button_1 == true && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }


    /**
     * Refreshes startTime from the player on every run, even when it is stopped, so the skip
     * buttons work from the latest position. The label and bar update, and the run is reposted
     * after 100 ms, only while the file exists and audio plays. Example: 65400 ms gives 1 minute
     * and 65 - 60 = 5 seconds, shown as "<< 1:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Resets the bar and releases the wake lock on every pause. User-started playback is stopped
     * and the activity finished only when change_page_button shows the user left through one of
     * this screen's controls and power_button_1 is false; power_button_1 is reset to false on
     * every pause.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * Back does not call the superclass, so this activity is not finished by the back press
     * itself. The slider's auto-cycle stops, any running playback stops, and SeasonThree2 starts
     * with EXIT set to true; both branches start the same intent and differ only in stopping the
     * player. Setting change_page_button makes the following onPause finish the lesson if playback
     * had been started.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent Intent2 = new Intent(getApplicationContext(), SeasonThree2.class);
            Intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent2.putExtra("EXIT", true);
            startActivity(Intent2);
        } else {
            Intent Intent2 = new Intent(getApplicationContext(), SeasonThree2.class);
            Intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent2.putExtra("EXIT", true);
            startActivity(Intent2);
        }
    }


    /**
     * Opens a chooser for a message/rfc822 send with a blank recipient, a fixed subject and a
     * lesson summary with links as the body, then finishes this activity. If startActivity throws
     * ActivityNotFoundException, a toast is shown and the activity stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 72" +
                " \n*بیان حق الزحمه مهندس ناظر بابت ایجاد اضافه متراژ" +
                " \n *بیان پرداخت ۵درصد سهم سازمان از حق الزحمه نظارت" +
                " \n *بیان حالتی که دو ناظر بدون تعویض ، همزمان نظارت ساختمانی را بر عهده داشته باشند" +
                " \n *شرایط تعویض ناظر بدون توافق با ناظر قدیم" +
                " \n *بحث حقوقی در رابطه با رای کمیته داوری مبنی بر تعویض ناظر بدون توافق با ناظر قدیم" +
                " \n *مسئولیت ناظر پس از محکومیت شورای انتظامی برای نظارت هایی که از قبل دارد)" +
                "  \n وب سایت آقای مهندس آرش نمونه http://lecturer.example و" +
                " \n لینک دانلود فایل جلسه 72  http://s8.picofile.com/d/8348715276/83b9fe3c-50a4-4878-ad3e-a666ae95fae5/lesson72.rar و" +
                " \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و" +
                " \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a prefilled body, then finishes; a missing
     * handler only shows a toast.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه72) \n فایل صوتی https://b2n.ir/audio72 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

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
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every item that leaves for another screen of this app sets change_page_button first. The
     * rate item does not, so opening the store leaves playback running.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.idea_1:
                // Tries the store app through a market URI and falls back to the web store page
                // when no app handles it.
                Uri uri1 = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent ci1 = new Intent(Intent.ACTION_VIEW, uri1);
                ci1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(ci1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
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
                // Exit sends the user to the home screen instead of finishing; the following
                // onPause stops and finishes the lesson if playback had been started.
                change_page_button = true;
                Intent alertDialog;
                alertDialog = new Intent(Intent.ACTION_MAIN);
                alertDialog.addCategory(Intent.CATEGORY_HOME);
                alertDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(alertDialog);
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Downloads one URL into the lesson mp3 path on a background thread, publishing whole
     * percentages that onProgressUpdate shows in pDialog. doInBackground returns the URL only for
     * a complete transfer, and onPostExecute uses that result to keep or delete the file. The
     * shared flags dialog_1 and calling_button, cleared by the stop button, are checked before the
     * transfer, after each chunk, before each progress update and at the end.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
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
                // A stop pressed before the task reached its background thread skips the whole
                // transfer, so the task returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This first connection only supplies the length, which is -1 when the server
                    // reports none; the data is read through a second connection that
                    // url.openStream opens.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson72.mp3");

                    // Bytes are copied 1024 at a time from a stream buffered in 8192-byte blocks,
                    // overwriting any existing file at that path.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // On a stop the loop returns null at once; finally still closes both
                        // streams, and onPostExecute skips its cleanup because the flags are
                        // cleared.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // Long arithmetic keeps total * 100 from overflowing int. Example:
                            // 1536 bytes of a 6144-byte file give 153600 / 6144 = 25 percent, sent
                            // as a string and parsed back in onProgressUpdate.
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
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure, such as a network error or a missing folder, ends the task here.
                // onPostExecute then gets null and deletes the file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    // Closes whichever streams were opened, including after an early return or an
                    // exception, each in its own try so that one failure does not skip the other.
                    if (output != null) output.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
                try {
                    if (input != null) input.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
            }

            return null;
        }


        /**
         * Runs on the main thread. After a stop the percentage is dropped, so the already
         * cancelled dialog is not updated.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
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
            // Success is judged by the result, set only when the whole file arrived. For example,
            // a stream that breaks off takes the else branch, and the partial file is deleted.
            if (file_url != null) {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                Toast.makeText(Subject_72.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_72.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Requests permanent focus for STREAM_MUSIC with no change listener, so a later loss of focus
     * to another app is not reported here. Returns true only on AUDIOFOCUS_REQUEST_GRANTED.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        int result = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Abandons focus with the same null listener used for the request; onDestroy calls it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
    }


    /**
     * Clears the slider and refills it according to slider_change. When set, six remote images,
     * each given an http prefix, change every 4000 ms; when not, one local drawable is shown with
     * a 40000 ms period.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            String subject_7_w417 = "s8.picofile.com/file/8343605668/w417.jpg";
            String subject_7_w418 = "s8.picofile.com/file/8343605726/w418.jpg";
            String subject_7_w419 = "s9.picofile.com/file/8343605742/w419.jpg";
            String subject_7_w420 = "s9.picofile.com/file/8343605768/w420.jpg";
            String subject_7_w421 = "s8.picofile.com/file/8343605784/w421.jpg";
            String subject_7_w422 = "s8.picofile.com/file/8343605818/w422.jpg";
            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            TextSliderView textSliderView_5 = new TextSliderView(this);
            TextSliderView textSliderView_6 = new TextSliderView(this);
            textSliderView_1
                    .image("http://" + subject_7_w417);
            textSliderView_2
                    .image("http://" + subject_7_w418);
            textSliderView_3
                    .image("http://" + subject_7_w419);
            textSliderView_4
                    .image("http://" + subject_7_w420);
            textSliderView_5
                    .image("http://" + subject_7_w421);
            textSliderView_6
                    .image("http://" + subject_7_w422);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.addSlider(textSliderView_6);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            // The resource id is turned into a string and parsed back, which gives the same int id
            // passed to image.
            String subject_7_files = R.drawable.slider + "";
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(Integer.parseInt(subject_7_files));
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2909, the one sent after the storage check, is only logged, and only its
        // first grant result is examined. EXTERNAL_STORAGE_REQUEST_CODE runs createDirectory once
        // both storage permissions are granted.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The length check guards both indexes. Results arrive in the order requested,
                // with write first and read second.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                //If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.e("Permission", "Granted");
                }
                else
                {
                    Log.e("Permission", "Denied");
                }
            }

        }
    }

    /**
     * mkdirs creates the base folder and its subfolder in one call. mp3File and the download
     * target both sit in this subfolder, so writing the audio needs it to exist.
     */
    private void createDirectory()
    {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Wraps the base context before the activity uses it, so every view inflated later passes
     * through ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
