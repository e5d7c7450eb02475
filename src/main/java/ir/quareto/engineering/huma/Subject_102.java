/*
 * Runs one lesson screen: justified lesson text, an image slider, navigation, share and favourite
 * controls, an archive download handed to the system download manager, and an MP3 player for audio
 * that a background task fetches into a fixed folder on external storage. The lesson file f is the
 * state most of the code shares: screen setup, play, pause and both refresh loops consult it
 * before using the player, and the download task writes it. The download runs on a worker thread
 * and watches two volatile flags that its stop button clears. change_page_button, set by handlers
 * that leave the screen, tells onPause whether to stop playback and finish. Two Handler runnables,
 * one ticking each second and one each 100 ms, move the seek bar and time label while audio plays,
 * and onDestroy removes them and releases the player, wake lock, call listener and audio focus.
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
 * One activity serves the whole lesson screen and is itself the click listener for the play, pause
 * and MP3 download buttons, which onClick tells apart by view id; the other controls get their own
 * anonymous listeners in onCreate.
 */
@SuppressWarnings("deprecation")
//اول یک کلاس عمومی می سازیم که به عنوان فعالیت عمل کند AppCompatActivity

public class Subject_102 extends AppCompatActivity implements View.OnClickListener {

    ImageButton instagram;
    ImageButton razavi;
    ImageButton share_button;
    ImageButton sms_button;
    Button save_button;
    Button zip_button;
    Button screen_off;
    ImageButton GoToNewActivity;
    TextView txtTwo;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;

    /**
     * Reassigned for each justified paragraph in onCreate; after setup it refers to the last one
     * styled, the txt15 view.
     */
    JustifiedTextView txtJustify;

    /**
     * Matched in onRequestPermissionsResult, where a grant of both storage permissions under this
     * code creates the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static final int progress_bar_type = 0;

    private ProgressDialog pDialog;

    DownloadManager downloadManager;
    PhoneStateListener phoneListener;

    private TextView tx1, tx2;
    /**
     * Playback position and total length in milliseconds, refreshed from the player when play is
     * pressed and by UpdateSongTime while playing; the skip buttons read and move startTime.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip steps in milliseconds: 5000 ms is the five seconds named in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    ImageButton backb, forw;
    MediaPlayer mediaPlayer;
    ImageButton play_button;
    ImageButton pause_button;
    ImageButton back_button;
    ImageButton downloadMp3;
    Button downloadPdf , downloadVideo;
    public static int oneTimeOnly = 0;
    boolean isPlaying = false;
    /**
     * Marked volatile because doInBackground reads it on the task's worker thread while the stop
     * button clears it on the main thread; once it is false, the byte loop ends at its next chunk
     * and the progress and completion callbacks do nothing.
     */
    volatile boolean dialog_1 = true;
    /**
     * Required by the download button; set true again at the end of that branch and cleared only
     * by the stop button.
     */
    boolean dialog_button = true;
    /**
     * Shares dialog_1's role and threading; the download button also requires it, so after a stop
     * this instance starts no new download.
     */
    volatile boolean calling_button = true;
    /**
     * Set true on the first successful play; the call listener, onResume and onPause act on the
     * player only once it is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by handlers that leave this screen and cleared in onResume; onPause stops playback and
     * finishes only when it is set, so a pause with it clear leaves the lesson playing.
     */
    boolean change_page_button = false;
    /**
     * onPause requires it to be false before stopping playback and resets it to false after each
     * pause.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play creates the player from the file; after that, and after any pause,
     * play resumes the existing player instead of building a new one.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown, so either server button builds the progress
     * dialog after starting the task.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true loads seven remote images, false one bundled
     * drawable; the switch in onCreate sets it.
     */
    boolean slider_change = false;
    int quantity = 0;
    /**
     * Built while the activity object is constructed on the main thread, so both refresh runnables
     * posted to it run on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();

    Animation scale;

    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson102.mp3";
    /**
     * Lesson MP3 location under two nested folders on external storage; createDirectory makes the
     * folders, the download task writes this exact path, and the player is built from the same
     * path string.
     */
    File f = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * Read once when the activity object is constructed, before any download in this instance;
     * getInit compares it with a fixed byte count, so a file finished later passes that check only
     * in a new instance.
     */
    long length = f.length();

    String filename1 = "lesson102.rar";
    /**
     * Archive location checked by the zip button alongside the public Downloads copy that the
     * download manager writes.
     */
    File g = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);

    // به روز رسانی دوره ای سیک بار در زمان پخش
    Runnable run = new Runnable() {
        @Override
        public void run() {
            // The existence check keeps seekUpdation from running once the file is gone;
            // seekUpdation reposts this runnable every second while playing, so the loop ends when
            // playback stops or pause removes it.
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    // دستکاری قفل سخت افزاری برای به حالت خواب رفتن صفحه
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Setup runs in order: storage permission and lesson folder, read and favourite flags, call
     * listener, wake lock, toolbar and link buttons, download and player buttons, slider, skip and
     * navigation buttons, then views, animations, player loading and fonts.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {// تعریف متدی که با باز شدن صفحه نمایش این دستورات اجرا شود
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_102);//اتصال فایل طراحی که صفحه نمایش را می سازد
        // The storage permission is requested with code 123 only when either permission is
        // missing. createDirectory runs here when both are already granted, and from
        // onRequestPermissionsResult once both are granted through the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        boolean canWrite = true;
        // Below API 23 permissions are granted at install, so canWrite stays true and no second
        // request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        if (!canWrite && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String [] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
            // This runs right after the request above without waiting for its answer, so with
            // write access missing on API 23 and up a second request with code 2909 follows; its
            // result is only logged.
            requestPermissions(PERMISSIONS_STORAGE, 2909);
        }

        // تعریف  و دستکاری محیط تنظیمات برنامه
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // One preferences file holds per-lesson flags under keys suffixed with the lesson number;
        // opening this screen marks lesson 102 as read and overwrites the class number with 102.
        final SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_102", 1); // تعریف متغیر key و نگهداری داده
        editor.putInt("class_num", 102); // به معنی صفحه نمایش 102
        editor.apply();  // تمام کردن و اعمال تغییرات در محیط تنظیمات


        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Toggles fav_102 between 0 and 1 and swaps the icon to match; a missing key reads
                // as 0, so the first tap marks the lesson as a favourite.
                if (pref.getInt("fav_102", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_102", 1);
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_102", 0);
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Restores the icon when the screen opens: any stored value above 0 shows the favourite
        // drawable.
        if (pref.getInt("fav_102", 0) > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //***************************** CALL LISTENER ***************************


        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Ringing or an answered call pauses the player only if play has been pressed and
                // audio is running; otherwise the method returns before the super call. Idle does
                // nothing, so playback is not resumed here after the call ends.
                switch (state) {

                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1 && mediaPlayer.isPlaying()) {

                            mediaPlayer.pause();
                        } else {
                            return;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;

                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1 && mediaPlayer.isPlaying()) {

                            mediaPlayer.pause();
                        } else {
                            return;
                        }
                }
                super.onCallStateChanged(state, incomingNumber);

            }
        };

        TelephonyManager mgr;

        mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // Registration lasts until onDestroy, which passes LISTEN_NONE for the same listener
            // object; a null telephony service simply skips call handling.
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }



        PowerManager mgr1 = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
        // A screen-dim lock keeps the display on while a lesson plays; the timeout of 20 * 60 *
        // 1000 = 1,200,000 ms releases it on its own if neither onPause nor onDestroy does so
        // first.
        mWakeLock = mgr1.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 Minutes*/);



        // *************************** FOOTER BUTTONS *****************************


        // دکمه جهت تنظیم فعالیت نوار بالای صفحه(پائین صفحه)
        Toolbar toolbar = findViewById(R.id.toolbar);  // یک نوع والریابل جدید تعریف میکنیم از نوع ابزار که کلیه دکمه ها و دستورات عمل موجود بر ابزار اعمال خواهد شد
        setSupportActionBar(toolbar);    // اضافه کردن دستور مربوط به ابزار بر منوی برنامه

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {  // برای نسخه های SDK 19 و بالاتر
            // After setSupportActionBar, this returns the bar backed by the toolbar found above.
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);                               // فعال کردن آیکون برای برگشت به منوی قبلی
        }


        // دکمه جهت اتصال به صفحه اینستاگرام
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks that the screen is being left, so onPause stops playback and finishes this
                // activity if play had been pressed; the page opens in whatever app handles the
                // address.
                change_page_button = true;
                Intent instagram = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example.account/")); // لینک آدرس در داخل کوتیشن و فایل آی پی یا لینک همانی است که می خواهید وصل شوید
                startActivity(instagram);
            }
        });

        // دکمه جهت اتصال به وب سایت
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the profile button: flag the page change, then let the system pick a
                // viewer for the site address.
                change_page_button = true;
                Intent razavi = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://engineer-site.example/")); // لینک آدرس در داخل کوتیشن و فایل آی پی یا لینک همانی است که می خواهید وصل شوید
                startActivity(razavi);

            }
        });

        // دکمه اشتراک گذاری در فضای وب
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail finishes this activity after launching the chooser; the flag makes the
                // onPause that follows stop any started playback.
                change_page_button = true;

                sendEmail();
            }
        });

        // دکمه ارسال پیامک
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same pattern as share: flag the page change, then hand the prefilled message to
                // an SMS app.
                change_page_button = true;

                sendSMS();

            }
        });

        // دکمه دانلود فایل فشرده
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The archive is queued only if it is neither at g's path nor where the request
                // saves it, and a network is connected.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.102.rar").exists()) {

                    Toast.makeText(Subject_102.this,R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {
                        // The download manager runs the transfer outside this activity, so the
                        // archive keeps downloading after the screen closes; its notification
                        // shows progress and stays after completion.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson102.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);

                        // The public Downloads name here must match the second existence check
                        // above, or a finished archive would be fetched again.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.102.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_102.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });




        // دکمه جلو افتادن ۵ ثانیه
        forw = (ImageButton) findViewById(R.id.forward);
        // دکمه عقب افتادن ۵ ثانیه
        backb = (ImageButton) findViewById(R.id.backb);


        // فراخوانی و اتصال دکمه شروع پخش صدا
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause are wired to this activity's onClick here and again in getInit and
        // onClick; setting the same listener again just replaces it.
        play_button.setOnClickListener(this);

        // فراخوانی و اتصال دکمه مکث پخش صدا
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change is still false here, so the slider starts with the single bundled image.
        DataSlider();



        final SwitchCompat myswitch = (SwitchCompat) findViewById(R.id.mySwitch);
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // DataSlider runs first with the old flag and again after the flag changes; since
                // it empties the slider each time, only the second fill remains, matching the
                // switch position.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_102.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_102.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }
            }
        });

        // اتصال دکمه جلو افتادن به ۵ ثانیه و تعریف عملکرد آن
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // startTime is only as fresh as the last UpdateSongTime tick or play press.
                // Example: at 12000 ms of a 60000 ms track, 17000 <= 60000, so the player jumps to
                // 17000; at 57000, 62000 exceeds the length and only the error toast shows.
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

        // اتصال دکمه عقب افتادن به ۵ ثانیه و تعریف عملکرد آن
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The target must stay above zero: from 12000 ms the player goes to 7000, but from
                // exactly 5000 ms the target 0 is rejected with the error toast.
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

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button); // next season

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Starts the next lesson in a new task that clears the current one, so this screen
                // is not left behind it in the back stack.
                Intent open_Main = new Intent(Subject_102.this, Subject_103.class);
                open_Main.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(open_Main);
                Subject_102.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);   // تعریف جهت تمام کردن کلیه توابع و بستن برنامه
                change_page_button = true;
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);// دکمه برگشت به صفحه قبلی

        GoToNewActivity.setOnClickListener(new View.OnClickListener() { // تعریف عملیات بعد از کلیک کردن بر دکمه
            public void onClick(View view) {

                // Same launch pattern as the next button, aimed at the previous lesson.
                Intent open_Main = new Intent(Subject_102.this, Subject_101.class);
                open_Main.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(open_Main);
                Subject_102.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);   // تعریف جهت تمام کردن کلیه توابع و بستن برنامه
                change_page_button = true;
            }
        });


        // دکمه برگشت به صفحه اول

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                change_page_button = true;

                // Same new-task launch, aimed at the main screen; this screen then closes with
                // finish rather than a process exit.
                Intent open_Main = new Intent(Subject_102.this, MainActivity.class);
                open_Main.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(open_Main);
                Subject_102.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // جهت برگشت به صفحه list view ارسال جواب

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                change_page_button = true;

                // Same launch as the home button, aimed at the lesson list screen.
                Intent open_Main = new Intent(Subject_102.this, ThirdMainActivity.class);
                open_Main.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(open_Main);
                Subject_102.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // *************************** TEXTVIEW TYPOGRAPHY ***************************
        initViews(); // سهولت در استفاده مجدد از دکمه ها
        // setListeners depends on initViews having found downloadMp3, so the two calls must stay
        // in this order.
        setListeners();
        RunAnimation();
        // getInit must follow the play and pause lookups; it builds the player only if the lesson
        // file is complete.
        getInit();
        Typeface creditcard = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf"); // دستکاری فونت آیکونیک
        // Both typefaces are loaded once and shared by all the text views below.
        Typeface titr = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(titr);

        // Each justified paragraph gets its text from a string resource, a 24 sp size, a face and
        // line spacing 15; the same field is reused for each view in turn.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_102_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(creditcard);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_102_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_102_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_102_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(creditcard);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_102_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_102_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        // These two keep the text from the layout and only take a face.
        TextView txt8 = (TextView) findViewById(R.id.txt8);
        txt8.setTypeface(creditcard);
        TextView txt9 = (TextView) findViewById(R.id.txt9);
        txt9.setTypeface(titr);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_102_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_102_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_102_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_102_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(creditcard);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_102_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt15);
        txtJustify.setText(getString(R.string.class_102_14));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);


        // Footer labels, including the start and end labels that getInit binds as tx1 and tx2 for
        // the playback times.
        TextView txtt1 = (TextView) findViewById(R.id.txtF1);
        txtt1.setTypeface(creditcard);
        TextView txtt2 = (TextView) findViewById(R.id.txtF2);
        txtt2.setTypeface(creditcard);
        TextView txtt3 = (TextView) findViewById(R.id.txtF3);
        txtt3.setTypeface(creditcard);
        TextView txtt4 = (TextView) findViewById(R.id.txtF4);
        txtt4.setTypeface(creditcard);
        TextView txtt5 = (TextView) findViewById(R.id.txtF5);
        txtt5.setTypeface(creditcard);
        TextView txtt6 = (TextView) findViewById(R.id.txtF6);
        txtt6.setTypeface(creditcard);
        TextView txtt7 = (TextView) findViewById(R.id.start);
        txtt7.setTypeface(creditcard);
        TextView txtt8 = (TextView) findViewById(R.id.end);
        txtt8.setTypeface(creditcard);




        // The blinking title set up in RunAnimation uses this third face.
        Typeface altitr = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf"); // دستکاری فونت آیکونیک
        TextView txtt9 = (TextView) findViewById(R.id.txtt1);
        txtt9.setTypeface(altitr);

    }


    /**
     * Starts a blink on the title and one shared rotate animation on four footer buttons, so the
     * buttons turn in step; clearAnimation drops whatever each view was running before its new
     * start.
     */
    private void RunAnimation() {
        // چشمک زدن عنوان و چرخش دکمه های پائین صفحه
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();

        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton next_button = (ImageButton) findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(b);


        ImageButton next_button2 = (ImageButton) findViewById(R.id.inter_button);
        next_button2.clearAnimation();
        next_button2.startAnimation(b);

        ImageButton next_button3 = (ImageButton) findViewById(R.id.home_button);
        next_button3.clearAnimation();
        next_button3.startAnimation(b);


        ImageButton next_button4 = (ImageButton) findViewById(R.id.back_button);
        next_button4.clearAnimation();
        next_button4.startAnimation(b);
    }

    //**************************************** VOCAL PART********************************************


    public void getInit() {
        // فراخوانی و اتصال توضیحات به سیک بالا
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        // فراخوانی سیک بار برای جابه جایی سک قابل تنظیم صوت و تعریف میزان و نحوه اتصال آن
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // seekbar is the same view as seek_bar; the track is tinted with the media colour by
        // multiplying, while SRC_IN paints the thumb solid red within its own shape.
        SeekBar seekbar = findViewById(R.id.seek_bar);
        seekbar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        int colorId = Color.RED;
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        seekbar.getThumb().setColorFilter(colorId, mode);

        // فراخوانی کلاس ImageButton به نام play_button برای شروع صدا
        play_button = (ImageButton) findViewById(R.id.play_button); // صدا زدن عکس موجود در فایل resources->drawable
        play_button.setOnClickListener(this);

        // فراخوانی کلاس ImageButton به نام pause_button برای شروع صدا
        pause_button = (ImageButton) findViewById(R.id.pause_button);// صدا زدن عکس موجود در فایل resources->drawable
        pause_button.setOnClickListener(this);

        // Only a file present at construction with exactly the expected byte count is treated as
        // complete. Otherwise the toast asks for a download and any partial file is deleted,
        // leaving mediaPlayer null until play finds the file and builds one.
        if (f.exists() && length == 13414545) {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson102.mp3"));
            // The max is the duration in milliseconds, so every progress value is a playback
            // position in milliseconds.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

           Toast.makeText(this,R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    //Handler
    public void seekUpdation() {

        // The self-rescheduling stops as soon as playback stops or the file disappears, and the
        // bar then shows the player's position (0 without a player).
        if (f.exists() && mediaPlayer.isPlaying()) {

            // Progress is the player position in milliseconds; reposting run for one second later
            // keeps the loop going only while this branch is taken.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // A new listener replaces the previous one on every tick. Only drags made while audio
            // is playing seek the player; setProgress calls from code arrive with fromUser false
            // and are ignored.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                // دستکاری جابه جایی سک قابل تنظیم به وسیله کاربر
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }  // طول سک قابل تنظیم به وسیله تعریف جابه جایی ابتدا و انتهای آن

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else if (mediaPlayer != null) {
            // Paused or stopped: show the player's last position once and let the loop end.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }

    }

    /**
     * Looks up the MP3 download button, which setListeners then wires to this activity's onClick.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    /**
     * Must run after initViews; the download button's click lands in onClick's downloadMp3 case.
     */
    private void setListeners() {
        // دکمه جهت اتصال به صفحه لینک دانلود فایل صوتی
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Dispatches by view id between the MP3 download, play and pause. The play and pause listeners
     * are set again on each click, which leaves them pointing at this same activity.
     */
    @Override
    public void onClick(View view) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {

            // موتور عمل دانلود MP3
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // Presence alone counts as downloaded here; the size check happens in getInit when
                // the screen is built.
                if (f.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true; // در غیر این صورت شرط زیر را بررسی کن

                } else {

                    if (isConnectingToInternet() && dialog_button && calling_button) { //در صورت اتصال به شبکه

                        // Clears any earlier partial file before a server is chosen; the task
                        // creates the file again from its first byte.
                        f.delete();
                        on_pouse = true;

                        dialog_button = true;

                        // The dialog offers two servers for the same MP3; either button starts a
                        // DownloadFileFromURL and then shows a progress dialog with a stop button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder
                                .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {

                                    @Override
                                    // تعریف File Path جهت دانلود
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The task starts before pDialog is built, but its
                                        // progress and completion callbacks are posted to the main
                                        // thread and run after this click handler returns, so
                                        // pDialog is assigned by then.
                                        new DownloadFileFromURL()
                                                .execute("https://audio1.example/files/class102.mp3");

                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_102.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed size label is shown beside the percentage;
                                            // the bar itself runs 0 to 100 from the percentages
                                            // the task publishes.
                                            pDialog.setProgressNumberFormat("13.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);

                                            // تعیین دکمه توقف پروسه دانلود فایل
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stopping closes this screen, clears both flags so
                                                    // the worker returns at its next chunk and
                                                    // onPostExecute does nothing, deletes the partial
                                                    // file, and starts a fresh copy of this screen from
                                                    // the same intent, whose flags start out true.
                                                    Subject_102.this.finish();
                                                    // در صورت کنسل شدن دانلود متغیر بولین ما مقدار خود را عوض کرده
                                                    // و اعلام میکند که پروسه دانلود به پایان رسیده است و نیازی به اجرای مجدد نیست
                                                    dialog_1 = false;

                                                    dialog_button = false;

                                                    calling_button = false;

                                                    // لغو دانلود فایل صوتی
                                                    pDialog.cancel();

                                                    // حذف فایلی که باقی مانده حین دانلود
                                                    f.delete();


                                                    startActivity(getIntent());


                                                }
                                            });


                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so back or outside taps cannot hide
                                            // the dialog; it closes through stop or onPostExecute.
                                            pDialog.setCancelable(false);
                                            pDialog.show();

                                        }
                                    }
                                })

                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {

                                    @Override
                                    // تعریف File Path جهت دانلود
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Second server, same flow as the first.
                                        new DownloadFileFromURL()
                                                .execute("http://audio2.example/class102.mp3");

                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_102.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);

                                            // تعیین دکمه توقف پروسه دانلود فایل
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_102.this.finish();
                                                    // در صورت کنسل شدن دانلود متغیر بولین ما مقدار خود را عوض کرده
                                                    // و اعلام میکند که پروسه دانلود به پایان رسیده است و نیازی به اجرای مجدد نیست
                                                    dialog_1 = false;

                                                    dialog_button = false;

                                                    calling_button = false;

                                                    // لغو دانلود فایل صوتی
                                                    pDialog.cancel();

                                                    // حذف فایلی که باقی مانده حین دانلود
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
                    // Focus is requested with no listener, so the app is not told when another app
                    // takes focus; playback starts only when focus is granted and the file exists.
                    boolean flag = requestAudioFocusForMyApp(this);
					 if (f.exists() && flag) {
                    if (play_file) {// اگر فایل در این مسیر موجود است
                        if (mediaPlayer != null) {
                            // Any earlier player is released before a new one is made for the
                            // file.
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson102.mp3"));
                        // The duration in milliseconds becomes the seek bar's range.
                        seek_bar.setMax(mediaPlayer.getDuration());
                        play_file = false;
                    }

                         // seekUpdation starts the one-second seek bar loop, and the flag lets the
                         // call listener, onResume and onPause act on the player.
                         mediaPlayer.start();
                         seekUpdation();
                         play_button_1 = true;
						play_button.setEnabled(true);
						 if (f.exists() && play_button.isEnabled()) {

                        // Reads the full length and current position for the time labels and the
                        // skip buttons.
                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();

                        // Minutes and leftover seconds are printed with the seconds zero-padded. For
                        // example, 754000 ms gives 12 minutes and 754 - 720 = 34 seconds, shown as
                        // "12:34 >>", and 65000 ms gives "1:05 >>".
                        tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                        tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                        seek_bar.setProgress((int) startTime);
                        // UpdateSongTime then advances the position label and progress every 100
                        // ms while audio plays.
                        seekHandler.postDelayed(UpdateSongTime, 100);
                        pause_button.setEnabled(true);
					 }
                         // Returning here keeps this case from running on into the pause case
                         // below.
                         return;
				 } else {

						// No file or no audio focus: prompt for the download instead.
						Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        return;
					 }
				} catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }

            case R.id.pause_button:

                // Pausing needs an existing, playing player; any other state shows the download
                // prompt.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    // seekUpdation is called after the pause, so it takes its not-playing branch
                    // and shows the paused position instead of rescheduling.
                    seekUpdation();

                    // The next play press resumes this same player from the paused position.
                    play_file = false;

                    // UpdateSongTime stops on its own at its next tick because the player no
                    // longer reports playing.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {

					Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    // متود تعریف شده جهت چک کردن اتصال به اینترنت
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null info and false; only a connected active network returns
        // true.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Seeks on user drags whenever the file exists, without requiring playback, unlike the
     * listener set in seekUpdation.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Reads the position on every tick, but only while the file exists and audio plays does it
     * write the elapsed time as "<< m:ss", move the bar and repost itself 100 ms later; a paused
     * player ends the loop. Example: 65000 ms shows "<< 1:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    // **************************** DOWNLOAD AUDIO FILE ****************************


    /**
     * وظیفه این کلاس آن است که اجازه دهد پس از انتخاب دانلود برای یک فایل صوتی
     * یک برنامه جدا در بک گراند انجام شود تا دانلود انجام شود
     **/



    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        /**
         * Runs on the main thread inside execute, before the worker starts; it does nothing beyond
         * the base call.
         */
        @Override
        protected void onPreExecute() {

            if (dialog_1 && calling_button) {

                super.onPreExecute();
            }
        }

        /**
         * Runs on a worker thread. A first connection gives the content length for percentages,
         * then openStream opens the stream the bytes come from, written to the lesson path in
         * 1024-byte chunks. It returns the URL only for a complete download and null on a stop, a
         * short read or any exception.
         */
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {

                if (dialog_1 && calling_button == true) {

                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // this will be useful so that you can show a tipical 0 - 100%
                    // progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson102.mp3");

                    // The output file opens at the same path as f and replaces any earlier
                    // content; its folders must already exist, or the open throws and the task
                    // returns null.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // Checked per chunk so a stop ends the transfer within one read; the
                        // finally block closes both streams.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;

                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow before dividing.
                            // Example: 500000 of 2000000 bytes gives 50000000 / 2000000 = 50; with
                            // no known length, no progress is published.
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

            } catch (Exception e) {
                // Any failure is logged. The task then returns null, and onPostExecute deletes the
                // file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes whatever was opened on every exit path, including the early return on
                // stop; close errors are ignored.
                try {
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
         * Runs on the main thread; after a stop the dialog is gone, so updates are dropped.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {

                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        // دستکاری کادر همین عمل انجام شده و تکمیل کردن آن

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the result, set only when every byte arrived. Anything else
            // (including a download that threw) deletes whatever was written.
            if (file_url != null) {
                // Success: close the progress dialog and report the finished MP3; play builds the
                // player from it when pressed.
                pDialog.dismiss();
                Toast.makeText(Subject_102.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {

                    f.delete();
                }
                Toast.makeText(Subject_102.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * Releases everything this screen acquired: wake lock, call listener, both refresh runnables
     * (a null token removes every pending message), the player and audio focus, before the base
     * call.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    // **************************** PAUSE/PLAY SETTING ********************************



    @Override

    protected void onResume() {
        super.onResume();
        // Coming back from another page starts a new round of tracking whether the screen is being
        // left.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // onPause releases the lock, so it is taken again here with the same 20-minute limit.
            mWakeLock.acquire(20 * 60 * 1000L /*20 Minutes*/);
        }

        // play_button_1 becomes true on the first play and is never cleared in this class, so the
        // pause button's state tells whether the user paused playback before leaving the screen.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Running UpdateSongTime once restarts its 100 ms loop, since it reposts itself while
            // audio plays.
            UpdateSongTime.run();
        }
    }


    @Override
    protected void onPause() {

        // The bar is zeroed before the base call; the next tick of a running loop moves it back to
        // the real position.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }



		// Playback is stopped and the screen finished only when play had been pressed and a
		// handler marked the page as being left; a pause with the flag clear, such as the screen
		// turning off, leaves the player running.
		if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }


    @Override
    public void onBackPressed(){

        // Back stops the slider, marks the page as left so onPause stops playback, and opens the
        // season list screen.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        // Both branches start the same season screen with the EXIT extra; the only difference is
        // that a playing player is stopped first.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent a = new Intent(getApplicationContext(), SeasonThree4.class);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            a.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            a.putExtra("EXIT", true);
            startActivity(a);
        } else {

            Intent a = new Intent(getApplicationContext(), SeasonThree4.class);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            a.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            a.putExtra("EXIT", true);
            startActivity(a);
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // One blank address leaves the recipient for the user to fill in.
        String[] emails = new String[]{" "};

        String str0 = "نرم افزار " + "Huma" + " (جلسه 102 " + "\n";
        String str1 = "*شرح مسئولیت ناظر نقشه برداری در کنترل درز انقطاع " + "\n";
        String str2 = " *شرح مسئولیت ناظر سازه در عملیات تخریب ساختمان قدیمی " + "\n";
        String str3 = " *شرح ناظر جایگزین! " + "\n";
        String str4 = " *شرح (زمان موثر) در گزارشات مهندسین ناظر " + "\n";
        String str5 = " *تاثیر محرومیت اعضای پشت پروانه در محرومیت شرکت حقوقی با بازخوانی پرونده)  " + "\n";
        String str7 = " وب سایت آقای مهندس نمونه" + " http://engineer-site.example " + "و " + "\n";
        String str8 = " لینک دانلود فایل جلسه 102 " + " http://files.example/d/lesson102.rar " + "و " + "\n";
        String str12 = " لینک دانلود مجموعه فایل های صوتی" + " https://archive.example/downloads/pack1 " + "و " + "\n";
        String str9 = " لینک نرم افزار " + "https://link.example/app" + " ";
        // The body joins the lesson title, topic lines and links in order, one per line.
        String str10 = str0 + str1 + str2 + str3 + str4 + str5 + str7 + str8 + str12 + str9;
        //Create the intent needed to start email.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, emails);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, str10);
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            // This screen closes once the chooser is launched; a missing mail client leaves it
            // open with a toast.
            finish();
            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_102.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Send an SMS with an external app.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // The SMS directory type with an empty smsto address opens a compose screen with the body
        // prefilled; as with email, success closes this screen.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه102) " + "\n" + " فایل صوتی https://link.example/audio102 " + "و " + "\n" + " لینک اپ https://link.example/app " + "و " + "\n" + " وب سایت https://www.engineer-site.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_102.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each in-app page sets change_page_button so onPause stops started playback and finishes
        // this screen; the rating item does not set it.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;

                Intent next = new Intent(this, Search.class);//کلاس مقصد
                startActivity(next);

                return true;

            case R.id.about_us:
                change_page_button = true;

                Intent help = new Intent(this, About_us.class);//کلاس مقصد
                startActivity(help);

                return true;

            case R.id.stt:
                change_page_button = true;

                Intent help_1 = new Intent(this, Courses_main_page.class);//کلاس مقصد
                startActivity(help_1);

                return true;


            case R.id.contact:
                change_page_button = true;
                Intent setting = new Intent(this, Contact.class);//کلاس مقصد
                startActivity(setting);
                return true;

            case R.id.exit:
                change_page_button = true;
                // Exit goes to the home screen rather than finishing; the flag makes onPause stop
                // any started playback and finish this activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;


            case R.id.idea_1:
                String url = "market://details?id=ir.quareto.engineering.huma";
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Intent goToMarket;
                goToMarket = market;
                // When no store app handles the market URI, the same listing opens in a browser
                // from its web address.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.question:
                change_page_button = true;
                Intent question = new Intent(this, Porsesh.class);//کلاس مقصد
                startActivity(question);

                return true;

            default:{

                return super.onOptionsItemSelected(item);
            }

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Request Audio Focus in your app to play or stop media
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager mAudioManager  = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting music focus with no change listener; only a granted result lets play
        // start.
        final int result= mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    /**
     * Gives up focus that was requested with the same null listener; called from onDestroy.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        final AudioManager mAudioManager  = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch on each call: seven remote images shown 4000 ms each when
     * slider_change is true, otherwise one bundled drawable with a 40000 ms duration.
     */
    private void DataSlider() {

        if(slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            TextSliderView textSliderView7 = new TextSliderView(this);

            textSliderView
                    .image("http://images.example/w586.jpg");
            textSliderView2
                    .image("http://images.example/w587.jpg");
            textSliderView3
                    .image("http://images.example/w588.jpg");
            textSliderView4
                    .image("http://images.example/w589.jpg");
            textSliderView5
                    .image("http://images.example/w591.jpg");
            textSliderView6
                    .image("http://images.example/w592.jpg");
            textSliderView7
                    .image("http://images.example/w590.jpg");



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
            TextSliderView textSliderView0 = new TextSliderView(this);
            textSliderView0
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView0);
            sliderLayout.setDuration(40000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 prepares the lesson folder once both permissions are granted. For code 2909
        // only its first result is logged.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted; the length check covers an interrupted request,
                // whose result arrays are empty.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            default:
                break;
        }
    }

    private void createDirectory() {
        // mkdirs creates both nested folders at once; when they already exist nothing happens, and
        // its result is not checked.
        File dir = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }



}
