/*
 * Presents lesson 53 on one screen: justified text blocks, an image slider, and a player for a
 * locally stored MP3 that it can download on demand. onCreate records the lesson as read in the
 * "Read_lessons" preferences, wires every button, and calls getInit, which builds the MediaPlayer
 * only when the MP3 exists with an exact expected byte length. Playback runs through onClick, and
 * seekUpdation and UpdateSongTime re-post themselves on seekHandler to keep the seek bar and time
 * labels current while audio plays. The flag change_page_button is set by every navigation or
 * sharing action and tells onPause to stop audio and finish. DownloadFileFromURL writes the MP3 in
 * the background while pDialog shows its percent.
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener so that the play, pause and MP3-download buttons share one
 * handler, onClick, which switches on the clicked view's id.
 */
public class Subject_53 extends AppCompatActivity implements View.OnClickListener {

    int quantity = 0;
    public static int oneTimeOnly = 0;
    Button zip_button;
    DownloadManager downloadManager;
    Animation scale;
    /**
     * Holds the dim-screen wake lock acquired in onCreate so that onDestroy can release it.
     */
    protected PowerManager.WakeLock mWakeLock;
    TextView txtTwo;
    private TextView tx1, tx2;
    /**
     * Current playback position in milliseconds. UpdateSongTime and the play handler refresh it,
     * and the forward and backward buttons step it by 5000 ms and seek to it.
     */
    private double startTime = 0;
    /**
     * Track duration in ms, set only when play succeeds. Until then it is 0, so the forward
     * button's bound check always fails and shows the error toast.
     */
    private double finalTime = 0;
    public static final int progress_bar_type = 0;
    ImageButton downloadMp3, forw, backb, share_button, instagram,razavi,sms_button;
    Button downloadPdf, downloadVideo, save_button, screen_off;
    SeekBar seek_bar;
    ImageButton back_button, pause_button, play_button, GoToNewActivity;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    /**
     * Step sizes in milliseconds for the skip buttons. The toasts those buttons show name 5
     * seconds in their text, so changing these values also means changing that text.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button gate the progress steps of DownloadFileFromURL. The progress
     * dialog's stop button clears both, together with dialog_button, so onProgressUpdate stops
     * touching the dialog.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true on the first successful play and is never reset in this class. The call
     * listener, onResume and onPause act on the player only when it is set, which also guarantees
     * mediaPlayer is non-null there.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every action that leaves this screen. onPause reads it to decide whether to stop
     * playback and finish.
     */
    boolean change_page_button = false;
    /**
     * Within this class it is only ever assigned false, so onPause takes its first branch.
     */
    boolean power_button_1 = false;
    /**
     * True until the play handler has built the MediaPlayer once. After that, play resumes the
     * existing player instead of recreating it, and pause also clears it.
     */
    boolean play_file = true;
    private ProgressDialog pDialog;
    /**
     * Set true just before the server dialog appears. Each server button builds the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    JustifiedTextView txtJustify;
    /**
     * Selects DataSlider's mode: true loads the lesson's slides that cycle every 4 s, and false
     * loads a single bundled drawable with a 40 s duration. It starts false.
     */
    boolean slider_change = false;
    /**
     * Created on the main thread, so the runnables posted to it (run and UpdateSongTime) execute
     * on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();

    /**
     * The paths are built at construction from the external storage root. f is the lesson MP3 and
     * g the archive, both in the same nested folder.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson53.mp3";
    File f = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/", filename);
    /**
     * Read once when the activity object is created, before onCreate. File.length gives 0 for a
     * missing file, and a file written by a later download keeps the old value here until the
     * activity is recreated.
     */
    long length = f.length();
    String filename1 = "lesson53.rar";
    File g = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/", filename1);


    /**
     * Re-arms seekUpdation once a second. seekUpdation posts this runnable again only while the
     * player is playing, so the loop ends on pause or stop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_53);
        // The storage permissions decide whether createDirectory runs now. Otherwise the request
        // is made under code 123, and onRequestPermissionsResult runs it once both are granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, without the storage write permission, this asks again for the
        // storage permissions under code 2909, whose result onRequestPermissionsResult only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }
        // Marks lesson 53 as read under key_53 and stores 53 under class_num. apply writes
        // asynchronously, so the values are visible in memory at once but reach disk later.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_53", 1); // Storing integer
        editor.putInt("class_num", 53); // Storing integer
        editor.apply();
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Toggles fav_53 between 0 and 1 in the same preferences and swaps the icon to match.
        // Reading pref on each click keeps repeated taps alternating correctly.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (pref.getInt("fav_53", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_53", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_53", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Paints the initial icon from the stored value. Any value above 0 counts as a favourite,
        // matching the 1 the toggle writes.
        if (pref.getInt("fav_53", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or goes off-hook. The idle state does nothing, so
        // audio is not resumed after the call ends. play_button_1 is checked first so that
        // isPlaying is never called before a player exists.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music

                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold

                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registration needs the telephony service. When it is absent, no call handling happens
        // and audio keeps playing through calls.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) this
                .getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock held for at most 1200000 ms (20 minutes) keeps the screen from
        // turning off while the lesson is open. onPause releases it when the screen is left and
        // onResume takes it again; onDestroy releases it earlier if the screen closes first.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        wakeLock.acquire(1200000);
        mWakeLock = wakeLock;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the home icon only on KitKat and newer. requireNonNull throws if the toolbar did
        // not become the action bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }
        // Each external link sets change_page_button first. If audio is playing, onPause then
        // stops it and finishes this screen as the browser opens.
        instagram =  findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                String url = "https://www.instagram.com/example.account/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });
        razavi =  findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                String url = "http://lecturer.example/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });
        // Sharing by email or SMS goes through sendEmail or sendSMS, which also finish this
        // activity once the target app starts.
        share_button =  findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button =  findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button =  findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the archive already exists where the request below saves it (the public
                // Downloads directory, same name), only a toast is shown. Otherwise, when online,
                // the system DownloadManager fetches it there with a completion notification.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.53.rar").exists()) {

                    Toast.makeText(Subject_53.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {


                    if (isConnectingToInternet()) {


                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse(Utils.ZipUr53);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.53.rar");  // Name of file and name of directory where you want to download file.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_53.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        // Play and pause are bound to this activity's onClick here and again in getInit. Setting a
        // listener replaces the previous one, so each button keeps one listener.
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        // Builds the initial slider from slider_change, which starts false, so the bundled image
        // shows first.
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);

        // Each toggle rebuilds the slider. The first DataSlider call uses the old mode, then the
        // flag is updated and DataSlider runs again. DataSlider clears the slider each time, so
        // only the final call's slides remain.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                DataSlider();
                if (b) {

                    Toast.makeText(Subject_53.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_53.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Skips ahead only when the new position stays within the duration. startTime is kept in
        // step with the seek so that a following press builds on it. Example: at 12000 ms of a
        // 60000 ms track, 12000 + 5000 = 17000 <= 60000, so it seeks to 17000.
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
        // Requires the result to stay above 0. At 4000 ms, 4000 - 5000 = -1000 fails and the error
        // toast shows instead of seeking to the start. At exactly 5000 ms the result is 0, which
        // is also refused.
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
        // Next, back, home and inter all follow one pattern: start the target with NO_HISTORY,
        // NEW_TASK and CLEAR_TASK (NEW_TASK so the task is really cleared), finish
        // this screen, and set change_page_button so onPause stops playing audio. The flag is set
        // here after finish, which is still in time because onPause runs later on the main thread.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_53.this, Subject_54.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_53.this, Subject_52.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_53.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_53.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, because setListeners dereferences downloadMp3,
        // which initViews assigns. getInit then builds the player if a complete MP3 is present.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Fonts are loaded from assets. txt2 uses the first face and txt3 to txt6 use the second,
        // each at 24 sp with line spacing 15.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myTypeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(myTypeface2);
        // txtJustify is reused for each block, so after onCreate the field refers to txt6 only.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_53_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeface);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_53_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_53_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_53_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_53_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myTypeface2);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(myTypeface);
        TextView txtF2 = findViewById(R.id.txtF2);
        txtF2.setTypeface(myTypeface);
        TextView txtF3 = findViewById(R.id.txtF3);
        txtF3.setTypeface(myTypeface);
        TextView txtF5 = findViewById(R.id.start);
        txtF5.setTypeface(myTypeface);
        TextView txtF6 = findViewById(R.id.end);
        txtF6.setTypeface(myTypeface);
        Typeface myTypeface3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView mmm = findViewById(R.id.txtt1);
        mmm.setTypeface(myTypeface3);
    }

    /**
     * Starts a blink on the txtt1 label and one shared rotate animation on the four navigation
     * buttons. A single Animation instance drives all four buttons, so they turn in step. reset
     * and clearAnimation make a repeat call start from the beginning.
     */
    private void RunAnimation() {
        // Load the animation like this
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView mmm = findViewById(R.id.txtt1);
        mmm.clearAnimation();
        mmm.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton next_button = findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(b);
        ImageButton inter_button = findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(b);
        ImageButton home_button = findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(b);
        ImageButton back_button = findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(b);

    }

    /**
     * Binds the time labels and the seek bar, and tints the bar's track and thumb. It creates the
     * MediaPlayer only when the MP3 exists and the size captured in length is exactly the size of
     * lesson53.mp3 when its download ended ("size_53"; none before that):
     * any other stored copy is deleted as an incomplete one, and play creates the player instead.
     * The bar's maximum becomes the duration in ms, so progress can be set directly from player
     * positions.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (f.exists() && length == getSharedPreferences("Read_lessons", MODE_PRIVATE).getInt("size_53", -1)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/lesson53.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            // Any mismatch, including a missing file where length is 0, shows the download hint
            // and deletes the file, so a partial or differently sized download is discarded.
            // mediaPlayer then stays null until play creates it.
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Copies the player position to the seek bar and re-posts run for one second later, making a
     * loop that lasts while audio plays. It installs a fresh seek-bar listener on every tick, and
     * user drags seek only while the player is playing. When the file is gone or the player is
     * stopped, the bar resets to 0 and the loop ends.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if ((fromUser) && (mediaPlayer.isPlaying())) {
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

    /**
     * Only the MP3 download button is looked up here. Play and pause are bound in onCreate and
     * getInit.
     */
    private void initViews() {
        downloadMp3 =  findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * Handles download, play and pause by view id. Re-registering play and pause at the top sets
     * the same listener object again, so nothing changes.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as finished whatever its size. getInit's size check
                // decides on the next visit whether the file is playable.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {

                    // The server dialog is offered only when a network is connected and neither
                    // stop flag has been cleared by an earlier stop. Without a connection, a toast
                    // shows instead.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;

                        // Both buttons run the same sequence with a different source address:
                        // start DownloadFileFromURL, then show a non-cancelable horizontal
                        // progress dialog ranged 0 to 100 that onProgressUpdate fills. The task
                        // starts before pDialog is assigned. Its progress callbacks run later on
                        // the main thread, after this handler returns, so pDialog is set by then.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)

                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        new DownloadFileFromURL().execute(Utils.downloadMp3Ur53);
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_53.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The size of lesson53.mp3 in megabytes is not
                                            // known, so null hides the size label.
                                            pDialog.setProgressNumberFormat(null);
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // The stop button finishes this screen, clears the
                                            // flags that gate the task's progress updates, deletes
                                            // the partial MP3, and relaunches this activity with
                                            // its own intent. The fresh instance starts with all
                                            // flags at their initial values.
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    Subject_53.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(Subject_53.this.getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Same as server 1, using the second address.
                                        new DownloadFileFromURL().execute(Utils.downloadMp3Ur53_1);
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_53.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat(null);
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    Subject_53.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(Subject_53.this.getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        builder.create().show();


                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }

                break;
            case R.id.play_button:


                // Playback needs both the file and audio focus. On the first play the player is
                // created and the bar's maximum is set to the duration. Later plays resume the
                // same player. After start, the duration and position labels are written as
                // minutes:seconds, and UpdateSongTime is posted after 100 ms.
                try {

                    boolean temp_audiofouse_app = requestAudioFocusForMyApp( this);
                    if (f.exists() && temp_audiofouse_app) {

                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/lesson53.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Seconds are the remainder after whole minutes. For example, 754000
                            // ms gives 12 minutes and 754 - 720 = 34 seconds, shown as 12:34. %02d
                            // pads the seconds, so 65000 ms prints 1:05.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));


                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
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
                // Only a failed start falls through to the pause handling

            case R.id.pause_button:
                // Pauses only a playing player. Pause disables its own button and enables play.
                // The one-second bar loop is ended, and the bar stays at the paused position.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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
        }

    }


    /**
     * Refreshes the elapsed label and the seek bar every 100 ms while audio plays, and stops
     * re-posting itself once playback pauses or ends. startTime is updated even then, keeping the
     * skip buttons in step with the last position.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };





    /**
     * Reports only whether some network is connected. It does not test that either download server
     * is reachable.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if ((fromUser) && (f.exists())) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Releases the wake lock taken in onCreate before the activity is torn down, unless its
     * timeout already has.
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
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);

        super.onDestroy();
    }


    /**
     * Once something has played, returning to the screen restarts the audio if it is not playing
     * and restarts the UpdateSongTime loop by calling it directly. This also resumes audio that
     * a call interrupted, but not audio the user paused (the pause button is then disabled).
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
     * Resets the bar. Then, when the pause follows a navigation action after playback has started,
     * it stops the player and finishes, so audio does not continue on the next screen. Other
     * pauses, such as the screen turning off or the home key, leave audio running.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {

                    mediaPlayer.stop();
                    Subject_53.this.finish();

                }
            }

        } else {
            power_button_1 = false;
        }
    }

    /**
     * Stops the slider, marks a page change, stops audio if it is playing, and opens SeasonThree1
     * with EXIT set. The flags after the first are added, so CLEAR_TASK, REORDER_TO_FRONT and
     * CLEAR_TOP all take effect. super is not called, so this method does not finish the activity; onPause does that
     * when audio has played.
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
     * Send email using system client.
     */

    protected void sendEmail() {
        // Builds an ACTION_SEND intent typed message/rfc822 with a blank recipient, a fixed
        // subject and a fixed body about session 53, then opens a chooser. finish follows at once,
        // so this screen closes behind the chosen app. If no app handles the intent, the toast
        // shows and the activity stays open.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        emailIntent.putExtra(Intent.EXTRA_TEXT, Utils.EmailUr53);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Send sms using system client.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Opens the messaging app with an empty address and a prefilled body. setType comes
        // first: setData then keeps the smsto: data, which the messaging app resolves.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , Utils.SMSUr53);
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates menu_main into the action bar. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items that open another screen set change_page_button, so onPause stops playing audio
        // and finishes this lesson.
        switch (item.getItemId()) {

            case R.id.idea_1:
                // The rating item tries the market: scheme first. When no app handles it, it falls
                // back to the web store page.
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
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                // Exit only brings the home screen forward with NEW_TASK. onPause then stops audio
                // and finishes, because change_page_button is set, provided something has played.
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in ViewPumpContextWrapper, so view inflation for this activity
        // passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }


        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Streams the first URL to lesson53.mp3 in 1 KB chunks and publishes the percent done
            // after each chunk. The connection is opened once to read the length, and the body
            // comes from a separate openStream call. The method returns the URL only when the
            // whole file arrived; any exception is logged and it returns null, which onPostExecute
            // reports as a failure. The stop button's cleared flags end the copy loop.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a typical 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/lesson53.mp3");


                    byte[] data = new byte[1024];

                    long total = 0;


                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // The percent is total*100/lenghtOfFile in long arithmetic, so multiplying
                        // does not overflow int. For example, a 12000000-byte body after 6000000
                        // bytes publishes 50. Without a length nothing is published.
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // the complete size of lesson53.mp3, which the next open compares
                    getSharedPreferences("Read_lessons", MODE_PRIVATE).edit().putInt("size_53", (int) total).apply();
                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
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
            if (dialog_1 && calling_button) {
                // Runs on the main thread. After the stop button clears the gate flags, updates no
                // longer reach the cancelled dialog, and the copy loop stops.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }


        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         ***/
        @Override
        protected void onPostExecute(String file_url) {
            // Success is judged by the result, set only when every byte arrived: that shows a
            // toast. Anything else, such as an exception midway, dismisses the dialog, deletes the
            // partial file and says so, unless the stop button ended the transfer (it already
            // closed the dialog and deleted the file). getInit checks the size again on the next
            // visit.
            super.onPostExecute(file_url);

            // dismiss the dialog after the file was downloaded
            if (file_url != null) {
                pDialog.dismiss();

                Toast.makeText(Subject_53.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_53.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }


        }

    }

    /**
     * Requests lasting music focus without a change listener, so later focus loss is not reported
     * to this activity. Play proceeds only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am =(AudioManager)context.getSystemService(context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus","Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus","Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am =(AudioManager)context.getSystemService(context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Clears the slider every time, then adds either the lesson's slides at 4000 ms per slide or
     * the one bundled drawable at 40000 ms. Callers may therefore call it repeatedly without
     * piling up slides.
     */
    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();
            // The addresses of lesson 53's slide pictures are not known (Utils holds no
            // slide_53_* constants), so the bundled drawable stands in for them.
            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView.image(R.drawable.slider);


            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView.image(R.drawable.slider);


            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);
        }
    }

    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // Code 123 prepares the lesson folder once both storage permissions are granted. For code
        // 2909 only the first result is inspected and logged. A denial changes nothing else, so
        // storage-dependent features simply find no file.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }

        }

    }
}
