/*
 * Shows lesson 58 as a screen of justified text with an image slider and an audio player for the
 * lesson's MP3, which the user first downloads to a fixed folder on external storage. onCreate
 * records the lesson as read in preferences, wires the navigation, sharing and download buttons,
 * and calls getInit, which prepares a MediaPlayer only when the file is present at the expected
 * size. Playback state is shared through flags: play_button_1 marks that the user started audio,
 * change_page_button marks that the user is leaving through one of this screen's actions, and
 * onPause, onResume and the call listener read them to stop, resume or pause the player. Two
 * handler loops keep the seek bar and elapsed-time label in step while audio plays: run with
 * seekUpdation every second, and UpdateSongTime every 100 ms. The MP3 download runs in the inner
 * DownloadFileFromURL task, which reports percentages to a progress dialog built on the UI thread
 * right after the task is started.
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
 * The activity is its own click listener for the play, pause and MP3-download buttons, and onClick
 * dispatches on the view id. All other buttons get anonymous listeners in onCreate.
 */
public class Subject_58 extends AppCompatActivity implements View.OnClickListener{
    int quantity=0;
    ImageButton instagram, razavi,back_button,forw,backb,sms_button,play_button,pause_button,
            downloadMp3,share_button,GoToNewActivity;
    Button screen_off;
    HashMap<String, String> Hash_file_maps;
    TextView txtTwo;
    public static int oneTimeOnly = 0;
    Animation scale;
    /**
     * Playback position and total duration in milliseconds. They are held as doubles and cast to
     * int or long wherever they reach the player or the time formatter. UpdateSongTime refreshes
     * startTime from the player, and the forward and back buttons step it.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step in milliseconds for the forward and back buttons: 5000 ms is the 5 seconds their toasts
     * announce.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1,tx2;
    SeekBar seek_bar;
    private ProgressDialog pDialog;
    JustifiedTextView txtJustify;
    boolean isPlaying = false;
    /**
     * Flags shared by the click handlers, the lifecycle callbacks and the download task. dialog_1
     * and calling_button gate the task's work and its progress updates. dialog_button gates the
     * server dialog. play_button_1 records that playback was started. play_file says a fresh
     * MediaPlayer is still to be created. change_page_button and power_button_1 decide in onPause
     * whether playback stops. on_pouse gates the progress dialog, and slider_change picks the
     * slide set that DataSlider builds.
     */
    volatile boolean dialog_1=true,calling_button=true;
    boolean dialog_button=true,play_button_1=false,
            power_button=true,change_page_button=false,power_button_1=false,play_file=true,
            on_pouse=false,slider_change=false;
    Button  save_button,zip_button,downloadPdf,downloadVideo;
    /**
     * The handler is created on the UI thread when the activity is constructed. Both refresh
     * runnables are posted to it, so their view updates run on the main thread.
     */
    Handler seekHandler = new Handler();
    SliderLayout sliderLayout;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * The MP3 (f) and the archive (g) sit in the same fixed subfolder of external storage. The
     * download task writes to f's path, and getInit and the play case read from it.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson58.mp3";
    File f = new File(root.getPath()+"/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Size of f, read once when the activity object is constructed, before onCreate. File.length()
     * gives 0 when the file is absent, and getInit compares this stored value, not a fresh one.
     */
    long length = f.length();
    String filename1 = "lesson58.rar";
    File g = new File(root.getPath()+"/همای مهندسی ایران/حقوق مهندسی",filename1);
    DownloadManager downloadManager;
    /**
     * Re-entry point of the one-second seek-bar loop. seekUpdation posts this runnable again after
     * 1000 ms while audio plays, and the runnable checks that the file still exists before calling
     * back into it.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()){
                seekUpdation();
            }
        }
    };
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    public static final int progress_bar_type = 0;
    /**
     * Timed wake lock taken in onCreate and again in onResume, and released in onPause and in
     * onDestroy if it is still held.
     */
    protected PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_58);

        // createDirectory runs only when both storage permissions are already granted. Otherwise
        // both are requested together with code 123, and the answer arrives asynchronously in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(Subject_58.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_58.this, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_58.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // Runtime permissions exist from API 23, hence the version guard. When the storage write
        // permission is not held, the two storage permissions are requested again with code
        // 2909, and onRequestPermissionsResult logs the outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},2909);
            }
        }

        // Mark this lesson as read and remember it as the current one
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_58", 1);
        editor.putInt("class_num", 58);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onCreate does not block on storage.
        editor.apply();

        // Each click flips fav_58 between 0 and 1, and the button background follows it: favor
        // when 1, favor_1 when 0. The check reads the shared preferences captured above, so it
        // sees the value written by the previous click.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_58", 0) == 0) {
                    SharedPreferences.Editor favEditor = pref.edit();
                    favEditor.putInt("fav_58", 1);
                    favEditor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor favEditor = pref.edit();
                    favEditor.putInt("fav_58", 0);
                    favEditor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the favorite icon when the screen opens. Any stored value above 0 counts as
        // favorite.
        if (pref.getInt("fav_58", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses playback when a call rings or is answered, but only if the user started audio
        // here (play_button_1) and it is currently playing. In every other case the method returns
        // early and skips the superclass call. Nothing here resumes playback when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if(play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }else{
                        return;
                    }
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK){
                   			 if(play_button_1 && mediaPlayer.isPlaying()) {
                                 mediaPlayer.pause();
               			       }else{
                                 return;
                             }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // getSystemService can return null on a device without telephony, so the call listener is
        // registered only when a manager comes back.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager powerManager =
                (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson is open. The timed
        // acquire of 20 × 60 × 1000 = 1,200,000 ms lets the lock lapse on its own if onDestroy
        // never runs.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"My Tag");
        //20 minutes in milli-seconds
        long wakeLockTime = 20 * 60 * 1000L;
        mWakeLock.acquire(wakeLockTime);

// Make toolbar as our new actionbar
       setSupportActionBar(findViewById(R.id.toolbar));
// setting display options to display custom views
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Each external link and share action sets change_page_button first. If audio was started,
        // the onPause that follows leaving the screen then stops the player and finishes this
        // activity.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                change_page_button=true;
                // Opens the page in whichever installed app or browser handles a view intent for
                // the URI.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.page/"));
                startActivity(intent);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });
        // The archive is fetched by the system DownloadManager, not by DownloadFileFromURL, so no
        // progress dialog appears. A toast replaces the request when the archive already exists
        // where the request saves it, and another toast appears when there is no active
        // connection.
        zip_button=findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.58.rar").exists()){
                    Toast.makeText(Subject_58.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else if (isConnectingToInternet()) {
                    downloadManager=(DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://downloads.example/zips/"+filename1);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The file is saved into the public Downloads folder under its own name. The
                    // notification stays visible after the transfer completes.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.58.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    downloadManager.enqueue(request);
                }else {
                    Toast.makeText(Subject_58.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });


        forw=findViewById(R.id.forward);
        backb=findViewById(R.id.backb);

        // These listeners are registered again in getInit and at the start of every onClick.
        // setOnClickListener replaces the previous listener, so the repeats leave the same handler
        // in place.
        play_button=findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button=findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // slider_change starts false, so this first build shows the single local image.
        DataSlider();

        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch); // initiate Switch
        // DataSlider runs once with the old slider_change value, then again after the flag is
        // updated. Every DataSlider call begins by removing all slides, so only the second call's
        // set remains.
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();


                if (isChecked) {
                    Toast.makeText(Subject_58.this," نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                } else {
                    // The toggle is disabled
                    Toast.makeText(Subject_58.this," عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();


                }
            }



        });


        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // Skips ahead only if the new position stays within the track. With startTime
                    // 10000 and finalTime 12000, the target 15000 exceeds 12000, so the error
                    // toast is shown instead. startTime is the value last refreshed by
                    // UpdateSongTime or by the previous skip.
                    if (((int) startTime + forwardTime) <= finalTime) {
                        startTime = startTime + forwardTime;

                        mediaPlayer.seekTo((int) startTime);

                        Toast.makeText(getApplicationContext(),
                                " ++ 5 ثانیه ",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(),
                                " خطا ",
                                Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps back only when the result stays strictly above 0. From startTime 7000 it
                // seeks to 2000, but from 5000 or less it shows the error toast, so this button
                // never seeks to position 0.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // GoToNewActivity is reused for four navigation buttons, and each lookup replaces the
        // field, which ends up holding inter_button. Each listener stays attached to its own view
        // regardless.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens lesson 59 in a cleared task without keeping it in history, then finishes
                // this screen. change_page_button is set after finish, yet still before the
                // framework delivers onPause, so audio that was started is stopped there.
                Intent intent=new Intent(Subject_58.this, Subject_59.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;


            }
        });

        GoToNewActivity =findViewById (R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the next button, leading to lesson 57.
                Intent intent=new Intent(Subject_58.this, Subject_57.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;

            }
        });

        GoToNewActivity = findViewById (R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag first, then the main screen in a cleared task, then this screen finishes.
                change_page_button=true;
                Intent intent=new Intent(Subject_58.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity =findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern, leading to ThirdMainActivity.
                change_page_button=true;
                Intent intent=new Intent(Subject_58.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // initViews must run before setListeners, which uses the downloadMp3 view it looks up.
        initViews();
        setListeners();
        RunAnimation();

        // getInit binds the seek bar and the time labels that the play handler, seekUpdation and
        // onPause use. It also prepares the MediaPlayer when the file is ready.
        getInit();

        //-------------------------------------------------------------

        Typeface type_sh = Typeface.createFromAsset(    getAssets(),"fonts/B Titr Bold_Sanobar.ttf"   );
        Typeface type_tx = Typeface.createFromAsset(    getAssets(),"fonts/B Lotus Bold_Sanobar.ttf"   );
        TextView tv1 =  findViewById(R.id.txt1);
        tv1.setTypeface(type_tx);

        // The text blocks take their typefaces from bundled asset fonts: the heading face for
        // txt2, txt5 and txt8, and the body face for the others. Each block is set to 24 sp with
        // line spacing 15.
        JustifiedTextView  txtJustify2 = findViewById(R.id.txt2);
        txtJustify2.setText(getString(R.string.class_58_1));
        txtJustify2.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify2.setTypeFace(type_sh);
        txtJustify2.setLineSpacing(15);

        JustifiedTextView txtJustify3 = findViewById(R.id.txt3);
        txtJustify3.setText(getString(R.string.class_58_2));
        txtJustify3.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify3.setTypeFace(type_tx);
        txtJustify3.setLineSpacing(15);

        JustifiedTextView  txtJustify4 = findViewById(R.id.txt4);
        txtJustify4.setText(getString(R.string.class_58_3));
        txtJustify4.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify4.setTypeFace(type_tx);
        txtJustify4.setLineSpacing(15);

        JustifiedTextView  txtJustify5 = findViewById(R.id.txt5);
        txtJustify5.setText(getString(R.string.class_58_4));
        txtJustify5.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify5.setTypeFace(type_sh);
        txtJustify5.setLineSpacing(15);

        JustifiedTextView  txtJustify6 = findViewById(R.id.txt6);
        txtJustify6.setText(getString(R.string.class_58_5));
        txtJustify6.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify6.setTypeFace(type_tx);
        txtJustify6.setLineSpacing(15);

        JustifiedTextView  txtJustify7 = findViewById(R.id.txt7);
        txtJustify7.setText(getString(R.string.class_58_6));
        txtJustify7.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify7.setTypeFace(type_tx);
        txtJustify7.setLineSpacing(15);

        JustifiedTextView  txtJustify8 = findViewById(R.id.txt8);
        txtJustify8.setText(getString(R.string.class_58_7));
        txtJustify8.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify8.setTypeFace(type_sh);
        txtJustify8.setLineSpacing(15);

        JustifiedTextView  txtJustify9 = findViewById(R.id.txt9);
        txtJustify9.setText(getString(R.string.class_58_8));
        txtJustify9.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify9.setTypeFace(type_tx);
        txtJustify9.setLineSpacing(15);
        //-------------------------------------------------------------
        Typeface type_s = Typeface.createFromAsset(    getAssets(),"fonts/B Titr Bold_Sanobar.ttf"   );
        // The same heading font asset is loaded again into type_s, for the footer lines and the
        // time labels.
        TextView txtf1 = findViewById(R.id.txtF1);
        txtf1.setTypeface(type_s);

        TextView  txtf2 = findViewById(R.id.txtF2);
        txtf2.setTypeface(type_s);
        //-------------------------
        TextView  end = findViewById(R.id.start);
        end.setTypeface(type_s);

        // The local names are crossed relative to their ids: end holds R.id.start and start holds
        // R.id.end. Both get the same typeface, and getInit binds the same ids as tx1 and tx2.
        TextView start = findViewById(R.id.end);
        start.setTypeface(type_s);


        //-------------------------
        Typeface type11 = Typeface.createFromAsset(    getAssets(),"fonts/B Morvarid_Sanobar.ttf"   );
        TextView tt1 = findViewById(R.id.txtt1);
        tt1.setTypeface(type11);

    }
    /**
     * Starts a blink on the txtt1 label and one shared rotate animation on the four navigation
     * buttons. reset and clearAnimation make each run begin from its first frame, even if an
     * animation was already attached.
     */
    private void RunAnimation() {
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blink);
        //---------------------------------------
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton tv2 =  findViewById(R.id.next_button);
        tv2.clearAnimation();
        tv2.startAnimation(rotate);

        ImageButton tv3 =  findViewById(R.id.inter_button);
        tv3.clearAnimation();
        tv3.startAnimation(rotate);

        ImageButton tv4 =  findViewById(R.id.home_button);
        tv4.clearAnimation();
        tv4.startAnimation(rotate);

        ImageButton tv5 =  findViewById(R.id.back_button);
        tv5.clearAnimation();
        tv5.startAnimation(rotate);
    }

    /**
     * Binds the time labels and the seek bar, tints the bar's track and turns its thumb red. The
     * player is prepared only when f exists and length equals exactly 13679361. Any other size,
     * including 0 for a missing file, shows the download prompt and deletes the file, so the next
     * download starts clean.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar=findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED,PorterDuff.Mode.SRC_IN);
        play_button=findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button=findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (f.exists() && length==13679361) {
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson58.mp3"));
                // The bar's maximum is the track duration in milliseconds, so progress values are
                // positions that seekTo can take directly.
                seek_bar.setMax(mediaPlayer.getDuration());
        }
        else{
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                f.delete();
        }

    }
    /**
     * One tick of the one-second refresh loop. While audio plays it copies the current position to
     * the bar and reposts run, which calls back here, so the loop ends by itself once playback
     * stops. When audio is not playing it resets the bar to 0 (pause does not call it, so a paused
     * track keeps its position). The seek listener is installed again on each tick and replaces
     * the previous one.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);

                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        // Only user drags seek, and only while audio plays. Progress set from code
                        // arrives with fromUser false and is ignored, so the refresh loops do not
                        // feed back into seekTo.
                        if (fromUser) {
                            if(mediaPlayer.isPlaying()) {
                                mediaPlayer.seekTo(progress);
                                seek_bar.setProgress(progress);
                            }}
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seek_bar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seek_bar) {

                    }
                });
        }
        else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        downloadMp3 =findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            // Downloads only when f is absent; when it exists, the completion toast is shown. The
            // server dialog needs a connection and needs dialog_button and calling_button still
            // set. Any leftover file is deleted, and both server buttons start the same task with
            // different URLs.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                }else {
                if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    // on_pouse is set just before the dialog is built, so either server button
                    // goes on to show the progress dialog.
                    on_pouse=true;
                            dialog_button = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                    .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                    .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            String url = "https://s3.uupload.ir/files/quareto/class58.mp3";
                                            // Execute Download Mp3 Asynctask
                                            new DownloadFileFromURL().execute(url);
                                            if(on_pouse) {
                                                pDialog = new ProgressDialog(Subject_58.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // The number label is a fixed text in place of the
                                                // usual current/max figures. The bar runs from 0 to
                                                // 100 because the task publishes percentages.
                                                pDialog.setProgressNumberFormat("13.3مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                // Stop finishes this screen and clears the flags
                                                // that onProgressUpdate checks, so the old dialog is
                                                // no longer updated. It then deletes the partial
                                                // file and starts the same intent again, which gives
                                                // a fresh copy of the screen.
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                finish();
                                                                dialog_1 = false;
                                                                dialog_button=false;
                                                                calling_button=false;
                                                                pDialog.cancel();
                                                                f.delete();
                                                                startActivity(getIntent());
                                                            }
                                                        });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                // setCancelable(false) leaves the Stop button as the
                                                // only way to close the dialog before the download
                                                // ends.
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    })
                                    .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Same flow as server 1, using the second server's
                                            // URL.
                                            String url = "http://mirror.downloads.example/class58.mp3";
                                            // Execute Download Mp3 Asynctask
                                            new DownloadFileFromURL().execute(url);
                                            if(on_pouse) {
                                                pDialog = new ProgressDialog(Subject_58.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("13.3مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                finish();
                                                                dialog_1 = false;
                                                                dialog_button=false;
                                                                calling_button=false;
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
                        }else{
                            Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                        }
                        // dialog_button is set back to true on every path through this case.
                        dialog_button=true;
                    }

                break;

            // Playback needs both the file and audio focus. The first press creates a new
            // MediaPlayer from the file and sets the bar's maximum. play_file then stays false, so
            // later presses resume the same player from wherever pause left it.
            case R.id.play_button:
                try {
                    boolean isAudioFocusReceived = requestAudioFocusForMyApp(this);
                    if (f.exists() && isAudioFocusReceived) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson58.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                            // seekUpdation starts the one-second loop, and UpdateSongTime, posted
                            // below after 100 ms, starts the faster loop for the elapsed label.
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;
                            play_button.setEnabled(true);
                            if (f.exists() && play_button.isEnabled()) {
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();

                                // Times show as minutes:seconds, with seconds taken as the
                                // remainder after whole minutes and zero-padded. 754000 ms
                                // gives 12 minutes and 754 − 720 = 34 seconds, so the label reads
                                // 12:34 >>. 65000 ms gives 1:05 >>.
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

            // Pauses only a player that exists and is playing. The one-second loop is ended and
            // the bar stays at the paused position. play_file stays false, so the next play
            // resumes instead of recreating the player. Any other state shows the download prompt.
            case R.id.pause_button:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        seekHandler.removeCallbacks(run);
                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                        play_file=false;
                        pause_button.setEnabled(false);
                        play_button.setEnabled(true);
                    }else{
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }

                break;

        }
    }
    /**
     * Returns true only when an active network exists and reports itself connected. It does not
     * check that the download hosts are reachable.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks to a user-chosen position when the audio file exists. Values set from code, with
     * fromUser false, are ignored.
     */
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        if (fromUser) {
            if(f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }}

    }

    @Override
    public void onDestroy(){
        // The timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            // Releasing a wake lock that is no longer held throws, so the isHeld check guards the
            // call.
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Restarts playback when the screen returns, if the user had started audio here, had not
     * paused it (the pause button is then disabled) and the player is no longer playing. It runs
     * UpdateSongTime directly to refresh the label and re-arm its 100 ms loop.
     */
    protected void onResume() {
        super.onResume();
        change_page_button=false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L);
        }

            if (play_button_1 && pause_button.isEnabled()) {
                if (!mediaPlayer.isPlaying()) {

                    mediaPlayer.start();
                    UpdateSongTime.run();
                }
            }
    }

    /**
     * Stops playback and finishes only when audio was started and the user is leaving through one
     * of this screen's own actions (change_page_button), unless power_button_1 is set. Going to
     * the background any other way leaves the audio playing. power_button_1 is cleared after every
     * pause, so it affects only one pause.
     */
    protected void onPause() {
        // The bar is zeroed on every pause, and the refresh loops set it back from the player
        // position once they run again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
            if (!power_button_1&&play_button_1&&change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        power_button_1=false;
    }
    /**
     * Each run reads the player position into startTime, so the skip buttons step from the current
     * position. While the file exists and audio plays, it refreshes the elapsed label in << m:ss
     * form and the bar, then reposts itself after 100 ms. Once playback stops it does not repost,
     * until play or onResume start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if(mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),

                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -

                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))

                    );
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }}
        }
    };




    @Override
    public void onBackPressed() {
        // Stops the slider's auto-cycling and any playing audio, then opens SeasonThree1 with an
        // EXIT extra. Both branches launch the same intent and differ only in stopping the player.
        // The flags after the first are added, so the intent keeps all three. The superclass
        // method is not called.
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
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    // Shares the lesson details by email
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        // A single blank recipient leaves the To field for the user to fill. setType clears the
        // mailto data set just before it, so apps are matched on the message/rfc822 type.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,"نرم افزار Huma (جلسه 58 \n" +
                "*بحث نشست ساختمان در زمان بهره برداری و ساخت ساختمان در لبه دره ها و رانش ساختمان به سمت دره با بازخوانی پرونده \n" +
                " *توجه اکید مهندسین ناظر به بازدیدهای نظارت عالیه و بازرسهای سازمان \n" +
                " *بحث حقوقی و فنی در مورد درز انقطاع)  \n وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 58  http://s9.picofile.com/d/8348706800/b3e97818-f6ff-4557-8940-5bb388aa8197/lesson58.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {
            // The chooser lets the user pick a mail app, and this screen finishes right after it
            // opens. When no activity can take the intent, the catch shows a toast and the screen
            // stays.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,"There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the messaging app with an empty recipient and a prefilled body. The screen finishes
     * once the app starts, and a toast reports when no app accepts the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", new String(""));
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه58) \n فایل صوتی https://b2n.ir/audio58 و" +
                " \n لینک اپ https://b2n.ir/huma و \n وب سایت https://lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except idea_1 sets change_page_button. If audio was started, the onPause that
        // follows opening the new screen stops it and finishes this one.
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button=true;
                startActivity(new Intent(this,About_us.class));
                return true;
            case R.id.idea_1: {
                final String appPackageName = "ir.quareto.engineering.huma";
                // Tries the store app through the market: scheme first. If no activity handles it,
                // the resulting ActivityNotFoundException opens the same listing as a web page.
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;
            }
            case R.id.exit: {
                change_page_button=true;
                // Returns to the launcher without finishing. Because change_page_button is set, a
                // started player is stopped and this screen finished in the onPause that follows.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                    return true;
                }

            case R.id.question:
                change_page_button=true;
                startActivity(new Intent(this,Porsesh.class));
                    return true;


            case R.id.stt:
                change_page_button=true;
                startActivity(new Intent(this,Courses_main_page.class));
                return true;

            case R.id.contact:
                change_page_button=true;
                startActivity(new Intent(this,Contact.class));
                return true;

            case R.id.itemSearch:
                change_page_button=true;
                startActivity(new Intent(this,Search.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Background Async Task to download file
     * */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // The superclass hook is called only while both gating flags are set, and it does
            // nothing either way. The progress dialog is built by the click handler, not here.
            if(dialog_1&&calling_button) {
                super.onPreExecute();
            }

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Runs on a worker thread, and checks the flags before connecting and before each read.
            // The body is streamed to f's path in 1 KB reads through an 8 KB buffered stream, and a
            // percentage is published after each read when the length is known. Any exception,
            // from opening the connection to writing, is caught and logged, and whatever part of
            // the file was written stays until onPostExecute. The method returns the URL only when
            // the whole file arrived.
            InputStream input = null;
            OutputStream output = null;
            try {
                if(dialog_1&&calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson58.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // total is a long, so total * 100 cannot overflow for a file of this size.
                        // For a 1,000,000-byte body, after 250,000 bytes the value is 25,000,000 /
                        // 1,000,000, which publishes 25.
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
            return null;
        }
        /**
         * Byte count of the latest read, kept as a field of the task and used only inside the read
         * loop.
         */
        int count;

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if(dialog_1&&calling_button) {
                // Runs on the UI thread. The percentage string from publishProgress is parsed back
                // to an int for the bar, and updates stop once a Stop press has cleared either
                // flag.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }


        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {

            // Success is judged by the task result, set only when every byte arrived, and shows
            // the success toast. Otherwise the dialog is closed, the partial file deleted, so a
            // truncated MP3 is not left for the play button, and the user told. A download ended by
            // Stop, which did that cleanup already, is left alone.
            super.onPostExecute(file_url);
            if(file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_58.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            }
            else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_58.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views. It has to happen here, before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //---------------------------------------------------------------------------------
    private boolean requestAudioFocusForMyApp(final Context context) {
        // Requests lasting focus on the music stream with no change listener, so a later loss of
        // focus is not reported to this screen. It returns true only when the request is granted,
        // and the play case refuses to start otherwise.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        // Abandons focus with the same null listener that was passed when focus was requested.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }
//--------------------------------------------------------------------------------------------

    private void DataSlider() {
        // Rebuilds the slider from scratch on each call, clearing old slides first so repeated
        // calls do not stack. With slider_change set, it shows nine remote images and moves every
        // 4000 ms. Otherwise it shows a single local drawable with a 40000 ms duration.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            //First Slider
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            TextSliderView textSliderView7 = new TextSliderView(this);
            TextSliderView textSliderView8 = new TextSliderView(this);

            //------------------------
            textSliderView
                    .image("http://s8.picofile.com/file/8343529342/w334.jpg");


            //Second Slider
            textSliderView1
                    .image("http://s9.picofile.com/file/8343529350/w335.jpg");


            //Third Slider
            textSliderView2
                    .image("http://s8.picofile.com/file/8343529376/w336.jpg");

            //Fourth Slider
            textSliderView3
                    .image("http://s9.picofile.com/file/8343529400/w337.jpg");

            //Fifth Slider
            textSliderView4
                    .image("http://s8.picofile.com/file/8343529418/w338.jpg");

            //Sixth Slider
            textSliderView5
                    .image("http://s8.picofile.com/file/8343529600/w339.jpg");

            //Seventh Slider
            textSliderView6
                    .image("http://s9.picofile.com/file/8343529626/w340.jpg");

            //Eighth Slider
            textSliderView7
                    .image("http://s8.picofile.com/file/8343529650/w341.jpg");


            //Nineth Slider
            textSliderView8
                    .image("http://s9.picofile.com/file/8343529684/w342.jpg");

            //------------------------


            sliderLayout.addSlider(textSliderView);

            sliderLayout.addSlider(textSliderView1);

            sliderLayout.addSlider(textSliderView2);

            sliderLayout.addSlider(textSliderView3);

            sliderLayout.addSlider(textSliderView4);

            sliderLayout.addSlider(textSliderView5);

            sliderLayout.addSlider(textSliderView6);

            sliderLayout.addSlider(textSliderView7);

            sliderLayout.addSlider(textSliderView8);
            sliderLayout.setDuration(4000);


        }else {
          sliderLayout.removeAllSliders();

          //-------------------------------------------------


          TextSliderView multiTextSliderView = new TextSliderView(Subject_58.this);
          multiTextSliderView.image((R.drawable.slider));
          //-------------------------------------------------
          sliderLayout.addSlider(multiTextSliderView);

          sliderLayout.setDuration(40000);
        }

    }@Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // Request code 2909 is handled only by logging whether the first requested permission was
        // granted. An empty result array, as when the request is interrupted, counts as denied.
        // EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder once both are granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Check if request code is for 2909
            case 2909: {
                // Check if request is granted or not
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    Log.e("Permission", "Granted");
                } else {
                    // Permission Denied
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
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
