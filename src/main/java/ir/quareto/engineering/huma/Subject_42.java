/*
 * Shows lesson 42: justified lesson text, an image slider, link and share buttons, and a player
 * for an MP3 kept in a fixed folder on external storage. The MP3 is fetched on demand by the inner
 * DownloadFileFromURL task from one of two mirrors. The task writes to the same path that mp3File,
 * getInit and the play button read, and pushes percentages to a ProgressDialog owned by the
 * activity. Playback state is shared through boolean fields: play_button_1 marks that playback has
 * started here, play_file that a player still has to be created, and change_page_button that the
 * user is leaving, which onPause uses to stop and finish. Two Handler loops, run (through
 * seekUpdation) and UpdateSongTime, keep the seek bar and the elapsed-time label in step while the
 * player is playing.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own View.OnClickListener, so one onClick switch serves the download, play
 * and pause buttons; every other button gets an anonymous listener in onCreate.
 */
public class Subject_42 extends AppCompatActivity implements View.OnClickListener {

    ImageButton play_button, pause_button, GoToNewActivity, downloadMp3, razavi, instagram, share_button, sms_button, backb, forw;
    Button save_button, zip_button, downloadVideo, screen_off, downloadPdf;
    private TextView tx1, tx2;
    JustifiedTextView txtJustify;
    /**
     * Playback position and track length in milliseconds, refreshed on play and by UpdateSongTime;
     * the skip buttons compare against these copies rather than asking the player.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step of 5000 ms in each direction, matching the five-second toasts in the skip
     * handlers.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    ImageButton back_button;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button gate the download task at its checks and are cleared only by the
     * progress dialog's stop button; dialog_button must also be true for the server dialog to
     * open.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    boolean dialog_button = true;
    boolean play_button_1 = false;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    boolean power_button = true;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    /**
     * power_button_1 is reset to false at the end of every onPause; play_file starts true so the
     * first play press builds the MediaPlayer; slider_change chooses between the remote-image
     * slider and the single local image in DataSlider.
     */
    boolean change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    public static int oneTimeOnly = 0;
    Animation scale;
    Handler seekHandler = new Handler();

    DownloadManager downloadManager;
    SliderLayout sliderLayout;
    TextView txtTwo;
    HashMap<String, String> Hash_file_maps;
    /**
     * These paths are built when the activity object is constructed, before onCreate, and stay
     * fixed for the activity's life.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson42.mp3";

    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);

    /**
     * Read once during construction, so it reflects the file as it was when the activity was
     * created; bytes written by a later download are not seen through this value until the
     * activity is created again.
     */
    long length = mp3File.length();
    String filename1 = "lesson42.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * Tick for the one-second seek loop: seekUpdation posts this runnable, and it calls back into
     * seekUpdation only while the MP3 still exists, so deleting the file ends the loop.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };
    int quantity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_42);
        // Storage access is needed both to read the MP3 and to write it during a download; if
        // either permission is missing, both are requested together under
        // EXTERNAL_STORAGE_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            createDirectory();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the storage write grant is absent, the same two storage permissions are
            // requested again under code 2909, whose result onRequestPermissionsResult only logs.
            if (ContextCompat.checkSelfPermission(Subject_42.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }

        }
        // The "Read_lessons" preferences hold per-lesson flags; opening this screen always marks
        // key_42 as 1 and stores 42 under class_num.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        SharedPreferences.Editor editor2 = pref.edit();
        editor2.putInt("key_42", 1);
        editor2.putInt("class_num", 42);
        editor2.apply();


        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        // Flips fav_42 between 0 and 1 and swaps the button background to match; apply writes to
        // disk asynchronously, but the in-memory value read on the next click is already updated.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_42", 0) == 0) {
                    SharedPreferences.Editor editor3 = pref.edit();
                    editor3.putInt("fav_42", 1);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor3 = pref.edit();
                    editor3.putInt("fav_42", 0);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the icon from the saved flag when the screen opens; any value above 0 shows the
        // favor drawable.
        if (pref.getInt("fav_42", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //Pause the player on incoming or active calls
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // For off-hook and ringing, the listener pauses only when playback was started
                // here and is currently playing; in that case break reaches the super call,
                // otherwise return skips it. Idle and other states only reach the super call, and
                // the listener itself never resumes playback.
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //when Off hook i.e in call
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                break;
                            }
                        }
                        return;
                    case TelephonyManager.CALL_STATE_IDLE:
                        //when Idle i.e no call
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                break;
                            }
                        }
                        return;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The null check means a device without a TelephonyManager simply gets no call handling;
        // listen registers for call-state changes only.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null)
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        //For No sleep
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A SCREEN_DIM_WAKE_LOCK keeps the screen from sleeping while this screen is open; the
        // timeout of 1200 * 1000 = 1,200,000 ms lets the lock lapse on its own after 20 minutes,
        // and onPause and onDestroy release it otherwise (onResume takes it again).
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200 * 1000);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // layout's toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);

        // Each external-link button sets change_page_button first so that, if playback has
        // started, onPause stops the player and finishes this activity once the other app takes
        // over.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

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
            public void onClick(View view) {
                change_page_button = true;

                sendEmail();

            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);

        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;

                sendSMS();


            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);

        // The archive is downloaded only when rarFile, and the copy DownloadManager saves in the
        // public Downloads folder, are absent and a network is connected;
        // DownloadManager then runs the transfer outside this activity, so leaving the screen does
        // not stop it.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.42.rar").exists()) {
                    Toast.makeText(Subject_42.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {

                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson42.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // DownloadManager writes into the public Downloads directory under the
                        // file name given here.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.42.rar");

                        // VISIBLE_NOTIFY_COMPLETED shows the notification during the transfer and
                        // leaves it in place after it finishes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_42.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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

        //Slider
        sliderLayout = findViewById(R.id.slider);
        // slider_change is still false at this point, so the first slider built shows the single
        // local image.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag, then the flag is set and DataSlider runs again;
        // since every call clears the layout first, only the last call's slides remain, built for
        // the new switch position.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_42.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_42.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }

        });
        // Skips ahead only when the whole step fits in the track: with startTime 10000, a 5000
        // step and finalTime 60000, 15000 ≤ 60000 so the player seeks to 15000; at 58000 the
        // target 63000 lies past the end and the error toast is shown. mediaPlayer is used without
        // a null check, so playback must have been started first.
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
        // Steps back only when the result stays strictly above zero: from 12000 it seeks to 7000,
        // but from 5000 the target is 0, which fails the > 0 test and shows the error toast.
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

        //  Navigation buttons

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);

        // The next and back buttons start the neighbouring lesson and then end the whole process
        // with System.exit(0), while the home and inter buttons below only finish this activity.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;

                Intent intent = new Intent(Subject_42.this, Subject_43.class);
                // FLAG_ACTIVITY_NO_HISTORY keeps the started screen off the back stack once the
                // user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_42.this, Subject_41.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;

                Intent intent = new Intent(Subject_42.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // finish here removes this lesson from the back stack while the process keeps
                // running.
                finish();

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;

                Intent intent = new Intent(Subject_42.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        //Music
        initViews();
        // initViews must run before setListeners, which attaches this activity's onClick to the
        // downloadMp3 button found there.
        setListeners();

        //  Rotate Button Animation
        RunAnimation();

        // getInit binds the seek bar and time labels and, if the stored MP3 is complete, prepares
        // the player; it also registers play and pause again, which onCreate already did.
        getInit();


        //Font
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(font);

        // The same field is reused for both justified paragraphs, so after this block txtJustify
        // refers to txt3.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_42_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_42_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);


        //font for title
        Typeface fonttitle = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(fonttitle);

        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(fonttitle);

        TextView txtF3 = (TextView) findViewById(R.id.start);
        txtF3.setTypeface(fonttitle);

        TextView txtF4 = (TextView) findViewById(R.id.end);
        txtF4.setTypeface(fonttitle);

        //font for animation

        Typeface fonttitle2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView txtF6 = (TextView) findViewById(R.id.txtt1);
        txtF6.setTypeface(fonttitle2);

    }

    /**
     * Starts a blink on the title text and one shared rotate animation on the four navigation
     * buttons; reset rewinds each loaded animation, and clearAnimation drops any animation already
     * running on a view before the new one starts.
     */
    private void RunAnimation() {

        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);

        blink.reset();

        {
            TextView image = (TextView) findViewById(R.id.txtt1);
            image.clearAnimation();
            image.startAnimation(blink);
        }

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();

        {
            ImageButton image = (ImageButton) findViewById(R.id.next_button);
            image.clearAnimation();
            image.startAnimation(rotate);
        }

        {
            ImageButton image = (ImageButton) findViewById(R.id.inter_button);
            image.clearAnimation();
            image.startAnimation(rotate);
        }

        {
            ImageButton image = (ImageButton) findViewById(R.id.home_button);
            image.clearAnimation();
            image.startAnimation(rotate);
        }
        {
            ImageButton image = (ImageButton) findViewById(R.id.back_button);
            image.clearAnimation();
            image.startAnimation(rotate);
        }
    }

    //Music Section
    public void getInit() {
        // Binds the player widgets, tints the seek bar, and decides whether the stored MP3 can be
        // played.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The file counts as complete only when it exists and its length, read at construction,
        // equals exactly 13434561 bytes; then a MediaPlayer is created from its path and the seek
        // bar's maximum becomes the duration in milliseconds.
        if (mp3File.exists() && length == 13434561L) {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson42.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // A file of any other length is deleted, so a partly written MP3 left by an
            // interrupted download is removed when the screen opens and the play button then asks
            // for a download.
            mp3File.delete();
        }
    }

    /**
     * While playing, moves the bar to the player position and reposts run for one second later;
     * when paused or missing, it sets the bar to 0 and posts nothing, which ends the loop.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // The listener is set again on every tick; SeekBar keeps a single listener, so each
            // call replaces the last. A user drag seeks the player only while it is playing.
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
                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {

                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Only downloadMp3 is looked up here; it must be non-null before setListeners runs.
     */
    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Registering the same listener again has no further effect; the buttons already point at
        // this activity.
        play_button.setOnClickListener(this);

        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3: {

                // downloadMp3 stays enabled, so the button can be pressed again after every
                // attempt.
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;


                } else {
                    // The server dialog opens only when a network is connected and the stop button
                    // has not cleared the flags; otherwise, offline or not, the no-network toast
                    // is shown.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        // on_pouse is set just before the dialog, so either server choice goes on
                        // to build the progress dialog.
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);

                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // execute posts onProgressUpdate calls to the main thread,
                                        // which cannot run them until this click handler returns,
                                        // so pDialog is always assigned below before the first
                                        // progress update uses it.
                                        new DownloadFileFromURL().execute("https://mirror1.example/files/class42.mp3");


                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_42.this);
                                            pDialog.setIcon(R.drawable.dss);

                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog
                                                    .setProgressNumberFormat("13.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // The stop button finishes this activity, clears the
                                            // three flags so the transfer stops and
                                            // onProgressUpdate no longer touches the dialog,
                                            // deletes the partial MP3 and starts this same screen
                                            // again from its original intent.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface arg0, int arg1) {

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
                                            // Not cancelable, so back cannot dismiss it; only the
                                            // stop button or onPostExecute closes it.
                                            pDialog.setCancelable(false);

                                            pDialog.show();

                                        }
                                    }

                                })

                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Same flow as the first server, using the second mirror.
                                        new DownloadFileFromURL().execute("http://mirror2.example/class42.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_42.this);
                                            pDialog.setIcon(R.drawable.dss);

                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog
                                                    .setProgressNumberFormat("13.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface arg0, int arg1) {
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


                        builder.create().show();

                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }
                // Reset after every download press, whichever branch ran.
                dialog_button = true;
                break;
            }


            case R.id.play_button:

                try {
                    // Playback needs both the file and granted audio focus; if either is missing,
                    // the download hint toast is shown instead.
                    boolean res = requestAudioFocusForMyApp(this);
                    if (mp3File.exists() && res) {

                        // Only the first play press creates the MediaPlayer; later presses reuse
                        // it, because both this branch and pause leave play_file false.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();

                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson42.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // Starts or resumes the audio and begins the one-second seek loop; from
                        // here on, play_button_1 lets onResume restart playback and the call
                        // listener pause it.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (this.mp3File.exists()) {
                            if (this.play_button.isEnabled()) {
                                // Times are shown as whole minutes and leftover seconds padded to
                                // two digits: a finalTime of 125000 ms gives 2 minutes and 125 -
                                // 120 = 5 seconds, displayed as "2:05 >>".
                                this.finalTime = (double) this.mediaPlayer.getDuration();
                                this.startTime = (double) this.mediaPlayer.getCurrentPosition();
                                this.tx2.setText(String.format("%d:%02d >>", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) this.finalTime)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) this.finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) this.finalTime)))}));
                                this.tx1.setText(String.format("%d:%02d >>", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) this.startTime)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) this.startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) this.startTime)))}));
                                this.seek_bar.setProgress((int) this.startTime);
                                // Starts the 100 ms UpdateSongTime loop alongside the one-second
                                // seek loop.
                                this.seekHandler.postDelayed(this.UpdateSongTime, 100);
                                this.pause_button.setEnabled(true);
                            }
                        }
                        break;
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            case R.id.pause_button:
                // Pauses only a player that is playing; otherwise the download hint toast is
                // shown.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // The bar keeps the paused position and the one-second loop stops; play_file
                    // stays false so the next play press resumes the same player.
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
     * Reports only whether an active network is connected, not whether the download servers can be
     * reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


    /**
     * Seeks the player to a position dragged by the user, provided the MP3 exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    @Override
    public void onDestroy() {
        // Releases the wake lock taken in onCreate, unless the timed lock has already lapsed.
        if (mWakeLock.isHeld())
            mWakeLock.release();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null)
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // When the activity comes back into view, a player that was started here but is not
        // playing is started again, unless the pause button (which disables itself) paused it,
        // and UpdateSongTime resumes its label loop.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The seek bar is zeroed on every pause. Playback is stopped and the activity finished
        // only when playback has started and change_page_button shows the user is leaving through
        // a navigation, link, share or menu action; otherwise the audio keeps playing after the
        // screen is left.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();

                }
            }
        }
        // Cleared so that each onPause starts with power_button_1 false.
        power_button_1 = false;

    }

    /**
     * Stops the slider's auto cycle, stops any running playback and opens SeasonThree1 with an
     * EXIT extra; the three branches differ only in whether the player is stopped first, and this
     * activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;


        if (mp3File.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();

                Intent notifyIntent = new Intent(getApplicationContext(), SeasonThree1.class);
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notifyIntent.putExtra("EXIT", true);
                startActivity(notifyIntent);

            } else {
                Intent notifyIntent = new Intent(getApplicationContext(), SeasonThree1.class);
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notifyIntent.putExtra("EXIT", true);
                startActivity(notifyIntent);
            }
        } else {
            Intent notifyIntent = new Intent(getApplicationContext(), SeasonThree1.class);
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notifyIntent.putExtra("EXIT", true);
            startActivity(notifyIntent);
        }

    }

    /**
     * Opens a chooser for an email with a preset subject and body and a blank recipient; after the
     * chooser starts, this activity finishes, and if no app can handle it a toast says so.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // The message/rfc822 type limits the chooser to apps that handle email.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 42 \n*بازخوانی دو پرونده در رابطه با نشست ساختمان ، سالها پس از بهره برداری و علت تقصیر گرفتن مهندس ناظر و محاسب و سازنده و شهرداری)  \n وب سایت آقای مهندس نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 42  http://s9.picofile.com/d/8348702126/11ba2774-1ee5-4ba6-9903-b3025d605ceb/lesson42.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_42.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app with a prefilled body passed through the sms_body extra and an empty
     * address; this activity finishes once the app starts, and a toast is shown when no app can
     * handle the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه42) \n فایل صوتی https://b2n.ir/audio42 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_42.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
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
        switch (item.getItemId()) {
            // Most items set change_page_button so that onPause stops and finishes a lesson whose
            // playback has started; idea_1 does not set it.
            case R.id.exit: {
                change_page_button = true;

                // exit sends the user to the launcher home screen instead of finishing this
                // activity.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            }

            case R.id.question: {
                change_page_button = true;

                startActivity(new Intent(this, Porsesh.class));
                return true;
            }
            case R.id.about_us: {
                change_page_button = true;

                startActivity(new Intent(this, About_us.class));
                return true;
            }
            case R.id.idea_1: {

                // Tries the store app's market scheme first and falls back to the web store page
                // when no app can open it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }


                return true;
            }
            case R.id.stt: {
                change_page_button = true;

                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            }
            case R.id.contact: {
                change_page_button = true;

                startActivity(new Intent(this, Contact.class));
                return true;
            }
            case R.id.itemSearch: {
                change_page_button = true;

                startActivity(new Intent(this, Search.class));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Downloads one URL to the lesson MP3 path on a background thread and reports whole-number
     * percentages that onProgressUpdate shows in pDialog.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The flag checks here guard only the super call.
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
                // The flags are checked before connecting and for each chunk; clearing them later
                // stops a transfer that is already in its read loop.
                if (dialog_1) {
                    if (calling_button) {
                        // The first connection supplies only the content length; openStream opens
                        // a second connection that carries the bytes.
                        URL url = new URL(f_url[0]);
                        URLConnection conection = url.openConnection();
                        conection.connect();
                        // getContentLength returns -1 when the server sends no length; no percentage
                        // is published then.
                        int lengthOfFile = conection.getContentLength();
                        input = new BufferedInputStream(url.openStream(), 8192);
                        // Writes to the same path as mp3File, replacing any file already there.
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson42.mp3");
                        byte[] data = new byte[1024];
                        long total = 0;

                        // Reads 1024-byte chunks through an 8192-byte buffer; total is a long, so
                        // total * 100 cannot overflow: 6,550,000 of 13,100,000 bytes gives
                        // 655,000,000 / 13,100,000 = 50.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            if (lengthOfFile > 0)
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));

                            output.write(data, 0, count);
                        }
                        output.flush();
                        output.close();
                        input.close();
                        // Complete when every announced byte arrived, or when no length was sent
                        // and the stream ended without error.
                        if (lengthOfFile <= 0 || total == lengthOfFile)
                            return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, including a lost connection, is logged; the method returns null,
                // and onPostExecute deletes the file and tells the user.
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

            return null;
        }

        protected void onProgressUpdate(String... progress) {
            if (dialog_1) {
                if (calling_button) {
                    // Dialog updates are skipped once the stop button has cleared the flags.
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }

        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Success means the whole file arrived; anything else dismisses the dialog, deletes the
            // partial file and tells the user, so a later play press asks for a new download.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_42.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_42.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Wraps the base context with ViewPumpContextWrapper so view inflation for this activity
     * passes through ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream; with a null listener the app gets no callback if
     * another app takes focus later. Returns true only when the request was granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {

        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);

        // Request audio focus for playback
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            Log.d("AudioFocus", "Audio focus received");
            return true;

        } else {

            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up the focus requested with the null listener above.
     */
    void releaseAudioFocusForMyApp(final Context context) {

        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);

        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider for the current switch state; every call clears it first, so repeated
     * calls never stack slides.
     */
    private void DataSlider() {
        // Switch on: six remote images with a 4000 ms slide duration.
        if (slider_change) {
            sliderLayout.removeAllSliders();

            //add slider menually
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            textSliderView
                    .image("http://s9.picofile.com/file/8343232668/w238.jpg");
            textSliderView1
                    .image("http://s9.picofile.com/file/8343232676/w239.jpg");
            textSliderView2
                    .image("http://s9.picofile.com/file/8343232718/w240.jpg");
            textSliderView3
                    .image("http://s8.picofile.com/file/8343232734/w241.jpg");
            textSliderView4
                    .image("http://s8.picofile.com/file/8343232784/w242.jpg");
            textSliderView5
                    .image("http://s9.picofile.com/file/8343232792/w243.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);


            sliderLayout.setDuration(4000);


        } else {
            // Switch off: a single local drawable with a 40000 ms slide duration.
            sliderLayout.removeAllSliders();


            //add slider menually
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);


            sliderLayout.setDuration(40000);


        }


    }

    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Prepares the lesson folder once both storage permissions are granted under
     * EXTERNAL_STORAGE_REQUEST_CODE, and for request code 2909 just logs the first grant result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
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
     * Refreshes the elapsed-time label and the seek bar every 100 ms; the loop stops on its own
     * once the player stops playing or the file is gone, and is started again from play and
     * onResume.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Formats as "<< m:ss" with zero-padded seconds: 65000 ms becomes "<< 1:05".
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }

        }

    };


}
