/*
 * Shows one numbered lesson: six justified text paragraphs in asset fonts, an image slider, a
 * favourite toggle, and a player for a lesson MP3 kept in a folder on external storage. If the MP3
 * is missing, the download button offers two servers. An AsyncTask then writes the file to that
 * folder and drives a progress dialog, while a separate button queues an archive with the system
 * DownloadManager. The play handler builds the MediaPlayer and starts two handler loops, which
 * keep the time label and seek bar in step with playback. Shared boolean fields coordinate the
 * screen: dialog_1 and calling_button stop a running download, play_button_1 and
 * change_page_button decide when onPause, onStop and the call listener pause, stop or finish, and
 * play_file limits how often the player is rebuilt. Other buttons and menu items open neighbouring
 * lessons, app screens, web pages, or email and SMS shares.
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
import android.widget.ImageView;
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
import java.io.Closeable;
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
 * The activity itself is the click listener for the play, pause and MP3 download buttons, and
 * onClick routes between them by view id; every other button gets its own anonymous listener.
 */
public class Subject_129 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Screen-dim wake lock with a 20 minute timeout. onCreate and onResume acquire it; onPause and
     * onDestroy release it if it is still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    SliderLayout sliderLayout;
    Animation scale;
    JustifiedTextView txtJustify;
    TextView txtTwo;

    /**
     * GoToNewActivity is reassigned to four different navigation buttons in turn, so after
     * onCreate it only refers to the last one looked up.
     */
    ImageButton forw, backb, play_button, GoToNewActivity, pause_button, instagram, razavi, sms_button, share_button, downloadMp3, back_button;
    int quantity = 0;
    private TextView tx1, tx2;
    /**
     * Playback positions in milliseconds. They are kept as doubles and cast to int or long where
     * the player, the seek bar or TimeUnit needs them.
     */
    private double startTime = 0.0;
    private double finalTime = 0.0;
    /**
     * Skip distance for the forward and back buttons: 5000 ms, which is 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    boolean isPlaying = false;
    /**
     * Cleared by the download stop button. The background download loop reads it on every chunk,
     * and volatile makes that write visible to the worker thread.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true, together with calling_button and a connection, for the server choice dialog to
     * open.
     */
    boolean dialog_button = true;
    /**
     * Also cleared by the stop button, and read with dialog_1 by every stage of
     * DownloadFileFromURL to abandon the transfer and skip its progress and completion handling.
     */
    volatile boolean calling_button = true;
    /**
     * Set once the play button has started playback. The call listener only pauses, and onPause
     * only stops the player, when this is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * True while leaving through a navigation button, a share action or a menu item. onStop then
     * finishes the activity, and onPause stops a started player; onResume clears it.
     */
    boolean change_page_button = false;
    /**
     * Read by onPause, which resets it to false each time it runs.
     */
    boolean power_button_1 = false;
    /**
     * True until the play handler first builds a player in this instance. Later plays, and plays
     * after pause, only resume the existing player.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog is built; each server button only creates and shows the
     * progress dialog when it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: four remote images when true, one bundled drawable
     * when false.
     */
    boolean slider_change = false;



    /**
     * Created while the activity object is constructed, so it posts to the main thread's looper.
     * Both the one-second seek updater and the 100 ms time updater run through it.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();

    String filename = "lesson129.mp3";
    /**
     * The lesson MP3 inside the app's folder on external storage. Every playback and download
     * decision tests f.exists(), and the downloader writes to this same path.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read only once, when the activity instance is constructed. getInit compares this stored
     * value, not a fresh length.
     */
    long length = f.length();
    String filename1 = "lesson129.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Calls seekUpdation while the MP3 exists. seekUpdation reposts this runnable one second later
     * for as long as the player is playing, which forms the once-per-second seek loop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }

    };


    /**
     * Built anew each time a server is chosen. The DownloadFileFromURL task updates its progress
     * and dismisses it, so it must be assigned before any progress arrives.
     */
    private ProgressDialog pDialog;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    SeekBar seek_bar;
    Button save_button, screen_off, zip_button, downloadPdf,
            downloadVideo;
    /**
     * A 100 ms loop started by the play handler. It also refreshes startTime, which the forward
     * and back buttons read as the current position. When playback pauses or the file disappears,
     * it stops by not reposting itself.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Same formatting as the play handler, e.g. 125,000 ms shows as "<< 2:05". This
                // runnable reschedules itself only while the file exists and the player is
                // playing.
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);

            }
        }
    };
    HashMap<String, String> Hash_file_maps;

    DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below, otherwise they return
        // null.
        setContentView(R.layout.subject_129);
        // Both storage permissions must already be granted before createDirectory runs. Otherwise
        // they are requested with code 123, whose grant of both runs it from the result below.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            int externalPermissionRequestCode = 123;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, permissions, externalPermissionRequestCode);
        }
        //  Storage write permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later, if storage write access is missing, the storage
            // permissions are requested again with code 2909, whose result is only logged in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Opening the screen marks this lesson as read under key_129 and records 129 as the last
        // opened class number in the Read_lessons preferences, which the favourite toggle also
        // uses.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_129", 1); // Saving Integer
        editor.putInt("class_num", 129); // Saving Integer
        editor.apply();


        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourite flag toggles between 0 and 1. The button background is switched to
                // match, so the stored value and the drawable stay in step.
                if (pref.getInt("fav_129", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_129", 1); // Saving Integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_129", 0); // Saving Integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the toggle's look on open. Any value above 0 counts as a favourite.
        if (pref.getInt("fav_129", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses the player when a call rings or goes off-hook, but only if playback was started
        // here and is running; otherwise the callback returns before calling super. Nothing
        // resumes playback when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: // Pause the media player
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold // Pause the media player
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Registration is skipped when the telephony service is unavailable. onDestroy
            // unregisters the same listener with LISTEN_NONE.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout keeps the screen lock from being held forever if no release ever runs.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes onStop finish this screen once
                // the external page covers it.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });
        // Opens the second web address in whatever app handles ACTION_VIEW; like the other
        // external actions, it flags the screen to be finished when stopped.
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail and sendSMS both call finish after starting their intents, so this
                // screen closes even without onStop's check.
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
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the archive is already in the public Downloads folder, only a message is
                // shown. Otherwise it is queued with the system download manager into that
                // folder, with a notification when complete.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.129" + ".rar").exists()) {
                    Toast.makeText(Subject_129.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson129.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.129" + ".rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long res = downloadManager.enqueue(request);

                } else {
                    Toast.makeText(Subject_129.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // These listeners are set again in getInit and at the start of each onClick; setting the
        // same listener again has no further effect.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        ImageView mediaImageView = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(mediaImageView).execute("http://s8.picofile.com/file/8347567050/class129_1.jpg");

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // First fill of the slider. slider_change is still false here, so it shows the single
        // bundled image.
        DataSlider();

        SwitchCompat switchCompact = (SwitchCompat) findViewById(R.id.mySwitch);
        switchCompact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider runs once with the old flag and again with the new one. Both calls
                // clear all slides first, so the last call decides what is shown.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_129.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_129.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 5 seconds ahead only if that stays within the duration. For example, at
                // 60,000 ms of 1,385,000 ms it seeks to 65,000; within the last 5 seconds it shows
                // the error toast instead. finalTime is only set by the play handler.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                // The test is strictly greater, so at 5,000 ms or less the button only shows the
                // error toast; at 12,000 ms it seeks to 7,000.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_129.this, Subject_130.class);
                // The next lesson starts in a freshly cleared task; NO_HISTORY keeps that launched
                // activity out of the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Same pattern as the next button, but it opens the previous lesson.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_129.this, Subject_128.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Home and the overview screen use finish() to close this activity rather than ending the
        // process.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_129.this, MainActivity.class);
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
                Intent intent = new Intent(Subject_129.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // Wires the MP3 download button to this activity's onClick, where case R.id.downloadMp3
        // handles it.
        initViews();        // MP3 files
        setListeners();     // MP3 files
        RunAnimation();
        // Runs after the button lookups above. It builds the initial player if the stored MP3
        // passes the size check, and it leaves mediaPlayer null otherwise.
        getInit();


        // Both typefaces are loaded from the app's assets and shared by the titles and the body
        // paragraphs below.
        Typeface B_Titr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface B_Lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        final TextView textView1 = (TextView) findViewById(R.id.txt1);
        textView1.setTypeface(B_Lotus);

        // One field is reused for six JustifiedTextView paragraphs. Each gets its lesson string,
        // 24 sp text, one of the two faces and line spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_129_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_129_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_129_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_129_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_129_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_129_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(B_Lotus);
        txtJustify.setLineSpacing(15);

        // The start and end views are the elapsed and total time labels that getInit later stores
        // in tx1 and tx2.
        TextView textView2 = (TextView) findViewById(R.id.start);
        textView2.setTypeface(B_Titr);
        TextView textView3 = (TextView) findViewById(R.id.end);
        textView3.setTypeface(B_Titr);

        Typeface huma_font = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(huma_font);
    }

    /**
     * A blink runs on the title text. The four navigation buttons share one rotate Animation
     * instance, so they turn together.
     */
    private void RunAnimation() {
        Animation blinkanimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkanimation.reset();
        TextView blinkanimation1 = (TextView) findViewById(R.id.txtt1);
        blinkanimation1.clearAnimation();
        // clearAnimation before startAnimation drops any animation still attached to the view
        // before the new one starts.
        blinkanimation1.startAnimation(blinkanimation);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton io = (ImageButton) findViewById(R.id.next_button);
        io.clearAnimation();
        io.startAnimation(rotate);

        ImageButton io1 = (ImageButton) findViewById(R.id.inter_button);
        io1.clearAnimation();
        io1.startAnimation(rotate);

        ImageButton io2 = (ImageButton) findViewById(R.id.home_button);
        io2.clearAnimation();
        io2.startAnimation(rotate);

        ImageButton io3 = (ImageButton) findViewById(R.id.back_button);
        io3.clearAnimation();
        io3.startAnimation(rotate);
    }

    /**
     * Sets up the seek bar and time labels, then decides whether a player can be built from the
     * stored MP3.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The track is tinted with the media_seekbar colour by multiplication, and the thumb is
        // painted solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // A player is only built when the file exists and its recorded size is exactly 17268273
        // bytes, and the bar's maximum is set to its duration in milliseconds. Any other file at
        // that path, such as a partial download, is deleted and the download hint is shown.
        if (f.exists() && length == 17268273) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson129.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Moves the seek bar to the current position and schedules itself again one second later.
     * While playing, user drags seek the player. When stopped or paused, the bar shows the
     * player's position, or 0 without a player.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // Reached on every one-second tick while playing, so the listener is replaced each
            // time. A drag only seeks while the player is running.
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
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }


    /**
     * Only the MP3 download button is looked up here; the play and pause buttons are bound in
     * onCreate and getInit.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Play and pause are rebound on every click before dispatch.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing MP3 only gets the completed message. No size check is made here;
                // getInit does that on the next open.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A dialog needs a connection, and dialog_button and calling_button must still
                    // be true; the stop button clears both.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;

                        dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_129.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task starts before pDialog is assigned. Progress
                                        // updates are delivered on the main thread after this
                                        // handler returns, so pDialog is already set by the time
                                        // onProgressUpdate uses it.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class129.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_129.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Replaces the dialog's default numeric count with a
                                            // fixed size label; the bar itself runs 0 to 100 as a
                                            // percentage.
                                            pDialog.setProgressNumberFormat("16.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stop finishes this screen, then clears the three
                                                    // flags. That makes the background loop exit at its
                                                    // next chunk and onPostExecute return early. It then
                                                    // deletes the partial MP3 and starts this activity
                                                    // again from its original intent.
                                                    Subject_129.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();

                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // The dialog cannot be dismissed by back or by
                                            // touching outside; only the stop button or the task's
                                            // completion closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second server follows the same steps as the first,
                                        // with a different URL.
                                        new DownloadFileFromURL().execute("http://mirror.example/class129.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_129.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("16.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_129.this.finish();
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
                        // Create the AlertDialog object and show it
                        builder.create().show();
                    } else {
                        Toast.makeText(Subject_129.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;


            case R.id.play_button:
                try {
                    // Audio focus is requested before anything else; if it is refused, or the MP3
                    // is missing, only the download hint is shown.
                    boolean kk = requestAudioFocusForMyApp(this);

                    if (f.exists() && kk) {
                        // The first play in this instance releases any player made by getInit and
                        // builds a fresh one from the stored file. After that play_file is false,
                        // so later presses only call start() and resume where playback stopped.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson129.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek loop; it keeps reposting itself only while
                        // the player reports that it is playing.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes and leftover seconds, seconds zero-padded, e.g. 1,385,000 ms
                            // shows as "23:05 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // The elapsed label uses the same minutes and zero-padded seconds as
                            // the total, e.g. 0 ms shows as "0:00 >>". UpdateSongTime then
                            // replaces it with its own "<<" form.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms loop that keeps the elapsed label, the seek bar
                            // and startTime current.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            case R.id.pause_button:
                // Pausing needs a running player. Removing the seek runnable stops the one-second
                // loop, and seekUpdation then takes its non-playing branch to show the paused
                // position. UpdateSongTime stops on its next tick because isPlaying is false.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeps the next play press on the resume path instead of rebuilding the
                    // player.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * True only when there is an active network and it reports itself connected; with no active
     * network, getActiveNetworkInfo returns null and this returns false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seek_bar.setProgress(progress);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when leaving through one of the flagged navigation or menu actions is the activity
        // finished when it stops. The slider's drawing cache is dropped first.
        if (change_page_button) {
            sliderLayout.destroyDrawingCache();
            sliderLayout.invalidate();
            finish();
        }
    }


    @Override
    public void onDestroy() {
        // The timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Both loops are removed before the player is released and set to null. A loop still
        // queued afterwards would call the null player.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            // Unregisters the call listener added in onCreate so it no longer runs after this
            // activity is gone.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Gives up the focus that the play handler requested with the same null listener.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen means the last departure has ended, so stop and pause
        // handling go back to their normal path.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
    }

    @Override
    protected void onPause() {
        // Resets the bar before the pause, so the paused screen shows position zero.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1) {
            // The player is stopped, and the screen finished, only if playback was started here
            // and the user is leaving through a flagged navigation action.
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }


    @Override
    public void onBackPressed() {
        // The slider's auto-cycling is stopped before the screen is left.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // super.onBackPressed is not called. The activity is closed through this flag, which makes
        // onStop finish it once the season screen covers it.
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            // A running player is stopped first. Both branches then open the same season screen
            // with the same flags and the EXIT extra.
            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        // Builds a message/rfc822 share with a fixed subject and a body of lesson links, then
        // offers it through a chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 129 \n" +
                "*توجه مهندسین ناظر سازه به مقطع معادل میلگردها در مقاطع بتنی \n *چگونگی برخورد مهندسین ناظر سازه با پیمانکاران اسکلت فلزی و بیان اهم نکات جوشکاری به آهنگران جهت تسلط روانی بر آنان)  \n" + " وب سایت آقای مهندس نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 129  http://s9.picofile.com/d/8348795418/aedc1cd3-01a5-46c4-88f6-43e4a60262ca/lesson129.rar" + " و" + " \n " + "لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 " + "و" + " \n " + "لینک نرم افزار https://b2n.ir/huma ");


        try {

            // The activity finishes right after the chooser starts. If no app can handle the
            // intent, only a toast is shown and the screen stays.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Opens the messaging app with a prepared sms_body of links and an empty address, then
        // finishes this screen.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه129) \n" +
                " فایل صوتی https://b2n.ir/audio129 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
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
        switch (item.getItemId()) {
            case R.id.stt:
                // Every in-app destination flags the departure, so onStop finishes this screen
                // behind it.
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.idea_1:
                // Opens the app's store listing through the market scheme. If no app handles that
                // scheme, the catch opens the web listing on the Google Play site instead.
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
            case R.id.exit:
                // Sends the user to the home screen; the flag set above makes onStop finish this
                // activity.
                change_page_button = true;

                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes view inflation for this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        final int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        // Returns true only when the request is granted; a refusal makes the play handler show the
        // download hint instead of playing.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }
        Log.d("AudioFocus", "Audio focus NOT received");
        return false;
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Downloads the lesson MP3 to the same path as f, reports whole-number percentages, and
     * records in failed whether the transfer is incomplete.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Set when fewer bytes arrive than the server reported, or when any exception is thrown.
         * onPostExecute deletes the file when it is true.
         */
        private boolean failed = false;

        @Override
        protected void onPreExecute() {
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
                // When the stop button has already cleared the flags, nothing is opened and the
                // task ends at once.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength returns -1 when the server does not report a length, which
                    // disables both the percentage and the short-transfer check.
                    int lengthOfFile = connection.getContentLength();
                    // The data is read from a second connection that openStream opens; the first
                    // was used only for the length.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Writing fails if the lesson folder does not exist. That exception is caught
                    // below and counts as a failure.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson129.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are checked before every 1024-byte read, so a stop takes effect
                    // within one chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // Percentage of bytes received so far, e.g. 8,634,136 of 17,268,273 bytes
                        // gives 50. total is a long, so total * 100 does not overflow for files of
                        // this size. Without a reported length no percentage is shown.
                        if (lengthOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    // A transfer that ends early is marked failed, for example 8,000,000 of
                    // 17,268,273 bytes. With an unknown length of -1 this test is never true.
                    if (total < lengthOfFile) {
                        failed = true;
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                // Every failure is logged and marks the download incomplete, so onPostExecute
                // deletes the file.
                failed = true;
                Log.e("Error: ", String.valueOf(e.getMessage()));
            } finally {
                // Runs on both the normal and the error path. closeQuietly skips null streams and
                // ignores IOException from close.
                closeQuietly(output);
                closeQuietly(input);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // The task publishes the percentage as a string, so it is parsed back to an int
                // for the 0 to 100 bar.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a transfer that got every reported byte without an error counts as a finished
            // download. After a failure the partial file is deleted so the exact-size check in
            // getInit does not meet a truncated file.
            if (!failed) {
                pDialog.dismiss();
                Toast.makeText(Subject_129.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_129.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every branch clears all slides first, so repeated calls replace the content instead of
     * adding to it.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(Subject_129.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_129.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_129.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_129.this);
            textSliderView1.image("http://s8.picofile.com/file/8344291318/w733.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344291342/w734.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344291368/w735.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344293176/w736.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);

            // The remote set advances every 4000 ms; the single bundled image uses 40000 ms.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(Subject_129.this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);

            sliderLayout.setDuration(40000);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome of the code-2909 request is logged and not acted on. A grant of both
        // storage permissions under EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
        switch (requestCode){
            case 2909 :
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission", "Granted");
                }else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both permissions were requested together, so two results must be present and
                // both granted before the folder is created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * Closes a stream if it is not null and discards any IOException, so cleanup in a finally
     * block cannot throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void createDirectory() {
        // mkdirs also creates the missing parent app folder. Its result is not checked; a failure
        // only shows up later, when the download cannot open its output file.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
