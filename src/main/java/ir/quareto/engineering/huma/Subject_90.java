/*
 * Runs one lesson screen: it shows styled lesson text and an image slider, plays a lesson MP3 from
 * external storage, and downloads that MP3 or a companion archive when they are missing. onCreate
 * records the visit in shared preferences, asks for storage permissions and wires every button.
 * Playback goes through onClick, which creates or resumes the single mediaPlayer field, while
 * seekUpdation and UpdateSongTime re-post themselves on seekHandler to keep the seek bar and time
 * labels current. The MP3 download runs in DownloadFileFromURL, which the stop button on the
 * progress dialog halts by clearing the shared dialog_1 and calling_button flags.
 * change_page_button is set by every action that leaves the screen, so that onPause stops playback
 * and finishes the activity when the user moves elsewhere.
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
 * The activity is its own click listener for the play, pause and MP3 download buttons, and onClick
 * tells them apart by view id.
 */
public class Subject_90 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the combined write-and-read storage request; onRequestPermissionsResult
     * creates the lesson directory only for this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    /**
     * GoToNewActivity is reassigned for the next, back, home and inter buttons in turn, so after
     * onCreate it refers only to the inter button.
     */
    ImageButton downloadMp3, play_button, pause_button, instagram, share_button, back_button, forw, backb, sms_button, GoToNewActivity, razavi;
    /**
     * Acquired with a timeout in onCreate and onResume and released in onPause and onDestroy, so
     * it is held only while the screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    Animation scale;
    Button save_button, screen_off, zip_button;
    SeekBar seek_bar;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    int quantity = 0;
    MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, refreshed from the player by the play branch of onClick
     * and by UpdateSongTime; the forward and back buttons step from it.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, read when play is pressed; the forward button will not seek
     * past it.
     */
    private double finalTime = 0;
    /**
     * Step in milliseconds for the forward button, so each press moves 5 seconds.
     */
    private int forwardTime = 5000;
    /**
     * Step in milliseconds for the back button, matching the forward step.
     */
    private int backwardTime = 5000;

    boolean isPlaying = false;
    /**
     * Cleared by the progress dialog's stop button; the download task reads it on its worker
     * thread, and volatile makes the main thread's write visible there.
     */
    volatile boolean dialog_1 = true;
    /**
     * Checked with the network state before a download dialog is offered; the stop button clears
     * it and the download branch sets it back to true.
     */
    boolean dialog_button = true;
    /**
     * A second stop flag, cleared by the stop button alongside dialog_1 and checked by every stage
     * of the download task.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true only after mediaPlayer.start in the play branch, so any code that tests it
     * first can assume mediaPlayer is not null.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by every action that opens another screen and cleared in onResume; onPause stops
     * playback and finishes this activity when it is true.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True means the next play press must build a new MediaPlayer; both creating one and pausing
     * set it to false, so play after pause resumes the same player from its position.
     */
    boolean play_file = true;
    /**
     * Set to true before the server choice dialog opens; each server button builds the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Selects the slider content in DataSlider: five remote images when true, one local drawable
     * when false.
     */
    boolean slider_change = false;
    /**
     * Created with the activity on the main thread, so both polling runnables run there; onDestroy
     * removes everything still queued on it.
     */
    Handler seekHandler = new Handler();
    private ProgressDialog pDialog;
    /**
     * root, f and length are instance fields, so they are evaluated once when the activity object
     * is constructed; length keeps the byte size the MP3 had at that moment, or 0 if it was
     * absent.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson90.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = f.length();
    String filename1 = "lesson90.rar";
    /**
     * Archive path the zip button checks; the DownloadManager saves the archive elsewhere, so that
     * button also checks the public Downloads copy.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Posted by seekUpdation one second ahead; each run calls seekUpdation again, which posts it
     * again while the player is playing, making a one-second loop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    Button downloadPdf;
    Button downloadVideo;
    SliderLayout sliderLayout;
    private TextView tx1, tx2;
    HashMap<String, String> Hash_file_maps;
    DownloadManager downloadManager;
    /**
     * Registered for call-state changes in onCreate and unregistered with LISTEN_NONE in
     * onDestroy.
     */
    PhoneStateListener pscl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_90);

        // When both storage permissions are already granted the lesson directory is created at
        // once; otherwise it is created in onRequestPermissionsResult after the user grants both.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();


        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above, if write access is still missing, a second request goes out under
        // code 2909, and its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }


        // These values are written on every creation of this screen, so
        // class_num always holds 90 after it opens.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_90", 1);
        editor.putInt("class_num", 90);
        editor.apply();

        // Tapping the heart flips fav_90 between 0 and 1 in the same preference file and swaps the
        // icon to match.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (pref.getInt("fav_90", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_90", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_90", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The icon at start reflects the stored value, and any value above 0 counts as a
        // favourite.
        if (pref.getInt("fav_90", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));


        // Pauses the lesson when a call rings or is answered, but only once play has been pressed,
        // which guarantees mediaPlayer exists; nothing resumes playback when the call ends.
        pscl = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                //When Call is coming
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // pause
                    if (play_button_1 && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();

                    }
                }
                //When Call is recieved
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();

                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(pscl, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on, though dimmed, while the lesson is open.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 * 60 * 1000 = 1,200,000 ms, so the lock releases itself after 20 minutes even if
        // onDestroy never runs. onPause releases it and onResume takes it again.
        this.mWakeLock.acquire(20 * 60 * 1000L);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marking the page change lets onPause stop the audio and finish this screen once
                // the browser takes over, if play had been pressed.
                change_page_button = true;
                Uri uri = Uri.parse("https://www.instagram.com/sample.page/");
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
                // sendEmail finishes this activity after the chooser starts.
                sendEmail();
            }

        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendSMS likewise finishes this activity after the messaging app starts.
                sendSMS();
            }

        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The archive counts as downloaded if it is found at either path; otherwise it is
                // queued with the system DownloadManager, and only when a network is connected.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.90.rar").exists()) {
                    Toast.makeText(Subject_90.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson90.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The archive goes to the public Downloads directory under this name, which
                        // the check above looks at besides the path held in g.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.90.rar");
                        // The system notification stays visible after the archive finishes, so the
                        // user can open it from there.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_90.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        forw = (ImageButton) findViewById(R.id.forward);

        backb = (ImageButton) findViewById(R.id.backb);


        // getInit sets these same listeners again, and onClick repeats this on every click as
        // well.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // With slider_change still false at this point, the first DataSlider call shows the single
        // local image.
        sliderLayout = (SliderLayout)findViewById(R.id.slider);

        // add data to slider
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);


        // Each toggle first rebuilds the slider from the old flag, then clears it, stores the new
        // state and rebuilds, so the slider ends up matching the switch.
        mySwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // add data to slider
                        DataSlider();

                        if (isChecked) {
                            Toast.makeText(Subject_90.this,  " نمایش اسلایدر "  , Toast.LENGTH_SHORT).show();
                            sliderLayout.removeAllSliders();
                            slider_change = true;
                            DataSlider();
                        } else {
                            Toast.makeText(Subject_90.this, " عدم نمایش اسلایدر" , Toast.LENGTH_SHORT).show();
                            sliderLayout.removeAllSliders();
                            slider_change = false;
                            DataSlider();
                        }
                    }
                });

        // Seeks forward only if the new position stays within the track. With startTime 60,000 and
        // finalTime 62,000, 60,000 + 5,000 = 65,000 is past the end, so only the error toast
        // shows.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;

                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(Subject_90.this.getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Subject_90.this.getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Seeks back only if the result is strictly above zero. At 5,000 ms, 5,000 − 5,000 = 0
        // fails the test, so the error toast shows and the position stays.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(Subject_90.this.getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Subject_90.this.getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the next lesson in a new task that replaces the old one, then ends the whole
        // process with System.exit(0).
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_90.this, Subject_91.class);

                // Clear previous activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Same pattern for the previous lesson, Subject_89.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_90.this, Subject_89.class);

                // Clear previous activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // The home button opens the main screen in a cleared task and finishes this activity,
        // without ending the process.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Subject_90.this, MainActivity.class);

                // Clear previous activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_90.this.finish();
                change_page_button = true;
            }
        });


        // The inter button behaves like home, but opens ThirdMainActivity.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;


                Intent intent = new Intent(Subject_90.this, ThirdMainActivity.class);

                // Clear previous activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_90.this.finish();
                change_page_button = true;
            }
        });


        // call method
        initViews();

        // call method
        setListeners();

        RunAnimation();
        // getInit builds the player up front only when a complete MP3 is already on disk;
        // otherwise play creates it later.
        getInit();

        // fonts
        Typeface tf_title = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf_body_time = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtT1 = (TextView) findViewById(R.id.txt1);
        txtT1.setTypeface(tf_body_time);

        // Text main
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_90_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(tf_title);
        txtJustify.setLineSpacing(15);


        // Text1
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_90_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(tf_body_time);
        txtJustify.setLineSpacing(15);

        // Text2
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_90_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(tf_body_time);
        txtJustify.setLineSpacing(15);


        // Text3
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_90_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(tf_body_time);
        txtJustify.setLineSpacing(15);


        // Text4
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_90_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(tf_body_time);
        txtJustify.setLineSpacing(15);


        // Text5
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_90_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);
        txtJustify.setTypeFace(tf_body_time);
        txtJustify.setLineSpacing(15);


        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(tf_title);

        TextView txtF2 = (TextView) findViewById(R.id.start);
        txtF2.setTypeface(tf_title);


        TextView txtF3 = (TextView) findViewById(R.id.end);
        txtF3.setTypeface(tf_title);

        Typeface tf_body = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtZip = (TextView) findViewById(R.id.txtt1);
        txtZip.setTypeface(tf_body);


    }


    /**
     * Starts a blink on the zip label and one shared rotate animation on all four navigation
     * buttons.
     */
    private void RunAnimation() {
        Animation animBlink = AnimationUtils.loadAnimation(Subject_90.this,
                R.anim.blink);
        animBlink.reset();
        TextView button = (TextView) findViewById(R.id.txtt1);
        button.clearAnimation();
        button.startAnimation(animBlink);


        Animation animRotate = AnimationUtils.loadAnimation(Subject_90.this,
                R.anim.rotate);
        animRotate.reset();
        ImageButton buttO = (ImageButton) findViewById(R.id.next_button);
        buttO.clearAnimation();
        buttO.startAnimation(animRotate);

        buttO = (ImageButton) findViewById(R.id.inter_button);
        buttO.clearAnimation();
        buttO.startAnimation(animRotate);


        buttO = (ImageButton) findViewById(R.id.home_button);
        buttO.clearAnimation();
        buttO.startAnimation(animRotate);


        buttO = (ImageButton) findViewById(R.id.back_button);
        buttO.clearAnimation();
        buttO.startAnimation(animRotate);


    }

    /**
     * Tints the seek bar, then creates the player only if the MP3 exists and its length, taken
     * when the activity was constructed, equals 20790513 exactly. A file of any other size is
     * deleted and the user is told to download.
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


        if (f.exists() && length == 20790513) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson90.mp3"));
            // The seek bar's maximum is set to the duration in milliseconds, so progress values
            // map directly to seekTo positions.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }


    }

    /**
     * While the player is playing, it copies the position to the seek bar, schedules run one
     * second later and installs a fresh listener that seeks on user drags. When not playing, it
     * shows the current position, or 0 if there is no player, and schedules nothing, so the loop
     * stops.
     */
    public void seekUpdation() {

        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // User drags take effect only while audio is playing; a drag while paused
                    // moves the thumb but not the player.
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
     * Looks up the MP3 download button; setListeners relies on this having run.
     */
    private void initViews() {
        // init view's
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        // set click listener on the button view
        downloadMp3.setOnClickListener(this);

    }


    /**
     * Play, pause and the MP3 download button all arrive here and are told apart by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);


                // Only the file's existence is checked here; the exact-size check happens in
                // getInit.
                if (f.exists()) {
                    Toast.makeText(Subject_90.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;


                } else {


                    // The network toast covers three cases: no connection, or a cleared
                    // dialog_button or calling_button. The stop button relaunches the screen as a
                    // new instance, whose fields start out true again.
                    if (!isConnectingToInternet() || !dialog_button || !calling_button) {
                        Toast.makeText(Subject_90.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                        dialog_button = true;
                    } else {
                        // Removes any leftover file before the server choice, so each download
                        // writes into a new file.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        builder.setTitle("توجه");
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.dss);

                        // execute returns right away. pDialog is created on the main thread right
                        // after it, and onProgressUpdate also runs on the main thread after this
                        // handler returns, so the dialog exists before the first progress value
                        // arrives.
                        builder.setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                DownloadFileFromURL dlmp3 = new DownloadFileFromURL();
                                dlmp3.execute("https://media.example/files/class90.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_90.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("20.3مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    // Stop finishes this screen, clears both flags so the running
                                    // task ends at its next chunk and onPostExecute skips its
                                    // work, deletes the partial file and starts this lesson again.
                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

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
                                    // The dialog cannot be dismissed with back or by tapping
                                    // outside, so stop or task completion are the only ways it
                                    // closes.
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        });

                        // Second server: the same flow as server 1 with another source address.
                        builder.setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                DownloadFileFromURL dlmp3 = new DownloadFileFromURL();
                                dlmp3.execute("http://files.example/class90.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_90.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("20.3مگابایت");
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

                        AlertDialog al = builder.create();
                        al.show();
                    }
                    // Every path through the download branch leaves dialog_button true.
                    dialog_button = true;


                }


                break;
            case R.id.pause_button:


                // Pausing works only while audio is actually playing; otherwise the user sees the
                // download prompt.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();

                    // Because the player is now paused, seekUpdation only shows the current
                    // position and schedules nothing; removeCallbacks then drops the run already
                    // queued.
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    // play_file false makes the next play resume this paused player rather than
                    // build a new one.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_90.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.play_button:
                try {
                    // Audio focus is requested on every play press; if it is refused, nothing
                    // plays and the download toast appears.
                    boolean isGranted = requestAudioFocusForMyApp(Subject_90.this);

                    if (f.exists() && isGranted) {
                        // The first play, or a play after play_file was reset, releases any old
                        // player before creating a new one from the same path.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson90.mp3"));

                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();

                        // Starts the one-second seek loop now that the player is playing.
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                    } else {
                        Toast.makeText(Subject_90.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }


                    // Fills in both time labels, moves the seek bar to the current position and
                    // starts the 100 ms UpdateSongTime loop.
                    if (f.exists() && play_button.isEnabled()) {

                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();


                        // This shows whole minutes plus the remaining seconds, with zero
                        // padding. For example, 125,000 ms becomes "2:05 >>".
                        tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                        tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                        seek_bar.setProgress((int) startTime);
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
     * Returns true only when there is an active network that reports itself connected; with no
     * active network, getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Copies the player position into startTime on every run, but posts itself again 100 ms later
     * only while audio plays, so the loop ends on pause or stop. It is first posted only after
     * play has created mediaPlayer, and onResume restarts it by calling run directly.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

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


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }

    }

    /**
     * Teardown order: release the wake lock, stop listening for calls, drop all queued runnables
     * so none touch the player after it is released, release the player, then give up audio focus.
     */
    @Override
    public void onDestroy() {

        // the wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (tm != null) {
            // LISTEN_NONE unregisters pscl so the telephony service no longer calls this activity.
            tm.listen(pscl, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    /**
     * Coming back in front clears the leaving flag and takes the wake lock again with a fresh
     * 20-minute timeout.
     */
    @Override
    protected void onResume() {

        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }

        // This restarts playback on return whenever play has been pressed once and the player is
        // idle, but not after the user paused it with the pause button.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();


        }

    }

    /**
     * Resets the seek bar, releases the wake lock, and if the user is leaving for another screen
     * after pressing play, stops the player and finishes this activity.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // Cleared after each check, so it can only affect the next onPause.
        power_button_1 = false;


    }

    /**
     * Stops the slider and any playing audio, then opens SeasonThree3 with flags that clear the
     * task and an EXIT extra. super is not called, so back does not finish this screen by itself;
     * setting change_page_button lets onPause do that if play had been pressed.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }

    }


    /**
     * Opens an email chooser with the lesson subject and body already filled in, then finishes
     * this screen; if no activity can handle it, a toast is shown instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 90 \n" +
                "*تعریف عقد جایز و عقد لازم و توضیحاتی پیرامون ماده ۴۸ و ۴۶ شرایط عمومی پیمان)  \n" +
                " وب سایت آقای مهندس سامان نیکو http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 90  " +
                " http://s9.picofile.com/d/8348755018/7a56f09d-9514-4ce1-a079-46870a2c0549/lesson90" +
                ".rar  و \n لینک" +
                " دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://b2n.ir/huma " +
                "");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled lesson message, finishes this screen, and falls
     * back to a toast if no app handles the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه90) \n" +
                " فایل صوتی https://b2n.ir/audio90 و \n" +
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



    /**
     * idea_1 opens this app's page in the store app and falls back to the Google Play web page
     * when nothing handles the market scheme. The other items mark a page change before opening
     * their screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                final String appName = "ir.quareto.engineering.huma";
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                }
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                // exit opens the launcher's home screen without finishing anything; because
                // change_page_button is now true, onPause stops any started playback and finishes
                // this activity.
                Intent home = new Intent("android.intent.action.MAIN");
                home.addCategory("android.intent.category.HOME");
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with ViewPump so views inflated for this activity pass through its
     * inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Uses the older focus request with no listener, so the app is never told when it later loses
     * focus. The result is true only for AUDIOFOCUS_REQUEST_GRANTED.
     */
    private boolean requestAudioFocusForMyApp(Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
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
     * Gives up the focus taken with a null listener, so the null here matches the one used in the
     * request.
     */
    void releaseAudioFocusForMyApp(Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Each call clears the slider first, so repeated calls replace its content rather than add to
     * it. Remote images change every 4,000 ms; the single local image uses 40,000 ms.
     */
    private void DataSlider() {

        if(slider_change) {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(Subject_90.this);
            TextSliderView textSliderView1 = new TextSliderView(Subject_90.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_90.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_90.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_90.this);

            textSliderView.image("http://s9.picofile.com/file/8343831250/w518.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8343831276/w519.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343831318/w520.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343831376/w521.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343831392/w522.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);

            sliderLayout.setDuration(4000);


        } else{

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(Subject_90.this);

            textSliderView.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);

        }

    }


    /**
     * Code 123 creates the directory only when both permissions come back granted, which needs at
     * least two results; code 2909 only logs the first result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {

                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }

    }

    /**
     * mkdirs also creates any missing parent directories on the way to the lesson folder.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }



    /**
     * Writes the downloaded bytes straight to the same path as f and reports progress as a
     * percentage string. The result is the URL only when every byte arrived, and onPostExecute
     * uses it to decide whether to keep the file.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        /**
         * Calls super only while both stop flags are still set.
         */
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
            // Both streams start as null so the finally block can tell which ones were opened
            // before a failure.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Both flags are checked before the transfer starts and again for each chunk, so
                // clearing them mid-download stops this loop.
                if (dialog_1 && calling_button) {
                    // One connection is opened only to read the content length; url.openStream
                    // opens a second connection that delivers the bytes.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // getting file length
                    int lenghtOfFile = connection.getContentLength();


                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson90.mp3");

                    // Reads 1,024 bytes at a time from the 8,192-byte buffered stream.
                    byte data[] = new byte[1024];

                    // total is a long so that total * 100 cannot overflow. For example, 5,000,000
                    // bytes of 20,000,000 gives 500,000,000 / 20,000,000 = 25 percent.
                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // An early return still goes through finally, so both streams are closed;
                        // onPostExecute then sees the cleared flags and does nothing.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // getContentLength returns -1 when the server sends no length, and
                            // then no percentage is published.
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
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }

                }
            } catch (Exception e) {
                // Any failure, whether network or file, falls through to the final return of null,
                // which onPostExecute treats as a failed download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closing again after the normal close has no further effect; these blocks matter
                // after an exception or an early return, and any error from close is ignored.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            // Reached on exceptions and when the byte count does not match the reported length.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage

            if (dialog_1 && calling_button) {

                // Parses the whole-number percentage published by doInBackground, which falls in
                // the 0 to 100 range set by pDialog.setMax(100).
                int i = Integer.parseInt(progress[0]);
                pDialog.setProgress(i);

            }


        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread once doInBackground returns, with its URL result or null.
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the task result, set only when every byte arrived. Anything
            // else deletes the partial file so f.exists() does not later report it as a finished
            // download.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_90.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                // The existence check covers a failure before the output file was ever created.
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_90.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }

        }

    }


}
