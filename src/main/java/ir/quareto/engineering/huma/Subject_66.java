/*
 * Presents lesson 66 of a course: fills a set of justified text views with the lesson's strings,
 * plays the lesson's mp3 from a folder on external storage with a seek bar and time labels, and
 * can fetch that mp3 itself or a rar archive. The mp3 path held in f is the shared hub: getInit,
 * the play and pause handlers, the two seek runnables and the download task all test or write that
 * one file. Playback state lives in mediaPlayer plus the flags play_button_1, play_file and
 * change_page_button, which the phone listener, onResume, onPause and onBackPressed read to decide
 * whether to pause, resume or stop. The mp3 download runs in an AsyncTask whose copy loop keeps
 * checking the volatile flags dialog_1 and calling_button, so the stop button on the progress
 * dialog can end it from the UI thread. SharedPreferences record the lesson as read and hold its
 * favourite toggle.
 */
package ir.quareto.engineering.huma;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
 * Serves as its own click listener for the play, pause and mp3 download buttons; each of those
 * goes through the switch in onClick, while every other button gets its own anonymous listener in
 * onCreate.
 */
public class Subject_66 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to true just before a button or menu item leaves this screen. onPause stops the player
     * and finishes the activity only when this is true and playback was started, and onResume sets
     * it back to false.
     */
    boolean change_page_button = false;
    /**
     * Request code for the combined read and write storage request; a grant under this code runs
     * createDirectory in onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton instagram, razavi, share_button, sms_button, backb, forw, play_button, pause_button, downloadMp3, GoToNewActivity, back_button;
    DownloadManager downloadManager;
    /**
     * Timed screen-dim lock taken in onCreate and onResume and released in onPause and onDestroy,
     * so the screen stays lit only while this screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    boolean power_button_1 = false;
    private TextView tx1, tx2;
    /**
     * Each step the forward and back buttons skip, in milliseconds, so one press moves playback by
     * 5 seconds.
     */
    int quantity = 0;
    private double startTime = 0;
    private double finalTime = 0;
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Both flags are volatile because the download's background thread reads them on every chunk
     * while the UI thread clears them from the stop button.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True from a play press until a pause press. The phone listener pauses only when it is set,
     * onResume restarts a stopped player when it is set, and onPause uses it to decide whether to
     * stop playback.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Cleared once the play button has built a player, and also on pause, so later play presses
     * resume the same MediaPlayer.
     */
    boolean play_file = true;
    Animation scale;
    MediaPlayer mediaPlayer;
    /**
     * Set true right before the server dialog is shown; each server button builds and shows the
     * progress dialog only while it is true.
     */
    boolean on_pouse = false;
    Button zip_button, downloadPdf, downloadVideo;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    SliderLayout sliderLayout;
    SeekBar seek_bar;
    /**
     * Chooses which slide set DataSlider builds: true gives the remote image slides, false the
     * single local image.
     */
    boolean slider_change = false;
    Button save_button, screen_off;
    /**
     * Created when the activity object is built on the main thread, so run and UpdateSongTime,
     * which it posts, both execute on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener o;
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson66.mp3";
    /**
     * The lesson's mp3 inside the app's folder on external storage. Every playback check and the
     * download task's output file point at this same path, so its existence is how the code tells
     * whether the audio is present.
     */
    File f = new File(root + "/" +"همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Measured once, when the activity object is constructed; File.length gives 0 for a missing
     * file. A file downloaded later in the same instance is not measured again here, so getInit
     * sees it only in a new instance.
     */
    long length = f.length();
    String filename1 = "lesson66.rar";
    File g = new File(root + "/" +"همای مهندسی ایران/حقوق مهندسی", filename1);
    private ProgressDialog pDialog;
    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;
    /**
     * Runs about once per second while playing: seekUpdation posts it, and it calls seekUpdation
     * again, which posts it again only while the player is still playing.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.subject_66);


        // createDirectory runs when both storage permissions were already granted at launch, or
        // when a grant arrives later through request code 123 in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // The combined request runs whenever either permission is missing; its result arrives
            // in onRequestPermissionsResult under code 123.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {           // Marshmallow+
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // This request uses code 2909, and onRequestPermissionsResult only logs its
                // result.
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // "Read_lessons" keeps key_66 = 1 to mark this lesson as opened and class_num = 66 as the
        // lesson number last stored, both written on every launch of the screen.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_66", 1); // Storing integer
        editor.putInt("class_num", 66); // Storing integer
        editor.apply();
        // The favourite button flips fav_66 between 0 and 1 on each press and swaps the drawable
        // to match: favor means marked, favor_1 means not marked.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_66", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_66", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_66", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the button's look from the stored value at start-up, so a lesson marked before
        // shows as marked; a missing key counts as 0.
        if (pref.getInt("fav_66", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses playback when a call rings or goes off-hook, but only if the user had started
        // playback, so a player that was never started is not touched. An idle state does nothing
        // here; playback restarts later through onResume while play_button_1 is still true.
        o = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1 == true) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();

                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 == true) {
                        if (mediaPlayer.isPlaying()) {

                            mediaPlayer.pause();

                        }
                    }
                    //A call is dialing, active or on hold

                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered for the life of the activity and is removed with
        // LISTEN_NONE in onDestroy.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(o, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // screen is on - keep screen on
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 × 60 × 1000 = 1,200,000 ms, so the lock frees itself after 20 minutes if it is not
        // released first.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        // assign a variable to toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // toolbar
        setSupportActionBar(toolbar);
        // هر جا خواستم لوگو نمایش داده شود
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Shows the home element of the action bar set just above.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Marking the page change first lets onPause stop playback once the browser opens
               // over this screen.
               change_page_button = true;
                String url = "https://www.instagram.com/example_account/";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            }
        });
        // Same flow as the button above: opens the lecturer's site in whatever app handles
        // ACTION_VIEW for the URL.
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               change_page_button = true;
                String url = "http://lecturer.example/";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            }
        });

        // The share and SMS buttons both set change_page_button before their helpers, which start
        // another app and finish this activity.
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


        // Fetches the lesson's rar archive through the system DownloadManager instead of the
        // in-app task, so it shows no progress dialog and carries on outside this activity.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.66.rar").exists()) {
                    // The rar file is fetched only when the saved copy is absent. The download
                    // itself is handed to DownloadManager, which shows its own completion
                    // notification.
                    Toast.makeText(Subject_66.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {

                    // The request is queued only when there is an active connection; otherwise a
                    // network toast is shown and nothing is queued.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson66.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // DownloadManager saves into the public Downloads folder under this name,
                        // the file checked above.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.66.rar");
                        // The system notification stays up after the download ends, which is the
                        // user's only sign that it finished.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_66.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });



        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        // These same play and pause buttons get the same listener again in getInit and onClick;
        // setting a click listener replaces the old one, so the repeats do not stack.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // The first build uses slider_change = false, so the screen starts with the single local
        // slide.
        DataSlider();
        SwitchCompat switchExample = (SwitchCompat) findViewById(R.id.mySwitch);

        // DataSlider runs once with the old slider_change value and again after the value is
        // updated; the second call is the one that leaves the chosen slide set on screen, since
        // each call removes all slides first.
        switchExample.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_66.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_66.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }
            }
        });

        // startTime is refreshed every 100 ms by UpdateSongTime while playing. Example: startTime
        // 10000 and finalTime 12000 gives 15000 > 12000, so the jump is refused with an error
        // toast. Before the first play both values are 0, so 5000 <= 0 fails and the player is
        // never touched.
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

        // The jump back needs more than 5000 ms of played audio. Example: at 3000 ms, 3000 - 5000
        // = -2000 fails; at exactly 5000 ms the result is 0, which also fails, since the test is
        // strictly greater than zero.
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


        // The next, back, home and inter buttons are looked up one after another into the same
        // field, so only the last one looked up stays in GoToNewActivity; each keeps its own
        // listener anyway.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent mainIntent = new Intent(Subject_66.this, Subject_67.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task with the current
                // one removed, and NO_HISTORY keeps that lesson off the back stack once the user
                // leaves it.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
                overridePendingTransition(enter_anim, exit_anim);
                // System.exit ends the whole process right after the launch and transition are
                // requested.
                System.exit(0);
                change_page_button = true;

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the next button but goes to lesson 65.
                final Intent mainIntent = new Intent(Subject_66.this, Subject_65.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
                overridePendingTransition(enter_anim, exit_anim);
                System.exit(0);

            }
        });


        // Unlike the next and back buttons, home and inter finish this activity normally instead
        // of ending the process, so onPause and onDestroy run and release the player, listener and
        // wake lock.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent mainIntent = new Intent(Subject_66.this, MainActivity.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
                overridePendingTransition(enter_anim, exit_anim);
                finish();


            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent mainIntent = new Intent(Subject_66.this, ThirdMainActivity.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
                overridePendingTransition(enter_anim, exit_anim);
                finish();


            }
        });

        // initViews has to run before setListeners, since setListeners uses the downloadMp3 field
        // that initViews fills.
        initViews();
        setListeners();
        RunAnimation();
        // getInit must run after the play and pause lookups above and before any play press,
        // because it sets up tx1, tx2, seek_bar and, when the file is complete, mediaPlayer.
        getInit();

        // Typeface.createFromAsset throws if the named font file is not in the app's assets, so
        // these asset names must match the bundled files exactly.
        Typeface myFont1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myFont2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView ta1 = findViewById(R.id.txt1);
        ta1.setTypeface(myFont2);
        TextView ta2 = findViewById(R.id.A1);
        ta2.setTypeface(myFont1);

        // txtJustify is reused for txt2 through txt11: each block gives one view its class_66
        // string, 24 sp text, one of the two fonts and line spacing 15, and only the view from the
        // last block stays in the field.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_66_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_66_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_66_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_66_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_66_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_66_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_66_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_66_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_66_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_66_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont2);
        txtJustify.setLineSpacing(15);

        TextView txtFontChange = (TextView) findViewById(R.id.txtF1);
        txtFontChange.setTypeface(myFont1);

        TextView Start_F = (TextView) findViewById(R.id.start);
        Start_F.setTypeface(myFont1);

        TextView Final_F = (TextView) findViewById(R.id.end);
        Final_F.setTypeface(myFont1);

        Typeface myFont3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView ta1_1 = findViewById(R.id.txtt1);
        ta1_1.setTypeface(myFont3);

    }

    /**
     * Starts a blink on the title text and one shared rotate animation on the four navigation
     * buttons.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // A single Animation object b drives all four buttons, so they rotate in step;
        // clearAnimation before each start drops any animation left on the view.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(b);


        ImageButton iv1 = (ImageButton) findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(b);

        ImageButton iv2 = (ImageButton) findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(b);

        ImageButton iv3 = (ImageButton) findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(b);

    }


    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the app's seek bar colour, while SRC_IN paints the thumb
        // fully red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // A player is built at start only when the file exists and its size, read at construction,
        // equals the full 13,568,769 bytes. Any other size, including 0 for a missing file, shows
        // the download prompt, and the delete clears a partial file so that every later f.exists()
        // check reads the audio as absent.
        if (f.exists() && length == 13568769) {
            mediaPlayer = MediaPlayer.create(Subject_66.this, Uri.parse(Environment
                    .getExternalStorageDirectory().getPath() + "/" +"همای مهندسی ایران/حقوق مهندسی/lesson66.mp3"));
            // The seek bar's range is set in milliseconds, the same unit that getCurrentPosition
            // and seekTo use, so progress values map straight to positions in the file.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }

    /**
     * Updates the bar from the player position and schedules run for one second later; run calls
     * back here, so the loop keeps going only while the player is playing and stops on the first
     * tick after a pause or the end of the track.
     */
    public void seekUpdation() {
        if (f.exists()) {
            if (mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                // A new seek listener is set on every tick and replaces the previous one. A drag
                // seeks only while the player is playing, and progress changes made by code are
                // ignored because fromUser is false for them.
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            if (mediaPlayer.isPlaying()) {
                                //SeekBar(int) when user drag the SeekBar
                                mediaPlayer.seekTo(progress);
                                seekBar.setProgress(progress);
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
            }
        } else {
            // With no file, the bar is reset to 0 and no tick is scheduled.
            seek_bar.setProgress(0);
        }

    }

    /**
     * Only the mp3 download button is looked up here; play and pause are looked up in onCreate and
     * getInit.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the mp3 download, play and pause buttons. The download case either reports that the
     * file is already there or offers the two servers, the play case builds or resumes the player
     * and starts both update loops, and the pause case stops playback and the one-second loop.
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                // An existing file means the audio is already downloaded, so only a toast is shown
                // and dialog_button stays true.
                downloadMp3.setEnabled(true);
                if (f.exists()) {

                    Toast.makeText(Subject_66.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {

                    //check network state
                    if ((isConnectingToInternet()) && (dialog_button) && (calling_button)) {

                        // Removes any file left at the output path before the new download writes
                        // to it.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // The dialog offers two servers; each button starts its own
                        // DownloadFileFromURL task with a different URL and then shows the same
                        // progress dialog.
                        final AlertDialog.Builder alert = new AlertDialog.Builder(Subject_66.this);
                        alert.setMessage("لطفاً در صورت استفاده از فیلترشکن،"
                                + " آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle
                                ("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // execute runs doInBackground on a worker thread, while
                                        // onProgressUpdate is posted to the UI thread. Since that
                                        // thread is busy in this handler, pDialog is always
                                        // assigned before the first progress update can use it.
                                        new DownloadFileFromURL().execute("https://mirror1.example/files/class66.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_66.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // This format string has no number placeholders, so
                                            // the dialog shows this fixed size text in place of
                                            // the default current/max count.
                                            pDialog.setProgressNumberFormat("13.2" + "مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the whole percentages that
                                            // doInBackground publishes.
                                            pDialog.setMax(100);
                                            // Stop finishes this instance and clears the flags, so
                                            // the worker returns null at its next chunk and
                                            // onPostExecute returns early; it then deletes the
                                            // partial file and restarts the screen with the same
                                            // intent. The new instance starts with every flag set
                                            // to true.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    finish();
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
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Same steps as server 1 with the second mirror's URL; the two
                                // branches differ only in that string.
                                new DownloadFileFromURL().execute("http://mirror2.example/class66.mp3");
                                if (on_pouse) {

                                    pDialog = new ProgressDialog(Subject_66.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("13.2" + "مگابایت");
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
                                            startActivity(getIntent());
                                        }
                                    });


                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();


                                }
                            }
                        });
                        AlertDialog alertDialog = alert.create();
                        alertDialog.show();


                    } else {
                        // Shown when there is no active connection, or when the stop button has
                        // cleared dialog_button or calling_button on this instance.
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();


                    }
                    // Whichever branch ran, dialog_button ends the case as true.
                    dialog_button = true;

                }


                break;
            case R.id.play_button:

                try {
                    // Audio focus is requested with no listener on each press, and playback starts
                    // only when focus is granted and the file exists; otherwise the download
                    // prompt toast is shown.
                    boolean myFocus = requestAudioFocusForMyApp(this);
                    if (f.exists() && myFocus) {
                        // play_file is true until the first play press creates a player, unless
                        // getInit already did. After that, later presses resume the same player
                        // instead of building a new one.
                        if (play_file && mediaPlayer == null) {
                            // Only reached when getInit built no player, for example when the file
                            // was not yet complete when the screen opened.
                            mediaPlayer = MediaPlayer.create(Subject_66.this, Uri.parse(Environment
                                    .getExternalStorageDirectory().getPath() + "/" +"همای مهندسی ایران/حقوق مهندسی/lesson66.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start resumes a paused player from its current position and starts a
                        // prepared one from the beginning.
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop; the 100 ms loop for the time label
                        // is started a few lines below.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled() == true) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Example: finalTime 754000 ms gives 12 minutes, and 754 - 720 = 34
                            // seconds, shown as "12:34 >>". Seconds are zero-padded, so 65000
                            // ms shows as "1:05".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            // The position label is formatted the same way as the total above, for
                            // example 65000 ms shows as "1:05 >>"; UpdateSongTime later rewrites
                            // it with a "<<" prefix instead.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // UpdateSongTime takes over the label and seek bar every 100 ms for as
                            // long as the player keeps playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }

                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    // A normal play press leaves the switch here; the code after the catch is
                    // reached only after an ActivityNotFoundException.
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure falls through to the pause handling

            case R.id.pause_button:

                // Pause acts only on a player that is actually playing; otherwise the download
                // prompt toast appears, even when the file exists but playback is already stopped.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Only the one-second loop is removed here; UpdateSongTime stops on its own
                    // because it reposts itself only while the player is playing.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // play_file false keeps the next play press resuming this player instead of
                    // building a new one, and play_button_1 false keeps the phone listener and
                    // onResume from restarting it.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }


                break;

        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline;
     * a network that exists but is not connected also gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * Same seek logic as the listener set in seekUpdation, but it checks only that the file
     * exists, not that the player is playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) {

                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);

            }
        }


    }


    /**
     * Reads the position every 100 ms, writes it to tx1 as "<< m:ss" and moves the bar there.
     * Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05". It stops
     * reposting once the player is no longer playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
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


    /**
     * The wake lock is released and the call listener removed, then all pending callbacks on
     * seekHandler are dropped before the player is released, so no posted runnable can touch a
     * released MediaPlayer.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(o, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives up the audio focus taken by the play button; the call passes the same null
        // listener used in the request.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // The lock is released in onPause, so coming back to the screen takes it again for another
        // 20 minutes.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // Resumes a player that was started with the play button but is no longer playing, for
        // example after a call paused it, but not one the pause button paused (it clears
        // play_button_1). It also restarts the time display.
        if ((play_button_1) && (!mediaPlayer.isPlaying())) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset each time the screen leaves the foreground; the update loops move it
        // back to the player's position once they run again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Playback is stopped and the screen finished only when the user left through a control
        // that set change_page_button while playback was started. Leaving any other way, such as
        // the home key, keeps the player in its current state.
        if ((!power_button_1) && play_button_1 && change_page_button == true) {
            mediaPlayer.stop();
            finish();
        }

        // power_button_1 spares the stop for a single pause and is cleared afterwards.
        if (power_button_1) {
            power_button_1 = false;

        }
    }

    /**
     * All three branches start SeasonThree2 with the same flags and EXIT extra; they differ only
     * in that a playing player is stopped first. super.onBackPressed is not called, so this
     * activity is not closed here; onPause finishes it if playback had been started, because
     * change_page_button is set first.
     */
    @Override
    public void onBackPressed() {

        // Stops the slider's automatic paging before the screen is left.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;
        if (f.exists())

        {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);


            } else {
                Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        } else {

            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }


    /**
     * Opens a mail chooser with a fixed subject and body about this lesson and its links. The TO
     * array holds a single blank address for the user to fill in; the activity finishes once the
     * chooser starts, and a toast is shown when startActivity throws ActivityNotFoundException.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 66 \n" + "" +
                "*شرح مسئولیت مهندس ناظر گودبرداری!!! \n" +
                " *بازخوانی یک پرونده در خصوص عدم رعایت ایمنی در استاندارد آتشنشانی \n" +
                " *بیان تفاوت شبکه خودکار باران با سیستم اعلام و اطفا حریق \n" +
                " *اهمیت کنترل ابعاد سرویس بهداشتی و حمام و کنترل اجرای جک معلول برای ناظرین معماری و هماهنگ کننده \n" +
                " *چگونگی طرح شکایت کیفری بر علیه شهرداری در صورت مسدود کردن حق امضا مهندسین ناظر \n" +
                " *چگونگی ثبت نام در (سامانه ثنا) در قوه قضائیه)  \n" +
                " وب سایت آقای مهندس بهرام نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 66  http://s8.picofile.com/d/8348710734/34a5b7b7-a5fd-4c77-909c-16c9b71bcd31/lesson66.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://short.example/app ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_66.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a fixed body about this lesson. The
     * activity finishes after launching it, and a toast is shown when startActivity throws
     * ActivityNotFoundException.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent sms = new Intent(Intent.ACTION_VIEW);
        sms.setType("vnd.android-dir/mms-sms");
        sms.setData(Uri.parse("smsto:"));
        sms.putExtra("address", "");
        sms.putExtra("sms_body", "نرم افزار Huma (جلسه66) \n" +
                " فایل صوتی https://short.example/audio66 و \n" +
                " لینک اپ https://short.example/app و \n" +
                " وب سایت https://www.lecturer.example/");


        try {
            startActivity(sms);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Every item except idea_1 sets change_page_button before leaving, so onPause stops playback
     * that was started; the store link leaves playback as it is.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //calling for the new activity
            case R.id.itemSearch:

                change_page_button = true;
                Intent up;
                up = new Intent(Subject_66.this, Search.class);
                startActivity(up);

                return true;
            case R.id.exit:
                change_page_button = true;
                // Starts the launcher's home screen in a new task, which sends this app to the
                // background without closing it.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;


            case R.id.about_us:
                change_page_button = true;
                Intent intent1;
                intent1 = new Intent(Subject_66.this, About_us.class);
                startActivity(intent1);

                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent2;
                intent2 = new Intent(Subject_66.this, Contact.class);
                startActivity(intent2);

                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intent3;
                intent3 = new Intent(Subject_66.this, Courses_main_page.class);
                startActivity(intent3);

                return true;

            // Opens the app's store page through the market scheme. If no app handles that scheme,
            // startActivity throws ActivityNotFoundException and the same page opens as a web URL
            // instead.
            case R.id.idea_1:
                Uri uri = Uri
                        .parse("market://details?id=ir.quareto.engineering.huma");
                Intent intents = new Intent(Intent.ACTION_VIEW, uri);
                intents.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intents);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.question:
                change_page_button = true;
                Intent intent4;
                intent4 = new Intent(Subject_66.this, Porsesh.class);
                startActivity(intent4);

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Copies the mp3 from the URL given to execute into the path of f and reports whole-percent
     * progress to pDialog. It returns the URL only when the whole file arrived and null for a
     * stop, an error or a short read.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // super.onPreExecute is only called when both flags are set; the copy itself is gated
            // again in doInBackground.
            if ((dialog_1) && (calling_button)) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before the copy starts and again for each chunk, so clearing
                // them later also ends a loop that is already running.
                if ((dialog_1) && (calling_button)) {


                    // The first connection is used only to read the content length; url.openStream
                    // opens a second connection for the bytes that are actually copied.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/" +"همای مهندسی ایران/حقوق مهندسی/lesson66.mp3");
                    // The copy moves at most 1024 bytes per read, and the stop flags are tested
                    // once per read.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 is computed in long and cannot
                            // overflow. Example: 6,784,384 bytes of 13,568,769 gives 678,438,400 /
                            // 13,568,769 = 49 after integer division, published as "49".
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
                // Any failure while opening, reading or writing is logged here. The task still
                // returns, so onPostExecute runs and deletes the partial file, since the result
                // is then null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The finally block closes both streams again on every path, including the early
                // return and the exception; closing a stream that is already closed does nothing
                // for these stream types.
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
            // Reached after a stop, after an exception, after a short copy, or when the flags were
            // already cleared before the copy began.
            return null;
        }


        /**
         * Runs on the UI thread with the percentage string from publishProgress; progress is
         * applied only while the download has not been stopped.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if ((dialog_1) && (calling_button)) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the result, set only when the whole file arrived. Otherwise
            // the dialog closes and the file is deleted. Without that delete, every f.exists()
            // check would treat a partial file as a finished download.
            if (file_url != null) {
                // The dialog is dismissed in both branches, since it was built as not cancelable
                // and has no other way to close besides the stop button.
                pDialog.dismiss();
                Toast.makeText(Subject_66.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_66.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Wrapping the base context sends every view this activity inflates through ViewPump's
     * inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * This older requestAudioFocus form takes a null listener, so the activity gets no callback
     * when another app takes focus; it only learns whether the request was granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; any other result makes the play press
        // show the download prompt instead of playing.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Abandons focus using the same null listener that the request used.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }


    /**
     * Rebuilds the slider from scratch on each call, since both branches first remove every slide,
     * so repeated calls from the switch never stack slides. True gives six remote images with a
     * 4000 ms paging duration; false gives one local image with 40000 ms.
     */
    private void DataSlider() {
        if (slider_change == true) {
            sliderLayout.removeAllSliders();
            TextSliderView sliderView1 = new TextSliderView(this);
            TextSliderView sliderView2 = new TextSliderView(this);
            TextSliderView sliderView3 = new TextSliderView(this);
            TextSliderView sliderView4 = new TextSliderView(this);
            TextSliderView sliderView5 = new TextSliderView(this);
            TextSliderView sliderView6 = new TextSliderView(this);

            sliderView1.image("http://s8.picofile.com/file/8343569700/w383.jpg");
            sliderView2.image("http://s8.picofile.com/file/8343569718/w384.jpg");
            sliderView3.image("http://s9.picofile.com/file/8343569726/w385.jpg");
            sliderView4.image("http://s8.picofile.com/file/8343569742/w386.jpg");
            sliderView5.image("http://s9.picofile.com/file/8343569784/w387.jpg");
            sliderView6.image("http://s9.picofile.com/file/8343569792/w388.jpg");


            sliderLayout.addSlider(sliderView1);
            sliderLayout.addSlider(sliderView2);
            sliderLayout.addSlider(sliderView3);
            sliderLayout.addSlider(sliderView4);
            sliderLayout.addSlider(sliderView5);
            sliderLayout.addSlider(sliderView6);

            // Sets the paging interval for the six remote slides to 4000 ms.
            sliderLayout.setDuration(4000);
        } else {

            sliderLayout.removeAllSliders();
            TextSliderView sliderView1 = new TextSliderView(this);
            sliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(sliderView1);
            // With one slide there is nothing to page through, so the long 40000 ms interval only
            // sets how often the slider cycles back to the same image.
            sliderLayout.setDuration(40000);

        }


    }

    /**
     * Request code 2909 is only logged. EXTERNAL_STORAGE_REQUEST_CODE runs createDirectory once
     * both storage permissions are granted. Any other code matches no case and does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                // Only the first result is checked, which is the write permission in the code 2909
                // request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be present and granted, the write result first and the read
                // result second, in the order they were requested; a partial grant leaves the
                // folder uncreated.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;

        }
    }

    /**
     * mkdirs creates the app folder and the lesson folder inside it in one call. Its boolean
     * result is not checked, so a failure here only shows up later when the mp3 download tries to
     * open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" +"همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
