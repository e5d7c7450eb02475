/*
 * Shows lesson 144 as an activity with justified text, an image slider and a favourite toggle, and
 * marks the lesson as read in SharedPreferences. It downloads the lesson MP3 on a background
 * AsyncTask into a fixed folder on external storage, and hands the RAR archive to the system
 * DownloadManager. A MediaPlayer plays the downloaded file while two Handler runnables update the
 * seek bar and the time labels. Boolean fields form the shared state: dialog_1 and calling_button
 * gate the download thread, and play_button_1, pause_button's enabled state and change_page_button
 * decide what onPause and onResume do to playback. onCreate must run first, because it binds every
 * view, creates the player through getInit and registers the call-state listener, which onDestroy
 * later unregisters.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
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
 * Serves as its own click listener for downloadMp3, play_button and pause_button. The onClick
 * method below tells them apart by view id.
 */
public class Subject_144 extends AppCompatActivity implements OnClickListener {
    ImageButton downloadMp3;
    /**
     * Request code for the combined storage request in onCreate. onRequestPermissionsResult
     * matches it before calling createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    int quantity = 0;
    Button downloadPdf, downloadVideo, zip_button;
    private TextView tx1, tx2;
    /**
     * Both are playback positions in milliseconds, held as doubles. startTime is refreshed by
     * UpdateSongTime and by the play branch. finalTime stays 0 until play is first pressed, so the
     * forward button shows its error toast before then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    MediaPlayer mediaPlayer;
    /**
     * Skip size in milliseconds for the forward and back buttons, so each tap moves five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    JustifiedTextView txtJustify;
    boolean isPlaying = false;
    private ProgressDialog pDialog;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * Both flags are read on the AsyncTask worker thread and cleared by the stop button on the UI
     * thread. volatile makes the copy loop see the change at its next chunk.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true once playback starts. The call-state listener, onResume and onPause only act on
     * the player when it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every button or menu item that leaves this screen. If playback has started, onPause
     * then stops the player and finishes the activity. onResume clears it.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True means the next play tap releases any old player and builds a new one. It goes false
     * after that build and after a pause, so play resumes the existing player instead.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown. Either server button only builds the progress
     * dialog while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: six remote images when true, one local drawable
     * when false.
     */
    boolean slider_change = false;
    ImageButton GoToNewActivity, forw, backb, play_button, pause_button,
            instagram, razavi, share_button, sms_button;
    /**
     * Created while the activity object is constructed on the main thread, so the runnables posted
     * to it run there too.
     */
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    Button save_button;
    Button screen_off;
    ImageButton back_button;
    HashMap<String, String> Hash_file_maps;
    TextView txtTwo;
    DownloadManager downloadManager;
    public static final int progress_bar_type = 0;
    SliderLayout sliderLayout;
    File root = Environment.getExternalStorageDirectory();
    Animation scale;
    String filename = "lesson144.mp3", filename1 = "lesson144.rar";

    /**
     * The download target and playback source. Code throughout treats its existence as the sign
     * that the lesson audio is available.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);

    /**
     * Read only once, when the activity object is created. A file downloaded during this
     * instance's life is not measured again until a new instance is made.
     */
    long MusicLength = mp3File.length();

    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    // run seekUpdation() by using Handler object if mp3File exists
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Refreshes the elapsed label and the seek bar every 100 ms, and stops reposting once playback
     * stops. mediaPlayer must be non-null whenever this runs, because the position is read before
     * any check.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                // The seconds part is the total seconds minus whole minutes. For example, 65000 ms
                // gives 1 minute and 65 - 60 = 5 seconds, shown as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Call order matters here. initViews must precede setListeners, because setListeners uses
     * downloadMp3, and getInit must bind tx1, tx2 and seek_bar before the play path or
     * UpdateSongTime can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_144);
        // createDirectory runs if both storage permissions are already granted when the
        // screen opens. Granting them later through the prompt calls it as well.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later, the storage permissions are requested a second time under code 2909
        // whenever storage write access is missing. That request code is only logged in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }
        // Declared final so the favourite click listener below can read and edit the same
        // preferences file.
        final SharedPreferences pref;
        SharedPreferences.Editor editor;
        // Opening this screen marks key_144 as read and overwrites
        // class_num with 144 every time.
        pref = this.getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("key_144", 1); // Storing integer
        editor.putInt("class_num", 144);
        // commit changes
        editor.apply();
        // Each tap flips fav_144 between 0 and 1 (0 when absent) and swaps the button background
        // to match the new value.
        final ImageButton favor_1= (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (pref.getInt("fav_144", 0) == 0) {
                    Editor editor1 = pref.edit();

                    editor1.putInt("fav_144", 1);
                    editor1.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {

                    Editor editor1 = pref.edit();
                    editor1.putInt("fav_144", 0);
                    editor1.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });
        // Any stored value above 0 counts as a favourite, so the initial background agrees with
        // what the listener last wrote.
        if (pref.getInt("fav_144", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));


        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }
        // Pauses only playback that the play button started and that is still running. No state is
        // handled for a call ending, so playback stays paused afterwards.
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
        // onDestroy removes this registration with LISTEN_NONE, so the listener does not outlive
        // the activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // keep the screen on while the lesson is open
        final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // 1200000 ms is 20 minutes, the same timeout onResume uses when it acquires the lock
        // again. onPause releases the lock.
        mWakeLock = pm.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK), "My Tag");
        mWakeLock.acquire(1200000);
        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the browser opens, so the following onPause stops any
                // started playback and finishes this screen.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/lessons.example/"));
                startActivity(i);


            }
        });
        // open the lecturer's website
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://lecturer.example/"));
                startActivity(i);


            }
        });
        // sendEmail finishes this activity itself once the chooser starts. Setting the flag first
        // also lets onPause stop playback.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                change_page_button = true;
                sendEmail();

            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                change_page_button = true;
                sendSMS();

            }
        });
        // The system DownloadManager runs the archive download outside this activity and shows a
        // notification when it completes.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The archive counts as downloaded where the request below saves it.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.144.rar").exists()) {
                    Toast.makeText(Subject_144.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {

                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson144.rar");
                        Request request = new Request(uri);
                        // The saved name matches the one checked above, so a tap after a finished
                        // download shows download_completed_1 instead of queueing the archive
                        // again.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.144.rar");
                        request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_144.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        // پس کم کردن زمان
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // SLIDER
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();
        SwitchCompat sC = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each toggle first rebuilds the slides with the old flag value. It then clears them,
        // stores the new value and rebuilds, so the slides left showing follow the switch
        // position.
        sC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_144.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else
                // The toggle is disabled
                {
                    Toast.makeText(Subject_144.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // check if we can go forward at forwardTime seconds before
                // song endes
                if ((int) startTime + forwardTime <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });

        backb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // check if we can go back at backwardTime seconds after
                // song starts
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });
        // go to next lesson activity

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent myIntent = new Intent(Subject_144.this, Subject_145.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                // Setting the flag after finish still takes effect, because the lifecycle
                // callbacks, onPause included, run after this click handler returns.
                change_page_button = true;
            }
        });

        //go to previous lesson activity


        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent myIntent = new Intent(Subject_144.this, Subject_143.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


                change_page_button = true;
            }
        });


        //go to main activity from the buttont in each activity

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {

                change_page_button = true;
                Intent myIntent = new Intent(Subject_144.this, MainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {


                change_page_button = true;
                Intent myIntent = new Intent(Subject_144.this, ThirdMainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews must run before setListeners, which attaches this activity to the button that
        // initViews looks up.
        initViews();
        setListeners();
        RunAnimation();

        getInit();
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtAch = ((TextView) findViewById(R.id.txt1));
        txtAch.setTypeface(tf1);
        // txtJustify is reused for the three justified text views, so after these steps the field
        // points at txt4.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_144_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);


        txtJustify.setText(getString(R.string.class_144_2));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_144_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(tf);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(tf);
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtTwo = (TextView) findViewById(R.id.txtt1);
        txtTwo.setTypeface(tf2);

    }

    /**
     * One rotate animation object is shared by the four navigation buttons. clearAnimation runs
     * before each start so an animation already on a view is dropped first.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(Subject_144.this, R.anim.blink);
        a.reset();
        TextView txtTwo = (TextView) findViewById(R.id.txtt1);
        txtTwo.clearAnimation();
        txtTwo.startAnimation(a);


        Animation a1 = AnimationUtils.loadAnimation(Subject_144.this, R.anim.rotate);
        a1.reset();
        ImageButton b2 = (ImageButton) findViewById(R.id.next_button);
        b2.clearAnimation();
        b2.startAnimation(a1);

        ImageButton b6 = (ImageButton) findViewById(R.id.inter_button);
        b6.clearAnimation();
        b6.startAnimation(a1);

        ImageButton b4 = (ImageButton) findViewById(R.id.home_button);
        b4.clearAnimation();
        b4.startAnimation(a1);

        ImageButton b3 = (ImageButton) findViewById(R.id.back_button);
        b3.clearAnimation();
        b3.startAnimation(a1);


    }

    /**
     * Binds the playback views and builds the player when a usable file is present. Otherwise
     * mediaPlayer stays null until play builds one.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the theme colour, while SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        Drawable thumb = seek_bar.getThumb();

        thumb.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button);

        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);

        pause_button.setOnClickListener(this);
        // The player is only created when the file exists and its byte length, read at
        // construction, equals exactly 14878017. Any other size shows download_text and deletes
        // the file, so a later download starts from nothing.
        if ((mp3File.exists()) && (MusicLength == 14878017)) {
            // import Media Player
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson144.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }

    /**
     * Moves the seek bar to the current position and keeps the one-second loop going while
     * playback runs. A paused player shows its position, and no player shows 0.
     */
    public void seekUpdation() {
        if ((mp3File.exists()) && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // accsess message from Handler thread
            seekHandler.postDelayed(run, 1000);


            // A new listener replaces the old one on every tick. It seeks only on user drags made
            // while the player is playing, and taps while paused do nothing.
            seek_bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seek_bar, int progress,
                                              boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {

                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);

                    }
                }
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }
                public void onStopTrackingTouch(SeekBar seek_bar) {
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

    //متد onClick را rewrite می کنیم
    @Override
    public void onClick(View v) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {

            // There are three outcomes: a present file only shows the completed toast; no network
            // or a cleared flag shows download_Net; otherwise any leftover file is deleted and a
            // choice between two servers opens. The server buttons differ only in the URL given to
            // DownloadFileFromURL.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(Subject_144.this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;

                } else if (!isConnectingToInternet() || !dialog_button || !calling_button) {
                    Toast.makeText(Subject_144.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                } else {
                    mp3File.delete();
                    on_pouse = true;
                    dialog_button = true;

                    //Now we create dialog and start the download when either server button is clicked
                    AlertDialog.Builder million = new AlertDialog.Builder(Subject_144.this);
                    // The dialog is cancelable, so closing it without choosing a server starts no
                    // download.
                    million.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The task starts before pDialog exists. Progress updates are
                            // delivered on the main thread, which is busy in this handler until
                            // pDialog is assigned, so the first onProgressUpdate finds it set.
                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class144.mp3");
                            if (on_pouse) {
                                pDialog = new ProgressDialog(Subject_144.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                // This fixed label replaces the default current/max text beside
                                // the bar.
                                pDialog.setProgressNumberFormat("14.5مگابایت");
                                pDialog.setIndeterminate(false);
                                // 100 matches the whole-number percentages that doInBackground
                                // publishes.
                                pDialog.setMax(100);
                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {

                                        // Clearing both flags ends the copy loop at its next chunk
                                        // and makes onPostExecute return early. The file is
                                        // deleted here instead, and getIntent opens a fresh
                                        // instance whose flags start true again.
                                        finish();
                                        dialog_1 = false;
                                        dialog_button = false;
                                        // if download button pressed one time app will white and dialog button will could not pressed
                                        calling_button = false;
                                        pDialog.cancel();
                                        mp3File.delete();
                                        startActivity(getIntent());
                                    }
                                });
                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                // showing the dialog
                                pDialog.setCancelable(false);
                                pDialog.show();

                            }
                        }

                    }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            new DownloadFileFromURL().execute("http://media.example/class144.mp3");
                            if (on_pouse) {
                                pDialog = new ProgressDialog(Subject_144.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                pDialog.setProgressNumberFormat("14.5مگابایت");
                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                        dialog_1 = false;
                                        dialog_button = false;
                                        // if download button pressed one time app will white and dialog button will could not pressed
                                        calling_button = false;
                                        pDialog.cancel();
                                        mp3File.delete();
                                        startActivity(getIntent());
                                    }
                                });
                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                // showing the dialog
                                pDialog.setCancelable(false);
                                pDialog.show();

                            }
                        }


                    });
                    million.create().show();
                }
                // Reset on every branch, so a later tap is not blocked by this flag.
                dialog_button = true;
                break;
            case R.id.play_button:
                try {
                    // Playback needs the audio focus result; a refused request falls through to
                    // the download_text toast.
                    boolean focusGained = requestAudioFocusForMyApp(Subject_144.this);
                    //this code is for when the download complete completely and you want to play the musics for pay attention we used mp3File variable to find the complete downland
                    if ((mp3File.exists()) && focusGained) {
                        // The first play, or a play after onCreate created a player, releases that
                        // player and builds a new one. Later plays after a pause reuse the same
                        // instance.
                        if (play_file == true) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_144.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson144.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();

                        // Starts the one-second seek bar loop. UpdateSongTime, posted below, runs
                        // its 100 ms loop alongside it.
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if ((mp3File.exists()) && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Both values are in milliseconds, and %02d pads the seconds. For
                            // example, finalTime 125000 gives 2 minutes and 125 - 120 = 5 seconds,
                            // shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // The start label gets the same m:ss format with a trailing marker.
                            // UpdateSongTime replaces it on its first tick with the leading "<< "
                            // form.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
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
                // on failure fall through to the pause handling
            case R.id.pause_button:
                //if the you want to pause this code will executed
                if ((mp3File.exists()) && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // The pending one-second tick is removed, and seekUpdation then only sets the
                    // bar, since the player is no longer playing. UpdateSongTime stops at its next
                    // check. Disabling pause keeps onResume from restarting this paused lesson.
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_144.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // check internet connection is available or not
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    /**
     * Applies a seek the user made. mediaPlayer must be non-null here, because only the file's
     * existence is checked.
     */
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        // validate seekBar change
        if (fromUser == true && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    //متد onDestroy با فراخوانی متد finish و خروج از اکتیویتی فراخوانی می شود.
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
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

    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // Acquired again with a 20 minute timeout if onPause or the timeout released it.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 stays true after the pause button is used, but that button is then
        // disabled. Returning to this screen therefore restarts a lesson interrupted by leaving,
        // not one the user paused.
        if (play_button_1 == true && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    /**
     * The wake lock is released while the screen is hidden. When the user left through a button
     * after starting playback, the player is stopped and the activity finished, so returning opens
     * a fresh instance.
     */
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (power_button_1 == false) {
            if (play_button_1 == true) {
                if (change_page_button == true) {
                    // stop, unlike pause, leaves the player needing preparation before it can
                    // start again. finishing right after keeps this instance from being reused.
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        // Cleared on every pause, so it only affects the onPause that follows a point where it was
        // set.
        power_button_1 = false;
    }

    /**
     * Both branches open SeasonFour with the same flags and EXIT extra, and only a playing player
     * is stopped first. super is not called, so the back key does not finish this screen itself.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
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
     * setType resets the data set just before it, so the chooser matches apps by the
     * message/rfc822 type. The subject and body travel as extras.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 144 \n*تکنیک زنجیر کردن قرارداد مشارکت در ساخت با قرارداد مبایعه نامه)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 144  http://s8.picofile.com/d/8348805192/d27c53ca-0192-4f7d-a335-faad49a2ceee/lesson144.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.association.example/downloads/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            // finish runs right after the chooser starts, so this screen closes whether or not a
            // mail is sent. The catch only covers no app being able to handle the chooser.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_144.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // setType comes first: setData then keeps the smsto: data, which the messaging app
        // resolves.
        smsIntent.setData(Uri.parse("smsto:"));

        // An empty address leaves the recipient for the user to pick in the messaging app.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه144) \n فایل صوتی https://b2n.ir/audio144 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            // As with email, this screen finishes once the messaging app opens.
            // change_page_button, set by the caller, makes onPause stop started playback.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_144.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every item except the store link sets change_page_button before leaving, so onPause stops
     * started playback. The store link tries the market scheme first and falls back to the web
     * page if no app handles it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.idea_1:    //idea_1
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
            // The home intent only moves the app to the background and does not finish this
            // activity. onPause still stops playback because the flag is set.
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // اینجا شروع قسمت مربوط به فوکوس صدا است
    private boolean requestAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        boolean granted = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        if (granted) {
            Log.d("AudioFocus", "Audio focus received");
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
        }
        return granted;
    }

    /**
     * Called from onDestroy with the same null listener that was used in the request.
     */
    void releaseAudioFocusForMyApp(final Context appContext) {

        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);

    }

    /**
     * Both branches begin with removeAllSliders, so a repeated call never stacks slides. The six
     * remote images rotate every 4000 ms, and the single local slide uses 40000 ms.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView1
                    .image("http://s9.picofile.com/file/8344617242/w818.jpg");
            textSliderView2
                    .image("http://s8.picofile.com/file/8344617268/w819.jpg");
            textSliderView3
                    .image("http://s8.picofile.com/file/8344617284/w820.jpg");
            textSliderView4
                    .image("http://s9.picofile.com/file/8344617300/w821.jpg");
            textSliderView5
                    .image("http://s8.picofile.com/file/8344618342/w822.jpg");
            textSliderView6
                    .image("http://s9.picofile.com/file/8344617342/w823.jpg");


            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();


            TextSliderView textSliderView1 = new TextSliderView(this);
            // slider
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    //  This class responsible for download mp3 from url
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 == true && calling_button == true) {
                super.onPreExecute();

            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The stop flags are read here, before the connection opens, in onProgressUpdate,
                // and by the copy loop below for each chunk.
                if (dialog_1 == true && calling_button == true) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();


                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson144.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each read, so a stop takes effect within one
                    // 1024-byte chunk.
                    while (dialog_1 == true && calling_button == true && (count = input.read(data)) != -1) {

                        total += count;
                        // publishing the progress.... (only with a reported length)
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so multiplying by 100 cannot overflow an int. For
                            // example, 7250000 of 14500000 bytes gives 725000000 / 14500000 = 50.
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
                // Any failure is logged and the task returns null. onPostExecute then reports the
                // failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The finally block closes the streams again on every path, including exceptions
                // thrown before the explicit close calls.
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
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 == true && calling_button == true) {
                // The string published by doInBackground is parsed back into the 0 to 100 bar
                // value. Updates are skipped once a stop has cleared the flags.
                pDialog.setProgress(Integer.parseInt(progress[0]));

            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * *
         */
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (dialog_1 == false || calling_button == false) {
                return;
            }
            // Success is judged by the return value, set only when the whole file arrived: that
            // keeps the file, anything else deletes it, so a failed download leaves no file behind.
            if (file_url != null) {
                // The file stays and the completed toast shows. The next play tap builds a player
                // from it, since mp3File now exists.
                pDialog.dismiss();


                Toast.makeText(Subject_144.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();

                }
                Toast.makeText(Subject_144.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // Both results must be granted. The length check handles the empty array the
                // system delivers when the request is interrupted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            case 2909: {
                // Only the first result is checked. The outcome is
                // logged and nothing else changes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }
    // create directory
    private void createDirectory(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
