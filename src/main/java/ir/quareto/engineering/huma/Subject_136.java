/*
 * Runs one lesson screen: styled lesson text, an image slider, and a player for an audio file kept
 * in a fixed folder on external storage. The audio can be downloaded into that folder by a
 * background task with a progress dialog, and an archive can be queued through the system download
 * service. onCreate marks the lesson as read, wires every button, and then getInit builds the
 * MediaPlayer when the file is present at the expected size. Playback is coordinated through
 * shared boolean fields read by the click handler, the call-state listener, the download task and
 * the lifecycle methods. Two Runnables on one Handler keep the seek bar and time labels moving
 * while audio plays, and onPause or onDestroy stop or release everything again.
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
import androidx.annotation.RequiresApi;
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
 * A single activity is both the screen and the click listener for the play, pause and
 * audio-download buttons, which all route into onClick.
 */
public class Subject_136 extends AppCompatActivity implements View.OnClickListener {

    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    MediaPlayer mediaPlayer;
    Button screen_off, save_button, zip_button, downloadVideo, downloadPdf;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    Animation scale;
    int quantity = 0;
    ImageButton downloadMp3, instagram, razavi, share_button, sms_button, GoToNewActivity, play_button, pause_button, forw, backb, back_button;
    SliderLayout sliderLayout;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    /**
     * This is acquired in onCreate and again in onResume, released in onPause, and released in
     * onDestroy when still held, so it is only held while the screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    private TextView tx1, tx2;
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * This is the step in milliseconds for the forward button, and backwardTime below is the step
     * for the backward button. The toasts shown for each press name the same five-second step.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    boolean isPlaying = false;
    /**
     * These are volatile because the download task reads them on its background thread while the
     * stop button clears them on the main thread. Clearing either one ends the copy loop and makes
     * onPostExecute return early.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 becomes true on the first successful play and gates the call listener,
     * onResume and onPause. play_file stays true until the play button has built its own player.
     * change_page_button marks a click that leaves for another screen, which onPause reads.
     * on_pouse lets the server buttons show the progress dialog. slider_change selects which image
     * set DataSlider loads.
     */
    boolean dialog_button = true, play_button_1 = false, power_button = true,
            change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    private ProgressDialog pDialog;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Handler seekHandler = new Handler();
    /**
     * The storage root is taken once, when the activity object is built, and both lesson paths
     * below are built from it.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson136.mp3";
    /**
     * Every playback and download check tests this path with exists(). The download task writes to
     * the same folder and file name, built from the same storage root.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The size is read once, at construction, before onCreate. getInit compares it with the
     * expected byte count, so it reflects the file as it was when this activity instance was
     * created.
     */
    long length = f.length();
    String filename1 = "lesson136.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * seekUpdation posts this every 1000 ms while audio plays. It calls seekUpdation again only
     * when the audio file still exists, so the loop stops once the file is gone or playback stops.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()){
                seekUpdation();
            }
        }
    };

    /**
     * This re-posts itself every 100 ms only while playing. It stops by itself after a pause and
     * has to be started again. The label shows minutes and leftover seconds padded to two
     * digits: 125000 ms gives "<< 2:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the file check, so this needs a live player even when
            // the file is missing. The play button only posts this after the player has been
            // built.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                    // The progress uses the same millisecond scale as the seek bar, whose maximum
                    // was set to the player's duration.
                    seek_bar.setProgress((int) startTime);

                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };


    /**
     * onCreate deals with permissions first, then preferences, the favorite toggle, the call
     * listener, the wake lock and the link and navigation buttons. It ends with initViews,
     * setListeners, RunAnimation and getInit, and getInit must run before any playback because it
     * fills tx1, tx2 and seek_bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_136);

        // createDirectory runs when both storage permissions are already granted. Otherwise
        // the result arrives under EXTERNAL_STORAGE_REQUEST_CODE, and onRequestPermissionsResult
        // runs it once both are granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // When storage write access is missing, storage permissions are requested again under
        // 2909, the only code onRequestPermissionsResult logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Opening this screen always writes 1 under key_136 and overwrites class_num with 136. Any
        // other screen reading the same preference file therefore sees this lesson as read and as
        // the lesson number last stored.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_136", 1);
        editor.putInt("class_num", 136);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each press flips fav_136 between 0 and 1 and swaps the icon to match. A missing
                // key counts as 0, so the first press stores 1.
                if (pref.getInt("fav_136", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_136", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_136", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // The icon is set from the stored value when the screen opens. Any value above 0 counts as
        // a favorite, which is the same as the toggle's 1.
        if (pref.getInt("fav_136", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Ringing and off-hook both pause playback, but only after play has been pressed at least
        // once. The idle state does nothing, so playback is not resumed when a call ends.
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
        // The listener is registered only when the telephony service exists. onDestroy unregisters
        // it in the same way with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 10 * 60 * 2000 ms is 1,200,000 ms, which is 20 minutes, the same span that onResume uses
        // when it acquires the lock again.
        mWakeLock.acquire(10 * 60 * 2000L);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// لمس برای نشان دادن دکمه بار
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Like the other link and share buttons, this sets change_page_button before leaving.
        // onPause then stops playback and finishes this screen, provided play has been pressed.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(myIntent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(myIntent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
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
            public void onClick(View v) {
                // The archive is looked for where the request below saves it. When it is absent,
                // a press queues a new request.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.136.rar").exists()) {
                    Toast.makeText(Subject_136.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    // Without an active connection, nothing is queued and only a toast is shown.
                    // The next press checks the file and the network again.
                    if(isConnectingToInternet()){

                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri Download_Uri = Uri.parse("http://files.example/zips/lesson136.rar");
                        final DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                        // The file lands in the public Downloads folder under its own name, the
                        // file the check above looks for.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.136.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        @SuppressLint("WrongConstant") Long reference = downloadManager.enqueue(request);
                    }else{

                        Toast.makeText(Subject_136.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });

        // The forward and backward buttons get their listeners further down, while play and pause
        // go through this activity's onClick.
        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // DataSlider reads slider_change, which starts false, so the screen opens with the single
        // local slide.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat switchCompat = findViewById(R.id.mySwitch);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call rebuilds the slider with the flag value from before the change.
                // The call after the flag is set in each branch builds the set that stays on
                // screen.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_136.this, " نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_136.this, " عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, at startTime 60000 with finalTime 300000, 65000 ≤ 300000, so the
                // player seeks to 65000. finalTime stays 0 until play has been pressed, so before
                // that every forward press takes the error branch.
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

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // More than the full step must have played. At exactly 5000 ms, 5000 − 5000 = 0 is
                // not above 0, so the error toast is shown and no seek happens.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),  "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // GoToNewActivity is reused for each navigation button. Each view keeps its own listener,
        // and only the field is overwritten.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_136.this, Subject_137.class);

                // The flags start the next lesson in a cleared task with no history, and
                // System.exit then ends the current process right after the start request.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_136.this, Subject_135.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                // Unlike the lesson buttons, home and the inter button use finish() rather than
                // ending the process.
                Intent intent = new Intent(Subject_136.this, MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Subject_136.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must come before setListeners, because setListeners uses the downloadMp3 field
        // that initViews fills.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Both typefaces are loaded from assets, and the six text blocks below alternate between
        // them, starting with Bzar.
        Typeface Bzar = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface Bkoodak = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtt0 = (TextView) findViewById(R.id.txt1);
        txtt0.setTypeface(Bkoodak);

        // txtJustify is reused for each text view. Each block gets its own string, a 24 sp size
        // and the same line spacing.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_136_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace (Bzar);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_136_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace (Bkoodak);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_136_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace (Bzar);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_136_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace (Bkoodak);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_136_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace (Bzar);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_136_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace (Bkoodak);
        txtJustify.setLineSpacing(15);

        TextView fan_king = (TextView) findViewById(R.id.start);
        fan_king.setTypeface(Bzar);

        TextView fan_king1 = (TextView) findViewById(R.id.end);
        fan_king1.setTypeface(Bzar);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView etiquette = (TextView) findViewById(R.id.txtt1);
        etiquette.setTypeface(font);
    }

    /**
     * One loaded rotate animation is shared by all four navigation buttons, and the header text
     * gets the blink animation. clearAnimation before each start drops any animation already
     * running on that view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotation.reset();
        ImageButton GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(rotation);

        ImageButton back_button = (ImageButton) findViewById(R.id.inter_button);
        back_button.clearAnimation();
        back_button.startAnimation(rotation);

        ImageButton home_button = (ImageButton) findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(rotation);

        ImageButton back_button1 = (ImageButton) findViewById(R.id.back_button);
        back_button1.clearAnimation();
        back_button1.startAnimation(rotation);

    }

    /**
     * The click listeners set here repeat the ones set in onCreate. Setting a listener again only
     * replaces the one already there.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().
                getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The player is built now only when the file's size at construction equals 21033297 bytes.
        // Any other size, including a partly downloaded file, deletes the file and leaves
        // mediaPlayer unset until the play button builds one.
        if (f.exists() && length == 21033297) {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson136.mp3"));
            // The seek bar's maximum is the duration in milliseconds, so the positions in
            // milliseconds used elsewhere can be passed straight to setProgress.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Each tick installs a fresh seek bar listener, and dragging the bar seeks only while playing.
     * When nothing is playing, the bar shows the player's position, or 0 without a player.
     */
    public void seekUpdation() {
        // When playback is running, this schedules the run Runnable again for one second later.
        // That Runnable calls back into this method, so the loop lasts as long as the audio plays.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    // Only drags by the user seek, which keeps the programmatic setProgress calls
                    // from this class from sending the player back to where it already is.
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
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }


    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Play, pause and the audio-download button all share this handler. The switch on the view id
     * picks the branch.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {

            case R.id.play_button:
                try {
                    // Focus is requested on every press. If it is refused, playback does not start
                    // and the same toast as for a missing file is shown.
                    boolean audioFocusGranted = requestAudioFocusForMyApp(this);
                    if (f.exists() && audioFocusGranted) {
                        // The first press builds a fresh player from the file, releasing any
                        // player made by getInit, and clears play_file. Later presses resume the
                        // same player, and pause also clears play_file.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson136.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        // This break leaves the switch, so neither the time labels nor the pause
                        // branch run when the file is missing or focus was refused.
                        break;
                    }
                    if (f.exists() && play_button.isEnabled()) {
                        // For example, a duration of 754000 ms gives 12 minutes and 754 − 720 = 34
                        // seconds, so the label shows "12:34 >>".
                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();
                        tx2.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                        tx1.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                        seek_bar.setProgress((int) startTime);
                        // This starts the UpdateSongTime loop, which moves the elapsed label and
                        // the seek bar every 100 ms until playback stops.
                        seekHandler.postDelayed(UpdateSongTime, 100);

                        pause_button.setEnabled(true);
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, falls through to the pause handling

            case R.id.pause_button:
                // Pausing removes the pending seek Runnable, and UpdateSongTime stops on its next
                // tick because the player is no longer playing. The seekUpdation call then falls
                // into its branch that only shows the paused position.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    // A disabled pause button marks the paused state. onResume checks it so that
                    // it does not restart audio the user paused.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // An existing file of any size counts as downloaded here, and the press ends with
                // a toast.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A download needs an active network and both dialog_button and
                    // calling_button. The stop button clears calling_button on the instance it
                    // belongs to.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();

                        // on_pouse is set here, before the server dialog is shown, so either
                        // server button goes on to build the progress dialog.
                        on_pouse = true;
                        dialog_button = true;

                        AlertDialog.Builder download_mp3 = new AlertDialog.Builder(this);
                        download_mp3.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton ){

                                                // The task starts before pDialog is built. Its
                                                // progress callbacks run on the main thread after
                                                // this handler returns, and by then pDialog is
                                                // already assigned.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class136.mp3");

                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_136.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The number format is a fixed label, so the dialog
                                                    // shows that text next to the percentage instead of
                                                    // byte counts.
                                                    pDialog.setProgressNumberFormat("20.5مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                            new DialogInterface.OnClickListener() {

                                                                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {

                                                                    // Stop finishes this screen, then clears the flags
                                                                    // that the running task reads so that its loop ends
                                                                    // and onPostExecute does nothing. It deletes the
                                                                    // partial file and opens this screen again, and the
                                                                    // new instance starts with its own fields reset.
                                                                    finish();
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
                                        })
                                .setNegativeButton("سرور 2"
                                        ,new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The second server follows the same steps as the first.
                                        // Only the source address differs, and the file is written
                                        // to the same place.
                                        new DownloadFileFromURL().execute("http://mirror.example/class136.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_136.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("20.5مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {

                                                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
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
                        download_mp3.create().show();

                    }else{
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set back to true on every press when the file is missing,
                    // whether or not a download started.
                    dialog_button = true;
                }
                break;
        }
    }
    /**
     * The result is false when there is no active network at all, and also when one exists but is
     * not connected.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {

        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * onDestroy undoes what onCreate and playback set up: the wake lock, the call listener, both
     * Handler loops, the player and audio focus.
     */
    @Override
    public void onDestroy()
    {
        // This releases the lock taken in onCreate, unless its timeout already did.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both Runnables are removed before the player is released, so no pending tick can touch a
        // released player.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset on every return, so a later onPause stops playback only if another
        // navigation click sets it again.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set on the first play and never cleared by pause. Coming back to this
        // screen therefore starts playback again, unless the pause button (now disabled) paused it.
        if (play_button_1 && pause_button.isEnabled()){
            if (!mediaPlayer.isPlaying()){
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The seek bar is reset to 0 whenever the screen leaves the front. UpdateSongTime moves it
        // back to the current position once playback ticks again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // When power_button_1 is false, leaving through a navigation click after play has been
        // pressed stops the player and finishes this screen. power_button_1 is cleared on every
        // pause, so it can skip this at most once.
        if (!power_button_1){
            if (play_button_1 && change_page_button){
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    /**
     * All three branches start the same intent with the EXIT extra, and the only difference is
     * that a playing player is stopped first. super is not called. change_page_button is set so
     * that the following onPause finishes this screen when play has been pressed.
     */
    @Override
    public void onBackPressed ()
    {
        this.sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists()){
            if (mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(),SeasonFour.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);

            }else {
                Intent intent = new Intent(getApplicationContext(),SeasonFour.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            }
        }else {
            Intent intent = new Intent(getApplicationContext(),SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * The recipient list holds one blank address, so the user fills it in inside the mail app.
     * This screen is finished right after the chooser starts.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data that was just set, so the chooser offers apps that handle the
        // message/rfc822 type rather than the mailto scheme.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 136 \n" +
                "*بخش اول از شرح وظایف و مسئولیتهای ناظرین به تفکیک رشته های :" +
                " نقشه برداری ، معماری ، سازه ، تاسیسات مکانیکی ، تاسیسات برقی ، ناظرین گاز ، ناظرین آبفا ، ناظرین برق اماکن و ناظر هماهنگ کننده) " + " \n وب سایت آقای مهندس نمونه http://lecturer.example و" +
                " \n لینک دانلود فایل جلسه 136 " + " http://s8.picofile.com/d/8348799818/e1bbead0-0f0a-4172-951c-121292f1e2b1/lesson136.rar و" +
                " \n لینک دانلود مجموعه فایل های صوتی" + " https://courses.example/downloads/pack1 و" +
                " \n لینک نرم افزار" + " https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type that was just set, so the intent is matched on the smsto scheme,
        // and the body is passed in the sms_body extra.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body","نرم افزار Huma (جلسه136) \n" +
                " فایل صوتی https://b2n.ir/audio136 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            // This screen finishes once a messaging app has been started. When none can be
            // started, the catch shows a toast and the screen stays open.
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(this, "SMS faild, please try again later.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // علامت گذاری آیکون در منوبار
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items that open another screen or the home launcher set change_page_button, so onPause
        // stops playback. The store item does not set it.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // When no app can open the market scheme, the same listing is opened as a web page
                // instead.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by ViewPump, so views inflated by this activity pass through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests audio focus for playback.
     *
     * @param context The {@link Context} to access application's {@link AudioManager}.
     * @return {@code true} if the audio focus request was granted, {@code false} otherwise
     */
    private boolean requestAudioFocusForMyApp(final @NonNull Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        final int result = am.requestAudioFocus(null,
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


    void releaseAudioFocusForMyApp(final @NonNull Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A null listener is passed here, the same one used in the request, so this gives up the
        // focus taken there.
        am.abandonAudioFocus(null);
    }

    /**
     * When slider_change is true, four remote images are shown at 4000 ms each. Otherwise a single
     * local drawable is shown at 40000 ms. Each branch clears the slider first, so repeated calls
     * do not add duplicate slides.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            textSliderView.image("http://s9.picofile.com/file/8344494892/w772.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8344494918/w773.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344494926/w774.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344494950/w775.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
            {
                // Both results must be present and granted. A partial grant leaves the folder
                // uncreated, and the download then fails when it opens the file for writing.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            case 2909:
            {
                // This request only logs the first result, which is the write permission, and
                // creates no folder.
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

    private void createDirectory() {
        // mkdirs also creates the parent folder, and its boolean result is not checked.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * The task takes one URL and writes the response to the same path as the field f. It returns
     * that URL on a complete transfer and null otherwise, and onPostExecute uses that value.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1) {
                if (calling_button){
                    super.onPreExecute();
                }
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before connecting and again for each chunk, so clearing
                // them later stops the copy loop.
                if (dialog_1) {
                    if (calling_button){
                        URL url = new URL(f_url[0]);
                        URLConnection connection = url.openConnection();
                        connection.connect();
                        // getContentLength returns −1 when the server sends no length, and the
                        // progress and completion checks below allow for that.
                        int lenghtOfFile = connection.getContentLength();
                        // openStream opens a second connection for the body, so the first
                        // connection only supplies the length.
                        input = new BufferedInputStream(url.openStream(),
                                8192);

                        // Opening the stream replaces any existing file at this path, so a new
                        // download always starts from an empty file.
                        output = new FileOutputStream(
                                Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson136.mp3");

                        byte data[] = new byte[1024];

                        long total = 0;

                        // The loop reads 1024-byte chunks through the 8192-byte buffered stream. A
                        // chunk already read when a flag is cleared is not written.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            // The product is computed as a long before the division, so it cannot
                            // overflow an int. For example, 10516648 of 21033297 bytes gives
                            // 1051664800 / 21033297 = 49. When the server sends no length, no
                            // percentage is published.
                            if (lenghtOfFile > 0) {
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            }
                            output.write(data, 0, count);
                        }
                        // When the loop ended because a flag was cleared, total is below the
                        // length, so the check below fails and the task returns null.
                        output.flush();
                        output.close();
                        input.close();
                        // the whole file arrived: all reported bytes, or the stream's end without a length
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            return f_url[0];
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, whether from the network or the file, ends the task here.
                // onPostExecute still runs and reports the failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
        /**
         * The percentage arrives as a string and is parsed back into an int for the dialog, whose
         * maximum is 100.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1) {
                if (calling_button){
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A run counts as finished only when the whole file arrived. Otherwise the partial
            // file is removed so that the size check in getInit does not meet it.
            if (file_url != null) {

                // The dialog closes, and a long toast confirms the finished download. The file is
                // left in place for the play button to open.
                pDialog.dismiss();
                Toast.makeText(Subject_136.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();

                // The partial file is deleted only when it exists, and the network toast is shown
                // in every failing case.
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_136.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
