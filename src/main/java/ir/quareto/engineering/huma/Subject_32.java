/*
 * Runs one lesson screen: it shows the lesson text, an image slider, a player for a locally stored
 * MP3 with a seek bar, and downloads of the MP3 and an archive. The File f names the MP3 under the
 * lesson folder in external storage. getInit builds a MediaPlayer from that file only when it has
 * the expected size, and the play button can replace that player with a fresh one. The MP3 is
 * fetched by the inner AsyncTask, gated by the volatile flags dialog_1 and calling_button, while
 * the archive goes through DownloadManager. Navigation handlers set change_page_button, which
 * onPause reads to stop playback and finish the screen.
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
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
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

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * One activity listener handles the play, pause and downloadMp3 buttons through the switch in
 * onClick; every other control gets its own anonymous listener in onCreate.
 */
@SuppressWarnings("deprecation")
public class Subject_32 extends AppCompatActivity implements View.OnClickListener {

    /**
     * GoToNewActivity is reassigned for each of the four navigation buttons in onCreate, so after
     * onCreate it holds only the last one looked up.
     */
    ImageButton instagram,razavi,share_button,sms_button,downloadMp3,back_button,GoToNewActivity,backb,forw;
    /**
     * Created in onCreate with a timeout, released in onPause and onDestroy when held, and
     * re-acquired in onResume when not held.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Pauses the player on incoming or active calls; registered in onCreate and unregistered in
     * onDestroy so it does not outlive the screen.
     */
    PhoneStateListener phoneStateListener;
    JustifiedTextView  txtJustify;
    TextView txtTwo;
    Button zip_button,save_button,downloadPdf,downloadVideo,screen_off;
    int quantity = 0;
    SliderLayout sliderLayout;
    DownloadManager downloadManager;
    //Defining MediaPlayer reference
    MediaPlayer mediaPlayer;
    //SeekBar -> audio
    SeekBar seek_bar;
    //TextView Defining
    private TextView tx1,tx2;
    //Initializing starttime and finaltime
    private double startTime = 0;
    /**
     * Duration of the loaded track in milliseconds, set on each play press; the forward button
     * uses it as the upper bound.
     */
    private double finalTime = 0;
    //Forward time for audio
    private int forwardTime = 5000;
    //Backward time for audio
    private int backwardTime = 5000;
    ImageButton pause_button,play_button;
    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button are volatile because doInBackground reads them on a worker
     * thread while the stop button clears them on the UI thread; a download proceeds only while
     * both are true.
     */
    volatile boolean dialog_1 = true;
    /**
     * Part of the condition for opening the server chooser; the downloadMp3 case sets it back to
     * true at its end whatever branch it took.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true once playback has started in this instance; the call listener, onResume and
     * onPause touch mediaPlayer only after checking it.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves for another screen or app; onPause then stops an active
     * player and finishes, and onResume clears it again.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop-and-finish step; onPause resets it to false on every call.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any existing player and builds a new one from the
     * file; it turns false after that build and after a pause, so later presses resume the same
     * player.
     */
    boolean play_file = true;
    /**
     * Set just before the server chooser is shown; each server button builds the progress dialog
     * only when it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which set of slides DataSlider builds: true gives the remote image set, false the
     * single local image.
     */
    boolean slider_change = false;
    //Animation Defining
    Animation scale;
    HashMap<String, String> Hash_file_maps;
    //Audio Handler
    Handler seekHandler = new Handler();
    //Defining ProgressDialog as pDialog
    private ProgressDialog pDialog;
    //Defining progree_bar_type = 0
    public static final int progress_bar_type = 0;
    //Downloading SDcard address
    File root = Environment.getExternalStorageDirectory();
    /**
     * f and g are built from root when the instance is created, so both point into the same lesson
     * folder that createDirectory makes.
     */
    String filename = "lesson32.mp3";
    File f = new File(root + "/"+"همای مهندسی ایران" + "/"+"حقوق مهندسی", filename);
    /**
     * Read once when the activity object is built and never refreshed; File.length() gives 0 for a
     * missing file, so a file downloaded later in this instance is not seen by this value.
     */
    long length = f.length();
    String filename1 = "lesson32.rar";
    /**
     * Archive copy in the lesson folder; the zip button also checks for a copy in the public
     * Downloads folder.
     */
    File g = new File(root + "/"+"همای مهندسی ایران"+ "/"+"حقوق مهندسی", filename1);
    public static int oneTimeOnly = 0;
    //request permission
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Setup order matters: the play and pause listeners are set before getInit, which looks the
     * same buttons up again, and initViews must run before setListeners because setListeners uses
     * downloadMp3.
     */
    @SuppressLint({"SetTextI18n", "InvalidWakeLockTag", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_32);

        //request permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permissions granted, call method to create directory
            createDirectory();
        } else {
            // Permissions not granted, request permissions
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    EXTERNAL_STORAGE_REQUEST_CODE
            );
        }

        // This second request runs on API 23 and later whenever write permission is still missing;
        // its result arrives under code 2909.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns
            // it and requireNonNull passes.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }
        // ذخیره لیست آموزش های استفاده ‌شده
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Marks this lesson as opened under key_32 and stores 32 as class_num; apply writes the
        // change to disk asynchronously.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_32", 1);
        editor.putInt("class_num",32);
        editor.apply();
        // دکمه علاقمندی
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Toggles fav_32 between 0 and 1 in the same preferences file and swaps the background so
        // the icon matches the stored value.
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(pref.getInt("fav_32",0)==0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_32", 1);
                    editor.apply();
                    favor_1.setBackground((getResources().getDrawable(R.drawable.favor)));
                }
                else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_32", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored flag; any value above 0 counts as a favorite.
        if (pref.getInt("fav_32",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));}
        else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));}



        //Incoming call
        phoneStateListener = new PhoneStateListener(){
            // Checking play_button_1 first keeps mediaPlayer from being called before any play
            // press; both call states only pause, and playback does not restart here when the call
            // ends.
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onCallStateChanged(int state, String incomingNumber){
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK){
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        //Defining Incoming call service
        TelephonyManager mTM = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService can return null for this service, so the listener is registered only
        // when a manager exists.
        if(mTM != null){
            mTM.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        //Keep screen
        final PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on at low brightness; the 1200000 ms timeout (20
        // minutes) lets the system release it even if no release call runs.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"My Tag");
        mWakeLock.acquire(1200000L);

        //Social
        instagram = findViewById(R.id.instagram);
        // Each external link sets change_page_button first, so if audio was started, onPause stops
        // it and finishes this screen while the browser is in front.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail and sendSMS both call finish() once their activity starts, so this
                // screen closes after sharing.
                sendEmail();
            }
        });


        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        //download zip
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If lesson32.rar already exists, in the lesson folder or where the download below
                // saves it, only a toast is shown. Otherwise DownloadManager
                // fetches the archive in the background and posts a notification when it finishes.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.32.rar").exists()) {
                    Toast.makeText(Subject_32.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                }
                else if (isConnectingToInternet()){
                    // DownloadManager runs the transfer outside this activity, so it continues
                    // after the screen closes and reports completion only through its
                    // notification.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson32.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.32.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);

                }
                else {
                    Toast.makeText(Subject_32.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // forw and backb are looked up here because their listeners are attached further down in
        // this method.
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);

        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        //Click Listener pause_Button
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //Slider
        sliderLayout = findViewById(R.id.slider);
        // slider_change is still false here, so the first build shows the single local slide.
        DataSlider();
        //Switch
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider is called once before the flag changes and once after; each call
                // clears all slides first, so only the final call, which uses the new flag,
                // decides what is shown.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_32.this," نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else {
                    Toast.makeText(Subject_32.this," عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Forward button click event
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps from startTime, the last position stored by a play press or
                // UpdateSongTime, not from a fresh read of the player. Example: startTime 60000
                // and finalTime 300000 give 65000, which is at most 300000, so the player seeks
                // there; at 298000 the sum 303000 is too large and the error toast is shown.
                int temp = (int)startTime;
                if ((temp+forwardTime)<=finalTime){
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Backward button click event
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result must be strictly above 0. Example: 7000 seeks back to 2000, while
                // 5000 would give 0 and shows the error toast instead.
                int temp = (int)startTime;
                if ((temp-backwardTime)>0){
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Image Buttons
        GoToNewActivity = findViewById(R.id.next_button);
        // NEW_TASK with CLEAR_TASK makes the next lesson the only activity in a fresh task;
        // change_page_button is set after finish(), which still comes before onPause, because
        // onPause runs only after this handler returns.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_32.this, Subject_33.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = findViewById(R.id.back_button);
        // Same flags and transition as the next button, leading back to the previous lesson.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_32.this, Subject_31.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = findViewById(R.id.home_button);
        // Here change_page_button is set before the new activity starts; the effect in onPause is
        // the same as in the next and back handlers.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_32.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = findViewById(R.id.inter_button);
        // Leaves for ThirdMainActivity with the same task-clearing flags and fade transition.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_32.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });



        // getInit runs last because it needs the seek bar and time labels from the inflated layout
        // and may show a toast when the MP3 is not usable.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        //Fonts for lesson text
        Typeface typeFemperive = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtOne_burg = findViewById(R.id.txt1);
        txtOne_burg.setTypeface(typeFace);

        // txtJustify is reassigned for four text views; each gets its string, 24 sp size, a
        // typeface and line spacing 15, with txt3 using the heading font.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_32_1));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(typeFace);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_32_2));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(typeFemperive);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_32_3));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(typeFace);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_32_4));
        txtJustify.setTextSize(COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(typeFace);
        txtJustify.setLineSpacing(15);

        //Fonts for audio labels
        TextView txtFile_audio = findViewById(R.id.txtF1);
        txtFile_audio.setTypeface(typeFemperive);
        TextView txtFile_audio_2 = findViewById(R.id.txtF2);
        txtFile_audio_2.setTypeface(typeFemperive);
        TextView start = findViewById(R.id.start);
        start.setTypeface(typeFemperive);
        TextView end = findViewById(R.id.end);
        end.setTypeface(typeFemperive);

        //Font for the blinking title
        Typeface typeFemperive_1 = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView class_name = findViewById(R.id.txtt1);
        class_name.setTypeface(typeFemperive_1);
    }

    //All Animation
    private void RunAnimation() {
        //Blink
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();

        TextView txtt = findViewById(R.id.txtt1);
        txtt.clearAnimation();
        txtt.startAnimation(blink);

        //Rotate
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        //RoundButton Defining
        ImageButton next = findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(rotate);

        ImageButton inter = findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(rotate);

        ImageButton home = findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(rotate);

        //Back_button
        ImageButton back = findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(rotate);

    }

    /**
     * Binds the labels and seek bar, tints them, rebinds play and pause, and prepares a player
     * from the file when it passes the size check.
     */
    public void getInit() {
        //TextView
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        //SeekBar
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        Drawable progressDrawable = seek_bar.getProgressDrawable();
        // MULTIPLY tints the progress track with the theme color, and SRC_IN paints the thumb
        // opaque red whatever its original color.
        progressDrawable.setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(0xFFff0000, PorterDuff.Mode.SRC_IN);

        //Click Listener playButton
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        //Click Listener pause_Button
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //Media player
        if (f.exists() && length == 15014241) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران" + "/"+"حقوق مهندسی" + "/lesson32.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Refreshes the bar once per second through run while playback continues and resets it to 0
     * when it stops; every call attaches the seek listener again.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Drags by the user are applied only while the player is playing; changes made
                    // by code arrive with fromUser false and are ignored.
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }

                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                public void onStopTrackingTouch(SeekBar seek_bar) {
                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    //Handler to update progress
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * downloadMp3 must be assigned here before setListeners attaches this activity as its
     * listener.
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    /**
     * Dispatches on the clicked view's id among play, pause and downloadMp3; re-setting the play
     * and pause listeners installs the same listener again.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested on every play press; if it is refused, the download toast
                    // is shown even when the file is present.
                    boolean isMyServiceRunning = requestAudioFocusForMyApp(this);
                    if (f.exists() && isMyServiceRunning) {
                        // On the first press, and again if the pause case never ran, any player
                        // from getInit is released and replaced, so the new player starts from
                        // position 0.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();

                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران" + "/"+"حقوق مهندسی" + "/lesson32.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // With play_file false the same player is reused, so start() continues
                        // from where pause left it.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);


                        if (f.exists()) {
                            if (play_button.isEnabled()) {
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
                                // Shows minutes, then the remaining seconds, zero-padded.
                                // Example: 125000 ms shows "2:05 >>".
                                tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                                seek_bar.setProgress((int) startTime);
                                // UpdateSongTime reschedules itself every 100 ms alongside the
                                // one-second seekUpdation loop; both post to seekHandler.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(Subject_32.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pausing keeps the same MediaPlayer and its position, which the bar then shows.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_32.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // An existing file only gets a toast; otherwise, with a connection and both download
            // flags set, the server chooser opens, and without a connection the network toast is
            // shown.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_32.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else if (isConnectingToInternet() && dialog_button && calling_button){
                       // Removes any leftover file first so the new download starts from an empty
                       // file.
                       f.delete();
                       on_pouse = true;
                       dialog_button = true;
                       AlertDialog.Builder alert = new AlertDialog.Builder(this);
                       alert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                           .setPositiveButton("سرور 1",
                                   new DialogInterface.OnClickListener() {
                                       public void onClick(DialogInterface dialog, int id) {
                                           // Each press starts a new AsyncTask; the progress
                                           // dialog's maximum of 100 matches the percentages that
                                           // doInBackground publishes.
                                           new DownloadFileFromURL().execute("https://mirror1.example/files/class32.mp3");
                                           if(on_pouse) {
                                               pDialog = new ProgressDialog(Subject_32.this);
                                               pDialog.setIcon(R.drawable.dss);
                                               pDialog.setTitle(R.string.dialog_text);
                                               pDialog.setProgressNumberFormat("14.6مگابایت");
                                               pDialog.setIndeterminate(false);
                                               pDialog.setMax(100);
                                               // Stopping finishes this screen, clears the flags so
                                               // the worker quits before its next read, deletes the
                                               // partial file and opens this activity again, whose
                                               // new instance begins with every flag at its
                                               // default.
                                               pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                   public void onClick(DialogInterface stopDialog, int which) {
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
                                               // Not cancelable, so the stop button or the task's
                                               // own dismissal are the only ways it closes.
                                               pDialog.setCancelable(false);
                                               pDialog.show();
                                           }
                                       }
                                   })
                           .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                               public void onClick(DialogInterface dialog, int id) {
                                   // Same flow as the first server button, with another source
                                   // address for the same MP3.
                                   new DownloadFileFromURL().execute("http://mirror2.example/class32.mp3");
                                   if(on_pouse) {
                                       pDialog = new ProgressDialog(Subject_32.this);
                                       pDialog.setIcon(R.drawable.dss);
                                       pDialog.setTitle(R.string.dialog_text);
                                       pDialog.setProgressNumberFormat("14.6مگابایت");
                                       pDialog.setIndeterminate(false);
                                       pDialog.setMax(100);
                                       pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                           public void onClick(DialogInterface stopDialog, int which) {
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

                           AlertDialog alertDialog = alert.create();
                           alertDialog.show();
                }
                else  {
                       Toast.makeText(Subject_32.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                   }
                // Whatever branch ran, the chooser stays available for the next press.
                dialog_button = true;
                break;

              }




    }

    /**
     * True only when an active network exists and reports it is connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Runs its hooks in AsyncTask order: onPreExecute, doInBackground on a worker thread,
     * onProgressUpdate and onPostExecute on the UI thread; it reads the activity's f, pDialog and
     * download flags directly.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // The superclass onPreExecute is only called while both flags are set; nothing else
            // happens before the background step.
            if (dialog_1 && calling_button) {
                super.onPreExecute();

            }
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
                // The whole transfer is skipped when the flags are already cleared, and the copy
                // stops once they are cleared. Any I/O error is logged and null returned, and
                // onPostExecute then deletes the file and tells the user.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران" + "/"+"حقوق مهندسی" + "/lesson32.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each read, so a stop takes effect before the
                    // next read of up to 1024 bytes.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called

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
                    return null;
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
            // Reached when the flags were already cleared at the start, or after an exception was
            // logged.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Parses the percentage string from publishProgress; after a stop the flags are
                // false, so the cancelled dialog is no longer updated.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a download whose whole file arrived counts as finished and shows the
            // completion toast; anything else deletes the partial file, so getInit will not take
            // it as playable.
            if (file_url != null) {
                // After success play_file is normally still true, so the next play press builds a
                // player from the new file even though length kept its old value.
                pDialog.dismiss();
                Toast.makeText(Subject_32.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_32.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Unregisters with LISTEN_NONE so the call listener no longer holds on to this activity
        // after it is destroyed.
        TelephonyManager mTM = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mTM != null)
            mTM.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        // A null token removes every runnable and message, stopping both position loops before the
        // player is released.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Abandons focus with the same null listener used when focus was requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Clearing change_page_button means a screen that is returned to is not stopped on its
        // next pause unless a navigation handler sets the flag again.
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes playback started earlier in this instance, unless the pause button (which
        // disables itself) paused it, and restarts the position updates.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause. When change_page_button is set, playback was started
        // here and power_button_1 is false, the player is stopped and the screen finishes.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 = false;
    }

    /**
     * Refreshes the elapsed label and bar every 100 ms and stops rescheduling once the player is
     * not playing. Example: 65432 ms shows "<< 1:05", with the arrows placed before the time,
     * unlike the play handler's format.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }

        }
    };

    /**
     * The default back behavior is replaced: super is not called, so this screen is not finished
     * here; with change_page_button now true, onPause finishes it if playback had been started.
     * Both branches start SeasonTwo with the same flags and extra, and only the first stops the
     * player.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonTwo.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonTwo.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);

        }
    }

    //Email
    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 32 \n" + " *بررسی سببیت ها در وقوع حادثه برای شرکت های حقوقی با بازخوانی ۲ پرونده واقعی و نحوه تنظیم بیمه نامه مسئولیت های حرفه ای مهندسین ناظر و طراح برای شرکت های حقوقی)  \n" + " وب سایت آقای مهندس سعید نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 32  http://files.example/d/lesson32.rar و \n" + " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" + " لینک نرم افزار https://short.example/huma ");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_32.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }


    }

    //SMS
    protected void sendSMS() {
        // Opens the messaging app with an empty address and a preset body; this screen finishes
        // once that activity starts, and a toast is shown when none can handle it.
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه32) \n" + " فایل صوتی https://short.example/audio32 و \n" + " لینک اپ https://short.example/huma و \n" + " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_32.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first five items start their screen without finishing this one, but
        // change_page_button makes onPause stop active playback and finish; exit starts the home
        // screen.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent = new Intent(this, Search.class);
                this.startActivity(intent);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent intent1 = new Intent(this, About_us.class);
                this.startActivity(intent1);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent2 = new Intent(this, Contact.class);
                this.startActivity(intent2);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent intent3 = new Intent(this, Porsesh.class);
                this.startActivity(intent3);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intent4 = new Intent(this, Courses_main_page.class);
                this.startActivity(intent4);
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.idea_1:
                // Open the store page, falling back to the web page
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_DOCUMENT with MULTIPLE_TASK opens the store page in a task of its own, and
                // NO_HISTORY keeps it off the back stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //Audiofocus
    private boolean requestAudioFocusForMyApp(final Context mContext) {
        int result = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(
                null, // OnAudioFocusChangeListener
                AudioManager.STREAM_MUSIC, // Audio stream whose focus is requested
                AudioManager.AUDIOFOCUS_GAIN); // The duration of the audio focus request

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    /**
     * Abandons focus for the null listener, the same one passed in the request.
     */
    void releaseAudioFocusForMyApp(final Context mContext) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }

    //Slider
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView  .image("http://images.example/w177.jpg");
            textSliderView1 .image("http://images.example/w178.jpg");
            textSliderView2 .image("http://images.example/179.jpg");
            textSliderView3 .image("http://images.example/w180.jpg");
            textSliderView4 .image("http://images.example/w181.jpg");
            textSliderView5 .image("http://images.example/w182.jpg");
            textSliderView6 .image("http://images.example/w183.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        }else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);

        }
    }

    // Function to handle the permission request result
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The 2909 request is only logged; a grant of both permissions under
        // EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted; the array is empty when the request is cancelled,
                // which the length check covers.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
        }
    }

    /**
     * mkdirs creates the app folder and the lesson subfolder in one call when they are missing;
     * its result is not checked, and the MP3 and archive paths both point into this folder.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/"+"همای مهندسی ایران" + "/"+"حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
