/*
 * Shows one lesson screen: justified lesson text, a player for the lesson's audio file kept in a
 * fixed folder on external storage, and buttons for downloading, sharing, marking a favourite and
 * moving between screens. The audio file `f` is shared state for everything: the download button,
 * `getInit`, the play and pause cases of `onClick`, and both seek-bar update loops all test
 * `f.exists()` first. A download runs in `DownloadFileFromURL` on a background thread and writes
 * straight to that path. A progress dialog is driven by the task, and a Stop button clears the
 * volatile flags that the download loop keeps checking. Playback position is shown by two loops
 * posted on `seekHandler`: `run` every second and `UpdateSongTime` every 100 ms. The lifecycle
 * methods pause, stop or restart playback according to the flags set by the navigation buttons.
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
 * One `onClick(View)` serves the audio download, play and pause buttons and tells them apart by
 * view id; every other button gets its own anonymous listener.
 */
public class Subject_48 extends AppCompatActivity implements View.OnClickListener {


    public static int oneTimeOnly;
    int quantity = 0;
    DownloadManager downloadManager;
    /**
     * Volatile because the download thread reads it inside its copy loop while the Stop button
     * clears it on the UI thread. Once it is false in this instance, no further bytes are copied
     * or progress shown.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the server-choice dialog in `onClick`. Only the Stop button sets it false, and Stop
     * then finishes and restarts the activity, so a new instance starts with it true again.
     */
    boolean dialog_button = true;
    /**
     * Plays the same role as `dialog_1`; every read checks both, and Stop clears both together.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true only after the first press of Play, so code that tests it can rely on
     * `mediaPlayer` having been built by the play path.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set true just before this screen is left through a link, a share, the menu or Back. If play
     * has been pressed, `onPause` then stops playback and finishes the activity. `onResume` sets
     * it back to false.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True means the next Play press releases any player and builds a new one from the file. Both
     * that build and Pause set it to false, so later presses resume the same player.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; each server button shows the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set `DataSlider` builds: false gives the single local image, true gives
     * the six remote images.
     */
    boolean slider_change = false;
    boolean isPlaying = false;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    private TextView tx1, tx2;
    /**
     * Current playback position in milliseconds. It is updated by `UpdateSongTime` and by the skip
     * buttons, and read back as an int when seeking.
     */
    private double startTime = 0;
    MediaPlayer mediaPlayer;
    PhoneStateListener listener;
    /**
     * Track length in milliseconds. It stays 0 until Play is pressed, so before that the forward
     * skip always refuses.
     */
    private double finalTime = 0;
    /**
     * Each skip moves 5000 ms, which is 5 seconds in either direction.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton instagram, share_button, sms_button, razavi, forw, backb, play_button, pause_button, back_button, GoToNewActivity;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    Button zip_button, screen_off, save_button;
    SeekBar seek_bar;
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Created on the main thread with the activity, so both update loops run their seek-bar and
     * label changes on the UI thread. `onDestroy` removes every pending post.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    Button downloadPdf, downloadVideo;
    ImageButton downloadMp3;
    Animation scale;


    /**
     * Request code for the first permission request; `onRequestPermissionsResult` matches it to
     * decide whether to create the folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    String filename = "lesson48.mp3";
    /**
     * Built from `root` at construction. The download task and the player use a path string that
     * names the same file, so all of them refer to the same location.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is constructed. `getInit` compares this stored value, not
     * the size at the moment of the check.
     */
    long length = f.length();
    String filename1 = "lesson48.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * Re-enters `seekUpdation`, which posts this runnable again after one second while audio
     * plays. This is the one-second loop that keeps the seek bar in step.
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
     * Runs the setup in order: storage permissions, the read-lesson record, the favourite toggle,
     * the call listener, the wake lock, the toolbar and buttons, the slider, and then `getInit`,
     * which needs the seek bar and labels from the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_48);
        // createDirectory runs now when both storage permissions are already granted. Otherwise
        // they are requested with code 123, and onRequestPermissionsResult runs it once both are
        // granted.
        if (ContextCompat.checkSelfPermission(Subject_48.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(Subject_48.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_48.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE
            );
        }

        // On M and later, when the storage write permission is not held, the storage permissions
        // are requested again with code 2909, whose result is only logged.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS, 2909);
            }
        }


        // Written on every creation, so `key_48` is always 1 and `class_num` always holds this
        // lesson's number after the screen has been opened.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_48", 1);
        editor.putInt("class_num", 48);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored flag: 0 or missing becomes 1 with the filled icon, and any
                // other value becomes 0 with the empty icon.
                int num = pref.getInt("fav_48", 0);
                if (num == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_48", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_48", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the icon from the stored flag when the screen opens; a value above 0 shows the
        // filled icon.
        int num = pref.getInt("fav_48", 0);
        if (num > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses the audio when a call rings or is answered. Nothing happens on idle, so playback
        // is not resumed from here once the call ends.
        listener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phNumber) {
                super.onCallStateChanged(state, phNumber);

                if (state == TelephonyManager.CALL_STATE_IDLE) {

                } else if (state == TelephonyManager.CALL_STATE_RINGING) {

                    // The `play_button_1` test comes first so `mediaPlayer` is only touched after
                    // the play path has created it.
                    if (play_button_1 == true)
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }


                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 == true)
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }

                }

            }
        };

        // Registered here and unregistered in `onDestroy` with `LISTEN_NONE`, so the listener
        // lives only as long as this activity.
        TelephonyManager telephonyManager = (TelephonyManager) Subject_48.this.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null)
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);


        final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A dim-screen lock; `onPause` releases it and `onResume` takes it again with the same
        // 20-minute timeout.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // keeps the screen on for up to 20 minutes
        this.mWakeLock.acquire(1200000);


        Toolbar actionbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(actionbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar supportActionBar = getSupportActionBar();
            assert supportActionBar != null;
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that this screen is being left, so `onPause` stops any started playback
                // and finishes the activity; the link then opens in an external viewer.
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(myIntent);
            }
        });


        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: flag the page change, then open the external web page with a view
                // intent.
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(myIntent);
            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `sendEmail` finishes the activity once the chooser starts.
                change_page_button = true;
                sendEmail();
            }
        });


        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `sendSMS` finishes the activity once the messaging app opens.
                change_page_button = true;
                sendSMS();
            }
        });


        zip_button = (Button) findViewById(R.id.zip_button);


        // The checks run in order: file already in Downloads gives a toast, no network gives a
        // toast, and otherwise the system download manager fetches the archive. That download
        // outlives this activity and reports completion in a notification.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // looked for where the request below saves it
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.48.rar").exists()) {
                    Toast.makeText(Subject_48.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (!isConnectingToInternet()) {
                    Toast.makeText(Subject_48.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                } else {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.app-host.example/zips/lesson48.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.48.rar");
                    // Set Request VISIBILITY
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);

                }

            }
        });


        //The buttons
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        // The play and pause buttons share the activity's `onClick`.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        sliderLayout =
                (SliderLayout) findViewById(R.id.slider);

        // `slider_change` starts false, so the first call shows the one local slide with a
        // 40-second duration.
        DataSlider();


        // Switch code here
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The list is rebuilt after the flag changes, and the last call decides the
                // result. For example, switching on sets the flag to true, so the final call loads
                // the six remote images with a 4000 ms duration.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_48.this, " " + "نمایش اسلایدر" + " ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_48.this, " " + "عدم نمایش اسلایدر" + "", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips only when the target stays within the track. For example, a position of
                // 12,000 ms and a length of 15,000 ms gives 17,000, which is past the end, so an
                // error toast shows. Before Play, `finalTime` is 0, so `temp + 5000 <= 0` fails
                // and `mediaPlayer` is never touched.
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 " + "ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " " + "خطا" + " ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back only when the result stays strictly above 0. For example, 7000 ms
                // becomes 2000, but 5000 ms gives 0 and only the error toast shows.
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 " + "ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " " + "خطا"
                            + " ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the next lesson in a cleared new task without history. `System.exit(0)`
                // then ends the whole process, so nothing after it in this handler runs.
                Intent intent = new Intent(Subject_48.this, Subject_49.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_48.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the next button, but opens the previous lesson.
                Intent intent = new Intent(Subject_48.this, Subject_47.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_48.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });



        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Goes to the main screen in a cleared task and finishes this one; the flag set
                // first makes `onPause` stop started audio.
                Intent intent = new Intent(Subject_48.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_48.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same as home, but opens the third main screen.
                Intent intent = new Intent(Subject_48.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_48.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // GETTING ALL VIEWS--------------------------->

        initViews();
        setListeners();


        // Starts the blink and rotate animations defined in `RunAnimation`.
        RunAnimation();

        // Finds the seek bar and the time labels and creates the player only if the audio file is
        // complete.
        getInit();

        //get type face form assets ->
        Typeface Ins_Type = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface Casual = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        final TextView txtViewJustified = (TextView) findViewById(R.id.txt1);
        txtViewJustified.setTypeface(Casual);


        // The same field is reused for each section view, so after this block it refers to txt9.
        // Every section gets 24 sp text and the same line spacing.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_48_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Casual);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_48_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Casual);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_48_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Casual);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_48_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Ins_Type);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_48_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Casual);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_48_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Casual);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_48_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Ins_Type);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_48_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Casual);
        txtJustify.setLineSpacing(15);


        //Code for text
        TextView Title_1 = findViewById(R.id.txtF1);
        Title_1.setTypeface(Ins_Type);

        TextView Title_2 = findViewById(R.id.txtF2);
        Title_2.setTypeface(Ins_Type);

        TextView Title_3 = findViewById(R.id.txtF3);
        Title_3.setTypeface(Ins_Type);

        TextView Title_4 = findViewById(R.id.txtF4);
        Title_4.setTypeface(Ins_Type);


        // These are the views that `getInit` stores as `tx1` and `tx2`; the play path and
        // `UpdateSongTime` write the times into them.
        TextView temp_1 = findViewById(R.id.start);
        temp_1.setTypeface(Ins_Type);

        TextView temp_2 = findViewById(R.id.end);
        temp_2.setTypeface(Ins_Type);


        //FONT TYPEFACE----------------------->
        //get type face form assets ->
        Typeface Ins_Mavari = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        // This is the same view that `RunAnimation` makes blink.
        final TextView txtMovarid = findViewById(R.id.txtt1);
        txtMovarid.setTypeface(Ins_Mavari);


    }

    /**
     * Loads the blink animation once for the text and one rotate animation shared by all four
     * navigation buttons, clearing any running animation before each start.
     */
    private void RunAnimation() {
        //Blinking Animation on Text field
        Animation an = AnimationUtils.loadAnimation(this, R.anim.blink);
        an.reset();
        TextView txtBlinker = (TextView) findViewById(R.id.txtt1);
        txtBlinker.clearAnimation();
        txtBlinker.startAnimation(an);
        //Code End
        //run rotate on imageView
        Animation an2 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        an2.reset();
        ImageButton imgRotate = (ImageButton) findViewById(R.id.next_button);
        imgRotate.clearAnimation();
        imgRotate.startAnimation(an2);

        ImageButton imgRotate1 = (ImageButton) findViewById(R.id.inter_button);
        imgRotate1.clearAnimation();
        imgRotate1.startAnimation(an2);

        ImageButton imgRotate2 = (ImageButton) findViewById(R.id.home_button);
        imgRotate2.clearAnimation();
        imgRotate2.startAnimation(an2);

        ImageButton imgRotate3 = (ImageButton) findViewById(R.id.back_button);
        imgRotate3.clearAnimation();
        imgRotate3.startAnimation(an2);
        //Rotation End
    }

    /**
     * Tints the seek bar and then decides from the audio file whether a player can be created now.
     * The bar's maximum is the duration in milliseconds, so its progress values are positions in
     * milliseconds.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY keeps the track's shading under the colour, while SRC_IN paints the thumb solid
        // red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);


        Drawable thumb = seek_bar.getThumb();
        thumb.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // only a complete download of the audio file is played
        if ((f.exists()) && (length == 15078465)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/" + "lesson48.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // A file of any other size is removed, so the download button no longer finds a file
            // and offers the download again.
            f.delete();
        }


    }

    /**
     * While the file exists and audio plays, it moves the bar to the current position and posts
     * `run` again after one second, which calls this method again. Otherwise it resets the bar to
     * 0 and posts nothing, which ends the loop. Each pass installs a new seek listener, replacing
     * the previous one.
     */
    public void seekUpdation() {
        if ((f.exists()) && (mediaPlayer.isPlaying())) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only drags by the user are applied, and only while playing; moving the bar
                    // while paused does not move the player.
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
        } else seek_bar.setProgress(0);

    }


    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(Subject_48.this);
    }

    /**
     * Handles the three buttons registered with this activity, switching on the view id.
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // Only existence is checked here, not size; an existing file just gets a toast and
                // no download.
                if (f.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;


                } else {
                    // Needs an active network and both flags. The `f.delete()` below clears any
                    // leftover file before a fresh copy is written.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task starts before the dialog is built. Its progress
                                        // callbacks are posted to the UI thread and cannot run
                                        // until this handler returns, so `pDialog` is set before
                                        // the first progress update arrives.
                                        new DownloadFileFromURL().execute("https://uploads.app-host.example/files/class48.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_48.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The size text shown beside the percentage is fixed
                                            // and not taken from the download.
                                            pDialog.setProgressNumberFormat("14.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stop clears both flags, so the background loop
                                                    // exits at its next check and `onPostExecute` skips
                                                    // its own cleanup. It then removes the partial file
                                                    // and reopens this screen with the same intent.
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
                                            // Not cancelable, so the dialog closes only through
                                            // Stop or when the task ends.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Same flow as the first server, with the second address.
                                new DownloadFileFromURL().execute("http://mirror.app-host.example/class48.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_48.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("14.7مگابایت");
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
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path, so the next press can open the dialog again.
                    dialog_button = true;
                }

                break;


            case R.id.pause_button:
                // Pausing stops the one-second bar loop and leaves the bar at the paused position.
                if ((f.exists()) && mediaPlayer != null && (mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;


            case R.id.play_button:
                try {
                    // Focus is requested on every Play press. If it is refused, the same toast as
                    // for a missing file is shown and nothing plays.
                    boolean on_audio = requestAudioFocusForMyApp(this);
                    if ((f.exists()) && (on_audio)) {
                        // Only the first press builds a player. It releases the one `getInit` may
                        // have made and creates a new one from the file, whose size is not checked
                        // here.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/" + "lesson48.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Starts playback, then `seekUpdation` starts the one-second bar loop and
                        // `play_button_1` marks that a player exists for the other handlers.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if ((f.exists()) && (play_button.isEnabled())) {
                            // Both values are in milliseconds and feed the skip buttons and the
                            // labels.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Shows minutes and the remaining seconds, zero-padded. For
                            // example, 185,000 ms gives 3 minutes and 185 - 180 = 5 seconds, shown
                            // as "3:05 >>".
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
                            // Starts the 100 ms label loop; it runs alongside the one-second loop,
                            // and both move the same bar.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            // Re-enabling Pause also tells `onResume` that the user has not
                            // paused, since Pause disables its own button.
                            pause_button.setEnabled(true);
                        }
                    } else Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns false when there is no active network, because `getActiveNetworkInfo` then gives
     * null, or when that network is not connected.
     */
    private boolean isConnectingToInternet() { // Code for detecting internet network
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Seeks only for user changes and only if the file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Reposts itself every 100 ms while playing and stops when playback pauses. The running label
     * uses the "<< m:ss" form, while the first label set on play uses "m:ss >>".
     */
    private Runnable UpdateSongTime = new Runnable() {
        // Reads the position before checking the file, so it relies on a player having been built
        // by Play. For example, 65,300 ms gives 1 minute and 65 - 60 = 5 seconds, shown as "<<
        // 1:05". When playback stops, nothing is reposted and the loop ends.
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if ((f.exists()) && (mediaPlayer.isPlaying())) {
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
     * Takes the download address and reports percentages as strings. It returns the address when
     * the copy finished and null when it failed or was stopped.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Only the superclass call happens, and only while the flags are set; there is no
            // other preparation.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {

            InputStream input = null;
            OutputStream output = null;
            try {
                // If Stop has already cleared the flags, no connection is made and the task
                // returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    // `getContentLength` gives -1 when the server sends no length.
                    // `url.openStream()` below opens a second connection, so the length comes from
                    // the first request and the bytes from the second.
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();
                    // download the file

                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Overwrites the file at the same path that `f` names, inside the folder that
                    // `createDirectory` makes. If that folder is missing, the open throws and the
                    // task ends with null.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی/" + "lesson48.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;

                    // the copy stops once the stop button clears the flags
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total = total + count;

                        // percentage of the file downloaded so far (none without a length)
                        if (lenghtOfFile > 0) {
                            // `total` is a long, so `total * 100` does not overflow for large
                            // files. For example, 3,000,000 of 12,000,000 bytes gives 300,000,000
                            // / 12,000,000 = 25.
                            int quan = (int) ((total * 100) / lenghtOfFile);
                            // publishing the progress....
                            publishProgress("" + quan);
                        }
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, including a network or file error, is only logged and leads to the
                // null result after the streams are closed.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * On success the dialog closes with a toast, and the next Play press plays the new file.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // an unfinished download is removed, unless Stop ended it (Stop removed it already)
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_48.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists()) f.delete();
                Toast.makeText(Subject_48.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Tears down in order: stop the call listener, drop every pending post so neither loop runs on
     * a released player, release the player, and give up audio focus.
     */
    @Override
    public void onDestroy() {
        // Releases the wake lock acquired in onCreate, unless its timeout already did.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && listener != null)
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Returning to this screen clears the page-change flag and takes the wake lock again; 20 × 60
     * × 1000 = 1,200,000 ms, the same timeout used in `onCreate`.
     */
    @Override // When activity is resumed
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        //Run only when playButton Is Active and the user did not pause (pause button disabled)
        if (play_button_1 == true && pause_button.isEnabled() && mediaPlayer.isPlaying() == false) {
            mediaPlayer.start();
            // Restarts only the 100 ms label loop; the one-second loop from `seekUpdation` is not
            // restarted here.
            UpdateSongTime.run();
        }
    }


    /**
     * The bar is reset to 0 whenever the screen is paused. When play has been pressed and the
     * screen is being left through a page change, playback is stopped and the activity finishes.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (power_button_1 == false && play_button_1 == true && change_page_button == true) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * The back key does not call the superclass. Both branches open the same season screen with
     * the same flags, and they differ only in whether playing audio is stopped first. Setting
     * `change_page_button` makes `onPause` finish this activity.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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
     * Prepares an email with the fixed share subject and text and lets the user pick an app. The
     * activity finishes once the chooser starts; if no app can handle it, a toast shows and the
     * screen stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String aEmailList[] = {
                " "};
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 48 \n*بازخوانی پرونده سقوط کودک از پنجره \n *پرونده فوت کارگر و تقصیر گرفتن پزشک \n *پرونده سکته کارگری در ساختمان و تقصیر گرفتن عوامل اجرایی \n *تعریف کارگاه پرخطر و بازخوانی پرونده برق گرفتگی کارگری در حال آب دادن بتن ! \n*بررسی محکومیت های مهندسین در سایر کشورهای جهان)  \n وب سایت آقای مهندس نمونه" +
                " http://lecturer-site.example و \n لینک دانلود فایل جلسه 48  http://images.app-host.example/d/lesson48.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.institute.example/downloads/lecture-pack1 و \n لینک نرم افزار https://short.example/app ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app with the fixed share text as the body and an empty address. If none
     * can be started, a toast shows and the activity does not finish.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        String sms_Message = "نرم افزار Huma (جلسه48) \n فایل صوتی https://short.example/audio48 و \n لینک اپ https://short.example/app و \n وب سایت https://www.lecturer-site.example/";
        smsIntent.putExtra("sms_body", sms_Message);
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every item except the rating one sets `change_page_button`, so leaving through the menu
     * stops any started playback in `onPause`.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.stt:
                change_page_button = true;
                Intent intent1 = new Intent(Subject_48.this, Courses_main_page.class);
                startActivity(intent1);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                Intent intent2 = new Intent(Subject_48.this, Search.class);
                startActivity(intent2);
                return true;

            case R.id.idea_1:
                // Keep the Play market out of the back stack, so that pressing back
                // returns to the application
                Uri name = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                // If no app handles the store link, the catch opens the same page through a web
                // address instead.
                Intent intent_1 = new Intent(Intent.ACTION_VIEW, name);

                intent_1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent_1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent intent_2 = new Intent(Subject_48.this, About_us.class);
                startActivity(intent_2);
                return true;

            case R.id.exit:
                change_page_button = true;
                // Shows the home screen; this activity stays alive unless `onPause` finishes it
                // because of the flag.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent intent_3 = new Intent(Subject_48.this, Contact.class);
                startActivity(intent_3);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent intent_4 = new Intent(Subject_48.this, Porsesh.class);
                startActivity(intent_4);
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Wraps the context with ViewPump so views inflated for this screen pass through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music focus with a null listener, so later focus loss is not reported
     * here and does not pause playback.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(
                null,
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

    /**
     * Gives back the focus taken in `requestAudioFocusForMyApp`; it is called from `onDestroy`.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Every call clears all slides first, so repeated calls never stack slides. With the flag on,
     * it loads six remote images that change every 4000 ms; with it off, it shows one local image
     * with a 40,000 ms duration.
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

            textSliderView.image("http://images.app-host.example/file/w276.jpg");
            textSliderView1.image("http://images.app-host.example/file/w277.jpg");
            textSliderView2.image("http://images.app-host.example/file/w278.jpg");
            textSliderView3.image("http://images.app-host.example/file/w279.jpg");
            textSliderView4.image("http://images.app-host.example/file/w280.jpg");
            textSliderView5.image("http://images.app-host.example/file/w281.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);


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
                // The folder is created only when the request returned at least two results and
                // both were granted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The second request's result is only logged; nothing else depends on it.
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
     * `mkdirs` creates the parent and lesson folders in one call if they are missing; the download
     * task needs them before it can open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
