/*
 * Shows lesson 64 as a screen of justified text blocks, an image slider and an audio player for a
 * recording kept in a fixed folder on external storage, with buttons that move between
 * neighbouring lessons and other screens. The DownloadFileFromURL task, started from the download
 * dialog, fetches the recording. It writes to the path mp3File names and publishes percentages to
 * pDialog. The volatile flags dialog_1 and calling_button let the dialog's stop button end that
 * transfer from the UI thread. Playback runs through onClick: play creates or resumes mediaPlayer
 * and starts two loops on seekHandler, run every second and UpdateSongTime every 100 ms, which
 * keep the seek bar and time labels current while the player plays. The lifecycle methods hold a
 * timed screen-dim wake lock, a call listener pauses playback, and onPause combines play_button_1
 * with change_page_button to decide whether to stop the player and finish.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
 * One onClick serves the download, play and pause buttons through a switch on the view id; the
 * other buttons use their own anonymous listeners.
 */
public class Subject_64 extends AppCompatActivity implements View.OnClickListener {
    int quantity = 0;
    public static final int progress_bar_type = 0;
    Button save_button, zip_button;
    ImageButton GoToNewActivity,instagram,razavi, backb, forw;
    private TextView tx1, tx2;
    JustifiedTextView txtJustify;
    ImageButton share_button,sms_button;

    /**
     * Playback positions in milliseconds. UpdateSongTime keeps startTime following the player and
     * the skip buttons move it; finalTime is the track duration and stays 0 until the first play
     * press.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private int forwardTime = 5000; //5 seconds
    private int backwardTime = 5000; //5 seconds
    /**
     * Stays null until getInit finds a complete file or the first play press creates it. The call
     * listener, onResume and onPause check play_button_1 before touching it.
     */
    MediaPlayer mediaPlayer;
    boolean isPlaying = false;
    /**
     * Read by the download task's background thread, hence volatile. Only the progress dialog's
     * stop button clears it, and that button relaunches the screen, so a new instance starts with
     * it true again.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    ImageButton play_button,pause_button;
    /**
     * True from a play press until the pause button. An incoming call pauses the player without
     * clearing it, which is what lets onResume restart that playback.
     */
    boolean play_button_1 = false;
    public static int oneTimeOnly = 0;
    boolean power_button = true;
    /**
     * Set by the handlers that open another screen or app, the store link in the menu excepted,
     * and cleared by onResume. onPause stops user-started playback and finishes only when it is
     * true.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * Cleared once the play branch creates the player, and again on pause.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown; either server button builds the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slide set DataSlider builds. False, the start value, gives the single local
     * image; true gives the six remote images.
     */
    boolean slider_change = false;
    /**
     * Main-thread handler on which both refresh runnables are posted; onDestroy removes everything
     * queued on it.
     */
    Handler seekHandler = new Handler();
    private ProgressDialog pDialog;
    SeekBar seek_bar;
    SliderLayout sliderLayout;
    Animation scale;
    /**
     * Evaluated when the activity object is constructed, before onCreate or any permission result.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson64.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Measured once at construction, and File.length gives 0 for a missing file. getInit compares
     * this stored value, so a file written later by the same instance is measured only when the
     * screen is created again.
     */
    long length = mp3File.length();
    String filename1 = "lesson64.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename1);
    Button screen_off;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    /**
     * Tick of the one-second seek bar loop. It does nothing once the recording is gone, which ends
     * the loop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Screen-dim lock taken in onCreate and onResume with a 20-minute timeout, and released in
     * onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_64);
        // When the storage permissions are missing, the request uses code 123, for which
        // onRequestPermissionsResult runs createDirectory once both are granted.
        if (ContextCompat.checkSelfPermission(Subject_64.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Subject_64.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Do something, when permissions are already granted
            createDirectory();
        } else {
            // Request permissions
            ActivityCompat.requestPermissions(Subject_64.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},  EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // This asks for the same storage permissions again, under code 2909, whose result
                // onRequestPermissionsResult only logs.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Opening this screen marks lesson 64 as read and records 64 as
        // the last class.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // apply writes asynchronously, so the read flag and class number are committed in the
        // background while the screen is built.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_64", 1);
        editor.putInt("class_num", 64);
        editor.apply();
        // The favourite button flips fav_64 between 1 and 0 in the same preferences file and swaps
        // the icon to match the stored value.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing key reads as 0, so the first tap on a lesson not yet marked stores 1
                // and shows the favor drawable.
                int j = pref.getInt("fav_64", 0);
                if (j == 0) {
                    @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_64", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_64", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The initial icon comes from the stored flag, so a lesson marked earlier shows as a
        // favourite on arrival.
        if (pref.getInt("fav_64", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // This listener only pauses. The idle state does nothing, so after a call the player stays
        // paused until onResume restarts it or the user presses play.
        phoneStateListener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //A call is dialing, active or on hold: Pause music
                        if (play_button_1) {
                            // play_button_1 guards this so mediaPlayer is touched only after a
                            // play press. The flag is left set, so this pause counts as
                            // call-caused rather than chosen by the user.
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        //Not in call
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Incoming call: Pause music
                        if (play_button_1) {
                            // Ringing pauses the same way, so playback is already paused before
                            // the call is answered.
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The registration lasts until onDestroy switches the listener to LISTEN_NONE. A missing
        // telephony service just skips it.
        TelephonyManager mgr;
        mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed. The timeout lets the system drop
        // the lock after 20 minutes even if no release runs.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the exit first lets onPause stop user-started playback and finish this
                // screen once the browser opens.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.instagram.com/huma.eng.ir/"));
                startActivity(i);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit handling as the link above, for the website button.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://author.example/"));
                startActivity(i);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail finishes this screen after starting the chooser, and the flag makes
                // onPause stop user-started playback first.
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendSMS also finishes this screen once the messaging app starts, with the same
                // flag set beforehand.
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive is downloaded only when it is not already in the public Downloads
                // folder under the name the request below uses.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.64.rar").exists()) {
                    Toast.makeText(Subject_64.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Without an active connection nothing is queued and only a toast shows.
                    if (isConnectingToInternet()) {
                        // DownloadManager runs the transfer as a system download, so it goes on
                        // after this screen closes. The returned id is not kept, so nothing here
                        // tracks completion.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri url = Uri.parse("http://files.example/zips/lesson64.rar");
                        DownloadManager.Request request = new DownloadManager.Request(url);
                        // The archive is saved under the public Downloads folder with its own
                        // name, the path checked above.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.64.rar");
                        // The notification is visible during the download and left in place after
                        // it completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_64.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // The first build runs with slider_change false, so the single local slide shows until the
        // switch is turned on.
        DataSlider();
        // Each toggle clears the slides, sets slider_change from the new state and rebuilds, so
        // the shown set matches the switch position.
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_64.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_64.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });
        // Skips 5 s ahead only if the new position stays within the track. With startTime 12,000
        // and finalTime 60,000, 17,000 ≤ 60,000 and the player seeks there. At 57,000 the sum
        // 62,000 is too large and only the error toast shows. Before the first play finalTime is
        // 0, so 5,000 ≤ 0 fails and the player is never touched.
        forw.setOnClickListener(new View.OnClickListener() {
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
        // Skips 5 s back only while the result stays strictly above 0. From 12,000 it seeks to
        // 7,000. From 5,000 the result 0 fails the test and the error toast shows, as it also does
        // at 0 before any play.
        backb.setOnClickListener(new View.OnClickListener() {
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
        // Opens lesson 65 as the root of a fresh task. CLEAR_TASK together with NEW_TASK removes
        // this screen's task, and NO_HISTORY keeps the new screen out of the back stack once it is
        // left.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_64.this, Subject_65.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after finish still counts, because onPause runs only after this
                // handler returns.
                change_page_button = true;
            }
        });
        // The field is rebound for each navigation button, so after onCreate it refers to the last
        // one. Each listener stays attached to its own button.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same task-clearing launch as the next button, to lesson 63.
                Intent i = new Intent(Subject_64.this, Subject_63.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // Same task-clearing launch, to MainActivity.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_64.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // Same task-clearing launch, to ThirdMainActivity.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_64.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which calls a method on the view it finds.
        // getInit may create the player if a complete recording is already stored.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        Typeface B_Titr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf" );
        Typeface B_LOTUS = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf" );
        TextView textView = (TextView)findViewById(R.id.txt1);
        textView.setTypeface(B_LOTUS);
        // Eight justified blocks are filled from the strings class_64_1 to class_64_8 at 24 sp
        // with a line spacing of 15. Odd-numbered blocks use the Titr face and even-numbered
        // blocks the Lotus face.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_64_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Titr);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_64_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_LOTUS);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_64_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Titr);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_64_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_LOTUS);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_64_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Titr);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_64_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_LOTUS);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_64_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Titr);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_64_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_LOTUS);
        txtJustify.setLineSpacing(15);

        // The footer labels and the two time labels use the Titr face; the play branch and
        // UpdateSongTime write the time text into start and end.
        TextView txtTotal_score = (TextView)findViewById(R.id.txtF1);
        txtTotal_score.setTypeface(B_Titr);

        TextView txtTotal_score2 = (TextView)findViewById(R.id.txtF2);
        txtTotal_score2.setTypeface(B_Titr);

        textView = (TextView)findViewById(R.id.start);
        textView.setTypeface(B_Titr);

        textView = (TextView)findViewById(R.id.end);
        textView.setTypeface(B_Titr);

        // The blinking reference line started by RunAnimation gets its own face.
        Typeface B_Morvarid = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf" );
        TextView textView6 = (TextView)findViewById(R.id.txtt1);
        textView6.setTypeface(B_Morvarid);
    }

    /**
     * Starts view animations only. Loading each animation fresh and clearing any running one makes
     * a new call restart them from the beginning.
     */
    @SuppressLint({"SetTextI18n"})
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();

        TextView mReferenceText = (TextView) findViewById(R.id.txtt1);
        mReferenceText.clearAnimation();
        mReferenceText.startAnimation(a);

        // one rotate animation shared by all four navigation buttons
        Animation a2 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // reset rewinds the shared instance before it is attached to the four buttons, so they
        // turn in step.
        a2.reset();
        ImageButton Next = (ImageButton) findViewById(R.id.next_button);
        Next.clearAnimation();
        Next.startAnimation(a2);

        ImageButton Next1 = (ImageButton) findViewById(R.id.inter_button);
        Next1.clearAnimation();
        Next1.startAnimation(a2);

        ImageButton Next2 = (ImageButton) findViewById(R.id.home_button);
        Next2.clearAnimation();
        Next2.startAnimation(a2);

        ImageButton Next3 = (ImageButton) findViewById(R.id.back_button);
        Next3.clearAnimation();
        Next3.startAnimation(a2);

    }

    /**
     * Binds the player controls and loads the recording only when a complete copy is on disk.
     * onCreate calls it after the slider and navigation are set up.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the media_seekbar colour while keeping its
        // shading.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        //Change the thumb
        Drawable drawable = seek_bar.getThumb();
        // SRC_IN paints the thumb opaque red inside its own shape.
        drawable.setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // only a completely downloaded file is played; anything else is removed
        if (mp3File.exists() && length == 12991329 ) {
            // A player built here makes the play branch skip its creation, since that branch
            // creates one only while mediaPlayer is null. The seek bar's range is the duration in
            // milliseconds, matching the positions fed to it later.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson64.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Removes a file of any other size, so the download button sees it missing and offers
            // the download again. For a missing file the delete does nothing.
            mp3File.delete();
        }
    }

    /**
     * Runs once per play press and then once per second through run. While the player plays, it
     * moves the bar to the current position, schedules the next tick and sets the drag listener.
     * Once playback has ended, the next tick resets the bar to 0 and schedules nothing, which ends
     * the loop.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // Setting a listener replaces the one from the previous tick, so a single drag
            // listener is registered at any time.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // mediaPlayer value to progress
                    if (fromUser && mediaPlayer.isPlaying()) {
                        // Drags while paused move only the bar; the player keeps its position.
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
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult, which creates the folder once both
     * storage permissions are granted.
     */
    private final static int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private void createDirectory() {
        // mkdirs creates the parent and the lesson folder in one call. Its result is ignored, so a
        // failure shows up later when the download cannot open its output file.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    /**
     * Found by initViews; its clicks go to the shared onClick switch.
     */
    ImageButton downloadMp3;
    /**
     * Set up UI views
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    /**
     * Set up the button click listeners
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handle the download, play and pause buttons
     */
    @Override
    public void onClick(View view) {
        // Setting the same listener again replaces it, so repeated clicks add nothing.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Any file at the path counts as downloaded here, whatever its size. getInit
                // removes one of the wrong size the next time the screen is built.
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true; // update flag  true
                    //file exists do nothing
                } else {
                    //file doesn's exist download the file
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete(); //(delete incomplete file)
                        on_pouse = true;
                        dialog_button = true; // update flag  true
                        // The dialog offers two servers on its positive and negative buttons. Each
                        // starts the same download task with its own address and builds the same
                        // progress dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_64.this);
                        builder.setMessage( "لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //a lbel for url  of download file
                                        String URL ="https://s3.uupload.ir/files/quareto/class64.mp3";
                                        // The task starts before pDialog is created. Its progress
                                        // callbacks are delivered on the UI thread, which is busy
                                        // in this handler, so pDialog is assigned before the first
                                        // update reaches it.
                                        new Subject_64.DownloadFileFromURL().execute(URL);
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_64.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Replaces the default current/max counter with a
                                            // fixed size label. setMax 100 matches the percentages
                                            // the task publishes.
                                            pDialog.setProgressNumberFormat("12.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop clears the three flags, so the background loop
                                            // returns at its next chunk and onPostExecute does
                                            // nothing. It then deletes the partial file and
                                            // relaunches this screen from its own intent on top of
                                            // the finished one.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete(); // (delete incomplete file)
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so only stop or the task's
                                            // completion dismisses it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //a lbel for url  of download file
                                String URL ="http://audio.example/class64.mp3";
                                // Second server: the same task and progress dialog as the first
                                // button, with another address.
                                new Subject_64.DownloadFileFromURL().execute(URL);
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_64.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("12.6مگابایت");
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
                                            mp3File.delete(); // (delete incomplete file)
                                            startActivity(getIntent());
                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true; // update flag  true  /// must
                }
                break;
            case R.id.play_button:
                try {
                    // Focus is requested on each play press with no listener, so a later loss of
                    // focus to another app does not pause this player.
                    boolean playernableAudio = requestAudioFocusForMyApp(Subject_64.this);
                    // Both the stored file and granted focus are needed; when either is missing,
                    // the toast points the user to the download.
                    if (mp3File.exists() && playernableAudio) {
                        // The player is created on the first play only, unless getInit already
                        // created it. Later presses resume the same instance from where pause
                        // left it.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson64.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start on a paused player resumes from the paused position.
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (mp3File.exists() && play_button.isEnabled()) {
                            // The finalTime set here is the bound the forward button compares
                            // against.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Seconds are zero-padded. For example, 65,000 ms
                            // gives "1:05 >>". UpdateSongTime writes the elapsed time in a
                            // different form, "<< m:ss".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))))
                            ;
                            seek_bar.setProgress((int)startTime);
                            // Starts the 100 ms loop, which rewrites the elapsed label and keeps
                            // startTime current for the skip buttons.
                            seekHandler.postDelayed(UpdateSongTime,100);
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
                // A pause press acts only while the player plays; otherwise it shows the same
                // toast as a missing download.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // This ends the 1-second refresh loop and keeps the paused position on the
                    // seek bar.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Clearing play_button_1 marks the pause as the user's, so onResume will not
                    // restart it and onPause will not stop it.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no active network.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
    /**
     * Inner and not static, so it reads the activity's flags, pDialog and mp3File directly. Its
     * string result is the URL on success and null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         **/
        @Override
        protected void onPreExecute() {
            // The base onPreExecute does no work, so this step has no effect whichever way the
            // flags are set.
            if ((dialog_1) && calling_button) {
                super.onPreExecute();
            }
        }
        /**
         * Downloading file in background thread
         **/
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {

                // A task started after the flags were cleared returns null without opening any
                // connection.
                if (dialog_1 && calling_button) {
                    // The size comes from this first connection and the bytes from a second
                    // request made by openStream. getContentLength gives -1 when the server sends
                    // no length.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                            output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson64.mp3");
                    // Data is copied in chunks of up to 1 KB; read returns -1 only at the end of
                    // the stream.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // the stop button clears the flags; the transfer ends here
                        if (!dialog_1 || !calling_button) {
                            // Returning here leaves closing both streams to the finally block; the
                            // stop button deletes the partial file.
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // The percentage uses long arithmetic, so total times 100 cannot
                            // overflow an int. For example, 6,500,000 of 13,000,000 bytes gives
                            // 650,000,000 / 13,000,000 = 50. With no reported length nothing is
                            // published and the bar stays at 0.
                            publishProgress("" + (int)((total*100)/lenghtOfFile));
                        }
                        // writing data to file
                                output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    // These streams are closed again in finally, and closing an already closed
                    // stream has no effect.
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL or a write error, is only logged. The method then
                // returns null, and onPostExecute deletes the file and shows the network toast.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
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
         * Updating progress bar
         **/
        protected void onProgressUpdate(String... progress) {
            // The value is the percentage string built in doInBackground, parsed back to an int
            // for the dialog's range of 0 to 100.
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
            // The result is set only when the whole file arrived. Any other run has its partial
            // file deleted. The exact-size check in getInit is what finally decides whether the
            // file is playable.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_64.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                // A null result, from a short transfer, a failure or a task that never connected,
                // removes whatever was written, so the download button offers the file again.
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_64.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (mp3File.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    /**
     * The call listener and queued runnables are removed before the player is released, so neither
     * runs against a released player.
     */
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Matches the null listener used when focus was requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag means a screen left and then returned to starts with no pending exit.
        change_page_button = false;
        // Takes again the lock that onPause released, with a fresh 20-minute timeout.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 is cleared by the pause button, so returning to this screen restarts a
        // track paused by an incoming call, not one the user had paused. mediaPlayer is only
        // touched once play has set the flag.
        if (play_button_1) {
            if (!(mediaPlayer.isPlaying())) {
                mediaPlayer.start();
                // Calling the runnable directly refreshes the label now and re-arms its 100 ms
                // loop. The one-second seek loop is not restarted here.
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed whenever the screen is covered; the refresh loops move it back while
        // the player still plays.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!(power_button_1)) {
            // User-started playback is stopped, and the screen finished, when the pause follows
            // one of the leave actions. A plain trip to the home screen keeps the audio playing,
            // without the wake lock.
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }
    /**
     * Back skips the default handling. It stops the player if it plays and opens SeasonThree2 with
     * an EXIT extra set to true. Because change_page_button is set, onPause then also finishes
     * this screen when playback was user-started.
     */
    public void onBackPressed() {
        // Slider cycling is stopped before leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent notificationIntent = new Intent(getApplicationContext(), SeasonThree2.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("EXIT", true);
            startActivity(notificationIntent);
        } else {
            Intent notificationIntent = new Intent(getApplicationContext(), SeasonThree2.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("EXIT", true);
            startActivity(notificationIntent);
        }
    }
    /**
     * Builds a send intent with a fixed subject and lesson summary, addressed to one blank
     * recipient, and offers it through a chooser. The screen finishes only when starting the
     * chooser did not throw; otherwise a toast reports that no mail app exists.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String subject = "  \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0645\u0627";
        String message = "نرم افزار Huma (جلسه 64 \n*بیان هماهنگی بین ناظرین سازه و تاسیسات مکانیکی بمنظور مشخص کردن بازشوهای داکت های تاسیساتی در سقف ها \n *بازخوانی پرونده در مسئولیت ناظر برق - تاکید به ناظرین مبنی بر کنترل اتصال صحیح بالابرها به سقف ها \n *بازخوانی پرونده در مسئولیت صاحب زمین در صورت دخالت در امر ساخت)  \n وب سایت آقای مهندس آرش نمونه http://author.example و \n لینک دانلود فایل جلسه 64  http://s8.picofile.com/d/8348710126/8f89ede3-4b89-4a28-a32e-57372064610a/lesson64.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://b2n.ir/huma ";
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();

            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the messaging app with an empty recipient and the lesson links as the body. As with
     * mail, the screen finishes only after a successful start.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        String message = "نرم افزار Huma (جلسه64) \n فایل صوتی https://b2n.ir/audio64 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.author.example/";
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , message);

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch ( android.content.ActivityNotFoundException ex) {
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
     * Each item except the store link sets change_page_button before leaving, so onPause stops
     * user-started playback and finishes this screen. Opening the store leaves both the screen and
     * playback running.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit:
                change_page_button = true;
                // A home-category main intent sends the user to the launcher; this screen is not
                // finished here.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_64.this, Search.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_64.this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_64.this, Contact.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_64.this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_64.this, Porsesh.class));
                return true;
            case R.id.idea_1:
                // The store app's URI is tried first; if no app handles it, the web page for the
                // same package opens instead.
                final Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_DOCUMENT with MULTIPLE_TASK opens the store in a separate task, and
                // NO_HISTORY drops it from history once it is left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with ViewPump, so views inflated by this screen pass through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Reads the position before checking state, so startTime stays current even on the last tick.
     * While the player plays, it writes the elapsed time and posts itself again after 100 ms. For
     * example, 125,400 ms gives 2 minutes and 125 − 120 = 5 seconds, so the label reads "<< 2:05".
     * After a pause or the end of the track it stops posting itself.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int)startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Uses the stream-based focus request with no listener and reports only whether focus was
     * granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for play back
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Audio focus received
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            // Audio focus NOT received
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up the focus held under the null listener; onDestroy calls it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }
    /**
     * Rebuilds the slider from scratch on each call, so repeated calls never stack slides. With
     * slider_change set it loads six remote images and changes slides every 4 s; otherwise it
     * shows the one local drawable with a 40 s duration.
     */
    private void DataSlider() {
        if (slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            textSliderView
                    .image("http://s8.picofile.com/file/8343551792/w373.jpg");
            textSliderView1
                    .image("http://s8.picofile.com/file/8343551826/w374.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343551842/w375.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343551868/w376.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343551884/w377.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343551900/w378.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000L);
        }else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000L);
        }
    }

    /**
     * Both request codes used in onCreate arrive here; only the code-123 path acts on the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                // Only the first result, for the write permission, is checked for the log.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied"); }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, in request order, write then read. A denied or
                // interrupted request can come back with empty arrays, and either case leaves the
                // folder uncreated.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }

    }
}
