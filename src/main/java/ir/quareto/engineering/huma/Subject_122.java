/*
 * Shows lesson 122 as an Android screen with justified text blocks, an image slider, links,
 * navigation to neighbouring lessons and a player for the lesson's mp3, which lives at a fixed
 * path under external storage. The inner AsyncTask downloads the mp3 into the same path that the
 * field f points at, and the player is created from that path only when the file exists. Playback
 * progress flows from MediaPlayer to the seek bar and time labels through Runnables posted on
 * seekHandler. Shared boolean flags tie the parts together: dialog_1 and calling_button gate every
 * stage of a running download, and change_page_button tells onPause that the user is leaving, so a
 * started player is stopped and the page finished.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the click listener for the play, pause and download buttons; onClick tells them
 * apart by view id, while every other button gets its own anonymous listener in onCreate.
 */
public class Subject_122 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly;
    ImageButton downloadMp3, play_button, pause_button;
    ImageButton GoToNewActivity;
    MediaPlayer mediaPlayer;
    DownloadManager downloadManager;
    /**
     * Positions in milliseconds held as doubles. startTime follows the player through
     * UpdateSongTime and finalTime is the track length set on play; the skip buttons compare
     * against both.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step of 5,000 ms for the forward button; backwardTime is the same step for the back
     * button.
     */
    private int forwardTime = 5 * 1000;
    private int backwardTime = 5 * 1000;
    /**
     * Dim screen wake lock taken in onCreate and onResume and released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    boolean isPlaying = false;
    Button downloadVideo, downloadPdf;
    ImageButton instagram, razavi, backb, forw;
    Button screen_off, zip_button;
    SeekBar seek_bar;
    private TextView tx1, tx2;
    /**
     * The download worker thread reads these in its copy loop, so volatile makes a Stop press on
     * the UI thread visible there. Both start true and only the Stop buttons set them false.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    boolean dialog_button = true;
    /**
     * Becomes true once playback has been started from the play button; the call listener,
     * onResume and onPause act on the player only when it is set.
     */
    boolean play_button_1 = false;
    SliderLayout sliderLayout;
    Button save_button;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    /**
     * play_file stays true until the first play press builds the player from the downloaded file;
     * after that, play resumes the existing player. change_page_button marks that the user is
     * leaving through a link, menu item or navigation button.
     */
    boolean power_button = true, change_page_button = false, power_button_1 = false, play_file = true;
    ImageButton sms_button, share_button, back_button;
    Animation scale;
    HashMap<String, String> Hash_file_maps;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Set just before the server dialog is built, so either server button goes on to show the
     * progress dialog.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: five remote images when true, one local image
     * when false.
     */
    boolean slider_change = false;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private static final int ASK_PERMISSION_CODE = 2909;

    /**
     * Created while the activity is constructed on the UI thread, so the Runnables posted to it
     * run there and may touch views.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener phoneStateListener;

    /**
     * The lesson folder and file paths are fixed when the activity is constructed. length is read
     * once here; it is 0 when the file is missing and is not refreshed after a download within
     * this instance.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson122.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = f.length();
    String filename1 = "lesson122.rar";
    /**
     * The archive's path in the lesson folder; the zip button only checks it, because its own
     * download goes to the public Downloads folder.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    int quantity = 0;

    /**
     * Calls seekUpdation while the file exists; seekUpdation posts this Runnable again one second
     * later only while the player is playing, so the loop ends by itself on pause or completion.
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
     * Refreshes the elapsed label and the seek bar every 100 ms. It reads the position before
     * checking anything, so mediaPlayer must already exist when it is posted, and it stops posting
     * itself once playback is no longer running.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // Keeping startTime current here is what lets the skip buttons add or subtract from
            // the real position.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Minutes and remaining seconds, the seconds zero-padded. For example, 125,000 ms
                // shows "<< 2:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Builds the whole screen. setContentView must come before any findViewById. initViews must
     * run before setListeners, which uses downloadMp3, and getInit prepares the player when a
     * complete file is already on disk.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_122);
        // When both storage permissions are already granted the folder is created now; otherwise
        // onRequestPermissionsResult creates it once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            createDirectory();
        }else {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, when this app cannot write to storage, the storage permissions
        // are requested again under ASK_PERMISSION_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, ASK_PERMISSION_CODE);
            }
        }
        // The app records that lesson 122 was read and stores it as the
        // last opened lesson number.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_122", 1);
        editor.putInt("class_num", 122);
        editor.apply();

        // Toggles fav_122 between 0 and 1 in the same preferences and swaps the icon to match; the
        // stored value outlives this page.
        final ImageButton favor_1 = findViewById(R.id.favor_1);

        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_122",0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_122", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_122", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored flag; any value above 0 counts as a favorite.
        if(pref.getInt("fav_122",0) > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //stop when a real call
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause only a player this page started and that is
                // still playing. The idle state is not handled here, so the listener never resumes
                // playback when a call ends.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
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
        // Registration happens only when the service is available; onDestroy unregisters with
        // LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //keep the screen on (dimmed)
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The dim wake lock is timed, so it lapses after 20 minutes even if the page stays open.
        // onPause and onDestroy release it; onResume takes it again.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        //ActionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above; requireNonNull throws if
        // no action bar was set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }
        // Every outside link and share action sets change_page_button first, so when the new
        // screen covers this one, onPause stops a started player and finishes this page.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example/"));
                startActivity(instagram);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent razavi = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(razavi);
            }
        });
        // sendEmail finishes this page once the chooser opens.
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        // sendSMS finishes this page once the messaging screen opens.
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // g and the archive's own name in the public Downloads folder are checked. The
                // request saves the archive into that folder, and the system download service
                // keeps running after this page closes.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.122.rar").exists()) {
                    Toast.makeText(Subject_122.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Only checks that a network is connected; the system download service then
                    // performs the transfer and keeps its notification visible when it completes.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson122.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.122.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_122.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        // The first call runs with slider_change false, so the page opens with the single local
        // slide.
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // Each toggle rebuilds the slides twice, first with the old flag and then with the new
        // one. Because DataSlider clears the slider before adding, only the second set remains.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_122.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_122.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Skips only if the new position stays within the track. For example, at 58,000 ms of a
        // 60,000 ms track, 63,000 exceeds finalTime and the error toast shows. Before any playback
        // both values are 0, so 5,000 > 0 takes the error branch and the player is never touched.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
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
        // Needs more than 5 s already played. At exactly 5,000 ms the difference is 0, which is
        // not above 0, so the error shows; before playback startTime is 0 and the error branch
        // runs.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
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


        // ImageButton Go to next Activity
        GoToNewActivity = findViewById(R.id.next_button);
        // Opens the next lesson in a new task. NEW_TASK with CLEAR_TASK clears the existing task
        // and finish ends this page. Setting change_page_button after finish still counts, because
        // onPause runs only after this handler returns.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_122.this, Subject_123.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // ImageButton Go to Previous Activity
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_122.this, Subject_121.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // ImageButton Go to Main Activity
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_122.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // ImageButton Go to Third Main Activity
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_122.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // getInit must run before the fonts below are applied to the start and end labels, and it
        // also binds tx1 and tx2 for the playback code.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Three asset fonts are used: myFont for the title block and the labels, myFont1 for the
        // body blocks, myFont2 for the blinking line.
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myFont1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(myFont1);
        // txtJustify is reused for all five text blocks, so after onCreate the field points at
        // txt6. Each block gets the same 24 sp size and 15 line spacing.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_122_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_122_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_122_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_122_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_122_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);
        TextView tt1 = findViewById(R.id.txtF1);
        tt1.setTypeface(myFont);
        TextView tt2 = findViewById(R.id.txtF2);
        tt2.setTypeface(myFont);
        TextView tt3 = findViewById(R.id.txtF3);
        tt3.setTypeface(myFont);
        TextView tt4 = findViewById(R.id.start);
        tt4.setTypeface(myFont);
        TextView tt5 = findViewById(R.id.end);
        tt5.setTypeface(myFont);

        Typeface myFont2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView tt6 = findViewById(R.id.txtt1);
        tt6.setTypeface(myFont2);

    }

    /**
     * The blinking line gets its own animation, while one rotate instance is shared by the four
     * navigation buttons so they turn in step. clearAnimation first stops any earlier run on each
     * view.
     */
    private void RunAnimation() {
        Animation blink = AnimationUtils.loadAnimation(Subject_122.this, R.anim.blink);
        blink.reset();
        TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.clearAnimation();
        txtt1.startAnimation(blink);
        Animation a_1 = AnimationUtils.loadAnimation(Subject_122.this, R.anim.rotate);
        a_1.reset();
        ImageButton next_button = findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(a_1);
        ImageButton inter_button = findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(a_1);
        ImageButton home_button = findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(a_1);

        ImageButton back_button = findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(a_1);

    }

    /**
     * Binds the time labels and the seek bar, tints the bar with the media colour and its thumb
     * red, and prepares the player only for a complete file.
     */
    public void getInit() {

        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The file must exist and must have measured exactly 13,064,337 bytes when the activity
        // was constructed. Any other size, such as a partial copy, takes the else branch, which
        // shows the download hint and deletes the file so it is fetched again. Deleting a missing
        // file does nothing.
        if (f.exists() && length == 13064337) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson122.mp3"));
            // The bar's maximum is the duration in ms, so progress values are playback positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_122.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Syncs the seek bar with the player. While playing, it posts run for one second later, which
     * calls back here, and installs a listener that turns user drags into seeks. When not playing,
     * it shows an existing player's position once, or 0 when there is no player.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A SeekBar holds a single change listener, so setting it again on each tick replaces
            // the earlier one.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only user drags seek, and only while playing; the progress updates made in
                    // code arrive with fromUser false, so they never turn back into seekTo calls.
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

        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Binds the download button; setListeners depends on it.
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * Dispatches the three buttons this activity listens to: download, play and pause.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Any existing file, even a partial one, counts as downloaded here; getInit checks
                // the size when the page is next opened.
                if (f.exists()) {
                    Toast.makeText(Subject_122.this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;
                } else {
                    // A server dialog is offered only when online and when no Stop has cleared the
                    // flags. Stop also reopens the page, and the new instance starts with the
                    // flags true.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_122.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, final int id) {
                                        // The task starts before pDialog exists. onProgressUpdate
                                        // uses pDialog, but its updates are posted to the UI
                                        // thread, which is still running this click handler, so
                                        // they are handled only after the dialog is assigned and
                                        // shown.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class122.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_122.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("12.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the whole percent strings
                                            // the task publishes.
                                            pDialog.setMax(100);
                                            // Stop finishes this page, clears all three flags so
                                            // the worker leaves its loop at the next chunk and its
                                            // callbacks skip their work, closes the dialog,
                                            // deletes the partial file and opens this lesson again
                                            // from the same intent.
                                            pDialog.setButton(Dialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                            // Not cancelable, so Stop or the task's end is the
                                            // only way the dialog closes.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, final int id) {
                                        // Same steps as the first server, reading from the second
                                        // address.
                                        new DownloadFileFromURL().execute("http://mirror.example/class122.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_122.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("12.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(Dialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                        Toast.makeText(Subject_122.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    {
                        // This block runs whether or not the dialog was shown, so dialog_button is
                        // true again when this case ends.
                        dialog_button = true;
                    }
                }
                break;
            case R.id.play_button:
                try {
                    // Playback needs both the file and granted audio focus; otherwise the download
                    // hint appears.
                    boolean isAudioFocusEnabled = requestAudioFocusForMyApp(this);
                    if (Subject_122.this.f.exists() && isAudioFocusEnabled) {
                        // play_file is true only before the first press, so the player built here
                        // replaces one made by getInit, releasing it first. Later presses skip
                        // this block and resume the existing player from where it was paused.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson122.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        // seekUpdation starts the one-second bar loop; UpdateSongTime posted below
                        // runs the 100 ms label loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (Subject_122.this.f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Total length as minutes and zero-padded seconds. For example,
                            // 754,000 ms gives 12 minutes and 754 − 720 = 34 seconds, shown as
                            // "12:34 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // The elapsed label is written once here with a ">>" suffix;
                            // UpdateSongTime rewrites it with a "<<" prefix from its first tick
                            // on.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(Subject_122.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:

                // Pausing needs a player that is playing. Removing run stops the one-second loop,
                // and the following seekUpdation sees a paused player, so it only shows the
                // position once and posts nothing. UpdateSongTime stops on its next tick.
                if (Subject_122.this.f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeps the current player, so the next play press resumes it rather than
                    // rebuilding it.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(Subject_122.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;


        }

    }

    /**
     * True only when there is an active network that reports connected; no active network gives
     * null and therefore false. It does not test whether a server can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && Subject_122.this.f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Releases what this page acquired: the wake lock if held, the call listener, both pending
     * Runnables so none can touch a released player, the player itself, and finally audio focus.
     */
    @Override
    public void onDestroy() {
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(UpdateSongTime);
        seekHandler.removeCallbacks(run);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Clears the leave mark and takes the wake lock again. When playback was started and the pause
     * button is still enabled, as after a call paused it, the player restarts and the 100 ms label
     * loop runs again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    /**
     * Resets the seek bar display and drops the wake lock. When playback was started and the user
     * left through a page-change action, the player is stopped and this page finished, so audio
     * does not carry on behind the next screen. Other pauses, such as the screen turning off,
     * leave the player running.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }

        }
        power_button_1 = false;
    }

    /**
     * Stops the slider, marks a page change and opens SeasonThree5 with EXIT set; both branches
     * open the same page, and the first also stops a playing player. super is not called, so this
     * page is closed only by onPause, which finishes it when playback had been started.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree5.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree5.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }

    /**
     * Opens a chooser to send an email with a fixed subject and lesson text. EXTRA_EMAIL holds a
     * single blank address for the user to fill in. The page finishes once the chooser starts; if
     * no app can handle it, a toast shows and the page stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the mailto data set just above, so apps are matched on the message/rfc822
        // type alone.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 122 " + "\n*توجه مهندسین ناظر به آنکه بدون اقامه دلیل محال است کارشناسان دادگستری و قضات به بی گناهی آنان پی ببرند !! "
                + "\n *اهمیت کنترل روش تست فشار لوله های گاز توسط ناظر گاز با بازخوانی یک پرونده واقعی "
                + "\n *اهمیت اجرای اگزوزفن در پارکینگ ها برای تهویه هوا با بازخوانی یک پرونده واقعی)"
                + "  \n وب سایت آقای مهندس علی احمدی http://lecturer.example و "
                + "\n " + "لینک دانلود فایل جلسه 122  http://s9.picofile.com/d/8348791784/e2639a18-90ef-4cc4-bf1d-1171e38a36ba/lesson122.rar و "
                + "\n لینک دانلود مجموعه فایل های صوتی https://www.archive.example/downloads/pack1 و "
                + "\n لینک نرم افزار https://b2n.ir/huma "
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
     * Opens a messaging screen with the lesson text prefilled and an empty address. The page
     * finishes once that screen opens; if no app can handle it, a toast shows and the page stays
     * open.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type set just above, so apps are matched on the smsto: scheme; the
        // text travels in sms_body.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه122) " + "\n"
                + " فایل صوتی https://b2n.ir/audio122 و \n"
                + " لینک اپ https://b2n.ir/huma"
                + " و \n وب سایت https://www.lecturer.example/"
        );

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The in-app page items set change_page_button, so onPause stops a started player; these pages
     * open on top of this one, and this handler does not finish it. The rating item does not set
     * the mark. Exit goes to the home screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                Intent about = new Intent(Subject_122.this, About_us.class);
                startActivity(about);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent search = new Intent(Subject_122.this, Search.class);
                startActivity(search);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent courses = new Intent(Subject_122.this, Courses_main_page.class);
                startActivity(courses);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent contact = new Intent(Subject_122.this, Contact.class);
                startActivity(contact);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent question = new Intent(Subject_122.this, Porsesh.class);
                startActivity(question);
                return true;
            case R.id.idea_1:
                // When no app handles market links, the ActivityNotFoundException leads to the web
                // store page instead.
                final Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Copies the given URL to the lesson's mp3 path and reports whole percents as strings. The
     * result is the URL only when the whole file arrived; onPostExecute decides success from it.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Does nothing beyond the base call, and only while no Stop has been pressed.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            try {
                // The flags are checked before connecting and before each chunk, so clearing them
                // also ends a loop that is already copying.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // Declared size in bytes, or -1 when unknown; it drives both the percent and
                    // the completeness check at the end.
                    int lenghtOfFile = connection.getContentLength();
                    // This opens a second stream on the URL, separate from the connection used
                    // only to read the length. Bytes are copied in 1024-byte chunks through an
                    // 8192-byte buffer.
                    // This path must match f and the path handed to MediaPlayer, because those are
                    // what the player and the existence checks look at.
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson122.mp3")) {
                        byte data[] = new byte[1024];
                        long total = 0;
                        // The flags are read before each read call, so after Stop the loop ends
                        // with count still holding the last chunk size rather than -1, and the
                        // copy cannot count as whole.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total += count;
                            // Percent of the declared length, computed in long so total * 100 cannot
                            // overflow int. For example, 6,532,168 of 13,064,337 bytes publishes "50".
                            // When the server sends no length, getContentLength returns -1 and 100
                            // is published once the copy ends.
                            if (lenghtOfFile > 0) {
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            }
                            output.write(data, 0, count);
                        }
                        if (lenghtOfFile <= 0) {
                            publishProgress("100");
                        }
                        output.flush();
                        output.close();
                        input.close();
                        // Whole means the stream reached its end and, when a length was declared,
                        // every byte arrived. For example, 13,000,000 of 13,064,337 bytes falls
                        // through and returns null.
                        if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                            return f_url[0];
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while connecting or copying ends here. onPostExecute then gets no
                // result and removes the file.
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Success is judged by the bytes that arrived: only a whole file counts as complete. A
            // transfer that ended short or failed dismisses the dialog and removes the partial
            // file; after Stop the stop button has already removed it.
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_122.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (f.exists()) {
                        f.delete();
                    }
                    Toast.makeText(Subject_122.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Wraps the base context with ViewPump so inflated views pass through its interceptors; this
     * must happen here, before any view is inflated.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting focus on the music stream without a listener, so a later loss of focus to
     * another app is never reported to this page; returns whether focus was granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am
                = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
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

    /**
     * Gives up focus for the same null listener used when requesting it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am
                = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Every call clears the slider first, so repeated calls never stack slides. slider_change true
     * gives five remote images at 4,000 ms each; false gives one local drawable with a 40,000 ms
     * duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView slide1 = new TextSliderView(this);
            TextSliderView slide2 = new TextSliderView(this);
            TextSliderView slide3 = new TextSliderView(this);
            TextSliderView slide4 = new TextSliderView(this);
            TextSliderView slide5 = new TextSliderView(this);
            slide1.image("http://s8.picofile.com/file/8344202192/w700.jpg");
            slide2.image("http://s9.picofile.com/file/8344202218/w701.jpg");
            slide3.image("http://s8.picofile.com/file/8344202242/w702.jpg");
            slide4.image("http://s9.picofile.com/file/8344202284/w703.jpg");
            slide5.image("http://s8.picofile.com/file/8344202300/w704.jpg");
            sliderLayout.addSlider(slide1);
            sliderLayout.addSlider(slide2);
            sliderLayout.addSlider(slide3);
            sliderLayout.addSlider(slide4);
            sliderLayout.addSlider(slide5);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView slide = new TextSliderView(this);
            slide.image(R.drawable.slider);
            sliderLayout.addSlider(slide);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * Handles the two storage requests from onCreate. ASK_PERMISSION_CODE only logs the first
     * result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ASK_PERMISSION_CODE:
                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Log.e("Permission", "Granted");
                else
                    Log.e("Permission", "Denied");
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, in the order they were requested, write then read;
                // a length above 1 guards index 1 against empty or short results.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }

    }

    /**
     * Creates the lesson folder with any missing parents. The download opens its FileOutputStream
     * inside this folder and does not create it, so the write fails while the folder is missing.
     */
    private void createDirectory() {
        File dir = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
