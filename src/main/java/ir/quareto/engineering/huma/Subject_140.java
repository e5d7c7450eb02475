/*
 * Runs one lesson screen: it shows justified lesson text, an image slider, and a player for a
 * lesson MP3 kept at a fixed path on external storage. The MP3 can be fetched with a background
 * AsyncTask that shows a progress dialog, and an archive can be fetched through the system
 * DownloadManager. Most handlers share the File field f, the MediaPlayer, and a set of boolean
 * flags. The volatile dialog_1 and calling_button let the stop button halt the worker's copy loop,
 * while play_button_1 and change_page_button decide what onPause, onResume and the phone listener
 * do to playback. Setup runs in onCreate and ends with getInit, which loads the player only when
 * the file has the exact expected size. The first play press creates a fresh player, then two
 * Handler loops keep the seek bar and time label moving while audio plays.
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
 * Implements View.OnClickListener so the download, play and pause buttons all go through the one
 * onClick below, which picks the action by view id.
 */
public class Subject_140 extends AppCompatActivity implements View.OnClickListener {
    /**
     * GoToNewActivity is reassigned for each of the four navigation buttons in onCreate, so after
     * setup it refers only to the last one bound.
     */
    ImageButton backb,forw,play_button, pause_button, GoToNewActivity,
            share_button, instagram, razavi, sms_button;
    public static final int progress_bar_type = 0;
    /**
     * Evaluated when the activity object is constructed, before onCreate and before any storage
     * permission is requested, as are the File fields and length below.
     */
    File    root = Environment.getExternalStorageDirectory();
    String filename = "lesson140.mp3" ;
    /**
     * The single MP3 path that the player, the download task, the existence checks and the delete
     * calls all refer to.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Captured once at construction and never reassigned. A file that finishes downloading later
     * is not re-measured until a new instance is built, and a missing file gives 0.
     */
    long length = f.length();
    String filename1 = "lesson140.rar" ;
    /**
     * Archive path in the same lesson folder as the MP3.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    private TextView tx1, tx2;
    /**
     * Playback position in milliseconds. It is refreshed by UpdateSongTime and by play, and moved
     * by the forward and back buttons.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds. It stays 0 until play is pressed, so the forward button
     * refuses every jump before that.
     */
    private double finalTime = 0;
    /**
     * Jump size for the forward and back buttons: 5000 ms, or five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    Button zip_button;
    JustifiedTextView txtJustify;
    private ProgressDialog pDialog;
    /**
     * Posted by seekUpdation with a one-second delay. Each run calls seekUpdation again, which
     * re-posts it, so the loop keeps going only while the player is playing.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    //updates the elapsed time label and the seek bar while playing
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // The position is read before the check, so startTime stays current even on the final
            // pass that ends the loop.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Prints whole minutes and leftover seconds padded to two digits. For example,
                // 125,000 ms gives "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                // The bar's max is set to the duration in milliseconds, so the millisecond
                // position maps directly onto progress.
                seek_bar.setProgress((int) startTime);
                // The re-post sits inside the if, so the 100 ms loop stops by itself once playback
                // pauses or stops. onResume and the play button restart it.
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    Animation scale;
    Button save_button,screen_off,downloadPdf,downloadVideo;
    /**
     * Created on the thread that constructs the activity, so both seek loops and their removals in
     * onDestroy and pause run on that thread's looper.
     */
    Handler seekHandler =new Handler();
    MediaPlayer mediaPlayer;
    boolean isPlaying = false;
    //for check download stat
    volatile boolean dialog_1 = true;
    /**
     * Gates the download branch of onClick. It is set back to true at the end of every download
     * tap.
     */
    boolean dialog_button =true;
    /**
     * Read together with dialog_1 by every stage of the download task. Clearing either one ends
     * the copy loop and makes onPostExecute return early.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true only after a successful start in the play handler. It is what the phone
     * listener, onResume and onPause check before touching mediaPlayer.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true just before leaving for another screen or app. onPause then stops playback and
     * finishes, and onResume clears it again.
     */
    boolean change_page_button =false;
    SeekBar seek_bar;
    DownloadManager downloadManager;
    /**
     * While true, onPause skips the stop-and-finish step. It is reset to false at the end of every
     * onPause.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press replaces the player. After that, play resumes the existing
     * player instead of creating a new one.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown. Each server button builds and shows the progress
     * dialog only while this is true.
     */
    boolean on_pouse =false;
    //get wakelock for screen_off to lock
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    ImageButton downloadMp3;
    ImageButton back_button;
    public static int oneTimeOnly = 0;
    int quantity = 0;
    //true: show the remote image slides, false: show the local slide only
    boolean slider_change = false;
    TextView txtTwo;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    /**
     * Request code for the combined write and read storage request. onRequestPermissionsResult
     * matches it to decide whether to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Builds the whole screen. getInit is called after every listener is attached, and it must run
     * before any play press, because the play and seek code rely on the tx1, tx2 and seek_bar it
     * binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_140);
        // createDirectory runs when both storage permissions are already granted at start, or once
        // the user grants them from this request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and up, a second request with code 2909 is made when write access is missing.
        // Its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean b = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!b) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        //favor_1

        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        final SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_140", 1);// // for select class

        editor.putInt("class_num",140);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favourite flag between 0 and 1 and swaps the icon so it matches the
                // stored value.
                if (pref.getInt("fav_140", 0) == 0) {
                    // mark this lesson as favourite
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_140", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    // remove this lesson from favourites
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_140", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });

        // The stored flag sets the icon on entry. Any positive value counts as a favourite.
        if (pref.getInt("fav_140", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }
        //pause playback when a call rings or is active
        phoneListener=new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Only RINGING and OFFHOOK pause. IDLE does nothing, so playback stays paused
                // after the call until play is pressed. The play_button_1 guard ensures a player
                // has already been started before mediaPlayer is touched.
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1 == true && mediaPlayer.isPlaying()){

                            mediaPlayer.pause();

                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1 == true && mediaPlayer.isPlaying()){

                            mediaPlayer.pause();

                        }
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);

            }
        };


        // The listener is registered here and unregistered in onDestroy with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        //power_button
        PowerManager powerManager=(PowerManager)getSystemService(POWER_SERVICE);
        // The timeout is 20*60*1000 = 1,200,000 ms. The lock is released in onPause and onDestroy
        // and taken again in onResume, so it is held only while the screen is in front.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        // Toolbar that you can see on the top of the screen.
        //
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        // Opens an external page in whatever app handles ACTION_VIEW. change_page_button makes the
        // onPause that follows stop playback and finish.
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://www.instagram.com/example_app/"));
                startActivity(i);
                }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        // Shares by email, which finishes this activity once the chooser has been started.
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                sendEmail();

            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        // Shares by SMS, which finishes this activity once the messaging app has been started.
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                sendSMS();

            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        // The archive is handed to the system DownloadManager instead of the in-app task, so it
        // continues without this screen and reports through a system notification.
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // The archive counts as downloaded where the request below saves it.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.140.rar").exists()) {
                    Toast.makeText(Subject_140.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    //for check Net Status
                    if (isConnectingToInternet()) {
                        // The returned id is kept only in a local variable, so this screen does
                        // not follow the download's progress or result.
                        downloadManager = (DownloadManager) getSystemService(Subject_140.this.DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson140.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.140.rar");

                        // The notification stays visible during the transfer and after it
                        // completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_140.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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
        // The initial DataSlider call above used slider_change = false, so the screen starts with
        // the single local slide.
        final SwitchCompat aSwitch= (SwitchCompat) findViewById(R.id.mySwitch);


        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider runs once with the old flag and again after the flag changes. The
                // final slides depend only on isChecked.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_140.this," نمایش اسلایدر " , Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else {
                    Toast.makeText(Subject_140.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }

            }
        });
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A jump is allowed only if it lands at or before the end. For example, with
                // startTime 60,000 and finalTime 62,000, 65,000 is past the end and the error
                // toast is shown.
                if (((int) startTime + forwardTime) <= finalTime) {

                    startTime = startTime + forwardTime;

                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }

        });

        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The result must stay above zero. From 7,000 ms it seeks to 2,000; from exactly
                // 5,000 the result 0 is rejected with the error toast.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Opens lesson 141. The clear-task flags leave no earlier screen behind, and finish closes
        // this one. change_page_button is set after finish, before the pause callback runs.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_140.this, Subject_141.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK) ;
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button =true;
            }
        });
        //For Back Activity
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        // Opens lesson 139 the same way as the next-lesson button.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_140.this, Subject_139.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK) ;
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button =true;
            }
        });
        //For Back Home Activity
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        // Returns to MainActivity, replacing the current task.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button =true;
                Intent intent = new Intent(Subject_140.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK) ;
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        // Opens ThirdMainActivity, replacing the current task.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button =true;
                Intent intent = new Intent(Subject_140.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK) ;
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        //For set listeners on button
        initViews();
        setListeners();


        RunAnimation();
//Font Storage
        getInit();
        // Typefaces are loaded from the app's assets by file name. A missing asset fails here
        // during onCreate.
        Typeface fontbold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf" );
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf" );

        TextView tit = (TextView)findViewById(R.id.txt1);
        tit.setTypeface(font);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_140_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(fontbold);
        txtJustify.setLineSpacing(15);

        // txt3 is configured a second time, so its final typeface is the regular font rather than
        // the bold one set just above.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_140_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_140_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_140_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(fontbold);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_140_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_140_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(fontbold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_140_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_140_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_140_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(fontbold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_140_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        // Each of the four time labels gets the bold typeface.
        TextView time = (TextView)findViewById(R.id.txtF1);
        time.setTypeface(fontbold);

        TextView time1 = (TextView)findViewById(R.id.txtF2);
        time1.setTypeface(fontbold);

        TextView time2 = (TextView)findViewById(R.id.start);
        time2.setTypeface(fontbold);

        TextView time3 = (TextView)findViewById(R.id.end);
        time3.setTypeface(fontbold);


        Typeface titr_font = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf" );
        TextView titr = (TextView)findViewById(R.id.txtt1);
        titr.setTypeface(titr_font);


    }

    /**
     * A blink animation on the title and one shared rotate animation started on the four
     * navigation buttons. clearAnimation first stops any animation already running on each view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation r = AnimationUtils.loadAnimation(this, R.anim.rotate);
        r.reset();
        ImageButton ImageButton_Settings_download_btn = findViewById(R.id.next_button);
        ImageButton_Settings_download_btn.clearAnimation();
        ImageButton_Settings_download_btn.startAnimation(r);

        ImageButton ImageButton_Settings_download_btn_1 = findViewById(R.id.inter_button);
        ImageButton_Settings_download_btn_1.clearAnimation();
        ImageButton_Settings_download_btn_1.startAnimation(r);

        ImageButton ImageButton_Settings_download_btn_2 = findViewById(R.id.home_button);
        ImageButton_Settings_download_btn_2.clearAnimation();
        ImageButton_Settings_download_btn_2.startAnimation(r);

        ImageButton ImageButton_Settings_download_btn_3 = findViewById(R.id.back_button);
        ImageButton_Settings_download_btn_3.clearAnimation();
        ImageButton_Settings_download_btn_3.startAnimation(r);
    }

    /**
     * Binds the time labels and seek bar, tints the bar, and loads the player when the file is
     * complete. Play and pause listeners are attached again, and setOnClickListener replaces
     * rather than adds.
     */
    public void getInit(){



        tx1 = (TextView)findViewById(R.id.start);

        tx2 = (TextView)findViewById(R.id.end);

        seek_bar =(SeekBar) findViewById(R.id.seek_bar);
        //color for seekbar



        seek_bar.getProgressDrawable().setColorFilter
                (getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // only a completely downloaded file is loaded, anything else is removed
        if (f.exists() && length == 28958193 ) {
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                        + "/همای مهندسی ایران/حقوق مهندسی/lesson140.mp3"));
                // The bar's range is the track duration in milliseconds, which matches the
                // positions written to it.
                seek_bar.setMax(mediaPlayer.getDuration());
        }
            else {

          // The toast appears whenever the file is missing or incomplete, including on every first
          // visit before a download.
          Toast.makeText(this, R.string.download_text, +Toast.LENGTH_LONG).show();
          f.delete();
       }
    }
    //for seek update
    public void seekUpdation() {
        // While playing, this sets the bar and schedules run one second later. run calls back
        // here, forming a one-second loop that runs alongside the 100 ms UpdateSongTime loop.
        if( f.exists() && mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);

                // Registered again on each pass. setOnSeekBarChangeListener replaces the previous
                // listener, so only one is active.
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        // Drags are applied only while audio is playing. Moving the thumb while
                        // paused changes the bar but not the playback position.
                        if (fromUser && mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }

                    }

                    public void onStartTrackingTouch(SeekBar seek_bar){

                    }
                    public void onStopTrackingTouch(SeekBar seek_bar){

                    }});

            }
            else if (mediaPlayer != null) {

                // paused or stopped: the bar keeps the player's position
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            }
            else {

                seek_bar.setProgress(0);
            }
        }


        /**
         * Binds the MP3 download button used by setListeners and onClick.
         */
        private void initViews() {


            downloadMp3 = findViewById(R.id.downloadMp3);

        }

        /**
         * Routes the download button to this activity's onClick.
         */
        private void setListeners() {


            downloadMp3.setOnClickListener(this);

        }


        /**
         * Dispatches on view id for three buttons. The play case can fall through into the pause
         * case.
         */
        @Override
        public void onClick(View view) {
        // Re-attaching this activity as the listener replaces the existing one, so no click is
        // handled twice.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);


        switch (view.getId()) {
            case R.id.downloadMp3: {
                downloadMp3.setEnabled(true);


                // Only existence is checked here, not size. A present file, even a partial one,
                // shows the completed toast and does not start a download.
                if (f.exists()) {
                    Toast.makeText(Subject_140.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button == true && calling_button == true) {
                    //For Check Net Server List
                    //start download

                    f.delete();
                    on_pouse = true;

                    dialog_button = true;



                    // Each server button starts its own DownloadFileFromURL with a different
                    // source, then builds the progress dialog. Progress and completion callbacks
                    // run on the main thread after this click handler returns, so pDialog exists
                    // before the task first uses it.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(Subject_140.this);
                    dialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class140.mp3");

                                            if (on_pouse) {

                                                pDialog = new ProgressDialog(Subject_140.this);
                                                // Set progressbar title
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // Set progressbar size label
                                                pDialog.setProgressNumberFormat("28.2" + "مگابایت");
                                                pDialog.setIndeterminate(false);
                                                // Progress dialog max value
                                                pDialog.setMax(100);
                                                // Implement stop button
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Stop clears both flags so the worker leaves its
                                                                // loop on the next chunk and onPostExecute returns
                                                                // early. It then deletes the partial file and
                                                                // relaunches this activity's own intent, giving a
                                                                // new instance with reset flags.
                                                                finish();

                                                                dialog_1 = false;
                                                                dialog_button = false;
                                                                calling_button = false;

                                                                pDialog.cancel();
                                                                f.delete();
                                                                startActivity(getIntent());

                                                            }
                                                        });
                                                // Progress dialog horizontal style
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                // Not cancelable, so back or outside taps cannot
                                                // hide it. Only completion or the stop button closes
                                                // it.
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }

                                    })
                            .setNegativeButton("سرور 2",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Same flow as the first server, with the second
                                            // source.
                                            new DownloadFileFromURL().execute("http://files.example/class140.mp3");

                                            if (on_pouse) {


                                                pDialog = new ProgressDialog(Subject_140.this);
                                                // Set progressbar title
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // Set progressbar size label
                                                pDialog.setProgressNumberFormat("28.2" + "مگابایت");
                                                pDialog.setIndeterminate(false);
                                                // Progress dialog max value
                                                pDialog.setMax(100);
                                                // Implement stop button
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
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
                                                // Progress dialog horizontal style
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);


                                                pDialog.show();
                                            }
                                        }


                                    });

                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(Subject_140.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }


                // Reset after every tap, so the next tap is evaluated with dialog_button true.
                dialog_button = true;

                break;
            }


            case R.id.play_button: {
                try {
                    // Focus is requested on every press. If it is not granted, the download toast
                    // is shown and playback does not start.
                    boolean haveAudioFocus = requestAudioFocusForMyApp(this);
                    if (f.exists()) {
                        if (haveAudioFocus) {


                            // On the first press, any player created by getInit is released and
                            // replaced, so only one player holds the file.
                            if (play_file) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                        + "/همای مهندسی ایران/حقوق مهندسی/lesson140.mp3"));
                                seek_bar.setMax(mediaPlayer.getDuration());

                                play_file = false;
                            }


                            // After the first press, start resumes the existing player from where
                            // pause left it.
                            mediaPlayer.start();

                            seekUpdation();
                            // From here on, the phone listener, onResume and onPause treat
                            // playback as started.
                            play_button_1 = true;

                            play_button.setEnabled(true);

                            if (f.exists() && play_button.isEnabled()) {

                                // Duration and position are in milliseconds.
                                finalTime = mediaPlayer.getDuration();

                                startTime = mediaPlayer.getCurrentPosition();


                                // Formats as minutes:seconds. For example, 1,737,000 ms is 1737 s,
                                // which is 28 min and 57 s, giving "28:57 >>".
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

                                // Starts the 100 ms label and bar loop. It stops itself when
                                // playback stops.
                                seekHandler.postDelayed(UpdateSongTime, 100);

                                pause_button.setEnabled(true);

                            }
                        } else {
                            Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException activityException) {
                    activityException.printStackTrace();
                }
                // on error continue with the pause handling
            }

            // Reached either by a pause press or by falling through from play after its catch.
            case R.id.pause_button: {



                // Pauses only when a player exists and is playing. Otherwise the download toast is
                // shown.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();

                    // The one-second loop is removed first. seekUpdation then takes its paused
                    // branch, which puts the bar at the player's current position without
                    // rescheduling.
                    seekHandler.removeCallbacks(run);
                    seekUpdation();

                    // Keeps the existing player, so the next play press resumes instead of
                    // reloading the file.
                    play_file = false;

                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

            }

        }



    }

    //For Download Dialog
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Calls through to the superclass only while neither stop flag is cleared. Nothing else
         * happens before the background work starts.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 == true && calling_button == true) {
                super.onPreExecute();
            }
        }

        /**
         * Copies the URL's bytes into the MP3 path in 1 KB chunks. It returns the URL only when
         * the whole body arrived and returns null otherwise; onPostExecute uses that result to
         * choose its message.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before connecting, and the copy loop below checks them again
                // for each chunk.
                if (dialog_1 == true && calling_button == true) {

                    // getContentLength comes from this first connection, while the bytes are read
                    // through a second connection opened by url.openStream.
                    URL url = new URL(f_url[0]);
                        URLConnection conection = url.openConnection();
                        conection.connect();
                        // this will be useful so that you can show a tipical 0-100% progress bar
                        int lenghtOfFile = conection.getContentLength();

                        // download the file
                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Writes straight to the path in f, replacing any existing file. If the
                        // lesson folder is missing, the constructor throws and the task returns
                        // null.
                        output = new FileOutputStream(Environment
                                .getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson140.mp3");

                        // The loop ends at end of stream, or at the next chunk after the stop
                        // button clears a flag.
                        byte data[] = new byte[1024];

                        // total is a long, so total * 100 is computed in long arithmetic and
                        // cannot overflow int for large files.
                        long total = 0;

                        while (dialog_1 == true && calling_button == true && (count = input.read(data)) != -1) {

                            total += count;
                            // publishing the progress.... (only with a reported length)

                            if (lenghtOfFile > 0) {
                                // Integer percent. For example, 1,000,512 of 2,000,000 bytes gives
                                // 100,051,200 / 2,000,000 = 50.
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
                        // the whole file arrived: all reported bytes, or the stream's end without a length
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            return f_url[0];
                        }

                    }

            } catch (Exception e) {
                // Any failure, whether network, storage or stream, ends up here. The task then
                // returns null and onPostExecute reports the failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes whatever the try block opened, including when an exception skipped the
                // closes inside it. Errors from closing are ignored.
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }

            return null;
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage

            if (dialog_1 == true && calling_button == true) {

                // Runs on the main thread and parses the published percent string back into the
                // dialog's 0 to 100 range.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }

        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A download stopped by the stop button was already cleaned up there.
            if (dialog_1 == false || calling_button == false) {
                return;
            }
            // Only a transfer whose whole file arrived counts as finished. Anything else,
            // including a failed connection, dismisses the dialog and deletes the partial mp3.
            if (file_url != null) {
                // Dismissing also hides the stop button, so the finished file stays in place.
                pDialog.dismiss();

                Toast.makeText(Subject_140.this,R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else {
                pDialog.dismiss();
                // The partial MP3 is deleted so that getInit and the play button do not treat it
                // as a finished download.
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_140.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Reports only that an active network is connected. It does not check that either download
     * server can be reached.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

//for seekbar Update

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Seeks only for user drags while the file exists. This class method is separate from the
        // seek-bar listener created in seekUpdation.
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);

            seekBar.setProgress(progress);

        }

    }

    /**
     * Releases the wake lock, the call listener, both Handler loops and the player, then abandons
     * audio focus. The loops are removed before the player is released so that no pending callback
     * reads a released player.
     */
    @Override
    public void onDestroy() {
        //wake lock screen off
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning here means the screen is in front again, so a later pause without navigation
        // no longer stops playback.
        change_page_button =false;
        // Takes the lock again for the same 20 minutes, since onPause released it.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Returning to the screen restarts playback and the label updates if play had been pressed,
        // the pause button did not pause it, and the player is not running.
        if (play_button_1 == true && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Calling run directly restarts the 100 ms label loop, because it stopped when
            // playback stopped.
            UpdateSongTime.run();
        }

    }

    /**
     * Resets the bar and releases the wake lock. Then, unless power_button_1 is set, it stops
     * playback and finishes when audio was started and the user is leaving through a navigation
     * control.
     */
    @Override
    protected void onPause() {

        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (power_button_1){

        }else {
            // A pause with no navigation, such as the screen turning off, leaves the player and
            // the activity as they are.
            if (play_button_1 == true && change_page_button == true) {

                mediaPlayer.stop();
                finish();
            }
        }

        // Cleared on every pause, so the skip applies to one pause only.
        power_button_1 =false;
    }


    @Override
    public void onBackPressed() {
        // The slider's auto cycle is stopped before leaving. change_page_button makes the onPause
        // that follows stop the player and finish.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button =true;
        // Both branches open SeasonFour with the same flags and the EXIT extra. The only
        // difference is that a playing track is stopped first.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent i = new Intent(getApplicationContext(), SeasonFour.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {


                Intent i = new Intent(getApplicationContext(), SeasonFour.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);


        }
    }


    //for share by email
    protected void sendEmail() {
        // Builds a share email with subject and body text and sends it through a chooser. This
        // activity finishes once the chooser starts; if no app can handle it, the screen stays
        // open and shows a toast.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String aEmailList[] = { " "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 140 \n" +
                "*شرح وظایف و مسئولیتهای ناظرین هماهنگ کننده \n" +
                " *نحوه مکاتبات و الگوریتم گزارش دهی فی مابین ناظرین \n" +
                " *شرح مسئولیتهای مشترک(اورلپ) بین ناظرین \n" +
                " *شرح مسئولیت دو یا سه ناظر هم رشته در یک ساختمان)  \n" +
                " وب سایت آقای مهندس علی نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 140  http://s8.picofile.com/d/8348801392/b50582c3-5734-44a7-8517-4658a441993a/lesson140.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_140.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    //for share on sms_button
    protected void sendSMS() {
        // Opens a messaging app with a prefilled body and an empty address. This activity finishes
        // once it starts, or a toast is shown if no app handles the intent.
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه140) \n فایل صوتی https://b2n.ir/audio140 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_140.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    //for action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);


        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        // Each branch starts another screen and returns true to consume the click. Unhandled ids
        // go to the superclass.
        switch (id) {
            case R.id.about_us:

                // Like every branch that sets change_page_button, leaving this way lets onPause
                // stop playback and finish this activity.
                change_page_button =true;
                Intent p = new Intent(this, About_us.class);
                startActivity(p);

                return true;
            case R.id.exit:

                change_page_button =true;

                // Goes to the home screen without finishing here. onPause then stops a started
                // track and finishes because of change_page_button.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.idea_1:
                // This branch does not set change_page_button, so playback survives the switch to
                // the store. The market: scheme is tried first, and the web page is opened if no
                // app handles it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent_market = new Intent(Intent.ACTION_VIEW,uri);
                intent_market.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(intent_market);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }

                return true;

            case R.id.contact:
                change_page_button =true;
                Intent i = new Intent(this, Contact.class);
                startActivity(i);

                return true;
            case R.id.question:
                change_page_button =true;
                Intent s = new Intent(this, Porsesh.class);
                startActivity(s);
                return true;
            case R.id.itemSearch:
                change_page_button =true;
                Intent vv = new Intent(this, Search.class);
                startActivity(vv);
                return true;
            case R.id.stt:
                change_page_button = true;

                Intent ii = new Intent(this, Courses_main_page.class);
                startActivity(ii);
                return true;

        }

        // Menu ids not listed above are left to the superclass.
        return super.onOptionsItemSelected(item);


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the superclass sees it, so the ViewPump interceptors
        // apply to every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music-stream focus with a null listener, so this screen is not told when
     * another app takes focus. It returns whether the request was granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN
        );

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with the same null listener used in the request, which pairs the two calls.
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch each time. When the flag is true it loads six remote images
     * cycling every 4000 ms; otherwise it shows one local drawable with a 40000 ms duration.
     */
    private  void  DataSlider(){

        if (slider_change){


            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);


            // The images are fetched remotely by the slider library, so without a network these
            // slides stay empty.
            textSliderView.image("http://s8.picofile.com/file/8344525900/w794.jpg");

            textSliderView1.image("http://s9.picofile.com/file/8344525926/w795.jpg");


            textSliderView2.image("http://s8.picofile.com/file/8344525934/w796.jpg");

            textSliderView3.image("http://s9.picofile.com/file/8344525942/w797.jpg");

            textSliderView4.image("http://s8.picofile.com/file/8344525984/w798.jpg");

            textSliderView5.image("http://s9.picofile.com/file/8344526018/w799.jpg");



            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);

        }else {





            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);

            // A bundled drawable, so this mode works offline.
            textSliderView.image(R.drawable.slider );

            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 2909 is only logged; a grant under EXTERNAL_STORAGE_REQUEST_CODE prepares the
        // lesson folder.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted. Their order follows the request array in onCreate:
                // write access first, then read.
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
     * mkdirs also creates the parent folder. Its boolean result is not checked, so a failure shows
     * up later when the download or the player cannot open the file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }



}
