/*
 * Shows one lesson page: it records in shared preferences that lesson 128 was opened, lets the
 * user toggle it as a favourite, styles eight justified text blocks, and plays the lesson's MP3
 * from a fixed folder on external storage with a seek bar and time labels. When the MP3 is
 * missing, a server-choice dialog starts DownloadFileFromURL, which writes to the same path that
 * field f points to and reports progress in a ProgressDialog; a separate button queues the archive
 * with DownloadManager instead. Shared flags link the parts: dialog_1 and calling_button let the
 * stop button halt the background download, and play_button_1, pause_button's enabled state and
 * change_page_button decide whether onResume restarts playback and whether onPause stops it and
 * finishes the activity. The player is built in getInit only when the file has an exact expected
 * size, otherwise on the first play press.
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
import android.view.View.OnClickListener;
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
import java.io.Closeable;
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
 * Implements OnClickListener so the download, play and pause buttons all go through the single
 * onClick switch below, keyed on view id; the other buttons get their own anonymous listeners in
 * onCreate.
 */
public class Subject_128 extends AppCompatActivity implements OnClickListener {

    ImageButton downloadMp3, play_button, pause_button, forw, backb;
    SeekBar seek_bar;
    Button save_button, downloadPdf, downloadVideo, screen_off, zip_button;
    MediaPlayer mediaPlayer;
    Animation scale;
    public static int oneTimeOnly = 0;
    int quantity = 0;
    private TextView tx1, tx2;
    /**
     * Playback positions in milliseconds, kept as doubles and cast to int for seekTo and the seek
     * bar; startTime is refreshed by UpdateSongTime and by the play button, so the skip buttons
     * use the last refreshed value.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip steps in milliseconds, so 5000 is the five seconds announced by the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Read on the download's background thread inside the copy loop and written on the UI thread
     * by the stop button; volatile makes that write visible to the loop.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gate for showing the server dialog; only the stop button clears it, and every download click
     * sets it back to true before returning.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set once play has actually started the player, so while it is true mediaPlayer is non-null;
     * the call listener, onResume and onPause all test it before touching the player.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves for another screen, cleared again in onResume; onPause
     * stops the player and finishes the activity when it is set and playback was started.
     */
    boolean change_page_button = false;
    /**
     * onPause resets this to false at the end of each pause; while it is false, onPause goes on to
     * the navigation check.
     */
    boolean power_button_1 = false;
    /**
     * True until the first successful play press builds a fresh player from the file; afterwards
     * play only resumes the existing player from its current position.
     */
    boolean play_file = true;
    /**
     * Set to true just before the server dialog is built, so each server button goes on to create
     * and show pDialog.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider shows: true gives the five remote images, false the single local
     * drawable.
     */
    boolean slider_change = false;
    /**
     * Main-thread handler that carries both the one-second run loop and the 100 ms UpdateSongTime
     * loop; onDestroy clears every callback it still holds.
     */
    Handler seekHandler = new Handler();
    ImageButton GoToNewActivity, razavi, instagram, back_button;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    /**
     * Dim-screen lock taken for at most 20 minutes in onCreate and onResume, and released in
     * onPause and onDestroy only if still held, since the timeout can release it first.
     */
    protected PowerManager.WakeLock mWakeLock;
    ImageButton share_button, sms_button;
    /**
     * Must match the literal 123 passed to the first permission request in onCreate, because
     * onRequestPermissionsResult picks its branch by this value.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    SliderLayout sliderLayout;
    public static final int progress_bar_type = 0;
    /////////////دانلود فایل
    File root = Environment.getExternalStorageDirectory();
    /**
     * Target of both the downloader and the player; every path string built elsewhere in this
     * class must match this folder and name.
     */
    String filename = "lesson128.mp3";
    File f = new File(root.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is constructed, so getInit compares the size the file had
     * at that moment, not after a download in this same instance.
     */
    long length = f.length();

    String filename1 = "lesson128.rar";
    File g = new File(root.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی", filename1);
   /////////////// دانلود فایل
    private ProgressDialog pDialog;
    /**
     * Together with seekUpdation forms the one-second seek loop: seekUpdation posts this runnable,
     * which calls seekUpdation again; the pause button removes it from seekHandler to stop the
     * loop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            // keep updating the seek bar while the audio file exists
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    HashMap<String, String> Hash_file_maps;
    /**
     * Assigned only when the archive button queues a request; the returned download id is not
     * kept.
     */
    DownloadManager downloadManager;
    /**
     * Registered with the telephony service in onCreate and unregistered with LISTEN_NONE in
     * onDestroy, so it lives exactly as long as the activity.
     */
    PhoneStateListener phoneListener;
    /**
     * Builds the whole page in one pass: permissions, read and favourite markers, call handling,
     * wake lock, toolbar, button listeners, slider, player setup through getInit, and finally
     * fonts and texts.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.subject_128);


        //////////// درخواست مجوز دسترسی به ذخیره سازی
        // Check for permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request permissions if not granted!
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

        } else {

            // Runs only when both storage permissions are already granted; otherwise the folder is
            // created later, from the result handler for request code 123.
            createDirectory();

        }

        // A second request under code 2909 on Android 6.0 and later, checked on the write
        // permission only; its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Check if the Android Version is at least Marshmallow
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Request the storage permissions
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        //////////// درخواست مجوز دسترسی به ذخیره سازی

        //////////////////sharedPreference getApplicationContext
        final SharedPreferences pref;
        final SharedPreferences.Editor editor;
        // The Read_lessons file is shared by key: key_128 set to 1 marks this lesson as read, and
        // class_num is overwritten with 128 every time this page opens.
        pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("key_128", 1);
        editor.putInt("class_num", 128);
        editor.apply();
        /////////////////////////////
        ////////////////////تشخیص بوکمارک كردن//////////////////////
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Flips fav_128 between 0 and 1 and swaps the icon so that it always matches the stored
        // value after each tap.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pref.getInt("fav_128", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_128", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_128", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored value; any positive number counts as a favourite.
        if(pref.getInt("fav_128", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses playback when a call rings or is answered; play_button_1 is tested first, so
        // mediaPlayer is never touched before play has created and started it. Returning to idle
        // does not resume here; onResume restarts the player instead.
        phoneListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if ((state == TelephonyManager.CALL_STATE_OFFHOOK) || (state ==TelephonyManager.CALL_STATE_RINGING) ) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The system may give no telephony service, so registration is skipped when the manager is
        // null.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        @SuppressLint("InvalidWakeLockTag") final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Timeout worked out as 20 * 60 * 1000 = 1,200,000 ms, so the lock drops by itself after
        // 20 minutes even without a release call.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        //////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////اکستیویتی جاری//////////////////////
        final Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // setSupportActionBar above installed the toolbar, so getSupportActionBar returns it here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ////////////////////////////////////////اینستاگرام///////////////////////////

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Marks the exit as a page change so that onPause, which runs after the browser
                // opens, stops any started playback and finishes this activity.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);

            }
        });

        ////////////////////////////////////////وب سایت///////////////////////////

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://teacher-site.example/"));
                startActivity(intent);

            }
        });
        ////////////////////////////////////////ارسال ایمیل///////////////////////////

        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                change_page_button = true;

                sendEmail();

            }
        });
        ////////////////////////////////////////ارسال پیامک///////////////////////////

        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                change_page_button = true;

                sendSMS();

            }
        });
        ////////////////////////////////////////فایل فشرده/////////////////////////////

        zip_button = findViewById(R.id.zip_button);
        // Archive download handed to DownloadManager, which runs and reports it in a notification;
        // only the file at the request's own destination in the public Downloads folder counts as
        // present.
        zip_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the archive where the request below saves it counts as already downloaded.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.128.rar").exists()) {

                    Toast.makeText(Subject_128.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else if (isConnectingToInternet()) {

                    // Queued without keeping the id, so this screen never learns whether the
                    // transfer finished; the exists check above is the only test on a later tap.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson128.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.128.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    downloadManager.enqueue(request);
                } else {

                    Toast.makeText(Subject_128.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

            }
        });

        ///////////////////////////////////////////
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change is still false here, so the first call fills the slider with the single
        // local image.
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);

        // DataSlider runs once before and once after the flag change; each call clears all sliders
        // first, so only the second call, made with the new flag, decides what stays shown.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_128.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_128.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        forw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Allows a jump only if it stays within the track; with startTime 60000 and
                // finalTime 62000, 65000 exceeds the end and the error toast is shown instead.
                if ((int) startTime + forwardTime <= finalTime) {
                    startTime = startTime + forwardTime;
                    // seek to that duration
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT)
                            .show();
                }
            }

        });

        backb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Strictly greater than zero, so at startTime 5000 the result would be exactly 0
                // and the jump is refused.
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //////////////////بترفت درج گزیده جلسه بعد
        GoToNewActivity = findViewById(R.id.next_button);


        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next lesson in a cleared task without history, so this page does not
                // stay behind it on the back stack.
                Intent newActivity = new Intent(Subject_128.this, Subject_129.class);

                newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(newActivity);
                // Called after the next activity starts, on every navigation button here.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                // onPause only runs after this handler returns, so setting the flag after finish
                // still reaches it.
                change_page_button = true;



            }
        });
        //////////////////////////گزیده جلسه قبل
        GoToNewActivity = findViewById(R.id.back_button);


        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newActivity = new Intent(Subject_128.this, Subject_127.class);

                newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                change_page_button = true;



            }
        });

        //////////////////ترفت صفحه اصلی
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent newActivity = new Intent(Subject_128.this, MainActivity.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //////////////////ترفت الملل محاسبات
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent newActivity = new Intent(Subject_128.this, ThirdMainActivity.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        //get the control of buttons
        initViews();
        //set button click listener
        setListeners();
        RunAnimation();
        getInit();

        //Font
        Typeface font_till = Typeface.createFromAsset(this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font_text = Typeface.createFromAsset(this.getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView mt1 = (TextView)findViewById(R.id.txt1);
        mt1.setTypeface(font_text);

        //Text Justify Setting
        //txt2
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_128_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_till);
        txtJustify.setLineSpacing(15);

        //txt3
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_128_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_text);
        txtJustify.setLineSpacing(15);

        //txt4
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_128_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_till);
        txtJustify.setLineSpacing(15);

        //txt5
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_128_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_text);
        txtJustify.setLineSpacing(15);


        //txt6
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_128_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_till);
        txtJustify.setLineSpacing(15);

        //txt7
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_128_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_text);
        txtJustify.setLineSpacing(15);

        //txt8
        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_128_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_till);
        txtJustify.setLineSpacing(15);

        //txt9
        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_128_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_text);
        txtJustify.setLineSpacing(15);

        // Locals shadowing the tx1 and tx2 fields, but bound to the same views getInit already
        // stored, so the font reaches the labels that playback later updates.
        TextView tx1 = (TextView)findViewById(R.id.start);
        tx1.setTypeface(font_till);
        TextView tx2 = (TextView)findViewById(R.id.end);
        tx2.setTypeface(font_till);
        Typeface font_mor = Typeface.createFromAsset(this.getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView mt2 = (TextView)findViewById(R.id.txtt1);
        mt2.setTypeface(font_mor);
    }



    /**
     * Makes the lower title blink and starts a single shared rotate animation on the four
     * navigation buttons; each view has its animation cleared before the new one starts.
     */
    private void RunAnimation (){
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(b);

        ImageButton inter = (ImageButton) findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(b);

        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(b);

        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(b);
    }

    /**
     * Binds the time labels and seek bar, tints them, and registers play and pause again; it
     * builds the player only when the file exists and its size at construction equals exactly
     * 17278641 bytes. Any other size shows a toast and deletes the file, so the next download tap
     * starts from scratch.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY blends the seek track with the theme colour, while the thumb is replaced
        // outright with red by SRC_IN.
        seek_bar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if(f.exists() && (length == 17278641L)) {
            mediaPlayer = MediaPlayer.create(Subject_128.this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson128.mp3"));
            // The maximum is the duration in milliseconds, so progress values throughout the class
            // are player positions in milliseconds.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else{  Toast.makeText(Subject_128.this, R.string.download_text, Toast.LENGTH_LONG).show();
        f.delete();
        }
    }

    //handler to change seekBarTime
    public void seekUpdation() {
        // Reschedules itself through run once per second, but only while playing. When paused, the
        // bar shows the player's position, and without a player it is reset to 0; the loop stops.
        // The seek listener is attached again on every tick.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            //seekBar change listener
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    //method to write code to change the progress of seek bar
                    if (fromUser && mediaPlayer.isPlaying()) {

                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);

                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {//Method to start when on touch
                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {//Method to stop when we stop touching

                }
            });
        } else if (mediaPlayer != null)
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else
            seek_bar.setProgress(0);
    }

    //initialize the objects
    private void initViews() {
        // Must run before setListeners, which registers this button with the activity's onClick.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }


    //initialize the listeners
    private void setListeners() {

        downloadMp3.setOnClickListener(this);

    }

    /**
     * Streams an MP3 from the URL given to execute into the path of field f. doInBackground
     * returns that URL only when the whole file arrived, otherwise null, and onPostExecute uses
     * that to show success or delete the partial file. Clearing dialog_1 or calling_button makes
     * every stage do nothing further.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {

           // Skips the base call when the stop button has already cleared the flags.
           if(dialog_1&&calling_button) {
               super.onPreExecute();
           }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // If the flags were cleared before the task ran, nothing is opened and the method
                // falls through to return null.
                if(dialog_1&&calling_button) {
                    URL url = new URL(f_url[0]);
                    // This first connection only supplies the content length; openStream below
                    // opens a second connection that carries the actual bytes.
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson128.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;

                    // The flags are checked before every read, so a stop ends the copy after at
                    // most one more 1024-byte chunk, leaving total short of the length so the
                    // method returns null.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow before the division;
                            // with 2000 bytes expected and 1024 received, 102400 / 2000 = 51 is
                            // published.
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
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                    return null;
                }
            } catch (Exception e) {
                // Any failure, including a connection or write error, is logged and ends at the
                // final return null, which onPostExecute treats as a failed transfer.
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
            } finally {
                // Covers the exception paths; on success the streams were already closed above,
                // and closing them again here has no effect.
                closeQuietly(input);
                closeQuietly(output);
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if(dialog_1&&calling_button) {
                // Receives the whole-number percentage string from publishProgress; pDialog's
                // maximum is 100 to match.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);

            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a transfer whose whole file arrived counts as a finished download. Otherwise,
            // including a transfer that failed before publishing any progress, the partial file is
            // deleted so that later exists() checks do not take it as complete.
            if(file_url != null) {
                // pDialog is set on the UI thread right after execute, in the same click handler,
                // so it is assigned before this callback runs.
                pDialog.dismiss();
                Toast.makeText(Subject_128.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else{
                pDialog.dismiss();
                if(f.exists())
                    f.delete();
                Toast.makeText(Subject_128.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Dispatches on view id. Play and pause are registered again on each click, and a play press
     * that throws ActivityNotFoundException continues into the pause branch.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        int id = view.getId();

        switch (id) {

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // An existing file counts as downloaded; partial files are not left behind,
                // because a failed transfer deletes the file in onPostExecute.
                if (f.exists()) {
                    Toast.makeText(Subject_128.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // Needs a network connection and both flags; the stop button clears them just
                    // before it restarts the activity, and this handler sets dialog_button back to
                    // true at its end.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Each of the two buttons starts the same task with a different server
                        // address and then builds the progress dialog.
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        // Executing async task to load the file
                                        // Passing uri as arguement
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class128.mp3");
                                        if(on_pouse) {
                                            pDialog = new ProgressDialog(Subject_128.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Replaces the numeric counter under the bar with
                                            // fixed text, so the dialog shows the file size
                                            // instead of progress out of 100.
                                            pDialog.setProgressNumberFormat("16.8مگابایت");/////
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop clears the three flags so that the copy loop
                                            // exits and onPostExecute returns early, deletes the
                                            // partial file, and then finishes and restarts this
                                            // activity with its own intent.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    Intent intent = getIntent();
                                                    startActivity(intent);
                                                }
                                            });
                                            // set progress style
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancellable, so only the stop button or the end
                                            // of the task closes the dialog.
                                            pDialog.setCancelable(false);
                                            // show the dialog
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        // Executing async task to load the file
                                        // Passing uri as arguement
                                        new DownloadFileFromURL().execute("http://mirror.example/class128.mp3");
                                        if(on_pouse) {
                                            pDialog = new ProgressDialog(Subject_128.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("16.8مگابایت");/////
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
                                                    f.delete();
                                                    Intent intent = getIntent();
                                                    startActivity(intent);
                                                }
                                            });
                                            // set progress style
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            // show the dialog
                                            pDialog.show();
                                        }
                                    }
                                });
                        AlertDialog dialog = builder.create();
                        // To show
                        dialog.show();
                    }
                    else{
                        Toast.makeText(Subject_128.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Runs on every path of the download branch, so dialog_button is always true
                    // again once the click is handled.
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    boolean requestAudioFocusForMyApp;
                    {
                        // Audio focus is requested on every play press; when focus is refused, the
                        // else branch shows the same toast as a missing file.
                        requestAudioFocusForMyApp = requestAudioFocusForMyApp(Subject_128.this);
                    }

                    if(f.exists()&&requestAudioFocusForMyApp){
                        //////////////////////
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_128.this, Uri.parse(Environment.getExternalStorageDirectory()
                                    .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson128.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        //////////////////////
                        mediaPlayer.start();
                        // Starts the one-second seek loop; the 100 ms UpdateSongTime loop is
                        // posted further down.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists()) {
                            if (play_button.isEnabled()) {
                                // Reads the total length and current position so the end label and
                                // the first value of the start label are correct before
                                // UpdateSongTime runs.
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();

                                // Shows whole minutes and the leftover seconds with zero
                                // padding. For example, 125000 ms gives 2 and 125 - 120 = 5, shown
                                // as "2:05 >>".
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
                                // Starts the 100 ms label loop, which stops by itself as soon as
                                // the player is no longer playing.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(Subject_128.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();

                }
                // on failure, falls through to the pause handling

            case R.id.pause_button:
                // Removing run stops the one-second loop, and the single seekUpdation call that
                // follows leaves the bar at the paused position. Disabling pause stops onResume
                // from restarting the player.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }
                else {
                    Toast.makeText(Subject_128.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as offline.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if ((fromUser) && (f.exists())) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Releases each resource in turn: wake lock if still held, call listener, queued runnables,
     * player, then audio focus, before the base call.
     */
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback, so neither run nor UpdateSongTime fires
        // against a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A return to this page is not a page change, so the flag is cleared before the next
        // onPause tests it.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Restarts playback whenever it was started once and is not running now, unless the pause
        // button paused it. That includes after a call pause. UpdateSongTime then reschedules
        // itself every 100 ms while playing.
        if(play_button_1 && pause_button.isEnabled()) {
            // play_button_1 being true guarantees the player exists here; UpdateSongTime is run
            // directly to restart the label loop at once.
            if (!mediaPlayer.isPlaying()) {

                mediaPlayer.start();

                UpdateSongTime.run();
            }
        }
    }

    /**
     * Reads the position every 100 ms while playing and writes it as "<< m:ss"; for example 65000
     * ms gives 1 minute and 65 - 60 = 5 seconds, shown as "<< 1:05". The first read is done before
     * the playing check, so startTime also follows a paused player.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if(f.exists() && mediaPlayer.isPlaying()) {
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
     * Resets the seek bar display, drops the wake lock, and stops and finishes only when playback
     * was started and a navigation handler set change_page_button; a plain trip to the background
     * keeps playing.
     */
    @Override
    protected void onPause() {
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

        // Stops automatic cycling so the slider does not keep changing images while the screen is
        // leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;

        if (f.exists()) {

            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent newActivity = new Intent(getApplicationContext(), SeasonThree5.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                newActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                newActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newActivity.putExtra("EXIT", true);
                startActivity(newActivity);

            }

            else {
                Intent newActivity = new Intent(getApplicationContext(), SeasonThree5.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                newActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                newActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newActivity.putExtra("EXIT", true);
                startActivity(newActivity);

            }
        }
         else {
            Intent newActivity = new Intent(getApplicationContext(), SeasonThree5.class);
            newActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newActivity.putExtra("EXIT", true);
            startActivity(newActivity);

        }

    }

    /**
     * Builds a share mail with a fixed subject and a body describing the session with download
     * links, and opens the chooser; the activity finishes only if the chooser started, since a
     * thrown exception skips finish.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // A single-space recipient only fills the To field, so the user types the real address.
        String[] TO = {" "};


        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        emailIntent.putExtra(Intent.EXTRA_TEXT, "" + "نرم افزار Huma (جلسه 128 \n" +
                "*نحوه تشخیص کیفیت و درجه بندی بلوک یونیلیتی برای سقفهای تیرچه بلوک. معرفی آتروکیور۲ جهت محافظت آب داخل بتن جهت تبخیر نشدن \n " +
                "*شرح ضریب فرهنگی! در آئین نامه آبا \n " +
                "*نحوه ارائه مباحث زلزله توسط ناظرین برای مالکین و پیمانکاران بمنظور تسلط روانی بر آنها)  \n " +
                "وب سایت آقای مهندس آرش نمونه http://teacher-site.example و \n " +
                "لینک دانلود فایل جلسه 128  http://s9.picofile.com/d/8348794968/4c4666fc-9fd3-41f7-b699-a1699711ebcf/lesson128.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://collection.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://short.example/app ");
        try {

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_128.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled body of links and an empty address; as with email,
     * finish runs only if startActivity did not throw.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه128) \n " +
                "فایل صوتی https://short.example/audio128 و \n " +
                "لینک اپ https://short.example/app و \n " +
                "وب سایت https://www.teacher-site.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_128.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item except the store link sets change_page_button, so leaving for the store keeps
        // playback running through onPause.
        switch (item.getItemId()) {

            case R.id.stt:

                change_page_button = true;

                Intent activity1 = new Intent(Subject_128.this, Courses_main_page.class);
                startActivity(activity1);
                return true;
            case R.id.idea_1:

                // Tries the store app through a market URI first and falls back to the web store
                // page when no app handles it.
                Uri markURI = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, markURI);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));

                }
                return true;

            case R.id.about_us:

                change_page_button = true;

                Intent activity2 = new Intent(Subject_128.this, About_us.class);
                startActivity(activity2);
                return true;
            case R.id.contact:

                change_page_button = true;

                Intent activity3 = new Intent(Subject_128.this, Contact.class);
                startActivity(activity3);
                return true;
            case R.id.itemSearch:

                change_page_button = true;

                //Search activity here
                Intent Search_activity = new Intent(Subject_128.this, Search.class);
                startActivity(Search_activity);
                return true;

            case R.id.question:

                change_page_button = true;

                Intent Porsesh = new Intent(Subject_128.this, Porsesh.class);
                startActivity(Porsesh);
                return true;

            case R.id.exit:

                change_page_button = true;

                // Sends the user to the home screen without finishing; because the flag is set,
                // onPause then stops started playback and finishes this activity.
                Intent MyIntent = new Intent(Intent.ACTION_MAIN);
                MyIntent.addCategory(Intent.CATEGORY_HOME);
                MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(MyIntent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity, for
        // example to apply fonts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Requests permanent music focus with no listener, so this class is never told about a later
     * loss of focus; it returns true only for AUDIOFOCUS_REQUEST_GRANTED.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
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
        // Uses the same null listener as the request, so it matches that request.
        am.abandonAudioFocus(null);
    }
    //////////////////////////////////
    private void DataSlider(){

        if(slider_change){

            sliderLayout.removeAllSliders();
            // Set string url images

            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView1
                    .image("http://s8.picofile.com/file/8344285842/w728.jpg");

            textSliderView2
                    .image("http://s8.picofile.com/file/8344285868/w729.jpg");

            textSliderView3
                    .image("http://s8.picofile.com/file/8344285876/w730.jpg");

            textSliderView4
                    .image("http://s9.picofile.com/file/8344285892/w731.jpg");

            textSliderView5
                    .image("http://s8.picofile.com/file/8344285926/w732.jpg");


            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);
        }
        else{
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);

        }
    }

    /**
     * Creates the lesson folder and any missing parent folders; the result of mkdirs is not
     * checked, so a failure only shows up later when a file is written.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Closes a stream if it is present and ignores any IOException, so cleanup in a finally block
     * cannot replace the original error; null is allowed.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Code 2909 only logs the first result. Code 123 creates the folder only when both results,
     * write and read in request order, are granted; an empty or one-item array skips it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {

                // When request is cancelled, the results array are empty
                if ((grantResults.length > 0) &&
                        (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                    // Permissions are granted
                    Log.e("Permission", "Granted");

                } else {

                    // Permissions are denied
                    Log.e("Permission", "Denied");
                }

                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
        }
    }
}
