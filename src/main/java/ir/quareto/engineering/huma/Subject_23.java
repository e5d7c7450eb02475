/*
 * Runs the screen for lesson 23. It marks the lesson as read in shared preferences and keeps a
 * favourite flag there. It shows the justified lesson text and an image slider, and plays the
 * lesson audio from a fixed file on external storage with a seek bar, elapsed and total times, and
 * 5-second skips. The inner DownloadFileFromURL task fetches the audio into that same file from
 * one of two servers while a progress dialog shows the percentage, and the lesson archive goes to
 * the system DownloadManager instead. Click handlers, lifecycle callbacks, the phone-state
 * listener and the download task coordinate only through shared boolean fields and the pause
 * button's enabled state. onPause reads change_page_button to stop the audio and finish, and
 * onResume reads play_button_1 with the pause button to restart it.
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

public class Subject_23 extends AppCompatActivity implements View.OnClickListener {
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly;
    ImageButton GoToNewActivity, downloadMp3,sms_button,instagram,
            share_button,razavi,back_button;
    /**
     * Volatile because the download task reads them on its background thread. dialog_1 and
     * calling_button must both stay true for a download to run and keep copying. dialog_button
     * also gates opening the server dialog.
     */
    volatile boolean dialog_1 = true,dialog_button=true;
    volatile boolean calling_button = true;
    /**
     * play_button_1 turns true after the first successful start and is never cleared in this
     * class. The call listener, onResume and onPause act on playback only once it is set, which
     * also keeps them from touching a player that was never created.
     */
    boolean play_button_1 = false,power_button=true;
    Button zip_button,save_button,downloadVideo,downloadPdf,screen_off;
    Animation scale;
    /**
     * Set by every handler that leaves for another screen or app, so that the onPause which
     * follows stops the audio and finishes this activity. onResume clears it again.
     */
    boolean change_page_button=false;
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh player. Pausing also clears it, so later
     * presses resume the same player instead of recreating it from the file.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is built. Each server handler shows the progress dialog
     * only while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses which set DataSlider builds: true gives six remote images, false a single local
     * drawable. The switch keeps it in step with its checked state.
     */
    boolean slider_change=false;
    int quantity = 0;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    HashMap<String, String> Hash_file_maps;
    MediaPlayer mediaPlayer;

    /**
     * Playback positions in milliseconds, held as doubles. startTime is refreshed every 100 ms by
     * UpdateSongTime and moved by the skip buttons. finalTime is set to the duration on each play
     * press and stays 0 before the first one.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private TextView tx1, tx2;
    /**
     * Skip distance in milliseconds for the forward and back buttons, so each press moves 5
     * seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    SeekBar seek_bar;
    ImageButton play_button, pause_button,backb,forw;
    /**
     * Keeps the screen dimmed but on while the lesson plays. It is taken with a timeout in
     * onCreate and onResume, and released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    DownloadManager downloadManager;
    SliderLayout sliderLayout;

    Handler seekHandler = new Handler();
    /**
     * These are resolved when the activity object is constructed, before onCreate and before any
     * storage permission is granted. f is the lesson audio and g the archive, both in the lesson
     * folder under the external storage root.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson23.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once at construction. File.length() gives 0 for a missing file, and a file downloaded
     * later by this same instance does not update it. getInit therefore compares the size the file
     * had when this screen was created.
     */
    long length = f.length();

    String filename1 = "lesson23.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * Request code for the storage permission request in onCreate; onRequestPermissionsResult
     * matches on it to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Re-entry point for seekUpdation's one-second loop. Once the audio file is gone it does
     * nothing and the loop ends.
     */
    Runnable run = new Runnable() {

        public void run() {
            if(f.exists()) {
                seekUpdation();
            }

        }
    };
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Read before the isPlaying check, so mediaPlayer must exist whenever this runs. It is
            // only posted after play has created or reused a player.
            startTime = mediaPlayer.getCurrentPosition();
            if ( f.exists() && mediaPlayer.isPlaying()) {
                // Minutes and leftover seconds, seconds zero-padded. 125000 ms gives toMinutes 2
                // and 125 - 120 = 5 seconds, shown as "<< 2:05". The loop posts itself every 100 ms
                // and stops as soon as playback pauses or the file is gone, so anything that
                // resumes playback must call it again.
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS
                                .toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                .toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_23);

        // If both storage permissions are already granted, the folder is made at once. Otherwise
        // it is made in onRequestPermissionsResult after the user grants both.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Requests with code 2909, whose result onRequestPermissionsResult logs. A grant of both
        // under the EXTERNAL_STORAGE_REQUEST_CODE request above prepares the lesson folder there.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);

            }
        }



        // Every creation of this screen writes 1 under key_23 and 23 under class_num in
        // "Read_lessons". fav_23 in the same file holds the favourite state and reads as 0 when
        // absent.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_23",1);// Saving integer
        editor.putInt("class_num",23);
        editor.apply();


       final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);


        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: 0 or an absent key becomes 1 with the favor drawable, and any other
                // value becomes 0 with favor_1. pref is captured final, so each click reads the
                // latest stored value.
                if (pref.getInt("fav_23",0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_23",1);// Saving integer
                    editor.apply();


                    Drawable image = getResources().getDrawable( R.drawable.favor );
                    favor_1.setBackground(image);


                }

                else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_23",0);// Saving integer
                    editor.apply();


                    Drawable image = getResources().getDrawable( R.drawable.favor_1 );
                    favor_1.setBackground(image);

                }

            }
        });


        // The starting icon follows the stored flag. Any positive value counts as favourite,
        // matching the toggle, which treats every non-zero value as set.
        if (pref.getInt("fav_23",0) > 0) {

            Drawable image = getResources().getDrawable( R.drawable.favor );
            favor_1.setBackground(image);


        }
        else{

            Drawable image = getResources().getDrawable( R.drawable.favor_1 );
            favor_1.setBackground(image);

        }

        // Pauses playback when a call rings or is answered. play_button_1 is tested first, so
        // mediaPlayer is never touched before playback has started once. The idle state does
        // nothing, so this listener never resumes the audio itself.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK: {
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                    break;
                    case TelephonyManager.CALL_STATE_IDLE:
                    break;
                    case TelephonyManager.CALL_STATE_RINGING: {
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }

                    break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered for call-state changes only, and unregistered in onDestroy with LISTEN_NONE
        // so the listener does not outlive the activity.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Creating a wake look
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout makes the lock end by itself after 20 minutes even if nothing releases it.
        // onPause releases it earlier and onResume takes it again for another 20 minutes.
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);


        final Toolbar toolbar = findViewById(R.id.toolbar);



        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);


        instagram = (ImageButton) findViewById(R.id.instagram);

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is set before the external viewer starts, so the onPause that follows
                // stops the audio and finishes this screen. That happens only if audio was started
                // here, because onPause also requires play_button_1.
                change_page_button = true;

                Intent instagram = new Intent(Intent.ACTION_VIEW , Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(instagram);

            }
        });



        razavi = (ImageButton) findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent telegram = new Intent(Intent.ACTION_VIEW , Uri.parse("http://lecturer.example/"));
                startActivity(telegram);

            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);


        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both share handlers finish this activity themselves after starting the target.
                // The flag makes onPause stop any audio that was playing first.
                change_page_button = true;

                sendEmail();    //method call
            }
        });


        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                sendSMS();    //method call
            }
        });

        zip_button=(Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A copy in the lesson folder or one in public Downloads counts as already
                // fetched. The request below only ever writes to Downloads, under a name different
                // from g's.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.23.rar").exists()) {
                    Toast.makeText(Subject_23.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()){

                        // DownloadManager runs the transfer outside this activity, so it continues
                        // if the screen closes. The id returned by enqueue is not kept, and
                        // completion is signalled only by the system notification.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson23.rar");

                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.23.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        downloadManager.enqueue(request);

                    }
                    else{
                        Toast.makeText(Subject_23.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        // initViews must run before setListeners, because setListeners attaches the click listener
        // to the downloadMp3 button that initViews looks up.
        initViews();//Create UI components
        setListeners(); //Set Listeners to widgets

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        // Play and pause are bound to this activity here, again in getInit and again on every
        // onClick. Each binding uses the same listener, so the repeats change nothing.
        play_button.setOnClickListener(Subject_23.this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(Subject_23.this);
        // initially displayed slider
        sliderLayout = findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local image with the
        // long slide duration.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The switch listener calls DataSlider both before and after updating
                // slider_change. Each call clears the slider first, so only the set from the final
                // call, built with the new state, remains.
                DataSlider();

                if(isChecked){
                    Toast.makeText(Subject_23.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = true;

                    DataSlider();

                }
                else{
                    Toast.makeText(Subject_23.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change=false;
                    DataSlider();

                }

            }
        });







        // The skip is allowed only if it lands at or before the end. finalTime is 0 until the
        // first play, so before that 0 + 5000 <= 0 fails and only the error toast shows. During
        // play, 100000 ms moves to 105000. With startTime 120000 and finalTime 123000, 125000
        // exceeds the end and is refused.
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The result must stay above zero. At 7000 ms it moves to 2000, but at exactly 5000 the
        // test is 0 > 0, which fails and shows the error toast.
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int temp = (int) startTime;
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // call next activity
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent myIntent = new Intent(Subject_23.this, Subject_24.class);
                // These flags start the target as a new task, clear the old one and keep the
                // target out of history. finish then ends this screen, and the fade pair replaces
                // the default transition.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                Subject_23.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;


            }
        });

        // call previous activity
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Toast.makeText(Subject_23.this, " بازگشت به جلسه 22 سفر اول ", Toast.LENGTH_SHORT).show();

                Intent myIntent = new Intent(Subject_23.this, Subject_22.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                Subject_23.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Assigned after finish(), yet onPause still sees it, because finish only
                // schedules the teardown on the main thread for after this handler returns.
                change_page_button = true;


            }
        });


        // call home activity
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent myIntent = new Intent(Subject_23.this, MainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                Subject_23.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });


        // call intern exam activity
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent myIntent = new Intent(Subject_23.this, ThirdMainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                Subject_23.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });

        // Runs after the play and pause buttons are bound. It needs the layout's time labels and
        // seek bar, and creates the player when a complete file is present.
        getInit();


        // setting text views fonts
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface typeface2 = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtone = (TextView) findViewById(R.id.txt1);
        txtone.setTypeface(typeface2);

        TextView txttwo = (TextView) findViewById(R.id.txt2);
        txttwo.setTypeface(typeface);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_23_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_23_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);

        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_23_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface2);
        txtJustify.setLineSpacing(15);

        TextView txtthree = (TextView) findViewById(R.id.start);
        txtthree.setTypeface(typeface);

        TextView txtfour = (TextView) findViewById(R.id.end);
        txtfour.setTypeface(typeface);

        final Typeface typeface3 = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView txtfive = (TextView) findViewById(R.id.txtt1);
        txtfive.setTypeface(typeface3);

        // Starts the blink on the hint text and the rotation on the four navigation buttons once
        // all the views are bound.
        RunAnimation();


    }

    // Write text view blink animation and button rotation

    private void RunAnimation() {

        // Load animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
         // One blink animation drives the text, and one rotate animation object is shared by all
         // four buttons. Clearing each view's animation before starting restarts it from the
         // beginning.
         a.reset();

        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.clearAnimation();
        txtt1.startAnimation(a);

        Animation aa = AnimationUtils.loadAnimation(this, R.anim.rotate);
        aa.reset();

        ImageButton next_btn = (ImageButton) findViewById(R.id.next_button);
        next_btn.clearAnimation();
        next_btn.startAnimation(aa);

        ImageButton inter_btn = (ImageButton) findViewById(R.id.inter_button);
        inter_btn.clearAnimation();
        inter_btn.startAnimation(aa);

        ImageButton home_btn = (ImageButton) findViewById(R.id.home_button);
        home_btn.clearAnimation();
        home_btn.startAnimation(aa);

        ImageButton back_btn = (ImageButton) findViewById(R.id.back_button);
        back_btn.clearAnimation();
        back_btn.startAnimation(aa);


    }

    /**
     * Binds the time labels and seek bar, tints the bar's track and thumb, and rebinds play and
     * pause. It creates the player only for an existing file of the expected byte count. A file of
     * any other size is deleted, so the download button offers it again.
     */
    public void getInit() {

        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);


        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(Subject_23.this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(Subject_23.this);

        // Only a complete file of the expected size is loaded into the player
        if ( f.exists()) {
            // Compared against length, the size captured at construction. For example, a download
            // cut short leaves a smaller file, which takes the else branch and is removed.
            if ( length == 13677633)
            {

                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                        + "/همای مهندسی ایران/حقوق مهندسی/lesson23.mp3"));

                // The seek bar's maximum equals the duration in milliseconds, so progress values
                // are playback positions and can be passed straight to seekTo.
                seek_bar.setMax(mediaPlayer.getDuration());

            }
            else
            {

                Toast.makeText(Subject_23.this, R.string.download_text, Toast.LENGTH_LONG).show();
                f.delete();
            }

        } else
            {

                Toast.makeText(Subject_23.this, R.string.download_text, Toast.LENGTH_LONG).show();

            }
    }

    /**
     * While the file exists and audio plays, this moves the bar to the current position and posts
     * run one second later, which calls back here. The loop ends on the first pass where playback
     * has stopped, and that pass resets the bar to 0.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

                seekHandler.postDelayed(run, 1000);
                // Reinstalled on every pass of the loop. Only a user drag during playback seeks,
                // so dragging while paused only moves the thumb, and programmatic updates never
                // seek.
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        // For example, dragging to 60000 jumps the audio to the one-minute mark.
                        // The fromUser check keeps the loop's own setProgress calls from seeking.
                        if (fromUser && mediaPlayer.isPlaying()) {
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




        }

        else {
            seek_bar.setProgress(0);
        }

    }

    /***
     * Initialize components
     */
    private void initViews() {
        downloadMp3 =  findViewById(R.id.downloadMp3);
    }

    /***
     * SetListeners to the widgets
     */
    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    /**
     * Called by clicking on the mentioned views
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // Dispatches on the clicked view. The download button and the play and pause buttons are
        // handled here, while the other buttons have their own anonymous listeners.
        switch (view.getId()) {

            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // Mere existence counts as complete here. Only getInit checks the size, and a
                // partial file left by a failed run is deleted by the task itself.
                if (f.exists()) {
                    Toast.makeText(Subject_23.this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;
                } else {
                    // Needs a connected network and both flags. Both start true in every new
                    // instance, and the stop button clears them only on a screen that is already
                    // finishing.
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        f.delete();
                        on_pouse = true;
                        dialog_button = true;

                        // Offers two sources. Both buttons run the same task and build the same
                        // progress dialog, and they differ only in the URL passed to execute.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن"
                                + "، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)

                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Starting the task before building the dialog still
                                                // works. pDialog is assigned on the main thread in
                                                // this same handler, and progress updates are
                                                // delivered on that thread only after the handler
                                                // returns, so pDialog is set first.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class23.mp3");
                                                if (on_pouse) {

                                                    pDialog = new ProgressDialog(Subject_23.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A fixed label replaces the default count display.
                                                    // It and a maximum of 100 match the percentage
                                                    // strings that doInBackground publishes.
                                                    pDialog.setProgressNumberFormat("13.3مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // Stopping finishes this screen and starts it again
                                                            // from the same intent. Clearing dialog_1 and
                                                            // calling_button keeps onProgressUpdate from
                                                            // touching the cancelled dialog, and the copy loop
                                                            // of doInBackground stops at its next chunk.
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

                                                    // Not cancelable, so the dialog closes only through
                                                    // the stop button or when onPostExecute dismisses
                                                    // it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                     }

                                            }
                                        })

                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new DownloadFileFromURL().execute("http://files.example/class23.mp3");
                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_23.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.3مگابایت");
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
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else
                        {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }
                    // Reset after both branches, so a failed connectivity check leaves the button
                    // usable on the next press.
                    dialog_button = true;
                }
                break;


            /**
             * To play the mediaplayer
             */
            case R.id.play_button:
                try {

                    // Focus is requested on every press, and a refusal shows the same toast as a
                    // missing file. The request passes a null listener, so losing focus later does
                    // not pause this player.
                    boolean focusGained = requestAudioFocusForMyApp(this);


                    if (f.exists() && focusGained) {
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            // Any earlier player is released first, so only one player holds the
                            // file. This path works even when getInit declined to create one.
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson23.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;


                        }



                        // Start playing the audio


                        mediaPlayer.start();
                        // seekUpdation starts the one-second seek-bar loop, and UpdateSongTime,
                        // posted below, starts the 100 ms label loop. Both stop once playback is
                        // paused.
                        seekUpdation();
                        play_button_1 = true;


                        play_button.setEnabled(true);

                        if (f.exists() && play_button.isEnabled()) {
                            // For example, a duration of 754000 ms gives 12 minutes and 754 - 720
                            // = 34 seconds, shown as "12:34 >>". tx1 gets the same ">>" form here
                            // until UpdateSongTime rewrites it as "<< m:ss" within 100 ms.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS
                                            .toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS
                                            .toSeconds((long) finalTime)
                                            - TimeUnit.MINUTES
                                            .toSeconds(TimeUnit.MILLISECONDS
                                                    .toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS
                                            .toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS
                                            .toSeconds((long) startTime)
                                            - TimeUnit.MINUTES
                                            .toSeconds(TimeUnit.MILLISECONDS
                                                    .toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            // Re-enabling pause marks playback as active. The pause case and
                            // onResume both rely on this state.
                            pause_button.setEnabled(true);
                        }
                        break;

                    } else
                        {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;

                    }

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, fall through to the pause handling

            /**
             * To pause the mediaplayer
             */
            case R.id.pause_button:
                // The null check covers a pause pressed before any player exists, and the
                // fall-through from a failed play.
                if ( f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {


                    mediaPlayer.pause();
                    // Only the seek-bar runnable is removed. UpdateSongTime ends by itself on its
                    // next tick, because isPlaying is now false.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    // A disabled pause button is what tells onResume not to restart audio that the
                    // user paused deliberately.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                }

                else {

                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;


        }


    }

    /***
     * To check the connectivity
     */
    private boolean isConnectingToInternet() {
        // This reports only whether an active network is connected, not whether the download
        // servers can be reached.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE); // Context.getSystemService(Context.CONNECTIVITY_SERVICE)
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();

    }



    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }


    }

    // Don't forget to release the Wake look
    @Override
    public void onDestroy() {
        // Releases everything this screen holds: the wake lock if held, the call listener, and
        // every pending callback of both update loops. Callbacks are cleared before the player is
        // released, so neither loop can run against the released player.
        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // Takes the wake lock again with a fresh 20-minute timeout, since onPause released it.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes audio that was started earlier on this screen and paused in the meantime, for
        // instance by an incoming call, but not audio paused with the pause button, which
        // disables itself.
        if (play_button_1 && pause_button.isEnabled()) {
            // Start playing the audio
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }

        // Zeroed on every pause. The seek-bar loop sets it again only after playback resumes.
        seek_bar.setProgress(0);
        /* If the activity is paused due to power button, go to the power button code
        otherwise execute the code under so as that the audio should not stop on pause
         */
        if (!power_button_1) {
            if (play_button_1) {
                // Leaving through any handler that set change_page_button stops the player and
                // finishes this screen. If audio was never started, the screen stays in the back
                // stack instead.
                if (change_page_button) {
                    // to stop the audio on clicking back or continue button
                    mediaPlayer.stop();
                    finish();
                }
            }
        }

        power_button_1 = false;



    }




    /**
     * super is not called, so the system does not finish this screen directly. Setting
     * change_page_button lets onPause stop the audio and finish if playback was ever started. Both
     * branches start SeasonTwo with the same flags and EXIT extra, and the playing branch also
     * stops the player first.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            final Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }

        else
        {

            final Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }


    }



    /* function to share the lesson by email *****/
    protected void sendEmail() {
        // A single blank recipient, so the mail client opens with an empty To field for the user
        // to fill.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // prompts email clients only
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 23 \n" +
                " *مقدمه ای بر مسئولیت های مهندسین ناظر و نحوه نوشتن گزارشات برای عدم رعایت موارد ایمنی و نحوه نوشتن گزارش مرحله ای گودبرداری در حالات و شرایط مختلف)" + "  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 23  http://s9.picofile.com/d/8348694276/8efe8a96-c381-49cb-917a-b918cfdd3034/lesson23.rar" + " و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens a messaging app with the prepared body and an empty address. Like sendEmail, it
     * finishes this screen after the app starts and shows a toast instead if none can handle the
     * intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه23) \n فایل صوتی https://b2n.ir/audio23 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every in-app destination and the exit entry set change_page_button, so the onPause that
        // follows stops audio and finishes this screen. The store entry does not set it, so audio
        // keeps playing and the screen stays open.
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button=true;
                startActivity(new Intent(this, About_us.class));

                return true;

            case R.id.contact:
                change_page_button=true;
                startActivity(new Intent(this, Contact.class));

                return true;

            case R.id.question:
                change_page_button=true;
                startActivity(new Intent(this, Porsesh.class));
                return true;

            case R.id.idea_1:
                // Tries the store app first through a market: link. If no activity can handle it,
                // the catch opens the same package's store page in a browser.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");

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
                change_page_button=true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.stt:
                change_page_button=true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;

            // Sends the user to the home screen. The flag set above makes onPause stop the audio
            // and finish this activity if playback had started.
            case R.id.exit:
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates, including those from setContentView.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Requests audio focus.  Used to interrupt other sound sources such as
     * the Music playback service and the built-in Browser.
     * @param context, the user interface component requesting focus
     */
    private boolean requestAudioFocusForMyApp( final Context context ) {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Requests lasting focus on the music stream with a null listener. The result is true only
        // when the system grants the request immediately.
        int result = audioManager.requestAudioFocus(null ,

                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }
        else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Releases audio focus.
     * @param context, the user interface component requesting focus
     */
    void releaseAudioFocusForMyApp( final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Abandons with the same null listener used in the request, which is what releases that
        // focus request. It runs from onDestroy.
        audioManager.abandonAudioFocus(null);
    }


    /**
     * Rebuilds the slider for slider_change: six remote images at 4000 ms each, or one local image
     * at 40000 ms. Each branch clears the existing slides first, so repeated calls never stack
     * duplicates.
     */
    private void DataSlider(){
        if(slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView.image("http://s8.picofile.com/file/8343101784/w123.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343101792/w124.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343101842/w125.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343101868/w126.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343101900/w127.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343101926/w128.jpg");



            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        }
        else{
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);

        }


    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A grant of both storage permissions prepares the lesson folder; code 2909 only logs the
        // outcome. Nothing here retries or changes behaviour on denial.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Requires both entries, matching the two permissions requested together in
                // onCreate. An empty result from a cancelled request fails the length check.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    Log.e("Permission","Granted");


                } else {
                    Log.e("Permission","Denied");
                }
                return;
            }
        }
    }


    /**
     * mkdirs creates both nested folder levels when needed. Its result is ignored, so a failure
     * appears later only as a missing audio file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


    /**
     * The parameter is the source URL, progress values are percentage strings, and the result is
     * the URL on a complete download or null otherwise. It shares this activity's flags, dialog
     * and f with the click handlers.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {

            if(dialog_1 && calling_button){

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


            // The flags are checked before the connection opens and again for each chunk.
            if(dialog_1 && calling_button){
                try {
                    // The first connection is used only to read the announced length.
                    // getContentLength returns -1 when the server sends none, and such a download
                    // publishes no progress.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson23.mp3");


                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are read before every read, so the stop button takes effect within
                    // one 1024-byte chunk. The run then ends short of the announced length and
                    // returns null.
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
                } catch (Exception e) {
                    // Any failure, including a malformed URL, a refused connection or a write
                    // error, is logged here and ends with null.
                    Log.e("Error: ", "" + e.getMessage());
                } finally {
                    // Closing in finally covers the exception path, where the close calls inside
                    // try were never reached.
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
            }else return null;

            return null;

        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {

            // Skipped once stop has cleared the flags, so a cancelled dialog is never updated. The
            // string is parsed back to the int that doInBackground formatted.
            if(dialog_1 && calling_button){

                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }

        }


        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped run was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a run whose whole file arrived counts as finished. Any other ends with the
            // partial lesson23.mp3 deleted and the user told, including a run whose doInBackground
            // failed. The deletion keeps f.exists() false, so the download button offers the
            // file again.
            if (file_url != null) {
                // Dismissed on both outcomes, since the dialog has no other way out besides its
                // stop button.
                pDialog.dismiss();
                Toast.makeText(Subject_23.this, R.string.download_mp3_completed , Toast.LENGTH_LONG).show();
            } else {
                // A null result means an incomplete or failed run, so the partial file is removed
                // and the user is told to check the connection.
                pDialog.dismiss();

                if(f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_23.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
