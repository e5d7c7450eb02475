/*
 * Runs the screen for lesson 39: text shown in fonts loaded from assets, an image slider, a
 * favourite toggle, share actions, and an audio player for an MP3 kept in a fixed folder on
 * external storage. The MP3 is fetched by the inner AsyncTask from one of two servers picked in a
 * dialog. A progress dialog's stop button clears the volatile flags dialog_1 and calling_button,
 * which the background copy loop polls. Playback state is shared by the click handlers, the
 * phone-state listener and the lifecycle callbacks through the flags play_button_1, play_file and
 * change_page_button, and two runnables on seekHandler keep the seek bar and time labels current.
 * onCreate wires every view and then calls getInit, which creates the player only when the file on
 * disk has the expected size. The archive button uses the system DownloadManager instead of the
 * AsyncTask.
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
 * The single onClick below serves the play, pause and MP3-download buttons. Every other button
 * gets its own anonymous listener in onCreate.
 */
public class Subject_39 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null until getInit finds a complete file or the first play creates a player. onDestroy
     * releases it, and the first play releases any earlier instance before replacing it.
     */
    MediaPlayer mediaPlayer;
    private TextView tx1, tx2;
    /**
     * Playback position and track length in milliseconds. UpdateSongTime refreshes startTime on
     * each tick and a play sets finalTime; the skip buttons compare against both.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    /**
     * Built while the activity instance is constructed on the main thread, so both runnables it
     * posts run on the UI thread. onDestroy removes everything queued on it.
     */
    Handler seekHandler = new Handler();
    /**
     * Replaced each time a server is chosen in the download dialog. The task's progress and
     * completion callbacks read whichever instance was assigned last.
     */
    private ProgressDialog pDialog;
    DownloadManager downloadManager;
    SeekBar seek_bar;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    Animation scale;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton play_button, downloadMp3, back_button, instagram, razavi, sms_button, GoToNewActivity, share_button;
    ImageButton forw, backb;
    ImageButton pause_button;
    Button save_button, zip_button, screen_off;
    Button downloadPdf;
    Button downloadVideo;
    /**
     * volatile because the background download loop reads these flags while the main thread's stop
     * button writes them. Both must be true for the task to start, keep copying or report back.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 turns true after the first successful start and guards every later player
     * access in the phone listener, onResume and onPause. play_file is true until the first play
     * builds its own player. change_page_button marks an exit through a navigation control, so
     * onPause stops playback and finishes. dialog_button gates opening the server dialog.
     */
    boolean dialog_button = true, play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false, play_file = true;
    /**
     * Set just before the server dialog is shown. The progress dialog is built only while it is
     * true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider loads: the remote image set when true, the single local image when
     * false.
     */
    boolean slider_change = false;
    public static final int progress_bar_type = 0;
    SliderLayout sliderLayout;
    public static int oneTimeOnly = 0;
    String filename1, filename;
    File root = Environment.getExternalStorageDirectory();
    /**
     * length is read once, while the instance is built. The exact-size check in getInit uses this
     * value, so a file written later is measured only by a new instance. file is declared on the
     * next line without an initializer, so the value assigned here is the one it keeps.
     */
    long length = (file = new File((root + "/همای مهندسی ایران/حقوق مهندسی"), (filename = "lesson39.mp3"))).length();
    /**
     * The archive's path inside the lesson folder. The zip button also accepts a copy in the
     * public Downloads folder.
     */
    File file, rarFile = new File((root + "/همای مهندسی ایران/حقوق مهندسی"), (filename1 = "lesson39.rar"));
    boolean isPlaying = false;
    int quantity = 0;
    HashMap<String, String> Hash_file_maps;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Reposted every 1000 ms by seekUpdation while audio plays. Once the player is no longer
     * playing, seekUpdation resets the bar and stops reposting. The pause button removes any
     * pending copy.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (file.exists()) {
                seekUpdation();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_39);
//Permission 6.0
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // If either storage permission is missing, both are requested. createDirectory runs
            // now when both are already granted, or once the user grants both from this request.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionRequested = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(permissionRequested, 2909);
        }
        // Stores 1 under key_39 and 39 under class_num in the Read_lessons preferences each time
        // the screen is created. The same preferences object is captured by the favourite
        // listener.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_39", 1);
        editor.putInt("class_num", 39);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle follows the stored value, not the icon. A tap flips fav_39 between 0
                // and 1 and swaps the drawable to match.
                if (pref.getInt("fav_39", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_39", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_39", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Only 0 and 1 are written here, so testing for > 0 gives the same choice as testing for
        // == 1 when setting the starting icon.
        if (pref.getInt("fav_39", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or is answered. The play_button_1 check comes first
        // because the player may still be null before the first play. Nothing here restarts
        // playback when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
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
        // Registered for call-state changes here and unregistered with LISTEN_NONE in onDestroy.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the display on while the lesson is open. onPause releases
        // it and onResume takes it again.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is 20 * 60 * 1000 = 1,200,000 ms, so the lock drops after 20 minutes on its
        // own. onPause and onDestroy release it sooner, and onResume takes it again.
        mWakeLock.acquire( 20 * 60 * 1000L /*20 minutes*/);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //Navigate to Links instagram
        instagram = (ImageButton) findViewById(R.id.instagram);
        // change_page_button is set before another app opens, so onPause stops the audio and
        // finishes this screen if playback was started.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });
        //Navigate to Links razavi
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        //Email
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                sendEmail();
            }
        });
        //SMS
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                sendSMS();
            }
        });
        //RAR FILE
        zip_button = (Button) findViewById(R.id.zip_button);
        // Treats the archive as done when it exists in the lesson folder or as the Downloads copy.
        // Otherwise, with a connection, it enqueues a system download into Downloads under that
        // same name, so a later tap finds the finished file and only shows the toast. The returned
        // download id is kept only in a local.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.39.rar").exists()) {
                    Toast.makeText(Subject_39.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (true == isConnectingToInternet()) {
                        // DownloadManager shows its own notification on completion. Nothing here
                        // waits for the download to finish.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson39.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.39.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long filee = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_39.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //Get Findviews
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        //Sound media
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //row 2
        sliderLayout=(SliderLayout)findViewById(R.id.slider);
        DataSlider();
        //Switch Slider
        SwitchCompat simpleSwitch= (SwitchCompat) findViewById(R.id.mySwitch);
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_39.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change =true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_39.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change =false;
                    DataSlider();
                }
            }
        });

        // Skips ahead by forwardTime when the target stays within the track. Example: startTime
        // 10,000 and finalTime 12,000 give 15,000 > 12,000, so only the error toast shows. Before
        // the first play finalTime is 0, so the test fails and the player is not touched.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startTime is refreshed only every 100 ms by UpdateSongTime, so the jump is
                // measured from the last tick, not from the exact current position.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Jumps back by backwardTime only when the result is strictly positive. Example: startTime
        // 5,000 gives 0, which fails the test and shows the error toast. Before the first play
        // startTime is 0, so -5,000 also fails.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //Navigate to Activity

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Starts Subject_40 in a fresh, cleared task with a fade, then System.exit(0) ends the
        // whole process.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_39.this, Subject_40.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_39.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // GoToNewActivity is reused for each navigation button. Every view keeps the listener set
        // on it, so reassigning the field does not detach earlier listeners.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_39.this, Subject_38.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_39.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        //Home Icon
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        // The home button finishes this activity instead of exiting the process.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_39.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_39.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        //Inter_Icon
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_39.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_39.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        //Adding Listener
        initViews();
        setListeners();
        //Calling Animation Function
        RunAnimation();
        //media player
        getInit();

        // One Typeface from assets is shared by the body text views. txtJustify is reused for both
        // justified views and ends up pointing at txt4.
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView tv1 = (TextView) findViewById(R.id.txt1);
        tv1.setTypeface(font);
        TextView tv11 = (TextView) findViewById(R.id.txt2);
        tv11.setTypeface(font);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        String txt = getString(R.string.class_39_2);
        txtJustify.setText(txt);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        String txtt = getString(R.string.class_39_3);
        txtJustify.setText(txtt);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);
        //Font Title
        final Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView t1 = (TextView) findViewById(R.id.txtF1);
        t1.setTypeface(font1);
        TextView t2 = (TextView) findViewById(R.id.txtF2);
        t2.setTypeface(font1);
        TextView ss = (TextView) findViewById(R.id.start);
        ss.setTypeface(font1);
        TextView ee = (TextView) findViewById(R.id.end);
        ee.setTypeface(font1);

        //Font
        final Typeface tt1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView t11 = (TextView) findViewById(R.id.txtt1);
        t11.setTypeface(tt1);

    }
//***Blink***
    private void RunAnimation() {
        // Load the animation like this
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset() rewinds the loaded animation before it starts. clearAnimation drops any
        // animation still attached to the view.
        a.reset();
        TextView txt = (TextView) findViewById(R.id.txtt1);
        txt.clearAnimation();
        txt.startAnimation(a);
        //*********Rotate**********
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton nextButton = (ImageButton) findViewById(R.id.next_button);
        nextButton.clearAnimation();
        nextButton.startAnimation(a);
        ImageButton inter_button = (ImageButton) findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(a);
        ImageButton home_button = (ImageButton) findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(a);
        ImageButton back_button = (ImageButton) findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(a);
    }

    /**
     * Looks up the time labels and seek bar, tints the bar, and prepares the player from the
     * stored MP3 when one is present.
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
        // A file counts as complete only at exactly 19,631,457 bytes. Any other size, such as an
        // interrupted download of 10,000,000 bytes, is deleted and the user is asked to download
        // again.
        if (file.exists()) {
            if (length == 19631457) {
                //media player
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson39.mp3"));
                // The bar's maximum is the track length in milliseconds, so progress values are
                // positions in milliseconds.
                seek_bar.setMax(mediaPlayer.getDuration());
            } else {
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                file.delete();
            }
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs on play and then once a second through run. Each pass moves the bar to the current
     * position, queues the next pass and installs a fresh change listener. When the player is not
     * playing the bar returns to 0 and no further pass is queued.
     */
    public void seekUpdation() {
        if (file.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean rotate) {
                    // rotate is the fromUser argument, so only drags by the user seek. Progress
                    // set by code passes through without moving playback.
                    if (rotate) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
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
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * A 100 ms loop that reads the position, writes the "<<" start label and moves the bar. It
     * reposts itself only while audio plays, so a pause ends the loop on its next tick. A play or
     * onResume starts it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (file.exists() && mediaPlayer.isPlaying()) {
                // Example: 125,000 ms gives toMinutes 2 and toSeconds 125 minus 120 = 5, shown as
                // "<< 2:05". Seconds are zero-padded to two digits.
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
     * Assigns the download button. setListeners depends on this having run first.
     */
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
        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested on every play. Without focus, or without the file,
                    // only a toast shows and the player is not touched.
                    boolean isAudioFocusGranted = requestAudioFocusForMyApp(this);
                    if (file.exists() && isAudioFocusGranted) {

                        // The first play builds a new player and releases the one getInit may have
                        // made. After that play_file stays false, so later plays resume the same
                        // player from where it was paused.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson39.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        //media player
                        mediaPlayer.start();
                        // Starts the once-a-second seek-bar pass. It must follow start() because
                        // seekUpdation checks isPlaying.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (file.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Writes the track length as minutes:seconds with two-digit seconds.
                            // Example: 1,230,000 ms is 1,230 s, so 20 minutes and 1,230 - 1,200 =
                            // 30 seconds, shown as "20:30 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // The first UpdateSongTime tick, 100 ms later, replaces this start
                            // label with its own "<<" format.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                // on failure, continue with the pause handling below
            case R.id.pause_button:
                // Pausing requires an existing, playing player; otherwise the download toast
                // shows. Removing run stops the once-a-second pass, and UpdateSongTime stops
                // itself on its next tick. Disabling the pause button keeps onResume from
                // restarting playback.
                if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // With the file present only a toast shows. The server dialog opens when a network
                // is connected and neither gate flag has been cleared by a stop.
                if (file.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (true == isConnectingToInternet() && dialog_button && calling_button) {
                        file.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        // Each button starts a download from its own server and then builds the
                        // progress dialog. execute runs onPreExecute right away, but progress
                        // updates are posted to the main thread and run only after this click
                        // handler returns, by which time pDialog is assigned.
                        alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class39.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_39.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    // A fixed size label replaces the default byte-count text next
                                    // to the bar.
                                    pDialog.setProgressNumberFormat("19.1مگابایت");
                                    pDialog.setIndeterminate(false);
                                    // A maximum of 100 matches the whole-number percentages the
                                    // task publishes.
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Clearing the flags below makes the running task stop
                                            // copying and updating pDialog. The activity is then
                                            // finished and started again with the same intent, and
                                            // the fresh instance starts with its flags true.
                                            Subject_39.this.finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            file.delete();
                                            Subject_39.this.startActivity(Subject_39.this
                                                    .getIntent());
                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // Not cancelable, so the dialog closes only through its stop
                                    // button or the task's completion callback.
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                new DownloadFileFromURL().execute("http://audio.example/class39.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_39.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("19.1مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Same stop sequence as for the first server.
                                            Subject_39.this.finish();

                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            file.delete();
                                            Subject_39.this.startActivity(Subject_39.this
                                                    .getIntent());

                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        });
// create alert dialog
                        AlertDialog alertDialog = alertDialogBuilder.create();
// show it
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Restores the gate so the dialog can open again on the next tap.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Takes the source URL and publishes progress as percentage strings. It returns the URL when
     * the whole file arrived and null otherwise; onPostExecute acts on that result.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if ((dialog_1) && (calling_button)) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and by the read loop, so
                // clearing them later interrupts it.
                if ((dialog_1) && (calling_button)) {
                    URL url = new URL(f_url[0]);
                    // The first connection is used only to read the content length, which is -1
                    // when the server sends none. openStream then opens a second connection for
                    // the body.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Writes straight to the lesson path and overwrites any earlier file. This is
                    // the same path that file, getInit and the play button use.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson39.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    // Each pass copies at most 1,024 bytes, so after a stop at most one more chunk
                    // is written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any exception, such as a network or storage failure, ends up here. The task then
                // returns null, and onPostExecute deletes the file and tells the user.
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
            // Reached after a stop, a short transfer or an exception. onPostExecute treats null as
            // a failure.
            return null;
        }

        /**
         * Runs on the main thread and converts the percentage string back to an int for the
         * dialog. It is skipped once a stop clears the flags.
         */
        protected void onProgressUpdate(String... progress) {
            if ((dialog_1) && (calling_button)) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a download whose whole file arrived counts as finished. Anything else dismisses
            // the dialog, deletes the partial file and tells the user, which also covers a task
            // that failed before publishing any progress.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_39.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (file.exists()) {
                    file.delete();
                }
                Toast.makeText(Subject_39.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports whether the active network is connected; no active network counts as offline. The
     * annotation silences lint's permission check for this call.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission") NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void onProgressChanged(final SeekBar seek_bar, int progress, boolean rotate) {
        if (rotate && file.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }

    /**
     * Cleanup runs before super.onDestroy: the wake lock, the call-state listener, every queued
     * runnable (a null token removes all callbacks and messages), the player and audio focus.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld())
            mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /*
         *   Activity Lifecycle
         */
    @Override
    protected void onResume() {
        // Clearing change_page_button means that leaving through Home or the recents screen,
        // rather than through a navigation control, does not stop playback in onPause.
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // If playback was ever started and the player is not running, it resumes and the time loop
        // is restarted directly, unless the pause button (which disables itself) paused it.
        if (play_button_1 && pause_button.isEnabled()) {
            if (mediaPlayer.isPlaying()) {
            } else {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // Resets the bar before releasing the wake lock. When playback was started and a
        // navigation control set change_page_button, the player stops and the activity finishes.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // power_button_1 is cleared after every pause, so the stop-and-finish check applies on the
        // next pause unless something sets it again in between.
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Stops the slider, stops any playing audio, and opens SeasonThree1. super.onBackPressed
        // is not called, so this screen is not finished here; onPause later stops and finishes it
        // when playback was started, because change_page_button is now true.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            // The EXIT extra is passed to SeasonThree1.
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
     * Opens a chooser for a share message whose body carries the lesson topics and download links.
     * setType clears the mailto data set just before, so apps are matched by the message type. The
     * activity finishes once the chooser starts; if no app can handle it, a toast shows instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 39 " +
                "\n*بررسی جوانب کیفری و حقوقی و انتظامی و جوانب کارشناسی گود خ شهران و چگونگی انجام دفاع درست در دادگاه " +
                "\n*بحث مجدد بیمه مسئولیت مهندسین)  " +
                "\n وب سایت آقای مهندس آرمان نمونه http://lecturer.example و " +
                "\n لینک دانلود فایل جلسه 39  http://s8.picofile.com/d/8348700592/50c80987-4b78-4abf-a934-1a76ea40f1bb/lesson39.rar و " +
                "\n لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و " +
                "\n لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the SMS composer with a prefilled body. setData clears the type set just before, so
     * the intent resolves on the smsto: URI alone. The activity finishes after the composer
     * starts.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه39) " +
                "\n فایل صوتی https://b2n.ir/audio39 و " +
                "\n لینک اپ https://b2n.ir/huma و " +
                "\n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returning true shows the inflated menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                // Tries the store app first. If no app handles the market URI, the same listing
                // opens as a web page.
                Uri marketUri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma"));
                    startActivity(intent);
                }
                return true;
            case R.id.about_us:
                // Each menu item that opens another screen sets change_page_button, so onPause
                // stops playback and finishes this screen if audio was started.
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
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
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            // Sends the user to the launcher. This activity is not finished here; its onPause
            // applies the usual change_page_button rule.
            case R.id.exit:
                change_page_button = true;
                Intent intentHome = new Intent(Intent.ACTION_MAIN);
                intentHome.addCategory(Intent.CATEGORY_HOME);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentHome);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump's interceptors for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream with no change listener, so later focus loss is
     * not reported to this code. The result decides whether play goes ahead.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,   // Use the music stream.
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
     * Called from onDestroy. It passes the same null listener that requestAudioFocusForMyApp used.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Give up audio focus
        am.abandonAudioFocus(null);
    }


    //Slider
    private void DataSlider() {
        // Every call clears the slider before refilling it, so repeated calls do not stack slides.
        // With slider_change true, six remote images rotate every 4,000 ms; otherwise one local
        // image is shown with a 40,000 ms duration. The switch handler calls this three times, and
        // the last call decides the result.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView1.image("http://s8.picofile.com/file/8343217434/w220.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343217442/w221.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343217476/w222.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343217492/w223.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343217542/w224.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343217592/w225.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Results follow the order of the requested array, so index 0 is write and index 1
                // is read. Both must be granted before the folder is created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                // For request code 2909 only the first result is checked. Code 123 from the
                // storage request prepares the lesson folder once both permissions are granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }

    /**
     * Creates the lesson folder and any missing parents. The MP3 download writes into this folder,
     * so it must exist before a download starts.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
