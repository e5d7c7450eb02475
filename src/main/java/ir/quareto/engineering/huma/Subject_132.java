/*
 * Presents one lesson page: justified text sections, two image sliders, a favorite toggle, share
 * and link buttons, navigation to neighbouring pages, and an audio player for a lesson MP3 kept in
 * a folder on external storage. The MP3 is fetched on request by the inner DownloadFileFromURL
 * task behind a progress dialog, while an archive is handed to the system DownloadManager.
 * Playback state lives in shared fields (mediaPlayer, startTime, finalTime, play_file,
 * play_button_1) that the click handlers, two Handler-driven update runnables, the call listener
 * and the lifecycle callbacks all read and write. Navigation handlers set change_page_button so
 * that onPause stops a started player and finishes the page, and the volatile flags dialog_1 and
 * calling_button let the progress dialog's stop button end a running download.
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
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener so the play, pause and MP3 download buttons share the single
 * onClick switch further down instead of separate anonymous listeners.
 */
public class Subject_132 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Looked up only when the archive button starts a download; before that first click it stays
     * null.
     */
    DownloadManager downloadManager;
    ImageButton instagram, sms_button, play_button, pause_button, backb, forw, razavi,
            GoToNewActivity;
    Button screen_off, save_button, downloadVideo, downloadPdf, zip_button;
    ImageButton downloadMp3, share_button;
    /**
     * Screen-dim wake lock taken with a 20-minute timeout in onCreate and again in onResume, and
     * released in onPause and onDestroy, so the screen stays on only while the page is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    private TextView tx1, tx2;
    MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds as last read from the player; the skip buttons step from
     * this value, and it is refreshed by the play handler and by UpdateSongTime.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step in milliseconds for one press of the forward or backward button, 5000 ms each.
     */
    private int forwardTime = 5000, backwardTime = 5000;
    public static int oneTimeOnly = 0;
    SeekBar seek_bar;
    TextView txtTwo;
    /**
     * play_button_1 turns true after the first successful start and is not cleared again;
     * play_file stays true until a play click has created the player, so later clicks resume
     * instead of reloading; change_page_button marks that the user is leaving the page;
     * slider_change selects which content DataSlider loads.
     */
    boolean isPlaying = false, dialog_button = true, play_button_1 = false,
            power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    /**
     * Marked volatile because the download loop reads them on the AsyncTask worker thread while
     * the stop button writes them on the main thread.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts may
     * update the seek bar and labels directly.
     */
    Handler seekHandler = new Handler();
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    JustifiedTextView txtJustify;
    Animation scale;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    /**
     * The lesson folder is built as root plus two fixed folder names; getInit, the play handler,
     * the download task and createDirectory all use this same path.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson132.mp3";
    File lessonFile = new File(root + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename
    );
    /**
     * Read once when the activity object is created; File.length gives 0 for a file that does not
     * exist, so a missing file never passes the size test in getInit.
     */
    long length = lessonFile.length();
    String filename1 = "lesson132.rar";
    File zipFile = new File(root + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1
    );

    int quantity = 0;
    /**
     * Posted to seekHandler by seekUpdation to form its one-second loop; the existence check keeps
     * the loop from touching the player once the lesson file is gone.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists())
                seekUpdation();
        }
    };
    public static final int progress_bar_type = 0;
    /**
     * Created by either server button in the download dialog, updated from onProgressUpdate and
     * dismissed in onPostExecute.
     */
    private ProgressDialog pDialog;
    /**
     * Registered for call-state changes in onCreate and unregistered with LISTEN_NONE in
     * onDestroy.
     */
    PhoneStateListener phoneStateListener;

    /**
     * Builds the page in a fixed order: storage permissions, reading-progress preferences,
     * favorite toggle, call listener, wake lock, toolbar, link and share buttons, archive
     * download, player buttons, images and sliders, skip and navigation buttons, then initViews,
     * setListeners, RunAnimation and getInit, and finally the text sections and fonts. getInit
     * must run before any play click because it finds tx1, tx2 and seek_bar, which the play
     * handler writes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_132);
        // With both storage permissions already granted the lesson folder is created at once;
        // otherwise the request's result arrives in onRequestPermissionsResult under
        // EXTERNAL_STORAGE_REQUEST_CODE, which creates the folder only after both are granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later a second request with code 2909 goes out while write access is still
        // missing, so a first start without permission can raise two requests; the 2909 result is
        // only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canWrite = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!canWrite) {
                String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,};
                requestPermissions(permissions, 2909);
            }
        }
        // Each opening of the page stores key_132 as 1 and class_num as 132 in the Read_lessons
        // preferences; apply writes them asynchronously, so the UI thread is not held up.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_132", 1); // Storing integer
        editor.putInt("class_num", 132);
        editor.apply(); // commit changes
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // The stored fav_132 value flips between 0 and 1 on each click and the icon is swapped to
        // match; a missing value reads as 0, the not-favorite state.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_132", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_132", 1); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_132", 0); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Shows the stored state when the page opens; any positive value counts as favorite.
        if (pref.getInt("fav_132", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        // Pauses the lesson on a ringing or answered call, but only after play has been started
        // and while the player is running; in those early returns the super call is skipped.
        // Nothing here resumes playback when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) return;
                    mediaPlayer.pause();
                }
                else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) return;
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // The 20-minute timeout is 20 × 60 × 1000 = 1,200,000 ms; after it the system drops the
        // lock even if onPause never runs.
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button tells onPause that the user is leaving, so a started
                // player is stopped and this page finished once the browser comes to the front.
                change_page_button = true;
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.profile/"));
                startActivity(intent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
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
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing archive where the request below saves it suppresses a new download.
                // Otherwise the system DownloadManager fetches the archive and shows a
                // notification when it finishes.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc" + ".132.rar").exists()) {
                    Toast.makeText(Subject_132.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    // The request saves into the public Downloads folder under the same name the
                    // existence check above looks for, so a finished download is found on the next
                    // click and not fetched again.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson132.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc" + ".132.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_132.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause are routed to this activity's onClick; getInit registers the same
        // listener again, which simply replaces it.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        final ImageView imageView1 = (ImageView) findViewById(R.id.Media_Pic);
        DownloadImageTask downloadImageTask = new DownloadImageTask(imageView1);
        downloadImageTask.execute("http://s8.picofile.com/file/8347569034/class132_1.jpg");
        // The second slider is filled from a map of description to image address; the keys "" and
        // " " differ, so both entries survive, and HashMap iteration decides the order of the
        // slides.
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
        Hash_file_maps.put("", "http://s8.picofile.com/file/8347569050/class132_2.jpg");
        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347569084/class132_3.jpg");
        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(Subject_132.this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            // Each slide carries a bundle whose "extra" entry repeats its description.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);
            sliderLayout.addSlider(textSliderView);
        }
//        slider 2 expand
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // This slider does not advance by itself; its slides change only when swiped.
        sliderLayout.stopAutoCycle();

        //    slider 1 animation
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // sliderLayout now points at the first slider, so DataSlider, the switch listener and
        // onBackPressed act only on that one.
        DataSlider();

        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once before the flag changes and again after it; only the second call,
        // with the new slider_change value, decides what stays in the slider, since each call
        // starts by removing all slides.
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_132.this, " \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_132.this, " \u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is truncated to whole milliseconds before the test. Example: at
                // 12000 ms of a 300000 ms lesson, 12000 + 5000 = 17000 ≤ 300000, so the player
                // seeks to 17000; within the last 5000 ms the error toast shows instead.
                int temp = (int) startTime;

                // startTime is refreshed only by the play handler and UpdateSongTime, so the jump
                // is taken from the last position they recorded.
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 \u062b\u0627\u0646\u06cc\u0647 ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;
                // The test is strictly greater than zero: at exactly 5000 ms, 5000 − 5000 = 0
                // fails, so the player never jumps back to the very start.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 \u062b\u0627\u0646\u06cc\u0647", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK opens the next lesson in a fresh task and NO_HISTORY
                // keeps it off the back stack, while finish closes this page; the flag set after
                // finish is still in place when onPause runs later on the main thread.
                Intent intent = new Intent(Subject_132.this, Subject_133.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });

        // The same field is reused for each navigation button; each listener was fixed on its
        // button when registered, so reassigning the field does not change earlier buttons.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_132.this, Subject_131.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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

                Intent intent = new Intent(Subject_132.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
                Intent intent = new Intent(Subject_132.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews has to come first because it finds downloadMp3, which setListeners then wires
        // to onClick.
        initViews();
        setListeners();
        RunAnimation();
        // getInit prepares the player and finds the time labels and seek bar that the play handler
        // and UpdateSongTime write to.
        getInit();
        //  Getting Typeface
        final Typeface titr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // Two asset fonts alternate across the text sections; the third font is loaded at the end
        // for the blinking title.
        final Typeface lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        //  Applying font
        TextView txtView1 = (TextView) findViewById(R.id.txt1);
        txtView1.setTypeface(lotus);
        // txt2 to txt11 receive the strings class_132_1 to class_132_10 in order, each at 24 sp
        // with line spacing 15, alternating between the two fonts; the same field is reused for
        // every section.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_132_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(titr);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_132_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(lotus);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_132_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(titr);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_132_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(lotus);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_132_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(lotus);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_132_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(lotus);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_132_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(titr);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_132_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(lotus);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_132_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(titr);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_132_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  //  Set text size dynamically
        txtJustify.setTypeFace(lotus);
        //  Set Line Spasing
        txtJustify.setLineSpacing(15);
        //  Applying font
        TextView txtView3 = (TextView) findViewById(R.id.txtF1);
        txtView3.setTypeface(titr);

        //  Applying font
        TextView txtView4 = (TextView) findViewById(R.id.start);
        txtView4.setTypeface(titr);

        //  Applying font
        TextView txtView5 = (TextView) findViewById(R.id.end);
        txtView5.setTypeface(titr);

        final Typeface morvarid = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        //  Applying font
        TextView txtView2 = (TextView) findViewById(R.id.txtt1);
        txtView2.setTypeface(morvarid);
    }

    /**
     * Starts a blink on the title text and one shared rotate animation on the four navigation
     * buttons; clearAnimation before each start stops anything still running on that view.
     */
    private void RunAnimation() {

        Animation blink_1 = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink_1.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blink_1);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton gt1 = (ImageButton) findViewById(R.id.next_button);
        gt1.clearAnimation();
        gt1.startAnimation(rotate);
        ImageButton gt2 = (ImageButton) findViewById(R.id.inter_button);
        gt2.clearAnimation();
        gt2.startAnimation(rotate);
        ImageButton gt3 = (ImageButton) findViewById(R.id.home_button);
        gt3.clearAnimation();
        gt3.startAnimation(rotate);
        ImageButton gt4 = (ImageButton) findViewById(R.id.back_button);
        gt4.clearAnimation();
        gt4.startAnimation(rotate);

    }

    /**
     * Finds the time labels and seek bar, tints the bar, wires play and pause, and prepares the
     * player only when the lesson file exists and its length matches; otherwise it shows the
     * download hint and deletes the file.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The progress track is multiplied with the media_seekbar color and the thumb is painted
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The size test uses the length read at construction, so a file of any other size, for
        // example a partial 1000-byte download, is deleted below instead of being played.
        if (lessonFile.exists() && length == 27305073) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc" + "/lesson132.mp3"));
            // The bar's maximum is the duration in milliseconds, so every progress value on it is
            // a playback position in milliseconds.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Deleting here also clears a file of the wrong size so the download button offers a
            // fresh fetch.
            lessonFile.delete();
        }
    }

    public void seekUpdation() {
        // The update reschedules itself every 1000 ms only while playing. When paused, the bar
        // shows the player's position (0 without a player) and the loop ends. The change listener
        // is set again on every tick, replacing the previous one.
        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar SeekB, int progress, boolean fromUser) {
                    // A drag moves the player only while it is playing; on a paused player the
                    // thumb moves but the position stays.
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        SeekB.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else if (mediaPlayer != null) {
            // Called once from the pause handler, this branch leaves the bar at the paused
            // position without scheduling another tick.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Looks up the MP3 download button so setListeners can attach the shared click handler to it.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    /**
     * Routes the download button's clicks to onClick, where its case handles both the
     * existing-file and download paths.
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * One switch serves play, pause and MP3 download. Play needs the lesson file and granted audio
     * focus, creates the player on the first click, then starts the one-second bar loop and the
     * 100 ms label loop; pause stops playback and the bar loop; download either reports an
     * existing file or offers two servers.
     */
    @Override
    public void onClick(View v) {
        // Setting the same listener again on every click replaces it with itself, so the buttons
        // keep working as before.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested before playback so the lesson is not played over another
                    // app that holds audio focus; a refusal falls through to the download hint
                    // toast.
                    boolean focusforMyApp = requestAudioFocusForMyApp(this);
                    if (lessonFile.exists() && focusforMyApp) {
                        if (play_file) {
                            // Any player prepared by getInit is released before a new one opens
                            // the same file, so only one instance holds it.
                            if (mediaPlayer != null) mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc" + "/lesson132.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Starts a new player or resumes a paused one, since play_file is false
                        // after the first click.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was enabled just above, so this branch depends only on the
                        // file still being there.
                        if (lessonFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // This splits milliseconds into whole minutes and remaining seconds,
                            // the seconds zero-padded, so 125000 ms shows as "2:05".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // The first label is written with a trailing arrow; UpdateSongTime
                            // then rewrites it every 100 ms with the arrow in front.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the label loop 100 ms later; it stops itself once the player
                            // is no longer playing.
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
            case R.id.pause_button:
                // Pausing removes the pending bar tick first, then one seekUpdation call leaves
                // the bar at the paused spot without rescheduling.
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeps the existing player, so the next play click resumes from the paused
                    // position.
                    play_file = false;
                    //  pause the device until it receives another order
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);   //  Play the button
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // Re-enabling the button has no effect on a button that is already enabled; the real
            // work depends on whether the file is already on the device.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A download is offered only with an active connection and while the stop
                    // button has not cleared calling_button in this instance.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        lessonFile.delete();
                        // on_pouse is set before the dialog so each server button goes on to build
                        // and show the progress dialog.
                        on_pouse = true;
                        dialog_button = true;
                        //  Building dialog for Info Buttons
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("\u0644\u0637\u0641\u0627\u064b \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646\u060c \u0622\u0646 \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0633\u067e\u0633 \u06cc\u06a9\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u062c\u0647\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                        builder.setTitle("توجه");
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.dss);
                        builder.setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The task is started before the progress dialog exists, but its
                                // progress updates are delivered on the main thread after this
                                // handler returns, so pDialog is already set when the first one
                                // arrives.
                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class132.mp3");
                                if (on_pouse) {
                                    //  Creating Progress dialog with a message
                                    pDialog = new ProgressDialog(Subject_132.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    // A fixed label replaces the default current/max counter shown
                                    // beside the bar.
                                    pDialog.setProgressNumberFormat("26.6\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                    pDialog.setIndeterminate(false);
                                    // A maximum of 100 matches the whole percentages the task
                                    // publishes.
                                    pDialog.setMax(100);
                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The stop button finishes this page, clears the flags
                                            // so the worker loop exits at its next chunk and
                                            // onPostExecute returns early, deletes the partial
                                            // file, then starts this page again with its own
                                            // intent.
                                            finish();  //  to close the current activity
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            lessonFile.delete();
                                            startActivity(getIntent());  //  to activate current activity
                                        }
                                    });

                                    pDialog.setProgressStyle(pDialog.STYLE_HORIZONTAL);
                                    // Not cancelable, so only the stop button or the end of the
                                    // task closes it.
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The second server is handled exactly like the first, only the
                                // source address differs.
                                new DownloadFileFromURL().execute("http://mirror.example/class132.mp3");
                                if (on_pouse) {
                                    //  Creating Progress dialog with a message
                                    pDialog = new ProgressDialog(Subject_132.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("26.6\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();  //  to close the current activity
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            lessonFile.delete();
                                            startActivity(getIntent());  //  to activate current activity
                                        }
                                    });

                                    pDialog.setProgressStyle(pDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        });
                        builder.create().show();

                    } else
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    // Reset after every download click, whichever branch ran.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.
                isConnected();
    }

    public void onProgressChanged(SeekBar SeekB, int progress, boolean fromUser) {
        if (fromUser && lessonFile.exists()) {
            mediaPlayer.seekTo(progress);
            SeekB.setProgress(progress);
        }
    }

    /**
     * Every 100 ms it records the position and, while playing, writes it as minutes and
     * zero-padded seconds, so 65000 ms shows "<< 1:05", and moves the bar; once paused or stopped
     * it stops posting itself.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // The position is stored even when not playing, so the skip buttons start from the
            // latest value.
            startTime = mediaPlayer.getCurrentPosition();
            if (lessonFile.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                // Reposts itself only inside the playing branch; this is what ends the loop after
                // a pause.
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        // Unregisters the call listener so it no longer refers to this destroyed page.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Removes both pending runnables before the player is released, so no tick calls into a
        // released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Gives up audio focus requested by the play handler; the same null listener is used on
        // both calls.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * On return to the page it clears the leaving flag, retakes the wake lock and resumes a
     * started lesson unless the user paused it; pause disables pause_button, which is what this
     * check reads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld())
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        // to play the device until the application is running
        if (play_button_1 && pause_button.isEnabled())
            if (!mediaPlayer.isPlaying()) {
                // Playback resumes and one direct call to UpdateSongTime restarts its 100 ms label
                // loop.
                mediaPlayer.start();
                UpdateSongTime.run();
            }
    }

    /**
     * Resets the bar and drops the wake lock; a started player is stopped and the page finished
     * only when a navigation handler marked the departure, otherwise audio keeps playing while the
     * page is hidden.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        // Only a held lock is released; the timed lock may already have expired.
        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        if (!power_button_1)
            // to stop the device playing when app turns off
            if (play_button_1)
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Stops a playing lesson before leaving; both branches start the same intent to
        // SeasonThree5 with the EXIT extra, and super is not called, so the default back handling
        // does not run.
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
           mediaPlayer.stop();
           // CLEAR_TOP with REORDER_TO_FRONT brings an existing instance of the target forward;
           // CLEAR_TASK is set as well.
           final Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
           intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
           intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           intent.putExtra("EXIT", true);
           startActivity(intent);
        } else {
           final Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
           intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
           intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           intent.putExtra("EXIT", true);
           startActivity(intent);
        }
    }

    /**
     * Opens a chooser for sending an email whose subject and body describe this lesson and its
     * links; the recipient is left blank for the user to fill in.
     */
    protected void sendEmail() {
        Log.i("Send email", "\u0644\u0637\u0641\u0627\u064b \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u0647 132 \n" +
                        "(\u0628\u0646 \u0628\u0633\u062a \u0646\u06cc\u0644\u06cc\u0646\u06af !!) \n" +
                        " *\u0634\u0631\u062d \u0622\u062b\u0627\u0631 \u062d\u0642\u0648\u0642\u06cc \u0648\u06a9\u06cc\u0641\u0631\u06cc \u067e\u0627\u06cc\u062f\u0627\u0631\u0633\u0627\u0632\u06cc \u062f\u06cc\u0648\u0627\u0631\u0647\u0627\u06cc \u06af\u0648\u062f \u0628\u0647 \u0631\u0648\u0634 \u0646\u06cc\u0644\u06cc\u0646\u06af \u0648 \u0627\u0646\u06a9\u0631\u0627\u0698 \u0628\u0631\u0627\u06cc \u0633\u0627\u0632\u0646\u062f\u06af\u0627\u0646 \u0648 \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631\u0627\u0646 \u0648 \u0634\u0631\u062d \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u0647\u0627\u06cc \u0622\u0646 \u0628\u0631\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc\u0646 \u0646\u0627\u0638\u0631 \u0648 \u0645\u062c\u0631\u06cc\u0627\u0646 \u0630\u06cc\u0635\u0644\u0627\u062d \u0628\u0627 \u0628\u0627\u0632\u062e\u0648\u0627\u0646\u06cc \u06f5 \u067e\u0631\u0648\u0646\u062f\u0647 \u0648 \u0634\u0631\u062d \u0642\u0627\u0646\u0648\u0646 \u063a\u0627\u0632\u0647\u0627!)  \n" +
                        " \u0648\u0628 \u0633\u0627\u06cc\u062a \u0622\u0642\u0627\u06cc \u0645\u0647\u0646\u062f\u0633 \u0622\u0631\u0634 \u0646\u0645\u0648\u0646\u0647 " +
                        "http://lecturer.example \u0648 \n" +
                        " \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u062c\u0644\u0633\u0647 132 " +
                        " http://s8.picofile.com/d/8348798300/fa91eadd-4fe1-4cbb-8bd7-58da0d1a75c0/lesson132.rar \u0648 \n" +
                        " \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062c\u0645\u0648\u0639\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc " +
                        "https://audio.example/downloads/pack1 \u0648 \n" +
                        " \u0644\u06cc\u0646\u06a9 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 " + "https://b2n.ir/huma ");

        // This page finishes right after the chooser starts; without any handler the exception is
        // caught, a toast shows and the page stays open.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a prefilled body holding the lesson's
     * links.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address", "");
        intent.putExtra("sms_body", "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u0647132) \n \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc https://b2n.ir/audio132 \u0648 \n \u0644\u06cc\u0646\u06a9 \u0627\u067e https://b2n.ir/huma " +
                "\u0648 \n \u0648\u0628 \u0633\u0627\u06cc\u062a https://www.lecturer.example/");
        // As with email, the page finishes once the messaging app starts, or shows a toast and
        // stays open when none is found.
        try {
            startActivity(intent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates menu_main into the toolbar; returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each navigation item sets change_page_button before starting its target, so a started player
     * is stopped by onPause; exit sends the user to the home screen, and the rating item opens the
     * app's store page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;

                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.stt:
                change_page_button = true;

                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;

                startActivity(new Intent(this, Porsesh.class));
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

                // A MAIN intent with the HOME category shows the launcher; this activity stays in
                // its task behind it.
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.idea_1:
                // The market scheme opens the store app; when no app handles it the catch opens
                // the same listing in a browser.
                final Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                final Intent MyIntent = new Intent(Intent.ACTION_VIEW, uri);
                MyIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(MyIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wraps the base context with ViewPump so views inflated for this activity pass through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for permanent audio focus on the music stream with no change listener, so focus loss is
     * not reported here; returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(Context mContext) {
        AudioManager am = (AudioManager) mContext.getSystemService(Context.
                AUDIO_SERVICE);
        int requestResult = am.requestAudioFocus(null, AudioManager.
                STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            //Focus gained
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            //Focus not granted
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Abandons the focus requested above; the null listener matches the one used in the request.
     */
    void releaseAudioFocusForMyApp(Context mContext) {
        AudioManager am = (AudioManager) mContext.getSystemService(Context.
                AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * With slider_change true the slider holds five remote images changing every 4000 ms;
     * otherwise it holds one bundled drawable with a 40000 ms interval. Each branch first removes
     * all slides, so repeated calls do not pile them up.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            TextSliderView textSliderView_5 = new TextSliderView(this);
            textSliderView_1.image("http://s8.picofile.com/file/8344433476/w750.jpg");
            textSliderView_2.image("http://s8.picofile.com/file/8344433484/w751.jpg");
            textSliderView_3.image("http://s8.picofile.com/file/8344433500/w752.jpg");
            textSliderView_4.image("http://s8.picofile.com/file/8344433526/w753.jpg");
            textSliderView_5.image("http://s9.picofile.com/file/8344433542/w754.jpg");
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.setDuration(4000);
            //  sets the interval time (in milliseconds) of auto sliding.
        } else {
            // Clearing first keeps the single local slide from being appended after remote ones
            // left from an earlier call.
            sliderLayout.removeAllSliders(); //    to remove previous slide
            TextSliderView textSliderView_1 = new TextSliderView(this);
            textSliderView_1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.setDuration(40000);
            //  sets the interval time (in milliseconds) of auto sliding.
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2909 is only logged; a grant of both storage permissions under
        // EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
        switch (requestCode) {
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, checked in request order; an interrupted request
                // arrives with empty results and creates nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * Creates the two-level lesson folder when missing; the result of mkdirs is not checked, so a
     * failure shows up only later when the download cannot open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Closes a stream if there is one and swallows any close error; the download's finally block
     * uses it, and closing a stream already closed in the try has no effect.
     */
    private void closeQuietly(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Downloads one URL into the lesson file: doInBackground runs on a worker thread, while
     * progress and the final result are handled on the main thread. It returns the URL when the
     * whole file arrived and null on error, on stop or on a short transfer.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Nothing is prepared here; the progress dialog is built by the server button that
            // started the task.
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        //  Downloads the file in background
        @Override
        protected String doInBackground(String... f_url) {
            // Number of bytes in the latest chunk, or -1 at the end of the stream.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and again for each chunk, so
                // clearing them stops the loop.
                if (dialog_1 && calling_button) {
                    // file url to download
                    URL url = new URL(f_url[0]);
                    // This connection only supplies the content length, which is -1 when the
                    // server sends none; the data itself is read through url.openStream, which
                    // opens a second connection.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    //  Input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    //  Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/" + "\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646" + "/" + "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc" + "/lesson132.mp3");
                    // Chunks of 1024 bytes are taken from the 8192-byte buffered stream, and the
                    // file is overwritten from its start.
                    byte[] data = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // Progress is a whole percentage computed in long arithmetic: 13,300,000
                        // of 26,600,000 bytes gives 1,330,000,000 / 26,600,000 = 50; for a file
                        // near 27 MB, total × 100 passes the int range, which the long total
                        // holds.
                        total += count;
                        //  Publishing the progress....
                        //  After this onProgressUpdate will be called
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        //  Writing data to file
                        output.write(data, 0, count);
                    }
                    // The streams are closed before the length test so the file is complete on
                    // disk when the result is reported.
                    output.flush();
                    output.close();
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any failure, including a missing folder or a dropped connection, is logged and
                // ends with a null result.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes whatever the try left open, in reverse order of opening.
                closeQuietly(output);
                closeQuietly(input);
            }
            // Reached after an error or a stopped or short transfer, which onPostExecute treats as
            // a failure.
            return null;
        }
        //  Updating progress bar

        @Override
        protected void onProgressUpdate(String... progress) {
            // Updates arriving after the stop button cleared the flags are ignored; the string
            // published by the worker is parsed back into the percentage.
            if (dialog_1 && calling_button)
                //  Setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        //  After completing background task Dismiss the progress dialog

        @Override
        protected void onPostExecute(String file_url) {
            //  Dismiss the progress dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button)
                return;
            // Only a run whose whole file arrived counts as complete. Anything else is treated as
            // a failed download, and the partial file is removed.
            if (file_url != null) {
                // The dialog closes and a completion toast shows; the new file is played from the
                // next play click.
                pDialog.dismiss();
                Toast.makeText(Subject_132.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // The incomplete file is removed so the existence checks elsewhere do not treat it
                // as a finished lesson.
                if (lessonFile.exists()) {
                    lessonFile.delete();
                }
                Toast.makeText(Subject_132.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
