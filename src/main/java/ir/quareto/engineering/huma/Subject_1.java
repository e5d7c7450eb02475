/*
 * Runs one lesson screen that shows text, an image slider and a player for a lesson MP3 kept in a
 * fixed folder on external storage. It can download that MP3 with an AsyncTask and download a
 * compressed archive through DownloadManager. onCreate asks for storage permissions, makes the
 * folder, saves lesson values in SharedPreferences, registers a call-state listener and a timed
 * wake lock, wires the buttons, and calls getInit, which builds the player only when the file has
 * the expected byte size. Playback and download state live in boolean fields that the lifecycle
 * callbacks, the call listener and the download task all read. Two Runnables on seekHandler keep
 * the seek bar and the elapsed-time label current while audio plays.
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
import android.media.MediaScannerConnection;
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
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.squareup.picasso.Picasso;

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
 * The activity is itself the click listener for the play, pause and MP3 download buttons, all
 * routed through onClick by view id. Every other button gets its own anonymous listener in
 * onCreate.
 */
public class Subject_1 extends AppCompatActivity implements View.OnClickListener {

    /**
     * The first storage request in onCreate uses this code. onRequestPermissionsResult makes the
     * lesson folder only for this code, and only when both results are granted. The other request
     * code, 2909, has its result logged and nothing more.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    public static int oneTimeOnly;


    //  **********  Set Image Slider    ******************************
    SliderLayout sliderLayout;
    Picasso picasso;


    // ************* Download and Share Button ***********************

    Button save_button;
    Button downloadPdf;
    Button zip_button;
    Button downloadVideo;
    /**
     * Assigned only when the archive download is started from the zip button.
     */
    DownloadManager downloadManager;

    // **************** Share ********************
    ImageButton share_button;
    ImageButton sms_button;

    // ******************* MP3 MediaPlayer ********************

    MediaPlayer mediaPlayer;
    Button screen_off;
    TextView text_shown;
    SeekBar seek_bar;
    ImageButton play_button, pause_button, instagram, razavi;

    // ******************************** Back And Next Button **********

    ImageButton GoToNewActivity;

    HashMap<String, String> Hash_file_maps;


    // ************************ Download From Server constant *************

    int quantity = 0;
    /**
     * The exact byte count a finished lesson1.mp3 must have before getInit builds the player from
     * it. A file of any other length is deleted there instead.
     */
    int mp3_size = 7388145;
    public static final int progress_bar_type = 0;
    // ************************* Java Decaration ********************
    private double startTime = 0.0;
    private double finalTime = 0.0;
    private TextView tx1, tx2;
    /**
     * The step, in milliseconds, that the forward and back buttons jump by.
     */
    private int forwardTime = 5 * 1000;
    private int backwardTime = 5 * 1000;
    // ********************* Animation *****************************
    Animation scale;
    ImageButton forw, backb;
    private ProgressDialog pDialog;
    // **************************** Variable **********************
    JustifiedTextView txtJustify;
    TextView txtTwo;

    boolean isPlaying = false;
    /**
     * Read on the download task's background thread for each chunk and written on the main thread
     * by the stop button, hence volatile. Once it is false, the download loop, progress updates
     * and onPostExecute all stop doing work.
     */
    volatile boolean dialog_1 = true;
    /**
     * One of the three flags that must be true before the MP3 download dialog opens. The stop
     * button clears it, but the click handler sets it back to true after each press.
     */
    boolean dialog_button = true;
    /**
     * True from a successful play press until pause. The call listener, onResume, onPause and
     * onBackPressed read it to decide whether the player is considered active.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    volatile boolean calling_button = true;
    /**
     * Set to true just before this screen hands off to another screen or app (links, sharing,
     * navigation, most menu items). onPause then stops a playing track and finishes the activity.
     * onResume sets it back to false.
     */
    boolean change_page_button = false;
    /**
     * onPause resets this to false on every call. While it is true, onPause skips its
     * stop-and-finish step.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any existing player and builds a new one. Both play
     * and pause set it to false, so later play presses resume the same player from its current
     * position.
     */
    boolean play_file = true;


    // ********************* Wake Look Box *************
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * Set to true when the download dialog is shown. Each server button builds the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;


    ImageButton back_button;

    // ************************ MP3 File  *****************************
    Handler seekHandler = new Handler();
    /**
     * Resolved once, when the activity object is constructed.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson1.mp3";
    /**
     * The single lesson MP3 location. getInit, the play branch and the download task each build
     * this same path from strings, so all of those must change together if the folder or name
     * changes.
     */
    File f = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * File.length() is read once at construction, before onCreate runs, and gives 0 if the file is
     * absent. getInit compares this stored value, not a fresh reading, with mp3_size.
     */
    public final long length = f.length();

    String filename1 = "lesson1.rar";
    File g = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);


    /**
     * One-second refresh loop. seekUpdation posts this Runnable 1000 ms ahead while audio plays,
     * and this Runnable calls seekUpdation again as long as the file exists. The pause branch
     * removes it from the handler.
     */
    Runnable run = new Runnable() {

        public void run() {
            if (f.exists()) {

                seekUpdation();

            }
        }
    };
    /**
     * 100 ms loop for the elapsed-time label and the seek bar. It updates startTime on every run,
     * but re-posts itself only while the player is playing, so a pause or the end of the track
     * stops the loop. It assumes mediaPlayer is non-null, and it is only posted after play has
     * started.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();

            if (f.exists() && mediaPlayer.isPlaying()) {
                // Same zero-padded format as the end label: 65000 ms shows as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };



    @SuppressLint("PrivateResource")
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_1);


        // If either storage permission is missing, both are requested under code 123.
        // onRequestPermissionsResult runs createDirectory once both are granted.
        if (ContextCompat.checkSelfPermission(Subject_1.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat
                .checkSelfPermission(Subject_1.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat
                    .requestPermissions(Subject_1.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            EXTERNAL_STORAGE_REQUEST_CODE);

        }

        // A second request, made only on Android M and up and only when write permission is
        // missing. This can add to the request above within the same onCreate. Its result under
        // code 2909 is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }

        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/همای مهندسی ایران" + "/حقوق مهندسی");


        if (!folder.exists()) {
            // The mkdirs result is ignored. If storage permission is not yet granted, the folder
            // is made by createDirectory once the request is granted.
            folder.mkdirs();

        }

            // The folder is scanned whether or not mkdirs succeeded. The callback only logs the
            // path and URI the scanner reports.
            MediaScannerConnection.scanFile(this, new String[]{folder.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                }
            });

        // *********** Store Number Lesson **************

        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);//0 for private mode
        SharedPreferences.Editor editor = pref.edit();

        // Storing Integer
        int key_1 = 1;
        editor.putInt("key_1", key_1);
        editor.putInt("class_num", 1);



        editor.apply();

        // *************************************** Image Button *******************

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Each press flips fav_1 between 0 and 1 and swaps the button background to match. Below
        // Jelly Bean the stored value still flips, but the background is left unchanged.
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final int store_class_1 = pref.getInt("fav_1", 0);

                if (store_class_1 == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    int fav_1 = 1;
                    // Storing Integer
                    editor.putInt("fav_1", fav_1);
                    editor.apply();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                    }


                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    int fav_1 = 0;
                    // Storing Integer
                    editor.putInt("fav_1", fav_1);
                    editor.apply();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                    }

                }
            }

        });


        // Sets the starting background from the stored value. Any value above 0 counts as a
        // favourite, and a missing key reads as 0.
        final int other_favor_1 = pref.getInt("fav_1", 0);
        if (other_favor_1 > 0) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
            }

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
            }

        }


        // *********************************** Stop Activity On Calling Phone  *****************************

        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {



                // Ringing or off-hook pauses the player only when play was pressed and audio is
                // playing. play_button_1 stays true, so onResume restarts playback the next time
                // this screen resumes. Only the ringing case with nothing playing returns before
                // the super call.
                if (state == TelephonyManager.CALL_STATE_RINGING) {

                    if (play_button_1 && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();


                    } else {

                        return;

                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {

                    if (play_button_1 && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();

                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


// ********************** Prevents Screen Shutdown ***********************************************************

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The 1200000 ms timeout is 20 minutes, after which the lock lapses on its own. The first
        // onResume finds it held and does not acquire it again.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(1200000);
        // ************************* Seet Tool Bar ****************************

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);


        // ************************* Set Shape on Tool Bar *****************
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }


// ********************* Buttons Social Media *************************


        //********************************* Instagram **********************************************

        instagram = (ImageButton) findViewById(R.id.instagram);
        // The flag is set after startActivity. That still happens before this screen's onPause,
        // because lifecycle callbacks run later on the same main thread, so a playing track is
        // stopped and the screen finishes.
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String instagram_url = "https://www.instagram.com/example.account/";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(instagram_url));
                startActivity(i);
                change_page_button = true;

            }

        });

        //********************************* Lecturer Web **********************************************

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;

                String mirrazavi_web = "http://lecturer.example/";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mirrazavi_web));
                startActivity(i);

            }

        });

        // *************************************** Share By Email **********************************************

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        // The email and SMS helpers each finish this activity once the chooser or composer has
        // started.
        share_button.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                change_page_button = true;
                sendEmail();

            }
        });

        // ************************************** Share By SMS ********************************************************

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                change_page_button = true;
                sendSMS();

            }
        });

        // *************************************** Download File Zip  ****************************************************************************************************


        zip_button = (Button) findViewById(R.id.zip_button);

        // Every press shows the explanation dialog. The archive is then requested only if it is
        // not already in the public Downloads folder and a network is active.
        zip_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                AlertDialog.Builder builder = new AlertDialog.Builder(Subject_1.this);
                builder.setTitle("توضیح");

                builder.setMessage("* فایل های پیوستی به صورت فشرده (زیپ) شده می باشند و به منظور مشاهده آنان در تلفن همراه خود، می بایست از نرم افزارهای فشرده سازی استفاده نمایید.");

                builder.setCancelable(true);
                builder.show();
                // Only the presence of the file the request below saves is checked here; the
                // explanation dialog is shown on every press either way.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.1.rar").exists()) {
                    Toast.makeText(Subject_1.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // DownloadManager performs the transfer and shows a completion
                        // notification. Nothing here tracks the request, so the next press learns
                        // of completion only by finding the saved file.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson1.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.1.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_1.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }


            }

        });

        // ******************************* Play MP3 **************************
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

//************************************* Image Slider ********************************

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        // temp is taken before seekUpdation runs. The jump happens only if five seconds ahead
        // still fits in finalTime. With startTime 10000 and finalTime 12000, 15000 exceeds 12000
        // and the error toast is shown. Before the first play finalTime is 0, so every press shows
        // the error.
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int temp = (int) startTime;
                seekUpdation();
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 " + "ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // The jump needs strictly more than 5000 ms of elapsed time. At 7000 it seeks to 2000. At
        // exactly 5000 the error toast is shown instead of seeking to 0.
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int temp = (int) startTime;
                seekUpdation();
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),"-- 5 "+"ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // ***************************************  Next Button ***********************************************************

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // The flags start Subject_2 in a cleared task, so this screen is finished instead of being
        // kept for back navigation.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_1.this, Subject_2.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }

        });
        // ***************************************   Back_Previous Button *****************************************************

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        // On this first lesson the back button only shows a toast and never navigates.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int durationback = Toast.LENGTH_SHORT;

                Toast.makeText(Subject_1.this, " دکمه برگشت در این جلسه غیر فعال است ", durationback).show();


            }

        });
        // ***************************************  Home Button ***********************************************************

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        // Opens MainActivity in a cleared task and finishes this screen.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_1.this, MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                finish();
                change_page_button = true;


            }

        });
// ***************************************  Inter Button ***********************************************************

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        // Like the home button, but opens ThirdMainActivity.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Subject_1.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                finish();

            }

        });

        // *******************************  Blinking Text **********************************************************

        initViews();
        RunAnimation();
        setListeners();

        // ************************** Play Play Play Play Play ********************************************
        getInit();



        // Loaded from assets and applied to the two justified text blocks below.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");


        // The same field is reused for two views; each block is fully configured before the field
        // is pointed at the next view.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_1_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);


        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_1_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setLineSpacing(15);
        txtJustify.setTypeFace(font1);


        // *************************************** Fonts *********************

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        // A second asset font, used for the title and the start and end time labels.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        // ********************** Set Fonts Picker************************

        TextView text = findViewById(R.id.txtF1);
        text.setTypeface(font2);

        TextView text_1 = findViewById(R.id.start);
        text_1.setTypeface(font2);

        TextView text_2 = findViewById(R.id.end);
        text_2.setTypeface(font2);


        Typeface Borgh_1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView text3 = findViewById(R.id.txtt1);
        text3.setTypeface(Borgh_1);

    }




    /**
     * The blink animation runs on the title text. One rotate Animation instance is shared by the
     * next, inter, home and back buttons, so all four turn in step.
     */
    private void RunAnimation() {

        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);


        Animation v = AnimationUtils.loadAnimation(this, R.anim.rotate);

        v.reset();
        ImageButton nb = (ImageButton) findViewById(R.id.next_button);
        nb.clearAnimation();
        nb.startAnimation(v);


        ImageButton ib = (ImageButton) findViewById(R.id.inter_button);
        ib.clearAnimation();
        ib.startAnimation(v);


        ImageButton hb = (ImageButton) findViewById(R.id.home_button);
        hb.clearAnimation();
        hb.startAnimation(v);


        ImageButton bb = (ImageButton) findViewById(R.id.back_button);
        bb.clearAnimation();
        bb.startAnimation(v);


    }

    // ********************************** Play ****************************

    public void getInit() {


        // Binds the time labels and seek bar, tints the bar, and attaches the play and pause
        // listeners before the player is considered.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        }


        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Only a completely downloaded file is played; a partial one is removed
        if (f.exists() && length == mp3_size) {


            // Built with a path-string Uri from the same folder as f. The seek bar maximum is set
            // to the track duration, so bar progress and player positions share the same
            // millisecond scale.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson1.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());


        } else {

            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();

            // Deleting a file that does not exist does nothing. A partial file is removed so the
            // download button, which only checks whether the file exists, offers the download
            // again.
            f.delete();

        }


    }

    /**
     * While playing, it copies the position to the bar, schedules run one second later and
     * attaches a drag listener. A drag seeks the player only when the change came from the user
     * and the player is playing, so dragging while paused moves only the bar.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress,
                                              boolean fromUser) {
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
            // Any call while not playing resets the bar to 0.
            seek_bar.setProgress(0);
        }
    }

    // *************************** Download MP3 ************************

    private void initViews() {


        // Looks up the MP3 download button. setListeners depends on this having run first.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    ImageButton downloadMp3;

    /**
     * Dispatches by view id to the MP3 download, play and pause branches.
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);

                // The permission request does not block; the branch continues at once with
                // whatever permission is currently held.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                                2909);

                    }
                }

                // Existence alone counts as downloaded here. Whether the size is right is checked
                // only in getInit on the next onCreate.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {

                    // A download starts only if a network is active and both flags are true. The
                    // stop button clears them and then restarts this activity, and the new
                    // instance starts with both flags true again.
                    if (isConnectingToInternet() && dialog_button && calling_button) {



                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_1.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // The task starts before the progress dialog exists. That
                                        // is still in time, because onProgressUpdate runs on the
                                        // main thread and cannot run until this click handler
                                        // returns.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class1.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_1.this);

                                            pDialog.setIcon(R.drawable.dss);

                                            pDialog.setTitle(R.string.dialog_text);
                                            // This fixed text replaces the default current/max
                                            // byte numbers the dialog would otherwise display.
                                            pDialog.setProgressNumberFormat("7مگابایت");


                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop finishes this screen and clears the flags,
                                            // which ends the read loop at its next check and makes
                                            // onPostExecute return early. It then removes the
                                            // partial file itself and starts this activity again
                                            // from its own intent.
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
                                            // A non-cancelable dialog can be closed only by the
                                            // stop button or by onPostExecute.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }


                                    }
                                })

                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {


                                        // Same flow as the first server, with another source
                                        // address. This branch also asks for storage permission
                                        // right after starting the task.
                                        new DownloadFileFromURL().execute("http://mirror.example/class1.mp3");
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                            if (ContextCompat.checkSelfPermission(Subject_1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                                        2909);

                                            }
                                        }

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_1.this);

                                            pDialog.setIcon(R.drawable.dss);

                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("7مگابایت");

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
                        builder.create().show();


                    } else {
                        // Reached when offline, or when a flag was cleared by a stop in this
                        // instance.
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }


                break;

            case R.id.play_button:

                try {
                    // Focus is requested with no listener, so later focus loss is not reported
                    // back here. A denied request makes the branch show the download toast instead
                    // of playing.
                    boolean audioFocus = requestAudioFocusForMyApp(this);
                    if (f.exists() & audioFocus) {

                        // On the first play press, the player from getInit is released and a fresh
                        // one is built from the file. After that, play_file is false and the
                        // existing player just resumes.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory() + "/همای مهندسی ایران/حقوق مهندسی/lesson1.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (f.exists()) {
                            if (play_button.isEnabled()) {

                                // Duration and position are read right after start and drive the
                                // end label, the first elapsed label and the bar.
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();


                                // Shows minutes and leftover seconds, the seconds zero-padded, so
                                // 125000 ms shows as "2:05".
                                tx2.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                                );


                                // Uses the same minutes-and-padded-seconds layout as the end
                                // label. UpdateSongTime rewrites this label within 100 ms using
                                // its own layout.
                                tx1.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                                );

                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms loop in UpdateSongTime alongside the
                                // one-second loop that seekUpdation started.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);

                            }
                        }

                    } else {

                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pauses only a live, playing player. Pausing leaves the player in place, and
                // play_file is set to false, so the next play press resumes from here.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The one-second loop is stopped and the bar shows the paused position.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // play_button_1 is cleared, so onResume does not restart playback and onPause
                    // does not treat the track as active.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {

                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }

                break;
        }

    }


    // ************************* Call Net ***************************

    private boolean isConnectingToInternet() {
        // Returns true only when an active network exists and reports itself connected. Whether
        // the download server can be reached is not checked.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {

            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }


// ************************* Prevents Screen Shutdown ********************
    @Override
    public void onDestroy() {
        // Cleanup runs in this order: wake lock, call listener, all pending handler callbacks,
        // player, audio focus. Clearing the handler first means neither refresh loop can touch the
        // player after it is released and set to null.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so coming back from an outside screen does not count as leaving
        // on the next pause.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is cleared by the pause button, so coming back to this screen starts
        // playback again only if the user did not pause it. The player is non-null here because
        // the flag is set only after the player was created and started.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }


    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 on every pause. Stop-and-finish applies only when play is active
        // and a flagged hand-off caused this pause.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }

        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();

        }
        power_button_1 = false;


    }

    @Override
    public void onBackPressed() {

        // Both branches stop the slider and launch SeasonOne with the EXIT extra and flags that
        // clear the task, then end the process with System.exit. Only the first branch stops a
        // playing track first.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying() && play_button_1) {
            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // prevent activity from creating if already in backstack
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // clears activites above in activity history stack
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            System.exit(0);

            finish();


        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // prevent activity from creating if already in backstack
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // clears activites above in activity history stack
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            System.exit(0);

            finish();

        }

    }

// ************************************ Share By Write Emaile ***********************************


    protected void sendEmail() {
        // Builds a send intent with a blank recipient, a fixed subject and a body describing this
        // lesson with links, and opens it through a chooser.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 1 \n" +
                "*نحوه صدور پروانه ساختمانی و اشاره ای به مسئولیت های مهندسین طراح معماری و طراح سازه و مسئولیت مهندس مجری)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 1  http://s9.picofile.com/d/8348653268/9c4a3ad1-33e1-4645-b19e-99ef4ecc7433/lesson1.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.institute.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

        try {

            // The activity finishes right after the chooser starts. It stays open only if no
            // handler exists and the toast below is shown.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");


        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

// *************************************** Share By Send SMS ******************************

    protected void sendSMS() {
        Log.i("Send SMS", "");

        // Opens the messaging app with an empty address and a prefilled body for this lesson. The
        // activity finishes once it starts.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه1)\n" +
                " فایل صوتی https://b2n.ir/audio1 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/ ");

        try {


            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_1.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // *************** Menu Bar **********************************
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the shared main menu; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // About, courses, search, contact and question each set the hand-off flag, open their
        // screen and finish this one. The rating item sets no flag. Exit sets the flag but does
        // not finish, so a playing track is stopped by onPause when the home screen comes up.
        switch (item.getItemId()) {
            case R.id.about_us:


                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                finish();

                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                finish();

                return true;

            case R.id.itemSearch:
                change_page_button = true;

                startActivity(new Intent(this, Search.class));
                finish();

                return true;
            case R.id.contact:

                change_page_button = true;

                startActivity(new Intent(this, Contact.class));
                finish();

                return true;

            case R.id.idea_1:

                // Tries the app-store scheme first and falls back to the store's web page when no
                // app handles it.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {


                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma"));
                    startActivity(i);


                }

                return true;

            case R.id.question:


                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                finish();

                return true;
            case R.id.exit:
                change_page_button = true;


                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);

                return true;
            default:


                return super.onOptionsItemSelected(item);
        }
    }
// *********************** View Pump ***********************

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated by this activity go through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    // *************************** Activity Manage MP3 ********************************

    // -------------------------------------------------------------------
    //                     AUDIO FOCUS
    // -------------------------------------------------------------------



    // ------------------- Request Audio Focus ------------------------------------

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Asks for permanent focus on the music stream. Only AUDIOFOCUS_REQUEST_GRANTED counts as
        // success.
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");

            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");

            return false;
        }
    }

    // ------------------------ Release Audio Focus ------------------------------------------------
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus using the same null listener that the request used.
        am.abandonAudioFocus(null);
    }

// *************************** Set Image Slider *****************************************************

    private void DataSlider() {
        // Three slides load remote images. setDuration gives the slider a 4000 ms auto-cycle
        // duration.
        TextSliderView textSliderView1 = new TextSliderView(this);
        TextSliderView textSliderView2 = new TextSliderView(this);
        TextSliderView textSliderView3 = new TextSliderView(this);


        textSliderView1.image("http://s8.picofile.com/file/8350499800/w1.jpg");


        textSliderView2.image("http://s9.picofile.com/file/8349546618/w2.jpg");

        textSliderView3.image("http://s8.picofile.com/file/8349569934/w3.jpg");

        sliderLayout.addSlider(textSliderView1);
        sliderLayout.addSlider(textSliderView2);
        sliderLayout.addSlider(textSliderView3);

        sliderLayout.setDuration(4000);

    }
// ************************* Download And Save File MP3 *******************************************

    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Only calls the superclass when both flags are true; no other setup happens here.
            if (dialog_1 && calling_button) {
                super.onPreExecute();

            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and again for each chunk of the
                // read loop, so the stop button ends a transfer already under way.
                if (dialog_1 && calling_button) {
                    // The content length comes from the first connection. The data is read through
                    // a second connection opened by openStream.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url
                            .openStream(), 8192);

                    // Save Downloading file in SD Card.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson1.mp3");

                    // Reads 1024 bytes at a time from a stream with an 8192-byte buffer.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // The percent sent to the dialog is total * 100 / lenghtOfFile, computed
                        // as a long so large files do not overflow int. After 1000000 of 7388145
                        // bytes it is 13. Without a length (-1 or 0) no percent is sent.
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
                    // The URL is returned only when every byte of the length arrived, or when no
                    // length was sent and the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                    // A length mismatch returns null. That covers a stopped transfer or one that
                    // ended short, for example 5000000 of 7388145 bytes.
                    return null;
                }


            } catch (Exception e) {
                // Any failure ends here and returns null, including a bad URL or a dropped
                // connection. onPostExecute then removes the file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes both streams again on every path. This covers the exception case, and a
                // second close after a normal close does no harm.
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

            // Reached when the flags were already false at the start or an exception was caught.
            return null;
        }


        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Converts the percent string back to an int for the dialog, whose maximum is 100.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A download counts as finished when the task returned its URL. Otherwise it left a
            // partial file, which is removed below.
            if (file_url != null) {
                // The finished file stays at f. The player picks it up when play is next pressed,
                // since play checks only that the file exists.
                pDialog.dismiss();
                Toast.makeText(Subject_1.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                // An incomplete download is removed
                pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_1.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }


        }

    }


    /**
     * Makes the lesson folder and any missing parents; the result of mkdirs is not checked.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 2909 only logs whether its first result was granted. Code 123 needs at least two
        // results, both granted, before the folder is made.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");
                } else {

                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

}
