/*
 * An Android screen for one lesson: it shows two justified text blocks and an image slider, and
 * plays the lesson's MP3 from a fixed folder on external storage. It can download that MP3 through
 * an AsyncTask with a progress dialog, and an archive through the system DownloadManager. onCreate
 * records the lesson as read, wires every control and then calls getInit, which builds a
 * MediaPlayer only when the MP3 already has the expected byte size. Playback state lives in shared
 * fields: startTime and finalTime in milliseconds, the seek bar, the Handler runnables run and
 * UpdateSongTime, and boolean flags. The phone listener, the download task and the lifecycle
 * callbacks read those flags to decide when to pause, stop, finish or resume.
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

public class Subject_138 extends AppCompatActivity implements View.OnClickListener {
    HashMap<String, String> Hash_file_maps;
    Button save_button, zip_button, screen_off;
    ImageButton instagram, razavi, share_button, sms_button, GoToNewActivity;
    DownloadManager downloadManager;
    ImageButton backb, forw, pause_button, play_button;
    SliderLayout sliderLayout;
    ImageButton back_button;
    public static final int progress_bar_type = 0;
    SeekBar seek_bar;
    private ProgressDialog pDialog;
    private TextView tx1, tx2;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    /**
     * Request code that onRequestPermissionsResult matches to run createDirectory once both
     * storage permissions are granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    MediaPlayer mediaPlayer;

    /**
     * Both hold milliseconds as doubles. finalTime is the track duration and startTime the last
     * known position. Both are set on play, and UpdateSongTime refreshes startTime every 100 ms
     * while playing. The forward and back buttons step from these cached values, not from a fresh
     * player query.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Seek step for the forward and back buttons, 5000 ms, which matches the five-second toasts
     * they show.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    boolean isPlaying = false;
    /**
     * These are volatile because the download task's background thread reads them in its copy loop
     * while the stop button on the UI thread sets them false. Once either is false, the loop stops
     * reading and onPostExecute returns early. This class never sets them back to true; the stop
     * button restarts the activity, and the new instance starts with both true.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    boolean dialog_button = true;
    /**
     * play_button_1 turns true after the first successful start of playback. The phone listener,
     * onPause and onResume act on the player only when it is true.
     */
    boolean play_button_1 = false, power_button = true;
    /**
     * Every control that leaves this screen sets change_page_button true, and onResume clears it;
     * onPause uses it to decide whether to stop playback and finish. play_file stays true until
     * the first play press builds a fresh MediaPlayer.
     */
    boolean power_button_1 = false, change_page_button = false, play_file = true;
    /**
     * Set just before the server choice dialog is shown; the progress dialog is only built while
     * it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider shows: true gives five remote images, false gives one local
     * drawable.
     */
    boolean slider_change = false;
    Animation scale;
    /**
     * Created when the activity is constructed on the main thread, so runnables posted here run on
     * the UI thread, where the views and the player are touched.
     */
    Handler seekHandler = new Handler();
    /**
     * These paths are computed when the activity object is constructed. length is captured once at
     * that point, and File.length gives 0 for a missing file. A download finished later in this
     * instance does not change length; getInit compares the value on the next creation.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson138.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", filename);
    long length = mp3File.length();

    String filename1 = "lesson138.rar";
    File rarFile = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", filename1);
    int quantity = 0;

    /**
     * Seek bar refresh tick: seekUpdation reposts this every second while the player is playing,
     * so the loop ends on its own after pause or stop.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_138);

        // Storage access is needed for the lesson folder on external storage. createDirectory runs
        // when both permissions are already granted, or from onRequestPermissionsResult once the
        // user grants both under EXTERNAL_STORAGE_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            createDirectory();
        } else {
            // You can directly ask for the permission.
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE }, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When storage write access is missing, the storage permissions are requested again
            // under code 2909.
            boolean canWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!canWrite) {
                requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE }, 2909);

            }
        }

        // Each opening marks lesson 138 as read under key_138 and overwrites class_num with 138 in
        // the Read_lessons preferences.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_138", 1);
        int class_num1 = 138;
        editor.putInt("class_num", class_num1);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourite flag flips between 0 and 1 on each tap, and the icon follows it. A
                // missing key reads as 0, so the first tap marks the lesson as a favourite.
                if (pref.getInt("fav_138", 0) == 0) {
                    SharedPreferences.Editor editor3 = pref.edit();
                    editor3.putInt("fav_138", 1);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor3 = pref.edit();
                    editor3.putInt("fav_138", 0);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // Initial icon: any stored value above 0 shows the favourite drawable.
        if (pref.getInt("fav_138", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses the lesson when a call rings or is answered. The early return skips both the
        // pause and the super call when play was never pressed or nothing is playing. Nothing here
        // resumes playback when the state goes back to idle.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // The play_button_1 check comes first, so the player is read only after a
                        // play press has started it, which means mediaPlayer is non-null at that
                        // point.
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered for call state here and unregistered in onDestroy with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        // A timed acquire keeps the screen from sleeping, at dim level, for at most 20 minutes
        // even if nothing releases the lock. onPause releases it and onResume takes it again when
        // it is not held.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);


        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before leaving the app so that onPause, if play was pressed, stops playback
                // and finishes this screen.
                change_page_button = true;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });


        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://lecturer.example/"));
                startActivity(intent);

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
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check looks where the download below is saved: the public Downloads
                // directory, under the archive's own name.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.138" + ".rar").exists()) {
                    Toast.makeText(Subject_138.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {
                        // The system service carries the transfer and posts a notification, which
                        // stays visible after completion, so the archive download survives this
                        // activity being finished.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri Download_Uri = Uri.parse("http://files.huma.example/zips/lesson138.rar");
                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.138" + ".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_138.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local slide.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag before the branch, then the branch sets the new
        // flag and rebuilds. Each DataSlider call removes all slides first, so only the last
        // call's content remains.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {

                    Toast.makeText(Subject_138.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_138.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }


            }
        });


        // The seek happens only when the cached position plus 5000 ms does not pass the duration.
        // For example, at 60000 of 62000 ms, 65000 is greater than 62000 and gives the error
        // toast. Before any play press, both values are 0, so 5000 <= 0 fails and the player is
        // never touched.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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


        // The comparison is strictly greater than zero. At 7000 ms the player seeks to 2000; at
        // exactly 5000 ms, 0 > 0 fails and the error toast shows. Before any play press, startTime
        // is 0, so this also shows the error.
        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                int temp = (int) startTime;
                if (((temp - backwardTime) > 0)) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // The flags make the next lesson the only activity in a new task, and this one finishes.
        // change_page_button is set after finish but before onPause runs, since onPause comes
        // later on the UI thread, so onPause still sees it true.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_138.this, Subject_139.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // The same field is reused for each navigation button; each listener has its own target
        // activity, so rebinding the field does not change earlier listeners.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_138.this, Subject_137.class);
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
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_138.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_138.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which registers on the downloadMp3 button it
        // binds. getInit binds the time labels and seek bar and may create the player.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface myTypeface3 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        final TextView textView = findViewById(R.id.txt1);
        textView.setTypeface(myTypeface3);
        // txtJustify is reused: first the txt2 block with one typeface, then the txt3 block with
        // another. The field ends up pointing at txt3.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_138_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeface);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_138_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeface3);
        txtJustify.setLineSpacing(15);

        TextView textView4 = findViewById(R.id.start);
        textView4.setTypeface(myTypeface);

        TextView textView5 = findViewById(R.id.end);
        textView5.setTypeface(myTypeface);
        Typeface myTypeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView textView2 = findViewById(R.id.txtt1);
        textView2.setTypeface(myTypeface2);
    }

    /**
     * Starts a blink on the title text and one rotate Animation object on all four navigation
     * buttons. Each clearAnimation before startAnimation drops any animation still running on that
     * view.
     */
    private void RunAnimation() {
        Animation anim;
        anim = AnimationUtils.loadAnimation(this, R.anim.blink);
        anim.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(anim);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton ib = findViewById(R.id.next_button);
        ib.clearAnimation();
        ib.startAnimation(rotate);
        ib = findViewById(R.id.inter_button);
        ib.clearAnimation();
        ib.startAnimation(rotate);
        ib = findViewById(R.id.home_button);
        ib.clearAnimation();
        ib.startAnimation(rotate);
        ib = findViewById(R.id.back_button);
        ib.clearAnimation();
        ib.startAnimation(rotate);
    }

    /**
     * Binds the time labels and the tinted seek bar, and sets up the player only for a complete
     * file. A file whose captured length differs from 19703457 bytes is deleted and the download
     * prompt is shown. A missing file only shows the prompt.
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
        if (mp3File.exists()) {
            // only a complete download is played; anything else is removed
            if (length == 19703457)

            {


                // The seek bar's maximum becomes the duration in milliseconds, so its progress
                // uses the same unit as getCurrentPosition and seekTo.
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                        "/همای مهندسی ایران" + "/حقوق مهندسی/lesson138" + ".mp3"));
                seek_bar.setMax(mediaPlayer.getDuration());
            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                mp3File.delete();

            }

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * While the file exists and the player is playing, this sets the bar to the current position
     * and schedules run again in one second. It also installs a fresh change listener on each
     * tick. When not playing, it shows the current position, or 0 when there is no player at all.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser separates a drag from the setProgress calls made by this class;
                    // without the check, every programmatic update would seek the player again. A
                    // drag seeks only while playing.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
                        }
                    }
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
     * One handler serves the MP3 download, play and pause buttons, chosen by view id.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog needs an active network and both flags; otherwise a
                    // no-connection toast is shown.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        on_pouse = true;

                        dialog_button = true;
                        // Each dialog button starts a DownloadFileFromURL from a different server
                        // and then shows a horizontal progress dialog of 0 to 100, matching the
                        // percentages the task publishes.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // execute is called before pDialog is built. This works
                                        // because onProgressUpdate is delivered later on the UI
                                        // thread, after this click callback has returned and
                                        // pDialog exists.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class138.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_138.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("19.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);

                                            // The stop button finishes this screen and clears the
                                            // flags, so the copy loop stops before its next read
                                            // and onPostExecute skips its work. It then deletes
                                            // the partial file and relaunches this activity with
                                            // the same intent.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new android.content.DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    Subject_138.this.startActivity(Subject_138.this.getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so only the stop button or
                                            // onPostExecute closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new DownloadFileFromURL().execute("http://audio.huma.example/class138.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_138.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("19.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new android.content.DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {

                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    Subject_138.this.startActivity(Subject_138.this.getIntent());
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
                    dialog_button = true;
                }
                break;

            case R.id.play_button:
                try {
                    // Audio focus is requested on every press. Playback starts only when focus is
                    // granted and the file exists; otherwise the download prompt is shown.
                    boolean test = requestAudioFocusForMyApp(this);
                    if (mp3File.exists()) {
                        if (test) {
                            // play_file is true only until the first play: any player made by
                            // getInit is released and a fresh one is created. Later presses reuse
                            // the existing player, so start resumes from the paused position.
                            if (play_file)

                            {
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                                        "/همای مهندسی ایران" + "/حقوق مهندسی/lesson138" + ".mp3"));
                                seek_bar.setMax(mediaPlayer.getDuration());
                                play_file = false;
                            }

                            // Starting playback before seekUpdation matters: seekUpdation
                            // schedules its one-second loop only while the player reports it is
                            // playing.
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;
                            play_button.setEnabled(true);

                            if (mp3File.exists()) {
                                if (play_button.isEnabled()) {
                                    finalTime = mediaPlayer.getDuration();
                                    startTime = mediaPlayer.getCurrentPosition();

                                    // The labels show minutes and leftover seconds padded to two
                                    // digits, so 65000 ms shows as 1:05. The end label is set once
                                    // here. UpdateSongTime later rewrites the start label with the
                                    // arrows on the other side.
                                    tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                    // The start label briefly shows the arrows after the time;
                                    // UpdateSongTime, posted 100 ms later, rewrites it with the
                                    // arrows before the time.
                                    tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                                    seek_bar.setProgress((int) startTime);
                                    seekHandler.postDelayed(UpdateSongTime, 100);
                                    pause_button.setEnabled(true);
                                }
                            }
                            // This break, inside the try, leaves the whole switch.
                            break;


                        } else {
                            Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pausing removes the one-second tick, and seekUpdation then only shows the paused
                // position. UpdateSongTime stops on its own because it reposts only while playing.
                // The pause button is disabled, which is what keeps onResume from restarting a
                // paused lesson.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;

                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    // The download prompt is also shown when the file exists but nothing is
                    // playing.
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;

        }
    }

    /**
     * True when the device has an active, connected network; this does not check that any server
     * is reachable.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Downloads the lesson MP3 off the UI thread. Because it is an inner class, it reads this
     * activity's flags, pDialog and mp3File directly. A non-null result means the whole body
     * arrived.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Only the superclass call is made here, and only while both flags are true; the
            // progress dialog is built by the click handler instead.
            if (dialog_1) {
                if (calling_button) {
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

                // Both flags are read before the transfer starts, and the copy loop checks them
                // again for each chunk.
                if (dialog_1) {
                    if (calling_button) {
                        // The first connection is used only for the Content-Length header;
                        // url.openStream then opens a second connection for the body.
                        URL url = new URL(f_url[0]);
                        URLConnection conexion = url.openConnection();
                        conexion.connect();

                        int lenghtOfFile = conexion.getContentLength();

                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Writes straight to the same lesson138.mp3 path that getInit and play
                        // read, so a partial file sits there until onPostExecute removes it.
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() +
                                "/همای مهندسی ایران" + "/حقوق مهندسی/lesson138" + ".mp3");

                        byte data[] = new byte[1024];

                        long total = 0;

                        // The flags are checked before each read, so after the stop button no
                        // further chunk is read or written.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            // This is the percent of the body received, based on the server's
                            // Content-Length. For example, 512000 of 1024000 bytes gives 50.
                            // getContentLength returns -1 when no length is sent; then no percent
                            // is published.
                            if (lenghtOfFile > 0) {
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            }
                            output.write(data, 0, count);

                        }

                        // The finally block below closes the streams again on the paths where an
                        // exception skips these calls.
                        output.flush();
                        output.close();

                        input.close();
                        // the whole file arrived: all reported bytes, or the stream's end without a length
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            // Returning the URL marks success for onPostExecute.
                            return f_url[0];
                        }
                    }
                }
            } catch (Exception e) {
                // Every failure ends here, including a bad URL or a lost connection. The task
                // still reaches onPostExecute, which deletes the incomplete file.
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

            // null reaches onPostExecute when an exception was caught, when the flags were false
            // at the start or stopped the loop early, or when the byte count differed from
            // Content-Length.
            return null;
        }

        /**
         * Runs on the UI thread with the percent string from publishProgress and moves the
         * dialog's bar to that value.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1) {
                if (calling_button) {
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }


        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only the whole file counts as complete and is kept; otherwise it is deleted.
            if (file_url != null) {
                // The completed file is kept. Play checks only that the file exists, so it can be
                // played in this instance. The byte-size check in getInit applies when the
                // activity is next created.
                pDialog.dismiss();
                Toast.makeText(Subject_138.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_138.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Seeks when the user drags and the file exists, like the listener installed in seekUpdation
     * but without its isPlaying check.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mp3File.exists()) {
            if (fromUser) {

                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }

        }
    }

    /**
     * Tears down in order: the wake lock, the call listener, both handler loops, the player and
     * audio focus. The handler callbacks are removed before the release so no queued tick reads a
     * released player.
     */
    @Override
    public void onDestroy() {
        // the timed acquire may already have released the lock
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);

        super.onDestroy();
    }

    /**
     * Clears the navigation flag so a plain return to this screen is not treated as leaving, and
     * takes the wake lock again for up to 20 minutes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 is set by the first play press and is not cleared in this class. Once play
        // was pressed, returning to the activity restarts playback, unless the pause button (now
        // disabled) paused it, and restarts the 100 ms time updates.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                {

                    // Running UpdateSongTime once directly restarts its 100 ms self-posting loop,
                    // since that loop ended while playback was stopped.
                    UpdateSongTime.run();

                }
            }
        }
    }

    /**
     * Each pause resets the bar to 0, and the next tick restores the position. If play was pressed
     * and a control that leaves this screen was used, playback stops and the activity finishes. A
     * pause for any other reason leaves playback running.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (power_button_1 == false) {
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
     * Stops the slider and, when the lesson is playing, the player. Each branch then opens
     * SeasonFour with the same flags and an EXIT extra; the branches differ only in stopping the
     * player.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent intent1 = new Intent(getApplicationContext(), SeasonFour.class);
                // super.onBackPressed is not called, so this activity is not finished here.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("EXIT", true);
                startActivity(intent1);

            } else {
                Intent intent1 = new Intent(getApplicationContext(), SeasonFour.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("EXIT", true);
                startActivity(intent1);

            }
        } else {
            Intent intent1 = new Intent(getApplicationContext(), SeasonFour.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.putExtra("EXIT", true);
            startActivity(intent1);

        }

    }

    /**
     * Every 100 ms while playing, this writes the position as minutes and zero-padded seconds
     * after the arrows and moves the seek bar. For example, 125000 ms shows as 2:05. It reposts
     * itself only while the player is playing, so pause or stop ends the loop.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the checks, so this runnable must only be posted after
            // play has created the player, which is where it is first scheduled.
            startTime = mediaPlayer.getCurrentPosition();

            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying())

                {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }

        }
    };




    /**
     * Builds a send intent of type message/rfc822 with a subject and a body listing the lesson's
     * links, and opens a chooser. The activity finishes right after the chooser starts, whether or
     * not the user sends anything.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");






        String[] TO = {" "};


        Intent emailIntent = new Intent(Intent.ACTION_SEND);


        emailIntent.setData(Uri.parse("mailto:"));


        emailIntent.setType("message/rfc822");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);


        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما" + "");


        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 138 " + '\n' + " *بخش سوم از شرح وظایف و مسئولیتهای مهندسین ناظر مربوط به رشته نظارت گاز)" + "  " + '\n' + " وب سایت آقای مهندس نمونه http://lecturer.example و " + '\n' + " لینک دانلود فایل جلسه 138  http://s9.picofile.com/d/8348800526/2afe303c-ae75-4765-a607-006fb077f606/lesson138.rar و " + '\n' + " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و " + '\n' + " لینک نرم افزار https://b2n.ir/huma ");


        try {


            startActivity(Intent.createChooser(emailIntent, "Send mail..."));


            // The share button already set change_page_button, so the resulting onPause stops any
            // playback before this screen closes.
            finish();


            Log.i("Finished sending email...", "");


        } catch (android.content.ActivityNotFoundException ex) {


            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Opens the SMS app with an empty address and a prepared body, then finishes this activity.
     * The sms_button handler has already set change_page_button, so onPause stops any playback.
     */
    protected void sendSMS() {


        Log.i("Send SMS", "");


        Intent smsIntent = new Intent(Intent.ACTION_VIEW);


        smsIntent.setType("vnd.android-dir/mms-sms");


        smsIntent.setData(Uri.parse("smsto:"));


        smsIntent.putExtra("address", "");


        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه138) " + '\n' + " فایل صوتی https://b2n.ir/audio138 و " + '\n' + " لینک اپ https://b2n.ir/huma و " + '\n' + " وب سایت https://www.lecturer.example/");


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


        // Returning true makes the inflated menu visible.
        return true;


    }

    /**
     * Every item except the rating item sets change_page_button before leaving, so onPause stops
     * playback and finishes when play was pressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit:
                change_page_button = true;
                // Exit only brings up the home screen; this activity is not finished here, and
                // onPause decides what happens to playback.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_138.this, About_us.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_138.this, Contact.class));
                return true;

            case R.id.idea_1:

                // Tries the market URI first and falls back to the web store page when no app
                // handles it.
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

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_138.this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_138.this, Porsesh.class));
                return true;

            case R.id.itemSearch:
                change_page_button = true;

                startActivity(new Intent(Subject_138.this, Search.class));

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with no change listener, so losing focus to
     * another app is not reported to this class. Only a granted request lets the play button start
     * playback.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null,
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
     * Releases the focus requested by {@link #requestAudioFocusForMyApp(Context)}.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch each call. slider_change true gives five remote images that
     * change every 4000 ms; false gives one local drawable with a 40000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            textSliderView.image("http://s9.picofile.com/file/8344501150/w782.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8344501184/w783.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8344501200/w784.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344501226/w785.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344501234/w786.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000L);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000L);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant of both storage permissions prepares the lesson folder.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // Code 2909 is only logged, and only the first result is examined.
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {
                    Log.e("Permission", "Denied");
                }
                return;
        }
    }

    /**
     * mkdirs creates the parent folder and the lesson folder together; nothing happens when the
     * folder already exists.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
