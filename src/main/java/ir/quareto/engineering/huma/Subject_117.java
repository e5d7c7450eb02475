/*
 * Presents one lesson screen. It records the lesson as read, lets the user mark it as a favourite,
 * and shows justified text in asset fonts above an image slider. It plays the lesson audio from a
 * fixed external-storage file, fetches that file with a background task behind a progress dialog,
 * and queues an archive download with the system download manager. The shared fields mediaPlayer,
 * file and a handful of boolean flags tie these parts together. The play button creates the player
 * on first use, two runnables posted on seekHandler keep the seek bar and time labels current, and
 * the lifecycle callbacks pause, resume, stop or release playback depending on whether the user
 * left for another screen.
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Handles clicks on the play, pause and audio-download buttons through onClick. Every other button
 * gets its own anonymous listener inside onCreate.
 */
public class Subject_117 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned only when the archive download is queued from the zip button.
     */
    DownloadManager downloadManager;
    Button save_button, downloadPdf, downloadVideo, zip_button;
    ImageButton backb, instagram, razavi, forw;
    private TextView tx1, tx2;
    Animation scale;
    JustifiedTextView txtJustify;
    MediaPlayer mediaPlayer;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Request code for the first storage-permission request in onCreate.
     * onRequestPermissionsResult creates the lesson directory when both permissions come back
     * granted under this code.
     */
    private final static int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    HashMap<String, String> Hash_file_maps;
    int quantity = 0;
    /**
     * Playback position in milliseconds, held as a double. It is refreshed by UpdateSongTime and
     * on play, and moved by the forward and back buttons.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set each time play starts. It is the upper bound for the
     * forward button.
     */
    private double finalTime = 0;
    /**
     * Step of the forward button, 5000 ms, so one press moves 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    ImageButton pause_button;
    ImageButton play_button;
    public static int oneTimeOnly = 0;
    /**
     * play_button_1 is true while the user has started playback and not paused it. The call
     * listener, onResume and onPause all read it. change_page_button is set by any button that
     * opens another screen and is cleared in onResume. on_pouse gates creation of the download
     * progress dialog.
     */
    boolean
            isPlaying = false,
            dialog_button = true,
            play_button_1 = false,
            power_button = true,
            change_page_button = false,
            power_button_1 = false,
            on_pouse = false;
    /**
     * Read by the download's background thread on every chunk. The stop button clears both fields
     * to end the transfer, and volatile makes that write visible to the worker thread.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    ImageButton back_button;
    ImageButton GoToNewActivity;
    TextView txtTwo;
    ImageButton downloadMp3;
    ImageButton share_button;

    /**
     * True until the first play press builds a fresh player. Later presses resume the existing one
     * instead of reloading the file.
     */
    boolean play_file = true;
    /**
     * Created together with the activity, so it posts to the main thread. It carries both run, at
     * 1 s, and UpdateSongTime, at 100 ms. onDestroy clears it before releasing the player.
     */
    Handler seekHandler = new Handler();
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson117.mp3";
    /**
     * The audio file the player opens and the download writes. Its folder path is built the same
     * way in getInit, onClick, doInBackground and createDirectory.
     */
    File file = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Read once, when the activity object is built. A download that finishes later does not change
     * this value during the same instance.
     */
    long length = file.length();
    String filename1 = "lesson117.rar";
    /**
     * One of the two places the zip button checks before queuing a new archive download.
     */
    File zipFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);

    SliderLayout sliderLayout;
    protected PowerManager.WakeLock mWakeLock;
    private PhoneStateListener callStateListener;
    ImageButton sms_button;

    /**
     * Re-runs seekUpdation only while the audio file is present. seekUpdation reposts this
     * runnable every second for as long as playback continues.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (file.exists()) {
                seekUpdation();
            }
        }
    };
    Button screen_off;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, because every one of them
        // reads from this content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_117);
        // With both permissions already granted, the lesson folder is made at once. Otherwise the
        // result arrives in onRequestPermissionsResult under code 123, and the folder is made
        // there.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // When the app may not write to storage, the storage permissions are asked for again
        // under code 2909.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] p = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(p, 2909);
            }
        }


        // key_117 marks this lesson as read, and class_num holds the last
        // lesson opened.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_117", 1); // Storing integer
        editor.putInt("class_num", 117);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the stored favourite flag between 0 and 1 and swaps the icon to match, so
                // a press on a favourite lesson clears it.
                if (pref.getInt("fav_117", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_117", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_117", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the favourite icon on opening the screen. Any stored value above 0 counts as a
        // favourite.
        if (pref.getInt("fav_117", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses audio the user started when a call rings or is answered. The ringing case has no
        // break, so after pausing it runs on into the idle case's break. When nothing is playing,
        // return skips the super call.
        final PhoneStateListener phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            return;
                        }
                    case TelephonyManager.CALL_STATE_IDLE:

                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:

                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            return;
                        }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is kept in callStateListener only when telephony is available, so onDestroy
        // can unregister exactly the one it registered.
        if (tm != null) {
            tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            callStateListener = phoneListener;
        }
        final PowerManager mgr = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The lock keeps the screen dimmed but on for at most 1200000 ms, which is 20 minutes.
        // onPause and onDestroy release it; onResume takes it again.
        mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon on the action bar is enabled only on Android 4.4 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes onPause stop playback and finish
                // this screen if audio is playing.
                change_page_button = true;
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(viewIntent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("http://lecturer.example/"));
                startActivity(viewIntent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail and sendSMS each call finish() after launching their intent, so this
                // screen closes once the share screen opens.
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
            @Override
            public void onClick(View v) {
                // A copy in either the lesson folder or the public Downloads folder counts as
                // already downloaded. Otherwise, with a network, the archive goes to the system
                // download manager, which saves it to public Downloads and shows a notification on
                // completion.
                if (zipFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.117.rar").exists()) {
                    Toast.makeText(Subject_117.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files-one.example/zips/lesson117.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.117.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_117.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // The play and pause buttons route to this activity's onClick. getInit registers the same
        // listeners again later.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        ImageView imageView =
                (ImageView) findViewById(R.id.Media_Pic);
        // Hands the lesson picture view and an image address to DownloadImageTask, which runs as
        // an AsyncTask.
        new DownloadImageTask(imageView)
                .execute("http://s8.picofile.com/file/8347565518/class117_1.jpg");
        // initialize
        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        // The first build uses slider_change's initial false value, so the screen opens with the
        // single local slide.
        DataSlider();
        SwitchCompat myswitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // The first DataSlider call rebuilds the slider with the previous setting. The branch then
        // clears it, stores the new flag and rebuilds with the new choice.
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_117.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_117.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves ahead only when the whole 5 s step stays inside the track. With startTime
                // 118000 and finalTime 120000, 123000 exceeds 120000 and only the error toast
                // shows. startTime is only as fresh as the last UpdateSongTime tick or play press.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the result to stay strictly above zero. At startTime 5000 the result is 0,
                // which fails the check, so the error toast shows instead of seeking.
                if (((int) startTime - backwardTime) > 0) {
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

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next lesson as the only activity in a fresh task, fading between
                // screens. System.exit(0) then ends the whole process.
                Intent intent = new Intent(Subject_117.this, Subject_118.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // The GoToNewActivity field is reused for each navigation button, so after onCreate it
        // refers only to the last one found.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_117.this, Subject_116.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
                // Unlike the next and previous buttons, home and the other menu button call
                // finish() instead of ending the process.
                change_page_button = true;
                Intent intent = new Intent(Subject_117.this, MainActivity.class);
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
                Intent intent = new Intent(Subject_117.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which registers the listener on the downloadMp3
        // view that initViews looks up. getInit needs the layout already set to find the seek bar
        // and time labels.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Both typefaces are loaded from app assets and shared by several views below.
        Typeface titrbold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        // applying the font to the textview element.

        TextView textViewF1 = (TextView) findViewById(R.id.txt1);
        textViewF1.setTypeface(lotus);


        // txtJustify is reassigned for the second text block, so after onCreate the field refers
        // to the txt3 view.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_117_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(titrbold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_117_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        TextView textnun1 = (TextView) findViewById(R.id.txtF1);
        textnun1.setTypeface(titrbold);

        TextView textnun2 = (TextView) findViewById(R.id.start);
        textnun2.setTypeface(titrbold);

        TextView textnun4 = (TextView) findViewById(R.id.end);
        textnun4.setTypeface(titrbold);

        Typeface BMorvaridBold = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView textnun3 = (TextView) findViewById(R.id.txtt1);
        textnun3.setTypeface(BMorvaridBold);

    }

    /**
     * Starts a blink on the header text and a rotation on the four navigation buttons. One rotate
     * Animation object is shared, so all four buttons turn in step.
     */
    private void RunAnimation() {
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blink);

        // one rotate animation shared by all navigation buttons
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // reset() rewinds the loaded animation before any view starts it.
        rotate.reset();
        ImageButton tv1 = (ImageButton) findViewById(R.id.next_button);
        tv1.clearAnimation();
        tv1.startAnimation(rotate);

        ImageButton tv2 = (ImageButton) findViewById(R.id.inter_button);
        tv2.clearAnimation();
        tv2.startAnimation(rotate);

        ImageButton tv3 = (ImageButton) findViewById(R.id.home_button);
        tv3.clearAnimation();
        tv3.startAnimation(rotate);

        ImageButton tv4 = (ImageButton) findViewById(R.id.back_button);
        tv4.clearAnimation();
        tv4.startAnimation(rotate);

    }


    /**
     * Looks up the time labels and seek bar and tints the bar. It builds a player only when the
     * file exists and its length, read at construction, equals 11566593 bytes. Any other length
     * shows the download hint and deletes the file, so the next download press starts from
     * scratch.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (file.exists() && length == 11566593) {
            Context context = Subject_117.this;
            mediaPlayer = MediaPlayer.create(context, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson117.mp3"));
            // The seek bar's range is the track length in milliseconds, so progress values map
            // straight onto seekTo positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            file.delete();
        }
    }

    /**
     * While audio plays, it copies the current position onto the bar and schedules run again in
     * 1000 ms, which loops back here. It also installs a fresh seek-bar listener on each tick.
     * Once playback stops, the chain ends, because the first branch is no longer taken and nothing
     * is reposted.
     */
    public void seekUpdation() {
        if (file.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only a user drag during playback moves the audio. Drags while paused change
                    // the bar but not the player.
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
            // When paused, the bar shows the player's position.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {

            // Without a player, the bar returns to the start.
            seek_bar.setProgress(0);
        }
    }


    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {

            case R.id.play_button:
                try {
                    // Audio focus is requested before every play. A missing file or refused focus
                    // only shows the download hint, and nothing starts.
                    boolean requestedAudioFocus = requestAudioFocusForMyApp(this);
                    if (file.exists() && requestedAudioFocus) {
                        // On the first press, any player made by getInit is released and a new one
                        // opened on the same path. play_file then turns false, so pause and play
                        // resume from the current position.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            Context context = Subject_117.this;
                            mediaPlayer = MediaPlayer.create(context, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson117.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();

                        // Marks user-started playback, which the call listener, onResume and
                        // onPause act on.
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (file.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes, then leftover seconds, the seconds zero-padded. For example,
                            // 754000 ms gives 12 and 754 - 720 = 34, shown as "12:34 >>". 62000 ms
                            // is shown as "1:02 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            // The start label shows the current position with a trailing ">>".
                            // UpdateSongTime later rewrites it with a leading "<<".
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label and bar refresh loop. The loop ends by
                            // itself once the player is no longer playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                        break;
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // after an ActivityNotFoundException the pause handling runs as well

            case R.id.pause_button:
                // Pausing removes the 1 s runnable and calls seekUpdation once, which takes its
                // paused branch to show the frozen position. Clearing play_button_1 keeps onResume
                // and the call listener from restarting playback.
                if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file only confirms completion. A new download needs a network, and
                // both dialog_button and calling_button must still be set.
                if (file.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    file.delete();
                    // on_pouse is set just before the dialog is built, so either server button
                    // goes on to create the progress dialog.
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // execute() runs onPreExecute at once on this thread.
                                            // Progress updates queued by the worker are handled
                                            // only after this click handler returns, so pDialog is
                                            // already assigned when the first update arrives.
                                            new Subject_117.DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class117.mp3");

                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_117.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("11.2مگابایت");
                                                pDialog.setIndeterminate(false);
                                                // A maximum of 100 matches the whole-number
                                                // percentages that doInBackground publishes.
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Stopping closes this screen and clears the flags
                                                        // the worker checks, which ends its read loop at the
                                                        // next chunk. It deletes the partial file and
                                                        // relaunches the same intent. The new instance
                                                        // starts with both flags true again.
                                                        finish();
                                                        dialog_1 = false;
                                                        dialog_button = false;
                                                        calling_button = false;
                                                        pDialog.cancel();
                                                        file.delete();
                                                        startActivity(getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    }
                            )

                            .setNegativeButton("سرور 2",

                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The second server follows the same steps as the
                                            // first, with only the source address changed.
                                            new Subject_117.DownloadFileFromURL().execute("http://files-two.example/class117.mp3");

                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_117.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("11.2مگابایت");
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
                                                        file.delete();
                                                        startActivity(getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    }
                            );
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // Reset after every download press, so a false value never outlives one click.
                dialog_button = true;
                break;
        }
    }

    /**
     * Online means an active network exists and reports itself connected. A null active network
     * counts as offline.
     */
    private boolean isConnectingToInternet() {
        boolean cn;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        cn = activeNetwork != null &&
                activeNetwork.isConnected();
        return cn;
    }


    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (fromUser && file.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Releases the wake lock and unregisters the call listener. It removes all pending runnables
     * first, so neither one can touch the player after it is released, then releases the player
     * and gives up audio focus.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && callStateListener != null) {
            tm.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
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
        // Returning to this screen clears the leave flag, so a later onPause will not stop
        // playback unless the user navigates away again.
        change_page_button = false;
        // Takes the lock again after onPause dropped it, with the same 20-minute cap as onCreate.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // This resumes whenever playback was started once, was not paused by the user, and is not
        // running now, including after the phone listener paused it for a call. It restarts the
        // 100 ms position updates.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    /**
     * Each pause rewinds the seek bar display and drops the wake lock. Playback is stopped, and
     * the screen finished, only when the user started audio and then chose another screen.
     */
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // Cleared on every pause, so its effect never carries past a single onPause.
        power_button_1 = false;
    }

    /**
     * Reads the player position every 100 ms and shows it as minutes and zero-padded seconds. For
     * example, 65000 ms gives "<< 1:05". It reposts itself only while the file exists and audio
     * plays, so a pause or the end of the track ends the loop.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (file.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Background download of the lesson audio. The parameter is the source URL, progress values
     * are percentage strings, and the result is the URL on success or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Proceeds only while the download has not been stopped.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /* *
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            URLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Once the stop button has cleared dialog_1 and calling_button, nothing more is
                // fetched or written, and onPostExecute gets no result.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    connection = url.openConnection();
                    connection.connect();

                    // used to show a 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson117.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each 1 KB read. A stop leaves count at the last
                    // chunk size instead of -1, which later marks the result as incomplete.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total*100 cannot overflow for large files. For
                            // example, 5600000 of 11200000 bytes gives 560000000 / 11200000 = 50.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();
                    // With an unknown length, no percentages were sent during the loop, so the bar
                    // jumps straight to full at the end.
                    if (lenghtOfFile <= 0) {
                        publishProgress("100");
                    }

                    // closing streams
                    output.close();
                    input.close();
                    // Success needs the end of the stream and, when the length is known, exactly
                    // that many bytes. A stop, or a short body, falls through to return null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure during the transfer is logged. The task still finishes and
                // onPostExecute, which gets no result, removes the file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only HTTP connections are disconnected, which frees the connection used for the
                // length lookup.
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }

            return null;
        }

        /* *
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Turns the percentage string back into an int for the dialog. Updates are ignored
                // once the download has been stopped.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /* *
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Completion is judged from the bytes that arrived: doInBackground returns a result
            // only for a whole file. A stopped download was already cleaned up by the stop button.
            if (file_url != null && dialog_1 && calling_button) {
                // Both branches dismiss the dialog. The failure branch also deletes the partial
                // file and shows the network message, but only when the user did not stop the
                // download.
                pDialog.dismiss();
                Toast.makeText(Subject_117.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                // incomplete download: remove the partial file
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (file.exists()) {
                        file.delete();
                    }
                    Toast.makeText(Subject_117.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Stops the slider's auto-cycle before leaving. super.onBackPressed() is not called, so
        // leaving happens only through the intent started below.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches start SeasonThree4 with the EXIT extra. Only the first also stops
        // playback.
        if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent myIntent = new Intent(getApplicationContext(), SeasonThree4.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.putExtra("EXIT", true);

            startActivity(myIntent);

        } else {

            Intent myIntent = new Intent(getApplicationContext(), SeasonThree4.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.putExtra("EXIT", true);
            startActivity(myIntent);
        }

    }

    /**
     * Builds an email intent with a blank recipient, a fixed subject and a body of lesson links,
     * then offers it through a chooser. finish() runs only when the chooser starts. When no app
     * can handle the intent, only a toast is shown.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 117 \n" +
                "(تونل وحشت سه)\n" +
                " *ممنوعیت تغییرات در دودکش های وسائل گاز سوز خانگی در زمان بهربرداری با بازخوانی یک پرونده واقعی مرگ خاموش! و ارائه راه کار قانونی برای این قبیل تغییرات)  \n" +
                " وب سایت آقای مهندس سعید احمدی http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 117  http://s8.picofile.com/d/8348788750/9ffa5ba4-bbd1-4800-8aba-e4feb9ae1bd5/lesson117.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/lecturerpack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a prepared body of lesson links. finish()
     * follows a successful launch, and when no handler exists a toast is shown instead.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه117) \n " +
                "فایل صوتی https://b2n.ir/audio117 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item that opens another screen sets change_page_button first, so playback stops when
     * this screen pauses. The rating item is the only exception.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.idea_1:

                // Tries the store app's market: link first. When no app handles it, the same
                // listing is opened as a web page.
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
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen without finishing this activity. The onPause
                // that follows stops any user-started playback because change_page_button is set.
                Intent startmain = new Intent(Intent.ACTION_MAIN);
                startmain.addCategory(Intent.CATEGORY_HOME);
                startmain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startmain);
                return true;


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation passes through its
        // interceptors before the views are created.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    private boolean requestAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // Requests focus without a change listener, so the app is not told when another app takes
        // focus later. Only an immediate grant returns true.
        int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // Abandons the focus that requestAudioFocusForMyApp requested, again without a listener.
        am.abandonAudioFocus(null);
    }

    /**
     * Selects the slider content. True shows four remote images, and false shows one local
     * drawable.
     */
    boolean slider_change = false;

    /**
     * Clears the slider before adding slides, so repeated calls replace its content rather than
     * stacking it. The remote set cycles every 4000 ms, and the single local slide is given 40000
     * ms.
     */
    private void DataSlider() {


        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(Subject_117.this);
            TextSliderView textSliderView1 = new TextSliderView(Subject_117.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_117.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_117.this);
            textSliderView
                    .image("http://s9.picofile.com/file/8344117318/w669.jpg");

            textSliderView1
                    .image("http://s9.picofile.com/file/8344117334/w670.jpg");


            textSliderView2
                    .image("http://s8.picofile.com/file/8344117350/w671.jpg");

            textSliderView3
                    .image("http://s9.picofile.com/file/8344117392/w672.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(Subject_117.this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                // Only the first result, the write permission, is checked. A result for code 123
                // has its own case below.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // The folder is made only when both storage results are present and both are
                // granted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
        }
    }

    /**
     * mkdirs() creates both folder levels in one call when they are missing, and does nothing when
     * the folder already exists.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
