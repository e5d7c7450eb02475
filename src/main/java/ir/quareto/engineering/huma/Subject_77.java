/*
 * Shows lesson 77 as a screen of justified text blocks, an image slider and a player for an mp3
 * kept in a folder on external storage, plus a button that downloads that mp3 when it is missing.
 * onCreate asks for storage permission, marks the lesson read in the "Read_lessons" preferences,
 * wires the navigation and share buttons, and calls getInit, which builds a MediaPlayer only when
 * the file exists with the exact expected size. Play, pause and download all go through onClick. A
 * download runs in DownloadFileFromURL while a ProgressDialog on the UI thread shows its
 * percentage. The two threads share the volatile flags dialog_1 and calling_button, which the stop
 * button clears to end the transfer. Playback position reaches the screen through two runnables on
 * seekHandler, and onPause, onResume and onDestroy manage the wake lock, playback and the
 * phone-call listener.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_77 extends AppCompatActivity implements View.OnClickListener {

    public static int oneTimeOnly;
    ImageButton pause_button, play_button, GoToNewActivity;
    ImageButton instagram, share_button,razavi, sms_button,forw,backb;
    ImageButton back_button;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    JustifiedTextView txtJustify;
    Animation scale;
    ImageButton downloadMp3;
    Button screen_off;
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    protected PowerManager.WakeLock mWakeLock;
    Button downloadPdf;
    Button downloadVideo;
    Button zip_button;
    TextView txtTwo;
    int quantity = 0;
    private TextView tx1, tx2;
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward button; backwardTime below is the matching step
     * for the back button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    Button save_button;
    boolean isPlaying = false;
    /**
     * Written on the UI thread by the download stop button and read by the download worker for
     * every chunk; volatile makes the cleared value visible to the worker without locking.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Checked alongside dialog_1 in every DownloadFileFromURL callback and before the download
     * button opens its dialog; the stop button clears both together.
     */
    volatile boolean calling_button = true;
    /**
     * True from a successful play press until the pause button; the call listener, onResume and
     * onPause act on playback only while it is set.
     */
    boolean play_button_1 =false;
    boolean power_button = true;
    /**
     * Set by each handler that leaves this screen; onPause reads it to decide whether to stop
     * playback and finish, and onResume clears it again.
     */
    boolean change_page_button = false;
    /**
     * onPause skips its stop-and-finish step while this is true and resets it to false on every
     * pause.
     */
    boolean power_button_1 = false;
    /**
     * Lets the play press build a MediaPlayer when none exists; cleared once a player is built
     * there and by each pause.
     */
    boolean play_file = true;
    /**
     * Set by the download button before the server dialog opens; either server choice shows the
     * progress dialog only when it is set.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: true for the four remote images, false for the
     * single local image.
     */
    boolean slider_change = false;
    /**
     * Created while the activity is constructed on the main thread, so both progress runnables run
     * there and may touch views; onDestroy clears everything queued on it.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener phoneStateListener;
    /**
     * These paths are resolved once per activity instance.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename="lesson77.mp3";
    File mp3File = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The size is read once at construction and is not refreshed later, so getInit checks the size
     * the file had when this screen was created.
     */
    long length = mp3File.length();
    String filename1="lesson77.rar";
    File rarFile = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * One-second tick that seekUpdation reposts; it stops on its own once playback is no longer
     * running, because seekUpdation then does not post it again.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(mp3File.exists()){
                seekUpdation();
            }
        }
    };

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * 100 ms tick that copies the player position into startTime, which the skip buttons also
     * read. It reposts itself only while playing, so a pause or the end of the track ends the
     * loop.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("SetTextI18n")
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if(mp3File.exists()) {
                if(mediaPlayer.isPlaying()) {
                    // Shows minutes and leftover seconds, with seconds zero-padded: 65,000 ms
                    // shows "<< 1:05".
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long)startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long)startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)
                                            startTime))));
                    // The bar's maximum is the track duration in milliseconds, so the position can
                    // be used directly as progress.
                    seek_bar.setProgress((int)startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_77);
        // When both storage permissions are already held, the lesson folder is created now;
        // otherwise the system dialog is shown and onRequestPermissionsResult creates it after a
        // grant.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // A missing storage write permission gates this second request, which asks for the same
        // storage permissions under code 2909. Both codes are handled in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }
        // Opening the screen marks lesson 77 as read and records 77 under
        // class_num.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_77",1);
        editor.putInt("class_num",77);
        editor.apply();
        // The favourite flag fav_77 is stored as 0 or 1; each click flips it and swaps the icon to
        // match, and the block after the listener sets the starting icon.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pref.getInt("fav_77",0)==0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_77",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_77",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any value above 0 counts as a favourite, so the icon matches what the last click stored.
        if(pref.getInt("fav_77",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses only playback the user started, on a ringing or answered call; the idle state
        // does nothing, and because play_button_1 stays true the pause is undone by onResume or a
        // new play press.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if(state == TelephonyManager.CALL_STATE_IDLE){
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK){
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            // Registered here and unregistered in onDestroy with LISTEN_NONE, so call events reach
            // this screen for its whole lifetime.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen lock keeps the display on while the lesson is open; onPause and onDestroy
        // release it only when it is still held.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 * 60 * 1000 = 1,200,000 ms, so the dim-screen lock lapses on its own after 20
        // minutes. Otherwise onPause or onDestroy releases it, and onResume takes it again.
        this.mWakeLock.acquire(20*60*1000L);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's home icon is turned on only from API level 19 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving for the browser marks a page change, so onPause stops any running
                // playback and finishes this screen.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(i);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(i);
            }
        });
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The archive goes through the system DownloadManager instead of DownloadFileFromURL, so
        // it continues outside this activity and raises its own completion notification.
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // A file with the target name in the public Downloads folder counts as already
                // downloaded; no size check is made.
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.77.rar").exists()){
                    Toast.makeText(Subject_77.this,R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else {
                    if(isConnectingToInternet()){
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson77.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.77.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The enqueue id is kept only in this local, so this screen does not
                        // follow the archive download after it starts.
                        Long reference = downloadManager.enqueue(request);
                    }else {
                        Toast.makeText(Subject_77.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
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
        DataSlider();
        // The slider switch rebuilds the slides from slider_change; the first DataSlider call
        // still sees the old flag, and the call after the flag is set decides what is finally
        // shown.
        final SwitchCompat isChange = findViewById(R.id.mySwitch);
        isChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_77.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_77.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Skips ahead only when the jump stays inside the track: with startTime 60,000 and
        // finalTime 62,000, 65,000 is past the end and an error toast shows; with finalTime
        // 120,000 it seeks to 65,000.
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // startTime is the last value written by UpdateSongTime or by the play press, so
                // the jump starts from that cached position, not a fresh query.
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
        // Skips back only when the result stays above zero: from 7,000 it seeks to 2,000, while
        // from exactly 5,000 the check fails and the error toast shows.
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

        // The next and back buttons replace the whole task with the neighbouring lesson and finish
        // this one. finish only schedules teardown, so change_page_button, set afterwards, is
        // still seen by onPause.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Intent Red1 = new Intent(Subject_77.this, Subject_78.class);//آینده
                Red1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Red1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button =true;
            }
        });
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Intent Red = new Intent(Subject_77.this, Subject_76.class);//گذشته
                Red.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Red);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button =true;
            }
        });
        // Home opens MainActivity without clearing the task or finishing here; onPause then stops
        // and finishes this screen if playback was running.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent Red2 = new Intent(Subject_77.this, MainActivity.class);
                startActivity(Red2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent Red4 = new Intent(Subject_77.this, ThirdMainActivity.class);
                Red4.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Red4);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which registers the download button found there;
        // getInit prepares the seek bar and the optional player before any play press.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // The txtJustify field is reused for each block, so it ends up holding the last view
        // found.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(font1);

        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_77_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_77_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_77_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_77_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        TextView dis = findViewById(R.id.txtF1);
        dis.setTypeface(font);

        TextView ss = findViewById(R.id.start);
        ss.setTypeface(font);

        TextView ff = findViewById(R.id.end);
        ff.setTypeface(font);
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt = (TextView) findViewById(R.id.txtt1);
        txt.setTypeface(font2);
    }

    /**
     * Blinks the txtt1 label and starts one shared rotate animation on the four navigation
     * buttons; clearAnimation first drops any animation left on each view.
     */
    private void RunAnimation() {
        final Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkAnimation.reset();
        TextView blinkingText3 = (TextView) findViewById(R.id.txtt1);
        blinkingText3.clearAnimation();
        blinkingText3.startAnimation(blinkAnimation);

        final Animation scale = AnimationUtils.loadAnimation(this, R.anim.rotate);//انیمیشن دکمه ها
        scale.reset();
        ImageButton home_button = (ImageButton)findViewById(R.id.next_button);
        home_button.clearAnimation();
        home_button.startAnimation(scale);

        ImageButton inter_button = (ImageButton)findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(scale);

        ImageButton back_home = (ImageButton)findViewById(R.id.home_button);
        back_home.clearAnimation();
        back_home.startAnimation(scale);

        ImageButton back_button = (ImageButton)findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(scale);

    }


    /**
     * Finds the time labels and seek bar, tints the bar, and prepares the player. The file must
     * exist and be exactly 20,328,993 bytes; any other size, such as a partial download, deletes
     * it and asks the user to download, and mediaPlayer stays null until a valid file is played.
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
        // delete on a missing file returns false and changes nothing, so one branch covers both
        // the missing and the wrong-size case.
        if(!mp3File.exists() || length != 20328993){
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        } else {
            Uri planetUri = Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                    "/همای مهندسی ایران/حقوق مهندسی/lesson77.mp3");
            // play_file is still true after this; the first play press uses this player rather
            // than building a second one.
            mediaPlayer = MediaPlayer.create(this, planetUri);
            // The bar's range becomes the track length in milliseconds, matching the positions
            // written to it later.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
    }

    /**
     * Moves the seek bar once a second through run while playing. When not playing, it snaps the
     * bar back to 0. A fresh seek-bar listener is installed on each
     * tick, and user drags seek only while playing.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // Installing the listener here means drags have effect only after playback has reached
            // this method at least once.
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

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the play, pause and download buttons, which register this activity as their
     * listener. Play needs audio focus and the file, pause needs a running player, and download
     * opens a server choice when the file is missing.
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Focus is asked for on every play press; without it the press only shows the
                    // download hint toast.
                    boolean focusGained = requestAudioFocusForMyApp (this);
                    if(mp3File.exists() && focusGained){
                        // A player is built here only when getInit found no valid file at startup
                        // but one exists now, for example right after a download finished.
                        if(play_file && mediaPlayer == null){
                            Uri planetUri = Uri.parse(Environment.getExternalStorageDirectory ().getPath () +"/همای مهندسی ایران/حقوق مهندسی/lesson77.mp3");
                            mediaPlayer = MediaPlayer.create (this, planetUri);
                            seek_bar.setMax (mediaPlayer.getDuration ());
                            play_file =false;
                        }
                        // Starting playback and then calling seekUpdation begins the one-second
                        // bar refresh; UpdateSongTime, posted below, handles the 100 ms refresh
                        // and the elapsed-time text.
                        mediaPlayer.start ();
                        seekUpdation ();

                        play_button_1 =true;
                        play_button.setEnabled (true);
                        if (mp3File.exists () && play_button.isEnabled ()) {
                            // finalTime is cached here and later bounds the forward skip; until a
                            // play press it stays 0.
                            finalTime = mediaPlayer.getDuration ();
                            startTime = mediaPlayer.getCurrentPosition ();

                            // Minutes and leftover seconds, zero-padded: a duration of 1,234,000
                            // ms is 20 minutes and 34 seconds, shown as "20:34 >>".
                            tx2.setText (String.format ("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes ((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds ((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds (TimeUnit.MILLISECONDS.toMinutes ((long)
                                                    finalTime)))
                            );
                            tx1.setText (String.format ("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes ((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds ((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds (TimeUnit.MILLISECONDS.toMinutes ((long)
                                                    startTime)))
                            );

                            seek_bar.setProgress ((int) startTime);
                            seekHandler.postDelayed (UpdateSongTime, 100);
                            pause_button.setEnabled (true);

                        }
                    }else{
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            case R.id.pause_button:
                // Only a running player can be paused; with no player, or one already paused, the
                // press shows the download hint toast instead.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file =false;
                    // Clearing play_button_1 keeps the call listener and onResume from restarting
                    // playback the user paused.
                    play_button_1 =false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }else{
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // An existing file only brings a completed toast. Otherwise a download needs a
            // connection and both flags still set; after a stop, the fresh instance started by
            // getIntent begins with them true again.
            case R.id.downloadMp3:
                downloadMp3.setEnabled (true);
                if(mp3File.exists()){
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button =true;
                }else {
                    if(isConnectingToInternet() && dialog_button && calling_button){
                        // Removes any leftover file before a new download so the size check in
                        // getInit cannot see stale bytes.
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button =true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_77.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        builder.setTitle("توجه");
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.dss);
                        // Both buttons do the same work and differ only in the mirror URL they
                        // pass to the download task.
                        builder.setPositiveButton(
                                "سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task starts before pDialog is assigned, which is
                                        // still in time: onProgressUpdate runs on this same main
                                        // thread, so no update can run until this click handler
                                        // returns.
                                        new Subject_77.DownloadFileFromURL().execute("https://audio-mirror1.example/class77.mp3");

                                        if(on_pouse ){
                                            pDialog = new ProgressDialog(Subject_77.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed size label replaces the dialog's default
                                            // current-of-maximum byte display.
                                            pDialog.setProgressNumberFormat("19.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A range of 100 matches the whole-number percentages
                                            // the download task publishes.
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE ,"توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Stopping finishes this screen, clears the shared
                                                            // flags so the worker quits at its next chunk and
                                                            // onPostExecute returns early, deletes the partial
                                                            // file and relaunches this lesson through getIntent.
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button =false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            mp3File.delete();
                                                            startActivity(getIntent());
                                                        }});

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // The dialog cannot be dismissed by back or an outside
                                            // tap, so only the stop button or onPostExecute closes
                                            // it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        builder.setNegativeButton(
                                "سرور 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new Subject_77.DownloadFileFromURL().execute("http://audio-mirror2.example/class77.mp3");
                                        if(on_pouse ){
                                            pDialog = new ProgressDialog(Subject_77.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("19.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE ,"توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button =false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            mp3File.delete();
                                                            startActivity(getIntent());
                                                        }});

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button =true;
                }
                break;
        }
    }
    /**
     * True only when an active network exists and reports itself connected; with no network,
     * getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Seeks only for user-driven changes and only while the mp3 exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        if(mp3File.exists()) {
            if (b) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every queued callback and message on the handler, so both run and
        // UpdateSongTime stop before the player is released.
        seekHandler.removeCallbacksAndMessages(null);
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
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // The pause button clears play_button_1, so returning to this screen restarts playback
        // paused by a call, not playback the user paused.
        if(play_button_1) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    /**
     * Resets the bar and releases the wake lock on every pause. Playback is stopped and the screen
     * finished only when the user was playing, a page change was flagged and power_button_1 is
     * clear; turning the screen off without a page change leaves playback running.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if(!power_button_1) {
            if(play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        // power_button_1 covers a single pause only, so it is cleared each time.
        power_button_1 =false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if(mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent next = new Intent(getApplicationContext(), SeasonThree2.class);
            next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            next.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            next.putExtra("EXIT", true);
            startActivity(next);
        }else {
            Intent next = new Intent(getApplicationContext(), SeasonThree2.class);
            next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            next.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            next.putExtra("EXIT", true);
            startActivity(next);
        }
    }

    /**
     * An inner class, so it reads the activity's flags and pDialog directly. doInBackground runs
     * on a worker thread, while onPreExecute, onProgressUpdate and onPostExecute run on the main
     * thread; the result is the URL on a complete download and null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {if(dialog_1 && calling_button) {
            super.onPreExecute();
        }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            // dialog_1 and calling_button are read before the transfer starts and for every chunk,
            // so clearing them later stops progress updates and the copy loop.
            try {if(dialog_1 && calling_button) {
                // The first connection is used only to learn the content length; openStream opens
                // a second connection that carries the data.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lenghtOfFile = connection.getContentLength();
                // Reads through an 8192-byte buffer in 1024-byte chunks and writes each chunk
                // straight to the lesson mp3 path, so a partial file exists while the download
                // runs.
                input = new BufferedInputStream(url.openStream(), 8192);
                output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson77.mp3");
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    if (!dialog_1 || !calling_button) {
                        return null;
                    }
                    total += count;
                    // total is a long, so total * 100 does not overflow for a file this size:
                    // 5,000,000 of 20,000,000 bytes reports 25. An unknown content length (-1 or
                    // 0) reports nothing.
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // complete when every byte of the reported length arrived, or the stream ended
                // without error when no length was reported
                if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                    return f_url[0];
                }
            }}catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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
            return null;
        }
        /**
         * Each update carries one percentage as text, parsed back to an int for the dialog;
         * updates stop once either shared flag is cleared.
         */
        protected void onProgressUpdate(String... progress) {
            if(dialog_1 && calling_button) {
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
            // The result is set only when the whole file arrived. Anything else counts as failed
            // and the partial file is removed; only a complete file is announced.
            if(file_url == null){
                pDialog.dismiss();
                if(mp3File.exists() == true){
                    mp3File.delete();
                }
                Toast.makeText(Subject_77.this, R.string.download_Net,Toast.LENGTH_LONG).show();
            }else {
                pDialog.dismiss();
                Toast.makeText(Subject_77.this, R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Opens a chooser for a mail intent with a fixed subject and lesson text and a single blank
     * recipient. This screen finishes right after the chooser starts; with no mail app, a toast is
     * shown and the screen stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");//موضوع
        emailIntent.putExtra(Intent.EXTRA_TEXT  , "نرم افزار Huma (جلسه 77 \n" +
                "*شرح چک کیفری و چک حقوقی و چک امانت و چک تضمین و چک بدون تاریخ و نحوه اقدامات قضایی و اجرائیه گرفتن بر روی آنها \n *آموزش نحوه تنظیم مبایعه نامه اتومبیل)  \n وب سایت آقای مهندس نمونه http://lecturer-site.example و \n" +
                " لینک دانلود فایل جلسه 77  http://s9.picofile.com/d/8348748534/f08d1ccf-ce44-40fe-b2e7-98b6a6051f4f/lesson77.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");//متن پیغام
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText (this, "There is no email client installed.", Toast.LENGTH_SHORT) .show();
        }
    }

    /**
     * Opens the messaging app with a prefilled lesson text and an empty address, then finishes
     * this screen; if no app handles the intent, a toast is shown instead.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه77) \n" +
                " فایل صوتی https://b2n.ir/audio77 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer-site.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rating item tries the store app's market link first and falls back to the web store
        // page when no app handles it.
        switch(item.getItemId()) {
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id="+"ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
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
            // Each menu page sets change_page_button first, so onPause stops running playback and
            // finishes this screen.
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_77.this, Contact.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_77.this, About_us.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_77.this, Courses_main_page.class));
                return true;
            // Exit only brings up the home screen; this activity is not finished here, and onPause
            // decides whether playback stops.
            case R.id.exit:
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_77.this, Porsesh.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_77.this, Search.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with ViewPump so view inflation for this activity passes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Requests permanent music-stream focus with no listener, so later focus loss is not reported
     * to this screen; only a granted result returns true.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int play =   am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if(play  == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus","Audio focus received");
            return true;
        }else {
            Log.d("AudioFocus","Audio focus NOT received") ;
            return false;
        }
    }
    /**
     * Abandoning with null matches the null listener used when focus was requested.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus (null);
    }

    /**
     * Clears the slides and rebuilds them from slider_change: true loads four remote images that
     * change every 4,000 ms, while false shows one local drawable with a 40,000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView text1 = new TextSliderView(this);
            TextSliderView text2 = new TextSliderView(this);
            TextSliderView text3 = new TextSliderView(this);
            TextSliderView text4 = new TextSliderView(this);

            text1.image("http://s9.picofile.com/file/8343757084/w447.jpg");
            text2.image("http://s9.picofile.com/file/8343757092/w448.jpg");
            text3.image("http://s8.picofile.com/file/8343757118/w449.jpg");
            text4.image("http://s8.picofile.com/file/8343757126/w450.jpg");

            sliderLayout.addSlider(text1);
            sliderLayout.addSlider(text2);
            sliderLayout.addSlider(text3);
            sliderLayout.addSlider(text4);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView text1 = new TextSliderView(this);
            text1.image(R.drawable.slider);
            sliderLayout.addSlider(text1);
            sliderLayout.setDuration(40000);
        }
    }
    /**
     * mkdirs creates the parent folder as well; its result is not checked, so a failure shows up
     * only when a later write fails.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Code 123 creates the lesson folder only when both storage permissions come back granted; the
     * length check covers an empty result from an interrupted request. Code 2909 only logs the
     * outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //granted
                    Log.e("Permission", "Granted");
                } else {
                    //not granted
                    Log.e("Permission","Denied");
                }
            }
        }
    }
}
