/*
 * Runs one lesson screen: it shows the lesson text in justified views, plays the lesson's mp3 from
 * a fixed folder on external storage, and offers downloads of that mp3 and of an archive. onCreate
 * asks for storage permissions, records the lesson in SharedPreferences and wires every button. It
 * then calls getInit, which builds the MediaPlayer only when the file exists at its expected size.
 * Playing starts two Handler loops: run redraws the seek bar each second and UpdateSongTime
 * refreshes the time label and startTime every 100 ms. The flags play_button_1,
 * change_page_button, play_file, dialog_1 and calling_button tie the click handlers, the lifecycle
 * callbacks and the download task together. onDestroy undoes what onCreate set up.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implementing View.OnClickListener lets the play, pause and downloadMp3 buttons share the single
 * onClick below, which picks its branch by view id.
 */
public class Subject_63 extends AppCompatActivity implements View.OnClickListener {


    /**
     * Request code for the first permission request in onCreate; onRequestPermissionsResult
     * creates the lesson folder only for this code.
     */
    private final static int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static int oneTimeOnly;
    ImageButton instagram, razavi, forw, backb, share_button, pause_button, play_button, downloadMp3, sms_button,
            GoToNewActivity, back_button
            ;
    /**
     * Dim-screen wake lock acquired with a 1200000 ms (20 minute) timeout, so the system drops it
     * after that time even if nothing releases it. onResume takes it again and onPause and
     * onDestroy release it.
     */
    protected PowerManager.WakeLock mWakeLock;
    HashMap<String, String> Hash_file_maps;
    private TextView tx1;
    TextView txtTwo;
    Button downloadPdf, save_button, downloadVideo, zip_button, screen_off;
    SeekBar seek_bar;
    Animation scale;
    DownloadManager downloadManager;
    int quantity = 0;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    private TextView tx2;
    JustifiedTextView txtJustify;
    /**
     * Playback position in milliseconds. UpdateSongTime refreshes it every 100 ms, and the forward
     * and back buttons read it to compute their seek targets.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only when play is pressed. Until then it is 0, so for
     * any non-negative startTime the forward check (startTime + 5000 <= 0) fails and the player is
     * never touched.
     */
    private double finalTime = 0;
    /**
     * Seek step in milliseconds for the forward button; backwardTime is the same step for the back
     * button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Both flags are read by DownloadFileFromURL on its worker thread and written on the UI thread
     * by the stop button. Declaring them volatile makes the worker's copy loop see the change.
     */
    volatile boolean dialog_1 = true,
            calling_button = true;
    /**
     * play_button_1 is set only when playback starts and stays true for the rest of this instance.
     * change_page_button marks that the user is leaving for another screen. play_file is true
     * until the play button has built its own player. on_pouse gates the progress dialog.
     * slider_change chooses between the online images and the single local slide.
     */
    boolean dialog_button = true,
            play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false,
            play_file = true, on_pouse = false, slider_change = false;


    /**
     * Created while the activity is being constructed on the main thread, so every Runnable posted
     * to it runs on the UI thread and may touch the views.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = ("lesson63.mp3"), filename1 = ("lesson63.rar");
    /**
     * Lesson audio path. getInit, the play button and the download task all use this same folder
     * and file name, so a finished download is picked up by the existence checks without any extra
     * bookkeeping.
     */
    File file = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The length is read once, when the instance is constructed, and is 0 if the file is absent.
     * getInit compares it with the exact byte count, so a partial or different file is not loaded.
     */
    long length = file.length();
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * One-second loop. The existence check stops it if the file is deleted; seekUpdation re-posts
     * this Runnable only while the player is playing, so the loop also ends by itself after pause
     * or at the end of the track.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (file.exists()) {
                seekUpdation();

            }
        }
    };
    SliderLayout sliderLayout;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * 100 ms loop for the elapsed-time label. It calls mediaPlayer directly, so it must be posted
     * only after a player exists; the play button and onResume are the only places that start it.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the playing check, so startTime holds the last position
            // even on the final pass, when the loop stops re-posting.
            startTime = mediaPlayer.getCurrentPosition();
            if (file.exists() && mediaPlayer.isPlaying()) {

                // The seconds are zero-padded. For 125000 ms, minutes is 2 and
                // seconds is 125 - 120 = 5, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))

                );
                // The seek bar's max is the duration in milliseconds, so the position in
                // milliseconds can be used as progress directly.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.subject_63);
        // The storage permissions are requested if either one is missing, under code 123. When
        // both are granted, onRequestPermissionsResult runs createDirectory for 123.
        if (ContextCompat.checkSelfPermission(Subject_63.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_63.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_63.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // Activity.requestPermissions exists only from API 23, so the call is guarded by the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request under 2909 asks for the two storage permissions again while the storage
            // write permission is not held.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Opening this screen always marks key_63 as 1 and overwrites
        // class_num with 63.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_63", 1);

        editor.putInt("class_num", 63);
        editor.apply();
        // The favourite button flips fav_63 between 0 and 1 and swaps its background to match. The
        // stored value stays the only source of the state, so each press reads it again.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_63", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_63", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_63", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });
        // Restores the button's look from the stored value each time the screen is created; any
        // value above 0 counts as a favourite.
        if (pref.getInt("fav_63", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Audio is paused only
                // if play was pressed and it is playing now. The idle state changes nothing here,
                // so playback does not resume when the call ends.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Checking play_button_1 first also keeps mediaPlayer from being read when
                    // nothing has been played yet and the player may still be null.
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
        // The listener is registered for call-state changes here and removed in onDestroy with
        // LISTEN_NONE. Without that removal the service would keep calling into a destroyed
        // activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The tag is only a label for the lock. SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed,
        // while the lesson is open.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every handler that leaves the screen sets change_page_button first. onPause then
                // stops the audio and finishes this screen if playback was ever started.
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(myIntent);
            }

        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(myIntent);
            }
        });
//////////ارسال ایمیل////////
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();
            }
        });
//////////ارسال پیامک////////
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });
///////برای دانلود فایل با پسوند زیپ
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check looks for the archive where DownloadManager saves it: under Downloads,
                // with the name given to the request below.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.63.rar").exists()) {
                    Toast.makeText(Subject_63.this,
                            R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    // The download runs in the system service and the system posts a notification
                    // when it completes. This screen gets no callback; a later press sees the
                    // finished archive through the existence check above.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson63.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                            "حقوق مهندسی.63.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else
                    Toast.makeText(Subject_63.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        });
////////دکمه 5 ثانیه به عقب و جلو   برای صوت//
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        // slider_change starts false, so the first call shows only the local drawable slide.
        DataSlider();
        final SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first call still uses the old flag. The call after the flag is set builds
                // the slides for the new state, and since DataSlider clears the layout itself, the
                // slides never stack up.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_63.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_63.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // The seek is allowed only when the target stays within the track. For example, with
        // finalTime 300000 and startTime 296000 the sum 301000 is too large, so the error toast
        // shows. startTime is updated at once, so quick presses add up before UpdateSongTime
        // refreshes it.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // The target must be strictly above 0. At startTime 5000 the result is 0 and the
                // press is refused, and before playback startTime is 0, so the player is not
                // touched.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_63.this, Subject_64.class);
                // NO_HISTORY keeps the started lesson off the back stack. CLEAR_TASK, combined
                // with FLAG_ACTIVITY_NEW_TASK, starts it in a cleared task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                //Intent animation
                Subject_63.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_63.this, Subject_62.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                //Intent animation
                Subject_63.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the next and back lesson buttons, home and inter close this screen with
                // finish. Setting change_page_button first lets onPause stop audio that is still
                // playing.
                change_page_button = true;
                Intent intent = new Intent(Subject_63.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                //Intent animation
                Subject_63.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_63.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_63.this.overridePendingTransition(android.R.anim.fade_in,//Intent animation
                        android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, because setListeners attaches the click handler
        // to the downloadMp3 button found by initViews.
        initViews();
        setListeners();
        RunAnimation();
        // getInit needs the layout, and it builds the player only if the audio file is already on
        // disk.
        getInit();
        // Typeface.createFromAsset throws if an asset is missing, so these font names must match
        // the files in the assets folder.
        Typeface Font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface Font1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView text1 = (TextView) findViewById(R.id.txt1);
        text1.setTypeface(Font1);
        // The same field is reused for each text block. All blocks get 24sp text and line spacing
        // 15 and differ only in typeface, and the field ends up holding the last block.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_63_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_63_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_63_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_63_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_63_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_63_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_63_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_63_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font1);
        txtJustify.setLineSpacing(15);

        TextView txtFJustify = (TextView) findViewById(R.id.txtF1);
        txtFJustify.setTypeface(Font);
        TextView txtFJustify2 = (TextView) findViewById(R.id.txtF2);
        txtFJustify2.setTypeface(Font);
        TextView txtFJustify3 = (TextView) findViewById(R.id.txtF3);
        txtFJustify3.setTypeface(Font);
        TextView txt7 = (TextView) findViewById(R.id.start);
        txt7.setTypeface(Font);
        TextView txt71 = (TextView) findViewById(R.id.end);
        txt71.setTypeface(Font);
        Typeface Font2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView tx5 = (TextView) findViewById(R.id.txtt1);
        tx5.setTypeface(Font2);


    }


    /**
     * Starts a blink on the title text and a rotation on the four navigation buttons. Loading the
     * animation again replaces the blink with a new object. One rotate instance is shared by the
     * four buttons, so they turn in step; clearAnimation and reset make each start from the
     * beginning.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton go = (ImageButton) findViewById(R.id.next_button);
        go.clearAnimation();
        go.startAnimation(a);

        ImageButton go1 = (ImageButton) findViewById(R.id.inter_button);
        go1.clearAnimation();
        go1.startAnimation(a);

        ImageButton go4 = (ImageButton) findViewById(R.id.home_button);
        go4.clearAnimation();
        go4.startAnimation(a);

        ImageButton go2 = (ImageButton) findViewById(R.id.back_button);
        go2.clearAnimation();
        go2.startAnimation(a);


    }

    /**
     * Looks up the time labels and the seek bar and tints the bar. It builds the player only for a
     * complete file; otherwise it shows the download hint and deletes whatever is there, which
     * removes a partial file and does nothing when none exists. When no player is built here, the
     * play button builds one later, because play_file starts true.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        // MULTIPLY blends the resource colour into the progress track's own shading, while SRC_IN
        // paints the thumb solid red whatever its original colour.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar),
                PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if ((file.exists()) && (length == 14773761)) {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse((Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson63.mp3")));
            // With the max set to the duration, every progress value is a position in
            // milliseconds; the loops and the drag handler rely on this.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            file.delete();
        }
    }

    /**
     * Each call draws the bar once, posts run to call it again in one second, and installs a new
     * change listener. When the file is gone or playback has stopped, it resets the bar to 0 and
     * posts nothing, which ends the loop.
     */
    public void seekUpdation() {
        if ((file.exists()) && (mediaPlayer.isPlaying())) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser separates drags from the setProgress calls made by the update
                    // loops. Without this check every automatic update would seek the player back
                    // onto its own position.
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
    public void onClick(View v) {
        // setOnClickListener replaces any earlier listener, so registering the same handler again
        // on each click leaves exactly one.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button: {
                try {
                    // Audio focus is requested on every press. If it is refused, or the file is
                    // missing, the user gets the download hint instead of playback.
                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);
                    if ((file.exists()) && (audioFocusForMyApp)) {
                        // The first press releases any player built by getInit and creates a fresh
                        // one; after that play_file stays false, so later presses resume the same
                        // player at its paused position.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse((Environment.getExternalStorageDirectory().getPath() +
                                            "/همای مهندسی ایران/حقوق مهندسی/lesson63.mp3")));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start followed by seekUpdation begins the one-second bar loop. The
                        // posting of UpdateSongTime below begins the 100 ms label loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        {
                            // Enabling the button first makes the isEnabled check below pass, so
                            // the labels are always set when the file exists.
                            play_button.setEnabled(true);
                            if ((file.exists()) && (play_button.isEnabled())) {
                                // The labels use minutes and zero-padded remaining seconds. For a
                                // duration of 615000 ms, minutes is 10 and seconds is 615 - 600 =
                                // 15, shown as "10:15 >>".
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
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
                                // Enabling pause also lets onResume restart this playback later,
                                // because onResume checks that pause is enabled.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                }

            }
            // Pauses only a player that is actually playing. Any other state, such as a player not
            // yet started, shows the same download hint.
            case R.id.pause_button: {
                if ((file.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();
                    // ends the one-second bar loop and keeps the bar at the paused position
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Keeping play_file false makes the next play press resume from here instead
                    // of building a new player at position 0.
                    play_file = false;
                    // A disabled pause button tells onResume that the user paused on purpose, so
                    // playback is not restarted on return.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // With the file present it only reports that the download is done. Otherwise, when
            // online and no stop has cleared the flags, it offers two servers. Either server
            // starts DownloadFileFromURL and then shows a progress dialog whose stop button
            // relaunches the screen.
            case R.id.downloadMp3: {
                downloadMp3.setEnabled(true);
                if ((file.exists())) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if ((isConnectingToInternet() && (dialog_button) && (calling_button))) {
                        file.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder
                                .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از " +
                                        "سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task starts before pDialog exists, but
                                        // onProgressUpdate runs on the UI thread, which is busy
                                        // with this handler until it returns. So pDialog is always
                                        // assigned before the first progress value arrives.
                                        new DownloadFileFromURL().
                                                execute("https://s3.uupload.ir/files/quareto/class63.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_63.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed size label replaces the default
                                            // "current/max" numbers. The max of 100 matches the
                                            // whole percentage that doInBackground publishes.
                                            pDialog.setProgressNumberFormat("14.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // dialog_1, dialog_button and calling_button are
                                                            // instance fields, so the relaunched instance starts
                                                            // with them true again. Clearing them mutes and
                                                            // stops this instance's running task.
                                                            Subject_63.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            file.delete();
                                                            Subject_63.this.startActivity(Subject_63.this.getIntent());
                                                        }

                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // The dialog cannot be dismissed by back or by
                                            // touching outside, so it closes only through the stop
                                            // button or when the task ends.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Same flow as the first server; only the source address differs.
                                new DownloadFileFromURL().execute("http://audio.example/class63.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_63.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("14.4مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_63.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    file.delete();
                                                    Subject_63.this.startActivity(Subject_63.this.getIntent());
                                                }

                                            });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        });
                        // The choice dialog is cancelable, so dismissing it starts no download and
                        // leaves the flags unchanged.
                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set back to true after every branch, so a later press can
                    // offer the servers again.
                    dialog_button = true;

                }
                break;
            }
        }
    }

    /**
     * Returns false when there is no active network at all, which getActiveNetworkInfo reports as
     * null, as well as when the active network is not connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
        if (fromTouch && (file.exists())) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    /**
     * Callbacks are removed before the player is released, so neither run nor UpdateSongTime can
     * call into a released MediaPlayer afterwards.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every pending Runnable and message on this handler, which stops
        // both the one-second loop and the 100 ms loop.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back means the earlier navigation is over, so the flag is cleared; otherwise the
        // next ordinary pause would stop playback and close the screen.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(1200000);
        }
        // play_button_1 is not cleared by the pause button, but the pause button is left disabled,
        // so coming back to this screen restarts a player that was started and not paused by the
        // user. UpdateSongTime is run once to restart its 100 ms refresh loop.
        if (play_button_1 && pause_button.isEnabled()) {
            // play_button_1 is true only after a player was built and started, so mediaPlayer is
            // not null here.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is cleared whenever the screen loses focus; the update loop redraws it if
        // playback continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The screen closes only when the user left through a navigation action after playback had
        // been started; other pauses, such as the screen turning off, keep the audio and the
        // activity alive.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * The slider is stopped, then SeasonThree2 opens with EXIT set to true; the first branch also
     * stops audio that is playing. super is not called, so this screen is not finished here; with
     * change_page_button set, onPause finishes it when playback had been started.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();//اسلایدر
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if ((file.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying())) {
            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // addFlags keeps the flags set before, so all three are in effect when the intent
            // starts.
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
    }

    /**
     * Builds a mail with a fixed subject and a body that lists the lesson topics and download
     * links, shown through a chooser. The screen is finished after the chooser starts, and a
     * missing mail app only produces a toast.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The one recipient is a blank string, so the user fills in the address in the mail app.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه" + " 63 " +
                "\n*شرح مسئولیت مدیریت آپارتمان در پرداخت مطالبات تامین اجتماعی " +
                "\n *مسئولیت مدیریت آپارتمان حتی پس از تعویض آن " +
                "\n *شرح بیمه مسئولیت مدیریت آپارتمان) " +
                " \n وب سایت آقای مهندس سعید کریمی http://lecturer-site.example و" +
                " \n لینک دانلود فایل جلسه" + " 63" +
                "  http://s8.picofile.com/d/8348709934/00330da9-97f2-429b-bf64-f6801bb43975/lesson63.rar و" +
                " \n لینک دانلود مجموعه فایل های صوتی " +
                "https://downloads.example/pack1 و" +
                " \n لینک نرم افزار " +
                "https://b2n.ir/huma "

        );
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled body and an empty recipient. The screen is finished
     * once the app starts; if no app can take the intent, a toast is shown.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه" + "63" + ") \n" +
                " فایل صوتی https://b2n.ir/audio" + "63 "
                + "و \n لینک اپ https://b2n.ir/huma و " + "\n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each in-app destination sets change_page_button before starting, so onPause stops any
     * started audio and finishes this screen. The rating item tries the store app by market URI
     * and, when no app handles it, opens the store web page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.itemSearch: {
                change_page_button = true;
                startActivity(new Intent(Subject_63.this, Search.class));
                return true;
            }
            case R.id.question: {
                change_page_button = true;
                startActivity(new Intent(Subject_63.this, Porsesh.class));
                return true;
            }
            case R.id.exit: {
                change_page_button = true;
                // ACTION_MAIN with CATEGORY_HOME brings up the launcher, which hides the app
                // without closing this activity in this handler.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            }
            case R.id.contact: {
                change_page_button = true;
                startActivity(new Intent(Subject_63.this, Contact.class));
                return true;
            }
            case R.id.stt: {
                change_page_button = true;
                startActivity(new Intent(Subject_63.this, Courses_main_page.class));
                return true;
            }
            case R.id.about_us: {
                change_page_button = true;
                startActivity(new Intent(Subject_63.this, About_us.class));
                return true;
            }
            case R.id.idea_1: {
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes layout inflation for this activity go through ViewPump
        // before any view is created.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Downloads the lesson audio on a background thread and reports percentage progress to
     * pDialog. The file is kept only when every byte arrived.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if ((dialog_1) && (calling_button)) {
                super.onPreExecute();

            }
        }

        /**
         * Returns the source URL only for a complete download and null in every other case,
         * including when the flags were already cleared before the task ran.
         */
        @Override
        protected String doInBackground(String... f_url) {

            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked here, before any bytes are read, and for each chunk.
                // Clearing them later stops the copy loop and skips the progress updates.
                if ((dialog_1) && (calling_button)) {
                    URL url = new URL(f_url[0]);
                    // Two requests are made: openConnection is used only to read the length, while
                    // url.openStream opens a second connection for the bytes.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson63.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are tested before read, so after a stop no further chunk is read
                    // at all.
                    while ((dialog_1) && (calling_button) && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress.... (not without a length)
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // The product is computed in long, which avoids int overflow for large
                            // files. For example, 7386880 bytes of 14773761 gives 738688000 /
                            // 14773761 = 49.99, truncated to 49.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // On an exception the streams are closed in the finally block below.
                    input.close();

                    // complete: every byte of the given length, or the whole stream without one
                    if ((dialog_1) && (calling_button) && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    return null;
                }
            } catch (Exception exception) {
                // Any failure, such as a network error, ends in the final return null, and
                // onPostExecute treats that as a failed download.
                Log.e("Error: ", "" + exception.getMessage());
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

            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if ((dialog_1) && (calling_button)) {
                // The value arrives as the decimal string built in doInBackground, so parseInt
                // turns it back into the 0 to 100 percentage.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Only a result, set when every byte arrived, counts as a finished download. Anything
            // else, including a failed task that never read a byte, dismisses the dialog, deletes
            // the partial file and tells the user. A task ended by the stop button, which did the
            // cleanup already, is left alone.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_63.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            } else if ((dialog_1) && (calling_button)) {
                pDialog.dismiss();
                if (file.exists()) {
                    file.delete();
                }
                Toast.makeText(Subject_63.this, R.string.download_Net,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Focus is requested with a null listener, so this screen is never told when another app takes
     * focus. The result is true only for a granted request.
     */
    private boolean requestAudioFocusForMyApp(final Context c) { // Get AudioManager
        AudioManager audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
		/* Request audio focus for playback
		 * AUDIOFOCUS_GAIN:
		 * Request audio focus, with no duration hint.
		 */
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) { // Audiofocus request granted
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else { // audio focus not granted
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context c) { // Get AudioManager
        AudioManager audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        // The null listener matches the null listener used in the request.
        audioManager.abandonAudioFocus(null);
    }

    /**
     * When slider_change is set it shows six remote images with 4000 ms between slides; otherwise
     * it shows one local slide with a 40000 ms duration. The layout is always cleared first, so
     * repeated calls replace the slides instead of adding to them.
     */
    private void DataSlider() {
        if ((slider_change)) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView1.image("http://s9.picofile.com/file/8343548918/w367.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343548934/w368.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343548976/w369.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343548992/w370.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343549000/w371.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343549026/w372.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView9 = new TextSliderView(this);
            textSliderView9.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView9);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // A cancelled request delivers an empty array, so the length is checked before
                // reading the first result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, and the length above 1 guards the read of the
                // second entry.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }

    /**
     * mkdirs also creates missing parent folders. The player, the download task and the file
     * checks all point into this folder, so the download can only write after it exists.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
