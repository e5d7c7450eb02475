/*
 * Shows one lesson screen: justified lesson text in asset fonts, an image slider, links to
 * neighbouring lessons and menus, and an audio player for a lesson file kept on external storage.
 * The download button opens a server choice, and the chosen server feeds DownloadFileFromURL,
 * which writes the file on a worker thread while a ProgressDialog on the main thread shows its
 * percentage. The play button builds a MediaPlayer over that same path, and two Runnables posted
 * on seekHandler keep the seek bar and elapsed-time label moving until playback stops. The
 * volatile flags dialog_1 and calling_button are shared with the worker thread and cleared to stop
 * a transfer. play_button_1 and change_page_button tell the call listener, onResume and onPause
 * whether audio should be resumed, paused or stopped. A screen-dim wake lock is taken in onCreate
 * and onResume and let go in onPause and onDestroy.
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
 * Implements View.OnClickListener so the download, play and pause buttons share one onClick that
 * switches on the view id; every other button gets its own anonymous listener.
 */
public class Subject_12 extends AppCompatActivity implements View.OnClickListener {

    public static final int progress_bar_type = 0;
    /**
     * Request code for the read-and-write storage request made in onCreate;
     * onRequestPermissionsResult matches it and then creates the lesson directory.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 123;
    int quantity = 0;
    ImageButton downloadMp3, play_button, pause_button, forw, backb, GoToNewActivity, back_button,sms_button, share_button,
            instagram, razavi;
    Button zip_button, save_button, screen_off, downloadVideo, downloadPdf;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    private TextView tx1, tx2;
    /**
     * Playback position in milliseconds, refreshed every 100 ms by UpdateSongTime and moved by the
     * forward and back buttons; kept as a double and cast to int or long where used.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set when play is pressed; the forward button uses it as its
     * upper bound.
     */
    private double finalTime = 0;
    SeekBar seek_bar;
    /**
     * Step in milliseconds for the forward and back buttons, so each press moves 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    boolean isPlaying = false;
    /**
     * Read by the download thread before every chunk, hence volatile; the stop button clears it
     * and the transfer ends after the current chunk.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Shares the stop role of dialog_1 and also decides whether the server dialog may open at all.
     */
    volatile boolean calling_button = true;
    /**
     * True from a play press until a pause press; the call listener only pauses when it is set,
     * and onResume restarts the player while it stays set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set just before leaving for another screen through a button or menu item; onPause then stops
     * playback and finishes, and onResume clears it on return.
     */
    boolean change_page_button = false;
    /**
     * While true, onPause skips its stop-and-finish step; onPause clears it every time it runs.
     */
    boolean power_button_1 = false;
    /**
     * When true, the next play press releases any player and creates a new one; it is false after
     * that press and after a pause, so play then resumes the same player at its paused position.
     */
    boolean play_file = true;
    /**
     * Set when the server dialog is built; the server buttons open the progress dialog only while
     * it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: true for six remote images, false for one local
     * drawable.
     */
    boolean slider_change = false;
    /**
     * Resolved once when the activity object is built, before onCreate runs.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson12.mp3";
    File lessonFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Size in bytes read once at construction, 0 when the file is absent; getInit compares this
     * stored value, so a download that finishes later in the same instance does not change it.
     */
    long length = (lessonFile.length());
    String zipFilename = "lesson12.rar";
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", zipFilename);
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    private Toolbar mToolbar;
    /**
     * Main-thread Handler that runs both progress Runnables; onDestroy drops everything posted to
     * it.
     */
    Handler seekHandler = new Handler();
    /**
     * Created by a server button and then driven by DownloadFileFromURL from the main thread
     * through onProgressUpdate and onPostExecute.
     */
    private ProgressDialog pDialog;
    SliderLayout sliderLayout ;

    /**
     * Null until getInit finds the complete file or play is pressed; onDestroy releases it and
     * sets it back to null.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_12);

        // Two permission paths: with both storage permissions already held the directory is made
        // now; otherwise the request below is answered in onRequestPermissionsResult, which makes
        // it once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_PERMISSION_CONSTANT);
        }

        // Set permission for Android 6.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A second request with code 2909 is made when writing is not yet allowed; its answer
            // is only logged, so the directory still depends on the request above.
            boolean canWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!canWrite) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(permissions, 2909);
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }


        // Marks this lesson as read: "1".length() stores 1 under key_12, and class_num records 12.
        // apply writes to disk in the background.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_12", "1".length());
        editor.putInt("class_num", 12);
        editor.apply();

        // fav_12 holds 0 or 1; each click flips the stored value and swaps the drawable to match.
        // Example: 0 becomes 1 and the favor drawable is shown.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_12", 0) == 0) {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_12", "1".length());
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_12", 0);
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable((R.drawable.favor_1)));
                }
            }
        });

        // Restores the drawable from storage when the screen opens; any value above 0 counts as a
        // favourite.
        if (pref.getInt("fav_12", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable((R.drawable.favor_1)));
        }


        // Pauses audio for a ringing or active call, but only when play was pressed and the player
        // is running. play_button_1 stays true, so onResume starts playback again when the screen
        // comes back; the early returns skip the superclass call.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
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
            // Registers for call-state changes; onDestroy unregisters with LISTEN_NONE.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson is open.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The lock times out after 20 × 60 × 1000 = 1,200,000 ms. onPause and onDestroy also
        // release it, and onResume takes it again.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before leaving makes onPause stop any playing audio and finish
                // this screen.
                change_page_button = true;
                Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(browserIntent1);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://site.example/"));
                startActivity(browserIntent2);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this screen once the chooser opens.
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendSMS likewise finishes this screen once the messaging app opens.
                sendSMS();
            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An archive already saved where the request below puts it shows a toast instead
                // of starting another download.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی."+"12"+".rar").exists()) {
                    Toast.makeText(Subject_12.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Only the connectivity test guards the enqueue; DownloadManager then runs the
                    // transfer on its own and posts a notification when it completes, so this
                    // screen keeps no progress state for the archive.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson12.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی."+"12"+".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_12.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        forw = (ImageButton) findViewById(R.id.forward);

        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause listeners are set here and again in getInit and onClick; setting the same
        // listener again just replaces it.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // Called while slider_change is still false, so the screen opens with the single local
        // slide.
        DataSlider();


        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean
                    isChecked) {
                // DataSlider runs both before and after the flag changes; since every call clears
                // the slides first, the call after the change decides what stays. Example: turning
                // the switch on builds the local slide, then replaces it with the six remote
                // images shown 4000 ms apiece.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_12.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_12.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves ahead only while the new position stays within the track. Example:
                // startTime 58,000 and finalTime 60,000 give 63,000, which is past 60,000, so only
                // the error toast shows.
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
        backb.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // Needs a result strictly above 0. Example: at 5,000 ms, 5,000 − 5,000 = 0 fails,
                // so the player stays put and the error toast shows.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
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
                change_page_button = true;
                Intent intent = new Intent(Subject_12.this, Subject_13.class);
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task, and
                // System.exit(0) then ends the whole process right after the launch.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // The previous lesson is reached the same way, with the same flags and the same
                // process exit.
                Intent intent = new Intent(Subject_12.this, Subject_11.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // The home and index buttons use the same flags but finish only this activity
                // instead of ending the process.
                Intent intent = new Intent(Subject_12.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_12.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which attaches to the downloadMp3 reference it
        // fills in; getInit then binds the player views and may prepare the player.
        initViews();
        setListeners();
        RunAnimation();

        getInit();


        // dsT goes to the heading txt5 and the two time labels, dst to txt1 and every justified
        // body view.
        Typeface dsT = Typeface.createFromAsset(Subject_12.this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface dst = Typeface.createFromAsset(Subject_12.this.getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView t1 = (TextView) findViewById(R.id.txt1);
        t1.setTypeface(dst);

        // txtJustify is reused for each body view and refers to txt6 after this block; each gets
        // 24 sp text and line spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_12_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(dst);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_12_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(dst);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_12_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(dst);
        txtJustify.setLineSpacing(15);

        TextView t5 = (TextView) findViewById(R.id.txt5);
        t5.setTypeface(dsT);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_12_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(dst);
        txtJustify.setLineSpacing(15);

        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(dsT);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(dsT);

        Typeface huma = Typeface.createFromAsset(Subject_12.this.getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView t2 = (TextView) findViewById(R.id.txtt1);
        t2.setTypeface(huma);

    }

    private void RunAnimation() {
        // The blink animation runs on txtt1; reset and clearAnimation make it start from its first
        // frame even if an animation was already set.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // one rotate animation shared by all navigation buttons
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(b);

        ImageButton in = (ImageButton) findViewById(R.id.inter_button);
        in.clearAnimation();
        in.startAnimation(b);

        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(b);

        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(b);

    }


    /**
     * Binds the time labels and seek bar, tints them, and attaches play and pause again. The
     * player is built here only when the file exists and the length stored at construction equals
     * the fixed byte count; otherwise the user is asked to download and the file is deleted.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);


        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with media_seekbar; SRC_IN paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // check if the file is fully downloaded.

        if (lessonFile.exists() && length == 5491665) {

            // MediaPlayer.create prepares the player before returning, so getDuration already
            // holds the track length used as the seek bar maximum.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson12.mp3"));
            // set the max of the seekbar to the duration of the audio file
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            // ask the user to download the file
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();

            // delete any partial file of the mp3 file
            lessonFile.delete();


        }

    }

    // Seekbar update 
    public void seekUpdation() {

        // While the file exists and the player runs, copies the position into the bar and posts
        // run for one second later; run calls back here, forming a one-second loop that ends as
        // soon as playback stops.
        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000); // each 1000 ms keep doing this. 

            // Each pass installs a new listener, replacing the previous one. A drag seeks the
            // player only while it is playing; progress set by code arrives with fromUser false
            // and is ignored.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            // When playback is not running the bar drops to 0 and nothing is rescheduled.
            seek_bar.setProgress(0);
        }
    }

    Runnable run = new Runnable() {
        @Override
        public void run() {
            // run keeps the loop going only while the file exists; seekUpdation then decides
            // whether to post again.
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Re-attaching the listeners on each click replaces them with the same object.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // Only existence is tested here, so a file of any size counts as downloaded for
                // this button.
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;

                } else {
                    // The dialog needs a connection and both flags set. A stop clears both, but it
                    // also finishes the screen and restarts it, and the new instance starts with
                    // them true.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Any leftover file is removed before a fresh transfer starts.
                        lessonFile.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task starts before pDialog is created; progress
                                        // reaches onProgressUpdate through the main thread, which
                                        // only runs it after this click handler has returned, so
                                        // pDialog is set by then.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class12.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_12.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The number line shows this fixed text rather than
                                            // bytes; the bar itself runs 0 to 100 from the task's
                                            // percentage.
                                            pDialog.setProgressNumberFormat("5.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                // Clearing dialog_1 and calling_button ends the
                                                // background loop after the current chunk and makes
                                                // onPostExecute return early; the partial file is
                                                // deleted here, and getIntent restarts this same
                                                // screen.
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    lessonFile.delete();


                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(pDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so only the stop button or the end
                                            // of the task closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Same flow as the first server, using the second address.
                                        new DownloadFileFromURL().execute("http://mirror.example/class12.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_12.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("5.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    lessonFile.delete();

                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(pDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }

                                });

                        AlertDialog alert = builder.create();
                        alert.show();




                    } else {
                        // Offline, or one of the flags cleared: a toast asks for a connection.
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }
                    dialog_button = true;
                }

                break;

            case R.id.play_button:

                try {

                    // Audio focus is requested on every play press; if it is refused or the file
                    // is missing, only the download toast shows.
                    boolean requestAudioFocusGranted = requestAudioFocusForMyApp(this);                           // For AudioFocus
                    if (lessonFile.exists() && requestAudioFocusGranted) {

                        if (play_file) {
                            // Releasing the old player first leaves a single instance; this also
                            // replaces the one getInit may have built.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson12.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }


                        // start must come before seekUpdation, which tests isPlaying; the other
                        // order would reset the bar to 0 and schedule nothing.
                        mediaPlayer.start();

                        seekUpdation();


                        play_button_1 = true;
                        play_button.setEnabled(true);

                        // play_button was just enabled, so this block depends only on the file
                        // still existing.
                        if (lessonFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Minutes and leftover seconds, with zero padding. Example: 65,000
                            // ms gives 1 minute and 65 - 60 = 5 seconds, shown as "1:05 >>".
                            tx2.setText(String.format(
                                    "%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );


                            // This first label uses the end label's "m:ss >>" form; on each tick
                            // UpdateSongTime rewrites it as "<< m:ss".
                            tx1.setText(String.format(
                                    "%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            // A second loop runs every 100 ms beside the one-second loop from
                            // seekUpdation; both write the bar, and this one also updates
                            // startTime and the label.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }


                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();

                }

            case R.id.pause_button:
                // Needs a running player; otherwise, including before any play press, the download
                // toast shows.
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second update stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());

                    // play_file stays false so the next play press resumes this player; clearing
                    // play_button_1 keeps the call listener and onResume from acting on it.
                    // UpdateSongTime ends on its next tick because isPlaying is then false.
                    play_file = false;
                    play_button_1 = false;


                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);


                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

        }
    }

    // Check internet connection
    private boolean isConnectingToInternet() {
        // True only for an active network that reports itself connected; with no network
        // getActiveNetworkInfo gives null and the result is false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * Unlike the listener set in seekUpdation, this seeks whenever the file exists, whether or not
     * the player is running.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (lessonFile.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * Reads the position before testing, so startTime is updated even on the last tick; it reposts
     * itself every 100 ms only while playing and stops on its own after a pause or the end of the
     * track.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (lessonFile.exists() && mediaPlayer.isPlaying()) {
                // The same minutes:seconds split as the end label. Example: 125,000 ms shows "<<
                // 2:05".
                tx1.setText(String.format(
                        "<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    // Release the WakeLock
    @Override
    public void onDestroy() {
        // Teardown order: the wake lock and call listener go first, then every pending Runnable is
        // removed before the player is released, so no queued tick reaches a released player.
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
        // Pairs with the requestAudioFocus call made on each play press.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on return means a later onPause does not stop playback just because an
        // earlier screen change set it.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // Same 20-minute timeout as in onCreate.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // This resumes playback when play was pressed and the player is idle, unless the pause
        // button cleared play_button_1. That covers a pause by the phone-call listener and a
        // plain return to the foreground.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Calling UpdateSongTime directly restarts the 100 ms label loop; the one-second loop
            // from seekUpdation is not restarted here.
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset whenever the screen pauses; UpdateSongTime moves it back while playback
        // is still running.
        seek_bar.setProgress(0);


        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // The stop-and-finish step needs play pressed and a screen change through a button or
        // menu; leaving any other way keeps the player going, and the flag is then cleared.
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Auto-cycling stops before the screen closes.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;
        finish();
        // Both branches send SeasonOne the same intent with EXIT set to true; they differ only in
        // stopping a playing player first.
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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

    }


    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // One blank recipient leaves the address for the user to fill in within the mail app.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // message/rfc822 limits the chooser to apps that handle mail messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 12 \n (بخش دوم)  \n *نحوه گزارش نویسی در مرحله گودبردادی (خاکبرداری))  \n وب سایت آقای مهندس نمونه http://site.example و \n لینک دانلود فایل جلسه 12  http://s9.picofile.com/d/8348691892/e43d9933-d3d3-4d05-bfe4-7871646a6390/lesson12.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");

        try {
            // The screen finishes once the chooser opens; with no handler the toast shows and the
            // screen stays.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // The address is blank and sms_body prefills the message text.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه12) \n فایل صوتی https://b2n.ir/audio12 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.site.example/");

        try {
            // Same pattern as sendEmail: finish on launch, toast if nothing handles the intent.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {

            case R.id.idea_1:
                // Tries a store app through a market: URI; when no activity handles it, the
                // fallback opens the same package id as a web page.
                Uri uri1 = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri1);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (android.content.ActivityNotFoundException ex)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.contact:
                // Each menu item that opens another screen sets the flag so onPause stops any
                // playing audio and finishes this one; idea_1 does not set it.
                change_page_button = true;
                intent = new Intent(this, Contact.class);
                startActivity(intent);
                return true;

            case R.id.about_us:
                change_page_button = true;
                intent = new Intent(this, About_us.class);
                startActivity(intent);
                return true;

            case R.id.exit:
                // go to the home screen
                change_page_button = true;

                // Brings up the launcher without finishing this activity.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                intent = new Intent(this, Search.class);
                startActivity(intent);
                return true;

            case R.id.question:
                change_page_button = true;
                intent = new Intent(this, Porsesh.class);
                startActivity(intent);
                return true;

            case R.id.stt:
                change_page_button = true;
                intent = new Intent(this, Courses_main_page.class);
                startActivity(intent);
                return true;


        }

        // Items not matched above go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPumpContextWrapper routes every view inflated by this
        // activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested for STREAM_MUSIC with a null listener, so no focus-change callbacks
        // arrive; the method reports true only for AUDIOFOCUS_REQUEST_GRANTED.
        int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context)
    {
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
       // Abandons with the same null listener used in the request.
       audioManager.abandonAudioFocus(null);
    }

    /**
     * Both branches clear the layout first, so repeated calls never stack slides. The remote set
     * has six images shown 4000 ms each; the local set has one drawable with a 40000 ms duration.
     */
    private void DataSlider() {

        if(slider_change){

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView
                    .image("http://s9.picofile.com/file/8342764042/w60.jpg");

            textSliderView1
                    .image("http://s9.picofile.com/file/8342765526/w61.jpg");

            textSliderView2
                    .image("http://s9.picofile.com/file/8342765592/w62.jpg");

            textSliderView3
                    .image("http://s9.picofile.com/file/8342767584/w63.jpg");

            textSliderView4
                    .image("http://s9.picofile.com/file/8342768392/w64.jpg");

            textSliderView5
                    .image("http://s8.picofile.com/file/8342767934/w65.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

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
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes come from onCreate: 2909 only logs, while
        // EXTERNAL_STORAGE_PERMISSION_CONSTANT creates the directory.
        switch (requestCode) {
            // For the 2909 request from onCreate, only the first entry, WRITE_EXTERNAL_STORAGE,
            // decides the logged outcome.
            case 2909: {

                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {

                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_PERMISSION_CONSTANT:
                // Both entries must be granted, in the order requested: write first, then read. An
                // empty result from a cancelled request fails the length test.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;


        }
    }

    private void createDirectory(){
        // mkdirs also makes the parent folder; its return value is not checked, and the download
        // later writes into this path.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


    // AsyncTask and UpdateProgress Class
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // DownloadFileFromURL runs doInBackground on a worker thread and its other callbacks
            // on the main thread. onPreExecute does nothing beyond its superclass, and calls even
            // that only while both flags are set.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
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
                // The flags are checked before the connection opens and for each chunk, so
                // clearing them later ends a transfer that is already running.
                if (dialog_1 && calling_button) {
                    // openConnection and connect are used only to read the content length;
                    // openStream below opens a separate connection for the bytes.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().
                            getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson12.mp3");

                    // Each pass reads at most 1024 bytes, over an 8192-byte buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // read returns -1 at end of stream, which ends the loop with total equal to
                    // every byte written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // The percentage is computed in long arithmetic so total × 100 cannot
                            // overflow an int. Example: 2,750,000 of 5,500,000 bytes gives
                            // 275,000,000 / 5,500,000 = 50. With an unknown length (-1 or 0)
                            // nothing is published.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // Example: a stop at 3,000,000 of 5,500,000 bytes leaves total short, so
                        // null is returned.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, from a bad address to a dropped connection, lands here and the
                // method returns null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The streams are closed again here so a failure between opening and the normal
                // close still releases them.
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
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // Progress arrives as a decimal string from publishProgress and is parsed back to an
            // int for the bar.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog **
         ***/

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // dismiss the dialog; an incomplete download is deleted

            if (file_url != null) {
                pDialog.dismiss();
                // The file can be played right away, since the play button only tests existence;
                // getInit on a later visit also checks its size.
                Toast.makeText(Subject_12.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                if (lessonFile.exists()) {

                    lessonFile.delete();
                }
                // A null result shows the connection toast after the partial file is removed.
                Toast.makeText(Subject_12.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
