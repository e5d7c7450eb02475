/*
 * Runs the screen for lesson 44: justified lesson text in custom fonts, an image slider, a
 * favourite star, playback of a local MP3 with a seek bar and time labels, and downloads of the
 * MP3 and an archive. onCreate records the visit in shared preferences and wires the buttons. It
 * then calls getInit, which builds a MediaPlayer when lessonFile is present and passes its size
 * check. Play and pause run through onClick, which starts two Handler loops (run via seekUpdation,
 * and UpdateSongTime) that redraw the bar and labels until playback stops. The MP3 download runs
 * in DownloadFileFromURL on a background thread, sharing the volatile flags dialog_1 and
 * calling_button with the stop button on the main thread. Leaving handlers set change_page_button
 * so that onPause stops the player and finishes the screen, while onResume restarts playback the
 * user had not paused.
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

import androidx.appcompat.app.ActionBar;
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
 * One onClick method serves play_button, pause_button and downloadMp3, told apart by view id; the
 * other buttons get their own anonymous listeners in onCreate.
 */
public class Subject_44 extends AppCompatActivity implements View.OnClickListener {

    /**
     * forw and backb move playback by forwardTime and backwardTime. play_button and pause_button
     * go through onClick, and their enabled state records whether the user paused.
     */
    ImageButton forw, backb, play_button, pause_button, back_button;
    ImageButton instagram;
    /**
     * GoToNewActivity is reassigned for the next, back, home and inter buttons in onCreate, so
     * after setup it refers to the last of them; each listener is attached before the next
     * reassignment.
     */
    ImageButton GoToNewActivity, share_button, sms_button, downloadMp3, razavi;
    Button save_button, screen_off;

    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;

    /**
     * Playback positions in milliseconds. startTime is refreshed by play, by each UpdateSongTime
     * tick and by the skip buttons. finalTime is set to the duration on play and stays 0 until
     * then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private int forwardTime = 5000;
    private int backwardTime = 5000;


    private TextView tx1, tx2;
    /**
     * Dim-screen wake lock for the time the lesson is open. It is acquired with a timeout in
     * onCreate and onResume and released in onPause and onDestroy, with isHeld checks because the
     * timeout may already have released it.
     */
    protected PowerManager.WakeLock mWakeLock;


    Button zip_button;
    DownloadManager downloadManager;
    Button downloadPdf, downloadVideo;

    /**
     * Request code for the first permission request in onCreate; onRequestPermissionsResult
     * creates the lesson folder when a result with this code grants both permissions.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;


    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;

    JustifiedTextView txtJustify;
    TextView txtTwo;


    /**
     * Created while the activity object is built on the main thread, so posted runnables run there
     * and may touch views; both the run and UpdateSongTime loops post through it, and onDestroy
     * clears it.
     */
    Handler seekHandler = new Handler();

    public static int oneTimeOnly;

    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;

    int quantity = 0;

    boolean isPlaying = false;
    /**
     * Shared with the download task's background thread, hence volatile. The stop button on the
     * main thread sets it and calling_button to false, and doInBackground rereads both on every
     * loop pass, so the copy ends before the next block is read.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the download button to offer the server dialog; the stop button clears it,
     * and the download branch of onClick sets it back to true on its other paths.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;

    /**
     * Set once play has started the player. The call listener, onResume and onPause read it before
     * touching mediaPlayer, and nothing in this class resets it.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * True when a handler of this screen is about to open another screen or app. onPause then
     * stops a started player and finishes this activity, and onResume resets it to false on
     * return.
     */
    boolean change_page_button = false;
    /**
     * onPause skips its stop-and-finish step while this is true and always resets it to false at
     * its end.
     */
    boolean power_button_1 = false;
    /**
     * True means the next play press builds a fresh MediaPlayer from the file; play and pause set
     * it to false so later presses resume the existing player at its position.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown; the progress dialog is built only while it is
     * true.
     */
    boolean on_pouse = false;

    /**
     * Chooses the slider content in DataSlider: false shows one local image, true loads seven
     * remote images; it starts false and follows the switch.
     */
    boolean slider_change = false;


    /**
     * External storage root, read once when the activity object is created; lessonFile and zipFile
     * are built from it.
     */
    File root = Environment.getExternalStorageDirectory();


    ///////MP3////////////////////
    String filename = "lesson44.mp3";
    /**
     * Local path of the lesson MP3. Its existence gates playback, the seek loops and the download
     * offer, and the download task writes to the same path.
     */
    File lessonFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);

    /**
     * Read once when the activity object is created and not refreshed, so the size test in getInit
     * sees the file as it was then; File.length() gives 0 for a missing file.
     */
    long length = lessonFile.length();//file size in bytes


    ///////ZIP////////////////////
    String filename1 = "lesson44.rar";//Zip file name
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    Animation scale;


    /**
     * Tick of the one-second seek bar loop: seekUpdation posts this runnable, which calls
     * seekUpdation again, so the loop repeats while the file exists and the player plays; pause
     * removes it from the handler.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Reschedules itself every 100 ms only while the player is playing, so the loop ends by itself
     * on pause. Play or onResume must start it again. At 125,000 ms the label reads "<< 2:05":
     * whole minutes, then leftover seconds, zero-padded to two digits.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the file check, so this runnable needs mediaPlayer to be
            // set whenever it is posted or run.
            startTime = mediaPlayer.getCurrentPosition();
            if (lessonFile.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                    // The bar's maximum is the duration in milliseconds, so the position can be
                    // used as progress without scaling.
                    seek_bar.setProgress((int) startTime);
                    // repeat again in 100 milliseconds
                    seekHandler.postDelayed(this, 100);


                }
            }
        }
    };


    /**
     * Builds the screen in order: permissions, the read and favourite flags in preferences, the
     * call listener, the wake lock, link and navigation buttons, the slider, the skip buttons,
     * then getInit for the player and finally fonts and text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.subject_44);


        // Both storage permissions are checked because the lesson folder lives on external
        // storage, where the player reads and the download task writes.
        int permissionStatus = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionStatus2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // Both storage permissions must already be held before the directory step runs. Otherwise
        // they are requested, and onRequestPermissionsResult runs it once both are granted.
        if (permissionStatus == PackageManager.PERMISSION_GRANTED &&
                permissionStatus2 == PackageManager.PERMISSION_GRANTED) {
            createDirectory();

        } else {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above, storage permissions are requested a second time under code 2909
        // whenever the storage write permission is not held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }


        //شناسه فایل پشتیبان
        final SharedPreferences pref = getApplicationContext().getSharedPreferences
                ("Read_lessons", MODE_PRIVATE);
        // One editor serves the two writes below, which a single apply saves together.
        final SharedPreferences.Editor editor = pref.edit();

        // Every opening of this screen marks lesson 44 read and stores 44 under class_num in the
        // private "Read_lessons" file.
        editor.putInt("key_44", 1); // Storing value in data

        editor.putInt("class_num", 44); // Storing value in data
        editor.apply(); // commit changes


        //مدیریت ستاره

        final ImageButton favor_1 = findViewById(R.id.favor_1);

        // Toggles fav_44 in the same preferences file and swaps the star image to match: a stored
        // 0 becomes 1 with the favor drawable, and any other value becomes 0 with favor_1.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_44", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();

                    editor.putInt("fav_44", 1);
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();

                    editor.putInt("fav_44", 0);
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Shows the stored state on open; any positive value counts as a favourite, which matches
        // the 1 the toggle writes.
        if (pref.getInt("fav_44", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        //کنترل تماس
        phoneStateListener = new PhoneStateListener() {
            // Pauses the lesson when a call rings or goes off-hook, but only after play has
            // started the player so mediaPlayer is set. The idle state does nothing, so playback
            // does not restart by itself after the call.
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {

                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }

                    }
                    //Incoming call: Pause music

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

        // The listener is registered only when the telephony service exists, and onDestroy
        // unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        assert pm != null;

        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson is open; the timed
        // acquire lets the lock lapse on its own if nothing releases it.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar lets onCreateOptionsMenu place the menu on it.
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        instagram = findViewById(R.id.instagram);


        // The two link buttons open fixed web pages in another app. Setting change_page_button
        // first makes onPause stop a started player and finish this screen.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example.app/"));
                startActivity(intent);
            }
        });

        razavi = findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        share_button = findViewById(R.id.Share_Button);

        // The share and SMS buttons set change_page_button for the same reason; sendEmail and
        // sendSMS also finish the screen once their intent starts.
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                sendEmail();
            }
        });


        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                sendSMS();
            }
        });


        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A lesson archive already in the public Downloads folder, where the request
                // below saves it, only brings a toast. Otherwise, with a network up, the system
                // DownloadManager saves it there and notifies when done.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.44.rar").exists()) {
                    Toast.makeText(Subject_44.this,
                            R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {

                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson44.rar");

                        DownloadManager.Request request = new DownloadManager.Request(uri);

                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                "حقوق مهندسی.44.rar");

                        request.setNotificationVisibility(DownloadManager.Request
                                .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        // DownloadManager carries out the transfer in a system service, so it
                        // continues after this screen closes and shows a notification when it
                        // completes.
                        Long reference = downloadManager.enqueue(request);

                    } else {

                        Toast.makeText(Subject_44.this,
                                R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // play and pause listeners are set here and again in getInit and onClick; setting the same
        // listener again only replaces it.
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);






        ///////اسلایدر////////////////////
        sliderLayout = findViewById(R.id.slider);

        // slider_change is still false here, so the slider opens with the single local image.
        DataSlider();


        SwitchCompat simpleSwitch = findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag and again after the flag is updated; the second
        // call, which clears and refills, decides what is shown. Example: turning the switch on
        // sets slider_change true and leaves seven remote images changing every 4000 ms.
        simpleSwitch.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if(isChecked == true)
                {
                    Toast.makeText(Subject_44.this,
                      " نمایش اسلایدر " ,Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();

                    slider_change = true;
                    DataSlider();
                }
                else
                {
                    Toast.makeText(Subject_44.this,
                            " عدم نمایش اسلایدر" ,Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }

            }
        });




        // Skips ahead only if the target stays within finalTime, which is 0 until play sets it, so
        // every press before the first play shows the error toast. Example: at 10,000 ms of a
        // 12,000 ms file, 15,000 passes the end and is refused; at 6,000 ms it seeks to 11,000.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {

                    startTime = startTime + forwardTime;

                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Steps back only while the result stays above zero: at 5,000 ms a press is refused, and
        // at 5,001 ms it seeks to 1 ms. startTime is updated here, so the next press counts from
        // the new position even before UpdateSongTime refreshes it.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {

                    startTime = startTime - backwardTime;

                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });


        // NEW_TASK with CLEAR_TASK replaces the whole task with Subject_45, and NO_HISTORY drops
        // that screen from history once it is left. The flag is set after finish, which still
        // takes effect because onPause runs only after this handler returns.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_44.this, Subject_45.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });

        // Same pattern toward Subject_43.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_44.this, Subject_43.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });

        // The home and inter buttons clear the task the same way, opening MainActivity and
        // ThirdMainActivity.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;


                Intent intent = new Intent(Subject_44.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Subject_44.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // initViews must run before setListeners, which attaches to the downloadMp3 button that
        // initViews looks up.
        initViews();
        setListeners();

        RunAnimation();

        // getInit binds tx1, tx2 and seek_bar, which the play handler and the time loops use, and
        // builds the player if the file checks out.
        getInit();

        Typeface Sanobar = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        final TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(Sanobar);

        // txtJustify is reused for the four justified paragraphs, and each gets the same 24 sp
        // size, typeface and line spacing; after setup the field refers to txt5.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_44_1));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Sanobar);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_44_2));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Sanobar);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_44_3));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Sanobar);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_44_4));

        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Sanobar);
        txtJustify.setLineSpacing(15);


        // A second typeface goes on the headings and on the start and end time labels that the
        // playback code rewrites.
        Typeface Badr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        final TextView txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(Badr);

        final TextView txtF2 = findViewById(R.id.txtF2);
        txtF2.setTypeface(Badr);

        final TextView txtF3 = findViewById(R.id.txtF3);
        txtF3.setTypeface(Badr);

        final TextView starting_time = findViewById(R.id.start);
        starting_time.setTypeface(Badr);

        final TextView end_time = findViewById(R.id.end);
        end_time.setTypeface(Badr);


        Typeface BarTitr = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        final TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.setTypeface(BarTitr);
    }


    /**
     * Starts a blink on the title text and one shared rotate animation on the four navigation
     * buttons. clearAnimation first drops any animation already attached, and reset rewinds each
     * loaded animation before it starts.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();

        final TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);


        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateAnimation.reset();
        final ImageButton imageView = findViewById(R.id.next_button);
        imageView.clearAnimation();
        imageView.startAnimation(rotateAnimation);

        final ImageButton imageView1 = findViewById(R.id.inter_button);
        imageView1.clearAnimation();
        imageView1.startAnimation(rotateAnimation);


        final ImageButton imageView2 = findViewById(R.id.home_button);
        imageView2.clearAnimation();
        imageView2.startAnimation(rotateAnimation);

        final ImageButton imageView3 = findViewById(R.id.back_button);
        imageView3.clearAnimation();
        imageView3.startAnimation(rotateAnimation);
    }



    /**
     * Binds the time labels and seek bar and tints the bar. It builds the player only when the
     * lesson file exists and passes the size check below; otherwise it tells the user to download
     * and removes the file.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);


        seek_bar = findViewById(R.id.seek_bar);

        // MULTIPLY tints the progress track with the media_seekbar colour, while SRC_IN paints the
        // thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar),
                PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // the lesson file is only usable when it has the expected size
        if (lessonFile.exists() && length == 14476833L) {

            String sdcardPath = Environment.getExternalStorageDirectory().getPath();

            // MediaPlayer.create returns an already prepared player, so its duration can be read
            // at once for the bar's maximum.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(sdcardPath +
                    "/همای مهندسی ایران/حقوق مهندسی/lesson44.mp3"));

            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(Subject_44.this,
                    R.string.download_text, Toast.LENGTH_LONG).show();

            // Removing a file that fails the check makes the download button offer a new download,
            // since that button offers one only when lessonFile is absent.
            lessonFile.delete();

        }
    }

    /**
     * One tick of the one-second loop: it copies the position to the bar and posts run, which
     * calls back here. Once playback stops, the else branch zeroes the bar and posts nothing, so
     * the loop ends. The seek listener is set again on every tick and seeks only for user drags
     * while playing, so a drag while paused moves just the bar.
     */
    public void seekUpdation() {

        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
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


    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Dispatches play, pause and download by view id. Play needs the file and audio focus, pause
     * needs a playing player, and download acts only when the file is absent.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {


            case R.id.play_button:
                try {
                    // Focus is requested before the file is checked, so a press with no file still
                    // asks for focus; without a grant nothing plays.
                    boolean audioFocusGranted = requestAudioFocusForMyApp(this);
                    if (lessonFile.exists() && audioFocusGranted) {
                        // A fresh player is built only when play_file is true. After play or pause
                        // it is false, so later presses resume the same player where it stopped.
                        if (play_file) {
                            String sdcardPath = Environment.getExternalStorageDirectory().getPath();

                            if (mediaPlayer != null) {
                                // The old player is released before the field is replaced, which
                                // frees its native resources.
                                mediaPlayer.release();
                            }

                            mediaPlayer = MediaPlayer.create(this, Uri.parse(sdcardPath +
                                    "/همای مهندسی ایران/حقوق مهندسی/lesson44.mp3"));

                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;

                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        if (lessonFile.exists() && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Both labels show minutes and zero-padded leftover seconds, with no
                            // hour field. A 3,661,000 ms duration gives 61 minutes and 3,661 −
                            // 3,660 = 1 second, shown as "61:01 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            // tx1 gets the same format here, and UpdateSongTime switches it to its
                            // own "<<" form once it runs.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop beside the one-second loop that
                            // seekUpdation started; both stop on their own once the player is no
                            // longer playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            // An enabled pause button marks playback the user has not paused;
                            // onResume relies on this to restart the player.
                            pause_button.setEnabled(true);
                        }
                        // Returning here keeps a successful play from falling through into the
                        // pause case.
                        return;
                    }
                    // Reached when the file is missing or audio focus was refused.
                    Toast.makeText(Subject_44.this,
                            R.string.download_text, Toast.LENGTH_SHORT).show();
                    return;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, continue with the pause handling

            case R.id.pause_button:
                // Pauses only a player that is playing. Removing run ends the one-second loop,
                // UpdateSongTime stops itself on its next check, and the disabled pause button
                // stops onResume from restarting playback.
                if (lessonFile.exists()) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        seekHandler.removeCallbacks(run);
                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                        play_file = false;

                        pause_button.setEnabled(false);
                        play_button.setEnabled(true);
                    } else {
                        // A press with no active playback gets the same download hint as a missing
                        // file.
                        Toast.makeText(Subject_44.this,
                                R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(Subject_44.this,
                            R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;

            // An existing file only brings a toast. Otherwise the server dialog needs a network,
            // dialog_button and calling_button. Either server starts a DownloadFileFromURL task
            // into lessonFile and shows a non-cancelable 0–100 progress dialog with a stop button.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                if (lessonFile.exists()) {
                    Toast.makeText(Subject_44.this,
                            R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {


                        lessonFile.delete();

                        on_pouse = true;

                        dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_44.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، " +
                                "آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود" +
                                " فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).
                                setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            public void onClick
                                    (DialogInterface dialog, int which) {
                                // The task starts before pDialog is assigned, which still works:
                                // progress updates are delivered on the main thread, and that
                                // thread is busy running this handler until pDialog is set.
                                new DownloadFileFromURL().
                                        execute("https://s3.uupload.ir/files/example/class44.mp3");

                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_44.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("14.1مگابایت");

                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                            new DialogInterface.
                                                    OnClickListener() {
                                                public void
                                                onClick(DialogInterface notification, int which) {
                                                    // Stop finishes this screen and clears the three
                                                    // flags, so the background copy ends and
                                                    // onPostExecute stays silent. It then deletes the
                                                    // partial file and opens a new instance of this
                                                    // screen through its own intent, whose flags start
                                                    // out true.
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    lessonFile.delete();
                                                    startActivity(getIntent());

                                                }
                                            });

                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // With cancel disabled, the stop button is the only way for
                                    // the user to close the dialog before the task ends.
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick
                                    (DialogInterface dialog, int which) {
                                // Second server, handled the same way as the first.
                                new DownloadFileFromURL().
                                        execute("http://files.example/class44.mp3");

                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_44.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("14.1مگابایت");

                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                            new DialogInterface.
                                                    OnClickListener() {
                                                public void
                                                onClick(DialogInterface notification, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    lessonFile.delete();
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
                        // Reached without a network, or after the stop button cleared the flags.
                        Toast.makeText(Subject_44.this,
                                R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }
                    dialog_button = true;
                }

        }

    }

    /**
     * True only when an active network exists and reports itself connected; NetworkInfo is
     * deprecated, hence the suppressed warning.
     */
    @SuppressWarnings("deprecation")
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (lessonFile.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Releases the lock taken in onCreate, unless its 20 minute timeout already did.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Unregistering the call listener keeps it from calling into the player after the release
        // below.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback, ending both the run and UpdateSongTime
        // loops before the player is released.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives up the focus requested in the play handler, with the same null listener.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return so that a later onPause stops the player only if another leaving
        // handler sets it again.
        change_page_button = false;
        // onPause released the lock, so it is taken again with the same timeout.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 becomes true only after play has started the player. That guards this and
        // the call handler against touching a player that was never started. If playback had
        // begun and the user did not pause it (the pause button is then disabled), it restarts on
        // return, and the time label loop is kicked off again.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // UpdateSongTime is run directly, which redraws the label and reposts itself; the
                // one-second seek loop is not restarted here.
                UpdateSongTime.run();

            }
        }
    }


    /**
     * Zeroes the bar and releases the wake lock. When playback had begun and a leaving handler set
     * change_page_button, it stops the player and finishes the screen; otherwise a playing lesson
     * keeps playing while another screen is in front.
     */
    @Override
    protected void onPause() {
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
        power_button_1 = false;

    }


    /**
     * Stops the slider's auto cycling, stops a playing lesson and opens SeasonThree1 with
     * CLEAR_TOP, REORDER_TO_FRONT and the EXIT extra; both branches start the same intent. The
     * superclass is not called, so default back handling is skipped, and change_page_button lets
     * onPause finish this screen when playback had begun.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;

        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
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
     * Opens a chooser for a message/rfc822 send intent with a fixed subject and lesson body and
     * one blank recipient. The screen finishes once the chooser starts; only a missing handler
     * keeps it open, with a toast.
     */
    protected void sendEmail() {


        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 44 \n" +
                " *بازخوانی پرونده سقوط اتومبیل بداخل گود ساختمانی \n" +
                "*بازخوانی دو پرونده محکومیت مهندسین ناظر بدلیل دادن گزارش خارج از موعد \n" +
                "*شرح بیمه مهندسین در زمان بازنشستگی \n" +
                "*شرح بیمه کیفیت ساختمان برای سازندگان \n" +
                "*اشاره ای به قرارداد نظارت)  \n" +
                " وب سایت آقای مهندس سامان نیکنام http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 44  http://s9.picofile.com/d/8348702584/0b82d663-58d0-4077-8de2-786c1188aaf8/lesson44.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/audiopack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app through an ACTION_VIEW intent with an smsto URI, an empty address
     * and a fixed body. As with email, the screen finishes after a successful start and shows a
     * toast if no app handles it.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه44) \n " +
                "فایل صوتی https://b2n.ir/audio44 و \n" +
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu.
        return true;
    }


    /**
     * Each in-app item sets change_page_button before starting its screen, so onPause stops a
     * started player and finishes this one; the store item does not set it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) { // Handle action bar item clicks

        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                Intent i = new Intent(this, Search.class);
                startActivity(i);
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent i2 = new Intent(this, About_us.class);
                startActivity(i2);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent i3 = new Intent(this, Courses_main_page.class);
                startActivity(i3);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent i4 = new Intent(this, Porsesh.class);
                startActivity(i4);
                return true;

            case R.id.idea_1:
                final String appPackageNames = "ir.quareto.engineering.huma";
                // Tries the market scheme first and falls back to the store's web page when no app
                // can handle it.
                Uri marketUris = Uri.parse("market://details?id=" + appPackageNames);
                Intent myApplicationIntent = new Intent(Intent.ACTION_VIEW, marketUris);
                myApplicationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myApplicationIntent);

                } catch (ActivityNotFoundException e) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                            ("http://play.google.com/store/apps/details?id=" + appPackageNames)));
                }
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent i5 = new Intent(this, Contact.class);
                startActivity(i5);
                return true;

            case R.id.exit:

                change_page_button = true;

                // Exit sends the user to the home screen rather than finishing directly; with the
                // flag set, onPause stops a started player and finishes this screen.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Wrapping the base context before anything is inflated lets ViewPump interceptors act on
     * every view this activity creates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Does nothing beyond the superclass call, which it makes only while both flags are true.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1) {
                if (calling_button) {

                    super.onPreExecute();
                }
            }
        }

        /**
         * Runs on the worker thread. It returns the URL on full success and null on any failure or
         * stop, and onPostExecute turns that into the matching message.
         */
        @Override
        protected String doInBackground(String... f_url) {

            int count;
            InputStream input = null;
            OutputStream output = null;
            try {

                if (dialog_1) {
                    if (calling_button) {
                        // Only the first argument is used; both callers pass one URL.
                        URL url = new URL(f_url[0]);

                        URLConnection connection = url.openConnection();

                        // connect is followed by getContentLength, which gives -1 when the server
                        // sends no length, a case the loop and the success test handle. openStream
                        // below opens its own connection to the same URL; this one supplies only
                        // the length.
                        connection.connect();
                        // getting file length
                        int lenghtOfFile = connection.getContentLength();


                        // input stream to read file - with 8k buffer
                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Output stream to write file
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson44.mp3");

                        // The output stream opened above writes straight over lessonFile's path,
                        // so a partial file exists while downloading, and the failure and stop
                        // paths delete it. The parent folder must already exist, since
                        // FileOutputStream does not create it; createDirectory makes it. Each pass
                        // reads at most 1024 bytes.
                        byte data[] = new byte[1024];

                        long total = 0;

                        // Progress is a whole percent: the long total is multiplied by 100 before
                        // dividing, so 512,000 of 1,024,000 bytes gives 50. Using a long avoids
                        // overflow on large files. The dialog's maximum of 100 matches this scale.
                        // Without a length (-1) no percent is published. The copy stops once the
                        // stop button clears the flags.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            if (lenghtOfFile > 0) {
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

                        // Done when every byte of the given length arrived, or, without a length,
                        // when the stream ended.
                        if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                            return f_url[0];
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including a failed connection or write, is logged and leads to
                // the null result below.
                Log.e("Error: ", "" + e.getMessage());

            } finally {
                // These closes cover the exception path; closing a stream that was already closed
                // above has no effect.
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
         * Runs on the main thread. The text holds the whole percent from doInBackground and is
         * applied only while the flags show the dialog still in use.
         */
        protected void onProgressUpdate(String... progress) {

            if (dialog_1) {
                if (calling_button) {
                    // setting progress percentage
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        @Override
        protected void onPostExecute(final String file_url) {
            super.onPostExecute(file_url);

            // The result is set only when the whole file arrived. Anything else, including a
            // failed connection, dismisses the dialog, deletes the partial lesson file and says
            // so. That way the next start offers a fresh download. A task stopped by the stop
            // button, which already closed the dialog and deleted the file, does nothing here.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_44.this,
                        R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {

                pDialog.dismiss();

                if (lessonFile.exists()) {
                    lessonFile.delete();

                }
                Toast.makeText(Subject_44.this,
                        R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Asks for full, lasting focus on the music stream with no change listener. Only a granted
     * request returns true, and the play handler refuses to start without it.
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
     * Abandons focus with the same null listener used in the request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch, and removeAllSliders first keeps repeated calls from
     * stacking slides. With slider_change true it adds seven remote images with a 4000 ms
     * interval, otherwise one local image with a 40000 ms interval.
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
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView
                    .image("http://s8.picofile.com/file/8343252542/w251.jpg");
            textSliderView1
                    .image("http://s8.picofile.com/file/8343252550/w252.jpg");
            textSliderView2
                    .image("http://s8.picofile.com/file/8343252584/w253.jpg");
            textSliderView3
                    .image("http://s9.picofile.com/file/8343252618/w254.jpg");
            textSliderView4
                    .image("http://s8.picofile.com/file/8343252634/w255.jpg");
            textSliderView5
                    .image("http://s8.picofile.com/file/8343252668/w256.jpg");
            textSliderView6
                    .image("http://s9.picofile.com/file/8343252676/w257.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }




    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Passing the result to the superclass lets fragments receive results for their own
        // requests.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The request sent with EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder once
            // both storage permissions are granted.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // For the second request (code 2909) grantResults[0] refers to WRITE_EXTERNAL_STORAGE,
            // the first entry in that request; an empty array, as for a request made while another
            // is pending, counts as denied.
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Creates the lesson folder with any missing parents on external storage and leaves an
     * existing folder as it is. The download task writes into it and the player reads from it.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }



}
