/*
 * Runs the screen for lesson 98. It shows justified text, an image slider and favourite and read
 * marks kept in SharedPreferences, and it plays the lesson's audio from a fixed file on external
 * storage. The audio can be fetched into that same file by the inner DownloadFileFromURL task, and
 * a separate archive can be queued with DownloadManager. The file f, the MediaPlayer and a set of
 * boolean flags are shared by the click handlers, the two Handler loops (run and UpdateSongTime),
 * the phone listener, the download task and the lifecycle methods. Each of these reads the flags
 * before it touches the player. Navigation buttons and menu items set change_page_button before
 * leaving, and onPause relies on that flag to stop playback and finish the screen.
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

/**
 * Implementing View.OnClickListener lets the play, pause and downloadMp3 buttons all go to the one
 * onClick method, which picks its branch by view id.
 */
public class Subject_98 extends AppCompatActivity implements View.OnClickListener {
    ImageButton   back_button,sms_button,forw,backb, instagram, razavi, pause_button,play_button,downloadMp3;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    SliderLayout sliderLayout;
    JustifiedTextView txtJustify;
    private ProgressDialog pDialog;
    /**
     * Code for the combined write-and-read storage request made in onCreate.
     * onRequestPermissionsResult matches this value to decide whether to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    boolean isPlaying = false;
    /**
     * These are volatile because the download task's background thread reads them inside its copy
     * loop, while the stop button clears them on the UI thread.
     */
    volatile boolean dialog_1 = true,calling_button = true;
    /**
     * play_button_1 turns true on the first successful play and is never set back. It gates the
     * call pause, the automatic restart in onResume and the stop in onPause.
     */
    boolean dialog_button=true,play_button_1 = false,power_button = true;
    public static final int
            progress_bar_type = 0;
    Button screen_off;
    /**
     * change_page_button marks that the user is leaving through a button or menu item. play_file
     * true means the next play press builds a new MediaPlayer instead of resuming the current one.
     */
    boolean change_page_button = false,power_button_1 = false,play_file=true;
    protected PowerManager.WakeLock mWakeLock;
    ImageButton GoToNewActivity,share_button;
    boolean on_pouse=false,slider_change=false;
    Animation scale;
    public static int oneTimeOnly =0;
    TextView txtTwo;
    Button save_button, zip_button, downloadPdf, downloadVideo;
    DownloadManager downloadManager;
    PhoneStateListener phoneStateListener;
    int quantity = 0;
    private TextView tx1, tx2;
    /**
     * Both values are milliseconds. They are stored as doubles and cast to int or long wherever
     * they are used. finalTime stays 0 until the first successful play sets it.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step in milliseconds used by the +5 and -5 buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    Handler seekHandler=new Handler();
    /**
     * Resolved when the instance is built, before onCreate runs.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename ="lesson98.mp3";
    /**
     * The mp3 location that getInit, onClick and the seek loops test for existence.
     * DownloadFileFromURL builds the same path as a string and writes to it.
     */
    File f=new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Read once when the instance is built. A file that finishes downloading later still shows its
     * old size here, and getInit compares against this stored value.
     */
    long length = f.length();
    HashMap<String, String> Hash_file_maps;
    String filename1 ="lesson98.rar";
    /**
     * Archive path tested by the zip button together with the Downloads copy.
     */
    File g=new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename1);

    /**
     * One-second seek bar refresh. seekUpdation reposts it only while the player is playing, so
     * the loop ends by itself once playback stops or the file disappears.
     */
    Runnable run=new Runnable() {
        @Override
        public void run() {
            if (f.exists())
            seekUpdation();}
    };

    /**
     * Label-and-bar loop that runs every 100 ms. It reposts itself only while the player is
     * playing, so a pause ends it. The play branch of onClick and onResume start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
            if (mediaPlayer.isPlaying()) {
                // Seconds are zero-padded: 125000 ms shows as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }}}};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.subject_98);

        // createDirectory runs here when both storage permissions are already granted at this
        // point, and from onRequestPermissionsResult when they are granted later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // You can directly ask for the permission.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }


        // This second request uses code 2909. onRequestPermissionsResult only logs its answer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Runtime permission requests only exist from Android M on. Below M the manifest grant
            // applies.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Opening the lesson marks key_98 as read and records 98 as the
        // last class shown.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_98", 1);
        editor.putInt("class_num",98);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Toggles fav_98 between 0 and 1 and swaps the icon to match. Each change is written with
        // apply, so it is saved asynchronously.
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (pref.getInt("fav_98", 0) == 0)
                {SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_98", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_98", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }});
        // Sets the starting icon from the stored value, so the heart matches what was chosen on an
        // earlier visit.
        if (pref.getInt("fav_98", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));


                // Pauses on ringing or off-hook only after the user has started playback and while
                // audio is actually playing. The idle state does nothing, so playback is not
                // resumed here when a call ends.
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        if (state == TelephonyManager.CALL_STATE_RINGING) {//Incoming call
                            if (!play_button_1 || !mediaPlayer.isPlaying()) { return; }
                            mediaPlayer.pause();

                        } else if (state == TelephonyManager.CALL_STATE_IDLE) {//Not in call
                        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {//A call is dialling, active or on hold
                            if (!play_button_1 || !mediaPlayer.isPlaying()) { return; }
                            mediaPlayer.pause();

                        }
                        super.onCallStateChanged(state, incomingNumber);
                    }
                };
                // Registered here and unregistered in onDestroy with LISTEN_NONE. If
                // TELEPHONY_SERVICE is missing, the listener is simply never attached.
                TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if(mgr != null) {
                    mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }

        final PowerManager powerManager =  (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen dimmed but on while the lesson plays. The timeout is 20 × 60 × 1000 =
        // 1,200,000 ms. onPause and onDestroy release the lock and onResume takes it again.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        // セットツールバー
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On KitKat and later the home icon is shown in the support action bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);



        }


        instagram= findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the external browser opens, so the onPause that follows stops
                // playback and finishes this screen.
                change_page_button = true;

                final String appName = "https://www.instagram.com/example.account/";

                Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appName));

                Subject_98.this.startActivity(shareIntent);
            }
        });

        razavi= findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final String appName = "http://site.example/";

                Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appName));
                Subject_98.this.startActivity(shareIntent);
            }
        });

        // Sharing by email also counts as leaving, and sendEmail finishes the activity after the
        // chooser opens.
        share_button= findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });

        // Same pattern as email: the flag is set first and sendSMS finishes the activity once the
        // messaging app starts.
        sms_button= findViewById(R.id.sms_button);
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
                // DownloadManager saves the archive to the public Downloads folder under a
                // different name, not at g, so this check looks at both places.
                if(g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.98.rar").exists())
                { Toast.makeText(Subject_98.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show(); }
                else if (isConnectingToInternet()){
                    // DownloadManager runs the transfer outside this activity, so the transfer
                    // goes on after the screen closes. The system shows a notification when it
                    // completes.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    String Url= "http://files.example/zips/lesson98.rar";
                    Uri uri = Uri.parse(Url);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The file name here must match the name tested in the existence check above,
                    // or the zip button would queue the archive again.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.98.rar");

                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                }
                else { Toast.makeText(Subject_98.this,R.string.download_Net, Toast.LENGTH_SHORT).show();}
            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // At this point slider_change is still false, so the slider starts with the single local
        // image.
        DataSlider();
        SwitchCompat switchCompatonof = (SwitchCompat)findViewById(R.id.mySwitch);
        // Toggling rebuilds the slider twice. The first DataSlider call still sees the old
        // slider_change value, and the second, after the flag is updated, builds the chosen set.
        switchCompatonof.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_98.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else {
                    Toast.makeText(Subject_98.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }

        });

        //کلید +5
        forw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Seeks only if the new position stays within the duration. For example, at
                    // 10000 ms of a 12000 ms track, 15000 > 12000, so the error toast shows.
                    // Before the first play finalTime is 0, so every press shows the error.
                    int temp = (int) startTime;
                    if ((temp + forwardTime) <= finalTime) {
                        startTime = startTime + forwardTime;
                        mediaPlayer.seekTo((int) startTime);
                        Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        //کلید -5

        backb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The result must be strictly positive. At 5000 ms, 5000 − 5000 = 0 fails the
                    // test, so the error toast shows and no seek happens.
                    int temp = (int) startTime;

                    if ((temp - backwardTime) > 0) {
                        startTime = startTime - backwardTime;
                        mediaPlayer.seekTo((int) startTime);
                        Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        //Home next button
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the next lesson in a cleared task with no history, then finishes this
                // screen so it is not kept behind it.
                Intent goToNewActivity = new Intent(Subject_98.this, Subject_99.class);
                goToNewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting this after finish still works, because onPause runs only after this
                // handler returns on the UI thread.
                change_page_button = true;
            }
        });
        //Home back button
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the next button, but opens the previous lesson.
                Intent goToNewActivity = new Intent(Subject_98.this, Subject_97.class);
                goToNewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        //Home main button
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home and inter buttons set the flag first and then clear the task the same
                // way.
                change_page_button = true;
                Intent goToNewActivity = new Intent(Subject_98.this, MainActivity.class);
                goToNewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent goToNewActivity = new Intent(Subject_98.this,ThirdMainActivity.class);
                goToNewActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNewActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews must run before setListeners, which uses the downloadMp3 field it fills.
        // getInit then builds the player only if a complete file is already present.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Fonts are loaded from assets once and shared among the text views below.
        Typeface   font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface   font_2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtone = (TextView) findViewById(R.id.txt1);

        txtone.setTypeface(font_2);

        // All four justified blocks use 24 sp and spacing 15, and their fonts alternate between
        // font_1 and font_2.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_98_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_98_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_98_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_98_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_2);
        txtJustify.setLineSpacing(15);
        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(font_1);
        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(font_1);
        TextView end= (TextView) findViewById(R.id.end);
        end.setTypeface(font_1);
        Typeface   font_4 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

      TextView  txtone1 = (TextView) findViewById(R.id.txtt1);

        txtone1.setTypeface(font_4);
    }

    /**
     * Blinks the title text and runs one shared rotate Animation instance on the four navigation
     * buttons. clearAnimation first drops any animation still attached to the view.
     */
    private void RunAnimation() {
    Animation   animBlink_3 = AnimationUtils.loadAnimation(this, R.anim.blink);
        animBlink_3.reset();
        TextView stext = (TextView) findViewById(R.id.txtt1);
        stext.clearAnimation();
        stext.startAnimation(animBlink_3);
   Animation     anim_5 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        anim_5.reset();
        ImageButton stext5 = (ImageButton) findViewById(R.id.next_button);
        stext5.clearAnimation();
        stext5.startAnimation(anim_5);
        ImageButton stxt = (ImageButton) findViewById(R.id.inter_button);
        stxt.clearAnimation();
        stxt.startAnimation(anim_5);
        ImageButton stext2 = (ImageButton) findViewById(R.id.home_button);
        stext2.clearAnimation();
        stext2.startAnimation(anim_5);
        ImageButton stext3 = (ImageButton) findViewById(R.id.back_button);
        stext3.clearAnimation();
        stext3.startAnimation(anim_5);
    }

    /**
     * Binds the time labels and seek bar and builds the initial player when the stored file is
     * complete.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        //مقدار دهی اولیه من
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // Tints the track by multiplying with the media colour and paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar),PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED,PorterDuff.Mode.SRC_IN);
        //play pause
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // A player is built only when the file exists and its size, read at construction, equals
        // this exact byte count. The seek bar range is then set to the track's duration in
        // milliseconds.
        if (f.exists() && length==15628833)
      {mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson98.mp3"));
          seek_bar.setMax(mediaPlayer.getDuration());}

        else
        {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Any file that does not match that size is deleted, so a partly written download is
            // not kept. When no file exists, the delete just returns false.
            f.delete();
        }
    }

    /**
     * While playing, this updates the bar and schedules run one second later, and run calls back
     * here, forming a loop. It also reinstalls the bar listener on each tick. When not playing, it
     * shows the current position, or 0 if no player exists.
     */
    public void seekUpdation(){
        if( f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
                public void onProgressChanged(SeekBar seek_bar, int i, boolean b){
                // b is the fromUser flag, so the bar's own setProgress updates do not seek. A drag
                // seeks only while audio is playing.
                if (b && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(i);
                    seek_bar.setProgress(i);
                }
            }
                public void onStartTrackingTouch(SeekBar seek_bar){
            }
            public void onStopTrackingTouch(SeekBar seek_bar){
    }
    });
}
else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }
        else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        // downloadMp3 is handled by the shared onClick in the case keyed on its id.
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Re-registers the play and pause listeners, then branches on the id of the view that was
     * clicked.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.play_button:

                try {
                 // Focus is requested on every play press. A refused request leads to the same
                 // toast as a missing file.
                 boolean   hasAudioFocus = requestAudioFocusForMyApp(this);

                    if (f.exists()&&hasAudioFocus) {
                        // play_file starts true, so the first play press always builds a fresh
                        // player, releasing one getInit already built. Pausing sets play_file to
                        // false, so later presses resume the same player.
                        if(play_file)
                        {if (mediaPlayer != null) mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson98.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;}

                    // Either starts the freshly built player or resumes the paused one.
                    mediaPlayer.start();

                    seekUpdation();
                      play_button_1 = true;
                      play_button.setEnabled(true);

                    if(f.exists())
                    if (play_button.isEnabled() ) {
                        // Labels are built from milliseconds. A finalTime of 930000 gives 15
                        // minutes and 930 − 900 = 30 seconds, shown as "15:30 >>".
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
                        // Starts the 100 ms loop that keeps the elapsed label moving while
                        // playing.
                        seekHandler.postDelayed(UpdateSongTime, 100);
                       pause_button.setEnabled(true);
                    }
                }
                else { Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();}
                    return;
                } catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                }
            // Pauses only a playing player. It removes the one-second run callback, leaves
            // play_file false so the next play resumes, and disables pause, which tells onResume
            // not to restart playback.
            case R.id.pause_button:

                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                        seekUpdation();
                        seekHandler.removeCallbacks(run);
                        play_file= false;
                        pause_button.setEnabled(false);
                     play_button.setEnabled(true);

                }
                else { Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            // If the mp3 is already present, this only confirms it. Otherwise, when online and no
            // stopped download has cleared the flags, it offers a choice of two download servers.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                if(f.exists()){
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else {
                    if (isConnectingToInternet()&&dialog_button&&calling_button) {
                        // Removes any leftover partial file before a new download starts.
                        f.delete();

                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The task starts before the dialog exists. pDialog is
                                        // still assigned in time, because onProgressUpdate runs on
                                        // the UI thread only after this handler returns.
                                        new DownloadFileFromURL().execute("https://mirror1.example/class98.mp3");
                                        if (on_pouse){pDialog = new ProgressDialog(Subject_98.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Shows a fixed size label instead of the default
                                            // current and maximum numbers.
                                            pDialog.setProgressNumberFormat("15.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // The maximum of 100 matches the whole-number
                                            // percentages that the task publishes.
                                            pDialog.setMax(100);
                                            // The stop button closes this instance and starts a
                                            // new one from the same intent, so the new screen
                                            // begins with every flag at its initial value. The
                                            // task reads dialog_1 and calling_button before and
                                            // during its copy loop and in onProgressUpdate, so
                                            // clearing them ends a loop that is already running.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener(){
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(getIntent());


                                                }});




                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so only the stop button or
                                            // onPostExecute closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();} }

                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server, with the second address
                                        // and an identical progress dialog.
                                        new DownloadFileFromURL().execute("http://mirror2.example/class98.mp3");
                                        if (on_pouse){pDialog = new ProgressDialog(Subject_98.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener(){
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(getIntent());}});
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();}}});



                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();}

                    else { Toast.makeText(this,R.string.download_Net, Toast.LENGTH_SHORT).show();}

                    // Reset on every branch, so a dialog_button cleared by a stop only blocks the
                    // check that runs in the same click.
                    dialog_button = true;
                }
                break;

        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network it returns false.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks only for user-made changes, and only when the mp3 file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (b) {
            if (f.exists()) {
                mediaPlayer.seekTo(i);
                seekBar.setProgress(i);
            }
        }
    }
    /**
     * Listener removal and callback clearing come before the player is released, so no pending
     * runnable touches a released player.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback and message, covering both run and
        // UpdateSongTime.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {


        // Coming back from another screen clears the leaving flag, so a later pause no longer
        // stops playback.
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is never cleared, so every resume after the first play restarts playback,
        // except after a manual pause with the pause button. UpdateSongTime.run() restarts the
        // 100 ms label loop, which stops on its own while paused.
        if (play_button_1 && pause_button.isEnabled())
        if(!mediaPlayer.isPlaying()) {
            mediaPlayer.start();

            UpdateSongTime.run();
        }
    }

    /**
     * Resets the bar and releases the wake lock. If the user started playback and is leaving
     * through a button or menu item, the player is stopped and the screen finished.
     */
    @Override
    protected void onPause() {

        seek_bar.setProgress(0);

        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }

        if (!power_button_1&&play_button_1&&change_page_button)
        {  mediaPlayer.stop();
            finish();
        }

    // power_button_1 is cleared on every pause, so it affects only the pause that directly follows
    // its being set.
    power_button_1 = false;

    }

    /**
     * Stops the slider and goes to SeasonThree3 with the EXIT extra in both branches. The player
     * is stopped first only if it is playing.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if(f.exists()&&mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
        else {Intent intent = new Intent(getApplicationContext(),SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
            }

    /**
     * Builds an email with a fixed subject and body and opens it through a chooser. This screen
     * finishes once the chooser opens. If no activity can handle it, a toast shows and the screen
     * stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType after setData replaces the mailto data, so the chooser matches apps on the
        // message/rfc822 type.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 98 \n" +
                "*شرح دوره های سنت ، مدرنیته ، پست مدرنیته و فرا پست مدرنیته در علم حقوق \n" +
                " *حل کردن پرونده های بغرنج حقوق مهندسی در محور Z  با بازخوانی پرونده های واقعی)  \n" +
                " وب سایت آقای مهندس نمونه http://site.example و \n" +
                " لینک دانلود فایل جلسه 98   http://files.example/zips/lesson98.rar  و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();

            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Opens the messaging app with a prefilled body and an empty address. If nothing handles the
     * intent, a toast shows instead and the screen is not finished.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه98) \n فایل صوتی https://b2n.ir/audio98 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.site.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this, "SMS faild, please try again later.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    //создаем меню из папки res/menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu and returns true so it is displayed.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //обработчик нажатий на пункты меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item that opens another screen sets change_page_button first, so onPause stops
        // playback and finishes. idea_1 does not set it, so playback goes on while the store is
        // shown.
        switch (item.getItemId()) {

            case R.id.itemSearch:
                change_page_button = true;
                Intent i = new Intent(Subject_98.this, Search.class);
                startActivity(i);

                return true;

            case R.id.about_us:
                change_page_button = true;
                i = new Intent(Subject_98.this, About_us.class);
                startActivity(i);

                return true;
            case R.id.idea_1:
                // Tries the market URI first and falls back to the web store page if no app
                // handles it.
                final String appPackageName = "ir.quareto.engineering.huma";

                final Uri uri = Uri.parse("market://details?id=" + appPackageName);
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;

            case R.id.contact:
                change_page_button = true;
                i = new Intent(Subject_98.this, Contact.class);
                startActivity(i);
                return true;


            // Sends the user to the launcher. The flag makes the following onPause stop playback
            // and finish this screen.
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            case R.id.question:
                change_page_button = true;
                i = new Intent(Subject_98.this, Porsesh.class);
                startActivity(i);
                return true;
            case R.id.stt:
                change_page_button = true;
                i = new Intent(Subject_98.this, Courses_main_page.class);
                startActivity(i);
                return true;



            default:
                return super.onOptionsItemSelected(item);
        }

    }
    /**
     * Wraps the base context so every view this activity inflates passes through ViewPump's
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }




    /**
     * Downloads the mp3 into the same path as f, publishing whole percentages as strings. It
     * returns the URL on success and null when stopped, failed or short. It reads the activity's
     * volatile flags to notice a stop.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {



        @Override
        protected void onPreExecute() {
            // Does nothing beyond the default when the download has already been stopped.
            if (dialog_1&&calling_button) {
                super.onPreExecute();}

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // If a stop already cleared the flags, nothing is opened and the result stays
                // null.
                if (dialog_1&&calling_button) {URL url = new URL(f_url[0]);
                // This connection is opened only to read the content length. openStream below
                // opens a second connection for the data itself.
                URLConnection connection = url.openConnection();
                connection.connect();

                int lenghtOfFile = connection.getContentLength();

                // Reads through an 8 KB buffer in 1 KB chunks.
                input = new BufferedInputStream(url.openStream(), 8192);

                // Creates or overwrites the lesson file. The folder must already exist, which
                // createDirectory ensures once the permissions are granted.
                output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson98.mp3");

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Checked before each chunk is written. Returning null here still runs the
                    // finally block, which closes both streams.
                    if (!dialog_1 || !calling_button) {
                        return null;
                    }
                    total += count;

                    // The byte count is multiplied as a long, so it cannot overflow. For example,
                    // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50. Without a length (not
                    // sent by the server) no percentage is published.
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }

                    output.write(data, 0, count);
                }

                // The streams are flushed and closed before the completeness check. The second
                // close in finally throws nothing that escapes.
                output.flush();

                output.close();
                input.close();
                // Without a length, a stream that ended without an error is complete.
                if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                    return f_url[0];
                }}
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            return null;
        }

        protected void onProgressUpdate(String... progress) {
            // Turns the published string back into an int for the bar, and skips the update once
            // the download has been stopped.
            if (dialog_1&&calling_button)   pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A download counts as finished only when every byte arrived. Anything less deletes
            // the partial file.
            if (file_url != null) {
                // A non-null result means the full length arrived, or that the stream ended
                // cleanly when no length was sent.
                pDialog.dismiss();
                Toast.makeText(Subject_98.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else {
                pDialog.dismiss();
                if(f.exists())
                    f.delete();
                Toast.makeText(Subject_98.this, R.string.download_Net, Toast.LENGTH_SHORT).show();}

        }

    }
    /**
     * Asks for permanent focus on the music stream with no change listener, so nothing is called
     * back if focus is lost later. Returns true only for AUDIOFOCUS_REQUEST_GRANTED.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager amr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final AudioManager.OnAudioFocusChangeListener afChangeListener = null;
        int result = amr.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            Log.d("AudioFocus", "Audio focus received");
            return true;

        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;

        }}
    /**
     * Abandons focus with the same null listener that was used in the request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        final AudioManager.OnAudioFocusChangeListener afChangeListener = null;
        final AudioManager amr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        amr.abandonAudioFocus(afChangeListener);
    }

    /**
     * With slider_change true it shows six remote images at 4000 ms each, and otherwise one local
     * image at 40000 ms. Clearing the slider first keeps repeated calls from stacking slides.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            TextSliderView textSliderView_5= new TextSliderView(this);
            textSliderView
                    .image("http://s9.picofile.com/file/8343952634/w562.jpg");
            textSliderView_1
                    .image("http://s8.picofile.com/file/8343952642/w563.jpg");
            textSliderView_2
                    .image("http://s8.picofile.com/file/8343952668/w564.jpg");
            textSliderView_3
                    .image("http://s9.picofile.com/file/8343952684/w565.jpg");
            textSliderView_4
                    .image("http://s9.picofile.com/file/8343952692/w566.jpg");
            textSliderView_5
                    .image("http://s9.picofile.com/file/8343952718/w567.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.setDuration(4000);}
        else {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }


    }

    /**
     * Handles both request codes made in onCreate. Any other code just passes through to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code used in onCreate

        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            // Both results must be granted, in the order they were requested (write, then read),
            // before the folder is created.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
            return;
        }

        if (requestCode == 2909) {
            // Only the first (write) result is checked for this code, and only a log line is
            // written.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Log.e("Permission", "Granted");
            } else {

                Log.e("Permission", "Denied");
            }
            return; // no other 'case' calls to check for with this code
        }


    }

    /**
     * mkdirs creates the parent folder and the lesson folder together when they are missing.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
