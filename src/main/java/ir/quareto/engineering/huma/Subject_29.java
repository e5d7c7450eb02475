/*
 * An Android screen for one lesson shows justified text paragraphs and an image slider, and plays
 * an audio track that the user first downloads to a fixed folder on external storage. A separate
 * archive download is handed to the system DownloadManager. The audio part shares state across
 * several paths: onCreate prepares the seek bar and maybe a player, the download button runs
 * DownloadFileFromURL in the background, and the play, pause and skip handlers drive one
 * MediaPlayer. Two Runnables on seekHandler keep the seek bar and time labels current. The flags
 * change_page_button and play_button_1 let onPause stop the track and finish the screen when the
 * user leaves for another page. The volatile flags dialog_1 and calling_button let the stop button
 * halt a running download.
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

import androidx.annotation.NonNull;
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

@SuppressWarnings("ALL")
public class Subject_29 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reused for each justified paragraph set up in onCreate, so after onCreate it refers only to
     * the last one (txt8).
     */
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton sms_button, share_button, back_button, instagram, razavi, play_button, pause_button, forw, backb,
            downloadMp3;
    Button downloadVideo, downloadPdf, save_button, zip_button, screen_off;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    private ProgressDialog progress;
    ImageButton GoToNewActivity;
    private TextView tx1, tx2;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    public static int oneTimeOnly = 0;
    int quantity = 0;
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    private Toolbar mToolbar;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Playback position in milliseconds. The 100 ms UpdateSongTime loop and the skip buttons write
     * it, and the skip buttons read it to pick the next seek target. It stays 0.0 until playback
     * starts.
     */
    private double startTime = 0.0;
    /**
     * Track duration in milliseconds, set on each successful play press. Until then it is 0.0,
     * which makes every forward skip fail its bounds check.
     */
    private double finalTime = 0.0;
    /**
     * Step for each skip press, in milliseconds; forward and backward use the same 5,000.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Read by the download's worker thread as well as the UI thread, hence volatile. Only the
     * progress dialog's stop button sets it false, and that also finishes this instance.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the download button to offer the server choice; only the stop button clears
     * it.
     */
    boolean dialog_button = true;
    /**
     * Second guard for the download, cleared together with dialog_1 by the stop button; both must
     * stay true for the transfer and its progress updates to continue.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true on the first successful play and is never cleared. It guards the phone-call
     * pause, the restart in onResume and the stop in onPause, so each of them runs only when a
     * player has been started.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    Animation scale;
    /**
     * Set just before this screen hands control to another page, and reset in onResume. onPause
     * combines it with play_button_1 to stop a started track and finish the activity.
     */
    boolean change_page_button = false;
    DownloadManager downloadManager;
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh player from the file path; after that, play
     * and pause reuse the same player.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog is shown; each server button builds and shows the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true shows six remote images, false one local
     * image.
     */
    boolean slider_change = false;
    /**
     * Created on the main thread, so both seekRunnable and UpdateSongTime run on the UI thread;
     * onDestroy drops everything still queued on it.
     */
    Handler seekHandler = new Handler();
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson29.mp3";
    File audioFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is built and before onCreate runs. A missing file gives
     * 0. getInit, which runs once from onCreate, compares this value, so a file downloaded during
     * this instance is judged by size only on the next launch.
     */
    long length = audioFile.length();
    String filename1 = "lesson29.rar";
    /**
     * Lesson-folder location checked by the archive button, next to the public Downloads copy that
     * the download itself writes.
     */
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_29);
        // With both storage permissions already granted the lesson folder is created now.
        // Otherwise they are requested under EXTERNAL_STORAGE_REQUEST_CODE, and
        // onRequestPermissionsResult creates the folder once both are granted.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the storage write grant, the two storage permissions are requested again,
            // under code 2909.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // The toolbar must be set as the support action bar before getSupportActionBar is used
        // just below and before the options menu is inflated.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // One preferences file holds the per-lesson read flags (key_N), the last lesson opened
        // (class_num) and the per-lesson favorite flags (fav_N).
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // mark this lesson as read
        SharedPreferences.Editor editor0 = pref.edit();
        editor0.putInt("key_29", 1);
        // class_num is overwritten on every visit, so it always names the most recently opened
        // lesson.
        editor0.putInt("class_num", 29);
        editor0.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A missing key reads as 0, so a lesson never marked counts as not favorite; each
                // press flips the stored value between 0 and 1 and swaps the icon to match.
                if (pref.getInt("fav_29", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_29", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    // Store some in SharedPreferences
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_29", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored flag, treating any positive value as favorite,
        // the same rule the toggle above keeps.
        if (pref.getInt("fav_29", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses the track when a call rings or goes off-hook. The listener never resumes playback
        // itself.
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
        // Registered for call-state changes here and unregistered with LISTEN_NONE in onDestroy,
        // so the listener lives exactly as long as this activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A SCREEN_DIM lock keeps the screen on at reduced brightness while the lesson is open.
        // onResume acquires it again after onPause has released it.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is 20 × 60 × 1000 = 1,200,000 ms. After that the screen may dim and turn off
        // even while this lesson stays open; otherwise the lock is released in onPause and onDestroy.
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        // open the app's Instagram page
        instagram = (ImageButton) findViewById(R.id.instagram);
        // Each external-link button sets change_page_button before leaving, so if a track was
        // started, onPause stops it and finishes this screen.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        // sendEmail finishes this activity itself after launching the chooser.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });
        // The archive is stored under the public Downloads folder with the same name the existence
        // check looks for, so a finished download is recognized on the next press.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a copy already in the lesson folder or where the download saves it skips the
                // request. The download itself is handed to the system DownloadManager, so it goes
                // on after this activity closes and ends with a notification.
                if (zipFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.29.rar").exists()) {
                    Toast.makeText(Subject_29.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Without an active network only a toast is shown and nothing is queued.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson29.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.29.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_29.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // These listeners are set again in getInit and at the start of every onClick; each call
        // just replaces the same listener.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local image.
        DataSlider();
        SwitchCompat switch1 = (SwitchCompat) findViewById(R.id.mySwitch);
        // The first DataSlider call still uses the old state. The new state is stored in
        // slider_change before the last call, and that last call, which first removes all slides,
        // decides what is shown.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_29.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_29.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Seeks ahead only if the target stays within the track. For example, at 118,000 ms of a
        // 120,000 ms track, 118,000 + 5,000 = 123,000 is more than 120,000, so only the error
        // toast appears. Before the first play finalTime is 0, so the player is never touched.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The target must stay strictly above zero. At 5,000 ms, going back would give exactly 0
        // and is rejected; at 7,500 ms it seeks to 2,500. Before playback startTime is 0, so a
        // null player is never reached.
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
        // The same field is reused for the four navigation buttons and ends up holding the last
        // one bound.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Subject_29.this, Subject_30.class);
                // NEW_TASK with CLEAR_TASK makes the target the only activity in a fresh task, and
                // NO_HISTORY keeps it from staying on the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // onPause runs only after this handler returns, so setting the flag after finish()
                // still lets onPause stop a started track.
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Subject_29.this, Subject_28.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent intent = new Intent(Subject_29.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent intent = new Intent(Subject_29.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // Binds the audio download button to this activity's onClick, where it shares a switch
        // with play and pause.
        initViews();
        setListeners();
        RunAnimation();
        // seekbar
        getInit();
        // font_m is applied to headings and the time labels, font1 to most body paragraphs.
        Typeface font_m = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt_3 = (TextView) findViewById(R.id.txt1);
        txt_3.setTypeface(font1);

        // Every paragraph gets the same 24 sp size and line spacing of 15; only txt4 uses the
        // heading font.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_29_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_29_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_29_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_m);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_29_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        TextView txt_4 = (TextView) findViewById(R.id.txt6);
        txt_4.setTypeface(font_m);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_29_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_29_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);
        TextView start = (TextView) findViewById(R.id.txtF1);
        start.setTypeface(font_m);
        TextView end = (TextView) findViewById(R.id.txtF2);
        end.setTypeface(font_m);
        // time bar class
        TextView time_start_end = (TextView) findViewById(R.id.start);
        time_start_end.setTypeface(font_m);
        TextView time_end = (TextView) findViewById(R.id.end);
        time_end.setTypeface(font_m);
        Typeface font_movarid = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt6 = (TextView) findViewById(R.id.txtt1);
        txt6.setTypeface(font_movarid);
    }

    /**
     * Starts a blinking animation on the title text, then one rotate animation on the four
     * navigation buttons. Because the four buttons share that single Animation object, they turn
     * in step.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset rewinds a freshly loaded animation before it starts; clearAnimation drops any
        // animation the view already had.
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // one rotate animation shared by all navigation buttons
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(a);

        ImageButton iv1 = (ImageButton) findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(a);

        ImageButton iv2 = (ImageButton) findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(a);

        ImageButton iv3 = (ImageButton) findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(a);
    }

    /**
     * Looks up the time labels and seek bar, tints the bar, and builds a player only when the
     * audio file is complete. A file of any other size is deleted and the user is told to download
     * it.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the app color; SRC_IN paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // only a completely downloaded file is played
        if (audioFile.exists() && length == 17656497) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                    "/همای مهندسی ایران/حقوق مهندسی/lesson29.mp3"));
            // The bar's maximum is the duration in milliseconds, so progress values match the
            // player positions that the loops and seekTo use.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            audioFile.delete();
        }
    }

    // create runable for seekbar1
    Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (audioFile.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Moves the bar to the current position and schedules the next update in one second. It
     * installs a new change listener on each pass, and a drag seeks the player only while it is
     * playing.
     */
    public void seekUpdation() {
        if (audioFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(seekRunnable, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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
        } else {
            // When the file is gone or playback stopped, the bar is reset to the start and this
            // Runnable is not posted again.
            seek_bar.setProgress(0);
        }
    }

    /**
     * Every 100 ms, while playing, copies the position into startTime, shows it as minutes and
     * zero-padded seconds and moves the bar. For example, 65,000 ms shows as "<< 1:05". When
     * playback stops it simply stops posting itself.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // This runs before any check, so the Runnable may only run once a player exists; it is
            // posted after a successful play, and onResume runs it only when play_button_1 is set.
            startTime = mediaPlayer.getCurrentPosition();
            if (audioFile.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    //for download
    private void initViews() {
        // The audio download button is the only view bound here; setListeners must run after this
        // so the field is not null.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(Subject_29.this);
    }

    /**
     * Handles three buttons: the audio download, play and pause. The archive and skip buttons use
     * their own listeners.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            //button download mp3
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Here any existing file counts as downloaded, whatever its size; the exact size
                // test happens only in getInit.
                if (audioFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // Needs a network and both flags. The flags are cleared only by the stop
                    // button, which also finishes this instance, so in a running screen they stay
                    // true.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Removes any leftover partial file before a fresh transfer writes to the
                        // same path.
                        audioFile.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder adb = new AlertDialog.Builder(this);
                        adb.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر" +
                                " را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss);
                        // Both server buttons behave the same and differ only in the source
                        // address: each starts a download and shows a horizontal progress dialog
                        // with a stop button.
                        adb.setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The download is started before pDialog is assigned. Progress
                                // updates are delivered to the main thread, which is busy running
                                // this handler, so none can reach onProgressUpdate before the
                                // dialog below exists.
                                new DownloadFileFromURL().execute("https://mirror1.example/class29.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_29.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    // The fixed label replaces the usual current/max count, while
                                    // the bar shows the percentage.
                                    pDialog.setProgressNumberFormat("17.2مگابایت");
                                    pDialog.setIndeterminate(false);
                                    // The maximum of 100 matches the whole-number percentages the
                                    // task publishes.
                                    pDialog.setMax(100);
                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The stop button closes this lesson, clears the
                                            // download flags so this instance's transfer stops and
                                            // its pending progress updates are ignored, deletes
                                            // the partial file, and
                                            // relaunches the lesson with the same intent. The new
                                            // instance starts with its flags true again.
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            audioFile.delete();
                                            startActivity(getIntent());
                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // Not cancelable, so the dialog closes only through the stop
                                    // button or when onPostExecute dismisses it.
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Same flow as the first server; the stop button below behaves as
                                // described there.
                                new DownloadFileFromURL().execute("http://mirror2.example/class29.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_29.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("17.2مگابایت");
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
                                            audioFile.delete();
                                            startActivity(getIntent());
                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        });
                        // The builder is cancelable, so dismissing this choice starts no download.
                        AlertDialog alertPauseDialog = adb.create();
                        alertPauseDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path through this case, so the server choice stays available
                    // for the next press.
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Focus is requested with a null listener on each press, so later focus loss
                    // is not reported to this screen.
                    boolean result = requestAudioFocusForMyApp(getApplicationContext());
                    // Only the file's existence is checked here; a file smaller than expected
                    // still plays if it exists.
                    if (audioFile.exists() && result) {
                        // Only the first play after launch builds a player from the file path,
                        // replacing and releasing any player made in getInit. Every later play
                        // resumes that same instance.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                                    "/همای مهندسی ایران/حقوق مهندسی/lesson29.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Resumes from the paused position when the same player is reused.
                        mediaPlayer.start();
                        // Starts the once-per-second seek-bar chain.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (audioFile.exists()) {
                            if (play_button.isEnabled()) {
                                // Stores the duration used as the bound for forward skips, and the
                                // position the skip buttons start from.
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
                                // Minutes and leftover seconds, the seconds zero-padded.
                                // For example, 125,000 ms shows as "2:05 >>".
                                tx2.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                // The start label shows ">>" only until the first UpdateSongTime
                                // pass, 100 ms later, rewrites it with the "<<" form.
                                tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms label loop; it runs until playback stops.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                // after an error, continue with the pause handling
            case R.id.pause_button:
                // The null and isPlaying checks make a press without an active track show the
                // download toast instead of calling into a missing player.
                if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Only the seek-bar chain is removed here; UpdateSongTime stops itself on its
                    // next pass because the player is no longer playing.
                    seekHandler.removeCallbacks(seekRunnable);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    // A disabled pause button marks a user pause, and onResume checks it so a
                    // track paused this way stays paused.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * True only when an active network exists and reports itself connected; this does not show
     * that any server can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Copies one URL into the fixed lesson path. It returns the URL when the whole file arrived,
     * and null on failure, on stop, or when the guard flags are already false at start.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The base call does nothing visible; progress UI is built by the server buttons
            // instead.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before the transfer starts and again for each chunk, so
                // clearing them later stops the loop below and keeps onProgressUpdate from
                // touching the dialog.
                if (dialog_1 && calling_button) {
                    // getContentLength returns -1 when the server sends no length, which turns off
                    // the percentage updates below.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson29.mp3");
                    // Each read fills up to 1,024 bytes of this buffer, and only the count
                    // actually read is written out.
                    byte data[] = new byte[1024];
                    long total = 0;
                    // read returns -1 at the end of the stream; because the flags are tested
                    // first, a stopped download ends before another read.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // The running total is a long, so total * 100 cannot overflow. For
                        // example, 8,600,000 of 17,200,000 bytes gives 860,000,000 / 17,200,000 =
                        // 50 percent.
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
                    // The finally block closes both streams again; closing an already closed
                    // stream has no effect.
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any failure, such as no connection, a missing folder or a stream error, is
                // logged, falls through to the null return and is reported by onPostExecute.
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
            // Reached after an exception, after a short transfer, or when the flags were false at
            // start.
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // The value is the whole-number percent string that doInBackground built.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread, so it can touch the dialog and show toasts directly.
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a run whose whole file arrived counts as finished. Anything else, including a
            // failed transfer, removes the partial file and tells the user. The exact size check
            // in getInit still applies on the next launch.
            if (file_url != null) {
                // A successful run closes the progress dialog; the new file is used by the next
                // play press, which only checks that it exists.
                pDialog.dismiss();
                Toast.makeText(Subject_29.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                // incomplete download: remove the partial file
                pDialog.dismiss();
                // The partial file is deleted so the download button offers a new attempt instead
                // of reporting it as complete.
                if (audioFile.exists()) {
                    audioFile.delete();
                }
                Toast.makeText(Subject_29.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Acquired with a 20-minute timeout in onCreate and onResume and released in onPause and
     * onDestroy; each release is guarded by isHeld because releasing a lock that is not held
     * throws.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Created in onCreate and kept in a field so onDestroy can unregister the same instance.
     */
    PhoneStateListener phoneStateListener;

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && audioFile.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    // for turn on and off screen
    @Override
    public void onDestroy() {
        // Cleanup order matters: the queued Runnables are removed before the player is released,
        // so none of them can call into a released player.
        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Passing null removes every pending post on this handler, both seekRunnable and
        // UpdateSongTime.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Matches the null-listener request made on play; it is also called when no focus was ever
        // requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return so that a later pause of this screen, such as the device sleeping,
        // does not stop the track.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is never cleared once set, but a track the user paused with the pause
        // button (which disables itself) does not restart when the activity comes back.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Called directly, this runs one pass now, and that pass reposts itself while the
            // track plays.
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; the running loops move it back to the real position if
        // playback continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // power_button_1 is only ever assigned false, so this stops and finishes whenever a track
        // was started and the user left for another page.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            this.finish();
        }
        power_button_1 = false;
    }

    //on back pressed
    @Override
    public void onBackPressed() {
        // Stops the slider's auto-cycle before leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches launch the same season screen with the EXIT extra; they differ only in
        // stopping a playing track first. super.onBackPressed is not called, so this screen is not
        // finished here; onPause finishes it only when a track was started, since
        // change_page_button is now set.
        if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            final Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Builds a share message with the lesson title and download links and opens the system chooser
     * for mail apps.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The single blank entry leaves the recipient for the user to type.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 29 \n" + " " +
                "*شرح مسئولیت های حقوقی و کیفری مهندسین مجری ذیصلاح پس از دادن برگه تعهد مجری و پس از انعقاد " +
                "قرارداد اجرا و همچنین حین اجرای ساختمان و همچنین حین بهره برداری از ساختمان)  \n " +
                "وب سایت آقای مهندس علی نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 29  " +
                "http://s9.picofile.com/d/8348697400/01d7aa45-cf49-4c70-9293-67b978d845b9/lesson29.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n " +
                "لینک نرم افزار https://short.example/app ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // Runs only if the chooser started, since a failure jumps to the catch and keeps this
            // screen open.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_29.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app with a prefilled body and no address. On success this screen finishes;
     * on failure a toast is shown and the screen stays.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه29) \n فایل صوتی https://short.example/audio29 و \n لینک اپ " +
                "https://short.example/app و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_29.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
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
        // Every item except the rating link sets change_page_button first, so leaving through the
        // menu stops a started track and finishes this screen in onPause; the rating link leaves
        // playback running.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen rather than finishing; the flag set above lets
                // onPause stop a started track.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.idea_1:
                // The store's own scheme is tried first; if no app handles it, the same page opens
                // in a browser.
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
        }
        return super.onOptionsItemSelected(item);
    }

    // wrap the context so the custom fonts are applied
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with no focus listener and reports true only when
     * the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assert audioManager != null;
        int requestResult = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assert audioManager != null;
        // Passing null matches the null listener used when focus was requested.
        audioManager.abandonAudioFocus(null);
    }

    // slider
    private void DataSlider() {
        // Every build starts by removing existing slides, so repeated calls never pile up images.
        // The remote set of six cycles with a 4,000 ms duration; the local image uses 40,000 ms.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            textSliderView.image("http://s8.picofile.com/file/8343162484/w158.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8343162492/w159.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343162500/w160.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343162534/w161.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343162568/w162.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343162576/w163.jpg");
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
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * For code 2909 only the first result is logged. A grant of both permissions under
     * EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The length check covers an interrupted request, which delivers empty arrays.
                // Both results must be granted; for example, write granted but read denied creates
                // no folder.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // Only the first result, for the write permission, is checked, and the outcome is
                // just logged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
        }
    }

    /**
     * Creates both nested folder levels in one call. The download's FileOutputStream does not
     * create missing folders, so without this the transfer fails and onPostExecute reports an
     * error.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
