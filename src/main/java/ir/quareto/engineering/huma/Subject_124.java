/*
 * Displays one lesson's text, plays its audio from a fixed folder in external storage, and fetches
 * that audio with a background task that shows a progress dialog. The lesson archive comes through
 * the system download manager instead. onCreate wires every control, and getInit must run before
 * the first play tap so the labels and seek bar exist. Playback state is held in shared flags.
 * change_page_button makes onPause stop the audio and close the screen, play_button_1 steers call
 * handling and onResume, and the volatile dialog_1 and calling_button let the Stop button abandon
 * a download running on a worker thread. Two handler loops keep the seek bar and the time labels
 * in step with the player.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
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
 * The activity itself is the click listener for the audio download, play and pause buttons, and
 * onClick tells them apart by view id; every other control gets its own anonymous listener in
 * onCreate.
 */
public class Subject_124 extends AppCompatActivity implements OnClickListener {
    ImageButton downloadMp3, GoToNewActivity;
    Button downloadPdf, downloadVideo, zip_button;
    MediaPlayer mediaPlayer;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    android.app.DownloadManager downloadManager;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton backb, forw, play_button, pause_button, instagram, razavi, sms_button, share_button;
    int quantity = 0;
    Button screen_off;
    private TextView tx1, tx2;
    /**
     * Playback position and track length in milliseconds. UpdateSongTime refreshes startTime every
     * 100 ms while playing, and the skip buttons step from it. Both stay 0 until the first play,
     * which makes the skip buttons refuse to seek before a player exists.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step of 5000 ms, matching the "5" shown in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    Animation scale;
    /**
     * Volatile because doInBackground reads them on a worker thread while the Stop button clears
     * them on the main thread. Once either is false, the read loop ends, progress updates stop and
     * onPostExecute skips its failure handling.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 is true from a successful play until the pause button is pressed; the call
     * listener, onResume and onPause all consult it. dialog_button gates the download dialog
     * together with calling_button.
     */
    boolean dialog_button = true, play_button_1 = false;
    Button save_button;
    /**
     * change_page_button is set by each action that leaves for another screen and cleared in
     * onResume. play_file stays true only until the first play builds the player. on_pouse is set
     * just before the server dialog appears so the progress dialog gets built, and slider_change
     * mirrors the slider switch.
     */
    boolean power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    SeekBar seek_bar;
    HashMap<String, String> Hash_file_maps;
    /**
     * Created on the main thread when the activity is constructed, so run and UpdateSongTime
     * execute on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    SliderLayout sliderLayout;
    public static int oneTimeOnly = 0;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * Resolved when the activity object is constructed, and f, g and length below are built from
     * it at the same moment.
     */
    File root = Environment.getExternalStorageDirectory();
    ImageButton back_button;
    String filename = "lesson124.mp3";
    /**
     * Path of the lesson audio. getInit, the play case and DownloadFileFromURL spell out the same
     * folder and name, so a change here has to be made in all of them.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Size in bytes, read once at construction. File.length gives 0 for a missing file, so getInit
     * accepts only a file that already had the expected size when this activity instance was
     * created.
     */
    long length = f.length();
    String filename1 = "lesson124.rar";
    /**
     * Archive copy in the lesson folder, checked by the archive button together with the copy the
     * download manager saves under Downloads.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Posted every second by seekUpdation; checking f first keeps the loop from reaching the
     * player once the file has been deleted.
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
     * Updates the elapsed-time label and the seek bar ten times a second. It reposts itself only
     * while the player is playing, so it stops after a pause or at the end of the track and must
     * be started again by the play button or onResume. mediaPlayer must be non-null whenever it
     * runs.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Seconds are zero-padded. For example, 65000 ms gives 1 minute and 65 - 60 =
                // 5 seconds, shown as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Request code for the startup permission request; onRequestPermissionsResult creates the
     * lesson folder only for this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_124);

        // When both storage permissions are already granted, the lesson folder is created at once.
        // Otherwise creation waits for the result callback for this request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                createDirectory();

        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE
            );
        }
        // These storage permissions are requested with code 2909 whenever storage cannot be
        // written. onRequestPermissionsResult only logs 2909; a grant of both under code 123
        // above makes it call createDirectory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                requestPermissions(PERMISSIONS, 2909);
            }
        }

        // In these preferences, key_124 = 1 marks this lesson as opened and class_num is
        // overwritten with 124. apply writes in the background, so onCreate does not wait on
        // storage.
        final String PREFS_NAME = "Read_lessons";
        final SharedPreferences pref = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_124", 1);
        editor.putInt("class_num", 124);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(
                new OnClickListener() {
                    // The fav_124 value toggles between 0 and 1 and the icon follows it. A missing
                    // key reads as 0, so the first tap marks the lesson as a favourite.
                    public void onClick(View v) {
                        // Save the state
                        if (pref.getInt("fav_124", 0) == 0) {
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putInt("fav_124", 1);
                            editor.apply();
                            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                        } else {
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putInt("fav_124", 0);
                            editor.apply();
                            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                        }
                    }
                });
        // Shows the stored favourite state when the screen opens; any positive value counts as
        // marked.
        if (pref.getInt("fav_124", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or is answered, but only while the user's play is
        // active and the player is actually playing. Nothing resumes the audio when the call goes
        // idle, so the user presses play again. The early returns skip the super call.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1 == false || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();

                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 == false || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // Registered here and removed in onDestroy with LISTEN_NONE, so the listener does not
            // outlive the screen.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen on but dimmed for at most 1200000 ms, which is 20 minutes (1200000 /
        // 60000). onPause releases the lock and onResume takes it again with the same limit.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving means that, if audio is playing, the
                // onPause that follows stops the player and finishes this activity.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);

            }

        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same leave-and-stop rule as the previous link button.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);

            }

        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail and sendSMS also finish this activity once their target app starts.
                sendEmail();
            }

        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }

        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The archive counts as present if either the copy in the lesson folder or the one
                // saved under Downloads exists; only then does a tap skip the download.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی"+".124.rar").exists()) {
                    Toast.makeText(Subject_124.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // The system download manager runs the transfer apart from this activity,
                        // so it continues after the screen closes. It shows a notification while
                        // running and on completion, and the file lands in the public Downloads
                        // folder under the name checked above.
                        downloadManager = (android.app.DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson124.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی"+".124.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else
                        Toast.makeText(Subject_124.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }

        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        // Play and pause are wired here, again in getInit and again on every onClick; setting the
        // same listener repeatedly just replaces it.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // slider_change is still false at this point, so the slider starts with the single bundled
        // picture.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each toggle rebuilds the slider. The first DataSlider call uses the old flag, then the
        // flag is updated, and the last call shows the content for the new state: five remote
        // images when on, the bundled picture when off.
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_124.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_124.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }
            }
        });



        // Seeks forward only if the jump stays within the track. For example, at startTime 58000
        // with finalTime 60000, 58000 + 5000 = 63000 exceeds 60000, so the error toast shows.
        // Before the first play finalTime is 0, so every tap is refused and the player is never
        // touched.
        forw.setOnClickListener(new OnClickListener() {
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
        // Seeks back only when the result stays above zero. At 4000 ms, 4000 - 5000 = -1000, so
        // the error toast shows, and at exactly 5000 the result of 0 is refused as well. Before
        // the first play startTime is 0, so the tap is refused.
        backb.setOnClickListener(new OnClickListener() {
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

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Moves to the next lesson. NEW_TASK with CLEAR_TASK starts it in a fresh task with the
        // current activities removed, and NO_HISTORY drops it from the stack once the user leaves
        // it. finish only schedules teardown, so the flag set after it is still seen by onPause.
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(Subject_124.this, Subject_125.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_124.this.startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        // Same transition as the next button, toward the previous lesson. GoToNewActivity is
        // reused for each navigation button, so after onCreate it refers to the last one wired.
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(Subject_124.this, Subject_123.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_124.this.startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        // The home and overview buttons set the flag before starting their screen, with the same
        // task-clearing flags and fade.
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent myIntent = new Intent(Subject_124.this, MainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_124.this.startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent myIntent = new Intent(Subject_124.this, ThirdMainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_124.this.startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // Order matters: initViews must find downloadMp3 before setListeners attaches to it, and
        // getInit must bind tx1, tx2 and seek_bar before any play tap can use them.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Fonts load from the app's assets, and the two faces alternate across the eight justified
        // text blocks below.
        Typeface months = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface days = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView days_2 = (TextView) findViewById(R.id.txt1);
        days_2.setTypeface(days);
        // One field is reused for every block; each block gets its lesson string, 24 sp text and a
        // line spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_124_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(months);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_124_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(days);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_124_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(months);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_124_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(days);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_124_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(months);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_124_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(days);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_124_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(months);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_124_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(days);
        txtJustify.setLineSpacing(15);
        TextView t_n_1 = (TextView) findViewById(R.id.txtF1);
        t_n_1.setTypeface(months);
        TextView t_n_2 = (TextView) findViewById(R.id.txtF2);
        t_n_2.setTypeface(months);
        TextView t_n_3 = (TextView) findViewById(R.id.txtF3);
        t_n_3.setTypeface(months);
        TextView start_1 = (TextView) findViewById(R.id.start);
        start_1.setTypeface(months);
        TextView end_1 = (TextView) findViewById(R.id.end);
        end_1.setTypeface(months);
        Typeface days_1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView days_3 = (TextView) findViewById(R.id.txtt1);
        days_3.setTypeface(days_1);

    }


    /**
     * Starts a blink on the title text and a single rotate animation shared by the four navigation
     * buttons; reset rewinds each loaded animation before it is started.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton n_b = (ImageButton) findViewById(R.id.next_button);
        n_b.clearAnimation();
        n_b.startAnimation(a);
        ImageButton i_b = (ImageButton) findViewById(R.id.inter_button);
        i_b.clearAnimation();
        i_b.startAnimation(a);
        ImageButton h_b = (ImageButton) findViewById(R.id.home_button);
        h_b.clearAnimation();
        h_b.startAnimation(a);
        ImageButton b_b = (ImageButton) findViewById(R.id.back_button);
        b_b.clearAnimation();
        b_b.startAnimation(a);

    }

    /**
     * Binds the time labels and the seek bar, tints the bar, and prepares a player when the file
     * has the exact expected size. Otherwise it shows the download prompt and deletes f, so a file
     * of any other size is removed and later f.exists checks fail until a download completes.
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
        // Uses the length read at construction. The seek bar's range becomes the track duration in
        // milliseconds, so seek bar progress and player positions share one unit.
        if (f.exists() && length == 15842241) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson124.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_124.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Sets the seek bar from the player. While playing, it schedules run for one second later and
     * installs a drag listener. When paused, it shows the current position, and with no player it
     * shows 0.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // run calls seekUpdation again while the file exists, so this repeats once a second
            // during playback. When playback stops, the next tick takes the else branch and shows
            // the player's position.
            seekHandler.postDelayed(run, 1000);
            // A new listener replaces the previous one on every tick. Dragging seeks only while
            // the player is playing, so moving the thumb while paused does not move the player.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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
     * Must run before setListeners, which uses the button found here.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles three ids: the audio download button, play and pause. The play case falls into the
     * pause case only when its try block throws.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            // When the audio already exists, the tap only shows a toast. Otherwise it needs a
            // network and both flags, deletes any leftover file, and offers two download servers.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(
                            Subject_124.this,
                            R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // Both server buttons behave alike except for the URL: they start the
                        // download task, then show a non-cancelable progress dialog running from 0
                        // to 100 percent. pDialog is created after execute, but progress updates
                        // are posted to the main thread and run only after this handler returns,
                        // so pDialog is set before the first update.
                        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                        dialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        new DownloadFileFromURL().execute("https://mirror1.example/files/class124.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_124.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop closes this screen and reopens it with the same
                                            // intent. Clearing the volatile flags ends the
                                            // worker's read loop and silences its callbacks, and
                                            // the partial file is deleted. The reopened instance
                                            // starts with fresh flags set to true.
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
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same as the first server, using the second mirror.
                                new DownloadFileFromURL().execute("http://mirror2.example/class124.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_124.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("15.4مگابایت");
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
                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                    } else
                        Toast.makeText(Subject_124.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // dialog_button ends up true on every path through this case.
                dialog_button = true;
                break;
            case R.id.play_button:
                // Playback needs both the file and granted audio focus; without either, the
                // download prompt shows instead.
                try {
                    boolean requestAudioFocusForMyApp = requestAudioFocusForMyApp(Subject_124.this);
                    if (f.exists() && requestAudioFocusForMyApp) {
                        // play_file is true only until the first play in this instance. Later play
                        // taps resume the existing player from where it paused instead of
                        // reopening the file.
                        if (play_file) {
                            // This releases and replaces any player getInit created, and the path
                            // must match destinationFile in DownloadFileFromURL.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson124.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        // After starting, seekUpdation begins the one-second seek bar loop, and
                        // the UpdateSongTime post below begins the 100 ms label loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // Labels use whole minutes and zero-padded seconds. For example, a
                            // finalTime of 754000 ms is 754 s, which gives 12 minutes and 754 -
                            // 720 = 34 seconds, shown as "12:34 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(Subject_124.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    // Returning here keeps a successful play from falling into the pause case.
                    return;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, continue with the pause handling
            case R.id.pause_button:
                // Pausing removes the pending seek bar tick and calls seekUpdation, which now
                // takes its paused branch. UpdateSongTime stops on its own at its next tick
                // because the player is no longer playing. Without a playing player, the download
                // prompt shows.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file=false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_124.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }


    /**
     * True only when an active network exists and reports itself connected; both download buttons
     * check it before starting.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Seeks the player when the change comes from the user and the audio file exists; mediaPlayer
     * must already be set when that happens.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    /**
     * The wake lock is released if held and the call listener is unregistered. Both handler loops
     * are removed before the player is released, so no posted runnable reaches a released player,
     * and audio focus is abandoned last.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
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
     * Clearing change_page_button means that returning to this screen does not make the next pause
     * stop playback. The wake lock is taken again with the same 20-minute limit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Play sets play_button_1 to true and the pause button clears it, so a resume restarts
        // the track only if it was not paused by the user.
        if (play_button_1 == true) {
            // Restarts a player that stopped while away. UpdateSongTime.run refreshes the label at
            // once and restarts its 100 ms loop.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    /**
     * Resets the seek bar and releases the wake lock. Playback keeps running across other pauses,
     * such as the screen turning off, and stops, with the screen finishing, only when a leaving
     * action set change_page_button during an active play.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 == true) {
            if (change_page_button == true) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    /**
     * Back opens SeasonThree5 with an EXIT extra instead of the default back action, since super
     * is not called. The slider's auto-cycle is stopped first, and playing audio is stopped before
     * leaving; both branches start the same intent.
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
     * Email Client Intent
     */
    protected void sendEmail() {
        // Opens a chooser for an email app with a subject and a body listing the lesson topics and
        // links. The recipient array holds a single space for the user to replace. After the
        // chooser starts, this activity finishes; with no handler, a toast shows instead.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 124 \n" +
                "*لزوم توجه مهندسین ناظر در حین تخریب ساختمان قدیمی به آسیب وارده به دودکش های همسایه مجاور با بازخوانی یک پرونده مرگ خاموش ! \n" +
                " *بازخوانی حادثه برق گرفتگی بالابر در اثر اتصال سیم برق به بدنه آن \n" +
                " *توجه مهندسین ناظر برق به لزوم نصب فیوز محافظ جان در تابلوی برق مشاعات \n" +
                " *اشاره ای به عملکرد چاه صاعقه و سیم پنجم \n" +
                " *بازخوانی یک پرونده واقعی در خصوص جعل گواهی استاندارد آسانسور و تبعات آن)  \n" +
                " وب سایت آقای مهندس آرش نیکو http://lecturer-site.example و \n" +
                " لینک دانلود فایل جلسه 124  " +
                "http://downloads.example/lesson124.rar" + " و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و "
                + "\n" + " لینک نرم افزار" + " https://short.example/huma ");

        try {
            //the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            this.finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Show SMS App Intent
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        // Opens the messaging app prefilled with the share text and no recipient; this activity
        // finishes once it starts, and a toast shows if nothing can handle the intent.
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه124) \n فایل صوتی https://short.example/audio124 و \n" +
                " لینک اپ https://short.example/huma و \n" +
                " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            this.finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In-app destinations set change_page_button, so onPause stops playing audio and closes
        // this screen; the rate item does not set it.
        switch (item.getItemId()) {

            case R.id.itemSearch:
                change_page_button = true;
                Intent i = new Intent(Subject_124.this, Search.class);
                startActivity(i);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent i3 = new Intent(Subject_124.this, Courses_main_page.class);
                startActivity(i3);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent i1 = new Intent(Subject_124.this, About_us.class);
                startActivity(i1);
                return true;
            case R.id.idea_1:
                // Opens the app's store page in a store app; if nothing handles the market URI,
                // the web store page opens instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK | 0x80000);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent i2 = new Intent(Subject_124.this, Contact.class);
                startActivity(i2);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent i5 = new Intent(Subject_124.this, Porsesh.class);
                startActivity(i5);
                return true;
            case R.id.exit:
                change_page_button = true;
                // Exit sends the user to the launcher home screen. With the flag set, onPause
                // stops playing audio and finishes this activity.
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
        // Wraps the base context with ViewPump, so every view inflated by this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Downloads the lesson audio into the path of f on a worker thread and reports whole
     * percentages to pDialog. The read loop and the main-thread callbacks all honour dialog_1 and
     * calling_button, so Stop can abandon a transfer. It returns the URL only when the whole file
     * arrived and null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread inside execute, before any background work starts.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            try {
                // The flags are checked before the transfer begins and before each chunk, so
                // clearing them later also breaks out of the read loop.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This first connection only supplies the content length, which is -1 when the
                    // server sends none. url.openStream then opens a second connection for the
                    // bytes.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int lenghtOfFile = connection.getContentLength();
                    String destinationFile = Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson124.mp3";

                    // try-with-resources closes both streams on every exit, including an exception
                    // thrown partway through the transfer.
                    try (InputStream input = new BufferedInputStream(url.openStream(),
                            8192);
                    OutputStream output = new FileOutputStream(destinationFile)) {

                    byte data[] = new byte[1024];

                    long total = 0;

                    // Reads up to 1024 bytes per chunk and writes each chunk straight to the file.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // total is a long so that total * 100 cannot overflow int for a file of
                        // this size. For example, 7921120 bytes of 15842241 gives 792112000 /
                        // 15842241 = 49 percent. Without a content length nothing is published.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Success needs the loop to have reached end of stream (count == -1) and, when
                    // a length was given, the full byte count. If Stop cleared a flag, the loop
                    // exits with count still holding the last chunk size, so null is returned. If
                    // a flag was already false, the transfer is skipped entirely.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a missing folder or a network error, is logged and leads to
                // a null result.
                Log.e("Error: ", "" + e.getMessage());
            }

            return null;
        }

        /**
         * Runs on the main thread and turns the published percentage string into the dialog's
         * progress out of 100.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            // The progress dialog is dismissed on both branches.
            super.onPostExecute(file_url);

            // Only a file that arrived whole counts as a finished download. Any earlier end,
            // including an exception in doInBackground, removes the partial file so later
            // f.exists() checks do not treat it as playable; after Stop the stop button removed it.
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_124.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            }else{
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (f.exists()) {
                        f.delete();
                    }
                    Toast.makeText(Subject_124.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * mkdirs creates the app folder and the lesson folder in one call; nothing changes if they
     * already exist.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    /**
     * Requests lasting focus for the music stream with no listener, so this screen is not told
     * when another app later takes focus. It returns true only for a granted request.
     */
    private boolean requestAudioFocusForMyApp(final Context context){

        AudioManager mAudioManager;

        mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        int result = mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    /**
     * Abandons focus with the same null listener used when requesting it, releasing the focus
     * taken above; onDestroy calls it.
     */
    void releaseAudioFocusForMyApp(final Context context){

        AudioManager mAudioManager;

        mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        mAudioManager.abandonAudioFocus(null);
    }
    /**
     * Both branches clear the slider first, so repeated calls never stack slides. When on, five
     * remote images cycle with a duration of 4000 ms; when off, the single bundled picture uses
     * 40000 ms.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            textSliderView.image("http://images.example/w711.jpg");
            textSliderView1.image("http://images.example/w712.jpg");
            textSliderView2.image("http://images.example/w713.jpg");
            textSliderView3.image("http://images.example/w714.jpg");
            textSliderView4.image("http://images.example/w715.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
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
     * Code 2909 only logs the first result. Code 123 creates the folder only when both entries are
     * granted, so a result of [GRANTED, DENIED] leaves it uncreated, and so does an empty array
     * from an interrupted request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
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
