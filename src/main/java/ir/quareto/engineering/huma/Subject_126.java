/*
 * Shows one lesson screen: justified lesson text in asset fonts, an image slider, a favorite
 * toggle, share and navigation buttons, and a player for the lesson audio kept in a folder on
 * external storage. The audio is fetched into the path held by f by the DownloadFileFromURL task,
 * while an archive is queued with the system DownloadManager. getInit creates the MediaPlayer
 * during onCreate when the file is complete; otherwise the play branch of onClick creates it,
 * guarded by play_file, and the runnables run and UpdateSongTime keep the seek bar and time labels
 * in step through seekHandler. Flags shared by the click handlers, the phone listener and the
 * lifecycle methods decide when audio is paused, resumed or stopped along with the screen. The
 * volatile flags dialog_1 and calling_button let the Stop button end a download under way on a
 * worker thread.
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
 * The activity is its own click listener for the play, pause and download-audio buttons, which
 * onClick tells apart by view id; every other button gets an anonymous listener in onCreate.
 */
public class Subject_126 extends AppCompatActivity implements View.OnClickListener {

    /**
     * GoToNewActivity is reassigned for each of the four navigation buttons, so after onCreate it
     * holds only the last one bound, the intermediate-page button.
     */
    ImageButton forw, backb, back_button, GoToNewActivity
            , share_button, sms_button, razavi, instagram, pause_button, play_button;
    Button zip_button, save_button, screen_off, downloadPdf, downloadVideo;
    private TextView tx1, tx2;
    int quantity = 0;
    SeekBar seek_bar;
    /**
     * Playback position in milliseconds, refreshed by UpdateSongTime every 100 ms and moved
     * directly by the skip buttons; it stays 0 until playback starts.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds; it is set only in the play branch of onClick, so before the
     * first play it stays 0.
     */
    private double finalTime = 0;
    /**
     * Both skip buttons move by 5000 ms, which matches the 5-second text of their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    boolean isPlaying = false;
    SliderLayout sliderLayout;
    Animation scale;
    /**
     * Taken in onCreate and again in onResume when not held, and released in onPause and
     * onDestroy, so it is held only while the screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    public static int oneTimeOnly = 0;
    /**
     * Volatile because the download loop reads these on a worker thread while the Stop button
     * clears them on the UI thread; without it the loop might not see the change and keep writing.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 is true from a play press until a pause press; change_page_button marks that
     * the user is leaving for another screen; play_file stays true until a player exists; on_pouse
     * lets the server buttons show the progress dialog; slider_change picks remote or local slider
     * images.
     */
    boolean dialog_button = true, play_button_1 = false
            , power_button = true, change_page_button = false, power_button_1 = false, play_file = true
            , on_pouse = false, slider_change = false;

    /**
     * Created by a server button right after the task starts, then updated and dismissed by the
     * task's callbacks on the UI thread.
     */
    private ProgressDialog pDialog;

    //progress bar needs a integer type.
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;
    ImageButton downloadMp3;
    DownloadManager downloadManager;
    /**
     * Built while the activity is constructed on the main thread, so every runnable posted to it
     * runs on the UI thread and may touch views and the player.
     */
    Handler seekHandler = new Handler();
    /**
     * All lesson files live under this root in a two-level folder that createDirectory makes once
     * storage permission is granted.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson126.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when this instance is built; File.length gives 0 for a missing file, and a file
     * written later by the download is not seen until a new instance reads it again.
     */
    long length = f.length();

    // Zip file
    String filename1 = "lesson126.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * Calls seekUpdation while the audio file exists; seekUpdation re-posts this runnable after
     * 1000 ms only while playing, so the one-second loop stops by itself.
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
     * This shows the position as minutes:seconds, the seconds zero-padded. For example, 125000 ms
     * becomes "<< 2:05". It reposts itself every 100 ms only while playing, so a pause ends the
     * loop and the next play starts it again. It reads mediaPlayer first, so it may only run after
     * play has created the player.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Seconds are the total seconds minus the whole minutes in seconds, truncated
                // rather than rounded: 59999 ms gives 0 minutes and 59 seconds, shown as "<<
                // 0:59".
                tx1.setText(String.format("<< %d:%02d"
                        , TimeUnit.MILLISECONDS.toMinutes((long) startTime)
                        , TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                // The re-post sits inside the check, so once the player stops playing no further
                // update is queued.
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Matched in onRequestPermissionsResult, where a grant of both storage permissions creates the
     * lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.subject_126);

        // createDirectory runs when both storage permissions are already granted, or from
        // onRequestPermissionsResult once code 123 grants both.
        if (ContextCompat.checkSelfPermission(Subject_126.this, Manifest.permission.
                WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_126.this, Manifest.permission.
                        READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_126.this, new
                    String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // This checks the storage write permission, and it requests the storage
        // permissions again under code 2909, whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Opening the screen stores 1 under key_126 to mark the lesson as read and overwrites
        // class_num with 126, so class_num holds the last lesson opened.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons"
                , Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_126", 1);
        editor.putInt("class_num", 126);
        // apply writes to disk in the background, so the screen does not wait for storage.
        editor.apply();

        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips fav_126 between 0 and 1 and swaps the icon to match, so two
                // presses return to the starting state.
                if (pref.getInt("fav_126", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_126", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_126", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // On open, any stored value above 0 counts as a favorite and picks the filled icon.
        if (pref.getInt("fav_126", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Short-circuit order matters in both cases below: isPlaying is checked only when
        // play_button_1 is true, which is set only after mediaPlayer.start, so the player is never
        // read while still null.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    // Answering or ringing pauses the audio but leaves play_button_1 true, which
                    // is what lets onResume start it again afterwards.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //Call Received:
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            return;
                        }
                        break;
                    // The end of a call resumes nothing here; playback restarts only through
                    // onResume.
                    case TelephonyManager.CALL_STATE_IDLE:
                        //Call Dropped:
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        //Register our listener with TelephonyManager:
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (null != telephonyManager) {
            // Registered for call state only; onDestroy unregisters the same listener with
            // LISTEN_NONE so it does not outlive the screen.
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock times out on its own after 20 * 60 * 1000 = 1,200,000 ms. onPause and
        // onDestroy also release it; onResume takes it again.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On KITKAT and later the toolbar also shows the home icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes onPause stop the audio and
                // finish this screen if playback was started by the play button.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse
                        ("https://www.instagram.com/sample.account/"));
                startActivity(intent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same leave-the-screen flag as the profile button, then the lecturer page opens
                // in an external viewer.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is set before sendEmail, which finishes this screen after launching the
                // chooser.
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the share button, but through sendSMS.
                change_page_button = true;
                sendSMS();
            }
        });


        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive download leaves this screen in front, so the flag is cleared to keep
                // onPause from stopping playback.
                change_page_button = false;

                // call Zip Downlaod method...
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.126.rar").exists()) {
                    Toast.makeText(Subject_126.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    boolean isConnected = isConnectingToInternet();
                    if (isConnected) {

                    // The system DownloadManager does the transfer outside this activity and shows
                    // a notification when it completes, so leaving the screen does not cancel it.
                    downloadManager = (DownloadManager) Subject_126.this.getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson126.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.126.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);

                    }else {
                        Toast.makeText(Subject_126.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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
        DataSlider();

        // The first DataSlider call still uses the old slider_change value; its slides are
        // replaced at once by the call made after the flag is updated.
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_126.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_126.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Forward is allowed only when the new position does not pass the end, for example
                // startTime 597000 and finalTime 600000 give 602000 and are refused; before the
                // first play finalTime is 0, so 0 + 5000 is refused too.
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
                // The new position must stay strictly above 0: from 7000 ms the audio jumps to
                // 2000 ms, but exactly 5000 ms gives 0 and is refused.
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

        // Opens the next lesson in a fresh task with the older screens cleared, then System.exit
        // ends the process.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_126.this, Subject_127.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Same flow as the next button, but toward the previous lesson.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_126.this, Subject_125.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Home and intermediate pages finish this screen instead of ending the process.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent i = new Intent(Subject_126.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;

                Intent i = new Intent(Subject_126.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which uses the downloadMp3 field it sets;
        // getInit then binds the labels and seek bar that the play branch writes to.
        initViews();
        setListeners();
        RunAnimation();
        getInit();


        // Two fonts are loaded from assets: typeface is set on txt2, txt8, txt12 and all the small
        // labels, typeface1 on txt1 and the other text blocks.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        Typeface typeface1 = Typeface.createFromAsset(this.getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(typeface1);


        // txtJustify is reused for each block; each gets its string resource, a 24 sp size, a font
        // and the same line spacing.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_126_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_126_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_126_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_126_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_126_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_126_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_126_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_126_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_126_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_126_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_126_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_126_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15); //15px gap betweeen the lines

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(typeface);
        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(typeface);
        TextView txtF3 = (TextView) findViewById(R.id.txtF3);
        txtF3.setTypeface(typeface);
        TextView txtF4 = (TextView) findViewById(R.id.txtF4);
        txtF4.setTypeface(typeface);
        TextView txtF5 = (TextView) findViewById(R.id.txtF5);
        txtF5.setTypeface(typeface);
        TextView txtF6 = (TextView) findViewById(R.id.txtF6);
        txtF6.setTypeface(typeface);
        TextView txtF7 = (TextView) findViewById(R.id.txtF7);
        txtF7.setTypeface(typeface);
        TextView txtF8 = (TextView) findViewById(R.id.txtF8);
        txtF8.setTypeface(typeface);

        // The start and end labels are the same views getInit stores as tx1 and tx2, so the time
        // text written during playback keeps this font.
        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(typeface);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(typeface);

        Typeface typeface2 = Typeface.createFromAsset(this.getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(typeface2);
    }


    /**
     * Loads the blink animation for txtt1 and a single rotate animation that all four navigation
     * buttons share; each view's old animation is cleared first so a rerun starts fresh.
     */
    private void RunAnimation() {
        //set Blink Animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        //set Rotate Animation
        Animation r = AnimationUtils.loadAnimation(this, R.anim.rotate);
        r.reset();
        ImageButton im = (ImageButton) findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(r);

        ImageButton im2 = (ImageButton) findViewById(R.id.inter_button);
        im2.clearAnimation();
        im2.startAnimation(r);

        ImageButton im3 = (ImageButton) findViewById(R.id.home_button);
        im3.clearAnimation();
        im3.startAnimation(r);

        ImageButton im4 = (ImageButton) findViewById(R.id.back_button);
        im4.clearAnimation();
        im4.startAnimation(r);

    }

    /**
     * Binds the time labels and seek bar, tints the bar with the media_seekbar color and the thumb
     * red, and loads the audio if it is present in full. play_file becomes false only when the
     * player is created here, so the play branch does not create a second one. When the check
     * fails a toast asks for the download and the partial file is removed; deleting a missing file
     * has no effect.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY blends the color into the bar's existing drawable, while SRC_IN paints the
        // thumb fully red inside its shape.
        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        Drawable draw = seekBar.getThumb();
        draw.setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // only a complete download of the lesson audio is loaded
        if (f.exists() && length == 16928577) {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.
                    getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson126.mp3"));
            // The bar's range is the track length in milliseconds, so its progress values can be
            // given to seekTo as they are.
            seek_bar.setMax(mediaPlayer.getDuration());
            play_file = false;

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Sets the bar to the current position and schedules run for one second later, which calls
     * back here, so this repeats each second while playing. When playback ends on its own the else
     * branch resets the bar to 0 and the loop stops. Each pass installs a new listener in place of
     * the previous one.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Progress set from code arrives with fromUser false, so only a drag seeks,
                    // and only while the audio plays.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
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

        } else {

            seek_bar.setProgress(0);
        }

    }

    /**
     * Finds the download-audio button, which setListeners then routes to onClick.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles play, pause and download-audio by view id; the three branches share the player, f
     * and the state flags with the lifecycle methods.
     */
    @Override
    public void onClick(View v) {


        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.play_button:

                try {

                    // Play needs both the file and audio focus for music; a denied focus request
                    // shows the download toast and starts nothing.
                    boolean focus = requestAudioFocusForMyApp(Subject_126.this);
                    if (f.exists() && focus) {

                        // play_file is true only when getInit could not create the player; after a
                        // pause it stays false, so start resumes from the paused position.
                        if (play_file) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.
                                    getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson126.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // The end label uses the same split as UpdateSongTime: 754000 ms gives
                            // 12 minutes and 754 - 720 = 34 seconds, shown as "12:34 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            // The start label first gets this form ending in ">>"; 100 ms later
                            // UpdateSongTime rewrites it as "<< m:ss".
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop next to the one-second bar loop that
                            // seekUpdation started.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    // when failing to play the audio due to some reasons.
                    e.printStackTrace();
                }


            case R.id.pause_button:

                // The null check lets pause be pressed before any player exists; that case shows
                // the download toast.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Only the one-second bar loop is removed here; UpdateSongTime stops itself
                    // because the player no longer plays.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    // Clearing play_button_1 keeps onResume and the phone listener from restarting
                    // or pausing audio the user paused.
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                // Here only existence is checked, not length, so a partial file still counts as
                // downloaded for this button.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {
                    boolean isConnected = isConnectingToInternet();
                    // calling_button becomes false only after Stop, which also restarts the
                    // screen; the new instance starts with both flags true again, so download
                    // works in it.
                    if (isConnected && dialog_button && calling_button) {

                        File ff = new File(root
                                + "/همای مهندسی ایران/حقوق مهندسی", filename);
                        ff.delete();
                        // call the downlaod method now ...
                        AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);
                        // on_pouse is set before the dialog appears, so whichever server the user
                        // picks shows the progress dialog.
                        on_pouse = true;
                        dialog_button = true;
                        alert_dialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // execute runs onPreExecute at once and doInBackground on
                                        // a worker; progress updates are posted to the UI thread,
                                        // which runs them only after this handler returns, so
                                        // pDialog already exists when they arrive.
                                        DownloadFileFromURL won = new DownloadFileFromURL();
                                        won.execute("https://s3.uupload.ir/files/quareto/class126.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_126.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The dialog shows a fixed size label instead of byte
                                            // counts, and its 0 to 100 range takes the percent the
                                            // task publishes.
                                            pDialog.setProgressNumberFormat("16.5مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stop clears the flags first so the worker loop
                                                    // ends before its next chunk and the task's
                                                    // callbacks skip their UI work, then deletes the
                                                    // partial file and reopens this screen with its own
                                                    // intent.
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
                                            // Not cancelable, so only Stop or the end of the task
                                            // closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        DownloadFileFromURL won = new DownloadFileFromURL();
                                        // Same flow as the first server button; only the source
                                        // URL differs.
                                        won.execute("http://mirror.example/class126.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_126.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("16.5مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                        AlertDialog ad = alert_dialog.create();
                        ad.show();

                    } else {
                        Toast.makeText(Subject_126.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Each path through the download branch leaves dialog_button true, so a later
                    // press can open the server dialog again.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Returns false when there is no active network at all, such as in airplane mode, and
     * otherwise whether that network is connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) return ni.isConnected();
        else return false;

    }


    /**
     * Seeks only on user changes and only while the audio file exists.
     */
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }


    @Override
    public void onDestroy() {
        // The wake lock is checked first, because releasing one that is not held would throw.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (null != telephonyManager && phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Queued runnables are removed before the player is released, so none of them calls into a
        // released player.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The null listener matches the one used when focus was requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each return, so a later onPause caused by the screen turning off does not stop
        // playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 stays true after a call, but the pause button clears it. Returning to this
        // screen therefore restarts playback paused by a call and the 100 ms time display loop.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    /**
     * Clears the bar and drops the wake lock whenever the screen leaves the front. The
     * stop-and-finish step needs power_button_1 false, playback started by the play button, and
     * change_page_button true; for example the home button sets the flag, so playing audio stops,
     * while the screen turning off leaves the flag false and playback goes on.
     */
    @Override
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
        // power_button_1 is reset after every pause, so it can only affect the pause right after
        // it is set.
        power_button_1 = false;
    }


    /**
     * Both branches open the season list with the same flags and EXIT extra; the first also stops
     * playing audio. super is not called, so this screen is not finished here; the flag set above
     * lets onPause finish it once the new screen covers it.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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
     * Builds a share message with the app name as subject and a body listing the lesson topics and
     * links, then shows an app chooser. This screen finishes once the chooser starts; if no app
     * can take it, a toast shows and the screen stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار " +
                "Huma (جلسه 126 \n" + "*بررسی خسارت های جانی و مالی ناشی از عدم رعایت" +
                " ضوابط و آئین نامه های مربوط به رشته ترافیک با بازخوانی ۵ پرونده \n" +
                " *بیان برخی روش های مهارتی در دفاع از متهم توسط وکلای حرفه ای در پرونده های جزایی با بازخوانی پرونده -" +
                " *شرح ضمان جریره و رابطه فقهی آن با قانون عمومی بیمه)" + "  \n" + " وب سایت آقای مهندس آرش نمونه" +
                " http://lecturer.example و " + "\n " + "لینک دانلود فایل جلسه 126 " +
                " http://s9.picofile.com/d/8348793442/1e6ed411-ce58-4c18-8d61-0e3b3a88a36c/lesson126.rar و " +
                "\n " + "لینک دانلود مجموعه فایل های صوتی" +
                " https://downloads.example/pack1 و "
                + "\n " + "لینک نرم افزار " + "https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app with an empty recipient and the lesson links as body, then finishes
     * this screen; a missing app gives a toast instead.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه126) \n فایل صوتی https://b2n.ir/audio126" +
                " و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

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
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every item that leaves for another screen sets change_page_button first, so onPause stops
     * audio started by the play button; the rating item does not set it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                Intent in1 = new Intent(this, About_us.class);
                startActivity(in1);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent in2 = new Intent(this, Contact.class);
                startActivity(in2);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent in = new Intent(this, Courses_main_page.class);
                startActivity(in);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent search = new Intent(this, Search.class);
                startActivity(search);
                return true;
            // Exit shows the launcher home screen instead of finishing the activity.
            case R.id.exit:
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent in3 = new Intent(this, Porsesh.class);
                startActivity(in3);
                return true;
            case R.id.idea_1:
                // Opens the app's page in an installed store app; the catch opens the same page in
                // a browser when no app handles the market scheme.
                Uri uri2 = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket2 = new Intent(Intent.ACTION_VIEW, uri2);
                myAppLinkToMarket2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket2);
                } catch (ActivityNotFoundException e) {
                    // no market app installed: open the store page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW
                            , Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the inflation of this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream with no listener, so this screen is not told if
     * another app takes focus later; only a granted request returns true.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;

        }
    }

    /**
     * Gives up the focus taken by requestAudioFocusForMyApp; onDestroy calls it when the screen
     * closes.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Background download of the lesson audio into the same path as f. The gate flags are read
     * when the task starts and before each chunk, so clearing them also ends a transfer already
     * under way. Every error is logged. The result is the URL only when the whole file arrived, and
     * onPostExecute judges success by it.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // When Stop has already cleared the flags the base call is skipped; doInBackground
            // checks the same flags and does nothing.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.
                            getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson126.mp3");

                    // Reads in 1024-byte chunks; count holds the size of the last read, and -1
                    // only once the stream has ended.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each read, so after Stop no more bytes are read
                    // and count keeps its last positive value.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 stays in range past the int limit
                            // near 21,474,836 bytes; for example 8,464,288 of 16,928,577 bytes
                            // gives 846,428,800 / 16,928,577 = 49 after truncation.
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
                    // the result is set only when the whole file arrived
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        // A stop midway leaves count positive and falls through to null; with an
                        // unknown length any stream read to its end counts as complete.
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any exception, network or file, is logged and leads to the null result that
                // onPostExecute treats as failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    // Streams already closed on success are closed again here; that second close
                    // has no effect, and on failure this is the only close.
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

            return null;
        }


        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // The published percent string is parsed back to an int for the 0 to 100 dialog.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }


        @Override
        protected void onPostExecute(String file_url) {
            // Success needs a non-null result and both flags still set; a failure removes any
            // partial file and shows the network toast.
            super.onPostExecute(file_url);
            // dismiss the dialog after the file was downloaded
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_126.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                // The dialog is dismissed on both paths; after Stop the flags are false, so
                // nothing else happens.
                pDialog.dismiss();
                // after Stop the stop button has already deleted the file
                if (dialog_1 && calling_button) {
                    if (f.exists()) {
                        f.delete();
                    }
                    Toast.makeText(Subject_126.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * mkdirs creates both nested folder levels at once; it runs only once both storage permissions
     * are held.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Each call clears all slides first so repeated calls do not stack. With slider_change true
     * three remote images rotate every 4000 ms; otherwise one local image is shown with a 40000 ms
     * duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            textSliderView.image("http://s8.picofile.com/file/8344281400/w720.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344281426/w721.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8344281442/w722.jpg");
            sliderLayout.addSlider(textSliderView);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 2909 is only logged. The storage request sent with code 123 prepares the
            // lesson folder once both permissions are granted.
            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            // Both entries must be granted, for example GRANTED then DENIED creates no folder; the
            // length check guards the empty arrays a cancelled request returns.
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
        }
    }
}
