/*
 * Shows lesson 99 as one activity: it fills justified text blocks and a picture slider, plays the
 * lesson MP3 from a fixed folder on external storage, and fetches that MP3 or a RAR archive on
 * request. The play/pause branch of onClick sets the shared playback state (mediaPlayer,
 * startTime, finalTime, play_file, play_button_1), and onResume, onPause, the call listener and
 * the seek buttons read it. Two Runnables on seekHandler refresh the seek bar and the elapsed time
 * while the player runs. The inner AsyncTask writes the MP3 straight to the lesson path and
 * reports percent to a ProgressDialog; the dialog's stop button clears dialog_1 and calling_button
 * to end it early. Leaving through the page buttons sets change_page_button, so onPause can stop
 * playback and finish.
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Dimension;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity is also the click listener for the play, pause and MP3 download buttons, which are
 * told apart by view id in onClick.
 */
public class Subject_99 extends AppCompatActivity implements OnClickListener {


    /**
     * Screen-dim lock taken in onCreate and again in onResume, and released in onPause and
     * onDestroy; each acquire carries its own 20-minute timeout.
     */
    protected PowerManager.WakeLock mWakeLock;

    SliderLayout sliderLayout;
    JustifiedTextView txtJustify;
    ImageButton sms_button, instagram, share_button, razavi;
    DownloadManager downloadManager;
    PhoneStateListener phoneStateListener;
    Button zip_button;
    Button downloadPdf, downloadVideo;
    ImageButton GoToNewActivity;
    ImageButton downloadMp3;

    HashMap<String, String> Hash_file_maps;

    /**
     * Request code for the combined write/read storage request in onCreate; when both are granted,
     * onRequestPermissionsResult calls createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    public static final int progress_bar_type = 0;
    /**
     * A new instance is made each time a server button in the download dialog is pressed; the
     * task's progress and completion callbacks update and dismiss the instance current at that
     * moment.
     */
    private ProgressDialog pDialog;


    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    ImageButton forw, backb;
    ImageButton back_button;
    ImageButton pause_button;
    ImageButton play_button;
    Button screen_off;
    Animation scale;
    TextView txtTwo;

    int quantity = 0;
    private TextView tx1, tx2;
    /**
     * Playback position in milliseconds, kept as a double; UpdateSongTime refreshes it and the
     * forward and back buttons move it.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set when play starts; the forward button uses it as its upper
     * bound.
     */
    private double finalTime = 0;
    public static int oneTimeOnly = 0;
    /**
     * Step in milliseconds for the forward and back buttons: 5000 ms, matching the 5-second text
     * in their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;


    boolean isPlaying = false;
    /**
     * Cleared by the stop button of the progress dialog. It is volatile because the download loop
     * reads it on a worker thread to decide whether to end early.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Cleared together with dialog_1 by the stop button; it also gates the server dialog and every
     * step of the download task.
     */
    volatile boolean calling_button = true;
    /**
     * Set once playback has started; the call listener, onResume and onPause act on the player
     * only while it is true, and nothing shown clears it.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by the navigation, share and menu actions just before leaving; onPause stops a started
     * lesson and finishes only when it is set, and onResume clears it.
     */
    boolean change_page_button = false;
    /**
     * Checked and then reset to false at the end of every onPause; while it is false, onPause may
     * stop playback.
     */
    boolean power_button_1 = false;
    /**
     * True until the play branch first creates the player from the file; after that, play resumes
     * the existing player instead of recreating it.
     */
    boolean play_file = true;
    /**
     * Gates creation of the progress dialog in the server buttons; it is set to true just before
     * the server dialog is built.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true loads the six remote pictures, false loads
     * the single local drawable.
     */
    boolean slider_change = false;

    /**
     * Created on the thread that builds the activity, the main thread, so both refresh loops touch
     * views safely; onDestroy clears all of its pending posts.
     */
    Handler seekHandler = new Handler();

    File root = Environment.getExternalStorageDirectory();

    String filename = ("lesson99.mp3");

    /**
     * Expected location of the lesson audio, shared by playback, the download button, the size
     * check in getInit and the cleanup after a failed download.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is constructed, so it is 0 if the file is absent and
     * getInit sees the size from before any download started in this instance.
     */
    long length = mp3File.length();

    String filename1 = ("lesson99.rar");
    /**
     * Archive path checked by the archive button. The archive download itself goes to the public
     * Downloads folder under another name, and either file counts as already present.
     */
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * One tick of the seek-bar loop: seekUpdation posts this every 1000 ms while the player is
     * playing, and this calls seekUpdation again, so the chain stops by itself on pause.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * One tick of the elapsed-time loop, rescheduled every 100 ms while playing. It reads the
     * player position before checking the file, so it must only run once mediaPlayer exists.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // This shows minutes and leftover seconds padded to two digits, so 125000 ms
                    // shows as "<< 2:05".
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    // The repost happens only inside the isPlaying branch, which ends the loop on
                    // pause or completion; onResume restarts it by calling run directly.
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    /**
     * Builds the page in a fixed order: storage permission, lesson markers, favorite button, call
     * listener, wake lock, toolbar, link, share and download buttons, navigation, slider, player
     * controls, then typefaces for the text blocks. getInit runs late because it needs the play
     * and pause buttons, and it creates the player that the seek buttons rely on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_99);

        // With both storage permissions already granted, the lesson folder is made at once;
        // otherwise it is made later in onRequestPermissionsResult, and only if both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later a second request, code 2909, is made while write permission is
        // missing, so two requests can be issued in the same pass; the 2909 result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        //transfer parameter between subject classes
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor edit_1 = pref.edit();
        // key_99 = 1 marks this lesson in Read_lessons, and class_num is overwritten with 99 on
        // every visit.
        edit_1.putInt("key_99", 1);
        edit_1.putInt("class_num", 99);
        edit_1.apply();
        //end of transfer parameter section

        // one button for add page to favorites
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Each press flips fav_99 between 0 and 1 and swaps the icon to match: favor for 1,
        // favor_1 for 0.
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_99", 0) == 0) {
                    SharedPreferences.Editor edit_1 = pref.edit();
                    edit_1.putInt("fav_99", 1);
                    edit_1.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor edit_1 = pref.edit();
                    edit_1.putInt("fav_99", 0);
                    edit_1.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored flag; any positive value counts as a favorite.
        if (pref.getInt("fav_99", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //end of button

        // handle interaption while phone is calling//
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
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
        // check phone state
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // The listener stays registered until onDestroy unregisters it with LISTEN_NONE.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //end of interaption while phone is calling
        // wake lock build
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson is on screen. The
        // 20-minute timeout lets the lock lapse by itself if onDestroy is never reached.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        // end of wake lock build

        //define toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }
        //end of define toolbar section

        //define instagram_start
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before opening the external page makes onPause stop a
                // started lesson and finish this page.
                change_page_button = true;
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(webIntent);
            }
        });
        //end of define instagram page

        //define razavi_start
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(webIntent);
            }
        });
        //end of define razavi page

        //define share_start
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share and SMS helpers also call finish themselves once their intent is
                // started.
                change_page_button = true;
                sendEmail();
            }
        });
        //end of define share page

        //define sms_start
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS(); //send sms with intent
            }
        });
        //end of define sms page

        //define download_start
        zip_button = (Button) findViewById(R.id.zip_button);

        zip_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive download is skipped if either the archive in the lesson folder or
                // the copy in public Downloads already exists.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی" + "." + "99" + ".rar").exists()) {
                    Toast.makeText(Subject_99.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {
                        // The archive goes to the system DownloadManager, which saves it to public
                        // Downloads and shows it in a visible notification while it runs.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson99.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی" + "." + "99" + ".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        Long reference = downloadManager.enqueue(request); //start downloading
                    } else
                        Toast.makeText(Subject_99.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }
            }
        });
        // end of download file

        //define button
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        // Play and pause are bound here, again in getInit, and again at the start of onClick;
        // setting the same listener again replaces it with itself.
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //end of define button section

        //loading image
        // loading logo
        ImageView logo = findViewById(R.id.Media_Pic);
        // Starts DownloadImageTask with the lesson picture address, targeting the Media_Pic view.
        new DownloadImageTask(logo).execute("http://s8.picofile.com/file/8349682842/99.jpg"
        );
        //end of loading image section

        //implement slider
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        //end of implement slider section
        // listen to data imaages //
        DataSlider();


        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        //check state change listener
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // This first DataSlider call fills the slider with the old flag value; the branch
                // below clears it and fills it again with the new one.
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_99.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_99.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        //end of check state change listener section

        forw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The forward step is taken only if it stays within the track. At 60000 ms of a
                // 62000 ms track, 65000 exceeds 62000, so the error toast shows. startTime is the
                // value last stored by UpdateSongTime or by a previous step.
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

        backb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                // Going back needs more than 5000 ms elapsed. At exactly 5000 ms, 0 > 0 is false
                // and the error toast shows; at 7000 ms it seeks to 2000.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //section for start the next_class
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_99.this, Subject_100.class);
                // These flags start the neighbouring lesson in a fresh task without keeping this
                // page in history; System.exit(0) then ends the process right after the start is
                // requested.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_99.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // end of section for start the next_class

        //section for start the back class
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_99.this, Subject_98.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_99.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // end of section for start the back class

        //send to mainActivity
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The home and third-page buttons set change_page_button and then finish this
                // activity instead of ending the process.
                change_page_button = true;
                Intent intent = new Intent(Subject_99.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_99.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //end of send to mainActivity section

        //section for start the third main page
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_99.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_99.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // end of section for start the third main page

        //first init
        initViews();
        setListeners();
        //init fix slide txt
        RunAnimation();
        getInit();
        //end of init fix slide txt

        //define typeface
        Typeface titr_bold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface lotus_bold = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        //end of define typeface

        //doing match task with var and assign txt , typeface
        final TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(lotus_bold);
        //title
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_99_1));
        // Every block gets 24 sp text and line spacing 15. Title-style blocks use titr_bold and
        // body blocks use lotus_bold.
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(titr_bold);
        txtJustify.setLineSpacing(15);
        //text 1_sub
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_99_2));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(lotus_bold);
        txtJustify.setLineSpacing(15);
        //text 2
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_99_3));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(lotus_bold);
        txtJustify.setLineSpacing(15);
        //text 2_sub_1
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_99_4));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(titr_bold);
        txtJustify.setLineSpacing(15);
        //text 2_sub_2
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_99_5));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(lotus_bold);
        txtJustify.setLineSpacing(15);
//text 2_sub_3
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_99_6));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(titr_bold);
        txtJustify.setLineSpacing(15);
//text 3_sub_4
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_99_7));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(lotus_bold);
        txtJustify.setLineSpacing(15);
//text 3_sub_5
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_99_8));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(titr_bold);
        txtJustify.setLineSpacing(15);
//text 3_sub_6
        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_99_9));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(lotus_bold);
        txtJustify.setLineSpacing(15);
//text 3_sub_7
        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_99_10));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(titr_bold);
        txtJustify.setLineSpacing(15);

//text 3_sub_8
        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_99_11));
        txtJustify.setTextSize(Dimension.SP, 24);
        txtJustify.setTypeFace(lotus_bold);
        txtJustify.setLineSpacing(15);
        //footnote
        final TextView txtFoot1 = (TextView) findViewById(R.id.txtF1);
        txtFoot1.setTypeface(titr_bold);
        final TextView txtFoot2 = (TextView) findViewById(R.id.txtF2);
        txtFoot2.setTypeface(titr_bold);
        final TextView txtFoot3 = (TextView) findViewById(R.id.txtF3);
        txtFoot3.setTypeface(titr_bold);
        TextView txtStart = (TextView) findViewById(R.id.start);
        txtStart.setTypeface(titr_bold);
        TextView txtEnd = (TextView) findViewById(R.id.end);
        txtEnd.setTypeface(titr_bold);
        //end_footnote

        //define beauty text
        Typeface morvarid = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        // txtt1 is the same view that RunAnimation makes blink.
        final TextView quote = (TextView) findViewById(R.id.txtt1);
        quote.setTypeface(morvarid);
        //end of define beauty text section
    }

    /**
     * Starts the blink animation on the quote and one shared rotate animation on the four
     * navigation buttons. A single Animation object drives all four, so they rotate in step.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView txtt = (TextView) findViewById(R.id.txtt1);
        txtt.clearAnimation();
        txtt.startAnimation(a);


        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton imgN = (ImageButton) findViewById(R.id.next_button);
        imgN.clearAnimation();
        imgN.startAnimation(b);

        ImageButton imgL = (ImageButton) findViewById(R.id.inter_button);
        imgL.clearAnimation();
        imgL.startAnimation(b);
        ImageButton imgH = (ImageButton) findViewById(R.id.home_button);
        imgH.clearAnimation();
        imgH.startAnimation(b);

        ImageButton imgBack = (ImageButton) findViewById(R.id.back_button);
        imgBack.clearAnimation();
        imgBack.startAnimation(b);

    }


    /**
     * Looks up the time labels and the seek bar, tints the bar, and creates the player only when
     * the MP3 exists with the exact expected byte count. Any other file is deleted and the user is
     * asked to download. The bar's maximum becomes the track duration in milliseconds, the same
     * unit as every position set elsewhere.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the media_seekbar color, and SRC_IN paints the thumb solid
        // red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // the audio file is only used when it has the expected size
        if (mp3File.exists() && (length == 15664257)) {
            // MediaPlayer.create prepares the player synchronously and returns null if the file
            // cannot be opened.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson99.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // For a missing file the delete does nothing; a file of the wrong size, such as a
            // partial download, is removed here.
            mp3File.delete();
        }
    }

    /**
     * The seek bar follows the current position while playing. Otherwise it shows where the
     * player stopped, or 0 without a player.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // Posts run after 1000 ms, and run calls back into this method, which forms the
            // once-per-second loop.
            seekHandler.postDelayed(run, 1000);
            // The listener is set again on each tick. A drag seeks only while the player is
            // playing, so dragging while paused moves the bar but not the player.
            seek_bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {
                }
            });

        } else if (mediaPlayer != null)
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else

            seek_bar.setProgress(0);

    }

    /**
     * Has to run before setListeners.
     */
    private void initViews() {
        // define download button
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        // set listener for download
        downloadMp3.setOnClickListener(this);

    }

    /**
     * One handler for play, pause and MP3 download, chosen by view id. Play needs both the file
     * and audio focus, pause needs a running player, and download offers two servers in a dialog
     * and then shows a progress dialog for the chosen one.
     */
    @Override

    public void onClick(View v) {
        play_button.setOnClickListener(this);

        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.play_button:

                // Focus is requested without a listener, so this page is not told when another app
                // takes focus later.
                boolean hasFocus = this.requestAudioFocusForMyApp(this);

                try {
                    if (mp3File.exists() && hasFocus) {
                        // play_file is true only for the first play in this activity. At that
                        // point the player made by getInit is released and replaced; later presses
                        // resume the same player from where it was paused.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson99.mp3"));
                            // The maximum is in milliseconds, matching the values passed to
                            // setProgress and seekTo.
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the once-per-second seek-bar loop; the 100 ms elapsed-time loop
                        // is started separately below.
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (mp3File.exists() && (play_button.isEnabled())) {

                            // finalTime bounds the forward button. For a 185000 ms track the end
                            // label reads "3:05 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();


                            //for displaying time
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // The elapsed label starts in the same format as the end label;
                            // UpdateSongTime then rewrites it with the "<<" prefix.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);

                            seekHandler.postDelayed(UpdateSongTime, 100);


                            pause_button.setEnabled(true);

                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                }
                // after an error the pause handling runs as well
            case R.id.pause_button:
                // Pause runs only when the player exists and is playing. Otherwise the download
                // reminder toast shows, including when the file exists but playback is already
                // paused.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    // Drops the pending once-per-second tick. The seekUpdation call just before it
                    // took its non-playing branch and did not post again.
                    seekHandler.removeCallbacks(run);
                    // Keeping play_file false makes the next play resume instead of recreate.
                    // Disabling pause also keeps onResume from restarting playback.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as done whatever its size; the size is checked only by
                // getInit the next time the page is created.
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only when a network is connected and the stop button
                    // has not cleared calling_button in this instance.
                    if (isConnectingToInternet() && (dialog_button)) {
                        if (calling_button) {

                            // Removes any leftover file before a new download writes to the same
                            // path.
                            mp3File.delete();

                            on_pouse = true;
                            dialog_button = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه")
                                    .setCancelable(true)
                                    .setIcon(R.drawable.dss)
                                    .setPositiveButton("سرور 1",

                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Each server button starts its own
                                                    // DownloadFileFromURL writing to the lesson path,
                                                    // then builds the progress dialog. Progress updates
                                                    // arrive on the main thread only after this handler
                                                    // returns, so pDialog is already set when the first
                                                    // one lands.
                                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class99.mp3");
                                                    if (on_pouse) {
                                                        pDialog = new ProgressDialog(Subject_99.this);
                                                        pDialog.setIcon(R.drawable.dss);
                                                        pDialog.setTitle(R.string.dialog_text);
                                                        // The fixed number format replaces the usual n/max
                                                        // text with a size label, while the maximum of 100
                                                        // matches the whole-percent values from the task.
                                                        pDialog.setProgressNumberFormat("14.9مگابایت");
                                                        pDialog.setIndeterminate(false);
                                                        pDialog.setMax(100);
                                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                // Stop finishes this page and clears the flags, so
                                                                // the worker returns before its next write and
                                                                // onPostExecute skips its own cleanup. It then
                                                                // deletes the partial file and opens this page again
                                                                // from its own intent.
                                                                Subject_99.this.finish();
                                                                dialog_1 = false;
                                                                dialog_button = false;
                                                                calling_button = false;
                                                                pDialog.cancel();
                                                                mp3File.delete();
                                                                Subject_99.this.startActivity(Subject_99.this.getIntent());
                                                            }
                                                        });
                                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                        // Not cancelable, so only the stop button or the end
                                                        // of the task closes it.
                                                        pDialog.setCancelable(false);
                                                        pDialog.show();
                                                    }
                                                }
                                            })
                                    .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Same flow as the first server, with the second
                                            // address.
                                            new DownloadFileFromURL().execute("http://mirror.example/class99.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_99.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("14.9مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        //stop here...

                                                        Subject_99.this.finish();
                                                        dialog_1 = false;
                                                        dialog_button = false;
                                                        calling_button = false;
                                                        pDialog.cancel();
                                                        mp3File.delete();
                                                        Subject_99.this.startActivity(Subject_99.this.getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    });


                            AlertDialog alert11 = builder.create();
                            alert11.show();

                        } else {
                            Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path after the check, so a later press can open the dialog
                    // again.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Uses the connected state of the active network, and no active network counts as offline; it
     * does not test whether a server can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks the player to a position the user chose, if the lesson file exists; unlike the
     * listener in seekUpdation, it does not require the player to be playing.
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
     * Undoes setup: stops call callbacks, drops pending refresh posts so no Runnable touches a
     * released player, releases the player and audio focus, then releases the wake lock if it is
     * still held.
     */
    @Override
    public void onDestroy() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every callback and message, which covers both refresh loops.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Clears change_page_button, takes the wake lock back, and restarts playback that was running
     * when the page was left.
     */
    @Override
    protected void onResume() {

        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        if (play_button_1 && pause_button.isEnabled()) {
            // restart the mediaplayer again here
            if (!(mediaPlayer.isPlaying())) {
                // play_button_1 stays true after the pause button, so the pause button's enabled
                // state tells whether returning to the activity starts playback again, together
                // with the time display loop.
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }

    }

    @Override
    protected void onPause() {
        // Resets the bar to 0; the next tick of a running loop moves it back to the real position.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // A started lesson left through a page-changing action is stopped and this page finishes.
        // Any other pause, such as the screen turning off, lets playback continue.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 = false;

    }

    /**
     * Stops the slider, marks a page change and opens SeasonThree3 with an EXIT extra. A playing
     * player is stopped first; all three branches start the same intent.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    //definition send_email for person who wants to share with other via email
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 99 \n" +
                        "*پاسخ به برخی سوالات اعضای کانال- مسئولیت ضامن وام گیرنده در بانک \n" +
                        " *تفاوت مسئولیت ناظر و بازرس در گزارشات خارج از موعد \n" +
                        " *شرح مسئولیت های ناظران چهارگانه در عایق کاری رطوبتی ساختمان \n" +
                        " *بازخوانی یک پرونده در اهمیت گزارشات در موعد توسط ناظر \n" +
                        " *بازخوانی یک پرونده در محکومیت طراح نقشه های معماری)  \n" +
                        " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
                        " لینک دانلود فایل جلسه 99   http://s8.picofile.com/d/8348779226/886d1ada-5ce2-4f54-91c0-deb6546bc477/lesson99.rar  و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pack1 و \n" +
                        " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // finish runs right after the chooser is requested, so this page closes whether or not
            // mail is sent.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //end of send_email definition part

    //definition send_sms for person who wants to share with other via sms
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه99) \n فایل صوتی https://b2n.ir/audio99 و " + "\n" + " لینک اپ https://b2n.ir/huma و "
                + "\n" + " وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //end of define send_sms

    //definition part for define toolbar button and icon
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu into the toolbar; returning true shows it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.idea_1:

                // Tries the store app link first and falls back to the web page when no activity
                // handles the market scheme.
                Uri marketUri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;

            case R.id.exit:
                change_page_button = true;
                // Exit sends the user to the home screen without finishing this activity.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }
//end of define toolbar section

    //////attach base context for changing fonts into whole content
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors, such as the font
        // replacement, apply to every view on this page.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
////end of changing fonts

    //handle interaption of other musics including music in phone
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

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons the focus requested with a null listener, matching how it was requested.
        audioManager.abandonAudioFocus(null);
    }

    /// listen to data Slider to set sliders on the slide page  ///

    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView
                    .image("http://s8.picofile.com/file/8343966434/w568.jpg");

            textSliderView2
                    .image("http://s9.picofile.com/file/8343966442/w569.jpg");
            textSliderView3
                    .image("http://s9.picofile.com/file/8343966476/w570.jpg");
            textSliderView4
                    .image("http://s9.picofile.com/file/8349632018/w571.jpg");
            textSliderView5
                    .image("http://s9.picofile.com/file/8343966542/w572.jpg");
            textSliderView6
                    .image("http://s8.picofile.com/file/8343966550/w573.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }


    }
    /// //end of slider section  ///


    //check permission after android api 23
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Handles both storage requests from onCreate. An interrupted request returns empty
        // results, which the length checks treat as denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted before the folder is made; code 2909 below only
                // logs its outcome.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }

    //end of check permission

    private void createDirectory() {
        // mkdirs creates the app folder and its lesson subfolder in one call; an existing folder
        // is left as it is.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    //Downloading MP3

    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // The flags decide only whether the base method is called, and the base method does
            // nothing.
            if (dialog_1) {
                if (calling_button) {
                    super.onPreExecute();
                }
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1) {
                    if (calling_button) {
                        URL url = new URL(f_url[0]);
                        // connect() supplies the content length. The data is then read through
                        // url.openStream(), which opens a second connection to the same address.
                        URLConnection connection = url.openConnection();
                        connection.connect();
                        // Getting file length
                        int lenghtOfFile = connection.getContentLength();

                        // input stream to read file - with 8k buffer
                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Output stream to write file in SD card
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson99.mp3");

                        // Reads in 1024-byte chunks into the 8192-byte buffered stream.
                        byte data[] = new byte[1024];
                        long total = 0;
                        while ((count = input.read(data)) != -1) {
                            // The flags are checked before each write, so the stop button ends the
                            // loop within one chunk.
                            if (!dialog_1 || !calling_button) {
                                return null;
                            }
                            total += count;

                            if (lenghtOfFile > 0) {
                                // Percent of bytes so far: 7500000 of 15000000 gives 50. total is
                                // a long, so total * 100 cannot overflow for any int-sized length.
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            }

                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                        // Without a length, a stream that ended without an error is complete.
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            return f_url[0];
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a malformed address or a dropped connection, is logged
                // and the method returns null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The finally block closes both streams again; an error from closing an already
                // closed stream is caught and ignored.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the main thread with the percent strings built in doInBackground.
            if (dialog_1) {
                if (calling_button) {
                    // setting progress percentage
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // The run counts as complete only when every byte arrived. Anything else deletes the
            // file, so a partial download is never taken for the lesson audio.
            if (file_url != null) {
                pDialog.dismiss();
                // On success the file stays in place; getInit checks its size the next time this
                // page is created.
                Toast.makeText(Subject_99.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_99.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    }

}
