/*
 * Shows one lesson page. It records the lesson as read and as the last one opened in shared
 * preferences, lays out the justified text paragraphs, and lets the user download, play and seek
 * the lesson audio. The audio lives at the fixed external-storage path held in f. The download
 * dialog's AsyncTask writes that file, and getInit and the play button open it with MediaPlayer
 * only when it exists; two Handler chains, run every second and UpdateSongTime every 100 ms, keep
 * the seek bar and time labels current while it plays. Shared flags steer the lifecycle:
 * play_button_1 marks that audio was started, change_page_button makes onPause stop playback and
 * finish, and the volatile dialog_1 and calling_button let the stop button halt the background
 * download. Storage permissions must be granted and createDirectory must run before a download can
 * write its file.
 */
package ir.quareto.engineering.huma;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_91 extends AppCompatActivity implements View.OnClickListener  {
    JustifiedTextView txtJustify;
    /**
     * Playback positions in milliseconds. finalTime stays 0 until the play button has run once, so
     * before that the forward button always shows its error toast.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step size in milliseconds for the forward and back buttons, 5 seconds each way.
     */
    private int forwardTime = 5000, backwardTime = 5000;
    boolean isPlaying = false;
    ImageButton GoToNewActivity;
    Button zip_button, screen_off;
    ImageButton sms_button, share_button, instagram, razavi, pause_button, play_button, forw, backb;
    Animation scale;
    SeekBar seek_bar;
    /**
     * Marked volatile because doInBackground reads both gates on a worker thread while the stop
     * button clears them on the UI thread; clearing either one stops the copy loop at its next
     * chunk.
     */
    volatile boolean dialog_1 = true;
    volatile boolean calling_button = true;
    /**
     * play_button_1 turns true only after mediaPlayer.start, so the call listener, onResume and
     * onPause can touch the player without a null check. play_file is true until the first play
     * recreates the player, and on_pouse makes the server buttons build the progress dialog.
     */
    boolean dialog_button = true, play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    int quantity = 0;
    ImageButton back_button;
    MediaPlayer mediaPlayer;
    Handler seekHandler = new Handler();
    private TextView tx1, tx2;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    TextView txtTwo;
    Button downloadPdf;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    ImageButton downloadMp3;
    public static int oneTimeOnly = 0;
    Button save_button;
    SliderLayout sliderLayout;
    protected PowerManager.WakeLock mWakeLock;
    Button downloadVideo;
    HashMap<String, String> Hash_file_maps;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * root, f, g and length are resolved when the activity instance is constructed, before
     * onCreate and before any permission grant.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson91.mp3";
    /**
     * Lesson audio file, shared by the download task, getInit, the play and pause cases, the seek
     * runnables and the stop button.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once at construction, so a file that finishes downloading during this instance leaves
     * this value unchanged until the activity is recreated.
     */
    long length = f.length();

    String filename1 = "lesson91.rar";
    /**
     * Archive file in the app folder; the zip button also looks for the copy that DownloadManager
     * saves under Downloads.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_91);

        // The key_91 flag marks this lesson as read, and class_num records it as the lesson last
        // opened. apply writes asynchronously.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_91", 1); // Storing integer Read_lesson
        editor.putInt("class_num", 91);
        editor.apply();

        // favorite save
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles fav_91 between 0 and 1 and swaps the icon so it matches the stored
                // value.
                if (pref.getInt("fav_91", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_91", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_91", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Sets the icon from the stored value at start, so a favourite marked on an earlier visit
        // shows as set.
        if (pref.getInt("fav_91", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));


        // Pauses audio when a call rings or goes off-hook. play_button_1 is checked first, so a
        // player that was never started, possibly null, is not touched.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if(state == TelephonyManager.CALL_STATE_RINGING){
                    //Incoming call: Pause music
                    if (play_button_1 && mediaPlayer.isPlaying())
                        mediaPlayer.pause();

                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK){
                    //A call is dialing, active or on hold
                    if (play_button_1 && mediaPlayer.isPlaying())
                        mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The folder is prepared now when both storage permissions are already granted; otherwise
        // they are requested, and onRequestPermissionsResult prepares it on a grant.
        if(ContextCompat.checkSelfPermission(Subject_91.this,WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_91.this,READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED)
        {
            createDirectory();
        }
        else{

            ActivityCompat.requestPermissions(Subject_91.this,new String[]{WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE},EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Runtime permissions exist only from API 23. When the app may not write to storage, the
        // two storage permissions are requested again under code 2909.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE,
                }, 2909);
            }
        }


        //----- Calling Screen

        TelephonyManager manager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        if (manager != null) {
            // Registered here and unregistered in onDestroy with LISTEN_NONE, so the listener does
            // not outlive the activity.
            manager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //----- keep the screen on
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the screen from turning off while a lesson is read or
        // heard.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // A timed acquire of 20 × 60 × 1000 = 1,200,000 ms, after which the system drops the lock
        // by itself. SCREEN_DIM keeps the screen on but dimmed. onPause releases it and onResume
        // takes it again.
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the app icon in the toolbar on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getSupportActionBar().setDisplayShowHomeEnabled(true);

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving so that onPause, if audio has been started, stops it and
                // finishes this activity; the same pattern repeats on every navigation control
                // below.
                change_page_button = true;
                Uri uri = Uri.parse("https://www.instagram.com/example.account/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Uri uri = Uri.parse("http://lecturer.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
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

        // download zip file button

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the archive as present if it sits in the app folder or under the name
                // that the download below uses in Downloads, so a finished download is not queued
                // again.
                boolean isFileDownloaded = g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.91.rar").exists();
                if (isFileDownloaded) {
                    Toast.makeText(Subject_91.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else if (isConnectingToInternet()) {
                    // DownloadManager runs the transfer as a system download that survives this
                    // activity, and it shows a notification on completion.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson91.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.91.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else Toast.makeText(Subject_91.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        simpleSwitch.setOnCheckedChangeListener(compoundbutton);

        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Forward seek is allowed only when the target stays within the track. Example:
                // startTime 60000 and finalTime 754000 give 65000 ≤ 754000, so the player seeks to
                // 65000; at 750000 the target 755000 exceeds it and the error toast shows.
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

                // Back seek needs a target strictly above zero. At 12000 ms it seeks to 7000; at
                // exactly 5000 the target 0 fails the test and the error toast shows.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // go to next page
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three flags clear the whole task and start the next lesson as its only
                // activity, and finish closes this page. change_page_button is still set before
                // onPause runs, because onPause comes after this handler returns.
                Intent intent = new Intent(Subject_91.this, Subject_92.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // go to back page
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same task-clearing switch as the next button, aimed at the previous lesson.
                Intent intent = new Intent(Subject_91.this, Subject_90.class);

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
            public void onClick(View v) {
                change_page_button = true;
                // Returns to the main page with the same task-clearing flags.
                Intent intent = new Intent(Subject_91.this, MainActivity.class);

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
                // Opens the section page with the same task-clearing flags.
                Intent intent = new Intent(Subject_91.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // find the download button
        initViews();
        // set listener on the download button
        setListeners();

        // getInit must run in onCreate because the play case uses the tx1, tx2 and seek_bar fields
        // that it sets.
        animateButton();
        getInit();

        // Two asset fonts alternate on the paragraphs below, tf for headings and tf1 for body
        // text.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        final TextView txtOne = (TextView) findViewById(R.id.txt1);
        txtOne.setTypeface(tf1);
        //////////////
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_91_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify
                .setText(getString(R.string.class_91_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_91_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_91_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_91_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_91_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_91_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_91_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_91_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_91_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_91_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        // The footer labels and the start and end time labels use the heading font.
        TextView t1 = (TextView) findViewById(R.id.txtF1);
        t1.setTypeface(tf);

        t1 = (TextView) findViewById(R.id.txtF2);
        t1.setTypeface(tf);

        t1 = (TextView) findViewById(R.id.txtF3);
        t1.setTypeface(tf);

        t1 = (TextView) findViewById(R.id.start);
        t1.setTypeface(tf);

        t1 = (TextView) findViewById(R.id.end);
        t1.setTypeface(tf);

        Typeface tf7 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView txtSeven = findViewById(R.id.txtt1);
        txtSeven.setTypeface(tf7);
    }


    private void animateButton() {
        // The blink animation runs on the txtt1 label. reset restarts an animation from its
        // beginning, and clearAnimation drops any animation already on the view.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        animation.reset();
        TextView iv = (TextView) findViewById(R.id.txtt1);
        iv.clearAnimation();
        iv.startAnimation(animation);

        // One rotate animation instance is shared by the four navigation buttons, so they turn in
        // step.
        final Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        animation1.reset();
        ImageButton iv1 = (ImageButton) findViewById(R.id.next_button);
        iv1.clearAnimation();
        iv1.startAnimation(animation1);

        iv1 = (ImageButton) findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(animation1);

        iv1 = (ImageButton) findViewById(R.id.home_button);
        iv1.clearAnimation();
        iv1.startAnimation(animation1);

        iv1 = (ImageButton) findViewById(R.id.back_button);
        iv1.clearAnimation();
        iv1.startAnimation(animation1);
    }

    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the theme colour, and SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is opened only when the file exists and its size captured at construction
        // equals this fixed byte count. Otherwise the toast asks for a download and any file at
        // the path is deleted, so a partial copy cannot be played.
        if (f.exists() && length == 16510401) {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson91.mp3"));
            // The bar's maximum is the duration in milliseconds, so progress values are playback
            // positions directly.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_91.this, R.string.download_text, Toast.LENGTH_LONG).show();

            f.delete();
        }
    }

    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // While audio plays, this schedules run, which calls back here every second. Once
            // playback stops the chain ends and the else branch shows where the player stopped.
            seekHandler.postDelayed(run, 1 * 1000);

            // The listener is set again on each tick. It seeks only for user drags while audio
            // plays, so the program's own setProgress calls do not loop back into seekTo.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);

                        seek_bar.setProgress(progress);

                    }
                }
            });
        } else if (mediaPlayer != null) {
            // Keeps the paused position on the bar, since pause calls this after stopping
            // playback.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);

        }
    }

    /**
     * Body of the one-second chain; it continues only while the file is still present.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) seekUpdation();
        }
    };


    private void initViews() {
        // initialize push buttons
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    /**
     * Requires initViews first, since downloadMp3 is null until then.
     */
    private void setListeners() {
        // set Listener on button
        downloadMp3.setOnClickListener(this);
    }

    /**
     * One handler serves the download, play and pause buttons, told apart by view id. The listener
     * re-registration below only reattaches this same handler.
     */
    @Override
    public void onClick(View v) {

        pause_button.setOnClickListener(this);

        play_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Presence of the file alone counts as downloaded here; getInit applies the
                // stricter size check.
                if (f.exists()) {

                    Toast.makeText(Subject_91.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    // Removes any leftover file before a new transfer, and on_pouse makes both
                    // server buttons build the progress dialog.
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,int id) {

                                            // execute returns at once, and pDialog is built later
                                            // in this same UI-thread callback. onProgressUpdate
                                            // and onPostExecute run on the UI thread after this
                                            // returns, so the dialog exists before they use it.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class91.mp3");

                                            //-------- button Stop #1 ---------------
                                            if (on_pouse) {

                                                pDialog = new ProgressDialog(Subject_91.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // The format string has no count placeholders, so
                                                // the dialog shows this fixed size text in place of
                                                // current and maximum values.
                                                pDialog.setProgressNumberFormat("11.6"+"مگابایت");
                                                pDialog.setIndeterminate(false);
                                                // Max 100 because the task publishes whole
                                                // percentages.
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Clears the volatile gates so the worker quits at
                                                                // its next chunk and onPostExecute returns early. It
                                                                // deletes the partial file, and restarts this page
                                                                // from its own intent with every flag back at its
                                                                // initial value.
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
                                                // Not cancelable, so only the stop button or the end
                                                // of the transfer closes the dialog.
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    }).setNegativeButton("سرور 2",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,int id) {

                                            // Second server; same flow as the first, with its own
                                            // fixed size text.
                                            new DownloadFileFromURL().execute("http://mirror.example/class91.mp3");

                                            //-------- button Stop #2 ---------------

                                            if (on_pouse) {

                                                pDialog = new ProgressDialog(Subject_91.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("16.1"+"مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                        new DialogInterface.OnClickListener() {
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

                    AlertDialog alert = builder.create();
                    alert.show();
                } else
                    Toast.makeText(Subject_91.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                // dialog_button is left true after every download press.
                dialog_button = true;

                break;

            case R.id.pause_button:
                // Pausing stops the one-second chain with removeCallbacks, and UpdateSongTime ends
                // by itself because isPlaying turns false. play_file false makes the next play
                // resume this player instead of reopening the file.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);

                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else Toast.makeText(Subject_91.this, R.string.download_text, Toast.LENGTH_SHORT).show();

                break;

            case R.id.play_button:
                try {
                    // Focus is requested on every play press; if it is not granted, nothing plays
                    // and the download toast shows.
                    boolean audioFocusRequested = requestAudioFocusForMyApp(Subject_91.this);

                    if (f.exists() && audioFocusRequested) {

                        // On the first play of this instance, any player opened by getInit is
                        // released and a new one is created; later presses resume the existing
                        // player.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                            + "/همای مهندسی ایران/حقوق مهندسی/lesson91.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                    } else {
                        Toast.makeText(Subject_91.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        // break inside the try leaves the switch, skipping the label and timer
                        // setup.
                        break;
                    }

                    // play_button was enabled just above, so this block runs whenever the file is
                    // still present.
                    if (f.exists() && play_button.isEnabled()) {

                        // These values are the base for the forward and back buttons;
                        // UpdateSongTime keeps startTime current afterwards.
                        finalTime = (double) mediaPlayer.getDuration();
                        startTime = (double) mediaPlayer.getCurrentPosition();

                        // Shows minutes and leftover seconds of the track length, e.g. 754000 ms
                        // gives "12:34 >>". Seconds are zero-padded, so 725000 ms shows "12:05
                        // >>".
                        tx2.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));


                        // Same minutes and seconds split for the current position, e.g. 65000 ms
                        // gives "1:05 >>".
                        tx1.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                        seek_bar.setProgress((int) (startTime));

                        // Starts the 100 ms label chain, which runs alongside the one-second seek
                        // chain started in seekUpdation.
                        seekHandler.postDelayed(UpdateSongTime, 100);
                        pause_button.setEnabled(true);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Checks only that a network is active and connected; a server being reachable is left to the
     * download itself.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);

        }
    }
    /**
     * The position is read on every tick, even after playback stops, so startTime stays current
     * for seeking. The chain reposts itself only while audio plays and ends on pause or at track
     * end; the label uses the "<< m:ss" form.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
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


    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            // Releasing a lock that is not held would throw, hence the isHeld guard.
            this.mWakeLock.release();
        }
        TelephonyManager manager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        if (manager != null) {
            manager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback and message, ending both runnable chains
        // before the player is released.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Abandons the focus taken with a null listener in requestAudioFocusForMyApp.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the navigation flag on return, so coming back from another page does not make the
        // next onPause stop playback.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // onPause released the lock, so it is taken again for another 20 minutes.
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // Any track started in this activity that is not playing on resume is started again,
        // unless the pause button paused it. play_button_1 stays false until the first play, so
        // a null player is never reached here.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause; the running seek chain refills it if audio keeps
        // playing.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops audio and closes the page only when audio was started and the user left through a
        // navigation control. Example: play, then share gives true and the page closes; play, then
        // the device home key leaves change_page_button false and playback continues.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // Reset on every pause, so the next onPause evaluates the condition again.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Auto-cycling is stopped before leaving so the slider no longer changes pages.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        // super.onBackPressed is not called, so this activity is left to onPause, which finishes
        // it only when audio had been started.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // Returns to the season list with CLEAR_TOP, which closes activities above it in the
            // task if it is already there, and passes the EXIT extra to that page.
            Intent go = new Intent(getApplicationContext(), SeasonThree3.class);
            go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            go.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            go.putExtra("EXIT", true);
            startActivity(go);
        } else {
            Intent go = new Intent(getApplicationContext(), SeasonThree3.class);
            go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            go.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            go.putExtra("EXIT", true);
            startActivity(go);
        }
    }


    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        // The single recipient holds one space, so the user fills in the address in the mail
        // client.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data set on the line above, so the chooser matches apps only by the
        // rfc822 type.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 91 \n" +
                "*بیان تشابه حقوق قضایی کشور با احکام فقه اسلامی \n " +
                "*شرح ضمان عاقله در جرایم خطای محض \n " +
                "*شرح تبعات محکومیت مهندسین ناظر بعد از فوت آنها \n " +
                "*محکومیت مهندسین ناظر بدلیل تخلیه صدا دار  بار از تریلی \n " +
                "*شرح توقف اتومبیل در محل های غیر مجاز و آسیب بر آن بدلیل سقوط مصالح)  " +
                "\n وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n " +
                "لینک دانلود فایل جلسه 91   http://s8.picofile.com/d/8348775500/37ce64a6-8798-4f39-b940-c92315bff66f/lesson91.rar  و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_91.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app
        // resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // An empty address lets the user pick the recipient; sms_body prefills the message text.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه91) \n فایل صوتی https://b2n.ir/audio91 و \n" +
                " لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            // The page closes once the messaging app opens, and onPause stops playback because the
            // caller set change_page_button.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {

            // Each item that opens another page sets change_page_button first, so onPause stops
            // audio that was started.
            case R.id.itemSearch:
                change_page_button = true;
                Intent z = new Intent(Subject_91.this, Search.class);
                startActivity(z);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent x = new Intent(Subject_91.this, Courses_main_page.class);
                startActivity(x);
                return true;

            case R.id.idea_1:
                // Opens the store app's page for this package; without an app that handles market
                // links, it falls back to the web store page. change_page_button is not set here,
                // so audio keeps playing.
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
                Intent t = new Intent(Subject_91.this, Porsesh.class);
                startActivity(t);
                return true;

            // Sends the user to the home screen; with change_page_button set, onPause stops audio
            // that was started and finishes this page.
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent x6 = new Intent(Subject_91.this, Contact.class);
                startActivity(x6);
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent x5 = new Intent(Subject_91.this, About_us.class);
                startActivity(x5);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with a null listener, so no callback arrives if
     * another app takes focus later. Only AUDIOFOCUS_REQUEST_GRANTED gives true.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioboy = (AudioManager)
                context.getSystemService(context.AUDIO_SERVICE);
        int response = audioboy.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (response == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioman = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
        // Called once from onDestroy, passing the same null listener used for the request.
        audioman.abandonAudioFocus(null);
    }

    /**
     * slider_change picks four remote images shown 4000 ms each, or one local image with a 40000
     * ms duration. Each branch clears existing sliders first, so repeated calls replace the set
     * rather than adding to it.
     */
    private void DataSlider(){

        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(Subject_91.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_91.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_91.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_91.this);

            textSliderView1.image("http://s8.picofile.com/file/8343894692/w523.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343894750/w525.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343894784/w526.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343894818/w527.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000);
        } else {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(Subject_91.this);

            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }


    /**
     * DataSlider runs once with the old state and again after slider_change is updated; each call
     * clears the slider first, so only the set for the new state remains.
     */
    SwitchCompat.OnCheckedChangeListener compoundbutton = new SwitchCompat.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            DataSlider();
            if (isChecked) {
                Toast.makeText(Subject_91.this, " نمایش اسلایدر " , Toast.LENGTH_SHORT).show();
                sliderLayout.removeAllSliders();
                slider_change = true;
                DataSlider();
            }
            else {
                Toast.makeText(Subject_91.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                sliderLayout.removeAllSliders();
                slider_change = false;
                DataSlider();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // grantResults[0] is the write-storage result.
            // The outcome is only logged.
            case 2909: {

                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
}
                else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The folder is created only when both permissions were granted; an interrupted
                // request yields fewer than two results and is skipped.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }


    /**
     * mkdirs also creates the parent app folder; its result is not checked, so a failure surfaces
     * later as an exception in the download's FileOutputStream.
     */
    private void createDirectory () {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Downloads the audio from the first URL passed to execute into the path of f and reports
     * percentages to pDialog. Only a transfer that received every byte counts as success.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            // Does nothing beyond the superclass when either gate is already cleared.
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The gates are read before the transfer starts and again for each chunk, so
                // clearing them later stops this copy loop.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This first connection only yields the length; openStream then opens a second
                    // connection for the body.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength returns -1 when the server sends no length or the length
                    // does not fit in an int; progress is then skipped and the length checks below
                    // treat the size as unknown.
                    int lengthOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(),
                            8192);
                    // Writes to the same path as f, overwriting any existing file. The folder must
                    // already exist; otherwise the constructor throws, the catch below logs it, and
                    // no file or progress results.
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson91.mp3");
                    // The 1024-byte chunk sets how often the gates are checked and progress is
                    // published; the 8192-byte buffer sits underneath it.
                    byte data[] = new byte[1024];
                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            // Returning here leaves the partial file on disk; the stop button that
                            // cleared the gate deletes it.
                            return null;
                        }
                        total += count;
                        if (lengthOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow. Example: 500,000 of
                            // 2,000,000 bytes gives 50,000,000 / 2,000,000 = 25, shown as 25 out
                            // of the dialog's max of 100.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, from a bad URL to a missing folder or a dropped connection, is
                // logged and leads to the null return, which onPostExecute treats as a failed
                // download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    // Closes again on the exception path; a second close on a stream that was
                    // already closed has no effect, and close errors are ignored.
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        /**
         * Progress travels as a String because of the task's generic type, so it is parsed back to
         * an int. The gate keeps updates off the dialog once the stop button has cancelled it.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Success is judged by the return value, the URL only when every byte arrived;
            // anything else removes the partial file so it cannot pass the exists checks. pDialog
            // is non-null here because both server buttons create it while on_pouse is true.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_91.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) f.delete();
                Toast.makeText(Subject_91.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }

        }
    }


}
