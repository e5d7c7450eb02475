/*
 * Shows lesson 70 of a course: six justified text blocks, an image slider and a player for the
 * lesson's MP3, kept in a fixed folder on external storage and downloadable from one of two
 * servers with a progress dialog. onCreate marks the lesson as read in shared preferences, wires
 * every button and calls getInit, which builds the MediaPlayer only when the file is already
 * present at the required size; otherwise the play button builds it on first press. Boolean fields
 * such as play_button_1, change_page_button and play_file carry playback state between the click
 * handlers, the phone-state listener, onResume and onPause. Two runnables on seekHandler refresh
 * the seek bar every second and the elapsed label every 100 ms while audio plays. The inner
 * AsyncTask copies the download to disk and polls two volatile flags, so the progress dialog's
 * stop button can end it.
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
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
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
 * The activity is itself the click listener for the play, pause and download buttons, and onClick
 * tells them apart by view id.
 */
public class Subject_70 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly;
    public static final int progress_bar_type = 0;
    /**
     * onRequestPermissionsResult matches this code to decide whether to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Animation scale;
    ImageButton share_button, sms_button, razavi, instagram;
    Button save_button;
    Button zip_button, screen_off;
    DownloadManager downloadManager;
    ImageButton forw, backb;
    TextView txtTwo;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    JustifiedTextView txtJustify;
    private TextView tx1, tx2;
    int quantity = 0;
    SeekBar seek_bar;
    private double startTime = 0.0;
    private double finalTime = 0.0;
    private int forwardTime = 5000;   // 5000=5 s
    private int backwardTime = 5000;  // 5000=5 s
    boolean isPlaying = false;
    /**
     * Written on the UI thread by the stop button and read by DownloadFileFromURL.doInBackground
     * on a background thread, which is why this flag and calling_button are volatile. Both start
     * true and are cleared only by the stop buttons of the progress dialogs.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set after a successful play and cleared by pause. The phone listener, onResume and onPause
     * read it to decide whether mediaPlayer is in use.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen and cleared in onResume. onPause stops playback
     * and finishes only when it is set while audio is in use.
     */
    boolean change_page_button = false;
    /**
     * Read only in onPause, which resets it to false after the check.
     */
    boolean power_button_1 = false;
    /**
     * Lets the play button create the player only once. Pause also clears it, so later presses
     * resume the existing instance.
     */
    boolean play_file = true;
    private ProgressDialog pDialog;
    Button downloadPdf;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    Button downloadVideo;
    ImageButton downloadMp3, GoToNewActivity, back_button, play_button, pause_button;
    MediaPlayer mediaPlayer;
    /**
     * Set true just before the server choice dialog is built, so either server button then shows
     * the progress dialog.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: the remote images when true, the single local
     * drawable when false.
     */
    boolean slider_change = false;
    /**
     * Runs both refresh chains, run and UpdateSongTime. onDestroy clears every pending message on
     * it.
     */
    Handler seekHandler = new Handler();
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson70.mp3";
    /**
     * The audio path used throughout. The download writes to the same folder and name, and
     * createDirectory makes the folder.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the instance is created, before onCreate runs. A file written later by the
     * download does not change this value for the current instance.
     */
    long length = f.length();
    String filename1 = "lesson70.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Reposted every 1000 ms by seekUpdation, so the seek bar follows playback. The pause case
     * removes it from seekHandler to end that chain.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Refreshes the elapsed label and the seek bar every 100 ms. It reposts itself only while the
     * file exists and the player is playing, so the chain ends after a pause or stop. mediaPlayer
     * must be non-null when this runs. Example: 125,400 ms gives 2 minutes and 125 − 120 = 5
     * seconds, shown as "<< 2:05" with the seconds zero-padded.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is stored even when playback has stopped. The forward and back buttons
            // rely on startTime as the current position.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_70);

        // createDirectory runs here if both storage permissions are already held; otherwise
        // onRequestPermissionsResult below runs it when code 123 used here is granted.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // Marshmallow+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }
        // Opening the lesson stores key_70 = 1 as the read marker and class_num = 70 as the last
        // lesson opened, both in the Read_lessons preferences file.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_70", 1);
        editor.putInt("class_num",70);
        editor.apply();
        //favorite
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Each tap flips fav_70 between 0 and 1 and swaps the icon to match. apply writes the
        // change in the background.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_70", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_70", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_70", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored flag, so a favourite marked earlier shows as
        // filled on every visit.
        if (pref.getInt("fav_70", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //زنگ موبایل
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }

                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }

                    }
                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // The listener stays registered until onDestroy passes LISTEN_NONE for the same
            // object.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        }

        //روشن ماندن صفحه در برنامه اصلی
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A dim wake lock keeps the screen on while reading or listening. The 20-minute timeout
        // releases it on its own, onPause releases it early and onResume takes it again.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        //actionbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //enable back button
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            ActionBar supportActionBar = getSupportActionBar();
            assert supportActionBar != null;
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // This handler and the ones that follow set change_page_button before leaving the
                // screen, so onPause stops running audio and finishes the activity.
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));

                startActivity(myIntent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));

                startActivity(myIntent);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                // On success sendEmail also finishes this activity, so playback does not stay
                // behind it.
                sendEmail();
            }
        });

//ارسال پیام
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                sendSMS();

            }
        });

//دانلود فایل
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the archive already sits in the public Downloads folder, only a toast is
                // shown. Otherwise the download needs an active network and is handed to the
                // system DownloadManager, which keeps running after this screen closes.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.70.rar").exists()) {
                    Toast.makeText(Subject_70.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                        Uri Download_Uri = Uri.parse("http://files.example/zips/lesson70.rar");
                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                        // The file is saved to the public Downloads directory under its own name,
                        // the path checked above.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.70.rar");
                        // The system notification stays visible after completion, so the user can
                        // open the archive from there.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        //Enqueue a new download
                        Long downloadReference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_70.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);


        // slider_change is still false here, so the first build shows the single local slide.
        DataSlider();
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each DataSlider call first removes the existing slides, so calling it several
                // times leaves only the set for the final value of slider_change.
                DataSlider();
                if (b == true) {
                    Toast.makeText(Subject_70.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_70.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }

        });
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // check if we can go forward
                if ((int) startTime + forwardTime <= finalTime) {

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

                // check if we can go back
                if ((int) startTime - backwardTime > 0) {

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
            public void onClick(View arg0) {
                Intent intent = new Intent(Subject_70.this, Subject_71.class);
                // These flags start the target in a new task that replaces the current one, and no
                // history keeps the lesson off the back stack. finish ends this instance as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_70.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_70.this.finish();
                // Set after finish, but the lifecycle callbacks run only after this handler
                // returns, so onPause still sees it.
                change_page_button = true;
            }
        });
        // The same field is reused for four buttons. Each listener is attached before the
        // reassignment, so all four stay wired, and afterwards the field holds only the inter
        // button.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(Subject_70.this, Subject_69.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_70.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_70.this.finish();
                change_page_button = true;

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                Intent intent = new Intent(Subject_70.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_70.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_70.this.finish();

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                Intent intent = new Intent(Subject_70.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_70.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_70.this.finish();
            }
        });


        // initViews must run before setListeners, because setListeners uses downloadMp3. getInit
        // binds tx1, tx2 and seek_bar, which the play and seek code needs.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Two typefaces alternate between the headings and the body blocks, and a third is used
        // for the blinking title below.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface type1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(type1);

        // One field is rebound to each of the six text blocks in turn. After this block it refers
        // to txt6.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_70_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_70_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_70_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_70_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_70_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_70_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);
        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(type);
        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(type);
        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(type);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(type);
        Typeface type2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt = (TextView) findViewById(R.id.txtt1);
        txt.setTypeface(type2);
    }

    private void RunAnimation() {

        // The blink animation plays on the title. One rotate animation object below is shared by
        // all four navigation buttons, so they turn in step.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();


        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        //GoTo next lesson
        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);

        a1.reset();

        ImageButton imageView1 = (ImageButton) findViewById(R.id.next_button);
        imageView1.clearAnimation();
        imageView1.startAnimation(a1);
        //GoTo interactive activity
        ImageButton imageView2 = (ImageButton) findViewById(R.id.inter_button);
        imageView2.clearAnimation();
        imageView2.startAnimation(a1);
        //GoTo HOME
        ImageButton imageView3 = (ImageButton) findViewById(R.id.home_button);
        imageView3.clearAnimation();
        imageView3.startAnimation(a1);
        //GoTo back seasons
        ImageButton imageView4 = (ImageButton) findViewById(R.id.back_button);
        imageView4.clearAnimation();
        imageView4.startAnimation(a1);

    }

    /**
     * Binds the time labels and seek bar, tints them, and builds the player only when a complete
     * file is already on disk.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The track is tinted with the colour resource and the thumb is filled solid red through
        // SRC_IN.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
//button play
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Setting the listener again replaces the one attached in onCreate with the same object.
        play_button.setOnClickListener(this);
        //button pause
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Media Player
        if (f.exists() && length ==23529969) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson70.mp3"));
            // The seek bar runs from 0 to the duration in milliseconds, so a progress value can be
            // passed to seekTo as is.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();


        }

    }

    /**
     * While playing, this sets the bar to the current position, schedules another call in one
     * second and installs a fresh change listener that replaces the previous one. A user drag
     * seeks only while playing. When not playing or when the file is gone the bar returns to 0.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            // Goes through run, which checks that the file still exists before calling back here.
            seekHandler.postDelayed(run, 1000);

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
                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {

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
        // Only the download button is wired here. Play and pause were wired in onCreate and
        // getInit.
        downloadMp3.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Reattaching the same listener on each click has no further effect, because the view
        // keeps a single listener.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as downloaded here, whatever its size. getInit is the
                // place that checks the size.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A download starts only with a network connection and neither flag cleared.
                    // The stop button clears them, but it also restarts the activity, and a new
                    // instance starts with both flags true.
                    if (isConnectingToInternet() && dialog_button == true && calling_button == true) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // The dialog asks the user to turn off any VPN and pick one of two
                        // servers. Either choice starts a DownloadFileFromURL task and then shows
                        // the progress dialog.
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // execute returns at once. onProgressUpdate is
                                                // posted to this same UI thread and cannot run until
                                                // this handler returns, so pDialog is assigned
                                                // before the first progress update uses it.
                                                new DownloadFileFromURL().execute("https://mirror1.example/files/class70.mp3");

                                                if (on_pouse == true) {
                                                    pDialog = new ProgressDialog(Subject_70.this);
                                                    pDialog.setIcon(R.drawable.dss);

                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The format has no placeholders, so the dialog
                                                    // shows this fixed size text instead of the current
                                                    // and maximum counts.
                                                    pDialog.setProgressNumberFormat("28مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // The maximum is 100 because doInBackground
                                                    // publishes whole percentages.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            // Stopping clears both flags, so the background loop
                                                            // returns at its next chunk and onPostExecute skips
                                                            // its own cleanup. The partial file is deleted, and
                                                            // the same intent is started again so a fresh
                                                            // instance takes over.
                                                            Subject_70.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());


                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so only the stop button or
                                                    // onPostExecute can close it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // Same flow as the first server, with the second
                                                // URL.
                                                new DownloadFileFromURL().execute("http://mirror2.example/class70.mp3");

                                                if (on_pouse == true) {
                                                    pDialog = new ProgressDialog(Subject_70.this);
                                                    pDialog.setIcon(R.drawable.dss);

                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("28مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            Subject_70.this.finish();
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
                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // The flag is true again whatever branch ran above. Only the stop button
                    // leaves it false, and it finishes this instance.
                    dialog_button = true;
                }


                break;

            case R.id.play_button:
                try {
                    // Focus is requested on every press, and playback goes ahead only when it is
                    // granted.
                    boolean iRequestedPriority = requestAudioFocusForMyApp(this);

                    if (f.exists() && iRequestedPriority == true) {

                        // The player is created from the file on the first play only, unless
                        // getInit already built one; later presses resume the same instance. The
                        // seek bar maximum follows its duration in milliseconds.
                        if (play_file == true && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson70.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // On a later press this resumes from the paused position.
                        mediaPlayer.start();

                        // Starts the one-second seek bar chain. The 100 ms label chain is started
                        // further down, so both run while audio plays.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (f.exists() && play_button.isEnabled()) {

                            // Example: a duration of 1,530,000 ms is 25 minutes, and 1,530 − 1,500
                            // = 30 seconds, shown as "25:30 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            // This label uses the ">>" form; UpdateSongTime replaces it with the
                            // "<<" form within 100 ms.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));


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

                // on failure, continue with the pause handling

            case R.id.pause_button:

                // Pause works only on a playing player. Pressing it when stopped or before any
                // play shows the download prompt toast instead.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // With play_file cleared and the player kept, the next play resumes instead of
                    // building a new player.
                    play_file = false;
                    play_button_1 = false;
                    // Pause stays disabled until the next successful play enables it again.
                    pause_button.setEnabled(false);

                    play_button.setEnabled(true);

                } else
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();


                break;

            default:
        }
    }

    /**
     * With no active network, getActiveNetworkInfo returns null and this returns false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks only for user drags while the file exists. Unlike the listener in seekUpdation it does
     * not check isPlaying, so mediaPlayer must already exist.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {

            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Balances the acquire in onCreate, unless its timeout already released it.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Pending refresh runnables are removed before the player is released, so none of them can
        // call into a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives back the focus taken by requestAudioFocusForMyApp.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen means any earlier navigation did not finish it, so the flag
        // starts clear again.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // Audio restarts whenever this screen has started it before and it is not playing now,
        // which covers a pause caused by a phone call. The pause button clears play_button_1, so
        // audio paused by the user does not restart here. UpdateSongTime is run
        // directly to restart its 100 ms refresh chain, which ends on its own once playback stops.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();


        }

    }

    @Override
    protected void onPause() {
        // The bar is reset on each pause; the refresh chains set it again once playback resumes.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (power_button_1 == false) {
            // Pressing the home key leaves change_page_button false, so audio keeps playing in the
            // background. Leaving through a button or menu item while audio is in use stops it and
            // finishes this screen.
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        // The flag is reset after each check, so every onPause starts from false.
        power_button_1 = false;
    }


    @Override
    public void onBackPressed() {
        // Auto-cycling is stopped before the slider is disabled, so no slide change is scheduled
        // while the screen closes.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches open the same season screen with the EXIT extra. They differ only in
        // stopping the player first. This activity is not finished here; onPause does that when
        // play_button_1 and change_page_button are both set.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);

            startActivity(intent);
        } else {


            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);

            startActivity(intent);

        }

    }

    /**
     * Builds a share message with the lesson title, its topics and download links, and offers it
     * through a chooser of mail apps.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار همای");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 70 " + "\n" + "*بیان آنکه مهندس ناظر نبایستی شماره حساب بانکی خود را به مالک بدهد " + "\n" + " *بیان روش های مختلف شکایت مهندس ناظر از مالک در محاکم قضایی بابت مطالبه حق الزحمه نظارت)" + "  " + "\n" + " وب سایت آقای مهندس نمونه http://lecturer-site.example و " + "\n" + " لینک دانلود فایل جلسه 70 " + " http://img1.example/d/8348713800/c211c031-f97c-4cdf-8fdd-8c91e1852b1d/lesson70.rar و " + "\n" + " لینک دانلود مجموعه فایل های صوتی https://www.archive.example/downloads/pack1 و " + "\n" + " لینک نرم افزار https://short.example/app ");
        try {

            // finish runs only when startActivity returns without throwing. On the catch path the
            // lesson screen stays open and a toast explains why.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            Subject_70.this.finish();
            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(Subject_70.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Opens the messaging app with a prefilled text holding the audio, app and website links.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address", "");
        intent.putExtra("sms_body", "نرم افزار Huma (جلسه70) " + "\n" + " فایل صوتی https://short.example/audio70 و " + "\n" + " لینک اپ https://short.example/app و " + "\n" + " وب سایت https://www.lecturer.example/");

        try {
            startActivity(intent);
            // As with email, the lesson closes only after the messaging app started without an
            // exception.
            finish();
            Log.i("Finished sending SMS...", "");


        } catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(Subject_70.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An inner class, so it reads the activity's f, pDialog and the two stop flags directly.
     * doInBackground runs on a worker thread; the other callbacks run on the UI thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 == true && calling_button == true) {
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
                // When the stop button has cleared either flag, nothing more is downloaded, and
                // onPostExecute leaves the cleanup to the stop button.
                if (dialog_1 == true && calling_button == true) {
                    // Only the first URL passed to execute is used.
                    URL url = new URL(f_url[0]);

                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson70.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // The stop flags are checked before each 1024-byte chunk is written.
                        // Returning here still closes both streams in the finally block.
                        if (dialog_1 == false || calling_button == false) {
                            return null;
                        }
                        total += count;

                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow. Example: 3,000,000
                            // of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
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
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }

                }
            } catch (Exception e) {
                // Any failure, such as a network or storage error, ends the copy here.
                // onPostExecute then gets null, deletes the file and tells the user.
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

            // Reached when a stop flag was already clear, on an exception, or when fewer bytes
            // arrived than the reported length. Each case sends null to onPostExecute.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 == true && calling_button == true) {
                // Progress travels as a string, so it is parsed back to an int in the 0 to 100
                // range set on the dialog.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (dialog_1 == false || calling_button == false) {
                return;
            }
            // Success is judged from the result, set only when the whole file arrived. Any other
            // transfer has its file deleted.
            if (file_url != null) {
                // The file was written completely, so it is kept. The player is built from it on
                // the next play press.
                pDialog.dismiss();
                Toast.makeText(Subject_70.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_70.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                // Opens the app's store page in a market app. When none can handle the market
                // scheme, the catch falls back to the web store page.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.itemSearch:
                // As with the buttons, the flag lets onPause stop running audio and finish this
                // screen when the new screen covers it.
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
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
            case R.id.exit:
                change_page_button = true;
                // Shows the home screen rather than finishing the app. This activity stays in its
                // task unless onPause finishes it.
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
        // Wrapping the base context routes every view inflation in this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // No focus change listener is passed, so this activity gets no callback when another app
        // takes focus later.
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Abandons with the same null listener used in the request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandon audio focus and don't register a listener.
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch: six remote images every 4 seconds when slider_change is
     * true, or one local drawable with a 40-second duration otherwise.
     */
    private void DataSlider() {
        if (slider_change == true) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView1.image("http://img1.example/file/8343601892/w406.jpg");
            textSliderView2.image("http://img2.example/file/8343601918/w407.jpg");
            textSliderView3.image("http://img1.example/file/8343601934/w408.jpg");
            textSliderView4.image("http://img2.example/file/8343601942/w409.jpg");
            textSliderView5.image("http://img1.example/file/8343601950/w410.jpg");
            textSliderView6.image("http://img2.example/file/8343601968/w411.jpg");


            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);

        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, in the order of the request made in onCreate,
                // before the folder is created. Denial leaves the folder missing, and downloads
                // and playback then fail.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The result for the request made on newer Android versions is only logged; no action
            // depends on it.
            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }

    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        // mkdirs also creates the parent folder. Its result is ignored, and a later download
        // reports any failure through its own error path.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
