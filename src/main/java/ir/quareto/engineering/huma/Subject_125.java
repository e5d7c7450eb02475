/*
 * Shows one lesson page: justified lesson text, an image slider, playback of a lesson MP3 kept on
 * external storage, downloads of that MP3 and of an archive, a favorite toggle, sharing, and
 * navigation to the neighboring lessons. onCreate wires the views and listeners, getInit prepares
 * a MediaPlayer when the stored file has the expected size, and onClick dispatches play, pause and
 * the MP3 download. The download runs in the inner AsyncTask, which reads the shared volatile
 * flags dialog_1 and calling_button so that the progress dialog's stop button can end it. The
 * lifecycle callbacks share play_button_1, change_page_button and the wake lock: onPause can stop
 * and finish, and onResume takes the lock again and resumes audio paused by a call. Two handler
 * runnables refresh the seek bar and the elapsed-time label while the player plays.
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
import android.view.MenuInflater;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implementing View.OnClickListener lets the single onClick below serve the play, pause and
 * downloadMp3 buttons, told apart by view id.
 */
public class Subject_125 extends AppCompatActivity implements View.OnClickListener {

    SeekBar seek_bar;
    ImageButton play_button, pause_button;
    private TextView tx1, tx2;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    /**
     * Both positions are in milliseconds. startTime is refreshed by UpdateSongTime and moved by
     * the forward and backward buttons; finalTime is set to the duration when play starts.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step sizes for the forward and backward buttons, 5000 ms each, matching their "5 ثانیه"
     * toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    ImageButton downloadMp3, share_button, instagram, razavi, sms_button, forw, backb, GoToNewActivity;
    Button zip_button, downloadVideo, downloadPdf;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    /**
     * Matched in onRequestPermissionsResult, where a double grant leads to createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;



    Button save_button,
            screen_off;
    ImageButton back_button;

    int quantity = 0;
    boolean isPlaying = false;
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    /**
     * These two are volatile because doInBackground reads them on a worker thread while the stop
     * button writes them on the main thread.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for a download dialog to open; the downloadMp3 branch sets it back to true at
     * the end of every click.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True from a successful play until pause is pressed. The phone listener, onResume and onPause
     * read it to decide whether to pause, resume or stop.
     */
    boolean play_button_1 = false;
    boolean power_button = true;

    /**
     * Set by every handler that leaves this screen and cleared in onResume; onPause reads it to
     * decide whether to stop playback and finish.
     */
    boolean change_page_button = false;
    /**
     * onPause tests this flag and then resets it to false after each pause.
     */
    boolean power_button_1 = false;

    /**
     * True until the first play builds a player from the file; pause also leaves it false, so
     * later plays resume the same player.
     */
    boolean play_file = true;

    /**
     * Created while the activity is being constructed, so it posts to the main thread; both run
     * and UpdateSongTime are scheduled on it.
     */
    Handler seekHandler = new Handler();
    Animation scale;

    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson125.mp3";
    final File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The size is read once, when this activity instance is constructed. getInit compares this
     * stored value, so a file written later by the download is measured only by a new instance.
     */
    long length = mp3File.length();
    String filename1 = "lesson125.rar";
    /**
     * Path of the archive in the app's own folder; the zip button also accepts the copy
     * DownloadManager saves under public Downloads.
     */
    final File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);






    public static int oneTimeOnly = 0;

    /**
     * Setup runs in a fixed order: storage permission and folder, lesson bookkeeping in
     * preferences, phone and wake-lock handling, button listeners, then initViews, setListeners,
     * RunAnimation and getInit, and finally fonts and texts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_125);

        // The folder is created right away only if both storage permissions are held; otherwise it
        // is created later in onRequestPermissionsResult, once both are granted.
        if (ContextCompat.checkSelfPermission(Subject_125.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Subject_125.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            // Permission is already available
            createDirectory();
        } else {
            // Permission is missing and must be requested.
            ActivityCompat.requestPermissions(Subject_125.this,
                    new String[] {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE },
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }


        // Here, we check if the permission is already granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestPermissions needs API 23, hence the version guard.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // If not, we explicit show the dialog for this permission:
                requestPermissions(
                        new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE },
                        2909);
            }
        }
        // The "Read_lessons" file is shared with other screens: this lesson is marked read, its
        // number is stored as the last opened class, and the favorite flag lives under fav_125.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons",
                MODE_PRIVATE);

        final SharedPreferences.Editor editor = pref.edit();

        // key_125 = 1 marks lesson 125 as read; class_num records 125 as the most recently opened
        // lesson.
        editor.putInt("key_125", 1);
        editor.putInt("class_num", 125);

        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: a stored 0, or no entry, becomes 1 and shows the favor drawable; any
                // other value becomes 0 and shows favor_1.
                if (pref.getInt("fav_125", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_125", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));


                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_125", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // The initial icon comes from the stored value, and any value above zero counts as a
        // favorite.
        if (pref.getInt("fav_125", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or is answered. Nothing here resumes on
        // CALL_STATE_IDLE; because play_button_1 stays true, onResume restarts the paused player.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // play_button_1 is true only after play has started a player, so the && stops
                    // before mediaPlayer is touched when no player exists.
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();

                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();

                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            // Registered for call-state changes here and unregistered with LISTEN_NONE in
            // onDestroy.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the display from turning off while the lesson is open.
        mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is 1,200,000 ms, that is 20 minutes, after which the lock releases itself.
        // It is released explicitly in onPause and onDestroy, and taken again in onResume.
        mWakeLock.acquire(1200000);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Flagging the page change makes onPause stop the audio and finish this screen
                // when play was pressed and not paused since.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.page/"));
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://site.example/"));
                startActivity(intent);
            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                // sendEmail finishes the activity once the chooser starts; with change_page_button
                // set, onPause then also stops playback if it was started.
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();

            }
        });

        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The archive counts as present if it sits in the app folder or in public
                // Downloads under the name DownloadManager uses below; only then is the download
                // skipped.
                if (zipFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.125.rar").exists()) {

                    Toast.makeText(Subject_125.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {

                        // The system DownloadManager does the transfer in public Downloads and
                        // shows a notification when it finishes. Nothing in this activity tracks
                        // its progress, so it continues after this screen closes.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://archive.example/zips/lesson125.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.125.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The download id that enqueue returns is not kept.
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_125.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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
        sliderLayout = findViewById(R.id.slider);
        // slider_change starts false, so this first call shows the single local image.
        DataSlider();
        SwitchCompat sSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        sSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider runs before slider_change changes and again after it; the later call,
                // made with the new value, decides what the slider finally shows.
                DataSlider();
                if (isChecked) {
                    Toast toast = Toast.makeText(Subject_125.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT);
                    toast.show();

                    sliderLayout.removeAllSliders();
                    slider_change = true;

                    DataSlider();


                } else {
                    Toast toast = Toast.makeText(Subject_125.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT);
                    toast.show();

                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }
            }
        });


        //Buttons Forward
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startTime is truncated to whole milliseconds, and the jump is allowed only if it
                // stays within the duration. For example, at 60,000 ms with finalTime 62,000,
                // 65,000 exceeds the end, so only the error toast appears.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    // While paused, startTime keeps the last value UpdateSongTime wrote, so the
                    // seek works from the paused position.
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Backward Button
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // The position must stay strictly above zero. At 7,500 ms it moves to 2,500; at
                // exactly 5,000 the result would be 0, so the error toast is shown instead.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK clears the task so the next lesson starts alone in it,
                // and finish closes this one. change_page_button, set after finish, still takes
                // effect because onPause runs only after this handler returns.
                Intent intent = new Intent(Subject_125.this, Subject_126.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                (Subject_125.this).overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });
        ////////////////////////////////////////////////// Previous
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_125.this, Subject_124.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                (Subject_125.this).overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

                change_page_button = true;
            }
        });
        ////////////////////////////////////////////////// Home
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_125.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                (Subject_125.this).overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });
        ////////////////////////////////////////////////// INTER
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_125.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                (Subject_125.this).overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });


        // initViews must come before setListeners, which uses the downloadMp3 view it finds.
        // getInit looks up play and pause again and registers the same listener.
        initViews();
        setListeners();
        RunAnimation();
        getInit();


        // Two asset fonts alternate across the text blocks: tf for txt2 and txt4, font for txt3
        // and txt5.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");


        TextView tv2 = (TextView) findViewById(R.id.txt1);
        tv2.setTypeface(font);
        // One JustifiedTextView field is reused for the four lesson sections, each filled from its
        // own string resource at 24 sp with line spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        String text_main = getString(R.string.class_125_1);
        txtJustify.setText(text_main);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        String text_main_1 = getString(R.string.class_125_2);
        txtJustify.setText(text_main_1);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        String text_main_2 = getString(R.string.class_125_3);
        txtJustify.setText(text_main_2);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        String text_main_3 = getString(R.string.class_125_4);
        txtJustify.setText(text_main_3);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        TextView tv5 = (TextView) findViewById(R.id.start);
        tv5.setTypeface(tf);

        TextView tv6 = (TextView) findViewById(R.id.end);
        tv6.setTypeface(tf);

        Typeface font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView tv3 = (TextView) findViewById(R.id.txtt1);
        tv3.setTypeface(font_1);
    }

    /**
     * The title blinks, and a single rotate Animation instance is started on all four navigation
     * buttons.
     */
    private void RunAnimation() {

        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blink);


        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton but = (ImageButton) findViewById(R.id.next_button);
        but.clearAnimation();
        but.startAnimation(rotate);

        ImageButton but_1 = (ImageButton) findViewById(R.id.inter_button);
        but_1.clearAnimation();
        but_1.startAnimation(rotate);

        ImageButton but_2 = (ImageButton) findViewById(R.id.home_button);
        but_2.clearAnimation();
        but_2.startAnimation(rotate);

        ImageButton but_3 = (ImageButton) findViewById(R.id.back_button);
        but_3.clearAnimation();
        but_3.startAnimation(rotate);
    }

    /**
     * Binds the time labels and seek bar and decides whether a player can be built from the stored
     * file.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the media_seekbar color; SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Only a completely downloaded file is loaded; anything else is removed
        if (mp3File.exists() && length == 13587777) {
            // If the size does not match, the else branch leaves mediaPlayer null; play, pause and
            // seekUpdation handle that case.
            mediaPlayer = MediaPlayer.create(this, Uri.parse((Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson125.mp3")));
            // The seek bar maximum is the duration in milliseconds, so progress values map
            // straight to player positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_125.this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }


    }

    /**
     * While the player plays, this method sets the progress and schedules run one second later,
     * and run calls back here, giving a 1-second loop. The loop stops by itself once the player is
     * not playing, because neither else branch reschedules.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            seekHandler.postDelayed(run, 1000);

            // A new seek-bar listener replaces the old one on every tick; a drag moves playback
            // only while the player is playing.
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
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Reposted by seekUpdation; it goes back into seekUpdation only while the MP3 file still
     * exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();

            }
        }
    };

    DownloadManager downloadManager;

    /**
     * Refreshes startTime, the elapsed label and the seek bar every 100 ms while playing.
     */
    private Runnable UpdateSongTime = new Runnable() {


        @Override
        public void run() {
            // startTime is updated before the playing check, so the last position stays in it
            // after playback pauses.
            startTime = mediaPlayer.getCurrentPosition();

            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                // Minutes, then the leftover seconds, zero-padded. For example, 125,000 ms
                // gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );

                seek_bar.setProgress((int) startTime);
                // Rescheduling happens only inside the playing branch, so the 100 ms loop ends on
                // its own when playback stops or pauses.
                seekHandler.postDelayed(this, 100);

            }
        }
    };
    /**
     * Set true before the server dialog opens; the server buttons build the progress dialog only
     * when it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses between four remote slides (true) and one local image (false) in DataSlider.
     */
    boolean slider_change = false;

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    /**
     * Streams the MP3 to the same path as mp3File. doInBackground returns the URL only for a
     * complete transfer and null otherwise, and onPostExecute keeps or deletes the file based on
     * that.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                // If stop was pressed before the task reached this point, no connection is opened
                // and null is returned.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);


                    // This connection is used only to learn the content length; url.openStream()
                    // below opens a second connection that carries the data.
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // getContentLength returns -1 when the server sends no length; the progress
                    // and completion checks allow for that.
                    int lenghtOfFile = connection.getContentLength();


                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson125.mp3")) {

                    // Data is read in 1 KB chunks from an input buffered at 8 KB.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The loop ends at end of stream, when count becomes -1, or when a flag is
                    // cleared. In the second case count keeps its last positive value, so the
                    // completion test below fails.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;


                        // Percent of bytes received so far. total is a long, so total * 100 cannot
                        // overflow int. For example, 512,000 of 1,024,000 bytes publishes "50".
                        // Without a content length nothing is published.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }


                        output.write(data, 0, count);
                    }

                    output.flush();

                    output.close();
                    input.close();
                    // The transfer is complete only when the stream ended and the byte count
                    // matches a known length. For example, with 1,000,000 expected, a stream that
                    // ends at 999,000 returns null, and the file is deleted afterwards.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    }

                }
            } catch (Exception e) {
                // Any exception, including a missing folder or a dropped connection, is only
                // logged; control reaches the null return.
                Log.e("Error: ", "" + e.getMessage());
            }

            return null;
        }

        /**
         * Kept as a field so the completion test can read the loop's last result; each task
         * instance starts it at 0.
         */
        int count;

        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {

                // The percent string published by doInBackground is parsed back to an int on a
                // 0–100 scale.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);

            // Success is judged by the bytes that arrived: only a whole file is kept. Otherwise,
            // including a transfer that threw, the partial file is deleted so getInit and play do
            // not load it; after Stop the stop button has already deleted it.
            if (file_url != null && dialog_1 && calling_button) {
                // pDialog is created in the server handler just after execute(); onProgressUpdate
                // and onPostExecute are posted to the main thread, so they run only after that
                // handler has assigned it.
                pDialog.dismiss();
                Toast.makeText(Subject_125.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (mp3File.exists()) {
                        mp3File.delete();
                    }
                    Toast.makeText(Subject_125.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Handles the play, pause and downloadMp3 buttons by view id.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {

            case R.id.play_button:

                try {
                    // Audio focus is requested with no listener on every play; it is abandoned in
                    // onDestroy.
                    boolean hasFocus = requestAudioFocusForMyApp((Context) this);
                    if (mp3File.exists() && hasFocus) {

                        // Only the first play in this activity builds a player from the file,
                        // releasing and replacing any player getInit created. Later plays resume that same
                        // instance, because pause also keeps play_file false.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson125.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Starting the player, then calling seekUpdation, begins the 1-second
                        // seek-bar loop; UpdateSongTime is posted below for the 100 ms label loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (mp3File.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Total length as minutes and zero-padded seconds. For example,
                            // 754,000 ms is 12 minutes and 754 - 720 = 34 seconds, shown as "12:34
                            // >>".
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
                            // From its first run 100 ms later, UpdateSongTime rewrites tx1 in its
                            // own "<< m:ss" form.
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
                // After an exception, fall through to the pause handling


            case R.id.pause_button:
                // The pause branch runs only for a playing player. Removing run ends the 1-second
                // loop; UpdateSongTime ends itself because the player no longer plays;
                // seekUpdation then shows the paused position once.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    // Clearing play_button_1 keeps onResume from restarting audio the user paused
                    // and keeps onPause from stopping and finishing on navigation.
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);


                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            //***************mp3************
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // Here any existing file counts as downloaded, whatever its size; the size check
                // happens only in getInit.
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {
                    // A download dialog opens only with an active network and with neither flag
                    // cleared by the stop button.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // Both server buttons start the same task with a different URL, then show
                        // a horizontal progress dialog with a stop button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String[] fileUrl = {"https://files.example/class125.mp3"};
                                        new DownloadFileFromURL().execute(fileUrl);
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_125.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Fixed text shown in place of the progress numbers;
                                            // the maximum of 100 matches the percent values the
                                            // task publishes.
                                            pDialog.setProgressNumberFormat("13.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop finishes this activity and restarts it from its
                                            // own intent. The flags are checked before the
                                            // transfer, before each chunk of the read loop and in
                                            // onProgressUpdate. The new instance starts with all three
                                            // flags true again.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    // The partial file is deleted here. The running task
                                                    // then sees the cleared flags, stops reading, and
                                                    // onPostExecute only dismisses the dialog.
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so back cannot dismiss the dialog;
                                            // only the stop button ends it early.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })

                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String[] fileUrl = {"http://mirror.example/class125.mp3"};
                                        new DownloadFileFromURL().execute(fileUrl);
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_125.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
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

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }
                }
                // Reset to true at the end of every downloadMp3 click, whichever branch ran.
                dialog_button = true;
                break;
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline
     * here.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }




    /**
     * Seeks only for user drags, and only while the MP3 file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }



    /**
     * Both runnables are removed before the player is released, so no queued tick reaches a
     * released player. The wake lock and phone listener are released here as well.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Abandoning with a null listener pairs with the null-listener request made in
        // requestAudioFocusForMyApp.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that a later pause without navigation, such as turning the screen off, does
        // not finish this screen.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set on every play and cleared by the pause button. So a resume restarts
        // playback paused by a call, but not after the user pressed pause. UpdateSongTime.run()
        // restarts its 100 ms loop, which stops on its own whenever the player is not playing.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }


    }

    @Override
    protected void onPause() {

        // The bar is reset to 0 on every pause; the running loops set it again once playback
        // continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Playback stops and the screen finishes only when play was pressed and not paused since,
        // and a handler flagged navigation away.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();


        }
        power_button_1 = false;


    }

    /**
     * Stops the slider's auto cycle and opens SeasonThree5 with CLEAR_TASK, REORDER_TO_FRONT,
     * CLEAR_TOP and an EXIT extra. Playback is stopped first if it is running. super is not
     * called; with change_page_button set, onPause finishes this screen if play had been pressed.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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

    /**
     * Builds an ACTION_SEND mail with a lesson summary and links. The recipient array holds a
     * single space for the user to replace.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        // اطلاعات ایمیل
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 125 " +
                        "\n*بررسی علل بی اعتنایی مهندسین به مباحث حقوق مهندسی!" +
                        " \n *بررسی مسئولیت های مهندسین عضو سازمان استان تهران که صلاحیت تائیدات آتش نشانی را دریافت کرده اند" +
                        " \n *شرح مسئولیت های چهار ناظره در حوادث چاه های فاضلاب در زمان احداث و بهره برداری) " + " \n " +

                        "وب سایت آقای مهندس آرش نمونه http://site2.example" + " و " + "\n " +

                        "لینک دانلود فایل جلسه 125  http://s8.picofile.com/d/8348792668/8babd633-a4d8-4aa0-a7ea-479662104eb9/lesson125.rar" + " و " + "\n " +

                        "لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1" + " و " + "\n " +

                        "لینک نرم افزار https://b2n.ir/huma ");

        try {
            // فرستادن ایمیل
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // finish runs only when the chooser starts; if no activity can handle the intent, the
            // catch shows a toast and the screen stays open.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_125.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a lesson message; the screen finishes only
     * if the intent starts.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));

        smsIntent.putExtra("address", "");

        smsIntent.putExtra("sms_body",
                "نرم افزار Huma (جلسه125)" + " \n" +

                        " فایل صوتی https://b2n.ir/audio125" + " و" + " \n" +

                        " لینک اپ https://b2n.ir/huma" + " و" + " \n" +

                        " وب سایت https://www.site.example/");

        try {
            // فرستادن اسمس
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_125.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        // Inflates the shared main menu; returning true makes it visible.
        mi.inflate(R.menu.menu_main, menu);
        return true;
    }


    /**
     * Internal destinations set change_page_button before starting, so onPause stops audio that is
     * still playing. The store item does not set it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_125.this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_125.this, Search.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_125.this, Contact.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_125.this, Porsesh.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_125.this, About_us.class));
                return true;

            case R.id.idea_1:

                // The market: scheme opens an installed store app; when no app handles it, the
                // catch opens the store's web page.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent intentt = new Intent(Intent.ACTION_VIEW, uri);
                intentt.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(intentt);
                } catch (ActivityNotFoundException ex) {
                    Intent Intentr = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma"));
                    startActivity(Intentr);
                }

                return true;

            // Exit sends the HOME intent, which leaves this activity in the background, where
            // onPause applies its usual stop check.
            case R.id.exit:
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets that library's inflation interceptors apply
        // to this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns true only when focus is GRANTED for the music stream with AUDIOFOCUS_GAIN. Play
     * refuses to start otherwise and shows the download toast.
     */
    private boolean requestAudioFocusForMyApp(final Context appContext) {
        boolean result = false;
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        int requestResult = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
            result = true;
        if (result) {
            Log.d("AudioFocus", "Audio focus received");
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
        }
        return result;
    }

    void releaseAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch each time: four remote slides with setDuration(4000) when
     * slider_change is true, otherwise one local drawable with setDuration(40000).
     */
    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);


            textSliderView.image("http://s8.picofile.com/file/8344252650/w716.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8344252668/w717.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344252684/w718.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344252700/w719.jpg");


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

    /**
     * Results for both request codes arrive here; grant indexes follow the order in which the
     * permissions were requested, write first and read second.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String permissions[], int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The result of the request made with code 2909 is only logged.
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The folder is created only if both permissions were granted: two results, both
                // PERMISSION_GRANTED.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs creates the nested folder path in one call; its boolean result is not checked, so a
     * failure only surfaces when a later file write fails.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
