/*
 * Runs one lesson page. It shows justified lesson text and an image slider, plays a locally stored
 * mp3 with a seek bar, 5-second skips and elapsed-time labels, and fetches that mp3 through a
 * background task or an archive through the system download service. The player, the mp3
 * downloader's output and the existence checks all point at the same file under the
 * external-storage lesson folder, so a download writes where the player later reads. The volatile
 * flags dialog_1 and calling_button let the stop button end a running download. The flags
 * play_button_1 and change_page_button decide whether leaving the page stops playback.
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
import java.util.concurrent.TimeUnit;

/**
 * Serves as the click listener for the play, pause and mp3-download buttons through onClick. Every
 * other control gets its own anonymous listener in onCreate.
 */
public class Subject_145 extends AppCompatActivity implements View.OnClickListener {
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly =0;
    /**
     * Screen-dim wake lock. It is taken with a 20-minute timeout in onCreate and onResume, and
     * released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    /**
     * Request code for the combined write and read storage request. onRequestPermissionsResult
     * creates the lesson folder only when both results come back granted under this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123 ;
    MediaPlayer mediaPlayer;
    ImageButton pause_button, play_button,forw,backb,instagram,razavi,back_button,share_button,sms_button,GoToNewActivity,downloadMp3;
    DownloadManager downloadManager;
    Button zip_button,save_button,screen_off, downloadPdf, downloadVideo;
    SeekBar seek_bar;
    Animation scale;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    int quantity = 0;
    boolean isPlaying = false;
    /**
     * Volatile because DownloadFileFromURL reads it on its worker thread while the stop button
     * clears it on the main thread. Once it is false, the transfer loop stops reading and
     * onProgressUpdate and onPostExecute do nothing.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the mp3-download dialog to open. The stop button sets it false, and the
     * download branch of onClick sets it back to true after every attempt.
     */
    boolean dialog_button = true;
    /**
     * Checked together with dialog_1 by the download task and by the download button. The stop
     * button clears both, and while it is false a tap on the download button only shows the
     * no-network toast.
     */
    volatile boolean calling_button = true;
    /**
     * Set once playback has started. It gates the call-state pause, the restart in onResume and
     * the stop in onPause, and all three call into mediaPlayer.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every control that leaves for another page (external links, share, menu items,
     * navigation, back) and cleared in onResume. onPause stops playback and finishes the page only
     * when it is true.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the play button has built its own MediaPlayer. After that, play resumes the
     * existing player instead of recreating it, so the position survives a pause.
     */
    boolean play_file = true;
    /**
     * Set when the mp3 download dialog opens. Each server button builds and shows the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Selects the slider mode for DataSlider: true gives seven remote images, false gives one
     * bundled image. The switch flips it.
     */
    boolean slider_change = false;
    /**
     * Main-thread handler that drives two loops: the 1-second seek-bar loop (run) and the 100 ms
     * time-label loop (UpdateSongTime).
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson145.mp3";
    /**
     * mp3File is the one path shared by the player, the downloader's output and every exists
     * check, so all of them must stay under the same folder name.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Size of the mp3 in bytes, read once when the instance is constructed and not refreshed
     * afterwards. getInit compares it to an exact byte count, and File.length gives 0 for a
     * missing file.
     */
    long length = mp3File.length();
    String filename1 = "lesson145.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Current playback position in milliseconds. UpdateSongTime and the play button refresh it,
     * and the skip buttons move it; it stays 0 until play is pressed.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set on play. The forward button compares against it, so
     * before the first play every forward skip is refused (0 + 5000 is not <= 0).
     */
    private double finalTime = 0;
    private ProgressDialog pDialog;
    private TextView tx1, tx2;
    /**
     * Skip step in milliseconds for the forward and back buttons, matching the 5-second toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_145);

        // createDirectory runs when both storage permissions are already granted at create
        // time, or when both are granted from the dialog.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        }else{

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and later, a second request under code 2909 follows whenever write access is
        // still missing. Its result is only logged, so the folder is created through the first
        // request code alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Every visit sets key_145 to 1 and overwrites class_num with 145.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_145", 1);
        editor.putInt("class_num", 145);
        editor.apply();

        final ImageButton   favor_1 = (ImageButton)this.findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the favourite marker. A value of 0, or a missing key read as the default
                // 0, becomes 1 with the favor drawable; anything else becomes 0 with the favor_1
                // drawable. Example: the first tap on a never-marked lesson reads 0 and stores 1.
                if (pref.getInt("fav_145", 0) == 0 ) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_145", 1); // Storing  value
                    editor.apply();
                    {
                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                    }
                }
                else
                {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_145", 0); // Storing  value
                    editor.apply();
                    {
                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                    }

                }
            }
        });

        // Restores the icon from the stored marker when the page opens, so it matches the last
        // toggle. Any positive value counts as marked.
        if (pref.getInt("fav_145", 0) > 0){
            {
                favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
            }
        }
        else
        {
            {
                favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
            }
        }

        // Pauses playback when a call rings or is answered, but only after play has been pressed
        // once, so mediaPlayer has been built by then. The idle state leaves the player as it is.
        phoneListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        // CALL_STATE_IDLE;
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // CALL_STATE_OFFHOOK;
                        if ( play_button_1  )
                        {
                            if (mediaPlayer.isPlaying())
                            {
                                mediaPlayer.pause();
                            }
                        }

                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        // CALL_STATE_RINGING
                        if ( play_button_1  )
                        {
                            if (mediaPlayer.isPlaying())
                            {
                                mediaPlayer.pause();
                            }
                        }

                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The listener is registered only when a telephony manager is returned. onDestroy
        // unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The lock keeps the screen on at dim brightness. The timed acquire releases it
        // automatically after 20*60*1000 = 1,200,000 ms, even if no release call comes.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Marked as leaving the page before the external view opens, so onPause stops
                // playback that was started here.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }

        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                change_page_button = true;
                Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(j);
            }

        });

        share_button = (ImageButton) findViewById((R.id.Share_Button));
        share_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                change_page_button = true;
                // sendEmail finishes this page after the chooser opens. The flag set above also
                // lets onPause stop playback.
                sendEmail();
            }

        });

        sms_button = (ImageButton) findViewById((R.id.sms_button));
        sms_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }

        });

        zip_button = (Button) findViewById((R.id.zip_button));
        zip_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The archive counts as downloaded where the request below saves it.
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی" + "."+"145"+".rar").exists()){
                    Toast.makeText(Subject_145.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else{
                    // Offline taps only show a toast. The check uses the connected state of the
                    // active network.
                    if (isConnectingToInternet()) {

                        // The system download service fetches the archive in the background and
                        // posts a notification during the transfer and after it completes. The
                        // returned id is held only in a local.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri Download_Uri = Uri.parse( "http://files.example/zips/lesson145.rar");

                        DownloadManager.Request request   = new DownloadManager.Request(Download_Uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی" + "."+"145"+".rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    }
                    else{
                        Toast.makeText(Subject_145.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }

            }

        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        // These listeners are set again in getInit and on every onClick. Setting the same listener
        // again only replaces it.
        play_button =  findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button =  findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = findViewById(R.id.slider);

        // Builds the slider once in its default single-image mode, because slider_change starts
        // false.
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isChecked is true when the switch is on
                DataSlider();
                // The call above rebuilds the slider with the previous mode. The branch then sets
                // the new mode and rebuilds again. Because DataSlider clears all slides first,
                // only the last build remains.
                if(isChecked){
                    Toast.makeText(Subject_145.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                }
                else{
                    Toast.makeText(Subject_145.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skips ahead only if the new position stays within the duration. Example: at
                // 57,000 ms of a 60,000 ms track, 57,000 + 5,000 exceeds 60,000, so the error
                // toast shows and the player is not moved.
                int temp = (int) startTime;

                if((temp+forwardTime)<=finalTime){
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int temp = (int) startTime;

                // Moves back only when the result is strictly positive. From 5,000 ms the result
                // would be 0, which is refused; from 7,500 ms it seeks to 2,500.
                if((temp-backwardTime)>0){
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next lesson with a fade. System.exit(0) then terminates the app's
                // process.
                Intent GoToNewActivity = new Intent(Subject_145.this, Subject_146.class);
                startActivity(GoToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                System.exit(0);
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent GoToNewActivity = new Intent(Subject_145.this, Subject_144.class);

                // CLEAR_TASK together with NEW_TASK empties the current task, so the previous
                // lesson starts as its only activity. NO_HISTORY keeps it off the back stack once
                // the user leaves it.
                GoToNewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(GoToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set first so that onPause, which runs as this page leaves, stops playback that
                // was started here.
                change_page_button = true;
                Intent GoToNewActivity = new Intent(Subject_145.this, MainActivity.class);
                GoToNewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(GoToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the home button, opening the other main page with a cleared
                // task.
                change_page_button = true;
                Intent GoToNewActivity = new Intent(Subject_145.this, ThirdMainActivity.class);
                GoToNewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(GoToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // initViews must run before setListeners, because setListeners attaches the click listener
        // to the downloadMp3 button that initViews looks up.
        initViews();
        setListeners();

        RunAnimation();
        // Sets up the seek bar and time labels. The player is built only if the mp3 is present at
        // its expected size.
        getInit();

        Typeface myFont1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(myFont);

        // One field is reused for the seven justified views. Each gets its text, 24sp size, one of
        // the two fonts and 15 line spacing; afterwards the field refers to the txt8 view.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_145_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_145_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_145_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_145_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_145_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_145_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_145_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont);
        txtJustify.setLineSpacing(15);

        TextView txt11 = findViewById(R.id.txtF1);
        txt11.setTypeface(myFont1);
        TextView txt22 = findViewById(R.id.txtF2);
        txt22.setTypeface(myFont1);

        TextView txt3 = findViewById(R.id.start);
        txt3.setTypeface(myFont1);

        TextView txt33 = findViewById(R.id.end);
        txt33.setTypeface(myFont1);

        Typeface myFont_fahrenheit_08 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt44 = findViewById(R.id.txtt1);

        txt44.setTypeface(myFont_fahrenheit_08);


    }

    /**
     * Starts a blink on the txtt1 label and one rotate animation on the four navigation buttons.
     * clearAnimation drops any animation still attached, and reset rewinds the loaded animation
     * before it starts.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);


        // The same Animation object drives all four buttons, so they rotate in step.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton bb = (ImageButton) findViewById(R.id.next_button);
        bb.clearAnimation();
        bb.startAnimation(b);

        ImageButton ii = (ImageButton) findViewById(R.id.inter_button);
        ii.clearAnimation();
        ii.startAnimation(b);

        ImageButton hh = (ImageButton) findViewById(R.id.home_button);
        hh.clearAnimation();
        hh.startAnimation(b);

        ImageButton ba = (ImageButton) findViewById(R.id.back_button);
        ba.clearAnimation();
        ba.startAnimation(b);

    }

    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button =  findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button =  findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Builds the player only when the file exists and is exactly 17878689 bytes long. Any
        // other size, including 0 for a missing file, shows the download hint and deletes the file
        // so the next download starts with no leftover. create is static on MediaPlayer, so
        // calling it through the still-null field is allowed.
        if(mp3File.exists() && length == 17878689){
            mediaPlayer = mediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی" + "/"+"lesson145.mp3")); // Declaring the file path
            // The seek bar's range equals the track duration in milliseconds, so progress values
            // are playback positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else{
            Toast.makeText(Subject_145.this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }

    }

    /**
     * While the file exists and audio plays, this copies the position to the seek bar and
     * schedules run one second later. run calls back here, so the loop continues until playback
     * stops and then ends on its own. The seek listener is installed again on every tick and acts
     * only on user drags during playback. When nothing plays, it sets the bar once from the
     * player, or to 0 when no player exists.
     */
    public void seekUpdation() {
        if(mp3File.exists() && mediaPlayer.isPlaying()){
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    if (fromUser && mediaPlayer.isPlaying()  ) {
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
        }else if (mediaPlayer != null) seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else seek_bar.setProgress(0);
    }

    /**
     * Body of the 1-second seek loop. It re-enters seekUpdation only while the mp3 is present.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(mp3File.exists()){
                seekUpdation();
            }
        }
    };

    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);

    }

/**
 * Single handler for the play, pause and mp3-download buttons, switched on the view id.
 */
@Override
public void onClick(View v) {
    play_button.setOnClickListener((View.OnClickListener) this);
    pause_button.setOnClickListener((View.OnClickListener) this);
    switch (v.getId()) {
        case R.id.play_button: {
            try {

                // Playback needs both the file and audio focus. If focus is refused, the same
                // download hint shows as for a missing file.
                boolean toneCallStateAvailable = requestAudioFocusForMyApp(this);
                if(mp3File.exists() && toneCallStateAvailable){
                    // The first play releases any player getInit made, builds a fresh one and sets
                    // the seek range. play_file then stays false, so later presses resume the same
                    // player from where it paused.
                    if(play_file){
                        if (mediaPlayer != null) mediaPlayer.release();
                        mediaPlayer = mediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                + "/همای مهندسی ایران/حقوق مهندسی" + "/"+"lesson145.mp3")); // Declaring the file path
                        seek_bar.setMax(mediaPlayer.getDuration());
                        play_file = false;
                    }
                    mediaPlayer.start();
                    // Called after start because seekUpdation schedules its loop only when
                    // isPlaying is already true.
                    seekUpdation();
                    play_button_1 = true;
                    play_button.setEnabled(true);
                    if( mp3File.exists() && play_button.isEnabled()){
                        // Refreshed here so the skip buttons see the real duration and position.
                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();
                        // Minutes plus remaining seconds, padded to two digits: a duration of
                        // 125,000 ms shows as 2:05 >>.
                        tx2.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
                        ));
                        // Elapsed time uses the same minute and second split. At the very start,
                        // position 0 shows 0:00 >>.
                        tx1.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                        ));

                        seek_bar.setProgress((int) startTime);
                        // Starts the 100 ms UpdateSongTime loop, which stops itself once playback
                        // pauses or ends.
                        seekHandler.postDelayed(UpdateSongTime,100);
                        pause_button.setEnabled(true);

                    }
                } else{
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            } catch (ActivityNotFoundException e) {

                e.printStackTrace();

            }
        }
        case R.id.pause_button:{
            // Pause acts only on a player that is playing. Otherwise the download hint is shown.
            if(mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying() ){
                mediaPlayer.pause();
                // Removes the pending seek tick. seekUpdation then takes its not-playing branch
                // and writes the paused position once. UpdateSongTime stops on its next tick
                // because isPlaying is false.
                seekHandler.removeCallbacks(run);
                seekUpdation();
                play_file = false;
                // A disabled pause button tells onResume not to restart audio the user paused.
                pause_button.setEnabled(false);
                play_button.setEnabled(true);
            } else{
                Toast.makeText(Subject_145.this, R.string.download_text, Toast.LENGTH_SHORT).show();
            }
        }
        break;
        case R.id.downloadMp3: {
            downloadMp3.setEnabled(true);
            // An existing file counts as downloaded. Unlike getInit, no size check is made here.
            if(mp3File.exists()){
                Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                dialog_button = true;
            }
            else{
                 // The dialog opens only with a connection and while no stop has cleared the
                 // flags. The delete removes any leftover before a new transfer.
                 if(isConnectingToInternet() && dialog_button && calling_button){
                    mp3File.delete();
                    on_pouse = true;
                     dialog_button = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder
                            .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton( "سرور 1" , new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // The task starts before pDialog is built. Its progress and
                                    // result callbacks run on the main thread after this click
                                    // handler returns, so pDialog is assigned by then.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class145.mp3");
                                    if(on_pouse){
                                        pDialog = new ProgressDialog(Subject_145.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // Replaces the default count display beside the bar with a
                                        // fixed size label. The bar itself runs from 0 to 100 on
                                        // the task's percentages.
                                        pDialog.setProgressNumberFormat("14.5"+"مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        // Stop ends this page and clears both flags, so the worker
                                        // loop stops reading and the later callbacks return early.
                                        // It then deletes the partial file and restarts the page
                                        // from its own intent; the new instance starts with both
                                        // flags set to true.
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف" ,new DialogInterface.OnClickListener() { public void onClick(DialogInterface dia, int index) {
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            mp3File.delete();
                                            startActivity(getIntent());// دستور فراخوانی همان صفحه
                                        }});

                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })
                            .setNegativeButton("سرور 2"  , new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Same flow as the first server, with a different source and
                                    // size label.
                                    new DownloadFileFromURL().execute("http://media.example/class145.mp3");
                                    if(on_pouse){
                                        pDialog = new ProgressDialog(Subject_145.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat( "17.4"+"مگابایت" );
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف" ,new DialogInterface.OnClickListener() { public void onClick(DialogInterface dia, int index) {
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            mp3File.delete();
                                            startActivity(getIntent()); // دستور فراخوانی همان صفحه
                                        }});

                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })
                    ;
                    AlertDialog dialog = builder.create();   // display dialog
                    dialog.show();
                }
                else {
                    Toast.makeText(Subject_145.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // Reset after every attempt so the next tap can open the dialog again.
                dialog_button = true;
            }
            break;
        }
    }

}

    /**
     * getActiveNetworkInfo gives null when no network is active. The result is true only for an
     * active, connected network; it does not test whether the download servers can be reached.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();

    }

    /**
     * Moves playback to a position the user dragged to, when the mp3 file exists. Progress changes
     * made by code are ignored.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(mp3File.exists()){
            if (fromUser) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the timed lock taken in onCreate, unless its timeout already did.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops call-state callbacks so they no longer reach this page's player.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both handler loops are cancelled before the player is released, so no pending tick
        // touches a released player.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Abandons the focus that the play button requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return, so a later plain pause, such as the screen turning off, does not
        // count as leaving the page.
        change_page_button = false;
        // Takes back the wake lock that onPause released, with a new 20-minute timeout.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resume playback that was started on this page, unless the pause button paused it
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Calling the runnable directly restarts the 100 ms label loop, which ended when
            // playback was interrupted.
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // Resets the bar to 0 whenever the page pauses. The loops fill it again once playback
        // resumes.
        seek_bar.setProgress(0);
        super.onPause();
        // Releases the wake lock on every pause. onResume takes it again.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
// Stop playback when leaving for another page
        if (!power_button_1 && play_button_1 && change_page_button){
            mediaPlayer.stop();
            finish();
        }
        // Cleared on every pause, so it can only affect the pause that directly follows setting
        // it.
        power_button_1 = false;

    }

    @Override
    public void onBackPressed() {
        // Stops slide cycling first so no slide changes continue while the page is leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // Marks the back press as leaving, so onPause stops playback and finishes this page when
        // play was pressed.
        change_page_button = true;
        // Both branches open SeasonFour the same way, with an EXIT extra of true; the playing
        // branch first stops the player. super.onBackPressed is not called, so the default back
        // handling does not run.
        if(mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying() ){
            mediaPlayer.stop();
            final Intent GoToNewActivity = new Intent(getApplicationContext(), SeasonFour.class);
            GoToNewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GoToNewActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            GoToNewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            GoToNewActivity.putExtra("EXIT", true);
            startActivity(GoToNewActivity);
        }else{
            final Intent GoToNewActivity = new Intent(getApplicationContext(), SeasonFour.class);
            GoToNewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GoToNewActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            GoToNewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            GoToNewActivity.putExtra("EXIT", true);
            startActivity(GoToNewActivity);
        }

    }

    // ارسال ایمیل
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // A single blank recipient, so the user fills in the address in the mail app.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 145 \n" +
                "*شرح مسئولیت نتایج آزمایشات بتن و میلگرد و جوش و مکانیک خاک و مسئولیت متقابل مهندس ناظر و محاسب و مجری و آزمایشگاه \n"
                + " *تکنیکی برای کاهش مسئولیت مهندس مجری در ساختمان - تکنیکی دیگر در گزارش ناظر برای گودبرداری با بازخوانی پرونده \n"
                + " *بازخوانی پرونده ای دیگر از قیچی شدن مهندس ناظر در اختلاف بین سازنده و صاحب زمین)" + "  \n" +" وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n" + " لینک دانلود فایل جلسه 145  http://s9.picofile.com/d/8348805626/6ac68030-628a-4fef-b238-b07c5c274e28/lesson145.rar و \n" + " لینک دانلود مجموعه فایل های صوتی https://www.archive.example/downloads/audiopack1 و \n" + " لینک نرم افزار https://b2n.ir/huma " );

        try {
            // The chooser lets the user pick a mail app, and this page is finished right after. If
            // nothing can handle the intent, a toast is shown and the page stays open.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_145.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    // ارسال پیامک
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // An empty address leaves the recipient to the user. sms_body pre-fills the message text.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه145) \n" +
                " فایل صوتی https://b2n.ir/audio145 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");

        try {
            // This page finishes once the messaging app opens. A missing handler gives a toast
            // instead, and the page stays.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_145.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // Updates the elapsed time and seek bar while the song plays
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Reads the position before the check, so startTime stays current for the skip buttons
            // even on the last tick. Example: 61,500 ms gives 1 minute and 61 - 60 = 1 second,
            // shown as << 1:01.
            startTime = mediaPlayer.getCurrentPosition();
            if(mp3File.exists() && mediaPlayer.isPlaying()){
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );

                seek_bar.setProgress((int) startTime);
                // Reschedules only while audio plays, so a pause or the end of the track stops the
                // loop.
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /* Creates an Options Menu */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /* Selecting an item from the Menu */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item that opens a page sets change_page_button first, so onPause stops playback
        // before the new page takes over.
        switch (item.getItemId()) {
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.itemSearch:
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
            case R.id.idea_1:
                final String appPackageName = "ir.quareto.engineering.huma"; // getPackageName() from Context or Activity object

                // The store app is tried through a market URI. If no app handles it, the same
                // listing opens as a web page. NEW_DOCUMENT with MULTIPLE_TASK opens it in a
                // separate task, and NO_HISTORY keeps it off the stack.
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;

            case R.id.exit:
                change_page_button = true;
                // Shows the home screen without finishing this page. change_page_button lets
                // onPause stop playback.
                Intent intent_home = new Intent(Intent.ACTION_MAIN);
                intent_home.addCategory(Intent.CATEGORY_HOME);
                intent_home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_home);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so the interceptors configured for it apply when
        // this page's layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /* Requests permanent audio focus for music playback */
    private boolean requestAudioFocusForMyApp(final Context context) {


        boolean result = false;
        AudioManager audioManager;

        // A null listener means no callback arrives when another app later takes focus. The
        // returned boolean only reports whether focus was granted at this moment.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        int resultFocusRequest = audioManager.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        if (resultFocusRequest == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            result = true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            result = false;
        }

        return result;
    }


    // Abandons this app's audio focus
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager;

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Abandons focus with the same null listener that was used to request it.
        int resultFocusAbandon = audioManager.abandonAudioFocus(null);
    }


    /**
     * Rebuilds the slider from scratch on each call. Both branches clear existing slides first, so
     * repeated calls never duplicate them.
     */
    private void DataSlider(){
        if (slider_change ) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            TextSliderView textSliderView_5 = new TextSliderView(this);
            TextSliderView textSliderView_6 = new TextSliderView(this);
            TextSliderView textSliderView_7 = new TextSliderView(this);


           textSliderView_1
                    .image("http://s9.picofile.com/file/8344626292/w824.jpg");
           textSliderView_2
                    .image("http://s9.picofile.com/file/8344626300/w825.jpg");
            textSliderView_3
                    .image("http://s8.picofile.com/file/8344626326/w826.jpg");
           textSliderView_4
                    .image("http://s8.picofile.com/file/8344626350/w827.jpg");
            textSliderView_5
                    .image("http://s8.picofile.com/file/8344626368/w828.jpg");
            textSliderView_6
                    .image("http://s9.picofile.com/file/8344626376/w829.jpg");
            textSliderView_7
                    .image("http://s8.picofile.com/file/8344626384/w830.jpg");



            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.addSlider(textSliderView_6);
            sliderLayout.addSlider(textSliderView_7);


            // Seven remote images, each shown for 4000 ms before the slider moves on.
            sliderLayout.setDuration(4000);
        }
        else
        {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView_1 = new TextSliderView(this);
            textSliderView_1
                    .image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView_1);

            // A single bundled image with a 40000 ms cycle.
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * Downloads one mp3 URL on a worker thread into mp3File, reports percentages to pDialog, and
     * decides success in onPostExecute. It reads the enclosing page's fields directly, so a stop
     * on this page ends this page's task.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Only forwards to the base call. The server button builds the progress dialog
            // instead.
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Both flags are checked before the transfer starts and again for each chunk. When
                // either is false nothing more is fetched, and onPostExecute leaves the cleanup to
                // the stop button.
                if(dialog_1 && calling_button ){
                    // The first connection supplies only the reported length; the bytes come from
                    // a second stream opened by openStream. getContentLength returns -1 when the
                    // server sends no length.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    int lenghtOfFile = connection.getContentLength();

                    // An 8192-byte buffer on the stream; the loop copies data out 1024 bytes at a
                    // time.
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Bytes go straight to the final mp3 path, so the file exists while the
                    // download runs. onPostExecute removes it unless the whole file arrived.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی" + "/"+"lesson145.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // Percentage of bytes received so far. total is a long so total * 100
                        // cannot overflow on large files. Example: 5,000,000 of 20,000,000 bytes
                        // gives 25. Without a reported length nothing is published.
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        output.write(data, 0, count);
                    }

                    // Flushes and closes on the normal path. The finally block closes again, which
                    // has no effect on streams already closed.
                    output.flush();

                    output.close();
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any failure ends the task with null, which onPostExecute reports as a failed
                // download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Covers the failure paths: whichever streams were opened are closed, and close
                // errors are swallowed so the null result still returns.
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }

            return null;
        }

        /**
         * Runs on the main thread. The string from publishProgress is turned back into the 0 to
         * 100 value for the bar.
         */
        protected void onProgressUpdate(String... progress) {
            if(dialog_1 && calling_button )
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button)
                return;
            // A download counts as complete only when the whole file arrived. Otherwise the dialog
            // closes and the partial mp3 is deleted, so a later check finds no file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_145.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if(mp3File.exists()){
                    mp3File.delete();
                }
                Toast.makeText(Subject_145.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // Both results must be granted, in the order they were requested: write first,
                // then read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            case 2909: {

                // Only logs the outcome. The folder is created under the other request code.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");



                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }
    /**
     * mkdirs creates the whole nested path, including the parent folder. The download task's
     * FileOutputStream needs this folder; if it is missing, opening the output throws and the task
     * reports a failed download.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
