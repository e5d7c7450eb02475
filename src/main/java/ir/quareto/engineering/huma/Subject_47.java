/*
 * Shows lesson 47: justified text sections, an image slider, and an audio player for an MP3 that
 * the user first downloads from one of two mirrors with DownloadFileFromURL, plus a RAR archive
 * queued through the system DownloadManager. onCreate marks the lesson as read, wires the buttons,
 * and calls getInit, which creates the MediaPlayer only when the local file has an exact byte
 * size. The play and pause cases of onClick drive playback, while seekUpdation and UpdateSongTime
 * keep reposting themselves on seekHandler to move the seek bar and the time label. Shared flags
 * (play_button_1, change_page_button, dialog_1, calling_button) tie the click handlers, the
 * background download and the lifecycle callbacks together, and a phone listener pauses playback
 * during calls.
 */
package ir.quareto.engineering.huma;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class Subject_47 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly;
    ImageButton GoToNewActivity ,backb,forw,play_button ,share_button,instagram,razavi,pause_button, sms_button, back_button;
    Button save_button ,zip_button , downloadPdf, downloadVideo  , screen_off;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    int quantity = 0;
    /**
     * Playback position in milliseconds, stored as a double. The forward and back buttons step it
     * by 5000, and UpdateSongTime overwrites it from the player every 100 ms while audio plays.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, read on each play click. It stays 0 until then, so the
     * forward button refuses every jump before the first play.
     */
    private double finalTime = 0;
    Handler seekHandler = new Handler();
    private TextView tx1,tx2;
    private ProgressDialog progress;
    private ProgressDialog pDialog;
    ImageButton downloadMp3 ;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    SeekBar seek_bar;
    Animation scale;
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson47.mp3";
    /**
     * Path of the downloaded lesson audio. DownloadFileFromURL, getInit, the play handler and
     * createDirectory all build this same directory path as strings, so it must change in every
     * one of those places together.
     */
    File lessonFile= new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is constructed, before onCreate runs. File.length gives 0
     * for a missing file, so a download finished during this visit only passes getInit's size
     * check after the activity is created again.
     */
    long length = lessonFile.length();
    String filename1 = "lesson47.rar";
    File archiveFile= new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * Jump size in milliseconds for the forward button; the toast text shows the same 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Volatile because doInBackground reads it on a worker thread. The stop button clears it
     * together with calling_button, which ends a running copy loop after its current chunk.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true on the first successful play click. It gates the call listener's pause,
     * onResume's restart and onPause's stop, because mediaPlayer may still be null or unplayed
     * before then.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set just before leaving for another screen. onPause then stops started playback and finishes
     * this activity, and onResume clears it when the activity comes back.
     */
    boolean change_page_button = false;
    /**
     * onPause reads this and always resets it to false at its end, so it can affect at most one
     * pause.
     */
    boolean power_button_1 = false;
    /**
     * True until the play handler creates its own player. The first play click therefore replaces
     * the player from getInit, and later clicks resume the same instance.
     */
    boolean play_file=true;
    /**
     * Set before the mirror dialog is shown. Both mirror buttons build the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    DownloadManager downloadManager;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Chooses the slide set DataSlider builds: five remote images when true, one local image when
     * false.
     */
    boolean slider_change = false;

    /**
     * Builds the whole screen. Permission requests, preference writes, the call listener, the wake
     * lock, every button listener, the slider, the player and the fonts are all set up here in one
     * pass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_47);

        // The folder is created only when both storage permissions are already held. Otherwise the
        // request result arrives in onRequestPermissionsResult under code 123, which creates the
        // folder once both are granted.
        if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // We have permission, proceed with file operations
            createDirectory();
        }
        else {
            // Request permissions
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // A second request under code 2909 on API 23 and above, made while write access is
        // missing. Its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }


        // Records lesson 47 as read and stores 47 as the last class number in the "Read_lessons"
        // preferences. apply() writes to disk asynchronously.
        SharedPreferences pref = getApplicationContext().getSharedPreferences( "Read_lessons", MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("key_47", 1);
        editor.putInt("class_num", 47);
        editor.apply();
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourite flag toggles between 0 and 1, and the icon is swapped to match. A
                // missing key counts as 0, meaning not a favourite.
                if(pref.getInt("fav_47", 0) == 0){
                    Editor editor = pref.edit();
                    editor.putInt("fav_47", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));}
                else{
                    Editor editor = pref.edit();
                    editor.putInt("fav_47", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));}

            }
        });
        // Sets the icon from the stored flag so it is correct when the screen opens, before any
        // click.
        if(pref.getInt("fav_47", 0) > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));}
        else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));}

        // Pauses on ringing and on an active call, but only after playback has been started here.
        // Returning to idle does nothing, so the user resumes with play.
        phoneStateListener = new android.telephony.PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if(play_button_1){
                        if(mediaPlayer.isPlaying()){
                            mediaPlayer.pause(); }
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if(play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            // Registered for call-state changes only. onDestroy unregisters the same listener with
            // LISTEN_NONE.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Dim-screen wake lock with a timeout of 20*60*1000 = 1,200,000 ms, i.e. 20 minutes.
        // onPause releases it and onResume takes it again.
        mWakeLock.acquire(20*60*1000L);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each external link or share action sets change_page_button first, so the onPause
                // that follows stops started playback and finishes this screen.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });

        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button =findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the archive already exists where the request below saves it (public
                // Downloads, same name), the user is told it is downloaded and no new transfer is
                // queued.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.47.rar").exists()) {
                    Toast.makeText(Subject_47.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // The system DownloadManager runs the transfer outside this activity, so
                        // it continues after leaving the screen and shows a notification that
                        // stays after completion. The returned id is not used afterwards.
                        downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson47.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.47.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_47.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        // Play and pause are routed to this activity's onClick, which tells them apart by view id.
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // First build with slider_change still false, so the screen opens with the single local
        // slide.
        DataSlider();

        SwitchCompat hourseMode = (SwitchCompat) findViewById(R.id.mySwitch);
        hourseMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider runs once with the old flag value, then again after the flag changes.
                // The second call rebuilds the slides, so the visible result always follows the
                // new switch state.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_47.this , " نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_47.this , " عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps only if the target does not pass the duration. For example, 58000 + 5000 =
                // 63000 against a 60000 duration shows the error toast and leaves the position
                // unchanged.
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
            public void onClick(View view) {
                int temp = (int) startTime;
                // Jumps back only if the position is more than 5000 ms. At exactly 5000, 5000 -
                // 5000 = 0 is not above 0, so the error toast shows; from 12000 it seeks to 7000.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent go_to_next = new Intent(Subject_47.this,Subject_48.class);
                // These flags clear the current task and open the next lesson in its place.
                // finish() then closes this instance.
                go_to_next.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go_to_next);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Still takes effect, because onPause runs only after this click handler returns.
                // onPause then stops started playback.
                change_page_button = true;
            }
        });

        // GoToNewActivity is reassigned for each navigation button. Only the listener attached to
        // each view matters, and the field ends up holding the last button.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent go_to_next = new Intent(Subject_47.this,Subject_46.class);
                go_to_next.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go_to_next);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent go_to_next = new Intent(Subject_47.this,MainActivity.class);
                go_to_next.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go_to_next);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent go_to_next = new Intent(Subject_47.this,ThirdMainActivity.class);
                go_to_next.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go_to_next);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, because setListeners attaches to the downloadMp3
        // field that initViews fills.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Both fonts load from assets. font_1 goes on the fourth section and the small labels, and
        // font_2 on the other justified sections.
        final Typeface font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface font_2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");


        final TextView txt_1 = findViewById(R.id.txt1);
        txt_1.setTypeface(font_2);

        // The same field is reassigned for each of the six sections, so after onCreate it refers
        // only to txt7.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2); //ID of your Jutified text view
        txtJustify.setText(getString(R.string.class_47_1)); //Getting the text at string.xml and setting it to text view.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3); //ID of your Jutified text view
        txtJustify.setText(getString(R.string.class_47_2)); //Getting the text at string.xml and setting it to text view.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4); //ID of your Jutified text view
        txtJustify.setText(getString(R.string.class_47_3)); //Getting the text at string.xml and setting it to text view.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5); //ID of your Jutified text view
        txtJustify.setText(getString(R.string.class_47_4)); //Getting the text at string.xml and setting it to text view.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6); //ID of your Jutified text view
        txtJustify.setText(getString(R.string.class_47_5)); //Getting the text at string.xml and setting it to text view.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7); //ID of your Jutified text view
        txtJustify.setText(getString(R.string.class_47_6)); //Getting the text at string.xml and setting it to text view.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);

        final TextView txt_F1 = findViewById(R.id.txtF1);
        txt_F1.setTypeface(font_1);
        final TextView txt_F2 = findViewById(R.id.txtF2);
        txt_F2.setTypeface(font_1);
        final TextView txt_F3 = findViewById(R.id.txtF3);
        txt_F3.setTypeface(font_1);
        final TextView txt_F4 = findViewById(R.id.start);
        txt_F4.setTypeface(font_1);
        final TextView txt_F5 = findViewById(R.id.end);
        txt_F5.setTypeface(font_1);

        // The blinking label txtt1 gets a third font. RunAnimation has already started its blink
        // animation.
        final Typeface font_3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        final TextView txt_f2 = findViewById(R.id.txtt1);
        txt_f2.setTypeface(font_3);
    }

    /**
     * Starts a blink animation on txtt1. It then runs a single rotate Animation instance on all
     * four navigation buttons; because they share one instance, they turn in step.
     */
    private void RunAnimation() {

        Animation blinkanimation= AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkanimation.reset();
        final TextView txt_f2 =findViewById(R.id.txtt1);
        txt_f2.clearAnimation();
        txt_f2.startAnimation(blinkanimation);

        Animation rotateanimation= AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateanimation.reset();
        final ImageButton next_button =findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(rotateanimation);

        final ImageButton inter_button =findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(rotateanimation);

        final ImageButton home_button =findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(rotateanimation);

        final ImageButton back_button =findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(rotateanimation);

    }

    /**
     * Sets up the seek bar tint and the time labels. It creates the MediaPlayer only when the
     * local file exists with the expected exact byte count.
     */
    @SuppressLint("DefaultLocale")
    public void getInit() {

        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);


        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED,PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // the local audio file is used only when it is complete
        if(lessonFile.exists() && length == 13466817){
        // The player reads the same path that lessonFile points to. Setting the seek bar's maximum
        // to the duration makes every progress value a position in milliseconds.
        mediaPlayer = MediaPlayer.create(Subject_47.this,
                Uri.parse(Environment.getExternalStorageDirectory().getPath()
                        + "/همای مهندسی ایران/حقوق مهندسی/lesson47.mp3"));

        seek_bar.setMax(mediaPlayer.getDuration());
        }else{
        // Any size other than the expected count is treated as an unfinished download. The file is
        // deleted, so the next download click starts from nothing.
        Toast.makeText(Subject_47.this,R.string.download_text, Toast.LENGTH_LONG).show();
        lessonFile.delete();
        }

    }

    /**
     * Runs once a second through run while the file exists and audio plays, copying the player
     * position into the seek bar. Each pass registers a listener again, and that listener seeks
     * only while playing, so drags are ignored while paused.
     */
    public void seekUpdation() {
        if(lessonFile.exists() && mediaPlayer.isPlaying()){
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    seekHandler.postDelayed(run, 1000);

                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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
        } else {
            // When not playing, the bar is reset to 0 and no further tick is posted, which ends
            // the one-second loop.
            seek_bar.setProgress(0);
        }
    }
    /**
     * Second loop on seekHandler, separate from UpdateSongTime's 100 ms loop. The pause handler
     * removes it, and onDestroy clears both loops.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Created and first acquired in onCreate. The lifecycle methods below acquire and release it.
     */
    protected PowerManager.WakeLock mWakeLock;

    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    public static final int progress_bar_type = 0;

    /**
     * Single handler for the download, play and pause buttons, chosen by view id. The play case
     * can fall through into the pause case.
     */
    @Override
    public void onClick(View view) {

        // here we will handle click events for all the views
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // on below line we are
        // handling click event of download mp3 button.

        switch (view.getId()){

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Any existing file counts as downloaded here, whatever its size. The exact size
                // check happens only in getInit.
                if(lessonFile.exists()){
                    Toast.makeText(Subject_47.this,R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                } else{
                    // Needs a connected network and both stop flags still true. The flags are true
                    // in every fresh instance, because the stop button restarts the activity.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Removes any earlier file before a new transfer, so a stale file cannot
                        // be mistaken for a finished one.
                        lessonFile.delete();
                        on_pouse = true;
                        dialog_button=true;


                        // Lets the user pick one of two mirrors. The positive and negative buttons
                        // differ only in the URL they download.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The task starts before the progress dialog exists.
                                                // pDialog is assigned on the same main thread before
                                                // any onProgressUpdate can run, and the fixed
                                                // number-format text replaces the default count
                                                // display.
                                                new DownloadFileFromURL().execute("https://mirror1.example/files/class47.mp3");
                                                if(on_pouse){
                                                    pDialog = new ProgressDialog(Subject_47.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("13.1مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Stop clears both flags so the worker ends after
                                                            // its current chunk, and deletes the partial file.
                                                            // It then finishes this instance and starts it again
                                                            // with the same intent, so all flags begin fresh.
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button=false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            lessonFile.delete();

                                                            startActivity(getIntent());
                                                        }});
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                new DownloadFileFromURL().execute("http://mirror2.example/class47.mp3");
                                                if(on_pouse){
                                                    pDialog = new ProgressDialog(Subject_47.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("13.1مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button=false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            lessonFile.delete();

                                                            startActivity(getIntent());
                                                        }});
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {
                        Toast.makeText(Subject_47.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button=true;
                }
                break;

            case R.id.play_button:
                try {
                    boolean flag = requestAudioFocusForMyApp(Subject_47.this);
                    // Playback needs the file on disk and granted audio focus. Without either,
                    // only the download hint toast is shown.
                    if(lessonFile.exists() && flag){
                        if(play_file) {
                            if (mediaPlayer != null) {
                                // Releases the player that getInit may have created, so that two
                                // players never hold the same file.
                                mediaPlayer.release();
                            }
                            mediaPlayer= MediaPlayer.create(Subject_47.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson47.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop. UpdateSongTime below starts the 100
                        // ms label loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if(lessonFile.exists()) {
                        if (play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Duration is shown as minutes:seconds, with the seconds
                            // zero-padded. For example, 65000 ms shows as "1:05 >>" and 600000 ms
                            // shows as "10:00 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            // Sets the bar at once from the current position instead of waiting
                            // for the first tick.
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }}
                    } else{
                        Toast.makeText(Subject_47.this,R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    // On success this break leaves the switch, so only an exception reaches the
                    // pause case.
                    break;
                }catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                }
                // on failure the click is handled like a pause

            case R.id.pause_button:
                // Pausing removes the one-second loop directly. UpdateSongTime stops by itself
                // because it reposts only while playing.
                if(lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.pause();
                        seekHandler.removeCallbacks(run);
                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                        play_file=false;
                        play_button.setEnabled(true);
                        // Disabling pause marks a user pause. onResume reads this to avoid
                        // restarting audio the user stopped.
                        pause_button.setEnabled(false);
                    }else{
                        Toast.makeText(Subject_47.this,R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                break;
            }
    }

    /**
     * Background download: takes the URL, reports whole percents as strings, and returns the URL
     * only when the transfer is complete, otherwise null. onPostExecute acts on that result.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if(dialog_1 && calling_button){
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;

            try {
                // dialog_1 and calling_button are read here, before the transfer starts, and for
                // each chunk of the copy loop, so pressing stop ends a running transfer too.
                if(dialog_1 && calling_button) {
                    // The length comes from the first connection, and the body is read through
                    // url.openStream(). getContentLength gives -1 when the server sends no length.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lengthOfFile = connection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(),8192);
                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson47.mp3");
                    // The copy moves 1024 bytes per read into the same path as lessonFile. total
                    // is a long, so the byte counting cannot overflow.
                    byte[] data = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress.... (not without a length)
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
                            // Percent of the known length. For example, 2,500,000 of 10,000,000
                            // bytes gives 250,000,000 / 10,000,000 = 25, and the long arithmetic
                            // keeps the product from overflowing.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count); }

                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lengthOfFile <= 0 || total == lengthOfFile)) {
                        return f_url[0];
                    } }

            } catch (Exception e) {
                // Any failure is only logged. The method then returns null, so onPostExecute
                // handles it like an incomplete transfer.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes streams left open when an exception skipped the closes in the try block.
                // Each close is guarded separately so one failure does not stop the other.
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

        // Accept the progress from doInBackground,
        // and set it to progress bar serially.
        protected void onProgressUpdate(String... progress) {
            // Ignored after stop. parseInt turns the percent string back into the 0–100 value the
            // dialog expects.
            if(dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[ 0 ]));
            }
             }

        // This is called when the background download
        // is completed.
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Completion is judged by the result, set only when every byte arrived. Anything else
            // deletes the file so that no partial lesson stays on disk, except after stop, which
            // already deleted it. The exact size check in getInit still applies on the next
            // launch.
            if (file_url != null) {
                // The player is not built here. The first play click creates it from the new file
                // because play_file is still true.
                pDialog.dismiss();
                Toast.makeText(Subject_47.this,R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            }else if (dialog_1 && calling_button) {pDialog.dismiss();
                if( lessonFile.exists()){
                    lessonFile.delete(); }
                Toast.makeText(Subject_47.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
            }} } ;

    /**
     * True only when an active network reports itself connected. This does not check that either
     * mirror can be reached.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager cm = (ConnectivityManager) Subject_47.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
        {
            return true;}

        else return false;

    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if(lessonFile.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            } }
    }

    /**
     * Releases the wake lock and unregisters the call listener. It removes every pending
     * seekHandler task before releasing the player, so neither loop touches a released player, and
     * then gives up audio focus.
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
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Clears the navigation flag and takes the 20-minute wake lock again.
     */
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Playback is resumed on return only if it was started before and not paused by the user
        // (the pause button is then disabled). The UpdateSongTime call restarts the label loop,
        // which ended when playback stopped.
        if (play_button_1 && pause_button.isEnabled()){
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();

                UpdateSongTime.run();
            }
        }

    }

    /**
     * Resets the seek bar and releases the wake lock. When leaving through navigation after
     * playback started, it stops the player and finishes; other pauses, such as pressing home,
     * leave audio playing.
     */
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1){
        if (play_button_1){
            if (change_page_button){
            mediaPlayer.stop();
            finish();
        }}}
        power_button_1= false;
    }

    /**
     * Reads the position each time and formats it as minutes:seconds. For example, 125000 ms gives
     * 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05". It reposts every 100 ms only while
     * playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            @SuppressLint("DefaultLocale") String hms = String.format("<< %d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)));

            if(lessonFile.exists()){
            if(mediaPlayer.isPlaying()) {
                tx1.setText(hms);
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100); }}

        }
    };

    /**
     * Stops the slider and any playing audio, then opens SeasonThree1 with the same flags and EXIT
     * extra in both branches. The activity is not finished here; onPause does that if playback had
     * been started, because change_page_button is set.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if(lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        final Intent go_to_next = new Intent(getApplicationContext(), SeasonThree1.class);
        go_to_next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        go_to_next.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        go_to_next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        go_to_next.putExtra("EXIT", true);
        startActivity(go_to_next);
    }

        else{
        final Intent go_to_next = new Intent(getApplicationContext(), SeasonThree1.class);
        go_to_next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        go_to_next.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        go_to_next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        go_to_next.putExtra("EXIT", true);
        startActivity(go_to_next);
        }}

    /**
     * Builds a send intent with a preset subject and body, and a recipient array holding one blank
     * entry. setType after setData clears the data, so handlers are matched by the message/rfc822
     * type alone.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 47 \n" +
                "*بازخوانی پرونده سقوط کارگر از نرده بان \n" +
                "*پرونده تائیدات خارج از صلاحیت مهندس محاسب \n" +
                "*نحوه گزارش نویسی سفتکاری برای مواردیکه هنوز سقف های طبقات به اتمام نرسیده \n" +
                "*بازخوانی پرونده ای که ناظر ۱۰۰% تقصیر گرفت \n" +
                "*اشاره ای به روانشناختی در نظارت و چگونگی سختگیری ناظر)  \n"+
                " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n"+
                " لینک دانلود فایل جلسه 47  http://files.example/d/lesson47.rar و \n"+
                " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n"+
                " لینک نرم افزار https://app.example/download ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // Finishes after the chooser launches. If no handler exists, the catch shows a toast
            // and the screen stays open.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a preset body and an empty address. setData after setType
     * clears the type, so the intent is resolved by the smsto URI alone.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه47) \n فایل صوتی https://audio.example/lesson47 و \n لینک اپ https://app.example/download و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each menu item opens another screen and sets change_page_button, except the store item, so
     * audio keeps playing while the store is shown.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.stt:
                change_page_button = true;
                Intent intent15 = new Intent(Subject_47.this, Courses_main_page.class);
                startActivity(intent15);
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent intent2 = new Intent(Subject_47.this, Contact.class);
                startActivity(intent2);
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent intent = new Intent(Subject_47.this, About_us.class);
                startActivity(intent);
                return true;

            case R.id.idea_1:
                // Tries the store app's market URI first, and falls back to the web store page
                // when no app handles it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.question:
                change_page_button = true;
                Intent intent3 = new Intent(Subject_47.this, Porsesh.class);
                startActivity(intent3);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                Intent intent5 = new Intent(Subject_47.this, Search.class);
                startActivity(intent5);
                return true;

            case R.id.exit:
                change_page_button = true;
                // Goes to the home screen without finishing here. The flag set above makes the
                // following onPause stop started playback and finish.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so every view inflated for this activity passes through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Asks for long-term music focus with no listener, so later focus loss is never reported to
     * this activity. It returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up focus with the same null listener used in the request. The result is not checked.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.abandonAudioFocus(null);
    }

    /**
     * Clears the slides first so repeated calls do not stack. It then adds five remote images
     * cycling every 4000 ms, or one local image with a 40000 ms interval.
     */
    private void DataSlider() {
        if(slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView slider1 = new TextSliderView(this);
            TextSliderView slider2 = new TextSliderView(this);
            TextSliderView slider3 = new TextSliderView(this);
            TextSliderView slider4 = new TextSliderView(this);
            TextSliderView slider5 = new TextSliderView(this);
            slider1.image("http://images.example/w271.jpg");
            slider2.image("http://images.example/w272.jpg");
            slider3.image("http://images.example/w273.jpg");
            slider4.image("http://images.example/w274.jpg");
            slider5.image("http://images.example/w275.jpg");
            sliderLayout.addSlider(slider1);
            sliderLayout.addSlider(slider2);
            sliderLayout.addSlider(slider3);
            sliderLayout.addSlider(slider4);
            sliderLayout.addSlider(slider5);
            sliderLayout.setDuration(4000);
        }else{
            sliderLayout.removeAllSliders();
            TextSliderView slider1 = new TextSliderView(this);
            slider1.image(R.drawable.slider);
            sliderLayout.addSlider(slider1);
            sliderLayout.setDuration(40000);
        }}


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Requires two results, both granted, before creating the folder. A denial leaves
                // file work to fail until permission is given.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                // Only the first requested permission, write access, decides what is logged. An
                // empty result, as for a request made while another is pending, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }

    /**
     * mkdirs creates the parent and nested folders in one call, and its result is not checked.
     * This folder must exist before DownloadFileFromURL opens its output stream there.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
