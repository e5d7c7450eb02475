/*
 * Shows one lesson page. It fills styled text blocks, plays a lesson MP3 from a folder on external
 * storage, downloads that MP3 or a companion archive, and routes to other pages. onCreate asks for
 * storage permission, marks the lesson read and tracks a favorite flag in the Read_lessons
 * preferences, takes a timed wake lock, listens for calls and wires the buttons; getInit prepares
 * the player only when the file f exists with the expected byte size. Play and pause go through
 * onClick, which starts the seek bar and clock loops posted on seekHandler. DownloadFileFromURL
 * streams the MP3 into the same path under a progress dialog, and the shared flags dialog_1 and
 * calling_button let the dialog's stop button end the copy. The lifecycle callbacks release or
 * retake the wake lock and resume or stop playback according to play_button_1 and
 * change_page_button.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_105 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the storage prompt raised in onCreate; onRequestPermissionsResult matches
     * it to decide whether to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Button save_button;
    ImageButton GoToNewActivity;
    ImageButton downloadMp3, instagram, sms_button, razavi,
            pause_button, play_button, forw, backb, share_button, back_button;
    Button zip_button, screen_off,downloadVideo, downloadPdf;
    SeekBar seek_bar;
    TextView txtTwo;
    /**
     * Playback position and track duration in milliseconds. The forward and back buttons compare
     * against these, and UpdateSongTime refreshes startTime every 100 ms while the track plays.
     */
    private double startTime = 0.0;
    private double finalTime = 0.0;
    public static final int progress_bar_type = 0;
    /**
     * Jump size in milliseconds for the forward and back buttons; 5000 is the five seconds named
     * in their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    DownloadManager downloadManager;
    private TextView tx1, tx2;
    private ProgressDialog pDialog;
    int quantity = 0;
    boolean isPlaying = false;
    /**
     * Read by the download's background thread and cleared on the UI thread by the progress
     * dialog's stop button. volatile makes that write visible to the running copy loop. Both start
     * true, and nothing in this class sets them back to true.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 becomes true on the first successful play and gates the call listener,
     * onResume and onPause. change_page_button marks a departure to another page so onPause can
     * stop playback. play_file stays true until onClick creates the player. on_pouse lets the
     * chosen server build the progress dialog. slider_change picks which slide set DataSlider
     * loads.
     */
    boolean dialog_button = true, play_button_1 = false,
            power_button = true, change_page_button = false, power_button_1 = false,
            play_file = true, on_pouse = false, slider_change = false;
    JustifiedTextView txtJustify;
    protected PowerManager.WakeLock mWakeLock;
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    /**
     * Field initializers run when the activity object is built, before onCreate, so these paths
     * and sizes are fixed from that moment.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson105.mp3";
    /**
     * Path of the lesson MP3 inside the app folder; the player, the download target and every
     * existence check use this same file.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * File.length gives 0 for a file that does not exist, so a lesson not yet downloaded has
     * length 0 here. getInit compares this stored value, not a fresh one, with the expected size.
     */
    long length = f.length();
    String filename1 = "lesson105.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;

    Animation scale;
    public static int oneTimeOnly = 0;
    /**
     * Kept so onDestroy can unregister the very listener instance that onCreate registered.
     */
    private PhoneStateListener callListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_105);
/// قسمت مربوحه به مجوز دانلود
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            // With both permissions already held, the lesson folder is created at once so a later
            // download has a place to write.
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, storage permissions are requested again under code 2909 when
        // storage writing is not allowed. onRequestPermissionsResult only logs the answer to that
        // code, and runs createDirectory once both permissions are granted under code 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);

            }
        }
/// محفظ قسمت های مطالعه شده توسط کاربر
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Opening the page marks lesson 105 as read with key_105 set to 1 and stores 105 as
        // class_num. apply saves in the background without blocking the UI thread.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_105", 1);/// Storing int
        editor.putInt("class_num", 105);
        editor.apply();/// commit changes
/// محفظ قسمت های منتخب کاربر
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles fav_105 between 0 and 1, reading 0 when the key is absent. For example,
                // the first tap on a never-marked lesson reads 0, stores 1 and shows the favor
                // drawable; the next tap stores 0 and shows favor_1.
                if (pref.getInt("fav_105", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_105", 1);/// Storing int
                    editor.apply();/// commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_105", 0);/// Storing int
                    editor.apply();/// commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any stored value above 0 counts as a favorite, so the icon matches the saved state
        // before the first tap.
        if (pref.getInt("fav_105", 0) > 0) favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        // Pauses the lesson when a call rings or is picked up. play_button_1 is tested first, so
        // mediaPlayer is touched only after the play button has started it. Idle does nothing, so
        // the player stays paused when the call ends.
        final PhoneStateListener phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {/// تماس ورودی
                    if (!play_button_1 || !mediaPlayer.isPlaying()) return;
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {/// ارتباط تمام شده است
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {/// در هنگام یک چرخه تلفن
                    if (!play_button_1 || !mediaPlayer.isPlaying()) return;
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // getSystemService can return null where no telephony service exists; registration is then
        // skipped and calls do not pause playback.
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null)
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        callListener = phoneListener;
        //Acquire a WakeLock
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim lock keeps the screen on, dimmed, while the lesson is open. The timed
        // acquire lets it lapse after 20 minutes. onPause releases it and onResume takes it again
        // for another 20 minutes.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        ///////////////// بخش مربوط به امکانات جانبی نوار ابزار
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon in the toolbar is shown only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);/// آدرس پیج اینستاگرام
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving lets onPause treat this exit as
                // navigation and stop a lesson that is playing.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example_page/"));
                startActivity(intent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);/// وب سایت شخصی
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail finishes this page after the chooser opens, so the flag set here lets
                // onPause stop playback on the way out.
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with sharing, sendSMS finishes the page after the SMS screen opens.
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive is looked up in the public Downloads folder under the same name the
                // download request below uses, so a finished download is found on the next tap.
                // Without a connection only a toast is shown.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.105.rar").exists())
                    Toast.makeText(Subject_105.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://downloads.example/zips/lesson105.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.105.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                    // The system download service owns the transfer and shows its own
                    // notification. The returned id is not used, so nothing here waits for the
                    // download to finish.
                    Long reference = downloadManager.enqueue(request);
                } else Toast.makeText(Subject_105.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ///////////////////سلاید بارها
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first DataSlider call still uses the old mode. The call after slider_change
                // is set decides what stays, because DataSlider clears the slider each time.
                // Switching on gives five remote images at 4 s each; switching off gives the
                // single drawable at 40 s.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_105.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_105.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 5000 ms forward only if the target stays within the duration. For example,
                // at 61,000 ms of a 62,000 ms track the target 66,000 exceeds the length, so the
                // error toast shows. startTime is the last value stored by play or UpdateSongTime.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
            }
        });
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // Needs more than 5000 ms played. At exactly 5,000 ms the difference is 0, which
                // is not above 0, so the error toast shows; at 7,500 ms the player moves to 2,500.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
            }
        });
//////////قسمت رفتن به کلاس جلسه بعدی
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags start the next lesson in a fresh task with no history entry, clearing
                // this task. System.exit then ends the whole process right after the start
                // request.
                Intent intent = new Intent(Subject_105.this, Subject_106.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_105.this, Subject_104.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops the slider's auto cycle and disables it before going home. finish
                        // then closes only this page rather than ending the process.
                        sliderLayout.stopAutoCycle();
                        sliderLayout.setEnabled(false);/// غیر فعال کردن اسلایدر تا برگرداندن به حالت قبلی
                        change_page_button = true;
                        Intent intent = new Intent(Subject_105.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                        change_page_button = true;
                    }
                });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sliderLayout.stopAutoCycle();/// توقف اسلایدر
                        sliderLayout.setEnabled(false);/// غیر فعال کردن اسلایدر تا برگرداندن به حالت قبلی
                        // Same exit steps as the home button, but the target is ThirdMainActivity.
                        Intent intent = new Intent(Subject_105.this, ThirdMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                        change_page_button = true;
                    }
                });

        // initViews must run before setListeners, which uses the downloadMp3 button it finds.
        // getInit prepares the seek bar and, if the file is valid, the player.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Two asset fonts are loaded once and reused. The justified blocks below alternate between
        // them, starting with typeface_Atros.
        Typeface typeface_Burbank_Bold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeface_Atros = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView tv_header1 = (TextView) findViewById(R.id.txt1);
        tv_header1.setTypeface(typeface_Atros);
        TextView tv_header2 = (TextView) findViewById(R.id.txt2);
        tv_header2.setTypeface(typeface_Atros);
        TextView tv_header3 = (TextView) findViewById(R.id.txt3);
        tv_header3.setTypeface(typeface_Atros);
        // txtJustify is reused for each block in turn. Each block gets its lesson string, 24 sp
        // text, one of the two fonts and a line spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_105_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Atros);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_105_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Burbank_Bold);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_105_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Atros);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_105_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Burbank_Bold);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_105_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Atros);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_105_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Burbank_Bold);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_105_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Atros);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_105_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Burbank_Bold);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_105_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_Atros);
        txtJustify.setLineSpacing(15);
        TextView f1 = (TextView) findViewById(R.id.txtF1);
        f1.setTypeface(typeface_Burbank_Bold);
        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(typeface_Burbank_Bold);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(typeface_Burbank_Bold);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView text_head = (TextView) findViewById(R.id.txtt1);
        text_head.setTypeface(typeface);

    }

    /**
     * Loads the blink animation and starts it on the header text. clearAnimation first drops any
     * animation still attached to the view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // One rotate animation object is loaded once and started on all four navigation buttons.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton im = (ImageButton) findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(b);

        im = (ImageButton) findViewById(R.id.inter_button);
        im.clearAnimation();
        im.startAnimation(b);

        im = (ImageButton) findViewById(R.id.home_button);
        im.clearAnimation();
        im.startAnimation(b);

        im = (ImageButton) findViewById(R.id.back_button);
        im.clearAnimation();
        im.startAnimation(b);
    }

    /**
     * Tints the seek bar, registers the play and pause listeners, and prepares the player only for
     * a complete file. The seek bar's max is set to the duration in milliseconds, so later
     * progress values are plain playback positions.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The file must exist and have exactly 12,966,561 bytes. A transfer that stopped halfway
        // leaves a shorter file, so the else branch shows the download prompt and deletes it. The
        // download button then sees no file and offers the download again.
        if (f.exists() && (length == 12966561)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson105.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * While the file exists and the player is playing, the bar moves to the current position and
     * run is posted for one second later. run calls back here, making a one-second loop that ends
     * once playback stops. When nothing is playing, the bar shows the paused position, or 0 if no
     * player exists.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // A new seek listener is set on each pass and replaces the previous one.
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Progress set by code arrives with fromUser false, so the bar's own updates
                    // never feed back into seekTo. User drags take effect only while the track
                    // plays. The single & evaluates both sides.
                    if (fromUser & mediaPlayer.isPlaying()) {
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
        } else if (mediaPlayer != null) seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else seek_bar.setProgress(0);
    }

    /**
     * Posted by seekUpdation every second. pause and onDestroy remove it from the handler.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) seekUpdation();
        }
    };

    /**
     * Looks up the MP3 download button, which setListeners then routes to this activity's onClick.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Dispatches by view id for play, pause and the MP3 download. The play and pause listeners are
     * set again on every click.
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested with a null listener, so this code gets no callback if
                    // another app takes focus later. A refused request shows the same download
                    // toast as a missing file.
                    boolean focusApp = requestAudioFocusForMyApp(this);/// قسمت AudioFocus
                    if (f.exists() && focusApp) {
                        // The player is created on the first press unless getInit already prepared
                        // one. Later presses call start on the same player, which resumes from
                        // where it was paused.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson105.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start resumes a paused player from its position. seekUpdation then
                        // begins the one-second seek loop, and the post below begins the 100 ms
                        // clock loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // Captures the duration and the current position for the time labels
                            // and for the forward and back checks.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // The format gives minutes and leftover seconds padded to two digits.
                            // For example, 65,000 ms prints as 1:05.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // tx1 shows the start position with a ">>" suffix here. UpdateSongTime
                            // later rewrites it with a "<<" prefix while the track plays.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Acts only while the track is playing. Removing run stops the one-second loop,
                // and a single seekUpdation call then leaves the bar at the paused position.
                // UpdateSongTime stops by itself, since it reposts only while playing.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // After pause the pause button is disabled. onResume checks that button, so a
                    // pause made here is not undone when the page comes back.
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
            // A file already at the MP3 path only gets a toast. Otherwise, with a connection and
            // both stop flags still true, the user chooses between two servers.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists())
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Any leftover file is removed before a fresh download. on_pouse is set so
                        // the chosen server's handler builds the progress dialog.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // execute runs onPreExecute at once, and the copy runs on
                                        // a background thread. Progress updates are delivered on
                                        // the UI thread after this handler returns, so pDialog
                                        // exists before the first update.
                                        new Subject_105.DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class105.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_105.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed size label replaces the default counter. Max
                                            // 100 matches the percent strings that doInBackground
                                            // publishes.
                                            pDialog.setProgressNumberFormat("12.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop closes this page and clears both volatile
                                            // flags, so the copy loop returns on its next chunk.
                                            // It then deletes the partial file and starts the same
                                            // intent again. The new page is a new activity
                                            // instance whose flags start true.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                            // The dialog cannot be dismissed with back, so stop or
                                            // the end of the download is the only way it closes.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server, with the other URL; both
                                        // write to the same target file.
                                        new Subject_105.DownloadFileFromURL().execute("http://mirror.example/class105.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_105.this);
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
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    } else
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    // dialog_button is set to true whether or not the server dialog appeared.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Inner, not static, so it reads the activity's flags, pDialog and f directly. The result is
     * the source URL when every expected byte arrived, and null for any failure or stop.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // The flags are read before connecting and again for each chunk, so clearing them
                // through the stop button ends a copy loop that is already running.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This connection is opened only to read the content length; the bytes come
                    // through a second stream opened by url.openStream.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    // The 8 KB buffered stream is drained in 1 KB reads below.
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    OutputStream output = null;
                    long total = 0;
                    try {
                        // Writes to the same path as f, replacing any earlier content. If the
                        // folder is missing, this throws and the catch below logs it.
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson105.mp3");
                        byte data[] = new byte[1024];
                        while ((count = input.read(data)) != -1) {
                            // Returning inside the try still runs the finally, so both streams
                            // close when the user stops the download.
                            if (!dialog_1 || !calling_button) return null;
                            total += count;
                            // Percent is computed in long arithmetic, so total * 100 cannot overflow
                            // int. For example, 6,483,280 of 12,966,561 bytes gives 49. With no length
                            // header, getContentLength returns -1 and no progress is published.
                            if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            output.write(data, 0, count);
                        }
                        output.flush();
                    } finally {
                        if (output != null) output.close();
                        input.close();
                    }
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) return f_url[0];
                }
            } catch (Exception e) {
                // Any exception, whether a bad URL, an I/O error or an unwritable path, is logged
                // and falls through to null, which onPostExecute reports as a failed download.
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        /**
         * Turns the percent string back into an int for the bar. Once stop clears the flags,
         * updates still queued are ignored.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) return;
            // Success needs a non-null result, which doInBackground returns only when every byte of
            // the reported length arrived. Any other transfer leaves its partial file, which is
            // deleted here.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_105.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) f.delete();
                Toast.makeText(Subject_105.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs every 100 ms while the file exists and the track plays, and stops reposting as soon as
     * either fails. For example, a position of 125,400 ms gives 2 minutes and 5 leftover seconds,
     * shown as "<< 2:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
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
     * True only when an active network reports itself connected; it does not test whether the
     * download server can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser & f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // the timed acquire may already have released the lock
        if (this.mWakeLock.isHeld()) this.mWakeLock.release();
        // Registering the same listener with LISTEN_NONE ends the call callbacks set up in
        // onCreate.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null && callListener != null)
            telephonyManager.listen(callListener, PhoneStateListener.LISTEN_NONE);
        // Both loops are removed before the player is released, so no queued callback reaches a
        // released player.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        // Setting the field to null after release keeps any later null check from seeing the
        // released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Abandons focus with the same null listener that requestAudioFocusForMyApp used.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Clearing change_page_button means a page the user returns to starts with no pending
        // navigation.
        super.onResume();
        change_page_button = false;
        // Takes the wake lock again, for a fresh 20 minutes, after onPause released it.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 is never cleared in this class, so playback started once resumes here
        // after a pause caused by a call or by leaving the page, but not after the pause button.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The seek bar is reset to 0 each time the page is paused.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback started by the play button is stopped, and the page finished, only when the
        // pause comes from navigation flagged by change_page_button. A pause caused by other means
        // leaves the player for onResume to restart.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // power_button_1 is reset on every pause, so it can affect only the pause that follows it
        // being set.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);/// غیر فعال کردن اسلایدر تا برگرداندن به حالت قبلی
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
     * Builds an ACTION_SEND mail with the rfc822 type and passes it through a chooser. TO holds a
     * single blank recipient for the user to fill in.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};/// تعیین ایمیل گیرنده در این قسمت
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 105 \n*اشاره تکمیلی به بیمه claim base \n" +
                " *شرحی بر تامین خواسته در چک های حقوقی \n *اشاره ای در مورد انتقال قطعی سند با وکالت بلاعزل فروش \n" +
                " *توصیه مجدد بر گزارشات در موعد مهندسین ناظر \n *الزام اعلام تکلیف نتیجه قراردادهای کاری مهندسین به سازمان) " +
                " \n وب سایت آقای مهندس علی احمدی http://lecturer.example و \n لینک دانلود فایل جلسه 105  " +
                "http://s8.picofile.com/d/8348784884/acb3794f-a03d-4b63-84b7-a3d024af0f79/lesson105.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // finish runs only if startActivity did not throw. With no app to take the mail, the
            // catch shows a toast and the page stays open.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens an SMS screen with the lesson text already filled in; the address is left empty for
     * the user.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // The empty address extra leaves the recipient field blank.
        smsIntent.putExtra("address", "");/// تعیین شماره گیرنده در این قسمت
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه105) \n فایل صوتی https://b2n.ir/audio105 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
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
        // Inflates the shared main menu into this page's toolbar.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case except the store link sets change_page_button before starting its page, so
        // onPause can stop the lesson on the way out.
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                Intent intent1 = new Intent(Subject_105.this, About_us.class);
                startActivity(intent1);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent = new Intent(Subject_105.this, Search.class);
                startActivity(intent);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intent2 = new Intent(Subject_105.this, Courses_main_page.class);
                startActivity(intent2);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent3 = new Intent(Subject_105.this, Contact.class);
                startActivity(intent3);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent intent21 = new Intent(Subject_105.this, Porsesh.class);
                startActivity(intent21);
                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen through the launcher intent; this page is not
                // finished.
                Intent intent10 = new Intent(Intent.ACTION_MAIN);
                intent10.addCategory(Intent.CATEGORY_HOME);
                intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent10);
                return true;
            case R.id.idea_1:
                // Tries the market scheme first; if no app handles it, the catch opens the same
                // listing in a web browser instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                            ("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for long-term focus on the music stream. The result is true only when the request is
     * granted outright.
     */
    private boolean requestAudioFocusForMyApp(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(Context context){
        AudioManager am= (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Uses the same null listener as the request, so the focus taken for playback is given
        // back.
        am.abandonAudioFocus(null);
    }

    /**
     * Each call clears the slider and rebuilds it from slider_change. True loads five remote
     * images; false loads one local drawable.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            textSliderView.image("http://s9.picofile.com/file/8344042326/w603.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8344042350/w604.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8344042376/w605.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8344042392/w606.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344042400/w607.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            // Slides change every 4000 ms in the five-image mode.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            // The single local image uses a 40,000 ms duration.
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the prompt is interrupted, so both cases check its length
        // before indexing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Code 123 needs two entries, both granted, before the folder is created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // For code 2909 only the first result is read, and the outcome is only logged.
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Log.e("Permission", "Granted");
                else Log.e("Permission", "Denied");
                break;
        }
    }

    private void createDirectory() {
        // mkdirs creates both nested folders in one call. If creation fails, the later write in
        // doInBackground throws and is reported as a failed download.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
