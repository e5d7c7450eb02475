/*
 * Shows lesson 112 as a screen of justified text paragraphs, an image slider, a favourite toggle
 * and an audio player for the lesson's mp3, and records the visit in the Read_lessons preferences.
 * The mp3 lives at a fixed path on external storage held in f. The download button fetches it
 * through the inner DownloadFileFromURL task behind a progress dialog, while the archive button
 * hands its file to the system DownloadManager. Playback is driven by onClick, which builds the
 * MediaPlayer on the first play, and by two Runnables on seekHandler that refresh the seek bar and
 * the elapsed-time label while audio plays. Boolean fields are shared state: change_page_button
 * marks that a button is leaving the screen so onPause stops playback and finishes, play_button_1
 * tells the call listener and onResume whether the user had audio running, and dialog_1 with
 * calling_button let the stop button halt the background download between reads.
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

import static android.util.TypedValue.COMPLEX_UNIT_SP;

public class Subject_112 extends AppCompatActivity implements View.OnClickListener {
    // Progress Dialog
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    Button screen_off;
    ImageButton share_button;
    ImageButton sms_button;
    ImageButton pause_button;
    ImageButton forw;
    ImageButton backb;
    ImageButton play_button;
    ImageButton downloadMp3;
    Button downloadPdf;
    ImageButton GoToNewActivity;
    int quantity = 0;
    public static int oneTimeOnly = 0;
    /**
     * Playback positions in milliseconds. finalTime is set from the player's duration on a play
     * press, and startTime is refreshed every 100 ms by UpdateSongTime while audio runs; the
     * forward and back buttons read and move startTime.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Jump size for the forward and back buttons: 5000 ms, which matches the five seconds named in
     * their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Read by the download's background thread on every loop pass, hence volatile. Both it and
     * calling_button start true and are cleared only by the progress dialog's stop button, which
     * ends the read loop and makes onProgressUpdate and onPostExecute do nothing more.
     */
    volatile boolean dialog_1 = true;
    /**
     * One of the three conditions the download button needs before it shows the server choice; the
     * handler sets it back to true at the end of each tap.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True from a successful play press until pause. The call listener pauses only when it is set,
     * onResume restarts a stopped player when it is set, and onPause combines it with
     * change_page_button. It turns true only after mediaPlayer.start(), so code that checks it
     * first can use mediaPlayer without a null check.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by the buttons and menu items that open another screen, except the store item, and
     * cleared in onResume. When onPause sees it together with play_button_1, it stops the player
     * and finishes the activity.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a player from the file. After that, play presses
     * resume the existing player from its current position instead of rebuilding it.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; either server button builds and shows the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider builds: true gives the seven remote images, false the single bundled
     * drawable.
     */
    boolean slider_change = false;
    /**
     * Timed screen-dim lock: acquired for 20 minutes in onCreate and again in onResume if not
     * held, released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Main-thread handler carrying both the one-second seek bar loop (run) and the 100 ms
     * time-label loop (UpdateSongTime); onDestroy removes both.
     */
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneListener;
    Animation scale;
    private TextView tx1, tx2;
    ImageButton back_button;
    DownloadManager downloadManager;
    ImageButton instagram, razavi;
    Button save_button;
    SliderLayout sliderLayout;
    Button zip_button, downloadVideo;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson112.mp3";
    /**
     * Target of the lesson download and the file every player is built from. getInit, the play
     * case and doInBackground each rebuild the same path as a string, so the folder names and file
     * name must match in all four places.
     */
    File f = new File(root + "/" + "همای مهندسی ایران"
            + "/" + "حقوق مهندسی", filename);
    /**
     * Size in bytes taken once, when the activity object is built, so it reflects the file as it
     * was then; File.length() gives 0 for a missing file. getInit compares it with the size of a
     * complete download.
     */
    long length = f.length();
    String filename1 = "lesson112.rar";
    /**
     * Archive path inside the app folder; the archive button treats the archive as present when
     * this file or its Downloads copy exists.
     */
    File g = new File(root + "/" + "همای مهندسی ایران"
            + "/" + "حقوق مهندسی", filename1);
    /**
     * One-second seek bar tick. seekUpdation posts this again only while the player is playing, so
     * pausing or reaching the end breaks the chain.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    // ----------------------------------------------------

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_112);
        // The folder is prepared here when both storage permissions are already held. Otherwise
        // the user is asked, and onRequestPermissionsResult prepares it once this request code
        // comes back granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE
            );
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Counts as granted only when both write and read are held; missing either one sends
            // the request below.
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!settingsCanWrite) {
                // This request uses code 2909, whose answer onRequestPermissionsResult logs and,
                // when both are granted, uses to prepare the folder.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,}, 2909);
            }
        }
        // Every visit marks lesson 112 as read and records it as the last lesson opened.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_112", 1); // Storing integer
        editor.putInt("class_num", 112); // Storing integer
        editor.apply();
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle on the fav_112 key. A value of 0, or no value, means not a favourite, so
                // a tap stores 1 and shows the favor drawable; any other value flips back to 0 and
                // shows favor_1. The preference is read fresh on each tap, so the state carries
                // across visits.
                if (pref.getInt("fav_112", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_112", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_112", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored value; any positive value counts as a favourite,
        // matching the toggle above.
        if (pref.getInt("fav_112", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses the lesson audio when a call rings or is answered, but only if the user started
        // playback. play_button_1 stays true, so if the activity later passes through onResume the
        // player starts again; the idle state itself resumes nothing.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // Short-circuit order matters: when play_button_1 is false the player may
                        // still be null, and isPlaying() is never reached. The early return also
                        // skips the super call.
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:

                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // for screen
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The timeout form of acquire lets the lock lapse after 20 × 60 × 1000 = 1,200,000 ms even
        // if no release runs.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);
        ////  ActionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // end actionbar
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving so that onPause, which runs once the browser takes over,
                // stops any playing audio and finishes this screen.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(intent);

            }
        });
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // When a mail app can be launched, sendEmail finishes this activity after starting
                // the chooser; the flag makes onPause stop playing audio as well.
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
            public void onClick(View v) {
                // The existence check looks at g, the archive path inside the app folder, and at
                // the file that the download below saves.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.112.rar").exists()) {
                    Toast.makeText(Subject_112.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // The archive download runs in the system DownloadManager, so it carries
                        // on after this activity closes and reports through a notification that
                        // stays visible once it completes.
                        downloadManager = (DownloadManager)
                                getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson112.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // Saves into the public Downloads folder under the same name the existence
                        // check above looks for, so a finished download makes later taps show the
                        // completed toast.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.112.rar");
                        request.setNotificationVisibility(DownloadManager
                                .Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_112.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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

        ////////////slider method

        sliderLayout = findViewById(R.id.slider);
        // The first build runs with slider_change false, so the screen opens with the single
        // bundled image.
        DataSlider();
        SwitchCompat myswitch = findViewById(R.id.mySwitch);
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isOn) {
                // This first call still sees the previous slider_change value and builds that set;
                // the branch then clears it and rebuilds with the new value. Turning the switch on
                // thus builds the bundled image, removes it, and ends with the seven remote images
                // changing every 4000 ms.
                DataSlider();
                if (isOn) {
                    Toast.makeText(Subject_112.this, " " + "نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_112.this, " " + "عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        ///////
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seeks only when the jump stays within the track. With startTime 120000 and
                // finalTime 779000, 125000 ≤ 779000, so it seeks to 125000; at 776000 the target
                // 781000 passes the end and the error toast shows. Before the first play finalTime
                // is 0, so 0 + 5000 > 0 fails and seekTo is never reached without a player.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ " + "5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison is strict, so at startTime 5000 the target 0 is refused with the
                // error toast rather than seeking to the start. At 0, before any play, the target
                // −5000 also fails and the null player is never touched.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- " + "5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_112.this, Subject_113.class);
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task with the old
                // stack cleared, and NO_HISTORY keeps that lesson out of the back stack once the
                // user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after finish() still counts: onPause runs only after this
                // handler returns, and it then stops any playing audio.
                change_page_button = true;
            }
        });
        // The same field is reused for each navigation button. Only the listeners matter, and the
        // field ends up holding the last button found.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other navigation buttons, this one does not call finish(). Opening the
                // previous lesson in a cleared task closes this screen.
                Intent intent = new Intent(Subject_112.this, Subject_111.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                change_page_button = true;
            }
        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_112.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_112.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //init view
        initViews();
        //set listener
        setListeners();
        // LOAD ANIMATION
        RunAnimation();
        // init view
        getInit();

        /////////////////////////////////////
        Typeface BT = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface BL = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView song = findViewById(R.id.txt1);
        song.setTypeface(BL);
        // One JustifiedTextView variable is reused for the seven paragraphs txt2 to txt8. Each is
        // filled from the matching class_112 string with 24 sp text and line spacing 15; only txt5
        // uses BT instead of BL.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_112_1));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(BL);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_112_2));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(BL);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_112_3));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(BL);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_112_4));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(BT);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_112_5));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(BL);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_112_6));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(BL);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_112_7));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(BL);
        txtJustify.setLineSpacing(15);
        TextView fonts = findViewById(R.id.txtF1);
        fonts.setTypeface(BT);
        TextView fonts_1 = findViewById(R.id.txtF2);
        fonts_1.setTypeface(BT);
        TextView fonts_2 = findViewById(R.id.txtF3);
        fonts_2.setTypeface(BT);
        TextView fonts_3 = findViewById(R.id.start);
        fonts_3.setTypeface(BT);
        TextView fonts_4 = findViewById(R.id.end);
        fonts_4.setTypeface(BT);
        Typeface BM = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView slide = findViewById(R.id.txtt1);
        slide.setTypeface(BM);
    }

    /**
     * Starts the blink animation on the slide caption and one rotate animation on the four
     * navigation buttons. clearAnimation drops any earlier animation on each view, and reset
     * rewinds the loaded animation before it starts.
     */
    private void RunAnimation() {


        final Animation a = AnimationUtils.loadAnimation(Subject_112.this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // The same Animation instance b is started on all four buttons, so they share its timing.
        final Animation b = AnimationUtils.loadAnimation(Subject_112.this, R.anim.rotate);
        b.reset();
        ImageButton im = findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(b);

        ImageButton im1 = findViewById(R.id.inter_button);
        im1.clearAnimation();
        im1.startAnimation(b); ImageButton im2 = findViewById(R.id.home_button);
        im2.clearAnimation();
        im2.startAnimation(b); ImageButton im3 = findViewById(R.id.back_button);
        im3.clearAnimation();
        im3.startAnimation(b);
    }

    /**
     * Binds the time labels and seek bar, tints the bar, and builds a player when a complete
     * lesson file is already on disk. It runs once from onCreate; the play case, UpdateSongTime
     * and seekUpdation depend on the views it stores.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with media_seekbar, while SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter
                (getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // for audio
        if (f.exists()) {
            // The file is used only when its size equals this exact byte count. Any other size is
            // treated as an unfinished download: the file is deleted and the user is told to
            // download again, and because the download button checks only existence, it then
            // offers the download anew.
            if (length == 12979665) {
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                        + "/" + "همای مهندسی ایران"
                        + "/" + "حقوق مهندسی" + "/" + "lesson112.mp3"));
                // The bar's maximum is the duration in ms, so every progress value set later is a
                // playback position in ms.
                seek_bar.setMax(mediaPlayer.getDuration());
            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                f.delete();
            }
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();

        }
    }

    /**
     * Refreshes the seek bar once from the player and, while audio plays, schedules run to call
     * this again in 1000 ms, forming a self-repeating loop. Each pass installs a fresh change
     * listener that replaces the previous one. Callers reach it only after a player exists; with
     * the file gone, the bar is reset to 0 and the loop stops.
     */
    public void seekUpdation() {
        if (f.exists()) {
            if (mediaPlayer.isPlaying() == true) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);

                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        // Only drags by the user seek, and only while playing, so a drag on a
                        // paused player moves the bar but not the audio position. Progress set by
                        // code arrives with fromUser false and is ignored.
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
            }
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Finds the download button; setListeners depends on this having run first.
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    // method for listeners
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Single handler for download, play and pause. Play builds or resumes the player and starts
     * both UI loops; pause stops the player and the one-second loop.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Existence alone counts as downloaded here, because getInit already deleted a
                // file of the wrong size when the screen opened.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The dialog opens only with a connected network and both flags true.
                    // calling_button turns false only from the stop button, which also relaunches
                    // this activity, so the new instance starts with it true again.
                    if ((isConnectingToInternet() && dialog_button) && (calling_button)) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // The two server buttons run the same download into the same file and show
                        // the same progress dialog; they differ only in the source URL.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // The task starts before pDialog is created. This
                                                // works because onProgressUpdate and onPostExecute
                                                // are delivered on the main thread, so neither can
                                                // run until this click handler has returned.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class112.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_112.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The format has no number placeholders, so the
                                                    // dialog shows this fixed size label in place of the
                                                    // current and maximum counts.
                                                    pDialog.setProgressNumberFormat("12.6مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // A maximum of 100 matches the percentages that
                                                    // doInBackground publishes.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Clearing both shared flags makes the background
                                                            // loop stop before its next read and makes
                                                            // onPostExecute skip its own delete and toast. This
                                                            // handler deletes the partial file itself and
                                                            // relaunches the same screen with its original
                                                            // intent.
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
                                                    // Not cancelable, so the dialog closes only through
                                                    // the stop button or onPostExecute.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }


                                            }
                                        })

                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new DownloadFileFromURL().execute("http://mirror.example/class112.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_112.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("12.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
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

                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                    dialog_button = true;
                }

                break;

            case R.id.play_button:
                try {
                    // Focus is requested on every press with no listener, so losing focus later
                    // produces no callback here. Playback needs both the granted focus and the
                    // file.
                    boolean play_audiofocus = requestAudioFocusForMyApp(this);
                    if (f.exists() && play_audiofocus) {
                        // On the first press the player is rebuilt from the file, releasing any
                        // player getInit made, so only one MediaPlayer holds the file. play_file
                        // then stays false and later presses resume from the paused position.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/" + "همای مهندسی ایران"
                                    + "/" + "حقوق مهندسی" + "/" + "lesson112.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop; UpdateSongTime, posted below,
                        // drives the faster label loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // Both values are read right after start(), so startTime is the resume
                            // position: 0 on a fresh player, or wherever the user paused.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Shows the duration as minutes:seconds. 779000 ms shows as "12:59".
                            // Seconds are zero-padded, so 65000 ms shows as "1:05".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit
                                                    .MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            // This label ends in '>>', but the first UpdateSongTime tick 100 ms
                            // later rewrites it in the '<< m:ss' form. At startTime 0 it reads
                            // '0:00 >>'.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit
                                                    .MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }

                    } else {
                        // Reached when the file is missing or audio focus was refused.
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // a failed play attempt continues with the pause handling
            case R.id.pause_button:
                // Pause acts only on a playing player. Removing run ends the one-second loop, and
                // UpdateSongTime ends on its own at its next tick because the player is no longer
                // playing.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // play_file stays false so the next play resumes from here; play_button_1
                    // false tells the call listener, onResume and onPause that the user has
                    // stopped the audio.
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
     * True only when there is an active network that reports itself connected;
     * getActiveNetworkInfo returns null when no network is active.
     */
    private boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Every 100 ms while playing, writes the elapsed time to tx1 and the bar. It reads the
     * position before the existence check, so it must run only after a player exists, as after a
     * play press or from onResume with play_button_1 set. It stops reposting once the player is
     * not playing. At 65400 ms the label reads '<< 1:05'.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying() == true) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit
                                            .MILLISECONDS.toMinutes((long) startTime)))
                    );
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }

        }
    };

    @Override
    public void onDestroy() {
        // Teardown order: the call listener goes first, then both pending Runnables are removed
        // before the player is released, since either one would call the released player if it
        // fired afterwards.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives up the focus the play case asked for; the null listener matches the one used in
        // that request.
        releaseAudioFocusForMyApp(this);
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning here clears any leave flag left by a launch that did not finish this screen,
        // such as the exit item opening the home screen while no audio played.
        change_page_button = false;
        // onPause released the lock, so it is taken again for another 20 minutes.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L);
        }

        // Restarts audio that stopped while the user still wanted it, such as after the call
        // listener paused it. Calling UpdateSongTime.run() directly restarts its 100 ms loop at
        // once; the one-second run loop is not restarted here.
        if (play_button_1 && (mediaPlayer.isPlaying() == false)) {
            mediaPlayer.start();
            UpdateSongTime.run();

        }
    }


    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; UpdateSongTime sets it again on its next tick while
        // audio plays.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // power_button_1 is read once and reset to false below, so it affects only this pause.
        if (!power_button_1) {
            // Leaving through a button with audio running stops the player and finishes this
            // screen. In any other case the player is left as it is, so audio keeps playing while
            // the activity is paused.
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    // if press back button
    @Override
    public void onBackPressed() {
        // Stops the slider and opens SeasonThree4 in place of the default back action; super is
        // not called, so this method does not finish the screen itself. Both branches send the
        // same intent with the EXIT extra, and the first also stops a playing player.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // The flag lets onPause finish this screen if play_button_1 is still set.
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Downloads the lesson mp3 on a background thread into the path of f, reporting whole
     * percentages to pDialog. It reads the activity's dialog_1 and calling_button flags so the
     * stop button can end it, and returns the URL only for a complete download.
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
            int count = 0;
            try {
                // The flags are checked before the connection opens and again before each read.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This connection only supplies the declared size; the bytes themselves come
                    // from url.openStream(), which opens a second connection to the same URL.
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // getContentLength() gives -1 when the server sends no length, which turns off
                    // both the progress reports and the size check below.
                    int lenghtOfFile = conection.getContentLength();
                    // The output goes to the same path as f. Opening it creates or truncates the
                    // file, so an aborted run leaves a partial file for the caller to delete.
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/" + "همای مهندسی ایران"
                            + "/" + "حقوق مهندسی" + "/" + "lesson112.mp3")) {
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are tested before read(), so once the stop button clears them no
                    // further bytes are read or written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 does not overflow for large files.
                            // With 6,500,000 of 13,000,000 bytes read, 650,000,000 / 13,000,000
                            // gives 50.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Success needs the loop to have ended at end of stream rather than through
                    // the flags, and, when a length was declared, the byte count to match it. If a
                    // declared 13,000,000-byte file stops at 9,000,000 bytes, the result is null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    }
                }
            } catch (Exception e) {

                // Any failure is logged. onPostExecute then gets no result, removes the partial
                // file and tells the user.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Values arrive as strings from doInBackground and are parsed back to the 0–100
                // percentage.
                pDialog.setProgress(Integer.parseInt(progress[0]));

            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // The download counts as complete only when doInBackground returns a result. Otherwise
            // the file on disk is treated as partial and removed, unless the stop button already
            // handled it.
            if (file_url != null && dialog_1 && calling_button) {
                // On success the dialog closes and the finished download is reported; the next
                // play press builds the player from the new file.
                pDialog.dismiss();
                Toast.makeText(Subject_112.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                // The dialog is closed in either case. When the flags are still set, the stop
                // button was not used, so this branch deletes the partial file and shows the
                // network message.
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    f.delete();
                    Toast.makeText(Subject_112.this, R.string.download_Net, Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    // Show dialog to send mail
    protected void sendEmail() {
        // Builds a mail intent prefilled with the lesson subject and body and opens it through a
        // chooser. The screen finishes once the chooser starts; with no app to handle it, only a
        // toast is shown and the screen stays.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 112 \n"
                + "*لزوم توجه مهندسین ناظر سازه به کنترل جوش های اتصالات نبشی کشی های شاسی آسانسورها با بازخوانی یک پرونده واقعی \n "
                + "*نحوه اجرای دال بتنی زیر موتور آسانسورها با بازخوانی پرونده سقوط موزائیک از زیر دال بتنی)  \n"
                + " وب سایت آقای مهندس سینا کریمی http://lecturer-site.example و \n"
                + " لینک دانلود فایل جلسه 112  http://s8.picofile.com/d/8348787500/8784e72b-6aab-49b5-81f6-01328bcee326/lesson112.rar و \n"
                + " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/audio-pack1 و \n"
                + " لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a body passed in the sms_body extra, then
     * finishes this screen; a failed launch only shows a toast.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه112) \n فایل صوتی https://b2n.ir/audio112 و \n"
                + " لینک اپ https://b2n.ir/huma و \n"
                + " وب سایت https://www.lecturer-site.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item that opens another screen sets change_page_button first, so onPause stops
        // playing audio and finishes this screen; the store item does not set it.
        Uri uri = null;
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_112.this, About_us.class));
                return true;
            case R.id.contact: {
                change_page_button = true;
                startActivity(new Intent(Subject_112.this, Contact.class));
                return true;
            }
            case R.id.question: {
                change_page_button = true;
                startActivity(new Intent(Subject_112.this, Porsesh.class));
                return true;
            }
            case R.id.exit:
                change_page_button = true;
                // Exit sends the user to the home screen; this activity is finished only if
                // onPause sees audio playing.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            case R.id.itemSearch: {
                change_page_button = true;
                startActivity(new Intent(Subject_112.this, Search.class));
                return true;
            }
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_112.this, Courses_main_page.class));
                return true;
            case R.id.idea_1:
                // Tries the store app through the market scheme; if no app handles it, the same
                // listing opens in a browser from the web URL.
                uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream with no change listener and reports whether it
     * was granted; the play case refuses to play otherwise.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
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
        assert am != null;
        am.abandonAudioFocus(null);

    }

    /**
     * Rebuilds the slider from scratch on each call, removing the old slides first so repeated
     * calls do not stack. With slider_change set it loads seven remote images that change every
     * 4000 ms; otherwise it shows one bundled drawable with a 40000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            TextSliderView textSliderView7 = new TextSliderView(this);
            textSliderView
                    .image("http://s8.picofile.com/file/8344100734/w638.jpg"
                    );
            textSliderView2
                    .image("http://s9.picofile.com/file/8344100750/w639.jpg"
                    );
            textSliderView3
                    .image("http://s8.picofile.com/file/8344100776/w640.jpg"
                    );
            textSliderView4
                    .image("http://s8.picofile.com/file/8344100800/w641.jpg"
                    );
            textSliderView5
                    .image(
                            "http://s8.picofile.com/file/8344100818/w642.jpg"
                    );
            textSliderView6
                    .image(
                            "http://s9.picofile.com/file/8344100834/w643.jpg"
                    );
            textSliderView7
                    .image(
                            "http://s9.picofile.com/file/8344100842/w644.jpg"
                    );

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.addSlider(textSliderView7);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider
                    );
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);

        }

    }

    /**
     * Prepares the storage folder when both permissions come back granted. grantResults follows
     * the order of the request arrays: index 0 is write and index 1 is read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Checking the length first avoids reading a missing index; an interrupted request
                // returns empty arrays, and then nothing happens.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission", "Granted");
                    // On API 23 and later this is the only storage request, so it prepares the folder.
                    if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        createDirectory();
                    }
                }
                //denied
                else {
                    // Only logged. Without the folder, a later download cannot open its output
                    // file and ends in the failure branch of onPostExecute.
                    Log.e("Permission", "Denied");
                }
                break;
            }
        }
    }

    /**
     * Creates both nested folders under external storage in one mkdirs call; callers run it only
     * after both storage permissions are confirmed.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
