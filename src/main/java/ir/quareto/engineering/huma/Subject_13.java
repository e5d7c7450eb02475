/*
 * Presents lesson 13 as a page of justified paragraphs, two remote pictures and a slider, and
 * plays the lesson's mp3 from a fixed folder on external storage. onCreate requests storage
 * permission, records the lesson as read, registers a call-state listener, takes a timed dim wake
 * lock and wires every button; getInit then builds the MediaPlayer only if the mp3 exists with the
 * exact length it checks. The download button runs DownloadFileFromURL, which streams the chosen
 * server's file to that same path while a ProgressDialog shows the percentage, and the shared
 * flags dialog_1 and calling_button let the dialog's stop button end it. Playback state lives in
 * flags such as play_button_1, play_file and change_page_button, which onClick, onResume, onPause
 * and the call listener read to start, resume, pause or stop the player.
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

import androidx.annotation.RequiresApi;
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
 * Serves as the click listener for the play, pause and mp3 download buttons, and onClick tells
 * them apart by view id.
 */
public class Subject_13 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays null until getInit finds a valid file or play creates one. While play_file is true,
     * play releases it and builds a new one.
     */
    MediaPlayer mediaPlayer;
    private Toolbar mToolbar;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    public static int oneTimeOnly = 0;
    Button screen_off;
    ImageButton back_button,instagram,GoToNewActivity,play_button ,share_button,pause_button,forw,backb,sms_button,downloadMp3;
    SliderLayout sliderLayout;
    JustifiedTextView txtJustify;
    Button save_button,zip_button,downloadPdf,downloadVideo;
    TextView txtTwo;
    ImageButton razavi;
    DownloadManager downloadManager;

    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    HashMap<String,String> Hash_file_maps;

    /**
     * Both are positions in milliseconds. startTime is refreshed by UpdateSongTime and moved by
     * the skip buttons; finalTime is the duration read on play and is the upper limit for a
     * forward skip.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * The skip buttons move 5000 ms, five seconds, per press in either direction.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Cleared only by the progress dialog's stop button. It is volatile because the download loop
     * reads it on a background thread while the UI thread writes it; calling_button below is read
     * and cleared the same way.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set by play and cleared by pause. The call listener, onResume and onPause use it to know
     * that playback was requested.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Raised by every button that leaves for another screen and reset in onResume. When it is set
     * and play_button_1 is true, onPause stops the player and finishes this page.
     */
    boolean change_page_button = false;
    /**
     * onPause skips its stop logic while this is true and resets it to false at the end of every
     * onPause.
     */
    boolean power_button_1 = false;
    /**
     * While true, play releases any player and creates a fresh one from the file. It turns false
     * after that first creation and on pause, so later plays resume the same player at its current
     * position.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; each server button builds the progress dialog only
     * when it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses DataSlider's content: six remote images when true, one local drawable when false.
     * The switch sets it.
     */
    boolean slider_change = false;
    Handler seekHandler = new Handler();
    int quantity = 0;
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson13.mp3";
    /**
     * The mp3 path used everywhere: the download writes here, play reads here, and most branches
     * first test f.exists().
     */
    File f = new File(root+"/"+"همای مهندسی ایران"+"/"+"حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is constructed, so getInit compares the size the file
     * had at that moment.
     */
    long length = f.length();
    String filename1 = "lesson13.rar";
    File g = new File(root + "/" + "همای مهندسی ایران"+"/"+"حقوق مهندسی", filename1);

    /**
     * One-second refresh loop. seekUpdation re-posts this runnable while the player is playing, so
     * the bar follows playback until pause removes it or playback ends.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()){
                seekUpdation();}

        }
    };

    /**
     * 100 ms loop that refreshes the elapsed label and the bar. It re-posts itself only inside the
     * playing branch, so it ends on its own after pause or when the track finishes.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()){

                if(mediaPlayer.isPlaying()) {
                    // Minutes and remaining seconds are printed with zero padding. Example:
                    // 65,000 ms gives 1 minute and 65 - 60 = 5 seconds, shown as "<< 1:05".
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
     * Created in onCreate, released in onPause and onDestroy, and taken again with the same
     * 20-minute timeout in onResume.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Kept in a field so that onDestroy can unregister this same instance.
     */
    PhoneStateListener phoneStateListener;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_13);

        /////////////////////
        // External storage permission
        // Check if the storage permissions are already available.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // With both storage permissions already granted, the lesson folder is made at once.
            // Otherwise it is made in onRequestPermissionsResult after a grant.
            createDirectory();
        } else {
            // The answer arrives in onRequestPermissionsResult under
            // EXTERNAL_STORAGE_REQUEST_CODE, which is 123, and creates the folder only if both
            // permissions are granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);

        }
        // check android 6 permission for writing storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)

        {
            // When the storage write permission is not granted, the storage permissions are
            // requested again under code 2909, whose result is only logged below.
            boolean canWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!canWrite) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }
        ///////////////////////////////////////
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        // The home icon is enabled here only from KitKat upward; the second setSupportActionBar
        // call further down enables it without a version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        /////////////////////////////////////////
        final SharedPreferences pref=getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Each visit writes key_13 = 1 and class_num = 13 to the Read_lessons preferences, marking
        // this lesson as read and as the last class opened.
        SharedPreferences.Editor editor=pref.edit();
        editor.putInt("key_13", 1);
        editor.putInt("class_num", 13);
        editor.apply();
        favor_1.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // Toggles fav_13 between 0 and 1 and swaps the icon to match. apply updates the
                // in-memory preferences at once, so the next click already reads the new value.
                if(pref.getInt("fav_13",0)==0){
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putInt("fav_13", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putInt("fav_13", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The starting icon follows the stored flag. Any value above 0 shows the favor drawable,
        // and 0 or a missing key shows favor_1.
        if(pref.getInt("fav_13",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //////////////////////////Check Calling Or not///////////////////////////
        phoneStateListener=new PhoneStateListener(){

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Idle does nothing, so after a call the player stays paused until the user
                // presses play or the page resumes with play_button_1 still set.
                switch(state){

                    case TelephonyManager.CALL_STATE_IDLE:{
                        //when idle
                        break;
                    }
                    // Off-hook and ringing pause the player only when play was pressed and it is
                    // actually playing. play_button_1 is left true, so onResume may start it
                    // again.
                    case TelephonyManager.CALL_STATE_OFFHOOK:{
                        //offhook
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            break;

                        }
                        break;
                    }
                    case TelephonyManager.CALL_STATE_RINGING:{
                        //when ringing
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            break;
                        }
                        break;
                    }
                    default:{break;}

                }
                super.onCallStateChanged(state, incomingNumber);

            }
        };
        //////////////////////////////////////

        TelephonyManager mgr=(TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // Call-state listening is registered only when the telephony service is present.
        if(mgr != null) {
            mgr.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager powerManager;
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The screen is kept on, dimmed, for at most 20 minutes, even if the activity stays open
        // longer. onPause releases the lock and onResume takes it again.
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is raised before the browser opens, so onPause stops a playing lesson
                // and finishes this page.
                change_page_button =true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/huma.eng.ir/"));
                startActivity(browserIntent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });
        ////////////////
        // Share email and sms
        share_button =  findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                // sendEmail finishes this page once the chooser starts, and the flag set just
                // before lets onPause stop any playback.
                sendEmail();
            }
        });
        sms_button =  findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });
        ////////////////////////////////////////////////////////////////////
        //Download zip Files

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rar download is skipped when a file with that name already exists in the
                // public Downloads folder. The check uses the same name that the request writes.
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.13.rar").exists()){
                    Toast.makeText(Subject_13.this,R.string.download_completed_1,Toast.LENGTH_SHORT).show();
                }
                else {
                if(isConnectingToInternet()) {
                    // The system DownloadManager performs the transfer outside this activity and
                    // keeps a notification after completion, so leaving the page does not stop it.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://quareto.huma.parsaspace.com/zips/lesson13.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.13.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                }
                else {Toast.makeText(Subject_13.this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                }}
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb =  (ImageButton)findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ///////////////////ShowImage//////////////////////
        ImageView Media_Pic = (ImageView) findViewById(R.id.Media_Pic);
        // Each picture view gets its own task and address, so the two images load independently of
        // each other.
        new DownloadImageTask(Media_Pic).execute("http://s9.picofile.com/file/8347513034/class13_1.jpg");
        ImageView Media_Pic1 = (ImageView) findViewById(R.id.Media_Pic1);
        new DownloadImageTask(Media_Pic1).execute("http://s9.picofile.com/file/8347514068/class13_2.jpg");
        ///////////////SLIDER//////////////////////////////////////////////////
       sliderLayout = findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local image until the
        // switch is turned on.
        DataSlider();
        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call still uses the old slider_change value. The branch below then
                // clears the slider, stores the new state and builds it again.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_13.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }
                else
                {
                    Toast.makeText(Subject_13.this, " عدم نمایش اسلایدر" , Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });
        /////////////////////////////////////////

        forw.setOnClickListener( new View.OnClickListener(){

            @Override

            public void onClick(View v) {

                // A skip is allowed only if it stays within the duration. Example: with startTime
                // 58,000 and finalTime 60,000, the sum 63,000 is too large and the error toast
                // shows.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                     Toast.makeText(getApplicationContext(), "++5 ثانیه",Toast.LENGTH_SHORT).show();}
                else {
                     Toast.makeText(getApplicationContext(), " خطا ",
                             Toast.LENGTH_SHORT).show();
                 }}});
        backb.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // The result must be strictly positive. Example: at startTime 5000, 5000 − 5000 =
                // 0 is refused, so this button never seeks to exactly zero.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();}
                 else {
                     Toast.makeText(getApplicationContext(), " خطا ",
                             Toast.LENGTH_SHORT).show();}
             }});
       //////////////////////////////////////////////
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                Intent intent = new Intent(Subject_13.this, Subject_14.class);
                // NEW_TASK with CLEAR_TASK opens the next lesson in a fresh task, and NO_HISTORY
                // keeps it out of the back stack once the user leaves it. finish then closes this
                // page.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button = true;
             }
        });
        /////////////////////
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                Intent intent = new Intent(Subject_13.this, Subject_12.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button = true;
             }
        });
        /////////////////////////
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                Intent intent = new Intent(Subject_13.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }
        });
        //////////////////////////
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button =true;
                Intent intent = new Intent(Subject_13.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();}
        });
        ////////////////////////////////////////////////
        initViews();
        // The download button gets this activity as its listener, so its clicks reach onClick.
        // getInit must run before any play click, because play reads seek_bar, tx1 and tx2, which
        // it assigns.
        setListeners();
        ///// Run Animation ///////////////
        RunAnimation();
        ///Get Initial///////////////////
        getInit();
        ////////////////////////////////////////////////////
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // Three asset fonts are used: myTypeface for headings and the time labels, myTypeface2 for
        // the body paragraphs, and myTypeface3 for the blinking banner text.
        Typeface myTypeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(myTypeface2);
        ///////////
        txtJustify= (JustifiedTextView) findViewById(R.id.txt2);
        // txtJustify is reassigned for each paragraph view. All of them get 24 sp text and spacing
        // 15, and only the last view stays in the field.
        txtJustify.setText(getString(R.string.class_13_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(myTypeface);
        txtJustify.setLineSpacing(15);
        //////
        txtJustify= (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_13_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);
        //////
        TextView txt4 = (TextView) findViewById(R.id.txt4);
        txt4.setTypeface(myTypeface);
        ///////////
        txtJustify= (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_13_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);
        //////
        TextView txt6 = (TextView) findViewById(R.id.txt6);
        txt6.setTypeface(myTypeface);
        ///////////
        txtJustify= (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_13_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);
        //////
        txtJustify= (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_13_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);
        //////
        txtJustify= (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_13_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);
        //////
        TextView start = (TextView) findViewById(R.id.start);
        // These are the same views that getInit stores as tx1 and tx2, so the time strings are
        // drawn in the heading font.
        start.setTypeface(myTypeface);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(myTypeface);
        ///////////
        Typeface myTypeface3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(myTypeface3);
        /////////
    }
    //////////////////Run Animation/////////////
    private void RunAnimation() {
        // One rotate Animation instance is shared by the four navigation buttons, so they turn in
        // step. clearAnimation drops any earlier animation before each start.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton tab1 = (ImageButton) findViewById(R.id.next_button);
        tab1.clearAnimation();
        tab1.startAnimation(b);
        ImageButton tab2 = (ImageButton) findViewById(R.id.inter_button);
        tab2.clearAnimation();
        tab2.startAnimation(b);
        ImageButton tab3 = (ImageButton) findViewById(R.id.home_button);
        tab3.clearAnimation();
        tab3.startAnimation(b);
        ImageButton tab4 = (ImageButton) findViewById(R.id.back_button);
        tab4.clearAnimation();
        tab4.startAnimation(b);
    }
    /**
     * Looks up the player views and builds the MediaPlayer only if the mp3 exists and its length
     * equals the constant below. A file of any other length is deleted and the user is asked to
     * download, after which play finds no file.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the media_seekbar colour, and SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (f.exists()) {
            if(length==13827393){
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران"+"/"+"حقوق مهندسی" + "/lesson13.mp3"));
            // The bar's range is the duration in milliseconds, which matches the
            // getCurrentPosition values later passed to setProgress.
            seek_bar.setMax(mediaPlayer.getDuration());}
            else{
                Toast.makeText(this,R.string.download_text,Toast.LENGTH_LONG).show();
                f.delete();
            }
        } else {Toast.makeText(this,R.string.download_text,Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Called on each play and by run every second. While playing, it moves the bar, schedules the
     * next run and attaches a drag listener. When the player is stopped or the file is gone, it
     * resets the bar to 0.
     */
    public void seekUpdation() {
        if (f.exists()) {
            if (mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                // A new listener replaces the old one on every tick. A drag seeks only while the
                // player is playing, so dragging during a pause moves just the bar.
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser && mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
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
        } else {seek_bar.setProgress(0);}
    }

    //    ///////////////////////////////////////
    // اکشن های دکمه دانلود فایل صوتی
    private void initViews() {
        // Only the download button is looked up here; play and pause are wired in onCreate and
        // again in getInit.
        downloadMp3 = (ImageButton)findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
       downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listeners are attached again on every click; setting the same listener again changes
        // nothing.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as downloaded here, whatever its size. The length check
                // happens only in getInit.
                if(f.exists()){
                    Toast.makeText(this,R.string.download_completed,Toast.LENGTH_SHORT).show();
                    dialog_button =true;
                }
                else {
                    // The server choice needs both a connection and dialog_button. At the end of
                    // this branch dialog_button is set back to true in every case, including after
                    // the stop button cleared it.
                    if (isConnectingToInternet() && dialog_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder adb = new AlertDialog.Builder(this);
                        adb.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        adb.setTitle("توجه");
                        adb.setCancelable(true);
                        adb.setIcon(R.drawable.dss);
                        // Each server button starts its own download task, then builds a
                        // determinate 0–100 progress dialog that back or an outside touch cannot
                        // dismiss; its only button is stop. pDialog is assigned in this handler
                        // before any progress update, which is posted to the UI thread, can read
                        // it.
                        adb.setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class13.mp3");

                            if (on_pouse) {
                                pDialog = new ProgressDialog(Subject_13.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                // The fixed label replaces the numeric count that a horizontal
                                // ProgressDialog normally shows next to the percent.
                                pDialog.setProgressNumberFormat("13.5مگابایت");
                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Stop finishes this instance, clears both flags so the
                                        // copy loop ends after its current chunk and onPostExecute
                                        // returns early, deletes what was written and relaunches
                                        // this page with the same intent.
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
                                pDialog.show();}
                               }
                        });
                        adb.setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same flow as the first server with a different address, and the
                                // same stop handling.
                                new DownloadFileFromURL().execute("http://simurghhuma.parsaspace.com/class13.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_13.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("13.5مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                        pDialog.show();}
                               }
                        });
                        // With the dialog open, nothing downloads until a server button is chosen.
                        // Cancelling it leaves the file absent.
                        AlertDialog ad = adb.create();
                        ad.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button =true;
                }
                break;
            case R.id.play_button:
                try {
                    // Playback starts only when focus is granted. If focus is denied or the file
                    // is missing, the download hint shows.
                    boolean audioFocusObtained = requestAudioFocusForMyApp(this);
                    if (f.exists() &&audioFocusObtained) {
                     // The first play on this page builds a fresh player and releases the one
                     // getInit made. After that, play just calls start on the same player.
                     if (play_file) {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران"+"/"+ "حقوق مهندسی" + "/lesson13.mp3"));
                        seek_bar.setMax(mediaPlayer.getDuration());
                        play_file = false;
                          }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was enabled one line above, so this branch runs whenever the
                        // file exists.
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Duration as minutes and zero-padded seconds. Example: 754,000 ms
                            // gives 12 minutes and 754 − 720 = 34 seconds, shown as "12:34 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
                            ));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Within 100 ms UpdateSongTime overwrites tx1 with its own "<<" format
                            // and keeps it current.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    }
                    else {Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();}
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pause_button:
                // Pause needs a live, playing player. Otherwise, including when the player is
                // already paused, the download hint shows.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second loop stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // With play_file false, the next play resumes this player rather than building
                    // a new one.
                    play_file = false;
                    play_button_1 = false;
                    // Pause is disabled until the next play enables it again.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
    ///////////////////تست آنلاین بودن/////////////////////

    private boolean isConnectingToInternet() {
        // Reports only whether an active network is connected, not whether either server answers.
        ConnectivityManager connectivityMannager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkinfo = connectivityMannager.getActiveNetworkInfo();
        return activeNetworkinfo != null && activeNetworkinfo.isConnected();

    }

    /**
     * Seeks on user drags whenever the file exists, unlike the listener in seekUpdation, which
     * also requires the player to be playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        {
            if (fromUser && f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);

            }
        }

    }

    //     KEEP SCREEN ON AND OFF
    @Override
    public void onDestroy() {
        // This releases the wake lock acquired in onCreate, if its timeout has not already.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The same listener instance is unregistered with LISTEN_NONE, so call events stop
        // reaching this destroyed activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending run and UpdateSongTime post, so no loop touches the
        // player after it is released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Passing null matches the null listener given to requestAudioFocus, so this abandons that
        // same request.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // onPause released the lock, so it is taken again here with a fresh 20-minute timeout.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 is set by play and cleared by pause. While it is set, every resume
        // restarts playback and restarts the 100 ms loop directly.
        if (play_button_1) {
            if(!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();}
        }
    }

    @Override
    protected void onPause() {
        // The bar resets on every pause; while playing, the loops move it back to the real
        // position.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

            // Leaving through a navigation button or menu item while playback is on stops the
            // player and finishes this page. Leaving in other ways, such as to the home screen,
            // keeps the player going.
            if(!power_button_1) {
                if (play_button_1 && change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        power_button_1 = false;}


    @Override
    public void onBackPressed() {
        // Back always opens SeasonOne with the EXIT extra and finishes this page. The branches
        // differ only in that a playing player is stopped first.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        finish();
        if (f.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
                finish();
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        }
    }


    // Send email
    protected void sendEmail() {
        // setType after setData clears the mailto: data, so apps are matched by the rfc822 type
        // alone. The recipient list holds one blank entry for the user to replace.
        Log.i("Send email","لطفاً آدرس ایمیل را وارد نمایید.");
        String[] ss = new String[]{" "};
        Intent in = new Intent(Intent.ACTION_SEND);
        in.setData(Uri.parse("mailto:"));
        in.setType("message/rfc822");
        in.putExtra(Intent.EXTRA_EMAIL, ss);
        in.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        in.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 13 \n (بخش اول) \n *نحوه گزارش نویسی فونداسیون \n *مغایرت های ابعاد موجود زمین با نقشه ها و پروانه \n *آثار گزارشات خارج از موعد و نحوه بیان آزمایشات در گزارشات)  \n وب سایت آقای مهندس حسین کریمی http://lecturer.example و \n لینک دانلود فایل جلسه 13  http://s9.picofile.com/d/8348692268/b3b1cefb-f557-46ea-b5c1-9257c7d68311/lesson13.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            // The chooser starts first and this page then finishes; if no app can take the intent,
            // the exception skips finish and only the toast shows.
            startActivity(Intent.createChooser(in, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    //Send SMS
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent in = new Intent(Intent.ACTION_VIEW);
        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        in.setType("vnd.android-dir/mms-sms");
        in.setData(Uri.parse("smsto:"));
        // An empty address leaves the recipient for the user, and sms_body fills in the message
        // text.
        in.putExtra("address", "");
        in.putExtra("sms_body", "نرم افزار Huma (جلسه13) \n فایل صوتی https://b2n.ir/audio13 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(in);
            // Finishing right after starting the messaging app means the user returns to the
            // previous screen, not to this lesson.
            finish();

            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    ////////منو    ////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except the store link raises change_page_button, so a playing lesson stops
        // when the new screen pauses this one. The exit item opens the home screen, which pauses
        // this page in the same way.
        switch(item.getItemId()){
            case R.id.about_us:
                change_page_button =true;
                Intent a = new Intent(this, About_us.class);
                startActivity(a);
                return true;
            case R.id.stt:
                change_page_button =true;
                Intent intent1 = new Intent(this, Courses_main_page.class);
                startActivity(intent1);
                return true;
            case R.id.contact:
                change_page_button =true;
                Intent intent2 = new Intent(this, Contact.class);
                startActivity(intent2);
                return true;
            case R.id.itemSearch:
                change_page_button =true;
                Intent intent3 = new Intent(this, Search.class);
                startActivity(intent3);
                return true;
            case R.id.question:
                change_page_button =true;
                Intent intent4 = new Intent(this, Porsesh.class);
                startActivity(intent4);
                return true;
            case R.id.exit:
                change_page_button =true;
                Intent intent5 = new Intent(Intent.ACTION_MAIN);
                intent5.addCategory(Intent.CATEGORY_HOME);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent5);
                return true;
            case R.id.idea_1:
                // The market: URI opens an installed store app. Without one,
                // ActivityNotFoundException leads to the web store page for the same package id.
                Uri uri1 = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent  intent6 = new Intent(Intent.ACTION_VIEW, uri1);
                intent6.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent6);
                } catch (ActivityNotFoundException e) {
                    // if GooglePlay was not installed:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //Change font
    @Override
    protected void attachBaseContext(Context newBase) {
        // Every view inflated for this activity passes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with no focus listener, so this page is not told
     * when another app takes focus. Only a granted result lets play start.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    //    دانلود فایل صوتی
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * The base call runs only while neither stop flag is cleared; nothing else is prepared
         * here.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();}


        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and again by the copy loop for
                // each chunk.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength returns -1 when the server sends no length, which disables
                    // the progress updates and the completeness check below.
                    int lengthOfFile = conection.getContentLength();
                    // url.openStream makes a second request separate from conection, whose only
                    // use here is to read the length.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // The same path as f, so a finished download is what getInit and play read.
                    output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران"+"/"+ "حقوق مهندسی" + "/lesson13.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lengthOfFile > 0) {
                            // The percentage uses long arithmetic. Example: 6,750,000 bytes of
                            // 13,500,000 gives 675,000,000 / 13,500,000 = 50. An int product would
                            // overflow past about 21 MB.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        // With an unknown length (-1), any end of the stream counts as complete. A
                        // loop stopped by the flags leaves total short of the length, so the
                        // method returns null.
                        return f_url[0];
                    }

                }
            } catch (Exception e) {
                // Any failure, whether network, file or parse, ends up here. The task then returns
                // null, and onPostExecute deletes the file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // On the success path the streams are closed a second time here. This block
                // matters when an exception skips the closes above.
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
         * Runs on the UI thread with the string built in doInBackground. Updates after a stop are
         * ignored, so the cancelled dialog is left alone.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A download counts as complete only if the task returned its URL. Otherwise the
            // dialog is closed and whatever was written to the mp3 path is deleted, so a partial
            // file never stays behind to be played.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_13.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else  { pDialog.dismiss();
                // Only a file that exists is deleted, so a request that failed before
                // FileOutputStream created anything skips the delete.
                if(f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_13.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }


       }

    }
    ////////////////////////////////////
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * mkdirs creates the parent folder and the lesson folder beneath it in one call. An existing
     * folder is left as it is.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران"+"/"+ "حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
      }

    /////////////////////////////////////////////////////////
    private void DataSlider() {

         // Each call clears the slider before adding, so toggling the switch never stacks slides.
         if (slider_change) {
             //////////////////////////////////
             sliderLayout.removeAllSliders();
             TextSliderView textSliderView1 = new TextSliderView(this);
             TextSliderView textSliderView2 = new TextSliderView(this);
             TextSliderView textSliderView3 = new TextSliderView(this);
             TextSliderView textSliderView4 = new TextSliderView(this);
             TextSliderView textSliderView5 = new TextSliderView(this);
             TextSliderView textSliderView6 = new TextSliderView(this);
             textSliderView1.image("http://s9.picofile.com/file/8342867234/w66.jpg");
             textSliderView2.image("http://s8.picofile.com/file/8342867292/w67.jpg");
             textSliderView3.image("http://s9.picofile.com/file/8342867334/w68.jpg");
             textSliderView4.image("http://s9.picofile.com/file/8342867392/w69.jpg");
             textSliderView5.image("http://s9.picofile.com/file/8342867476/w70.jpg");
             textSliderView6.image("http://s8.picofile.com/file/8342909042/w82.jpg");
             sliderLayout.addSlider(textSliderView1);
             sliderLayout.addSlider(textSliderView2);
             sliderLayout.addSlider(textSliderView3);
             sliderLayout.addSlider(textSliderView4);
             sliderLayout.addSlider(textSliderView5);
             sliderLayout.addSlider(textSliderView6);
             // Six slides change every 4000 ms; the single local slide below uses 40000 ms.
             sliderLayout.setDuration(4000);
             ////////////////////////////////
             } else {
             sliderLayout.removeAllSliders();
             TextSliderView textSliderView2 = new TextSliderView(this);
             textSliderView2.image(R.drawable.slider);
             sliderLayout.addSlider(textSliderView2);
             sliderLayout.setDuration(40000);
         }

     }


    // check android 6 permission for setting value

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The answers are told apart by request code; codes not listed fall through with nothing
        // done.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 2909 is only logged. A grant under EXTERNAL_STORAGE_REQUEST_CODE prepares the
        // lesson folder.
        switch (requestCode) {
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {

                    Log.e("Permission", "Denied");

                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be granted. They follow the request order, write first and
                // then read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

}
