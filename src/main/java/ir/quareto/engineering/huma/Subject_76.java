/*
 * Shows one lesson page. It has justified lesson text, an image slider, a favourite toggle,
 * sharing and link buttons, and an audio player for a lesson MP3 kept in a folder on external
 * storage. onCreate marks the lesson as read in shared preferences and wires the buttons. getInit
 * then builds the MediaPlayer only when the file on disk has the expected size; otherwise the user
 * downloads it through an AsyncTask that streams it from one of two servers while a progress
 * dialog shows the percent. Boolean fields carry playback and download state between the click
 * handlers, the call-state listener, the download task and the lifecycle callbacks, and two
 * Handler runnables refresh the seek bar and time labels while audio plays.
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
@SuppressLint("ServiceCast")
public class Subject_76 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for everything this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream with no focus listener, so this activity is never
     * told when another app takes focus away. The result is true only for
     * AUDIOFOCUS_REQUEST_GRANTED, and the play case in onClick starts audio only on true.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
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
     * Drops the focus request made without a listener; onDestroy calls this after the player is
     * released.
     */
    void  releaseAudioFocusForMyApp(final Context context){
        AudioManager am = (AudioManager)  context.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        am.abandonAudioFocus(null);
    }
    /**
     * Request code for the first storage permission request in onCreate;
     * onRequestPermissionsResult compares against it before it calls createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    public static int oneTimeOnly = 0;
    int quantity = 0;
    /**
     * Playback positions in milliseconds. startTime is refreshed by the play press and by
     * UpdateSongTime, and finalTime is set from the duration on play; the forward and back buttons
     * compare against both.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step for the forward and back buttons: 5000 ms, or five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    Button downloadPdf, save_button, screen_off, zip_button, downloadVideo;
    ImageButton instagram, downloadMp3, backb, forw, razavi, sms_button, pause_button, play_button,
            GoToNewActivity, share_button, back_button;
    boolean isPlaying = false;
    /**
     * Volatile because doInBackground reads these two on the task's worker thread while the stop
     * button writes them on the main thread; a cleared flag makes the transfer return early.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates opening the server dialog together with calling_button; set back to true after each
     * download press.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set by a play press and cleared by pause. The call listener, onResume and onPause read it to
     * decide whether to pause, resume or stop the player.
     */
    boolean play_button_1=false;
    boolean power_button=true;
    /**
     * Set by every handler that leaves the page; onPause stops audio and finishes only while it is
     * true, and onResume clears it.
     */
    boolean change_page_button=false;
    /**
     * onPause skips its stop-and-finish branch while this is true and resets it to false on each
     * pause.
     */
    boolean power_button_1=false;
    /**
     * True until the first play press builds a player, and cleared by play and pause so later
     * presses reuse the player.
     */
    boolean play_file=true;
    SeekBar seek_bar;
    /**
     * Created only when a server is chosen. onProgressUpdate and onPostExecute of the download
     * task write to it, so it must exist before they run.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    private TextView tx1, tx2;
    MediaPlayer mediaPlayer;
    DownloadManager downloadManager;   //انتقال فایل
    /**
     * Posts both refresh runnables on the main thread; onDestroy removes everything pending on it.
     */
    Handler seekHandler = new Handler();
    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy.
     */
    PhoneStateListener phoneStateListener;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    TextView txtTwo;
    JustifiedTextView txtJustify; //Justify کردن متون
    /**
     * Set to true when the server dialog is built; each server button opens the progress dialog
     * only while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses what DataSlider builds: six remote images when true, one local drawable when false.
     * The switch toggles it.
     */
    boolean slider_change = false;
    //--------------------------------------------------------------PowerManager دکمه --------------------------------------------------------------
    protected PowerManager.WakeLock mWakeLock;
    //----------------------------------------------------------file mp3--------------------------------------------------------------
    File root = android.os.Environment
            .getExternalStorageDirectory();
    /**
     * Name of the lesson MP3; f combines it with the lesson folder.
     */
    String filename="lesson76.mp3";
    /**
     * Path of the lesson MP3. Download writes to it, playback reads it, and nearly every player
     * action checks exists() first.
     */
    File f = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is built. getInit compares this stored value, not the
     * file's current size.
     */
    long length = f.length();

    //----------------------------------------------------------file Zip--------------------------------------------------------------
    String filename1="lesson76.rar";
    /**
     * The archive button checks this path, where the download below saves the archive: the public
     * Downloads folder under its own name.
     */
    File g = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.76.rar");
    Animation scale;

    /**
     * Calls seekUpdation, which posts this runnable again one second later while audio plays. The
     * two form a loop that ends once playback stops or the file is gone.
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
     * Every 100 ms while audio plays, this copies the position into startTime, the start label and
     * the seek bar, then reposts itself. The first line reads the player, so mediaPlayer must be
     * non-null whenever this runs. It stops rescheduling once isPlaying() is false.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Minutes and leftover seconds, zero-padded. For example, 125,000 ms
                    // gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                    tx1.setText((String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    ));
                    // The bar's max is the duration in milliseconds, set in getInit or on play, so
                    // the position can be used as progress directly.
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    /**
     * Runs once per instance. It handles storage permissions, the read marker, the favourite
     * toggle, the call listener, the wake lock, the toolbar and the navigation buttons, then the
     * player, animations and fonts. Clicks can only arrive after it returns, so getInit runs here
     * before any play press needs the labels and seek bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_76);

        // Both storage permissions are requested if either is missing. createDirectory runs here
        // when both were already granted, or from onRequestPermissionsResult once both are.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            createDirectory();
        }

        // When storage write access is missing, the storage permissions are asked for again under
        // code 2909, the only code onRequestPermissionsResult logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.
                        READ_EXTERNAL_STORAGE}, 2909);

            }
        }


        //-------------------------------------------------------------ذخیره سازی فایل های خوانده شده--------------------------------------------------------------
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Every time the page opens, key_76 is set to 1 to mark it read and class_num is
        // overwritten with 76, so class_num holds the lesson page created most recently.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_76", 1); // Storing integer
        editor.putInt("class_num", 76); // Storing integer
        // apply() writes to disk in the background and returns at once.
        editor.apply(); // commit changes
        //----------------------------------------------------------علاقه مندی--------------------------------------------------------------
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Flips fav_76 between 0 and 1 on each tap and swaps the icon to match: 1 shows the favor
        // drawable, 0 shows favor_1.
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (pref.getInt("fav_76", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();

                    editor.putInt("fav_76", 1); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_76", 0); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the icon from the stored value when the page opens; any value above 0 counts as
        // a favourite.
        if (pref.getInt("fav_76", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //-------------------------------------------------------------متوقف کردن پلیر در هنگام پاسخ به تماس--------------------------------------------------------------
        // TELEPHONY MANAGER class object to register one listner
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause the player; idle does nothing. Audio paused here
                // keeps play_button_1 set, so onResume starts it again when the user comes back.
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // play_button_1 is tested first, so the player is never read before a play
                        // press. The early return also skips the super call.
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Register the Listener with Telephony Manager
        // Listen for changes to the device call state.
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // The telephony service can be null on devices without it, and then no call listener is
        // registered.
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //-------------------------------------------------------------PowerManager دکمه--------------------------------------------------------------
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the screen on while the lesson plays. The 20-minute timeout
        // frees it by itself if onPause never runs.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000/* 20 minutes*/);
        //-------------------------------------------------------------PowerManager دکمه--------------------------------------------------------------
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon in the action bar is enabled only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //-------------------------------------------------------------صفحه اینستاگرام--------------------------------------------------------------
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every handler that leaves the page sets this flag, so onPause stops playing
                // audio and finishes this activity once the new screen covers it.
                change_page_button=true;
                // Opens an external profile page in whatever app handles the web address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.page/"));
                startActivity(intent);
            }
        });
        //-------------------------------------------------------------صفحه رضوی--------------------------------------------------------------
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        //------------------------------------------------------ارسال ایمیل ----------------------------------------------------------------------------------------
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });
        //-------------------------------------------------------------SMS فرستادن--------------------------------------------------------------
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });
        //-------------------------------------------------------------دانلود زیپ--------------------------------------------------------------
        zip_button = (Button) findViewById(R.id.zip_button);
        // The archive is fetched only when g is missing and a network is connected.
        // DownloadManager saves it to the public Downloads folder and shows a notification when it
        // completes. A second press after it finishes only shows the completed toast.
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (g.exists()) {
                    Toast.makeText(Subject_76.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson76.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The destination file name matches g, so the next press finds the saved
                        // archive.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.76.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_76.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        //-------------------------------------------------------------پلیر صوتی--------------------------------------------------------------
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        //-------------------------------------------------------------PLAY --------------------------------------------------------------
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause route to this activity's onClick; getInit registers the same listener
        // again.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //-------------------------------------------------------------اسلاید های تصاویر--------------------------------------------------------------
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local slide.
        DataSlider();

        //-------------------------------------------------------------اسلاید های تصاویر--------------------------------------------------------------
        SwitchCompat mySwitch = (SwitchCompat) this
                .findViewById(R.id.mySwitch);

        // DataSlider is called before and after the flag changes, but each call clears all slides
        // first, so only the last build, which uses the new flag, stays.
        mySwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_76.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_76.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });
        // Skips ahead only when the new position stays within the duration. For example, at 60,000
        // ms of a 62,000 ms file, 65,000 > 62,000, so the error toast shows and the player does
        // not move.
        forw.setOnClickListener(new View.OnClickListener() {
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
        // Skips back only when the result is above zero. For example, at 4,000 ms the result is
        // -1,000, and at exactly 5,000 ms it is 0, which also fails, so both show the error toast.
        backb.setOnClickListener(new View.OnClickListener() {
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
        // NO_HISTORY, NEW_TASK and CLEAR_TASK start the next lesson in a fresh task, so no earlier
        // page stays under it. The flag is set after finish(), but onPause runs only after this
        // handler returns, so it still sees the flag.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        //-------------------------------------------------------------Button s--------------------------------------------------------------
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_76.this, Subject_77.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });
        // GoToNewActivity is reused for each navigation button; each listener is attached before
        // the field moves on, so the field ends up holding the last button.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_76.this, Subject_75.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });

        //-------------------------------------------------------------Home--------------------------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent i = new Intent(Subject_76.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent i = new Intent(Subject_76.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //-------------------------------------------------------------PLAY --------------------------------------------------------------
        initViews();
        setListeners();
//-----------------------------------------------------------انیمیشن-----------------------------------------------------------------------------
        RunAnimation();
        // Binds the time labels and seek bar and builds the player when a complete file is on
        // disk.
        getInit();
//-----------------------------------------------------------فون---------------------------------------------------------------------------
        Typeface Titr = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        // All three lesson text blocks get the same font, a 24sp size and a line spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt1);
        txtJustify.setText(getString(R.string.class_76_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_76_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_76_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Titr);
        txtJustify.setLineSpacing(15);


        // One title font goes to the header and to both time labels.
        Typeface IRANSans = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView TV=(TextView)findViewById(R.id.txtF1);
        TV.setTypeface(IRANSans);
        TV=(TextView)findViewById(R.id.start);
        TV.setTypeface(IRANSans);
        TV=(TextView)findViewById(R.id.end);
        TV.setTypeface(IRANSans);

        // Another font goes to the blinking text that RunAnimation animates.
        Typeface IRANSHomaSans = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TV=(TextView)findViewById(R.id.txtt1);
        TV.setTypeface(IRANSHomaSans);

    }

    //-----------------------------------------------------------انیمیشن-----------------------------------------------------------------------------
    private void RunAnimation() {
        // Starts a blink on the header text and a rotation on the four navigation buttons. One
        // rotation instance is shared by all four, so they turn in step. reset() and
        // clearAnimation() restart each animation from its first frame.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        animation.reset();

        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(animation);

        animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        animation.reset();

        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(animation);

        iv = (ImageButton) findViewById(R.id.inter_button);
        iv.clearAnimation();
        iv.startAnimation(animation);

        iv = (ImageButton) findViewById(R.id.home_button);
        iv.clearAnimation();
        iv.startAnimation(animation);

        iv = (ImageButton) findViewById(R.id.back_button);
        iv.clearAnimation();
        iv.startAnimation(animation);

    }

    //-----------------------------------------------------------Player-----------------------------------------------------------------------------
    public void getInit() {
        // Finds the time labels and seek bar and tints them. It builds the player only when the
        // file exists and its size equals the fixed length in the check; otherwise it shows the
        // download prompt and deletes whatever is there.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY blends the track with the seek-bar colour, and SRC_IN paints the thumb solid
        // red.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // A file of any other size, such as one left by an interrupted download, is deleted here,
        // so the download button fetches it again.
        if (f.exists() && length == 19316241) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson76.mp3"));
            // With the max set to the duration in milliseconds, progress values are player
            // positions.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * While playing, this sets the bar to the current position and schedules run in 1 s, which
     * calls back here. The result is a one-second loop alongside UpdateSongTime, and it ends once
     * playback stops. When not playing, the bar is reset to 0.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A new listener replaces the old one on every tick. A drag by the user seeks only
            // while audio is playing; progress set by code is ignored because fromUser is false.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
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

    //User Define function
    //initViews
    private void initViews() {
        // Only the MP3 download button is looked up here; setListeners then hands it to onClick.
        downloadMp3 = findViewById(R.id.downloadMp3);

    }

    //Listeners with objects
    private void setListeners() {
        //register listeners
        downloadMp3.setOnClickListener(this);
    }

    //implemented methods
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // Handles the download, play and pause buttons that were registered with this activity.
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // An existing file means nothing is downloaded; dialog_button is kept true so a
                // later press works the same way.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only when a network is connected and both flags are
                    // true. After the stop button clears calling_button, this page shows only the
                    // network toast.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse=true;
                        dialog_button = true;
                        // The dialog's two buttons choose a server. Each starts a
                        // DownloadFileFromURL and then shows the progress dialog. Tapping outside
                        // dismisses it with nothing started.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_76.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The task starts before the progress dialog is
                                                // built. onProgressUpdate runs on the main thread
                                                // after this handler returns, so pDialog exists by
                                                // the first update.
                                                new DownloadFileFromURL().execute("https://mirror1.example/files/class76.mp3");

                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_76.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A fixed label replaces the default current/max
                                                    // count text under the bar.
                                                    pDialog.setProgressNumberFormat("18.8مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // A max of 100 matches the whole-number percentages
                                                    // the task publishes.
                                                    pDialog.setMax(100);
                                                    // dialog_1 and calling_button are checked before
                                                    // the transfer opens its streams, for every chunk
                                                    // it copies and in onProgressUpdate. Clearing them
                                                    // here ends the transfer and its progress updates,
                                                    // and calling_button also keeps the server dialog
                                                    // from opening again in this instance.
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // After finish, the flags are cleared and the
                                                            // partial file deleted, and the same intent then
                                                            // opens a fresh copy of this page. That copy's
                                                            // fields start at their defaults, and its getInit
                                                            // and download button find no file.
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            Subject_76.this.startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so the back key cannot close it;
                                                    // only the stop button or the end of the task does.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second server follows the same flow as the first,
                                        // with its own stop button and the same flags.
                                        new DownloadFileFromURL().execute("http://mirror2.example/class76.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_76.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("18.8مگابایت");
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
                                                    Subject_76.this.startActivity(getIntent());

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
                        Toast.makeText(Subject_76.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Set back to true whichever branch ran, so the next press can open the dialog
                    // again.
                    dialog_button = true;
                }
                break;
            // Audio focus is asked for first, and audio plays only when the file exists and focus
            // was granted; otherwise the download prompt shows.
            case R.id.play_button:
                try {
                    boolean finished = requestAudioFocusForMyApp(this);
                    if (f.exists() && finished) {
                        // play_file is true until the first press, so the first press builds a
                        // player from the file path, unless getInit already built one. Later
                        // presses reuse it.
                        if (play_file && mediaPlayer == null) {
                            // The player is built from the file path, and the bar's max is set to
                            // its duration in milliseconds.
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson76.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        // start() is followed by seekUpdation, which begins the one-second bar
                        // refresh.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1=true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // Labels show minutes and zero-padded leftover seconds. For example,
                            // 1,134,000 ms gives 18 minutes and 1,134 - 1,080 = 54 seconds, shown
                            // as "18:54 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText((String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            ));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                            ));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms UpdateSongTime loop, which runs alongside the
                            // one-second loop.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(Subject_76.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pauses only a player that exists and is playing; any other state shows the
                // download prompt.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // UpdateSongTime sees isPlaying() false on its next tick and stops reposting,
                    // so only the one-second runnable has to be removed.
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_button_1=false;
                    // Both flags are cleared so the next play reuses this player and onResume does
                    // not restart it.
                    play_file=false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_76.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * An inner class, so it reads the activity's flags, f and pDialog directly. onPreExecute,
     * onProgressUpdate and onPostExecute run on the main thread; doInBackground runs on a worker
     * thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Calls the default pre-execute step only while neither flag has been cleared.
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

                // If the stop button already cleared a flag, no connection is opened and the task
                // returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This connection is used only for the content length, which is -1 when the
                    // server sends none. The bytes are then read from a separate url.openStream()
                    // request.
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.
                            openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.
                            getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson76.mp3");

                    // Copies in 1 KiB chunks from an input buffered 8 KiB at a time, writing to
                    // the same path as f and overwriting any earlier file.
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;

                    while ((count = input.read(data)) != -1) {
                        // the stop button clears the flags; the transfer ends here
                        if (!dialog_1 || !calling_button) {
                            // Returning null here makes onPostExecute return early, because the
                            // flags are already cleared.
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // Percent is worked out in long arithmetic to avoid int overflow. For
                            // example, 500,000 of 2,000,000 bytes gives 50,000,000 / 2,000,000 =
                            // 25.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // The finally block closes these again; each close there has its own try, so a
                    // failure on one stream does not skip the other.
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // The URL is returned only as a marker of success; onPostExecute tests it
                        // against null.
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure, including one partway through the loop, logs and returns null.
                // onPostExecute then deletes what was written and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes the output even when an exception or an early return left the loop, and
                // logs any close error.
                try {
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

            // Reached after a stop, a failure or a short transfer; onPostExecute treats null as
            // failure.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // Progress arrives as a percent string; it is ignored once the stop button has cleared
            // a flag.
            if (dialog_1 && calling_button) {

                pDialog.setProgress(Integer.parseInt(progress[0]));

            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread after doInBackground returns, with its result.
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the result, set only when the whole file arrived. Otherwise
            // the file left on disk is deleted. pDialog must be non-null here.
            if (file_url != null) {
                // The completed file stays on disk, and getInit accepts it only if its size
                // matches the fixed length.
                pDialog.dismiss();
                Toast.makeText(Subject_76.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // A partial or failed file is removed so the next download press and getInit find
                // no file.
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_76.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }

        }

    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    //-------------------------------------------------------------PowerManager دکمه--------------------------------------------------------------
    @Override
    public void onDestroy() {
        // Releases what onCreate set up: the wake lock if held, the call listener, pending handler
        // work, the player and audio focus.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending runnable and message, so neither refresh loop touches
        // the player after it is released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    //-------------------------------------------------------------دادن متغیر زمان--------------------------------------------------------------
    @Override
    protected void onResume() {
        // change_page_button is cleared so that only a navigation done after resuming makes
        // onPause stop the audio.
        super.onResume();
        change_page_button=false;
        if (!this.mWakeLock.isHeld()) {
            // The lock is acquired again with the same 20-minute timeout, since onPause releases
            // it.
            this.mWakeLock.acquire(1200000/* 20 minutes*/);
        }
        // play_button_1 is cleared by the pause button, so returning to this page restarts audio
        // paused by a call, not audio the user paused. mediaPlayer must be non-null whenever
        // play_button_1 is true.
        if (play_button_1) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // Running UpdateSongTime at once restarts the 100 ms label loop; the one-second
                // bar loop is not restarted here.
                UpdateSongTime.run();
            }
        }
    }

    //-------------------------------------------------------------با خروج از صفحه موزیک متوقف شود--------------------------------------------------------------
    @Override
    protected void onPause() {
        // Resets the bar, releases the wake lock, and stops and finishes only when audio was
        // started and the user is leaving through a navigation control. With change_page_button
        // false, as when the screen turns off, audio keeps playing.
        seek_bar.setProgress(0);

        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    // A stopped player cannot start again without preparing, so the page is
                    // finished right after.
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        // Reset on every pause, so the skip applies to one pause at most.
        power_button_1 = false;
    }

    /**
     * Stops the slider and opens SeasonThree2 with the clear flags and an EXIT extra. Both
     * branches launch the same intent; the only difference is stopping audio that is playing.
     * super is not called, so leaving this page depends on change_page_button and onPause.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;
        if (f.exists()&&mediaPlayer != null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    //========================Clear Activity stack========================
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
        else{
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    //========================Clear Activity stack========================
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }

    }

    //------------------------------------------------------ارسال ایمیل ----------------------------------------------------------------------------------------
    protected void sendEmail() {
        // Builds a send intent typed as mail, with a subject and a body of lesson links, and shows
        // a chooser. The page finishes once the chooser opens; with no handler it shows a toast
        // and stays.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
                // The recipient list holds one blank entry, so the user enters the address in the
                // mail app.
                String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 76 \n" +
                "*شرح آسیب شناسی کلاهبرداری فروشنده در مبایعه نامه ملک یا آپارتمان)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 76  http://s9.picofile.com/d/8348716518/45d5ebb8-7075-45bc-a121-72bc4ab3e5f0/lesson76.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://institute.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://short.example/app ");
        try {
            // A chooser lets the user pick a mail app each time instead of relying on a default.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //------------------------------------------------------SMS فرستادن ----------------------------------------------------------------------------------------
    protected void sendSMS() {
        // Opens the messaging app with a prefilled body and an empty address. The page finishes
        // after launch; with no handler it shows a toast and stays.
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه76) \n فایل صوتی https://short.example/audio76 و\n لینک اپ https://short.example/app و \n وب سایت https://lecturer.example/");

        try {

            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //-------------------------------------------------------------اتصال به اینترنت--------------------------------------------------------------
    private boolean isConnectingToInternet() {
        // True only when there is an active network and it reports connected. With no network,
        // getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission") NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    //-------------------------------------------------------------منوی بالا--------------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    //-------------------------------------------------------------منوی بالا--------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Navigation items set change_page_button so that playing audio stops in onPause. Exit
        // only brings up the home screen, and this page is not finished there.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button=true;
                Intent Search = new Intent(Subject_76.this, Search.class);
                startActivity(Search);
                return true;
            case R.id.idea_1:
                // Tries the app store scheme first; without a handler, the catch opens the web
                // store page for the same package.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store in its own document task, apart from the app's task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.stt:
                change_page_button=true;
                Intent About_us = new Intent(Subject_76.this, Courses_main_page.class);
                startActivity(About_us);
                return true;

            case R.id.about_us:
                change_page_button=true;
                Intent About_us2 = new Intent(Subject_76.this, About_us.class);
                startActivity(About_us2);
                return true;
            case R.id.contact:
                change_page_button=true;
                Intent Contact = new Intent(Subject_76.this, Contact.class);
                startActivity(Contact);
                return true;
            case R.id.question:
                change_page_button=true;
                Intent question = new Intent(Subject_76.this, Porsesh.class);
                startActivity(question);
                return true;
            case R.id.exit:
                change_page_button=true;
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call clears all slides before rebuilding, so repeated calls never add to the set. It
     * builds six remote images cycling every 4,000 ms when slider_change is true, or one local
     * drawable at 40,000 ms when it is false.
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

            // initialize a SliderLayout
            textSliderView.image("http://s9.picofile.com/file/8343748050/w441.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8343748068/w442.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343748084/w443.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343748092/w444.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343748118/w445.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343748134/w446.jpg");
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

        // Only the 2909 request is logged, when it carries a result.
        // A grant of both storage permissions for
        // EXTERNAL_STORAGE_REQUEST_CODE runs createDirectory.
        if (requestCode == 2909 && grantResults.length > 0)
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Log.e("Permission", "Granted");
            else Log.e("Permission", "Denied");
        // Both storage permissions must be granted. A result of granted for write and denied for
        // read, for example, leaves the folder uncreated.
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            createDirectory();
    }

    /**
     * mkdirs creates the lesson folder and any missing parents. The download's FileOutputStream
     * cannot open its file without this folder, and that failure is caught and reported as a
     * failed download.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
