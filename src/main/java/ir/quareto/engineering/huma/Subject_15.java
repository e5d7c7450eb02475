/*
 * Shows one lesson screen with justified text, an image slider and a player for a lesson MP3 kept
 * in a folder on external storage, and fetches that MP3 or a rar archive when they are missing.
 * The MP3 comes through the inner DownloadFileFromURL task, which a server-choice dialog starts
 * and a progress dialog follows; that dialog's stop button clears the shared flags dialog_1 and
 * calling_button to end the transfer loop. The play and pause branches of onClick share
 * mediaPlayer, startTime, finalTime and play_button_1 with two main-thread runnables: one moves
 * the seek bar every second and the other updates the elapsed time every 100 ms. Handlers that
 * leave the screen set change_page_button first, so onPause can stop a playing lesson and finish.
 * onDestroy releases the wake lock, call listener, pending runnables, player and audio focus.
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

public class Subject_15 extends AppCompatActivity implements  View.OnClickListener {
    public static final int progress_bar_type = 0;
    /**
     * Built again for each download by the server buttons. DownloadFileFromURL reads it in
     * onProgressUpdate and onPostExecute.
     */
    private ProgressDialog pDialog;
    Button  downloadPdf, downloadVideo ;
    DownloadManager downloadManager;
    ImageButton play_button, pause_button,sms_button, share_button, downloadMp3;
    ImageButton instagram ;
ImageButton razavi;
    /**
     * Dim-screen lock. onCreate and onResume take it with a 20-minute timeout, and onPause and
     * onDestroy release it only while it is held.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    Button save_button, zip_button, screen_off ;
    ImageButton forw, backb, GoToNewActivity ;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    MediaPlayer mediaPlayer;
    int quantity=0;
    private Toolbar mToolbar;

    private TextView tx1, tx2;
    SeekBar seek_bar;
    /**
     * Player positions in milliseconds, kept as doubles. finalTime is set when play starts, and
     * startTime follows the player through UpdateSongTime and the 5-second skip buttons.
     */
    private double startTime = 0;
    private double finalTime = 0;
    JustifiedTextView txtJustify;
    /**
     * Skip step of the forward and back buttons, in milliseconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    TextView txtTwo;
    boolean isPlaying = false;
    /**
     * Written on the main thread by a stop button and read by the download loop on the background
     * thread. volatile makes the cleared value visible to that loop, so it stops at its next read.
     */
    volatile boolean dialog_1 = true ;
    /**
     * Gates the server dialog. A stop button clears it, and the end of each downloadMp3 click sets
     * it back to true.
     */
    boolean dialog_button = true ;
    /**
     * Second stop flag read by the download task. Every check there needs both this and dialog_1
     * to be true.
     */
    volatile boolean calling_button = true ;
    /**
     * True from a successful play press until pause. The call listener, onResume and onPause act
     * on playback only while it is set.
     */
    boolean play_button_1 = false ;
    boolean power_button= true ;
    /**
     * Set by each handler that leaves the screen, and cleared again by onResume. onPause stops a
     * playing lesson and finishes only when this flag is set.
     */
    boolean change_page_button = false ;
    boolean power_button_1= false ;
    /**
     * While true, the next play press builds a fresh MediaPlayer. Play and pause both clear it, so
     * later presses resume the same paused player.
     */
    boolean play_file= true ;
    /**
     * Set just before the server dialog is shown. The server buttons build the progress dialog
     * only while it is set.
     */
    boolean on_pouse = false ;
    ImageButton back_button ;
    /**
     * Chooses which slide set DataSlider builds. The switch sets it, and it starts false, which
     * gives the single local slide.
     */
    boolean slider_change = false ;
    public static int oneTimeOnly = 0;
    /**
     * Created while the activity is constructed on the main thread, so both runnables posted here
     * run on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    /**
     * f is the lesson MP3 in the app folder on external storage. The play, pause and download code
     * all check this single File.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson15.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity is constructed, and File.length gives 0 for a missing file. A
     * download that finishes later does not change this value until a new instance is created.
     */
    long length = f.length();
    String filename1 = "lesson15.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * One-second seek bar refresher. It calls seekUpdation, which posts this runnable again while
     * the player is playing, so it keeps running as a chain until playback stops.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (!f.exists()) {

            } else {
                seekUpdation();
            }
        }
    };
    /**
     * Sets up the screen in order: storage permission, toolbar, read and favourite marks, call
     * listener and wake lock, button handlers, slider, then views, animations, the player and
     * fonts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_15);

        // When both storage permissions are already granted, the lesson folder is created at once.
        // Otherwise onRequestPermissionsResult creates it once both are granted under
        // EXTERNAL_STORAGE_REQUEST_CODE.
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above, a missing write permission also triggers a request with code 2909,
        // whose result onRequestPermissionsResult only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        //noinspection ConstantConditions
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Marks lesson 15 as read under key_15 and stores 15 under class_num. apply writes the
        // change to disk in the background.
        final SharedPreferences pref = this.getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_15", 1);
        editor.putInt("class_num", 15);
        editor.apply();

        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        // Toggles fav_15 between 0 and 1 and swaps the icon to match. For example, a tap while it
        // is 0 stores 1 and shows the favor drawable.
        favor_1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_15", 0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_15", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_15", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Restores the icon from the stored value. Any value above 0 counts as a favourite.
        if (pref.getInt("fav_15", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses playback when a call rings or is answered, but only if play was pressed and the
        // player is really playing. The idle state does nothing, and play_button_1 stays true, so
        // onResume can start the lesson again.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy, which unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 1200000 ms is 20 minutes. After that the dim-screen lock lapses on its own. onPause
        // releases it and onResume takes it again.
        mWakeLock.acquire(1200000);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        instagram = (ImageButton)findViewById(R.id.instagram);
        // The external link buttons and the share and SMS buttons set change_page_button before
        // leaving, so onPause stops a playing lesson and finishes this screen.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/huma.example/"));
                startActivity(intent);
            }
        });

        razavi = (ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://kaveh.example/"));
                startActivity(intent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity after the chooser opens. The flag set just
                // before makes onPause stop any playback.
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = (Button) findViewById(R.id.zip_button) ;
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the rar's presence where DownloadManager saves it is checked. Without a
                // connection a toast is shown; otherwise the file is queued with DownloadManager.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.15" + ".rar").exists()) {

                    Toast.makeText(Subject_15.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        // DownloadManager does the transfer on its own and shows a notification
                        // while it runs and after it completes. This screen does not track the
                        // queued download any further.
                        Uri uri = Uri.parse("http://archive.example/zips/lesson15.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.15" + ".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request) ;
                    }else {
                        Toast.makeText(Subject_15.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        // getInit and each onClick call register these same listeners again. setOnClickListener
        // only replaces the listener, so the repeats change nothing.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
 // slider_change is still false here, so the slider starts with the single local image.
 DataSlider();
        SwitchCompat mySwitch = (SwitchCompat)findViewById(R.id.mySwitch);
        // Each DataSlider call clears the slider itself, so only the last call decides what is
        // shown. For example, checking the switch ends with six remote images switching every 4000
        // ms.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if(isChecked){
               Toast.makeText(Subject_15.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();

                }else {
                    Toast.makeText(Subject_15.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });



        // Jumps from the last recorded position only when the target still fits in the track. For
        // example, startTime 62000 with finalTime 65000 gives 67000, which is past the end, so
        // only the error toast appears.
        forw.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {
            int temp = (int) startTime;

            if ((temp + forwardTime) <= finalTime) {
                startTime = startTime + forwardTime;
                mediaPlayer.seekTo((int) startTime);
                Toast.makeText(getApplicationContext(),"++5 ثانیه", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        " خطا ",
                        Toast.LENGTH_SHORT).show();
            }
        }
        });
        // The target must stay strictly above zero. From 7000 the button seeks to 2000, but from
        // 5000 it would reach 0 and shows the error instead.
        backb.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {
            int temp = (int) startTime;
            if ((temp - backwardTime) > 0) {
                startTime = startTime - backwardTime;
                mediaPlayer.seekTo((int) startTime);
                Toast.makeText(getApplicationContext(),"-- 5 ثانیه", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), " خطا ",
                        Toast.LENGTH_SHORT).show();
            }

        }
        });


        // These flags start the next lesson in a new task that replaces the current one.
        // System.exit then ends the whole process instead of only finishing this activity.
        GoToNewActivity =(ImageButton)findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true ;
                Intent intent=new Intent(Subject_15.this, Subject_16.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        |Intent.FLAG_ACTIVITY_NEW_TASK
                        |Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
            }
        });

        // The previous lesson opens in the same way, replacing the task and ending the process.
        GoToNewActivity =(ImageButton)findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true ;
                Intent intent=new Intent(Subject_15.this, Subject_14.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        |Intent.FLAG_ACTIVITY_NEW_TASK
                        |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
            }
        });


        // The home and inter buttons replace the task too, but they call finish instead of ending
        // the process.
        GoToNewActivity =(ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true ;
                Intent intent=new Intent(Subject_15.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        |Intent.FLAG_ACTIVITY_NEW_TASK
                        |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity =(ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true ;
                Intent intent=new Intent(Subject_15.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        |Intent.FLAG_ACTIVITY_NEW_TASK
                        |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which uses downloadMp3. getInit looks up tx1,
        // tx2 and seek_bar, which the play branch and both runnables need.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        Typeface CoonFontF =  Typeface.createFromAsset(this.getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView text3 = (TextView) findViewById(R.id.txt1);
        text3.setTypeface(CoonFontF);

        // All three justified blocks get the same font, size and spacing. txtJustify is left
        // pointing at the last of them.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_15_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(CoonFontF);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_15_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(CoonFontF);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_15_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(CoonFontF);
        txtJustify.setLineSpacing(15);

        Typeface CoonFontF_2 =  Typeface.createFromAsset(this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView text4 = (TextView) findViewById(R.id.txtF1);


        text4.setTypeface(CoonFontF_2);
        //فونت دکمه های پلی و موزیک پلیر
        TextView play_pause = (TextView) findViewById(R.id.start);
        play_pause.setTypeface(CoonFontF_2);
        TextView stop = (TextView) findViewById(R.id.end);
        stop.setTypeface(CoonFontF_2);
        Typeface CoonFont =  Typeface.createFromAsset(this.getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView text_txt1 = (TextView) findViewById(R.id.txtt1);
        text_txt1.setTypeface(CoonFont);



    }

    /**
     * A single rotate Animation instance is started on all four navigation buttons, so they turn
     * in step.
     */
    private void RunAnimation() {
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkAnimation.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blinkAnimation);

        // one rotate animation is shared by all navigation buttons
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateAnimation.reset();
        ImageButton nextButton = (ImageButton) findViewById(R.id.next_button);
        nextButton.clearAnimation();
        nextButton.startAnimation(rotateAnimation);

        ImageButton interButton = (ImageButton) findViewById(R.id.inter_button);
        interButton.clearAnimation();
        interButton.startAnimation(rotateAnimation);

        ImageButton homeButton = (ImageButton) findViewById(R.id.home_button);
        homeButton.clearAnimation();
        homeButton.startAnimation(rotateAnimation);

        ImageButton backButton = (ImageButton) findViewById(R.id.back_button);
        backButton.clearAnimation();
        backButton.startAnimation(rotateAnimation);

    }
    /**
     * Builds the player up front only when the file exists and the length read at construction
     * equals 12801969 bytes. Otherwise the file is deleted, so a file of any other length is
     * removed, mediaPlayer stays null, and the first play press creates it.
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
        if (f.exists() && length == 12801969) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson15.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }
    /**
     * Resets the bar to 0 and ends the one-second chain when nothing plays. While playing it shows
     * the current position, posts run again one second later and installs a seek listener again on
     * each tick.
     */
    public void seekUpdation() { if (!f.exists() || !mediaPlayer.isPlaying()) {
        seek_bar.setProgress(0);

    } else {
        seek_bar.setProgress(mediaPlayer.getCurrentPosition());

        seekHandler.postDelayed(run, 1000);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seek_bar, int progress, boolean formuser) {
                // Only a drag by the user while the player runs moves playback. Changes made from
                // code, and drags while paused, are ignored.
                if (formuser) if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(progress);
                    seek_bar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek_bar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seek_bar) {

            }
        });
    }
    }

    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * Handles the downloadMp3, play and pause buttons by view id. The other buttons have their own
     * anonymous listeners.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId() ) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // Only the file's presence counts here, not its length, so any file at that path
                // is reported as downloaded.
                if (f.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true ;
                }
                else {
                    // The dialog needs a connection and both flags. Without a connection only the
                    // toast appears.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                          on_pouse=true ;
                        dialog_button = true ;
                        // Both buttons start the same task with a different source URL. The
                        // positive button is server 1 and the negative button is server 2.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // execute runs onPreExecute right away, but progress
                                                // updates and onPostExecute are posted to the main
                                                // thread and run after this handler returns, so
                                                // pDialog built below is ready when they read it.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class15.mp3");
                                                if(on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_15.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A format with no placeholders shows this fixed
                                                    // text in place of the progress counts.
                                                    pDialog.setProgressNumberFormat("12.5مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // Matches the percentage values that doInBackground
                                                    // publishes, 0 to 100.
                                                    pDialog.setMax(100);
                                                    // Stop finishes this screen and clears the flags,
                                                    // which ends the loop at its next check and makes
                                                    // onPostExecute return early. It then deletes the
                                                    // file and opens this activity again from its own
                                                    // intent.
                                                    pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Subject_15.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Cannot be dismissed by back or outside taps, so
                                                    // only stop or the task's end closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Same as server 1 apart from the source URL.
                                                new DownloadFileFromURL().execute("http://audio.example/class15.mp3");
                                                if(on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_15.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("12.5مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Subject_15.this.finish();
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
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Set back here so that a later tap on downloadMp3 can show the dialog again.
                    dialog_button = true ;
                }

                break;
            case R.id.play_button:

                try {
                    // Needs both audio focus and the file. If either is missing only the download
                    // hint appears.
                    boolean result = requestAudioFocusForMyApp(this);
                    if (f.exists() && result) {
                        // The first play press releases any player from getInit and creates a new
                        // one. Its duration becomes the seek bar's maximum.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson15.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar chain now that the player is running.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (!f.exists() || !play_button.isEnabled()) {

                        } else {
                            // Shows total and start times. For example, a 3,725,000 ms track shows
                            // "62:05 >>" in tx2, since minutes are not folded into hours.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Times show as minutes:seconds with the seconds zero-padded, so
                            // 125000 ms gives "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",

                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",

                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms elapsed-time updates, which stop by themselves
                            // once the player no longer plays.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // With no player, or one not playing, pause only shows the download hint.
                if (!f.exists() || mediaPlayer == null || !mediaPlayer.isPlaying()) {

                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                } else {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second chain stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Keeps the paused player, so the next play press resumes from this position.
                    // UpdateSongTime is not removed here; its next run sees the paused player and
                    // does not post itself again.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }
                break;
        }
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }
    /**
     * Inner class, so it reads the activity's flags, pDialog and f directly. It returns the source
     * URL for a complete download and null for any other outcome.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }

        }

        /**
         * One connection is opened only to read the content length, and url.openStream then opens
         * a second one for the data. The data overwrites the lesson path in 1024-byte reads.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The transfer starts and goes on only while no stop button has cleared dialog_1
                // or calling_button. Otherwise the task returns, and onPostExecute leaves the
                // clean-up to the stop button.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength gives -1 when the server sends no length. Progress is then
                    // never published, and the completeness check accepts whatever arrived.
                    int lengthOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson15.mp3"
                    );
                    byte data[] = new byte[1024];

                    long total = 0;

                    // Both flags are checked before every read, so a stop press ends the loop
                    // within one 1024-byte chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lengthOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow. For example,
                            // 6,553,600 of 13,107,200 bytes gives 50.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL or a broken connection, is logged here and the
                // method returns null. The finally block then closes both streams again, which has
                // no effect on streams already closed.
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

        @Override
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
            // A run without a returned URL counts as failed and the partial file is removed.
            // This includes a run that threw and was logged in doInBackground.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_15.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_15.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    /**
     * Keeps startTime current every 100 ms, and it reads the position before the check, so
     * startTime updates even when paused. While playing it shows the time, for example 65000 ms as
     * "<< 1:05", and posts itself again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();
            if (!f.exists() || !mediaPlayer.isPlaying()) {

            } else {
                tx1.setText(String.format("<< %d:%02d",

                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Tears down in a set order. Pending runnables are removed before the player is released, so
     * neither runnable touches a released player.
     */
    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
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

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Returning to this screen restarts playback when play was pressed earlier, for example
        // after a call paused it, but not after the pause button. The 100 ms time updates restart
        // too.
        if (play_button_1) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();

            }
        }
    }

    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1) {
            if (!play_button_1) {
            } else {
                if (!change_page_button) {

                } else {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true ;
        this.finish();
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            Intent mainActivity = new Intent(getApplicationContext(), SeasonOne.class);
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.putExtra("EXIT", true);
            startActivity(mainActivity);
            finish();
        }else {
            Intent mainActivity = new Intent(getApplicationContext(), SeasonOne.class);
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.putExtra("EXIT", true);
            startActivity(mainActivity);
            finish();
        }
    }

    /**
     * Builds a mail to pick from a chooser, with a single-space recipient and a lesson summary as
     * the body. This screen finishes only when the chooser starts; without a handler a toast
     * appears and the screen stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 15 \n *توضیحات تکمیلی از بیمه مسئولیت مهندسین ناظر و طراح \n*توضیحات در مورد گزارشات خارج از موعد مهندسین ناظر و بررسی آثار و تبعات آن در شورای انتظامی و محاکم قضایی)  \n وب سایت آقای مهندس آرش کاوه http://kaveh.example و \n لینک دانلود فایل جلسه 15  http://s9.picofile.com/d/8348692668/01bb617d-d8dd-48dd-8835-7e776a913f89/lesson15.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakkaveh1 و \n لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed." , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens an SMS composer with an empty address and the lesson links as the body. As with mail,
     * finish runs only after a successful start.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه15) \n فایل صوتی https://b2n.ir/audio15 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.kaveh.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true ;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit:{
                change_page_button = true ;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            }
            case R.id.contact:{
                change_page_button = true ;
                Intent startNewActivityOpen = new Intent(this, Contact.class);
                startActivity(startNewActivityOpen);
                return true;
            }
            case R.id.itemSearch:{
                change_page_button = true ;
                Intent startNewActivityOpen = new Intent(this, Search.class);
                startActivity(startNewActivityOpen);
                return true;
            }
            case R.id.idea_1:{

                // Tries the market scheme first and falls back to a web link when no app handles
                // it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket . addFlags (Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {

                    startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            }

            case R.id.about_us : {
                change_page_button = true ;
                Intent startNewActivityOpen = new Intent(this, About_us.class);
                startActivity(startNewActivityOpen);
                return true;

            }

            case R.id.stt : {
                change_page_button = true ;
                Intent startNewActivityOpen = new Intent(this, Courses_main_page.class);
                startActivity(startNewActivityOpen);
                return true ;

            }

            case R.id.question : {
                change_page_button = true ;
                Intent startNewActivityOpen = new Intent(this, Porsesh.class);
                startActivity(startNewActivityOpen);
                return true ;

            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wraps the base context with ViewPump so that inflated views pass through its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Asks for lasting music-stream focus with no listener, so later focus loss is not reported to
     * this screen. It returns true only when focus is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context){

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(null,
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
     * Abandons focus with the same null listener used to request it.
     */
    void releaseAudioFocusForMyApp(final Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch each call, so repeated calls never stack slides. True gives
     * six remote images with setDuration 4000, and false gives one local drawable with setDuration
     * 40000.
     */
    private void DataSlider() {
        TextSliderView textSliderView ;
        TextSliderView textSliderView1 ;
        TextSliderView textSliderView2 ;
        TextSliderView textSliderView3 ;
        TextSliderView textSliderView4 ;
        TextSliderView textSliderView5 ;

        if (slider_change){
            sliderLayout.removeAllSliders();
            textSliderView = new TextSliderView(this);
            textSliderView1 = new TextSliderView(this);
            textSliderView2 = new TextSliderView(this);
            textSliderView3 = new TextSliderView(this);
            textSliderView4 = new TextSliderView(this);
            textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://s8.picofile.com/file/8349578468/w77.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8342908934/w78.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8342908968/w79.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8342908984/w80.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8342909034/w81.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8342909042/w82.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);
        }else {
            sliderLayout.removeAllSliders();
            textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);}

    }
    /**
     * Used for the storage request in onCreate. onRequestPermissionsResult runs createDirectory
     * when both permissions are granted under it.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Handles results for both request codes sent from onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For 2909 only the first result, WRITE_EXTERNAL_STORAGE, is read, and the outcome is only
        // logged.
        switch (requestCode) {
            case 2909:
                // an interrupted request delivers an empty result array
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {
                    Log.e("Permission", "Denied");

                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Needs two results, both granted, before it creates the folder. A denial or an
                // empty result leaves the folder uncreated.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs also creates any missing parent folders. Its result is not checked.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
