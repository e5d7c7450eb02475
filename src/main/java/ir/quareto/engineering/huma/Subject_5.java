/*
 * Runs lesson 5 as a screen: it plays the lesson's MP3 from a folder on external storage,
 * downloads that MP3 on request, queues a download of the lesson archive, and shows justified
 * lesson text, an image slider and navigation to other screens. The click handlers, the lifecycle
 * callbacks and the inner download task share state through instance fields. These are the file
 * `f`, the `mediaPlayer`, and the flags `play_button_1`, `play_file`, `change_page_button`,
 * `dialog_1` and `calling_button`. `onCreate` builds the views, and `getInit` creates a player
 * only when a complete file is present. Pressing play (re)creates and starts the player and posts
 * two refresh runnables on `seekHandler`. `onPause`, `onResume` and `onDestroy` stop, restart or
 * release the player according to those flags.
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
 * The activity itself is the click listener for the play, pause and download buttons, so those
 * three share the single `onClick` switch below; all other buttons get their own anonymous
 * listeners.
 */
public class Subject_5 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly = 0;
    int quantity = 0;
    SeekBar seek_bar;
    TextView tx1, tx2;
    /**
     * The playback position and duration in milliseconds, copied from the player by the play
     * handler and by `UpdateSongTime`; the skip buttons compare against these copies rather than
     * asking the player.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * The skip step is 5000 ms (five seconds) in both directions, matching the toast texts shown
     * by `forw` and `backb`.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton play_button, pause_button, forw, backb, instagram, razavi,
            share_button, back_button, sms_button;
    MediaPlayer mediaPlayer;
    boolean isPlaying = false;
    /**
     * This flag is volatile because `doInBackground` reads it on a worker thread on every chunk.
     * The Stop button clears it so the transfer loop ends.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * This flag has the same role and volatility as `dialog_1`. `doInBackground` checks both flags
     * together, and so does the server dialog before it opens.
     */
    volatile boolean calling_button = true;
    /**
     * Set when playback starts and cleared on pause. It gates the pause on incoming calls, the
     * restart in `onResume` and the stop-and-finish in `onPause`.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen on purpose, and cleared again in `onResume`.
     * `onPause` stops playing audio and finishes only when it is set.
     */
    boolean change_page_button = false;
    /**
     * `onPause` reads this flag in its stop condition and then resets it to false after every
     * check.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any old player and builds a new one from the file.
     * Creating the player and pausing both clear it, so a later play resumes the same player.
     */
    boolean play_file = true;
    /**
     * Set before the server-choice dialog is shown. Each server button creates and shows the
     * progress dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in `DataSlider`: six remote images when true, one local drawable
     * when false.
     */
    boolean slider_change = false;
    SliderLayout sliderLayout;
    /**
     * A Handler created on the main thread, so `run` and `UpdateSongTime` execute on the UI
     * thread. `onDestroy` removes everything still queued on it.
     */
    Handler seekHandler = new Handler();
    DownloadManager downloadManager;
    Button save_button, zip_button, screen_off, downloadVideo, downloadPdf;
    Animation scale;
    JustifiedTextView txtJustify;
    HashMap<String, String> Hash_file_maps;
    public static final int progress_bar_type = 0;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    private ProgressDialog pDialog;
    ImageButton downloadMp3;
    TextView txtTwo;
    /**
     * The lesson folder path built from this root is repeated in `onCreate`, `getInit`, `onClick`,
     * `doInBackground` and `createDirectory`.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson5.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Field initialisers run once when the activity object is built, so this size is a snapshot. A
     * file finished later by the download task keeps the old value until a new instance of the
     * activity is created.
     */
    long length = f.length();
    String filename1 = "lesson5.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * The request code for the permission request made in `onCreate`. `onRequestPermissionsResult`
     * matches on it before creating the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton GoToNewActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_5);

        // createDirectory runs now when both storage permissions are already granted, otherwise
        // once they are granted. The lesson folder is created below regardless.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the storage write permission, the request in the else branch asks for the
            // storage permissions under code 2909.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //don't ask permission
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);

            }
        }

        File sdCard = Environment.getExternalStorageDirectory();
        File theDir = new File(sdCard.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!theDir.exists()) {
            theDir.mkdirs();
        }

        // Records in the "Read_lessons" preferences that lesson 5 has been opened (`key_5` = 1)
        // and that the last class number is 5. `apply()` writes the change asynchronously without
        // blocking the UI thread.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_5", 1);
        editor.putInt("class_num", 5);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: an absent or zero `fav_5` becomes 1 and shows the filled icon, and any
                // other value becomes 0 and shows the empty icon. The shared `pref` instance is
                // read at click time, so each click sees the previous click's write.
                if (pref.getInt("fav_5", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_5", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_5", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the icon to match the stored state when the screen opens, treating any positive
        // value as a favourite.
        if (pref.getInt("fav_5", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses the lesson audio when the phone rings or a call goes off-hook. It does not resume
        // playback when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // `play_button_1` is tested first, and `||` short-circuits, so the player is
                    // only queried after the user has pressed play.
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            // Registers for call-state changes only. `onDestroy` unregisters the same listener
            // with `LISTEN_NONE`.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the display on while the lesson is read or heard. The
        // timeout makes it lapse after 20 minutes even if nothing releases it. `onPause` releases
        // it and `onResume` takes it again.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(60 * 20 * 1000L /*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting this flag before leaving makes `onPause` stop any playing audio and
                // finish this screen.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://teacher-site.example/"));
                startActivity(intent);
            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `sendEmail` finishes this activity itself once the chooser starts, and the flag
                // makes `onPause` stop the player first.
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
                // The public Downloads folder, where the request below saves the archive, is
                // checked for an existing archive before a new download is queued.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.5.rar").exists())
                    Toast.makeText(Subject_5.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                else if (isConnectingToInternet()) {
                    // The system DownloadManager performs the transfer outside this activity, so
                    // it continues after the screen closes and reports completion through its own
                    // notification.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson5.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.5.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_5.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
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

        // The switch starts unchecked in the layout's state, which matches `slider_change` being
        // false and the single local slide added by the `DataSlider()` call above.
        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch); // initiate Switch

        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_5.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    // `slider_change` is set before the second `DataSlider()` call, so that call
                    // rebuilds the slider for the newly chosen mode.
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_5.this, " عدم نمایش اسلایدر"
                            , Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward skips only while at least five seconds remain. For example, at 118000 ms
                // of 120000 ms, 118000 + 5000 exceeds 120000, so the skip is refused and the error
                // toast appears.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backward skips only when the result stays strictly positive. At 5000 ms the
                // result would be 0 and is refused; at 7000 ms the player moves to 2000 ms.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_5.this, Subject_6.class);
                // `NEW_TASK` with `CLEAR_TASK` starts lesson 6 as the root of a fresh task and
                // removes this task's activities. `NO_HISTORY` keeps lesson 6 from staying in the
                // back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after `finish()` still takes effect, because `onPause` runs
                // only after this click handler returns.
                change_page_button = true;

            }
        });
        // The same field is reused for each navigation button. Every listener is attached to the
        // view just looked up, so the earlier buttons keep their own listeners.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_5.this, Subject_4.class);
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
                Intent intent = new Intent(Subject_5.this, MainActivity.class);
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
                Intent intent = new Intent(Subject_5.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // `initViews` must run before `setListeners`, because it assigns `downloadMp3`. `getInit`
        // then binds the time labels and the seek bar and creates the player if the file is
        // complete.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeface_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView textView = (TextView) findViewById(R.id.txt1);
        textView.setTypeface(typeface_1);

        // One field is reused for five text views. Each receives its string resource, 24 sp text,
        // a typeface and line spacing 15; only `txt3` uses the title face.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_5_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_5_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_5_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_5_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);

        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_5_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);

        txtJustify.setLineSpacing(15);


        TextView textView2 = (TextView) findViewById(R.id.txtF1);
        textView2.setTypeface(typeface);

        TextView textView3 = (TextView) findViewById(R.id.start);
        textView3.setTypeface(typeface);

        TextView textView4 = (TextView) findViewById(R.id.end);
        textView4.setTypeface(typeface);

        Typeface typeface_11 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView t1 = findViewById(R.id.txtt1);
        t1.setTypeface(typeface_11);
    }

    /**
     * Starts a blink animation on the title and a rotate animation on the four navigation buttons.
     * `reset()` and `clearAnimation()` make each one begin from its first frame.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // One rotate Animation object is loaded and started on all four buttons.
        Animation an = AnimationUtils.loadAnimation(this, R.anim.rotate);
        an.reset();
        ImageButton niv = findViewById(R.id.next_button);
        niv.clearAnimation();
        niv.startAnimation(an);

        ImageButton inter = findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(an);

        ImageButton home = findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(an);

        ImageButton back = findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(an);
    }

    /**
     * Binds the time labels and the seek bar, tints the bar, and prepares a player when a complete
     * lesson file is already on storage.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // `MULTIPLY` tints the progress track with the resource colour. `SRC_IN` paints the thumb
        // solid red whatever its original colours.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // A player is created only when the file exists and its size, as read at construction, is
        // exactly 14065425 bytes. Otherwise the user is asked to download and any file at that
        // path is deleted, which leaves `mediaPlayer` null until play or a new screen creates one.
        if (f.exists() && length == 14065425) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/" + filename));
            // The seek bar's range is the duration in milliseconds, so progress values can be
            // passed straight to `seekTo`.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }

    /**
     * The one-second refresher. It calls `seekUpdation`, which posts this same runnable again
     * while audio is playing.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists())
                seekUpdation();
        }
    };

    /**
     * While playing, it copies the player position to the bar and schedules itself again one
     * second later through `run`. Once playback stops, the next call resets the bar to 0 and posts
     * nothing, which ends the loop.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // A new listener replaces the previous one on every tick. A user drag seeks the player
            // only while it is playing, and changes made in code are ignored because `fromUser` is
            // false.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * The 100 ms refresher for the elapsed-time label and the bar. Because `startTime` is copied
     * before the playing check, the skip buttons see the latest position even after a pause.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            //startdate in millisecond
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Formats milliseconds as minutes and remaining seconds, the seconds zero-padded;
                // 125000 ms shows as "2:05".
                tx1.setText(String.format("<< %d:%02d"
                        , TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // The runnable posts itself again only while playing. After a pause the next run
                // ends the loop, and the play handler or `onResume` starts it again.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Only the MP3 download button is bound here; `setListeners` then attaches the activity as its
     * click listener.
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // These calls re-register the activity on both buttons at every click. That leaves the
        // listeners as they already were.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {

            // Play needs both the file and audio focus. If focus is refused, the "download" toast
            // appears even though the file exists.
            case R.id.play_button: {
                try {
                    boolean foc = requestAudioFocusForMyApp(this);
                    if (f.exists() && foc) {
                        // On the first press, and again after `getInit`, the player is rebuilt
                        // from the file and `play_file` is cleared. A later press after a pause
                        // restarts the existing player from its paused position.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/" + filename));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Two refresh loops run during playback: `seekUpdation` every second for
                        // the bar, and `UpdateSongTime` every 100 ms for the label, the bar and
                        // `startTime`.
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Minutes and zero-padded remaining seconds of the duration. For
                            // example, 879000 ms gives 14 minutes and 879 − 840 = 39 seconds,
                            // shown as "14:39 >>".
                            tx2.setText(String.format("%d:%02d >>"
                                    , TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>"
                                    , TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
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
            }
            // Pause acts only on an existing player that is playing. The `UpdateSongTime` loop
            // ends by itself on its next tick, because `isPlaying()` is then false.
            case R.id.pause_button:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and its one-second loop stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Keeping `play_file` false makes the next play press resume this same player
                    // instead of rebuilding it from the file.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // An existing file is reported as already downloaded. Otherwise the server dialog
            // appears only with a connection and with both transfer flags still set.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    dialog_button = true;
                    on_pouse = true;

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The task starts before the progress dialog is built. This is
                                    // safe because the task runs `onProgressUpdate` on the main
                                    // thread, which is busy with this handler until `pDialog` has
                                    // been assigned.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/sample/class5.mp3");

                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_5.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // This fixed label replaces the default "current/max"
                                        // number text shown beside the bar.
                                        pDialog.setProgressNumberFormat("13.7مگابایت");
                                        pDialog.setIndeterminate(false);
                                        // A maximum of 100 matches the whole-number percentages
                                        // that `doInBackground` publishes.
                                        pDialog.setMax(100);
                                        pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Stop clears both flags so the worker loop ends at
                                                // its next chunk and `onPostExecute` returns early.
                                                // It then deletes the partial file and relaunches
                                                // this screen with the same intent; the new instance
                                                // starts with fresh flags.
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
                                        // The dialog cannot be cancelled with the back key or an
                                        // outside touch. Only Stop or the task's completion closes
                                        // it.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The second server uses the same task, dialog and Stop
                                    // handling as the first; only the source URL differs.
                                    new DownloadFileFromURL().execute("http://files.example/class5.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_5.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("13.7مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // All branches leave `dialog_button` true, so a later press can open the server
                // dialog again.
                dialog_button = true;
                break;
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, `getActiveNetworkInfo()` returns null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivit = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivit.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Tears down in order: the wake lock, the call listener, the queued refresh runnables, the
     * player and finally audio focus.
     */
    @Override
    public void onDestroy() {
        // The timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Removing the queued runnables before releasing the player keeps a pending refresh from
        // calling a released player. A null token removes every callback and message.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field makes the null checks in the pause case and `onBackPressed` fail
            // instead of touching the released player.
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * The task is an inner class, so it reads and writes the activity's `dialog_1`,
     * `calling_button`, `pDialog` and `f`. It takes a URL string, publishes progress as percentage
     * strings, and returns the URL on success or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {

            // The base `onPreExecute` is called only while the transfer flags are still set.
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and for each chunk, so clearing
                // them mid-download stops the loop.
                if (dialog_1 && calling_button) {
                    // Only the first URL argument is used.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // The length comes from this first connection. It is -1 when the server sends
                    // no Content-Length, and then no percentage is published.
                    int lenghtOfFile = conection.getContentLength();

                    // `openStream()` opens a second connection to the same URL for the body. The
                    // length read above comes from the first connection.
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Writes straight to the lesson path and replaces any earlier file there. A
                    // download that fails partway leaves a partial file for `onPostExecute` to
                    // delete.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/" + filename);

                    // The body is copied in 1 KB chunks, and the flags are rechecked before each
                    // read.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // The percentage is computed in long arithmetic so total * 100 cannot
                        // overflow int. For example, 7032712 of 14065425 bytes gives 49.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    // The URL is returned only when every byte of the length arrived, or when no
                    // length was sent and the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure, including a network or storage error, is logged and falls through
                // to the null result, which `onPostExecute` treats as a failed download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // These closes repeat the ones above in case an exception skipped them. Under the
                // Closeable contract, closing a stream a second time has no effect.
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
            // Runs on the main thread, turning the published string back into the percentage shown
            // on the dialog bar.
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread after `doInBackground` returns.
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by Stop.
            if (!dialog_1 || !calling_button)
                return;
            // Completion is judged from the task's result, the URL only when the whole file
            // arrived; otherwise the partial file is removed.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_5.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // Removing the incomplete file makes the next download press offer the servers
                // again, instead of reporting a completed download.
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_5.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Coming back to this screen clears `change_page_button`, so a later ordinary pause does not
     * stop playback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // The 20-minute lock released in `onPause` is taken again here, but only if it is not
        // still held.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 is set on play and cleared by pause. Returning to the activity therefore
        // restarts playback only when the user did not pause it.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Calling the runnable directly updates the label and bar at once, and it then
            // re-posts itself every 100 ms. The one-second `seekUpdation` loop is not restarted
            // here.
            UpdateSongTime.run();
        }
    }

    /**
     * The wake lock is released on every pause. Playback stops, and the screen finishes, only when
     * the user left through a handler that set `change_page_button` while audio was playing.
     * Leaving with the device's home key keeps the audio running.
     */
    @Override
    protected void onPause() {
        // The bar is reset before leaving. `UpdateSongTime` sets it again on its next tick if
        // audio keeps playing.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * Stops the slider's auto-cycling, then opens the SeasonOne screen with an "EXIT" extra set to
     * true; a playing player is stopped first. The two branches differ only in that stop.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        finish();

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent i = new Intent(getApplicationContext(), SeasonOne.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
            finish();
        }else {
            Intent i = new Intent(getApplicationContext(), SeasonOne.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
            finish();
        }
    }


    /**
     * Opens a mail chooser with a fixed subject and a body of course links. The recipient array
     * holds a single space, so the user fills in the address.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 5 \n( بخش دوم ) \n" +
                " *کنترل های مهندس ناظر از زمان ارجاع کار نظارت تا زمان شروع بکار و شرح بیمه مسئولیت کارفرما در قبال کارکنان)  " +
                "\n وب سایت آقای مهندس علی احمدی http://teacher-site.example و \n " +
                "لینک دانلود فایل جلسه 5  http://s8.picofile.com/d/8348689992/a569009a-f9f0-472b-888b-288ef7b71398/lesson5.rar" +
                " و \n لینک دانلود مجموعه فایل های صوتی https://www.association.example/downloads/pack1" +
                " و \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            // This activity finishes right after the chooser starts. If no mail app can handle the
            // intent, the exception skips `finish()` and a toast is shown instead.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the messaging app with an empty address and a prefilled body of links. As in
     * `sendEmail`, the screen finishes only when the launch succeeds.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه5) \n  " +
                "فایل صوتی https://b2n.ir/audio5 و \n" +
                " لینک اپ https://b2n.ir/huma و \n " +
                "وب سایت https://www.teacher-site.example/");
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except the store entry sets `change_page_button` before leaving, so `onPause`
        // stops any playing audio and finishes this screen.
        switch (item.getItemId()) {
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this,
                        Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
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
            case R.id.idea_1:
                // The market URI is tried first. With no app to handle it, an
                // `ActivityNotFoundException` leads to the web page for the same package id.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                goMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goMarket);
                } catch (
                        ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.exit:
                change_page_button = true;
                // Exit brings up the home screen instead of closing the app. Because of the flag,
                // `onPause` then stops audio that is playing and finishes this activity.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music-stream focus with no change listener, so later focus loss is not
     * reported to this activity. Only a granted request returns true, and the play handler refuses
     * to start otherwise.
     */
    private boolean requestAudioFocusForMyApp(final Context activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else
            Log.d("AudioFocus", "Audio focus NOT received");
        return false;
    }

    /**
     * Abandons focus with the same null listener that `requestAudioFocusForMyApp` passed. Called
     * from `onDestroy` after the player has been released.
     */
    void releaseAudioFocusForMyApp(final Context activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = null;
        audioManager.abandonAudioFocus(audioFocusChangeListener);
    }

    /**
     * Each call first clears all slides, so repeated calls replace the content instead of adding
     * to it. The remote set advances every 4000 ms, and the single local slide uses 40000 ms.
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

            textSliderView_1.image("http://s9.picofile.com/file/8349571884/w23.jpg");
            textSliderView_2.image("http://s8.picofile.com/file/8349572134/w24.jpg");
            textSliderView_3.image("http://s8.picofile.com/file/8342620826/w25.jpg");
            textSliderView_4.image("http://s8.picofile.com/file/8349572842/w26.jpg");
            textSliderView_5.image("http://s8.picofile.com/file/8349573084/w27.jpg");
            textSliderView_6.image("http://s9.picofile.com/file/8352106800/w28.jpg");

            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.addSlider(textSliderView_6);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // For code 2909, only the first result, the write permission, is logged. The folder is
            // created elsewhere.
            case 2909: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {
                    Log.e("Permission", "Denied");

                }
                break;
            }
            // The folder is created only when at least two results came back and both storage
            // permissions were granted. An empty array from a cancelled request skips it.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * Creates the lesson folder, including missing parent folders, under the external storage
     * root. It does nothing if the folder already exists.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
