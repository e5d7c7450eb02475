/*
 * Shows lesson 51: justified text blocks in bundled fonts, an image slider, and playback of the
 * lesson MP3 kept in a fixed external-storage folder, with a seek bar, 5-second jumps and time
 * labels. A background task can download that MP3 into the same file, and an archive can be queued
 * with the system download manager. onCreate wires the controls, then getInit prepares the seek
 * bar and, if the file has the expected size, a player. Play, pause and download clicks go through
 * onClick. Shared boolean fields link the callbacks: play_button_1 and change_page_button decide
 * in onPause whether playback stops, while dialog_1 and calling_button gate the download thread.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener for the play, pause and download buttons, so those three views
 * are dispatched by id in onClick rather than by separate anonymous listeners.
 */
public class Subject_51 extends AppCompatActivity implements View.OnClickListener {

    JustifiedTextView txtJustify;
    TextView txtTwo;
    private TextView tx1, tx2;
    Button screen_off, zip_button, downloadPdf, downloadVideo, save_button;
    ImageButton downloadMp3;
    ImageButton share_button, GoToNewActivity, forw, backb, play_button, pause_button, sms_button, instagram, razavi, back_button;
    /**
     * Keeps the screen on, dimmed, while this lesson is in front; its acquire and release calls
     * are spread over onCreate, onResume, onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    Animation scale;
    /**
     * Request code of the first storage permission request; onRequestPermissionsResult creates the
     * lesson folder only for this code and only when both permissions come back granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneListener;
    boolean isPlaying = false;
    /**
     * volatile because the download worker thread reads these while the stop button clears them on
     * the main thread; without it the worker might not see the change. Both start true and only
     * the stop button sets them false, so a new activity instance begins with downloads allowed
     * again.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 becomes true once the play button has started the player and is never set back
     * to false; the call listener, onResume and onPause rely on it to know that mediaPlayer
     * exists. dialog_button is reset to true at the end of every download click.
     */
    boolean dialog_button = true, play_button_1 = false, power_button = true;
    /**
     * change_page_button is set by controls that leave this screen and cleared in onResume, so
     * onPause can tell navigation from other pauses. play_file stays true until the play button
     * builds its own player, and pause also sets it false, so later presses resume that same
     * player. on_pouse gates the progress dialog; slider_change picks which slides DataSlider
     * builds.
     */
    boolean change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    private ProgressDialog pDialog;
    DownloadManager downloadManager;
    public static final int progress_bar_type = 0;
    int quantity = 0;

    /**
     * Created with the activity on the main thread, so both posted runnables, run every 1000 ms
     * and UpdateSongTime every 100 ms, execute there and may touch views; onDestroy removes every
     * pending message on it.
     */
    Handler seekHandler = new Handler();
    SliderLayout sliderLayout;
    SeekBar seek_bar;
    /**
     * Playback position and total length in milliseconds, held as doubles and cast to int or long
     * where used. Both stay 0 until the play button runs, so before then every 5-second jump fails
     * its range check.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Jump sizes in milliseconds for the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    /**
     * Evaluated once when the activity object is built, before onCreate, so the storage root and
     * the file paths below are fixed for the life of this instance.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson51.mp3";
    /**
     * The lesson audio file. Its path matches the one rebuilt by string in getInit, in the play
     * case and as the download output, so all of them read and write this same file.
     */
    File f = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", this.filename);
    /**
     * Read once at construction and never refreshed. getInit compares this snapshot with the
     * expected size, so a file finished by the download task passes that check only after the
     * activity is created again, while the play button itself only tests f.exists.
     */
    long length = f.length();
    String filename1 = "lesson51.rar";
    File g = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", this.filename1);

    HashMap<String, String> Hash_file_maps;


    /**
     * Builds the screen in a fixed order: storage permission and folder, read and favourite flags,
     * call listener, wake lock, toolbar, link and share buttons, archive download, media controls,
     * slider, navigation buttons, then animations, player setup and fonts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_51);
        // When both permissions are already held the folder is created now; otherwise the system
        // request is shown and the folder is made later in onRequestPermissionsResult, only if
        // both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This runs in addition to the check above. It asks again for the storage permissions
            // under code 2909 whenever the storage write permission is not held.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // The "Read_lessons" file is shared by all lesson screens, each
        // with its own keys.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = pref.edit();
        // key_51 set to 1 marks this lesson as opened, and class_num is overwritten with 51 each
        // time the screen is created. apply updates the in-memory values at once and writes to
        // disk later.
        editor.putInt("key_51", 1); // Storing integer
        editor.putInt("class_num", 51); // Storing integer
        editor.apply(); // commit changes
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor;
                // Toggles the favourite flag: a missing or 0 value becomes 1 and shows the favor
                // drawable; any other value becomes 0 and shows favor_1. Example: a stored 1 turns
                // into 0 with favor_1 on the next press.
                int fav_class = pref.getInt("fav_51", 0);
                if (fav_class == 0) {
                    editor = pref.edit();
                    editor.putInt("fav_51", 1); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    editor = pref.edit();
                    editor.putInt("fav_51", 0); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }

        });
        // Shows the saved state on entry; any value above 0 counts as favourite, which matches the
        // toggle because it only writes 0 or 1.
        if (pref.getInt("fav_51", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses lesson audio when a call rings or is answered, but only if the play button has
        // created the player and it is playing. play_button_1 is tested first, so mediaPlayer is
        // not touched before it exists; the early return also skips the super call. A return to
        // idle restarts nothing here.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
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
            // The registration is removed in onDestroy with LISTEN_NONE; when no telephony service
            // is returned, calls never pause playback.
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // A timed screen-dim lock of 10 * 60 * 2000 = 1,200,000 ms, which is 20 minutes. After
        // that it releases itself, which is why `onDestroy` checks `isHeld`. `onPause` releases
        // it as well and `onResume` takes it again.
        mWakeLock.acquire(10 * 60 * 2000L);
        Toolbar menu = findViewById(R.id.toolbar);
        setSupportActionBar(menu);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // to make back button
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);

        }
        //  درباره ما
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting change_page_button before leaving makes onPause stop the player and
                // finish this screen, but only if playback had been started; otherwise this screen
                // stays behind the opened page.
                change_page_button = true;
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.app/"));
                startActivity(in);
            }
        });
// وبسایت
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(in);
            }
        });
// ارسال ایمیل
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail also calls finish after starting the chooser, so this screen closes
                // whether or not mail is sent.
                change_page_button = true;
                sendEmail();
            }
        });
// ارسال اس ام اس
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise sendSMS finishes this screen once the messaging activity has been
                // started.
                change_page_button = true;
                sendSMS();
            }
        });
// دانلود فایل زیپ
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks where the request below saves the archive. If it is present, nothing
                // is downloaded again.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.51.rar").exists()) {
                    Toast.makeText(Subject_51.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // The request saves the archive in the public Downloads folder under the
                        // same name the existence check looks for, and the system shows a
                        // notification when it completes; progress is not tracked by this screen.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson51.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.51.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_51.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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

// اسلایدر
        sliderLayout = findViewById(R.id.slider);
        // slider_change starts false, so the first build shows only the bundled image.
        DataSlider();

        SwitchCompat switch1 = findViewById(R.id.mySwitch);
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This first call still uses the previous slider_change value; the branch then
                // clears the slides, stores the new value and rebuilds. Example: turning the
                // switch on first rebuilds the single bundled slide, then replaces it with the six
                // remote images.
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_51.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_51.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
// ۵ ثانیه جلو بردن فایل صوتی
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Jumps from startTime, the last position stored by UpdateSongTime or by an
                // earlier jump, and only while the target stays within finalTime. Example: at
                // 10000 ms of a 12000 ms file the target 15000 exceeds the length, so only the
                // error toast appears.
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
// ۵ ثانیه عقب بردن فایل صوتی
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is strict, so the target must stay above 0. Example: from 7000 ms the
                // player seeks to 2000 ms; from exactly 5000 ms the result 0 is refused.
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
// صفحه بعدی
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            // this method is called when its clicked.
            @Override
            public void onClick(View v) {
                // creating an intent for going to next page.
                Intent i = new Intent(Subject_51.this, Subject_52.class);
                // start the activity
                // `NO_HISTORY` with `NEW_TASK` and `CLEAR_TASK` keeps lesson screens from piling up
                // on the back stack.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_51.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true;
            }
        });
// صفحه قبلی
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            // this method is called when its clicked.
            @Override
            public void onClick(View v) {
                // creating an intent for going to previous page.
                Intent i = new Intent(Subject_51.this, Subject_50.class);
                // start the activity
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_51.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true;
            }
        });
// صفحه خانه
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            // this method is called when its clicked.
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // creating an intent for going to home page.
                Intent i = new Intent(Subject_51.this, MainActivity.class);
                // start the activity
                // The home screen starts a fresh task and this screen is finished. Playback stops
                // through `onPause`, since `change_page_button` is already set.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_51.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
// صفحه میانی
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            // this method is called when its clicked.
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // creating an intent for going to middle page.
                Intent i = new Intent(Subject_51.this, ThirdMainActivity.class);
                // start the activity
                // Same as the home button, but it opens the middle page.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_51.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews must come before setListeners, which attaches this activity to downloadMp3 and
        // would get a null view otherwise. RunAnimation then starts the blinking and rotating
        // views, and getInit prepares the seek bar and the player.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // تغییر فونت با استفاده از پوشه font

        Typeface morvarid = Typeface.createFromAsset(this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface lotus = Typeface.createFromAsset(this.getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        //تغیر فونت لیبل
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(lotus);
        TextView txt2 = findViewById(R.id.txt2);
        txt2.setTypeface(morvarid);
        // The txtJustify field is reused for each justified block, so after onCreate it refers
        // only to txt10. Every block gets the same 24 sp size and line spacing of 15, and differs
        // only in string and typeface.
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_51_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        TextView txt4 = findViewById(R.id.txt4);
        txt4.setTypeface(morvarid);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_51_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_51_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(morvarid);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_51_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_51_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_51_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(morvarid);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_51_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(morvarid);
        TextView txtF2 = findViewById(R.id.txtF2);
        txtF2.setTypeface(morvarid);
        TextView start1 = findViewById(R.id.start);
        start1.setTypeface(morvarid);
        TextView end1 = findViewById(R.id.end);
        end1.setTypeface(morvarid);

        Typeface txtf_1 = Typeface.createFromAsset(this.getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.setTypeface(txtf_1);

    }

    /**
     * Starts a blink on txtt1 and a rotation on the four navigation buttons. The same Animation
     * object b is started on all four, so they share its timing and turn together; reset rewinds
     * each animation and clearAnimation drops any earlier one from the view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.clearAnimation();
        txtt1.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton next_button = (ImageButton) findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(b);

        ImageButton inter_button = (ImageButton) findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(b);

        ImageButton home_button = (ImageButton) findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(b);

        ImageButton back_button = (ImageButton) findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(b);
    }

    /**
     * Tints the seek bar, with progress in the media_seekbar colour and a red thumb, and builds a
     * player only when the MP3 exists with exactly 13160385 bytes, setting the bar maximum to its
     * duration in ms. Otherwise the download hint is shown and the file deleted, so a partial or
     * wrong-size file is not kept. Example: a 10,000,000-byte leftover is removed, and play then
     * reports that a download is needed. play_file stays true, so the first play press releases
     * this player and makes a new one.
     */
    @SuppressLint("ResourceAsColor")
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);

        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (f.exists() && (length == 13160385)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/lesson51.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }

    /**
     * Moves the bar to the current position and, while playing, posts run to call this again after
     * 1000 ms, forming a one-second loop that ends itself once playback stops. Each pass installs
     * a new drag listener that seeks only on user drags during playback. When nothing plays, the
     * bar is set to 0 instead. f.exists is tested first, so the player is not queried when the
     * file is missing.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * One step of the one-second loop; pause removes it from seekHandler and onDestroy clears
     * everything queued there.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Runs every 100 ms while playing: copies the player position into startTime, which the
     * 5-second buttons depend on, shows it as minutes and zero-padded seconds and moves the bar.
     * Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05". It stops
     * posting itself once the player no longer reports playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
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

    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the three buttons registered with this activity. Play requests audio focus, builds
     * the player on the first press, starts it and launches both update loops; the return keeps a
     * normal play press from reaching the pause case. Pause halts the player and the one-second
     * loop. Download either reports an existing file or offers two servers for the background
     * download.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button: {
                try {
                    // Focus is requested on every press; when it is refused, or the file is
                    // missing, playback does not start and the download hint is shown.
                    boolean shouldWeHaveFocus = requestAudioFocusForMyApp(Subject_51.this);
                    if (f.exists() && shouldWeHaveFocus) {
                        if (play_file) {
                            // Any earlier player, such as the one getInit made, is released before
                            // a new one is built, so only one player holds the file.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/lesson51.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // After a pause play_file is false, so this resumes the same player from
                        // where it stopped rather than from the start.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // finalTime and startTime are filled here so the jump buttons can work.
                        // The start label is first written with the ">>" suffix format, and
                        // UpdateSongTime replaces it 100 ms later with its "<<" prefix form.
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Seconds are zero-padded. For example, 65000 ms shows as "1:05
                            // >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (android.content.ActivityNotFoundException i) {
                    i.printStackTrace();
                }
            } // on error falls through to the pause case
            case R.id.pause_button: {
                // Pausing needs a playing player; a pause press while stopped shows the download
                // hint even when the file exists. play_file false keeps the current player for the
                // next play press, and UpdateSongTime ends by itself because the player no longer
                // reports playing.
                if (f.exists() && mediaPlayer != null && (mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();
                    // Ends the 1 s bar loop and leaves the bar at the paused position.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case R.id.downloadMp3: {
                downloadMp3.setEnabled(true);
                // An existing file of any size counts as downloaded here; the exact size check is
                // made only in getInit.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The dialog appears only with a connection and while both flags are true;
                    // once the stop button has cleared them in this instance, the no-connection
                    // message is shown instead.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                        dialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The task starts before pDialog is assigned; its progress and
                                // result callbacks are posted to the main thread and so run only
                                // after this click handler returns, when pDialog is set. The
                                // dialog shows a fixed size label instead of byte counts, and its
                                // bar runs from 0 to 100 as a percentage.
                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class51.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_51.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("12.8مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface d, int id) {
                                            // Stopping finishes this instance, clears the shared
                                            // flags so the worker leaves its loop and
                                            // onPostExecute skips its error path, deletes the
                                            // partial file and restarts the screen from its own
                                            // intent. The new instance gets fresh fields, so its
                                            // flags start true again.
                                            Subject_51.this.finish();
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
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Second server: the same progress dialog and stop handling as the
                                // first; only the source URL differs.
                                new DownloadFileFromURL().execute("http://mirror.example/class51.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_51.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("12.8مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface d, int id) {
                                            Subject_51.this.finish();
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
                        dialog.create().show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset in every branch, so the stop button's false value lasts only until the
                    // end of the next download click.
                    dialog_button = true;
                }
                break;
            }

        } // end switch case
    } //end onClick method

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the info is null and the result false. It tests the link state, not whether a
     * download server can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Cleanup order: the call listener goes first so it cannot pause a released player, then all
     * queued update runnables, then the player itself, and finally audio focus.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Clears change_page_button so that pauses caused by something other than a leaving control,
     * such as the screen turning off, keep playback running. The wake lock is taken again for 20
     * minutes if it was released.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Any session started with the play button is resumed when the activity returns. This
        // includes one paused by an incoming call, but not one paused with the pause button,
        // which is then disabled.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    /**
     * The bar is set to 0 on every pause; the update loops set it again while playback continues.
     * Playback stops and the screen finishes only when play had been started and a leaving control
     * set change_page_button; otherwise audio keeps playing in the background. power_button_1 is
     * cleared at the end so it can affect at most one pause.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    Subject_51.this.finish();
                }

            }

        }
        power_button_1 = false;
    }

    // دکمه برگشت
    @Override
    public void onBackPressed() {
        // Back opens the season list screen with an EXIT extra instead of using the default back
        // handling, stopping the audio first when it plays. change_page_button is set so the
        // following onPause finishes this screen when playback had been started.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree1.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree1.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

    }

    /**
     * Streams one URL into the lesson MP3 file: doInBackground runs on a worker thread, while
     * onProgressUpdate and onPostExecute run on the main thread and drive pDialog. The task yields
     * the URL for a complete transfer and null otherwise.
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
                // The flags are checked before the transfer starts and before each chunk, so
                // clearing them stops the read loop as well as the dialog updates.
                if (dialog_1 && calling_button) {
                    // The first connection serves only to read the content length, which is -1
                    // when the server sends none; url.openStream then opens a second URLConnection
                    // for the data.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // تعداد بایتهای فایل
                    int lenghtOfFile = conection.getContentLength();

                    // ابزار دانلود
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // آدرس ذخیره سازی
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/lesson51.mp3");

                    // Chunks of 1024 bytes are read through an 8192-byte buffer and written to the
                    // lesson file, which FileOutputStream truncates first, so an older file is
                    // replaced.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // انتشار مقدار دانلود
                        if (lenghtOfFile > 0) {
                            // The percentage is computed in long arithmetic before the cast, so
                            // large files do not overflow. Example: 6,400,000 of 12,800,000 bytes
                            // gives 640,000,000 / 12,800,000 = 50. Without a known length no
                            // progress is published.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        // نوشتن در فایل
                        output.write(data, 0, count);
                    }

                    // بستن جریانهای ورودی/خروجی
                    output.flush();
                    // The streams are closed here on success and again in finally; closing an
                    // already closed stream has no effect, so the second close changes nothing.
                    output.close();
                    input.close();
                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, including network or file errors, is logged. `onPostExecute`
                // still runs, deletes the partial file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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

            // Reached after an exception, after the flags ended the transfer early, or when the
            // byte count differs from the announced length.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // After the stop button clears these flags, `pDialog` is no longer updated, and the
            // transfer stops at its next chunk.
            if (dialog_1 && calling_button) {
                // Set progress percentage to the progress bar dialog
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // بستن dialog پس از اتمام
            // The result is set only when every byte arrived. A transfer ended by the stop
            // button, which already deleted the file, is left alone.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_51.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                // On failure with the flags still set, the dialog closes and the incomplete file
                // is deleted, so f.exists no longer treats it as downloaded.
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_51.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // send email
    protected void sendEmail() {
        // Prepares a share mail whose body lists the lesson's topics and download links, opens the
        // system chooser and then finishes this screen. If no activity accepts the chooser intent,
        // a toast is shown and the screen stays open.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار https://b2n.ir/huma Huma (جلسه 51 \n*شرح گزارشات متناقض \n *جایگاه قانونی ناظر " +
                "\n *علت ضعف شخصیتی ناظر در مقابل سازندگان حرفه ای " +
                "\n *چگونگی جبران گزارشات خارج از موعد مهندس ناظر)  " +
                "\n وب سایت آقای مهندس آرش نیکنام http://lecturer.example و" +
                " \n لینک دانلود فایل جلسه 51 " +
                " http://s8.picofile.com/d/8348705084/2e993fbf-0b89-4da3-9988-9ae062e946ea/lesson51.rar و" +
                " \n لینک دانلود مجموعه فایل های صوتی " +
                "https://www.archive.example/downloads/pack1 و" +
                " \n لینک نرم افزار https://b2n.ir/huma " +
                "");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //ارسال اس ام اس
    protected void sendSMS() {
        // Opens a messaging screen with an empty address and a prefilled body of lesson links,
        // then finishes this screen; when no app handles the intent, a toast is shown and the
        // screen stays.
        Log.i("Send SMS", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address", "");
        intent.putExtra("sms_body", "نرم افزار Huma (جلسه51) \n فایل صوتی https://b2n.ir/audio51 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(intent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //توابع منوی اصلی
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rating item opens the store app through the market scheme and falls back to the web
        // page when no app handles it; it does not set change_page_button, so playback goes on.
        // The other items set that flag so onPause stops started audio and finishes this screen.
        // Exit brings up the home screen in a new task rather than finishing the app.
        switch (item.getItemId()) {
            case R.id.idea_1: {
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            }
            case R.id.itemSearch: {
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            }
            case R.id.about_us: {
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            }
            case R.id.stt: {
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            }
            case R.id.question: {
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            }
            case R.id.contact: {
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            }
            case R.id.exit: {
                change_page_button = true;
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its registered inflation interceptors apply to
        // the views this screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream through the older API with a null listener, so
     * later focus losses are not reported to this screen. Returns true only for
     * AUDIOFOCUS_REQUEST_GRANTED; any other result counts as refused and the play case shows the
     * download hint.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int requestResult = audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up focus with the same null listener used in the request; onDestroy calls it once.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch each call, removing old slides first so repeated calls do
     * not stack. With slider_change true it loads six remote images and switches every 4000 ms;
     * otherwise it shows one bundled image with a 40000 ms interval.
     */
    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();
            // واسط موقت برای نمایش تصاویر اسلایدر

            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView1.image("http://s9.picofile.com/file/8343292076/w294.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343292192/w295.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343292200/w296.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343292218/w297.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343292242/w298.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343292268/w299.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);

        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 =new TextSliderView(this);

            textSliderView1.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);

        }
    }

// دریافت مجوز

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first request code creates the folder, and only when both results are granted.
        // Example: granted plus denied leaves the folder missing, so the download output cannot be
        // opened and the task reports failure. Code 2909 only logs its first result; an empty
        // result array counts as denied there.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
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
        // Creates the lesson folder together with any missing parents; it is the parent of f,
        // where the player reads and the download task writes.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
