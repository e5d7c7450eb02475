/*
 * Drives one lesson screen. It shows justified lesson text, an image slider and a favourite
 * toggle, links to neighbouring screens, and plays an mp3 kept in a fixed folder on external
 * storage, which it downloads through an AsyncTask when missing. onCreate stores the lesson in
 * shared preferences and wires every control, then getInit creates the MediaPlayer only when the
 * file passes a size check. onClick handles download, play and pause, while the runnables run and
 * UpdateSongTime re-post themselves on seekHandler to keep the seek bar and time labels current.
 * Shared boolean flags link the click handlers, the phone-state listener, the lifecycle callbacks
 * and the download task's background thread. The player must exist before the seek bar, forward
 * and back controls touch it.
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

import androidx.annotation.NonNull;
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
 * Implementing View.OnClickListener sends the play, pause and downloadMp3 buttons to the one
 * onClick method below, which switches on the clicked view's id.
 */
public class Subject_73 extends AppCompatActivity implements View.OnClickListener{

    TextView txtTwo;
    Button zip_button;
    Button screen_off;
    Button save_button;
    /**
     * A screen-dim wake lock taken with a timeout in onCreate and onResume. onPause and onDestroy
     * check isHeld() before releasing, so release only runs on a lock that is still held,
     * including after the timeout has already let it go.
     */
    protected PowerManager.WakeLock mWakeLock;
    private TextView tx1,tx2 ;
    /**
     * Playback position in milliseconds, kept as a double. UpdateSongTime and the play case
     * refresh it, and the forward and back buttons read and move it.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set only in the play case. Before the first play it stays 0,
     * so the forward check 0 + 5000 <= 0 fails and shows the error toast.
     */
    private double finalTime = 0;
    public static int oneTimeOnly = 0;
    /**
     * Both steps are 5000 ms, matching the five-second toast text. Example: startTime 20000
     * becomes 25000 forward or 15000 back.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    ImageButton pause_button;
    ImageButton play_button;
    boolean isPlaying = false;
    /**
     * Volatile because the download task reads it on its worker thread on every chunk. The stop
     * button's write of false on the UI thread must be seen there to end the loop.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Also volatile for the same reason as dialog_1. The download only starts and continues while
     * both flags are true, and only the stop button sets them false.
     */
    volatile boolean calling_button = true;
    /**
     * True while playback was started by the user. Play sets it and pause clears it. The phone
     * listener, onResume and onPause all test it to tell a user pause from a call pause.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set true by every handler that leaves this screen and reset to false in onResume. onPause
     * stops the player and finishes only while it is true.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * Allows the play case to create the player only once. It is cleared after that creation and
     * again by pause.
     */
    boolean play_file = true;
    /**
     * Set true by the download case just before the server dialog appears. The two server buttons
     * build the progress dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider mode in DataSlider: false gives one local image, true gives six remote
     * images. The switch in onCreate toggles it.
     */
    boolean slider_change = false;
    SliderLayout sliderLayout;
    Animation scale;
    ImageButton razavi;
    ImageButton instagram;
    ImageButton share_button, GoToNewActivity, forw, backb, back_button, sms_button;
    JustifiedTextView txtJustify;
    HashMap<String, String> Hash_file_maps;
    /**
     * Used for the first storage request in onCreate. A double grant under this code runs
     * createDirectory.
     */
    private final static int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton downloadMp3;
    Button downloadVideo;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    // Handler to update the SeekBar
    Handler seekHandler = new Handler();
    PhoneStateListener phoneStateListener;
    Button downloadPdf;
    // Download Manager
    DownloadManager downloadManager;
    int quantity = 0;

    /**
     * Field initialisers run when the instance is built, before onCreate, so these paths are fixed
     * before any permission is granted or the folder is created.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson73.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once here, at construction. A missing file gives 0, so the size check in getInit fails
     * and its else branch runs. A download finished later in this same instance does not change
     * this value.
     */
    long length = mp3File.length();
    String filename1 = "lesson73.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * One-second tick that calls seekUpdation. seekUpdation re-posts this runnable only while
     * playing, so the loop stops by itself once playback stops or the file is gone.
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
     * Reads the position before checking state, so this must only be posted once mediaPlayer
     * exists. Example: 125000 ms gives minutes 2 and seconds 125 - 120 = 5, shown as "<< 2:05" with
     * the seconds zero-padded.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                ));
                seek_bar.setProgress((int) startTime);

                // Re-posting only inside the playing branch ends this 100 ms loop on its own after
                // a pause or when the track ends, with no explicit removal needed.
                seekHandler.postDelayed(this, 100);
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_73);
        // The folder is created at once only when both storage permissions are already granted.
        // Otherwise both are requested, and onRequestPermissionsResult creates the folder on a
        // double grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);

        }

        // When storage write access is missing, the storage permissions are requested again under
        // code 2909. onRequestPermissionsResult only logs that code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);

            }
        }
        // key_73 is set to 1 on every open, and 73 is written under
        // class_num, replacing any earlier value.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_73", 1);
        editor.putInt("class_num", 73);
        editor.apply();
        // Tapping flips fav_73 between 0 and 1 and swaps the background to match. The listener
        // reads the value stored at tap time, so repeated taps alternate.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_73", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_73", 1); // 0 = not favourite, 1 = favourite
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_73", 0); // 0 = not favourite, 1 = favourite
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The initial icon comes from the stored value. Any value above 0 counts as favourite, and
        // the default 0 means a lesson never marked.
        if (pref.getInt("fav_73", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses only when the user started playback and the player is playing, and otherwise
        // returns before the super call. play_button_1 stays true, so onResume's check restarts
        // the track afterwards. CALL_STATE_IDLE reaches the super call without resuming anything.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // Registered for call-state changes only. onDestroy unregisters the same listener with
            // LISTEN_NONE.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is 20 * 10 * 6000 = 1,200,000 ms. The lock is released by the system after
        // that even if onPause never runs.
        this.mWakeLock.acquire(20 * 10 * 6000);// 20 minutes
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // getSupportActionBar returns the bar set from the toolbar just above.
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The external link, share and SMS buttons all set change_page_button before leaving. If
        // the user started playback, onPause then stops the player and finishes this screen.
        instagram = (ImageButton)findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(browserIntent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks for the archive in the public Downloads folder first and only shows a
                // toast if it is there. Otherwise DownloadManager fetches it in the background
                // under that same name, and its completion notification replaces any in-app
                // progress.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.73.rar").exists()) {
                    Toast.makeText(Subject_73.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else
                if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson73.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.73.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_73.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The play and pause listeners are set here, again in getInit and again at the start of
        // each onClick. Each call replaces the listener with the same object, so the repeats
        // change nothing.
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change is still false here, so the slider starts with the single local image.
        DataSlider();
        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each branch clears the slider, sets the flag and calls DataSlider again. The last call
        // builds the mode that matches isChecked, and DataSlider removes all sliders first, so the
        // earlier call leaves nothing behind.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_73.this, " \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_73.this, " \u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The jump is allowed only if it stays within the track. Example: startTime 10000
                // and finalTime 12000 give 15000 > 12000, so the error toast shows. startTime
                // holds the last value written by UpdateSongTime or a seek.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime += forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 \u062b\u0627\u0646\u06cc\u0647 ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is strict. At startTime 5000, 5000 - 5000 = 0 is not above 0, so
                // the error toast shows. At 5001 it seeks to 1 ms.
                if (((int) startTime - backwardTime) > 0) {
                    startTime -= backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 \u062b\u0627\u0646\u06cc\u0647",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // overridePendingTransition is called right after startActivity here.
                // change_page_button is set after finish(), but onPause runs only after this
                // handler returns, so it sees the flag.
                Intent intent = new Intent(Subject_73.this, Subject_74.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // The GoToNewActivity field is reused for four buttons. Each anonymous listener is
        // attached to its own button at assignment time, so later reassignments do not affect
        // earlier buttons.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_73.this, Subject_72.class);
                // NEW_TASK with CLEAR_TASK starts the target in a fresh task, and finish() ends
                // this screen, so back from the neighbour does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Home and section buttons set change_page_button before starting the next screen,
                // unlike next and back, which set it after finish().
                change_page_button = true;
                Intent intent = new Intent(Subject_73.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_73.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which attaches a listener to the downloadMp3
        // view that initViews looks up. getInit follows and creates the player when the file is
        // valid.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // One typeface serves all five justified text blocks below, each with the same size and
        // line spacing. Only the string resource and view id change.
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        String body = getString(R.string.class_73_1);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt1);
        txtJustify.setText(body);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mTypeface);
        txtJustify.setLineSpacing(15);
        body = getString(R.string.class_73_2);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(body);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mTypeface);
        txtJustify.setLineSpacing(15);
        body = getString(R.string.class_73_3);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(body);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mTypeface);
        txtJustify.setLineSpacing(15);
        body = getString(R.string.class_73_4);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(body);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mTypeface);
        txtJustify.setLineSpacing(15);
        body = getString(R.string.class_73_5);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(body);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mTypeface);
        txtJustify.setLineSpacing(15);
        // The title font covers the headings and the start and end time labels that tx1 and tx2
        // later write into.
        final Typeface mtype_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txtF1);
        txt1.setTypeface(mtype_1);
        TextView txt2 = (TextView) findViewById(R.id.txtF2);
        txt2.setTypeface(mtype_1);
        TextView txt3 = (TextView) findViewById(R.id.txtF3);
        txt3.setTypeface(mtype_1);
        TextView txt4 = (TextView) findViewById(R.id.txtF4);
        txt4.setTypeface(mtype_1);
        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(mtype_1);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(mtype_1);

        final Typeface mtype = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt2_n = (TextView) findViewById(R.id.txtt1);
        txt2_n.setTypeface(mtype);

    }

    /**
     * Starts one blink animation on the heading and a single rotate animation shared by the four
     * navigation buttons. clearAnimation runs first so each view starts the animation fresh.
     */
    private void RunAnimation() {
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView txt_blink = (TextView) findViewById(R.id.txtt1);
        txt_blink.clearAnimation();
        txt_blink.startAnimation(blink);
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton imgB_next = (ImageButton) findViewById(R.id.next_button);
        imgB_next.clearAnimation();
        imgB_next.startAnimation(rotate);
        ImageButton imgB_int = (ImageButton) findViewById(R.id.inter_button);
        imgB_int.clearAnimation();
        imgB_int.startAnimation(rotate);
        ImageButton imgB_home = (ImageButton) findViewById(R.id.home_button);
        imgB_home.clearAnimation();
        imgB_home.startAnimation(rotate);
        ImageButton imgB_back = (ImageButton) findViewById(R.id.back_button);
        imgB_back.clearAnimation();
        imgB_back.startAnimation(rotate);

    }

    /**
     * Looks up the time labels and seek bar and tints them, then rebinds play and pause. It
     * creates the player only when the file exists with exactly the expected byte count. Otherwise
     * it shows the download prompt and deletes the file, so a wrong-sized file counts as missing
     * and the download button offers a fresh copy.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        Drawable drawable = seek_bar.getProgressDrawable();
        drawable.setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        Drawable drawable2 = seek_bar.getThumb();
        // 0xFFFF0000 is opaque red. SRC_IN paints the whole thumb shape in that colour.
        drawable2.setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Only use the local file when it has the expected size
        if (mp3File.exists() && length == 22878225) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson73.mp3"));
            // The bar's max is the duration in ms, so progress values and player positions share
            // one scale. Example: a 1,425,000 ms track gives max 1,425,000.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();

        }

    }

    /**
     * Each call made while playing moves the bar to the current position, queues the next tick
     * after one second and installs a new change listener. File existence is checked first, so the
     * player is not touched when the file is gone.
     */
    public void seekUpdation() {

        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    // fromUser filters out progress changes made by code, so the ticks' own
                    // setProgress calls never trigger a seek. Drags are ignored while the player
                    // is paused.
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

            // When not playing, the bar is reset to the start.
            seek_bar.setProgress(0);

        }
    }

    /**
     * Only the MP3 download button is looked up here. The other views are found in onCreate and
     * getInit.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Rebinding play and pause on every click replaces the listeners with the same object. The
     * switch then runs the download, play or pause action for the clicked id.
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {

            case R.id.downloadMp3:
                // An existing file only gets a toast. Otherwise a network connection and both
                // flags are required before the server dialog opens. Each server button starts the
                // same download task with a different source and shows a progress dialog.
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(Subject_73.this);
                        builder1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        builder1.setTitle("توجه");
                        builder1.setCancelable(true);
                        builder1.setIcon(R.drawable.dss);
                        builder1.setPositiveButton("سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // execute() returns at once, and progress updates run
                                        // later on the UI thread. pDialog is therefore assigned
                                        // before any onProgressUpdate call reads it.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class73.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_73.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("22.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // Max 100 matches the whole-number percentages that
                                            // doInBackground publishes.
                                            pDialog.setMax(100);
                                            // Stop finishes this screen and clears the flags
                                            // first, so the worker loop returns null on its next
                                            // chunk and onPostExecute returns early. It then
                                            // deletes the partial file and restarts this activity
                                            // from its own intent.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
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
                                            // Not cancelable, so back or an outside tap cannot
                                            // close the dialog while the download runs. Only the
                                            // stop button or onPostExecute closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                });
                        builder1.setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new DownloadFileFromURL().execute("http://mirror.example/class73.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_73.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("22.3مگابایت");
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
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    } else {
                        Toast.makeText(Subject_73.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path so the next tap can open the server dialog again.
                    dialog_button = true;
                }
                break;

            case R.id.play_button:

                try {

                    // Focus is requested with no listener, so only the grant result matters here.
                    // A denial shows the same toast as a missing file.
                    boolean audioFocusGranted = requestAudioFocusForMyApp(Subject_73.this);
                    if (!mp3File.exists() || !audioFocusGranted) {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    } else {

                        // The player is created only on the first play press, unless getInit
                        // already created it. Later presses resume the same instance, and the
                        // pause case also clears play_file.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson73.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start() comes before seekUpdation so its isPlaying check passes and the
                        // one-second tick begins.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (mp3File.exists() && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Example: finalTime 1,425,000 ms is 23 minutes and 1425 - 1380 = 45
                            // seconds, shown as "23:45 >>".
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
                            // UpdateSongTime takes over tx1 after 100 ms and rewrites it in its
                            // own "<< m:ss" form every 100 ms while playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            // on ActivityNotFoundException, fall through to the pause handling
            case R.id.pause_button:
                // Pausing clears play_button_1, so onResume does not restart playback after the
                // screen returns. The seek bar keeps the paused position.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Only the one-second tick is removed. UpdateSongTime stops by itself because
                    // its isPlaying check now fails.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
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
     * Returns true only when an active network exists and reports connected. A null active
     * network, meaning none, gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }

    }

    @Override
    public void onDestroy() {
        // Paired with the acquire in onCreate, unless its timeout already released it.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // LISTEN_NONE ends the call-state callbacks that onCreate registered, so the listener
            // no longer touches this screen's player.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // The null token removes every pending runnable, both UpdateSongTime and run, before the
        // player is released, so neither runs against a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives back the focus requested by the play case.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a screen started by a link or menu item clears the flag, so a later
        // screen-off does not stop playback.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // onPause released the lock, so it is taken again with the same 1,200,000 ms timeout.
            this.mWakeLock.acquire(20 * 10 * 6000);// 20 minutes
        }
        // play_button_1 is set by play and cleared by the pause button, so every resume restarts a
        // player paused by a call, but not one the user paused. On the first resume it is false
        // and the still-null player is not touched.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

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
        // Cleared after every check, so it can only affect the onPause that follows it being set.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }

    /**
     * Builds a share message about this lesson and opens the system chooser, then finishes this
     * screen straight away. If no app can take the intent, a toast shows and the screen stays
     * open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار همای");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 73 \n" +
                "بحث انواع تصرف ملک و آپارتمان و شرح تصرف عدوانی و ورود به حرز با بازخوانی ۵ پرونده واقعی)  \n" +
                " وب سایت آقای مهندس علی نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 73  http://s9.picofile.com/d/8348715542/e616d00a-e2d0-4781-96f2-5af6898b6255/lesson73.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://files.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_73.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the SMS app with a prefilled body and no address, then finishes. If no app handles the
     * intent, a toast shows and the screen stays open.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه73) \n فایل صوتی https://b2n.ir/audio73 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_73.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(in);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + "ir.quareto.engineering.huma")));

                }
                return true;
            case R.id.exit: {
                change_page_button = true;
                // The home intent moves the app to the background without finishing this activity.
                // onPause still stops playback because the flag is set.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            }
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for permanent music-stream focus with no change listener. Returns true only on
     * AUDIOFOCUS_REQUEST_GRANTED, and any other result counts as a refusal.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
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

    /**
     * Abandons focus with the same null listener used in the request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }


    //** اسلايدر

    private void DataSlider() {
        if (slider_change) {

            sliderLayout.removeAllSliders();

            TextSliderView tv1 = new TextSliderView(this);
            TextSliderView tv2 = new TextSliderView(this);
            TextSliderView tv3 = new TextSliderView(this);
            TextSliderView tv4 = new TextSliderView(this);
            TextSliderView tv5 = new TextSliderView(this);
            TextSliderView tv6 = new TextSliderView(this);


            tv1.image("http://s9.picofile.com/file/8343608026/w423.jpg");
            tv2.image("http://s9.picofile.com/file/8343608042/w424.jpg");
            tv3.image("http://s9.picofile.com/file/8343608068/w425.jpg");
            tv4.image("http://s9.picofile.com/file/8343608076/w426.jpg");
            tv5.image("http://s8.picofile.com/file/8343608084/w427.jpg");
            tv6.image("http://s9.picofile.com/file/8343608092/w428.jpg");

            sliderLayout.addSlider(tv1);
            sliderLayout.addSlider(tv2);
            sliderLayout.addSlider(tv3);
            sliderLayout.addSlider(tv4);
            sliderLayout.addSlider(tv5);
            sliderLayout.addSlider(tv6);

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
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2909 is only logged here. The storage request from onCreate under
        // EXTERNAL_STORAGE_REQUEST_CODE runs createDirectory once both permissions are granted.
        switch (requestCode) {
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both indexes 0 and 1 are read, so at least two results are required. An empty
                // array, as from an interrupted request, skips folder creation.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs creates both nested folders in one call. If it fails, the download's FileOutputStream
     * throws, doInBackground logs it and returns null, and onPostExecute shows the network toast.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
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
                // The flags are checked before connecting, so a task started after a stop makes no
                // request and returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getting file length
                    int lenghtOfFile = connection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory()
                            .getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson73.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // Checked after each read, so a stop ends the download within one
                        // 1024-byte chunk without writing that chunk.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow: 22,878,225 * 100 =
                            // 2,287,822,500 exceeds the int maximum 2,147,483,647. Example:
                            // 11,439,112 bytes of 22,878,225 gives 49, and the division truncates.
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
                // Any exception, including a missing folder or a dropped connection, is logged and
                // leads to the final return null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // After a normal run the streams are already closed. These calls close them when
                // an exception left them open, and each close has its own catch so one failure
                // does not skip the other.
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
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // The string published by doInBackground is parsed back to an int from 0 to 100.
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
            // dismiss the dialog; delete a partial download
            if (file_url != null) {
                // Success only dismisses the dialog and shows a toast. The play case creates the
                // player on the next tap, since play_file is still true and mediaPlayer is still
                // null.
                pDialog.dismiss();
                Toast.makeText(Subject_73.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                // A null result means an error or a length mismatch. The partial file is deleted
                // so the download button offers the download again.
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();

                }
                Toast.makeText(Subject_73.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }

    }
}
