/*
 * Runs one lesson screen that shows styled text, an image slider, a favourite toggle and an audio
 * player for an MP3 kept at a fixed path on external storage. The MP3 is fetched by the inner
 * AsyncTask from one of two servers picked in a dialog, with a progress dialog that the shared
 * volatile flags dialog_1 and calling_button can stop. A RAR archive is queued with the system
 * DownloadManager. Playback starts in onClick, which builds the MediaPlayer from file f, and two
 * Runnables posted on seekHandler keep the seek bar and elapsed-time label current. The lifecycle
 * callbacks coordinate through change_page_button, play_button_1, pause_button's enabled state and
 * a timed wake lock, so leaving for another screen stops playback while a call-time pause can
 * resume.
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
 * One onClick in this class handles the downloadMp3, play_button and pause_button views. The other
 * buttons get their own anonymous listeners in onCreate.
 */
public class Subject_89 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the combined write and read storage request made in onCreate. Only a grant
     * of both under this code leads onRequestPermissionsResult to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    TextView txtTwo;
    JustifiedTextView txtJustify;
    Button screen_off, save_button, zip_button, downloadVideo, downloadPdf;
    ImageButton instagram, razavi, forw, backb, share_button, sms_button, pause_button, GoToNewActivity, back_button, play_button;
    int quantity = 0;
    /**
     * Playback position in milliseconds, refreshed by the play branch of onClick and every 100 ms
     * by UpdateSongTime. The forward and back buttons step from this value, not from the player
     * itself.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds. It stays 0 until the first successful play, so before that the
     * forward button always refuses to move.
     */
    private double finalTime = 0;
    private TextView tx1, tx2;
    /**
     * Step for the forward button: 5 * 1000 = 5000 ms, matching the five-second text of its toast.
     */
    private int forwardTime = 5 * 1000;
    private int backwardTime = 5 * 1000;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    boolean isPlaying = false;

    /**
     * Written on the main thread by the stop button and read by doInBackground on the worker
     * thread. Volatile makes the false value visible to the copy loop at its next chunk.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates opening the server dialog together with network state and calling_button. Every pass
     * through the download branch where the file is missing sets it back to true.
     */
    boolean dialog_button = true;
    /**
     * Cleared, together with dialog_1, only by the stop buttons of the progress dialog. While it
     * is false, onPreExecute, doInBackground, onProgressUpdate and onPostExecute all skip their
     * work.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true after the first successful start of playback. The phone listener, onResume and
     * onPause test it first, so they leave mediaPlayer alone before anything has played.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by every handler that opens another screen or app, and cleared in onResume.
     * onPause reads it to tell leaving this screen apart from other pauses.
     */
    boolean change_page_button = false;
    /**
     * onPause skips its stop-and-finish step only while this is true, and resets it to false each
     * time.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh MediaPlayer from the file. Later presses
     * restart the same player from where it paused.
     */
    boolean play_file = true;
    /**
     * Set to true just before the server dialog is shown. Each server button creates and shows the
     * progress dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true loads six remote images, false loads one
     * local drawable. The switch in onCreate sets it.
     */
    boolean slider_change = false;

    // Progress Dialog
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;

    /**
     * Created during construction on the main thread, so both the run and UpdateSongTime loops
     * execute on the UI thread. onDestroy removes every callback posted here.
     */
    Handler seekHandler = new Handler();

    DownloadManager downloadManager;
    PhoneStateListener phoneStateListener;
    HashMap<String, String> Hash_file_maps;

    ImageButton downloadMp3;

    /**
     * Shared base for f and g. It is read once, when the activity object is built.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson89.mp3";
    /**
     * Fixed location of the lesson MP3. The player, the download task and most button checks all
     * refer to this same path.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once at construction. A missing file gives 0, and a download that finishes later does
     * not update this value, so getInit's size check sees the size from before onCreate.
     */
    long length = f.length();

    // ****Zip File
    String filename1 = "lesson89.rar";
    /**
     * Location the archive button checks. The DownloadManager request itself saves to the public
     * Downloads folder instead.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    SliderLayout sliderLayout;

    /**
     * Dim-screen wake lock taken with a timeout. The acquire and release calls are in onCreate,
     * onResume, onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;


    Animation scale;//انیمیشن

    /**
     * One-second refresh loop for the seek bar. seekUpdation reposts this Runnable for as long as
     * the player is playing. The f.exists() test stops the loop once the file is gone.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    @SuppressWarnings("unused")
    @SuppressLint({"InvalidWakeLockTag", "NewApi", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_89);

        // createDirectory runs at once only when both storage permissions are already held.
        // Otherwise the folder is made later, from the permission result.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {

            createDirectory();
        } else {

            // createDirectory runs when both permissions were already granted at start, or when
            // onRequestPermissionsResult gets a grant of this request (code 123).
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        //*****************************************
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            // Without the storage write permission, ask for the storage permissions again.
            if (!settingsCanWrite) {
                String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // On API 23 and above, the storage request is repeated under code 2909 whenever
                // the storage write permission is missing.
                requestPermissions(PERMISSIONS, 2909);
            }
        }

        // Opening the screen marks this lesson as read (key_89 = 1) and records 89 as the last
        // class number. The same preferences hold the favourite flag fav_89 as 0 or 1.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        //Storing Data using SharedPreferences
        SharedPreferences.Editor editor2 = pref.edit();
        editor2.putInt("key_89", 1);
        editor2.putInt("class_num", 89);
        editor2.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored 0 turns the favourite on, sets 1 and shows the filled icon. Any other
                // value turns it off, sets 0 and shows the outline icon.
                if (pref.getInt("fav_89", 0) == 0) {
                    //Storing Data using SharedPreferences
                    SharedPreferences.Editor editor2 = pref.edit();
                    editor2.putInt("fav_89", 1);
                    editor2.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    //Storing Data using SharedPreferences
                    SharedPreferences.Editor editor2 = pref.edit();
                    editor2.putInt("fav_89", 0);
                    editor2.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Restores the icon from the stored flag. Any positive value counts as a favourite.
        if (pref.getInt("fav_89", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));


        //============================یک برنامه از صدا استفاده کند.(فعلاً بیشتر برای تشخیص تماس میباشد)=======================================
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Both ringing and off-hook pause the player, but only after playback has started
                // and while it is playing. The idle state changes nothing, so resuming after a
                // call is left to onResume, which sees pause_button still enabled.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // play_button_1 is tested first. When it is false, the short-circuit returns
                    // before isPlaying is called on a player that may not exist yet.
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Call-state listening starts here and is turned off in onDestroy with LISTEN_NONE on the
        // same listener object.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //================================================================================================

        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the display on, dimmed, while this screen is in front.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Keeps the screen from turning fully off for up to 20 minutes (1200000 ms) while the
        // lesson is open. It is released in onPause and onDestroy, and taken again in onResume.
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram = (ImageButton) findViewById(R.id.instagram);
        // Opens an external web page. Setting change_page_button first makes onPause stop the
        // player and finish this screen if playback has started.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent http = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/huma.eng.ir/"));
                startActivity(http);

            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent http = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(http);

            }
        });

        // Opens an email composer prefilled with a share text. sendEmail finishes this activity
        // once the chooser starts.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                change_page_button = true;
                sendEmail();

            }
        });

        // Opens the messaging app with a prefilled text. sendSMS finishes this activity once the
        // app starts.
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                change_page_button = true;
                sendSMS();

            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);

        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The existence of g and of the copy the download manager saves under the public
                // Downloads folder with its own name are checked here.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.89.rar").exists()) {
                    Toast.makeText(Subject_89.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    // An enqueued download continues under the system service after this screen
                    // closes. Its progress shows in the notification bar rather than in this
                    // activity.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://quareto.huma.parsaspace.com/zips/lesson89.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Saved under the public Downloads folder with its own name, not at g. This is
                    // why the check above tests both locations.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.89.rar");
                    // Keeps the notification visible during the download and after it completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    {
                        Long.valueOf(downloadManager.enqueue(request));
                    }
                } else Toast.makeText(Subject_89.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);


        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        //****************************************************SLIDER*****************************************************************
        // slider start
        sliderLayout = (SliderLayout) findViewById(R.id.slider);//دریافت آی دی اسلایدر

        //************** تغییر گزینه
        DataSlider();

        final SwitchCompat switchButton = (SwitchCompat) findViewById(R.id.mySwitch);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isToggled) {

                // The first call redraws the slider for the old flag value. The removeAllSliders
                // and DataSlider calls in each branch then rebuild it for the new value.
                // DataSlider clears the layout each time, so the slides never pile up.
                DataSlider();
                if (isToggled) {//وقتی در حالت روشن است
                    Toast.makeText(Subject_89.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {//وقتی در حالت خاموش است.
                    Toast.makeText(Subject_89.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        //******** forward
        forw.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {
            // Example: with startTime 12000 and finalTime 60000, 17000 is within range, so the
            // player seeks to 17000. At 57000, 62000 is past the end, so the error toast shows.
            // Before the first play both values are 0, and 5000 > 0 refuses the step.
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
        //******** backward
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int temp = (int) startTime;
                // The test is strictly greater than zero. At 5000 ms the step is refused; at 5001
                // ms it moves to 1 ms.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //******************* next page
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task.
                // change_page_button is set after finish(), but onPause runs only after this
                // handler returns, so it still sees the flag.
                Intent intent = new Intent(Subject_89.this, Subject_90.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });
        //******************* previous page
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Previous lesson, with the same task flags and fade transition as the next
                // button.
                Intent intent = new Intent(Subject_89.this, Subject_88.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });

        //*** go to home page
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                change_page_button = true;

                // Home screen. The flag is set first, as in the other navigation handlers.
                Intent intent = new Intent(Subject_89.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        //******* go to INTER Page*******
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                change_page_button = true;

                Intent intent = new Intent(Subject_89.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // Download mp3
        initViews();
        // setListeners must follow initViews, because it attaches the listener to the downloadMp3
        // view that initViews looks up.
        setListeners();
        RunAnimation();
        // getInit binds the tx1 and tx2 fields, the seek bar and possibly the player. The play and
        // pause branches of onClick rely on these.
        getInit(); // func of progress bar controls
        final Typeface Farsi_Titr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface Farsi_Lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        // These locals shadow the tx1 and tx2 fields and point at different views (txt1 and txt2).
        // The time-label fields bound in getInit are not touched.
        TextView tx1 = (TextView) findViewById(R.id.txt1);
        tx1.setTypeface((Farsi_Lotus));
        TextView tx2 = (TextView) findViewById(R.id.txt2);
        tx2.setTypeface((Farsi_Titr));
        // txtJustify is reused for three paragraphs. Each gets the same 24 sp size, Lotus typeface
        // and line spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_89_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace((Farsi_Lotus));
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_89_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace((Farsi_Lotus));
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_89_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace((Farsi_Lotus));
        txtJustify.setLineSpacing(15);
        TextView tx6 = (TextView) findViewById(R.id.start);
        tx6.setTypeface((Farsi_Titr));
        TextView tx5 = (TextView) findViewById(R.id.end);
        tx5.setTypeface((Farsi_Titr));
        Typeface too = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView dss = (TextView) findViewById(R.id.txtt1);
        dss.setTypeface((too));



    }


    /**
     * Starts a blink animation on the heading. One rotate Animation instance is shared by all four
     * navigation buttons, so they turn in step.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);


        Animation r = AnimationUtils.loadAnimation(this, R.anim.rotate);
        r.reset();
        ImageButton ibN = (ImageButton) findViewById(R.id.next_button);
        ibN.clearAnimation();
        ibN.startAnimation(r);
        ImageButton ibM = (ImageButton) findViewById(R.id.inter_button);
        ibM.clearAnimation();
        ibM.startAnimation(r);
        ImageButton ibA = (ImageButton) findViewById(R.id.home_button);
        ibA.clearAnimation();
        ibA.startAnimation(r);
        ImageButton ibB = (ImageButton) findViewById(R.id.back_button);
        ibB.clearAnimation();
        ibB.startAnimation(r);
    }

    /**
     * Binds the time labels and seek bar, tints the bar, registers the play and pause listeners
     * again, then prepares a player only when the stored file looks complete.
     */
    public void getInit() {

        //Initializing
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);


        /******Sets the ColorFilter of the drawable******/
        int color = Color.RED;
        // The progress track is multiplied by the media_seekbar colour. The thumb is replaced by
        // solid red through SRC_IN.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button); //Play Button Initializing
        this.play_button.setOnClickListener(this);//ReInitializing

        pause_button = (ImageButton) findViewById(R.id.pause_button); //Pause Button Initializing
        this.pause_button.setOnClickListener(this);//Re Initializing


        // The file counts as complete only when the length read at construction equals 12358017
        // exactly. Any other size, including 0 for a missing file, gives the toast and a delete,
        // which does nothing for a missing file.
        if (f.exists() && length == 12358017) {


            // play_file is still true after this, so the first play press releases this player and
            // builds a new one from the same path.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson89.mp3"));
            // The seek bar range is the duration in milliseconds, so progress values and seekTo
            // positions share the same unit.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }


    /**
     * While playing, this sets progress to the current position and queues run for one second
     * later, which calls back here. Each such call installs a new listener that replaces the
     * previous one. When not playing, it shows the player's position, or 0 when no player exists.
     */
    public void seekUpdation() {

        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only drags by the user move playback, and only while the player is running.
                    // A drag while paused moves the bar alone, and the next refresh snaps it back
                    // to the player's position.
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
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }


    }

    /**
     * A 100 ms loop that refreshes startTime, the elapsed-time label and the bar. It stops
     * reposting itself once the player is paused or the file is gone. Play and onResume start it
     * again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {

            // Refreshed even on the last tick after a pause, so the forward and back buttons step
            // from the paused position.
            startTime = mediaPlayer.getCurrentPosition();

            if (f.exists() && mediaPlayer.isPlaying()) {


                // This shows whole minutes and the seconds left over, zero-padded to two digits. For
                // example, 65000 ms is shown as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                seek_bar.setProgress((int) startTime);
                // During playback this runs alongside the one-second run loop. This loop gives the
                // finer 100 ms updates.
                seekHandler.postDelayed(this, 100);
            }
        }
    };


    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Play and pause listeners are attached again on every click, which has no effect beyond
        // the first registration.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.downloadMp3:
                // The button stays enabled through every path, so it can be pressed again after a
                // failure or a stop.
                downloadMp3.setEnabled(true);
                // Only existence is tested here. A partial file does not stay behind, because
                // onPostExecute deletes the file when a transfer comes up short.
                if (f.exists()) {
                    Toast.makeText(Subject_89.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // Needs a connection and both flags. Otherwise the no-network toast shows,
                    // even when the block was caused by a flag.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder build1 = new AlertDialog.Builder(Subject_89.this);
                        build1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // The task starts before pDialog is created. Progress
                                        // updates are delivered on the main thread only after this
                                        // handler returns, so pDialog is set before
                                        // onProgressUpdate reads it.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class89.mp3");
                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_89.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Fixed text shown in place of the numeric progress
                                            // counts.
                                            pDialog.setProgressNumberFormat("11.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // Matches the 0 to 100 percentage that doInBackground
                                            // publishes.
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    // Stop finishes this instance and clears both flags,
                                                    // so the copy loop returns null at its next chunk
                                                    // and onPostExecute does nothing. It then deletes
                                                    // the partial file and restarts the screen with the
                                                    // same intent, and the new instance starts with both
                                                    // flags true.
                                                    Subject_89.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so only the stop button or the end
                                            // of the task closes the dialog.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Second server, with the same progress dialog and stop
                                        // behaviour as the first.
                                        new DownloadFileFromURL().execute("http://simurghhuma.parsaspace.com/class89.mp3");
                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_89.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("11.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_89.this.finish();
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
                        build1.create().show();

                    } else
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    // Reached after either outcome of the missing-file branch, so a false value
                    // left by a stop blocks at most one attempt.
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Audio focus is requested on every press. A refusal gives the same toast as a
                    // missing file.
                    boolean focusGranted = requestAudioFocusForMyApp(this);
                    if (f.exists() && focusGranted) {
                        if (play_file) {
                            // A player made in getInit is released before the new one replaces it.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // Same path as f, so the player reads the file the download task
                            // writes.
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson89.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // Labels use whole minutes and zero-padded seconds. For example, finalTime
                        // 700000 ms is 11 minutes and 40 seconds, shown as "11:40 >>".
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop. Pause stops it on its next tick.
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
                // after a failed start, fall through to the pause handling
            case R.id.pause_button:
                // Pause works only while playing. Pressed at any other time, it shows the download
                // toast.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    // Only the one-second loop is removed here. UpdateSongTime ends by itself on
                    // its next tick because the player is no longer playing.
                    seekHandler.removeCallbacks(run);
                    play_file = false;
                    // A disabled pause button is what stops onResume from restarting a pause made
                    // by the user. A call-time pause leaves the button enabled and can therefore
                    // resume.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Returns false when there is no active network, or when the active one is not connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }


    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromInternet) {

        if (fromInternet) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seek_bar.setProgress(progress);
            }
        }
    }

    /**
     * Unregisters the call listener and clears every queued seek and label callback before the
     * player is released, so no queued tick runs against a released player. Audio focus and the
     * wake lock are released after that.
     */
    @Override
    public void onDestroy() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onDestroy();

    }

    //----------------------onResume--------------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so a later pause that does not leave the screen does not stop playback.
        change_page_button = false;
        // Taken again with a fresh 20-minute timeout whenever the screen returns to the front.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // Restarts audio that was stopped while the user had not pressed pause, such as a pause
        // from the call listener. Calling UpdateSongTime directly restarts the label loop at once.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    //---------------------onPause---------------------------------
    @Override
    protected void onPause() {

        // The bar is zeroed while away. A running refresh loop moves it back to the player's
        // position.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // This activity is NOT visible anymore
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    //------------------------onBackPressed-----------------------------------------
    @Override
    public void onBackPressed() {

        // Stops the slider and, when playing, the player, then returns to the season list with an
        // EXIT extra. Both branches send the same intent. change_page_button also lets onPause
        // finish the screen if playback had started.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent MyIntent = new Intent(getApplicationContext(), SeasonThree3.class);


            MyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            MyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            MyIntent.putExtra("EXIT", true);
            startActivity(MyIntent);



        } else {

            Intent MyIntent = new Intent(getApplicationContext(), SeasonThree3.class);


            MyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            MyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            MyIntent.putExtra("EXIT", true);
            startActivity(MyIntent);



        }

    }

    //---------------------------------------------------ارسال ایمیل------------------------------------------------------------
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        // The recipient array holds a single space, as the composer receives it.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        // The subject and body are fixed Persian share texts with download and app links. The body
        // is sent as the EXTRA_TEXT extra.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 89 \n*شرح قانون پیش فروش آپارتمان ها)  \n وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 89 http://s9.picofile.com/d/8348754276/45d6cd63-ca93-467a-9222-a4ae7e044048/lesson89.rar  و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");

        try {
            // The screen finishes right after the chooser opens, so returning from the mail app
            // does not come back here.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //---------------------------------------------ارسال SMS-------------------------------------------------------------------------------
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        // The message text goes in the sms_body extra, and the address extra is empty.
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه89) \n فایل صوتی https://b2n.ir/audio89 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            // A missing messaging app ends up in the catch, and the screen stays open.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // ************************************************menu نوار بالای صفحه *******************************************************


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                // Tries the store app's market URI first. If no activity handles it, the same
                // details page opens over HTTP.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.itemSearch:
                // Each in-app destination sets the flag first, so onPause stops started playback
                // and finishes this screen.
                change_page_button = true;
                startActivity(new Intent(Subject_89.this, Search.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_89.this, About_us.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_89.this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_89.this, Porsesh.class));

                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_89.this, Contact.class));

                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the launcher. This activity is not finished directly, but
                // onPause sees the flag.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);


                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    // ******************************************* فونت فارسی *********************************************************************
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity, such
        // as applying the bundled fonts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }


    // ***************************************Download AsyncTask********************************************************************
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // The default onPreExecute is reached only while neither flag has been cleared by a
            // stop.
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
                // The flags are checked before the transfer and again for each chunk, so the loop
                // runs to the end of the stream, to an exception or to the stop button.
                if (dialog_1 && calling_button) {

                    // The first connection is used only to read the content length. url.openStream
                    // opens a second connection for the bytes themselves.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson89.mp3");//send the file to this location on your phone

                    // Reads 1 KB at a time through the 8 KB buffered stream, with a flag check and
                    // a progress update per chunk.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        // total is a long, so total * 100 is computed in long arithmetic. For
                        // example, 6,000,000 of 12,000,000 bytes publishes "50".
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        // A chunk is written only after the flag check, so a stop ends the loop
                        // without writing the chunk just read.
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // The URL string itself is the success signal. Every other path, including
                        // a short transfer, ends with null.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL, a network error or an unwritable path, is
                // logged, and the method then returns null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    // Streams already closed on the success path are closed again here, which has
                    // no effect. Closing failures are ignored.
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {

            // The published string is parsed back to the 0 to 100 value for the bar.
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }


        /**
         * After completing background task
         * Dismiss the progress dialog *
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a download that received every byte counts as finished. For example, a
            // download broken off at 80 percent is deleted, so f.exists() is false again and the
            // download button offers the servers once more.
            if (file_url != null) {
                // The file now exists, so the next tap on the download button shows the completed
                // message instead of the servers.
                pDialog.dismiss();
                Toast.makeText(Subject_89.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                // A null result reached here means an exception or a short transfer, so any
                // partial file is removed and the no-network toast shows.
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete(); //remove file
                }
                Toast.makeText(Subject_89.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Asks for long-lasting music-stream focus with no listener, so later focus loss is not
     * reported to this screen.
     */
    private boolean requestAudioFocusForMyApp(final Context c) {

        AudioManager mAudioManager = (AudioManager) c
                .getSystemService(Context.AUDIO_SERVICE);

        // request the audio focus and request for a long duration
        int result = mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // Only a granted request returns true. A failed or delayed result counts as a refusal.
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
    void releaseAudioFocusForMyApp(final Context c) {
        AudioManager mAudioManager = (AudioManager) c
                .getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }

    //*** Slider ****
    private void DataSlider() {
        // Show slider
        if (slider_change) {
            // Six remote images rotate every 4000 ms. Any existing slides are removed first, so
            // repeated calls never add duplicates.
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            TextSliderView textSliderView7 = new TextSliderView(this);
            textSliderView2.image("http://s8.picofile.com/file/8343828368/w512.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343828376/w513.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343828400/w514.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343828434/w515.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343828450/w516.jpg");
            textSliderView7.image("http://s8.picofile.com/file/8343828476/w517.jpg");
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.addSlider(textSliderView7);
            sliderLayout.setDuration(4000);


        }
        //**** Not Show
        else {
            // One local image with a 40000 ms duration, also replacing any existing slides.
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2909 only logs whether the first permission, the write permission, was granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2909: //we have a match!
                // Check Permissions Granted or not
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else Log.e("Permission", "Denied");
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be grants, so a grant of write alone does not create the
                // folder.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }

    }

    private void createDirectory() {
        // Same folder that f and g point into. mkdirs also creates the missing parent folder.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
