/*
 * Runs one lesson screen: it shows justified lesson text and an image slider, plays the lesson
 * audio from a fixed folder on external storage, and downloads that audio or a companion archive
 * when it is missing. onCreate wires every button, then getInit binds the player views and creates
 * a MediaPlayer only if the stored audio file has the expected size; otherwise the play button
 * creates the player later. Two Handler loops keep the seek bar and time labels in step while
 * audio plays, and each stops once it does not: run every 1000 ms and UpdateSongTime every 100 ms.
 * Boolean fields are shared across listeners, lifecycle callbacks and the background AsyncTask.
 * They decide when playback pauses for calls, when it stops on leaving the screen, and whether the
 * download keeps copying bytes.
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
 * Acts as the click listener for the play, pause and download buttons, which all reach onClick;
 * the other buttons get anonymous listeners in onCreate.
 */
public class Subject_131 extends AppCompatActivity implements View.OnClickListener {

    private TextView tx1, tx2;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    ImageButton play_button;
    ImageButton pause_button;
    /**
     * Playback position and length in milliseconds. startTime is refreshed by UpdateSongTime and
     * moved by the skip buttons; finalTime is set on each play and stays 0 before the first one.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward and back buttons, 5000 ms each way.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Download continuation flags, volatile because the worker thread reads them for every
     * 1024-byte chunk while the stop button clears them on the main thread.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the server dialog to open; here only the stop button clears it, and that
     * instance is finished right away.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true after the first successful play and stays true; the call listener, onPause and
     * onResume test it first, so they leave the player alone until then.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set just before leaving for another screen or app; onPause then stops started playback and
     * finishes this activity, and onResume clears it again.
     */
    boolean change_page_button = false;
    /**
     * When set, onPause skips its stop-and-finish step; onPause clears it each time, so it covers
     * a single pause.
     */
    boolean power_button_1 = false;
    /**
     * True until the play button has created the player itself; the pause branch also clears it,
     * which then blocks that lazy creation too.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog opens; the server buttons show the progress dialog only while
     * it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider shows, following the switch: six remote images when true, one local
     * image when false.
     */
    boolean slider_change = false;
    //Handler of SeekBar
    Handler seekHandler = new Handler();
    ImageButton razavi;
    /**
     * Base of every path below; the lesson folder sits two named levels beneath it.
     */
    File root = Environment.getExternalStorageDirectory();

    /////////////////////////////////////////////////////////////////////////
    String filename = "lesson131.mp3";
    /**
     * Local copy of the lesson audio. Playback, the existence checks and the download target all
     * use this same path.
     */
    File f = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * Read once while the activity object is built, so it is 0 if the file is absent then and is
     * not refreshed after a download in this instance; getInit compares it with a fixed byte
     * count.
     */
    long length = f.length();
    /////////////////////////////////////////////////////////////////////////
    String filename1 = "lesson131.rar";
    /**
     * Archive copy in the lesson folder; the zip button also accepts a copy in the public
     * Downloads folder, which is where its own downloads are saved.
     */
    File g = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);
    /////////////////////////////////////////////////////////////////////////

    SliderLayout sliderLayout;

    ImageButton back_button;

    //دکمه این کانال
    ImageButton instagram;

    //دکمه ارسال برای دوست
    ImageButton share_button;

    //sms
    ImageButton sms_button;

    //دکمه بعدی
    ImageButton GoToNewActivity;

    //download
    Button save_button;
    Button downloadPdf;
    Button downloadVideo;
    Button zip_button;

    //HashMap to store Links
    HashMap<String, String> Hash_file_maps;

    //download mp3
    /////////////////////////////////////////////
    private ProgressDialog pDialog;
    ImageButton downloadMp3;
    public static final int progress_bar_type = 0;
    //////////////////////////////////////////////
    /////////////////////////////////////////////
    JustifiedTextView txtJustify;
    ImageButton forw;
    ImageButton backb;
    //////////////////////////////////////////
    TextView txtTwo;
    Button screen_off;

    int quantity = 0;
    /**
     * Request code of the first permission request in onCreate, written there as the literal 123;
     * onRequestPermissionsResult creates the lesson folder only for this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static int oneTimeOnly = 0;
    Animation scale;
    //////////////////////////////////////////////////
    //zip
    DownloadManager downloadManager;
    /////////////////////////////////////////

    ////////////////////////////////////////////////
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Pauses playback for incoming or active calls; registered in onCreate and removed in
     * onDestroy.
     */
    PhoneStateListener phoneStateListener;
    ////////////////////////////////////////////////////
    // Runtime WRITE_EXTERNAL_STORAGE permission
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_131);
        // Creates the lesson folder at once when both storage permissions are already granted;
        // otherwise the folder is made in onRequestPermissionsResult, only if the user grants
        // both.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }

        // A second request, code 2909, on Android 6.0 and later when write access is missing; its
        // result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        ////////////////////////
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Marks this lesson as opened and stores 131 under class_num, replacing any earlier value;
        // apply writes to disk in the background.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_131", 1);
        editor.putInt("class_num", 131);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles fav_131 between 0 and 1 and swaps the icon to match; the same preference
                // picks the starting icon below.
                if (pref.getInt("fav_131", 0) == 0) {
                    SharedPreferences.Editor prefEditor = pref.edit();
                    prefEditor.putInt("fav_131", 1);
                    prefEditor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor prefEditor = pref.edit();
                    prefEditor.putInt("fav_131", 0);
                    prefEditor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        // Any value above 0 counts as a favourite; the toggle only ever writes 0 or 1.
        if (pref.getInt("fav_131", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //Phone in call
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause, but only when playback has started and is
                // running; nothing here resumes playback when the call ends.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // play_button_1 is tested first, so mediaPlayer is not touched before playback
                    // has ever started.
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {

                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // LISTEN_CALL_STATE delivers onCallStateChanged for each call-state change until
            // onDestroy passes LISTEN_NONE.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //<><><><><><><><><><><><><><><><><><><><><><>
        PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen dimmed but on for at most 20 * 60 * 1000 = 1,200,000 ms. The lock is
        // also released in onPause and onDestroy; onResume takes it again.
        mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            // Shows the home icon in the toolbar on KitKat and later.
            actionBar.setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag comes first: starting the external page pauses this activity, and
                // onPause then stops started playback and finishes the screen.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);

            }
        });


        razavi = (ImageButton) findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as the previous button: set the flag before leaving so onPause ends
                // started playback.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);

            }
        });

        //دکمه ارسال برای دوستان
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                change_page_button = true;

                // sendEmail finishes this activity after opening the chooser, so the screen does
                // not come back afterwards.
                sendEmail();

            }
        });

        //sms-button
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;

                sendSMS();

            }
        });

        //ZIP

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Treats the archive as present if either copy exists, the one in the lesson
                // folder or the one an earlier tap saved to Downloads, so a second tap enqueues no
                // duplicate.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "حقوق مهندسی.131.rar").exists()) {

                    Toast.makeText(Subject_131.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // DownloadManager runs the transfer in the system, apart from this
                        // activity, so it continues after the screen closes. The file lands in the
                        // public Downloads folder under the name checked above, and a notification
                        // stays visible once it completes.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson131.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                "حقوق مهندسی.131.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_131.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        // Play and pause are bound here and again in getInit; binding the same listener twice just
        // replaces it.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //=========================================================
        //Slider
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        //Add Data to Slider
        DataSlider();


        //////////////////////////////////////////////////////////
        //Switch Button
        SwitchCompat MySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Rebuilds the slider on every toggle. The first DataSlider call still sees the old
        // slider_change; each branch then clears the slider and rebuilds it with the new value, so
        // the final content matches the switch.
        MySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //Add Data to Slider
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_131.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_131.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });
        //////////////////////////////////////////////////////////////////



        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //I declared the 5000 as integer globally
                if ((int) startTime + forwardTime <= finalTime) {
                    // Skips only when the new position stays within the length. Example: startTime
                    // 10000 and finalTime 60000 give 15000. Before the first play finalTime is 0,
                    // so 0 + 5000 <= 0 fails and only the error toast appears.
                    startTime = startTime + forwardTime;

                    // startTime is set directly, so a second tap before the next UpdateSongTime
                    // tick adds another 5000 on top.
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

                //getting the current position of the song
                //and subtracting the value by backwardTime seconds
                if ((int) startTime - backwardTime > 0)
                //I declared 5000 as a backward time to update the song
                {
                    // The test is strictly greater than 0: startTime 5000 would give 0 and is
                    // refused, and 3000 shows the toast instead of seeking to -2000. Before the
                    // first play startTime is 0, so this button also only toasts.
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }

        });

        //////////////////////////////////////////////////////////////////////
        //نمایش صفحه بعدی
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the next lesson with a fade. change_page_button is set after finish() but
                // still in time, because onPause runs only after this handler returns.
                Intent intent = new Intent(Subject_131.this, Subject_132.class);

                Subject_131.this.startActivity(intent);
                Subject_131.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();
                change_page_button = true;

            }
        });
        //نمایش صفحه قبلی
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Subject_131.this, Subject_130.class);

                // NEW_TASK together with CLEAR_TASK empties the current task so the previous
                // lesson becomes its only activity; NO_HISTORY drops that lesson from history once
                // the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                Subject_131.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();
                change_page_button = true;

            }
        });
        //////////////////////////////////////////////////////////
        //نمایش صفحه نخست
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                change_page_button = true;

                // Same task-clearing flags as the previous-lesson button, here for the main
                // screen.
                Intent intent = new Intent(Subject_131.this, MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_131.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });

        ////////////////////////////////////////////////////////////
        //نمایش صفحه بین
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                change_page_button = true;

                Intent intent = new Intent(Subject_131.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_131.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });

        ///////////////////////////////////////////////////////////
        //Animation
        initViews();
        // Needs initViews first, since it registers on downloadMp3, which initViews looks up.
        setListeners();
        RunAnimation();
        //////////////////////////////////////////////////////////////
        getInit();

        //========================================//

        //Font1
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        //Font 2
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtOne = (TextView) findViewById(R.id.txt1);
        txtOne.setTypeface(font2);

        /////////////////////////////////////////////////
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        // Four justified text blocks at 24 sp with line spacing 15 and alternating fonts: txt2 and
        // txt4 use font1, txt3 and txt5 use font2.
        txtJustify.setText(getString(R.string.class_131_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        ////////////////////////////////////////////////////
        //Justified Text not bold
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_131_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        //////////////////////////////////////////////////
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_131_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);
        /////////////////////////////////////////////////////
        //Justified Text not bold
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_131_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        //Time
        TextView txtThree = (TextView) findViewById(R.id.start);
        txtThree.setTypeface(font1);

        TextView txtFour = (TextView) findViewById(R.id.end);
        txtFour.setTypeface(font1);

        //TextTile
        //Font 3
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtTitl = (TextView) findViewById(R.id.txtt1);
        txtTitl.setTypeface(font3);

    }

    ////////////////////////////////////////////////////////////////////
    private void RunAnimation() {
        // Blinks the title and runs one rotate Animation object shared by the four navigation
        // buttons; reset and clearAnimation make a rerun start from the beginning.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView fr = (TextView) findViewById(R.id.txtt1);
        fr.clearAnimation();
        fr.startAnimation(a);

        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a1.reset();

        ImageButton jj = (ImageButton) findViewById(R.id.next_button);
        jj.clearAnimation();
        jj.startAnimation(a1);
        jj = (ImageButton) findViewById(R.id.inter_button);
        jj.clearAnimation();
        jj.startAnimation(a1);
        jj = (ImageButton) findViewById(R.id.home_button);
        jj.clearAnimation();
        jj.startAnimation(a1);
        jj = (ImageButton) findViewById(R.id.back_button);
        jj.clearAnimation();
        jj.startAnimation(a1);

    }


    /////////////////////////////////////////////////////////

    public void getInit() {
        // Binds the time labels and the seek bar, and creates a player only for a complete local
        // file.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        //==============================
        //Initialize SeekBar
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // Tints the bar track with the app's media colour by multiplication and paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        //========================================
        //=====================================
        //Set up Listener for buttons(play and pause)
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //==================================


        if (f.exists() && length == 14889825) {
            // Only a file of exactly the expected size gets a player here; a missing or
            // differently sized file is deleted and the user is asked to download. The play button
            // later checks only that the file exists.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی/lesson131.mp3"));
            // The bar works in milliseconds: its maximum is the audio length, matching the
            // getCurrentPosition values set as progress.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();

        }

    }

    /**
     * Body of the 1000 ms loop; seekUpdation re-posts it while audio plays.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists())
                seekUpdation();

        }
    };

    /**
     * Re-posts itself every 1000 ms while the player is playing. The first call after a pause or
     * stop ends the loop and shows the player's position on the bar (0 without a player).
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // Schedules the next tick and then installs the drag listener again; each tick
            // replaces the previous listener with an equal one.
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only user drags seek, and only while playing; the loops' own setProgress
                    // calls arrive with fromUser false and are ignored.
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
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);

        }


    }

    /**
     * Looks up the download button; setListeners depends on this having run.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }


    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Routes by view id for the download, play and pause buttons.
     */
    @Override
    public void onClick(View v) {
        // Registers the same listener again on each click; this replaces the existing one, so
        // behaviour does not change.
        play_button.setOnClickListener(this);

        pause_button.setOnClickListener(this);


        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file ends the request here, whatever its size.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {


                                    // execute runs onPreExecute now and the copy on a worker
                                    // thread. pDialog is created right after, and progress
                                    // callbacks reach the main thread only after this handler
                                    // returns, so onProgressUpdate finds it set.
                                    public void onClick(DialogInterface dialog, int id) {
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class131.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_131.this);

                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Shows a fixed size label instead of the usual
                                            // current/max numbers; the bar itself still runs from
                                            // 0 to 100 on the published percentages.
                                            pDialog.setProgressNumberFormat("14.5مگابایت");
                                            pDialog.setIndeterminate(false);

                                            pDialog.setMax(100);

                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stop finishes this instance and clears the flags,
                                                    // so the worker leaves its read loop at the next
                                                    // chunk and onPostExecute returns early. It then
                                                    // deletes the partial file and starts a fresh copy
                                                    // of this screen, whose own flags start out true.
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
                                            // Back and outside taps cannot close it; only the stop
                                            // button or the end of the task does.
                                            pDialog.setCancelable(false);

                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {


                                    public void onClick(DialogInterface dialog, int which) {
                                        // Second server, with the same flow as the first.
                                        new DownloadFileFromURL().execute("http://audio.example/class131.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_131.this);

                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("14.5مگابایت");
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

                    }
                    dialog_button = true;

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                break;

            case R.id.play_button:
                try {
                    boolean audioFocusGranted = requestAudioFocusForMyApp(this);

                    // Needs both the local file and granted audio focus; otherwise only the
                    // download hint appears.
                    if (f.exists() && audioFocusGranted) {
                        // Creates the player at most once, for the case where getInit did not;
                        // later plays resume the same instance.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی/lesson131.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        // Starts the 1000 ms bar loop, which continues while isPlaying is true.
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);


                        if (f.exists() && play_button.isEnabled()) {
                            // The time labels and the 100 ms loop start from the position the
                            // player resumed at.
                            finalTime = mediaPlayer.getDuration();
                            //get the current position
                            startTime = mediaPlayer.getCurrentPosition();

                            // Shows minutes and remaining seconds, seconds zero-padded. finalTime
                            // 125000 ms gives "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime);

                            // First tick after 100 ms; UpdateSongTime re-posts itself while
                            // playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            // Enabling pause again also lets onResume restart playback after an
                            // interruption.
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on an exception, continue with the pause handling
            case R.id.pause_button:

                // Pauses only running audio. Removing run and then calling seekUpdation once
                // leaves the bar at the paused position, and UpdateSongTime stops at its next tick
                // because isPlaying is false.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();

                    play_file = false;

                    // A disabled pause button marks a user pause. onResume then leaves the audio
                    // paused, and pause cannot be pressed again until play enables it.
                    pause_button.setEnabled(false);

                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // The position is read before the check, so startTime stays current for the skip
            // buttons even on the last tick.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {

                // Example: 65000 ms is 1 minute and 65 - 60 = 5 seconds, shown as << 1:05.
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);


                // Re-posts every 100 ms while playing; a pause or the end of the audio ends the
                // chain.
                seekHandler.postDelayed(this, 100);
            }

        }
    };

    /////////////////////////////////////////////////////////////
    private boolean isConnectingToInternet() {

        // Reports only whether a network is active and connected, not whether a server can be
        // reached.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    ///////////////////////////
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks the player on user changes while the file exists; the bar's working listener is
        // the one installed in seekUpdation.
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }

    }


    @Override
    public void onDestroy() {
        // Releases only if held, since the timed lock may have expired or been released in
        // onPause.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Drops both pending loops before the player is released, so neither ticks against a
        // released player.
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
        // Clears the leave-screen flag so that only a navigation started after this resume stops
        // playback in onPause.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // Takes the timed lock again after onPause released it.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Restarts playback whenever it was started before and is not running now, unless the
        // pause button paused it.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();

            UpdateSongTime.run();

        }


    }

    /////////////////////////////////////////////////////////
    @Override
    protected void onPause() {

        // Resets the bar to 0 on every pause; the loops set it again if playback continues.
        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // An empty statement: a set power_button_1 skips the stop branch.
        if (power_button_1) ;


        else if (play_button_1 && change_page_button) {

            // Leaving for another screen or app after playback started stops the audio and closes
            // this activity; a pause with the flag unset leaves audio playing.
            mediaPlayer.stop();
            finish();

        }


        // Reset so the skip applies to one pause only.
        power_button_1 = false;


    }

    //////////////////////////////////////////
    ///////////////////////////
    @Override
    public void onBackPressed() {
        // Stops the slider's auto cycle before leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // Back does not call super, so this activity is not finished here; the flag lets onPause
        // stop started playback and finish it.
        change_page_button = true;

        // Both branches open SeasonThree5 with the same flags and the EXIT extra; only the first
        // stops running audio.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(
                    getApplicationContext(),
                    SeasonThree5.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);

            startActivity(intent);

        } else {

            Intent intent = new Intent(
                    getApplicationContext(),
                    SeasonThree5.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);

            startActivity(intent);

        }
    }

    /////////////////////////////////////////
    ////////////////////////////////
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // A single blank address, leaving the recipient for the user to fill in.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the mailto: data set just above, so the chooser matches apps by the
        // message/rfc822 type.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 131 \n" +
                "*اصلاحیه قطر دودکش آبگرمکن های  زمینی و دیواری- معرفی متریال نوین ساختمانی (گرین سیل Green seal ) عایق رطوبتی کریستالیزیشن نفوذگر در بتن و معرفی محصولات Gs200 و Gs100 و اینجکشن گروت و آنی گیر)  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 131  http://s8.picofile.com/d/8348797368/70f2ebb0-4f52-4011-a9f7-add6c3e854e4/lesson131.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");


        try {
            // finish() runs right after the chooser opens, so this screen closes whether or not
            // the mail is sent.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type set on the line before, so the intent resolves by the smsto:
        // URI; address and sms_body travel as extras for the messaging app.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه131) \n" +
                " فایل صوتی https://b2n.ir/audio131 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");

        try {

            // As with email, the screen closes right after launch; the catch shows a toast when no
            // app handles the intent.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    ///////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
    ////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        switch (id) {
            // Each screen-changing item sets change_page_button so onPause ends started playback;
            // the rating item does not, so audio keeps playing behind the store page.
            case R.id.stt:
                change_page_button = true;
                Intent intent = new Intent(this, Courses_main_page.class);
                startActivity(intent);
                return true;

            case R.id.question:
                change_page_button = true;

                Intent intent2 = new Intent(this, Porsesh.class);
                startActivity(intent2);
                return true;
            case R.id.idea_1:
                // Tries the store app first and falls back to the web listing when nothing handles
                // the market: URI; the flags open it as a separate document task that stays out of
                // history.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent1);

                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.contact:
                change_page_button = true;

                Intent intent5 = new Intent(this, Contact.class);
                startActivity(intent5);
                return true;
            case R.id.about_us:
                change_page_button = true;

                Intent i = new Intent(this, About_us.class);
                startActivity(i);
                return true;

            case R.id.itemSearch:
                change_page_button = true;

                Intent intent4 = new Intent(this, Search.class);
                startActivity(intent4);
                return true;

            case R.id.exit:
                change_page_button = true;

                // Opens the home screen. This activity is not finished directly, but the flag lets
                // onPause stop started playback and finish it.
                Intent intent3 = new Intent(Intent.ACTION_MAIN);
                intent3.addCategory(Intent.CATEGORY_HOME);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent3);
                return true;

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation in this activity passes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with no listener, so the app gets no callback
     * when another app takes focus. Returns true only when focus is granted; play is refused
     * otherwise.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            //you start the playback, audio focus granted
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Abandons focus with the same null listener the request used; called from onDestroy.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch; removeAllSliders comes first so repeated calls do not
     * stack slides. Switch on gives six remote images at 4000 ms each; switch off gives one local
     * image with a 40000 ms duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            //================================================
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            //============================================

            textSliderView
                    .image("http://s9.picofile.com/file/8344392300/w744.jpg");

            textSliderView1
                    .image("http://s9.picofile.com/file/8344392318/w745.jpg");

            textSliderView2
                    .image("http://s8.picofile.com/file/8344392350/w746.jpg");

            textSliderView3
                    .image("http://s8.picofile.com/file/8344392384/w747.jpg");

            textSliderView4
                    .image("http://s9.picofile.com/file/8344392426/w748.jpg");

            textSliderView5
                    .image("http://s8.picofile.com/file/8344392450/w749.jpg");
            //=============================================

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);

            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);

            sliderLayout.addSlider(textSliderView5);
            //================================================================
            sliderLayout.setDuration(4000);
        } else {

            sliderLayout.removeAllSliders();
            //================================================
            TextSliderView textSliderView = new TextSliderView(this);

            //============================================

            textSliderView
                    .image(R.drawable.slider);

            //=============================================

            sliderLayout.addSlider(textSliderView);

            //================================================================
            sliderLayout.setDuration(40000);
        }
    }

    //Runtime Check Permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2909 only logs. Code 123 creates the folder when both requested permissions come
        // back granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Needs two results, write then read, in the order requested in onCreate; an empty
                // array from a cancelled request creates nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs also creates the parent app folder, and its result is not checked. Without the
     * folder, the download's FileOutputStream throws, which ends as a failed download.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


    /**
     * Copies the audio at the URL passed to execute into the local lesson file on a worker thread,
     * reporting whole percentages to pDialog; onPostExecute treats a non-null result as the full
     * file.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            if (dialog_1 && calling_button)
                super.onPreExecute();


        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                // The flags are read before the copy starts and again for each chunk.
                if (dialog_1 && calling_button) {
                    // This connection is opened only to read the announced length, -1 when the
                    // server sends none; the bytes come from a second request made by openStream.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    int fileLength = connection.getContentLength();

                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    OutputStream output = null;
                    try {
                        // Writes straight to the path f points to, overwriting any earlier partial
                        // file.
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                                + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی/lesson131.mp3");
                        byte data[] = new byte[1024];
                        long total1 = 0;
                        int count;
                        // The flags are checked before each read, so stop takes effect within one
                        // 1024-byte chunk.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            total1 += count;
                            if (fileLength > 0) {
                                // Long arithmetic keeps total1 * 100 from overflowing. Example:
                                // 7,000,000 of 14,000,000 bytes gives 700,000,000 / 14,000,000 =
                                // 50. With no announced length nothing is published and the bar
                                // stays at 0.
                                publishProgress("" + (int) ((total1 * 100) / fileLength));
                            }
                            output.write(data, 0, count);
                        }

                        output.flush();
                        // the whole file arrived: all reported bytes, or the stream's end without a length
                        if (fileLength <= 0 || total1 == fileLength) {
                            return f_url[0];
                        }
                    } finally {
                        // Closes output first, then input even if closing output throws.
                        try {
                            if (output != null) {
                                output.close();
                            }
                        } finally {
                            input.close();
                        }
                    }
                    // Reached when the copy stopped early or fewer bytes arrived than were
                    // announced.
                    return null;

                }
            } catch (Exception e) {
                // Any failure, such as a bad URL, a connection error or a write error, is logged
                // and reported as null.
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {

                // Skipped after stop, when pDialog has already been cancelled.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }


        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only the whole file counts as a finished download. Otherwise the partial file is
            // deleted.
            if (file_url != null) {

                pDialog.dismiss();


                Toast.makeText(Subject_131.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();


            } else {
                pDialog.dismiss();
                // Deletes the partial file so play and the download button do not take it for a
                // finished one.
                if (f.exists()) {
                    f.delete();

                }
                Toast.makeText(Subject_131.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }


        }


    }
    //////////////////////////////////////////
}
