/*
 * Runs one lesson screen. It plays a lesson MP3 from a fixed folder on external storage, downloads
 * that MP3 or a companion archive when they are absent, and stores read and favorite marks in
 * shared preferences. onCreate wires the buttons. getInit then builds a player only when the
 * stored file has the expected byte size, and the play handler builds one on its first press.
 * While audio plays, two handler loops move the seek bar and the elapsed-time label, and these
 * stop once playback stops or the activity is destroyed. Boolean fields shared between handlers
 * carry state: play_button_1 marks active playback, change_page_button marks a deliberate exit,
 * and dialog_1 with calling_button let the stop button halt the background download.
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
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_114 extends AppCompatActivity implements View.OnClickListener {
    /**
     * tx1 shows the elapsed time and tx2 the total. Both are looked up in getInit, so the playback
     * code must not touch them before getInit has run.
     */
    private TextView tx1, tx2;
    public static final int progress_bar_type = 0;
    /**
     * Player positions are in milliseconds, held as doubles. finalTime stays 0 until the first
     * play press, so the forward button refuses every jump before that.
     */
    private double startTime = 0.0;
    private double finalTime = 0.0;
    /**
     * Both skip steps are 5000 ms, which matches the five-second messages the skip buttons show.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    Animation scale;
    SeekBar seek_bar;
    ImageButton GoToNewActivity, forw, backb, razavi, instagram,
            share_button, sms_button;
    Button save_button, screen_off, downloadVideo, zip_button, downloadPdf;
    private ProgressDialog pDialog;
    ImageButton play_button, pause_button, downloadMp3, back_button;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    SliderLayout sliderLayout;

    boolean isPlaying = false;
    /**
     * This flag and calling_button are volatile because the download loop reads them on a
     * background thread while the stop button clears them on the main thread.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set to true when playback starts and false on pause. The call listener, onResume and onPause
     * read it to decide whether to pause, restart or stop the player.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by each handler that opens another screen or app, and reset in onResume. onPause
     * stops playback and finishes only when this flag is set while audio is playing.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * Stays true until the first play press creates the player. After that, play presses reuse the
     * same player, so playback resumes instead of restarting.
     */
    boolean play_file = true;
    public static int oneTimeOnly = 0;
    /**
     * Set to true before the server dialog is shown. Both server buttons show the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses between the six remote slider images (true) and the single local image (false). The
     * switch in onCreate sets it.
     */
    boolean slider_change = false;

    DownloadManager downloadManager;
    /**
     * Runs both update runnables on the main thread, so they can touch views and the player
     * directly.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson114.mp3",
            filename1 = "lesson114.rar";
    File mp3File;

    HashMap<String, String> Hash_file_maps;
    /**
     * Assigns mp3File and reads its size once, while the activity object is built. A file
     * downloaded later does not change this value until a new activity instance reads it again.
     */
    long length = (mp3File = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی",
            filename)).length();
    /**
     * rarFile is only checked for existence. The archive download itself is saved to the public
     * Downloads directory, not to this path.
     */
    File rarFile = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی",
            filename1);
    /**
     * Posted every 1000 ms by seekUpdation, and it calls seekUpdation again. The two form a loop
     * that lasts only while the player keeps playing.
     */
    Runnable run = new Runnable() {

        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Runs every 100 ms. It refreshes the elapsed label and the seek bar, then posts itself again
     * only while the player is playing, so a pause ends the loop by itself.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The player must exist here. This runnable is only posted by the play handler or run
            // from onResume, and both come after a player has been created.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Shows whole minutes and the seconds left over, zero-padded to two digits. For
                    // example, 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<<
                    // 2:05".
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };
    /**
     * Request code for the first permission request. onRequestPermissionsResult matches it to
     * decide whether to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Created in onCreate with a 20-minute timeout (20 × 60 × 1000 = 1,200,000 ms). It is released
     * in onPause and onDestroy and acquired again in onResume.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    int quantity = 0;

    /**
     * Sets up the whole screen in this order: permissions and folder, read and favorite marks,
     * call listener, wake lock, link and download buttons, playback controls, slider, navigation,
     * then views, animations, the player and fonts.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_114);
        // Both storage permissions must already be granted before the directory step runs.
        // Otherwise they are requested under code 123, and the step runs once both are granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    EXTERNAL_STORAGE_REQUEST_CODE
            );
        }

        // On API 23 and above, the same storage permissions are asked for again under code 2909
        // when storage write access is missing. Only that code's result is logged below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Opening the lesson marks key_114 as read and records 114 as the
        // last class number.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_114", 1);
        editor.putInt("class_num", 114);
        editor.apply();
        // Each press flips fav_114 between 0 and 1 and swaps the icon to match, so the stored
        // value and the icon stay in step.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int Text = pref.getInt("fav_114", 0);

                if (Text == 0) {
                    SharedPreferences.Editor editor11 = pref.edit();
                    editor11.putInt("fav_114", 1);
                    editor11.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor11 = pref.edit();
                    editor11.putInt("fav_114", 0);
                    editor11.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the icon from the stored flag, so a lesson marked before shows as marked when
        // reopened.
        if (pref.getInt("fav_114", 0) > 0) {
            favor_1.setBackground(this.getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(this.getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses the player when a call rings or goes off-hook, but only if playback was started
        // by the play button. The idle state starts nothing. play_button_1 stays true, so onResume
        // can restart playback later.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Incoming call: Pause music
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }

                        //A call is dialing, active or on hold
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // The listener stays registered until onDestroy unregisters it with LISTEN_NONE.
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on, dimmed if needed, while the lesson is open.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is set to show its home element only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            assert actionBar != null;
            actionBar.setDisplayShowHomeEnabled(true);
        }
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marking the exit lets onPause stop playback and finish this screen while the
                // browser is in front.
                change_page_button = true;
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.app/"));
                startActivity(in);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(in);
            }
        });
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendEmail also finishes this activity after it starts the chooser, so the flag
                // only affects how onPause treats running audio.
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The existence check looks at the app folder and at the public Downloads
                // directory, where the download itself is saved under its own name, with a
                // notification shown when it completes.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.114.rar").exists()) {
                    Toast.makeText(Subject_114.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else{
                    if (isConnectingToInternet()) {
                        // DownloadManager does the transfer in the system. This activity only
                        // queues the request and does not follow its progress.
                        downloadManager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri=Uri.parse("http://files.example/zips/lesson114.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.114.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    }else {
                        Toast.makeText(Subject_114.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // play_button and pause_button get their listeners again in getInit and on each click.
        // Registering the same listener again has no further effect.
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // slider_change starts as false, so the first fill shows the single local image.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This first call still uses the old slider_change value. Its result is removed
                // and rebuilt below once the flag has been updated.
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_114.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_114.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, at 118,000 ms of a 120,000 ms file, 118,000 + 5000 = 123,000 is
                // past the end, so the error toast shows and the position stays the same.
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;
                // The check is strict. At exactly 5000 ms, 5000 − 5000 = 0 is not above 0, so the
                // jump is refused and playback cannot be sent back to the very start.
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
        // The flags open the next lesson in a fresh task with no history. System.exit then ends
        // the process right after the activity is started.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_114.this, Subject_115.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // GoToNewActivity is reused for four buttons. Each listener is bound when it is set, and
        // afterwards the field holds only the last button looked up.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_114.this, Subject_113.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // Unlike the next and previous buttons, home and the second menu screen end with finish()
        // and leave the process running.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_114.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_114.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        // initViews must run before setListeners, which uses downloadMp3. getInit assigns tx1, tx2
        // and seek_bar, which the playback handlers need before any play press.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Fonts are loaded from assets. The justified text views take them through setTypeFace,
        // which belongs to the custom view class.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeface_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt = (TextView) findViewById(R.id.txt1);
        txt.setTypeface(typeface_1);
        txt = (TextView) findViewById(R.id.txt2);
        txt.setTypeface(typeface);
        // txtJustify is reused for five views. Each gets its own text string, a size of 24 sp,
        // line spacing 15 and one of the two fonts in turn.
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_114_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_114_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_114_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_114_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_114_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);

        txt = (TextView) findViewById(R.id.start);
        txt.setTypeface(typeface);
        txt = (TextView) findViewById(R.id.end);
        txt.setTypeface(typeface);
        Typeface typeface_2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        txt = (TextView) findViewById(R.id.txtt1);
        txt.setTypeface(typeface_2);
    }

    /**
     * Calling clearAnimation before startAnimation makes each view start its animation fresh, even
     * if one was already running.
     */
    private void RunAnimation() {
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView txt = (TextView) findViewById(R.id.txtt1);
        txt.clearAnimation();
        txt.startAnimation(blink);

        // One rotate animation is shared by all navigation buttons
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        anim.reset();
        ImageButton im = (ImageButton) findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(anim);

        im = (ImageButton) findViewById(R.id.inter_button);
        im.clearAnimation();
        im.startAnimation(anim);

        im = (ImageButton) findViewById(R.id.home_button);
        im.clearAnimation();
        im.startAnimation(anim);

        im = (ImageButton) findViewById(R.id.back_button);
        im.clearAnimation();
        im.startAnimation(anim);
    }

    /**
     * Looks up the playback views, tints the seek bar, and prepares a player only for a complete
     * file. Otherwise mediaPlayer stays null until the first play press.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        // The progress bar is tinted with the color resource using MULTIPLY, and the thumb is
        // filled red using SRC_IN.
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The size test uses the length read when the activity was built. Only a file of exactly
        // 12,387,105 bytes gets a player here.
        if (mp3File.exists() && length == 12387105) {
            // media player
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory()
                    .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson114.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // This deletes a file of the wrong size, such as a cut-off download, so the download
            // button will offer to fetch it again. When there is no file at all, the delete does
            // nothing.
            mp3File.delete();

        }
    }

    /**
     * When audio is playing, this moves the bar, schedules the next call through run and installs
     * a listener for drags. Otherwise it only places the bar once and does not reschedule.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A new listener replaces the previous one on each tick. Drags move playback only
            // while audio plays, so dragging while paused moves the bar without seeking.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (b) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(i);
                            seekBar.setProgress(i);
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
            // A paused player shows its position, so the bar keeps the paused position.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            // A missing file without a player resets the bar to 0.
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        // The switch covers play, pause and the MP3 download button. Other view ids fall through
        // without an action.
        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested on each play press. If focus is refused, playback does
                    // not start and the download message is shown instead.
                    boolean HaveAudioFocus = requestAudioFocusForMyApp(Subject_114.this);
                    // Only existence is checked here, not size. A file downloaded during this
                    // session can therefore be played even though length still holds the old
                    // value.
                    if (mp3File.exists() && HaveAudioFocus) {
                        // The first press creates a new player, releasing any player made in
                        // getInit. Later presses reuse it, so playback resumes from where it was
                        // paused.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_114.this, Uri.parse(Environment.getExternalStorageDirectory()
                                    .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson114.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (mp3File.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // For example, a duration of 754,000 ms gives 12 minutes and 754 − 720
                            // = 34 seconds, shown as "12:34 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop. Before its first tick, the line above
                            // shows the current position once.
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

            // Pausing removes the pending seek tick. The next seekUpdation call sees a paused
            // player and takes the branch that keeps the bar at the paused position.
            case R.id.pause_button:
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // play_file stays false, so the next play press resumes this same player
                    // instead of building a new one.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only with a network connection and when no earlier
                    // stop has cleared dialog_button or calling_button.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                String fileUrl;
                                                fileUrl = "https://mirror.example/class114.mp3";
                                                // execute runs the download on a background thread.
                                                // Progress updates are posted to the main thread
                                                // after this click handler returns, so pDialog is
                                                // assigned before onProgressUpdate first uses it.
                                                new DownloadFileFromURL().execute(fileUrl);
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_114.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("12مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // The bar runs from 0 to 100 because the task
                                                    // reports progress as a whole percent.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Clearing the two shared flags makes the background
                                                            // loop leave at its next check, before it reads more
                                                            // data. The partial file is then deleted, and the
                                                            // activity is started again with its own intent.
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
                                        }).
                                setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                String fileUrl;
                                                fileUrl = "http://files.example/class114.mp3";
                                                // Does the same as the first server button, with a
                                                // different address. The task, progress dialog and
                                                // stop button behave the same way.
                                                new DownloadFileFromURL().execute(fileUrl);
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_114.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("12مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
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

                        android.app.AlertDialog downloadResetDialog = builder.create();
                        downloadResetDialog.show();
                    } else {
                        Toast.makeText(Subject_114.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set back to true, so a later press can open the server
                    // dialog again.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * True only if an active network exists and reports that it is connected. Having no network at
     * all counts as offline.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission") NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        // Applies a seek only for changes made by the user, and only when the lesson file exists.
        if (b && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // Balances the acquire in onCreate, unless the timed lock has already lapsed.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // The runnables are removed before the player is released, so no queued tick can call a
        // player that has already been released.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L);
        }
        if (play_button_1 && (mediaPlayer.isPlaying() == false)) {
            mediaPlayer.start();
            // Running the runnable directly refreshes the label at once and restarts its 100 ms
            // loop.
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Playback is stopped and the screen finished only when the user left on purpose while
        // audio was playing. Otherwise the player keeps going in the background.
        if (power_button_1 == false) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {

            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Builds an email with a fixed subject and lesson text, and lets the user choose an app. The
     * activity finishes once the chooser has started, and if no app can handle it, a toast is
     * shown instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 114 \n"
                + "*نحوه صحیح تنظیم مبایعه نامه اتومبیل \n "
                + "*لزوم توجه ناظرین سازه به شمارش میلگردها و اندازه گیری های ابعاد تیرها \n "
                + "*لزوم توجه ناظرین معماری به اظهار نظر درباره مبحث ۱۹ مقررات ملی)  \n "
                + "وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n "
                + "لینک دانلود فایل جلسه 114 "
                + " http://files.example/d/lesson114.rar و \n "
                + "لینک دانلود مجموعه فایل های صوتی "
                + "https://downloads.example/pack1 و \n "
                + "لینک نرم افزار"
                + " https://link.example/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled lesson message and an empty recipient, then
     * finishes. If no app can handle it, a toast is shown instead.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه114) \n "
                + "فایل صوتی"
                + " https://link.example/audio114 و \n"
                + " لینک اپ"
                + " https://link.example/huma و \n وب سایت"
                + " https://www.lecturer.example/");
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
     * Each menu item that opens another screen or the home screen sets change_page_button first,
     * so onPause stops playing audio and finishes this lesson.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_114.this, Courses_main_page.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_114.this, About_us.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_114.this, Porsesh.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_114.this, Contact.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_114.this, Search.class));
                return true;
            // Exit does not finish the activity. It brings the home screen to the front, and
            // onPause then applies the exit mark.
            case R.id.exit:
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;

            case R.id.idea_1:
                // Opens the app's store page in the store app if one is installed. When no
                // activity handles the market scheme, a web page for the same app id is opened
                // instead.
                Uri MyUri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent MyIntent = new Intent(Intent.ACTION_VIEW, MyUri);
                MyIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(MyIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns true only when permanent music-stream focus is granted. No listener is passed, so
     * later focus changes are not reported to this activity.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(null,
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
     * Drops the focus taken in requestAudioFocusForMyApp, using the same null listener. onDestroy
     * calls it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }

    /**
     * Refills the slider from scratch each time, so repeated calls never stack images. Six remote
     * images change every 4000 ms, or one local image is shown with a 40,000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(Subject_114.this);
            TextSliderView textSliderView1 = new TextSliderView(Subject_114.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_114.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_114.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_114.this);
            TextSliderView textSliderView5 = new TextSliderView(Subject_114.this);

            textSliderView
                    .image("http://images.example/w651.jpg");
            textSliderView1
                    .image("http://images.example/w652.jpg");
            textSliderView2
                    .image("http://images.example/w653.jpg");
            textSliderView3
                    .image("http://images.example/w654.jpg");
            textSliderView4
                    .image("http://images.example/w655.jpg");
            textSliderView5
                    .image("http://images.example/w656.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);
        } else {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(Subject_114.this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The folder is created only when the first request returns two grants and both are
        // granted. A single result does not count.
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
            return;
        }
        // The second request only logs its first result and takes no other action.
        if (requestCode == 2909) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission", "Granted");
            } else {
                Log.e("Permission", "Denied");
            }
        }
    }

    /**
     * mkdirs also creates the parent folder, and its result is not checked. The download and the
     * player both expect this path to exist.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * An inner task, so it reads the activity's shared flags and pDialog directly. The loop
     * downloads one URL into the lesson MP3 path and reports percent progress to the dialog.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1) {
                if (calling_button) {
                    super.onPreExecute();
                }
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                // If the stop button already cleared a flag, nothing is fetched and the method
                // returns null.
                if (dialog_1) {
                    if (calling_button) {
                        URL url = new URL(f_url[0]);
                        // This first connection only supplies the content length. The bytes are
                        // read below through a second stream opened from the same URL.
                        URLConnection connection = url.openConnection();
                        connection.connect();
                        // getting file length
                        int lengthOfFile = connection.getContentLength();
                        // Output goes to the same path as mp3File, overwriting any earlier
                        // content. try-with-resources closes both streams if the copy fails.
                        try (BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                        OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory()
                                .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson114.mp3")) {
                        byte data[] = new byte[1024];
                        long total = 0;
                        int count = 0;
                        // The flags are tested before each read. A stop therefore ends the loop
                        // with count not −1, which the completion test below treats as unfinished.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            if (lengthOfFile > 0) {
                                // The percent uses long arithmetic. For example, 6,193,552 of
                                // 12,387,105 bytes gives 619,355,200 / 12,387,105 = 50. With an
                                // unknown length, no progress is reported.
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));
                            }
                            output.write(data, 0, count);
                        }
                        output.flush();
                        output.close();
                        input.close();
                        // Success needs the stream to have ended, plus a byte total equal to the
                        // reported length when one is known. For example, ending at 12,000,000 of
                        // 12,387,105 bytes returns null.
                        if (count == -1 && (lengthOfFile <= 0 || total == lengthOfFile)) {
                            return f_url[0];
                        }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure ends up here, including a failed connection or an unwritable path.
                // The method then returns null, so onPostExecute removes the file.
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1) {
                if (calling_button) {
                    // The string carries the whole percent made in doInBackground, so parsing it
                    // gives 0 to 100, matching the dialog's maximum.
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Only a file that arrived whole counts as a finished download. Otherwise the dialog is
            // dismissed and the file deleted, unless the stop button already did so.
            if (file_url != null && dialog_1 && calling_button) {
                // The file is kept, and the play button can use it at once because play only
                // checks that it exists.
                pDialog.dismiss();
                Toast.makeText(Subject_114.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // When the stop button has cleared the flags, the activity has already deleted the
                // file and restarted, so only the dialog is dismissed here.
                if (dialog_1 && calling_button) {
                    if (mp3File.exists()) {
                        mp3File.delete();
                    }
                    Toast.makeText(Subject_114.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
