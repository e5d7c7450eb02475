/*
 * Runs one lesson screen. It shows the lesson text in custom fonts and an image slider, and it
 * plays an mp3 kept in a fixed folder on external storage. When the mp3 is missing, it is
 * downloaded through an AsyncTask from one of two servers while a progress dialog shows, and a
 * separate archive is handed to DownloadManager. The fields mediaPlayer, startTime and finalTime
 * and several boolean flags carry playback and download state between the click handlers, the
 * lifecycle callbacks, the phone-state listener and the seekHandler loops, which repeat every 100
 * ms and every 1000 ms. onCreate sets up permissions, preferences, listeners and the player, in
 * that order. onPause, onResume and onDestroy then stop, restart or release what it started,
 * according to those flags.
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
 * One onClick handles three views by their ids: downloadMp3, play_button and pause_button. All
 * other buttons get their own anonymous listeners in onCreate.
 */
public class Subject_35 extends AppCompatActivity implements View.OnClickListener{
    ImageButton back_button;
    Button save_button;
    Button screen_off;
    Button zip_button;
    ImageButton forw;
    ImageButton backb;
    MediaPlayer mediaPlayer;

    int quantity=0;
    /**
     * The playback position in milliseconds, held as a double. UpdateSongTime refreshes it every
     * 100 ms, and the forward and back buttons shift it. finalTime stays 0 until the first
     * successful play tap stores the duration.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step size for the skip buttons: 5000 ms each way, which matches the five-second text in
     * their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly = 0;
    boolean isPlaying = false;
    /**
     * Volatile because the background download loop reads it on a worker thread. The stop button
     * clears it, and the loop sees the change before its next chunk.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the download dialog to open. The downloadMp3 branch sets it back to true
     * each time it runs, so only the stop button leaves it false, and that instance is then
     * finished.
     */
    boolean dialog_button = true;
    /**
     * Volatile for the same reason as dialog_1. Every download step checks both flags together.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true only after mediaPlayer.start() succeeds in the play branch. The phone listener,
     * onResume and onPause all test it before touching the player.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by every handler that leaves this screen. onPause reads it to decide whether
     * started audio must stop and the activity finish, and onResume clears it.
     */
    boolean change_page_button = false;
    /**
     * In this class it is only read and reset to false inside onPause, so the stop-on-leave check
     * there runs on every pause.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play tap builds a fresh player from the file. After that, play taps
     * only resume the existing player.
     */
    boolean play_file=true;
    /**
     * Set just before the server-choice dialog opens. Each server button builds the progress
     * dialog only while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses what DataSlider builds: six remote images when true, or one local drawable when
     * false.
     */
    boolean slider_change=false;
    /**
     * Created during field initialisation on the main thread, so both posted runnables run on the
     * UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered for call-state events in onCreate and unregistered in onDestroy, so calls stop
     * affecting the player once the screen is destroyed.
     */
    PhoneStateListener o;
    DownloadManager downloadManager;

    /**
     * f, g and length are fixed when the activity object is built. length keeps the size the file
     * had then, which is 0 if it was absent, even after a later download.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson35.mp3";
    File f = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename);
    long length = f.length();
    String filename1 = "lesson35.rar";
    /**
     * Archive location checked by the zip button, next to the mp3 in the same folder.
     */
    File g = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename1);

    /**
     * Request code for the pair of storage permissions; its result is routed back to
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    SeekBar seek_bar;
    private TextView tx1,tx2;
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    Button downloadPdf;
    Button downloadVideo;
    ImageButton downloadMp3;
    ImageButton instagram;
    ImageButton share_button;
    ImageButton sms_button;
    ImageButton razavi;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    Animation scale;
    JustifiedTextView txtJustify;
    TextView txtTwo;

    ImageButton GoToNewActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_35);

        // The directory step runs at once when both storage permissions are already granted.
        // Otherwise they are requested under code 123, and onRequestPermissionsResult runs it
        // once both are granted.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        } else {
            // اجازه دسترسی را درخواست کنید. لیستی از مجوزهایی، که می خواهید مجوز داده شود را بیان کنید.
            // کد 123 را به عنوان کد درخواست در نظر بگیرید
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // This second request is made whenever the app cannot write storage, regardless of the
        // checks above. Its result comes back under 2909.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // key_35 marks this lesson as opened, and class_num is overwritten with
        // 35 every time the screen opens.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_35",1);
        editor.putInt("class_num",35);
        editor.apply();

        // Each tap flips fav_35 between 0 and 1 and swaps the background to match. Because pref is
        // final, the listener reads the current stored value on every tap.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_35",0)==0){
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putInt("fav_35",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else{
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putInt("fav_35",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any stored value above 0 shows the marked drawable. 0, which is also the default when
        // the key is missing, shows the unmarked one.
        if (pref.getInt("fav_35",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Both the ringing and off-hook states pause audio that is playing. The idle state does
        // nothing, so audio paused here stays paused until onResume or a play tap starts it again.
        o = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                switch (state){
                    case TelephonyManager.CALL_STATE_IDLE:

                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        // play_button_1 is only set after a player has been created and started,
                        // so mediaPlayer is not null on this path.
                        if (play_button_1){
                            if (mediaPlayer.isPlaying()){
                                mediaPlayer.pause();
                            }

                        }

                        break;
                    // This is the last case, so no break is needed after it.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1){
                            if (mediaPlayer.isPlaying()){
                                mediaPlayer.pause();
                            }

                        }
                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Listening is skipped when the telephony service is unavailable. onDestroy makes the same
        // null check before it unregisters.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        if(mgr != null) {
            mgr.listen(o,PhoneStateListener.LISTEN_CALL_STATE);
        }

        //this is for not locking screen
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock keeps the display from locking while the lesson is open. onPause
        // releases it, and onResume takes it again.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        //this is for time out
        mWakeLock.acquire(240 * 5000L);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes onPause stop started audio and
                // finish this screen.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/"));
                startActivity(browserIntent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });

        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                sendEmail();
            }
        });

        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                sendSMS();
            }
        });

        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the archive is already at g or where the download saves it, only a notice is
                // shown. Otherwise DownloadManager saves it into the public Downloads folder, and
                // the system handles that transfer apart from this activity.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.35.rar").exists()) {
                    Toast.makeText(Subject_35.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else {
                    // Only checks that an active network exists. Whether the server can be reached
                    // is left to DownloadManager.
                    if (isConnectingToInternet()){
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson35.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The destination name built here is the same name the existence check
                        // above looks for, so after the download finishes, later taps only show
                        // the completed notice.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی."+"" + 35 + ".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    }
                    else {
                        Toast.makeText(Subject_35.this, R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        forw = findViewById(R.id.forward);
        backb =findViewById(R.id.backb);

        // getInit registers these same two listeners again. Calling setOnClickListener a second
        // time replaces the listener, so each tap is still handled once.
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //-------------------------------------------------------------------------------slider
        sliderLayout = findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local image.
        DataSlider();

        SwitchCompat sw = findViewById(R.id.mySwitch);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This first call rebuilds with the old slider_change value. The branch below then
                // clears that and rebuilds with the new value. Example: turning the switch on
                // first builds one local slide, removes it, sets the flag and builds six remote
                // slides at 4000 ms.
                DataSlider();
                if(b){
                    Toast.makeText(Subject_35.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();

                }else{
                    Toast.makeText(Subject_35.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips only if the whole 5 s fits in the track. With startTime 12000 and
                // finalTime 60000: 17000 <= 60000, so it seeks to 17000. With startTime 57000:
                // 62000 > 60000, so the error toast shows. Before any play, both values are 0 and
                // 5000 > 0 also fails.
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
            public void onClick(View view) {
                int temp = (int) startTime;
                // The comparison is strict, so the position must be above 5000 ms. Example: 7000
                // goes back to 2000, while exactly 5000 would reach 0 and shows the error toast.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the task and NO_HISTORY start the next lesson as the only screen in a
                // fresh task. change_page_button is set after finish(), but onPause runs only
                // after this handler returns, so it still sees true.
                Intent intent = new Intent(Subject_35.this, Subject_36.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });

        // The GoToNewActivity field is reused for four buttons. Each listener is bound to its own
        // view when it is set, and the field ends up holding the inter_button.
        GoToNewActivity =findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent back_intent = new Intent(Subject_35.this,Subject_34.class);
                back_intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(back_intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });

        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_35.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Subject_35.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // setListeners reads downloadMp3, which initViews assigns, so these two calls must stay in
        // this order.
        initViews();
        setListeners();

        RunAnimation();
        // getInit creates the player only if the file on disk has the expected size; otherwise it
        // deletes the file.
        getInit();

        // Both typefaces come from bundled assets. tf styles headings and the timer labels, and
        // tf1 styles most body text.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt_1 = (TextView)findViewById(R.id.txt1);
        txt_1.setTypeface(tf1);

        final TextView txt_2 = (TextView)findViewById(R.id.txt2);
        txt_2.setTypeface(tf);

        // txtJustify is reassigned to four justified views in turn, each set to 24 sp with line
        // spacing 15. Afterwards the field refers to txt7.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_35_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_35_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_35_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        TextView txt6 = (TextView)findViewById(R.id.txt6);
        txt6.setTypeface(tf);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_35_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);

        TextView txt_F1 = (TextView)findViewById(R.id.txtF1);
        txt_F1.setTypeface(tf);

        TextView txt_start = (TextView)findViewById(R.id.start);
        txt_start.setTypeface(tf);

        TextView txt_end = (TextView)findViewById(R.id.end);
        txt_end.setTypeface(tf);

        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt_1_1 = (TextView)findViewById(R.id.txtt1);
        txt_1_1.setTypeface(tf2);


    }

    /**
     * Starts a blink animation on the txtt1 label. One rotate Animation instance is shared by the
     * four navigation buttons, so they all turn in step. clearAnimation before each start drops
     * any earlier run on that view.
     */
    private void RunAnimation(){

        Animation a= AnimationUtils.loadAnimation(this,R.anim.blink);
        a.reset();
        TextView txtt=(TextView)findViewById(R.id.txtt1);
        txtt.clearAnimation();
        txtt.startAnimation(a);

        Animation r=AnimationUtils.loadAnimation(this,R.anim.rotate);
        r.reset();
        ImageButton bn=(ImageButton)findViewById(R.id.next_button);
        bn.clearAnimation();
        bn.startAnimation(r);

        bn=(ImageButton)findViewById(R.id.inter_button);
        bn.clearAnimation();
        bn.startAnimation(r);

        bn=(ImageButton)findViewById(R.id.home_button);
        bn.clearAnimation();
        bn.startAnimation(r);

        bn=(ImageButton)findViewById(R.id.back_button);
        bn.clearAnimation();
        bn.startAnimation(r);
    }

    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The progress drawable is tinted with MULTIPLY so its shading shows through. The thumb
        // uses SRC_IN, which paints it solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is built only when the file's size, captured when the activity was created,
        // equals this exact byte count. A file of any other size is deleted, which lets the
        // download branch run again. If the file is absent, only the toast shows and the delete
        // removes nothing.
        if (f.exists() && length == 11563713) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson35.mp3"));
            // The seek bar's maximum is the duration in milliseconds, so every progress value
            // elsewhere is a position in ms.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }


    @Override
    public void onClick(View view) {
        // Registers the same listeners again on every click. This has no effect beyond replacing
        // them with themselves.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Any file at f counts as downloaded here, whatever its size. The size check
                // happens only in getInit.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // Needs a network and both flags. After the stop button clears the flags in an
                    // instance, later taps there show the network toast instead of the dialog.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse=true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The task starts before the progress dialog exists.
                                                // This is safe because onProgressUpdate runs on the
                                                // main thread, which is busy with this handler until
                                                // pDialog has been assigned.
                                                new DownloadFileFromURL().execute("https://mirror1.example/files/class35.mp3");
                                                if (on_pouse){
                                                    pDialog = new ProgressDialog(Subject_35.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);

                                                    // The size shown beside the bar is a fixed label. It
                                                    // is not taken from the content length.
                                                    pDialog.setProgressNumberFormat("11.2مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // The maximum of 100 matches the whole-number
                                                    // percentages that doInBackground publishes.
                                                    pDialog.setMax(100);
                                                    // Stopping finishes this instance, clears both flags
                                                    // so the worker loop and its progress callbacks end,
                                                    // deletes the partial file and starts the same
                                                    // intent again for a fresh screen.
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button=false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            Intent intent = getIntent();
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // The dialog is not cancelable, so the stop button
                                                    // and onPostExecute are the only ways it closes.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Identical to the first server's flow, but with the
                                        // second source address.
                                        new DownloadFileFromURL().execute("http://mirror2.example/class35.mp3");
                                        if (on_pouse){
                                        pDialog = new ProgressDialog(Subject_35.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("11.2مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button=false;
                                                pDialog.cancel();
                                                f.delete();
                                                Intent intent = getIntent();
                                                startActivity(intent);
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();}
                                    }
                                });

                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Focus is requested on every play tap, including resumes.
                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);
                    if (f.exists() && audioFocusForMyApp) {
                        // On the first play tap the player is created from the file again, even if
                        // getInit already created one, which is released. play_file then stays
                        // false, so later taps resume that same player.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson35.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        mediaPlayer.start();
                        // seekUpdation starts the 1000 ms seek-bar loop. The postDelayed below
                        // starts the separate 100 ms label loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // finalTime is what the forward button compares against. Until this
                            // line runs, forward skips always fail.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Minutes and leftover seconds, zero-padded. Example: 754000 ms
                            // gives 12 minutes and 754 - 720 = 34 seconds, so "12:34 >>". 65000 ms
                            // shows as "1:05 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // Here the elapsed label takes the same format with ">>" after it.
                            // UpdateSongTime later rewrites it with "<<" in front.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException activityNotFoundException) {
                    activityNotFoundException.printStackTrace();
                }
            case R.id.pause_button:
                // After the pause, the seek bar keeps showing the paused position.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Removes only the 1000 ms loop. UpdateSongTime ends on its own at its next
                    // run, because isPlaying is then false.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file=false;
                    // A disabled pause button tells onResume that the user paused on purpose, so
                    // audio is not restarted when the screen returns.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The parameter is the source address, progress values are percentage strings, and the result
     * is the source address on success or null on any failure.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1) {
                if (calling_button){
                super.onPreExecute();}
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and for each chunk. Clearing
                // them later stops the transfer and the progress updates.
                if (dialog_1) {
                    if (calling_button){
                    // This connection is used only to read the content length. The data itself is
                    // read through url.openStream below.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // The data goes straight to the final mp3 path, so a partial file sits at f
                    // while the transfer runs. The stop button and onPostExecute delete it when
                    // the download does not complete.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson35.mp3");

                    // The data is read in 1 KB chunks from an 8 KB buffered stream. Each chunk
                    // costs one flag check, one progress publish and one write.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }}
            } catch (Exception e) {
                // Any exception, from connecting, reading or opening the output file, is only
                // logged. The null result then sends onPostExecute down its failure path.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // These closes cover the paths where an exception skipped the closes inside the
                // try.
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
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1) {
                if (calling_button) {
                    // Runs on the main thread. The string is the whole-number percent built in
                    // doInBackground.
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Success is judged from the byte count: only a file that arrived whole is kept, and
            // anything else is deleted. The exact-size check in getInit decides later whether a
            // kept file is playable.
            if (file_url != null) {
            // On success the dialog closes and the finished file is kept for getInit to check the
            // next time the screen is built.
            pDialog.dismiss();
            Toast.makeText(Subject_35.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();}
            else {
                pDialog.dismiss();
                // On failure the partial file is deleted, so the next download tap starts over
                // rather than reporting a finished download.
                if (f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_35.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, and that case counts as
     * offline.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Seeks only for changes made by the user (b true), and only while the mp3 file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (f.exists()) {
                if (b) {
                    mediaPlayer.seekTo(i);
                    seekBar.setProgress(i);
                }
            }
    }

    /**
     * While audio plays, it updates the bar and schedules itself again through run after 1000 ms.
     * When playback has stopped, it resets the bar to 0 and posts nothing, which ends the loop.
     * Each pass also installs a new change listener that replaces the previous one.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Drags apply only while the player is running. A drag made while paused
                        // moves the bar but not the playback position.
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
            }
        else {
            seek_bar.setProgress(0);
        }
    }

    Runnable run = new Runnable() {
        @Override
        public void run() {
            // The loop continues only while the file still exists. seekUpdation makes its own
            // check on the playing state.
            if (f.exists()){
            seekUpdation();}
        }
    };

    /**
     * Runs every 100 ms while playing. It reads the position first, then redraws the elapsed label
     * and the bar. Example: 83000 ms becomes "<< 1:23". The first pass after playback stops posts
     * nothing, which ends the loop.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
        }
    };

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        // Only the download button is wired here. Play and pause are wired in onCreate and
        // getInit.
        downloadMp3.setOnClickListener(this);
    }

    ImageButton play_button;
    ImageButton pause_button;

    @Override
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Passing LISTEN_NONE with the same listener object stops call-state callbacks after the
        // activity is gone.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null)
            mgr.listen(o,PhoneStateListener.LISTEN_NONE);
        // A null token removes every pending runnable on this handler, so neither loop touches the
        // released player afterwards.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Gives up the focus taken on play taps. The request there used a null listener, and this
        // call matches it.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // onPause releases the lock, so it is taken again here only when it is not already held.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Any player that has been started is restarted on return. This includes audio paused by a
        // call, but not audio paused with the pause button, which disables itself.
        // UpdateSongTime.run restarts the 100 ms label loop.
        if (play_button_1 && pause_button.isEnabled()){
            if (!mediaPlayer.isPlaying()){
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 on every pause. The 1000 ms loop resumes moving it only after a
        // new seekUpdation call.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Audio stops and the screen finishes only if playback was started and the pause came from
        // one of the navigation paths that set change_page_button. Any other pause, such as the
        // home key, leaves the audio playing.
        if (!power_button_1){
            if (play_button_1){
                if (change_page_button){
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1=false;
    }

    @Override
    public void onBackPressed() {
        // The slider's auto cycle is stopped before leaving, so it does not keep advancing behind
        // the next screen.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches start SeasonTwo with the same flags and EXIT extra. Only the first also
        // stops audio that is playing.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            // setFlags replaces all earlier flags, and the addFlags calls then OR the other two
            // onto it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient array holds a single space, so the user fills in the address in the mail
        // app.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the mailto: data set on the line before, so activities are matched on the
        // message/rfc822 type alone.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,"  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 35 \n *شرح مفهوم قضاوت مهندسی \n*رویه قضایی در صورت فوت کارگر در حین اجرای ساختمان \n*نحوه رضایت گرفتن از شخص زیان دیده)  \n وب سایت آقای مهندس نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 35  http://files.example/d/lesson35.rar و \n لینک دانلود مجموعه فایل های صوتی https://www.archive.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // The screen is finished right after the chooser opens. If no app can handle the
            // intent, the exception skips finish and only shows the toast.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_35.this,"There is no email client installed.",Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type set on the line before, so the intent resolves on the smsto:
        // URI.
        smsIntent.setData(Uri.parse("smsto:"));
        // An empty address leaves the recipient to be chosen in the messaging app, with the body
        // already filled in.
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه35) \n فایل صوتی https://short.example/audio35 و \n لینک اپ https://short.example/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");

        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_35.this,"SMS faild, please try again later.",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.itemSearch:
                // Items that open another screen of the app set change_page_button, so onPause
                // stops started audio and finishes this screen.
                change_page_button = true;
                startActivity(new Intent(this,Search.class));
                return true;

            case R.id.question:
                change_page_button=true;
                startActivity(new Intent(this,Porsesh.class));
                return true;

            // Opens the app's store page through the market: scheme. If no app handles that
            // scheme, it falls back to the store's web page. This item does not set
            // change_page_button.
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myApp = new Intent(Intent.ACTION_VIEW, uri);
                myApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myApp);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_35.this,About_us.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this,Contact.class));
                return true;

            // Sends the user to the home screen without finishing. Because change_page_button is
            // set, onPause still stops started audio and finishes this screen.
            case R.id.exit:
                change_page_button =true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this,Courses_main_page.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump interceptors can act on views as they are inflated
        // for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Asks for permanent music focus with no focus-change listener, so later focus losses are not
     * reported back here. Returns true only when the request is granted, and the play branch
     * refuses to start otherwise.
     */
    private boolean requestAudioFocusForMyApp(final Context contextApp)
    {
        AudioManager am = (AudioManager) contextApp.getSystemService(contextApp.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,/*focusChangeListener*/
                                            // Use the music stream.
                AudioManager.STREAM_MUSIC,
                                                                   /*durationHint*/
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }
        else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    void releaseAudioFocusForMyApp(final Context contextApp)
    {
        AudioManager am = (AudioManager) contextApp.getSystemService(contextApp.AUDIO_SERVICE);
        am.abandonAudioFocus(null/*focusChangeListener*/);
    }

    private void DataSlider() {
        if (slider_change) {
            // Existing slides are removed first, so repeated calls replace the set instead of
            // adding to it.
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView
                    .image("http://images.example/file/w196.jpg");

            textSliderView1
                    .image("http://images.example/file/w197.jpg");

            textSliderView2
                    .image("http://images.example/file/w198.jpg");

            textSliderView3
                    .image("http://images.example/file/w199.jpg");

            textSliderView4
                    .image("http://images.example/file/w200.jpg");

            textSliderView5
                    .image("http://images.example/file/w201.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            // Six remote slides change every 4000 ms. The single local slide in the other branch
            // is set to 40000 ms.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView
                    .image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be granted, and the length check keeps the index 1 read in
                // range when fewer results come back, for example when the request was
                // interrupted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The outcome of the 2909 request is just logged.
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else
                    Log.e("Permission", "Denied");
        }
    }

    /**
     * mkdirs also creates the parent folder when it is missing. Its boolean result is not checked,
     * so a failure to create the folder only shows up later when a download cannot open its output
     * file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
