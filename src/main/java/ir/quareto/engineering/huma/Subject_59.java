/*
 * Shows lesson 59: blocks of justified text, an image slider, link and navigation buttons, and an
 * audio player for an MP3 kept in a lesson folder on external storage. The MP3 is fetched into
 * that folder by DownloadFileFromURL, and getInit builds a MediaPlayer only when the file's size,
 * read once when the activity object is constructed, equals a fixed constant. Playback is driven
 * by onClick. While the player plays, two handler loops move the seek bar and time labels: run
 * every second and UpdateSongTime every 100 ms. Shared boolean fields tie the pieces together:
 * change_page_button marks navigation so onPause can stop playback and finish, and the volatile
 * dialog_1 and calling_button let the progress dialog's stop button end a background transfer.
 * SharedPreferences mark the lesson as read and hold its favourite state.
 */
package ir.quareto.engineering.huma;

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
import java.util.concurrent.TimeUnit;

/**
 * Activity for a single lesson, and its own click listener for the play, pause and MP3 download
 * buttons; every other button gets an anonymous listener in onCreate.
 */
@SuppressWarnings("deprecation")
public class Subject_59 extends AppCompatActivity implements View.OnClickListener{

    int quantity = 0;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton instagram, razavi, sms_button, forw, backb, play_button, pause_button, share_button, GoToNewActivity, downloadMp3, back_button;
    protected PowerManager.WakeLock mWakeLock;
    DownloadManager downloadManager;
    Button zip_button, save_button, downloadPdf,screen_off,downloadVideo;
    Animation scale;
    /**
     * Playback positions in milliseconds. startTime is refreshed from the player by UpdateSongTime
     * and by a play click, finalTime is set to the track duration on a play click, and the skip
     * buttons compare against both.
     */
    private double startTime = 0;
    private double finalTime = 0;
    public static int oneTimeOnly = 0;
    boolean isPlaying=false;
    /**
     * Read on the download task's background thread as well as the main thread, hence volatile.
     * Clearing it together with calling_button from the progress dialog's stop button makes a
     * running transfer stop at its next chunk and skip its completion handling.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the download button to open the server dialog; the download branch sets it
     * back to true after every attempt.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set once a play click has started the player; the call listener, onResume and onPause act on
     * playback only after that.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by navigation actions just before leaving the screen and cleared in onResume; onPause
     * stops playback and finishes this activity when it is set and playback had been started.
     */
    boolean change_page_button = false;
    /**
     * Checked and reset to false in onPause; while it is true, that pause leaves playback running.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play click builds a fresh MediaPlayer; after that, play clicks resume
     * the existing player instead of re-creating it.
     */
    boolean play_file=true;
    /**
     * Set just before the server dialog is shown; the server buttons open the progress dialog only
     * when it is set.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider shows: the six remote images when true, the single local image when
     * false. The switch listener sets it to the switch state.
     */
    boolean slider_change=false;

    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneListener;
    SliderLayout sliderLayout;
    HashMap<String ,String> Hash_file_maps;
    private TextView tx1,tx2;
    /**
     * Skip distances in milliseconds, matching the five-second toasts shown by the skip buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    /**
     * Created along with the activity on the main thread, so run and UpdateSongTime, which are
     * posted to it, execute on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();

    // عنوان فایل ها برای حقوق مهندسی
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson59.mp3";
    /**
     * The lesson MP3 under external storage; getInit, onClick and the download task build the same
     * path by string concatenation.
     */
    File f = new File(root +
            "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is constructed; java.io.File gives 0 for a missing file.
     * A file downloaded while this instance lives is not measured again, so getInit judges it only
     * in a later instance.
     */
    long length = f.length();

    String filename1 = "lesson59.rar";
    File g = new File(root +
            "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * One-second seek-bar tick. It calls seekUpdation, which reposts this runnable only while the
     * player plays, so the loop ends by itself once playback stops.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists())
                seekUpdation();
        }
    };

    /**
     * Its maximum is set to the track duration in milliseconds, so progress values are player
     * positions.
     */
    SeekBar seek_bar;

    /**
     * Results for this code reach onRequestPermissionsResult, which prepares the lesson folder
     * once both storage permissions are granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Sets up the whole screen in order: storage permissions and the lesson folder, read and
     * favourite flags, the call listener, the wake lock, link and navigation buttons, the slider,
     * the playback controls, and the styled lesson text. initViews must run before setListeners,
     * because setListeners uses the button that initViews looks up.
     */
    @SuppressLint({"MissingPermission", "WakelockTimeout"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_59);

        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The folder is created here only if both permissions are already held; otherwise
            // onRequestPermissionsResult creates it once they are granted.
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission
                            .WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later, a second storage request is made whenever the storage write
        // permission is not held. Only the result for code 2909 is logged in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }


        // Opening the lesson marks it read under key_59 and stores 59 as class_num, replacing any
        // lesson number stored there before; apply writes in the background.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_59", 1);
        editor.putInt( "class_num", 59);
        editor.apply();
        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips fav_59 between 0 and 1 and swaps the icon to match, so each click reverses
                // the last one.
                if (pref.getInt("fav_59", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_59", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_59", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Gives the button its starting icon from the stored fav_59 before any click.
        if (pref.getInt("fav_59", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or is answered, but only after playback was started on
        // this screen. The idle state does nothing, so audio is not resumed after the call ends
        // and the user presses play again.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state , String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // With play_button_1 false, mediaPlayer may never have been assigned, and
                        // the short-circuit keeps isPlaying from being called. Returning also
                        // skips the super call at the end.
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
                super.onCallStateChanged(state , incomingNumber);
            }
        };
        // The listener registered here is removed again in onDestroy.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener , PhoneStateListener.LISTEN_CALL_STATE);
        }

        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the screen on while the lesson is open. The timeout of 20 ×
        // 60 × 1000 = 1,200,000 ms lets it lapse on its own; onPause releases it, and onResume
        // takes it again whenever it is not held.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK , "My Tag");
        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // for apis with >= 19
            getSupportActionBar().setDisplayShowHomeEnabled(true);//Shows your image
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks navigation, so that when this screen pauses, onPause stops playback and
                // finishes the activity if the player had been started; the share and SMS buttons
                // below do the same.
                change_page_button=true;
                Uri uri = Uri.parse("https://social.example/app.account/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Uri uri = Uri.parse("http://lecturer-site.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                // sendEmail finishes this activity itself once the chooser has started.
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // looked for where the request below saves it
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.59.rar").exists()) {
                    Toast.makeText(Subject_59.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else {
                    // Without a connected active network, a toast is the only result and nothing
                    // is queued.
                    if (isConnectingToInternet()){
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        // DownloadManager performs the transfer outside this activity and saves it
                        // under the same Downloads name that is checked above, so later clicks
                        // find the file there; it posts a notification when the download
                        // completes.
                        Uri uri = Uri.parse("http://files.app-maker.example/zips/lesson59.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.59.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    }else {
                        Toast.makeText(Subject_59.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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

        ImageView pic = findViewById(R.id.Media_Pic);
        new DownloadImageTask(pic).execute("http://s8.picofile.com/file/8349680592/class59.jpg");

        sliderLayout = (SliderLayout)findViewById(R.id.slider);

        // First build happens with slider_change false, so the single local image shows until the
        // switch is turned on.
        DataSlider();

        //Switch
        SwitchCompat mySwitch =  findViewById(R.id.mySwitch);

        //attach a listener to check for changes in state
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call still uses the previous flag; what is shown is decided by the
                // removeAllSliders and DataSlider calls after the flag is set below.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_59.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_59.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }

            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int temp = (int) startTime;
                // startTime is the position last read by UpdateSongTime or by a play click.
                // Example: at 10,000 ms of a 12,000 ms track, 15,000 > 12,000, so the error toast
                // shows; at 5,000 ms of the same track it seeks to 10,000.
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
                // Requires a target strictly above zero. At 8,000 ms it seeks to 3,000, while at
                // exactly 5,000 ms the test 0 > 0 fails and the error toast shows.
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
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent i = new Intent(Subject_59.this, Subject_60.class);
                // The target starts in a cleared task, so lesson screens do not pile up. Setting
                // change_page_button after finish still takes effect, because onPause runs only
                // after this handler returns, and it then stops playback if it was started.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });
        // GoToNewActivity is reused for each navigation button and ends up holding only the last
        // one looked up (inter_button); every listener stays attached to its own view.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent i = new Intent(Subject_59.this, Subject_58.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                change_page_button=true;
                Intent i = new Intent(Subject_59.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                change_page_button=true;
                Intent i = new Intent(Subject_59.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // Initialization
        initViews();
        // Setting listeners
        setListeners();
        // Needs the views inflated by setContentView, which has already run.
        RunAnimation();

        // Prepares the seek bar and builds the player only if the lesson MP3 passes the size
        // check; otherwise mediaPlayer stays null until a play click creates one.
        getInit();
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        final TextView txt1 = (TextView)findViewById(R.id.txt1);
        txt1.setTypeface(font);

        // txtJustify is reassigned for each block and ends on txt11. Each block gets its string
        // resource, 24 sp text and a typeface: custom_font for txt2, txt4 and txt10, and font for
        // the rest.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_59_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_59_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_59_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_59_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_59_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_59_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_59_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_59_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_59_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_59_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        TextView txt = (TextView)findViewById(R.id.txtF1);
        txt.setTypeface(custom_font);
        TextView txt2 = (TextView)findViewById(R.id.txtF2);
        txt2.setTypeface(custom_font);
        TextView txt3 = (TextView)findViewById(R.id.txtF3);
        txt3.setTypeface(custom_font);
        TextView txt4 = (TextView)findViewById(R.id.start);
        txt4.setTypeface(custom_font);
        TextView txt5 = (TextView)findViewById(R.id.end);
        txt5.setTypeface(custom_font);

        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView text1 = (TextView)findViewById(R.id.txtt1);
        text1.setTypeface(custom_font2);

    }
    /**
     * Starts a blink on the txtt1 label and one shared rotate animation on the four navigation
     * buttons. clearAnimation first drops any animation already attached, and reset rewinds the
     * loaded animation before it starts.
     */
    private void RunAnimation()
    {
        Animation a = AnimationUtils.loadAnimation(this,R.anim.blink);
        a.reset();
        TextView imgHelp = (TextView) findViewById(R.id.txtt1);
        imgHelp.clearAnimation();
        imgHelp.startAnimation(a);
        Animation a1 = AnimationUtils.loadAnimation(this,R.anim.rotate);
        a1.reset();
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(a1);
        ImageButton inter = (ImageButton) findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(a1);
        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(a1);
        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(a1);
    }
    /**
     * Looks up the time labels and seek bar, tints the bar, and attaches this activity to play and
     * pause again, the same listeners onCreate set. It then decides between a download prompt and
     * building the player.
     */
    public void getInit() {
        tx1 = (TextView)findViewById(R.id.start);
        tx2 = (TextView)findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED , PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The || short-circuits for a missing file, whose length was 0 anyway, and delete then
        // removes nothing. A present file of any other size, such as a partial download, is
        // deleted so the next download starts fresh.
        if (!f.exists() || length != 15550353) {
            Toast.makeText(this,R.string.download_text,Toast.LENGTH_LONG).show();
            f.delete();
        }
        else {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson59.mp3"));
            // With the maximum set to the duration in milliseconds, progress can be set straight
            // from player positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
    }


    /**
     * While the file exists and the player plays, moves the bar to the current position, queues
     * run for one second later, and attaches a new change listener, replacing the one set by the
     * previous tick; otherwise it zeroes the bar, which ends the loop.
     */
    public void seekUpdation() {
        if(f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run , 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar , int progress , boolean fromUser) {
                    // Only user drags seek the player, and only while it plays. setProgress calls
                    // from the update loops arrive with fromUser false and are ignored, and a drag
                    // while paused moves only the bar.
                    if (fromUser) {
                        if(mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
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
        }
        else
            seek_bar.setProgress(0);

    }

    // Initialize views
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    // Using setListeners method to set Listeners to the views that need to be clicked
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the play, pause and MP3 download buttons. The listener registrations at the top
     * attach the same handler again and do not change which case runs.
     */
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested with no listener, so a later loss of focus is not
                    // reported here. If focus is refused, the else branch shows the download
                    // prompt even when the file is present.
                    boolean requestAudioFocusForMyApp = requestAudioFocusForMyApp(this);
                    // do something, e.g. play or resume media
                    if (f.exists() && requestAudioFocusForMyApp) {
                        // The first play click releases any player that getInit built and creates
                        // a fresh one. After that, play_file stays false, and later clicks resume
                        // the existing player from where pause left it.
                        if(play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                                    "/همای مهندسی ایران/حقوق مهندسی/lesson59.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second bar loop; UpdateSongTime, posted below, adds the
                        // 100 ms loop that updates the label.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Shows minutes plus the remaining seconds, zero-padded to two digits.
                            // For example, 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                            // shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            // tx1 gets the current position in the same format as tx2, with the
                            // arrows after the time; UpdateSongTime later rewrites it with the
                            // arrows in front.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms loop that keeps tx1 and the bar current; the loop
                            // stops itself once the player is no longer playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                        break;
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            case R.id.pause_button:
                // The null check covers a pause press before any player exists. Pausing disables
                // the pause button, and onResume reads that to keep audio the user paused from
                // restarting.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // do something, e.g. pause or stop media
                    mediaPlayer.pause();
                    // ends the one-second bar loop and keeps the bar at the paused position
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file=false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                    break;
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Only existence is tested here; the size test happens in getInit.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only with a connection and while both flags are
                    // true. The stop button clears them, but it also finishes this instance, and
                    // the relaunched instance starts with them true again.
                    if ( isConnectingToInternet() && dialog_button && calling_button){
                        // Removes any leftover file first, so a partial earlier download cannot
                        // pass the existence checks as a complete one.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Subject_59.this);
                        dialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog , int whichButton) {
                                        // The task starts before the progress dialog is built, yet
                                        // pDialog is assigned before the task can touch it:
                                        // onProgressUpdate and onPostExecute run on the main
                                        // thread, which stays busy in this handler until the
                                        // dialog exists.
                                        new DownloadFileFromURL().execute("https://mirror1.app-maker.example/files/class59.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_59.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // The task publishes whole percentages, so the bar
                                            // runs from 0 to 100.
                                            pDialog.setMax(100);
                                            // Stop finishes this screen, clears the flags the
                                            // running task checks before each chunk, deletes the
                                            // partial file, and relaunches this activity from its
                                            // own intent, so the user lands on a fresh instance
                                            // with the download button ready again.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button=false;
                                                            calling_button=false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());
                                                        }});
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Back cannot dismiss the dialog while the transfer
                                            // runs; the stop button or the end of the task closes
                                            // it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                }).setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog , int whichButton) {
                                        // Same flow as the first server, with a different source
                                        // address.
                                        new DownloadFileFromURL().execute("http://mirror2.app-maker.example/class59.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_59.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button=false;
                                                            calling_button=false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());
                                                        }});
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        dialogBuilder.create().show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Left true on every path, so a later click can open the server dialog again.
                    dialog_button = true;
                }
                break;
        }
    }
    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null,
     * and also when the active network is not connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
    public void onProgressChanged(SeekBar seekBar , int progress , boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }
    /**
     * Refreshes tx1 and the bar every 100 ms while the player plays, and stops rescheduling itself
     * once it is not playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("DefaultLocale")
        public void run() {
            // startTime is updated even when the player is paused, so the skip buttons measure
            // from the actual position.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Same arithmetic as in onClick, with the arrows on the other side: 61,000 ms
                // shows "<< 1:01".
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
     * Undoes what onCreate and playback set up: the wake lock, the call listener, the queued
     * runnables, the player and audio focus.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Removing every queued run and UpdateSongTime before release keeps a pending tick from
        // calling into the released player.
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
        // Clearing the flag here means only a navigation started after this resume makes onPause
        // stop playback.
        change_page_button=false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set only after the player has started, so mediaPlayer is assigned
        // whenever this branch runs. Playback the user paused (pause button disabled) stays
        // paused.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }
    /**
     * Releases the wake lock. When the pause comes from a navigation action after playback
     * started, it also stops the player and finishes the activity. Other pauses, such as the
     * screen turning off, leave audio playing.
     */
    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; seekUpdation or UpdateSongTime move it back on their
        // next tick while the player plays.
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
        // Reset here so the flag affects only one pause.
        power_button_1 = false;
    }
    /**
     * super is not called, so this activity is not finished here. Starting SeasonThree1 pauses it,
     * and because change_page_button is now set, onPause finishes it if playback was started. Both
     * branches start the same screen with the EXIT extra; the first also stops playing audio.
     */
    @Override
    public void onBackPressed() {
        // Stops the slider's automatic cycling and disables it before leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button=true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }
        else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Builds a share email about this lesson, with one blank recipient, and opens a chooser.
     * finish runs only if the chooser starts; when no app can take it, the
     * ActivityNotFoundException skips finish and a toast is shown instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار همای");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 59 \n" +
                "*بازخوانی پرونده فلوی مغناطیسی و شرح مسئولیت ناظر برق و هماهنگ کننده در آن \n" +
                " *شرح مسئولیت های مشترک ناظرین با مسئولین ایمنی(HSE) \n" +
                " *تفکیک مسئولیت های ناظرین پنجگانه در موارد وقوع حوادث ساختمانی)  \n وب سایت آقای مهندس نمونه http://lecturer-site.example و \n" +
                " لینک دانلود فایل جلسه 59  http://s8.picofile.com/d/8348707200/0173813c-a173-494e-b91d-141c4d7e9ba8/lesson59.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://audio-archive.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://links.example/app ");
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
     * Opens an SMS composer filled with the lesson text and an empty address, then finishes. If no
     * app can handle it, the exception skips finish and a toast is shown.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه59) \n" +
                " فایل صوتی https://links.example/audio59 و \n لینک اپ https://links.example/app و \n وب سایت https://www.lecturer-site.example/");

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

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main , menu);
        return true;
    }
    /**
     * Every item except the rating item sets change_page_button first, so onPause stops playback
     * and finishes this activity if it was started; unknown items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button=true;
                Intent intent_about = new Intent(this, About_us.class);
                startActivity(intent_about);
                return true;
            case R.id.contact:
                change_page_button=true;
                Intent intent_contact = new Intent(this, Contact.class);
                startActivity(intent_contact);
                return true;
            case R.id.stt:
                change_page_button=true;
                Intent intent = new Intent(this, Courses_main_page.class);
                startActivity(intent);
                return true;
            case R.id.question:
                change_page_button=true;
                Intent intent_question = new Intent(this, Porsesh.class);
                startActivity(intent_question);
                return true;
            case R.id.exit:
                change_page_button=true;
                // Exit brings up the home screen without finishing this activity itself.
                Intent intent_finish = new Intent(Intent.ACTION_MAIN);
                intent_finish.addCategory(Intent.CATEGORY_HOME);
                intent_finish.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_finish);
                return true;
            case R.id.itemSearch:
                change_page_button=true;
                Intent intent_search = new Intent(this, Search.class);
                startActivity(intent_search);
                return true;
            case R.id.idea_1:
                // Tries the store app's market URI first; if no activity handles it, the web store
                // page opens instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to views inflated
     * through this activity's context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Downloads the lesson MP3 into the lesson folder on a background thread and publishes
     * percentages to pDialog. It returns the source URL only for a complete transfer and null
     * otherwise, and reads the volatile dialog_1 and calling_button to stop early.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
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
                // The flags are read before the transfer starts and before each chunk. If the stop
                // button has already cleared them, this task opens no connection and writes
                // nothing; if it clears them during the copy, the copy stops.
                if (dialog_1 && calling_button) {
                    // Only the first argument is used; the output path is fixed to the lesson MP3.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson59.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // total is a long, so total * 100 is exact before the division. For example,
                    // 7,775,177 bytes read of 15,550,353 publishes "50". The percentage depends on
                    // the server reporting the content length; without one none is published.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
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
                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as an unreachable server or a write error, is logged and the
                // method falls through to return null, so onPostExecute treats the transfer as
                // incomplete.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes whatever was opened, even after an exception. On the normal path both
                // streams are already closed, and the Closeable contract makes a second close have
                // no effect.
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

            // Reached when the flags were cleared, when the copy ended short, or after an
            // exception.
            return null;
        }

        /**
         * Runs on the main thread with the string built by publishProgress, and applies it only
         * while the download is still wanted.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Only a result, set when every byte arrived, counts as complete. A transfer that
            // ends short, for example after a network error at 60 percent, has its partial file
            // deleted so that the size check in getInit never sees it, and the user is told. One
            // ended by the stop button, which deleted the file already, is left alone.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_59.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_59.this, R.string.download_Net,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates the lesson folder and any missing parent folders. The result of mkdirs is not
     * checked, so a failure shows up only when the download cannot open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Asks for lasting focus on the music stream without a focus listener. Returns true only for
     * AUDIOFOCUS_REQUEST_GRANTED; any other result counts as refused.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null , AudioManager.STREAM_MUSIC , AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Audio focus received.
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }
        Log.d("AudioFocus", "Audio focus NOT received");
        return false;
    }

    /**
     * Passes the same null listener that the request used; called from onDestroy.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch on each call. With slider_change set, it adds six remote
     * images and sets 4000 on the slider; otherwise it adds one local drawable and sets 40000.
     */
    private void DataSlider(){

        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView1
                    .image("http://s9.picofile.com/file/8343531750/w343.jpg");

            textSliderView2
                    .image("http://s8.picofile.com/file/8343531776/w344.jpg");

            textSliderView3
                    .image("http://s8.picofile.com/file/8343531800/w345.jpg");

            textSliderView4
                    .image("http://s9.picofile.com/file/8343531850/w346.jpg");

            textSliderView5
                    .image("http://s9.picofile.com/file/8343531876/w347.jpg");

            textSliderView6
                    .image("http://s9.picofile.com/file/8343532142/w348.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000); ///// زمان گذر اسلاید
        }else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000); ///// زمان گذر اسلاید
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // Only the first result, storage write, is checked, and the outcome is only
                // logged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both grants are needed. A denial, or a shorter result array such as an
                // interrupted request gives, leaves the folder uncreated until a later launch
                // finds both permissions held.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }

}
