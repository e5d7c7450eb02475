/*
 * Shows lesson 147 as one screen: styled text blocks, two image sliders, a player for the lesson's
 * MP3 kept at a fixed external-storage path, and buttons that download that MP3 or an archive,
 * share links and move to other screens. The audio path is shared through the File f:
 * DownloadFileFromURL writes it on a background thread while a progress dialog shows percentages,
 * getInit and the play button read it, and stopped or incomplete downloads delete it. Playback
 * state lives in mediaPlayer, startTime, finalTime and several boolean flags, which click
 * handlers, the phone-call listener, two self-rescheduling runnables on seekHandler and the
 * lifecycle callbacks all read and write. The first play press rebuilds the player, onPause stops
 * it and closes the page when the user left through a navigation control, and onDestroy cancels
 * pending ticks before releasing the player.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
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

public class Subject_147 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null until getInit finds a complete file or the first play press creates one. Released in
     * onDestroy, and released and replaced on that first play press.
     */
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    private TextView tx1,tx2;
    /**
     * Playback positions in milliseconds. startTime is refreshed by each UpdateSongTime tick and
     * moved by the ±5 s buttons. finalTime is set only when play is pressed, so it stays 0 before
     * the first play.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Jump sizes in milliseconds used by the forward and back buttons.
     */
    private  int forwardTime = 5000; // 5 seconds
    private  int backwardTime = 5000; // 5 seconds
    ImageButton play_button,pause_button;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    Button save_button, zip_button,screen_off;
    ImageButton back_button,share_button,sms_button,GoToNewActivity,razavi,instagram
            ,forw,backb;
    Animation scale;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    Button downloadPdf, downloadVideo;
    int quantity = 0;
    ImageButton downloadMp3;
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    boolean isPlaying = false;
   /**
    * Both are read by the download worker thread inside its read loop and written on the UI thread
    * by the Stop button. volatile makes that write visible to the loop, which then ends between
    * chunks.
    */
   volatile boolean dialog_1 = true,calling_button= true;
   /**
    * play_button_1 turns true after the first start and gates the call listener, onResume and
    * onPause. change_page_button marks that the user left through a link, menu or navigation
    * button, so onPause stops playback. play_file stays true until the first play press has
    * rebuilt the player.
    */
   boolean dialog_button=true,play_button_1 =false,power_button=true
            ,change_page_button=false,power_button_1=false,play_file=true,on_pouse = false;
    /**
     * Selects which set DataSlider builds: six remote images when true, one bundled drawable when
     * false.
     */
    boolean slider_change = false;
    /**
     * Timed dim-screen lock. Acquired in onCreate and onResume, released in onPause and onDestroy,
     * each behind an isHeld check.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy.
     */
    PhoneStateListener phoneStateListener;

    // Ask for external Storage permission read/write
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;


    /**
     * Built while the activity is constructed on the main thread, so both runnables posted to it
     * run on the main thread and may touch views.
     */
    Handler seekHandler = new Handler();


    public static int oneTimeOnly = 0;
    /**
     * Resolved when the activity object is constructed, before onCreate or any permission result.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename= "lesson147.mp3";
    /**
     * The single location of the downloaded MP3. The same folder and file name also appear as
     * literal strings in getInit, the play case, doInBackground and createDirectory, so a rename
     * must change all of them together.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when this activity instance is constructed. Later writes or deletes of the file do
     * not update it, so getInit compares against the size the file had at that moment.
     */
    long length = f.length(); // for checking that file downloaded complettly or not

    String filename1= "lesson147.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    /**
     * Seek bar refresh at one-second steps. seekUpdation posts this runnable again after 1000 ms
     * while playing, and this runnable calls seekUpdation, so the pair keeps rescheduling until
     * the player stops or the file is gone.
     */
    Runnable run = new Runnable() {

        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Faster loop that updates the elapsed label and the seek bar every 100 ms. It posts itself
     * again only while playing, so a pause ends it, and play or onResume must start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {

        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            // Read on every tick, including the last one, so startTime is current for the ±5 s
            // buttons even after playback stops.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Example: 75,500 ms gives 1 minute and 75 − 60 = 15 seconds, printed as "<<
                // 1:15". This "<<" form replaces the "m:ss >>" text the play button first writes.
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int)startTime);
                // Only reached while playing, so the loop ends by itself once the player pauses or
                // stops.
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId", "InvalidWakeLockTag", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_147);

        // Call for allowing permission read/write
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

            // Create folder
            createDirectory();

        } else {
            // Open dialog for allowing permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }


        //Check you are already have the permission or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Repeats the write check above. When write access is missing, a second request goes
            // out under code 2909, and onRequestPermissionsResult only logs the result of that
            // request.
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            //If you have not then Request Permission
            if (!settingsCanWrite) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Every visit writes key_147 = 1 and class_num = 147 to the "Read_lessons" file. apply()
        // stores them asynchronously.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_147", 1);
        editor.putInt("class_num", 147);
        editor.apply();

        final ImageButton favor_1;
        favor_1 = (ImageButton) this.findViewById(R.id.favor_1);
        // Toggles fav_147 between 0 and 1 and swaps the icon to match. A missing key counts as 0,
        // so the first tap marks the lesson as a favourite.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_147",0)==0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_147",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_147",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any positive stored value shows the filled icon when the page opens.
        if(pref.getInt("fav_147",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses playback when a call rings or goes off-hook, but only after this screen has
        // started the player. Nothing here resumes it. A call pause leaves the pause button
        // enabled, so onResume's restart condition still applies afterwards.
        phoneStateListener = new PhoneStateListener(){


            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // play_button_1 is set only after mediaPlayer.start(), so the short-circuit
                    // keeps a null player from being touched before the first play.
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService (Context.POWER_SERVICE);
        // The lock dims the screen instead of letting it turn off. The timed acquire below drops
        // the lock by itself after 20 × 60 × 1000 = 1,200,000 ms.
        mWakeLock = pm.newWakeLock (PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Keep the screen on for 20 minutes
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        // Assign variable
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram = (ImageButton) findViewById(R.id.instagram);
        // Each outside link sets change_page_button before leaving. onPause then sees the flag
        // and, if playback has started, stops it and closes this page.
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });

        // The archive goes through the system DownloadManager. The system performs the transfer
        // outside this activity and shows a notification when it finishes.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The archive is saved under Downloads by DownloadManager, so that is where it is
                // looked for.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.147.rar").exists()){
                    Toast.makeText(Subject_147.this, R.string.download_completed_1 , Toast.LENGTH_SHORT).show();
                }
                else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri Download_Uri = Uri.parse("http://files.example/zips/lesson147.rar");
                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.147.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The request id returned by enqueue is not kept. Completion is noticed
                        // only by the file existing on a later tap.
                        downloadManager.enqueue(request);

                    }
                    else {
                        Toast.makeText(Subject_147.this, R.string.download_Net , Toast.LENGTH_SHORT).show();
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

        Hash_file_maps = new HashMap<String, String>();

        sliderLayout = findViewById(R.id.slider1);

        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        // The three whitespace keys are distinct, so all three images are kept, and their blank
        // descriptions show as empty captions. HashMap does not keep insertion order, so the
        // slides may appear in any order.
        Hash_file_maps.put( "", "http://s8.picofile.com/file/8347577442/class147_1.jpg");
        Hash_file_maps.put( " ", "http://s9.picofile.com/file/8347577450/class147_2.jpg");
        Hash_file_maps.put( "  ", "http://s9.picofile.com/file/8347577484/class147_3.jpg");

        for ( String name : Hash_file_maps.keySet() )
        {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            textSliderView.bundle(new Bundle());
            // Stores the map key in the slide's bundle under "extra".
            textSliderView.getBundle().putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // This slider does not cycle automatically; it changes only when swiped.
        sliderLayout.stopAutoCycle();

        //slider_2
        sliderLayout = findViewById(R.id.slider);
        // sliderLayout now refers to the second slider. From here on, DataSlider, the switch and
        // onBackPressed all act on that slider, not on slider1.
        DataSlider();

        //Switch 1
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each branch clears the slides and rebuilds them for the new flag. Example: turning the
        // switch on first rebuilds the single-drawable set, then clears it, sets slider_change to
        // true, and builds six remote images with a 4000 ms duration.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                DataSlider();

                if (isChecked){
                    Toast.makeText(Subject_147.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }
                else {
                    Toast.makeText(Subject_147.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Jumps only when the target stays within the duration. Example: startTime 118,000 and
        // finalTime 120,000 give 123,000 > 120,000, so the error toast shows. Before the first
        // play finalTime is 0, so every press shows the error.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

         // Needs a target strictly above 0. At startTime 5,000 the target 0 is rejected, while at
         // 5,001 playback moves to 1 ms.
         backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = (ImageButton)   findViewById(R.id.next_button);
        // finish() does not run onPause synchronously, so setting change_page_button after it
        // still takes effect when onPause runs. The flags make the next lesson the only activity
        // in a new task.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0)
            {
                Intent j = new Intent( Subject_147.this, Subject_148.class) ;
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });

        // The same field is reused for each navigation button. After onCreate it refers to the
        // last button found, inter_button.
        GoToNewActivity = (ImageButton)   findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0)
            {
                Intent j = new Intent( Subject_147.this, Subject_146.class) ;
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });

        GoToNewActivity = (ImageButton)   findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0)
            {
                change_page_button=true;
                Intent j = new Intent( Subject_147.this, MainActivity.class) ;
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton)   findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0)
            {
                change_page_button=true;
                Intent j = new Intent( Subject_147.this, ThirdMainActivity.class) ;
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which uses downloadMp3. getInit finds the seek
        // bar and time labels, and may create the player from an existing file.
        initViews();
        setListeners();
        RunAnimation();
        getInit();


        // Asset names must match the bundled font files exactly, or createFromAsset throws while
        // the page is being built.
        Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/B Titr Bold_Sanobar.ttf"); //Titr

        Typeface tf2 = Typeface.createFromAsset(getAssets(),
                "fonts/B Lotus Bold_Sanobar.ttf"); //Lotus

        TextView txtt1 =(TextView)findViewById(R.id.txt1);
        txtt1.setTypeface(tf2);

        TextView txt2 =(TextView)findViewById(R.id.txt2);
        txt2.setTypeface(tf);

        // txtJustify is reassigned for each justified block, so after onCreate it refers to txt16.
        // Each block gets 24 sp text and the same line spacing, with the two fonts alternating.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_147_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_147_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_147_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_147_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        TextView txt7 =(TextView)findViewById(R.id.txt7);
        txt7.setTypeface(tf);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_147_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_147_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_147_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_147_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_147_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_147_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_147_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt15);
        txtJustify.setText(getString(R.string.class_147_14));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt16);
        txtJustify.setText(getString(R.string.class_147_15));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);

        TextView txtF1 =(TextView)findViewById(R.id.txtF1);
        txtF1.setTypeface(tf);

        TextView txtF2 =(TextView)findViewById(R.id.txtF2);
        txtF2.setTypeface(tf);

        TextView txtF3 =(TextView)findViewById(R.id.txtF3);
        txtF3.setTypeface(tf);

        TextView start =(TextView)findViewById(R.id.start);
        start.setTypeface(tf);

        TextView end =(TextView)findViewById(R.id.end);
        end.setTypeface(tf);

        //For tx21
        Typeface tf21 = Typeface.createFromAsset(getAssets(),
                "fonts/B Morvarid_Sanobar.ttf");
        // The same view is blinked by RunAnimation.
        TextView txtt21 =(TextView)findViewById(R.id.txtt1);
        txtt21.setTypeface(tf21);

    }

    /**
     * Blinks the txtt1 heading and rotates the four navigation buttons. A single rotate Animation
     * object is started on all four buttons, so they share its timing. clearAnimation and reset
     * restart any animation already running.
     */
    private void RunAnimation(){
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();

        TextView txtT1 = (TextView) findViewById(R.id.txtt1);
        txtT1.clearAnimation();

        txtT1.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);

        b.reset();

        ImageButton GoToNewActivity = (ImageButton)   findViewById(R.id.next_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(b);

        ImageButton GoToNewActivity2 = (ImageButton)   findViewById(R.id.inter_button);
        GoToNewActivity2.clearAnimation();
        GoToNewActivity2.startAnimation(b);

        ImageButton GoToHomeActivity = (ImageButton)   findViewById(R.id.home_button);
        GoToHomeActivity.clearAnimation();
        GoToHomeActivity.startAnimation(b);

        ImageButton GoToNewActivity3 = (ImageButton)   findViewById(R.id.back_button);
        GoToNewActivity3.clearAnimation();
        GoToNewActivity3.startAnimation(b);


    }


    /**
     * Locates the time labels and seek bar, tints them, and attaches the play and pause listeners.
     * A player is created only for a file judged complete.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // The progress track is multiplied by the app colour, and the thumb is drawn solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button  = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button  = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // Only a file whose size, read when the activity object was built, is exactly 22932369
        // bytes gets a player. A file of any other size is deleted on opening the page, and an
        // absent file makes delete do nothing.
        if (f.exists() && length==22932369) // For checking that file downloaded complettly or not
        {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson147.mp3"));
            // The maximum is the duration in milliseconds, so seek bar progress and player
            // positions share units.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else
        {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();

        }
    }

    /**
     * While playing, shows the current position, schedules run for one second later, and installs
     * a drag listener. Otherwise it shows the paused position, or 0 when there is no player,
     * without rescheduling.
     */
    public void seekUpdation()
    {
        if(f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A new listener is installed on every tick with the same behaviour. Drags move
            // playback only while the player is playing, so dragging while paused leaves the
            // position unchanged.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    if (b && mediaPlayer.isPlaying()){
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
        }else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {

        downloadMp3 = findViewById(R.id.downloadMp3);

    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);

    }

    @Override
    public void onClick (View v){

        play_button.setOnClickListener(this);

        pause_button.setOnClickListener(this);


        switch (v.getId()) {

            // Offers the MP3 download unless a file already exists at f. Only existence is checked
            // here, so any file at f, whatever its size, counts as finished.
            case R.id.downloadMp3:
                 downloadMp3.setEnabled(true);

                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button= true;
                }
                else {
                     // for determine internet connection
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Delete LowFile size
                        f.delete();
                        // Set before the dialog is shown so that either server button builds and
                        // shows the progress dialog.
                        on_pouse = true;
                        dialog_button= true;
                        // Before downloading file piratefilter must be closed
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, final int id) {

                                                // execute starts the download on a worker thread.
                                                // onProgressUpdate is posted back to this main
                                                // thread and cannot run before this handler returns,
                                                // so pDialog is always assigned before the first
                                                // progress update uses it.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class147.mp3");
                                                if(on_pouse){
                                                    pDialog = new ProgressDialog(Subject_147.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A string with no placeholders replaces the default
                                                    // byte counts, so the fixed size text is shown
                                                    // instead of running numbers.
                                                    pDialog.setProgressNumberFormat("22.3مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // Matches the 0–100 percentages that doInBackground
                                                    // publishes.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The Stop button clears the flags shared with the
                                                            // worker, removes the partial file and restarts this
                                                            // page from its own intent. The new instance starts
                                                            // with fresh fields, so its flags are true again.
                                                            // The old worker ends its loop, and its
                                                            // onPostExecute returns early.
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete(); // for deleting lowfile size
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // The dialog can only be closed by Stop or by the
                                                    // download finishing.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }

                                        }
                                        )
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // Same flow as the first server, with a different
                                                // source URL.
                                                new DownloadFileFromURL().execute("http://media.example/class147.mp3");
                                                if(on_pouse){
                                                    pDialog = new ProgressDialog(Subject_147.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("22.3مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete(); // for deleting lowfile size
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }


                                    }
                        });
                        // The choice dialog is cancelable, so dismissing it starts no download.
                        final AlertDialog alert = builder.create();
                        alert.show();


                    }
                   else
                    {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }

                    dialog_button= true;
                    break;
                }

                break;

            case R.id.play_button:
                try {

                    // A null listener means this screen gets no callback if another app later
                    // takes focus.
                    boolean requestAudioFocusResult = requestAudioFocusForMyApp(this);



                    if (f.exists() && requestAudioFocusResult ) {
                        // Only the first press rebuilds the player, releasing any player getInit
                        // made. Later presses resume the same player, which keeps its position
                        // after a pause.
                        if(play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson147.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                    mediaPlayer.start();
                    // Starts the one-second seek bar loop, and sets the flag that the call
                    // listener, onResume and onPause check.
                    seekUpdation();
                    play_button_1 = true;

                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {

                            // finalTime is set only here, so the forward jump has a real limit
                            // only after a play press.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Example: 1,432,000 ms gives 23 minutes and 1432 − 1380 = 52 seconds,
                            // printed as "23:52 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            // Example: 125,000 ms gives 2 minutes, and 125 - 120 = 5 seconds,
                            // which prints as "2:05 >>". Seconds are zero-padded.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime);
                            // The first tick of this loop 100 ms later rewrites tx1 in the "<<
                            // m:ss" form.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            // onResume reads this enabled state to decide whether to restart
                            // playback.
                            pause_button.setEnabled(true);
                        }
                        break;
                    } else {
                        // Shown when the file is missing or audio focus was refused.
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }


            // Pauses the player, cancels the one-second loop, and refreshes the seek bar once;
            // seekUpdation does not reschedule because the player is no longer playing. The 100 ms
            // loop stops at its next tick for the same reason.
            case R.id.pause_button:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;

                    // A disabled pause button tells onResume not to restart this player.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }
                else
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * True when the system reports a connected default network; null network info means no
     * network. It does not test whether the download servers can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = mgr.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if (fromUser && f.exists())
        {
            // progress is in milliseconds, because the seek bar maximum is the duration.
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    /**
     * Teardown order matters: both runnables are removed before the player is released, so no
     * pending tick calls into a released MediaPlayer.
     */
    @Override
    public void onDestroy()
    {
        // The timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        // Null when no complete file was found and play was never pressed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Matches the null listener used when focus was requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that coming back from an outside app does not make the next onPause stop
        // playback.
        change_page_button=false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 becomes true only after mediaPlayer.start(), so mediaPlayer is not null
        // once this check passes. Because of short-circuiting, mediaPlayer is never dereferenced
        // before a play. A player the pause button paused (pause button disabled) stays paused.
        if(play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying() ){
            mediaPlayer.start();
            // One direct call restarts the 100 ms loop, which then keeps posting itself.
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {

        // Resets the bar on every pause. While playback continues, the next UpdateSongTime tick
        // restores it.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Playback stops only when the user left through a control that set change_page_button
        // after playback had started. A plain screen-off or task switch leaves the audio playing.
        // power_button_1 is cleared on every pause.
        if(!power_button_1 && play_button_1 && change_page_button)
        {
            mediaPlayer.stop();
            //This closes the activity to avoid playing extra sound in background
            finish();
        }
        power_button_1 = false;

    }

    /**
     * Downloads one URL into the lesson MP3 path. Progress is passed as percentage strings, and
     * the result is the URL when the whole file arrived, or null otherwise. As an inner class it
     * reads the activity's flags, f and pDialog directly.
     */
    class DownloadFileFromURL extends AsyncTask<String,String,String>{

        @Override
        protected void onPreExecute() {
            // Does no setup of its own; the progress dialog is built by the server buttons.
            if(dialog_1 && calling_button ){
                super.onPreExecute();

            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try{
                // A task that starts after Stop does nothing and returns null.
                if(dialog_1 && calling_button ) {
                    URL url = new URL(f_url[0]);
                    // connect() is used only to read the reported length, which is −1 when the
                    // server sends none. url.openStream() opens a separate connection for the
                    // body, so the length and the bytes come from two requests.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a typical 0-100% progress bar
                    int lengthOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream

                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson147.mp3");

                    // Reads up to 1024 bytes per chunk. The output path above needs the lesson
                    // folder from createDirectory; without it FileOutputStream throws, the error
                    // is logged, and the task returns null.
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;

                    // The loop writes each chunk to the same path that f points to, so a partial
                    // file exists on disk while the download runs. If the connection drops, the
                    // exception is logged and onPostExecute deletes that partial file. The Stop
                    // button's flags end the loop between chunks.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // total is a long, so total * 100 below cannot overflow. With an int,
                        // 22,000,000 * 100 = 2.2 billion would exceed the int maximum of
                        // 2,147,483,647.
                        total += count;
                        // publishing the progress.... (only with a reported length)
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
                            // Example: 11,466,000 of 22,932,369 bytes gives 1,146,600,000 /
                            // 22,932,369 = 49.99, truncated to 49.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // The finally block closes both streams again; a second close of these streams
                    // has no effect.
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        // A loop cut short by Stop leaves total below the reported length and
                        // falls through to null.
                        return f_url[0];
                    }
                }
                } catch (Exception e) {
                    // Any failure, such as a bad URL, a refused connection or a write error, ends
                    // here and the method returns null.
                    Log.e("Error: ", "" + e.getMessage());
                } finally {
                    try {
                        // Closes whatever was opened when an exception left the streams open.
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


        /**
         * Runs on the main thread for each chunk. Updates are skipped once Stop has cleared the
         * flags.
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if(dialog_1 && calling_button ) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A download stopped by the Stop button was already cleaned up there.
            if(!dialog_1 || !calling_button)
            {
                return;
            }
            // Only a download whose whole file arrived counts as finished. Otherwise the file at f
            // is removed, so getInit and the play button never see a truncated mp3.
            if(s != null)
            {
                // The dialog is dismissed on both outcomes before the result toast.
                pDialog.dismiss();
                Toast.makeText(Subject_147.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else
            {
                pDialog.dismiss();
                if(f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_147.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Replaces the default back behaviour with a jump to SeasonFour carrying EXIT = true. Both
     * branches send the same intent and differ only in stopping the player first. This activity is
     * not finished here; onPause sees change_page_button and, if playback had started, finishes
     * it.
     */
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        // Stops the second slider's cycling and input before the page is left.
        sliderLayout.setEnabled(false);
        change_page_button=true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
            Intent s = new Intent(getApplicationContext(), SeasonFour.class);
            s.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            s.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            s.putExtra("EXIT", true);
            startActivity(s);
        }
        else
        {
            Intent s = new Intent(getApplicationContext(), SeasonFour.class);
            s.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            s.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            s.putExtra("EXIT", true);
            startActivity(s);
        }
    }

    /**
     * The recipient list holds one blank address. setType after setData clears the mailto data, so
     * the chooser matches apps by the message/rfc822 type. The body carries the lesson topics and
     * download links.
     */
    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = { " " };

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 147 \n" +
                        "*معرفی کتاب (مهندس ناظر خبره) \n" +
                        " *بررسی آثار حقوقی و انتظامی تائید فرمهای پیش فروش آپارتمانها توسط مهندسین ناظر \n" +
                        " *مسئولیت ناظرین درخصوص عدم رعایت درز انقطاع \n" +
                        " *توضیحی پیرامون جلسه ۱۱۹ \n" +
                        " *نحوه گزارش دادن ناظر در خصوص آویز گرفتن از تیرچه برای سقف کاذب \n" +
                        " *بازخوانی یک پرونده مربوط به مرگ ناشی از کوتاه بودن جانپناه پشت بام \n" +
                        " *بازخوانی یک پرونده درخصوص گذاشتن برگه استحکام در روستا \n" +
                        " *توضیح پیرامون نحوه رضایت گرفتن از اولیادم کارگران افغانی بدون پروانه کار ، درصورت فوت)  \n" +
                        " وب سایت آقای مهندس نمونه http://lecturer.example و \n"
                + " لینک دانلود فایل جلسه 147 " + " http://s8.picofile.com/d/8348806784/7c5820d1-41e8-44f5-9bdb-bbf7730f9101/lesson147.rar و " + "\n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/lecturepack1 و \n لینک نرم افزار https://b2n.ir/huma ");

        try {
            // This page closes right after the chooser opens. The share button already set
            // change_page_button, so onPause stops any playback.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException e) {

            // Shown when no app can take the intent.
            Toast.makeText(this, "There is no email client installed.",Toast.LENGTH_SHORT).show();
           }

        }
    /**
     * setData after setType clears the type, so the intent resolves on the smsto: URI alone. The
     * body is prefilled, and the address is left empty.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");  Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه147) \n فایل صوتی https://b2n.ir/audio147 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            // As with email, the page closes after handing off, and the caller's flag makes
            // onPause stop playback.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException a) { Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            // Does not set change_page_button, so opening the store leaves playback running. The
            // flags open the store page as its own document task.
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Open the store page, falling back to the web page when no store app is installed
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Web fallback used when no app handles the market: URI.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;


            // Each remaining item sets change_page_button before leaving, so onPause stops
            // playback and closes this page.
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_147.this, Courses_main_page.class));
                break;

            case R.id.exit:
                change_page_button = true;
                // Goes to the home screen rather than closing the app's tasks.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case R.id.contact:


                change_page_button = true;
                startActivity(new Intent(Subject_147.this, Contact.class));
                break;

            case R.id.question:


                change_page_button = true;
                startActivity(new Intent(Subject_147.this, Porsesh.class));
                break;
            case R.id.about_us:

                change_page_button = true;
                startActivity(new Intent(Subject_147.this, About_us.class));
                break;

            case R.id.itemSearch:

                change_page_button = true;
                startActivity(new Intent(Subject_147.this, Search.class));
                break;



            default:
                return super.onOptionsItemSelected(item);
        }

        // Returning true marks the item as handled so it is not dispatched further.
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Requests lasting focus on the music stream and reports whether it was granted. The play case
     * refuses to start without it.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {


        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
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
     * Called from onDestroy. It uses the same null listener as the request so the two match.
     */
    void releaseAudioFocusForMyApp (final Context context) {

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        am.abandonAudioFocus(null);

    }

    /**
     * Every call clears the current slides first, so repeated calls never stack duplicates.
     * setDuration sets the cycle interval: 4000 ms for the six remote images, 40000 ms for the
     * single bundled drawable.
     */
    private void DataSlider(){
        if(slider_change){
            sliderLayout.removeAllSliders();


            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);


            textSliderView1.image("http://s9.picofile.com/file/8344630968/w837.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344630984/w838.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344631000/w839.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344631026/w840.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8344631034/w841.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8344631050/w842.jpg");


            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);


            sliderLayout.setDuration(4000);

        }else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2909 is only logged here. A grant for EXTERNAL_STORAGE_REQUEST_CODE
        // prepares the lesson folder.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The request asked for write and then read, so both results must be granted. An
                // interrupted request returns an empty array, which the length check catches.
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
     * mkdirs also creates the missing parent folder, and its result is ignored. This folder must
     * match the parent of f and the literal paths used by the player and the download task.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
