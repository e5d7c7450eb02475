/*
 * Runs one lesson page: it shows justified lesson text in asset fonts, an image slider, a favorite
 * toggle and an audio player for an mp3 kept in a fixed folder on external storage. The mp3 can be
 * fetched from either of two servers by an inner AsyncTask with a progress dialog, and the lesson
 * archive is queued with the system DownloadManager. onCreate wires every view and then calls
 * initViews, setListeners, RunAnimation and getInit in that order. getInit builds a MediaPlayer
 * only for a complete file, and the play button builds or resumes one and starts the handler loops
 * that move the seek bar and time labels. Boolean fields shared by listeners, lifecycle callbacks
 * and the download thread decide when playback stops, resumes or finishes the page.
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

import androidx.annotation.NonNull;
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

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * Handles the play, pause and downloadMp3 buttons itself through the onClick switch below. All
 * other views get anonymous listeners in onCreate.
 */
public class Subject_3 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used both when requesting storage access in onCreate and when matching the answer in
     * onRequestPermissionsResult. The value only has to differ from 2909, the second request code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static final int progress_bar_type = 0;
    private TextView tx1,tx2;
    Animation scale;
    TextView text_shown;
    Button save_button,screen_off,zip_button;
    ImageButton share_button,sms_button,play_button , pause_button,back_button;
    JustifiedTextView txtJustify;
    private ProgressDialog pDialog;
    private ProgressDialog dDialog;
    int quantity = 0;
    TextView txtTwo;
    ImageButton razavi,instagram,backb,forw,GoToNewActivity;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    /**
     * Playback position and duration in milliseconds. startTime is refreshed by UpdateSongTime and
     * by the skip buttons, and finalTime is set only when play is pressed. Until then finalTime is
     * 0, so a forward skip fails its bound check and only shows the error toast.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step in milliseconds for the forward and backward skip buttons, so each press moves 5
     * seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    boolean isPlaying=false;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    /**
     * Volatile because the download loop reads it on a background thread while the progress
     * dialog's stop button clears it on the UI thread.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Set true once play has started the player and cleared by pause. The call listener,
     * UpdateSongTime, onResume, onPause and onBackPressed all read it before touching mediaPlayer.
     */
    boolean play_button_1 = false;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    boolean power_button = true;
    /**
     * Set just before leaving through a link, share, menu or navigation button, and reset in
     * onResume. onPause stops the audio and finishes the page only when this is true and
     * play_button_1 is set.
     */
    boolean change_page_button = false;
    /**
     * Cleared together with dialog_1 by the stop button. Every stage of DownloadFileFromURL checks
     * both before doing its work.
     */
    volatile boolean calling_button = true;
    boolean  power_button_1 = false;
    /**
     * True until the first play press, which releases any player made by getInit and builds a
     * fresh one. Pause also clears it, so later presses resume the same player.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog opens. Each server button checks it before showing the progress
     * dialog.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider builds: six remote images when true, one local drawable when false.
     * The slider switch sets it.
     */
    boolean slider_change = false;
    DownloadManager downloadManager;
    Handler seekHandler = new Handler();
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    /**
     * These initializers run when the activity object is constructed, before onCreate. The mp3
     * path is therefore fixed, and length records the file size at that moment only. A download
     * finished later in the same instance does not change length.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson3.mp3";
    File mp3File = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = mp3File.length();


    /**
     * Lives in the same folder as the mp3. The zip button looks for its archive in the public
     * Downloads folder instead.
     */
    String filename1 = "lesson3.rar";
    File rarFile = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename1);


    /**
     * One-second loop that seekUpdation posts. Each run calls seekUpdation again, which posts this
     * runnable only while the file exists and audio is playing. The loop therefore ends by itself
     * after a pause.
     */
    Runnable run = new Runnable() {
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Shows the elapsed time and moves the seek bar, then reschedules itself every 100 ms. It
     * stops rescheduling as soon as playback is paused or play_button_1 is false. Example: 125000
     * ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05" with zero padding. It
     * also keeps startTime current, which the 5-second skip buttons rely on.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("SetTextI18n")
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying() && play_button_1) {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    /**
     * Builds the page. Permissions are checked first, and the lesson folder is then created
     * whatever the answer. Preferences, the favorite button, the call listener, the wake lock,
     * links, downloads, player controls, navigation and fonts follow.
     */
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_3);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Do something, when permissions are already granted
            createDirectory();

        } else {
            // Request permissions
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE
            );
        }
        // Runs in addition to the request above, so on API 23+ the storage permissions may be
        // requested twice under different request codes. onRequestPermissionsResult handles
        // both codes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if we have write permission
            boolean canWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!canWrite) {
                String per[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(per, 2909);
            }
        }
        // mkdirs is tried directly after asking for permission, without waiting for the answer. If
        // access is not yet granted the folder may not appear. createDirectory repeats the attempt
        // after a grant.
        File extStore = Environment.getExternalStorageDirectory();
        final File myFile = new File(extStore.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!myFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            myFile.mkdirs();
        }
        // Each opening of this page writes 1 under key_3 and 3 under class_num in the Read_lessons
        // preferences. apply saves them asynchronously.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences(
                "Read_lessons",
                MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_3", 1);
        editor.putInt("class_num", 3);
        editor.apply();

        @SuppressLint("UseCompatLoadingForDrawables") final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Flips fav_3 between 0 and 1 on each press and swaps the button background to match.
        // setBackground needs API 16, hence the version checks.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int k = pref.getInt("fav_3", 0);
                if (k == 0) {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_3", 1);
                    editor.apply();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //noinspection deprecation
                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                    }
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_3", 0);
                    editor.apply();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //noinspection deprecation
                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                    }

                }
            }
        });
        // Restores the saved favorite state when the page opens. Any stored value above 0 shows
        // the filled drawable, and 0 or a missing key shows the other one.
        int k = pref.getInt("fav_3", 0);
        if (k > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
            }
        }
        // On a ringing or active call, pauses playback if play was started and audio is running.
        // play_button_1 stays true, so when the page resumes, onResume starts the audio again.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Registered here and unregistered with LISTEN_NONE in onDestroy. A null
            // TelephonyManager simply skips call handling.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        assert mgr != null;
        // A dim-screen wake lock with a 20-minute timeout keeps the screen on while a lesson
        // plays. onPause releases it, onResume takes it again and onDestroy releases it if it is
        // still held.
        mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
                "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = findViewById(R.id.instagram);
        // Opens an external web page. The flag makes onPause stop any playback and finish this
        // page.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(instagram);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent yahoo = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(yahoo);
            }
        });
        // Share and SMS set the flag first, because both helpers start another activity and then
        // finish this one.
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = findViewById(R.id.zip_button);
        // Every press shows the explanation dialog. It then either reports that the archive is
        // already in Downloads or queues it with the system DownloadManager. When the device is
        // offline, nothing is queued and only a toast appears.
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Subject_3.this);
                alertDialogBuilder.setTitle("توضیح");
                alertDialogBuilder
                        .setMessage("* فایل های پیوستی به صورت فشرده (زیپ) شده می باشند و به منظور مشاهده آنان در تلفن همراه خود، می بایستی از نرم افزارهای فشرده سازی استفاده نمایید.")
                        .setCancelable(true);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.3.rar").exists()){
                    Toast.makeText(Subject_3.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson3.rar");

                        DownloadManager.Request request = new DownloadManager.Request(uri);

                        // The archive is saved in the public Downloads folder under its own name,
                        // which is where the check above looks.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.3.rar");
                        // The system shows its own notification while the archive downloads and
                        // keeps it after completion. Progress is not tracked inside this activity.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {

                        Toast.makeText(Subject_3.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        // The first call runs with slider_change false, so the page opens with the single local
        // slide.
        DataSlider();


        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // DataSlider runs once before the branch and again inside it. Each call clears the slider
        // first, so slides never pile up. When the switch turns on while offline, the toast only
        // warns and the remote slides are still added.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                DataSlider();
                if(isChecked){
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                    if (!isConnectingToInternet()) {

                        Toast.makeText(Subject_3.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }



                }else{
                    Toast.makeText(Subject_3.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Example: startTime 60000 and finalTime 125000 give 65000 <= 125000, so playback seeks to
        // 65000. At startTime 122000 the sum 127000 passes the end, and only the error toast
        // shows.
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The result must stay above zero. At startTime 12000 playback seeks to 7000, while at
        // 3000, or exactly 5000, only the error toast shows. Before the first play startTime is 0,
        // so the player is never touched.
        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        // GoToNewActivity is reused for four buttons. Each listener is bound to the view found
        // just before it, so the reassignments do not affect earlier buttons.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                Intent NewActivity = new Intent(Subject_3.this, Subject_4.class);
                // The flags start the next lesson in a fresh task. System.exit(0) then ends the
                // whole process right after startActivity, instead of finishing only this page.
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);

            }

        });
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                // Same as the next button but targets the previous lesson, again ending the
                // process after the launch.
                Intent NewActivity = new Intent(Subject_3.this, Subject_2.class);
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);
            }

        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                // Unlike next and back, the home and inter buttons end only this activity with
                // finish().
                Intent NewActivity = new Intent(Subject_3.this, MainActivity.class);
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

            }

        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                Intent NewActivity = new Intent(Subject_3.this, ThirdMainActivity.class);
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

            }

        });
        // The order matters. setListeners uses downloadMp3, which initViews finds. getInit relies
        // on play_button, found earlier in onCreate, and sets the labels and seek bar that play
        // and the loops update.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        //fontstyle



        Typeface tf1 = Typeface.createFromAsset(this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface type = Typeface.createFromAsset(this.getAssets(),"fonts/B Lotus Bold_Sanobar.ttf" );
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(type);
        // txtJustify is reused for four lesson paragraphs. Each block sets text, 24sp size,
        // typeface and line spacing on a different view, so the field ends up pointing at txt5.
        txtJustify = findViewById(R.id.txt2);
        // load text from string resources
        txtJustify.setText(this.getString(R.string.class_3_1));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(type);

        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(this.getString(R.string.class_3_2));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tf1);

        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(this.getString(R.string.class_3_3));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(type);

        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(this.getString(R.string.class_3_4));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(type);

        txtJustify.setLineSpacing(15);


        TextView txtf1 = findViewById(R.id.txtF1);
        txtf1.setTypeface(tf1);
        TextView txtf2 = findViewById(R.id.start);
        txtf2.setTypeface(tf1);
        TextView txtf3 = findViewById(R.id.end);

        txtf3.setTypeface(tf1);

        Typeface type2 = Typeface.createFromAsset(this.getAssets(),"fonts/B Morvarid_Sanobar.ttf" );
        TextView txt2 = findViewById(R.id.txtt1);
        txt2.setTypeface(type2);
    }

    /**
     * Starts a blink animation on the title and one shared rotate animation on the four navigation
     * buttons. clearAnimation before each start drops any animation still attached to the view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // A single Animation object serves all four buttons, so they rotate in step.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton tv1 = findViewById(R.id.next_button);
        tv1.clearAnimation();
        tv1.startAnimation(b);

        ImageButton tv2 = findViewById(R.id.inter_button);
        tv2.clearAnimation();
        tv2.startAnimation(b);

        ImageButton tv3 = findViewById(R.id.home_button);
        tv3.clearAnimation();
        tv3.startAnimation(b);

        ImageButton tv4 = findViewById(R.id.back_button);
        tv4.clearAnimation();
        tv4.startAnimation(b);

    }
    /**
     * Finds the time labels and seek bar and tints them. It builds the player only for a file that
     * looks complete, and onClick's play path still creates a new player on the first press.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        assert seek_bar != null;
        // Both calls set the progress drawable's color filter, and the second one is the filter
        // left in place.
        seek_bar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.pressed), PorterDuff.Mode.MULTIPLY);
        seek_bar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        assert play_button != null;
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        assert pause_button != null;
        pause_button.setOnClickListener(this);

        // The player is built only when the file exists and its length, read when the activity was
        // constructed, equals 7148529 bytes. Otherwise the download hint appears and the file is
        // deleted. A size mismatch therefore removes a partial download, and for a missing file
        // delete does nothing.
        if (mp3File.exists() && length==7148529) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson3.mp3"));
            assert mediaPlayer != null;
            // The seek bar maximum becomes the duration in milliseconds, so seek bar progress and
            // player position share one unit.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }
    /**
     * Moves the seek bar to the current position and schedules run one second later while audio
     * plays. Each call installs a new seek bar listener that replaces the last one. When nothing
     * plays, the bar goes back to 0 and no further run is queued.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onStopTrackingTouch(SeekBar seek_bar) {
                }

                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                // Only drags by the user while audio is playing cause a seek. Progress set by the
                // code arrives with fromUser false and is ignored.
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying() ) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }
    private void initViews() {

        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {

        downloadMp3.setOnClickListener(Subject_3.this);
    }

    /**
     * Routes clicks from the three buttons this activity listens to. The listeners are set again
     * at the start of every click, which keeps the same bindings.
     */
    @SuppressWarnings("UnnecessaryReturnStatement")
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        downloadMp3.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Playback needs both audio focus and the mp3 file. If either is missing, the
                    // same download hint toast appears.
                    boolean afl = requestAudioFocusForMyApp(Subject_3.this);
                    if (afl && mp3File.exists()) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // The player is rebuilt from the file path so that a file downloaded
                            // after getInit is picked up. Releasing the old player first keeps
                            // only one native player alive.
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson3.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek loop. play_button_1 and the time loop below
                        // keep UpdateSongTime running until the next pause.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (mp3File.exists()) {
                            if (play_button.isEnabled()) {
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();

                                // Example: a duration of 446000 ms gives 7 minutes and 446 - 420 =
                                // 26 seconds, shown as "7:26 >>". The start label uses the same
                                // formula on the current position.
                                tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                                seek_bar.setProgress((int) startTime);
                                // The first tick comes 100 ms later. From then on UpdateSongTime
                                // reschedules itself while audio plays and play_button_1 stays
                                // true.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(Subject_3.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException exc) {
                    exc.printStackTrace();
                }
                // after an error, falls through to the pause handling
            case R.id.pause_button:
                // Pausing needs an existing player that is actually playing. In any other case,
                // such as before the first play, only the download hint toast appears.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and its one-second loop stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }else {
                    Toast.makeText(Subject_3.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // When the file exists, only the completed toast appears. Offline, or after a stop has
            // cleared dialog_button or calling_button in this instance, the network toast appears
            // instead. Otherwise any stale file is deleted and the user picks one of two servers.
            // dialog_button is set back to true in every branch.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if(mp3File.exists()){
                    Toast.makeText(Subject_3.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }else {
                    if (!isConnectingToInternet() || !dialog_button || !calling_button)
                    {
                        Toast.makeText(Subject_3.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                        dialog_button =true;
                    }else {
                        mp3File.delete();
                        dialog_button =true;
                        on_pouse = true;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder
                                .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        // Starts the background download, then shows a
                                        // non-cancelable 0–100 progress dialog. onProgressUpdate
                                        // fills it. The number format is a fixed text, so it
                                        // replaces the usual current/max counter.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class3.mp3");
                                        if (on_pouse){
                                            pDialog = new ProgressDialog(Subject_3.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("6.9مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            //noinspection ConstantConditions
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,"توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        // Stop finishes this page, clears both flags that
                                                        // the download loop checks so it stops at the next
                                                        // chunk, closes the dialog and deletes the partial
                                                        // file. It then reopens the same intent. The new
                                                        // instance starts with its fields at their initial
                                                        // values, so downloading is allowed again.
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button =false;
                                                            calling_button  = false;
                                                            pDialog.cancel();
                                                            mp3File.delete();
                                                            startActivity(getIntent());

                                                        }
                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }})
                                .setNegativeButton("سرور 2",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        // The second server follows the same steps as the first,
                                        // with only the source URL changed.
                                        new DownloadFileFromURL().execute("http://audio.example/class3.mp3");
                                        if (on_pouse){
                                            pDialog = new ProgressDialog(Subject_3.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("6.9مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            //noinspection ConstantConditions
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE,"توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button =false;
                                                            calling_button  = false;
                                                            pDialog.cancel();
                                                            mp3File.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }});
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Reports true only when there is an active network and it is connected. A null NetworkInfo,
     * meaning no active network, gives false.
     */
    private boolean isConnectingToInternet() {

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        //noinspection ConstantConditions
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        return info != null && info.isConnected();

    }

    /**
     * Inner class, so it shares the activity's flags, pDialog and mp3File. doInBackground runs on
     * a worker thread, and onProgressUpdate and onPostExecute run on the UI thread, where touching
     * the dialog is allowed.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button){
                super.onPreExecute();}
        }

        @SuppressWarnings({"ResultOfMethodCallIgnored", "CallToThreadDumpStack"})
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and again for each chunk, so
                // clearing them mid-download stops the loop.
                if (dialog_1 && calling_button){
                    URL url = new URL(f_url[0]);
                    // The first connection only supplies the Content-Length. url.openStream opens
                    // its own connection, and that second request is the one whose bytes are
                    // saved.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // The output path is the same file as mp3File. FileOutputStream truncates any
                    // existing content before writing.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson3.mp3");
                    // Reads in 1024-byte chunks, and each chunk publishes one progress update when
                    // the length is known.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // Percent is computed from bytes so far over the Content-Length. For
                        // example, 3574264 of 7148528 bytes gives 357426400 / 7148528 = 50. The
                        // multiplication is done on a long so it cannot overflow before the
                        // division. Without a Content-Length no percent is published.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // The URL is returned only when every byte of the Content-Length arrived, or
                    // when no length was sent and the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any network or file error is logged and null is returned. onPostExecute then
                // deletes the partial file and tells the user.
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
         * The percent string from doInBackground is parsed back to an int. Updates that arrive
         * after a stop are dropped, since the dialog has already been cancelled.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button){
                pDialog.setProgress(Integer.parseInt(progress[0]));}
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a returned URL counts as finished. Anything else, including an exception in
            // doInBackground, dismisses the dialog and deletes the partial file.
            if (file_url != null) {
                //noinspection deprecation
                pDialog.dismiss();
                Toast.makeText(Subject_3.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                //noinspection deprecation
                pDialog.dismiss();
                if (mp3File.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    mp3File.delete();}
                Toast.makeText(Subject_3.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Seeks the player to a user-chosen position when the file exists, and ignores progress
     * changes made by the code.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (mp3File.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    /**
     * Releases, in order, the wake lock, the call listener, all queued handler runnables and the
     * player, and then abandons audio focus. Removing the callbacks before release keeps both
     * timer loops from calling a released or null player.
     */
    public void onDestroy() {
        // the timed wake lock may already have expired on its own
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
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
        // Clears the leave flag so a later onPause that is not a navigation does not finish the
        // page.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts audio that was paused, for example by a call (the pause button clears
        // play_button_1), and restarts the 100 ms time display loop, which stopped once playback
        // paused.
        if (play_button_1) {
            // mediaPlayer is non-null here, because play_button_1 becomes true only after the play
            // path has built a player. Calling UpdateSongTime directly restarts its 100 ms loop.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }
    /**
     * Resets the seek bar, then releases the wake lock. When play had been started and the pause
     * comes from one of the flagged actions, the audio stops and the page finishes. power_button_1
     * is cleared after every pause.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
            if (!power_button_1) {
                if (play_button_1) {
                    if (change_page_button) {
                        mediaPlayer.stop();
                        finish();
                    }
                }
            }

        power_button_1= false;
    }

    /**
     * Stops the slider and then always opens the season screen with the same flags and the EXIT
     * extra. The branches differ only in that audio which is playing after a play press is stopped
     * first. The repeated finish calls end this page.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        finish();
        if (mp3File.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (play_button_1){
                mediaPlayer.stop();
                Intent intent=new Intent(getApplicationContext(), SeasonOne.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
                finish();}
                else {
                Intent intent=new Intent(getApplicationContext(), SeasonOne.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
                finish();}
            }else{
                Intent intent=new Intent(getApplicationContext(), SeasonOne.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
                finish();

            }
        } else {
            Intent intent=new Intent(getApplicationContext(), SeasonOne.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        }

    }


    /**
     * setType clears the mailto data set the line before, so the chooser offers apps matching the
     * message/rfc822 type. The page finishes right after the chooser opens, and a missing handler
     * leads to a toast.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent intenta = new Intent(Intent.ACTION_SEND);
        intenta.setData(Uri.parse("mailto:"));
        intenta.setType("message/rfc822");
        intenta.putExtra(Intent.EXTRA_EMAIL, TO);
        intenta.putExtra(Intent.EXTRA_SUBJECT,"  نرم افزار هما");
        intenta.putExtra(Intent.EXTRA_TEXT    , "نرم افزار Huma (جلسه 3 " +"\n"+"*تعریف نظارت مستمر ، نظارت مقیم و نظارت عالیه و اشاره مختصری به مسئولیت های آنها)  "+"\n"+" وب سایت آقای مهندس سعید نمونه http://lecturer.example و "+"\n"+" لینک دانلود فایل جلسه 3  http://s9.picofile.com/d/8348689134/f0a392f5-20db-4ce0-8fa5-f3c5dbaef87e/lesson3.rar و "+"\n"+" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و "+"\n"+" لینک نرم افزار https://b2n.ir/huma " );
        try {
            startActivity(Intent.createChooser(intenta, "Send mail..."));
                finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_3.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * setData clears the MIME type set the line before, so the intent resolves on the smsto scheme
     * with an empty address and the body extra. The page finishes after the launch.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address"  , "");
        intent.putExtra("sms_body"  , "نرم افزار Huma (جلسه3)\n فایل صوتی https://b2n.ir/audio3 و "+"\n"+" لینک اپ https://b2n.ir/huma و "+"\n"+" وب سایت https://www.lecturer.example/");
        try {
            startActivity(intent);
                finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_3.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @SuppressWarnings("UnnecessaryReturnStatement")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu entry that opens another screen sets change_page_button first, so onPause
        // stops any playback and finishes this page. The rate entry does not set it.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this,Search.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this,About_us.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this,Courses_main_page.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this,Contact.class));
                return true;
            case R.id.idea_1:
                final String appPackageName = "ir.quareto.engineering.huma";
                @SuppressWarnings("deprecation")
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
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
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the launcher home screen. The flag set before it makes onPause
                // stop playback and finish this page.
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this,Porsesh.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity. It
        // must happen here, before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Asks for lasting music-stream focus with a null listener, so this activity gets no
     * focus-change callbacks. It returns true only when focus is granted.
     */
    @SuppressWarnings("deprecation")
    private boolean requestAudioFocusForMyApp(final Context ctx) {
        //noinspection ConstantConditions
        AudioManager audioManager = (AudioManager) ctx
                .getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(
                // Use the music stream.
                null, AudioManager.STREAM_MUSIC,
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
     * Abandons focus with the same null listener that was used for the request. onDestroy calls it
     * whether or not focus was ever granted.
     */
    @SuppressWarnings("deprecation")
    void releaseAudioFocusForMyApp(final Context ctx) {

        AudioManager audioManager = (AudioManager) ctx
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Always clears the slider before rebuilding it, so repeated calls replace the slides rather
     * than add to them. Remote mode loads six image URLs with a 4000 ms slide duration, and local
     * mode shows one drawable with 40000 ms.
     */
    private void DataSlider() {
        if (slider_change){

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView0 = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            textSliderView0.image("http://s9.picofile.com/file/8349569518/w10.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8342546876/w11.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8349570326/w14.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8349570792/w15.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8349571142/w16.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8342552984/w17.jpg");
            sliderLayout.addSlider(textSliderView0);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);
        }else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * Builds the same folder path as onCreate and the download. It runs after storage access is
     * granted, and mkdirs creates any missing parent folders.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 2909:
                // Only the first result of request code 2909 is read.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission","Granted");
                }else{
                    Log.e("Permission","Denied");
                }

                break;
            // Creates the folder only when both requested permissions, write and read, were
            // granted in this two-entry answer.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }
}
