/*
 * Shows one lesson screen: it records in shared preferences that this lesson was opened, keeps a
 * favourite flag, plays the lesson audio from a fixed folder on external storage, downloads that
 * audio or a separate archive when missing, and offers navigation, sharing and a picture slider.
 * Playback state lives in fields shared by the click handlers, the lifecycle callbacks and two
 * Runnables. The first play press builds the MediaPlayer, then UpdateSongTime repeats every 100 ms
 * and run every second until playback stops. DownloadFileFromURL writes the audio on a worker
 * thread and rereads dialog_1 and calling_button on every chunk; the progress dialog's stop button
 * clears both. change_page_button, set by the handlers that leave the screen on purpose, tells
 * onPause to stop playback and finish.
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

import androidx.annotation.RequiresApi;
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
 * Serves as its own click listener for the play, pause and audio download buttons; onClick
 * dispatches on the view id.
 */
public class Subject_93 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Must be true, together with calling_button, for the audio download dialog to open; the stop
     * button clears it, and each other outcome of the download button sets it back to true.
     */
    boolean dialog_button = true;
    ImageButton GoToNewActivity, instagram, razavi, forw, backb;
    Button save_button, zip_button;
    MediaPlayer mediaPlayer;
    Button downloadPdf, downloadVideo;
    /**
     * Set true by handlers that leave the screen on purpose and reset to false in onResume;
     * onPause reads it to decide whether to stop playback and finish.
     */
    boolean change_page_button = false;
    boolean power_button = true;
    /**
     * While true, onPause skips its stop-and-finish step; onPause clears it again every time.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a new MediaPlayer; later presses reuse that player,
     * so playback resumes where it paused.
     */
    boolean play_file = true;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Set true just before the server-choice dialog opens; each server button shows the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Current position in milliseconds, refreshed every 100 ms by UpdateSongTime and used by the
     * skip buttons.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, filled by the first successful play press; before that it is
     * 0.
     */
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward and back buttons, that is 5 seconds each way.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    JustifiedTextView txtJustify;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    HashMap<String, String> Hash_file_maps;
    private TextView tx1, tx2;
    SeekBar seek_bar;

    Animation scale;
    ImageButton play_button, pause_button, downloadMp3, share_button, sms_button, back_button;
    boolean isPlaying = false;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Read by the download worker thread on every chunk, hence volatile; the stop button clears it
     * to end the loop and silence progress updates.
     */
    volatile boolean dialog_1 = true;
    volatile boolean calling_button = true;
    /**
     * Set once playback has been started; the call listener, onResume and onPause act on the
     * player only after that.
     */
    boolean play_button_1 = false;
    public static int oneTimeOnly = 0;
    protected PowerManager.WakeLock mWakeLock;
    SliderLayout sliderLayout;
    boolean slider_change = false;
    /**
     * Created on the main thread, so both refresh Runnables run there and may update views.
     */
    Handler seekHandler = new Handler();
    Button screen_off;
    TextView txtTwo;
    int quantity = 0;
    /**
     * Root of external storage; the lesson audio and archive sit in a fixed subfolder under it.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson93.mp3";
    /**
     * Expected location of the lesson audio; its existence gates play, pause, seeking and the
     * download choice.
     */
    File file = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Measured once, when the activity object is built; getInit compares it with the expected byte
     * count, and File.length gives 0 when the file is absent.
     */
    long length = file.length();
    String filename1 = "lesson93.rar";
    /**
     * Archive checked by the zip button before it starts a download.
     */
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Once-a-second refresher: each run calls seekUpdation, which posts this Runnable again only
     * while audio plays, so the loop ends by itself after a pause.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (file.exists()) {
                seekUpdation();
            }
        }
    };

    @SuppressLint({"InvalidWakeLockTag", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_93);
        // Both storage permissions must already be granted for the folder to be made now.
        int permissionCheckWrite = ContextCompat.checkSelfPermission(Subject_93.this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int permissionCheckRead = ContextCompat.checkSelfPermission(Subject_93.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionCheckWrite == PackageManager.PERMISSION_GRANTED && permissionCheckRead == PackageManager.PERMISSION_GRANTED) {

            // we already have permission, create the directory
            createDirectory();
        } else {
            // The result arrives in onRequestPermissionsResult with code 123, where a grant
            // creates the directory.
            ActivityCompat.requestPermissions(Subject_93.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later a second request with code 2909 is made if write access is still
        // missing; its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // The same preferences file holds the opened-lesson marker, the last lesson number and the
        // favourite flag fav_93; apply writes in the background.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor_1 = pref.edit();
        editor_1.putInt("key_93", 1); // قرار دادن فطعه جدید از جلسات فیلم خوانده شده در حافظه
        editor_1.putInt("class_num", 93); // ذخیره در حافظه داخلی تا برای فیلترهای دیگری در دسترش باشد

        editor_1.apply();  // commit changes
        // Each click flips fav_93 between 0 and 1 and swaps the icon: the favor drawable means
        // set, favor_1 means cleared, matching the startup check below.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (pref.getInt("fav_93", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_93", 1); // قرار دادن فطعه جدید از جلسات فیلم خوانده شده در حافظه
                    editor.apply();  // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_93", 0); // قرار دادن فطعه جدید از جلسات فیلم خوانده شده در حافظه
                    editor.apply();  // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the icon from the stored flag; any value above 0 counts as favourite.
        if (pref.getInt("fav_93", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses playback when a call rings or is answered, but only if the user started playback
        // and it is still running; the early return then skips the super call. Idle does nothing,
        // so playback is not resumed after a call.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break; //CALL_STATE_RINGING
                    case TelephonyManager.CALL_STATE_IDLE:
                        break; //CALL_STATE_IDLE;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy switches it to LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen lock keeps the display on, dimmed, while the lesson plays.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        int minute = 1200000;
        // 1,200,000 ms is 20 minutes. The dim-screen lock lasts at most that long, and onPause and
        // onDestroy release it (onResume takes it again).
        mWakeLock.acquire(minute);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the app icon in the toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Opens an external profile page in a browser; setting change_page_button first makes
        // onPause stop any playback and finish this screen.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(browse);
            }
        });
        // Opens the lecturer's website the same way.
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browse);
            }
        });
        // Both sharing buttons set change_page_button before handing off, and each sending method
        // then finishes this screen.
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

            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
            public void onClick(View view) {
                // An archive already in the app folder or where the download service saves it is
                // reported as downloaded, and nothing is fetched.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.93.rar").exists()) {
                    Toast.makeText(Subject_93.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    // The download service runs the transfer by itself and shows a notification;
                    // the request id is not kept, so completion shows only as the file existing on
                    // the next press.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://media.example/zips/lesson93.rar"); // Address of the file to download.
                    DownloadManager.Request request = new DownloadManager.Request(uri);  // Creating request object.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.93.rar"); // Setting the location where the file has be stored.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);     // Show notification during and after the download.
                    downloadManager.enqueue(request);       // This will start downloading

                } else {
                    Toast.makeText(Subject_93.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // DataSlider fills the slider at once with slider_change still false, so the screen opens
        // with the single fixed picture.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();

        // On each toggle slider_change picks five remote pictures (on) or one fixed picture (off)
        // and DataSlider rebuilds the slider; the first call uses the old value and its pages are
        // then replaced.
        final SwitchCompat switchSetting = findViewById(R.id.mySwitch);
        switchSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_93.this, " نمایش اسلایدر ",
                            Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_93.this, " عدم نمایش اسلایدر",
                            Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Jumps 5000 ms ahead only if that stays within finalTime: at 60,000 of 62,000 ms the sum
        // 65,000 is over the limit and the error toast shows.
        forw.setOnClickListener(new View.OnClickListener() {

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
        // Jumps back only while more than 5000 ms has played: at 8,000 ms it seeks to 3,000, while
        // at 5,000 ms the check 0 > 0 fails and the error toast shows.
        backb.setOnClickListener(new View.OnClickListener() {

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

        // Opens lesson 94 in a cleared task and finishes this screen; NO_HISTORY keeps the new
        // screen out of the back stack.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_93.this, Subject_94.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_93.this.finish();
                change_page_button = true;
            }
        });
        // Opens lesson 92 in a cleared task, then ends the whole process with System.exit instead
        // of finish.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_93.this, Subject_92.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);   // force exit with out back button pressed

            }
        });

        // Home and the inter button both open their screens in a cleared task and finish this one.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_93.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_93.this.finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_93.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_93.this.finish();
            }
        });
        // initViews must run before setListeners, which reads downloadMp3; getInit then builds the
        // player if a complete audio file is present.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Typefaces come from bundled asset files; createFromAsset throws if a path is missing.
        Typeface Font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface Font3 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView textView = (TextView) findViewById(R.id.txt1);
        textView.setTypeface(Font3);
        TextView text = (TextView) findViewById(R.id.txt2);
        text.setTypeface(Font);

        // The same field is reused for six justified text views; each gets its string, a 24 sp
        // size, a face and line spacing of 15.
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_93_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font3);
        txtJustify.setLineSpacing(15);


        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_93_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font3);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_93_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_93_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font3);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_93_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font3);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_93_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Font3);
        txtJustify.setLineSpacing(15);

        TextView textView_1 = (TextView) findViewById(R.id.txtF1);
        textView_1.setTypeface(Font);
        TextView textView_2 = (TextView) findViewById(R.id.txtF2);
        textView_2.setTypeface(Font);
        TextView textView_3 = (TextView) findViewById(R.id.start);
        textView_3.setTypeface(Font);
        TextView textView_4 = (TextView) findViewById(R.id.end);
        textView_4.setTypeface(Font);
        // A third face is used only for the blinking heading.
        Typeface Font2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView textView_372 = (TextView) findViewById(R.id.txtt1);
        textView_372.setTypeface(Font2);

    }

    /**
     * Starts a blink on the heading and one rotate animation shared by the four navigation
     * buttons; reset rewinds each loaded animation and clearAnimation drops any running one before
     * the start.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton i2 = (ImageButton) findViewById(R.id.next_button);
        i2.clearAnimation();
        i2.startAnimation(b);

        ImageButton i3 = (ImageButton) findViewById(R.id.inter_button);
        i3.clearAnimation();
        i3.startAnimation(b);

        ImageButton i4 = (ImageButton) findViewById(R.id.home_button);
        i4.clearAnimation();
        i4.startAnimation(b);

        ImageButton i5 = (ImageButton) findViewById(R.id.back_button);
        i5.clearAnimation();
        i5.startAnimation(b);

    }

    /**
     * Finds the time labels and seek bar, tints the bar, and creates the MediaPlayer only when the
     * audio is present with exactly 15,693,489 bytes. A file of any other size is deleted and the
     * download message shows; a missing file shows the same message and leaves mediaPlayer null.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY blends the track with the resource colour, while SRC_IN below paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        //Changing the color of the thumb on the seek bar, use the following code:
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        // The same play and pause views got this listener in onCreate; assigning it again changes
        // nothing.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (file.exists()) {
            if (length == 15693489) {
                // MediaPlayer.create prepares synchronously; the bar's maximum becomes the
                // duration in ms, so every progress value is a position in ms.
                mediaPlayer = MediaPlayer.create(Subject_93.this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson93.mp3"));
                seek_bar.setMax(mediaPlayer.getDuration());
            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                file.delete();
            }
        } else {
            Toast.makeText(Subject_93.this, R.string.download_text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * While the file exists and audio plays, it moves the bar to the current position, schedules
     * run one second later and installs a drag listener. Otherwise it shows the position of an
     * existing player, or 0 when there is none.
     */
    public void seekUpdation() {
        // Also called right after pause. There isPlaying is false, so the bar shows the paused
        // position and the one-second loop ends.
        if (file.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is replaced on every tick; a drag seeks only while playing, so a drag
            // during a pause moves the thumb but not the audio.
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
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Every 100 ms copies the player position into startTime, shows it as minutes and zero-padded
     * seconds (65,000 ms shows as "<< 1:05") and moves the bar. It reposts itself only while
     * playing, so a pause ends the loop; the play button and onResume start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        @SuppressLint("DefaultLocale")
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (file.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Looks up the audio download button, which setListeners then wires to onClick.
     */
    private void initViews() {

        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Dispatches on view id for play, pause and the audio download button.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:    //the mp3 will be played.
                try {
                    // Focus is requested on each play press and abandoned only in onDestroy;
                    // without a grant nothing plays and the download message appears.
                    boolean have_focus = requestAudioFocusForMyApp(this);
                    if (file.exists() && have_focus) {
                        // The first press releases any player built by getInit and creates a fresh
                        // one; play_file then stays false so later presses resume that same
                        // player.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_93.this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson93.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        if (have_focus) {
                            mediaPlayer.start();
                        }
                        // With playback running, this shows the current position and starts the
                        // one-second refresh loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (file.exists() && play_button.isEnabled()) {
                            // finalTime is set only here, so the forward button's limit uses the
                            // real duration only after the first play.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Minutes, then the remaining seconds, with zero padding: 125,000
                            // ms shows as "2:05".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));


                            // Shows the start position in the left label; UpdateSongTime
                            // overwrites it in its own format within 100 ms.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms clock loop, which stops itself when playback
                            // pauses.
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
            // Pausing disables the pause button, which onResume reads to leave the track paused;
            // seekUpdation shows the paused spot and removeCallbacks drops the pending one-second
            // refresh.
            case R.id.pause_button:
                if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // Three outcomes: the file already exists; there is no network, or a stop cleared the
            // flags; or the server choice dialog opens. After a stop a fresh activity is started,
            // and its flags start true again.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (file.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (!isConnectingToInternet() || !(dialog_button && calling_button)) {
                    Toast.makeText(Subject_93.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    file.delete();
                    on_pouse = true;
                    dialog_button = true;
                    // The dialog offers two sources; either button starts the same download task
                    // and progress dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // The transfer starts before pDialog exists, but
                                            // progress callbacks run on this main thread only
                                            // after this click handler returns, so pDialog is
                                            // assigned by then.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class93.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_93.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // The size label is fixed text, not taken from the
                                                // response.
                                                pDialog.setProgressNumberFormat("15.3مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                // Stop finishes this screen, clears the flags the
                                                // worker checks on each chunk, deletes the partial
                                                // file and restarts the screen from the same intent.
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        finish();
                                                        dialog_1 = false;
                                                        dialog_button = false;
                                                        calling_button = false;
                                                        pDialog.cancel();
                                                        file.delete();
                                                        startActivity(getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same flow as the first button with another source address.
                                    new DownloadFileFromURL().execute("http://mirror.example/class93.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_93.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("15.3مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                file.delete();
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
                }
                break;
        }
    }

    /**
     * True only when an active network exists and reports connected; no server is contacted.
     */
    private boolean isConnectingToInternet() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Streams one URL into the lesson audio path on a worker thread and reports whole-number
     * percents. The result is the URL only when every byte arrived, or when the length is unknown
     * and the stream ended cleanly; a stop, an error or a short read gives null.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // When the flags are already cleared the super call is skipped.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Checked before connecting and again for each chunk, so clearing the flags later
                // ends a loop already running.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength gives -1 when the server sends no length; progress is then
                    // never reported.
                    int lenghtOfFile = connection.getContentLength();
                    // openStream makes a second connection for the body; the first one only
                    // supplies the length. 8192 is the read buffer size in bytes.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson93.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        if (lenghtOfFile > 0) {
                            // Percent of bytes so far: 7,650,000 of 15,300,000 gives 50. total is
                            // a long, so total * 100 does not overflow for large files.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a network drop mid-stream or a missing folder, is logged
                // and the task returns null, which onPostExecute treats as failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closing again after a normal close is harmless; each catch keeps a close error
                // from hiding the result.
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

        @Override
        protected void onProgressUpdate(String... progress) {
            // Updates are ignored once a stop has cleared the flags and cancelled the dialog.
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
            // Success is judged by the result, set only when every byte arrived. Then the file is
            // kept; otherwise the partial file is deleted, so getInit finds no file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_93.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (file.exists()) {
                    file.delete();
                }
                Toast.makeText(Subject_93.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Seeks to the dragged position in ms when the change came from the user and the file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (b && file.exists()) {
            mediaPlayer.seekTo(i);
            seekBar.setProgress(i);
        }
    }

    /**
     * Undoes each registration from onCreate and play: the call listener, the pending posts of
     * both refresh loops (null removes all), the player, audio focus and the wake lock.
     */
    @Override
    public void onDestroy() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        // Released here to match the timed acquire in onCreate, unless the timeout already did.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Takes the dim-screen lock again after onPause released it, with the same 20-minute limit as
     * in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes a track the user had started before leaving, unless the pause button paused it,
        // and restarts the 100 ms clock loop that ended when playback paused.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    /**
     * Stops playback and finishes when playback was started and the user left through the app's
     * own controls. Pressing home or locking the screen leaves change_page_button false, so audio
     * keeps playing.
     */
    @Override
    protected void onPause() {
        // The bar is reset on every pause; the one-second refresh sets it again if playback goes
        // on.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // Clearing it makes any skip of the stop step last for one pause only.
        power_button_1 = false;      // make again false for the next close app
    }

    /**
     * Stops slider cycling and any playing audio, then opens the season screen with task-clearing
     * flags and an EXIT extra; both branches start the same intent.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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
     * Send an email to someone from our application with specifying email address and subject
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // EXTRA_EMAIL holds one blank recipient, so the mail app opens with the address field for
        // the user to fill.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار همای");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 93 \n" +
                " *پاسخ به برخی پرسش های اعضای کانال \n" +
                " *شرح قاعده حقوقی : (منشا دینی که هنوز مشخص نشده ، قابل ابراء نیست) با بازخوانی پرونده واقعی)  \n "+
                "وب سایت آقای مهندس نمونه http://lecturer.example و \n"+
                " لینک دانلود فایل جلسه 93   http://s8.picofile.com/d/8348776450/0fe106d5-b0fc-4fb8-98da-4556eebe54c0/lesson93.rar  و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma " );

        try {
            // finish runs right after the chooser opens, and because change_page_button is set,
            // onPause also stops any playback.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_93.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Send an SMS with an Intent from our application
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // An empty address leaves the recipient for the user to choose, and sms_body fills in the
        // message text.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");  //empty string, phone number of recepient that we will pass;
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه93) \n فایل صوتی https://b2n.ir/audio93 و \n" +
                " لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            // As with email, finish follows at once, so the user does not come back to this
            // screen.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_93.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // *************************************ACTION BAR*********************************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each entry that opens a screen, and the exit entry, set change_page_button so onPause stops
     * any playback; the rating entry does not set it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.stt:
                change_page_button = true;
                Intent intent1 = new Intent(this, Courses_main_page.class);
                startActivity(intent1);
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent intent2 = new Intent(this, About_us.class);
                startActivity(intent2);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                Intent intent = new Intent(this, Search.class);
                startActivity(intent);
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent intent_0 = new Intent(this, Contact.class);
                startActivity(intent_0);
                return true;

            case R.id.idea_1:
                // Tries the store app through a market link and falls back to the store web page
                // when no app handles it.
                String url = "market://details?id=ir.quareto.engineering.huma";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(i);

                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            // Sends the user to the launcher without finishing here; onPause then stops playback
            // and finishes, since change_page_button is set.
            case R.id.exit:
                change_page_button = true;
                Intent intent_1 = new Intent(Intent.ACTION_MAIN);
                intent_1.addCategory(Intent.CATEGORY_HOME);
                intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_1);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent intent_2 = new Intent(this, Porsesh.class);
                startActivity(intent_2);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wraps the base context so inflated views pass through ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting music focus with no listener, so the app is not told when another app takes
     * focus; true only on a grant.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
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
     * The null listener here matches the null listener used in the request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider: five remote pictures shown 4,000 ms each when slider_change is true,
     * otherwise one bundled picture with a 40,000 ms interval. Removing all pages first keeps
     * repeated calls from stacking them.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView sliderView = new TextSliderView(this);
            TextSliderView sliderView1 = new TextSliderView(this);
            TextSliderView sliderView2 = new TextSliderView(this);
            TextSliderView sliderView3 = new TextSliderView(this);
            TextSliderView sliderView4 = new TextSliderView(this);
            sliderView.image("http://s8.picofile.com/file/8343903318/w534.jpg");
            sliderView1.image("http://s8.picofile.com/file/8343903326/w535.jpg");
            sliderView2.image("http://s9.picofile.com/file/8343903350/w536.jpg");
            sliderView3.image("http://s9.picofile.com/file/8343903376/w537.jpg");
            sliderView4.image("http://s8.picofile.com/file/8343903392/w538.jpg");
            sliderLayout.addSlider(sliderView);
            sliderLayout.addSlider(sliderView1);
            sliderLayout.addSlider(sliderView2);
            sliderLayout.addSlider(sliderView3);
            sliderLayout.addSlider(sliderView4);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView fixSlider = new TextSliderView(this);
            fixSlider.image(R.drawable.slider);
            sliderLayout.addSlider(fixSlider);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * Code 2909 only logs the first result; code 123 makes the folder only when at least two
     * results arrived and both write and read were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // an interrupted request delivers no results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }

    /**
     * mkdirs creates the lesson folder and any missing parents; the audio download writes into it,
     * and a failure to create it is not reported here.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
