/*
 * Shows one lesson screen. It plays a lesson MP3 from a fixed folder on external storage,
 * downloads that MP3 with a progress dialog, queues a companion archive through DownloadManager,
 * and offers share, favourite and navigation buttons. Playback state lives in shared fields: the
 * boolean flags, startTime and finalTime, the MediaPlayer, and two Runnables on seekHandler that
 * redraw the seek bar and time labels. onCreate wires everything up, then initViews, setListeners,
 * RunAnimation and getInit must run before the first click. The lifecycle methods and the
 * phone-state listener pause, resume or stop the player based on the flags the click handlers set.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Activity for lesson 111; it acts as the click listener for play, pause and MP3 download, while
 * the other buttons get anonymous listeners.
 */
public class Subject_111 extends AppCompatActivity implements View.OnClickListener {

    //HTML
    JustifiedTextView txtJustify;
     TextView txtTwo;
    //HTML







    MediaPlayer mediaPlayer;
    /**
     * Current playback position in milliseconds. It is refreshed by the play handler and by
     * UpdateSongTime, and read by the forward and back buttons.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only when play is pressed; the forward button uses it as
     * its upper bound.
     */
    private double finalTime = 0;
    /**
     * Skip sizes in milliseconds for the forward and back buttons (5 seconds each).
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;

    //start حالت پلی
    boolean play_button_1 = false;
    /**
     * Read by onPause and reset to false at the end of every onPause call.
     */
    boolean power_button_1 = false;
    /**
     * Set to true by handlers that leave this screen and reset to false in onResume. When it is
     * true and playback is flagged, onPause stops the player and finishes.
     */
    boolean change_page_button = false;
    //start صفحه تماس
    volatile boolean calling_button = true;
    /**
     * Screen-dim wake lock with a timeout. It is released in onPause and onDestroy and re-acquired
     * in onResume.
     */
    protected PowerManager.WakeLock mWakeLock;
    boolean power_button = true;
    int quantity = 0;
    /**
     * Set to true just before the server-choice dialog is shown; it gates creation of the progress
     * dialog in both server handlers.
     */
    boolean on_pouse = false;
    /**
     * Gates opening the server-choice dialog. Every pass through the download branch sets it back
     * to true.
     */
    boolean dialog_button = true;
    /**
     * While true, the next play click releases any existing player and builds a new one; it
     * becomes false after that and after a pause, so resuming reuses the same player.
     */
    boolean play_file=true;
    /**
     * Chooses the slider content: true gives five remote images, false gives the single local
     * drawable.
     */
    boolean slider_change = false;
    Animation scale;
    ImageButton razavi;
    ImageButton instagram;
    ImageButton share_button;
    Button zip_button;
    ImageButton sms_button;
    SliderLayout sliderLayout;
    DownloadManager downloadManager;
    ImageButton forw, backb;
    ImageButton play_button;
    ImageButton pause_button;
    SeekBar seek_bar;
    Button save_button;
    ImageButton back_button;
    Button screen_off;
    HashMap<String, String> Hash_file_maps;
    public static final int progress_bar_type = 0;

    private ProgressDialog pDialog;
    static public int oneTimeOnly = 0;

    /**
     * Main-thread handler that carries both the one-second `run` ticks and the 100 ms
     * UpdateSongTime ticks; onDestroy removes both.
     */
    Handler seekHandler = new Handler();

    ImageButton downloadMp3;
    ImageButton GoToNewActivity;
    PhoneStateListener phoneStateListener;
    /**
     * Volatile second stop flag for the download. The stop button clears it, and the AsyncTask
     * checks it before and during the transfer.
     */
    volatile boolean dialog_1 = true;


    /**
     * Base external-storage directory; the lesson folder below it is created by createDirectory.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson111.mp3";
    /**
     * Target path for the downloaded MP3. The play handler, getInit and the download task all
     * rebuild the same path as a string.
     */
    File mp3File = new File(root + "/همای مهندسی ایران"+"/حقوق مهندسی" , filename);
    /**
     * Read once, when the activity object is constructed; getInit compares this stored value, not
     * a fresh read.
     */
    long length = mp3File.length();



    String filename1= "lesson111.rar";
    /**
     * App-folder location of the lesson archive. The archive button also accepts a copy under the
     * public Downloads folder.
     */
    File rarFile = new File(root + "/همای مهندسی ایران"+"/حقوق مهندسی" , filename1);


    /**
     * Request code for the two-permission request; the result handler creates the lesson folder
     * only for this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_111);

        // Creates the lesson folder at once only if both storage permissions are already granted.
        // Otherwise it asks, and onRequestPermissionsResult creates the folder once both are
        // granted.
        if (ContextCompat.checkSelfPermission(Subject_111.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Subject_111.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {

            ActivityCompat.requestPermissions(Subject_111.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);


        }
        // On API 23 and later, if write access is still missing, a second request is sent with
        // code 2909, whose result is only logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if(!settingsCanWrite)  {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},2909);
            }
        }



        // Marks this lesson as read ("key_111" = 1) and records 111 as the last opened lesson in
        // the "Read_lessons" preferences.
        @SuppressLint("WrongConstant") final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_111", 1);
        editor.putInt("class_num", 111);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles "fav_111" between 0 and 1 and swaps the icon to match, so the stored
                // value and the icon stay in step.
                if (pref.getInt("fav_111", 0) == 0) {
                    SharedPreferences.Editor editor2 = pref.edit();
                    editor2.putInt("fav_111", 1);
                    editor2.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor2 = pref.edit();
                    editor2.putInt("fav_111", 0);
                    editor2.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        // Sets the initial icon from the stored flag; any value above 0 counts as a favourite.
        if (pref.getInt("fav_111", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));


        // Pauses the lesson audio when a call rings or is answered, but only if playback was
        // started from this screen and is running now. The early return also skips the super call.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying())
                            return;
                        mediaPlayer.pause();

                        break;
                    // When the call ends, nothing is resumed; playback stays paused until the user
                    // presses play again.
                    case TelephonyManager.CALL_STATE_IDLE:

                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!play_button_1 || !mediaPlayer.isPlaying())
                            return;
                        mediaPlayer.pause();
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registers for call-state changes; onDestroy unregisters with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);


        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The timeout passed to acquire is 20 * 60 * 1000 = 1,200,000 ms, so the lock frees itself
        // after 20 minutes even if it is never released.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);}
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks that the user is leaving, so onPause stops playback and finishes this
                // screen.
                change_page_button = true;

                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(in);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(in);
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



                // The archive counts as present if either the app-folder copy or the Downloads
                // copy exists; in that case nothing is downloaded.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.111.rar").exists()) {


                    Toast.makeText(Subject_111.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                }else if (isConnectingToInternet()) {


                    // Hands the archive download to the system DownloadManager. It is saved into
                    // the public Downloads folder under the same name the existence check uses,
                    // and a notification is shown on completion.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse("http://files.example/zips/lesson111.rar");

                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.111.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    Long reference = downloadManager.enqueue(request);


                }else{


                    // Shown when neither copy exists and there is no active network connection.
                    Toast.makeText(Subject_111.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }


            }
        });






        // The forward and back buttons are found here; their listeners are attached further down,
        // after the slider is set up.
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        //Slider اسلایدر عکس

        sliderLayout = findViewById(R.id.slider);


        // slider_change is still false here, so this first call shows the single local image.
        DataSlider();


        final SwitchCompat PowerOn = (SwitchCompat) findViewById(R.id.mySwitch);
        PowerOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first DataSlider call rebuilds with the old flag. The branch then clears the
                // slider, sets the new flag and rebuilds, so the final content follows the new
                // switch state.
                DataSlider();


                if (isChecked) {

                    Toast.makeText(Subject_111.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();




                } else {
                    Toast.makeText(Subject_111.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();



                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seeks 5 s ahead only if that stays within the duration. For example, startTime
                // 12000 and finalTime 60000 give 17000 <= 60000, so the player jumps to 17000 ms;
                // within 5 s of the end an error toast is shown instead.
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

                // The check is strictly greater than zero. startTime 7000 seeks to 2000 ms, but
                // startTime 4000 or 5000 only shows the error toast.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);


                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else

                {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });



        //Buttons دکمه


        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens the next lesson in a fresh task with the current task cleared, then ends
                // the whole process with System.exit.
                Intent intent = new Intent(Subject_111.this, Subject_112.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true;
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same pattern as the next button, but it opens the previous lesson.
                Intent intent = new Intent(Subject_111.this, Subject_110.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                change_page_button = true;

                // Home and inter buttons also clear the task, but they call finish() instead of
                // exiting the process.
                Intent intent = new Intent(Subject_111.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                change_page_button = true;

                Intent intent = new Intent(Subject_111.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });


        //Basics مقدمات

        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Fonts are loaded from bundled assets; the two faces are reused across all the text views
        // below.
        Typeface font_B_Titr_Bold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font_B_Lotus_Bold = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt_Intro = (TextView) findViewById(R.id.txt1);
        txt_Intro.setTypeface(font_B_Lotus_Bold);

        // One JustifiedTextView field is reused for each paragraph view in turn; after this block
        // it refers to the last one assigned.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_111_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_111_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Lotus_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_111_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Lotus_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_111_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Lotus_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_111_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_111_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_111_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Lotus_Bold);
        txtJustify.setLineSpacing(15);



        // Applies the title font to the four footer labels and the start and end time labels.
        TextView txtF = (TextView) findViewById(R.id.txtF1);
        txtF.setTypeface(font_B_Titr_Bold);
        txtF = (TextView) findViewById(R.id.txtF2);
        txtF.setTypeface(font_B_Titr_Bold);
        txtF = (TextView) findViewById(R.id.txtF3);
        txtF.setTypeface(font_B_Titr_Bold);
        txtF = (TextView) findViewById(R.id.txtF4);
        txtF.setTypeface(font_B_Titr_Bold);

        TextView txtStart = (TextView) findViewById(R.id.start);
        txtStart.setTypeface(font_B_Titr_Bold);
        TextView txtEnd = (TextView) findViewById(R.id.end);
        txtEnd.setTypeface(font_B_Titr_Bold);


        TextView txt = (TextView) findViewById(R.id.txt9);
        txt.setTypeface(font_B_Titr_Bold);


        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_111_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//sp
        txtJustify.setTypeFace(font_B_Lotus_Bold);
        txtJustify.setLineSpacing(15);



        // Third font, used only for the image caption that RunAnimation makes blink.
        Typeface font_B_Morvarid = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView txt_pic = (TextView) findViewById(R.id.txtt1);
        txt_pic.setTypeface(font_B_Morvarid);


    }


    //Animation
    private void RunAnimation() {
        // Starts the blink animation on the slider caption and one shared rotate animation on the
        // four navigation buttons. clearAnimation runs first, so calling this again restarts the
        // animations instead of stacking them.
        Animation blink_text = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink_text.reset();

        TextView txt_pic = (TextView) findViewById(R.id.txtt1);
        txt_pic.clearAnimation();
        txt_pic.startAnimation(blink_text);

        Animation blink = AnimationUtils.loadAnimation(this, R.anim.rotate);
        blink.reset();
        ImageButton icon_back = (ImageButton) findViewById(R.id.next_button);
        icon_back.clearAnimation();
        icon_back.startAnimation(blink);

        ImageButton icon_back_1 = (ImageButton) findViewById(R.id.inter_button);
        icon_back_1.clearAnimation();
        icon_back_1.startAnimation(blink);

        ImageButton icon_back_2 = (ImageButton) findViewById(R.id.home_button);
        icon_back_2.clearAnimation();
        icon_back_2.startAnimation(blink);

        ImageButton icon_back_3 = (ImageButton) findViewById(R.id.back_button);
        icon_back_3.clearAnimation();
        icon_back_3.startAnimation(blink);

    }
    //Animation
    public void getInit() {
        // Binds the time labels, tints the seek bar, and prepares the player if the downloaded
        // file is complete.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The progress bar is multiplied by the app's seek-bar colour, and the thumb is painted
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter (getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        // The play and pause listeners are attached again here; setting a listener replaces the
        // previous one, so this has no extra effect.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is created only when the file exists and its stored length equals the fixed
        // byte count. Otherwise the user is told to download, and any existing file is deleted so
        // a mismatched copy is not kept.
        if (mp3File.exists()  && length==18575361) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران"+"/حقوق مهندسی/lesson111.mp3"));
            // The seek bar's range is set in milliseconds, so progress values are player
            // positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        }else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }




    private TextView tx1, tx2;
    /**
     * One-second tick that repeats seekUpdation for as long as the MP3 file exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };


    /**
     * While playing, this moves the bar to the current position and schedules the next tick in
     * 1000 ms. It also re-installs a listener that seeks only on user drags made during playback.
     * When not playing, it just shows the current position, or 0 if there is no player.
     */
    public void seekUpdation() {

        if (mp3File.exists() && mediaPlayer.isPlaying()) {


            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    if (fromUser &&mediaPlayer.isPlaying()) {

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
        } else if (mediaPlayer != null)
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else
            seek_bar.setProgress(0);

    }

    Button downloadVideo, downloadPdf;

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }


    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles play, pause and MP3 download. The play and pause listeners are re-attached on every
     * click.
     */
    @Override
    public void onClick(View view) {

        play_button.setOnClickListener(this);

        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:

                try {

                    // Audio focus is requested before anything plays. A refusal shows the same
                    // toast as a missing file.
                    boolean userResponse = requestAudioFocusForMyApp(this);
                    if (!mp3File.exists()|| !userResponse) {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    } else{

                        // Builds a new player the first time play is pressed and whenever
                        // play_file is true. Releasing the old player first avoids holding two.
                        if (play_file) {

                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران"+"/حقوق مهندسی/lesson111.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // Playback starts before the flags are set. seekUpdation then begins the
                        // one-second bar ticks.
                        mediaPlayer.start();
                        seekUpdation();

                        //flag its a flag for playing music
                        play_button_1 = true;
                        play_button.setEnabled(true);



                        if (mp3File.exists() && play_button.isEnabled()) {


                            // Duration and position are captured for the labels and the skip
                            // buttons. For example, finalTime 754000 ms gives 12 minutes and 754 -
                            // 720 = 34 seconds, so the label shows "12:34 >>".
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

                            // Starts the 100 ms loop that keeps the position label and bar moving;
                            // it stops on its own once playback stops.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            pause_button.setEnabled(true);

                        }

                    }
                    break;

                } catch (ActivityNotFoundException activityNotFoundException) {
                    activityNotFoundException.printStackTrace();
                }
            case R.id.pause_button:

                // Pausing removes the one-second tick and calls seekUpdation once to freeze the
                // bar at the paused position. play_file stays false, so the next play resumes this
                // player instead of reloading.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file=false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {

                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:


                downloadMp3.setEnabled(true);
                // If the MP3 file already exists, only a toast is shown, and no second download is
                // started.
                if (mp3File.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();


                    dialog_button = true;


                } else if (isConnectingToInternet() && dialog_button && calling_button) {


                    // Any leftover file is deleted before the server choice, so the download
                    // writes to an empty path.
                    mp3File.delete();
                    on_pouse = true;
                    dialog_button = true;


                    AlertDialog.Builder pdfDialog = new AlertDialog.Builder(this);

                    pdfDialog.setMessage(

                            "لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید."

                    )
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)

                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {


                                    // The task starts first, and pDialog is assigned right after
                                    // on the UI thread. Progress updates are posted to that same
                                    // thread, so they arrive only after this handler has finished
                                    // setting pDialog.
                                    new DownloadFileFromURL().execute("https://mirror1.example/files/class111.mp3");



                                    if (on_pouse) {

                                        pDialog = new ProgressDialog(Subject_111.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // The size label is fixed text; it is not read from the
                                        // server's content length.
                                        pDialog.setProgressNumberFormat("18.1مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);


                                        // Stop clears both download flags so the background loop
                                        // ends at its next chunk. It then deletes the partial file
                                        // and restarts this activity with its original intent.
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;

                                                pDialog.cancel();
                                                mp3File.delete();
                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();


                                    }


                                }
                            })


                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Same flow as server 1, with the second mirror's URL.
                                    new DownloadFileFromURL().execute("http://mirror2.example/class111.mp3");

                                    if (on_pouse) {

                                        pDialog = new ProgressDialog(Subject_111.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("18.1مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);


                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;

                                                pDialog.cancel();
                                                mp3File.delete();
                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();


                                    }





                                }
                            });


                    AlertDialog alert = pdfDialog.create();
                    alert.show();

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

                // Reset on every pass through the download branch, whichever way it went.
                dialog_button = true;

        }
    }

    //CHECK IF INTERNET CONNECT
    private boolean isConnectingToInternet() {

        // Returns true only when an active network exists and reports itself connected; no network
        // means false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();

        //IF ACTIVE NETWORK CHANNEL TO INTERNET IS CONNECTED
        return (activeNetwork != null) && (activeNetwork.isConnected());

    }

    //SEEK BAR METHODS
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only for user-driven changes and only when the MP3 file exists on disk.
        if (fromUser && mp3File.exists()) {


            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);

        }

    }

    @Override
    public void onDestroy() {
        // Releases everything this screen acquired: the wake lock, the call listener, both handler
        // callbacks, the player and audio focus. This happens before super.onDestroy.
        if (mWakeLock.isHeld())
            mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back clears the leaving flag. The wake lock is re-acquired with the same
        // 20-minute timeout.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L);
        }


        // If playback was flagged as started but the player is idle, it is restarted, and the 100
        // ms label loop is kicked off directly.
        if (play_button_1) {

            if (!mediaPlayer.isPlaying()) {

                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }


    @Override
    protected void onPause() {
        // The bar is reset to 0 first, and the wake lock is released on every pause.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }


        // Playback is stopped and the screen finished only if all three hold: power_button_1 is
        // false, play_button_1 is true, and change_page_button is true.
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

    @Override
    public void onBackPressed() {
        // The slider is stopped and disabled, and the screen is marked as leaving.
        sliderLayout.stopAutoCycle();

        sliderLayout.setEnabled(false);

        change_page_button = true;

        // Playback is stopped if it is running. Both branches then open the same season screen
        // with the same flags and the EXIT extra.
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent ab = new Intent(getApplicationContext(), SeasonThree4.class);
            ab.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ab.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ab.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ab.putExtra("EXIT", true);
            startActivity(ab);
        } else {
            Intent ab = new Intent(getApplicationContext(), SeasonThree4.class);
            ab.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ab.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ab.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ab.putExtra("EXIT", true);
            startActivity(ab);
        }
    }

    /**
     * Builds a share email with the lesson summary and links. The user picks a mail app from a
     * chooser, and this screen finishes once the chooser has launched.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 111 \n(تونل وحشت یک)\n *خسارات جانی مربوط به عدم اجرای فیوز محافظ جان با بازخوانی پنج پرونده واقعی \n *شرح عملکرد چاه ارت و نحوه اجرای قدم به قدم آن \n *شرح عملکرد همبندی و نحوه اجرای آن \n *شرح چاه صاعقه گیر و نحوه اجرای آن)  \n وب سایت آقای مهندس آرین فرهمند http://lecturer.example و \n لینک دانلود فایل جلسه 111  http://files.example/d/lesson111.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n لینک نرم افزار https://short.example/app ");


        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {


            // Reached when no activity can handle the chooser; the screen then stays open.
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled body and an empty address, then finishes this
     * screen. If no app handles it, the screen stays open and a toast is shown.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه111) \n فایل صوتی https://short.example/audio111 و \n لینک اپ https://short.example/app و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads the MP3 on a background thread into the lesson folder and reports a percentage to
     * pDialog. dialog_1 and calling_button act as cancel signals that are checked before and
     * during the transfer.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {


            // The super call is skipped when a stop has been requested; onPreExecute's default
            // does nothing, so only the flag check matters.
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            try {
                // Nothing is opened if a stop was already requested; the task then returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران"+"/حقوق مهندسی/lesson111.mp3")) {

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The stop flags are checked before each read of up to 1024 bytes, so a stop
                    // takes effect at the next chunk.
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
                    // Success requires that the stream reached its end, and that the byte count
                    // matches the declared length when one was given. A stop or a short read
                    // returns null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile))
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any I/O or URL error is logged and turns into a null result, which onPostExecute
                // treats as failure.
                Log.e("Error: ", "" + e.getMessage());
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Runs on the UI thread and parses the percentage string from publishProgress; it
                // is skipped once a stop is requested.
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

            // A non-null result means success, as long as no stop was requested.
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_111.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();


            } else {
                // On failure the dialog is dismissed. If no stop was requested, the partial file
                // is deleted and the network toast is shown. After a stop, the stop button has
                // already deleted the file.
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (mp3File.exists()) {

                        mp3File.delete();
                    }
                    Toast.makeText(Subject_111.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Every 100 ms, copies the player position into startTime, the "<< m:ss" label and the seek
     * bar. It reschedules only while the file exists and the player is playing, so pausing ends
     * the loop. It needs a non-null mediaPlayer.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();

            if (mp3File.exists() && mediaPlayer.isPlaying()){
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);}
        }
    };



    //Toolbar and MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each navigation entry sets change_page_button first, so onPause stops any running
        // playback. The store entry does not set it.
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                Intent a = new Intent(this, About_us.class);
                startActivity(a);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent b = new Intent(this, Courses_main_page.class);
                startActivity(b);
                return true;

            case R.id.question:

                change_page_button = true;
                Intent bb = new Intent(this, Porsesh.class);
                startActivity(bb);
                return true;


            case R.id.contact:

                change_page_button = true;
                Intent c = new Intent(this, Contact.class);
                startActivity(c);
                return true;
            case R.id.itemSearch:

                change_page_button = true;
                Intent cc = new Intent(this, Search.class);
                startActivity(cc);
                return true;

            case R.id.exit:

                change_page_button = true;
                Intent exit = new Intent(Intent.ACTION_MAIN);
                exit.addCategory(Intent.CATEGORY_HOME);
                exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(exit);
                return true;

            case R.id.idea_1:

                // Tries the store app's details page for this package first. If no app handles
                // that URI, it falls back to the web page.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent c1 = new Intent(Intent.ACTION_VIEW, uri);
                c1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(c1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }

                return true;
        }

        return super.onOptionsItemSelected(item);

    }


    //Toolbar and MENU


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so inflated views go through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //MUSIC

    @SuppressWarnings("deprecation")
    private boolean requestAudioFocusForMyApp(final Context context) {
        // Requests permanent music-stream focus with no change listener, so later focus loss is
        // not reported here. The method returns true only when the request is granted.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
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
     * Abandons focus using the same null listener that was passed when requesting it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    //MUSIC


    //SLIDER

    private void DataSlider() {
        // When true, this clears the slider and loads five remote images that cycle every 4000 ms.
        // Otherwise it shows one local drawable with a 40000 ms duration.
        if (slider_change) {

            sliderLayout.removeAllSliders();


            //Slider اسلایدر عکس

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);


            textSliderView
                    .image("http://images.example/w633.jpg");

            textSliderView1
                    .image("http://images.example/w634.jpg");

            textSliderView2
                    .image("http://images.example/w635.jpg");

            textSliderView3
                    .image("http://images.example/w636.jpg");

            textSliderView4
                    .image("http://images.example/w637.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);

            sliderLayout.setDuration(4000);


        } else {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView5 = new TextSliderView(this);
            textSliderView5

                    .image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(40000);


        }
    }

    //SLIDER



    private void createDirectory() {
        // mkdirs creates both nested folders when missing. Nothing happens if they already exist.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران"+"/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        switch (requestCode)
        {
            case EXTERNAL_STORAGE_REQUEST_CODE :
                // The folder is created only when at least two results came back and both the
                // write and read grants succeeded.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909 :

                // This second request's result is only logged; no folder is created on this path.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission", "Granted");
                }
                else
                    Log.e("Permission", "Denied");
                break;
        }
    }
}
