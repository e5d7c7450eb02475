/*
 * Shows lesson 45: justified lesson text in bundled fonts, an image slider, a favourite toggle and
 * an audio player for a lesson mp3 kept in a fixed folder on external storage. The mp3 is fetched
 * by a background AsyncTask into that file while a progress dialog shows the percentage. The
 * archive is handed to DownloadManager instead. The file `f`, the shared `mediaPlayer` and a set
 * of boolean flags link the click handlers, the phone-state listener, the download task and the
 * lifecycle callbacks. onResume restarts playback and onPause stops it, depending on those flags.
 * onCreate records the visit in SharedPreferences and calls getInit, which creates the player only
 * when a complete file is already present.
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
 * Also the click listener for the play, pause and mp3-download buttons; onClick tells them apart
 * by view id.
 */
public class Subject_45 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned only when the archive download is queued from the zip button.
     */
    DownloadManager downloadManager;
    /**
     * Request code checked in onRequestPermissionsResult; when both storage permissions come back
     * granted, the lesson folder is created.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    // Progress Dialog
    private ProgressDialog pDialog;

    // Progress dialog type (0 - for Horizontal progress bar)
    public static final int progress_bar_type = 0;

    ImageButton downloadMp3,play_button,pause_button;
    Button downloadPdf,zip_button,save_button,downloadVideo,screen_off;
    JustifiedTextView txtJustify;

    private TextView tx1, tx2;

    SeekBar seek_bar;
    ImageButton GoToNewActivity,instagram,share_button, backb, forw,  sms_button,razavi;

    /**
     * Playback positions in milliseconds. startTime is refreshed by UpdateSongTime and by the play
     * branch, and finalTime is set only when play succeeds. The forward and back buttons read
     * both.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step for the forward and back buttons: 5 × 1000 = 5,000 ms.
     */
    private int forwardTime = (5 * 1000);
    private int backwardTime = (5 * 1000);

    /**
     * Runs both the one-second `run` loop and the 100 ms UpdateSongTime loop on the main thread;
     * onDestroy clears every pending callback on it.
     */
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    boolean isPlaying = false;
    public  static  int oneTimeOnly;

    HashMap<String, String> Hash_file_maps;

    /**
     * dialog_1 and calling_button are volatile because the download's doInBackground reads them on
     * a worker thread. The progress dialog's stop button clears them, which ends the copy loop and
     * makes onPostExecute do nothing.
     */
    SliderLayout sliderLayout; volatile boolean dialog_1 = true;
    /**
     * play_button_1 becomes true once play has started. The phone listener, onResume and onPause
     * test it. change_page_button marks that the user is leaving for another screen; onPause then
     * stops playback and finishes, and onResume clears it again.
     */
    boolean dialog_button = true;    volatile boolean calling_button = true;    boolean play_button_1 = false; boolean  power_button  = true; boolean change_page_button = false ;
    /**
     * play_file stays true until the play branch creates a fresh player, and pause also clears it.
     * on_pouse is set just before the server dialog so that either server button builds the
     * progress dialog. slider_change chooses between the remote image set and the single local
     * image in DataSlider.
     */
    boolean  power_button_1 = false; boolean  play_file   = true; boolean  on_pouse = false;  boolean slider_change= false;

    /**
     * Created in onCreate with a 20-minute timeout, released in onPause, acquired again in
     * onResume and released in onDestroy if it is still held.
     */
    protected PowerManager.WakeLock mWakeLock;

    ImageButton   back_button;

    Animation scale;

    // mp3

    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson45.mp3";
    /**
     * Target path of the downloaded lesson mp3. getInit, the play and pause branches, the download
     * task and the stop buttons all test or delete this same File object.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is constructed. If the file is absent, File.length
     * returns 0, so getInit then compares the expected size with 0.
     */
    long length = f.length();

    // rar

    String filename1 = "lesson45.rar";
    /**
     * Archive path inside the same lesson folder.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * Re-enters seekUpdation once per second while the mp3 exists. seekUpdation reposts this
     * runnable only while the player is playing, so the loop ends by itself after a pause.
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
     * Copies the player position into the seek bar and schedules the next tick one second later.
     * It installs the drag listener again on each tick. The code expects `mediaPlayer` to be
     * non-null whenever the file exists, because it calls isPlaying right after the existence
     * check. When the player is not playing, the bar is reset to 0 and nothing is rescheduled.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only drags by the user seek the player. The fromUser flag keeps the
                    // setProgress calls made by the timer loops from causing seeks.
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
            seek_bar.setProgress(0);
        }
    }

    /**
     * Updates the elapsed-time label and the seek bar every 100 ms while playing, and stops
     * reposting itself once the player is paused or stopped. For example, 125,400 ms gives 2
     * minutes, then 125 − 120 = 5 seconds, and is shown as "<< 2:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // startTime is written even when nothing is playing, so the forward and back buttons
            // always see the player's latest position.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_45);

        // Creates the lesson folder right away if both storage permissions are already granted.
        // Otherwise the permissions are requested and the folder is created in
        // onRequestPermissionsResult.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

            createDirectory();

        } else {
            // Permission is missing and must be requested.
            ActivityCompat.requestPermissions(Subject_45.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and later, a missing write permission also triggers a request with code 2909,
        // whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }


        // The "Read_lessons" file is shared across lessons. key_45 marks this lesson as opened,
        // class_num keeps the number of the last lesson opened, and fav_45 holds the favourite
        // state. apply() writes to disk asynchronously.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        final SharedPreferences.Editor editor = pref.edit();


        editor.putInt("key_45", 1); // Storing integer

        editor.putInt("class_num", 45); // Storing integer

        editor.apply();


        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);


        favor_1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // fav_45 toggles between 0 and 1 on each tap, and the button background changes to
                // match the new state.
                if (pref.getInt("fav_45", 0) == 0) {
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_45", 1); // Storing integer
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {

                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_45", 0); // Storing integer
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // When the screen opens, any value above 0 shows the favourite icon; a missing key counts
        // as 0.
        if (pref.getInt("fav_45", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses playback when a call rings or goes off-hook. Because the test is short-circuited,
        // a false play_button_1 returns before mediaPlayer is touched, so no player is needed
        // until play has started. These early returns skip the super call. playback is not resumed
        // here; onResume restarts it later.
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


        // Listens for call-state changes; onDestroy unregisters the listener with LISTEN_NONE.
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        PowerManager manager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on, dimmed, while the lesson is open. The
        // 20-minute timeout releases it automatically if the activity is never paused.
        mWakeLock = manager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the home icon in the toolbar on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Each external link sets change_page_button before leaving, so onPause stops any
                // playback that was started and finishes this screen.
                change_page_button = true ;

                String url = "https://www.instagram.com/huma.example/";

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true ;

                String url = "http://lecturer.example/";

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // sendEmail and sendSMS call finish() themselves once their intent has been
                // started.
                change_page_button = true ;

                sendEmail();

            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true ;

                sendSMS();

            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);

        // Queues the lesson archive with DownloadManager. It saves into the public Downloads
        // folder under the same name the existence check looks for, so after a finished download
        // the button only shows the completed toast.
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // If the archive already exists in the public Downloads folder, under the name
                // the request below saves it with, nothing is downloaded. Otherwise
                // DownloadManager saves it there and shows a notification when it finishes.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.45.rar").exists()) {

                    Toast.makeText(Subject_45.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    // Without an active connection nothing is queued, and only a toast is shown.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://mirror3.example/zips/lesson45.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.45.rar");
                        // DownloadManager keeps its notification visible during the download and
                        // after it completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_45.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);

        // getInit registers these same listeners again; registering again replaces the previous
        // listener.
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);

        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        // Each toggle rebuilds the slider twice. The first DataSlider call still uses the old
        // slider_change value; the slider is then cleared and rebuilt with the new one.
        final SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.mySwitch);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_45.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();

                    slider_change = true;

                    DataSlider();
                } else {

                    Toast.makeText(Subject_45.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();


                }
            }
        });

        // Seeks 5 s forward only when the target is no later than the track end. For example, at
        // 58,000 ms of 60,000, 63,000 exceeds the end and the error toast appears. finalTime is 0
        // until play sets it, so before the first play 0 + 5,000 > 0 always shows the error.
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

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                // The result must stay strictly above zero: at 5,000 ms, 5,000 − 5,000 = 0 is
                // rejected, while at 7,000 ms the player seeks to 2,000.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The next and previous buttons start the neighbouring lesson in a cleared new task, then
        // System.exit(0) ends the whole process, which also ends playback and releases the player.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent it = new Intent(Subject_45.this, Subject_46.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(it);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true ;
            }
        });

        // The GoToNewActivity field is reused for each navigation button; only the listeners stay
        // attached to the views.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent it = new Intent(Subject_45.this, Subject_44.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(it);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true ;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Home and the inter button set the leaving flag first, then finish(), so onPause
                // stops any playback that was started.
                change_page_button = true ;

                Intent it = new Intent(Subject_45.this, MainActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(it);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true ;


                Intent it = new Intent(Subject_45.this, ThirdMainActivity.class);

                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(it);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews must run before setListeners because setListeners uses downloadMp3. getInit
        // then looks up the seek bar and time labels and creates the player when a complete file
        // is present.
        initViews();
        setListeners();

        RunAnimation();

        getInit();

        // Both justified text views share the same bold font. The titr font is applied to the
        // title and to the two time labels.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt = (TextView) findViewById(R.id.txt1);

        txt.setTypeface(tf);

        // txtJustify first points to the first text block, then is reassigned to the second; the
        // field ends up referring to the second view.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_45_1));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_45_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        final Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final TextView txt1 = (TextView) findViewById(R.id.txtF1);
        txt1.setTypeface(tf2);
        final TextView txt2 = (TextView) findViewById(R.id.start);
        txt2.setTypeface(tf2);

        final TextView txt3 = (TextView) findViewById(R.id.end);
        txt3.setTypeface(tf2);

        final Typeface tft = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt6 = (TextView) findViewById(R.id.txtt1);
        txt6.setTypeface(tft);

    }

    /**
     * Starts a blink on the title text and a rotation on the four navigation buttons. The four
     * buttons share one Animation instance.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tvDes = (TextView) findViewById(R.id.txtt1);

        tvDes.clearAnimation();
        tvDes.startAnimation(a);


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        animation.reset();

        ImageButton bt = (ImageButton) findViewById(R.id.next_button);
        bt.clearAnimation();
        bt.startAnimation(animation);

        ImageButton bt1 = (ImageButton) findViewById(R.id.inter_button);
        bt1.clearAnimation();
        bt1.startAnimation(animation);

        ImageButton bt2 = (ImageButton) findViewById(R.id.home_button);
        bt2.clearAnimation();
        bt2.startAnimation(animation);

        ImageButton bt4 = (ImageButton) findViewById(R.id.back_button);
        bt4.clearAnimation();
        bt4.startAnimation(animation);

    }

    /**
     * Looks up the player widgets and tints the seek bar. A player is created only when the mp3
     * exists and `length` equals 13,660,209 bytes. A file of any other size is treated as
     * incomplete and deleted, so the download button offers the download again. For example, a
     * 5,000,000-byte file is removed and the download toast is shown.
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


        // Only a complete download (expected byte size) is loaded into the player
        if (f.exists()) {

            if (length == 13660209) {

                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson45.mp3"));
                // The bar's range is set in milliseconds, so player positions can be written into
                // it without conversion.
                seek_bar.setMax(mediaPlayer.getDuration());

            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                f.delete();
            }

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
        }

    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles play, pause and the mp3-download button. Play needs both the file and audio focus.
     * While play_file is true it releases any player built by getInit and creates a fresh one, and
     * later taps only resume that player. It then starts playback, begins both update loops and
     * fills the total and elapsed time labels.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    boolean temp_focus = requestAudioFocusForMyApp(this);

                    // When the file is missing or audio focus is refused, only the download toast
                    // is shown and playback does not start.
                    if (f.exists() && temp_focus) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson45.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();

                        play_button_1 = true;

                        play_button.setEnabled(true);


                        if (f.exists() && play_button.isEnabled()) {

                            // finalTime set here is the upper limit the forward button checks.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes and the remaining seconds are printed, the seconds padded to
                            // two digits, so 65,000 ms shows as "1:05 >>".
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
                            // Starts the 100 ms elapsed-time loop; seekUpdation has already
                            // started the one-second seek loop.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }


                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    break;

                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                // on failure, falls through to the pause handling

            case R.id.pause_button:

                // Pause acts only on a player that is playing. UpdateSongTime stops by itself
                // because isPlaying is then false. Disabling the pause button keeps onResume from
                // restarting playback the user paused.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());


                    play_file = false;


                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);


                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }


                break;

            default:
                break;

            case R.id.downloadMp3:

                // If the file is already present, only the completed toast is shown. Otherwise,
                // with a connection and neither stop flag cleared, a dialog offers two download
                // servers.
                downloadMp3.setEnabled(true);

                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Deleting a file that does not exist just returns false.
                        f.delete();

                        on_pouse = true;

                        dialog_button = true;


                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {


                                        // execute runs onPreExecute on this thread before
                                        // returning. Progress updates are queued to the main
                                        // thread and run only after this click handler returns, so
                                        // pDialog is already assigned when onProgressUpdate first
                                        // uses it.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class45.mp3");


                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_45.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed label replaces the default current/max count
                                            // next to the percentage.
                                            pDialog.setProgressNumberFormat("13.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);

                                            // Stop finishes this instance, clears the flags so the
                                            // worker loop exits at its next chunk and
                                            // onPostExecute skips its cleanup, deletes the partial
                                            // file, and starts this screen again with the same
                                            // intent.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                            // Not cancellable: the progress dialog closes only
                                            // through the stop button or when onPostExecute
                                            // dismisses it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }


                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {


                                        new DownloadFileFromURL().execute("http://mirror2.example/class45.mp3");


                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_45.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);

                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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

                        AlertDialog dialog = builder.create();
                        dialog.show();


                    } else {
                        // Shown when there is no connection, or when a stop has cleared
                        // dialog_button or calling_button in this instance.
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                    dialog_button = true;


                }
        }

    }

    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Moves the player to the dragged position, but only for changes made by the user and only
     * while the mp3 exists.
     */
    public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {

        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);

            sb.setProgress(progress);
        }
    }

    // wake lock

    @Override
    public void onDestroy() {
        // Releases the lock acquired in onCreate. If the 20-minute timeout has already expired,
        // the lock is no longer held at this point, and releasing it would throw.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Teardown order: stop call-state callbacks, drop every pending seek and time runnable so
        // none runs against a released player, release the player, then give up audio focus.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        // Returning from another screen clears the leaving flag and takes a fresh 20-minute wake
        // lock if the old one has expired or was released in onPause.
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Playback that was started earlier is restarted on every resume, including after a call
        // paused it, but not after the pause button (which it leaves disabled). The seek and time
        // loop is kicked off again directly.
        if (play_button_1 == true && pause_button.isEnabled()) {

            // UpdateSongTime.run() is called directly so the elapsed label refreshes at once, and
            // it then reschedules itself every 100 ms.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }

        }


    }

    @Override
    protected void onPause() {
        // The seek bar is reset and the wake lock is dropped on every pause. Playback is stopped
        // and the activity finished only when the user left through a navigation action after
        // playback had started. A pause caused by something else, such as the screen turning off,
        // keeps playing.
        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        if (power_button_1 == false) {

            if (play_button_1 == true) {
                if (change_page_button == true) {

                    mediaPlayer.stop();
                    finish();

                }


            }


        }
        // power_button_1 is cleared on every pause, so its effect lasts for one onPause at most.
        power_button_1 = false;

    }


    @Override
    public void onBackPressed() {

        // Back stops the slider, marks the screen as being left, stops the player if it is
        // playing, then opens SeasonThree1. Both branches send the same intent with the EXIT
        // extra; they differ only in the stop call.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true ;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            // setFlags replaces any earlier flags with CLEAR_TASK; the two addFlags calls then add
            // reorder-to-front and clear-top to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);
            startActivity(intent);

        }


    }

    /**
     * Builds an email share with a fixed subject and body and a single blank recipient entry. The
     * chooser lets the user pick a client, and the activity finishes right after it opens. If no
     * activity can handle it, a toast is shown instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 45 \n*شرح مسئولیت های سرپرست کارگاه)  \n " +
                "وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 45  http://s9.picofile.com/d/8348702800/9fe6c3af-54ea-438d-bef4-36d4133783c8/lesson45.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled body and an empty address, then finishes this
     * screen. If nothing handles the intent, a toast reports the failure.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه45) \n فایل صوتی https://b2n.ir/audio45 و \n " +
                "لینک اپ https://b2n.ir/huma و \n " +
                "وب سایت https://www.lecturer.example/");

        try {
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
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every in-app destination sets change_page_button first, so onPause stops playback and
     * finishes this screen. Exit goes to the home screen. Handled items return true; unknown ids
     * go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.itemSearch:

                change_page_button = true ;

                Intent intent1 = new Intent(Subject_45.this, Search.class);
                startActivity(intent1);

                break;

            case R.id.about_us:

                change_page_button = true ;

                Intent intent_b = new Intent(Subject_45.this, About_us.class);
                startActivity(intent_b);

                break;

            case R.id.stt:

                change_page_button = true ;

                Intent intent_cst = new Intent(Subject_45.this, Courses_main_page.class);

                startActivity(intent_cst);

                break;

            // Opens the store page through a market: URI. If no app handles that scheme, it falls
            // back to the web store page. This item does not set the leaving flag, so playback
            // keeps running.
            case R.id.idea_1:

                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |

                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |

                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try
                {
                    startActivity(goToMarket);

                } catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,

                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));

                }

                break;

            case R.id.contact:

                change_page_button = true ;

                Intent intent_con = new Intent(Subject_45.this, Contact.class);
                startActivity(intent_con);

                break;

            case R.id.question:

                change_page_button = true ;

                Intent intent_q = new Intent(Subject_45.this, Porsesh.class);
                startActivity(intent_q);

                break;

            case R.id.exit:

                change_page_button = true ;

                Intent intent_e = new Intent(Intent.ACTION_MAIN);
                intent_e.addCategory(Intent.CATEGORY_HOME);
                intent_e.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_e);

                break;

            default:

                return super.onOptionsItemSelected(item);

        }


        return true;

    }


    /**
     * Inner AsyncTask that streams the chosen server URL into the lesson mp3 path on a worker
     * thread and sends percent progress to pDialog. It returns the URL only when the transfer is
     * complete. It reads and clears the activity's stop flags and shares `f` with it.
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
            // Returns the URL on a complete transfer, or null when stopped, short, or failed with
            // any exception; onPostExecute uses that null to delete the file.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {

                // dialog_1 and calling_button are checked before connecting and again for each
                // chunk of the copy loop, so clearing them stops the transfer.
                if (dialog_1 && calling_button) {

                    // The content length comes from this first connection, and the bytes are read
                    // from a second stream opened by openStream. FileOutputStream truncates any
                    // existing file at the target path before writing.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // used to show a 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);


                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson45.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The stop flags are tested before every read of up to 1,024 bytes, so a stop
                    // ends the loop within one chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total × 100 cannot overflow int. For example,
                            // 6,830,104 of 13,660,209 bytes gives 683,010,400 / 13,660,209 = 49
                            // after integer division.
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

                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }

                }
            } catch (Exception e) {
                // Any failure, including an unreachable host or a write error, falls through to
                // the null return below.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Both streams are closed again in finally; closing a stream that is already
                // closed has no effect.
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
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Progress arrives as a decimal string and is parsed back to int. After a stop,
                // updates still in the queue are ignored.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }

        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);


            // A run counts as complete only when the whole file arrived. Anything else deletes
            // the file, so a partial mp3 is never left for getInit or the play button to open. A
            // run stopped by the stop button, which already deleted the file, is left alone.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_45.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();


            } else if (dialog_1 && calling_button) {
                // The network toast is also shown when a failed run leaves no file behind.
                pDialog.dismiss();

                // incomplete download: remove the partial file
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_45.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Wraps the base context with ViewPump so view inflation in this activity passes through
     * ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music-stream focus without a focus-change listener. Only a granted result
     * returns true; otherwise the play branch does not start playback.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {

        AudioManager audioManager = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);

        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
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
     * Abandons focus with the same null listener used when requesting it.
     */
    void releaseAudioFocusForMyApp(final Context context) {

        AudioManager audioManager = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);

    }

    /**
     * With slider_change set, shows six remote images that change every 4,000 ms; otherwise it
     * shows one bundled image with a 40,000 ms interval. Each branch clears the slider first, so
     * repeated calls do not add duplicate slides.
     */
    private void DataSlider() {

        if (slider_change) {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8343257426/w258.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8343257718/w259.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343257476/w260.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343257518/w261.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343257550/w262.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343257584/w263.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);

        } else {

            sliderLayout.removeAllSliders();
            sliderLayout.destroyDrawingCache();

            TextSliderView text = new TextSliderView(this);

            text.image(R.drawable.slider);
            sliderLayout.addSlider(text);
            sliderLayout.setDuration(40000);


        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // Code 123 prepares the lesson folder once both storage permissions are granted.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // An interrupted request can return empty results; the length check keeps both
                // indexes in range.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;

            // Request code 2909 only logs the first result.
            case 2909:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {
                    Log.e("Permission", "Denied");

                }

                break;
        }
    }

    /**
     * mkdirs also creates any missing parent folders of the lesson folder.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
