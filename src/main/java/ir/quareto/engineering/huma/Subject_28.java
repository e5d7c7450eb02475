/*
 * Shows lesson 28 as a screen of styled text, image sliders and an audio player for an MP3 kept in
 * a fixed folder on external storage, and fetches that MP3 or a RAR archive on request. onCreate
 * wires the controls, getInit prepares a player when the file is complete, and the download dialog
 * starts DownloadFileFromURL, whose worker thread writes the MP3 while polling the volatile flags
 * dialog_1 and calling_button so the stop button can end it. Playback is driven from onClick, and
 * two Handler loops, UpdateSongTime every 100 ms and run with seekUpdation every 1000 ms, keep the
 * labels and seek bar in step only while the player is playing. The change_page_button flag, set
 * by most in-app navigation controls and cleared in onResume, tells onPause whether to stop audio
 * started from play and finish. onDestroy removes the handler callbacks before it releases the
 * player, wake lock, call listener and audio focus.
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
import android.widget.ImageView;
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
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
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
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener for the download, play and pause buttons; every other control
 * gets its own anonymous listener in onCreate.
 */
public class Subject_28 extends AppCompatActivity implements View.OnClickListener {
    public static final int progress_bar_type = 0;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static int oneTimeOnly = 0;
    /**
     * GoToNewActivity is reassigned to four navigation buttons in onCreate and ends up holding the
     * last one; each listener registered through it stays on its own button.
     */
    ImageButton back_button, instagram, razavi, forw, backb, share_button, sms_button, GoToNewActivity, downloadMp3, pause_button, play_button;
    Button zip_button, save_button, screen_off, downloadVideo, downloadPdf;
    SliderLayout sliderLayout;
    JustifiedTextView txtJustify;
    HashMap<String, String> Hash_file_maps;
    TextView txtTwo;
    int quantity = 0;
    DownloadManager downloadManager;
    ////////////////////////
    MediaPlayer mediaPlayer;
    /**
     * Screen-dim wake lock taken with a 20-minute timeout (20 × 60 × 1000 = 1,200,000 ms) in
     * onCreate and onResume, and released in onPause and onDestroy, so it is held only while this
     * screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    /**
     * Playback position and total duration in milliseconds, kept as doubles and cast where used;
     * both stay 0 until the play button has run, so the skip buttons only show their error toast
     * before playback starts.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step for the forward and back buttons, 5000 ms each.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    boolean isPlaying = false;
    /**
     * Read by the download thread before every chunk, so this flag and calling_button are
     * volatile; clearing either one from the stop button makes the transfer loop exit within one
     * 1024-byte read.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set once playback is started from the play button; onPause, onResume and the call listener
     * touch the player only when it is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * True when the user leaves through one of this screen's own controls. onResume clears it, and
     * onPause stops audio started from play and finishes when it is set, while a system Home press
     * leaves it false so audio keeps going.
     */
    boolean change_page_button=false;
    boolean power_button_1=false;
    /**
     * While true, the next play press releases any existing player and builds a new one from the
     * file; it is cleared then, so later presses resume the same player from where it paused.
     */
    boolean play_file=true;
    /**
     * Set when the download dialog is built; each server button creates the progress dialog only
     * while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses the slide set DataSlider builds: five remote images when true, one local drawable
     * when false.
     */
    boolean slider_change=false;
    Animation scale;
    /**
     * Main-thread handler that runs both refresh loops; onDestroy clears all of its callbacks with
     * one call.
     */
    Handler seekHandler = new Handler();
    private ProgressDialog pDialog;
    /**
     * The folder and file paths are fixed when the activity object is built, before onCreate runs;
     * the download task writes to the same path as mp3File.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson28.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Size in bytes read once at construction, 0 when the file is missing; getInit compares it, so
     * a file written later in this instance is not measured again.
     */
    long length=mp3File.length();
    String filename1 = "lesson28.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    SeekBar seek_bar;
    /**
     * Seek-bar loop: seekUpdation posts this every 1000 ms while playing and this calls
     * seekUpdation back, so the pair repeats until the player stops or the pause button removes
     * it.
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
     * Time-label loop: while the player is playing it updates the elapsed label and seek bar and
     * reposts itself every 100 ms. The first tick after a pause or the end of the track finds
     * isPlaying false and does not repost, so the loop ends until play or onResume starts it
     * again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // startTime is refreshed before the file check, so the skip buttons read the latest
            // position even on the tick that ends the loop.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying()) {
                    {
                        // Minutes and leftover seconds, seconds zero-padded. Example: 125000 ms gives
                        // minutes 2 and seconds 125 - 120 = 5, shown as "2:05".
                        String timer_1 = "\u003C<" + " " + String.format("%d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)));
                        tx1.setText(timer_1);
                        seek_bar.setProgress((int) startTime);
                        seekHandler.postDelayed(this, 100);
                    }

                }
            }
        }
    };
    /////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_28);
        // createDirectory runs at once when both storage permissions are granted. Otherwise
        // the request is made, and onRequestPermissionsResult runs it once the user grants both.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and up, a missing storage write grant triggers a storage permission request
        // under code 2909. Its result is only logged below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        //////////////////////////
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On API 19 and up the action bar is told to show its home element.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar ab = getSupportActionBar();
            assert ab != null;
            ab.setDisplayShowHomeEnabled(true);
        }
        ////////////////////////////////
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_28", 1); // Storing integer
        editor.putInt("class_num", 28); // Storing class_num
        editor.apply();
        //فیوریت:
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Toggles fav_28 between 0 and 1 and swaps the button background to match; a missing key
        // counts as 0, so the first tap sets it to 1.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_28", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_28", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_28", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the background from the stored value on each creation; any value above 0 shows
        // the favor drawable.
        if (pref.getInt("fav_28", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses playback when a call rings or goes off-hook, but only for audio started from the
        // play button that is still playing; otherwise it returns before super is called. The idle
        // state does nothing, so playback is not resumed here after the call.
        phoneListener=new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber){
                switch (state){
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!play_button_1 || !mediaPlayer.isPlaying()){
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying()){
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    default: break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registration is skipped when there is no telephony service; onDestroy unregisters with
        // LISTEN_NONE.
        TelephonyManager telManager=(TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (telManager != null) {
            telManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager powerManager=(PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock=powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L);

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Marks an in-app exit before opening the external page, so onPause stops audio
                // started with play and finishes this screen.
                change_page_button=true;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                // sendEmail and sendSMS both finish this screen after starting their intent; the
                // flag set just before makes onPause stop any playback started from play.
                sendEmail();

            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();

            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Skips the download when the archive is already in this app's folder or in the
                // public Downloads folder under the name the request below uses.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.28.rar").exists()) {
                    Toast.makeText(Subject_28.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // The system DownloadManager does the transfer and posts a notification on
                        // completion; the request id returned by enqueue is not kept, so this
                        // screen does not follow the download.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson28.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.28.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_28.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        ///////////////////
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ImageView img = findViewById(R.id.Media_Pic);
        new DownloadImageTask(img).execute("http://s8.picofile.com/file/8347544326/class28_1.jpg");
        ImageView img1 = findViewById(R.id.Media_Pic1);
        new DownloadImageTask(img1).execute("http://s8.picofile.com/file/8347544334/class28_2.jpg");
        //////////////////
        Hash_file_maps = new HashMap<>();
        sliderLayout = findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
        // The two keys differ only by a space, so both entries stay in the map and each becomes a
        // slide whose description is its key; HashMap iteration order is unspecified, so the order
        // of the two slides is not fixed.
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347544384/class28_3.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347544400/class28_4.jpg");
        for(String name : Hash_file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            //add your extra information
            textSliderView.bundle(new Bundle());
            // The same key is also stored under extra in the slide's bundle.
            textSliderView.getBundle()
                    .putString("extra",name);
            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();
        // Auto-cycling was stopped on the first slider just above; from here the field points at
        // R.id.slider, so DataSlider, the switch and onBackPressed all act on this second slider
        // only.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        ///////////////////
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // The first DataSlider call rebuilds with the old flag; the branch then clears the slides,
        // sets slider_change from the switch and rebuilds, so the last call decides what is shown.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is true if the switch is in the On position
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_28.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_28.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });
        //////////////////
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;
                // Allows the jump only if it stays within the duration. Example: at 60,000 ms of a
                // 62,000 ms track, 65,000 > 62,000, so only the error toast appears; with
                // finalTime still 0 before play, every press fails the same way without touching
                // the player.
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;
                // The result must be above 0: at 5,000 ms it would be 0 and the press is refused,
                // while at 7,000 ms the player seeks to 2,000 ms.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //////
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent m_intent = new Intent(Subject_28.this, Subject_29.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                // Opens lesson 29 in a new cleared task with no history and a fade, then finishes;
                // onPause runs only after this handler returns, so the flag set after finish()
                // still reaches it.
                m_intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(m_intent);
                overridePendingTransition(enter_anim, exit_anim);
                finish();
                change_page_button=true;
            }
        });
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flow as the next button, but to lesson 27.
                Intent m_intent = new Intent(Subject_28.this, Subject_27.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                m_intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(m_intent);
                overridePendingTransition(enter_anim, exit_anim);
                finish();
                change_page_button=true;
            }
        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The home and inter buttons set the flag first, then open their screen with the
                // same flags, fade and finish.
                change_page_button=true;
                Intent m_intent = new Intent(Subject_28.this, MainActivity.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                m_intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(m_intent);
                overridePendingTransition(enter_anim, exit_anim);
                finish();
            }
        });

        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent m_intent = new Intent(Subject_28.this, ThirdMainActivity.class);
                final int enter_anim = android.R.anim.fade_in;
                final int exit_anim = android.R.anim.fade_out;
                m_intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(m_intent);
                overridePendingTransition(enter_anim, exit_anim);
                finish();
            }
        });
        ///////
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // چنج تایپ فیس
        // راست چین کردن متنها
        Typeface tfTitrProperRtlWyn = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tfLotusRtlWyn = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtOne = findViewById(R.id.txt1);
        txtOne.setTypeface(tfLotusRtlWyn);

        // txtJustify is reused for each justified block; every block gets its string, a 24 sp
        // size, the Lotus face and a line spacing of 15.
        txtJustify =findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_28_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tfLotusRtlWyn);
        txtJustify.setLineSpacing(15);

        txtJustify =findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_28_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tfLotusRtlWyn);
        txtJustify.setLineSpacing(15);

        txtJustify =findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_28_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tfLotusRtlWyn);
        txtJustify.setLineSpacing(15);

        TextView txtThree = findViewById(R.id.txt5);
        txtThree.setTypeface(tfTitrProperRtlWyn);

        txtJustify =findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_28_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tfLotusRtlWyn);
        txtJustify.setLineSpacing(15);

        TextView txtfour = findViewById(R.id.txt7);
        txtfour.setTypeface(tfTitrProperRtlWyn);

        TextView txtfive = findViewById(R.id.txt8);
        txtfive.setTypeface(tfTitrProperRtlWyn);

        txtJustify =findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_28_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tfLotusRtlWyn);
        txtJustify.setLineSpacing(15);

        TextView txtone = findViewById(R.id.start);
        txtone.setTypeface(tfTitrProperRtlWyn);

        TextView txttwo = findViewById(R.id.end);
        txttwo.setTypeface(tfTitrProperRtlWyn);

        // txtt1 also blinks through RunAnimation.
        Typeface tfMorvaridWyn = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView txtseven = findViewById(R.id.txtt1);
        txtseven.setTypeface(tfMorvaridWyn);
    }

    /**
     * Starts a blink on txtt1 and one shared rotate animation on the four navigation buttons;
     * clearAnimation before each start drops any animation already running on that view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton iv = findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(rotate);

        ImageButton iv1 = findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(rotate);

        ImageButton iv2 = findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(rotate);
        ImageButton iv3 = findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(rotate);
    }

    /**
     * Builds a player only when the MP3 exists at exactly 10,647,729 bytes; otherwise it shows the
     * download hint and deletes the file, which removes a file of any other size. Because
     * play_file starts true, the first play press still replaces this player with a new one.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The progress drawable is multiplied by the media_seekbar color and the thumb is painted
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (mp3File.exists() && length==10647729){
            mediaPlayer=MediaPlayer.create(this, Uri.parse( Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson28.mp3"));
            // The bar's range is the duration in milliseconds, the same unit both loops pass to
            // setProgress.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this,R.string.download_text,Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }

    /**
     * Called from play and from run. While playing it moves the bar to the position, schedules run
     * one second later and installs a listener; once the player stops, the bar drops to 0 and
     * nothing is scheduled, which ends the loop.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is replaced on every tick; only drags by the user (b true) during
            // playback move the player.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    if (b && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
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
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                } else {
                    // Needs a connection and both flags true. After a stop both flags are false in
                    // the old instance, but the screen is relaunched with fresh fields, so the new
                    // instance starts with them true again.
                    if ((isConnectingToInternet()) && (dialog_button==true) && (calling_button==true)) {
                        mp3File.delete();
                        on_pouse=true;dialog_button = true;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Add the buttons
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task starts before the progress dialog exists; its
                                        // progress callbacks run on the main thread after this
                                        // handler returns, by which time pDialog is assigned.
                                        new DownloadFileFromURL().execute("https://mirror1.example/files/class28.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_28.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The dialog counts whole percent from 0 to 100, as
                                            // sent by the task, with a fixed size label in place
                                            // of the usual count.
                                            pDialog.setProgressNumberFormat("10.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop clears both flags so the worker leaves its
                                            // loop, deletes the partial file and relaunches this
                                            // screen from its own intent; the task belongs to this
                                            // old instance, so it still reads the cleared flags.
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
                                            // Not cancelable, so a back press or an outside tap
                                            // cannot close it; only Stop or the end of the task
                                            // does.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Second server: same flow as the first, only the source
                                        // address differs.
                                        new DownloadFileFromURL().execute("http://mirror2.example/class28.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_28.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("10.3مگابایت");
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
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        Toast.makeText(Subject_28.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Playback needs audio focus: if focus is refused or the file is missing, only
                    // the download hint appears.
                    boolean ret = requestAudioFocusForMyApp(this);
                    if (mp3File.exists() && ret) {
                        if (play_file){
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer=MediaPlayer.create(this, Uri.parse( Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson28.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        // start() plays from the current position, so after a pause this resumes;
                        // seekUpdation then starts the one-second bar loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1=true;
                        play_button.setEnabled(true);
                        if (mp3File.exists()) {
                            if (play_button.isEnabled()) {
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
                                // Duration label with a trailing marker. Example: 617,000 ms gives
                                // 10 minutes and 617 − 600 = 17 seconds, shown as 10:17 followed
                                // by the marker.
                                String timer_2 = String.format("%d:%02d" + " " + ">>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)));
                                tx2.setText(timer_2);
                                String timer_1 = String.format("%d:%02d" + " " + ">>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)));
                                tx1.setText(timer_1);
                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms label loop; its first tick overwrites the
                                // elapsed label set just above with the loop's own format.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                // Re-enabling pause tells onResume that the audio was not paused
                                // by the user.
                                pause_button.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pausing removes the seek-bar loop and disables the pause button; onResume reads
                // that disabled state to leave user-paused audio paused. The label loop ends by
                // itself on its next tick.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file=false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reports whether the active network is connected; with no active network it returns false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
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
     * Handler callbacks are removed before the player is released, since both loops call methods
     * on the player.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld())
            mWakeLock.release();
        TelephonyManager telManager=(TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (telManager != null)
            telManager.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Cleared on every return to this screen, so a later pause by the system alone does not
        // stop audio.
        change_page_button=false;
        // Wake locks count acquires by default, so checking isHeld keeps a second acquire from
        // needing a second release.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts audio that was started from the play button and is now not playing, unless the
        // pause button (which disables itself) paused it, then restarts the time-label loop.
        if (play_button_1 && pause_button.isEnabled()){
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }

    }
    @Override
    protected void onPause()
    {
        // The seek bar is reset first; the one-second loop sets it back on its next tick if audio
        // keeps playing.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops the player and finishes only for audio started with play when the user left
        // through an in-app control; power_button_1 is reset after every pause.
        if (!power_button_1){
            if (play_button_1){
                if (change_page_button){
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1=false;
    }
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent mainActivity = new Intent(getApplicationContext(), SeasonTwo.class);
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.putExtra("EXIT", true);
            startActivity(mainActivity);
        } else {
            Intent mainActivity = new Intent(getApplicationContext(), SeasonTwo.class);
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.putExtra("EXIT", true);
            startActivity(mainActivity);
        }
    }

    /**
     * Downloads the MP3 on a worker thread to the fixed path, reporting whole percents, and
     * returns the source URL only for a complete file; the stop button ends it early through the
     * shared volatile flags.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if ((dialog_1==true)&&(calling_button==true)){
                super.onPreExecute();}
        }

        // دانلود فایل در بک گراند
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // If either flag is already cleared, nothing is fetched and null reaches
                // onPostExecute.
                if ((dialog_1==true)&&(calling_button==true)){
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // The target folder must exist, as createDirectory makes it; otherwise this
                    // throws, the catch logs it and null reaches onPostExecute, which deletes the
                    // file and reports.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson28.mp3");

                    byte data[] = new byte[1024];
                    long total = 0;
                    // Both flags are checked before each 1024-byte read, so Stop takes effect
                    // within one chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0)
                            publishProgress(""+(int)((total*100)/lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Runs on every path, so the streams are also closed when an exception skipped the
                // closes above.
                try {
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null)
                        input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        protected void onProgressUpdate(String... progress) {
            // Runs on the main thread; after a stop it leaves the dialog alone, since Stop has
            // cancelled it.
            if ((dialog_1==true)&&(calling_button==true)) {pDialog.setProgress(Integer.parseInt(progress[0]));}
        }

        // پس از اتمام دانلود می بایست بسته شدن دیالوگ باکس و انجام عملیات دیگر
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a download whose whole file arrived counts as finished. Otherwise the dialog
            // closes, the partial file is removed and the user is told. Any exception in
            // doInBackground lands here.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_28.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {mp3File.delete();}
                Toast.makeText(Subject_28.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Opens a chooser for an email with a blank recipient, a fixed subject and a body listing the
     * lesson topics and download links, then finishes this screen; if no app can take it, a toast
     * is shown.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 28 \n" +
                "*تشخیص حقوقی عدم تناسب سازه نگهبان با گود \n" +
                "*بیان روش شطرنجی در برداشتن سپر خاکی \n" +
                "*بیان دیوار مشترک و تیر مشترک و پیش بخاری همسایه در حین تخریب \n" +
                "*جدول دیات و ارش \n" +
                "*تعریف حقوق مهندسی)  \n" +
                " وب سایت آقای مهندس آرش کیانی http://lecturer-site.example و \n" +
                " لینک دانلود فایل جلسه 28  http://s9.picofile.com/d/8348697092/8fdff3b2-7f1c-4dea-a839-4ad33dab1b43/lesson28.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://store.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://short.example/app ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled body and no address, then finishes; if no app takes
     * the intent, a toast is shown.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه28) \n" +
                " فایل صوتی https://short.example/audio28 و \n" +
                " لینک اپ https://short.example/app و \n" +
                " وب سایت https://www.lecturer.example/");
        try {

            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_28.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each in-app item sets change_page_button before starting its screen, so onPause can stop
     * audio started from play; the store item does not set it.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button=true;
                Intent SearchIntent = new Intent(this, Search.class);
                startActivity(SearchIntent);
                return true;
            case R.id.about_us:
                change_page_button=true;
                Intent AboutUsIntent = new Intent(this, About_us.class);
                startActivity(AboutUsIntent);
                return true;
            case R.id.contact:
                change_page_button=true;
                Intent ContactIntent = new Intent(this, Contact.class);
                startActivity(ContactIntent);
                return true;
            case R.id.question:
                change_page_button=true;
                Intent PorseshIntent = new Intent(this, Porsesh.class);
                startActivity(PorseshIntent);
                return true;
            case R.id.exit:
                change_page_button=true;
                // Exit opens the device home screen instead of finishing; with the flag set,
                // onPause still stops audio started from play and finishes this screen.
                Intent NoAdIntent = new Intent(Intent.ACTION_MAIN);
                NoAdIntent.addCategory(Intent.CATEGORY_HOME);
                NoAdIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(NoAdIntent);
                return true;
            case R.id.idea_1:
                // Tries the store app first and falls back to the store's web page when no app
                // handles the market scheme.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.stt:
                change_page_button=true;
                Intent quizIntent = new Intent(this, Courses_main_page.class);
                startActivity(quizIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

///////////////////برای چنج تایپ فیس
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }
//////////////////

    private boolean requestAudioFocusForMyApp(final Context applicationContext) {
        // Asks for lasting focus on the music stream with no change listener, so this screen is
        // never told when another app takes focus; it returns true only when the request is
        // granted.
        AudioManager am = (AudioManager) applicationContext.getSystemService(AUDIO_SERVICE);
        assert am != null;
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context applicationContext) {
        AudioManager am = (AudioManager) applicationContext.getSystemService(AUDIO_SERVICE);
        assert am != null;
        // Passing null matches the null listener used when focus was requested.
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the current slider from scratch on each call; removeAllSliders comes first, so
     * repeated calls do not stack slides.
     */
    private void DataSlider() {
        if (slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView s1=new TextSliderView(this);
            TextSliderView s2=new TextSliderView(this);
            TextSliderView s3=new TextSliderView(this);
            TextSliderView s4=new TextSliderView(this);
            TextSliderView s5=new TextSliderView(this);
            s1.image("http://s8.picofile.com/file/8343154268/w153.jpg");
            s2.image("http://s9.picofile.com/file/8343154292/w154.jpg");
            s3.image("http://s8.picofile.com/file/8343154326/w155.jpg");
            s4.image("http://s8.picofile.com/file/8343154342/w156.jpg");
            s5.image("http://s9.picofile.com/file/8343154368/w157.jpg");
            sliderLayout.addSlider(s1);
            sliderLayout.addSlider(s2);
            sliderLayout.addSlider(s3);
            sliderLayout.addSlider(s4);
            sliderLayout.addSlider(s5);
            // setDuration sets the time between slides: 4000 ms for the five remote images.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            // 40,000 ms for the single local drawable.
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The length check guards index 1; an interrupted request gives empty arrays, so
                // the folder is made only when both storage grants come back.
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

    /**
     * Creates the storage folder with any missing parents; the MP3 download writes there and fails
     * without it.
     */
    private void createDirectory(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
