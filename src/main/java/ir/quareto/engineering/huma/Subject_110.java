/*
 * Shows one lesson of a course: several justified text sections, an image slider and an audio
 * player for a lesson MP3 kept in external storage. onCreate records the lesson as read in shared
 * preferences, wires the navigation, share and download buttons, and calls getInit, which prepares
 * the player only when the file exists with the expected byte size. The MP3 is fetched by
 * DownloadFileFromURL into the same path the player reads, with a ProgressDialog fed by the task's
 * percentage updates; the RAR bundle goes through the system DownloadManager instead. Click
 * handlers, the call listener and the lifecycle methods coordinate playback through shared boolean
 * fields such as play_button_1, play_file and change_page_button.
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

import androidx.annotation.NonNull;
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
 * The activity is its own click listener for the play, pause and MP3 download buttons; all other
 * buttons get anonymous listeners in onCreate.
 */
public class Subject_110 extends AppCompatActivity implements View.OnClickListener {

    ImageButton share_button,sms_button,instagram,razavi;
    Button zip_button,screen_off,save_button,downloadPdf,downloadVideo;
    ImageButton downloadMp3;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    private TextView tx1,tx2;
    SeekBar seek_bar;
    private ProgressDialog pDialog;
    MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds; UpdateSongTime refreshes it every 100 ms while playing,
     * and the skip buttons move it by forwardTime or backwardTime.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only when play is pressed; until then it stays 0, so the
     * forward button always shows its error toast.
     */
    private double finalTime = 0;
    /**
     * Skip step for both directions, 5000 ms, which matches the "5 seconds" toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton play_button,pause_button,forw,backb,GoToNewActivity,back_button;
    SliderLayout sliderLayout;
    HashMap <String,String>Hash_file_maps;
    int quantity = 0;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    Animation scale;
    boolean isPlaying = false;
    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    /**
     * Request code for the storage permission request in onCreate; onRequestPermissionsResult
     * runs createDirectory when both permissions are granted under this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * dialog_1 and calling_button gate every step of the download task and are cleared by the
     * progress dialog's stop button. play_button_1 turns true after the first successful start and
     * enables the call listener, onResume and onPause logic. change_page_button is set by every
     * action that leaves the page. play_file stays true until the player is created on the first
     * play tap. slider_change selects which slide set DataSlider builds.
     */
    volatile boolean dialog_1 = true,calling_button = true;
    boolean dialog_button = true,play_button_1 = false,power_button = true,change_page_button = false,power_button_1= false,play_file = true,on_pouse= false,slider_change = false;

    /**
     * Acquired in onCreate with a timeout and released in onDestroy only if it is still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Built during construction on the main thread, so the runnables posted to it run on the UI
     * thread and can touch views.
     */
    Handler seekHandler = new Handler();

    /**
     * The lesson MP3 is always addressed by this folder under the external storage root, and the
     * download task writes to the same path the player reads.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson110.mp3";
    File lessonFile= new File(root +"/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The byte size is read once, when the activity object is built, and is 0 if the file is
     * absent; getInit compares this snapshot, not a fresh size, against the expected size.
     */
    long length = lessonFile.length();

    String filename1 = "lesson110.rar";
    /**
     * The zip button counts the archive as present if this exact path or the saved copy in
     * Downloads exists.
     */
    File rarFile= new File(root +"/همای مهندسی ایران/حقوق مهندسی", filename1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_110);

        // Both storage permissions must already be granted for createDirectory to run; otherwise
        // they are requested asynchronously and onCreate continues without waiting for the answer.
        if (ContextCompat.checkSelfPermission(Subject_110.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Subject_110.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        } else {
            ActivityCompat.requestPermissions(
                    Subject_110.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and later, when the app may not write to storage, the same two storage
        // permissions are requested again with code 2909, whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!settingsCanWrite) {
                String[] permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE };
                requestPermissions(permissions, 2909);
            }

        }

        // key_110 set to 1 marks this lesson as read, and class_num is
        // overwritten with 110 on every creation.
        final SharedPreferences pref= getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_110", 1); // Storing integer
        editor.putInt("class_num", 110);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        // The stored value is read again on each tap, so taps alternate fav_110 between 0 and 1
        // and swap the icon to match.
        favor_1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(pref.getInt("fav_110", 0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_110", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_110", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // The icon shown at start follows the stored value, and any positive value counts as a
        // favourite.
        if(pref.getInt("fav_110", 0) > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Playback pauses when a call rings or is answered, but only after play has started.
        // play_button_1 is checked first, so the player is never touched before play has
        // succeeded. An early return skips the super call, and the idle state does not resume
        // playback.
        phoneListener = new PhoneStateListener() {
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
                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // The listener is registered only when the telephony service is available.
        if(mgr != null) {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on while the lesson is on screen. The timeout is 20 ×
        // 60 × 1000 = 1,200,000 ms, after which the system releases it by itself.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);}

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every action that leaves the page sets change_page_button first. onPause then
                // stops playback and finishes this activity, but only if play had been started.
                change_page_button = true;
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browser);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(browser);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();

            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the archive already exists, only a toast is shown. Otherwise the system
                // DownloadManager is used when a network is connected. It downloads in the
                // background and posts a notification when done, and no download id is kept.
                if(rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.110.rar").exists()) {
                    Toast.makeText(Subject_110.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else {
                    if(isConnectingToInternet()) {
                        downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);

                        Uri uri = Uri
                                .parse("http://files.example/zips/lesson110.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);

                        // The archive is saved in the public Downloads directory, not in the
                        // lesson folder that rarFile points to, so the check above looks at both.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.110.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        downloadManager.enqueue(request);
                    }else {
                        Toast.makeText(Subject_110.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout=(SliderLayout)findViewById(R.id.slider);

        DataSlider();

        SwitchCompat switch1 = findViewById(R.id.mySwitch);
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first call rebuilds the slides with the old flag. The branch then clears
                // them again, sets the new flag and rebuilds, so only the final call decides what
                // is shown.
                DataSlider();
                if(isChecked) {
                    Toast.makeText(Subject_110.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else {
                    Toast.makeText(Subject_110.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The position is truncated to int, and the skip is allowed only if it lands at or
                // before the end. Example: at 10000 ms with a 12000 ms track, 15000 is past the
                // end, so the error toast appears and nothing seeks.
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

        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int temp = (int) startTime;

                // The target must be strictly above 0. At 5000 ms the result is 0, which is
                // rejected, so the first five seconds cannot be rewound to the very start.
                if ((temp - backwardTime) > 0) {

                    startTime = startTime - backwardTime;

                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next lesson without keeping it in history and finishes this one.
                // Setting change_page_button after finish() still counts, because onPause runs
                // only after this handler returns.
                Intent new_activity = new Intent(Subject_110.this, Subject_111.class);
                new_activity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(new_activity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }

        });

        // GoToNewActivity is reused for four buttons; each listener is attached to the view it was
        // holding at that moment, and the field ends up holding the last one.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent new_activity = new Intent(Subject_110.this, Subject_109.class);
                new_activity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(new_activity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }

        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent new_activity = new Intent(Subject_110.this, MainActivity.class);
                new_activity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(new_activity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }

        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent new_activity = new Intent(Subject_110.this, ThirdMainActivity.class);
                new_activity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(new_activity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, because setListeners uses the downloadMp3
        // reference that initViews assigns.
        initViews();
        setListeners();

        RunAnimation();
        // getInit assigns tx1, tx2 and seek_bar, which the click handlers, the runnables and
        // onPause use later, so it must run during onCreate.
        getInit();

        // The fonts are loaded from bundled assets. txtJustify is reused for each section and ends
        // up referring to the last one, txt7.
        Typeface tfn = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        Typeface tfn2 = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtCatName = (TextView) findViewById(R.id.txt1);
        txtCatName.setTypeface(tfn2);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_110_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tfn);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_110_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tfn2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_110_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tfn);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify .setText(getString(R.string.class_110_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tfn2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_110_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tfn2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_110_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tfn2);
        txtJustify.setLineSpacing(15);

        final TextView txtF1=findViewById(R.id.txtF1);
        final TextView txtF2=findViewById(R.id.txtF2);
        // These are the same views that getInit stores in tx1 and tx2; here they only receive the
        // font.
        final TextView start =findViewById(R.id.start);
        final TextView end =findViewById(R.id.end);
        txtF1.setTypeface(tfn);
        txtF2.setTypeface(tfn);
        start.setTypeface(tfn);
        end.setTypeface(tfn);

        Typeface tfn1 = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(tfn1);

    }

    /**
     * Starts a blink animation on txtt1 and one shared rotate animation instance on the four
     * navigation buttons. Calling clearAnimation first drops any running animation, so the
     * animations restart cleanly.
     */
    private void RunAnimation() {

        Animation a= AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv=(TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b=AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton imgEdit=(ImageButton) findViewById(R.id.next_button);
        imgEdit.clearAnimation();
        imgEdit.startAnimation(b);

        ImageButton img1=(ImageButton) findViewById(R.id.inter_button);
        img1.clearAnimation();
        img1.startAnimation(b);

        ImageButton img2=(ImageButton) findViewById(R.id.home_button);
        img2.clearAnimation();
        img2.startAnimation(b);

        ImageButton img3=(ImageButton) findViewById(R.id.back_button);
        img3.clearAnimation();
        img3.startAnimation(b);

    }

    /**
     * Binds the seek bar and tints it: the track is multiplied by a color resource and the thumb
     * is drawn red. The play and pause listeners are registered again, replacing the ones set in
     * onCreate with the same listener.
     */
    public void getInit(){

        tx1 = (TextView)findViewById(R.id.start);
        tx2 = (TextView)findViewById(R.id.end);
        seek_bar = (SeekBar)findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (lessonFile.exists()){
            // The player is prepared only when the size snapshot is exactly 12440961 bytes. A file
            // of any other size, such as one left from an interrupted download, is deleted so the
            // download button will fetch it again.
            if (length == 12440961L){

                // MediaPlayer.create returns an already prepared player. The seek bar maximum is
                // set to the duration in milliseconds, so progress values and seekTo use the same
                // unit.
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                        + "/همای مهندسی ایران/حقوق مهندسی/lesson110.mp3"));

                seek_bar.setMax(mediaPlayer.getDuration());
            }
            else {
                Toast.makeText(this ,R.string.download_text,Toast.LENGTH_LONG).show();
                lessonFile.delete();
            }
        }else{
            Toast.makeText(this ,R.string.download_text,Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Together with seekUpdation this forms a one-second loop: seekUpdation posts this runnable
     * again only while audio is playing, so the loop ends once playback stops.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * A 100 ms loop that is started from the play handler and from onResume. It reads the position
     * before any check, so the player must exist before it is posted. It posts itself again only
     * while playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();

            if (lessonFile.exists()) {

                if (mediaPlayer.isPlaying()) {

                    // Example: a position of 125300 ms gives 2 minutes and 125 − 120 = 5 seconds,
                    // shown as "<< 2:05"; seconds are zero padded to two digits.
                    tx1.setText(String.format("<< %d:%02d",

                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),

                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -

                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                    seek_bar.setProgress((int) startTime);

                    seekHandler.postDelayed(this, 100);

                }
            }
        }
    };

    /**
     * While playing, this syncs the bar to the player, schedules run one second later and installs
     * a new seek listener, which replaces the previous one. When audio is not playing, the bar
     * shows the player's position, which is what a pause shows.
     */
    public void seekUpdation() {
        if (lessonFile.exists() && mediaPlayer.isPlaying()){
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run,1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Only drags made by the user while audio plays move the player; dragging
                    // while paused moves the thumb but does not seek.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()){
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
                        }
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });
        }else if (mediaPlayer != null){
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }else{
            seek_bar.setProgress(0);
        }
    }

    private void initViews(){

        downloadMp3 =(ImageButton) findViewById(R.id.downloadMp3);

    }
    private void setListeners(){

        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the three buttons registered with this activity, dispatching on the view id.
     */
    @Override
    public void onClick(View view){

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // If the MP3 is already present, only a toast is shown. Otherwise a dialog
                // offering two servers appears when a network is connected and both gating flags
                // are set.
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }else {
                    if(isConnectingToInternet() && dialog_button && calling_button){
                        lessonFile.delete();
                        // on_pouse must be true for either server button to build the progress
                        // dialog.
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_110.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int id) {
                                                // execute runs onPreExecute right away on the UI
                                                // thread, but progress updates are delivered later
                                                // through the main looper. By then the rest of this
                                                // handler has run and pDialog is assigned.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class110.mp3");
                                                if (on_pouse){
                                                    pDialog = new ProgressDialog(Subject_110.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The text next to the bar is a fixed size label
                                                    // rather than live byte counts. The maximum of 100
                                                    // matches the percentage the task publishes.
                                                    pDialog.setProgressNumberFormat("12.1مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // The stop button finishes this activity, clears the
                                                    // gating flags, deletes the file and starts the same
                                                    // intent again, so a fresh instance begins with
                                                    // every flag true. doInBackground checks the flags
                                                    // before connecting and for each chunk, and
                                                    // onProgressUpdate checks them on each update, so
                                                    // clearing them stops the transfer and the bar.
                                                    pDialog.setButton(DialogInterface.BUTTON1, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Subject_110.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            lessonFile.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int id) {

                                                new DownloadFileFromURL().execute("http://audio-mirror.example/class110.mp3");

                                                if (on_pouse){
                                                    pDialog = new ProgressDialog(Subject_110.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("12.1مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON1, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Subject_110.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            lessonFile.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }else{
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set back to true on every path, so the next tap can open
                    // the dialog again.
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Playback needs both granted audio focus and the file. If focus is refused,
                    // the same "download first" toast appears as when the file is missing.
                    boolean audioIntent = requestAudioFocusForMyApp(this);

                    if (lessonFile.exists() && audioIntent){
                        // The player is created on the first successful tap only. play_file then
                        // stays false, so later taps resume the same player from where it paused.
                        if (play_file){
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson110.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (lessonFile.exists() && play_button.isEnabled()){
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Example: a duration of 754000 ms gives 12 minutes and 754 − 720 = 34
                            // seconds, shown as "12:34 >>". tx1 gets a first value here, and
                            // UpdateSongTime then overwrites it every 100 ms in its own format.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop that keeps startTime current for the
                            // skip buttons.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    }else{
                        Toast.makeText(this ,R.string.download_text,Toast.LENGTH_SHORT).show();
                    }
                    break;
                }catch (ActivityNotFoundException activityException){
                    activityException.printStackTrace();
                }
                // Only reached when an exception was caught above: continue with the pause handling
            case R.id.pause_button:

                // After pausing, seekUpdation sees that audio is not playing and shows the paused
                // position. The pause button stays disabled until the next successful play enables
                // it again.
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }
                else{
                    Toast.makeText(this ,R.string.download_text,Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reports only whether the active network is connected; whether the server can be reached is
     * learned only when the download runs.
     */
    private boolean isConnectingToInternet() {

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        return  ni != null && ni.isConnected();
    }

    /**
     * Seeks the player to a position the user picked, but only when the MP3 file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        if (b){
            if (lessonFile.exists()){
                mediaPlayer.seekTo(i);
                seekBar.setProgress(i);
            }

        }
    }
    /**
     * An inner, non-static task, so it reads the activity's gating flags and pDialog directly. The
     * URL is the first execute argument, and the body is written over the lesson path, replacing
     * any existing file.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The flags are checked before the base setup runs.
            if (dialog_1) {
                if (calling_button) {
                    super.onPreExecute();
                }
            }
        }

        @Override
        protected String doInBackground(String... f_url) {


            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1) {
                    if (calling_button) {

                        // The first connection only supplies the content length. openStream opens
                        // a second connection to read the body.
                        URL url = new URL(f_url[0]);
                        URLConnection conexion = url.openConnection();
                        conexion.connect();

                        // The content length is -1 when the server does not send a length.
                        int lenghtOfFile = conexion.getContentLength();

                        input = new BufferedInputStream(url.openStream(), 8192);

                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()

                                + "/همای مهندسی ایران/حقوق مهندسی/lesson110.mp3");

                        // The body is copied in 1024-byte chunks from a stream buffered with 8192
                        // bytes.
                        byte data[] = new byte[1024];

                        long total = 0;

                        while ((count = input.read(data)) != -1) {
                            if (!dialog_1 || !calling_button) {
                                return null;
                            }
                            total += count;

                            // total is a long, so total * 100 cannot overflow the way int math
                            // would for files larger than about 21 MB. Example: 6,220,481 of
                            // 12,440,961 bytes gives 622,048,100 / 12,440,961 = 50.
                            if (lenghtOfFile > 0) {
                                int i = (int) ((total * 100) / (lenghtOfFile));
                                // The percentage is sent as a string and parsed back to an int in
                                // onProgressUpdate.
                                publishProgress("" + i);
                            }

                            output.write(data, 0, count);
                        }

                        output.flush();

                        output.close();
                        input.close();
                        // Without a length, a stream that ended without an error is complete.
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            return f_url[0];
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure is logged. The task then returns null, so onPostExecute deletes the
                // file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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
         * Runs on the UI thread and moves the bar only while both gating flags are still set.
         */
        protected void onProgressUpdate(String... progress) {

            if (dialog_1) {
                if (calling_button) {

                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        @Override
        protected void onPostExecute(String file_url){

            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button){
                return;
            }
            // A download counts as complete only when every byte arrived. Anything less deletes
            // the file, so a partial file is not taken as downloaded. Example: a connection lost at
            // 80 percent removes the file.
            if (file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_110.this  ,R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            }
            else {
                pDialog.dismiss();
                if (lessonFile.exists()){
                    lessonFile.delete();
                }
                Toast.makeText(Subject_110.this  ,R.string.download_Net,Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onDestroy() {
        // The wake lock is acquired with a timeout and may already have been released
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
        }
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
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 stays true after a user pause, so the pause button's state tells whether
        // returning to the activity restarts playback. Calling run directly restarts the 100 ms
        // label loop.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause. Audio is stopped and the activity finished only when
        // play had started and change_page_button was set. Leaving by the home key or turning the
        // screen off keeps the audio playing.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        // power_button_1 is cleared at the end of every pause, so the check above uses its value
        // for this pause only.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // The slider is stopped first. The default back handling is not called; instead
        // SeasonThree4 is started with an EXIT extra, and the player is stopped first if it is
        // playing. change_page_button lets the following onPause finish this activity.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent i = new Intent( getApplicationContext(), SeasonThree4.class );

            i.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK );

            i.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );

            i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );

            i.putExtra("EXIT", true );
            startActivity( i );
        }else {
            Intent i = new Intent( getApplicationContext(), SeasonThree4.class );

            i.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK );

            i.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );

            i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );

            i.putExtra("EXIT", true );

            startActivity( i );
        }
    }

    /**
     * Opens a chooser for an email app with a prefilled subject and body. The recipient list holds
     * a single space, so the user enters the address. This activity finishes right after the
     * chooser opens; if no app can handle the intent, a toast appears instead.
     */
    protected void sendEmail()
    {
        Log.i( "Send email", "لطفاً آدرس ایمیل را وارد نمایید." );

        String[] recipients= { " " };

        Intent emailIntent= new Intent( android.content.Intent.ACTION_SEND );

        emailIntent.setData( Uri.parse( "mailto:" ) );

        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"نرم افزار Huma (جلسه 110 \n" + " *شرح تفصیلی گروه بندی چهارگانه تخلفات مالک برای دادن تائیدیه پایانکار از سوی ناظرین \n" + " *لزوم نوشتن مهندس تک ناظره در گزارشات خود به آوردن ناظر برق اماکن و ناظر آبفا \n" + " *لزوم کنترل در موعد تخلفات ساختمان با نقشه های مصوب توسط ناظرین برق اماکن و آبفا با بازخوانی دو پرونده واقعی)"
                + "  \n وب سایت آقای مهندس نمونه http://lecturer-web.example و \n لینک دانلود فایل جلسه 110  http://s9.picofile.com/d/8348786626/f8265ec6-283a-499c-83f2-a7aaea7c5573/lesson110.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio-pack.example/downloads/pack1 و \n لینک نرم افزار https://short.example/app ");
        try
        {
            startActivity( Intent.createChooser( emailIntent, "Send mail..." ) );
            finish();
            Log.i( "Finished sending email...", "" );
        }
        catch( android.content.ActivityNotFoundException ex )
        {
            Toast.makeText( this, "There is no email client installed.", Toast.LENGTH_SHORT ).show();
        }
    }

    /**
     * Opens a messaging app with an empty address and a prefilled body, then finishes this
     * activity. If no app can handle the intent, a failure toast appears.
     */
    protected void sendSMS()
    {
        Log.i( "Send SMS", "" );

        Intent smsIntent= new Intent( Intent.ACTION_VIEW );

        smsIntent.setType( "vnd.android-dir/mms-sms" );

        smsIntent.setData( Uri.parse( "smsto:" ) );

        smsIntent.putExtra( "address", "" );

        smsIntent.putExtra( "sms_body", "نرم افزار Huma (جلسه110) \n" + " فایل صوتی https://short.example/audio110 و \n لینک اپ https://short.example/app و \n وب سایت https://www.lecturer-site.example/" );
        try
        {
            startActivity( smsIntent );
            finish();
            Log.i( "Finished sending SMS...", "" );
        }
        catch( android.content.ActivityNotFoundException ex )
        {
            Toast.makeText( this, "SMS faild, please try again later.", Toast.LENGTH_SHORT ).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item that opens another page sets change_page_button, so playback stops when this
     * activity pauses. The rating item does not set it, so audio keeps playing while the store is
     * open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this,Porsesh.class));
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this,Search.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this,Courses_main_page.class));
                return true;

            case R.id.idea_1:
                // Tries the store app's market scheme first. If no app handles it, the same
                // listing opens as a web page instead.
                Uri uri1 = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent i1 = new Intent(Intent.ACTION_VIEW, uri1);
                i1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(i1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this,About_us.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this,Contact.class));
                return true;

            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen; because change_page_button is set, onPause
                // then stops audio and finishes this activity.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music-stream focus with no change listener, so the app is never told when
     * it loses focus. Returns true only when the request is granted immediately.
     */
    private boolean requestAudioFocusForMyApp(final Context c) {
        AudioManager mAudioManager;

        // Request audio focus for playback
        mAudioManager = (AudioManager)c.getSystemService(Context.AUDIO_SERVICE);
        int result = mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up audio focus for the null listener, matching the null listener used in the request.
     */
    void releaseAudioFocusForMyApp(final Context c) {
        AudioManager mAudioManager;
        mAudioManager = (AudioManager)c.getSystemService(Context.AUDIO_SERVICE);

        mAudioManager.abandonAudioFocus(null);
    }

    /**
     * Always removes the existing slides first, so repeated calls never pile up. With
     * slider_change set, five remote images cycle every 4000 ms; otherwise a single bundled image
     * is shown with a 40000 ms cycle.
     */
    private void DataSlider() {

        if (slider_change){
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(Subject_110.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_110.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_110.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_110.this);
            TextSliderView textSliderView5 = new TextSliderView(Subject_110.this);
            textSliderView1
                    .image("http://s8.picofile.com/file/8344055076/w628.jpg");

            textSliderView2
                    .image("http://s9.picofile.com/file/8344055084/w629.jpg");

            textSliderView3
                    .image("http://s9.picofile.com/file/8344055118/w630.jpg");

            textSliderView4
                    .image("http://s8.picofile.com/file/8344055134/w631.jpg");

            textSliderView5
                    .image("http://s8.picofile.com/file/8344055142/w632.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);
        }else {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(Subject_110.this);

            textSliderView1
                    .image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView1);

            sliderLayout.setDuration(40000);

        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;

            // For the request made with code 2909 only its first entry, which is the write
            // permission, decides the log line.
            case 2909:

                // Log whether the permission was granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");

                } else {

                    Log.e("Permission", "Denied");
                }
                break;
        }

    }

    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
