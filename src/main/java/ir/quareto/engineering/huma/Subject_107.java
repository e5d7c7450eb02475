/*
 * Shows one lesson screen with justified text, an image slider, favourite, share and navigation
 * buttons, and an audio player for an MP3 kept in a fixed external-storage folder. The download
 * button fetches that MP3 in the inner AsyncTask behind a progress dialog, and another button
 * queues an archive with DownloadManager. startTime, refreshed every 100 ms by UpdateSongTime
 * while playing, feeds the skip buttons. play_button_1 and the pause button's enabled state steer
 * onResume, and change_page_button, set by handlers that leave the screen, makes onPause stop the
 * player. The volatile dialog_1 and calling_button flags let the dialog's stop button end the
 * background download.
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the click listener of the play, pause and MP3 download buttons, which onClick
 * tells apart by view id. The other buttons wired in onCreate get their own anonymous listeners.
 */
public class Subject_107 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created inside a download source handler and then read by the download task's main-thread
     * callbacks, which update and dismiss it.
     */
    private ProgressDialog pDialog;
    ImageButton play_button;
    ImageButton pause_button;
    ImageButton instagram, razavi, share_button, sms_button;
    ImageButton forw , backb , GoToNewActivity;
    Button downloadPdf, downloadVideo , zip_button ;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    SeekBar seek_bar;
    private TextView tx1,tx2;
    /**
     * Playback positions in milliseconds, held as doubles. They are cast to int for seekTo and the
     * seek bar, and to long for the TimeUnit conversions. startTime changes at play, on each skip
     * and in UpdateSongTime, while finalTime is set only at play.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * The skip step for forw and backb is 5 * 1000 = 5000 ms, so each press moves the position by
     * five seconds.
     */
    private int forwardTime = 5 * 1000;
    private int backwardTime = 5 * 1000;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    SliderLayout sliderLayout ;
    ImageButton back_button ;
    /**
     * Request code that routes the storage permission answer to the case in
     * onRequestPermissionsResult that runs createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button are written on the main thread by the stop button and read by
     * doInBackground on a worker thread, and volatile makes the new value visible to that loop.
     * Once false, they stay false for this instance, which the stop button replaces with a fresh
     * one.
     */
    volatile boolean dialog_1 = true;
    TextView txtTwo ;
    boolean dialog_button =true;
    volatile boolean calling_button = true;
    /**
     * Becomes true on the first successful play, and nothing here sets it back. Until then the
     * phone listener, onResume and onPause leave the player alone, which also keeps them from
     * touching a mediaPlayer that may still be null.
     */
    boolean play_button_1 = false ;
    int quantity = 0;
    boolean power_button = true;
    /**
     * Set true by the handlers that open another screen or app, and cleared again in onResume.
     * onPause reads it to tell leaving the screen apart from other pauses.
     */
    boolean change_page_button = false ;
    protected PowerManager.WakeLock mWakeLock;
    boolean power_button_1 = false ;
    Button screen_off ;
    DownloadManager downloadManager;
    boolean play_file= true;
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider builds: true gives the five remote images and false the single local
     * drawable. It starts false, and only the switch changes it.
     */
    boolean slider_change=false;
    HashMap<String, String> Hash_file_maps;
    Button save_button;
    Animation scale;
    ImageButton downloadMp3;
    /**
     * Created while the activity object is built on the main thread, so run and UpdateSongTime
     * posted here also execute on the main thread and may touch views and the player directly.
     */
    Handler seekHandler = new Handler();
    JustifiedTextView txtJustify ;
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson107.mp3";
    /**
     * Path of the lesson MP3: the external storage root, then two nested folder names, then
     * filename. getInit, the play case and doInBackground each build the same path again by
     * concatenation, and createDirectory builds its folders, so a change to the folders or the
     * name must be made in every one of these places.
     */
    File f = new File(root + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Read once when the activity object is constructed, before onCreate runs, and never
     * refreshed. File.length gives 0 for a missing file, so with no download this is 0 and the
     * size check in getInit fails.
     */
    long  length = f.length();
    String filename1 = "lesson107.rar";
    /**
     * Archive path in the same folder as f. The zip button treats its existence, or that of the
     * copy in Downloads, as already downloaded.
     */
    File g = new File(root + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_107);
        // createDirectory runs here when both storage permissions are already held. Otherwise the
        // request goes out under code 123, whose case in onRequestPermissionsResult runs it once
        // both are granted.
        if (ContextCompat.checkSelfPermission(Subject_107.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(Subject_107.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_107.this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // When storage writing is not granted, storage permissions are requested again under code
        // 2909, whose answer onRequestPermissionsResult only logs.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if(!permission)
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},2909);}
        // Each opening of this screen marks it in the Read_lessons preferences by setting key_107
        // to 1 and class_num to 107. apply saves in the background, so onCreate does not wait for
        // disk.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_107", 1);
        editor.putInt("class_num", 107);
        editor.apply();
        // The star toggles fav_107 between 0 and 1 and swaps the icon to match. Reads and writes
        // go through the same preferences object, whose in-memory values change at once, so a
        // quick second tap already sees the first tap's value.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_107", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_107", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_107", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the icon from the stored flag at startup. Any value above 0 counts as favourite,
        // matching the 0 test in the listener.
        if (pref.getInt("fav_107", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or is picked up and ignores the idle state. It never
        // resumes playback itself.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // play_button_1 is tested first, so the short-circuit || skips
                    // mediaPlayer.isPlaying before any play has happened, when mediaPlayer can
                    // still be null.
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
        // The null test skips registration when no telephony manager is returned. onDestroy
        // unregisters with the same test.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // A screen-dim wake lock with a 1,200,000 ms timeout, which is 20 × 60 × 1000 ms, or 20
        // minutes. The screen may dim but stays on while the lesson is open, and onPause releases
        // the lock while onResume takes it again.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Each external link sets change_page_button before leaving, so if playback has started,
        // the following onPause stops the player and finishes this screen.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true ;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(intent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true ;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(intent);
            }
        });

        // Share and SMS set the same flag. sendEmail and sendSMS also call finish themselves once
        // their intent has started.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true ;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true ;
                sendSMS();
            }});
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive is enqueued with DownloadManager only when neither g nor the saved
                // copy in Downloads exists and a network is connected. The system notification
                // stays visible after completion.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.107" + ".rar").exists()) {
                    Toast.makeText(Subject_107.this,R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if(isConnectingToInternet()==true) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson107.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.107" + ".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    }else {
                        Toast.makeText(Subject_107.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }}}});
        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);
        // onClick routes play and pause by id. getInit and onClick assign the same listener again,
        // which just replaces it with itself.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ImageView img_view = (ImageView)findViewById(R.id.Media_Pic);
        // Hands img_view and an image URL to DownloadImageTask and starts it at once.
        new DownloadImageTask(img_view)
                .execute("http://s9.picofile.com/file/8349683750/107.jpg");
        sliderLayout = findViewById(R.id.slider);
        // slider_change is still false here, so the first build is the single local slide.
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // The switch rebuilds the slider after flipping slider_change. Each DataSlider call begins
        // with removeAllSliders, so repeated calls replace slides rather than add to them.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_107.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_107.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }}});
        // The step starts from startTime, the last position sampled at play or by UpdateSongTime,
        // not from a fresh read of the player.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;
                // The jump is allowed only if it stays within the track. With startTime 60,000 and
                // finalTime 62,000, 65,000 > 62,000 gives the error toast. Before any play
                // finalTime is 0, so every press is refused and seekTo is not reached.
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }}});
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;
                // The result must stay above 0. At startTime 12,000 it moves to 7,000, but at
                // 5,000 the jump to 0 is refused. Before any play startTime is 0, so every press
                // is refused.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }}});
        // Each listener is attached to its view when set, so reassigning GoToNewActivity for the
        // next button does not affect it. After onCreate the field holds only inter_button.
        GoToNewActivity = (ImageButton)findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Subject_107.this,Subject_108.class);
                // NEW_TASK with CLEAR_TASK empties the current task so the next lesson becomes its
                // only activity. NO_HISTORY keeps that lesson out of the back stack once the user
                // leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                // Setting the flag after finish is still in time, because onPause runs only after
                // this handler returns. It sees true and stops the player.
                change_page_button=true ;}});
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_107.this,Subject_106.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button=true ;
            }});
        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true ;
                Intent intent2=new Intent(Subject_107.this,MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();}});
        GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true ;
                Intent intent2=new Intent(Subject_107.this,ThirdMainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();}});
        // initViews must come before setListeners, which reads the downloadMp3 field that
        // initViews fills. getInit then binds the tx1 and tx2 fields that the playback code writes
        // to, and creates the player when the file is ready.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
                // Three asset fonts are loaded: toot_bold and toot for headings and body text, and
                // a third for the blinking txtt1 label.
                final Typeface toot_bold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface toot = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        final TextView txtT_OneTwo = (TextView)findViewById(R.id.txt1);
        txtT_OneTwo.setTypeface(toot);
        final TextView txtT_ONEe = (TextView)findViewById(R.id.txt2);
        txtT_ONEe.setTypeface(toot_bold);
        // txtJustify is reused for txt3 through txt13. Each gets the next class_107 string, 24 sp
        // text, line spacing 15 and one of the two fonts, and after onCreate the field refers only
        // to txt13.
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_107_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_107_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot_bold);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_107_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_107_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_107_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot_bold);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_107_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_107_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot_bold);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_107_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_107_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_107_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot_bold);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_107_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(toot);
        txtJustify.setLineSpacing(15);
        final TextView txtFooter1 = (TextView) findViewById(R.id.txtF1);
        txtFooter1.setTypeface(toot_bold);
        final TextView txtFooter2 = (TextView) findViewById(R.id.txtF2);
        txtFooter2.setTypeface(toot_bold);
        final TextView txtFooter3 = (TextView) findViewById(R.id.txtF3);
        txtFooter3.setTypeface(toot_bold);
        // These locals shadow the tx1 and tx2 fields but look up the same views that getInit
        // stored there, so the fonts set here apply to the time labels the player updates.
        TextView tx1=(TextView)findViewById(R.id.start);
        tx1.setTypeface(toot_bold);
        TextView tx2=(TextView)findViewById(R.id.end);
        tx2.setTypeface(toot_bold);
        Typeface bnazaninumbers = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        final TextView txt1 = (TextView) findViewById(R.id.txtt1);
        txt1.setTypeface(bnazaninumbers);
    }
    /**
     * Starts the blink animation on txtt1 and one shared rotate animation on the four navigation
     * buttons. reset and clearAnimation make any repeated call start from the beginning.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a1.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(a1);
        ImageButton iv1 = (ImageButton) findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(a1);
        ImageButton iv2 = (ImageButton) findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(a1);
        ImageButton iv3 = (ImageButton) findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(a1);
    }
    /**
     * Binds the time labels and seek bar, tints the bar, and creates the player only when f passes
     * the size check. The progress track is multiplied with media_seekbar, and the thumb is
     * painted red.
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
        // The player is made only when f exists and length, read at construction, equals this
        // exact byte count. Any other size, including 0 for a missing file, takes the else branch.
        if(f.exists()&&length==17079345) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson107.mp3"));
            // The seek bar maximum is the track length in ms, so progress values and player
            // positions share one scale.
            seek_bar.setMax(mediaPlayer.getDuration());
        }else{
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // A file of any other size is deleted, so the download button no longer reports it as
            // present. delete on a missing file just returns false.
            f.delete();
        }
    }
    /**
     * Posted 1000 ms after each seekUpdation pass. It re-enters seekUpdation only while f still
     * exists, so deleting the file ends the loop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(f.exists()){
                seekUpdation();
            }
        }
    };
    /**
     * While playing, copies the position to the seek bar and posts run for one second later,
     * forming a loop that ends on the first pass that finds playback stopped. The else branches
     * make one last update: the current position when a player exists, or 0 when none does.
     */
    public void seekUpdation() {
        if(f.exists()&&mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is attached again on every pass, each time replacing the previous one.
            // Seeks apply only to user drags, where b is true, and only while playing, so dragging
            // a paused bar moves the thumb but not the player.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    if (b == true) {
                        if(mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
                    }
                }
            });
        }else if(mediaPlayer!=null){
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }else{
            seek_bar.setProgress(0);
        }
    }
    /**
     * Only the MP3 download button is wired here. It shares onClick with play and pause.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(Subject_107.this);
    }
    /**
     * Handles play, pause and the MP3 download by view id. The play and pause listeners are set
     * again on each click, which leaves them unchanged.
     */
    @Override
    public void onClick(final View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested on every press. When it is refused, or when f is
                    // missing, the press only shows the download toast.
                    boolean correctPermission = requestAudioFocusForMyApp(this);
                    if(f.exists()&&correctPermission) {
                        // play_file lets the player be created only on the first successful press
                        // when setup made none, and later presses resume the same instance. The
                        // pause case also leaves it false.
                        if(play_file&&mediaPlayer==null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson107.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;}
                        // On an existing player, start resumes from the paused position.
                        // seekUpdation then begins the one-second seek bar loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true ;
                        play_button.setEnabled(true);
                        // play_button was just enabled, so this block runs whenever f exists. It
                        // samples duration and position, fills both labels and starts
                        // UpdateSongTime after 100 ms.
                        if(f.exists()&& play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes, then the seconds left over. 125,000 ms gives 2 and 125 -
                            // 120 = 5, shown as "2:05" because %02d pads to two digits.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long)finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long)finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)finalTime))));
                            // The start label uses the same minutes:seconds split. 65,432 ms gives
                            // 1 and 65 - 60 = 5, shown as 1:05.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long)startTime) ,
                                    TimeUnit.MILLISECONDS.toSeconds((long)startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)startTime))));
                            // The bar is synced to the sampled position before the 100 ms updates
                            // take over.
                            seek_bar.setProgress((int)startTime);
                            seekHandler.postDelayed(UpdateSongTime,100);
                            pause_button.setEnabled(true);}  }else{
                        Toast.makeText(Subject_107.this,R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }catch (ActivityNotFoundException a) {
                    a.printStackTrace();}
            // Pauses only a playing player. Removing run and then calling seekUpdation leaves one
            // final bar update and no further posts, and UpdateSongTime stops on its next run
            // because isPlaying is then false. Disabling the pause button is the state onResume
            // checks.
            case R.id.pause_button:
                if(f.exists()&&mediaPlayer!=null&&mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation(); play_file=false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }  else {
                    Toast.makeText(Subject_107.this,R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // If f exists, only a toast shows. Otherwise, with a connection and both flags true, a
            // dialog offers two download sources, and without a connection the network toast
            // shows.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if(f.exists()){
                    Toast.makeText(Subject_107.this,R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true ;
                }else if(isConnectingToInternet()&&dialog_button==true&&calling_button==true){
                    f.delete();
                    on_pouse = true ;
                    dialog_button=true ;
                    // The dialog is cancelable, so dismissing it starts nothing. The positive and
                    // negative buttons each start DownloadFileFromURL with a different URL and
                    // then open the progress dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The task is started before pDialog exists. onProgressUpdate
                                    // is delivered on the main thread, so it cannot run until this
                                    // click handler has returned and pDialog has been assigned.
                                    new DownloadFileFromURL().execute("https://server1.example/files/class107.mp3");
                                    if(on_pouse){
                                        pDialog = new ProgressDialog(Subject_107.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // Fixed text shown in place of the usual current/max
                                        // numbers. It does not follow the real file size.
                                        pDialog.setProgressNumberFormat("16.6مگابایت");
                                        pDialog.setIndeterminate(false);
                                        // A maximum of 100 matches the percentages that
                                        // doInBackground publishes.
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The stop button finishes this screen and clears
                                                // the flags, so the background loop quits at its
                                                // next chunk and onPostExecute skips its cleanup. It
                                                // then deletes the partial file and starts this
                                                // screen again from the same intent, and the new
                                                // instance begins with fresh true flags.
                                                finish();
                                                dialog_1=false ; dialog_button=false ; calling_button=false ;
                                                pDialog.cancel();
                                                f.delete();
                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // Not cancelable, so back or an outside touch cannot hide
                                        // the dialog during the download, and stop is the only way
                                        // out.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                        return;
                                    }}})
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id){
                                    // Same flow as the first source, using the second URL.
                                    new DownloadFileFromURL().execute("http://server2.example/class107.mp3");
                                    if(on_pouse){
                                        pDialog = new ProgressDialog(Subject_107.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("16.6مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                                dialog_1=false ;  dialog_button=false ; calling_button=false ;
                                                pDialog.cancel();
                                                f.delete();
                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }}});
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else{
                    Toast.makeText(Subject_107.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                dialog_button=true ;
                break;
            default:
                break;
        }}
    /**
     * True only when an active network exists and reports itself connected. It checks the link,
     * not whether the download server is reachable.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Downloads the MP3 to f off the main thread and publishes percentage strings for pDialog. It
     * returns the URL after a full transfer and null when stopped, failed or short, and
     * onPostExecute uses that to choose between the success toast and deleting f.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1&&calling_button==true) {
                super.onPreExecute();
            }}
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            URLConnection conection = null;
            try {
                if (dialog_1&&calling_button==true) {
                    URL url = new URL(f_url[0]);
                    // The first connection only supplies the content length, which is -1 when the
                    // server sends none. url.openStream then opens a second connection for the
                    // body.
                    conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    // An 8192-byte buffer around the stream, read below in 1024-byte chunks.
                    input = new BufferedInputStream(url.openStream(),
                            8192);
                    // Same path as f. FileOutputStream creates or truncates the file but needs the
                    // folders made by createDirectory, and without them it throws and the catch
                    // reports failure.
                    output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson107" + ".mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // Checked before each chunk is written, so after stop the method returns
                        // null without reaching the final size test. The finally block still
                        // closes both streams.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // Progress is total × 100 / length in long arithmetic, so 4,000,000 of
                        // 16,000,000 bytes gives 25. Keeping total long stops total × 100 from
                        // overflowing int once more than about 21 MB have arrived. With no length,
                        // nothing is published until the end.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);                }
                    // With an unknown length, the bar jumps to 100 once the stream ends.
                    if (lenghtOfFile <= 0) {
                        publishProgress("100");
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }  }

            } catch (Exception e) {
                // Any failure, such as a bad URL, a dropped connection or a missing folder, resets
                // the bar to 0, logs the message and falls through to return null.
                publishProgress("0");
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes whatever is still open on the error and early-return paths. IOExceptions
                // here are ignored so they cannot replace the result.
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                // Only an HTTP connection has disconnect, and other URL schemes are just left to
                // close with their streams.
                if (conection instanceof HttpURLConnection) {
                    ((HttpURLConnection) conection).disconnect();
                }
            }
            // Reached on failure, on a short transfer, or when the flags were already false at the
            // start.
            return null;
        }
        /**
         * Runs on the main thread. Every published value is a whole-number string, so parseInt
         * accepts it, and after stop the false flags make updates ignored.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1&&calling_button==true) {
                pDialog.setProgress(Integer.parseInt(progress[0]));}
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a transfer that received every byte counts as a finished download. Otherwise
            // the dialog is closed and whatever was written to f is deleted, so a partial file is
            // not offered for playback.
            if(file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_107.this,R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else{
                pDialog.dismiss();
                if(f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_107.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
            }}}
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser) {
            if(f.exists()){
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);}
        }
    }
    /**
     * Refreshes the position label and seek bar every 100 ms while playing, re-posting itself each
     * time. The first run that finds playback stopped or f gone does not re-post, which ends the
     * chain.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // startTime is sampled on every run, even the last, so the skip buttons work from a
            // recent position.
            startTime = mediaPlayer.getCurrentPosition();
            if(f.exists()&&mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }};
    /**
     * Releases in dependency order: the wake lock, the call listener, then both pending runnables
     * before the player so neither can run against a released player, then audio focus.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(UpdateSongTime);
        seekHandler.removeCallbacks(run);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume(){
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(1200000);
        }
        // This runs on first start too, when play_button_1 is still false. Once playback has
        // started, a return to this screen restarts the audio, including after a call, but not
        // after the user paused it with the pause button.
        if(play_button_1==true&&pause_button.isEnabled()) {
            // Restarts only a player that is not playing, then calls UpdateSongTime directly,
            // which restarts its 100 ms chain.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }}
    }
    /**
     * Every pause resets the seek bar display and drops the wake lock. The player is stopped and
     * the screen finished only when playback has started, a leaving handler set
     * change_page_button, and power_button_1 is false.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if(power_button_1==false&&play_button_1==true&&change_page_button==true) {
            mediaPlayer.stop();
            finish();
        }
        // power_button_1 is cleared after each pause, so a true value affects only the next
        // onPause.
        power_button_1 = false ;
    }
    /**
     * Stops the slider and sets change_page_button before opening SeasonThree4, so onPause sees
     * the flag. A playing track is also stopped right here. Both branches send the same intent
     * with EXIT set to true.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true ;
        if(f.exists()&&mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            final Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }}
    /**
     * Opens a chooser for an email with a fixed subject and a body listing the lesson topics and
     * links. It finishes this screen only when startActivity did not throw, and otherwise shows a
     * toast and stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "\u0644\u0637\u0641\u0627\u064b \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 107 \n" +
                        "*خطر صدور چک بانکی در وجه فروشنده \n " +
                        "*مسئولیت مدیریت پیمان در زمان بهره برداری ساختمان با بازخوانی دو پرونده واقعی \n " +
                        "*اهمیت دادن دستور کار به پیمانکاران جزء توسط ناظر و مجری ذیصلاح \n " +
                        "*شرح مسئولیت پایش نقشه ها با بازخوانی پرونده \n " +
                        "*تخلفات انتظامی مهندس ناظر در گرفتن کار نظارت تاثیری در عزل ناظر ندارد)  \n" +
                        " وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n" +
                        " لینک دانلود فایل جلسه 107  http://s9.picofile.com/d/8348785734/82b246ba-6fa3-45ac-8048-db1e0f6bf567/lesson107.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://audio-archive.example/downloads/pack1 و \n" +
                        " لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the messaging app with a prefilled body and an empty address. It finishes this screen
     * only if startActivity succeeds, and otherwise a toast shows and the screen stays.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address"  , "");
        intent.putExtra("sms_body"  ,
                "نرم افزار Huma (جلسه107) \n فایل صوتی https://b2n.ir/audio107 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer-site.example/");
        try {
            startActivity(intent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Each navigation item sets change_page_button first so onPause can stop playback. The rating
     * item does not set it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit:
                change_page_button = true;
                // exit sends the user to the home screen rather than closing the app.
                Intent start = new Intent(Intent.ACTION_MAIN);
                start.addCategory(Intent.CATEGORY_HOME);
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(start);
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.idea_1:
                // Opens this app's store page through the market scheme and falls back to the
                // store's web page when no app handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;
        }
        // Unhandled items, including the toolbar's home item, get the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Wraps the base context with ViewPump so that library can intercept view inflation for this
     * screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Asks for permanent focus on the music stream with no listener, so the app is not told of a
     * later focus loss. Only the immediate answer counts, and play proceeds only when it is
     * granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager am = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        // Request audio focus for playback
        final int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus","Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus","Audio focus NOT received");
            return false;
        }}
    /**
     * Abandons focus with the same null listener given to requestAudioFocus, so it matches that
     * request. onDestroy calls it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        final AudioManager am = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        am.abandonAudioFocus(null);}
    /**
     * Rebuilds the slider from scratch. removeAllSliders runs first, then either five remote
     * images with a 4000 ms duration or one local drawable with 40,000 ms.
     */
    private void DataSlider() {
        if (slider_change==true){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView0 = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2= new TextSliderView(this);
            TextSliderView textSliderView3= new TextSliderView(this);
            TextSliderView textSliderView4= new TextSliderView(this);
            textSliderView0.image("http://s9.picofile.com/file/8344046900/w613.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8344046926/w614.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344046968/w615.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8344046992/w616.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344047018/w617.jpg");
            sliderLayout.addSlider(textSliderView0);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView0 = new TextSliderView(this);
            textSliderView0.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView0);
            sliderLayout.setDuration(40000);}}
    /**
     * Code 123 creates the folder only when both storage permissions were granted.
     * grantResults.length > 1 is tested first because the array can be empty when the request is
     * interrupted, and index 1 is read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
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
     * Creates the two nested folders that hold f and g, and mkdirs makes the parent as well.
     * Without them the MP3 download cannot open its output file. It runs from onCreate when
     * permission is held, and otherwise from the permission result.
     */
    private void createDirectory() {
        File dir = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }}
