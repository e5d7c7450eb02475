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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class Subject_55 extends AppCompatActivity implements View.OnClickListener {

    public static int oneTimeOnly = 0;

    private TextView tx1, tx2;
    int quantity = 0;
    TextView txtTwo;
    public static final int progress_bar_type = 0;
    /**
     * Request code for the storage permission prompt in onCreate; onRequestPermissionsResult
     * matches it and creates the lesson folder only when both storage permissions come back
     * granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Playback positions in milliseconds, kept as doubles. startTime is refreshed by
     * UpdateSongTime and moved by the skip buttons; finalTime is set to the duration on each play
     * press and is the upper bound for a forward skip.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip steps in milliseconds for the forward and back buttons; 5000 ms is the five seconds
     * their toasts announce.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    Button save_button, downloadPdf, downloadVideo;
    DownloadManager downloadManager;
    ImageButton GoToNewActivity, instagram;
    Button zip_button;
    /**
     * Null until getInit finds the mp3 at the expected size or until the first play press builds a
     * player from the file.
     */
    MediaPlayer mediaPlayer;
    /**
     * Registered with the TelephonyManager in onCreate and unregistered in onDestroy, so it only
     * acts while this screen exists.
     */
    PhoneStateListener phoneStateListener;
    boolean isPlaying = false;
    Button screen_off;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    ImageButton back_button, sms_button, razavi, downloadMp3, forw, backb, play_button, pause_button, share_button;
    SeekBar seek_bar;
    /**
     * Volatile because the download task reads them on its background thread. Both start true; the
     * progress dialog's stop button sets both false, which ends the task's read loop and makes its
     * progress and completion callbacks leave the dialog alone.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * Screen state flags: play_button_1 turns true after a successful play press,
     * change_page_button marks that the user is leaving through an app control and is cleared on
     * resume, play_file stays true until a play press builds the player, on_pouse lets the server
     * buttons open the progress dialog, and slider_change picks between online and local slider
     * images.
     */
    boolean dialog_button = true, play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false,slider_change=false;
    JustifiedTextView txtJustify;
    /**
     * Screen-dim wake lock taken in onCreate and onResume and released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    Animation scale;
    /**
     * Created during construction on the main thread, so both Runnables posted to it run there and
     * can touch the views.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson55.mp3";       //File Path
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);     //File Path
    /**
     * Read once when the activity object is built; a download finished later during the same visit
     * does not change it, so getInit's size check uses the value from construction time.
     */
    long length = f.length();
    String filename1 = "lesson55.rar";       //File Path
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);     //File Path

    /**
     * One-second seek bar refresher. seekUpdation posts it, and it calls seekUpdation again, which
     * re-posts it while the player is playing, forming a loop that ends once playback stops or
     * pause removes it.
     */
    Runnable run = new Runnable() {
        @Override
        public void run () {
            if (f.exists())
            {
                seekUpdation();
            }
        }
    };
    /**
     * Runs every 100 ms while playing, updating the start label and seek bar. When the player is
     * no longer playing it does not re-post itself, so the loop ends on its own; onResume starts
     * it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the checks, so startTime stays current for the skip
            // buttons even on the tick that ends the loop.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Formats milliseconds as minutes and leftover seconds, zero-padded.
                    // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                    tx1.setText(String.format("<< %d:%02d",
                            MILLISECONDS.toMinutes((long) startTime),
                            MILLISECONDS.toSeconds((long) startTime) -
                                    MINUTES.toSeconds(MILLISECONDS.toMinutes((long) startTime))));
                    // Progress is in milliseconds because the seek bar's max was set to the
                    // player's duration.
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    /**
     * Sets up the whole screen in one pass: permissions, the read-lesson and favorite preferences,
     * the call listener, the wake lock, every button handler, the slider, the player views and the
     * fonts, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_55);

        // With both storage permissions already held the folder is created at once; otherwise the
        // request result decides in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, when the storage write permission is not held, the storage
        // permissions are requested again under code 2909, whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE},2909);
            }
        }

        // Each visit sets key_55 to 1 and class_num to
        // 55, overwriting any lesson stored there before.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // apply writes the preference asynchronously, so onCreate does not wait on disk.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_55", 1);
        editor.putInt("class_num", 55);
        editor.apply();

        //*******************************  favorites ***********************
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Toggles fav_55 between 0 and 1 in the same preferences file and swaps the button
        // background to match; the stored value survives between visits.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_55", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_55", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_55", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any positive value counts as a favorite when the initial background is chosen, matching
        // the 1 the toggle writes.
        if (pref.getInt("fav_55", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //***************************  Pause on phone call *****************************
        phoneStateListener = new PhoneStateListener() {

            // Ringing and off-hook both pause, but only after play has been pressed and while the
            // player is playing. Idle does nothing, so the lesson does not resume when a call
            // ends; returning to the screen may restart it through onResume.
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // getSystemService may return null here, so the listener is only registered when the
        // service exists.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //****************************  keep screen ON *****************************
        final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the screen on, dimmed, while the lesson is open.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Timed, so the lock releases itself after the timeout even if onDestroy is never reached.
        // onPause releases it sooner and onResume takes it again.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the app icon in the action bar on API 19 and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes the onPause that follows stop
                // the player and finish this screen, provided play has been pressed.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browserIntent);
            }
        });
        //**********************************************************
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same leave-the-screen rule as the other external links: the flag is set before
                // the browser starts.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });
        //******************************************* share email *****************************************
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // sendEmail finishes this activity after starting the chooser, and the flag makes
                // onPause stop any playing audio first.
                change_page_button = true;
                sendEmail();
            }
        });
        //*****************************************************************
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Like the email share, sendSMS finishes this activity once the messaging app
                // starts.
                change_page_button = true;
                sendSMS();
            }
        });
        //*****************************************************************
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // looked for where the request below saves it
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.55.rar").exists()) {
                    Toast.makeText(Subject_55.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // The archive download is only queued when a network is connected; otherwise a
                    // toast asks for a connection.
                    if (isConnectingToInternet()) {
                        // DownloadManager performs the transfer in a system process and shows a
                        // notification when it completes, so nothing here tracks progress.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson55.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The destination name matches the one checked above, so once the archive
                        // is in Downloads a later press shows a toast instead of queuing it again.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.55.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_55.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //******************************MP3******************************
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // setOnClickListener replaces any earlier listener, so the repeat registrations in getInit
        // and onClick still leave one listener per button, this activity.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //******************************Slider******************************
        sliderLayout=(SliderLayout)findViewById(R.id.slider);
        // slider_change is still false here, so the slider starts with the single local image.
        DataSlider();

        //******************************Slider switch*****************************
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider is called before the flag changes and again after it; each call empties the
        // slider first, so only the images for the new switch state remain.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_55.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_55.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });
        //*****************************
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with startTime 50000 and finalTime 62000, 55000 fits, so the player
                // seeks to 55000. At startTime 60000, 65000 exceeds 62000 and only the error toast
                // shows.
                if (((int) startTime + forwardTime) <= finalTime) {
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
            public void onClick(View v) {
                // The result must be strictly above zero: from 7000 the player seeks to 2000, but
                // from 5000 the result is 0 and only the error toast shows.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                }
            }
        });
        //*****************************************************************
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Opens the next lesson as the only activity in a new task. finish runs before
        // change_page_button is set, but onPause is only called later on the main thread, so it
        // still sees the flag.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_55.this, Subject_56.class);
                // NO_HISTORY with CLEAR_TASK leaves no earlier lesson on the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // GoToNewActivity is reused for four buttons; each listener is bound to the button found
        // just before it, so reassigning the field does not affect earlier ones.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the previous lesson with the same flags and transition as the next button.
                Intent intent = new Intent(Subject_55.this, Subject_54.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the flag is set before starting the main screen; either order works because
                // onPause runs afterwards.
                change_page_button = true;
                Intent intent = new Intent(Subject_55.this, MainActivity.class);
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
                // Opens another top-level screen with the same task-clearing flags.
                Intent intent = new Intent(Subject_55.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews must precede setListeners, which attaches to the view it finds; getInit then
        // finds the time labels and seek bar that the play handler and Runnables use.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        //******************************  Font************************
        Typeface type1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface type4 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView textView1 = (TextView) findViewById(R.id.txt1);
        textView1.setTypeface(type4);

        // txtJustify is reused for txt2 to txt9, alternating the two typefaces with the same 24 sp
        // size and line spacing; after this block the field refers to txt9.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_55_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_55_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type4);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_55_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_55_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type4);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_55_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_55_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type4);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_55_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_55_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type4);
        txtJustify.setLineSpacing(15);

        TextView textView2 = (TextView) findViewById(R.id.txtF1);
        textView2.setTypeface(type1);
        TextView textView3 = (TextView) findViewById(R.id.txtF2);
        textView3.setTypeface(type1);
        TextView textView4 = (TextView) findViewById(R.id.txtF3);
        textView4.setTypeface(type1);
        TextView textView5 = (TextView) findViewById(R.id.txtF4);
        textView5.setTypeface(type1);
        // These two views are the same ones getInit stores in tx1 and tx2 for the elapsed time and
        // duration.
        TextView textView6 = (TextView) findViewById(R.id.start);
        textView6.setTypeface(type1);
        TextView textView7 = (TextView) findViewById(R.id.end);
        textView7.setTypeface(type1);
        Typeface type2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        final TextView textView10 = (TextView) findViewById(R.id.txtt1);
        textView10.setTypeface(type2);
    }

    //******************************End Font******************************************
    private void RunAnimation() {
        // Starts a blink on one text view and a rotate on the four navigation buttons. The rotate
        // Animation is one shared instance, so the four buttons turn in step; clearAnimation
        // before each start restarts it.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        //******************************rotate******************************************
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(rotate);
        next = (ImageButton) findViewById(R.id.inter_button);
        next.clearAnimation();
        next.startAnimation(rotate);
        next = (ImageButton) findViewById(R.id.home_button);
        next.clearAnimation();
        next.startAnimation(rotate);
        next = (ImageButton) findViewById(R.id.back_button);
        next.clearAnimation();
        next.startAnimation(rotate);

    }

    //-------------------MP3-----------------------

    @SuppressLint("DefaultLocale")
    public void getInit() {
        // Binds the time labels and seek bar, tints the bar, and prepares a player only when the
        // mp3 is on disk at the expected size, so a complete download can be played or the user is
        // told to download.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress drawable with the seek bar color, and SRC_IN paints the
        // thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The file must exist and its length read at construction must equal exactly 12555441
        // bytes; any other case shows the download prompt and deletes whatever file is at the
        // path.
        if (f.exists() && length == 12555441) {
            MediaPlayer mp = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson55.mp3"));
            mediaPlayer = mp;
            // The max is the duration in milliseconds, so later setProgress calls with player
            // positions line up with the bar.
            seek_bar.setMax(mp.getDuration());

        } else {
            Toast.makeText(Subject_55.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();      //delete if faild
        }
    }

    /**
     * While the file exists and the player plays, sets the bar to the current position and
     * schedules run for one second later, which calls back here, so the refresh repeats every
     * second. Otherwise it resets the bar to zero and the loop ends.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is set again on every tick; each call replaces the previous one.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // fromUser separates a drag from the loops' own setProgress calls. The player
                    // only seeks while it is playing, so dragging while paused moves the bar
                    // without moving playback.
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
    //--------------------button--------------------

    private void initViews() {
        // Only the mp3 download button is bound here; the play and pause buttons are bound in
        // onCreate and getInit.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        // Routes the download button to this activity's onClick, which shares the switch with play
        // and pause.
        downloadMp3.setOnClickListener(this);
    }

    /**
     * One handler for play, pause and the mp3 download button, selected by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {

                    //******************Audio Focuse ***********************
                    boolean isAudioFocused = requestAudioFocusForMyApp(this);
                    //*******************************************************
                    if (f.exists() && isAudioFocused) {
                        // The first press always builds a fresh player from the file, replacing
                        // (and releasing) any player made in getInit. play_file then stays false,
                        // so later presses resume the same player from its current position.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            MediaPlayer mp = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson55.mp3"));
                            mediaPlayer = mp;
                            seek_bar.setMax(mp.getDuration());
                            play_file = false;
                        }
                        // start resumes from the current position when the player was paused.
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop; UpdateSongTime below adds the 100
                        // ms label loop.
                        seekUpdation();
                        // play_button_1 tells the call listener, onResume and onPause that the
                        // lesson has been played in this visit.
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {

                            // Example: a duration of 754000 ms gives 12 minutes and 754 - 720 = 34
                            // seconds, shown as "12:34 >>". The elapsed label is written once here
                            // and then rewritten by UpdateSongTime in its own "<<" form.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            tx2.setText(String.format("%d:%02d >>",
                                    MILLISECONDS.toMinutes((long) finalTime),
                                    MILLISECONDS.toSeconds((long) finalTime) -
                                            MINUTES.toSeconds(MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    MILLISECONDS.toMinutes((long) startTime),
                                    MILLISECONDS.toSeconds((long) startTime) -
                                            MINUTES.toSeconds(MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // The first time update runs 100 ms after the start, then re-posts
                            // itself while playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            // An enabled pause button marks that the user has not paused, which
                            // onResume checks before restarting playback.
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(Subject_55.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pauses only a player that is playing. Removing run stops the one-second loop;
                // UpdateSongTime stops by itself on its next tick because the player is no longer
                // playing.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    // Disabling pause records a user pause, so onResume will not restart the
                    // audio.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else
                    Toast.makeText(Subject_55.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as downloaded, because a failed or stopped download
                // deletes its partial file.
                if (f.exists()) {
                    Toast.makeText(Subject_55.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // Offers the server choice only with a network, while dialog_button and
                    // calling_button are true; calling_button is cleared by the stop button.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();    //delete if failed
                        // on_pouse lets either server button go on to open the progress dialog.
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Subject_55.this);
                        // setCancelable(true) lets the server dialog be dismissed without starting
                        // any download.
                        alertDialogBuilder
                                .setMessage("لطفاً در صورت استفاده از فیلترشکن، " +
                                        "آن را خاموش و سپس یکی از سرورهای زیر را جهت " +
                                        "دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int i) {
                                                // execute runs onPreExecute at once, but progress
                                                // and completion are posted to the main thread and
                                                // run after this handler returns, so pDialog is
                                                // assigned before the task first uses it.
                                                new DownloadFileFromURL().execute("https://mirror-one.example/files/class55.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_55.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A format string with no placeholders makes the
                                                    // dialog show this fixed size text instead of the
                                                    // numeric count.
                                                    pDialog.setProgressNumberFormat("12.2مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // The max of 100 matches the percentages the task
                                                    // publishes.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    // Stop: the flags are cleared so the running task
                                                                    // exits its read loop and skips its callbacks, the
                                                                    // dialog is cancelled and the partial file removed.
                                                                    // Starting this activity's intent again gives a
                                                                    // fresh instance with the flags reset to true, while
                                                                    // the old task keeps reading the old instance's
                                                                    // false flags.
                                                                    finish();
                                                                    dialog_1 = false; //Close ASync Task
                                                                    dialog_button = false;
                                                                    calling_button = false;
                                                                    pDialog.cancel(); // stop progress dialog
                                                                    f.delete();      //delete if faild
                                                                    startActivity(getIntent());
                                                                }
                                                            });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so only the stop button or the
                                                    // task's completion closes the dialog.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The second server follows the same flow as the
                                                // first, with its own stop button handling.
                                                new DownloadFileFromURL().execute("http://mirror-two.example/class55.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_55.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("12.2مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    finish();
                                                                    dialog_1 = false; //Close ASync Task
                                                                    dialog_button = false;
                                                                    calling_button = false;
                                                                    pDialog.cancel(); // stop progress dialog
                                                                    f.delete();      //delete if faild
                                                                    startActivity(getIntent());
                                                                }
                                                            });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        });
                        // Building the dialog only here means both branches above pick up the same
                        // message, title and icon.
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(Subject_55.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Set back to true after either outcome, so the next press can offer the
                    // servers again.
                    dialog_button = true;
                }
                break;
        }
    }

    private boolean isConnectingToInternet() {
        // A connected active network counts as online; no network at all gives null and so false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks the player to a user-dragged position when the file exists; progress set by code is
     * ignored.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (f.exists()) {
            if (fromUser) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    // -------------------end Button-----------------------
    // ---------------Start Power button restart----------------
    @Override
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The call listener is unregistered and both refresh loops cleared before the player is
        // released, so no queued Runnable or call event touches a released player.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback and message on this handler, both Runnables
        // included.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // abandonAudioFocus with null matches the null listener passed when focus was requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Clears the leaving flag, takes the wake lock again, and restarts playback that was
     * interrupted without a user pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return so only a later navigation action makes onPause stop and finish.
        change_page_button = false;
        // The timed acquire gives the lock another 20 minutes from this return.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 stays true once play has been pressed. Returning to this screen with the
        // player not playing therefore starts it again and restarts the 100 ms time loop, unless
        // the user paused it (the pause button is then disabled).
        if ((play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying())) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar shows zero while the screen is hidden; the loops set it again once playback
        // resumes.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Example: after play, tapping the external link sets change_page_button, so this stops
        // the player and finishes. Turning the screen off leaves the flag false, so playback
        // continues in the background.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }

        // power_button_1 is reset on every pause, so it can only affect the pause that follows the
        // point it is set.
        power_button_1 = false;

    }
    //---------------End Power button restart----------------

    //---------------Start Exit On Back Press----------------
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Stops the slider's auto cycling, marks the exit as in-app navigation and opens the
        // season list with an EXIT extra; the activity is not finished here, so onPause handles
        // the player once play has been pressed.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // A playing lesson is stopped before leaving; both branches then start the same intent
        // with the same flags and extra.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            final Intent a = new Intent(getApplicationContext(), SeasonThree1.class);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            a.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            a.putExtra("EXIT", true);
            startActivity(a);
        } else {
            final Intent a = new Intent(getApplicationContext(), SeasonThree1.class);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            a.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            a.putExtra("EXIT", true);
            startActivity(a);
        }
    }
    //-------------------send email-----------------

    protected void sendEmail() {
        // Builds a share mail with a fixed subject and lesson text and offers it through a
        // chooser. EXTRA_EMAIL holds a single blank address, so the user fills in the recipient.
        String[] TO = {" "};
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 55 \n" +
                        "*بازخوانی دو پرونده در رابطه با ترکیب ماده ۳۲۹ قانون مدنی با مقررات ملی ساختمان مبنی بر آنکه ساختمان کالایی ملی است \n" +
                        " *توضیح در رابطه با تکنیک فرار شهرداری از مسئولیت خود در دادگاه برای عدم معرفی مجری ذیصلاح \n" +
                        " *شرح مسئولیت تام مهندس ناظر برای آزمایشات بتن و میلگرد و جوش و خاک \n" +
                        " *توضیحی درباره ممنوعیت اجرای سرویس بهداشتی در جهت قبله و ممنوعیت استفاده از صراحی سنگی در نرده های بالکن ها" +
                        ")  \n" +
                        " وب سایت آقای مهندس بهرام نیکنام http://lecturer-blog.example و \n" +
                        " لینک دانلود فایل جلسه 55 " +
                        " http://s8.picofile.com/d/8348706084/27f6815e-db48-4b2d-8a1e-e37eb7a163a8/lesson55.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
                        " لینک نرم افزار https://b2n.ir/huma ");

        try {
            // The chooser lets the user pick any app that handles the message type; this activity
            // finishes once it is shown.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    //---------------------SMS------------------------------------
    protected void sendSMS() {

        // Opens the messaging app with an empty address and a prefilled lesson text, then finishes
        // this screen.
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body",
                "نرم افزار Huma (جلسه55) \n" +
                        " فایل صوتی https://b2n.ir/audio55" +
                        " و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");


        try {
            // If no app handles the intent the screen stays open and a toast reports the failure.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //------------------------MENU----------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu; returning true shows it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except the store link sets change_page_button first, so onPause stops the
        // lesson and closes this screen once it has been played.
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.idea_1:
                Uri myPlayUri;
                // Tries the store app link first and falls back to the web store page when no app
                // can open it.
                myPlayUri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent downloadIntent = new Intent(Intent.ACTION_VIEW, myPlayUri);
                // NEW_DOCUMENT and MULTIPLE_TASK open the store in a task of its own, and
                // NO_HISTORY keeps it off the back stack.
                downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(downloadIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen without finishing; the flag makes onPause stop
                // a played lesson and finish.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //------------------Calligraffy Font-----------
    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //-----------------------Audio Focus-----------------
    private boolean requestAudioFocusForMyApp(final Context context) {
        // Asks for permanent music-stream focus with no focus listener, so this screen gets no
        // callback if another app takes focus; only the call listener pauses playback.
        int result = ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE))
                .requestAudioFocus(null, AudioManager.STREAM_MUSIC,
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
     * Called from onDestroy to give focus back; the null argument matches the null listener of the
     * request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE))
                .abandonAudioFocus(null);
    }

    //****************Slider***************************

    private void DataSlider() {

        // True shows six online images cycling every 4000 ms; false shows one local drawable with
        // a 40000 ms duration. Both branches empty the slider first, so repeated calls never stack
        // images.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            //online image
            textSliderView1
                    .image("http://s9.picofile.com/file/8343459318/w317.jpg");
            textSliderView2
                    .image("http://s9.picofile.com/file/8343459334/w318.jpg");
            textSliderView3
                    .image("http://s9.picofile.com/file/8343459368/w319.jpg");
            textSliderView4
                    .image("http://s8.picofile.com/file/8343459384/w320.jpg");
            textSliderView5
                    .image("http://s8.picofile.com/file/8343459434/w321.jpg");
            textSliderView6
                    .image("http://s8.picofile.com/file/8343459442/w322.jpg");

            // Slides show in the order they are added.
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        }
        else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }


    }


    //---------------end Slider-----------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 123 needs two results, both granted, before the folder is created; code 2909 only
        // logs whether the first permission was granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before indexing.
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
        }
    }

    /**
     * mkdirs creates the missing parent folders as well; its result is not checked, so a failure
     * only shows later when the file is written.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Downloads one URL into the lesson mp3 path on a background thread. It returns that URL only
     * for a complete transfer, and null for failure or a stop.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         **/
        @Override
        protected void onPreExecute() {
            // Does nothing beyond the base call; the dialog is built by the server button that
            // starts the task.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         **/
        @Override
        protected String doInBackground(String... f_url) {
            // Reads in 1024-byte chunks, overwriting any earlier file at the mp3 path.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // dialog_1 and calling_button are checked before the connection opens and before
                // each chunk, so clearing them also stops a transfer already in its read loop.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // The first connection is only used for the content length, which is -1 when
                    // the server does not send one; url.openStream opens its own connection for
                    // the data.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson55.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress.... (not without a length)
                        if (lenghtOfFile > 0) {
                            // Example: 6000000 of 12000000 bytes gives (6000000 * 100) / 12000000
                            // = 50. total is a long, so the product does not overflow an int.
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
                // Any I/O failure ends here with the file left as written so far. onPostExecute
                // then deletes it and tells the user.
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

            // Reached after a stop, an incomplete transfer or an exception; onPostExecute treats
            // null as not downloaded.
            return null;
        }

        /**
         * Updating progress bar
         **/
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         ***/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread after doInBackground, with the URL on success or null.
            super.onPostExecute(file_url);

            // Success is judged by the result, set only when every byte arrived. Anything else
            // dismisses the dialog, deletes the partial file and says so, including a transfer cut
            // short by an exception, so a later f.exists() check does not treat it as finished. A
            // transfer ended by the stop button, which did all that already, is left alone.
            if (file_url != null)
                // dismiss the dialog after the file was downloaded
            {
                pDialog.dismiss();
                Toast.makeText(Subject_55.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_55.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Created fresh by either server button and used by the task's progress and completion
     * callbacks; each download replaces the previous dialog.
     */
    private ProgressDialog pDialog;
}
