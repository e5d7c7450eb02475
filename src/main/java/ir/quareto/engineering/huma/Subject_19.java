/*
 * Runs one lesson screen. It shows styled text, an image slider, favourite and share buttons, and
 * a player for an MP3 that must first be downloaded into a fixed folder on external storage. An
 * AsyncTask copies the MP3 while a progress dialog shows the percentage. The lesson archive goes
 * through the system DownloadManager instead. Flags in the activity link the parts: dialog_1 and
 * calling_button stop the download task, play_button_1 and change_page_button decide when
 * lifecycle and call events pause or stop playback, and play_file decides when a new MediaPlayer
 * is built. seekHandler drives two polling runnables that keep the seek bar and the elapsed-time
 * label current while audio plays.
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
 * Implements View.OnClickListener so that one onClick method serves the MP3 download button and
 * the play and pause buttons; other buttons get their own anonymous listeners.
 */
public class Subject_19 extends AppCompatActivity implements View.OnClickListener {

    /**
     * GoToNewActivity is reused for four navigation buttons in onCreate, so after setup it refers
     * only to the last one found, the inter_button view.
     */
    ImageButton share_button, razavi, instagram, sms_button,
            GoToNewActivity, backb, forw, play_button, pause_button, back_button;
    Button save_button, zip_button, screen_off, downloadPdf, downloadVideo;
    /**
     * Positions in milliseconds. startTime is refreshed every 100 ms by UpdateSongTime while audio
     * plays and moved by the skip buttons; finalTime stays 0 until the first successful play click
     * sets it to the track duration.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step for the forward and back buttons: 5000 ms, matching the five-second toasts they
     * show.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    MediaPlayer mediaPlayer;
    private ProgressDialog pDialog;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    SliderLayout sliderLayout;
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;
    public static int oneTimeOnly = 0;

    JustifiedTextView txtJustify;
    DownloadManager downloadManager;
    boolean isPlaying = false;
    /**
     * Volatile because the download task's background thread reads both flags between chunks. Both
     * start true, and only the progress dialog's stop button sets them false.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gate checked before the server dialog opens; every path through the download case sets it
     * back to true.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True from a successful play click until the pause button. The call listener, onResume and
     * onPause act on playback only while it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every click that leaves this screen. onResume clears it, and onPause uses it to tell
     * a page change apart from other pauses.
     */
    boolean change_page_button = false;
    /**
     * Starts false and is reset to false at the end of every onPause.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play click releases any existing player and builds a new one. The first
     * play click clears it, and so does the pause button, so later clicks resume the same player.
     */
    boolean play_file = true;
    /**
     * Set true just before the server dialog is built; both server buttons show the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true gives four remote images, false gives one
     * local drawable.
     */
    boolean slider_change = false;
    Animation scale;
    /**
     * Created on the main thread, so the runnables it posts run on the UI thread and may touch
     * views. onDestroy removes everything queued on it.
     */
    Handler seekHandler = new Handler();
    SeekBar seek_bar;

    /**
     * Request code for the combined read and write storage request; onRequestPermissionsResult
     * creates the lesson folder when both are granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    int quantity;
    ImageButton downloadMp3;
    TextView txtTwo;
    /**
     * These paths are built when the activity object is constructed. length is read once here, so
     * the exact-size check in getInit sees the file size from that moment, not after a later
     * download.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson19.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = mp3File.length();
    String filename1 = "lesson19.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * One-second seek bar refresh. It calls seekUpdation, which posts this runnable again only
     * while playing, so the cycle ends by itself when playback stops.
     */
    Runnable run = new Runnable() {
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Elapsed-time refresh every 100 ms. It posts itself again only while the file exists and the
     * player is playing, so a pause or the end of the track stops the cycle without removing it.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                // Worked example: at 125000 ms, toMinutes gives 2 and 125 - 120 gives 5 seconds,
                // shown as "<< 2:05". Seconds are zero-padded.
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // The bar's maximum is the duration in milliseconds, so the position can be used
                // directly as progress.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };


    /**
     * Builds the screen in order: permissions, reading and favourite state in preferences, call
     * listener, wake lock, toolbar, button listeners, slider, animations, player and fonts.
     * setContentView must run first, because every later findViewById depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_19);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Permissions are already granted
            createDirectory();
        } else {
            // Request permissions
            ActivityCompat.requestPermissions(Subject_19.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // Requests made here use code 2909, whose result onRequestPermissionsResult only logs.
        // Results for code 123 run createDirectory once both permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(Subject_19.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Runs on every creation of the screen: key_19 is set to 1 and class_num to 19 in the
        // Read_lessons preferences.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_19", 1);
        editor.putInt("class_num", 19);
        editor.apply();
        // The favourite button toggles fav_19 between 0 and 1 and swaps the background to match.
        // The pref variable is captured by the anonymous listener, which is allowed because it is
        // never reassigned.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: stored 0, first click writes 1 and shows the favor drawable; a
                // second click writes 0 and shows favor_1.
                if (pref.getInt("fav_19", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_19", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_19", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon. Any positive stored value counts as a favourite.
        if (pref.getInt("fav_19", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //call phone
        phoneStateListener = new PhoneStateListener() {
            // Ringing and off-hook pause only playback the user started and that is still running.
            // Nothing resumes playback when the call ends, because the idle branch is empty. The
            // early returns skip the base call.
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The listener is unregistered with LISTEN_NONE in onDestroy. If no telephony service
        // exists, no call events arrive.
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //screen on
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        assert powerManager != null;
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 1200000 ms is 20 minutes. After that the lock releases itself, which is why onPause and
        // onDestroy check isHeld first. onResume takes it again.
        mWakeLock.acquire(1200000);

        // The toolbar must be installed before getSupportActionBar, or that call returns null and
        // the assert below fails when assertions are enabled.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayShowHomeEnabled(true);

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks a page change, so that if audio is playing, onPause stops it and finishes
                // this screen when the browser or other app opens.
                change_page_button = true;
                Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_page/"));
                startActivity(instagram);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent razavi = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(razavi);
            }
        });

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


        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An existing archive where the request below saves it skips the download and
                // shows only a toast.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.19.rar").exists()) {

                    Toast.makeText(Subject_19.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {

                    if (isConnectingToInternet()) {

                        // The system service runs the transfer and shows a notification when it
                        // completes. No result comes back to this screen. The saved file lands in
                        // the public Downloads folder under the same name that the existence check
                        // above looks for.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson19.rar");

                        // Downloading starts here
                        DownloadManager.Request mRequest = new DownloadManager.Request(uri);
                        mRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.19.rar");
                        // Visibility of the download Notification
                        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        // The id returned by enqueue is not kept, so this screen cannot query or
                        // cancel the transfer.
                        downloadManager.enqueue(mRequest);

                    } else {
                        Toast.makeText(Subject_19.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });


        // The play and pause listeners are set here, again in getInit and again on every onClick.
        // Each call replaces the previous listener with the same activity, so the repeats do no
        // harm.
        forw = (ImageButton) findViewById(R.id.forward);

        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(Subject_19.this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(Subject_19.this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        // slider_change starts false, so the first slider shows the single local image.
        DataSlider();

        SwitchCompat aSwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        // Each DataSlider call removes all sliders before adding new ones, so only the set made by
        // the last call, chosen by the updated flag, stays visible.
        aSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_19.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_19.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        // Worked example: at startTime 60000 with finalTime 300000, 65000 ≤ 300000 so the player
        // seeks to 65000. At 298000, 303000 exceeds the end and only the error toast shows. Before
        // the first play click finalTime is 0, so every forward skip is refused.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((int) startTime + forwardTime <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });

        // The result must be strictly positive. At 7000 the player seeks to 2000; at 5000 the
        // result would be 0, so only the error toast shows.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The new task replaces the current one and finish ends this screen. The flag is
                // set after finish but still before onPause, which runs only once this click
                // handler returns.
                Intent go2 = new Intent(Subject_19.this, Subject_20.class);
                go2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                change_page_button = true;

            }
        });

        // Same pattern as the next button, leading to the previous lesson.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent go2 = new Intent(Subject_19.this, Subject_18.class);
                go2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                change_page_button = true;

            }
        });

        // Leaves for the main screen, clearing the task the same way as the lesson buttons.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;

                Intent go2 = new Intent(Subject_19.this, MainActivity.class);
                go2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // Leaves for ThirdMainActivity with the same task-clearing flags.
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;

                Intent go2 = new Intent(Subject_19.this, ThirdMainActivity.class);
                go2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(go2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });


        // initViews must run before setListeners, which attaches the listener to the downloadMp3
        // button that initViews looks up.
        initViews();            //  Initialize views : for "Download Mp3"
        setListeners();         // Set Listener : for "Download Mp3"

        //Blink///
        RunAnimation();

        //audio//
        getInit();

        // Three asset fonts are loaded here, and each view gets one of them. createFromAsset
        // throws if an asset path is missing.
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtPart1 = (TextView) findViewById(R.id.txt1);
        txtPart1.setTypeface(typeFace1);

        TextView txtPart12 = (TextView) findViewById(R.id.txt2);
        txtPart12.setTypeface(typeFace1);

        // txtJustify is reassigned for each of three views, so after setup the field refers to the
        // txt5 view.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_19_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeFace1);
        txtJustify.setLineSpacing(15); // spacing between line

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_19_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeFace1);
        txtJustify.setLineSpacing(15); // spacing between line

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_19_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeFace1);
        txtJustify.setLineSpacing(15); // spacing between line

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView txtP = (TextView) findViewById(R.id.txtF1);
        txtP.setTypeface(typeFace);
        TextView txtP1 = (TextView) findViewById(R.id.txtF2);
        txtP1.setTypeface(typeFace);
        TextView txtP2 = (TextView) findViewById(R.id.start);
        txtP2.setTypeface(typeFace);
        TextView txtP3 = (TextView) findViewById(R.id.end);
        txtP3.setTypeface(typeFace);

        Typeface typeFace2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtP5 = (TextView) findViewById(R.id.txtt1);
        txtP5.setTypeface(typeFace2);
    }

    /**
     * Starts a blink on one label and a rotation on four navigation buttons. reset and
     * clearAnimation make each animation start from its beginning even if it ran before.
     */
    private void RunAnimation() {

        //Blink//
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        //Blink//

        // One rotate animation shared by all navigation buttons
        Animation an = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // Sharing one Animation instance keeps the four buttons rotating in step.
        an.reset();
        ImageButton rotate = (ImageButton) findViewById(R.id.next_button);
        rotate.clearAnimation();
        rotate.startAnimation(an);

        ImageButton rotate1 = (ImageButton) findViewById(R.id.inter_button);
        rotate1.clearAnimation();
        rotate1.startAnimation(an);

        ImageButton rotate2 = (ImageButton) findViewById(R.id.home_button);
        rotate2.clearAnimation();
        rotate2.startAnimation(an);

        ImageButton rotate3 = (ImageButton) findViewById(R.id.back_button);
        rotate3.clearAnimation();
        rotate3.startAnimation(an);
    }


    /**
     * Looks up the time labels and seek bar, colours the bar, and builds a player only for a
     * complete file. A file counts as complete only if it exists and is exactly 13963905 bytes
     * long; otherwise mediaPlayer stays null.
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

        //length of mp3 : in byte
        if (mp3File.exists() && length == 13963905) {

            // MediaPlayer.create prepares the player synchronously, so the duration is available
            // at once to set the bar's maximum in milliseconds.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson19.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // A file of any other size, such as a partial download, is removed so that the
            // download button's existence check offers a fresh download.
            mp3File.delete();
        }
    }

    //-----------------SEEK BAR---------------------//

    public void seekUpdation() {

        // Moves the bar to the current position and schedules run one second later, which calls
        // this method again. The cycle keeps going only while the file exists and the player is
        // playing.
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // The listener is registered again on every cycle, replacing the previous one.
            // Dragging seeks only while audio plays, because the progress value is in milliseconds
            // and maps straight to a player position.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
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
            // With no file or no active playback, the bar shows the start.
            seek_bar.setProgress(0);
        }

    }


    //-----------------INITIALIZE- VIEWS------------//

    private void initViews() {

        // Looks up the download button so setListeners can attach this activity as its click
        // listener.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }


    //-----------------SET - LISTENERS--------------//

    private void setListeners() {

        downloadMp3.setOnClickListener(this);

    }

    /**
     * Handles the download, play and pause buttons. The play case reaches the pause case only when
     * its try block throws before the break.
     */
    public void onClick(View v) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {

            // Offers the MP3 download, or reports that the file is already there. Only existence
            // is checked here, not the exact size that getInit requires.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                if (mp3File.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;

                } else {

                    // A download dialog opens only with a connected network and both flags set. A
                    // stopped download restarts the activity, so the new instance starts with the
                    // flags set again.
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        mp3File.delete();


                        on_pouse = true;

                        dialog_button = true;

                        // The dialog offers two servers: the positive button starts the task with
                        // the first URL, the negative button with the second. Both then show the
                        // same progress dialog.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                Subject_19.this);
                        alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش" +
                                " و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        alertDialogBuilder.setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // execute runs onPreExecute at once, then copies on a
                                        // worker thread. Progress updates are delivered on the
                                        // main thread only after this handler returns, so pDialog
                                        // exists before the first setProgress call.
                                        new DownloadFileFromURL().execute("https://files.example/class19.mp3");

                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_19.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text); // set title for progress dialog

                                            // A fixed text replaces the default current-of-maximum
                                            // numbers; the percentage from setMax(100) still
                                            // shows.
                                            pDialog.setProgressNumberFormat("13.6مگابایت");

                                            pDialog.setIndeterminate(false); // set false

                                            pDialog.setMax(100); // set max

                                            // Stop: finish this screen, clear both flags so the
                                            // worker loop ends and onPostExecute returns early,
                                            // delete the partial file, then relaunch the same
                                            // intent. The new instance starts with fresh flags.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                    "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();

                                                            mp3File.delete();
                                                            startActivity(getIntent());

                                                        }
                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // set style
                                            // Outside touches and the back key cannot close this
                                            // dialog, so it closes only through the stop button or
                                            // through onPostExecute.
                                            pDialog.setCancelable(false); // disable close on touch
                                            pDialog.show(); // show progress dialog
                                        }


                                    }


                                })

                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        new DownloadFileFromURL().execute("http://mirror.example/class19.mp3");

                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_19.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text); // set title for progress dialog

                                            pDialog.setProgressNumberFormat("13.6مگابایت");

                                            pDialog.setIndeterminate(false); // set false

                                            pDialog.setMax(100); // set max

                                            // Same stop behaviour as the first server's dialog.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                    "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            mp3File.delete();

                                                            startActivity(getIntent());
                                                        }
                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // set style
                                            pDialog.setCancelable(false); // disable close on touch
                                            pDialog.show(); // show progress dialog
                                        }
                                    }
                                });


                        AlertDialog alertDialog1 = alertDialogBuilder.create();
                        alertDialog1.show();

                    } else {
                        Toast.makeText(Subject_19.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                    // Every path through the download case ends with the gate open again.
                    dialog_button = true;
                }

                break;

            case R.id.play_button:

                // Starts or resumes playback. Audio focus must be granted and the file must exist;
                // otherwise the download prompt toast shows instead.
                try {

                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(Subject_19.this);

                    if (mp3File.exists() && audioFocusForMyApp) {

                        // On the first play click the player from getInit, if any, is released and
                        // a new one is created, then play_file is cleared so later clicks resume
                        // this player.
                        if (play_file) {

                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson19.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());

                            play_file = false;

                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar cycle, which stops itself once playback
                        // stops.
                        seekUpdation();

                        // Marks playback as user-started, so a call, a page change or a return to
                        // the screen can act on it.
                        play_button_1 = true;

                        play_button.setEnabled(true);

                        if (mp3File.exists() && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();


                            // Worked example: a duration of 605000 ms gives 10 minutes and 605 -
                            // 600 = 5 seconds, shown as "10:05 >>".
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
                            // Starts the 100 ms elapsed-time cycle after a short delay;
                            // UpdateSongTime keeps posting itself while audio plays.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(Subject_19.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                // only on failure does play fall through to the pause handling

            case R.id.pause_button:

                // Pauses only a live player. With no file, no player or nothing playing, the
                // download prompt toast shows.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second cycle stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());

                    // Clearing play_file keeps the paused player, so the next play click resumes
                    // from the same position. Clearing play_button_1 stops the call listener and
                    // onResume from acting.
                    play_file = false;
                    play_button_1 = false;

                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(Subject_19.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Reports true only when an active network exists and is connected. It does not check whether
     * the download servers can be reached.
     */
    private boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks to the given progress in milliseconds when the change comes from the user and the file
     * exists. Unlike the listener in seekUpdation, it does not require active playback.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Releases resources in order: wake lock if still held, call listener, every queued runnable
     * and then the player, so no runnable can reach a released player. Audio focus is given up
     * last.
     */
    @Override
    public void onDestroy() {
        // The timed wake lock may already have been released by its timeout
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
        // Coming back to this screen starts with no pending page change.
        change_page_button = false;
        // onPause releases the lock, so it is taken again here with a fresh 20-minute timeout.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is cleared by the pause button, so coming back to the screen restarts
        // playback that was started and not paused by the user.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Running the runnable directly updates the elapsed label at once and then keeps it
            // posting every 100 ms.
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause; the seek cycle sets it back once playback continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Example: a link button is tapped while audio plays, so both flags are true, playback
        // stops and the screen finishes. Turning the screen off leaves change_page_button false,
        // so playback continues.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * Stops the slider, marks a page change and opens SeasonOne with clear-task, reorder and
     * clear-top flags and an EXIT extra. Both branches open the same screen; the first also stops
     * live playback. The base method is not called.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;

        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent startIntent = new Intent(getApplicationContext(), SeasonOne.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.putExtra("EXIT", true);
            startActivity(startIntent);
        } else {
            Intent startIntent = new Intent(getApplicationContext(), SeasonOne.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.putExtra("EXIT", true);
            startActivity(startIntent);

        }
    }

    //------------Share-Email------------------//

    protected void sendEmail() {

        // Builds an email share with the lesson title, links and an app link. The recipient array
        // holds a single space, so the user fills in the address in the mail app.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 19 \n(بخش دوم) \n" +
                " *کنترل های مهندسین ناظر در مرحله نازک کاری و شرح مسئولیت ها و بیمه نامه مدیریت آپارتمان و چگونگی نوشتن گزارشات کارشناسان رسمی دادگستری در حوادث سقوط سنگ نما)" +
                "  \n وب سایت آقای مهندس علی احمدی http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 19 " +
                " http://s9.picofile.com/d/8348693618/2b5635c1-9622-4bf0-b126-6ba42ed2faa2/lesson19.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://www.courses.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {
            // A chooser lets the user pick the mail app. This screen finishes right after the
            // chooser starts. If no app can handle the chooser, the toast below shows instead.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //-------------------Share SMS--------------------//

    protected void sendSMS() {

        // Opens the messaging app with a prefilled body and an empty address, then finishes this
        // screen. If no app handles the intent, a failure toast shows.
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه19) \n فایل صوتی https://b2n.ir/audio19 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }


    //-----------------Menu---------------------//


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu into the toolbar; returning true makes it visible.
        getMenuInflater().inflate
                (R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Navigation items set change_page_button before opening their screen, so onPause stops
        // live playback and finishes this one. These screens are started without clearing the
        // task.
        switch (item.getItemId()) {

            case R.id.stt:

                change_page_button = true;

                Intent go = new Intent(this, Courses_main_page.class);
                startActivity(go);
                return true;
            case R.id.itemSearch:

                change_page_button = true;

                Intent go_1 = new Intent(this, Search.class);
                startActivity(go_1);
                return true;

            case R.id.about_us:

                change_page_button = true;

                Intent go_2 = new Intent(this, About_us.class);
                startActivity(go_2);
                return true;

            case R.id.contact:

                change_page_button = true;

                Intent go_3 = new Intent(this, Contact.class);
                startActivity(go_3);
                return true;

            case R.id.question:

                change_page_button = true;

                Intent go_4 = new Intent(this, Porsesh.class);
                startActivity(go_4);
                return true;

            case R.id.exit:

                change_page_button = true;

                // Exit sends the user to the home screen in a new task without finishing this
                // activity.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
                return true;

            case R.id.idea_1:

                // Opens the app's store page through the market scheme. If no app handles that
                // scheme, the same page opens as a web link.
                final String appName = "ir.quareto.engineering.huma";
                Uri uri = Uri.parse("market://details?id=" + appName);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity
                            (new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Wraps the base context with ViewPump before the activity uses it, so that library's
     * inflation interceptors apply to every view this screen inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Get audio focus for my app

    private boolean requestAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        // Requests lasting music-stream focus with a null listener, so this screen gets no
        // callback if another app takes focus later. Only a granted result returns true.
        int requestResult = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }


    // Release audio focus for my app

    void releaseAudioFocusForMyApp(final Context appContext) {
        // Gives up focus for the null listener used in the request. Called from onDestroy.
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        am.abandonAudioFocus(null);
    }


    ///slider
    private void DataSlider() {

        // Rebuilds the slider from scratch each time. Four remote images rotate every 4000 ms when
        // slider_change is true.
        if (slider_change) {

            sliderLayout.removeAllSliders();

            TextSliderView One = new TextSliderView(this);
            TextSliderView Two = new TextSliderView(this);
            TextSliderView Three = new TextSliderView(this);
            TextSliderView Four = new TextSliderView(this);


            One.image("http://s8.picofile.com/file/8343051700/w100.jpg");
            Two.image("http://s8.picofile.com/file/8343051742/w101.jpg");
            Three.image("http://s8.picofile.com/file/8343051776/w102.jpg");
            Four.image("http://s8.picofile.com/file/8343051826/w103.jpg");

            sliderLayout.addSlider(One);
            sliderLayout.addSlider(Two);
            sliderLayout.addSlider(Three);
            sliderLayout.addSlider(Four);

            sliderLayout.setDuration(4000);

        } else {

            // Otherwise one local drawable shows with a 40000 ms duration, removing any remote
            // images left from before.
            sliderLayout.removeAllSliders();
            sliderLayout.destroyDrawingCache();

            TextSliderView One = new TextSliderView(this);

            One.image(R.drawable.slider);

            sliderLayout.addSlider(One);

            sliderLayout.setDuration(40000);
        }
    }


    /**
     * Dispatches permission results by request code. Requests made with both other codes end up
     * here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For 2909 this only logs the outcome of the first permission in the request.
        if (requestCode == 2909) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission", "Granted");
            } else {
                Log.e("Permission", "Denied");
            }
        }
        // For code 123 both results must be present and granted; a partial grant leaves the folder
        // uncreated.
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
        }
    }

    /**
     * Creates the lesson folder and any missing parents. The download task opens a
     * FileOutputStream inside it, which fails if the folder is missing. The mkdirs result is not
     * checked.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Downloads one URL into the lesson MP3 path. Progress is a percentage passed as a string, and
     * the result is the URL on success or null on failure or stop.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Opens the connection once to read the length, then opens a second stream for the body
         * and copies it in 1024-byte chunks, overwriting any file at the target path.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read from the outer activity. When either is false the task
                // downloads nothing, or stops copying, and returns null.
                if (dialog_1 && calling_button) {

                    // A malformed URL or a failed connection throws into the catch below, so the
                    // task returns null.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson19.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before every read, so a stop ends the copy after at
                    // most one more chunk. A stopped copy ends with fewer bytes than the length,
                    // so the size check below returns null.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // Worked example: 6981952 of 13963905 bytes gives 698195200 / 13963905
                            // = 49 after long division. The long keeps total * 100 from
                            // overflowing. With an unknown length (-1) no progress is published.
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
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any exception, including an I/O failure mid-copy, is logged and the task returns
                // null, which makes onPostExecute delete the file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Streams that were already closed normally are closed again with no effect; this
                // block matters when an exception skipped the normal close.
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
         * Runs on the main thread with a percentage from 0 to 100. Updates stop once the download
         * has been stopped.
         */
        protected void onProgressUpdate(String... progress) {

            if (Subject_19.this.dialog_1 && Subject_19.this.calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * Runs on the main thread after the copy ends and dismisses the progress dialog in both
         * outcomes.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // With the task's URL the download counts as complete and the file stays. Otherwise
            // the file is deleted. A kept file must still match the exact size check in getInit on
            // the next launch.
            if (file_url != null) {

                pDialog.dismiss();

                Toast.makeText(Subject_19.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();

                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_19.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
