/*
 * Shows one lesson page. The page holds justified text, an image slider, a favourite toggle, share
 * and SMS intents, links and navigation, and a player for an mp3 stored in a fixed folder on
 * external storage. DownloadFileFromURL writes the mp3 to the same path that field f points at,
 * and getInit and the play handler build the MediaPlayer from that path. Two Runnables posted on
 * seekHandler keep the seek bar and the elapsed-time label in step with playback. Flags shared
 * between the click handlers, the call listener, the background download and the lifecycle
 * callbacks decide when playback pauses, resumes or stops. The activity finishes once the user
 * leaves through a navigation control after pressing play.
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

public class Subject_103 extends AppCompatActivity implements View.OnClickListener {
    ImageButton razavi, play_button, instagram, share_button, downloadMp3, sms_button, pause_button;
    Button downloadPdf, save_button, zip_button, downloadVideo, screen_off;
    HashMap<String, String> Hash_file_maps;
    JustifiedTextView txtJustify;
    SeekBar seek_bar;
    private TextView tx1, tx2;
    int quantity = 0;
    /**
     * Playback position in milliseconds. UpdateSongTime and the play handler write it, and the
     * forward and back buttons move it by their step sizes.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only when play is pressed. Until then it is 0, so every
     * forward press fails its bound check and shows the error toast.
     */
    private double finalTime = 0;
    public static int oneTimeOnly;
    ImageButton back_button, GoToNewActivity, forw, backb;
    /**
     * Skip step in milliseconds for the forward button. backwardTime is the same step for the back
     * button; both toasts announce five seconds to match.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    SliderLayout sliderLayout;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    TextView txtTwo;
    boolean isPlaying = false;
    Animation scale;
    /**
     * The background download thread reads these for every chunk, and the stop button writes them
     * on the UI thread. Volatile makes the stop visible to the running transfer without locking.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 becomes true on the first successful play and stays true for this instance.
     * play_file is true until that first play builds a fresh player. change_page_button marks a
     * deliberate navigation away, on_pouse gates the progress dialog, and slider_change picks the
     * slider content.
     */
    boolean dialog_button = true, play_button_1 = false, power_button = true, change_page_button = false,
            power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    /**
     * Created during field initialisation, so it is bound to the main thread's looper and its
     * runnables may touch views.
     */
    Handler seekHandler = new Handler();
    /**
     * Every path in this class is built from this external storage root plus the same two-level
     * folder that createDirectory makes.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson103.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Measured once when the activity object is constructed. A file written later by the download
     * is measured again only when a new instance is created.
     */
    long length = f.length();
    String filename1 = "lesson103.rar";
    /**
     * The archive in the app folder. The zip button also checks for a copy in the public Downloads
     * folder before it starts another download.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * One-second refresh step. It calls seekUpdation, which posts this runnable again while audio
     * plays, so the two form a loop that ends once playback stops.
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
     * Reads the position before any check, so it may run only after mediaPlayer has been created.
     * It stops reposting itself once playback stops or the file is gone, and play or onResume must
     * start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Minutes, then the remaining seconds padded to two digits. For example, 125000 ms
                // gives 2 minutes and 125 − 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                // Ten refreshes a second keep the label and the bar within a tenth of a second of
                // the player.
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Matched in onRequestPermissionsResult to decide whether the folder can now be created.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Screen-dim wake lock with a timeout. It is acquired in onCreate and onResume and released in
     * onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Setup order matters: setContentView must come first because every findViewById and getInit
     * depend on the inflated layout. getInit may create the player, so it runs after the play and
     * pause listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_103);

        final String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        final String permission1 = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        // createDirectory runs here when both storage permissions are already granted at start,
        // and from onRequestPermissionsResult when they are granted through the request.
        if (ContextCompat.checkSelfPermission(Subject_103.this, permission) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(Subject_103.this, permission1) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Subject_103.this, new String[]{permission, permission1}, EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            createDirectory();
        }

        // On API 23 and above, a missing write permission also triggers this second request with
        // code 2909. Its result is only logged, so both requests can be issued in the same
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if we have write permission
            if (ContextCompat.checkSelfPermission(Subject_103.this, permission) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS_STORAGE, 2909);

            }

        }
        // Records in the "Read_lessons" preferences that lesson 103 was opened and stores 103
        // under class_num. apply() writes asynchronously, so onCreate does not wait on disk.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_103", 1);
        editor.putInt("class_num", 103);
        editor.apply();


        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourite state flips between 0 and 1 under fav_103, and the background is
                // swapped to match, so the icon and the stored value change together.
                if (pref.getInt("fav_103", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_103", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_103", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // Draws the stored state at start. The test is > 0 while the toggle tests == 0, so any
        // positive stored value shows as favourite.
        if (pref.getInt("fav_103", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //----------------------------------------------------------------------------------
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Incoming call: Pause music;
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //A call is dialing, active or on hold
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

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // The listener stays registered for the life of the activity and is removed with
            // LISTEN_NONE in onDestroy.
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //--------------------------------------------------------------------------------------
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The 20-minute timeout releases the lock on its own if no lifecycle callback does. Each
        // onResume that finds it released starts a new 20-minute window.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        //------------------------------------------------------------------------------------------------
        //toolbar
        Toolbar tbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tbar);
        ActionBar abar = getSupportActionBar();

        // The toolbar becomes the action bar first, so abar is non-null here when the layout
        // supplies that toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            abar.setDisplayShowHomeEnabled(true);
        }

        //toolbar
        //makes interplay between activities
        //______________________
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting this before leaving lets onPause stop the player and finish this page if
                // play had been pressed.
                Subject_103.this.change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        // ______________________
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Subject_103.this.change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);

            }
        });
        //______________________
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Subject_103.this.change_page_button = true;
                sendEmail();
            }
        });
        //______________________
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Subject_103.this.change_page_button = true;
                sendSMS();
            }
        });
        //______________________

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //________
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی." + "103" + ".rar").exists()) {
                    Toast.makeText(Subject_103.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson103.rar");
                        // DownloadManager performs the transfer in the system service. It
                        // continues after this page closes and posts a notification on completion.
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی." + "103" + ".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_103.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        //______________________
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // getInit attaches the same listeners again. setOnClickListener replaces the earlier
        // registration, so each button still has one handler.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local image.
        DataSlider();

        final SwitchCompat myswitch = (SwitchCompat) findViewById(R.id.mySwitch);
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // This first rebuild uses the old slider_change value. The branch below then sets
                // the new value and rebuilds again, so only the second call decides what is shown.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_103.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_103.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allows the jump only if it lands within the track. For example, at 58000 of
                // 60000 ms the target 63000 exceeds finalTime, so only the error toast shows.
                if ((int) startTime + forwardTime <= finalTime) {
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
            public void onClick(View view) {
                // Needs strictly more than one step played. At exactly 5000 ms the result 0 is not
                // > 0, so the button shows the error instead of rewinding to the start.
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //----------------------------------------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                android.content.Intent intent = new Intent(Subject_103.this, Subject_104.class);

                // CLEAR_TASK with NEW_TASK makes the next lesson the only activity in a fresh
                // task. NO_HISTORY drops it from the stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Set after finish() but still in time, because onPause for this activity runs
                // only after this click handler returns.
                Subject_103.this.change_page_button = true;


            }
        });
        //______________________

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_103.this, Subject_102.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                Subject_103.this.change_page_button = true;


            }
        });
        //______________________

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Subject_103.this.change_page_button = true;

                Intent intent = new Intent(Subject_103.this, MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        //______________________
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Subject_103.this.change_page_button = true;
                Intent intent = new Intent(Subject_103.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        //______________________

        initViews();
        // initViews must run first, because setListeners dereferences downloadMp3, which initViews
        // looks up.
        setListeners();
        RunAnimation();
        getInit();
        // Typefaces are loaded by exact asset file name. createFromAsset throws at runtime if the
        // name does not match a bundled file.
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");


        TextView textView6 = (TextView) findViewById(R.id.txt1);
        textView6.setTypeface(font1);
        //_____________________________________________________________________
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_103_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);
        //_____________________________________________________________________
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_103_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);
        //_____________________________________________________________________
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_103_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);
        //_____________________________________________________________________
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_103_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);
        //_____________________________________________________________________
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_103_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);
        //_____________________________________________________________________
        TextView textView7 = (TextView) findViewById(R.id.txtF1);
        textView7.setTypeface(font);
        TextView textStart = (TextView) findViewById(R.id.start);
        textStart.setTypeface(font);
        TextView textEnd = (TextView) findViewById(R.id.end);
        textEnd.setTypeface(font);
        final Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView t1 = (TextView) findViewById(R.id.txtt1);
        t1.setTypeface(font5);
    }

    private void RunAnimation() {
        // reset() rewinds each loaded animation before it starts, and clearAnimation() removes
        // anything still attached to the view.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // A single rotate Animation instance is started on all four navigation buttons, so they
        // turn with the same timing.
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton tv1 = (ImageButton) findViewById(R.id.next_button);
        tv1.clearAnimation();
        tv1.startAnimation(a);
        tv1 = (ImageButton) findViewById(R.id.inter_button);
        tv1.clearAnimation();
        tv1.startAnimation(a);
        tv1 = (ImageButton) findViewById(R.id.home_button);
        tv1.clearAnimation();
        tv1.startAnimation(a);
        tv1 = (ImageButton) findViewById(R.id.back_button);
        tv1.clearAnimation();
        tv1.startAnimation(a);
    }

    //play music file

    public void getInit() {
        // Binds the time labels and seek bar. It creates the player only when the mp3 exists with
        // exactly 15351633 bytes. In every other case it shows the download hint and deletes any
        // file at f, which removes a partial or different file before the next download.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the theme colour, and SRC_IN repaints the thumb
        // in solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if ((f.exists()) && (length == 15351633)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson103.mp3"));
            // The maximum is the duration in milliseconds, so progress values map directly to
            // playback positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }

    /**
     * While audio plays, it sets the bar and posts run one second later, which calls back here.
     * Each pass installs a new change listener that replaces the last one. When nothing plays, it
     * shows the current position if a player exists and 0 otherwise.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Only user drags move the player, and only while it plays. A drag while
                    // paused moves the bar but not the audio.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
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

        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);

        }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);


    }

    /**
     * Only the download button uses the activity as its listener here. Play and pause are attached
     * in onCreate and getInit.
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(Subject_103.this);

    }

    /**
     * Shared handler for the download, play and pause buttons, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);


        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_103.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog is offered only when a network is connected and neither
                    // stop flag has been cleared. The stop button starts a fresh instance, and its
                    // flags start true again.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Any leftover file is removed first, so the task writes a new file
                        // instead of appending to an old one.
                        f.delete();
                        // Marks that a download is being offered, which lets either server button
                        // open the progress dialog.
                        on_pouse = true;

                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_103.this);

                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)

                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // execute() runs onPreExecute on this thread, but
                                                // progress updates arrive later through the main
                                                // looper. pDialog is therefore assigned below before
                                                // the first onProgressUpdate reads it.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class103.mp3");

                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_103.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The fixed text replaces the default count display
                                                    // next to the bar.
                                                    pDialog.setProgressNumberFormat("14.9مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // The maximum of 100 matches the whole-percent
                                                    // values that doInBackground publishes.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface arg0, int arg1) {

                                                            // Clears both flags so the running task stops at its
                                                            // next chunk and its onPostExecute returns early. It
                                                            // then deletes the partial file and relaunches this
                                                            // screen with the same intent.
                                                            Subject_103.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());


                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // With cancel disabled, only the stop button or the
                                                    // end of the transfer closes the dialog.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();


                                                }
                                            }
                                        })


                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Same task and same destination as the first
                                                // server; only the source differs.
                                                new DownloadFileFromURL().execute("http://audio.example/class103.mp3");

                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_103.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("14.9مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface arg0, int arg1) {
                                                            Subject_103.this.finish();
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
                        Toast.makeText(Subject_103.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
//-----------------------------------------------------------------
            case R.id.play_button:
                //play mediaplayer
                try {
                    // Focus is requested on every press. If it is refused, nothing starts and the
                    // download hint is shown instead.
                    boolean focusGranted = requestAudioFocusForMyApp(this);

                    if (f.exists() && focusGranted) {
                        // True only before the first play of this instance. Any player from
                        // getInit is released and a new one is built from the file, so a file
                        // downloaded after the page opened is still played.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson103.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        seekUpdation();
                        // This flag lets the call listener, onPause and onResume act on playback
                        // from now on.
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Formats the duration as minutes and zero-padded seconds. For
                            // example, 1850000 ms gives 30 minutes and 1850 − 1800 = 50 seconds,
                            // shown as "30:50 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime)
                                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);

                            // Starts the 100 ms loop, which rewrites tx1 in its own "<<" format
                            // from the next tick onward.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            pause_button.setEnabled(true);

                        }
                    } else {
                        Toast.makeText(Subject_103.this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // only reached after an exception: falls through to the pause handling
                //---------------------------------------------------------
            case R.id.pause_button:
                // pause mediaplayer

                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    // After the pause, the pending one-second refresh is removed. seekUpdation
                    // then finds nothing playing and only sets the bar, and UpdateSongTime stops
                    // at its next tick.
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeps the existing player, so the next play press resumes from the paused
                    // position instead of rebuilding it.
                    play_file = false;
                    // onResume reads this disabled state and does not restart a track that the
                    // user paused.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_103.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }


                break;


        }


    }

    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        // Only reports that an active network is connected. It does not show that the download
        // server can be reached.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Writes to the same path as f and reports whole percents as strings. dialog_1 and
     * calling_button are checked when the transfer starts and for each chunk.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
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
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int lenghtOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Overwrites the mp3 at f's path. If the folder was never created, the
                    // constructor throws, the catch logs the error and the result is null.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson103.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            // A stop request ends the loop before the chunk is written. The
                            // finally block closes both streams, and the stop handler has already
                            // deleted the file.
                            return null;
                        }
                        total += count;
                        if (lenghtOfFile > 0) {
                            // Whole percent from a long product, so there is no int overflow. For
                            // example, 7675816 of 15351633 bytes gives 767581600 / 15351633 =
                            // 49.99, published as "49".
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    // The finally block closes the streams again. That covers the early return and
                    // any exception thrown before this point.
                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure, including a bad URL, a lost connection or a write error, is only
                // logged here, and the method returns null.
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
         * Runs on the main thread and moves the bar to the parsed percent, unless a stop was
         * requested.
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
            // Success is judged by the result, set only when every byte arrived. Any other
            // transfer counts as incomplete, and its file is deleted so the size check in getInit
            // will not meet a partial file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_103.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_103.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * Pending runnables are removed before the player is released, so no queued refresh touches a
     * released player. Passing null to removeCallbacksAndMessages clears every entry on this
     * handler.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();  // Always call the superclass
    }

    //--------------------------------------------------------
    @Override
    protected void onResume() {
        super.onResume();  // Always call the superclass method first
        // Cleared on return, so a later pause without deliberate navigation does not stop playback
        // or finish the page.
        Subject_103.this.change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // Resumes playback on return only if play was pressed at least once during this instance
        // (otherwise mediaPlayer may not exist) and the pause button did not pause it.
        if (play_button_1 && pause_button.isEnabled()) {
            // Restarts audio after the page returns to the foreground. Calling UpdateSongTime
            // directly restarts its 100 ms loop at once.
            if (mediaPlayer.isPlaying() == false) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset before the superclass call. The next refresh loop sets it from the
        // player again.
        seek_bar.setProgress(0);
        super.onPause();  // Always call the superclass method first
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops the player and finishes the page only if play was pressed and a navigation control
        // set change_page_button. Leaving by other means keeps the page and its player.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }

        // Reset on every pause, so its effect lasts at most one pause.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Auto-cycling is stopped so the slider does not keep loading images while the page is
        // left.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        Subject_103.this.change_page_button = true;
        // Both branches open the same season list with the EXIT extra. This one stops the running
        // track first. The superclass is not called, so the page closes through onPause and the
        // flags rather than the default back handling.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            // CLEAR_TASK has effect only together with NEW_TASK, which is not set here. CLEAR_TOP
            // returns to an existing season list instance if one is on the stack.
            intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {

            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient is a single-space string, so the user fills in the address in the mail
        // app.
        String email = " ";


        String[] TO = {email};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 103 \n" +
                "*نحوه از کار انداختن کنتور اجرت المثل همسایه مجاور هنگامی که خسارت به ساختمان او وارد مینمائید \n" +
                " *شرح مسئولیت بنیاد مسکن روستایی و دهیاری ها در ساخت و ساز روستاها با بازخوانی پرونده های واقعی)  \n" +
                " وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 103 " +
                " http://s9.picofile.com/d/8348784192/f649fa0a-1a7a-44dc-9177-668d50fd7513/lesson103.rar" +
                " و \n لینک دانلود مجموعه فایل های صوتی https://www.downloads.example/downloads/pack1 " + "و \n لینک نرم افزار https://b2n.ir/huma ");

        try {
            // The chooser lets the user pick any app that handles the message type. The page
            // finishes right after handing the intent over.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();

            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //sms intent
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setData after setType clears the type, so the intent is matched by its smsto scheme. The
        // body goes in the sms_body extra.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body",

                "نرم افزار Huma (جلسه103) \n" + " فایل صوتی https://b2n.ir/audio103 و \n لینک اپ https://b2n.ir/huma " + "و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            // The page finishes once the messaging app is started. Only a missing handler keeps it
            // open, with a toast.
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
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.idea_1:
                // Tries the store app's market scheme first and falls back to the web store page
                // when no app handles it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;


            //---------------------
            case R.id.question:
                // Each in-app destination marks a deliberate navigation first, so onPause can stop
                // audio and finish this page.
                Subject_103.this.change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            //---------------------
            case R.id.stt:
                Subject_103.this.change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            //---------------------
            case R.id.contact:
                Subject_103.this.change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            //---------------------
            case R.id.about_us:
                Subject_103.this.change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            //---------------------
            case R.id.itemSearch:
                Subject_103.this.change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            //---------------------
            case R.id.exit:
                Subject_103.this.change_page_button = true;
                // Sends the user to the home screen. With change_page_button set, onPause finishes
                // this page if play had been pressed.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            //---------------------


            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any view is inflated, lets ViewPump interceptors
        // act on every inflation in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    private boolean requestAudioFocusForMyApp(final Context myContext) {
        boolean granted = false;
        final AudioManager mAudioManager = (AudioManager) myContext.getSystemService(Context.AUDIO_SERVICE);
        // The request passes a null listener, so the app is not told when another app takes focus.
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success.
        int result = mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            granted = true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
        }
        return granted;
    }

    void releaseAudioFocusForMyApp(final Context myContext) {
        final AudioManager mAudioManager = (AudioManager) myContext.getSystemService(Context.AUDIO_SERVICE);
        // Abandoning with null matches the null listener used in the request.
        mAudioManager.abandonAudioFocus(null);

    }

    private void DataSlider() {
        // true shows five remote images, four seconds each. false shows the single bundled image
        // with a 40-second duration. removeAllSliders comes first in both branches so repeated
        // calls do not pile up slides.
        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8344016568/w593.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8344016618/w594.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8344016634/w595.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344016650/w596.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344016668/w597.jpg");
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Needs both results granted. The length check guards against the empty array a
                // cancelled request returns.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
        }

    }

    /**
     * mkdirs creates both levels of the folder in one call. Its result is ignored, so a failure
     * shows up later when the download cannot open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
