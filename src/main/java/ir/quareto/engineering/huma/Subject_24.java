/*
 * Shows one lesson page, writes that the lesson was opened into shared preferences, lays out the
 * lesson text with asset fonts and an image slider, and plays the lesson's mp3 from a fixed folder
 * on external storage. The audio gets there through onClick's download case, which offers two
 * servers; DownloadFileFromURL then streams the file into that folder while a progress dialog
 * shows the percentage. The stop button clears the volatile flags dialog_1 and calling_button,
 * which the task checks between reads. Play and pause go through onClick, and seekRunnable and
 * UpdateSongTime repost themselves on seekHandler to move the seek bar and time label while the
 * player runs. Lifecycle methods hold a dimmed-screen wake lock, pause audio during calls, and use
 * change_page_button so that leaving through a page button stops playback and finishes.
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
 * The activity is its own click listener for the download, play and pause buttons, all routed
 * through onClick below. Every other control uses an anonymous listener set up in onCreate.
 */
public class Subject_24 extends AppCompatActivity implements View.OnClickListener {
    public static final int progress_bar_type = 0;

    ImageButton backb,GoToNewActivity,forw,instagram,razavi,share_button,sms_button;
    Button downloadVideo,screen_off,save_button,zip_button,downloadPdf;
    ImageButton downloadMp3,pause_button,play_button;
    /**
     * Acquired with a timeout in onCreate and again in onResume, and released in onPause and
     * onDestroy. The timeout is 1,200,000 ms, which is 20 minutes, so the screen can dim and sleep
     * after that even during playback.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    private TextView tx1, tx2;
    public static int oneTimeOnly = 0;
    /**
     * Both times are in milliseconds. startTime follows the player through UpdateSongTime and the
     * skip buttons, while finalTime is set only when play starts. Before the first play finalTime
     * is 0, so a forward skip from 0 tests 5000 <= 0 and shows the error toast.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip steps for the forward and back buttons, 5000 ms each, matching the five seconds named
     * in their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    boolean isPlaying=false;
    /**
     * The two volatile flags are read on the download task's background thread and written on the
     * main thread by the stop button. Both start true and only the stop handler sets them false,
     * after which the page is finished and relaunched.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set to true on the first successful play and never cleared here. The call listener, onResume
     * and onPause read it before touching mediaPlayer, so before any play they leave the player
     * alone.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * True while the user is leaving through a page or link button; onResume clears it. In
     * onPause, a true value with audio started stops the player and finishes the page.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * While true, the next play releases any old player and builds a new one; after that it stays
     * false, so play after pause resumes the same player at its position.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog appears; the server buttons build the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true gives six remote images, false gives one
     * local drawable. It starts false and the switch flips it.
     */
    boolean slider_change = false;
    SeekBar seek_bar;
    Handler seekHandler = new Handler();
    /**
     * The root and both files are resolved when the instance is constructed, before onCreate asks
     * for storage permission.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson24.mp3";
    /**
     * The same folder path is also built from strings in createDirectory, getInit, the play case
     * and doInBackground, so changing it means changing all of them.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Read once at construction, so a file finished during this instance keeps the old length
     * here. The stop button's relaunch makes a new instance that reads the size again.
     */
    long length = mp3File.length();
    String filename1 = "lesson24.rar";
    /**
     * Only the zip button checks this file; the zip download itself goes to the public Downloads
     * folder.
     */
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename1);
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps;
    DownloadManager downloadManager;
    JustifiedTextView txtJustify;
    Animation scale;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * seekUpdation posts this every 1000 ms while the player plays and the file exists. Each run
     * calls seekUpdation again, so the loop ends by itself once playback stops or the file is
     * gone.
     */
    Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()){
                seekUpdation();
            }
        }
    };
    private ProgressDialog pDialog;
    /**
     * Runs every 100 ms while playing to refresh the elapsed label and the seek bar, and stops
     * reposting as soon as the player is paused. It reads the position before any check, so
     * mediaPlayer must exist whenever it is posted or run.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists()){
                if (mediaPlayer.isPlaying())
                {
                    // Elapsed time as minutes, then the seconds left over, zero-padded to two
                    // digits. For example, 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                    // shown as "<< 2:05".
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    // Reposting only inside the isPlaying branch is what ends the loop. onResume
                    // calls run directly to restart it after a pause.
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };
    int quantity=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.subject_24);

        // Both storage permissions must already be granted before the folder step runs. Otherwise
        // they are requested with code 123, and onRequestPermissionsResult runs the folder step
        // once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)  == PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);

        }

        // On API 23 and up, the same storage permissions are requested again under code 2909
        // whenever the storage write permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS_STORAGE, 2909);
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon is shown in the action bar only on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {getSupportActionBar().setDisplayShowHomeEnabled(true); }

        // Opening the page writes 1 under key_24 and 24 under class_num in the Read_lessons file.
        // apply writes in the background without blocking the UI.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_24", 1);
        editor.putInt("class_num", 24);
        editor.apply();

        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or zero fav_24 counts as not a favourite, so the click stores 1 and
                // shows the filled icon. Any other value is reset to 0 and shows the outline icon.
                if (pref.getInt("fav_24", 0) == 0) {
                    SharedPreferences.Editor favEditor = pref.edit();
                    favEditor.putInt("fav_24", 1);
                    favEditor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else{
                    SharedPreferences.Editor favEditor = pref.edit();
                    favEditor.putInt("fav_24", 0);
                    favEditor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The starting icon uses > 0 rather than == 1, so any positive stored value shows as a
        // favourite.
        if (pref.getInt("fav_24",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Ringing and off-hook both only pause the player. Nothing resumes it when the call ends,
        // because the idle state is not handled. play_button_1 keeps these branches from touching
        // a player that was never started.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1 && mediaPlayer.isPlaying()){
                        mediaPlayer.pause();
                    }
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 && mediaPlayer.isPlaying()){
                        mediaPlayer.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The listener is registered only when the telephony service exists, and onDestroy removes
        // it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) Subject_24.this.getSystemService(Context.POWER_SERVICE);
        // A dim wake lock keeps the screen on but dimmed while the lesson is open, for at most the
        // timeout given to acquire.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000); //Change the timer for sleeping

        instagram = (ImageButton) findViewById(R.id.instagram);
        // Opening an outside link sets change_page_button, so if audio was started, the next
        // onPause stops it and finishes this page.
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent web_1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(web_1);

            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent web_1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(web_1);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this page once the chooser starts, so the flag matters only
                // if that start fails.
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

        // The zip download counts as done when either the app-folder copy or the copy saved in
        // public Downloads exists. Only then is the completion toast shown instead of a new
        // download.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This checks rarFile under the app folder and the name the download below is
                // saved under in the public Downloads folder.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.24.rar").exists()) {
                    {
                        Toast.makeText(Subject_24.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                    }
                }else if (isConnectingToInternet()){
                    // DownloadManager runs the transfer outside this activity, so it keeps going
                    // after the page closes, and the system shows a notification when it
                    // completes.
                    downloadManager = (DownloadManager) Subject_24.this.getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson24.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.24.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long referance = downloadManager.enqueue(request);
                }else{
                    Toast.makeText(Subject_24.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        forw=(ImageButton)findViewById(R.id.forward);
        backb=(ImageButton)findViewById(R.id.backb);
        play_button = (ImageButton)findViewById(R.id.play_button);
        pause_button = (ImageButton)findViewById(R.id.pause_button);

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // With slider_change still false, the first call shows the single local image.
        DataSlider();
        SwitchCompat  mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider clears the slider on each call, so the extra calls before and after setting
        // the flag do not pile up slides. Only the last call, made after the flag is set, decides
        // what is shown.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_24.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_24.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });



        // The position comes from startTime, which UpdateSongTime refreshes every 100 ms. For
        // example, at 60,000 ms of a 300,000 ms track, 65,000 <= 300,000, so it seeks to 65,000.
        // At 297,000 ms the sum 302,000 is past the end, so only the error toast appears.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The test is strictly greater than zero. At 7,000 ms it seeks to 2,000, but at exactly
        // 5,000 ms the result is 0 and it refuses.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The flags replace the task with the next lesson and keep it out of history. System.exit
        // then ends the app process, which drops this page's player and any running download along
        // with it.
        GoToNewActivity = (ImageButton)findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_24.this,Subject_25.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
            }
        });

        // The previous-lesson button follows the same replace-and-exit pattern, toward lesson 23.
        GoToNewActivity = (ImageButton)findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_24.this,Subject_23.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // The home and menu-page buttons also replace the task, but they finish this page instead
        // of ending the process.
        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_24.this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_24.this,ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which registers the listener on the button it
        // finds. getInit builds the player and binds the time labels and seek bar that the play,
        // pause and skip handlers use.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Fonts are loaded from the assets folder by file name; a missing file makes
        // createFromAsset fail while the page is being created.
        Typeface Font_T = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView T1 = (TextView) findViewById(R.id.txt1);
        T1.setTypeface(Font_T);

        // One variable is reused for three paragraphs, each set to 24 sp text with the same font
        // and a line spacing of 15.
        txtJustify=(JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_24_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Font_T);
        txtJustify.setLineSpacing(15);

        txtJustify=(JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_24_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Font_T);
        txtJustify.setLineSpacing(15);

        txtJustify=(JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_24_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Font_T);
        txtJustify.setLineSpacing(15);

        Typeface Font_T_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView T1_f = (TextView) findViewById(R.id.txtF1);
        T1_f.setTypeface(Font_T_1);
        TextView T2 = (TextView) findViewById(R.id.start);
        T2.setTypeface(Font_T_1);
        TextView T3 = (TextView) findViewById(R.id.end);
        T3.setTypeface(Font_T_1);


        Typeface FFont = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView TText = (TextView) findViewById(R.id.txtt1);
        TText.setTypeface(FFont);

    }
    /**
     * The blink animation on the heading is reset and its old animation cleared before it starts,
     * so reopening the page restarts it from the beginning.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // one rotate animation shared by all four navigation buttons
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton but1 = (ImageButton) findViewById(R.id.next_button);
        but1.clearAnimation();
        but1.startAnimation(b);

        ImageButton but2 = (ImageButton) findViewById(R.id.inter_button);
        but2.clearAnimation();
        but2.startAnimation(b);

        ImageButton but3 = (ImageButton) findViewById(R.id.home_button);
        but3.clearAnimation();
        but3.startAnimation(b);

        ImageButton but4 = (ImageButton) findViewById(R.id.back_button);
        but4.clearAnimation();
        but4.startAnimation(b);
    }
    /**
     * The player is created only when the file exists and its length, read at construction, equals
     * the exact byte count in the check. Any other file, such as a partial download, is deleted on
     * opening with a prompt to download, and mediaPlayer stays null until play builds one.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton)findViewById(R.id.play_button);
        pause_button = (ImageButton)findViewById(R.id.pause_button);

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        if (mp3File.exists() && length == 11585313) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson24.mp3"));
            // The seek bar's maximum is the duration in milliseconds, so progress values map
            // directly onto player positions.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }

    }
    /**
     * Each call updates the bar, schedules seekRunnable for one second later and registers the
     * drag listener again. Without a file it only resets the bar to zero.
     */
    public void seekUpdation() {
        if (mp3File.exists()) {
            if (mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(seekRunnable, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        // A drag seeks only while the player is playing; dragging while paused
                        // moves the thumb without changing the position.
                        if (fromUser && mediaPlayer.isPlaying()) {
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
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * The download button is looked up here and given its listener in setListeners.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the download, play and pause buttons. It registers the activity as the play and
     * pause listener again on each click, which changes nothing since the same listener is already
     * set.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing mp3 only brings up the completion toast; any size mismatch is
                // handled in getInit, not here.
                if(mp3File.exists()){
                    Toast.makeText(Subject_24.this, R.string.download_completed,Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }else{
                    // calling_button is false only after a stop, and a stop relaunches the page,
                    // so in practice this depends on the connection and dialog_button.
                    if (isConnectingToInternet() && dialog_button == true && calling_button == true){
                        // do its network operations

                        mp3File.delete();
                        on_pouse = true;

                        dialog_button = true;
                        // The dialog asks the user to choose a server: the positive button uses
                        // the first URL and the negative button the second. Cancelling it starts
                        // nothing.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(Subject_24.this);
                        builder1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        builder1.setTitle("توجه");
                        builder1.setCancelable(true);
                        builder1.setIcon(R.drawable.dss);
                        builder1.setPositiveButton(
                                "سرور 1",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        String URL1 = "https://mirror.example/class24.mp3";
                                        // The task starts before pDialog is built. This works
                                        // because onProgressUpdate and onPostExecute are posted to
                                        // the main thread and so run only after this click handler
                                        // has returned with pDialog assigned.
                                        new DownloadFileFromURL().execute(URL1);
                                        if (on_pouse){
                                            pDialog = new ProgressDialog(Subject_24.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The size text is fixed, not read from the response,
                                            // and the maximum of 100 matches the percentages the
                                            // task publishes.
                                            pDialog.setProgressNumberFormat("13.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Stop ends this page, deletes the partial mp3 and
                                                    // relaunches the same intent as a fresh page. The
                                                    // flags make this instance's running task stop
                                                    // copying and skip further progress-dialog updates.
                                                    finish();
                                                    dialog_1=false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    dialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Without a cancel, the dialog closes only through the
                                            // stop button or when the task finishes in
                                            // onPostExecute.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        builder1.setNegativeButton(
                                "سرور 2",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        String URL1 = "http://files.example/class24.mp3";
                                        new DownloadFileFromURL().execute(URL1);
                                        if (on_pouse){
                                            pDialog = new ProgressDialog(Subject_24.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Same stop behaviour as the first server: finish,
                                            // clear the flags, delete the partial file and
                                            // relaunch the page.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                    dialog_1=false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    dialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());                                      }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();

                    }else{
                        Toast.makeText(this, R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set back to true whichever branch ran, so another download
                    // attempt is allowed.
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                // Audio focus is requested on each play press, and playback starts only if it is
                // granted and the file exists; otherwise a prompt to download is shown.
                boolean audioFocusGained = false;
                try {
                    audioFocusGained = requestAudioFocusForMyApp(this);
                    if(mp3File.exists() && audioFocusGained){
                        // A new player is built on the first play, even if getInit already built
                        // one, and the old player is released first so two players never hold the
                        // file.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson24.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();

                        // Starts the one-second seek bar loop alongside the 100 ms label loop
                        // posted below.
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        if (mp3File.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Both labels use minutes and zero-padded seconds. For example, a
                            // duration of 754,000 ms gives 12 minutes and 754 - 720 = 34 seconds,
                            // shown as "12:34 >>".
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
                            // The label loop starts 100 ms later, and from then on it shows the
                            // "<<" form from UpdateSongTime.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }
                    }else{
                        Toast.makeText(this, R.string.download_text,Toast.LENGTH_SHORT).show();
                    }
                    break;
                }catch (ActivityNotFoundException e) {

                    e.printStackTrace();

                }

            // Removing seekRunnable stops the seek bar loop at once, and UpdateSongTime stops
            // itself because the player no longer reports playing. The disabled pause button tells
            // onResume that the user paused on purpose.
            case R.id.pause_button:
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(seekRunnable);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }else{
                    Toast.makeText(this, R.string.download_text,Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Background Async Task to download file
     * */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Besides calling super when both flags are set, onPreExecute does nothing; the progress
         * dialog is built by the server button instead.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 == true && calling_button == true){
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // If a stop already happened, nothing is opened and the method falls through to
                // return null.
                if (dialog_1 == true && calling_button == true) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    // connect here is used only to learn the length. url.openStream below opens a
                    // second connection for the data.
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson24.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each 1024-byte read, so a stop takes effect
                    // within one chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any network or file error ends the task. onPostExecute then removes the partial
                // file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null)
                        input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached after an exception, a stop, or a stream that ended short of the announced
            // length. For example, 5,000,000 of 13,300,000 bytes returns null, and onPostExecute
            // treats null as a failure.
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // Progress is applied only while no stop has happened, because a stopped page's dialog
            // may already be gone.
            if (dialog_1 == true && calling_button == true) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // dismiss the dialog after the file was downloaded
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // On success, the file stays in the folder that getInit and the play button read. On
            // failure, the partial file is removed so a later check of mp3File.exists does not
            // take it as complete.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_24.this,R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            }else{
                pDialog.dismiss();
                if(mp3File.exists()){
                    mp3File.delete();
                }
                Toast.makeText(Subject_24.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports true only when an active network exists and is connected. A null network, for
     * example in airplane mode, gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Seeks when the user moves the bar and the file exists. Unlike the listener in seekUpdation,
     * it does not require the player to be playing.
     */
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }
    @Override
    public void onDestroy() {
        // Releasing matches the acquire in onCreate, unless the timed lock has already lapsed.
        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Passing null removes every pending callback, including both update runnables, so none of
        // them runs against the player released next.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Gives up the focus that play requested. The same null listener is used for both calls.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this page clears the leaving flag, so later pauses from screen-off or the
        // recent-apps screen do not stop playback.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // The lock that onPause released is taken again with the same 20-minute limit, 20 * 60
            // * 1000 = 1,200,000 ms.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts playback that was running before the pause, unless the pause button (which
        // disables itself) paused it, and restarts the 100 ms label loop, because UpdateSongTime
        // stops once the player is paused.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()){
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed before the page is hidden. UpdateSongTime or seekRunnable set it again
        // on their next run if audio keeps playing.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback is stopped and the page finished only when audio was started and the pause
        // comes from one of the page or link buttons. A plain screen-off or home press leaves the
        // player running.
        if (!power_button_1 && play_button_1 && change_page_button){
            mediaPlayer.stop();
            finish();
        }
        // The flag is cleared after each pause, so it can affect only the pause that directly
        // follows.
        power_button_1 = false;
    }

    /**
     * Both branches start the same SeasonTwo intent with the EXIT extra; the only difference is
     * that playing audio is stopped first. Setting change_page_button lets the following onPause
     * stop and finish the page if audio was started.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }



    /**
     * Opens a mail chooser with a fixed subject and a body describing lesson 24 with links. The
     * page is finished as soon as the chooser starts. If no app can handle the intent, only a
     * toast is shown and the page stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 24 \n" + " *بررسی ماده 333 قانون مدنی "+"پیرامون مسئولیت های مهندسین"+" ناظر و طراح در رشته سازه "+" در باب عدم ایستایی ذاتی و تکیه پلاک مجاور به ساختمان در حال تخریب و گودبرداری)"
                + "  \n"+  " وب سایت آقای مهندس سامان کریمی " + "http://lecturer.example" + " و \n" + " لینک دانلود فایل جلسه 24 " + " http://s8.picofile.com/d/8348694468/d7ecc72f-424d-45e0-85af-61e8da8866ba/lesson24.rar" + " و \n" +
                " لینک دانلود مجموعه فایل های صوتی " + "https://www.iela.ir/downloads/pack1" + " و \n"+
                " لینک نرم افزار " + "https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_24.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the messaging app with an empty address and a prefilled lesson message. As with email,
     * the page finishes once the app starts, and a missing app shows a toast instead.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه24)" + " \n" + " فایل صوتی " + "https://b2n.ir/audio24" + " و \n"+
                " لینک اپ " + "https://b2n.ir/huma" + " و" + " \n" + " وب سایت "+"https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_24.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Each item that opens an app page sets change_page_button first, so playback stops when this
     * page pauses. The rating item leaves it unset, so audio keeps playing while the store is
     * open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                Intent web_search = new Intent(this, Search.class);
                startActivity(web_search);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent about_us = new Intent(this, About_us.class);
                startActivity(about_us);
                return true;
            case R.id.idea_1:
                // The market scheme link opens an installed store app. When no app handles it, the
                // fallback opens the store's web page for the same package.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.question:
                change_page_button = true;
                Intent web_2 = new Intent(this, Porsesh.class);
                startActivity(web_2);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent web_3 = new Intent(this, Contact.class);
                startActivity(web_3);
                return true;
            // Exit starts the home screen in a new task rather than finishing, so this page stays
            // in the background until the system removes it.
            case R.id.exit:
                change_page_button = true;
                Intent exit_1 = new Intent(Intent.ACTION_MAIN);
                exit_1.addCategory(Intent.CATEGORY_HOME);
                exit_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(exit_1);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent web_4 = new Intent(this, Courses_main_page.class);
                startActivity(web_4);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //AudioFocus
    private boolean requestAudioFocusForMyApp(final Context context) {
        // A null listener means a later loss of focus to another app is never reported here, so
        // this page does not pause on its own when that happens.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }}
    void releaseAudioFocusForMyApp(final Context context) {
        // Abandoning with null matches the null listener used when focus was requested.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Each branch clears the slider before adding, so repeated calls never duplicate slides. The
     * remote set shows six images for 4000 ms each; the local set shows one drawable for 40,000
     * ms.
     */
    private void DataSlider(){

        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);


            textSliderView1.image("http://s9.picofile.com/file/8343105792/w129.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343105800/w130.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343105834/w131.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343105868/w132.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343105900/w133.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343105942/w134.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        }else{
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView_1 = new TextSliderView(this);
            textSliderView_1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant of both permissions requested under code 123 prepares the lesson folder. The
        // 2909 outcome is only logged.
        if(requestCode == EXTERNAL_STORAGE_REQUEST_CODE){
            // An interrupted request can return empty arrays, and the length check treats that as
            // a denial. The results are read in the order the two permissions were requested in
            // onCreate.
            if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                createDirectory();
            }
        }
        if(requestCode == 2909){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Log.e("Permission", "Granted");
            }
            else{
                Log.e("Permission", "Denied");
            }
        }
    }
    /**
     * mkdirs creates the parent folder and the lesson folder in one call. The existence check
     * skips it when both already exist.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
