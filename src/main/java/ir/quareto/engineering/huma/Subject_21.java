/*
 * Shows one lesson screen: two justified text blocks, an image slider, and an audio player for a
 * lesson recording kept at a fixed path on external storage. A background task writes the
 * recording to that path, and every play, pause, seek and skip works on the same File f and the
 * single MediaPlayer field. Two UI-thread loops, run every second and UpdateSongTime every 100 ms,
 * copy the player position into the seek bar and time label while playback lasts. Click handlers
 * set flags such as play_button_1 and change_page_button, which the call listener, onPause and
 * onResume read later, while the download thread reads dialog_1 and calling_button to know when to
 * stop.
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
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for the play, pause and download buttons, which all reach onClick and
 * branch there on the view id.
 */
public class Subject_21 extends AppCompatActivity implements View.OnClickListener{
    public static int oneTimeOnly;
    JustifiedTextView txtJustify ;
    Button save_button ;
    Animation scale;
    ImageButton back_button ;
    ImageButton instagram ;
    ImageButton razavi ;
    ImageButton share_button ;
    ImageButton sms_button ;
    Button zip_button ;
    ImageButton forw ;
    ImageButton backb;
    ImageButton play_button ;
    ImageButton pause_button ;
    TextView txtTwo ;
    Button screen_off ;
    DownloadManager downloadManager;
    /**
     * Keeps the screen from sleeping fully while the lesson is open; it is taken with a timeout in
     * onCreate and onResume and released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    MediaPlayer mediaPlayer ;
    private static  final int EXTERNAL_STORAGE_REQUEST_CODE = 123 ;

    int quantity = 0;
    /**
     * Player position and duration in milliseconds. UpdateSongTime refreshes startTime and the
     * skip buttons move it; finalTime stays 0 until the first play sets it, so a forward skip
     * before any play always fails its bounds check (0 + 5000 is not <= 0).
     */
    private double startTime = 0;
    private double finalTime = 0;
    private TextView tx1,tx2;
    /**
     * Skip step in milliseconds for the forward and back buttons; 5000 gives a five-second jump
     * either way.
     */
    private int forwardTime = 5000;
    private  int backwardTime = 5000;
    boolean isPlaying = false;
    ImageButton downloadMp3  ;
    /**
     * dialog_1 and calling_button both start true, and only the progress dialog's stop button
     * clears them. They are volatile because the download thread reads them on every loop pass
     * while the UI thread writes them.
     */
    volatile boolean dialog_1 = true ;
    boolean dialog_button = true ;
    volatile boolean calling_button = true;
    /**
     * Set when playback starts and cleared by pause. While it is true, a ringing or active call
     * pauses the player, and onPause may stop the player and finish the screen.
     */
    boolean play_button_1 = false ;
    boolean power_button = true ;
    /**
     * Set by every handler that opens another screen or app, and reset in onResume. onPause stops
     * playback and finishes this screen only when this flag is set.
     */
    boolean change_page_button = false;
    /**
     * Read and then cleared at the end of each onPause; while it is false, the stop-and-finish
     * branch there is allowed to run.
     */
    boolean power_button_1 = false ;
    /**
     * True until the first successful play builds the player from the file; the pause path also
     * clears it.
     */
    boolean play_file = true ;
    /**
     * Set just before the server dialog opens and never cleared, so either server button always
     * builds the progress dialog.
     */
    boolean on_pouse = false ;
    SeekBar seek_bar;
    /**
     * Selects what DataSlider builds: true for the six remote images, false for the single local
     * drawable. It starts false, so the first build in onCreate shows the local image.
     */
    boolean slider_change = false ;
    /**
     * Reused for four navigation buttons in onCreate. Each listener is attached before the field
     * is reassigned, so once onCreate ends it refers to the inter button.
     */
    ImageButton GoToNewActivity ;
    HashMap<String, String> Hash_file_maps;
    /**
     * Main-thread handler that carries both position loops; onDestroy removes everything posted to
     * it.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson21.mp3";
    /**
     * Path of the downloaded recording. Across the screen, the existence of this file decides
     * whether the audio counts as available, and the download task writes to this same path.
     */
    File f = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Read once when the activity object is constructed. File.length gives 0 for a missing file,
     * so a visit without the file fails the size check in getInit.
     */
    long length = f.length();
    String filename1 = "lesson21.rar";
    File g = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);
    /**
     * Body of the one-second loop. Each run calls seekUpdation, which posts this runnable again
     * only while the player is playing, so the loop stops by itself on pause or at the end of the
     * track.
     */
    Runnable run = new Runnable() {

        @Override

        public void run() {
            if (f.exists())
                seekUpdation();
        }
    };
    /**
     * Faster loop started by play and by onResume. Every 100 ms it copies the position into
     * startTime, the start label and the seek bar.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Start label as minutes and leftover seconds with a leading marker. For
                    // 65,400 ms: 1 minute and 65 - 60 = 5 seconds, shown as "<< 1:05"; toSeconds
                    // drops the spare 400 ms.
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );
                    seek_bar.setProgress((int) startTime);
                    // The repost sits inside the playing check, so the loop ends when playback
                    // pauses or completes, and play or onResume must post it again.
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };
    SliderLayout sliderLayout;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_21);
        // Asks for both storage permissions when either one is missing. createDirectory runs at
        // once when both were already granted at start, else once the user grants both.
        if (ContextCompat.checkSelfPermission(Subject_21.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Subject_21.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_21.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // onRequestPermissionsResult logs the result for request code 2909. The result
                // for code 123 prepares the lesson folder when both permissions are granted.
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Opens the lessons preferences. Each onCreate marks this lesson as read with key_21 = 1
        // and stores 21 under class_num, replacing any earlier value.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // عملیات editor
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_21", 1);
        editor.putInt("class_num" , 21) ;
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Toggles fav_21 between 0 and 1 and swaps the icon to match; a missing key reads as 0, so
        // the first tap marks the lesson.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_21" , 0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_21", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_21", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Picks the starting icon from the stored flag; any value above 0 counts as marked.
        if (pref.getInt("fav_21" , 0) > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or goes off hook, but only once play has been pressed.
        // play_button_1 stays set while paused this way; the idle state changes nothing.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }

                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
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
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // Registers for call-state changes; onDestroy unregisters the same listener with
            // LISTEN_NONE.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on at a dim level. The timeout 20 * 60 * 1000
        // gives 1,200,000 ms, after which the lock releases itself.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayShowHomeEnabled(true); // show or hide the default home button
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true  ;
                // Setting change_page_button before leaving lets onPause stop audio that is
                // playing and finish this screen; the share, SMS and menu handlers do the same.
                Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/huma.eng.ir/"));
                startActivity(data);

            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true ;
                Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(data);

            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button =true ;
                sendEmail();

            }
        });
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true ;
                sendSMS();

            }
        });
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the archive only when it is not already in the public Downloads folder
                // and a network is connected. DownloadManager runs the transfer as a system
                // service, so it carries on after this screen closes.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.21.rar").exists()) {
                    Toast.makeText(Subject_21.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson21.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.21.rar");
                        // Keeps a system notification up while the download runs and after it
                        // completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_21.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        forw = (ImageButton)findViewById(R.id.forward) ;
        backb = (ImageButton)findViewById(R.id.backb) ;
        play_button = (ImageButton)findViewById(R.id.play_button) ;
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button) ;
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        DataSlider() ;
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Rebuilds the slider when the switch changes: slider_change records the new state, and
        // the last DataSlider call shows the six remote images when on or the single local image
        // when off.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DataSlider();
                if (b){
                    Toast.makeText(Subject_21.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_21.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
            forw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int temp = (int) startTime;
                    // Skips forward only when the jump stays within the duration. At 10,000 ms of
                    // a 12,000 ms track, 10,000 + 5,000 = 15,000 exceeds it, so the error toast
                    // shows instead.
                    if ((temp + forwardTime) <= finalTime) {
                        startTime = startTime + forwardTime;
                        mediaPlayer.seekTo((int) startTime);
                        Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            backb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int temp = (int) startTime;
                    // Skips back only when the result stays above zero. At exactly 5,000 ms, 5,000
                    // - 5,000 = 0 is rejected, so positions from 0 to 5,000 ms cannot skip back.
                    if ((temp - backwardTime) > 0) {
                        startTime = startTime - backwardTime ;
                        mediaPlayer.seekTo((int) startTime);
                        Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // NEW_TASK with CLEAR_TASK starts the next lesson in a cleared task, and
                    // NO_HISTORY keeps that screen out of the back stack once the user leaves it.
                    Intent goToNextActivity = new Intent(Subject_21.this, Subject_22.class);
                    goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(goToNextActivity);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    System.exit(0);
                    overridePendingTransition(0, 0);
                    change_page_button = true;
                }
            });
            GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent goToNextActivity = new Intent(Subject_21.this, Subject_20.class);
                    goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(goToNextActivity);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    System.exit(0);
                    change_page_button = true;
                }
            });
            // Home and the other-screen button use the same flags but end this screen with
            // finish() rather than System.exit.
            GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    change_page_button = true;
                    Intent goToNextActivity = new Intent(Subject_21.this, MainActivity.class);
                    goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(goToNextActivity);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            });
            GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    change_page_button = true;
                    Intent goToNextActivity = new Intent(Subject_21.this, ThirdMainActivity.class);
                    goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(goToNextActivity);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            });
            // Order matters here: initViews must fill downloadMp3 before setListeners attaches to
            // it, and getInit binds the labels and seek bar that the skip, play and loop code
            // read.
            initViews();
            setListeners();
            RunAnimation();
            getInit();

            // Loads the typefaces from the app assets. font_7 is shared by txt1 and both body
            // texts, and font by txt3 and the two time labels.
            final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
            final Typeface font_7 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

            TextView txt1 = (TextView) findViewById(R.id.txt1);
            txt1.setTypeface(font_7);

            // txtJustify is reused: it first fills txt2, then points at txt4, and only the last
            // view stays referenced. Both get 24 sp text and line spacing 15.
            txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
            String s11 = getString(R.string.class_21_1);
            txtJustify.setText(s11);
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_7);
            txtJustify.setLineSpacing(15);

            TextView txt3 = (TextView) findViewById(R.id.txt3);
            txt3.setTypeface(font);
            txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
            String s33 = getString(R.string.class_21_3);
            txtJustify.setText(s33);
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_7);
            txtJustify.setLineSpacing(15);


            TextView s1 = findViewById(R.id.start);
            s1.setTypeface(font);

            TextView s2 = findViewById(R.id.end);
            s2.setTypeface(font);

            Typeface AdsFont = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

            TextView ads1 = (TextView)findViewById(R.id.txtt1);
            ads1.setTypeface(AdsFont);

        }

    /**
     * Starts a blink on txtt1 and one shared rotate animation on four navigation buttons;
     * clearAnimation drops any running animation before each start.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();

        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();

        tv.startAnimation(a);

        Animation rotate = AnimationUtils.loadAnimation(this , R.anim.rotate) ;

        rotate.reset();

        ImageButton next =  (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation() ;

        next.startAnimation(rotate);


        ImageButton inter = (ImageButton) findViewById(R.id.inter_button) ;
        inter.clearAnimation();

        inter.startAnimation(rotate);

        ImageButton home = (ImageButton) findViewById(R.id.home_button) ;
        home.clearAnimation();

        home.startAnimation(rotate);

        ImageButton back = (ImageButton) findViewById(R.id.back_button) ;
        back.clearAnimation();

        back.startAnimation(rotate);
    }

    /**
     * Binds the time labels and seek bar, tints them, and prepares a player when the recording is
     * present and has the expected size. Otherwise it shows a download hint and deletes the file,
     * so a short or damaged copy no longer counts as downloaded anywhere else on the screen.
     */
    public void getInit(){
        tx1 = (TextView)findViewById(R.id.start);
        tx2 = (TextView)findViewById(R.id.end);

        seek_bar  = findViewById(R.id.seek_bar);
        // MULTIPLY blends the track with the media_seekbar colour, while SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // the audio file is only accepted when it has the complete expected size
        if (f.exists() && length  == 11006433) {
                // The seek bar range becomes the duration in milliseconds, so progress values map
                // straight onto seekTo positions.
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson21.mp3"));
            // Making Media player and its sources

        seek_bar.setMax(mediaPlayer.getDuration());
        }else {
                Toast.makeText(Subject_21.this , R.string.download_text , Toast.LENGTH_LONG).show();
                f.delete();
            }


    }
    /**
     * Runs on each one-second tick: it syncs the bar, schedules the next tick and installs a
     * listener that seeks when the user drags. When the file is gone or playback has stopped, it
     * resets the bar to 0 and posts no tick.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // fromUser filters out the setProgress calls made by the loops, which
                        // would otherwise make the player seek to its own position; drags seek
                        // only while playing.
                        if (fromUser) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.seekTo(progress);
                                seekBar.setProgress(progress);
                            }
                        }

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //no use
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //no use
                    }
                });
        } else {
            seek_bar.setProgress(0);
        }

    }
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    /**
     * Must run after initViews, since downloadMp3 is null until then.
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);


    }

    /**
     * Shared handler for the download, play and pause buttons. The download branch offers two
     * servers and shows a progress dialog, the play branch creates the player on first use and
     * starts both position loops, and the pause branch stops the one-second loop.
     */
    @Override
    public void onClick(View v) {
    play_button.setOnClickListener(this);

    pause_button.setOnClickListener(this);

    switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // A present file counts as downloaded and no new transfer starts; the file is not
                // size-checked here, unlike in getInit.
                if (f.exists()) {
                    Toast.makeText(Subject_21.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only with a network and both flags set.
                    // calling_button is false only after a stop, and the stop button then restarts
                    // the activity with fresh fields.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // Alert

                        android.app.AlertDialog.Builder myDia = new android.app.AlertDialog.Builder(this);
                        // Cancelable, so back closes it with no download started; each button
                        // starts the task on its own server address.
                        myDia.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را" + " " + "جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // execute runs onPreExecute at once and doInBackground on
                                        // a worker thread. Progress callbacks reach the UI thread
                                        // only after this handler returns, so pDialog is assigned
                                        // before onProgressUpdate first uses it.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class21.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_21.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A format text with no placeholders replaces the
                                            // numeric counter, so the dialog shows this fixed
                                            // label beside the percentage.
                                            pDialog.setProgressNumberFormat("10.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);

                                            // Stop ends this instance and starts a fresh one from
                                            // the same intent. Clearing dialog_1 and
                                            // calling_button makes the running read loop exit and
                                            // makes onPostExecute skip its own cleanup; the
                                            // partial file is deleted here instead.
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
                                            // show it
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Same flow as the first server button; only the source
                                        // address differs.
                                        new DownloadFileFromURL().execute("http://audio.example/class21.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_21.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("10.7مگابایت");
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
                                            // show it
                                            pDialog.show();
                                        }
                                    }
                                });
                        AlertDialog alertDialog = myDia.create();
                        alertDialog.show();

                    } else {
                        Toast.makeText(Subject_21.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;


            case R.id.play_button:
                try {
                    // Focus is requested on every play press. A refusal shows the same download
                    // hint as a missing file.
                    final boolean focusGained = requestAudioFocusForMyApp(this);
                    if (f.exists() && focusGained) {
                            // The player is created from the file only on the first play. Later
                            // plays call start() on the same player, so a paused track resumes
                            // where it stopped. A player made in getInit is released and replaced here.
                            if (play_file){
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson21.mp3"));
                                seek_bar.setMax(mediaPlayer.getDuration());
                                play_file = false ;
                            }
                        mediaPlayer.start(); // Start Playing Audio file
                            seekUpdation();
                            play_button_1 = true;
                            // Setting Values for TextView

                            play_button.setEnabled(true);
                            if (f.exists()) {
                                if (play_button.isEnabled()) {
                                    // finalTime set here is the bound that the forward skip checks
                                    // against.
                                    finalTime = mediaPlayer.getDuration();
                                    startTime = mediaPlayer.getCurrentPosition();
                                    // Minutes and leftover seconds of the duration. 754,000 ms
                                    // gives 12 minutes and 754 - 720 = 34 seconds, shown as "12:34
                                    // >>". Seconds are zero-padded, so 62,000 ms shows as
                                    // "1:02".
                                    tx2.setText(String.format("%d:%02d >>",
                                            TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                                    );
                                    // The start label takes the same minutes:seconds form as the
                                    // end label for now; UpdateSongTime rewrites it 100 ms later
                                    // with the << prefix instead.
                                    tx1.setText(String.format("%d:%02d >>",
                                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                                    );

                                    seek_bar.setProgress((int) startTime);
                                    // UpdateSongTime is posted on each play press, while run
                                    // starts through seekUpdation, so both loops run side by side
                                    // during playback.
                                    seekHandler.postDelayed(UpdateSongTime, 100);
                                    pause_button.setEnabled(true);
                                }
                            }

                    } else {
                        Toast.makeText(this, R.string.download_text , Toast.LENGTH_SHORT).show();
                    }
                    break;
                }catch(ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // after an exception the pause handling below runs as well
            case R.id.pause_button:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
                         // the bar keeps the paused position and the one-second loop stops
                         seekHandler.removeCallbacks(run);
                         seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                         play_file = false;
                         play_button_1 = false;
        pause_button.setEnabled(false); // Pause_button Off if Disabled
                        play_button.setEnabled(true);

                }else
                    Toast.makeText(this, R.string.download_text , Toast.LENGTH_SHORT).show();
    break;}
            }



    /**
     * True only when an active network exists and reports itself connected. getActiveNetworkInfo
     * returns null when there is no active network, which gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks to the dragged position when the change comes from the user and the file exists.
     * Unlike the listener set in seekUpdation, it does not require the player to be playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }



    /**
     * Teardown order: pending position ticks are removed before the player is released, so no
     * posted runnable reads a released player. The field is then nulled so later null checks see
     * it gone, and focus is given up last.
     */
    @Override
    public void onDestroy() {
        // the wake lock was acquired with a timeout and may already have been released
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Showing Dialog
     * */
    private ProgressDialog pDialog;

    public static final int progress_bar_type = 0;


    /**
     * Background Async Task to download file
     * */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Adds nothing beyond the base call, and makes that call only while both stop flags
            // are still set.
            if (dialog_1)
                if (calling_button)
                    super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // The streams are declared outside the try so the finally block can close them on
            // whichever path the download takes.
            InputStream input = null;
            OutputStream output = null;
            try {
                // dialog_1 and calling_button are checked before connecting and for each read, so
                // clearing them later stops a read loop that is already running.
                if (dialog_1){
                    if (calling_button) {
                        // The first connection only reports the content length; the data itself is
                        // read through url.openStream.
                        URL url = new URL(f_url[0]);
                        URLConnection connection = url.openConnection();
                        connection.connect();
                        // this will be useful to display download percentage
                        // might be -1: server did not report the length
                        int lenghtOfFile = connection.getContentLength();

                        // download the file
                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Output stream
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson21.mp3");

                        // Bytes move in 1 KB chunks through an 8 KB buffered stream; total counts
                        // the bytes read so far.
                        byte data[] = new byte[1024];

                        long total = 0;
                        int count;

                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            if (lenghtOfFile > 0) {
                                // total is a long, so total * 100 cannot overflow for large files:
                                // 2,500,000 bytes of 10,000,000 gives 250,000,000 / 10,000,000 =
                                // 25 percent. When the length is unknown, no progress is
                                // published.
                                int percent = (int) ((total * 100) / lenghtOfFile);
                                publishProgress("" + percent);
                            }

                            // writing data to file
                            output.write(data, 0, count);
                        }
                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                        // the result is set only when the whole file arrived
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            return f_url[0];
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure, from a malformed address to a dropped connection, is logged, and
                // the method goes on to return null, which onPostExecute treats as a failed
                // download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closing a stream that the normal path already closed has no effect, so these
                // calls matter only after an exception.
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

            // null marks failure. It is reached after an exception, when the flags were already
            // cleared before connecting, or when the byte count falls short of the reported
            // length.
            return null;
        }


        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // The progress strings hold whole percents from doInBackground; once a stop clears
            // either flag, the dialog is no longer updated.
            if (dialog_1)
                if (calling_button) {
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a returned URL counts as a finished download. Otherwise the partial file is
            // removed so the screen does not treat it as downloaded.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_21.this, R.string.download_mp3_completed , Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_21.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Restarts the wake lock timeout when onPause released the lock or the timeout expired.
     */
    protected void onResume()
    {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 is cleared by the pause button, so returning to this screen restarts
        // only audio that a call paused.
        if (play_button_1) {
            // UpdateSongTime.run() is called directly so the labels and bar refresh at once and
            // then keep ticking every 100 ms.
            if(!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override protected void onPause()
    {
        // The seek bar is zeroed on every pause; the position loop or the next play sets it again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Leaves the screen only when audio was started and a navigation handler set
        // change_page_button. Stopping the player keeps the recording from playing on behind the
        // next screen, and finish removes this screen.
        if (!power_button_1){
            if (play_button_1){
                if (change_page_button){
                    mediaPlayer.stop();
                    finish();
                }

            }
        }

        power_button_1 = false ;
    }


    /**
     * Handles back without calling the base method. It stops the slider, marks the screen as being
     * left, stops any playing audio and opens SeasonOne with an EXIT extra set to true. Because
     * change_page_button is now set, the onPause that follows finishes this screen when
     * play_button_1 is still true.
     */
    public void onBackPressed()
    {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true ;
        if (f.exists()) {
            // The three branches build the same intent and differ only in whether the player is
            // stopped first.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);

                startActivity(intent);
            }else{
                Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);

                startActivity(intent);
            }
        }else {
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);

            startActivity(intent);
        }

    }


    //send mail
    protected void sendEmail() {
        // Builds a message for mail apps with a fixed subject and a body of lesson and download
        // links, and leaves a single blank recipient for the user to fill. The screen finishes
        // once the chooser starts; if no app can take the intent, a toast appears instead.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        // Set up the subject and text of the mail
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma \n(جلسه21:*بیان تبعات حقوقی منوط کردن مجوز شروع بکار به حضور مجری ذیصلاح\n" +
                " *موعد ارائه گزارش اتمام عملیات)  \n وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 21 " + " " + "http://s8.picofile.com/d/8348693826/7c1512d2-1e25-426c-9066-ad57735b3403/lesson21.rar" + " " + "و \n لینک دانلود " +
                "مجموعه فایل های صوتی" + " " + "https://downloads.example/pack1" + " " + "و \n لینک نرم افزار" + " " + "https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_21.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty recipient and a prefilled body of links. The screen
     * finishes once the app starts, and a toast reports when no app can take the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه21) \n فایل صوتی https://b2n.ir/audio21 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_21.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates menu_main into the toolbar set in onCreate; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }
    /**
     * Each item opens either the app's store page or another screen. The screen-opening items set
     * change_page_button so that onPause stops playing audio and finishes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1: {
                // Tries the market scheme first; when no store app handles it, the same page opens
                // through its web address.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                intent.addFlags(flags);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            }

        }
        if (item.getItemId() == R.id.itemSearch) {

            change_page_button = true;
            startActivity(new Intent(this, Search.class));
            return true;
        }
        if (item.getItemId() == R.id.stt) {

            change_page_button = true;
            startActivity(new Intent(this, Courses_main_page.class));
            return true;
        }
        if (item.getItemId() == R.id.question) {

            change_page_button = true;
            startActivity(new Intent(this , Porsesh. class));
            return true;
        }
        if (item.getItemId() == R.id.exit) {

            change_page_button = true;
            // Only brings the home screen forward. This activity stays alive in the background,
            // and onPause treats it like any other navigation.
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory( Intent.CATEGORY_HOME );
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
            return true;
        }
        if (item.getItemId() == R.id.contact) {
            change_page_button = true;
            startActivity(new Intent(this , Contact.class));
            return true;
        }

        if (item.getItemId() == R.id.about_us) {
            change_page_button = true;
            startActivity(new Intent(this, About_us.class));

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with ViewPump so its registered interceptors act on every view this
     * screen inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for permanent focus on the music stream with no change listener, so later focus loss is
     * not reported to this screen. Play goes ahead only when the request is granted at once.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        // Request audio focus for playback

        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final int result = mAudioManager.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        boolean focusGained = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

        if (focusGained) {
            Log.d("AudioFocus", "Audio focus received");
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
        }

        return focusGained;
    }

    void releaseAudioFocusForMyApp(final Context context) {
        final Context mApplicationContext = context;
        AudioManager audioManager = (AudioManager) mApplicationContext.getSystemService(Context.AUDIO_SERVICE);

        // Abandoning with null matches the null listener used in the request, so the focus this
        // screen requested is the one it gives up.
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Clears the slider before refilling it, so repeated calls never stack slides. The remote set
     * cycles every 4000 ms, while the single local image gets 40000 ms.
     */
    private void DataSlider() {
        if (slider_change) {
                sliderLayout.removeAllSliders();
                TextSliderView sliderView = new TextSliderView(this);
                TextSliderView sliderView_1 = new TextSliderView(this);
                TextSliderView sliderView_2 = new TextSliderView(this);
                TextSliderView sliderView_3 = new TextSliderView(this);
                TextSliderView sliderView_4 = new TextSliderView(this);
                TextSliderView sliderView_5 = new TextSliderView(this);
                sliderView.image("http://s8.picofile.com/file/8343069392/w110.jpg");
                sliderView_1.image("http://s9.picofile.com/file/8343069426/w111.jpg");
                sliderView_2.image("http://s9.picofile.com/file/8343069484/w112.jpg");
                sliderView_3.image("http://s8.picofile.com/file/8343069526/w113.jpg");
                sliderView_4.image("http://s9.picofile.com/file/8343069592/w114.jpg");
                sliderView_5.image("http://s8.picofile.com/file/8343069618/w115.jpg");
                sliderLayout.addSlider(sliderView);
                sliderLayout.addSlider(sliderView_1);
                sliderLayout.addSlider(sliderView_2);
                sliderLayout.addSlider(sliderView_3);
                sliderLayout.addSlider(sliderView_4);
                sliderLayout.addSlider(sliderView_5);
                sliderLayout.setDuration(4000);
        }else{
            sliderLayout.removeAllSliders();
            TextSliderView sliderView = new TextSliderView(this);
            sliderView.image(R.drawable.slider);
            sliderLayout.addSlider(sliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both permissions were requested together, so both results must be granted. Fewer
                // than two results, as after an interrupted request, counts as refused.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
        }
    }

    /**
     * mkdirs also creates any missing parent folders. Its result is not checked, so a failed
     * creation appears only when the download's FileOutputStream cannot open the path, which
     * doInBackground logs.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
