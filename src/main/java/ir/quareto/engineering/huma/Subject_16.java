/*
 * Presents lesson 16 of a course: styled text, remote images, a switchable slider, an audio player
 * for an MP3 in external storage, and buttons that download that MP3 or a RAR archive, share links
 * or move between lessons. onCreate wires the views, marks the lesson read in shared preferences
 * and calls getInit, which builds the MediaPlayer only when the stored file has the expected size.
 * Boolean fields coordinate the parts: play_button_1 marks user-started playback,
 * change_page_button marks a departure that stops it in onPause, and dialog_1 with calling_button
 * let the Stop button end a download. Two Runnables on seekHandler refresh the seek bar while
 * audio plays.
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
import android.widget.ImageView;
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
 * Implements View.OnClickListener so the play, pause and MP3 download buttons share the onClick
 * handler below.
 */
public class Subject_16 extends AppCompatActivity
        implements View.OnClickListener {
    public static int oneTimeOnly = 0;
    private Toolbar mToolbar;
    ImageButton pause_button, instagram, razavi, share_button, sms_button, forw, backb;
    ImageButton GoToNewActivity;
    MediaPlayer mediaPlayer;
    /**
     * Playback position and track duration in milliseconds, held as doubles and cast to int or
     * long where used. startTime is refreshed by the play handler and by UpdateSongTime, and the
     * forward and back buttons step from its last sampled value.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Step in milliseconds for the forward button, matching the five seconds named in its toast;
     * backwardTime plays the same role for the back button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    Button screen_off, zip_button, save_button;
    Button downloadVideo;
    SeekBar seek_bar;
    Button downloadPdf;
    ImageButton downloadMp3;
    boolean isPlaying = false;
    DownloadManager downloadManager;
    /**
     * Read by the download's background thread before each chunk and set false by the Stop button;
     * volatile makes that change visible to the thread so the copy loop ends. calling_button below
     * is used the same way.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the server dialog for the MP3 download; onClick sets it back to true at the end of
     * every downloadMp3 press, and Stop clears it on the instance it finishes.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True after the play button started the audio and false after pause. The call listener pauses
     * only when it is set, onResume restarts an idle player when it is set, and onPause uses it to
     * decide whether to stop.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set true by handlers that open another screen and cleared in onResume. When onPause sees it
     * together with play_button_1 and a false power_button_1, it stops the player and finishes
     * this activity, so audio does not keep playing behind another screen.
     */
    boolean change_page_button = false;
    /**
     * Read in onPause and reset to false at the end of each onPause.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any existing player and creates a fresh one from
     * the file before starting; the first play or a pause sets it false, so later presses resume
     * the existing player.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown; both server buttons check it before building the
     * progress dialog.
     */
    boolean on_pouse = false;
    /**
     * Selects the slider content in DataSlider: true for the six remote images, false for the
     * single local drawable. The switch in onCreate sets it.
     */
    boolean slider_change = false;
    ImageButton play_button;
    /**
     * Screen-dim wake lock, acquired with a 20-minute timeout in onCreate and onResume and
     * released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Kept as a field so onDestroy can unregister the same listener instance that onCreate
     * registered.
     */
    PhoneStateListener callListener;
    ImageButton back_button;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    /**
     * Created while the activity is constructed on the main thread, so posted Runnables run on the
     * UI thread where they may touch views; onDestroy removes everything still queued on it.
     */
    Handler seekHandler = new Handler();
    /**
     * Location of the lesson audio: a two-level folder under the external storage root, which
     * createDirectory creates. getInit, onClick and DownloadFileFromURL rebuild the same path from
     * string literals, so all of them must stay in step with this one.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson16.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    HashMap<String, String> Hash_file_maps;
    /**
     * File size read once when the activity object is constructed, before onCreate; File.length
     * gives 0 when the file is absent. A download that finishes later does not change it, so
     * getInit accepts the new file only in a new instance of the activity.
     */
    long length = mp3File.length();
    String filename1 = "lesson16.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    @SuppressLint("SdCardPath")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_16);
        // Both storage permissions must already be granted before `createDirectory` runs.
        // Otherwise they are requested with code 123, and `onRequestPermissionsResult` runs it
        // once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            createDirectory();
        else
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        // A second request, made on Android 6.0 and later when write permission is missing, uses
        // code 2909; onRequestPermissionsResult only logs its result, so directory creation still
        // depends on the code-123 request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The home icon is enabled here only on KitKat and later; the same call is repeated
        // without the check after the wake lock is taken.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Each onCreate stores key_16 = 1 and overwrites class_num with 16. apply updates the
        // in-memory preferences at once and writes to disk in the background.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_16", 1);
        editor.putInt("class_num", 16);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fav_16 toggles between 0 and 1 on each tap and the icon is switched to match;
                // the next tap reads the value this tap applied, since apply updates memory
                // immediately.
                if (pref.getInt("fav_16", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_16", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_16", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Initial icon from the stored value; a missing key reads as 0, and any value above 0
        // counts as a favourite.
        if (pref.getInt("fav_16", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        callListener = new PhoneStateListener() {
            // Ringing or off-hook pauses the audio, but only when the user started it and it is
            // still playing; other states go straight to the superclass call. play_button_1 stays
            // true after this pause, so the player is started again when onResume next runs.
            public void onCallStateChanged(int state, String number) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying())
                            return;
                        mediaPlayer.pause();
                }
                super.onCallStateChanged(state, number);
            }
        };
        // Registration is skipped when no telephony service is returned; onDestroy checks for null
        // the same way before unregistering.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Created once per activity; later acquire and release calls reuse this instance, and
        // isHeld checks keep them paired.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Keeps the screen dimmed but on for at most 20 * 60 * 1000 = 1200000 ms (20 minutes). It
        // is released in `onPause` and `onDestroy`, and taken again in `onResume`.
        this.mWakeLock.acquire(20 * 60 * 1000L);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes onPause stop audio the user
                // started and finish this activity; the three handlers below follow the same
                // pattern.
                change_page_button = true;
                Intent insta = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(insta);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent Razavi_site = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(Razavi_site);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity once the chooser has been launched.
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
                // If the archive is already in the public Downloads directory, where the request
                // below saves it, only a toast is shown and nothing is downloaded.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.16.rar").exists())
                    Toast.makeText(Subject_16.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                else {
                    // Without a connected network only the network toast is shown and nothing is
                    // queued.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://archive.example/zips/lesson16.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.16.rar");
                        // The system download manager performs the transfer outside this activity,
                        // so it continues after the activity closes, and its notification stays
                        // visible after completion.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else
                        Toast.makeText(Subject_16.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ImageView media_pic = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(media_pic).execute("http://s8.picofile.com/file/8349673834/class16_1.jpg");
        ImageView media_pic1 = (ImageView) findViewById(R.id.Media_Pic1);
        new DownloadImageTask(media_pic1).execute("http://s8.picofile.com/file/8349674150/class16_2.jpg");
        // slider_change is still false here, so the slider starts with the single local image.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call rebuilds the slider with the previous flag value; the branch
                // below then sets the new flag and calls DataSlider again, and that result is what
                // stays visible. DataSlider clears the slider itself, so the extra
                // removeAllSliders calls do not change the outcome.
                DataSlider();
                //checks the current state of the switch
                if (isChecked) {
                    Toast.makeText(Subject_16.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_16.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps forward only if the target stays within the track. With startTime 10000
                // and finalTime 12000, 10000 + 5000 = 15000 exceeds the duration, so only the
                // error toast appears; with finalTime 20000 the player seeks to 15000. finalTime
                // is 0 until play has been pressed, so before that a press gives the error.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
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
            public void onClick(View view) {
                // Jumps back only when the result is strictly positive: from 7000 it seeks to
                // 2000, but from 5000 the result 0 is rejected and the error toast appears.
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
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task, removing the activities
        // already there, and NO_HISTORY keeps it out of the back stack once it is left.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_16.this, Subject_17.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // change_page_button is set after finish, yet onPause still sees it, because
                // finish only schedules the pause, which runs after this handler returns.
                finish();
                change_page_button = true;
            }
        });
        // GoToNewActivity is reused for each navigation button; after onCreate it refers to the
        // inter_button view.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Subject_16.this, Subject_15.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_16.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_16.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // These listeners were already set above, and getInit sets them again; each assignment
        // replaces the previous one with the same listener.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // initViews must run before setListeners, which uses the downloadMp3 view it assigns.
        initViews();
        setListeners();
        RunAnimation();
        // getInit needs the seek bar, labels and buttons from the inflated layout and shows the
        // download prompt when the audio is missing or has the wrong size.
        getInit();
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myTypeFace1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView TextView_1 = findViewById(R.id.txt1);
        TextView_1.setTypeface(myTypeFace1);
        TextView TextView_2 = findViewById(R.id.txt2);
        TextView_2.setTypeface(myTypeFace);
        // One JustifiedTextView reference is reused for five body blocks, each set to 24 sp with
        // line spacing 15, while the headings between them get the title font.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_16_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeFace1);
        txtJustify.setLineSpacing(15);
        TextView_2 = findViewById(R.id.txt4);
        TextView_2.setTypeface(myTypeFace);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_16_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeFace1);
        txtJustify.setLineSpacing(15);
        TextView_2 = findViewById(R.id.txt6);
        TextView_2.setTypeface(myTypeFace);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_16_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeFace1);
        txtJustify.setLineSpacing(15);
        TextView_2 = findViewById(R.id.txt8);
        TextView_2.setTypeface(myTypeFace);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_16_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeFace1);
        txtJustify.setLineSpacing(15);
        TextView_2 = findViewById(R.id.txt10);
        TextView_2.setTypeface(myTypeFace);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_16_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeFace1);
        txtJustify.setLineSpacing(15);
        TextView startTxt = findViewById(R.id.start);
        startTxt.setTypeface(myTypeFace);
        TextView endTxt = findViewById(R.id.end);
        endTxt.setTypeface(myTypeFace);
        Typeface myTypeFace3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.setTypeface(myTypeFace3);
    }

    /**
     * Starts a blinking animation on the title text and one rotate animation on the four
     * navigation buttons. The rotate Animation instance is shared by all four, so they move in
     * step; clearAnimation drops whatever each view was running before.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a1.reset();
        ImageButton tvn = (ImageButton) findViewById(R.id.next_button);
        tvn.clearAnimation();
        tvn.startAnimation(a1);

        ImageButton tvn1 = (ImageButton) findViewById(R.id.inter_button);
        tvn1.clearAnimation();
        tvn1.startAnimation(a1);

        ImageButton tvh = (ImageButton) findViewById(R.id.home_button);
        tvh.clearAnimation();
        tvh.startAnimation(a1);

        ImageButton tvb = (ImageButton) findViewById(R.id.back_button);
        tvb.clearAnimation();
        tvb.startAnimation(a1);
    }

    /**
     * Binds the player views and tints the seek bar, then creates the MediaPlayer only when the
     * file exists and its size, read at construction, equals 12386673 bytes. Otherwise it shows
     * the download prompt and deletes the file, so a partial or wrong-sized copy is removed and
     * mediaPlayer stays null.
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
        if (mp3File.exists() && length == 12386673) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson16.mp3"));
            // The seek bar's range is the duration in milliseconds, so progress values are
            // positions that can go straight to seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }

    /**
     * While the file exists and the player is playing, copies the position to the seek bar and
     * posts run to call this method again one second later, a loop that ends once playback stops.
     * A new change listener is installed on each pass; it seeks only for user drags made while
     * playing. Otherwise the bar is reset to 0.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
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
        } else
            seek_bar.setProgress(0);
    }

    /**
     * Posted by seekUpdation; it re-enters the loop only while the audio file still exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists())
                seekUpdation();
        }
    };

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested on each play press; without it, or without the
                    // file, only the download prompt is shown.
                    boolean granted = requestAudioFocusForMyApp(this);
                    if (mp3File.exists() && granted) {
                        if (play_file) {
                            // A player from getInit or an earlier play is released before the new
                            // one is assigned, freeing its resources first.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson16.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was enabled just above, so this check depends only on the
                        // file still existing.
                        if (mp3File.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes and leftover seconds, with zero padding. For example,
                            // 754000 ms gives 12 minutes and 754 - 720 = 34 seconds, shown as
                            // "12:34 >>". 65000 ms shows as "1:05".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            // Starts the 100 ms UpdateSongTime loop next to the one-second loop
                            // from seekUpdation; both stop rescheduling once the player is no
                            // longer playing.
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, continue with the pause handling below
            case R.id.pause_button:
                // Pauses only a playing player; pressing pause when idle, or when the file is
                // gone, shows the download prompt. play_file becomes false so the next play
                // resumes this player instead of recreating it.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second loop stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
            case R.id.downloadMp3:
                // An existing file counts as downloaded here, whatever its size.
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    mp3File.delete();
                    on_pouse = true;
                    dialog_button = true;
                    // The dialog offers two servers; each button starts a DownloadFileFromURL with
                    // its own URL and then shows the progress dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // The task starts before pDialog is assigned, but its
                                            // progress updates are delivered on the main thread
                                            // after this click handler returns, so pDialog is set
                                            // by the time onProgressUpdate runs.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class16.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_16.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // The number label is a fixed string; the bar itself
                                                // runs from 0 to 100 using the percentages the task
                                                // publishes.
                                                pDialog.setProgressNumberFormat("12مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Stop finishes this instance, clears the flags the
                                                        // background loop checks so it ends after its
                                                        // current chunk, deletes the partial file and starts
                                                        // a fresh copy of this activity from the same
                                                        // intent, whose flags start true again.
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
                                                // Not cancelable, so the dialog closes only through
                                                // Stop or onPostExecute.
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Second server; the handling matches the first button's.
                                    new DownloadFileFromURL().execute("http://audio.example/class16.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_16.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("12مگابایت");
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
                    AlertDialog alert = builder.create();
                    alert.show();

                } else
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                // dialog_button is set true again after every press of this button, whichever
                // branch ran.
                dialog_button = true;
                break;
        }
    }

    /**
     * Returns true only when an active network exists and is connected; a null active network
     * gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // Counterpart of the acquire in `onCreate`, unless its timeout already released it.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // The call listener is unregistered so it no longer receives call states for this
        // destroyed activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && callListener != null) {
            mgr.listen(callListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every queued callback, ending both seek-bar loops before the player
        // is released so they never run against a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from another screen clears the flag, so a later pause without navigation does
        // not stop the audio.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts audio the user had started but which is not playing, for example after the call
        // listener paused it, and restarts the 100 ms label loop; the one-second seek loop is not
        // restarted here.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The seek bar is reset to 0 whenever the activity pauses; the loops set it again while
        // audio plays.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops and finishes only when a navigation handler set change_page_button and the user
        // had started playback; a plain pause, such as the screen turning off, leaves the audio
        // running.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * Downloads the lesson MP3 from the URL passed to execute into the fixed audio path and
     * publishes percentages to pDialog. dialog_1 and calling_button are checked before starting,
     * for each chunk and in the callbacks, so the Stop button can end it.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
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
                if (dialog_1 && calling_button) {
                    // The first connection is used only to read Content-Length; openStream then
                    // opens a second connection whose body is copied.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Opening the output fails if the folder is missing, for example when storage
                    // permission was refused and createDirectory never ran; the exception is
                    // logged, null is returned and onPostExecute shows the network toast.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson16.mp3");
                    // Reads at most 1024 bytes at a time from an 8192-byte buffered stream.
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are checked before each read, so Stop ends the loop after at most
                    // one more chunk is written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // `total` is a long, so `total * 100` cannot overflow for a file this
                        // size. For example, 6193336 of 12386673 bytes gives 49.
                        // `getContentLength` returns -1 when the server sends no length, and then
                        // no percentage is published.
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    // The finally block closes these streams again; closing an already closed
                    // stream has no effect.
                    output.flush();
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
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
            return null;
        }
        /**
         * Runs on the main thread; the string carries an int percentage from 0 to 100 that becomes
         * the bar position.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1&& calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the Stop button.
            if (!dialog_1 || !calling_button)
                return;
            // The download counts as complete only if the task returned its URL. Otherwise the
            // file is deleted, so the exact-size check in `getInit` is not the only guard against
            // a truncated file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_16.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists())
                    mp3File.delete();
                Toast.makeText(Subject_16.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Every 100 ms while playing, samples the position into startTime, writes it to the elapsed
     * label as "<< m:ss" and moves the seek bar; 125000 ms shows as "<< 2:05". It stops
     * rescheduling once playback stops, and play or onResume start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Stops the slider's auto cycling before leaving. Both branches open SeasonOne with the
        // same flags and an EXIT extra; the only difference is that a playing track is stopped
        // first.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        finish();
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent s1_intent = new Intent(getApplicationContext(), SeasonOne.class);
            s1_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            s1_intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            s1_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            s1_intent.putExtra("EXIT", true);
            startActivity(s1_intent);
            finish();
        } else {
            Intent s1_intent = new Intent(getApplicationContext(), SeasonOne.class);
            s1_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            s1_intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            s1_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            s1_intent.putExtra("EXIT", true);
            startActivity(s1_intent);
            finish();
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // Intent.setType clears the mailto data set just before, so the chooser matches apps by
        // the message/rfc822 type.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 16 \n *نکات کنترلی در نظارت بر اجرای اسکلت ها و سقف ها)  \n وب سایت آقای مهندس سامان نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 16  http://s8.picofile.com/d/8348692876/dac46c00-c95b-417e-b093-9936c74b0744/lesson16.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/audiopack1 و \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            // This activity finishes once the chooser starts; the toast path runs only if
            // startActivity throws ActivityNotFoundException.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_16.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // Intent.setData clears the type set on the line above, so the intent is matched by its
        // smsto: URI; the address extra is empty and sms_body carries the prefilled text.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه16) \n فایل صوتی https://b2n.ir/audio16 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer-site.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_16.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                // Opens the store app page for this package; when no app handles market: URIs, the
                // web store page opens instead.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.itemSearch:
                // Each menu destination sets change_page_button, so the following onPause stops
                // audio the user started and finishes this activity.
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            // Exit shows the home screen; with change_page_button set, the following onPause stops
            // playing audio and finishes this activity.
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus for the music stream with a null listener, so this activity gets no
     * callback when another app takes focus later. Returns true only for
     * AUDIOFOCUS_REQUEST_GRANTED.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Abandons focus for the same null listener used when requesting it; onDestroy calls it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Assigned in onCreate before the first DataSlider call; DataSlider, the switch handler and
     * onBackPressed all dereference it.
     */
    SliderLayout sliderLayout;

    /**
     * Rebuilds the slider from scratch: when slider_change is true it adds six remote images with
     * a 4000 ms duration, otherwise one local drawable with 40000 ms. Clearing first keeps
     * repeated calls from stacking images.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView1.image("http://s8.picofile.com/file/8343016650/w83.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343016684/w84.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343016734/w85.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343016792/w86.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343016876/w87.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343016918/w88.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        } else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * Matches the literal 123 used by the first permission request in onCreate.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Result of the request made on Android 6.0 and later; only the first entry, write
            // permission, is checked, and the outcome is just logged.
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Needs two results, both granted, in the requested order of write then read; an
                // empty array, as when the request is interrupted, leaves the directory uncreated.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs creates both nested folders in one call; its boolean result is not checked, so a
     * failure surfaces later when the download cannot open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
