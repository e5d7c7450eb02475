/*
 * Shows the lesson 135 screen. It plays a locally stored MP3 lecture with a seek bar and 5-second
 * skip buttons, downloads that audio on a worker thread, queues the lesson archive with
 * DownloadManager, and moves between neighbouring lessons and the main screens. onCreate saves the
 * lesson as read, asks for storage access, wires every listener and then calls getInit, which
 * builds the MediaPlayer when the stored file passes a length check. Play and pause go through
 * onClick. Those branches start and stop two Runnables on seekHandler that keep the time labels
 * and the bar in step with the player. Flags such as play_button_1, change_page_button, dialog_1
 * and calling_button are shared between listeners, lifecycle callbacks and the download task: the
 * flags decide when playback stops, when the activity finishes and when a running download is
 * abandoned.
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
import android.widget.ImageView;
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
 * The activity is its own View.OnClickListener, so the play, pause and download buttons all reach
 * the single onClick below, which dispatches on the view id.
 */
public class Subject_135 extends AppCompatActivity  implements View.OnClickListener {
    ImageButton instagram, share_button,sms_button,back_button,forw,backb, play_button,pause_button,  GoToNewActivity;
    JustifiedTextView txtJustify;
    SliderLayout sliderLayout;
    Animation scale;
    TextView txtTwo;
    MediaPlayer mediaPlayer;
    ImageButton downloadMp3;
    Button downloadPdf, downloadVideo, save_button,screen_off,zip_button;
    DownloadManager downloadManager;
    private TextView tx1,tx2;
    /**
     * Positions in milliseconds, kept as doubles. startTime follows the player while
     * UpdateSongTime runs, and the skip buttons also move it. finalTime stays 0 until the first
     * play sets it to the track duration.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Each skip moves the playback position by 5000 ms, which matches the "5" in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    boolean isPlaying=false;

    ImageButton razavi;
    int quantity = 0;
    /**
     * Volatile because doInBackground reads these flags on a worker thread while the stop button
     * writes them on the main thread. Once either flag is false, the copy loop ends and the task's
     * later callbacks return early. calling_button must also be true before onClick offers the
     * download dialog.
     */
    volatile boolean dialog_1=true,calling_button=true;
    /**
     * play_button_1 becomes true on the first successful play, and the phone listener, onResume
     * and onPause then treat playback as active. change_page_button is set by every navigation
     * handler and cleared in onResume. play_file is true only until the play branch builds its own
     * player. on_pouse gates the progress dialog. slider_change selects which slider set
     * DataSlider builds.
     */
    boolean dialog_button=true,play_button_1=false,power_button=true,change_page_button=false
            ,power_button_1=false,play_file=true,on_pouse=false,slider_change=false;
    /**
     * Created during construction on the main thread, so both posted Runnables run on the UI
     * thread and may touch views directly.
     */
    Handler seekHandler = new Handler();
    /**
     * These paths are built when the instance is constructed, before onCreate and before any
     * permission result. length holds the size f had at that moment, and it is 0 when the file did
     * not exist then, so a download finished later in the same instance does not change it.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson135.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = f.length();
    String filename1 = "lesson135.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    HashMap<String, String> Hash_file_maps;
    private ProgressDialog pDialog;
    /**
     * Request code for the storage permission request made in onCreate. onRequestPermissionsResult
     * matches on it to decide whether to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    /**
     * Screen-dim wake lock. It is acquired with a 20-minute timeout in onCreate and onResume and
     * released in onPause and onDestroy, so the screen stays on only while the lesson is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * One-second polling loop. seekUpdation reposts this Runnable while the player is playing, so
     * the loop ends on its own after a pause. pause and onDestroy also remove it explicitly.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(f.exists()) seekUpdation();
        }
    };

    /**
     * Label and bar refresher started by the play branch. It reads the position into startTime
     * first, so the skip buttons work from the latest position. It reposts itself only while
     * playing, which is why onResume calls run directly to restart it after playback is resumed.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if(f.exists()){
                if(mediaPlayer.isPlaying()) {
                    // Example: 125,000 ms gives toMinutes 2 and toSeconds 125 − 120 = 5, shown as
                    // "<< 2:05". Seconds are zero-padded.
                    tx1.setText(String.format("<< %d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );
                    // The bar's maximum was set to the duration in ms, so a position in ms can be
                    // used as the progress value without scaling.
                    seek_bar.setProgress((int) startTime);
                    // A 100 ms repeat keeps the elapsed label within a tenth of a second. The loop
                    // stops once isPlaying returns false.
                    seekHandler.postDelayed(this, 100);
                }
            }
        }

    };

    /**
     * Builds the whole screen. It saves read and favourite state, registers the call and power
     * handling, wires navigation, sharing, downloads and the skip buttons, then prepares the
     * player and styles the lesson text. getInit must run after the views it looks up are inflated
     * by setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_135);
        // Both storage permissions must already be granted for the lesson folder to be created
        // here. Otherwise they are requested, and createDirectory runs later from
        // onRequestPermissionsResult if the user grants both.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later, a missing storage write grant triggers a second request for the
        // storage permissions under code 2909, whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String mPermission[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(mPermission, 2909);
            }
        }
        // Marks the lesson as read by storing key_135 = 1 and class_num = 135 in the
        // "Read_lessons" preferences on every opening. apply writes the values asynchronously
        // without blocking onCreate.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_135", 1);
        editor.putInt("class_num", 135);
        editor.apply();
        // The favourite button flips fav_135 between 0 and 1 and swaps its background to match.
        // The same preferences object is captured by the click listener.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_135", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_135", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_135", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Sets the starting icon from the stored value. Any value above 0 counts as a favourite,
        // and a missing key reads as 0, so the icon starts as not favourite.
        if (pref.getInt("fav_135", 0) > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses the lecture when a call rings or is answered, but only if playback was started
        // with the play button and is still playing. The idle state does nothing, so playback is
        // not resumed when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registration needs a TelephonyManager. onDestroy unregisters the same listener with
        // LISTEN_NONE so that calls after the screen is gone do not reach a released player.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson is open. The timed
        // acquire below lets the system drop the lock after 20 minutes even if no release runs.
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 minutes
        this.mWakeLock.acquire(1 * 20 * 1000 * 60);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is set. The toolbar installed just above by
        // setSupportActionBar provides one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }
        // Opens an external profile page in a browser or app. Setting change_page_button first
        // makes onPause stop the lecture and finish this activity if playback had been started.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);
            }
        });
        // Opens the lecturer's website the same way, with the same effect on playback through
        // change_page_button.
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        // Shares lesson details by email. sendEmail finishes this activity once a chooser has been
        // launched.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });

        // Shares a short lesson message by SMS. sendSMS finishes this activity once the messaging
        // screen opens.
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });
        // Queues the lesson archive with the system DownloadManager. The download then runs
        // outside this activity and shows its own notification.
        zip_button=(Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.135.rar").exists()) {
                    // If the archive is already where the request below saves it, only a toast is
                    // shown and nothing is downloaded.
                    Toast.makeText(Subject_135.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else{
                    // Without an active connected network, only a toast is shown and no request is
                    // queued.
                    if(isConnectingToInternet()){
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        String sourceURL = "http://files.example/zips/lesson135.rar";
                        Uri uri = Uri.parse(sourceURL);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The archive goes into public Downloads under its own name, the file the
                        // check above looks for.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.135.rar");
                        // The system notification stays visible after completion, so the user can
                        // find the finished file there.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The returned download id is not kept, so this activity cannot follow or
                        // cancel the queued download later.
                        Long reference = downloadManager.enqueue(request);
                    }else {
                        Toast.makeText(Subject_135.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The skip buttons work on startTime and finalTime rather than asking the player. Their
        // handlers are attached further below.
        forw=(ImageButton) findViewById(R.id.forward);
        backb=(ImageButton) findViewById(R.id.backb);

        // Play and pause both go to this activity's onClick. getInit and onClick register the same
        // listener again, and each call replaces the one before, so the result is the same.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Each ImageView gets its own DownloadImageTask, started with the address of the picture
        // for that view.
        ImageView bmImage = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(bmImage).execute("http://s9.picofile.com/file/8347573776/class135_1.jpg");

         bmImage = (ImageView) findViewById(R.id.Media_Pic1);
        new DownloadImageTask(bmImage).execute("http://s9.picofile.com/file/8347573792/class135_2.jpg");

        // On the first call slider_change is still false, so DataSlider shows the single bundled
        // image with a 40-second period.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag, then the slider is cleared and rebuilt with the
        // new flag. The net result is seven remote images when the switch is on and the bundled
        // image when it is off.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_135.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_135.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });


        // Skips ahead only if the new position stays within the duration. Example: startTime
        // 12,000 and finalTime 15,000 gives 17,000 > 15,000, so the error toast appears. Before
        // the first play finalTime is 0, so any forward skip shows the error.
        forw.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                int temp = (int)startTime;
                if((temp+forwardTime)<=finalTime){
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(getApplicationContext(),
                            " خطا ",Toast.LENGTH_SHORT).show();
                }
            }});
        // Skips back only if the result stays above zero. Example: from 7,300 ms it seeks to 2,300
        // ms. From exactly 5,000 ms the result 0 fails the check and the error toast is shown.
        backb.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                int temp = (int)startTime;
                if((temp-backwardTime)>0){
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(getApplicationContext(),
                            " خطا ",Toast.LENGTH_SHORT).show();
                }
            }});



        // Opens lesson 136 in a fresh task with no history, so this screen does not stay behind
        // it. Then this activity finishes with a fade.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Subject_135.this, Subject_136.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_135.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // The same field is reused for each navigation button, because only the listener
        // registered on each view matters. change_page_button is still set here before onPause
        // runs, since finish only schedules the teardown.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_135.this, Subject_134.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_135.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });
        // Goes to the main screen with the same fresh-task flags and fade transition.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Subject_135.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_135.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // Goes to the third main screen in the same way.
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Subject_135.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_135.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must come before setListeners, because setListeners registers the listener on
        // the downloadMp3 button that initViews looks up.
        initViews();
        setListeners();

        // getInit runs after the play and pause buttons and the time labels have been inflated,
        // and it fills tx1, tx2 and seek_bar, which the play and seek code later uses.
        RunAnimation();
        getInit();
        // Two font faces from the app's assets. typeface1 is used for txt2, txt6 and txt8, and
        // typeface for the other lesson blocks.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView text_title1 = (TextView) findViewById(R.id.txt1);
        text_title1.setTypeface(typeface);

        // One field is reused for all nine lesson text blocks. Each block gets its string
        // resource, 24 sp text, a typeface and line spacing 15. Only the string and the typeface
        // differ between blocks.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_135_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface1);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_135_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_135_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_135_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_135_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface1);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_135_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_135_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface1);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_135_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface);txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_135_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(typeface);txtJustify.setLineSpacing(15);

        // The heading and the two time labels use typeface1, which also styles the elapsed and
        // total times written during playback.
        TextView text_title4=(TextView)findViewById(R.id.txtF1);
        text_title4.setTypeface(typeface1);
        TextView text_title6=(TextView)findViewById(R.id.start);
        text_title6.setTypeface(typeface1);
        TextView text_title61=(TextView)findViewById(R.id.end);
        text_title61.setTypeface(typeface1);

        // A third asset font for the blinking title that RunAnimation animates.
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView text_title7=(TextView)findViewById(R.id.txtt1);
        text_title7.setTypeface(typeface2);

    }
    /**
     * Blinks the title and rotates the four navigation buttons. One loaded rotate Animation is
     * shared by all four buttons, so they turn in step. clearAnimation before each start drops any
     * animation already running on that view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a1.reset();
        ImageButton tv1 = (ImageButton) findViewById(R.id.next_button);
        tv1.clearAnimation();
        tv1.startAnimation(a1);
        ImageButton tv21 = (ImageButton) findViewById(R.id.inter_button);
        tv21.clearAnimation();
        tv21.startAnimation(a1);
        ImageButton tv3 = (ImageButton) findViewById(R.id.home_button);
        tv3.clearAnimation();
        tv3.startAnimation(a1);
        ImageButton tv4 = (ImageButton) findViewById(R.id.back_button);
        tv4.clearAnimation();
        tv4.startAnimation(a1);
    }

    /**
     * Looks up the playback views and prepares the player. A player is built only when the file
     * exists and the length captured at construction equals exactly 10557729. Otherwise a download
     * prompt is shown and f is deleted, and play builds the player later if the file is present by
     * then.
     */
    public void getInit(){
        tx1=(TextView)findViewById(R.id.start); tx2=(TextView)findViewById(R.id.end);
        seek_bar=(SeekBar)findViewById(R.id.seek_bar);
        // The progress track is tinted with the app's seek-bar colour and the thumb is painted
        // red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar),
                PorterDuff.Mode.MULTIPLY); seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if(f.exists()&&length==10557729) {
            mediaPlayer=MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+
                    "/همای مهندسی ایران/حقوق مهندسی/lesson135.mp3"));
            // The player reports its duration in milliseconds, so the bar's range matches the
            // positions set on it later.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();f.delete();
        }
    }

    // seek bar update
    public void seekUpdation() {
        // While the file exists and the player is playing, this sets the bar to the current
        // position, schedules itself again through run after one second, and installs a seek
        // listener. Each call replaces that listener, and the listener seeks only when the user
        // drags during playback.
        if(f.exists()&&mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if(fromUser&&mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
                public void onStartTrackingTouch(SeekBar seek_bar) { }
                public void onStopTrackingTouch(SeekBar seek_bar) { }
            });
        }
        else if(mediaPlayer!=null){
            // Paused or stopped, the bar keeps the player's position.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }
        else{
            // With no player, the bar is reset to the start.
            seek_bar.setProgress(0);
        }
    }
    // downloads
    private void initViews() {
        // Looks up the audio download button. setListeners needs this reference before it can
        // register onClick on it.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    /**
     * Handles download, play and pause. Play and pause are registered again on every click, which
     * replaces the same listener with itself.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                // The button stays enabled, so the user can check again. If the lecture file is
                // already on disk, only a toast confirms it.
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                }
                else{
                    // The server choice is offered only with a network and while both flags are
                    // true. calling_button is cleared only by the stop button, which restarts the
                    // activity, and the new instance starts with the flag true again.
                    if(isConnectingToInternet()&&dialog_button&&calling_button){
                        // on_pouse = true makes either server button open the progress dialog
                        // after starting its download.
                        f.delete();on_pouse=true;dialog_button=true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage( "لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            // Starts the download from the first server. pDialog
                                            // is assigned later in this same main-thread callback,
                                            // before onProgressUpdate or onPostExecute can use it,
                                            // because both of those are posted to the main thread.
                                            public void onClick(DialogInterface dialog, int which) {
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class135.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_135.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The size text beside the bar is fixed, while the
                                                    // bar itself runs from 0 to 100 percent.
                                                    pDialog.setProgressNumberFormat("10.3مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // The stop button finishes this activity, clears the
                                                    // flags that end the copy loop and silence the
                                                    // task's callbacks, removes the partial file, and
                                                    // starts the same intent again for a fresh screen.
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            finish();dialog_1=false;dialog_button=false;calling_button=false;
                                                            pDialog.cancel();f.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // The dialog cannot be dismissed by the user, so
                                                    // only stop or the end of the download closes it.
                                                    pDialog.setCancelable(false);pDialog.show();
                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            // The second server follows the same flow as the
                                            // first, with its own address and an identical
                                            // progress dialog and stop button.
                                            public void onClick(final DialogInterface dialog, int whichButton) {
                                                new DownloadFileFromURL().execute("http://audio.example/class135.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_135.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("10.3مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            finish();dialog_1=false;dialog_button=false;calling_button=false;
                                                            pDialog.cancel();f.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);pDialog.show();
                                                }
                                            }
                                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                    else{
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset after every download click, so a later click can offer the dialog
                    // again.
                    dialog_button=true;
                }
                break;
            // Plays only when the file exists and audio focus is granted. The first play releases
            // any player from getInit and builds a new one from the file path. Later plays resume
            // that same player from where it paused.
            case R.id.play_button:
                try {
                    boolean audioFocusFlag = requestAudioFocusForMyApp(this);
                    if(f.exists()&&audioFocusFlag){
                        if(play_file) {
                            if(mediaPlayer!=null) mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                                    "/همای مهندسی ایران/حقوق مهندسی/lesson135.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        mediaPlayer.start(); seekUpdation(); play_button_1=true;
                        play_button.setEnabled(true);
                        // After setEnabled(true) just above, this check depends only on the file
                        // existing. It fills both time labels and starts the 100 ms refresher.
                        if (f.exists()&&(play_button.isEnabled())) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Example: finalTime 2,712,000 ms gives toMinutes 45 and toSeconds
                            // 2,712 − 2,700 = 12, shown as "45:12 >>".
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
                            // Together with the one-second run loop that seekUpdation started,
                            // this 100 ms loop also updates the bar while playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    }
                    else{
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // falls through to the pause handling only on failure
            case R.id.pause_button:
                // Pauses only a playing lecture. It removes the one-second poll, and seekUpdation
                // then takes its paused branch. UpdateSongTime stops on its next check. play_file
                // stays false, so the next play resumes this same player at the paused position.
                if(f.exists()&&mediaPlayer!=null&&mediaPlayer.isPlaying()){
                    mediaPlayer.pause(); seekHandler.removeCallbacks(run); seekUpdation(); play_file=false;
                    // Disabling pause tells onResume that the user paused playback, so it does not
                    // restart the audio.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }
                else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * True only if there is an active network that reports itself connected. With no active
     * network, null gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    /**
     * Seeks to a position the user picked whenever the file exists. Unlike the listener in
     * seekUpdation, it does not require the player to be playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser&&f.exists()){
            mediaPlayer.seekTo(progress);seekBar.setProgress(progress);     }   }
    /**
     * Teardown order: release the wake lock if it is still held, stop the call listener, remove
     * both posted Runnables so none can touch the player after release, then release the player
     * and give up audio focus.
     */
    @Override
    public void onDestroy() {
        // The wake lock acquired in onCreate is released when the activity is destroyed, unless
        // its 20 minutes have already run out.
        if (this.mWakeLock.isHeld()) this.mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacks(run); seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();     }
    @Override
    protected void onResume(){
        super.onResume();
        // Cleared so that only a navigation made after this resume can make onPause stop the
        // lecture and finish the activity.
        change_page_button=false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes only audio that was started from the play button and not paused with the pause
        // button. UpdateSongTime.run restarts the label and bar updates.
        if (play_button_1&&pause_button.isEnabled()&& !mediaPlayer.isPlaying()) {
            // Resumes only when playback had been started and was not paused by the user, for
            // example after a call paused it.
            mediaPlayer.start(); UpdateSongTime.run();
        }   }
    @Override
    protected void onPause(){
        // The bar is shown at zero while the screen is away. The refreshers set it back to the
        // real position once playback runs again.
        seek_bar.setProgress(0);
        super.onPause();
        // The wake lock is released whenever the screen leaves the foreground, and onResume takes
        // it again.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1){
            // When the user left by a navigation action after starting playback, the lecture is
            // stopped and this activity finishes instead of playing in the background.
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();finish();
            }
        }
        // Cleared after every pause, so the check above is made from a known state on each pause.
        power_button_1 =false;
    }
    @Override
    public void onBackPressed() {
        // Stops the slider before leaving and marks the exit as navigation, so onPause finishes
        // the activity if playback had been started.
        sliderLayout.stopAutoCycle();sliderLayout.setEnabled(false);change_page_button=true;
        // Both branches open SeasonFour with clear-task and clear-top flags and the EXIT extra.
        // The first branch also stops a playing lecture first. super is not called, so this
        // activity is not finished here.
        if(f.exists()&&mediaPlayer!=null&&mediaPlayer.isPlaying()){mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);startActivity(intent);
        }else{
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);startActivity(intent);
        }
    }
    /**
     * Builds an email with a fixed subject and lesson summary and lets the user pick a mail app.
     * This activity finishes only after a chooser starts, and with no app able to handle it a
     * toast appears and the screen stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,"  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT   ,
                "نرم افزار Huma (جلسه 135 \n" +
                        "*شرح روشهای فنی و حقوقی کنترل نفوذ آب زیرزمینی بداخل گود و وجود قنات در حین گودبرداری با بازخوانی پرونده \n" +
                        " *نحوه نوشتن گزارش گودبرداری در مواردیکه سازه نگهبان ناقص اجرا شده لیکن اجرای فونداسیون ضروری است \n" +
                        " *نحوه دادن گزارش تخلف توسط ناظر  بدلیل عدم صلاحیت مجری ذیصلاح و عدم صلاحیت سایر پیمانکاران جزء)  \n" +
                        " وب سایت آقای مهندس آرش نیکان http://lecturer.example و \n" +
                        " لینک دانلود فایل جلسه 135  http://s8.picofile.com/d/8348799484/2b012455-2f14-4ff8-884c-4ea3d2af8fb0/lesson135.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n" +
                        " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the messaging screen with a prefilled lesson message and an empty recipient. As with
     * email, this activity finishes only once the screen opens, and if it fails a toast appears.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address" , "");
        smsIntent.putExtra("sms_body"  ,
                "نرم افزار Huma (جلسه135) \n" +
                        " فایل صوتی https://b2n.ir/audio135 و \n" +
                        " لینک اپ https://b2n.ir/huma و \n" +
                        " وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);return true;
    }
    /**
     * Most menu items set change_page_button before opening another screen, so onPause stops any
     * started lecture. The store item does not set it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button=true;
                intent = new Intent(this, Search.class); startActivity(intent); return true;
            case R.id.about_us:
                change_page_button=true;
                intent = new Intent(this, About_us.class); startActivity(intent); return true;
            case R.id.idea_1:
                // Tries the store app's page for this package first. If no app handles that
                // address, the store's web page opens instead.
                Uri uri =  Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK );
                try {
                    startActivity(goToMarket);
                }
                catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.stt:
                change_page_button=true;
                intent = new Intent(this, Courses_main_page.class);
                startActivity(intent);
                return true;
            case R.id.question:
                change_page_button=true;
                intent = new Intent(this, Porsesh.class); startActivity(intent); return true;
            // Exit only sends the user to the home screen. This activity stays alive, and onPause
            // stops the lecture and finishes it because change_page_button is set.
            case R.id.exit:
                change_page_button=true;
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent); return true;
            case R.id.contact:
                change_page_button=true;
                intent = new Intent(this, Contact.class); startActivity(intent); return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wraps the base context with ViewPump so that its interceptors see every view this activity
     * inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Requests lasting music focus with no change listener, so a later loss of focus is not
     * reported back here. It returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context mContext) {
        AudioManager audioManager = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);

        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        } else {
            Log.d("AudioFocus", "Audio focus received");
            return true; // audio focus received
        }
    }
    /**
     * Gives up the focus held by the null listener that requestAudioFocusForMyApp used.
     */
    void releaseAudioFocusForMyApp(final Context mContext) {
        AudioManager audioManager = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }
    /**
     * Each call clears the slider first, so repeated calls do not pile up slides. When
     * slider_change is true it shows seven remote images with a 4-second period. Otherwise it
     * shows one bundled image with a 40-second period.
     */
    private void DataSlider() {
        if(slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView sliderView1 = new TextSliderView(this);
            TextSliderView sliderView2 = new TextSliderView(this);
            TextSliderView sliderView3 = new TextSliderView(this);
            TextSliderView sliderView4 = new TextSliderView(this);
            TextSliderView sliderView5 = new TextSliderView(this);
            TextSliderView sliderView6 = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8344489468/w765.jpg");
            sliderView1.image("http://s9.picofile.com/file/8344489484/w766.jpg");
            sliderView2.image("http://s9.picofile.com/file/8344489500/w767.jpg");
            sliderView3.image("http://s8.picofile.com/file/8344489526/w768.jpg");
            sliderView4.image("http://s9.picofile.com/file/8344489568/w769.jpg");
            sliderView5.image("http://s9.picofile.com/file/8344489592/w770.jpg");
            sliderView6.image("http://s8.picofile.com/file/8344489626/w771.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(sliderView1);
            sliderLayout.addSlider(sliderView2);
            sliderLayout.addSlider(sliderView3);
            sliderLayout.addSlider(sliderView4);
            sliderLayout.addSlider(sliderView5);
            sliderLayout.addSlider(sliderView6);
            sliderLayout.setDuration(4000);
        }else{

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }
    /**
     * Handles both storage requests made in onCreate. Only the first request code can lead to the
     * lesson folder being created.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // Both permissions must be granted. The length check covers an interrupted
                // request, which returns an empty result array.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            case 2909: {
                // Only the first result is checked, and it
                // belongs to the first permission requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }
    /**
     * mkdirs creates any missing parent folders as well. Its result is not checked, so a folder
     * that cannot be created shows up later as a failed write or a missing file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Downloads the lecture MP3 to the fixed lesson path. doInBackground runs on a worker thread,
     * while the progress and completion callbacks run on the main thread and drive pDialog. The
     * stop button's flags can end the task at any of these points.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // When the stop button has already cleared a flag, the task goes on to doInBackground,
            // which then does nothing and returns null.
            if(dialog_1&&calling_button) {
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if(dialog_1&&calling_button) {
                    // The first connection only supplies the Content-Length header. openStream
                    // then opens a second connection for the body. A length of -1 means the server
                    // did not report one.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int lenghtOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // The data is written straight to the final file path, so a partial lecture
                    // file exists on disk while the copy runs.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory()
                            .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson135.mp3");
                    // The copy moves 1 KB per read from an 8 KB buffered stream.
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The stop button's flags end the copy between chunks.
                    while (dialog_1&&calling_button&&(count = input.read(data)) != -1) {
                        total += count;
                        // Example: after 5,150,000 of 10,300,000 bytes, 5,150,000 × 100 /
                        // 10,300,000 = 50. total is a long, so total × 100 cannot overflow an int
                        // for large files. Without a reported length no percentage is published.
                        if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    // These closes run only on the normal path. The finally block below also
                    // covers the failure path.
                    output.flush();
                    output.close();
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) return f_url[0];
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL, a dropped network or a failed write, ends the
                // copy here. The task then returns null, and onPostExecute reports the failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // A second close on streams that were already closed is ignored, and the
                // IOException catches stop a close failure from hiding the result.
                try { if (output != null) output.close(); } catch (IOException ignored) { }
                try { if (input != null) input.close(); } catch (IOException ignored) { }
            }
            // Reached after a stop, a failure or a size mismatch. onPostExecute treats null as a
            // failed download.
            return null;
        }
        /**
         * Receives the percentage string built in doInBackground and parses it back to an int for
         * the 0 to 100 dialog bar. It is skipped once the stop button has cleared a flag.
         */
        protected void onProgressUpdate(String... progress) {
            if(dialog_1&&calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        /**
         * Runs on the main thread after doInBackground returns. A non-null result means the whole
         * file arrived.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1||!calling_button) return;
            // A download counts as finished only once the whole file arrived. Anything else,
            // including a run whose exception was logged, leaves a partial file, which is
            // removed here.
            if (file_url != null) {
                // Closes the progress dialog and announces the finished download. The player
                // itself is built only when play is pressed.
                pDialog.dismiss();
                Toast.makeText(Subject_135.this, R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            }else{
                pDialog.dismiss();
            if(f.exists()){
                    f.delete();
            }
                Toast.makeText(Subject_135.this, R.string.download_Net,Toast.LENGTH_SHORT).show();
        }}
    }
}
