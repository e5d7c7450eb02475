/*
 * Shows one lesson page: six justified text sections, an image slider and a player for a lesson
 * mp3 kept in a folder on external storage. When that file is missing or the wrong size, the page
 * offers to download it from one of two servers through a background task with a progress dialog.
 * onCreate records the lesson as read, wires the navigation, share and favourite buttons, requests
 * storage permissions, holds a timed dim wake lock and listens for call state so a call pauses
 * playback. Boolean fields shared by onClick, the lifecycle callbacks and the download task carry
 * the playback and download state. Two handler loops keep the seek bar and the time labels in step
 * with the player.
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
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the click listener for the play, pause and mp3 download buttons; onClick tells
 * them apart by view id.
 */
public class Subject_113 extends AppCompatActivity implements OnClickListener {
    Button screen_off;
    Button zip_button;
    Button save_button;
    Button downloadPdf;
    Button downloadVideo;

    ImageButton downloadMp3;
    ImageButton instagram;
    ImageButton share_button;
    ImageButton play_button;
    ImageButton pause_button;
    ImageButton sms_button;
    ImageButton backb;
    ImageButton forw;
    ImageButton back_button;
    ImageButton GoToNewActivity;
    ImageButton razavi;

    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    JustifiedTextView txtJustify;
    Animation scale;
    MediaPlayer mediaPlayer;

    public static int oneTimeOnly;
    int quantity = 0;
    /**
     * Playback position and track duration in milliseconds, held as doubles. The play branch of
     * onClick sets both, and UpdateSongTime refreshes startTime while playing. The skip buttons
     * read them.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Step in milliseconds for each press of the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static final int progress_bar_type = 0;

    /**
     * play_file stays true until the first play creates a fresh MediaPlayer. play_button_1 marks
     * user-started playback and is read by the call listener, onResume and onPause.
     * change_page_button tells onPause that the user is leaving for another page. on_pouse gates
     * creation of the progress dialog, and slider_change selects which slide set DataSlider
     * builds.
     */
    boolean play_file = true, isPlaying = false, dialog_button = true,
            play_button_1 = false, power_button = true, change_page_button = false,
            power_button_1 = false, on_pouse = false, slider_change = false;
    /**
     * Volatile because doInBackground reads these on a worker thread while the stop button clears
     * them on the UI thread. The download loop tests them before every read, so clearing them ends
     * the transfer after the current chunk.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private TextView tx1, tx2;
    TextView txtTwo;
    /**
     * Created while the activity is constructed on the main thread, so it posts run and
     * UpdateSongTime to the main looper, where views may be touched.
     */
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    private ProgressDialog pDialog;
    DownloadManager downloadManager;


    /**
     * f is the lesson mp3 path. Every method that needs to know whether the audio is present
     * checks f.exists().
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson113.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the instance is built, so getInit's size check sees the file as it was then.
     * A download that finishes later is only measured by a new instance of this activity.
     */
    long length = f.length();

    /**
     * Path of the archive copy in the lesson folder. The zip button also accepts a same-lesson
     * copy in the public Downloads folder.
     */
    String filename1 = "lesson113.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_113);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Both storage permissions are requested together. createDirectory runs when both are
            // already granted, or from onRequestPermissionsResult once both are granted here.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            createDirectory();
        }

        // On API 23 and later, a second request with code 2909 is made whenever write access is
        // missing. onRequestPermissionsResult only logs its first result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Marks lesson 113 as read and stores it as the last opened class. The favourite flag
        // fav_113 lives in the same preferences file.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_113", 1);
        editor.putInt("class_num", 113);
        editor.apply();

        // Toggles fav_113 between 0 and 1 and swaps the icon to match. The check below sets the
        // icon on open, so the icon and the stored value agree from the start.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_113", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_113", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_113", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        if (pref.getInt("fav_113", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pause playback while a call is ringing or active
        final PhoneStateListener stateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Only playback the user started is paused. Both states return early when nothing
                // is playing, which also skips the super call. The idle state falls through to
                // super with no action here.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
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
        // Kept so onDestroy can unregister the same listener with LISTEN_NONE.
        mStateListener = stateListener;
        TelephonyManager mTM;
        mTM = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mTM != null) {
            mTM.listen(stateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }



        // The dim lock times out after 20 * 60 * 1000 = 1,200,000 ms. onPause releases it and
        // onResume acquires it again with the same timeout.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // Setting the flag before leaving lets onPause stop user-started playback and
                // close this lesson.
                change_page_button = true;
                Intent in = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://www.instagram.com/example.account/"));
                startActivity(in);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;
                Intent in = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://lecturer.example/"));
                startActivity(in);
            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;
                sendEmail();


            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;
                sendSMS();


            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // The archive counts as present if either copy exists. Otherwise, when online,
                // DownloadManager saves it under a fixed name in the public Downloads folder, and
                // that name is the one this check looks for on later taps.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.113.rar").exists()) {
                    Toast.makeText(Subject_113.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse(
                                "http://files.example/zips/lesson113.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                "حقوق مهندسی.113.rar");
                        // Keeps the system notification visible after the download ends, so the
                        // user can see it finished even after leaving this page.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    }
                    else {
                        Toast.makeText(Subject_113.this,R.string.download_Net,Toast.LENGTH_SHORT).show() ;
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
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        // Each toggle rebuilds the slider. The first DataSlider call still uses the old flag
        // value, and the call after the flag update builds the remote or the local set.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_113.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_113.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        forw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // A forward skip is allowed only if it stays within the track. For example, at
                // startTime 10000 with finalTime 12000, 15000 exceeds 12000 and the error toast
                // shows. finalTime is 0 until play has been pressed, so every forward skip is
                // refused before then.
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


        backb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                // A back skip needs the position to stay above zero. For example, 7000 - 5000 =
                // 2000 seeks back, while exactly 5000 gives 0 and is refused.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // GoToNewActivity is reused for four buttons, and each listener captures its own target.
        // Clear-task and new-task flags start the target as a fresh task, and finish() closes this
        // lesson.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_113.this, Subject_114.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_113.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after finish() still reaches onPause, which the lifecycle runs
                // only after this click handler returns.
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_113.this, Subject_112.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_113.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_113.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_113.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_113.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_113.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run first, because setListeners uses the downloadMp3 reference it fills
        // in.
        initViews();
        setListeners();

        RunAnimation();


        // getInit binds the seek bar and time labels and builds the player when the file is
        // complete. The text setup below does not depend on it.
        getInit();
        // Two typefaces loaded from assets alternate across the text sections.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface custom_font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView textView = (TextView) findViewById(R.id.txt1);
        textView.setTypeface(custom_font_1);

        // txtJustify is reassigned for each of six sections. Each gets its string resource, 24sp
        // text, line spacing 15 and one of the two typefaces.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);

        txtJustify.setText(getString(R.string.class_113_1));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);

        txtJustify.setText(getString(R.string.class_113_2));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(custom_font_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);

        txtJustify.setText(getString(R.string.class_113_3));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);

        txtJustify.setText(getString(R.string.class_113_4));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(custom_font_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);

        txtJustify.setText(getString(R.string.class_113_5));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(custom_font_1);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);

        txtJustify.setText(getString(R.string.class_113_6));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(custom_font_1);
        txtJustify.setLineSpacing(15);


        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(custom_font);


        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(custom_font);

        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(custom_font);

        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(custom_font);


        // custom_font is reused for the page heading, the same view that RunAnimation blinks.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView mainpage_text = (TextView) findViewById(R.id.txtt1);
        mainpage_text.setTypeface(custom_font);

    }

    /**
     * Starts a blink on the heading and a rotation on the four navigation buttons. clearAnimation
     * before each start drops any animation already attached to that view.
     */
    private void RunAnimation() {


        Animation txt = AnimationUtils.loadAnimation(this, R.anim.blink);
        txt.reset();
        TextView containerone = (TextView) findViewById(R.id.txtt1);
        containerone.clearAnimation();
        containerone.startAnimation(txt);


        // One rotate Animation instance is shared by all four buttons, so they turn in step.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();

        ImageButton imgone = (ImageButton) findViewById(R.id.next_button);
        imgone.clearAnimation();
        imgone.startAnimation(a);

        ImageButton imgone_1 = (ImageButton) findViewById(R.id.inter_button);
        imgone_1.clearAnimation();
        imgone_1.startAnimation(a);

        ImageButton imgone_2 = (ImageButton) findViewById(R.id.home_button);
        imgone_2.clearAnimation();
        imgone_2.startAnimation(a);

        ImageButton imgthree = (ImageButton) findViewById(R.id.back_button);
        imgthree.clearAnimation();
        imgthree.startAnimation(a);


    }


    /**
     * Tints the seek bar and its thumb, and registers play and pause with this activity's onClick.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);


        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Only a file of the expected size counts as a complete download; anything else is removed
        if ((f.exists()) && (length == 15116481)) {
            // The player built here gives the seek bar its range. The first play still replaces
            // it, because play_file is still true.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson113.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_113.this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Runs both when the file is absent and when its size differs. mediaPlayer stays null
            // in that case until play creates one.
            f.delete();
        }
    }

    /**
     * While the track plays, shows the current position and schedules run, which calls back here
     * every second. Once playback stops, this method no longer reposts, and it shows the frozen
     * position, or 0 when no player exists.
     */
    public void seekUpdation() {
        if ((f.exists()) && (mediaPlayer.isPlaying())) {


            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A new listener replaces the previous one on every pass. It seeks only for user drags
            // during playback, so dragging while paused moves only the thumb.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    /**
     * Play and pause are registered again on every click; this replaces the same listener.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);


        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested with a null listener, so a later loss of focus does not
                    // pause playback here.
                    boolean focusGranted = requestAudioFocusForMyApp(this);
                    if ((f.exists()) && focusGranted) {

                        // The first play releases any player from getInit and opens the file
                        // again. Clearing play_file makes later plays resume the same player from
                        // its paused position.
                        if (play_file) {


                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson113.mp3"));

                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;

                        }
                        // seekUpdation starts the one-second seek loop, and play_button_1 lets the
                        // call listener, onResume and onPause act on this playback.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if ((f.exists()) && (play_button.isEnabled())) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();


                            // Shows minutes plus the leftover seconds, zero-padded to two digits. For
                            // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, which
                            // displays as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));


                            // The current position uses the same minutes-and-seconds arithmetic.
                            // UpdateSongTime later rewrites this label with the arrows on the
                            // left.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));


                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop. It stops itself once the player is no
                            // longer playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);


                        }
                    } else {
                        // Shown when the file is missing or audio focus was refused.
                        Toast.makeText(Subject_113.this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, fall through to the pause handling
            case R.id.pause_button:
                // Pausing removes the pending seek loop, and seekUpdation then takes its
                // not-playing branch to show the frozen position. UpdateSongTime ends on its own
                // at its next tick. Keeping play_file false means the next play resumes rather
                // than reopening the file.
                if ((f.exists()) && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_113.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            // A present file only gets a toast. Otherwise, while online and not stopped, the user
            // picks one of two servers. Each choice starts the same task and then opens the
            // progress dialog.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                if ((f.exists())) {
                    Toast.makeText(Subject_113.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Removes any leftover file before a new download. On an absent file it
                        // does nothing.
                        f.delete();


                        on_pouse = true;
                        dialog_button = true;


                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder
                                .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // execute runs onPreExecute at once on this thread,
                                                // and doInBackground on a worker. Progress updates
                                                // are posted back to the main thread, so they cannot
                                                // run before this click handler has assigned pDialog
                                                // below.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class113.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_113.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);

                                                    // The dialog's max of 100 matches the integer
                                                    // percent that the task publishes.
                                                    pDialog.setProgressNumberFormat("14.7" + "مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // The stop button closes this instance and clears
                                                    // the flags, which ends the worker loop and makes
                                                    // onPostExecute skip its toast and delete. It then
                                                    // removes the partial file and reopens this lesson
                                                    // with the same intent.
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
                                                    // Not cancelable, so only the stop button or the end
                                                    // of the task closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();


                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Same flow as the first server, with a different source.
                                        new DownloadFileFromURL().execute("http://audio.example/class113.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_113.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);

                                            pDialog.setProgressNumberFormat("14.7" + "مگابایت");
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


                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();

                    } else {
                        Toast.makeText(Subject_113.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }

                    // dialog_button ends true on every path through this branch.
                    dialog_button = true;

                }
                break;

        }


    }

    /**
     * Returns false when there is no active network, as well as when one exists but is not
     * connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * Reschedules itself through seekUpdation while the file exists and the track plays. The loop
     * stops at the first tick that finds playback stopped.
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
     * Reads the position first, so startTime stays current for the skip buttons. For example,
     * 65400 ms gives 1 minute and 65 - 60 = 5 seconds, shown as "<< 1:05". The loop reposts every
     * 100 ms only while playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();
            if ((f.exists()) && (mediaPlayer.isPlaying())) {


                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));


                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    protected PowerManager.WakeLock mWakeLock;
    private PhoneStateListener mStateListener;

    /**
     * Releases the wake lock and unregisters the call listener. It then drops every pending
     * handler message, so neither loop touches the player after release, and finally abandons
     * audio focus.
     */
    @Override
    public void onDestroy() {
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mTM = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mTM != null && mStateListener != null) {
            mTM.listen(mStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }

    /**
     * Clearing change_page_button means a return to this page starts with no pending page change.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L);
        }
        // Resumes user-started playback that was paused, for example by the call listener. It
        // calls UpdateSongTime directly to restart the label loop.
        if ((play_button_1) && (!mediaPlayer.isPlaying())) {
            mediaPlayer.start();
            UpdateSongTime.run();

        }
    }

    /**
     * Leaving while user-started playback is on, and after a navigation or menu action set
     * change_page_button, stops the player and closes the lesson. A plain pause such as a
     * screen-off keeps it.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Leaving for another page stops playback and closes this lesson
        if ((power_button_1 == false) && (play_button_1) && (change_page_button)) {
            mediaPlayer.stop();
            finish();
        }

        // Reset on every pause, so the flag never carries into the next pause.
        power_button_1 = false;
    }


    /**
     * Streams the first URL into the lesson mp3 in 1024-byte reads and publishes an integer
     * percent after each read. It returns the URL only when the whole file arrived.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();

            }

        }

        /**
         * Any failure or early stop returns null, and onPostExecute treats null as an incomplete
         * download.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            try {
                // A task started after stop was pressed opens no connection and returns null.
                if (dialog_1 && calling_button) {

                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength is -1 when the server gives no length. In that case no
                    // progress is published and the completeness check accepts any full read.
                    int lenghtOfFile = conection.getContentLength();
                    // The stream buffers 8192 bytes, while the loop copies 1024 bytes per read
                    // into the output.
                    InputStream input = new BufferedInputStream(conection.getInputStream(), 8192);
                    OutputStream output = null;
                    try {
                        // Opening the output replaces any file at that path. It needs the lesson
                        // folder from createDirectory to exist.
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson113.mp3");
                        byte data[] = new byte[1024];
                        long total = 0;
                        // The flags are tested before each read, so a stop exits with count still
                        // holding the last chunk size rather than -1.
                        while ((dialog_1 && calling_button) && (count = input.read(data)) != -1) {
                            total += count;
                            if (lenghtOfFile > 0) {
                                // total is a long, so total * 100 does not overflow for large
                                // files. For example, 3072 of 10240 bytes gives 307200 / 10240 =
                                // 30 percent.
                                int a = (int) ((total * 100) / lenghtOfFile);
                                publishProgress("" + a);
                            }
                            output.write(data, 0, count);
                        }
                        output.flush();
                        // The URL is returned only when the stream reached its end and, if a
                        // length was known, exactly that many bytes arrived. A stopped loop or a
                        // short body leaves the file in place for onPostExecute to delete.
                        if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                            return f_url[0];
                        }
                    } finally {
                        // The nested finally closes the input even if closing the output throws.
                        try {
                            if (output != null) {
                                output.close();
                            }
                        } finally {
                            input.close();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends the loop early. The partial file stays on disk until
                // onPostExecute, which gets no result, removes it.
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        /**
         * The percent arrives as a string and is parsed back to an int for the dialog. Updates
         * after a stop are ignored.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));

            }

        }

        @Override
        protected void onPostExecute(String file_url) {

            // Both branches dismiss the dialog, and the completion toast shows only for a full,
            // unstopped download.
            super.onPostExecute(file_url);

            // An incomplete download is deleted; the stop button handles a stopped one
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_113.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (f.exists()) {
                        f.delete();
                    }
                    Toast.makeText(Subject_113.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


    /**
     * Stops the slider cycling and marks a page change. Both branches open SeasonThree4 with the
     * EXIT extra and the same flags; only the first stops the player. This activity closes through
     * onPause only when playback was user-started.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;


        if ((f.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying())) {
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


    /**
     * The only recipient is a blank address, and the body lists the lesson topics and share links.
     * message/rfc822 limits the chooser to mail apps.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 113 \n" + "*نحوه شکایت و اخذ خسارت از شهرداری بدلیل جلوگیری های غیر قانونی از ساخت با بازخوانی پرونده \n " +
                "*شرح مباحث فنی و حقوقی برای بتن ریزی ها در برودت هوا با بازخوانی پرونده)  \n " +
                "وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n " +
                "لینک دانلود فایل جلسه 113  http://s8.picofile.com/d/8348787726/05bd5efe-f95c-4c5c-8a8a-88c65b27afed/lesson113.rar" + " و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://www.association.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");


        // The lesson closes once the chooser starts. If no handler is found, a toast shows and the
        // page stays open.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a prefilled body. It closes this lesson on
     * success and shows a toast when no app handles the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه113) \n فایل صوتی https://b2n.ir/audio113 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Items that open another page set change_page_button, so onPause stops user-started playback
     * and closes this lesson.
     */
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
                // Tries the store app through the market scheme first and falls back to the web
                // listing when no app handles it.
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
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            // Sends the user to the home screen without finishing this activity. The flag lets
            // onPause close it if playback was user-started.
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            default:
                return super.onOptionsItemSelected(item);


        }
    }


    /**
     * The ViewPump wrapper must be attached here, before any view is inflated, so its interceptors
     * see every view in this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Returns true only when focus is granted outright. A delayed or failed grant means play shows
     * the missing-file toast instead.
     */
    private boolean requestAudioFocusForMyApp(final Context appContext) {
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null,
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
     * Abandons focus with the same null listener that was used to request it.
     */
    void releaseAudioFocusForMyApp(final Context appContext) {
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager
                .abandonAudioFocus(null);
    }

    /**
     * Clears existing slides first, so repeated calls from the switch do not pile up. The remote
     * set has six images on a 4000 ms cycle; the local set has one image on a 40000 ms cycle.
     */
    private void DataSlider() {
        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            TextSliderView textSliderView_5 = new TextSliderView(this);
            textSliderView.image("http://s8.picofile.com/file/8344102118/w645.jpg");
            textSliderView_1.image("http://s8.picofile.com/file/8344102126/w646.jpg");
            textSliderView_2.image("http://s8.picofile.com/file/8344102150/w647.jpg");
            textSliderView_3.image("http://s8.picofile.com/file/8344102184/w648.jpg");
            textSliderView_4.image("http://s9.picofile.com/file/8344102218/w649.jpg");
            textSliderView_5.image("http://s8.picofile.com/file/8344102226/w650.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);


            sliderLayout.setDuration(4000);
        } else {


            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);
        }


    }

    /**
     * A cancelled request returns an empty grantResults array, which the length checks below treat
     * as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder once both permissions
        // are granted. For request 2909 only its first result, for WRITE_EXTERNAL_STORAGE, is
        // logged. Other request codes do nothing here.
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
            return;
        }
        if (requestCode == 2909) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission", "Granted");
            } else {
                Log.e("Permission", "Denied");
            }
            return;
        }
    }


    /**
     * mkdirs creates both nested folders at once. Its result is not checked, so a failure only
     * shows later when the download or the player cannot open the path.
     */
    private void createDirectory(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
