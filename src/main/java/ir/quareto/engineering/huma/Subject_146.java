/*
 * Shows lesson 146 as one screen: twelve justified text blocks, an image slider, a favourite
 * toggle and an audio player for a lesson MP3 kept in a folder on external storage. The MP3 is
 * fetched on demand by DownloadFileFromURL from one of two mirrors picked in a dialog, with a
 * progress dialog fed through publishProgress, while a separate archive goes through the system
 * DownloadManager into the public Downloads folder. Click handlers, lifecycle callbacks and the
 * call-state listener share playback state through mediaPlayer, startTime, finalTime and a set of
 * boolean flags. Two runnables on seekHandler move the seek bar and the elapsed-time label while
 * the player runs. Handlers that open another screen set change_page_button, and onPause then
 * stops started playback and finishes this screen.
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
 * Implements View.OnClickListener so that onClick handles the play, pause and MP3 download
 * buttons; every other button gets its own anonymous listener in onCreate.
 */
public class Subject_146 extends AppCompatActivity implements View.OnClickListener {
    HashMap<String, String> Hash_file_maps;
    /**
     * Request code for the first storage permission request in onCreate;
     * onRequestPermissionsResult matches it to create the lesson folder once both permissions are
     * granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static int oneTimeOnly;
    /**
     * Screen-dim wake lock created in onCreate with a 20-minute timeout, released in onPause and
     * onDestroy, and acquired again in onResume when it is not held.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy, so it lives
     * exactly as long as this screen.
     */
    PhoneStateListener phoneStateListener;
    int quantity = 0;
    SliderLayout sliderLayout;
    ImageButton GoToNewActivity, downloadMp3, back_button;
    ImageButton play_button, pause_button, backb, forw, instagram, razavi, share_button, sms_button;
    SeekBar seek_bar;
    /**
     * Current playback position in milliseconds, refreshed by UpdateSongTime every 100 ms and on
     * play; the forward and back buttons seek relative to this value rather than asking the
     * player.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only when play starts; while it is still 0 the forward
     * button always refuses, because any position plus 5000 exceeds it.
     */
    private double finalTime = 0;
    /**
     * Seek step in milliseconds for the forward button, with backwardTime for the back button; the
     * toasts those buttons show carry a fixed 5 in their text, so a new step needs new messages
     * too.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    boolean isPlaying = false;
    /**
     * Cleared together with calling_button by a progress dialog's stop button; DownloadFileFromURL
     * reads both before connecting, in its read loop, on progress and on completion, so clearing
     * either ends a running download. Volatile because the worker thread reads them.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the server dialog to open; the stop button clears it, and every pass
     * through the download branch of onClick sets it back to true.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set once playback has really started; it gates the call-state pause, the restart in onResume
     * and the stop-and-finish in onPause, none of which touch a player before it exists.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves for another screen; onPause stops the player and finishes
     * this activity when it is set and playback was started, and onResume clears it again.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop-and-finish step; onPause resets it to false at its end
     * either way.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play builds a fresh MediaPlayer from the MP3; later plays only resume
     * the existing player. Pause also clears it.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog opens; each server button builds and shows the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider loads: true gives six remote images cycling every 4000 ms, false a
     * single local drawable with a 40000 ms duration. The switch in onCreate sets it.
     */
    boolean slider_change = false; //واگذار کردن صفر به متغیر
    private TextView tx1, tx2;
    public static final int progress_bar_type = 0;
    /**
     * Created during construction on the main thread and bound to its looper, so both runnables it
     * posts may update views directly; onDestroy removes both.
     */
    Handler seekHandler = new Handler();
    /**
     * Obtained only when the archive button starts a download.
     */
    DownloadManager downloadManager;
    /**
     * Evaluated once when the activity is constructed; the MP3 and archive paths below are built
     * from it.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson146.mp3";
    /**
     * The path the player reads and DownloadFileFromURL writes; the same folder and name are
     * spelled out again in getInit, onClick and doInBackground, so all four must change together.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once at construction and 0 when the file is absent; getInit compares this snapshot, not
     * the current size, with the expected byte count.
     */
    long length = mp3File.length();
    String filename1 = "lesson146.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Keeps the one-second seek-bar refresh going through seekUpdation, which reposts this
     * runnable only while the MP3 exists and the player is playing.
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
     * Ticks every 100 ms during playback, updating startTime, the elapsed label and the seek bar;
     * it stops reposting itself once playback halts, and onResume restarts the chain by calling
     * run directly.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Read before the playing check, so startTime follows the player even on the last tick
            // after a pause or the end of the track.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                // Seconds are the remainder within the minute and are zero-padded: 125000 ms
                // gives "<< 2:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // The bar's max is the duration in milliseconds, so progress is simply the
                // position in milliseconds.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }

        }
    };
    /**
     * Created when a server is picked; DownloadFileFromURL updates it with percentages and
     * dismisses it when the transfer ends.
     */
    private ProgressDialog pDialog;
    Button zip_button, screen_off, save_button, downloadPdf, downloadVideo;
    Animation scale;
    /**
     * Reused for each justified text block in onCreate; after onCreate it refers to the last
     * block, txt13.
     */
    JustifiedTextView txtJustify;
    TextView txtTwo;

    /**
     * Builds the screen in a fixed order: storage permissions, read marker and favourite, call
     * listener, wake lock, toolbar, link and share buttons, archive download, player controls,
     * slider, navigation, animations, then getInit, which needs the layout's labels and seek bar
     * and may load the MP3.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_146);

        // Check if permissions are granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            // Permissions are already granted
            createDirectory();
        } else {
            // Request permissions
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // This if is required for Android 6 Marshmallow
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When storage write access is missing, the storage permissions are requested a second
            // time under code 2909, whose result onRequestPermissionsResult only logs.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Private preferences file named Read_lessons; opening this screen marks key_146 as read
        // and stores 146 as class_num.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        // Every visit writes these same values again; apply saves them in the background without
        // blocking onCreate.
        editor.putInt("key_146", 1);
        editor.putInt("class_num", 146);
        editor.apply();
        //favor_1
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Flips fav_146 between 0 and 1 and swaps the icon to match; favor is the drawable shown
        // for 1 and favor_1 for 0.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_146", 0) == 0) {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_146", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_146", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });
        // Restores the icon from the stored flag so it matches what the last toggle saved; any
        // value above 0 shows favor.
        if (pref.getInt("fav_146", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //-------------------------------------------------------------------------------------    ف5    //
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Ringing and off-hook both pause a running player once playback has started; the
                // idle state resumes nothing here, so audio stays paused after a call until play
                // is pressed or onResume restarts it.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause mediaPlayer file...
                    if (play_button_1 && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                    //Not in call
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {

                    //A call is dialing, active or on hold
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // The null check skips registration when no telephony service is returned.
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // wake lock not turn off
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen on, dimmed, while the lesson is read or played; the 20-minute timeout
        // releases the lock even if no lifecycle callback does.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        //-------------------------------------------------------------------------------------    ف6    //

        // 6) toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // getSupportActionBar is non-null here because the toolbar was installed on the line
            // above.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //-------------------------------------------------------------------------------------    ف10    //
        // send instagram
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks a page change, so if playback was started onPause stops it and finishes
                // this screen while the browser is shown.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);

            }
        });
        //send razavi
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(intent);

            }
        });

        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendEmail finishes this activity itself once the chooser has been launched.
                change_page_button = true;
                sendEmail();
            }
        });
        //send sms - sms_button
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });
        //download zip
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check looks where the enqueued file goes: the public Downloads folder,
                // under the archive's own name.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.146.rar").exists()) {
                    Toast.makeText(Subject_146.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else if (isConnectingToInternet()) {

                    // DownloadManager runs the transfer outside this activity, so it continues
                    // after the screen closes and reports completion in the notification shade;
                    // the next press then finds the file and only shows the completed toast.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson146.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.146.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);

                } else {
                    Toast.makeText(Subject_146.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

            }
        });
        //---------------------------------------------------------------------
        //19)forward_backward trackbar
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        // 21) play pause start
        play_button = findViewById(R.id.play_button);
        // getInit sets these same listeners again; setting a listener twice just replaces the
        // first one.
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // 22) slider
        sliderLayout = findViewById(R.id.slider);
        // slider_change is still false here, so the slider starts with the single local image.
        DataSlider();

        final SwitchCompat switchCompat = findViewById(R.id.mySwitch);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This first call loads with the old slider_change; the branch below then clears
                // and reloads with the new value, so only the second load stays on screen.
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_146.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_146.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });

        //-------------------------------- Fast forward ------------------------------------------------------
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seeks from the last known startTime: at 60000 ms in a 300000 ms track it jumps
                // to 65000, while at 297000 ms the target 302000 exceeds finalTime and only the
                // error toast appears.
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

        //--------------------------------- Fast reverse-----------------------------------------------------
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allowed only when more than 5000 ms have played: at 7000 ms it seeks to 2000, at
                // exactly 5000 ms it refuses, so it never lands on position 0.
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

        //-------------------------------------------------------------------------------------  ف 20   //
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_146.this, Subject_147.class);
                // Starts the next lesson in a fresh task that replaces this one, and NO_HISTORY
                // keeps that screen off the back stack once it is left.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_146.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // finish only schedules the teardown; onPause runs after this handler returns, so
                // it still sees change_page_button set on the next line.
                finish();
                change_page_button = true;
            }
        });
        //-------------------------------------------------------------------------------------  ف 23   //
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_146.this, Subject_145.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_146.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        //-------------------------------------------------------------------------------------  ف 24  //
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // change_page_button is set before navigating here, with the same effect on
                // onPause as in the other handlers.
                Intent intent = new Intent(Subject_146.this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_146.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same fresh-task navigation as the other buttons, but to ThirdMainActivity.
                Intent intent = new Intent(Subject_146.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_146.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // ------------------------------------ the main function ---------------------------------------
        initViews();
        setListeners();

        //----------------------------------font----------------- Animation -----------------------------
        RunAnimation();

        //-----------------------------------------------------------------------------------------------
        getInit();
        // font Titr
        Typeface titr      = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        Typeface lotus     = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");
        TextView Txt0 = findViewById(R.id.txt1);
        Txt0.setTypeface(lotus);
        //-----------------------------------------------------------------------------------------//
        //class_146_1
        txtJustify=findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_146_1));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);
        //class_146_2
        txtJustify=findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_146_2));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        //class_146_3
        txtJustify=findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_146_3));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        //class_146_4
        txtJustify=findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_146_4));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);
        //class_146_5
        txtJustify=findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_146_5));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        //class_146_6
        txtJustify=findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_146_6));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);
        //class_146_7
        txtJustify=findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_146_7));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        //class_146_8
        txtJustify=findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_146_8));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        //class_146_9
        txtJustify=findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_146_9));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);
        //class_146_10
        txtJustify=findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_146_10));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        //class_146_11
        txtJustify=findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_146_11));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titr);
        txtJustify.setLineSpacing(15);
        //class_146_12
        txtJustify=findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_146_12));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        //--------------------------------------font--------------------------------------------------------
        TextView Text_1 = findViewById(R.id.txtF1);
        Text_1.setTypeface(titr);
        TextView Text_2 = findViewById(R.id.txtF2);
        Text_2.setTypeface(titr);
        TextView Text_3 = findViewById(R.id.txtF3);
        Text_3.setTypeface(titr);
        TextView t1 = findViewById(R.id.start);
        t1.setTypeface(titr);
        TextView t2 = findViewById(R.id.end);
        t2.setTypeface(titr);
        // txtt1 is also the view RunAnimation blinks.
        Typeface b_morvarid = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(b_morvarid);

    }//end onCreate

    //------------------------------- Animation ----------------------------------------------
    private void RunAnimation() {
        // font Animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset and clearAnimation make each start begin the animation from its first frame.
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        //------------------------------------------ Animation--------------------------
        //1)
        Animation icon = AnimationUtils.loadAnimation(this, R.anim.rotate);
        icon.reset();
        ImageButton nextB1 = findViewById(R.id.next_button);
        nextB1.clearAnimation();
        nextB1.startAnimation(icon);
        //2)
        ImageButton nextB2 = findViewById(R.id.inter_button);
        nextB2.clearAnimation();
        nextB2.startAnimation(icon);
        //3)
        ImageButton nextB3 = findViewById(R.id.home_button);
        nextB3.clearAnimation();
        nextB3.startAnimation(icon);
        //4)
        ImageButton nextB4 = findViewById(R.id.back_button);
        nextB4.clearAnimation();
        nextB4.startAnimation(icon);
    }
    // ------------------------ getInit function's body---------------------------------------------------------
    public void getInit() {
        // tx1 shows the elapsed time and tx2 the total length.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        // seekbar object
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // seekbar color
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        // play pause
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // A player is built only when the file exists and its size, read at construction, is
        // exactly this byte count; any other size counts as incomplete, so the file is deleted and
        // the download prompt toast shows.
        if (mp3File.exists() && length == 22463937) { //size check
            // Prepares the player synchronously, so getDuration can give the track length for the
            // seek bar's max.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson146.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }

    //------------------------------------------- Method of updating the seekbar------------------------
    public void seekUpdation() {

        // Three outcomes: while playing it sets the bar and reschedules; with a stopped player it
        // shows that player's position; with no player at all it resets the bar to 0.
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // run calls back into this method, which keeps a one-second refresh alive during
            // playback. Once playback stops, the next call sets the bar to the player's position,
            // which is what pausing shows.
            seekHandler.postDelayed(run, 1000);

            // Listener add................................
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // fromUser separates drags from the setProgress calls of the refresh code,
                    // which would otherwise send the player back onto its own position.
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

        }
        else if (mediaPlayer != null)
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else
            seek_bar.setProgress(0); }

    private void initViews() {
        // initialising download views
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        // Setting onclick listeners for all buttons
        downloadMp3.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Defining on click method
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {

            case R.id.play_button:
                try {
                    // Playback starts only when audio focus is granted and the MP3 exists;
                    // otherwise the download prompt toast shows.
                    boolean audioFocusRequested = requestAudioFocusForMyApp(this);

                    if(mp3File.exists() && audioFocusRequested){

                        if (play_file) {
                            // play_file starts true, so the first play always builds a new player,
                            // releasing one getInit already made. After that, play resumes the
                            // existing player from where it paused.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson146.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // On a reused player, start resumes from the paused position.
                        mediaPlayer.start();
                        // seekUpdation starts the one-second bar refresh, and UpdateSongTime below
                        // adds the 100 ms label refresh.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (mp3File.exists() && play_button.isEnabled()) {

                            // displaying and plying the song periodically after 100 ms
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            // This "%d:%02d >>" text is replaced by the "<<" form on the first
                            // UpdateSongTime tick, 100 ms later.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // Each press of play posts another UpdateSongTime chain; onDestroy's
                            // removeCallbacks removes every pending one.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {

                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    break;
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
                // after the exception, falls through to the pause handling

            case R.id.pause_button:
                // Pausing needs a player that exists and is playing; otherwise the same toast as
                // for a missing file is shown.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    // Only run is removed; UpdateSongTime stops itself on its next tick because
                    // the player no longer plays, and seekUpdation then leaves the bar at the
                    // paused position.
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    // pause_button stays disabled until the next play, and onResume reads that to
                    // avoid restarting audio paused on purpose.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                }else{
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // Any file at the MP3 path counts as downloaded, whatever its size; getInit's size
                // check runs only when the screen is next created.
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The dialog opens only with a connected network and with both flags the stop
                    // button clears.
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        mp3File.delete(); // defect file remove
                        //Pop_up
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                        dialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        dialog.setTitle("توجه");
                        dialog.setCancelable(true);
                        dialog.setIcon(R.drawable.dss);
                        // The two server buttons differ only in the URL given to execute, so both
                        // listeners must be kept in step.
                        dialog.setPositiveButton("سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        @SuppressLint("MissingPermission")
                                        DownloadFileFromURL downloadFile = new DownloadFileFromURL();
                                        // execute runs doInBackground on a worker, while
                                        // onProgressUpdate is posted to the main thread and cannot
                                        // run before this handler returns, so pDialog is created
                                        // below before any update reaches it.
                                        downloadFile.execute("https://mirror1.example/files/class146.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_146.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed label replaces the default current/max count
                                            // shown beside the bar.
                                            pDialog.setProgressNumberFormat("22مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // Max 100 matches the whole-percent strings
                                            // doInBackground publishes.
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Finishes this instance and starts it again from
                                                    // its own intent; the cleared flags end the task's
                                                    // read loop and make onPostExecute return early, and
                                                    // the partial file is deleted here instead.
                                                    Subject_146.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so only the stop button or the
                                            // task's completion closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        // Same flow as server 1 with the second mirror's URL.
                        dialog.setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        @SuppressLint("MissingPermission")
                                        DownloadFileFromURL downloadFile = new DownloadFileFromURL();
                                        downloadFile.execute("http://mirror2.example/class146.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_146.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("22مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_146.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        AlertDialog x = dialog.create();
                        x.show();
                    } else {

                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }
                    dialog_button = true;
                }

                break;
        }
    }
    // Method for checking device status internet or not
    private boolean isConnectingToInternet() {
        // Reports only whether an active network is connected, not whether a server answers; the
        // download task still handles connection errors on its own.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    //...................................seek change file.................................................
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }
    /*-----------------------------------------------------------------------------------------------*/
    @Override
    public void onDestroy() {
        // a timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // LISTEN_NONE unregisters the listener, so later calls no longer reach this screen's
            // player.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both runnables are removed before the player is released, so no pending tick reaches a
        // released player.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Abandons focus with the same null listener used when requesting it.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    /*-----------------------------------------------------------------------------------------------*/
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return, so a later pause that is not a page change leaves the player alone.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 is set only after a successful start, so mediaPlayer is not null here. It
        // stays true once set, so a resume with the player stopped restarts it, except after the
        // pause button, which stays disabled until the next play.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {

        // The bar is zeroed on every pause; seekUpdation or UpdateSongTime set it back once
        // playback runs again.
        seek_bar.setProgress(0);
        super.onPause();
        // The wake lock is held only while this screen is in the foreground.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops and finishes only when playback was started and the pause comes from a page
        // change; other pauses, such as the home key, leave the player as it is.
        if (!power_button_1 && play_button_1) {
            if(change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }
    /*----------------------------------------------------------------------------------------------*/

    @Override
    public void onBackPressed() {
        // Does not call super, so back always opens SeasonFour with CLEAR_TOP, REORDER_TO_FRONT
        // and an EXIT extra; a playing lesson is stopped first.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // With this set, onPause stops and finishes this screen when playback was started.
        change_page_button = true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }

    }

    /**
     * Opens a mail chooser with a fixed subject and lesson text and a blank recipient, then
     * finishes this screen; finish runs only if startActivity does not throw.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data set on the line above, so the chooser is matched on the
        // message/rfc822 type alone.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 146 \n*نحوه گزارش مهندس ناظر برای بتن ریزی سقفها در هوای بارانی \n *توجه مهندسین ناظر به خطرات نشت آب زیرزمینی بداخل چاله آسانسور \n *نحوه گزارش مهندس ناظر برای ساختمانهایی که بدون اخذ پایانکار اقدام به بهره برداری می¬نمایند \n *نحوه گزارش مهندس ناظر برای حالتیکه مالک در ایام تعطیلات رسمی اقدام به برداشتن سازه نگهبان و یا سپر خاکی جهت اجرای فونداسیون می نماید \n *نحوه گزارش دادن در مواردیکه مالک مانع ورود مهندس ناظر بداخل کارگاه می گردد)  \n وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 146  http://downloads.example/d/lesson146.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n لینک نرم افزار https://short-link.example/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //send sms to
    protected void sendSMS() {
        // Opens the messaging app with a prefilled body and an empty address, then finishes this
        // screen when the launch succeeds.
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // setType comes first: setData then keeps the smsto: data, which the messaging app
        // resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه146) \n فایل صوتی https://short-link.example/audio146 و \n لینک اپ https://short-link.example/huma و \n وب سایت https://www.lecturer-site.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            case R.id.idea_1:
                // Tries the market: scheme for this package first and falls back to the web store
                // page when no app handles it.
                Intent intent_1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"ir.quareto.engineering.huma"));
                intent_1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent_1);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+"ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.about_us:
                // Setting change_page_button before each navigation lets onPause stop started
                // playback and finish this screen.
                change_page_button = true;
                Intent intent = new Intent(this, About_us.class);
                startActivity(intent);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intent1 = new Intent(this, Courses_main_page.class);
                startActivity(intent1);
                return true;
            case R.id.exit:
                change_page_button = true;
                // Goes to the launcher's home screen instead of closing the app; with
                // change_page_button set, onPause stops started playback and finishes this screen.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent2 = new Intent(this, Contact.class);
                startActivity(intent2);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent intent4 = new Intent(this, Porsesh.class);
                startActivity(intent4);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent5 = new Intent(this, Search.class);
                startActivity(intent5);
                return true;

        }

        // Unhandled items, including Home/Up, fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * mkdirs creates both nested folders in one call; onCreate and onRequestPermissionsResult call
     * this only when storage permissions are granted.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Streams the MP3 into the lesson folder on a worker thread, reports whole percentages to
     * pDialog and returns the URL on success, or null when it fails or stops short of the reported
     * length.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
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
                // dialog_1 and calling_button are read before the connection opens and again for
                // each chunk, so clearing them ends a transfer already in the read loop.
                if (dialog_1 && calling_button) {

                    // Only the first URL argument is used.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();


                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory()
                            .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson" + 146 + ".mp3");

                    // Copies in 1024-byte chunks read from the 8192-byte buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;

                        // The percentage is truncated to an integer: 5,000,000 of 20,000,000 bytes
                        // gives 25. When the server sends no length, getContentLength returns -1
                        // and no percentage is published.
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
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Errors are logged. onPostExecute still runs, removes the file and reports the
                // failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The streams are closed again here so an exception mid-transfer does not leave
                // them open; closing an already closed stream does nothing.
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }

            // Reached on any exception, on a stop, on a short read, or when the flags were already
            // cleared before connecting.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {

            // Runs on the main thread; the string is a whole percentage from doInBackground.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }


        /**
         * After completing background task Dismiss the progress dialog
         *
         **/
        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // dismiss the dialog after the file was downloaded
            if (file_url != null) {
                // Only a success message is shown; the player is built the next time play is
                // pressed, since play_file is still true.
                pDialog.dismiss();
                Toast.makeText(Subject_146.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_146.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Requests permanent music-stream focus with no focus listener, so this class is never told
     * when another app takes focus; a denial makes the play button show the download toast.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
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
     * Called from onDestroy to give up the focus taken on play.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }
    //................................... Slider .................................
    @SuppressLint("NonConstantResourceId")
    private void DataSlider() {
        // Both branches clear the slider first, so repeated calls never stack images.
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://images.example/file/w831.jpg");
            textSliderView1.image("http://images.example/file/w832.jpg");
            textSliderView2.image("http://images.example/file/w833.jpg");
            textSliderView3.image("http://images.example/file/w834.jpg");
            textSliderView4.image("http://images.example/file/w835.jpg");
            textSliderView5.image("http://images.example/file/w836.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            // 4000 ms between the six remote images, against 40000 ms for the single local one.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }
    //------------------------------ onRequestPermissionsResult------------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull int[] grantResults) {
        // The base call runs first so the framework can dispatch results it manages itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // A grant of both storage permissions under code 123 prepares the lesson folder.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // Only the first result, WRITE_EXTERNAL_STORAGE, is inspected; an empty result
                // counts as denied. The outcome is only logged; nothing else in this class depends
                // on it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");

                }
                break;
        }
    }
}//end
