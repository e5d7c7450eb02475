/*
 * Shows one lesson screen: four justified text paragraphs, an image slider, a favourite toggle and
 * an audio player for an mp3 that must first be downloaded to a fixed folder on external storage.
 * onCreate asks for storage access, records the visit in the "Read_lessons" preferences and wires
 * every button, then getInit prepares a player only when the file on disk has the expected size.
 * Play and pause clicks start or stop two handler loops: run every second for the seek bar, and
 * UpdateSongTime every 100 ms for the elapsed-time label. A call-state listener, onResume and
 * onPause pause, resume or stop that player. The inner AsyncTask copies the mp3 to the path held
 * in f and feeds percentages to a progress dialog, stopping when the UI thread clears the shared
 * volatile flags.
 */
package ir.quareto.engineering.huma;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
 * One onClick serves the play, pause and mp3 download buttons, telling them apart by view id;
 * every other button gets its own anonymous listener inside onCreate.
 */
public class Subject_50 extends AppCompatActivity implements View.OnClickListener {
    boolean isPlaying = false;
    /**
     * Read by the download task's background thread and cleared on the UI thread by the progress
     * dialog's stop button. Nothing in this class sets them back to true, so once cleared they
     * stay cleared for this instance, which then finishes and is replaced by a fresh copy of
     * itself.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 turns true after the first successful play and gates the call listener,
     * onResume and onPause. play_file stays true until the player is rebuilt from the file on
     * play, and pause also clears it. change_page_button marks that the user is leaving through a
     * button or menu item. slider_change picks which slides DataSlider builds.
     */
    boolean dialog_button = true, play_button_1 = false,
            power_button = true, change_page_button =false ,power_button_1 = false,
            play_file = true , on_pouse = false   ,
            slider_change = false;
    /**
     * Request code for the combined storage request in onCreate. onRequestPermissionsResult
     * matches it to create the lesson folder; the separate request with code 2909 only logs its
     * result.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton downloadMp3;
    ImageButton razavi ,instagram , share_button , sms_button , play_button,pause_button;
    Button zip_button;
    Button downloadPdf,downloadVideo;
    Button save_button ,screen_off;
    ImageButton forw,backb ;
    // The Media Player object.
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneListener;
    // Initial start value in milliseconds.
    private double startTime = 0;
    // Initial finish value in milliseconds.
    private double finalTime = 0;
    //Handler.
    Handler seekHandler = new Handler();
    // Seek step in milliseconds.
    private int forwardTime = 5000;
    private int backwardTime =5000;
    private TextView tx1,tx2;
    SeekBar seek_bar;
    ImageButton  GoToNewActivity;
    Animation scale;
    protected android.os.PowerManager.WakeLock mWakeLock;
    SliderLayout sliderLayout;
    DownloadManager downloadManager;
    ImageButton back_button;
    JustifiedTextView txtJustify;
    int quantity = 0;
    public static int oneTimeOnly = 0;
    HashMap<String, String> Hash_file_maps ;
    TextView txtTwo ;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Field initializers run when the activity object is built, before onCreate. So length holds
     * the mp3's size at that moment: 0 when the file is absent. A download that finishes later in
     * this same instance does not update it, and only a new instance sees the new size.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson50.mp3";
    /**
     * The one path the download task writes and both getInit and the play button read, inside the
     * folder that createDirectory makes.
     */
    File f = new File( root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = f.length();
    String filename1 = "lesson50.rar";
    File g = new File( root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_50);

        // When both storage permissions are already held, the lesson folder is made at once.
        // Otherwise it is made in onRequestPermissionsResult, and only if both are granted.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, a second request under code 2909 is sent whenever write access is
        // still missing. That can be right after the first request, and its answer is only logged.
        if (android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE},2909);
            }
        }
        // key_50 = 1 marks this lesson as opened, and class_num is overwritten with 50 on every
        // visit. apply writes these in the background without waiting for the result.
        final SharedPreferences pref= getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor=pref.edit();
        editor.putInt("key_50",1);
        editor.putInt("class_num", 50);// Storing integer
        editor.apply(); // commit changes
        ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // fav_50 is read again on each click, so the toggle follows the stored value
                // rather than a cached copy. For example, 0 is stored as 1 with the favor
                // drawable, and any other value is stored as 0 with favor_1.
                int get_color = pref.getInt("fav_50",0);
                if (get_color==0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_50", 1);
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putInt("fav_50",0);
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the icon at startup. Any positive value shows favor; 0, or no stored value,
        // shows favor_1.
        final int get_color = pref.getInt("fav_50",0);
        if (get_color> 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Ringing and off-hook both pause a running player, and only after play has been pressed.
        // The early return skips the super call. Idle does nothing, so the end of a call does not
        // restart playback from here.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int CallState, String incomingNumber) {
                switch (CallState) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // play_button_1 becomes true only after a player was created and started,
                        // so the short-circuit keeps mediaPlayer from being touched before that.
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();// Pause
                        break;
                }
                super.onCallStateChanged(CallState, incomingNumber);
            }
        };
        // Registered for the life of the activity; onDestroy unregisters the same listener with
        // LISTEN_NONE.
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null)
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        PowerManager powerManager = (PowerManager) this
                .getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Timed wake lock: 20 × 60 × 1000 = 1,200,000 ms, so the screen is held dim-on for at most
        // 20 minutes after opening or resuming, or until onPause or onDestroy releases it.
        this.mWakeLock.acquire(20*60*1000L);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //Go to instagram
        instagram=findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each exit button sets change_page_button before leaving. onPause then stops
                // playback and finishes this screen, provided play had been started.
                change_page_button = true;
                Intent mypage = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.profile/"));
                startActivity(mypage);
            }
        });
        //Go to lecturer website
        razavi=findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent mypage = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(mypage);
            }
        });
        //Share button
        share_button=findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();
            }
        });
        //sms button
        sms_button=findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button=findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the archive exists in the public Downloads directory, where the request below
                // saves it, only a toast is shown. Otherwise, when online, DownloadManager fetches
                // it there, and its notification stays after completion.
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.50.rar").exists()) {
                    Toast.makeText(Subject_50.this,
                            R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }  else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri Download_Uri = Uri.parse("http://downloads.example/zips/lesson50.rar");
                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                    //Set the local destination for the downloaded file to a path within the public external storage directory (Environment.getExternalStorageDirectory())
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.50.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                }
                else {
                    Toast.makeText(Subject_50.this,
                            R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Back and Forward buttons
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button=findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button=findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout=findViewById(R.id.slider);
        // slider_change is still false here, so the single local slide is shown first.
        DataSlider();

        final SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.mySwitch);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // DataSlider runs once with the old setting before slider_change changes, and
                // again after it. Because DataSlider always begins by removing every slider, only
                // the last call shows. For example, switching on shows six remote images at 4000
                // ms each.
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_50.this,  " نمایش اسلایدر " , Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders() ;
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_50.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        //Forward time 5sec
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check that the new position does not pass the final time
                if((int)startTime + forwardTime <= finalTime){
                    //if it is bigger and smaller, go ahead (add time)
                    startTime = startTime + forwardTime;
                    // seekto for making time (to second)
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext()," ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //Back time 5sec
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check that the new position stays above zero
                if(((int)startTime) - backwardTime > 0){
                    //if it is bigger and smaller, go back (minus time)
                    startTime = startTime - backwardTime;
                    // seekto for making time (to second)
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),"-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Go to next class
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(Subject_50.this, Subject_51.class);
                // The three flags are separate bits, so adding them gives the same value as OR-ing
                // them.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY+Intent.FLAG_ACTIVITY_NEW_TASK+Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // finish only schedules the teardown. onPause runs after this handler returns, so
                // the flag set on the next line is already true when onPause checks it.
                Subject_50.this.finish();
                change_page_button = true;
            }
        });
        //Go to back class
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(Subject_50.this, Subject_49.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY+Intent.FLAG_ACTIVITY_NEW_TASK+Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_50.this.finish();
                change_page_button = true;
            }
        });
        //Go to home page
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent2 = new Intent(Subject_50.this, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY+Intent.FLAG_ACTIVITY_NEW_TASK+Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_50.this.finish();
            }
        });
        //Go to third main page
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent2 = new Intent(Subject_50.this, ThirdMainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY+Intent.FLAG_ACTIVITY_NEW_TASK+Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_50.this.finish();
            }
        });
        //Call method for run animation
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Both typefaces load from assets once and are shared. The four paragraphs alternate
        // between them, and each paragraph is set to 24 sp with 15 units of line spacing.
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface font_2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        final TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(font_2);
        // txtJustify is reused for all four paragraph views, so after onCreate it refers to the
        // last one, txt5.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_50_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15); // set line spacing, optional
        //second paragraph init
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_50_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);// set line spacing, optional
        //third paragraph init
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_50_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);// set line spacing, optional
        //
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_50_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);// set line spacing, optional
        //
        final TextView txt6=(TextView) findViewById(R.id.txtF1);
        txt6.setTypeface(font);
        //
        final TextView txtStart=(TextView) findViewById(R.id.start);
        txtStart.setTypeface(font);
        final TextView txtEnd=(TextView) findViewById(R.id.end);
        txtEnd.setTypeface(font);

        final Typeface font_3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        final TextView txt7=(TextView) findViewById(R.id.txtt1);
        txt7.setTypeface(font_3);

    }
    //Animation method
    private void RunAnimation() {
        // The blinking label and four navigation buttons are cleared and then started. A single
        // rotate Animation object is passed to all four buttons.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView stt = (TextView) findViewById(R.id.txtt1);
        stt.clearAnimation();
        stt.startAnimation(a);
        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a1.reset();
        ImageButton stt1 = (ImageButton) findViewById(R.id.next_button);
        stt1.clearAnimation();
        stt1.startAnimation(a1);
        ImageButton stt11 = (ImageButton) findViewById(R.id.inter_button);
        stt11.clearAnimation();
        stt11.startAnimation(a1);
        ImageButton stt12 = (ImageButton) findViewById(R.id.home_button);
        stt12.clearAnimation();
        stt12.startAnimation(a1);
        ImageButton stt13 = (ImageButton) findViewById(R.id.back_button);
        stt13.clearAnimation();
        stt13.startAnimation(a1);
    }
    // Create the getInit() method.
    public void getInit() {

        // TextViews showing the current position and the duration.
        tx1=(TextView)findViewById(R.id.start);
        tx2=(TextView)findViewById(R.id.end);

        seek_bar=(SeekBar) findViewById(R.id.seek_bar);
        // set Progress bar values
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        // set Thumb color
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button=findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button=findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Load the downloaded lesson only when it is complete.
        if(f.exists() && length == 13939137) {
            // The bar's maximum is set to the duration in milliseconds, so progress values and
            // player positions use the same unit.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson50.mp3"));
            // Get the default media size (Duration).
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else{
            // When the check fails, mediaPlayer stays null and play_file is still true, so the
            // play button builds the player later. For example, a partial 13,000,000-byte file
            // fails the check, shows the download hint and is deleted.
            Toast.makeText(this,
                    R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    // In order to create the seekUpdation() method.
    public void seekUpdation() {
        // Reschedules itself through run once a second while playing. When called while not
        // playing, the bar is set to 0 and the chain ends. Only the file check guards
        // mediaPlayer, so the player must already exist.
        if(f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // Set again on each tick while playing. A drag moves the player only while it plays; a
            // drag while paused moves just the bar.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar_sc5, int progress, boolean fromUser) {
                    if(fromUser)
                    {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seekBar_sc5.setProgress(progress);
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
        }
        else {
            seek_bar.setProgress(0);
        }
    }
    //Download mp3 function
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    /**
     * Posted only by seekUpdation. The pause button removes it, and onDestroy clears every pending
     * callback.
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
    public void onClick(View v){
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        int id = v.getId();

        switch (id) {
            // Handle clicks for btn_start.
            case R.id.play_button:
                try {
                    // Audio focus is asked for on each press. If it is refused, the same download
                    // toast appears as for a missing file, even when the mp3 is present.
                    boolean mAudioFocusGranted = requestAudioFocusForMyApp(this);

                    if (f.exists() && mAudioFocusGranted) {
                        // On the first press any player made by getInit is released and a new one
                        // is built from the file. Later presses resume that same player, because
                        // this branch and the pause handler both leave play_file false.
                        if(play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson50.mp3"));
                            // Get the default media size (Duration).
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        // Marks playback as started for this instance. From here on, the call
                        // listener may pause, onResume may restart, and onPause may stop the
                        // player.
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                        // Getting the value of finalTime using the Duration.
                            finalTime = mediaPlayer.getDuration();
                        // Getting the value of startTime using the real current position.
                            startTime = mediaPlayer.getCurrentPosition();
                        // Minutes are whole minutes, and seconds are what remains after them. For
                        // example, 754,000 ms gives 12 minutes and 754 − 720 = 34 seconds, shown
                        // as "12:34 >>".
                        tx2.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                        tx1.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                        seek_bar.setProgress((int) startTime);
                        // Call the handler with Runnable task.
                        seekHandler.postDelayed(UpdateSongTime, 100);
                        pause_button.setEnabled(true);
                    }
                    }
                    else{
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // after an error, falls through to the pause handling

            case R.id.pause_button:
                // The pause branch acts only on a player that is actually playing; any other state
                // shows the download hint toast.
                if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                     //Pause the mediaPlayer.
                    mediaPlayer.pause();
                    // Ends the one-second bar loop and leaves the bar at the paused position.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    // Disable btn_stop.
                    pause_button.setEnabled(false);
                    // Enable the btn_start.
                    play_button.setEnabled(true);
                }
                else{
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Only existence is checked here, unlike getInit, which also checks the size, so
                // any file at that path counts as downloaded.
                if (f.exists()) {
                    Toast.makeText(this,
                            R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage
                                    ("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",new DialogInterface.OnClickListener() {
                                // The task starts before pDialog is assigned. This works because
                                // its progress and result callbacks run on the UI thread, only
                                // after this handler returns. Each server choice starts its own
                                // task writing the same path.
                                public void onClick(DialogInterface dialog, int id) {
                                    //download the file onClick
                                    new Subject_50.DownloadFileFromURL().execute(new String[]{"https://mirror1.example/class50.mp3"});
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_50.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // A fixed label replaces the dialog's default
                                        // "progress/max" numbers, and the maximum of 100 matches
                                        // the percentage strings the task publishes.
                                        pDialog.setProgressNumberFormat("13.6مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Clearing the flags makes the background copy loop
                                                // end at its next chunk and makes onPostExecute skip
                                                // its failure branch. The partial file is then
                                                // deleted, and this screen reopens from its own
                                                // intent.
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
                            })
                            .setNegativeButton("سرور 2",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //download the file onClick
                                    new Subject_50.DownloadFileFromURL().execute(new String[]{"http://mirror2.example/class50.mp3"});
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_50.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("13.6مگابایت");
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
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // Reset after every click of the download button, so the earlier assignments in
                // this case never last beyond the click.
                dialog_button = true;
                break;
            }
        }

    /**
     * Reports only whether an active network is connected, not whether the download server can be
     * reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // The seekbar progress has changed.
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if(fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }
    /**
     * Order matters: handler callbacks are removed before the player is released, so neither loop
     * can run against a released player.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneListener != null)
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }
    // Runnable task for UpdateSongTime.
    private Runnable UpdateSongTime = new Runnable() {

        public void run() {

            // Set startTime equal to the current position in milliseconds (real time).
            startTime = mediaPlayer.getCurrentPosition();
            // startTime is read before the playing check, so the player must exist whenever this
            // runs. The label switches from the "m:ss >>" set on play to "<< m:ss".
            if(f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",

                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // Set seekBar Progress equal to startTime.
                seek_bar.setProgress((int) startTime);
                // Call the handler again and again with Runnable task.
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // onPause releases the timed lock, so it is acquired again here for another 20 minutes.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // After play has been pressed once, a pause by the call listener is undone when the
        // activity returns to the foreground; one by the pause button, which leaves that button
        // disabled, is not. Calling UpdateSongTime directly restarts its 100 ms loop.
        if(play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();

            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is cleared on every pause; once playback resumes, the update loops move it back
        // to the real position.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Leaving through a button or menu item after play had started stops the player and closes
        // this screen. Any other pause, such as the home key or the screen turning off, leaves the
        // player running.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // Reset after each pause, so the value applies only to the pause that follows the one in
        // which it was set.
        power_button_1 = false;
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this screen is not finished here. Because
        // change_page_button is set, onPause stops the player and finishes the screen if play had
        // started. Both branches open SeasonThree1 with the same flags and EXIT extra; the only
        // difference is stopping a playing player first.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if( f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent exit = new Intent(getApplicationContext(), SeasonThree1.class);
            exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            exit.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            exit.putExtra("EXIT", true);
            startActivity(exit);
        }
        else {
            Intent exit = new Intent(getApplicationContext(), SeasonThree1.class);
            exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            exit.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            exit.putExtra("EXIT", true);
            startActivity(exit);
        }
    }

    // Create the sendEmail method.
    protected void sendEmail() {
        // The recipient list holds a single blank entry for the user to replace. finish runs right
        // after the chooser opens, so this screen closes whether or not a mail is sent.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // for example: " "
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 50 \n" +
                "*بازخوانی پرونده ساختمانی که حدود ۷ سال نتوانست از مهندس ناظر پایانکار بگیرد !!! \n " +
                "*شرح آنکه چرا در تخلفات مشابه توسط ناظرین ، شورای انتظامی آراء متفاوت صادر می کند)  \n" +
                " وب سایت آقای مهندس سهراب نوری http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 50  http://files.example/lesson50.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://short.example/app ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_50.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Intent.setData clears the type set on the line before, so the intent resolves by its
        // smsto: URI alone. As with email, finish runs right after the launch.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه50) \n" +
                " فایل صوتی https://short.example/audio50 و \n" +
                " لینک اپ https://short.example/app و \n" +
                " وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_50.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // Create the onCreateOptionsMenu method.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // Create the onOptionsItemSelected method.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every entry except the store link sets change_page_button and starts another screen
        // without finishing this one; onPause then stops a started player and finishes the screen.
        // The exit entry opens the home screen.
        switch (item.getItemId()) {
            // Open the Play Store page of the app.
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intentStore = new Intent(Intent.ACTION_VIEW, uri);
                intentStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(intentStore);
                } catch (ActivityNotFoundException anf) {
                    // Used when no app handles the market: URI; the same package id is opened as a
                    // web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent a = new Intent(Subject_50.this, Courses_main_page.class);
                startActivity(a);
                return true;
            case R.id.exit:
                change_page_button = true;
                //exit button
                Intent intent_exit = new Intent(Intent.ACTION_MAIN);
                intent_exit.addCategory(Intent.CATEGORY_HOME);
                intent_exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_exit);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                Intent x = new Intent(Subject_50.this, Search.class);
                startActivity(x);
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent about = new Intent(Subject_50.this, About_us.class);
                startActivity(about); // Go to next page (About us activity)
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent contact = new Intent(Subject_50.this, Contact.class);
                startActivity(contact); // Go to next page (Contact activity)
                return true;

            case R.id.question:
                change_page_button = true;
                Intent question = new Intent(Subject_50.this, Porsesh.class);
                startActivity(question); // Go to next page (Question activity)
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation in this activity passes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // With a null listener this activity is never told when focus is lost.
        // abandonAudioFocus(null) in releaseAudioFocusForMyApp gives back the focus taken with
        // that same null listener.
        int result = am.requestAudioFocus(null, // set to null for API < 8
                AudioManager.STREAM_MUSIC,
                // Request permanent focus
                AudioManager.AUDIOFOCUS_GAIN);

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

        am.abandonAudioFocus(null);// set to null for API < 8
    }
    /**
     * Each call clears all slides first, so repeated calls never stack up. Remote mode shows six
     * network images at 4000 ms per slide; local mode shows one drawable at 40000 ms.
     */
    private void DataSlider(){
        if (slider_change){
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView= new TextSliderView(this);
            TextSliderView textSliderView_1= new TextSliderView(this);
            TextSliderView textSliderView_2= new TextSliderView(this);
            TextSliderView textSliderView_3= new TextSliderView(this);
            TextSliderView textSliderView_4= new TextSliderView(this);
            TextSliderView textSliderView_5= new TextSliderView(this);
            textSliderView
                    .image("http://images.example/w288.jpg");
            textSliderView_1
                    .image("http://images.example/w289.jpg");
            textSliderView_2
                    .image("http://images.example/w290.jpg");
            textSliderView_3
                    .image("http://images.example/w291.jpg");
            textSliderView_4
                    .image("http://images.example/w292.jpg");
            textSliderView_5
                    .image("http://images.example/w293.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.setDuration(4000L);
        }
        else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView= new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000L);
        }
    }
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be granted, in the order asked: write, then read. The length
                // check keeps index 1 in range when the answer is empty or partial.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                // grantResults[0] answers the first permission asked for, WRITE_EXTERNAL_STORAGE;
                // an empty array, as for a request made while another is pending, means denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }
        }
    }
    private void createDirectory(){
        // mkdirs also creates the parent folder when it is missing, so one call makes both levels
        // of the path.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    /**
     * An inner class, so it reads and clears the activity's flags and uses its pDialog and f
     * directly. A new instance is made for each server choice, since an AsyncTask can be executed
     * only once.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            if(dialog_1 && calling_button)
                super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before connecting and again for each chunk of the copy loop,
                // which stops once they are cleared.
                if(dialog_1 && calling_button) {
                    // The length comes from this connection. The bytes are read through a second
                    // request opened by url.openStream, so the server is contacted twice.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson50.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // Progress is sent as a whole-number percentage string, computed in long so
                    // total * 100 cannot overflow: 6,969,569 of 13,939,137 bytes gives 50. When
                    // the server sends no length, getContentLength returns -1 and no percentage is
                    // sent.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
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
            if(dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // Success is judged by the result, set only when every byte arrived. Anything else
            // deletes the file, unless the stop button ended the transfer and deleted it already.
            // For example, a transfer cut at 13,000,000 of 13,939,137 bytes removes the file.
            if (file_url != null) {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                // Success leaves play_file unchanged; if it is still true, the next play press
                // builds the player from the new file.
                Toast.makeText(Subject_50.this,
                        R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_50.this,
                        R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
