/*
 * Shows one lesson screen with formatted lesson text, two image sliders and a player for an audio
 * file that must first be downloaded into a fixed folder on external storage. onCreate marks the
 * lesson as read in shared preferences, asks for storage permission, wires every button and builds
 * the views; getInit then prepares a MediaPlayer only if the audio file is already there with the
 * expected byte length. The play and pause branches of onClick share that player with two Handler
 * loops (UpdateSongTime every 100 ms, and run via seekUpdation every second) that redraw the
 * elapsed time and the seek bar while playback lasts. A call-state listener pauses playback, and
 * the lifecycle methods stop or resume it. The download button lets the user pick one of two
 * servers, runs DownloadFileFromURL in the background into that same file, and drives a progress
 * dialog through volatile flags that its stop button clears.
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
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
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

/**
 * Implements View.OnClickListener so that play, pause and the audio download button all go through
 * the single onClick dispatcher below.
 */
public class Subject_115 extends AppCompatActivity implements View.OnClickListener{
    ImageButton GoToNewActivity;
    Button save_button,screen_off,zip_button;
    SeekBar seek_bar;
    ImageButton play_button,pause_button,share_button,forw,backb,instagram,razavi,sms_button,downloadMp3;
    protected PowerManager.WakeLock mWakeLock;
    MediaPlayer mediaPlayer;
    int quantity = 0;
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step used by the forward and back buttons, in milliseconds: 5000 ms moves the audio five
     * seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1,tx2;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static int oneTimeOnly = 0;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    Animation scale;
    /**
     * play_button_1 is true from a play press until a pause, and the call listener, onResume and
     * onPause read it. play_file stays true until the first play press builds a fresh player.
     * slider_change selects which image set DataSlider loads. change_page_button records that the
     * user is leaving through a navigation action.
     */
    boolean isPlaying = false,dialog_button=true, play_button_1=false, power_button = true, change_page_button = false,power_button_1= false,play_file=true,on_pouse=false,slider_change = false;
    /**
     * Written on the UI thread and read by the download thread in doInBackground, hence volatile.
     * Clearing either flag ends the read loop after its current chunk and suppresses further
     * progress updates.
     */
    volatile boolean dialog_1=true,calling_button=true;
    DownloadManager downloadManager;
    Button downloadPdf,downloadVideo;
    ImageButton back_button;
    /**
     * Created when the activity object is constructed on the main thread, so both seek-bar
     * runnables run on the UI thread.
     */
    Handler seekHandler = new Handler();
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    private PhoneStateListener phoneStateListener;
    /**
     * Base external storage folder; the audio and archive paths below are built under it.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson115.mp3";
    /**
     * Path that the player reads and DownloadFileFromURL writes. getInit, onClick, doInBackground
     * and createDirectory rebuild the same folder as strings, so a change here has to be repeated
     * in each of them.
     */
    File audioFile = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is created and before onCreate runs. getInit compares it
     * with the expected size, so a download finished later in this same instance does not change
     * it.
     */
    long length = audioFile.length();
    String filename1 = "lesson115.rar";
    /**
     * Archive copy kept in the app folder; the zip button also accepts the copy that
     * DownloadManager saves in Downloads.
     */
    File archiveFile = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);
    Runnable run = new Runnable() {
        @Override
        public void run() {
            // Called every second through seekUpdation, which reposts this runnable only while the
            // player is playing, so the loop ends once playback stops.
            if(audioFile.exists())
            {
                seekUpdation();
            }
        }
    };
    /**
     * Elapsed-time loop: it reads the position first, then redraws and reposts itself every 100 ms
     * only while the file exists and audio plays, so pausing or stopping ends the loop without any
     * explicit removal.
     */
    private Runnable UpdateSongTime = new Runnable(){
        @Override
        public void run() {
            // Read before the check, so startTime is refreshed even on the last pass and the
            // forward and back buttons seek from a recent position.
            startTime = mediaPlayer.getCurrentPosition();
            if(audioFile.exists() && mediaPlayer.isPlaying()) {
                // Minutes are not zero-padded; seconds are. For example, 65,000 ms shows as "<<
                // 1:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                // The seek bar's maximum was set to the duration in milliseconds, so the progress
                // value is simply the position in milliseconds.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }};
    @SuppressLint("ApplySharedPref")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_115);

        // Both storage permissions must already be granted for the folder to be created here.
        // Otherwise the answer arrives in onRequestPermissionsResult under
        // EXTERNAL_STORAGE_REQUEST_CODE, which creates the folder then.
        if (ContextCompat.checkSelfPermission(Subject_115.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(Subject_115.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions((Subject_115.this), new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE

            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }



        // On API 23 and above, storage access is requested again under code 2909 when storage
        // cannot be written. onRequestPermissionsResult handles that code.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        /// فایل هایی که خوانده شدن
        //و " آخرین خوانده شده" نمایش دادن آن
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Both values are rewritten on every visit; apply() stores them asynchronously, so
        // onCreate does not wait on disk.
        editor.putInt("key_115", 1);
        editor.putInt("class_num", 115);
        editor.apply();

        // The favourite button toggles the fav_115 preference and shows the matching background.
        @SuppressLint("CutPasteId") final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                // fav_115 flips between 0 and 1 on each tap. apply() updates the in-memory
                // preferences at once, so a quick second tap already reads the first change.
                if( pref.getInt("fav_115", 0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_115", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_115", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }

        });
        // The starting icon follows the stored state, and any value above 0 counts as favourite.
        if(pref.getInt("fav_115", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Listener for incoming calls
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                switch (state) {
                    // Ringing and answering are handled alike: playback pauses only if the user
                    // started it and it is still running. The early return also skips the super
                    // call.
                    case TelephonyManager.CALL_STATE_RINGING:
                        // called when someone is ringing to this phone
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();

                        break;
                    // Nothing resumes when the call ends; the user presses play again, or onResume
                    // restarts audio whose play flag is still set.
                    case TelephonyManager.CALL_STATE_IDLE:
                        // called when in a state of idle

                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // called when a call is received and picked
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();

                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Register the listener with the telephony manager
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The same listener is removed with LISTEN_NONE in onDestroy.
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        /// جلوگیری از خاموش شدن صفحه هنگام گوش کردن به فایل صوتی
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock with a 20-minute timeout. onPause releases it and onResume takes
        // it again, so it is held only while this screen is in front.
        this.mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000); //20 minutes

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon in the action bar is enabled only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        /// open instagram
        instagram =  findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Setting change_page_button before leaving lets onPause stop audio the user
                // started and finish this screen. The website, share and SMS buttons below do the
                // same.
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });
        /// open website
        razavi =  findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        //Send Email Start
        share_button =  findViewById(R.id.Share_Button);
        // Share button: sets the navigation flag and opens the prefilled email through sendEmail.
        share_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                change_page_button=true;
                sendEmail();
            }
        });

        //ارسال sms
        sms_button =  findViewById(R.id.sms_button);
        // SMS button: sets the navigation flag and opens the prefilled message through sendSMS.
        sms_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                change_page_button=true;
                sendSMS();
            }
        });

        // The zip button fetches the lesson archive through the system DownloadManager rather than
        // the in-app downloader used for the audio.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The archive counts as already downloaded if either the app-folder copy or the
                // Downloads copy exists. The second file name must stay identical to the one
                // passed to setDestinationInExternalPublicDir below.
                if (archiveFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.115.rar").exists())
                {
                    Toast.makeText(Subject_115.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else if (isConnectingToInternet()) {

                    // DownloadManager runs the transfer outside this activity, so it keeps going
                    // if the screen closes. The system shows a notification while it runs and
                    // after it completes.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse("http://files.example/zips/lesson115.rar");

                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.115.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else
                    Toast.makeText(Subject_115.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause are registered here, again in getInit and again on every onClick; every
        // registration points to this activity's onClick.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        ImageView ImageV = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(ImageV)
                .execute("http://s8.picofile.com/file/8349685126/115_3.jpg");

        Hash_file_maps = new HashMap<String, String>();

        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        // Clearing both the map and the slider first leaves the two entries below as the only
        // slides of this first slider.
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        Hash_file_maps.put("", "http://s8.picofile.com/file/8347564942/class115_1.jpg");
        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347564950/class115_2.jpg");

        // Slide order follows HashMap iteration, which does not follow insertion order. Each key
        // serves both as the slide's caption and as the "extra" string in its bundle.
        for (String name : Hash_file_maps.keySet()) {

            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            // The bundle must exist before getBundle() is used on the next statement.
            textSliderView.bundle(new Bundle());

            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // This first slider does not cycle on its own.
        sliderLayout.stopAutoCycle();

        // From here on the field refers to the second slider, and DataSlider, the switch and
        // onBackPressed all act on it.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        //******************* Add sliders from server or local
        DataSlider();

        //******************* select sliders from server or local
        SwitchCompat myswitch = (SwitchCompat) findViewById(R.id.mySwitch);
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean ischecked) {

                // DataSlider runs once with the old mode and then again after slider_change is
                // updated, so the final contents follow the new switch position. Checked loads six
                // remote images at 4000 ms each; unchecked loads one bundled drawable at 40000 ms.
                DataSlider();

                if (ischecked) {
                    Toast.makeText(Subject_115.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_115.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });

        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // startTime comes from the last UpdateSongTime pass or play press, so it can trail
                // the real position by up to about 100 ms.
                int temp = (int) startTime;

                // Seeks only if the jump stays inside the track. At 3000 ms in a 10,000 ms track,
                // 3000 + 5000 = 8000 is allowed; at 6000 ms, 11,000 is past the end and the error
                // toast shows.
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

                // The target must be strictly above zero. At 4000 ms, 4000 − 5000 = −1000 is
                // refused, and at exactly 5000 ms the target of 0 is refused as well.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //press on GoToNewActivity button:
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

                                               public void onClick(View v) {

                                                   // Starts the next lesson in a fresh task.
                                                   // NO_HISTORY, NEW_TASK and CLEAR_TASK remove this
                                                   // screen from the stack, finish() closes it too, and
                                                   // the fade pair replaces the default transition.
                                                   Intent intent = new Intent(Subject_115.this, Subject_116.class);
                                                   intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                           Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                   startActivity(intent);
                                                   overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                   finish();
                                                   // Set after finish() but before the system calls
                                                   // onPause, so onPause still sees it and stops audio
                                                   // that was started.
                                                   change_page_button = true;

                                               }
                                           }
        );

        //press on GoToNewActivity button:
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

                                               public void onClick(View v) {

                                                   // Same flags, finish and fade as the next button,
                                                   // but pointing at the previous lesson.
                                                   Intent intent = new Intent(Subject_115.this, Subject_114.class);
                                                   intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                           Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                   startActivity(intent);
                                                   overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                   finish();
                                                   change_page_button = true;

                                               }
                                           }
        );

        //press on GoToNewActivity button:
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

                                               public void onClick(View v) {
                                                   // The home and inter buttons set the flag first and
                                                   // then leave with the same task-clearing flags.
                                                   change_page_button = true;
                                                   Intent intent = new Intent(Subject_115.this, MainActivity.class);
                                                   intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                           Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                   startActivity(intent);
                                                   overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                   finish();
                                               }
                                           }
        );

        //press on GoToNewActivity button:
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

                                               public void onClick(View v) {
                                                   change_page_button = true;
                                                   Intent intent = new Intent(Subject_115.this, ThirdMainActivity.class);
                                                   intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                           Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                   startActivity(intent);
                                                   overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                   finish();
                                               }
                                           }
        );
        //Set Listeners
        initViews();
        // setListeners relies on initViews having just assigned the downloadMp3 field.
        setListeners();

        ///جهت Animation
        RunAnimation();

        //متن صوتی
        getInit();

        // mytypeface is applied to txt4, txt6 and the start and end time labels; mytypeface2 is
        // applied to txt1 and the remaining paragraphs.
        Typeface mytypeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface mytypeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        @SuppressLint("CutPasteId") TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(mytypeface2);

        // txt2
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        // The txtJustify field is reused for each paragraph, so after this block it points at
        // txt9. Each paragraph gets its own string resource, 24 sp text and line spacing 15.
        txtJustify.setText(getString(R.string.class_115_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface2);
        txtJustify.setLineSpacing(15);

        // txt3
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_115_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface2);
        txtJustify.setLineSpacing(15);

        // txt4
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_115_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface);
        txtJustify.setLineSpacing(15);

        // txt5
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_115_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface2);
        txtJustify.setLineSpacing(15);

        // txt6
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_115_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface);
        txtJustify.setLineSpacing(15);

        // txt7
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_115_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface2);
        txtJustify.setLineSpacing(15);

        // txt8
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_115_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface2);
        txtJustify.setLineSpacing(15);

        // txt9
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_115_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(mytypeface2);
        txtJustify.setLineSpacing(15);


        // txt1_start
        @SuppressLint("CutPasteId") TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(mytypeface);

        // txt2_end
        @SuppressLint("CutPasteId") TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(mytypeface);


        //Setfont to RtlGravity TextView
        Typeface mytypeface3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        // The same txtt1 view also receives the blink animation in RunAnimation.
        TextView rtl = (TextView) findViewById(R.id.txtt1);
        rtl.setTypeface(mytypeface3);
    }

    /**
     * Starts a blink on txtt1 and a rotate animation on the four navigation buttons.
     * clearAnimation first drops anything still running on each view.
     */
    private void RunAnimation() {
        //جهت Animation ()
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView atxt = (TextView) findViewById(R.id.txtt1);
        atxt.clearAnimation();
        atxt.startAnimation(blink);

        // One Animation instance drives all four buttons, so they rotate together.
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(rotate);


        ImageButton inter = (ImageButton) findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(rotate);

        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(rotate);

        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(rotate);

    }

    /**
     * Binds the time labels and the seek bar, and prepares a player only when the audio file
     * exists and its recorded length is exactly 19499841 bytes. Otherwise it shows the download
     * hint and deletes whatever is at that path, so the download button will offer a fresh copy.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The progress track is tinted with the app colour by multiplying; the thumb is painted
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if(audioFile.exists() && length == 19499841){
            // The same path string is rebuilt here; it has to match audioFile.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/"
                    + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson115.mp3" ));
            // Maximum is the duration in milliseconds, which matches the positions later passed to
            // setProgress.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            audioFile.delete();
        }
    }

    /**
     * While audio plays, copies the player position to the bar and posts run for one second later;
     * run calls back here, so the loop lasts exactly as long as playback. Otherwise the bar shows
     * the paused position, or 0 when there is no player.
     */
    public void seekUpdation() {
        if(audioFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // Each pass installs a new listener that replaces the previous one. It seeks only for
            // user drags (b true) during playback, so a drag while paused moves the thumb without
            // seeking.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int i, boolean b) {
                    if (b && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(i);
                        seek_bar.setProgress(i);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else if (mediaPlayer != null)
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else
            seek_bar.setProgress(0);
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Re-registering play and pause on each click keeps this activity as their listener. The
        // switch on the view id then picks one of the three branches.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {

            case R.id.play_button:
                try {
                    // Playback needs audio focus; if the system refuses it, the download hint
                    // appears even when the file exists.
                    boolean mAudioFocusGranted = requestAudioFocusForMyApp(this);
                    if (audioFile.exists() && mAudioFocusGranted) {
                            // Only the first play press builds a player: any player from getInit
                            // is released and a new one is opened on the file. play_file is then
                            // cleared, so later presses resume the same player from where it
                            // paused.
                            if (play_file) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/"
                                        + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson115.mp3" ));
                                    seek_bar.setMax(mediaPlayer.getDuration());
                                    play_file = false;
                                }
                        {
                            // start() continues from the current position after a pause, and
                            // seekUpdation then starts the one-second bar loop.
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;
                            play_button.setEnabled(true);
                        }
                        // The labels are filled right away instead of waiting for UpdateSongTime.
                        // A finalTime of 1,234,000 ms shows "20:34 >>", because 1234 s minus 20 ×
                        // 60 leaves 34 s.
                        if (audioFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            // UpdateSongTime later rewrites this label with its leading "<<"
                            // format.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms elapsed-time loop; it ends on its own once
                            // isPlaying turns false.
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

            case R.id.pause_button:
                // Acts only on a playing player. Removing run and calling seekUpdation once
                // freezes the bar at the paused position, and UpdateSongTime stops because
                // isPlaying is now false.
                if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // play_file stays false, so the next play resumes this player instead of
                    // reopening the file. Clearing play_button_1 keeps onResume, onPause and the
                    // call listener from acting.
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
                // An existing file is accepted here without the size check that getInit applies.
                if (audioFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                }
                else {
                    // The server choice appears only with a live connection and while both flags
                    // are true; the stop button clears them, and it also finishes this instance.
                    if (isConnectingToInternet() && dialog_button && calling_button ) {
                        // Any leftover file is removed so that the download writes a new one from
                        // the start.
                        audioFile.delete();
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
                                                // execute() runs before pDialog is assigned. This
                                                // works because onProgressUpdate and onPostExecute
                                                // run on the UI thread only after this click handler
                                                // returns, and by then pDialog is set.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class115.mp3");
                                                if (on_pouse){

                                                    pDialog = new ProgressDialog(Subject_115.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // Maximum 100 matches the percentage that
                                                    // doInBackground publishes, and the number format
                                                    // replaces the default byte-count text with a fixed
                                                    // label.
                                                    pDialog.setProgressNumberFormat("19مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    // Stop finishes this instance and starts it again
                                                                    // with the same intent. Clearing the volatile flags
                                                                    // makes the background loop quit at its next chunk,
                                                                    // so onPostExecute only dismisses the dialog; the
                                                                    // partial file is deleted right here.
                                                                    finish();
                                                                    dialog_1 = false;
                                                                    dialog_button = false;
                                                                    calling_button = false;
                                                                    pDialog.cancel();
                                                                    audioFile.delete();
                                                                    startActivity(getIntent());
                                                                }
                                                            });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so the dialog closes only through
                                                    // the stop button or when the task ends.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }

                                            }
                                        });
                        builder.setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second server follows the same flow as the first;
                                        // only the source address differs.
                                        new DownloadFileFromURL().execute("http://mirror.example/class115.mp3");
                                        if (on_pouse){

                                            pDialog = new ProgressDialog(Subject_115.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("19مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            audioFile.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                });

                        // The dialog is cancelable, so dismissing it without choosing a server
                        // starts no download.
                        AlertDialog dialog1 = builder.create();
                        dialog1.show();
                    }
                    else{
                        Toast.makeText(this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set back to true whichever branch ran.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the info is null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            if (info.isConnected())
                return true;
        }
        return false;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser && audioFile.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops call-state callbacks, because the listener uses mediaPlayer, which is released
        // below.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both bar loops are removed before the player is released, so neither one runs against a
        // released player.
        seekHandler.removeCallbacks(UpdateSongTime);
        seekHandler.removeCallbacks(run);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null lets the null checks in seekUpdation and the pause branch
            // see that no player exists.
            mediaPlayer = null;
        }
        // Gives up the focus taken in requestAudioFocusForMyApp, using the same null listener.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen clears the navigation flag, so only a new navigation action
        // makes onPause stop audio.
        change_page_button = false;
        // 20*60*1000L is 1,200,000 ms, the same 20 minutes as the first acquire in onCreate.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Restarts audio the user started and never paused, for example after the call listener
        // paused it. One direct run of UpdateSongTime restarts its 100 ms loop, since it reposts
        // itself only while playing.
        if(play_button_1 && !(mediaPlayer.isPlaying())) {
            mediaPlayer.start();
            UpdateSongTime.run();

        }
    }

    @Override
    protected void onPause() {
        // The bar drops to 0 whenever the screen loses focus; while playback continues, the
        // running loops redraw it.
        seek_bar.setProgress(0);
        super.onPause();
        // Released here and taken again in onResume, so the screen may dim while this activity is
        // in the background.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Audio is stopped and the screen finished only when the user started playback and left
        // through an action that set change_page_button. When focus is lost without that flag,
        // playback simply continues.
        if (power_button_1 == false && play_button_1) {
            if (change_page_button == true) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1= false;
    }
    /*Stop Music when back pressed
  ======================================*/
    @Override
    public void onBackPressed() {
        // Stops the second slider's cycling and sets the navigation flag before leaving, so
        // onPause stops audio the user started.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // super is not called. Both branches open SeasonThree4 with the same flags and an EXIT
        // extra set to true; the first also stops the player itself.
        if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent =new Intent(getApplicationContext(), SeasonThree4.class);
            // REORDER_TO_FRONT and CLEAR_TOP bring an existing SeasonThree4 instance forward and
            // drop the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT",true);
            startActivity(intent);}
        else
        {
            Intent intent =new Intent(getApplicationContext(), SeasonThree4.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT",true);
            startActivity(intent);
        }
    }

    //******************* ارسال ایمیل
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        // Builds a prefilled email about lesson 115 with download and site links, opens it through
        // a chooser, and then finishes this screen.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 115 \n" +
                        "*اختیارات و مسئولیت های ناظرین سازه در پذیرش یا رد آزمایشات بتن و میلگرد و جوش \n" +
                        " *ارائه جدول کارگاهی طرح تقریبی اختلاط برای ستون های بتنی)  \n" +
                        " وب سایت آقای مهندس آرش نمونه http://lecturer2.example و \n " +
                        "لینک دانلود فایل جلسه 115  http://s9.picofile.com/d/8348788426/5bca9347-5dc0-45f4-ab02-65a84508a980/lesson115.rar و \n " +
                        "لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n " +
                        "لینک نرم افزار https://b2n.ir/huma ");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    //******************* ارسال sms

    protected void sendSMS() {
        Log.i("Send SMS", "");

        // Opens the messaging app with an empty recipient and a prefilled body that carries the
        // audio, app and site links, then finishes this screen. If no app accepts the intent, a
        // toast is shown instead.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  ,"");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه115) \n فایل صوتی https://b2n.ir/audio115 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }

        catch (ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    //*********************************************/// منوی
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Menu item click
        switch (item.getItemId()) {

            // Every page-opening item sets change_page_button first, so onPause stops audio the
            // user started and closes this lesson. The store item and the default case leave it
            // unset.
            case R.id.contact:
                change_page_button = true;
                Intent Contacts = new Intent(this, Contact.class);
                startActivity(Contacts);

                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent about = new Intent(this, About_us.class);
                startActivity(about);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent question = new Intent(this, Porsesh.class);
                startActivity(question);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                Intent search = new Intent(this, Search.class);
                startActivity(search);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent Parts = new Intent(this, Courses_main_page.class);
                startActivity(Parts);
                return true;

            case R.id.idea_1:
                // The market: scheme is tried first; if no app handles it, the web store page for
                // the same package id opens instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as its own task.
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
                // exit does not finish this activity. It sends the user to the home screen, and
                // onPause then stops playback and finishes this screen if audio had been started,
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

    ///////////////////  فونت
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /////////// بی صدا کردن گوشی در هنگام گوش کردن فایل صوتی
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Asks for lasting music focus with no change listener, so this code is never told when
        // another app takes the focus.
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; the play branch refuses to start on
        // any other result.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {

            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with the same null listener that was used in the request.
        am.abandonAudioFocus(null);
    }
    private void DataSlider() {

        // Rebuilds the second slider according to slider_change. Clearing first keeps repeated
        // calls, such as the double call from the switch, from stacking slides.
        if (slider_change == true) {


            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView
                    .image("http://s9.picofile.com/file/8344109134/w657.jpg");
            textSliderView1
                    .image("http://s9.picofile.com/file/8344109192/w658.jpg");
            textSliderView2
                    .image("http://s8.picofile.com/file/8344109226/w659.jpg");
            textSliderView3
                    .image("http://s9.picofile.com/file/8344109284/w660.jpg");
            textSliderView4
                    .image("http://s8.picofile.com/file/8344109300/w661.jpg");
            textSliderView5
                    .image("http://s9.picofile.com/file/8344109342/w662.jpg");

            // The six remote images are added in a fixed order, unlike the HashMap-driven first
            // slider.
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            // Duration is in milliseconds: 4000 ms per remote slide, against 40000 ms for the
            // single bundled image below.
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
    /**
     * Downloads the lesson audio in the background into audioFile's path. The volatile flags are
     * checked before starting, in every loop pass and before each UI update, so the stop button
     * can end it mid-transfer.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread inside execute(). It only forwards to the base method, which
            // has no effect.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // count keeps the last read result after the loop. The completion check below depends
            // on it being -1 only when end of stream was reached.
            int count = 0;
            InputStream input = null;
            OutputStream output = null;
            try {

                // If the flags were already cleared, nothing is opened and null is returned.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This connection is used only to read the content length, which is -1 when
                    // the server sends none; the data is read over a separate openStream()
                    // connection.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getting file length
                    int lenghtOfFile = connection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/"
                            + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson115.mp3");
                    // Progress example with a known length of 19,499,841 bytes: after 512,000
                    // bytes the published value is 51,200,000 / 19,499,841 = 2 percent. total is a
                    // long, so total * 100 cannot overflow.
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The file is read in 1024-byte chunks, and progress is published after each
                    // one when the length is known.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // Flushing and closing happen on every exit from the loop, including a stop,
                    // so the partial file is closed before the stop handler or onPostExecute
                    // deletes it.
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // Success needs the loop to have ended at end of stream and, when a length was
                    // given, the byte total to match it. A stop leaves count at its last chunk
                    // size (or 0), so null is returned; a zero-byte body with a length of 0 or
                    // none still passes.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile))
                        return f_url[0];
                }


            } catch (Exception e) {
                // Any failure is logged. onPostExecute then gets no result, deletes the file and
                // tells the user.
                Log.e("Error: ", "" + e.getMessage());

            } finally {
                // The streams are usually closed already after the normal path; any exception from
                // closing again is ignored so that it cannot hide the result.
                try {
                    if (output != null)
                        output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null)
                        input.close();
                } catch (Exception ignored) {
                }
            }
            // Null tells onPostExecute that the download did not complete.
            return null;
        }

        /**
         * Runs on the UI thread; the percentage string from doInBackground is parsed back to an
         * int for the horizontal bar.
         */
        protected void onProgressUpdate(String... progress) {

            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Only a read that brought the whole file counts as complete; anything else dismisses
            // the dialog and deletes the file that was written, unless the stop button already did.
            if (file_url != null && dialog_1 && calling_button) {
                // On success the dialog closes and a completion toast appears. The player is built
                // later, on the first play press or in getInit on the next visit.
                pDialog.dismiss();
                Toast.makeText(Subject_115.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // With the flags still set, the failure came from the network or a file error, so
                // the partial file is removed and the connection hint is shown.
                if (dialog_1 && calling_button) {
                    if (audioFile.exists())
                        audioFile.delete();
                    Toast.makeText(Subject_115.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 2909 comes from the second request in onCreate, and its result is only logged.
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // Both results must be granted, in the WRITE then READ order of the request,
                // before the folder is created. An empty result array, as from an interrupted
                // request, creates nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
        }
    }

    private void createDirectory() {
        // Same folder string as audioFile and archiveFile.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                + "همای مهندسی ایران" + "/" + "حقوق مهندسی");
        if (!dir.exists()) {
            // mkdirs also creates the parent folder when it is missing; its boolean result is not
            // checked.
            dir.mkdirs();
        }
    }

}
