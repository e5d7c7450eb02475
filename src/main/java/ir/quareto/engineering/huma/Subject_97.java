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

public class Subject_97 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly;
    /**
     * Created in onCreate with a 20-minute timeout, released in onPause and onDestroy when held,
     * and taken again in onResume, so the screen stays dim-on only while this screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    ImageButton instagram, razavi, share_button,
            forw,backb, sms_button, downloadMp3,
            pause_button,play_button,GoToNewActivity,back_button;
    Button save_button,zip_button,screen_off;
    DownloadManager downloadManager;
    PhoneStateListener phoneStateListener;
    int quantity = 0;

    /**
     * Playback position and track length in milliseconds. UpdateSongTime and the play button
     * refresh startTime, and the play button sets finalTime; the skip buttons read both to decide
     * whether a 5-second jump fits inside the track.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private TextView tx1, tx2;
    /**
     * Skip steps in milliseconds used by the forward and back buttons; 5000 ms is the 5 seconds
     * their toasts announce.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    boolean isPlaying = false;
    /**
     * Read by the download task on its worker thread and cleared by the progress dialog's stop
     * button on the UI thread, so it is volatile so the worker sees the change; once false, the
     * task stops writing and onPostExecute does nothing.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Second stop flag, cleared together with dialog_1 by the stop button. The download dialog is
     * offered only while it is true, and the task checks it alongside dialog_1 at every step.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true only after the play button has started the player. The phone listener, onResume
     * and onPause test it before they touch mediaPlayer, which stays null until a player has been
     * created.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by every action that leaves this screen for another screen or app. onPause reads
     * it to stop playback and finish, and onResume sets it back to false.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the first press of play builds a fresh MediaPlayer. Afterwards play only restarts
     * the existing player, so playback resumes where it was paused.
     */
    boolean play_file = true;
    /**
     * Set to true just before the server dialog is built; the server buttons create and show the
     * progress dialog only when it is set.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider shows: true loads the six network images and false loads one local
     * drawable. The switch in onCreate flips it.
     */
    boolean slider_change = false;

    /**
     * Created on the main thread when the activity is built, so both playback loops run on the UI
     * thread and may touch views; onDestroy clears every callback posted to it.
     */
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    Animation scale;
    JustifiedTextView txtJustify;
    TextView txtTwo;

    /**
     * Built by either server button and used by onProgressUpdate and onPostExecute of the download
     * task, so a task must not report progress before this dialog exists.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;

    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps;

    Button downloadVideo;
    Button downloadPdf;

    /**
     * Fixed once, when the activity object is built; every lesson path below is built from this
     * external storage root.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson97.mp3";
    /**
     * Lesson MP3 on external storage. getInit, the play case and doInBackground rebuild the same
     * path as a string, so moving the folder or renaming the file means changing all four places
     * together.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is built, and never refreshed. A missing file gives 0,
     * and a download that finishes later leaves this value unchanged until the screen is created
     * again.
     */
    long length = f.length();

    String filename1 = "lesson97.rar";
    /**
     * Lesson archive in the app folder. The zip button also looks for the copy that
     * DownloadManager saves under the public Downloads folder.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * One-second seek bar loop: it calls seekUpdation, which posts this runnable again only while
     * the player is playing, so the loop ends by itself after a pause.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists())
                seekUpdation();
        }
    };

    /**
     * 100 ms loop that moves the time label and the seek bar. It reads the player position before
     * any other check, so it may only be posted after mediaPlayer has been created.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                 // Shows minutes and the remaining seconds padded to two digits. For example,
                 // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                 tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                // Posts itself again only while playing; once the player pauses or stops, the next
                // tick skips this line and the loop ends until play or onResume starts it again.
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Request code for the first permission request; onRequestPermissionsResult creates the lesson
     * folder when this request is granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_97);

        // Both permissions are checked, because the app reads the MP3 for playback and writes it
        // during downloads.
        int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(Subject_97.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(Subject_97.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // createDirectory() runs here when both permissions were already granted at start, and
        // from onRequestPermissionsResult when they are granted through the dialog.
        if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED
                && hasReadExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else
            ActivityCompat.requestPermissions(Subject_97.this, new String[]
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);

        // on android 6 and up, request the storage permissions again when storage can't be written
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                // Answered in onRequestPermissionsResult under code 2909, where the result is only
                // logged.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        String Read_lessons = "Read_lessons";
        // Private preference file shared by the lesson screens; each lesson keeps its own "key_"
        // and "fav_" entries here.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences(Read_lessons, MODE_PRIVATE);

        SharedPreferences.Editor edit = pref.edit();
        // Marks lesson 97 as opened on every visit and stores 97 as class_num, overwriting any
        // value written there before.
        edit.putInt("key_97", 1);
        edit.putInt("class_num",97);
        edit.apply();

        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 or a missing key means not a favourite. Each click flips the stored value
                // between 0 and 1 and swaps the icon to match.
                if (pref.getInt("fav_97", 0) == 0) {
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt("fav_97", 1);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt("fav_97", 0);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the icon from the stored value when the screen opens, before any click, so it
        // matches earlier visits.
        if (pref.getInt("fav_97", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // pauses the playback on an incoming or an active call
        phoneStateListener = new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String incomingNumber)
            {
                if (state == TelephonyManager.CALL_STATE_RINGING)
                {
                    // Because of short-circuit evaluation, mediaPlayer is read only after
                    // play_button_1 shows that play was pressed, so a call that comes before any
                    // playback never touches a null player. The early return also skips the super
                    // call.
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                    {
                        return;
                    }
                    mediaPlayer.pause();
                }
                else if (state == TelephonyManager.CALL_STATE_OFFHOOK)
                {
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                    {
                        return;
                    }
                    mediaPlayer.pause();
                }

                // Reached for the idle state and after a pause. Playback is not restarted when the
                // call ends; onResume or the play button restarts it.
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null)
        {
            // Registered for call state only; onDestroy unregisters the same listener with
            // LISTEN_NONE.
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager mPowerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // A dim screen lock with a timeout of 20 × 60 × 1000 = 1,200,000 ms, so the system
        // releases it even if no release call runs.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L/*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            // The assert only has effect when assertions are enabled; a layout without the toolbar
            // would fail on the next line.
            assert actionBar != null;
            actionBar.setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the page change before the browser opens, so onPause stops playback and
                // closes this screen if the lesson was playing.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });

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
                // No download starts if the archive is found either in the app folder or in
                // Downloads under the exact name used by the request below, so the two names must
                // stay the same.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.97.rar").exists()) {
                    Toast.makeText(Subject_97.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager)
                                getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson97.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // DownloadManager saves to the public Downloads folder, not next to g, so
                        // later presses find the file only through the Downloads check above.
                        request.setDestinationInExternalPublicDir(Environment.
                                DIRECTORY_DOWNLOADS, "حقوق مهندسی.97.rar");
                        request.setNotificationVisibility(DownloadManager.
                                Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The returned download id is not kept; progress and completion appear
                        // only in the system notification.
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_97.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        // here use the Toggle button for on/off the network slider
        final SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_97.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_97.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Jumps only if the new position still fits inside the track. For example, at
                // 118000 ms in a 120000 ms track, 118000 + 5000 = 123000 > 120000, so the error
                // toast shows instead. startTime is refreshed by UpdateSongTime every 100 ms.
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
        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // Needs more than 5 seconds played. At exactly 5000 ms, 5000 - 5000 = 0 is not >
                // 0, so the player does not seek and the error toast shows.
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
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task, and NO_HISTORY
                // keeps it off the back stack; finish() then closes this screen as well.
                Intent I = new Intent(Subject_97.this, Subject_98.class);
                I.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(I);
                Subject_97.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
                // Setting the flag after finish() still works, because onPause runs only after
                // this click handler returns.
                change_page_button = true;
            }
        });
        // The field is reused for all four navigation buttons, so after onCreate it holds only the
        // last one; each listener is attached before the field is overwritten.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent I = new Intent(Subject_97.this, Subject_96.class);
                I.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(I);
                Subject_97.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                Intent I = new Intent(Subject_97.this, MainActivity.class);
                I.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(I);
                Subject_97.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                change_page_button = true;
                Intent I = new Intent(Subject_97.this, ThirdMainActivity.class);
                I.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(I);
                Subject_97.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which uses downloadMp3. getInit binds tx1, tx2
        // and seek_bar, which the playback loops and buttons need.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Fonts come from the app's assets folder; a missing asset makes createFromAsset throw and
        // onCreate fail.
        Typeface font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font_2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        txtTwo = (TextView) findViewById(R.id.txt1);
        txtTwo.setTypeface(font_2);

        // One variable is reused for five text blocks; each block gets its string resource, a 24
        // sp size, one of the two fonts and a line spacing of 15.
        txtJustify = ((JustifiedTextView)findViewById(R.id.txt2));
        txtJustify.setText(getString(R.string.class_97_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = ((JustifiedTextView)findViewById(R.id.txt3));
        txtJustify.setText(getString(R.string.class_97_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);
        txtJustify = ((JustifiedTextView)findViewById(R.id.txt4));
        txtJustify.setText(getString(R.string.class_97_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);
        txtJustify = ((JustifiedTextView)findViewById(R.id.txt5));
        txtJustify.setText(getString(R.string.class_97_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = ((JustifiedTextView)findViewById(R.id.txt6));
        txtJustify.setText(getString(R.string.class_97_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);

        TextView txt_file_1 = (TextView) findViewById(R.id.txtF1);
        txt_file_1.setTypeface(font_1);

        TextView start_mp3 = (TextView) findViewById(R.id.start);
        start_mp3.setTypeface(font_1);

        TextView end_mp3 = (TextView) findViewById(R.id.end);
        end_mp3.setTypeface(font_1);

        Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtTwo2 = (TextView) findViewById(R.id.txtt1);
        txtTwo2.setTypeface(font4);
    }

    private void RunAnimation() {
        // One blink animation for the label and one rotate animation shared by the four navigation
        // buttons. clearAnimation before each start drops any animation already running on that
        // view.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();

        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);

        a1.reset();
        ImageButton fab = (ImageButton) findViewById(R.id.next_button);
        fab.clearAnimation();
        fab.startAnimation(a1);

        ImageButton fab2 = (ImageButton) findViewById(R.id.inter_button);
        fab2.clearAnimation();
        fab2.startAnimation(a1);

        ImageButton fab3 = (ImageButton) findViewById(R.id.home_button);
        fab3.clearAnimation();
        fab3.startAnimation(a1);

        ImageButton fab4 = (ImageButton) findViewById(R.id.back_button);
        fab4.clearAnimation();
        fab4.startAnimation(a1);
    }
    /**
     * Binds the time labels and seek bar, colours the bar, and creates a player only when the MP3
     * exists with exactly the size captured in length. Otherwise it asks for a download and
     * deletes the file, so a file of a different size is removed.
     */
    public void getInit(){

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().
                        getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // For a missing file, length is 0 and f.exists() is false, so the else branch shows the
        // toast and the delete does nothing.
        if (f.exists() && length == 19737009)
        {
            String url = Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson97.mp3";
            mediaPlayer = MediaPlayer.create(this, Uri.parse(url));
            // The seek bar's maximum equals the track length in milliseconds, so a progress value
            // is a player position.
            seek_bar.setMax(mediaPlayer.getDuration());//seekBar max is decleard
        }else {
            Toast.makeText(this, R.string.download_text,
                    Toast.LENGTH_LONG).show();
            f.delete();
        }
    }
    /**
     * While playing, copies the position to the seek bar, schedules run again in one second and
     * installs a drag listener. When not playing, it only sets the bar once, which ends the loop.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()){
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            // run calls back into this method, so each call while playing keeps a one-second loop
            // alive.
            seekHandler.postDelayed(run, 1000);
            // A new listener replaces the old one each second; drags seek the player only while it
            // is playing.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
        }else {
            // When nothing is playing, the bar shows the player's position (the start without a
            // player).
            seek_bar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
        }
    }

    /**
     * Function to initialize views
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    /**
     * Function to set click listeners
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Shared click handler for the download, play and pause buttons, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            /**
             * Download MP3 button click event
             * */
            case R.id.downloadMp3:
                // The download case shows the server dialog only when the file is absent, the
                // device is online and neither stop flag has been cleared; otherwise it shows a
                // toast.
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        final AlertDialog.Builder ad = new AlertDialog.Builder(this);
                        ad.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر " +
                                "را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The task starts before the progress dialog exists,
                                                // but onProgressUpdate runs on the UI thread only
                                                // after this handler returns, so pDialog is already
                                                // set when the first percentage arrives.
                                                new DownloadFileFromURL().execute("https://mirror1.example/files/class97.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_97.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // Replaces the byte counter with fixed size text;
                                                    // the bar itself shows the 0 to 100 percentage.
                                                    pDialog.setProgressNumberFormat("19.2مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // Stop closes this screen, clears both flags so the
                                                    // task stops writing and onPostExecute does nothing,
                                                    // deletes the partial MP3 and opens this screen
                                                    // again from the same intent, with fresh flags.
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                            "توقف", new DialogInterface.OnClickListener() {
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
                                        }).
                                setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server; only the source URL
                                        // differs.
                                        new DownloadFileFromURL().execute("http://mirror2.example/class97.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_97.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("19.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                    "توقف", new DialogInterface.OnClickListener() {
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
                        AlertDialog alertDialog = ad.create();
                        alertDialog.show();
                    }else{
                        Toast.makeText(this, R.string.download_Net,
                                Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;

            /**
             * play MP3 button click event for playing the downloaded lesson
             * */
            case R.id.play_button:

                try {
                    // Focus is requested on every press, with no listener, and abandoned in
                    // onDestroy; without focus the player is not started.
                    boolean requestAudioFocusSuccess = requestAudioFocusForMyApp(this);

                    if (f.exists() && requestAudioFocusSuccess){
                        // here for Once playing over the file to mediaplayer
                        if (play_file){
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            String url = Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson97.mp3";
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(url));
                            seek_bar.setMax(mediaPlayer.getDuration());//seekBar max is decleard
                            play_file = false;
                        }
                        mediaPlayer.start();// Execute method Mediaplayer
                        // Starts the one-second seek bar loop; it needs the player to be playing,
                        // so it runs after start().
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        // Fills both labels as minutes and two-digit seconds. For example, a
                        // finalTime of 1234000 ms gives 20 minutes and 1234 - 1200 = 34 seconds,
                        // shown as "20:34 >>".
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label loop, which keeps going while the player
                            // plays.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    }else{
                        Toast.makeText(this, R.string.download_text,
                                Toast.LENGTH_SHORT).show();
                    }
                    // The break sits inside the try, so if the ActivityNotFoundException handler
                    // runs, control falls through into the pause case.
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // pause_mp3 click event
            case R.id.pause_button:
                // Pauses only a playing player. seekUpdation then sets the bar once, and removing
                // run ends the one-second loop. Disabling the pause button also tells onResume not
                // to restart playback.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    // play_file stays false, so the next press of play resumes this player instead
                    // of rebuilding it.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text,
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Checking internet Connection
     * */
    private boolean isConnectingToInternet(){
        // Returns true only when an active network exists and reports itself connected; no network
        // gives false.
        ConnectivityManager connectivity =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Background Async Task to download file
     * */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // super is called only while neither stop flag is cleared.
            if (dialog_1 && calling_button) {
            super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int updateCount;
            InputStream input = null;
            OutputStream output = null;
            try {
                // If either flag is already cleared when the task starts, nothing is fetched and
                // the task returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This connection supplies only the content length; url.openStream() below
                    // opens a second connection that delivers the bytes.
                    URLConnection connection = url.openConnection();
                    connection.connect();//connecting to server

                    //get file size
                    int lengthOfFile = connection.getContentLength();
                    //buffered input stream to read data from the connection

                    input = new BufferedInputStream(url.openStream(), 8192);

                    //Here write the file to external storage
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson97.mp3");

                    // Reads 1024-byte chunks from a stream buffered in 8192-byte blocks.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((updateCount = input.read(data)) != -1) {
                        // Checked before each chunk is written, so the stop button ends the
                        // transfer within one chunk; the finally block closes both streams.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += updateCount;//total bytes read so far
                        // Percentage uses long arithmetic, so total * 100 does not overflow. For
                        // example, 9868504 of 19737009 bytes gives 986850400 / 19737009 = 49. Without
                        // a length no percentage is published.
                        if (lengthOfFile > 0) {
                            publishProgress(""+(int)((total*100)/lengthOfFile));
                        }
                        output.write(data, 0, updateCount);//put file to external storage
                    }
                    output.flush();//flushing outputStream
                    output.close();//closing input and outputSteams
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        // Returns the URL to mark success; a length mismatch falls through to
                        // null.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any network or file error ends the task with null. onPostExecute() then deletes
                // the file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes any stream still open after an early return or an exception; close errors
                // are ignored so the second close cannot hide the result.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }
            // Reached for a stopped task, a size mismatch or a caught error.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(String... progress) {
            // Turns the string back into the 0 to 100 value that matches the dialog's maximum of
            // 100.
            if (dialog_1 && calling_button) {
                // Setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A download counts as complete only when every byte arrived. Anything else deletes
            // the file so it is not mistaken for a finished lesson.
            if (file_url != null)
            {  pDialog.dismiss();
                Toast.makeText(Subject_97.this,
                        R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            }else
            {pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_97.this,
                        R.string.download_Net,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases only a held lock, because the 20-minute timeout may already have released it.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null)
        {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Removes both playback loops before the player is released, so neither runs against a
        // released player.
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
        // Takes the lock again after onPause released it, with the same 20-minute timeout.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L/*20 minutes*/);
        }
        // Only resumes if play was pressed on this instance and the pause button did not pause it.
        // UpdateSongTime.run() restarts the 100 ms label loop, which stopped while the player was
        // paused.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) { // for having mediaplayer running
            mediaPlayer.start();
            UpdateSongTime.run(); // to get back to the same point
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset whenever the screen leaves the foreground; the loops refill it when
        // they run again.
        seek_bar.setProgress(0);// if you minimize the app, or for other reasons this is (0)
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Stops the player and closes the screen only when playback was started and the pause
        // comes from an action that set change_page_button. Pressing Home or turning the screen
        // off leaves it playing. power_button_1 is set back to false right after.
        if (!power_button_1 && play_button_1 && change_page_button){
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Both branches start the same SeasonThree3 intent with the EXIT extra. The first also
        // stops a playing player. super.onBackPressed() is not called, so onPause, seeing
        // change_page_button, finishes this screen when playback was started.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }else{
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }

    /**
     * Builds a share intent with a blank recipient and a fixed subject and body, opens the system
     * chooser and then finishes this screen; with no email app, it shows a toast and stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 97 \n" +
                "*شرح حقوق اداری و شرکتی و مسئولیت های پرسنل آنها \n " +
                "*شرح دوره های سنت ، مدرنیته ، پست مدرنیته و فرا پست مدرنیته در معماری و شعر و موسیقی و جامعه شناسی و ....)  \n " +
                "وب سایت آقای مهندس بهرام کاوه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 97  " +
                " http://files.example/d/lesson97.rar  و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://short.example/app " );

        try {
            startActivity(Intent.createChooser(emailIntent,
                    "Send mail..."));
            // finish() follows startActivity, so the screen closes even if the user backs out of
            // the chooser.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app on an empty recipient with the prefilled body through the smsto:
     * scheme, then finishes this screen; if no app handles it, a toast is shown and the screen
     * stays.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه97) \n فایل صوتی https://short.example/audio97 و \n " +
                "لینک اپ https://short.example/app و \n " +
                "وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item that leaves the screen sets change_page_button first, so a playing lesson is
        // stopped in onPause; the store item does not set it.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_97.this, Search.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_97.this, Courses_main_page.class));
                return true;

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_97.this, Porsesh.class));
                return true;

            case R.id.idea_1:
                // Tries the store app's market: scheme first and falls back to the store's web
                // page when no app can handle it.
                final Uri marketUri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent ideaIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                ideaIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(ideaIntent);
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_97.this, Contact.class));
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_97.this, About_us.class));
                return true;

            case R.id.exit:
                change_page_button = true;
                // Exit opens the home screen instead of finishing; onPause then stops playback
                // because the flag is set.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so every view inflated for this screen passes
        // through the library's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Asks for lasting focus on the music stream with no focus-change listener, so later focus
     * loss is not reported; returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context currentContext){
        AudioManager am = (AudioManager) currentContext.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context currentContext){
        AudioManager am = (AudioManager) currentContext.getSystemService(Context.AUDIO_SERVICE);

        // Abandons focus with the same null listener used in the request, which matches that
        // request.
        am.abandonAudioFocus(null);
    }

    /**
     * fills the slider with the network images, or with the local image when the slider is off
     */
    private void DataSlider() {
        if (slider_change){
            sliderLayout.removeAllSliders();

        TextSliderView textSliderView1 = new TextSliderView(this);
        TextSliderView textSliderView2 = new TextSliderView(this);
        TextSliderView textSliderView3 = new TextSliderView(this);
        TextSliderView textSliderView4 = new TextSliderView(this);
        TextSliderView textSliderView5 = new TextSliderView(this);
        TextSliderView textSliderView6 = new TextSliderView(this);

        textSliderView1.image("http://s9.picofile.com/file/8343944550/w556.jpg");
        textSliderView2.image("http://s9.picofile.com/file/8343944592/w557.jpg");
        textSliderView3.image("http://s8.picofile.com/file/8343944618/w558.jpg");
        textSliderView4.image("http://s8.picofile.com/file/8343944642/w559.jpg");
        textSliderView5.image("http://s8.picofile.com/file/8343944668/w560.jpg");
        textSliderView6.image("http://s8.picofile.com/file/8343944692/w561.jpg");

        sliderLayout.addSlider(textSliderView1);
        sliderLayout.addSlider(textSliderView2);
        sliderLayout.addSlider(textSliderView3);
        sliderLayout.addSlider(textSliderView4);
        sliderLayout.addSlider(textSliderView5);
        sliderLayout.addSlider(textSliderView6);

        sliderLayout.setDuration(4000); //4 seconds
        } else {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000); // time set
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder once both permissions are
            // granted. Request code 2909 only logs the answer.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both permissions were requested in one array, so the results arrive in the same
                // order; the length check avoids an index error on a cancelled request, which
                // returns empty arrays.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission from popup granted
                    Log.e("Permission","Granted");
                }
                else {
                    //permission from popup denied
                    Log.e("Permission","Denied");
                }
                return;
            }
        }
    }

    private void createDirectory() {
        // mkdirs creates the parent folder and the lesson folder in one call; its result is not
        // checked, so a failure shows up only when a download tries to write.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
