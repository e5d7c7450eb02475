/*
 * Shows one lesson screen: justified text sections in asset fonts, an image slider switched
 * between one bundled picture and seven remote ones, a background-loaded header image, and a
 * player for a lesson MP3 that must first be downloaded into a fixed folder on external storage.
 * onCreate gets storage permission, creates that folder, records the visit in the "Read_lessons"
 * preferences and wires every button, and getInit then builds a MediaPlayer only if the file on
 * disk is complete. The download button runs DownloadFileFromURL under a progress dialog, and the
 * play and pause cases of onClick drive the player. Two runnables, run and UpdateSongTime, repost
 * themselves on seekHandler to keep the seek bar and time label current while audio plays. Shared
 * flags coordinate the parts: dialog_1 and calling_button end a download in flight, and
 * play_button_1 with change_page_button decide whether onPause stops playback and closes the
 * screen.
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
import android.widget.ImageView;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_95 extends AppCompatActivity implements View.OnClickListener  {
    public static final int progress_bar_type = 0;
    DownloadManager downloadManager;
    PhoneStateListener phoneStateListener;
    private ProgressDialog pDialog;
    public static int oneTimeOnly;
    /**
     * Request code for the first permission request; onRequestPermissionsResult creates the lesson
     * folder only when it sees this code with both permissions granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton instagram, razavi, back_button, forw, backb, pause_button, play_button, share_button, sms_button,downloadMp3;
    protected PowerManager.WakeLock mWakeLock;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    private TextView tx1, tx2;
    Button save_button,downloadPdf,downloadVideo,zip_button, screen_off;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, updated by UpdateSongTime, by the play branch and by the
     * skip buttons; finalTime holds the track length once play has been pressed and stays 0 until
     * then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    int quantity = 0;
    private int forwardTime = 5000; // 5 seconds in milliseconds
    /**
     * Rewind step in milliseconds; the rewind button only moves back when the result stays
     * strictly above 0.
     */
    private int backwardTime = 5000;
    SliderLayout sliderLayout;
    ImageButton GoToNewActivity;
    HashMap<String, String> Hash_file_maps;
    boolean isPlaying = false;
    /**
     * Gates the server dialog together with calling_button; the stop button clears it, and every
     * download click sets it back to true at the end.
     */
    boolean dialog_button = true;
    /**
     * Read by the download worker thread before each chunk, hence volatile; clearing it (done by
     * the stop button) makes the loop return null and makes onPostExecute skip its cleanup.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true only after play has actually started the player, so every check that tests it
     * first never touches mediaPlayer while it could still be null.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen and cleared in onResume; onPause reads it to
     * decide whether to stop playback and finish.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any existing player and builds a fresh one from the
     * file; after that first play, and after any pause, play just resumes the current player.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog appears; both server buttons create and show the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true for the seven remote images, false for the
     * single bundled drawable.
     */
    boolean slider_change = false;
    Animation scale;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so both runnables posted here run on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    /**
     * Resolved once when the activity object is constructed; f and g are built from it at the same
     * moment.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson95.mp3";
    /**
     * Target of the lesson audio download; getInit, the play branch and doInBackground each
     * rebuild the same path as a string, so all four must change together.
     */
    File f = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Captured once at construction, so a download finished later in this same instance is not
     * seen here; when the file is missing the value is 0.
     */
    long length = f.length();
    String filename1 = "lesson95.rar";
    /**
     * The zip button reports the archive as done when this path or the saved copy in Downloads
     * exists.
     */
    File g = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);
    /**
     * Refreshes the seek bar while the lesson file exists; seekUpdation reposts it every 1000 ms
     * during playback, so the loop ends by itself once playback stops, and the pause case also
     * removes it.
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
     * Second cancel flag read by the worker thread, cleared together with calling_button by the
     * stop button.
     */
    volatile boolean dialog_1 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.subject_95);
        // The directory step runs now when both storage permissions are already held. Otherwise
        // they are requested under code 123, whose grant onRequestPermissionsResult answers by
        // running it.
        if (ContextCompat.checkSelfPermission(Subject_95.this
                , Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Subject_95.this
                , Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // When the app cannot write to storage, the storage permissions are requested again
        // under code 2909, whose result onRequestPermissionsResult only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // key_95 marks this lesson as opened, and class_num is
        // overwritten with 95 on every visit.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // apply writes the two marks asynchronously, so the visit is recorded without blocking the
        // screen.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_95", 1);
        editor.putInt("class_num", 95);
        editor.apply();
        ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Each tap flips fav_95 between 0 and 1 and swaps the star background to match, so the
        // stored value and the icon always change together.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_95", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_95", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_95", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored value; any value above 0 counts as a favourite.
        if (pref.getInt("fav_95", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses the lesson audio when a call rings or is answered, but only if play was pressed
        // and the player is running; the idle state is not handled, so playback does not resume
        // when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // The early return also skips the super call; nothing else in this listener
                    // depends on it.
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is registered here and removed in onDestroy with LISTEN_NONE; the
        // TelephonyManager may be absent, hence the null check.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager mgr_1 = (PowerManager) getSystemService(POWER_SERVICE);
        // The wake lock keeps the screen dim-on. The timeout is 20 × 60 × 1000 = 1200000 ms, or 20
        // minutes, after which the system releases it without a call from here. onPause releases it
        // earlier and onResume takes it again.
        this.mWakeLock = mgr_1.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20 * 60 * 1000L);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The support action bar exists at this point because setSupportActionBar was just
            // called with the toolbar.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the page change lets onPause stop audio and close this screen once the
                // external page opens.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(i);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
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
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.95.rar").exists()) {
                    Toast.makeText(Subject_95.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // The archive download goes to the system DownloadManager, which saves it
                    // under the same Downloads name checked above and shows its own completion
                    // notification; this screen tracks no progress for it.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson95.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.95.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_95.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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
        ImageView image_download = findViewById(R.id.Media_Pic);
        // The header picture is fetched in the background by DownloadImageTask and placed into the
        // Media_Pic view.
        DownloadImageTask download = new DownloadImageTask(image_download);
        download.execute("http://s9.picofile.com/file/8349682234/95.jpg");
        sliderLayout = findViewById(R.id.slider);
        // First build of the slider; slider_change is still false, so it shows the single bundled
        // drawable.
        DataSlider();
        SwitchCompat sb = findViewById(R.id.mySwitch);
        // The last DataSlider call in each branch, made after slider_change is updated, decides
        // what is shown. For example, switching on sets the flag to true and loads the seven
        // remote images, each shown for 4000 ms.
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_95.this, " \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_95.this, " \u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips ahead only if the new position stays within the track. For example,
                // startTime 12000 and finalTime 60000 give 17000, which is accepted and seeked to;
                // before play is pressed finalTime is 0, so 0 + 5000 fails and only the error
                // toast appears.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(Subject_95.this.getApplicationContext(), " ++ 5 \u062b\u0627\u0646\u06cc\u0647 ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Subject_95.this.getApplicationContext(), " \u062e\u0637\u0627 ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // For example, startTime 4000 gives -1000 and exactly 5000 gives 0; neither is
                // above 0, so both show the error toast and leave the position alone.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(Subject_95.this.getApplicationContext(), "-- 5 \u062b\u0627\u0646\u06cc\u0647", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Subject_95.this.getApplicationContext(), " \u062e\u0637\u0627 ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // The flags start the next lesson as the root of a fresh task, and finish closes this one.
        // The flag set after finish is still seen, because onPause runs only after this click
        // handler returns.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goToNextActivity = new Intent(Subject_95.this, Subject_96.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // The same field is reused for four navigation buttons, so only the last one found stays
        // in it; each listener is attached before the field is reassigned.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent goToNextActivity = new Intent(Subject_95.this, Subject_94.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent goToNextActivity = new Intent(Subject_95.this, MainActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent goToNextActivity = new Intent(Subject_95.this, ThirdMainActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, because setListeners attaches the listener to
        // the downloadMp3 field that initViews fills.
        initViews();
        setListeners();
        RunAnimation();
        // getInit needs the seek bar and time labels it looks up itself, and it may build the
        // player that play and the skip buttons later use.
        getInit();
        // Each Typeface.createFromAsset call loads its font from the app assets; two bold faces
        // alternate across the text sections below.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface type_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(type_1);
        // The txtJustify field is reused for every section in turn, so after onCreate it refers to
        // the last one, txt9.
        this.txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_95_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);
        this.txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_95_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_1);
        txtJustify.setLineSpacing(15);
        TextView txt_1 = findViewById(R.id.txt4);
        txt_1.setTypeface(type);
        this.txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_95_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_1);
        txtJustify.setLineSpacing(15);
        this.txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_95_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);
        this.txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_95_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_1);
        txtJustify.setLineSpacing(15);
        this.txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_95_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_1);
        txtJustify.setLineSpacing(15);
        this.txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_95_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_1);
        txtJustify.setLineSpacing(15);
        TextView txt_2 = findViewById(R.id.txt10);
        txt_2.setTypeface(type);
        TextView f_1 = findViewById(R.id.txtF1);
        f_1.setTypeface(type);
        TextView seek1 = findViewById(R.id.start);
        seek1.setTypeface(type);
        TextView seek2 = findViewById(R.id.end);
        seek2.setTypeface(type);
        Typeface type_2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt_3 = findViewById(R.id.txtt1);
        txt_3.setTypeface(type_2);
    }

    /**
     * Restarts two animations: a blink on the title text and a rotate that one shared Animation
     * instance applies to all four navigation buttons, so they move in step.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset rewinds the loaded animation, and clearAnimation drops any older one before start,
        // so each view begins from the first frame.
        a.reset();
        TextView txt_1 = findViewById(R.id.txtt1);
        txt_1.clearAnimation();
        txt_1.startAnimation(a);
        Animation blinkAnimation_1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        blinkAnimation_1.reset();
        ImageButton btn_1 = findViewById(R.id.next_button);
        btn_1.clearAnimation();
        btn_1.startAnimation(blinkAnimation_1);
        ImageButton btn_2 = findViewById(R.id.inter_button);
        btn_2.clearAnimation();
        btn_2.startAnimation(blinkAnimation_1);
        ImageButton btn_3 = findViewById(R.id.home_button);
        btn_3.clearAnimation();
        btn_3.startAnimation(blinkAnimation_1);
        ImageButton btn_4 = findViewById(R.id.back_button);
        btn_4.clearAnimation();
        btn_4.startAnimation(blinkAnimation_1);
    }

    /**
     * Looks up the time labels and seek bar, tints the seek bar, and builds the player only when
     * the file on disk is complete; otherwise it shows the download hint and deletes the file,
     * which removes a partial file left by an interrupted download.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the seek bar colour resource, while SRC_IN paints the
        // thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // The same play and pause listeners are set in onCreate as well; setting them again simply
        // replaces the listener with the same one.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Only a file of the expected full size counts as a finished download
        if (f.exists() && length == 15705153) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson95.mp3"));
            // The seek bar range is set to the track length in milliseconds, so progress values
            // and seekTo positions share one scale.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Runs once per second while playing: it shows the current position, reposts run and attaches
     * a new seek listener, which replaces the one set on the previous pass.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // fromUser keeps the programmatic setProgress calls in this file from turning
                    // into seeks, and a drag only seeks while the player is running.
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
        } else {
            // When nothing is playing, this shows the player's position (0 without a player). The
            // pause button relies on this.
            seek_bar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
        }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * One handler serves the download, play and pause buttons, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            // Download case: an existing file is reported as already done; with a network and both
            // flags set, the user picks one of two servers; otherwise a no-network toast appears.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_95.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Subject_95.this);
                    alertDialogBuilder.setMessage("\u0644\u0637\u0641\u0627\u064b \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646\u060c \u0622\u0646 \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0633\u067e\u0633 \u06cc\u06a9\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u062c\u0647\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                            .setTitle("\u062a\u0648\u062c\u0647")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("\u0633\u0631\u0648\u0631 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The task starts before the progress dialog is built, but
                                    // onProgressUpdate runs on the UI thread only after this
                                    // handler returns, so pDialog is already set when the first
                                    // percentage arrives.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class95.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_95.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("15.3\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        // Stop: clearing both flags makes the worker return null
                                        // at its next chunk and makes onPostExecute return early,
                                        // so the cleanup is done here instead, by deleting the
                                        // partial file and restarting this screen from its own
                                        // intent.
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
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
                                        // A non-cancelable dialog can only be closed by its stop
                                        // button or by onPostExecute.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })
                            .setNegativeButton("\u0633\u0631\u0648\u0631 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The second server works like the first; only the source URL
                                    // differs.
                                    new DownloadFileFromURL().execute("http://files.example/class95.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_95.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("15.3\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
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
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(Subject_95.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // Whichever branch ran, the next click can open the server dialog again.
                dialog_button = true;
                break;
            case R.id.play_button:
                try {
                    // Audio focus is requested on every play press; without it, or without the
                    // file, only the download hint is shown.
                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);
                    if (f.exists() && audioFocusForMyApp) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(
                                    Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson95.mp3"));
                            // A fresh player needs the seek bar range set again to its duration.
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop; the 100 ms label loop is started
                        // just below.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // The labels show m:ss with zero-padded seconds. For example, finalTime
                        // 942000 ms gives 15 minutes, 942 - 900 = 42 seconds, so the label reads
                        // "15:42 >>".
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // UpdateSongTime first runs after 100 ms, then reposts itself while
                            // the player runs.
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
                // only reached after an exception: falls through to the pause handling
            case R.id.pause_button:
                // Pause only acts on a running player. Disabling the pause button keeps onResume
                // from restarting paused audio, and play_file stays false, so the next play
                // resumes this player rather than building a new one.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    // UpdateSongTime needs no removal, because its next pass sees the player
                    // paused and does not repost.
                    seekHandler.removeCallbacks(run);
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
     * Returns false when there is no active network at all, as well as when the active one is not
     * yet connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback and message, both run and UpdateSongTime.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The focus request used a null listener, and this releases it with the same null.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen means no page change is pending any more.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // The same short-circuit protects mediaPlayer here. Playback resumes only if play was
        // pressed earlier and the pause button did not pause it, and the time updater is
        // restarted because its loop ended when playback paused.
        if ((play_button_1 == true) && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // Resets the seek bar before the activity leaves the foreground; playback continues unless
        // the check below stops it.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback is stopped and the screen closed only when play was pressed and a page-change
        // handler ran; a plain screen-off keeps the audio going.
        if (power_button_1 == false) {
            if (play_button_1 == true && change_page_button == true) {
                mediaPlayer.stop();
                finish();
            }
        }
        // The flag is cleared after every pause, so it affects at most one onPause.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Halts the slider's automatic cycling before leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches open SeasonThree3 with the same flags and the EXIT extra; they differ only
        // in stopping the player first. super.onBackPressed is not called, so onPause, seeing the
        // page-change flag, does the closing.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }

    /**
     * This streams the lesson audio to the local file and reports a percentage after every
     * 1024-byte chunk when the length is known. It returns the URL only when every byte arrived,
     * and null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The super call only runs while neither cancel flag is cleared.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @SuppressWarnings("NewApi")
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // A task started after a stop does nothing and returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This connection only supplies the length; openStream below opens a second
                    // connection for the bytes themselves.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength returns -1 when the server sends no length, and no
                    // percentages are published below then.
                    int lenghtOfFile = conection.getContentLength();
                    input = new  BufferedInputStream(url.openStream(), 8192);
                    // The output goes to the same path as f inside the lesson folder; if
                    // createDirectory never ran, this constructor throws, and the catch below
                    // turns that into a null result.
                    output = new   FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson95.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // The flags are checked before each chunk of up to 1024 bytes, so a stop
                        // takes effect within one read; the finally block still closes both
                        // streams on this return.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // This is an integer percentage of the reported length. For example,
                        // 7852577 of 15705153 bytes gives 785257700 / 15705153 = 50.
                        if (lenghtOfFile > 0) {
                            publishProgress(""+(int)((total*100)/lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    // Closing here, before the result check, means a successful download is fully
                    // on disk; the finally block closes the streams again and ignores any error
                    // from that.
                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure (bad URL, network or file error) is only logged, and the null result
                // that follows makes onPostExecute delete the partial file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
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
         * Runs on the UI thread; the percentage string from doInBackground is parsed back to an
         * int for the horizontal bar, whose maximum is 100.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the result, set only when every byte arrived. Anything else
            // removes the partial file, so the download button offers the download again.
            if (file_url != null) {
                // Both outcomes close the progress dialog.
                pDialog.dismiss();
                Toast.makeText(Subject_95.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_95.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item that opens another screen sets change_page_button so onPause can stop
        // playback; the store link does not set it.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // The store-app link is tried first, and the web store page opens when no app
                // handles it.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                // Starting the launcher sends the app to the background without finishing it;
                // onPause then acts on the page-change flag.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "\u0644\u0637\u0641\u0627\u064b \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
        // The recipient list holds one blank address, so the user fills it in inside the mail app.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0645\u0627");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u0647 95 \n" +
                "*\u062a\u0639\u0631\u06cc\u0641 \u0633\u0628\u0628 \u0648 \u0645\u0628\u0627\u0634\u0631\u062a \u0648 \u0645\u0639\u0627\u0648\u0646\u062a \u0648 \u0645\u0634\u0627\u0631\u06a9\u062a \u0648 \u0622\u0645\u0631\u0647 \u0628\u0648\u062f\u0646 \u062f\u0631 \u0648\u0642\u0648\u0639 \u062d\u0648\u0627\u062f\u062b \u0633\u0627\u062e\u062a\u0645\u0627\u0646\u06cc \n " +
                "*\u0634\u0631\u062d \u0627\u0646\u0648\u0627\u0639 \u0633\u0628\u0628 \n " +
                "*\u0628\u062d\u062b \u067e\u06cc\u0631\u0627\u0645\u0648\u0646 \u0622\u0646\u06a9\u0647 \u0622\u06cc\u0627 \u0645\u0647\u0646\u062f\u0633 \u0646\u0627\u0638\u0631 \u0628\u0627\u0644\u0627\u062e\u0631\u0647 \u0633\u0628\u0628 \u0627\u0633\u062a \u06cc\u0627 \u062e\u06cc\u0631\u061f)  \n" +
                " \u0648\u0628 \u0633\u0627\u06cc\u062a \u0622\u0642\u0627\u06cc \u0645\u0647\u0646\u062f\u0633 \u0646\u0645\u0648\u0646\u0647 http://lecturer.example \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u062c\u0644\u0633\u0647 95   http://s8.picofile.com/d/8348777284/35ad88dd-5fe1-4853-8fb4-ca30679c418e/lesson95.rar  \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062c\u0645\u0648\u0639\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc https://downloads.example/pack1 \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 https://b2n.ir/huma ");
        try {
            // The chooser lets the user pick a mail app; this screen finishes right after
            // launching it.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address", "");
        intent.putExtra("sms_body", "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u064795) \n" + " \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc https://b2n.ir/audio95 \u0648 \n" + " \u0644\u06cc\u0646\u06a9 \u0627\u067e https://b2n.ir/huma \u0648 \n" + " \u0648\u0628 \u0633\u0627\u06cc\u062a https://www.lecturer.example/");
        try {
            startActivity(intent);
            // As with email, the screen closes as soon as the messaging app opens.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Polls the player every 100 ms while it plays and shows the elapsed time; when playback
     * pauses or ends it stops reposting, and onResume or the next play press starts it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // mediaPlayer is read before any check, so this runnable is only scheduled after play
            // has built the player.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if ((mediaPlayer.isPlaying())) {
                    // Elapsed time shows as "<< m:ss", while the play branch writes "m:ss >>".
                    // Seconds are zero-padded, so 65000 ms shows as 1:05.
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // No focus-change listener is passed, so the activity is never told when another app takes
        // focus; the result only decides whether play may start.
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

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * removeAllSliders runs first, so repeated calls replace the slides instead of adding more.
     * The remote set shows each of seven images for 4000 ms; the local set shows one bundled
     * drawable with a 40000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            TextSliderView textSliderView_5 = new TextSliderView(this);
            TextSliderView textSliderView_6 = new TextSliderView(this);
            TextSliderView textSliderView_7 = new TextSliderView(this);
            String url0 = "http://s9.picofile.com/file/8343927542/w544.jpg", url1 = "http://s9.picofile.com/file/8343927550/w545.jpg", url2 = "http://s8.picofile.com/file/8343927592/w546.jpg", url3 = "http://s9.picofile.com/file/8343927618/w547.jpg", url4 = "http://s9.picofile.com/file/8343927634/w548.jpg", url5 = "http://s9.picofile.com/file/8343927668/w549.jpg", url6 = "http://s9.picofile.com/file/8343927676/w550.jpg";
            textSliderView_1.image(url0);
            textSliderView_2.image(url1);
            textSliderView_3.image(url2);
            textSliderView_4.image(url3);
            textSliderView_5.image(url4);
            textSliderView_6.image(url5);
            textSliderView_7.image(url6);

            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.addSlider(textSliderView_6);
            sliderLayout.addSlider(textSliderView_7);
            // setDuration sets how long each slide stays before auto-cycling moves on.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView_1 = new TextSliderView(this);
            textSliderView_1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                // For 2909 only the first entry, the write permission, is checked, and the result
                // is only logged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be present and granted; if either is denied the folder is not
                // created, and a later MP3 download fails when it opens its output file.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    private void createDirectory() {
        // mkdirs creates both nested folder levels in one call; its return value is not checked.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
