/*
 * Shows one lesson screen: it plays a lesson recording stored at a fixed path on external storage,
 * downloads that recording when it is missing, and offers sharing, navigation and a switchable
 * image slider. onCreate records the lesson as read in shared preferences, asks for storage
 * permissions, takes a timed wake lock, registers a call-state listener and wires every button
 * before getInit tries to build the MediaPlayer from the stored file. The download runs in the
 * inner AsyncTask, which streams the file to the same path and reports percent progress to a
 * ProgressDialog on the main thread. Playback progress is pushed to the labels and seek bar by
 * Runnables that repost themselves on one Handler until playback stops. Boolean fields shared by
 * the listeners, the lifecycle methods and the download thread decide when a download is
 * abandoned, when a call pauses audio, and when leaving the screen stops playback and finishes it.
 */
package ir.quareto.engineering.huma;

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

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Handles the play, pause and audio-download buttons itself through onClick; all other views get
 * their own anonymous listeners inside onCreate.
 */
public class Subject_80 extends AppCompatActivity implements View.OnClickListener {

    public static final  int progress_bar_type = 0;
    ImageButton backb, forw;
    Button  downloadVideo,downloadPdf, zip_button  ,save_button;
    protected PowerManager.WakeLock mWakeLock;
    private TextView tx1;
    private TextView tx2;
    int quantity = 0;
    /**
     * Playback positions in milliseconds. startTime follows the player through UpdateSongTime and
     * the skip buttons; finalTime stays 0 until the first play sets it to the track duration, so
     * the forward button rejects every press before then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    public static int oneTimeOnly = 0;
    TextView txtTwo;
    ImageButton share_button,sms_button,play_button, pause_button, back_button, GoToNewActivity, downloadMp3,instagram,razavi;
    SliderLayout sliderLayout;
    private ProgressDialog pDialog;
    /**
     * Skip distances in milliseconds used by the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    boolean isPlaying = false;
    JustifiedTextView txtJustify;
    /**
     * dialog_1 and calling_button are read on the download worker thread, hence volatile; the
     * progress dialog's stop button clears both so the copy loop returns early and onPostExecute
     * does nothing. dialog_button must also be true before a new download dialog opens.
     */
    volatile boolean dialog_1 = true;boolean dialog_button = true; volatile boolean calling_button = true;
    /**
     * play_button_1 is true while the user has started playback and not paused it; the call
     * listener, onResume and onPause all test it. change_page_button is set just before this
     * screen opens another one, so onPause can tell leaving from a plain pause. power_button_1 is
     * read and then reset to false by every onPause.
     */
    boolean play_button_1 = false; boolean power_button = true; boolean change_page_button = false; boolean power_button_1 = false;
    Animation  scale;
    /**
     * play_file allows a player to be created in onClick only once; on_pouse gates the progress
     * dialog after a server is chosen; slider_change picks which image set DataSlider builds.
     */
    boolean play_file = true; boolean on_pouse=false; boolean slider_change = false;
    Button screen_off;
    DownloadManager downloadManager;

    /**
     * Created while the activity is constructed on the main thread, so both refresh Runnables run
     * on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener phoneStateListener;
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson80.mp3";
    /**
     * The recording is always read from and written to this one path under the external storage
     * root.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The size is read once, when the activity is constructed, so a download finished during this
     * instance does not change the value getInit compares against.
     */
    long length = mp3File.length();
    String filename1 = "lesson80.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    HashMap<String, String> Hash_file_maps;

    /**
     * Forms a one-second loop with seekUpdation: that method posts this Runnable, and this
     * Runnable calls it again; the loop stops once the player is no longer playing.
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
     * Request code whose grant result triggers createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    private static final int PERMISSION_REQUEST_CODE = 2909; // Just a flag for the result of requesting a permission.

    /**
     * Refreshes the elapsed-time label and the seek bar every 100 ms; once the player stops
     * playing it does not repost itself, which ends the chain until play or onResume starts it
     * again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                // Minutes and leftover seconds are shown with the seconds zero-padded. For example,
                // 125,000 ms becomes "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                // The bar's maximum is the duration in milliseconds, so the position can be used
                // as progress directly.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.subject_80);

        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

            // Permission is already available
            createDirectory();

        } else {
            // Permission is missing and must be requested.
            ActivityCompat.requestPermissions(this,
                    new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Results for this request arrive with PERMISSION_REQUEST_CODE and are only logged.
        // createDirectory runs when both permissions were already granted at start, or after a
        // grant of the EXTERNAL_STORAGE_REQUEST_CODE request.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        }


        // Every opening marks lesson 80 as read and records it as the last lesson opened.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // apply writes in the background, so opening the screen does not wait on disk.
        SharedPreferences.Editor read = pref.edit();
        read.putInt("key_80", 1);
        read.putInt("class_num", 80);
        read.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the favourite flag: 0 or missing becomes 1 and the filled icon; anything
                // else becomes 0 and the outline icon.
                if (pref.getInt("fav_80", 0) == 0) {

                    SharedPreferences.Editor read = pref.edit();
                    read.putInt("fav_80", 1);
                    read.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {

                    SharedPreferences.Editor read = pref.edit();
                    read.putInt("fav_80", 0);
                    read.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }

            }
        });

        // Shows the stored favourite state on entry, before any tap.
        if (pref.getInt("fav_80", 0) > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }

        // For Phone Call
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // A ringing or active call pauses only playback the user started, leaving
                // play_button_1 set so onResume can restart it.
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

                // Every other state, such as a call ending, reaches only the default handling.
                super.onCallStateChanged(state, incomingNumber);

            }

        };

        //register PhoneStateListener
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Some devices have no telephony service; the listener is then never registered.
        if (mgr != null) {

            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        }

        // Keep the screen on
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A dim wake lock keeps the screen on while the lesson is open. The 20-minute timeout ends
        // it even if onDestroy is never reached, which is why onDestroy checks isHeld first.
        // onPause releases it and onResume takes it again.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar becomes the action bar here, so the options menu below shows in it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that the user is leaving, so onPause stops any playback and finishes this
                // screen.
                change_page_button = true;
                final String instagramId="https://www.instagram.com/example.account/";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagramId));
                startActivity(intent);

            }
        });


        razavi =(ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final String ef_id="http://site.example/";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ef_id));
                startActivity(intent);


            }
        });


        // Sharing by mail or text also counts as leaving the screen for onPause.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        // The lesson archive is handed to the system DownloadManager, which does the transfer and
        // shows a notification when done; this screen does not track it after enqueue.
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This looks for the archive where the request below saves it: the public
                // Downloads folder under the lesson's archive name.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.80.rar").exists()) {

                    Toast.makeText(Subject_80.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                    return;
                }

                boolean isInternet = isConnectingToInternet();
                if (isInternet) {

                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse("http://files.example/zips/lesson80.rar");//file url

                    DownloadManager.Request request = new DownloadManager.Request(uri);

                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.80.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    // enqueue returns at once; a second tap before the file lands queues another
                    // download, because the existence check only sees finished files.
                    downloadManager.enqueue(request);

                } else {

                    Toast.makeText(Subject_80.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }

            }
        });


        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);

        play_button = findViewById(R.id.play_button);
        // Play and pause route to this activity's onClick, which tells them apart by view id.
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        sliderLayout = findViewById(R.id.slider);

        // slider_change starts false, so the screen opens with the single local slide.
        DataSlider();


        SwitchCompat aSwitch = findViewById(R.id.mySwitch);
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each DataSlider call removes all slides first, so after the switch only the set
                // matching the new state remains.
                DataSlider();

                if (isChecked) {

                    Toast.makeText(Subject_80.this, " " + "نمایش اسلایدر" + " ", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();


                } else {

                    Toast.makeText(Subject_80.this, " " + "عدم نمایش اسلایدر" + "", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }



            }
        });

        // Skips ahead 5 s only while the target stays within the track, for example from 60,000 ms
        // to 65,000 ms when finalTime is 300,000 ms; pressing at 297,000 ms is rejected.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 " + "ثانیه" + " ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " " + "خطا" + " ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The target must stay strictly above zero, so at 5,000 ms the press is rejected rather
        // than seeking to 0.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 " + "ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " " + "خطا" + " ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The flags clear the task, so the next lesson becomes the only screen in the new
                // task; finish then ends this one.
                Intent NewActivity = new Intent(Subject_80.this, Subject_81.class);
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });


        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Opens the previous lesson with the same task-clearing flags as the next button.
                Intent NewActivity = new Intent(Subject_80.this, Subject_79.class);
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;


            }
        });



        // The same id field is reused for each navigation button; only the listener matters once
        // it is set.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                change_page_button = true;
                Intent NewActivity = new Intent(Subject_80.this, MainActivity.class);
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });


        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                change_page_button = true;
                Intent NewActivity = new Intent(Subject_80.this, ThirdMainActivity.class);
                NewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(NewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });

        //For MP3 :
        initViews();
        setListeners();

        //For Animation :
        RunAnimation();

        //For MP3
        getInit();

        // Fonts are loaded from the app's assets and applied to individual text views.
        Typeface ture = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(ture);

        txtJustify = findViewById(R.id.txt2);
        // JustifiedTextView takes its text, size, typeface and spacing through its own setters.
        txtJustify.setText(getString(R.string.class_80_1));      // Justified text
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(ture);
        txtJustify.setLineSpacing(15);

        Typeface ture1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView txt3 = findViewById(R.id.txtF1);
        txt3.setTypeface(ture1);

        TextView txt4 = findViewById(R.id.start);
        txt4.setTypeface(ture1);

        TextView txt5 = findViewById(R.id.end);
        txt5.setTypeface(ture1);


        Typeface ture2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt6 = findViewById(R.id.txtt1);
        txt6.setTypeface(ture2);


    }

    /**
     * Starts the blink animation on one label and one shared rotate animation on four navigation
     * buttons; clearAnimation first drops any animation still attached.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // One Animation instance drives all four buttons, so they turn in step.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);

        b.reset();
        ImageButton go_next_activity = findViewById(R.id.next_button);
        go_next_activity.clearAnimation();
        go_next_activity.startAnimation(b);

        ImageButton spin = findViewById(R.id.inter_button);
        spin.clearAnimation();
        spin.startAnimation(b);

        ImageButton spin_H = findViewById(R.id.home_button);
        spin_H.clearAnimation();
        spin_H.startAnimation(b);

        ImageButton spin_B_1 = findViewById(R.id.back_button);
        spin_B_1.clearAnimation();
        spin_B_1.startAnimation(b);


    }


    /**
     * Binds the position labels and seek bar, tints the bar, and builds the MediaPlayer only when
     * the stored file exists with the exact expected size; otherwise the file is deleted so the
     * download button offers a fresh copy.
     */
    public void getInit () {

        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // length is the byte size read when the activity was constructed, not a fresh reading.
        if (mp3File.exists() &&  length == 14366097) {

            String path = Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson80.mp3";
            Uri uri = Uri.parse(path);
            mediaPlayer = MediaPlayer.create(this, uri);

            // With the maximum in milliseconds, progress values and seekTo positions share one
            // unit.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            // Missing or incomplete file
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();

            mp3File.delete();

        }


    }


    /**
     * Pushes the current position to the bar and schedules the next one-second update through run;
     * while nothing is playing it only resets the bar to 0 and schedules nothing.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());


            seekHandler.postDelayed(run, 1000);
            // Installed again on every refresh; each call replaces the previous listener.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Drags change the position only while playing; a drag during pause moves the
                    // bar but not the player.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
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

        }else {

            seek_bar.setProgress(0);

        }


    }


    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    /**
     * Play starts or resumes the shared player, pause holds its position, and downloadMp3 either
     * reports the file as present or offers a choice of download servers.
     */
    @Override
    public void onClick(View view) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {

            case R.id.play_button:

                try {

                    // Focus is requested before playback; if it is refused the missing-file
                    // message is shown and nothing plays.
                    boolean audioFocus = requestAudioFocusForMyApp(this);

                    if (mp3File.exists() && audioFocus) {

                        // play_file is true only until the first player is created. Later presses,
                        // including resume after pause, reuse that same player so the position is
                        // kept, as does the first press when getInit already created it.
                        if (play_file == true && mediaPlayer == null) {


                            String path = Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson80.mp3";
                            Uri uri = Uri.parse(path);
                            mediaPlayer = MediaPlayer.create(this, uri);

                            seek_bar.setMax(mediaPlayer.getDuration());


                            play_file = false;


                        }


                        // start resumes from the paused position when the player already exists.
                        mediaPlayer.start();
                        seekUpdation();

                        // Lets the call listener pause this playback and lets onResume restart it.
                        play_button_1 = true;

                        play_button.setEnabled(true); // You could disable play_button

                        if (mp3File.exists() && play_button.isEnabled()) {
                            // Reads duration and position after start, so both labels and the skip
                            // bounds match the live player.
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
                            // Starts the 100 ms label refresh chain alongside the one-second seek
                            // bar chain started by seekUpdation.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true); // You should enable pause_button

                        }

                        return;

                    }

                    // File missing or no audio focus
                    Toast.makeText(Subject_80.this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    return;

                } catch (
                        ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                // On failure, falls through to the pause handling

            case R.id.pause_button:

                // Pausing
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    // The player keeps its position, so the next play press resumes from here.
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_button_1 = false;

                    // Keeps onClick from building a second player on the next play press.
                    play_file = false;

                    pause_button.setEnabled(false); // So that user can hit play_button to resume
                    play_button.setEnabled(true); // You could disable play_button.

                } else {
                    Toast.makeText(Subject_80.this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;

            // The play button's file check and this one look at the same path, so a successful
            // download enables playback.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true); // You could disable downloadMp3

                if (mp3File.exists()) {
                    //If Not Empty :
                    Toast.makeText(Subject_80.this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;


                } else {

                    boolean isInternet = isConnectingToInternet();
                    // A download dialog opens only with a network and both flags still true; after
                    // the stop button clears them, this screen ignores the button until it is
                    // recreated.
                    if (isInternet && dialog_button == true && calling_button == true) {


                        // Removes any leftover file before a new transfer writes to the same path.
                        mp3File.delete();

                        on_pouse = true;
                        dialog_button = true;

                        // Both server buttons start the same AsyncTask with a different source and
                        // then show the same progress dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // The task is started before pDialog is created; this is
                                        // still in time because onProgressUpdate runs on the main
                                        // thread only after this click handler returns.
                                        new DownloadFileFromURL().execute("https://audio.example/class80.mp3");

                                        if (on_pouse == true) {

                                            pDialog = new ProgressDialog(Subject_80.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed text is shown instead of byte counts beside
                                            // the percentage.
                                            pDialog.setProgressNumberFormat("14مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // The maximum is 100 because the task publishes whole
                                            // percentages.
                                            pDialog.setMax(100);
                                            // Stopping clears the shared flags so the worker loop
                                            // returns and onPostExecute skips its handling,
                                            // deletes the partial file, and restarts this screen
                                            // from its own intent.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so the stop button or the task's own
                                            // dismiss are the only ways to close it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();

                                        }

                                    }
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                new DownloadFileFromURL().execute("http://mirror.example/class80.mp3");

                                if (on_pouse == true) {

                                    pDialog = new ProgressDialog(Subject_80.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("14مگابایت");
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

                        AlertDialog alert = builder.create();
                        alert.show();


                    } else {

                        // For No Including Internet .
                        Toast.makeText(Subject_80.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }

                    // Runs after either branch, so the next tap can open a dialog again.
                    dialog_button = true;

                }

                break;


        }


    }


    /**
     * No active network gives null and so false; otherwise the result is whether that network is
     * connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }




    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mp3File.exists()) {

            if (fromUser) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);

            }

        }
    }

    /**
     * Tears down in reverse of setup: wake lock, call listener, pending refresh callbacks, the
     * player, then audio focus.
     */
    @Override
    public void onDestroy() {

        // The timed wake lock may already have been released on timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback, so neither refresh Runnable runs against a
        // released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);

        super.onDestroy();

    }

    /**
     * Coming back clears the leaving flag and takes the wake lock again, since onPause released
     * it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 is cleared by the pause button, so a track the user paused is not started
        // again when the screen resumes; one paused by a call is.
        if (play_button_1 == true) {

            if (!mediaPlayer.isPlaying()) {

                mediaPlayer.start();
                // Runs the refresh once directly, which restarts its 100 ms chain.
                UpdateSongTime.run();

            }

        }

    }

    /**
     * Releases the wake lock; when the user has playback running and is leaving through one of the
     * navigation actions, the player is stopped and the screen finished.
     */
    @Override
    protected void onPause() {

        // The bar is reset on every pause; the refresh chains set it again once playback
        // continues.
        seek_bar.setProgress(0);

        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (power_button_1 == false) {

            if (play_button_1 == true && change_page_button == true) {

                mediaPlayer.stop();

                finish();

            }

        }

        // Reset on each pause, so it can only affect the pause that follows it being set.
        power_button_1 = false;


    }

    /**
     * Both branches open the same screen with the same flags and extra; the first also stops audio
     * that is playing.
     */
    @Override
    public void onBackPressed() {

        // Stops the slider before leaving so it does not keep cycling.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);

            startActivity(intent);

        } else {

            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);

            startActivity(intent);

        }


    }

    /**
     * Opens a mail chooser with a prefilled subject and body, then finishes this screen; when no
     * app can handle the chooser a toast is shown instead.
     */
    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        // A single blank address, so the user enters the recipient in the mail app.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 80 \n*ادامه شرح اجاره نامه با بازخوانی یک پرونده در باب آسیب وارده به مستاجر از سوی موجر)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://site.example و \n" +
                " لینک دانلود فایل جلسه 80  http://s9.picofile.com/d/8348717468/5ba106c2-bef8-4416-9ab1-785f929aaecc/lesson80.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://short.example/app ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            // finish runs only when startActivity did not throw.
            finish();

            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Opens the messaging app with a prefilled body and empty address, then finishes this screen;
     * it shows a toast if no app accepts the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه80) \n" +
                " فایل صوتی https://short.example/audio80 و \n" +
                " لینک اپ https://short.example/app و \n" +
                " وب سایت https://www.site.example/");

        try {
            startActivity(smsIntent);

            finish();

            Log.i("Finished sending SMS...", "");

        } catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {

            case R.id.about_us:
                change_page_button = true;
                Intent about = new Intent(this, About_us.class);
                startActivity(about);
                return true;

            case R.id.idea_1:
                // Opens the app's store page through the market scheme and falls back to the web
                // store page when no app handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The store opens as a separate document task and stays out of this task's
                // history.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent contact = new Intent(this, Contact.class);
                startActivity(contact);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent question = new Intent(this, Porsesh.class);
                startActivity(question);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                Intent search = new Intent(this, Search.class);
                startActivity(search);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent courses = new Intent(this, Courses_main_page.class);
                startActivity(courses);
                return true;

            case R.id.exit:

                change_page_button = true;

                //End
                Intent close_main = new Intent(Intent.ACTION_MAIN);
                // Sends the user to the home screen; this activity is not finished here.
                close_main.addCategory(Intent.CATEGORY_HOME);
                close_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(close_main);

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its interceptors apply to every view this screen
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Downloads one URL to the lesson file off the main thread; progress is published as a
     * percentage string and the result is the URL on success or null on any failure or stop.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {

            // Both flags are still true on a normal start; the base call has no effect either way.
            if (dialog_1 == true && calling_button == true) {
                super.onPreExecute();
            }

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {

            // count holds the bytes read per chunk, or -1 at end of stream.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before the copy loop starts and for every chunk. Clearing
                // them later through the stop button hides further progress and ends a loop that
                // is already running.
                if (dialog_1 == true && calling_button == true) {

                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    // This connection is used only to learn the content length; the bytes come
                    // from a second stream opened by openStream.
                    connection.connect();

                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lengthOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson80.mp3");

                    // Reads 1 KB at a time into a buffered stream with an 8 KB buffer.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // Returning here skips the completeness check, so a stopped download always
                    // yields null.
                    while ((count = input.read(data)) != -1) {
                        if (dialog_1 == false || calling_button == false) {
                            return null;
                        }
                        total += count;

                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
                            // total is a long, so total times 100 cannot overflow; for example
                            // 512,000 of 2,048,000 bytes publishes "25".
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }

                        // Writing data to file
                        output.write(data, 0, count);
                    }


                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // Closing here and again in finally is harmless for these streams, which
                    // ignore a repeat close.
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        // A short read whose total is below the reported length falls through to
                        // the null result.
                        return f_url[0];
                    }

                }

            } catch (Exception e) {

                // Any failure during the copy is logged. onPostExecute then gets null, deletes the
                // partial file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
                try {
                    if (input != null) input.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
            }

            // Reached on any failure, on a stop, or when the flags were already cleared before the
            // transfer began.
            return null;

        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {

            // setting progress percentage
            if (dialog_1 == true && calling_button == true) {
                // Progress is dropped once the user has stopped the download.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }

        }


        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (dialog_1 == false || calling_button == false) {
                // Also skips dismiss, since the stop button already cancelled the dialog.
                return;
            }
            // Success is judged by the result, set only when the whole file arrived. Anything
            // else counts as a failed download, and the partial file is removed so it is never
            // played.
            if (file_url != null) {
                pDialog.dismiss();

                Toast.makeText(Subject_80.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {

                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_80.this, R.string.download_Net, Toast.LENGTH_LONG).show();

            }

        }

    }

    //For android 6 and above
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for the two request codes are handled separately; only
        // EXTERNAL_STORAGE_REQUEST_CODE creates the folder.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // Results are empty when the request was interrupted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both write and read must be granted, in the order requested, before the folder
                // is created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * Requests lasting focus for music playback; no listener is passed, so later focus changes are
     * not reported to this screen.
     */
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

    /**
     * Pairs with the request above, both using a null listener.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }


    /**
     * With the switch on, shows six remote images with a 4 s duration; off, it shows one local
     * image with a 40 s duration. Each branch empties the slider first, so repeated calls never
     * stack slides.
     */
    private void DataSlider(){

        if (slider_change == true)  {// slider on
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(Subject_80.this);
            TextSliderView textSliderView1 = new TextSliderView(Subject_80.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_80.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_80.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_80.this);
            TextSliderView textSliderView5 = new TextSliderView(Subject_80.this);

            textSliderView
                    .image("http://s9.picofile.com/file/8349624618/w462.jpg");
            textSliderView1
                    .image("http://s9.picofile.com/file/8349624850/w463.jpg");
            textSliderView2
                    .image("http://s8.picofile.com/file/8349625200/w464.jpg");
            textSliderView3
                    .image("http://s8.picofile.com/file/8349625650/w467.jpg");
            textSliderView4
                    .image("http://s9.picofile.com/file/8349625768/w468.jpg");
            textSliderView5
                    .image("http://s8.picofile.com/file/8349625926/w469.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);//4s


        } else {        // slider off

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(Subject_80.this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);//40s


        }



    }

    /**
     * mkdirs also creates the parent folder when it is missing, so one call builds the whole path
     * the recording is saved under.
     */
    private void createDirectory () {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
