/*
 * Shows one lesson screen: justified lesson text in custom fonts, three image sliders, an audio
 * player for a recording kept in external storage, and buttons that download that recording or an
 * archive, share links, and move to neighbouring lessons or other screens. onCreate wires
 * everything and, through getInit, opens a MediaPlayer only when the stored file exists with the
 * expected size; onClick then drives play, pause and the download dialog. The recording is fetched
 * by the inner DownloadFileFromURL task, which shares dialog_1, calling_button and pDialog with
 * the dialog's stop button, so a stop ends the transfer loop at its next chunk. Playback position
 * reaches the seek bar and time labels through Runnables posted on seekHandler. onPause, onResume
 * and onDestroy use play_button_1, change_page_button and the pause button's enabled state to
 * decide whether to stop, restart or release the player.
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
 * Acts as the click listener for the play, pause and downloadMp3 buttons through onClick; every
 * other button gets its own anonymous listener inside onCreate.
 */
public class Subject_25 extends AppCompatActivity implements View.OnClickListener {

    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;

    /**
     * Request code matched in onRequestPermissionsResult, where a grant of both storage
     * permissions creates the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    ImageButton share_button, play_button, pause_button, downloadMp3, forw, backb, back_button, GoToNewActivity, instagram, razavi, sms_button;
    Button zip_button, screen_off, save_button;
    TextView txtTwo;
    SeekBar seek_bar;
    JustifiedTextView txtJustify;
    Animation scale;
    DownloadManager downloadManager;

    MediaPlayer mediaPlayer;

    /**
     * Playback positions in milliseconds copied from the MediaPlayer; the forward and back buttons
     * step startTime and compare it against finalTime, and both stay 0 until the first play.
     */
    private double startTime = 0.0;
    private double finalTime = 0.0;
    /**
     * Step used by the forward and back buttons, in milliseconds, so 5000 moves the track by five
     * seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    boolean isPlaying = false;
    /**
     * Volatile because DownloadFileFromURL reads it on its background thread while the stop button
     * clears it on the UI thread; the cleared value ends the copy loop at its next chunk.
     */
    volatile boolean dialog_1 = true;
    /**
     * Checked together with the network and calling_button before the server dialog opens; only
     * the stop button sets it false, and every other path resets it to true.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true on the first successful play and is not reset anywhere in this class; the call
     * listener, onResume and onPause touch the player only once it is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set true by each action that leaves this screen through a link, share, navigation or menu
     * item, and cleared on each onResume; onPause stops the player and finishes the activity only
     * while it is true.
     */
    boolean change_page_button = false;
    /**
     * Read by onPause and reset to false at the end of every pause, so any value set elsewhere
     * affects only the next pause.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play releases any existing player and creates a fresh one from the
     * file; the first play and any pause set it false so later plays resume the same player.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is built; either server button shows the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which image set DataSlider loads into the main slider; only the switch listener
     * changes it.
     */
    boolean slider_change = false;
    /**
     * Created on the main thread during construction, so the Runnables posted to it run on the UI
     * thread and may update views directly.
     */
    Handler seekHandler = new Handler();
    /**
     * Both lesson files sit in the same folder that createDirectory makes under external storage.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson25.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is constructed, so a recording finished during this visit
     * is size-checked by getInit only when the activity is created again.
     */
    long length = mp3File.length();
    String filename1 = "lesson25.rar";
    /**
     * Only checked for existence by the archive button; the DownloadManager request below saves
     * the archive in the public Downloads folder instead, which that button also checks.
     */
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    Button downloadPdf;
    Button downloadVideo;
    /**
     * Built by either server button and then used by the download task's progress and completion
     * callbacks and by the stop button.
     */
    private ProgressDialog pDialog;

    /**
     * Keeps the screen from turning off while studying; it is acquired with a 20-minute timeout in
     * onCreate and onResume and released in onPause and onDestroy when still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    int quantity = 0;
    SliderLayout sliderLayout;
    /**
     * Maps a slide description to its image URL for each of the two fixed sliders; a new map
     * replaces it before the second slider is filled.
     */
    HashMap<String, String> Hash_file_maps;

    /**
     * One tick of the seek-bar refresh loop: seekUpdation reposts this Runnable after 1000 ms only
     * while audio plays, so the loop ends by itself after a pause or at the end of the track.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists())
                seekUpdation();
        }
    };

    /**
     * Builds the whole screen in one pass; the order near the end matters because setListeners
     * uses the button found by initViews, and getInit must find the seek bar and labels before
     * play can use them.
     */
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_25);

        // createDirectory runs at once when both storage permissions are already granted. Otherwise
        // they are requested with code 123, this pass continues without waiting for the answer,
        // and onRequestPermissionsResult runs it once both are granted.
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadContactsPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED &&
                hasReadContactsPermission == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Without the storage write permission, the storage permissions are requested again
        // under code 2909, whose result is only logged in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};

                requestPermissions(perms, 2909);
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just handed the
        // toolbar, so the home icon can be shown without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // key_25 marks this lesson as opened, and class_num is
        // overwritten with 25 on every visit.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_25", 1);
        editor.putInt("class_num", 25);
        editor.apply();

        // Toggles fav_25 between 0 and 1 in the same preferences file and swaps the icon to match;
        // the check after the listener sets the starting icon from the stored value.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (pref.getInt("fav_25", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_25", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_25", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }

        });
        if (pref.getInt("fav_25", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses the lesson audio when a call rings or goes off-hook, but only after playback has
        // started once, since mediaPlayer can still be null before that; nothing resumes playback
        // when the call ends.
        phoneStateListener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Incoming call: Pause music
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else return;
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    // Not in call: nothing to do

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // A call is dialing, active or on hold
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else return;
                }
                // Reached only after an actual pause or for the idle and other states; the early
                // returns skip the superclass call.
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // This registration lasts until onDestroy removes it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The tag is only a label; the 1200000 ms timeout, 20 minutes, lets the lock release
        // itself even if onPause never runs.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the exit so the coming onPause stops playback and finishes this activity
                // once the browser takes over, provided a track was played.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(browserIntent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit handling as the first link button, for the second link.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail finishes this activity itself once the chooser starts.
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendSMS also finishes this activity once the messaging app opens.
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing archive only produces a toast. The check looks at the app folder
                // and at the name the download below is saved under in Downloads.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.25.rar").exists()) {
                    Toast.makeText(Subject_25.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // The system DownloadManager runs the transfer outside this activity and posts
                    // a notification when it completes; after that, the next tap finds the file in
                    // Downloads and only shows the toast.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson25.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.25.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_25.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // These two buttons get their listeners further down, after the sliders and switch are set
        // up.
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        Hash_file_maps = new HashMap<String, String>();

        sliderLayout = (SliderLayout) findViewById(R.id.slider1);

        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        // The keys only need to differ from each other, since a repeated key would overwrite its
        // URL and drop a slide; each key also becomes the slide's description text.
        Hash_file_maps.put("", "http://s8.picofile.com/file/8347542468/class25_1.jpg");
        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347542518/class25_2.jpg");


        // HashMap iteration does not follow insertion order, so the slides may appear in any
        // order; each slide also carries its key in its bundle under extra.
        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(Subject_25.this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }
        // Auto-cycling is stopped, so these slides change only when the user swipes.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();

        // A fresh map, so the two entries of the first slider are not added again to the second
        // one.
        Hash_file_maps = new HashMap<String, String>();

        sliderLayout = (SliderLayout) findViewById(R.id.slider2);

        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        // Three distinct keys give three slides here, in the same unordered way as the first
        // slider.
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347542534/class25_3.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347542550/class25_4.jpg");
        Hash_file_maps.put("  ", "http://s8.picofile.com/file/8347542584/class25_5.jpg");

        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(Subject_25.this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();

        // From here on sliderLayout points at the main slider, which DataSlider, the switch and
        // onBackPressed all use.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change is still false at this point, so the single built-in picture is shown
        // first.
        DataSlider();
        final SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is true if the switch is in the On position

                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_25.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_25.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Seeks only when a full five-second step fits: at startTime 58000 with finalTime 60000,
        // 63000 passes the end and only the error toast shows. Before the first play finalTime is
        // 0, so the test fails and the player is not touched.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
        // Needs more than five seconds already played: at startTime 5000 the result 0 is not
        // greater than 0, so a step landing exactly at the start is refused too. Before the first
        // play startTime is 0 and only the error toast shows.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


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

        // The flags open the next lesson in a fresh task with no history, so going back from it
        // does not return here; setting change_page_button after finish still counts because
        // onPause runs only after this handler returns.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_25.this, Subject_26.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_25.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // GoToNewActivity is reused for each navigation button; only the listener attached to each
        // view matters afterwards.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_25.this, Subject_24.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_25.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });
        // Home uses the same fresh-task flags, so the lesson screens behind it are cleared as
        // well.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_25.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_25.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // Same pattern for the other main screen, with the exit flag set before leaving.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_25.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_25.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which calls a method on downloadMp3.
        initViews();

        setListeners();

        RunAnimation();

        // getInit may show a toast and delete a recording of the wrong size before any text is
        // laid out.
        getInit();

        Typeface tf24 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf36 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView tv_24 = (TextView) findViewById(R.id.txt1);
        tv_24.setTypeface(tf36);

        // txtJustify is reused for three paragraphs, each getting the same 24sp size, face and
        // line spacing.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_25_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf36);
        txtJustify.setLineSpacing(15);

        TextView tv_25 = (TextView) findViewById(R.id.txt3);
        tv_25.setTypeface(tf24);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_25_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf36);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_25_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf36);
        txtJustify.setLineSpacing(15);

        TextView tv_28 = (TextView) findViewById(R.id.txtF1);
        tv_28.setTypeface(tf24);

        TextView tv_30 = (TextView) findViewById(R.id.txtF2);
        tv_30.setTypeface(tf24);

        TextView tv_78 = (TextView) findViewById(R.id.start);
        tv_78.setTypeface(tf24);

        TextView tv_70 = (TextView) findViewById(R.id.end);
        tv_70.setTypeface(tf24);

        Typeface tf_36 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView tv_36 = (TextView) findViewById(R.id.txtt1);
        tv_36.setTypeface(tf_36);
    }

    /**
     * Blinks the title text and spins the four navigation buttons; one rotate Animation instance
     * is started on all four views, so they turn on a shared timeline.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton im = (ImageButton) findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(rotate);
        ImageButton im1 = (ImageButton) findViewById(R.id.inter_button);
        im1.clearAnimation();
        im1.startAnimation(rotate);
        ImageButton im2 = (ImageButton) findViewById(R.id.home_button);
        im2.clearAnimation();
        im2.startAnimation(rotate);
        ImageButton im3 = (ImageButton) findViewById(R.id.back_button);
        im3.clearAnimation();
        im3.startAnimation(rotate);
    }

    /**
     * Finds the time labels and seek bar, tints the bar, and prepares a player only for a
     * recording of exactly the expected byte length. A recording of any other size counts as
     * incomplete, is deleted, and the user is told to download it. Even when a player is made
     * here, the first play releases and rebuilds it, since play_file starts true.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (mp3File.exists()) {
            // length was read when the activity was constructed, so this compares the size the
            // file had at that moment.
            if (length == 10481985) {
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson25.mp3"));
                seek_bar.setMax(mediaPlayer.getDuration());
            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                mp3File.delete();
            }
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Moves the seek bar to the current position and reposts run one second later, forming a loop
     * that ends once playback stops; when audio is stopped or the file is missing it resets the
     * bar to 0. Each tick installs a new change listener that replaces the previous one, and it
     * lets user drags seek only while audio plays.
     */
    public void seekUpdation() {

        if (mp3File.exists()) {
            if (mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        // this method will be called when the player knob changes position
                        if (fromUser && mediaPlayer.isPlaying())//check its from user and music is playing
                        {
                            // so you just change the music position to the current position
                            // make sure you always seek via millisecond position
                            mediaPlayer.seekTo(progress);//progress is in millisecond where 1000ms=1sec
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
            } else seek_bar.setProgress(0);
        } else seek_bar.setProgress(0);
    }

    /**
     * Only the download button is looked up here; play and pause are found both in onCreate and in
     * getInit.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    /**
     * Routes the download button to this activity's onClick, next to play and pause.
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Re-registers the same listener on both buttons on every click; setting it again only
        // replaces the existing one.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as downloaded without a size check here; getInit checks
                // the size when the activity is created again.
                if (mp3File.exists()) {
                    Toast.makeText(Subject_25.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The dialog opens only when a network is up and dialog_button and
                    // calling_button are both true; calling_button is cleared only by the stop
                    // button, which also restarts this screen.
                    if (!(isConnectingToInternet() && dialog_button && calling_button)) {
                        Toast.makeText(Subject_25.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    } else {
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // Offers two servers; either one starts the same task with a different
                        // source and shows a progress dialog that cannot be cancelled, whose only
                        // exit is its stop button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_25.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The task is started before pDialog is assigned; this
                                        // works because its progress and completion callbacks run
                                        // on the UI thread only after this click handler returns.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/uploader/class25.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_25.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The number format is fixed text, so the dialog shows
                                            // this label in place of byte counts while the bar
                                            // itself runs from 0 to 100 using the task's
                                            // percentages.
                                            pDialog.setProgressNumberFormat("10.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Clearing dialog_1 and calling_button makes the
                                                            // background loop exit before its next read and
                                                            // makes onPostExecute return early; the partial file
                                                            // is deleted, and finish plus
                                                            // startActivity(getIntent()) replaces this screen
                                                            // with a fresh instance whose flags start true
                                                            // again.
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
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override

                            public void onClick(DialogInterface dialog, int which) {
                                // Same flow as the first server, with another source URL.
                                new DownloadFileFromURL().execute("http://audio.example/class25.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_25.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("10.2مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Same stop handling as the first server's dialog.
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
                        AlertDialog dialog1 = builder.create();
                        dialog1.show();
                    }
                    // Runs after both branches, so dialog_button is true again for the next tap.
                    dialog_button = true;
                }

                break;

            case R.id.play_button:
                try {
                    // Focus is requested with a null listener, so this screen is never told when
                    // another app takes focus.
                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);
                    // A missing file and a refused focus request both show the same download
                    // toast.
                    if (!mp3File.exists() || !audioFocusForMyApp) {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    } else if (mp3File.exists() && audioFocusForMyApp) {
                        // play_file is true only for the first play in this activity instance, so
                        // the player prepared in getInit is released and rebuilt from the file;
                        // later taps resume the existing player from its paused position.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson25.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek-bar loop; the 100 ms UpdateSongTime loop
                        // started below runs alongside it and also updates the elapsed label.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was just enabled, so this block runs whenever the file still
                        // exists.
                        if (mp3File.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Shows minutes and leftover seconds, seconds zero-padded. For
                            // example, 754000 ms shows 12:34 and 62000 ms shows 1:02.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            // The elapsed label uses the same minute and second format;
                            // UpdateSongTime soon rewrites it with the arrows on the other side.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime);
                            // UpdateSongTime refreshes the elapsed label and bar every 100 ms
                            // while playing and stops reposting once playback stops.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                        break;
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            case R.id.pause_button:

                // Leaves play_button_1 true, but the disabled pause button keeps onResume from
                // restarting this player when the user comes back to the screen.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Only run is removed; UpdateSongTime stops by itself because it reposts only
                    // while audio plays.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Keeps the next play from rebuilding the player, so it resumes from this
                    // position.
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
     * getActiveNetworkInfo returns null when no network is active, which counts as offline, and a
     * network that exists but is not yet connected also counts as offline.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            return true;
        } else
            return false;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // this method will be called when the player knob changes position
        if (fromUser && mp3File.exists())//check its from user and the file exists
        {
            mediaPlayer.seekTo(progress);//progress is in millisecond where 1000ms=1sec
            seekBar.setProgress(progress);
        }
    }

    /**
     * Undoes what onCreate and play set up: the wake lock, the call listener, every pending
     * seekHandler callback, the player and audio focus.
     */
    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Passing null removes every callback and message, so neither refresh loop can touch the
        // player after it is released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Restarts playback whenever it was ever started from this screen and is not playing now,
     * except after a manual pause, which disables the pause button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that only a new exit action after this resume makes onPause stop the player.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // Reacquired with the same 20-minute timeout because onPause released it.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // mediaPlayer is non-null here because play_button_1 is set only after play has created
        // and started a player; a manual pause disabled the pause button and keeps this from
        // running.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Calling run directly updates the label at once and restarts the 100 ms loop; the
            // one-second loop is not restarted, but UpdateSongTime moves the seek bar too.
            UpdateSongTime.run();

        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause; a running refresh loop moves it back to the live
        // position within a tick.
        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The player is stopped and the activity finished only when a track was played and an exit
        // action was chosen; switching apps without one keeps the audio playing in the background.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();

            this.finish();
        }
        // Reset after every pause so its effect is limited to a single pause.
        power_button_1 = false;
    }


    /**
     * Reads the position first so startTime, which the skip buttons use, stays current. It reposts
     * itself every 100 ms only while the file exists and audio plays, so a pause or the end of the
     * track ends the loop. The label shows minutes and zero-padded seconds: 125000 ms gives 2
     * minutes and 125 minus 120, so << 2:05.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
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

    /**
     * Downloads the lesson audio to the same path as mp3File and publishes whole-number
     * percentages for pDialog. The flags are checked before the transfer starts and again for
     * each chunk.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read once before connecting, so a stop that comes earlier returns
                // null without touching the file.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // Two requests are made: this connection only supplies the length, and
                    // openStream below opens a second one for the data.
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Writes straight to the final path, so a partial file sits there until
                    // onPostExecute or the stop button deletes it, or until getInit's size check
                    // on a later visit.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson25.mp3");
                    // Reads in 1 KB chunks from a stream buffered by 8 KB, so each loop pass
                    // publishes progress for at most 1024 bytes.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each read, so a stop ends the loop at the next
                    // chunk without reading further.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // total is a long, so total * 100 cannot overflow int: 5242880 of 10485760
                        // bytes gives 50. With no announced length no progress is published and
                        // the bar stays at 0.
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // Streams are closed here on the normal path; the finally block closes them
                    // again, which these stream types allow.
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }

            } catch (Exception e) {
                // Any failure, such as a bad URL or a dropped connection, is logged and falls
                // through to return null, which onPostExecute treats as a failed download.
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

            // null tells onPostExecute that the download failed or ended short.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));

        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // A finished download counts as complete only when the whole file arrived. Anything
            // less deletes the file so a partial file is never kept, and getInit's length check
            // catches other mismatches on the next visit.
            if (file_url != null) {
                // Only a complete file is kept; the next creation of this activity lets getInit
                // check and open it.
                pDialog.dismiss();
                Toast.makeText(Subject_25.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists())
                    mp3File.delete();
                Toast.makeText(Subject_25.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Both branches start the same SeasonTwo intent; a playing track is only stopped first. The
     * activity is not finished here; change_page_button makes the coming onPause finish it when a
     * track was played.
     */
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Builds a share mail with the lesson's title text and links and opens a chooser; this
     * activity finishes as soon as the chooser starts, and without any mail app the toast shows
     * and the screen stays.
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

                "نرم افزار Huma (جلسه 25 \n " +
                        "*ادامه بحث آثار کیفری تکیه پلاک های مجاور \n " +
                        "*نحوه اعمال بند 14 ماده 55 قانون شهرداری ها )  \n " +
                        "وب سایت آقای مهندس بهرام کریمی http://lecturer.example و \n " +
                        "لینک دانلود فایل جلسه 25  " +
                        "http://s9.picofile.com/d/8348696518/a3480db1-0496-4d88-a3c0-4e0ab5fda21f/lesson25.rar و \n " +
                        "لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/audiopack1 و \n " +
                        "لینک نرم افزار https://b2n.ir/huma "
        );


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app with a prefilled body of links and no address; as with mail, this
     * screen finishes once the app opens.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body",

                "نرم افزار Huma (جلسه25) \n" +
                        " فایل صوتی https://b2n.ir/audio25 و \n" +
                        " لینک اپ https://b2n.ir/huma و \n " +
                        "وب سایت https://www.lecturer.example/");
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

    //handle action bar item clicks here
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.idea_1:
                // Tries the store app's market URI first and falls back to the web page when no
                // app handles it.
                try {
                    Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                break;
            case R.id.about_us:
                // Each screen-changing menu item sets change_page_button so the coming onPause
                // stops playback and finishes this screen; the rating item does not.
                change_page_button = true;
                Intent About_intent = new Intent(this, About_us.class);
                startActivity(About_intent);
                break;
            case R.id.stt:
                change_page_button = true;
                Intent share_intent = new Intent(this, Courses_main_page.class);
                startActivity(share_intent);
                break;

            case R.id.question:
                change_page_button = true;
                Intent question_intent = new Intent(this, Porsesh.class);
                startActivity(question_intent);
                break;

            case R.id.itemSearch:
                change_page_button = true;
                Intent search = new Intent(this, Search.class);
                startActivity(search);
                break;

            case R.id.contact:
                change_page_button = true;
                Intent contact_intent = new Intent(this, Contact.class);
                startActivity(contact_intent);
                break;

            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen; this activity is not finished here, but
                // onPause finishes it if a track was played.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                break;
            // Items not handled here go to the superclass, which returns its own result instead of
            // true.
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump library take part in view inflation for this
        // whole activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting music focus with no listener; returns true only when the request is granted
     * at once, and any other result counts as refused.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }
        Log.d("AudioFocus", "Audio focus NOT received");
        return false;
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus with the same null listener used when requesting it, so the two calls
        // match.
        am.abandonAudioFocus(null);
    }

    /**
     * Clears the main slider before adding slides, so repeated calls never stack them: with
     * slider_change true it loads six remote images shown 4000 ms each, otherwise one built-in
     * image with a 40000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8343110284/w135.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343110292/w136.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343110334/w137.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343110368/w138.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343110384/w139.jpg");
            textSliderView6.image("http://s9.picofile.com/file/8343110392/w140.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The length check covers a cancelled request, which delivers empty arrays; both
                // results must be grants, in the order the permissions were requested.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // grantResults is empty when the request was cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }

                break;


        }
    }

    /**
     * Creates the lesson folder, including missing parent folders; if mkdirs fails, a later
     * download's FileOutputStream throws and the task reports failure.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
