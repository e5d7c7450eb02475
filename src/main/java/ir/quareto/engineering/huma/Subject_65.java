/*
 * Shows one lesson screen with justified text blocks, an image slider, a favourite toggle and an
 * audio player for an mp3 kept under external storage. onCreate wires the buttons and calls
 * getInit, which creates the MediaPlayer only when the file exists with the expected size;
 * otherwise the play button creates it later. Two timers on seekHandler keep the labels and seek
 * bar in step: run with seekUpdation every second, and UpdateSongTime every 100 ms. The mp3
 * download is an inner AsyncTask that writes to the same path as f and reports percent to a
 * progress dialog, while volatile flags let a stop button end it. Lifecycle callbacks share the
 * flags play_button_1 and change_page_button to decide when to restart, stop or finish playback.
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
import android.graphics.drawable.Drawable;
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
 * Registered as the click listener for the downloadMp3, play and pause buttons, whose ids are told
 * apart in onClick; the other buttons use anonymous listeners.
 */
public class Subject_65 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly = 0;
    int quantity = 0;

    MediaPlayer mediaPlayer;
    ImageButton instagram;
    ImageButton GoToNewActivity;
    ImageButton back_button;
    ImageButton downloadMp3;
    ImageButton play_button;
    ImageButton pause_button;
    ImageButton forw;
    ImageButton backb;
    ImageButton razavi;
    ImageButton share_button;
    ImageButton sms_button;
    SeekBar seek_bar;
    /**
     * Playback position in milliseconds, refreshed by UpdateSongTime and moved by the skip
     * buttons, which seek to it.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set when play is pressed; the forward skip compares against
     * it, so before the first press it stays 0 and forward skips are refused.
     */
    private double finalTime = 0;
    /**
     * Skip step of 5000 ms each way, matching the "5" in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    public static final int progress_bar_type = 0;
    JustifiedTextView txtJustify;
    private ProgressDialog pDialog;
    TextView txtTwo;
    Button zip_button;
    Button screen_off;
    Button downloadPdf;
    Button downloadVideo;
    Animation scale;
    HashMap<String, String> Hash_file_maps;
    boolean isPlaying=false;
    /**
     * Cleared only by the progress dialog's stop button; volatile because the download thread
     * reads it for every chunk while the UI thread writes it.
     */
    volatile boolean dialog_1=true;
    /**
     * Must be true for the download dialog to open; the stop button clears it and the download
     * branch of onClick sets it back to true.
     */
    boolean dialog_button=true;
    /**
     * Second gate for both the download dialog and the download loop; also cleared only by the
     * stop button, and volatile for the same cross-thread reason as dialog_1.
     */
    volatile boolean calling_button=true;
    /**
     * Becomes true only after playback has started once, and the pause button clears it. onPause,
     * onResume and the call listener rely on it meaning mediaPlayer is non-null.
     */
    boolean play_button_1=false;
    boolean power_button=true;
    /**
     * Set just before this activity starts another screen and cleared in onResume. onPause uses it
     * to tell leaving for another screen, which stops playback, from other pauses, which don't.
     */
    boolean change_page_button=false;
    /**
     * Read by onPause as an exemption from stopping playback and reset to false there on every
     * pause.
     */
    boolean power_button_1=false;
    /**
     * Lets the play button create the MediaPlayer only while true and no player exists; creation
     * and the pause button clear it.
     */
    boolean play_file=true;
    /**
     * Set true before the server dialog opens; each server button shows the progress dialog only
     * while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses the slider content in DataSlider: true gives four remote images, false one local
     * drawable.
     */
    boolean slider_change=false;


    DownloadManager downloadManager;
    /**
     * Acquired with a 20-minute timeout in onCreate and onResume, and released in onPause and
     * onDestroy when held.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    /**
     * Handler on the main thread that runs both refresh timers; onDestroy clears every pending
     * post.
     */
    Handler seekHandler= new Handler();
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson65.mp3";
    /**
     * Path of the lesson audio; every playback check tests f.exists(), and the downloader writes
     * to the same folder and name built as a string.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Size captured once, when the activity object is constructed, so getInit's size check sees
     * the file as it was then, not after a download finished in this instance.
     */
    long  length = f.length();

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123 ;

    String filename1 = "lesson65.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    SliderLayout sliderLayout;
    Button save_button;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_65);
        // createDirectory runs at once only when both storage permissions are granted; otherwise
        // the request with EXTERNAL_STORAGE_REQUEST_CODE creates the folder from
        // onRequestPermissionsResult.
        int permission= ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission_2= ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission==PackageManager.PERMISSION_GRANTED && permission_2==PackageManager.PERMISSION_GRANTED){
            createDirectory();
        }else {
            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE},EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                // Requested only when storage write access is missing. The answer comes back
                // with request code 2909 and is only logged.
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Records that this lesson was opened (key_65 = 1) and stores 65 as the last class number;
        // apply writes in the background without blocking onCreate.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_65",1);
        editor.putInt("class_num",65);
        editor.apply();
        //*****************************************************
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Flips fav_65 between 0 and 1 on each tap and swaps the icon to match the new value.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int fav = pref.getInt("fav_65",0);
                if(fav == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_65",1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_65",0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });
        // Sets the starting icon; any stored value above 0 counts as a favourite.
        int fav = pref.getInt("fav_65",0);
        if(fav > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //***************************************************************
        phoneListener = new PhoneStateListener() {
            // Pauses playback while a call rings or is answered. The idle state does nothing, so
            // playback restarts only through onResume, because play_button_1 stays true.
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // play_button_1 is checked first so isPlaying is called only once a player
                        // was started.
                        if ((play_button_1) && (mediaPlayer.isPlaying())) {
                            mediaPlayer.pause();
                        }
                        break;

                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if ((play_button_1) && mediaPlayer.isPlaying()) {

                            mediaPlayer.pause();
                        }
                        break;

                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mTM = (TelephonyManager) getSystemService(getApplicationContext().TELEPHONY_SERVICE);
        if(mTM != null){
            // Registered here and removed in onDestroy with LISTEN_NONE.
            mTM.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }



        //***********************************
        PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim screen lock keeps the screen from turning fully off; the timeout is 20 * 60 * 1000
        // = 1,200,000 ms, after which it releases itself.
        this.mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        //***********************************

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram= (ImageButton)findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marking the page change before leaving makes onPause stop any playing audio and
                // finish this activity.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(browserIntent);

            }

        });

        razavi= (ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }

        });

        share_button= (ImageButton)findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();

            }

        });

        sms_button= (ImageButton)findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();

            }

        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The public Downloads folder is checked under the same name the request below
                // writes to, so once the archive has arrived another press only shows the
                // completed toast.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.65.rar").exists()) {
                    Toast.makeText(Subject_65.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        String url = "http://files1.example/zips/lesson65.rar";
                        Uri uri = Uri.parse(url);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.65.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // DownloadManager runs the transfer itself and shows a notification when
                        // done; the returned id is not used afterwards.
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_65.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        // The play and pause listeners are set here, again in getInit and again on each onClick;
        // each call just replaces the listener with the same object.
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //**************************************************
        sliderLayout=(SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the first fill is the single local image.
        DataSlider();

        final SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        //attach a listener to check for changes in state
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each DataSlider call clears the slider first, so only the last call, made after
                // the flag changes, decides what is shown.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_65.this," نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_65.this," عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });


        //****************************************************************
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Skips only when the new position fits in the track. With finalTime 60000 and
                // startTime 57000 the target 62000 is past the end, so only the error toast shows.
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
                // The result must be above zero: from 4000 the target -1000 is refused, and from
                // exactly 5000 the target 0 is refused too.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });






        //************************************************************************************


        GoToNewActivity = (ImageButton) findViewById(R.id.next_button); // make a reference to the id that you have given in the xml file
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View arg0){
                Intent i = new Intent(Subject_65.this, Subject_66.class);
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task, and NO_HISTORY
                // keeps it off the back stack. Setting the flag after finish still works, because
                // onPause runs later on this same thread.
                i.setFlags(i.FLAG_ACTIVITY_NO_HISTORY | i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
                change_page_button = true;
            }
        });
        // The same field is reused for four buttons, so afterwards it holds the last one found,
        // inter_button.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button); // make a reference to the id that you have given in the xml file
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View arg0){
                Intent i = new Intent(Subject_65.this, Subject_64.class);
                i.setFlags(i.FLAG_ACTIVITY_NO_HISTORY | i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button); // make a reference to the id that you have given in the xml file
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View arg0){
                change_page_button = true;
                Intent i = new Intent(Subject_65.this, MainActivity.class);
                i.setFlags(i.FLAG_ACTIVITY_NO_HISTORY | i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button); // make a reference to the id that you have given in the xml file
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View arg0){
                change_page_button = true;
                Intent i = new Intent(Subject_65.this, ThirdMainActivity.class);
                i.setFlags(i.FLAG_ACTIVITY_NO_HISTORY | i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });



        // Wires downloadMp3 to this activity's onClick.
        initViews();

        setListeners();


        // ******************************************************************************

        RunAnimation();
        // getInit must run after setContentView, since it looks up the seek bar and the time
        // labels.
        getInit();

        //******************************************************************************
        Typeface foNt = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface fontText = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        //******************************************************************************
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(fontText);
        // One field is reused for six text blocks, with fonts alternating: A1, txt3 and txt5 use
        // the title font, and txt2, txt4 and txt6 use the body font.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_65_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(foNt);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_65_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontText);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_65_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(foNt);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_65_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontText);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_65_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(foNt);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_65_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontText);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(foNt);

        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(foNt);

        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(foNt);

        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(foNt);
        //******************************
        Typeface foNt2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        //******************************
        TextView txt = (TextView) findViewById(R.id.txtt1);
        txt.setTypeface(foNt2);




    }

    //*****************************************************************************
    private void RunAnimation() {

        // reset and clearAnimation make a fresh start even if a view was already animating.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // One rotate Animation object is shared by all four navigation buttons, so they turn in
        // step.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton fab = (ImageButton) findViewById(R.id.next_button);
        fab.clearAnimation();
        fab.startAnimation(b);

        ImageButton fab_1 = (ImageButton) findViewById(R.id.inter_button);
        fab_1.clearAnimation();
        fab_1.startAnimation(b);

        ImageButton fab_2 = (ImageButton) findViewById(R.id.home_button);
        fab_2.clearAnimation();
        fab_2.startAnimation(b);

        ImageButton fab_3 = (ImageButton) findViewById(R.id.back_button);
        fab_3.clearAnimation();
        fab_3.startAnimation(b);
    }

    //*****************************************************************************
    public  void getInit() {
        // tx1 shows the current position and tx2 the total length.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the media colour, and SRC_IN paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        Drawable drawable = seek_bar.getThumb();
        drawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);



        // 15818481 is the size of the completely downloaded mp3 file
        if ((f.exists()) && (length == 15818481)) {
            // The seek bar's maximum is the duration in milliseconds, the same unit as
            // getCurrentPosition, so progress can be set straight from the player.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson65.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        }else {
            Toast.makeText(this,R.string.download_text,Toast.LENGTH_LONG).show();
            // Removing a file of another size makes the download button offer the download again,
            // since it tests only f.exists().
            f.delete();
        }
    }

    /**
     * Each tick checks again that the file exists before seekUpdation, which re-posts this
     * runnable.
     */
    Runnable run=new Runnable() {
        @Override
        public void run() {
            if (f.exists()) { // {path of your mp3 file}
                seekUpdation();
            }
        }
    };



    /**
     * While playing, sets the bar and re-posts run after 1000 ms, making a one-second loop that
     * ends once playback stops, with the bar then reset to 0. The seek listener is set again on
     * each tick, and a drag seeks only while audio is playing.
     */
    public void seekUpdation() {
        if ((f.exists()) && (mediaPlayer.isPlaying())) { // {path of your mp3 file}
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
                    }
                }
                public void onStartTrackingTouch (SeekBar seekBar){ }
                public void onStopTrackingTouch (SeekBar seekBar){ }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    ////**************************************************
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    ////**************************************************

    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // startTime is updated on every tick, so the skip buttons always start from the last
            // sampled position.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) { // {path of your mp3 file}
                if (mediaPlayer.isPlaying()) {
                    // Minutes plus leftover seconds: 65300 ms is 1 minute and 65 - 60 = 5 seconds,
                    // shown as "<< 1:05".
                    tx1.setText(String.format("<< %d:%02d",TimeUnit.MILLISECONDS.toMinutes((long) startTime),TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    // Re-posts itself only while playing, so a pause or the end of the track ends
                    // this 100 ms loop without removeCallbacks.
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                // The download button stays enabled, so it can be pressed again after a failed or
                // stopped download.
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button =true;

                } else {
                    // Requires a network plus both gates; the stop button clears the gates, then
                    // restarts the activity, which starts with fresh fields.
                    if ((isConnectingToInternet()) && (dialog_button) && (calling_button)) {
                        f.delete();
                        on_pouse =true;
                        dialog_button =true;
                        //*********************************************************
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // execute is called before pDialog is assigned; progress
                                        // arrives on the main thread only after this handler
                                        // returns, so pDialog is set by then.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class65.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_65.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed label replaces the number format, so it
                                            // shows in place of the byte counts.
                                            pDialog.setProgressNumberFormat("15.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stop finishes the activity, clears both flags so
                                                    // the download loop returns at its next chunk and
                                                    // onPostExecute skips, deletes the partial file, and
                                                    // reopens this screen with its own intent.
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
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Same as the first server except for the URL.
                                        new DownloadFileFromURL().execute("http://files2.example/class65.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_65.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                //**********************************************************
                break;
            case R.id.play_button:

                try {
                    // Playback starts only with audio focus; a refusal falls into the same toast
                    // as a missing file.
                    boolean isFocused=requestAudioFocusForMyApp(this);
                    if ((f.exists()) && (isFocused)) { // {path of your mp3 file}
                        // A player created earlier, in getInit or by a previous press, is reused;
                        // a new one is made only when none exists and play_file is still true.
                        if(play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson65.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        mediaPlayer.start();
                        // seekUpdation starts the one-second bar loop, and play_button_1 marks a
                        // player that onPause, onResume and the call listener may use.
                        seekUpdation();
                        play_button_1 =true;
                        play_button.setEnabled(true);
                    }else{
                        Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Sets both labels and the bar at once, then starts UpdateSongTime after 100
                    // ms. The first position label uses the same " >>" suffix as the total until
                    // UpdateSongTime rewrites it.
                    if ((f.exists()) && (play_button.isEnabled())) { // {path of your mp3 file}
                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();
                        // Shows minutes and leftover seconds, zero-padded. For 125000 ms
                        // that is 2 and 125 - 120 = 5, shown as "2:05 >>".
                        tx2.setText(String.format("%d:%02d >>",TimeUnit.MILLISECONDS.toMinutes((long) finalTime),TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                        tx1.setText(String.format("%d:%02d >>",TimeUnit.MILLISECONDS.toMinutes((long) startTime),TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                        seek_bar.setProgress((int) startTime);
                        seekHandler.postDelayed(UpdateSongTime, 100);
                        pause_button.setEnabled(true);
                    }
                    break;
                } catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                }
                // after a failure, continues with the pause handling

            case R.id.pause_button:
                // The null check lets pause be pressed before anything was created; if nothing is
                // playing, the download toast is shown instead.
                if ((f.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying())) { // {path of your mp3 file}
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file=false;
                    // Clearing play_button_1 keeps onResume from restarting and onPause from
                    // stopping a track the user paused.
                    play_button_1 =false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }else{
                    Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Downloads the URL given as the first argument into the lesson's mp3 path, publishes whole
     * percents as strings, and returns that URL only on a complete copy, otherwise null.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if((dialog_1) && (calling_button)) {
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before connecting and again for each chunk, so clearing them
                // later stops the copy loop below.
                if((dialog_1) && (calling_button)) {
                    URL url = new URL(f_url[0]);
                    // The length comes from this connection, while the body is read through
                    // url.openStream(), which opens a separate connection to the same URL.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson65.mp3");
                    // Copies in 1024-byte chunks through an 8192-byte buffered stream.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // Percent is computed in long because total is long: 3,000,000 bytes
                            // of 12,000,000 gives 300,000,000 / 12,000,000 = 25. With no length,
                            // no progress is sent.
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
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a refused connection or a missing folder, is logged and
                // ends in the null result below.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // These closes matter when the try left early, by the stop check's return or an
                // exception, with streams still open.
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
        /**
         * Runs on the main thread; the string holds a whole percent between 0 and 100, and updates
         * stop once the stop button has cleared the flags.
         */
        protected void onProgressUpdate(String... progress) {
            if((dialog_1) && (calling_button)) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // The result is set only when the whole file arrived. Any other run, such as a failed
            // connection, deletes the partial file so the next press of the download button
            // starts over.
            if (file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_65.this,R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            }else{
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_65.this,R.string.download_Net,Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) { // {path of your mp3 file}
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    //*****************************************************************
    @Override
    public void onDestroy() {
        // the lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Removes the call listener registered in onCreate.
        TelephonyManager mTM = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if(mTM != null){
            mTM.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every pending run and UpdateSongTime post, so no timer touches the
        // player after release.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Matches the null-listener focus request made when play is pressed.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    //*****************************************************************

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag means a pause that doesn't come from this activity's own navigation,
        // such as the screen turning off, won't stop playback.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts playback whenever play has been pressed and the player is not running,
        // including after a call paused it, but not after the pause button, which clears
        // play_button_1. Calling UpdateSongTime directly refreshes the time label and re-arms
        // its 100 ms timer.
        if ((play_button_1) && (!mediaPlayer.isPlaying())) { // {path of your mp3 file}
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }
    @Override
    protected void onPause() {
        // The bar resets to 0 on every pause; the next timer tick or resume sets it again.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback stops and the activity finishes only when the user left through this screen's
        // navigation while a track was in play.
        if ((!power_button_1) && (play_button_1) && (change_page_button)) { // {path of your mp3 file}
            mediaPlayer.stop();
            finish();
        }
        power_button_1 =false;

    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: the activity is left by starting SeasonThree2 with
        // the EXIT extra, and because change_page_button is set, onPause stops and finishes when a
        // track was in play.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button =true;
        if ((f.exists()) && (mediaPlayer != null) && mediaPlayer.isPlaying()) { // {path of your mp3 file}
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent smsIntent = new Intent(Intent.ACTION_SEND);
        // Sends the lesson summary through a chooser with the email MIME type; the activity
        // finishes once the chooser starts, and stays open with a toast if no app can take it.
        smsIntent.setData(Uri.parse("mailto:"));
        smsIntent.setType("message/rfc822");
        smsIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        smsIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        smsIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 65 \n"
                +"*شرح بیمه مسئولیت تمام خطر پیمانکاران - بازخوانی پرونده در اهمیت دستورکار دادن پیمانکاران بالادست به پیمانکاران پائین دست \n"
                +" *بازخوانی پرونده در اهمیت صورتجلسات در زمان احداث پروژه ها)  \n"
                +" وب سایت آقای مهندس نمونه http://lecturer-site.example و \n"
                +" لینک دانلود فایل جلسه 65 " + " http://s9.picofile.com/d/8348710334/9f12c95e-a1a1-4ee1-974f-23d8e7fd8501/lesson65.rar و \n"
                +" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/lecturepack1 و \n"
                +" لینک نرم افزار " + "https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(smsIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Opens a messaging app with the lesson links as the body and an empty address, then
        // finishes; if no app handles it, a toast shows and the activity stays.
        Intent sms = new Intent(Intent.ACTION_VIEW);
        sms.setType("vnd.android-dir/mms-sms");
        sms.setData(Uri.parse("smsto:"));
        sms.putExtra("address"  , "");
        sms.putExtra("sms_body", "نرم افزار Huma (جلسه65) \n"
                +" فایل صوتی "+"https://b2n.ir/audio65 و \n"
                +" لینک اپ "+"https://b2n.ir/huma و \n"
                +" وب سایت https://www.lecturer.example/");
        try {
            startActivity(sms);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //***************************************************************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item that opens another screen sets change_page_button first, so onPause stops any
        // playing audio. The rating item does not, so playback carries on while the store opens.
        switch(item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                final Intent intent_search = new Intent(this,Search.class);
                startActivity(intent_search);
                return true;
            case R.id.stt:
                change_page_button = true;
                final Intent intentstt = new Intent(this,Courses_main_page.class);
                startActivity(intentstt);
                return true;
            case R.id.idea_1:
                final String appName = "ir.quareto.engineering.huma";//application id used in the play store url
                Uri uri = Uri.parse("market://details?id=" + appName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // Tries the market scheme first, then falls back to the store's web page in a
                // browser when no app handles it.
                try {
                    startActivity(goToMarket);
                }catch (ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                }
                return true;
            case R.id.question:
                change_page_button = true;
                final Intent intentques = new Intent(this,Porsesh.class);
                startActivity(intentques);
                return true;
            case R.id.about_us:
                change_page_button = true;
                final Intent intentus = new Intent(this,About_us.class);
                startActivity(intentus);
                return true;
            case R.id.contact:
                change_page_button = true;
                final Intent intentct = new Intent(this,Contact.class);
                startActivity(intentct);
                return true;
            case R.id.exit:
                change_page_button = true;
                // Exit sends the user to the home screen; with the flag set, onPause stops and
                // finishes if a track was in play.
                final Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

@Override
protected void attachBaseContext(Context newBase) {
    // Wrapping the base context lets ViewPump intercept view inflation for this activity.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
}
    /**
     * Requests audio focus for music playback.
     *
     * @param context context used to reach the audio service
     * @return True if audio focus has been granted to my App
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        boolean granted = false;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // No listener is passed, so later focus changes from other apps are not reported to this
        // activity.
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
        switch (result) {
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                granted = true;
                Log.d("AudioFocus", "Audio focus received");
                break;
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
            default:
                granted = false;
                Log.d("AudioFocus", "Audio focus NOT received");
                break;
        }
        return granted;
    }
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passing null matches the null listener used in requestAudioFocusForMyApp.
        audioManager.abandonAudioFocus(null);
    }

    private void DataSlider(){
        // Four remote images cycle every 4000 ms; the other branch shows one local image with a
        // 40000 ms duration.
        if (slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            // Intro Slider

            textSliderView1.image("http://s9.picofile.com/file/8343567750/w379.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343567792/w380.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343567800/w381.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343567818/w382.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000);

        }else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            // Intro Slider

            textSliderView1.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //granted
                    Log.e("Permission", "Granted");
                } else {
                    //not granted
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Needs both entries granted; the length check guards the empty result array
                // Android returns when a request is cancelled.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }
    private void createDirectory(){
        // mkdirs creates the whole nested path, and its result is not checked. Without this folder
        // the mp3 download can't open its output file and ends with the network-error toast.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
