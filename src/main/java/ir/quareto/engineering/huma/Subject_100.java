/*
 * Shows one lesson screen. It plays the lesson's audio from a fixed path on external storage,
 * downloads that audio or a companion archive when it is missing, and links to neighbouring
 * lessons and other screens. onCreate wires every button, records the visit in shared preferences,
 * registers a call-state listener and takes a timed wake lock. getInit opens a player only if the
 * audio file exists with the expected size. Playback state lives in fields shared by the click
 * handler, two Runnables posted on seekHandler, the lifecycle callbacks and the call listener, and
 * onDestroy undoes what onCreate and playback set up.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener for the play, pause and audio-download buttons. Other buttons get
 * anonymous listeners in onCreate. Most fields below are shared between UI-thread callbacks, and
 * the download flags are also read by a worker thread.
 */
public class Subject_100 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Resolved once when the activity object is built. The audio and archive paths below are
     * derived from it.
     */
    File root = Environment.getExternalStorageDirectory();
    ImageButton back_button;
    Button save_button;
    Animation scale;
    /**
     * Stays null until getInit finds a valid file or the play button creates a player. Handlers
     * that use it check play_button_1 or null first, or test the file first.
     */
    MediaPlayer mediaPlayer;
    HashMap<String, String> Hash_file_maps;
    ImageButton instagram, razavi, share_button, sms_button;
    Button screen_off, zip_button;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    private TextView tx1, tx2;

    /**
     * Both hold milliseconds as doubles. startTime is refreshed from the player by UpdateSongTime,
     * and finalTime is set to the duration when play is pressed, so it is 0 before the first play.
     */
    private double startTime = 0;
    private double finalTime = 0;


    /**
     * A 5000 ms step, matching the five-second text the forward and back toasts show.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    boolean isPlaying = false;

    /**
     * Becomes true only after mediaPlayer.start() in onClick, so code that checks it can use
     * mediaPlayer without a null test.
     */
    boolean play_button_1 = false;
    /**
     * change_page_button marks that the user is leaving through navigation, and onPause acts on
     * it. play_file is true until onClick first builds the player. on_pouse decides whether the
     * server buttons build a progress dialog. slider_change picks which slide set DataSlider
     * shows.
     */
    boolean power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;

    SeekBar seek_bar;
    /**
     * Created on the UI thread along with the activity, so both update Runnables posted here run
     * on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    ImageButton play_button, pause_button;
    ImageButton GoToNewActivity, forw, backb;
    String filename = "lesson100.mp3", filename1 = "lesson100.rar";
    /**
     * The single audio path. getInit, onClick, the update loops and the download task all test or
     * write this same file.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity instance is built. getInit compares this stored value, not a
     * fresh reading of the file.
     */
    long length = f.length();
    JustifiedTextView txtJustify;

    /* --------------------------------------------  دانلود ---------------------------------------------*/
    private ProgressDialog pDialog;
    /**
     * Obtained only when the archive button starts a download.
     */
    DownloadManager downloadManager;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance with LISTEN_NONE.
     */
    PhoneStateListener phoneStateListener;
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    /**
     * Local archive path. The archive button treats it and the public Downloads copy as proof that
     * the archive is present.
     */
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    public static final int progress_bar_type = 0;

    /* --------------------------------------------  دانلود ---------------------------------------------*/

    int quantity = 0;
    /**
     * Volatile because doInBackground reads these flags on the AsyncTask worker thread while the
     * stop button clears them on the UI thread. Both start true, and once either is false every
     * stage of the download task stands down.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    boolean dialog_button = true;
    /**
     * Screen-dim lock acquired with a timeout in onCreate and onResume, and released in onPause
     * and onDestroy when still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    SliderLayout sliderLayout;
    TextView txtTwo;

    /* --------------------------------------------  استارت اکتیویتی ---------------------------------------------*/
    @SuppressLint({"CutPasteId", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, since every widget lookup reads this layout.
        setContentView(R.layout.subject_100);

        /* --------------------------------------------  عدم آفیش با گوشی حافظه خارجی ---------------------------------------------*/
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // The permission dialog is asynchronous. The rest of onCreate continues before the
            // user answers, so getInit may run before the lesson directory exists.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // createDirectory runs here when both storage permissions are already granted. When
            // they are just being requested, onRequestPermissionsResult runs it once both are granted.
            createDirectory();
        }

        // The Activity.requestPermissions call is only available from API 23, hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Sent whenever storage write access is missing. The answer for code 2909 is only
                // logged in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        /* --------------------------------------------  ذخیره کردن تاریخچه ---------------------------------------------*/
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // key_100 marks this lesson as read and class_num records it as the last lesson opened.
        // apply() writes asynchronously without blocking onCreate.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_100", 1);//ذخیره تاریخچه
        editor.putInt("class_num", 100);
        editor.apply();


        /* --------------------------------------------  علاقه مندی ---------------------------------------------*/
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Toggle on the stored value: 0, or a missing key, means not a favourite, so it
                // becomes 1 with the filled icon. Any other value is reset to 0 with the outline
                // icon.
                int pref1 = pref.getInt("fav_100", 0);
                if (pref1 == 0) {

/* --------------------------------------------  ذخیره کردن علاقه مندی ---------------------------------------------*/
                    SharedPreferences.Editor fav = pref.edit();
                    fav.putInt("fav_100", 1);
                    fav.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));//avtive_favor
                } else {

                    /* --------------------------------------------  حذف کردن علاقه مندی ---------------------------------------------*/
                    SharedPreferences.Editor fav = pref.edit();
                    fav.putInt("fav_100", 0);
                    fav.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        /*       ----------------------------------رنگ دهی کلید مورد علاقه--------------------------------                        */
        int prefs = pref.getInt("fav_100", 0);
        if (prefs > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));//avtive_favor
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //        ----------------------------------توقف در هنگام دریافت تماس تلفن--------------------------------            
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause the audio. The play_button_1 guard ensures a
                // started player exists. Nothing here resumes on idle; onResume restarts playback
                // when the activity comes back.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music

                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // getSystemService may return null here, in which case no call pausing happens.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //      ----------------------------------screen on--------------------------------            
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed. The timeout of 1200000 ms is 20
        // minutes, after which the lock releases itself; onResume takes it again.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000);
        //        ----------------------------------دکمه بازگشت به صفحه اصلی --------------------------------            

        final Toolbar tb = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, so the menu inflated in onCreateOptionsMenu
        // appears on it.
        setSupportActionBar(tb);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //        ----------------------------------دکمه اینستاگرام --------------------------------            

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving, so onPause stops the audio and finishes this lesson if
                // playback had been started.
                change_page_button = true;
                Intent instagram1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(instagram1);
            }
        });
        //        ----------------------------------دکمه وب سایت --------------------------------            

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent razavi1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(razavi1);
            }
        });

        //       ----------------------------------ارسال ایمیل ------------------------            
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes the activity after launching the chooser, and the flag set
                // just before makes onPause stop playing audio.
                sendEmail();
            }
        });

        //       ----------------------------------ارسال sms ------------------------            

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        //       ---------------------------------downloadComplete file--------------------------
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local archive path and the copy DownloadManager saves into the public
                // Downloads folder under a different name are checked.
                if (!zipFile.exists() && !new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.100.rar").exists()) {

                    // A download is queued only with a connected network; otherwise the no-network
                    // toast is shown.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson100.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // Uses the same public file name that the existence check above tests, so
                        // a tap after the archive has arrived shows the already-downloaded toast
                        // instead.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.100.rar");
                        // The system shows a notification while the download runs and after it
                        // completes. This screen shows no progress of its own for the archive.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        {
                            assert downloadManager != null;
                            // The returned download id is not kept, so this activity cannot query
                            // or cancel the queued download.
                            @SuppressLint({"NewApi", "LocalSuppress"}) Long reference = downloadManager.enqueue(request);
                        }

                    } else {
                        Toast toast;
                        toast = Toast.makeText(Subject_100.this, R.string.download_Net, Toast.LENGTH_SHORT);
                        toast.show();
                    }


                } else {
                    Toast toast;
                    toast = Toast.makeText(Subject_100.this, R.string.download_completed_1, Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        });
        /////////////////////////////////////////////// initial_wigets    ////////////////////////////////////////////////////////////////        

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        // These listeners are set again in getInit and at the start of onClick. Re-setting the
        // same listener replaces it, so clicks are still delivered once.
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


/*---------------------------------------------------------- سلايدر اينترنتي--------------------------------------------------*/
        sliderLayout = findViewById(R.id.slider);
        // slider_change starts false, so the first call shows the single local slide.
        DataSlider();// اجرای تصاویر در اسلایدر            
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // DataSlider clears the slider itself before adding slides, so only the call after the
        // flag is set decides what shows. For example, switching on sets slider_change true and
        // leaves six remote images cycling every 4000 ms.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_100.this, " " + "نمایش اسلایدر" + " ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_100.this, " " + "عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        /* --------------------------------------------  forward ---------------------------------------------*/
        forw.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View arg0) {
                // temp truncates startTime. The jump is allowed only if it lands at or before the
                // end. For example, at 118000 ms of a 120000 ms track, 118000 + 5000 = 123000
                // exceeds 120000 and the error toast shows. Before any play, finalTime is 0, so 0
                // + 5000 <= 0 fails and the player is never touched.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 " + "ثانیه ", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        backb.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View arg0) {
                int temp = (int) startTime;

                // The test is strictly greater, so from exactly 5000 ms the jump back to 0 is
                // refused. With startTime still 0 before any play, the error toast shows without
                // touching the player.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 " + "ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        //////////////////////////////////////// Go To page  next ////////////////////////////////////////////////                        
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK makes the next lesson the only activity in a fresh
                // task. NO_HISTORY drops it once the user leaves it.
                Intent intent = new Intent(Subject_100.this,
                        Subject_101.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_100.this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after finish() is still in time, because onPause only runs
                // after this click handler returns.
                change_page_button = true;
            }
        });

        //////////////////////////////////////// Go To page back ////////////////////////////////////////////////                        
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        // GoToNewActivity is reused for four buttons, and each listener is bound before the field
        // is reassigned. The field ends up holding the inter_button view.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_100.this,
                        Subject_99.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_100.this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        //////////////////////////////////////// Go To Home page ////////////////////////////////////////////////                        
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_100.this,
                                           MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_100.this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //////////////////////////////////////// Go To ThirdMainActivity ////////////////////////////////////////////////

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_100.this,
                                           ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_100.this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which registers on the downloadMp3 view that
        // initViews looks up.
        initViews();
        setListeners();

/*--------------------------------------------------------تنظیم فونت ----------------------------------------------------------*/

        RunAnimation();
        // Must run before any click reaches onClick, because it assigns tx1, tx2 and seek_bar,
        // which the play and pause paths write to.
        getInit();
        // Both fonts load from the app's assets folder and are reused for every title and body
        // view below.
        Typeface typeface_title = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(typeface);

        // txtJustify is reused for each justified paragraph and ends up referring to the txt9
        // view.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_100_1));
        // Body text is sized in scaled pixels, so it follows the user's font-size setting.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(typeface_title);
        txtJustify.setLineSpacing(15);

        TextView txt3 = (TextView) findViewById(R.id.txt3);
        txt3.setTypeface(typeface_title);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_100_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        TextView txt5 = (TextView) findViewById(R.id.txt5);
        txt5.setTypeface(typeface_title);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_100_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_100_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        TextView txt8 = (TextView) findViewById(R.id.txt8);
        txt8.setTypeface(typeface_title);
        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_100_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        TextView txt10 = (TextView) findViewById(R.id.txt10);
        txt10.setTypeface(typeface_title);
        TextView txt11 = (TextView) findViewById(R.id.txt11);
        txt11.setTypeface(typeface_title);
/* ---------------------------------------- فونت شماره های تایم ------------------------------------------------------*/

        TextView tv2 = (TextView) findViewById(R.id.start);
        tv2.setTypeface(typeface_title);
        TextView tv3 = (TextView) findViewById(R.id.end);
        tv3.setTypeface(typeface_title);

        // A third face used only for the blinking header that RunAnimation animates.
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");//تیتر
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(typeface2);
    }
/*--------------------------------------------------------End تنظیم فونت ------------------------------------------*/

/*--------------------------------------------------------RunAnimation ------------------------------------------*/

    private void RunAnimation() {
        // Starts a blink on the header and one shared rotate animation on the four navigation
        // buttons. Sharing the one instance keeps the four buttons turning in step, and reset()
        // rewinds it before each start.
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkAnimation.reset();
        TextView tv1 = (TextView) findViewById(R.id.txtt1);
        tv1.clearAnimation();
        tv1.startAnimation(blinkAnimation);

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateAnimation.reset();
        ImageButton im = (ImageButton) findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(rotateAnimation);

        ImageButton im1 = (ImageButton) findViewById(R.id.inter_button);
        im1.clearAnimation();
        im1.startAnimation(rotateAnimation);

        ImageButton im2 = (ImageButton) findViewById(R.id.home_button);
        im2.clearAnimation();
        im2.startAnimation(rotateAnimation);

        ImageButton im3 = (ImageButton) findViewById(R.id.back_button);
        im3.clearAnimation();
        im3.startAnimation(rotateAnimation);
    }
/*--------------------------------------------------------End RunAnimation ------------------------------------------*/

/*--------------------------------------------------------getInit ------------------------------------------*/

    public void getInit() {
        // Assigns the time labels and seek bar that onClick and UpdateSongTime write to, then
        // decides whether the lesson audio may be opened.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = findViewById(R.id.seek_bar);
        // The track is tinted by multiplying with the media_seekbar colour, while SRC_IN replaces
        // the thumb's colour with red and keeps its shape.
        seek_bar
                .getProgressDrawable()
                .setColorFilter(this.getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb()
                .setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The file counts as valid only when it exists and its recorded length equals this exact
        // byte count. Otherwise it is deleted, so the download button, which tests only existence,
        // offers the audio again.
        if (!f.exists() || length != 19325025L) {
            Toast toast;
            toast = Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG);
            toast.show();
            f.delete();

        } else {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory()
                                                                        .getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + filename));
            // The bar's maximum is the duration in milliseconds, so player positions can be passed
            // straight to setProgress.
            seek_bar.setMax(mediaPlayer.getDuration());

        }
    }

/*--------------------------------------------------------End getInit ------------------------------------------*/

/*--------------------------------------------------------run ------------------------------------------*/

    Runnable run = new Runnable() {
        // Posted by seekUpdation every second. Each run hands back to seekUpdation, which decides
        // whether to post again.
        public void run() {
            assert f != null;
            if (f.exists()) {
                seekUpdation();
            }
        }
    };


/*--------------------------------------------------------End run ------------------------------------------*/

/* ---------------------------------------------- SeekBar Updating -------------------------------------*/

    public void seekUpdation() {
        // Reposts run every second only while the file exists and audio is playing. Otherwise the
        // bar shows where the player stopped, or 0 without a player.
        assert f != null;
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is registered again on every one-second tick. A drag seeks the audio
            // only while it is playing; when paused, the bar moves but playback position does not.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar arg0) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar arg0) {

                }

                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }

                    }
                }
            });
        } else if (mediaPlayer != null) {
            // Reached when audio is paused or stopped, so the bar rests at the player's current
            // position.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    /*-------------------------------------------- بارگذاري دكمه ها --------------------------------------------*/

    private void initViews() {

        // Looks up the audio download button, which setListeners then points at this activity's
        // onClick.
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    /*--------------------------------------------- أضافه كردن رويداد كليك ------------------------------------------*/

    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    /*--------------------------------------------- depended to buttons ------------------------------------------*/
    @Override
    public void onClick(View v) {
        // Re-registers the same listeners on every click, which does not change which handler
        // runs.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // Dispatches on view id. Only the play, pause and audio-download buttons reach this
        // method.
        int id = v.getId();
        switch (id) {
            case R.id.play_button:
                try {
                    // Audio focus is requested on every press before anything else. If it is
                    // refused, the download toast shows even when the file is present.
                    boolean aFocus = requestAudioFocusForMyApp(this);
                    if (f.exists() && aFocus) {

                        // play_file is true only until the first successful press, which releases
                        // any player from getInit and builds a fresh one. Later presses, including
                        // after pause, resume the same player from where it stopped.
                        if (play_file) {
                            String fullPath = Environment.getExternalStorageDirectory()
                                    .getPath() + "/همای مهندسی ایران/حقوق مهندسی/"
                                    + filename;
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(fullPath));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        // Enabling the play button here makes the isEnabled() test below hold
                        // whenever the file exists, so the labels and loop always start after a
                        // successful play.
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Splits milliseconds into minutes and leftover seconds, with the seconds
                            // zero-padded. For example, 125000 ms gives 2 minutes and 125 - 120 = 5
                            // seconds, shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS
                                    .toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                                                                                      .toMinutes((long) finalTime))));

                            // The elapsed label uses the same minutes-and-padded-seconds format;
                            // UpdateSongTime rewrites it with the arrows on the other side.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS
                                    .toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                                                                                      .toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms UpdateSongTime loop, which runs alongside the
                            // one-second run loop started by seekUpdation above; both update the
                            // bar.
                            seekHandler.postDelayed(UpdateSongTime, 100);// update the current position
                            // onResume reads this enabled state to tell whether the user pressed
                            // pause, so a paused track is not restarted automatically.
                            pause_button.setEnabled(true);

                        }
                        break;
                    } else {

                        Toast toast = Toast.makeText(Subject_100.this, R.string.download_text, Toast.LENGTH_SHORT);
                        toast.show();

                        break;
                    }

                } catch (ActivityNotFoundException activityException) {
                    activityException.printStackTrace();
                }
            case R.id.pause_button:
                // Pausing sets the bar to the paused position through seekUpdation's second branch
                // and removes run. UpdateSongTime stops by itself at its next tick, because the
                // player is no longer playing.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    play_file = false;
                    // Disabling pause blocks another pause press and tells onResume not to
                    // restart. The next play press enables it again.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);


                } else {
                    Toast.makeText(Subject_100.this, R.string.download_text, Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // The chooser is offered only when the audio file is absent, a network is
                // connected and neither download flag has been cleared.
                if (!f.exists()) {


                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        // Set so that either server button builds and shows the progress dialog
                        // after starting its download.
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)


                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // execute() runs onPreExecute synchronously and returns.
                                        // Progress updates are posted to the UI thread and cannot
                                        // run until this handler ends, and by then pDialog below
                                        // has been assigned.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class100.mp3");

                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_100.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Replaces the default current-over-max label with
                                            // fixed text, while setMax(100) matches the whole
                                            // percentages the task publishes.
                                            pDialog.setProgressNumberFormat("18.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // This effectively final local captures the exact
                                            // dialog built here, so the stop listener closes it
                                            // even if the field is later replaced.
                                            ProgressDialog pDialog;
                                            pDialog = Subject_100.this.pDialog;
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Clearing the flags makes the worker return at its
                                                    // next chunk and makes onPostExecute return early.
                                                    // The partial file is then deleted here, and the
                                                    // activity restarts through its own intent.
                                                    Subject_100.this.finish();//Activity Ends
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
                                            // the stop button or onPostExecute.
                                            pDialog.setCancelable(false);
                                            pDialog.show();

                                        }

                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Same flow as server 1 with the second source URL,
                                        // including an identical progress dialog and stop
                                        // handling.
                                        new DownloadFileFromURL().execute("http://mirror.example/class100.mp3");

                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_100.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("18.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            ProgressDialog pDialog;
                                            pDialog = Subject_100.this.pDialog;
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_100.this.finish();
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

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast toast;
                        toast = Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Reset on every path, so the next tap can offer the server chooser again.
                    dialog_button = true;
                } else {

                    Toast toast;
                    // The file exists but may still be partial if a download is in progress; this
                    // path tests only existence.
                    toast = Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT);
                    toast.show();
                    dialog_button = true;

                }
                break;
            default:
                break;
        }
    }

    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network reports connected. It does not check that any server is
        // reachable.
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    public void onProgressChanged(SeekBar seek_bar, int progress,
                                  boolean fromUser) {
        assert f != null;
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }

    }

    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every pending run and UpdateSongTime post before the player is
        // released, so neither loop touches a released player.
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
        // Cleared on return, so a later onPause does not stop playback unless a navigation handler
        // sets the flag again.
        change_page_button = false;
        // Re-acquires with the same 20-minute timeout if onPause or the timeout released the lock.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(1200000);
        }

        // Restarts audio that was started here but later paused, for example by the call listener,
        // but not by the pause button, and restarts the on-screen timer loop.
        if (play_button_1 && pause_button.isEnabled()) {
            if (mediaPlayer.isPlaying()) {
            } else {
                mediaPlayer.start();

                // Called directly once; from then on it reposts itself every 100 ms while playing.
                UpdateSongTime.run();
            }
        }

    }

    /**
     * Copies the player position into startTime, which the forward and back buttons read, and
     * refreshes the elapsed label and bar. For example, 65400 ms gives 1 minute and 65 - 60 = 5
     * seconds, shown as "<< 1:05". It stops reposting once playback pauses or the file disappears.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("DefaultLocale")
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();
            assert f != null;
            if (f.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS
                        .toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                                                                          .toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);// set the progress
                // to the current position
                seekHandler.postDelayed(this, 100);
            }

        }
    };

    @Override
    protected void onPause() {
        // The bar is reset to 0 on every pause; it is moved again only by the update loops or
        // seekUpdation.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }

        // Stops the player and finishes only when audio was started here and the user is leaving
        // through navigation. When power_button_1 is true, this step is skipped; the flag is
        // cleared on every pause.
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back action does not finish this activity here. Both
        // branches open the same season screen with the EXIT extra, and the first also stops audio
        // that is playing.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /*--------------------------------------------------- Send Email ----------------------------------------------------*/

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds a single blank entry for the user to fill in within the mail
        // app.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 100 \n" + "*شرحی از سیر تحولات بیمه مسئولیت حرفه ای مهندسین ناظر و طراح با شرح دقیق بیمه claim base \n" + " *مقایسه هزینه خرید بیمه های مسئولیت مهندسی بصورت ادعا محور با حادثه محور \n" + " *شرح مختصری از بیمه گروهی نظام مهندسی استان تهران \n" + " *شرح بیمه مسئولیت مجریان ذیصلاح \n" + " *بیمه مسئولیت پیمانکاران جزء \n" + " *شرح مختصری از بیمه مدیریت آپارتمان \n" + " *شرح حقوقی بیان (الزام مالک به بیمه ساختمان) در قراردادها)  \n" + " وب سایت آقای مهندس سامان نیکو http://lecturer.example و \n" + " لینک دانلود فایل جلسه 100  http://s8.picofile.com/d/8348779818/7d05ff35-f769-4334-b67b-f979ad166fcb/lesson100.rar و \n" + " لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n" + " لینک نرم افزار https://b2n.ir/huma ");


        // A chooser lets the user pick any app that handles the send intent. This lesson finishes
        // once the chooser is launched, and onPause stops playing audio because the caller set
        // change_page_button.
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            // Reached only if nothing can handle the chooser; the activity then stays open.
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }
    /*--------------------------------------------------- Send Email ----------------------------------------------------*/

//sms
protected void sendSMS() {

    Log.i("Send SMS", "");
    Intent smsIntent = new Intent(Intent.ACTION_VIEW);

    smsIntent.setType("vnd.android-dir/mms-sms");
    smsIntent.setData(Uri.parse("smsto:"));
    // The address and sms_body extras prefill the recipient and text in messaging apps that read
    // them.
    smsIntent.putExtra("address", "");
    smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه100) \n" + " فایل صوتی https://b2n.ir/audio100 و \n" + " لینک اپ https://b2n.ir/huma و \n" + " وب سایت https://www.lecturer.example/");

    try {
        startActivity(smsIntent);
        // Finishes right after launching, as sendEmail does. On failure the toast shows and this
        // lesson stays open.
        finish();
        Log.i("Finished sending SMS...", "");

    } catch (android.content.ActivityNotFoundException ex) {
        Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
    }
}
/*--------------------------------------------------- sms ----------------------------------------------------*/
    /*--------------------------------------------------- asynctask ----------------------------------------------------*/

    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Takes the source URL, publishes whole percentages as strings and returns the URL on a
         * complete download or null otherwise. As an inner class it uses the activity's f, pDialog
         * and download flags directly.
         */
        @Override
        protected void onPreExecute() {
            // No dialog work happens here; the server click handlers build the progress dialog
            // right after execute().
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
                if (dialog_1 && calling_button) {
                    // The flags are checked before the connection opens and again for each chunk.
                    // The bytes go straight to the lesson path in f, so a partial file sits there
                    // until onPostExecute deletes it.
                    URL url = new URL(f_url[0]);
                    // This connection supplies only the content length. openStream below opens a
                    // separate connection for the bytes.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lengthOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory()
                            .getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + filename);


                    // Reads in 1 KB chunks from a stream buffered at 8 KB.
                    byte[] data = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            // Returning null sends onPostExecute into its early return, leaving
                            // cleanup to the stop button.
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
                            // total is a long, so the multiplication cannot overflow for large
                            // files. For example, 999 of 2000 bytes gives 99900 / 2000 = 49 after
                            // integer division.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and falls through to return null, which makes
                // onPostExecute delete the partial file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes the streams again on every exit path, including the early return and
                // exceptions. Closing an already-closed stream has no effect.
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
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // Runs on the UI thread. The value is the percentage string published above, and
                // pDialog was set by the server click handler.
                pDialog.setProgress(Integer.parseInt(progress[0]));

            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a download that received every byte counts as finished. Anything else,
            // including a failure caught in doInBackground, deletes the partial file so the size
            // check in getInit and the download button treat it as missing.
            if (file_url != null) {
                // Success leaves the file in place; getInit accepts it only on a later start if
                // its length matches.
                pDialog.dismiss();

                Toast myToast = Toast.makeText(Subject_100.this, R.string.download_mp3_completed, Toast.LENGTH_LONG);
                myToast.show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_100.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }
    }
    /*--------------------------------------------------- End asynctask ----------------------------------------------------*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show on the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.exit:
                // go to the home screen
                change_page_button = true;
                // Sends the user to the launcher's home screen, and the flag set just before lets
                // onPause stop playing audio and finish this lesson.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                break;
            case R.id.idea_1:
                // Opens the app's store listing through the market scheme. If no app handles that
                // scheme, the web listing opens instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" +
                            "details?id=ir.quareto.engineering.huma")));
                }
                break;
            case R.id.stt:
                // Each destination here sets change_page_button first, so leaving for it stops
                // playing audio and finishes this lesson in onPause.
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                break;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                break;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                break;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                break;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /* --------------------------------------------  audio focus ---------------------------------------------*/

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Requested with no listener, so this code gets no callback when another app takes focus
        // and nothing here pauses the player for that.
        int result = manager.requestAudioFocus(null,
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

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with the same null listener used in the request above.
        manager.abandonAudioFocus(null);
    }

    /*       -------------------------------------slider------------------------------------------------------------*/
    private void DataSlider() {

        // The true branch shows six remote images cycling every 4000 ms; the false branch shows
        // one local drawable with a 40000 ms cycle. Clearing first keeps repeated calls from
        // stacking slides.
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://s8.picofile.com/file/8343969834/w574.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8343969868/w575.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343969918/w576.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343969934/w577.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343969976/w578.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343969992/w579.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000L);
        } else {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000L);
        }
    }

    /*--------------------------------------------- Permission ------------------------------------------*/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);

        switch (requestCode){
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both permissions were requested together, so both results must be granted. An
                // empty result array, as on an interrupted request, creates nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission", "Granted");
                }else {
                    Log.e("Permission", "Denied");
                }
                break;
        }
    }

    private void createDirectory() {
        // mkdirs also creates missing parent folders. Its result is not checked, so a failure
        // shows up only when files cannot be found or written later.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
