/*
 * Runs the lesson 84 screen. It lays out the lesson text in custom fonts, keeps read and favorite
 * flags in shared preferences, and plays the lesson's MP3 from a fixed folder on external storage.
 * The audio file is fetched by an AsyncTask that streams it into that folder behind a progress
 * dialog, while a separate archive is queued with the system DownloadManager. Playback is driven
 * by onClick, which creates the MediaPlayer on the first play unless getInit already built it from
 * a complete file; two Handler runnables then refresh the seek bar each second and the time label
 * every 100 ms. Shared flags tie the parts together: dialog_1 and calling_button let the Stop
 * button halt the download, play_button_1 records that playback started, and change_page_button
 * makes onPause stop playback and finish when the user leaves for another screen.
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
import android.view.MenuInflater;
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

/**
 * One activity instance is the click listener for the MP3 download, play and pause buttons, so its
 * onClick dispatches on the view id, while the other buttons get their own anonymous listeners in
 * onCreate. Most fields are flags that are read and written across those listeners, the lifecycle
 * callbacks and the download task.
 */
public class Subject_84 extends AppCompatActivity implements View.OnClickListener {
    ImageButton downloadMp3,forw,backb,instagram,razavi,share_button,sms_button,play_button,pause_button,GoToNewActivity,back_button;
    Button save_button,screen_off,zip_button,downloadVideo,downloadPdf;
    public static int oneTimeOnly = 0;
    int quantity = 0;
    private TextView tx1,tx2;
    /**
     * Playback position and track length in milliseconds. The play handler and UpdateSongTime
     * refresh startTime, and the forward and back buttons step it. Both stay 0 until the first
     * play, so before then the skip buttons only show their error toast.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step of 5000 ms, that is 5 seconds, in each direction.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer ;
    Animation scale;
    /**
     * Created while the activity is constructed on the main thread, so both refresh runnables
     * posted to it run on the UI thread, where they may touch views and the player.
     */
    Handler seekHandler = new Handler();
    /**
     * Built anew each time a server is chosen in the download dialog. The task's progress and
     * completion callbacks update whichever dialog this field holds at that moment.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered for call-state changes in onCreate and detached in onDestroy through the same
     * reference.
     */
    PhoneStateListener o;
    boolean isPlaying = false;
    /**
     * Cleared only by the Stop button in the progress dialog. It is volatile because the download
     * loop reads it on a background thread; once it is false, the task stops copying and its
     * progress and completion callbacks do nothing.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Set false together with dialog_1 by the Stop button, and the download task needs both to be
     * true. The server dialog is offered only while it is true.
     */
    volatile boolean calling_button = true;
    /**
     * True from a successful play press until pause. The call listener, onResume and onPause rely
     * on it to mean that a MediaPlayer exists and was started by the user.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by each handler that opens another screen, just before leaving, so onPause then stops
     * started playback and finishes the activity. onResume clears it, so coming back alone does
     * not trigger that.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * Lets the play handler create the player only once; pause also clears it.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog is shown; each server button shows its progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slide set that DataSlider builds: remote images when true, and one local
     * drawable when false, which is the starting state.
     */
    boolean slider_change = false;
    SeekBar seek_bar;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps ;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    DownloadManager downloadManager;

    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson84.mp3";
    /**
     * Path of the lesson audio. The download task writes to the same path built from the storage
     * directory, and getInit, seekUpdation and the play and pause cases test whether it exists.
     */
    File f = new File(root +"/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Read once when the activity object is constructed, so it holds the file size at that moment,
     * or 0 if the file was absent. getInit compares this stored value, not a fresh reading.
     */
    long length = f.length();

    String filename1 = "lesson84.rar";
    File g = new File(root +"/همای مهندسی ایران/حقوق مهندسی",filename1);

    /**
     * Re-posted by seekUpdation once a second while the audio plays, so the seek bar follows
     * playback. Pause removes it from the handler.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if(f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Request code for asking for both storage permissions together; onRequestPermissionsResult
     * creates the lesson folder for this code only when both are granted.
     */
    private final static int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_84);

        // With both storage permissions already granted the lesson folder is created at once;
        // otherwise the request below is answered later in onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        }else {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On Android 6 and later a second request is made when write access is still missing, so
        // both request codes can reach onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };

                // Request code 2909 is only logged in onRequestPermissionsResult; a grant of
                // request 123 there runs createDirectory, as does having both storage permissions
                // already granted when the activity was created.
                requestPermissions(PERMISSIONS, 2909);
            }
        }

        // The preference file is opened through the application context in private mode. key_84,
        // class_num and fav_84 all live in it, and the favorite listener below captures this same
        // instance.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Marks lesson 84 as read and records it as the last opened lesson.
        editor.putInt("key_84", 1);
        editor.putInt ("class_num" ,84);
        editor.apply();

        // Each click reads the stored favorite value, flips it between 0 and 1 and swaps the
        // button background to match. apply writes to disk in the background, but later reads
        // through the same SharedPreferences object already see the new value.
        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_84",0) == 0)
                {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_84", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                }else
                {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_84", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Restores the icon on entry. Any stored value above 0 counts as a favorite, and a missing
        // key reads as 0.
        if(pref.getInt("fav_84",0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else
        {favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));}

        // Pauses the lesson audio when a call rings or is answered, but only if the user started
        // playback and it is still playing. The idle state does not resume it, so after the call
        // the user presses play again.
        o = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    // play_button_1 is tested first because it is only true after the player was
                    // created and started, which keeps mediaPlayer non-null for the isPlaying
                    // call.
                    if (!play_button_1){return;}
                    if (!mediaPlayer.isPlaying()){return;}
                    mediaPlayer.pause();
                    break;
                    case TelephonyManager.CALL_STATE_IDLE:
                    break;
                    case TelephonyManager.CALL_STATE_RINGING:
                    if (!play_button_1){return;}
                    if (!mediaPlayer.isPlaying()){return;}
                    mediaPlayer.pause();
                    break;
                    default:
                    break;
                }
            super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager TelM = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is attached only when the telephony service is available; onDestroy repeats
        // the same check when detaching it.
        if(TelM != null)
        {
            TelM.listen(o,PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager powerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock capped at 20*60*1000 = 1,200,000 ms, so it lapses by itself if it
        // is never released. onPause releases it and onResume takes it again.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getSupportActionBar().setDisplayShowHomeEnabled(true);}
///Instagram
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the flag before leaving makes onPause stop any started playback and
                // finish this screen.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(browserIntent);
            }
        });
///Razavi
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://engineer-site.example/"));
                startActivity(browser);
            }
        });
///share_button
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity once the chooser has started.
                sendEmail();

            }
        });
///sms_button
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                    sendSMS();
            }
        });

///zip_button
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive is looked up where a download saves it. A new download goes through
                // DownloadManager into the public Downloads folder, with a notification shown
                // while it runs and after it completes.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.84.rar").exists()){
                    // If the archive is already in Downloads, only a toast is shown; the file's
                    // size is not checked.
                    Toast.makeText(Subject_84.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show(); }
                else {
                    // The request runs in the system download service, so it goes on after this
                    // screen closes; without a connection only a toast appears.
                    if (isConnectingToInternet()){
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson84.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.84.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    }
                    else{Toast.makeText(Subject_84.this, R.string.download_Net , Toast.LENGTH_SHORT).show();}
                }
            }
        });

        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);
        play_button = (ImageButton)findViewById(R.id.play_button);
        // Play and pause report to the activity's own onClick, which they share with the download
        // button.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        ///سلایدر
        sliderLayout = findViewById(R.id.slider);

        /// دانلود عکس های سلایدرها/////////////
        DataSlider();

        // Each toggle rebuilds the slider. The first DataSlider call still sees the old flag; the
        // second, after the flag changes, replaces those slides because DataSlider removes all
        // slides before adding new ones.
        final SwitchCompat sc = (SwitchCompat) findViewById(R.id.mySwitch);
        sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_84.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                Toast.makeText(Subject_84.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                sliderLayout.removeAllSliders();
                slider_change = false;
                DataSlider();
                 }
            }
        });

        // Jumps 5 s ahead only if the target stays within the track. For example, at 118,000 ms in
        // a 120,000 ms track, 118,000 + 5,000 = 123,000 is past the end, so only the error toast
        // appears; at 100,000 ms it seeks to 105,000.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Steps back 5 s only when the result stays above zero. A position of exactly 5,000 ms is
        // refused, while 7,000 ms seeks to 2,000.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        /// ادرس کلاس بعدی ///////////////////////
        GoToNewActivity= (ImageButton) findViewById(R.id.next_button);
        // The next lesson starts in a fresh task, with the old task cleared and kept out of
        // history, and System.exit then ends the current process.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_84.this, Subject_85.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
                 /// ادرس کلاس قبلی ///////////////////////
        GoToNewActivity= (ImageButton) findViewById(R.id.back_button);
        // Same navigation, toward the previous lesson.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_84.this, Subject_83.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        // Home and the other main page use finish instead of ending the process; the flag makes
        // onPause stop started audio.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_84.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_84.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which attaches the click handler to the button
        // that initViews looks up. getInit then binds the time labels and seek bar and may create
        // the player from a complete file.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Loading Font Face
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // The two typefaces loaded from assets are shared by the headings and body views below.
        // Each justified view gets its text, a 24 sp size, a typeface and line spacing 15, in the
        // same four steps.
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView)findViewById(R.id.txt1);
        txt1.setTypeface(tf2);
        TextView txt2 = (TextView)findViewById(R.id.txt2);
        txt2.setTypeface(tf);
        // txtJustify is reused as a scratch reference, so after these blocks the field points at
        // the last justified view bound, txt13.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_84_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        TextView txt4 = (TextView)findViewById(R.id.txt4);
        txt4.setTypeface(tf);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_84_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_84_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_84_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_84_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_84_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        TextView txt10 = (TextView)findViewById(R.id.txt10);
        txt10.setTypeface(tf);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_84_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        TextView txt12 = (TextView)findViewById(R.id.txt12);
        txt12.setTypeface(tf);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_84_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = (TextView)findViewById(R.id.txtF1);
        txtF1.setTypeface(tf);
        TextView start = (TextView)findViewById(R.id.start);
        start.setTypeface(tf);
        TextView end = (TextView)findViewById(R.id.end);
        end.setTypeface(tf);

        // A third typeface is loaded for txtt1 alone, the line that RunAnimation makes blink.
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView)findViewById(R.id.txtt1);
        txtt1.setTypeface(tf1);

    }

        /// انیمیشن برای متن  /////////////////////
    private void RunAnimation() {

        // reset rewinds the loaded animation before it starts, and clearAnimation removes any
        // earlier animation from the view.
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkAnimation.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blinkAnimation);
              /// انیمیشن برای عکس  /////////////////////
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // The same rotate Animation object is started on all four navigation buttons.
        rotateAnimation.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(rotateAnimation);

        ImageButton ic = (ImageButton) findViewById(R.id.inter_button);
        ic.clearAnimation();
        ic.startAnimation(rotateAnimation);

        ImageButton id = (ImageButton) findViewById(R.id.home_button);
        id.clearAnimation();
        id.startAnimation(rotateAnimation);

        ImageButton ie = (ImageButton) findViewById(R.id.back_button);
        ie.clearAnimation();
        ie.startAnimation(rotateAnimation);
    }

    public void getInit (){
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar= (SeekBar) findViewById(R.id.seek_bar);
        // The progress drawable is tinted by multiplying with the seek bar colour resource, and
        // the thumb is painted solid red with SRC_IN, which keeps only the thumb's shape.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        // Setting the same listener again replaces the earlier one, so each click still reaches
        // onClick once.
        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // only a completely downloaded file is played, anything else is removed
        if (f.exists() && length == 19198593 ){
            // For a complete file the player is prepared here, before any press. The bar's maximum
            // becomes the duration in ms, so progress values are positions in ms.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson84.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        }else{
            // Otherwise the user is told to download, and any partial file left by an interrupted
            // transfer is removed; deleting a missing file does nothing.
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();}
    }

    /**
     * Each call moves the bar to the current position and schedules run, which calls back here
     * after 1000 ms. This forms a loop that lasts while the file exists and audio plays; once
     * either check fails, the bar drops to 0 and nothing is rescheduled.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is installed again on each tick. It seeks only on changes made by the
            // user while audio is playing, so the setProgress calls from the loop cause no seeks.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {
                }

                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    /**
     * function to set click listener
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Shared handler for the download, play and pause buttons, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as downloaded here, whatever its size.
                if(f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else{
                    // The server dialog needs a connection and both flags. calling_button turns
                    // false only through the Stop button, which also finishes this instance.
                    if (isConnectingToInternet() && dialog_button && calling_button){
                        f.delete();
                        // Set here so that the server buttons below show their progress dialog.
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    // The task starts before its dialog is built, but its progress
                                    // updates are delivered on the main thread after this handler
                                    // returns, so pDialog is assigned by the time onProgressUpdate
                                    // reads it.
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        String url = "https://s3.uupload.ir/files/sample/class84.mp3";
                                        new DownloadFileFromURL().execute(url);
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_84.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed size label replaces the default current/max
                                            // count text shown beside the bar.
                                            pDialog.setProgressNumberFormat("18.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the whole-number
                                            // percentages that the task publishes.
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Clearing these flags makes onProgressUpdate ignore
                                                            // later updates from this instance's task and ends
                                                            // its transfer. The
                                                            // partial file is deleted and the activity is
                                                            // started again from its own intent.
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
                                            // Not cancelable, so the dialog closes only through
                                            // the Stop button or when the task finishes.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        // Second server: the same flow with a different address
                                        // and size label.
                                        String url = "http://mirror.example/class84.mp3";
                                        new DownloadFileFromURL().execute(url);
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_84.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("18.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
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
                        builder.create().show();
                    }
                    else{
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    boolean startOrPauseAudio;
                    // Audio focus is requested on every play press. If focus is denied or the file
                    // is missing, the download hint toast appears and nothing plays.
                    startOrPauseAudio = requestAudioFocusForMyApp(this);
                    if (f.exists() && (startOrPauseAudio)) {
                        // The player is created from the file only on the first play, unless
                        // getInit already created it. After that play_file stays false and the
                        // same player resumes from its current position.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson84.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start resumes a paused player from where it stopped. seekUpdation starts
                        // the one-second bar loop, and UpdateSongTime the 100 ms label loop.
                        mediaPlayer.start();
                        seekUpdation();
                        // Set only after start, which the call listener and onResume rely on.
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (f.exists() && play_button.isEnabled()) {
                            // Both values are read here so that the skip buttons work right after
                            // play is pressed.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Shows minutes and leftover seconds, zero-padded to two digits. For
                            // example, 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown
                            // as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            // Same minutes:seconds format for the current position; UpdateSongTime
                            // rewrites this label within 100 ms, with the arrows on the other
                            // side.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),

                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop, which stops rescheduling itself once
                            // playback pauses or ends.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    }else{
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pause acts only on a player that exists and is playing; any other state shows
                // the download hint toast.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_button_1 = false;
                    // play_file stays false, so the next play press resumes this player instead of
                    // creating another.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
            } else {Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();}
        break;
        }
    }

    /// چک شبکه اینترنت///////////////////////
    private boolean isConnectingToInternet() {
        // Only the active network is consulted; the result is true when it exists and reports a
        // connection.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * For changes made by the user while the file exists, seeks the player and moves the bar to
     * the chosen position.
     */
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if(f.exists() && fromUser) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }

    /**
     * Every 100 ms while playing, it copies the position into startTime and shows it on the label
     * and bar; for example, 65,000 ms appears as "<< 1:05". Once playback stops it does not repost
     * itself, so the loop ends.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();

            if(f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes((long) startTime)))
                );
                    seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };


    /**
     * Teardown detaches the call listener, then drops every pending runnable and message on
     * seekHandler before the player is released, so neither refresh loop can query a released
     * player. Audio focus is given up last.
     */
    @Override
    public void onDestroy() {
        // the wake lock is acquired with a timeout and may already be released
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager TelM = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if(TelM != null)
        {
            TelM.listen(o,PhoneStateListener.LISTEN_NONE);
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
        // Coming back to this screen clears the leave flag, so a later pause with another cause
        // does not stop playback.
        change_page_button = false;
        // The lock is released in onPause, so it is taken again here with the same 20-minute cap.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 becomes true only after mediaPlayer.start(), so it also guarantees the
        // player exists here; the pause button clears it, so a user pause is kept. The 100 ms time loop is run once directly and then reschedules
        // itself while playing.
        if (play_button_1 && ! mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }

    }
    @Override
    protected void onPause() {
        // The bar is reset on every pause; if audio is still playing, the one-second loop moves it
        // again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops audio and finishes only when playback was started and the user chose another
        // screen; otherwise the player goes on playing while the screen is hidden.
        if (! power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /// دکمه بازگشت////////////////////////
    @Override
    public void onBackPressed() {
        // The slider's auto-cycling stops before leaving. Both branches open SeasonThree3 with the
        // same flags and an EXIT extra set to true; the first stops playback before doing so.
        sliderLayout.stopAutoCycle(); sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(),SeasonThree3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
        }
        else{
            Intent intent = new Intent(getApplicationContext(),SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }

    }

    /**
     * Background Async Task to download file
     * */
      class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Runs on the main thread before doInBackground; the progress dialog is shown by the
         * server button, not here.
         */
        @Override
        protected void onPreExecute() {
            if(dialog_1 && calling_button){
            super.onPreExecute();
        } }

        /** Downloading file in background thread */
        @Override
        protected String doInBackground(String... f_url) {
            // Runs on a worker thread. It returns the URL only for a finished transfer, and null
            // after a stop, an error or a short body; onPostExecute decides from that whether to
            // keep the file.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the connection is opened and for every chunk.
                if(dialog_1 && calling_button) {
                    // The first connection is opened only to read the Content-Length, which is -1
                    // when the server sends none; url.openStream then opens a second connection
                    // for the body.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Overwrites any existing file at the lesson path, the same path that the
                    // activity's f field names.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson84.mp3");
                    // Copies in 1024-byte chunks through an 8192-byte buffered stream.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // A stop from the dialog is noticed at the next chunk. Returning null
                        // leaves the partial file, which the Stop button deletes.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow, as an int would for
                            // files over about 21.4 MB. For example, 9,599,296 of 19,198,593 bytes
                            // gives 959,929,600 / 19,198,593 = 49.99..., published as 49. Without
                            // a length, no progress is published.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
                try {
                    if (input != null) input.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
            }
            return null;
        }

        /** Updating progress bar */
        protected void onProgressUpdate(String... progress) {
            // Updates arrive as strings and are parsed back to the whole percentage; after a stop
            // they are ignored.
            if(dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));


        } }

        /** After completing background task */
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread with the value returned by doInBackground.
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the Stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Anything but a complete file (a result from doInBackground) counts as an
            // interrupted download, and the partial file is removed. For example, a transfer that
            // breaks off at 80 percent leaves no file behind.
            if (file_url != null) {
                // The dialog is dismissed on both outcomes, and only the success branch keeps the
                // file.
                pDialog.dismiss();
                Toast.makeText(Subject_84.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else {pDialog.dismiss();
                if(f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_84.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }

    //*********************************************** SendEmail**********

    protected void sendEmail() {
        // The message is prefilled with the lesson topics and links. The recipient list holds a
        // single space, so the user enters an address.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
       emailIntent.putExtra(Intent.EXTRA_TEXT,"نرم افزار Huma (جلسه 84 \n" +
               "*ادامه شرح قرارداد مشارکت در ساخت \n" +
               " *شرح روش پلکانی در انتقال سند \n" +
               " *نحوه انتقال سند به نام سازنده \n" +
               " *شرح مدت قرارداد \n" +
               " *تعریف مبدا و پایان قرارداد \n" +
               " *شرح حق حبس مدت قرارداد)  \n" +
               " وب سایت آقای مهندس سامان نیکو http://engineer-site.example و \n" +
               " لینک دانلود فایل جلسه 84  http://s9.picofile.com/d/8348750342/d234a571-d98b-4d91-9aa0-7179b55b54fe/lesson84.rar و \n" +
               " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paksample1 و \n" +
               " لینک نرم افزار https://b2n.ir/huma ");


       try {
           startActivity(Intent.createChooser(emailIntent, "Send mail..."));
           // After handing off to the chooser this screen closes; if no app can take the intent,
           // only a toast appears.
           finish();
           Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_84.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

      //*********************************************** SendSMS**********
      protected void sendSMS() {
          Log.i("Send SMS", "");
          // The messaging app opens with an empty recipient and a prefilled body. This screen
          // finishes once the app starts, and a missing handler shows a toast.
          Intent smsIntent = new Intent(Intent.ACTION_VIEW);

          smsIntent.setType("vnd.android-dir/mms-sms");
          smsIntent.setData(Uri.parse("smsto:"));
          smsIntent.putExtra("address", "");
          smsIntent.putExtra("sms_body",
                  "نرم افزار Huma (جلسه84) \n" +
                  " فایل صوتی https://b2n.ir/audio84 و \n" +
                  " لینک اپ https://b2n.ir/huma و \n" +
                  " وب سایت https://www.engineer-site.example/");

          try {
              startActivity(smsIntent);
              finish();
              Log.i("Finished sending SMS...", "");
          } catch (android.content.ActivityNotFoundException ex) {

              Toast.makeText(Subject_84.this,
                      "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
          }
      }
//*********************************************** menu_sideMenu**********
      @Override
      public boolean onCreateOptionsMenu (Menu menu){
          MenuInflater inflater = getMenuInflater();
          inflater.inflate(R.menu.menu_main, menu);
          return true;
      }

      @Override
      public boolean onOptionsItemSelected (MenuItem item){
          // Each item that opens another screen sets change_page_button first, so onPause stops
          // started audio and finishes this screen.
          switch (item.getItemId()) {
              case R.id.question:
                  change_page_button = true;
                  startActivity(new Intent(this, Porsesh.class));
                  return true;
              case R.id.about_us:
                  change_page_button = true;
                  startActivity(new Intent(this, About_us.class));
                  return true;
              case R.id.contact:
                  change_page_button = true;
                  startActivity(new Intent(this, Contact.class));
                  return true;
              case R.id.idea_1:
                  // The rating item tries the store app's market URI and falls back to the store's
                  // web page when no app handles it. It leaves the leave flag alone, so playback
                  // is not stopped on the way out.
                  String url = "market://details?id=ir.quareto.engineering.huma";
                  Intent idea = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                  idea.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                          Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                          Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                  try {
                      startActivity(idea);
                  } catch (ActivityNotFoundException e) {
                      startActivity(new Intent(Intent.ACTION_VIEW, Uri
                              .parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                  }
                  return true;
              case R.id.itemSearch:
                  change_page_button = true;
                  startActivity(new Intent(this, Search.class));
                  return true;
              case R.id.stt:
                  change_page_button = true;
                  startActivity(new Intent(this, Courses_main_page.class));
                  return true;

              case R.id.exit:
                  change_page_button = true;
                  // Exit sends the user to the home screen instead of finishing; the flag set
                  // first makes onPause stop started playback and finish.
                  Intent i = new Intent(Intent.ACTION_MAIN);
                  i.addCategory(Intent.CATEGORY_HOME);
                  i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(i);
                  return true;
              default:
                  return super.onOptionsItemSelected(item);
          }
      }
//*********************************************** firFont**********
      @Override
      protected void attachBaseContext(Context newBase) {
          // Wrapping the base context lets ViewPump's interceptors act on the views this activity
          // inflates.
          super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
      }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);

        // Focus is requested for the music stream as a full gain, with no change listener, so
        // later focus losses are not reported back; the method returns true only when the system
        // grants the request.
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    void releaseAudioFocusForMyApp(final Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Abandoning with a null listener matches the null listener used in the request.
        audioManager.abandonAudioFocus(null);
    }
/// دانلود عکس های سلایدرها//////////////////

    private void DataSlider() {
        // With slider_change true, five remote images are shown, changing every 4000 ms; otherwise
        // one local drawable is shown with a 40000 ms duration. Each call removes the existing
        // slides first, so repeated calls do not stack slides.
        if (slider_change)
        {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            // set the slider images
            textSliderView
                    .image("http://s8.picofile.com/file/8343817400/w486.jpg");
            textSliderView1
                    .image("http://s8.picofile.com/file/8343817442/w487.jpg");
            textSliderView2
                    .image("http://s9.picofile.com/file/8343817468/w488.jpg");
            textSliderView3
                    .image("http://s8.picofile.com/file/8343817476/w489.jpg");
            textSliderView4
                    .image("http://s9.picofile.com/file/8343817484/w490.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000);

        }else
        {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2909 only logs the first result, and code 123 creates the folder when both
        // requested permissions are granted. The length > 1 check guards index 1, so an empty
        // result from a cancelled request is ignored.
        switch (requestCode) {
            case 2909:// Storage Access
                if (grantResults.length > 0 && grantResults[0] ==  PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * Creates the lesson folder, including any missing parent folders, when it is absent; the
     * download task writes into it.
     */
    private void createDirectory(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
