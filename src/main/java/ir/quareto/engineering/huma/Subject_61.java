/*
 * Runs one lesson page: it records the lesson as read, shows its justified text sections and an
 * image slider, and plays a lesson mp3 from external storage that the user downloads on demand
 * through a background task with a progress dialog. onCreate wires every control, and getInit
 * builds the MediaPlayer only when the stored file already has the full expected size. Playback
 * drives two main-thread loops on seekHandler, UpdateSongTime every 100 ms and run every second,
 * which move the time label, the seek bar and startTime. The volatile flags dialog_1 and
 * calling_button are shared between the UI thread and the download thread and stop a running
 * download. play_button_1, change_page_button and the pause button's enabled state decide whether
 * onResume restarts audio and whether onPause stops it.
 */
package ir.quareto.engineering.huma;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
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

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements OnClickListener so the play, pause and downloadMp3 buttons all go through the single
 * onClick(View) switch below, while the other controls get their own anonymous listeners.
 */
public class Subject_61 extends AppCompatActivity implements OnClickListener {

    /**
     * Only the views bound in onCreate, getInit and initViews are set in this class; the rest of
     * these fields keep their default null.
     */
    Button screen_off, save_button, downloadVideo, zip_button, downloadPdf;
    ImageButton back_button, GoToNewActivity, instagram, razavi, backb, forw, play_button, pause_button,
            share_button, sms_button, downloadMp3;
    /**
     * Stays null until getInit finds a complete file or the first press of play creates one; the
     * play handler releases any earlier instance before it replaces it.
     */
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    /**
     * Created while the activity is constructed on the main thread, so every runnable posted here
     * runs on the UI thread and may touch views directly.
     */
    Handler seekHandler = new Handler();
    TextView txtTwo;
    public static int oneTimeOnly = 0;
    /**
     * Last sampled playback position in milliseconds, written by UpdateSongTime and the play
     * handler and read by the forward and back buttons.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds; it stays 0 until play is pressed, so before that every
     * forward jump fails its bounds check.
     */
    private double finalTime = 0;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    /**
     * Skip sizes in milliseconds, used by the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    JustifiedTextView txtJustify;
    protected PowerManager.WakeLock mWakeLock;
    boolean isPlaying = false;
    /**
     * Both start true and are read by the download thread on each chunk; the stop button clears
     * them, so volatile makes the UI thread's write visible to that loop.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    boolean dialog_button = true;
    /**
     * Becomes true after the first successful play and stays true; the phone listener, onResume
     * and onPause only act on the player once it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set true by each handler that opens another screen and reset in onResume; onPause combines
     * it with play_button_1 to stop audio and close the page.
     */
    boolean change_page_button = false;
    /**
     * power_button stays true and power_button_1 is only ever assigned false here, so the
     * inequality tested in onPause always holds.
     */
    boolean power_button_1 = false;
    /**
     * True until play creates the player; pause sets it false, so a later play resumes the same
     * player instead of rebuilding it.
     */
    boolean play_file = true;
    /**
     * Set true just before the server dialog is shown; it gates creation of the progress dialog in
     * both server buttons.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true loads six remote images, false shows one
     * local drawable.
     */
    boolean slider_change = false;
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson61.mp3";
    /**
     * Path of the lesson audio inside the app's folder on external storage; the download task
     * writes to this same path.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is created, so getInit compares the size the file had
     * then, not its size after a download finishes.
     */
    long length = f.length();
    Animation scale;
    int quantity = 0;
    String filename1 = "lesson61.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Request code that onRequestPermissionsResult matches before it creates the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_61);

        // With both storage permissions already granted the folder is created at once; otherwise
        // the request result leads onRequestPermissionsResult to create it.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        //android 6.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Results for 2909 are only logged in onRequestPermissionsResult. The request made
                // with code 123 runs createDirectory there once both permissions are granted.
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Each time the page is built, key_61 is set to 1 and class_num is overwritten with 61;
        // apply writes the file asynchronously and does not block onCreate.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final Editor editor = pref.edit();
        editor.putInt("key_61", 1); // Save the read part of Subject_61 1
        editor.putInt("class_num", 61); // Save the count of Total_read lessons 61
        editor.apply();

        // fav_61 toggles between 0 and 1 on each click and the icon follows it; the check after
        // the listener sets the starting icon from the stored value, so it survives restarts.
        final ImageButton favor = (ImageButton) findViewById(R.id.favor_1);
        favor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_61", 0) == 0) {
                    Editor editor = pref.edit();
                    editor.putInt("fav_61", 1);
                    editor.apply();
                    favor.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    Editor editor = pref.edit();
                    editor.putInt("fav_61", 0);
                    editor.apply();
                    favor.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });
        if (pref.getInt("fav_61", 0) > 0)
            favor.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses playback when a call rings or goes off-hook, but only after play has been
        // pressed, because mediaPlayer can still be null before that; nothing resumes the audio
        // when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if(play_button_1)
                        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if(play_button_1)
                        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is removed again in onDestroy by listening with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //لایه نگه دارنده با روشن نگه داشتن صفحه
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock with a 20 minute timeout, so the lock lapses on its own; onPause
        // releases it and onResume takes a new 20 minute lock.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The home icon is enabled only on KitKat and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Instagram
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the page as left lets onPause stop the audio and finish this activity if
                // playback had started.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/"));
                startActivity(i);
            }
        });

        // Razavi
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });

        // Email send
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });

        // SMS send
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        // Download Rar
        zip_button = (Button) findViewById(R.id.zip_button);
        // The archive goes to the public Downloads folder under the same name this check looks
        // for, so a finished download is found on the next press and is not fetched again.
        zip_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // looked for where the request below saves it
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.61.rar").exists())
                    Toast.makeText(Subject_61.this, R.string.download_completed_1,
                            Toast.LENGTH_SHORT).show();
                else {
                    if (isConnectingToInternet()) {

                        // The system DownloadManager runs the transfer outside this activity and
                        // shows a notification on completion; the returned id is not used again
                        // here.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson61.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.61.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else
                        Toast.makeText(Subject_61.this, R.string.download_Net,
                                Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Player
        play_button = (ImageButton) findViewById(R.id.play_button);
        // getInit binds these same two buttons again; both registrations set the same listener.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //Slider
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change is still false here, so the page opens with the single local slide.
        DataSlider();
        //Change Slider
        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        simpleSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first DataSlider call still uses the previous flag value; the branch then
                // clears the slider, sets the new flag and rebuilds, so the final content always
                // matches the switch.
                DataSlider();
                // check current state of a Switch (true or false).
                if (isChecked) {
                    Toast.makeText(Subject_61.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_61.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        //Player Operation
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);


        forw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The jump is allowed only if it stays within the duration. For example, with
                // startTime 60,000 and finalTime 62,000, 60,000 + 5,000 = 65,000 exceeds 62,000,
                // so the error toast shows and nothing seeks.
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

        backb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back needs a position strictly above 5,000 ms. For example, 12,000 moves
                // to 7,000, while exactly 5,000 gives 0, which fails the test and shows the error
                // toast.
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Go to next session
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task with nothing
                // beneath it, and NO_HISTORY keeps it off the stack once it is left; System.exit
                // then ends this process right after the start request.
                Intent intent = new Intent(Subject_61.this, Subject_62.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Return to previous session
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as the next button, but it opens the previous lesson.
                Intent intent = new Intent(Subject_61.this, Subject_60.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // Back to Home page
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike next and previous, the home and section buttons call finish instead of
                // ending the process.
                change_page_button = true;
                Intent intent = new Intent(Subject_61.this, MainActivity.class); // MainActivity
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // Back to Inter page
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_61.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which registers a listener on the downloadMp3
        // view it binds; getInit comes last and may create the player from the stored file.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        //TextView
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf"); // title

        TextView txt11 = (TextView) findViewById(R.id.txt1);
        txt11.setTypeface(tf2);

        // One variable is reused for each section: every block binds a lesson string resource to a
        // JustifiedTextView with 24 sp text and line spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_61_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf1);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_61_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_61_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf1);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_61_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_61_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_61_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf1);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_61_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_61_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf1);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_61_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_61_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf1);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_61_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_61_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_61_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf1);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_61_14));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt15);
        txtJustify.setText(getString(R.string.class_61_15));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf1);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        txtJustify = (JustifiedTextView) findViewById(R.id.txt16);
        txtJustify.setText(getString(R.string.class_61_16));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24); // Text Size
        txtJustify.setTypeFace(tf2);// Text Type.(Optional.)
        txtJustify.setLineSpacing(15);// Line Space Between Every Underlines Of The Paragraph.

        // The remaining plain TextViews, including the start and end time labels, get their fonts
        // here; getInit binds those two labels again as tx1 and tx2.
        TextView txt17 = (TextView) findViewById(R.id.txt17);
        txt17.setTypeface(tf2);

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(tf1);
        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(tf1);
        TextView txtF3 = (TextView) findViewById(R.id.txtF3);
        txtF3.setTypeface(tf1);
        TextView txtF4 = (TextView) findViewById(R.id.txtF4);
        txtF4.setTypeface(tf1);

        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(tf1);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(tf1);

        TextView txt = (TextView) findViewById(R.id.txtt1);
        txt.setTypeface(tf3);

    }

    /**
     * Starts the blink animation on the title and one shared rotate animation on the four
     * navigation buttons; reset and clearAnimation restart them from the beginning each time this
     * runs.
     */
    private void RunAnimation() {
        //Morvarid
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(b);

        ImageButton iv1 = (ImageButton) findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(b);

        ImageButton iv2 = (ImageButton) findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(b);

        ImageButton iv3 = (ImageButton) findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(b);
    }

    /**
     * Binds the time labels and seek bar, tints the bar, rebinds play and pause, then creates the
     * player only if the stored file is complete; otherwise it tells the user to download and
     * removes the file.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The progress drawable is multiplied by the seek bar colour resource, and the thumb is
        // drawn solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Only a completely downloaded file is played; a partial one is removed
        if (f.exists() && length == 15417585)
        {
            // MediaPlayer.create returns a prepared player, so its duration can be read at once;
            // the bar's max is that duration in milliseconds, so progress values are playback
            // positions.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson61.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // If the file is missing, delete does nothing; if it exists with a different size it
            // is removed, and the download button will fetch it again.
            f.delete();
        }

    }

    /**
     * The one-second loop: each run calls seekUpdation, which posts this runnable again while
     * audio plays, so the chain ends once playback stops or pause removes it.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists())
                seekUpdation();
        }
    };

    /**
     * The 100 ms loop: it samples the position into startTime for the skip buttons, updates the
     * label and bar, and posts itself again only while playing, so it ends on pause or at the end
     * of the track.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Minutes and leftover seconds, zero-padded. For example, 125,000 ms gives
                // 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // Progress is in milliseconds because the bar's max was set to the duration.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * While playing it moves the bar to the current position, schedules run for one second later
     * and installs a new seek listener each pass, replacing the one before; when the file is
     * missing or paused the bar goes back to 0.
     */
    public void seekUpdation() {
        if (f.exists()) {
            if (mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                        // A drag seeks only while audio is playing; when paused the thumb moves
                        // but playback stays where it was.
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
            } else
                seek_bar.setProgress(0);
        } else
            seek_bar.setProgress(0);
    }


    /**
     * Initiate buttons
     */
    private void initViews() {

        // Binds the download button before setListeners attaches the shared click handler to it.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }


    /**
     * Initiate buttons listeners
     */
    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }


    /**
     * Manage buttons onClick action
     *
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                // Download only starts when the file is absent, the network is up and both flags
                // are true; each server button starts the task and then builds the progress
                // dialog.
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_61.this, R.string.download_completed,
                            Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(Subject_61.this);
                        builder2.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The task is started before pDialog is assigned, but its
                                        // progress updates are delivered on the UI thread, which
                                        // is busy in this handler until pDialog is set and shown.
                                        new Subject_61.DownloadFileFromURL().execute("https://s3.uupload.ir/files/sample/class61.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_61.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Fixed text replaces the usual byte counter next to
                                            // the bar, and a max of 100 matches the percentages
                                            // the task publishes.
                                            pDialog.setProgressNumberFormat("15مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The activity is finished and relaunched with its
                                                    // own intent, giving a fresh instance whose flags
                                                    // start out true again. Deleting f drops the partial
                                                    // file. A copy loop already running stops at its
                                                    // next chunk.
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
                                            // Not cancelable, so the back key does not close it
                                            // and only the stop button or the end of the task
                                            // does.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new Subject_61.DownloadFileFromURL().execute("http://mirror.example/class61.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_61.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15مگابایت");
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
                        AlertDialog dialog = builder2.create();
                        dialog.show();
                    } else
                        Toast.makeText(Subject_61.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    // Reset to true on every path, so a later press can open the server dialog
                    // again.
                    dialog_button = true;
                }
                break;

            // Player buttons
            case R.id.play_button:
                try {
                    // Audio focus is requested on each press; playback starts only when the file
                    // exists and focus is granted, and otherwise the download prompt toast shows.
                    boolean focusForMyApp = requestAudioFocusForMyApp(this);
                    if (f.exists() && focusForMyApp) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // Built only on the first play after the page opens, so the bar's max
                            // and the player always come from the file as it is now, including a
                            // file downloaded during this visit.
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson61.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // finalTime is set here for the first time, which is what makes
                            // forward jumps possible.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Minutes and zero-padded leftover seconds; for example, a duration of
                            // 900,000 ms gives 15 minutes and 900 - 900 = 0 seconds, shown as
                            // "15:00 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // seekUpdation has already started the one-second loop; this starts
                            // the 100 ms label loop, which later rewrites tx1 in its own "<<"
                            // format.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                        break;
                    } else {
                        Toast.makeText(Subject_61.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // The null and isPlaying checks avoid touching a player that was never created; in
                // either case the same toast as for a missing file shows.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second bar loop and keeps the bar at the paused position
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Disabling pause marks the pause as deliberate: onResume checks the enabled
                    // state and then does not start the audio again.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else
                    Toast.makeText(Subject_61.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Checking internet connection
     *
     * @return boolean
     */

    private boolean isConnectingToInternet() {
        // Returns true only when an active network exists and reports itself connected; with no
        // active network getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager)

                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Seeks the player to a position the user drags to, but only when the file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * Teardown order: drop the wake lock, stop call-state callbacks, remove every pending handler
     * message so neither loop reaches the released player, release the player, then give up audio
     * focus.
     */
    public void onDestroy() {
        // The timed wake lock may already have been released on its own
        if (mWakeLock.isHeld())
            mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // A null token removes every pending callback and message on this handler, which stops
        // both the 100 ms and the one-second chains.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the page clears the navigation mark, so a later background pause does not
        // stop audio unless a handler sets it again.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 stays true once playback has started, so coming back to the page restarts
        // the audio, unless the user paused it (the pause button is then disabled).
        // UpdateSongTime is run directly to restart its 100 ms chain.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }


    }

    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; playback itself stops here only when all three
        // conditions hold. For example, after play, a tap on the share button sets
        // change_page_button, so onPause stops the audio and finishes; the system home key sets
        // nothing and audio keeps playing.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if ((power_button_1 != power_button) && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // Always reset here; no shown code sets it to true.
        power_button_1 = false;

    }

    @Override
    public void onBackPressed() {
        // The slider is halted before leaving; super is not called, so the default finish of the
        // back key does not happen here.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches open the same season page with the same flags and a true EXIT extra; the
        // only difference is that a playing track is stopped first.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // addFlags keeps the flags set before, so all three are in effect when the intent
            // starts.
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
     * Shares the lesson summary by email through a chooser and then closes this page; the
     * recipient array holds a single blank entry for the user to replace.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the mailto data set just before, so the chooser matches apps by the
        // message/rfc822 type alone.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 61 \n" + "*مسئولیت نظارت عالیه در نظام فنی و اجرایی \n " +
                "*مسئولیت مدیر عامل یک شرکت حتی پس از تعویض آن \n " + "*شرح مسئولیت نظام مهندسی و شهرداری در تائیدات نقشه ها \n " +
                "*ممنوعیت اتصال فاضلاب باران به اگوی شهری \n " + "*نحوه گزارش ناظر برای ساختمان هایی که بدون اخذ پایانکار اقدام به بهره برداری می کنند \n " +
                "*تبعات انعقاد قرارداد نظارت و طراحی برای شرکت ها با نرخ بیشتر از تعرفه سازمان \n " + "*شرح کروکی قضایی مربوط به چاله ها در جاده ها و اتوبان ها که باعث خسارت می گردند)  \n " +
                "وب سایت آقای مهندس نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 61  " +
                "http://s8.picofile.com/d/8348709168/615fcbf4-ca2c-4623-aa54-aa33342be9ce/lesson61.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/sample_app ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // finish runs as soon as the chooser starts, so this page does not stay behind the
            // mail app.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // setData after setType clears the type again, so the intent carries only the smsto: data
        // with the body and an empty address.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه61) \n " +
                "فایل صوتی https://b2n.ir/sample_audio61 و \n " +
                "لینک اپ https://b2n.ir/sample_app و \n " +
                "وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except the store link sets change_page_button first, so onPause stops
        // playback and finishes this page once audio has started; the exit item only opens the
        // launcher home screen and does not finish this activity.
        switch (item.getItemId()) {
            case R.id.contact:
                change_page_button = true;
                Intent intent = new Intent(this, Contact.class);
                startActivity(intent);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent intent3 = new Intent(this, About_us.class);
                startActivity(intent3);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent5 = new Intent(this, Search.class);
                startActivity(intent5);
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent intentt = new Intent(Intent.ACTION_MAIN);
                intentt.addCategory(Intent.CATEGORY_HOME);
                intentt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentt);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent intentt2 = new Intent(this, Porsesh.class);
                startActivity(intentt2);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intentt4 = new Intent(this, Courses_main_page.class);
                startActivity(intentt4);
                return true;
            case R.id.idea_1:

                // Tries the store app through the market scheme and falls back to the store web
                // page when no app can handle that link.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent6 = new Intent(Intent.ACTION_VIEW, uri);
                intent6.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent6);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // ویو تور فونت
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump library intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Audio Focus
    private boolean requestAudioFocusForMyApp(final Context context) {
        // A null listener means this activity is never told about a later loss of focus; only
        // AUDIOFOCUS_REQUEST_GRANTED counts as success.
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

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Abandons the focus requested with the same null listener in requestAudioFocusForMyApp.
        am.abandonAudioFocus(null);
    }

    //Slider
    private void DataSlider() {
        // Always clears the slider first so repeated calls replace the slides rather than adding
        // to them; remote images switch every 4,000 ms, while the single local slide uses 40,000
        // ms.
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(Subject_61.this);
            TextSliderView textSliderView1 = new TextSliderView(Subject_61.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_61.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_61.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_61.this);
            TextSliderView textSliderView5 = new TextSliderView(Subject_61.this);

            textSliderView
                    .image("http://s9.picofile.com/file/8343544676/w355.jpg");
            textSliderView1
                    .image("http://s9.picofile.com/file/8343544684/w356.jpg");
            textSliderView2
                    .image("http://s9.picofile.com/file/8343544718/w357.jpg");
            textSliderView3
                    .image("http://s9.picofile.com/file/8343544742/w358.jpg");
            textSliderView4
                    .image("http://s9.picofile.com/file/8343544750/w359.jpg");
            textSliderView5
                    .image("http://s8.picofile.com/file/8343544768/w360.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(Subject_61.this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    // Permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 2909 only logs its outcome, while code 123 creates the folder only when both
        // results are granted, in the WRITE then READ order of the request array; an empty array
        // from a cancelled request fails the length check.
        switch (requestCode) {
            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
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

    /**
     * mkdirs also creates any missing parent folders; its boolean result is ignored, so a failure
     * surfaces only later, when the download cannot open its output file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {

            // The base AsyncTask onPreExecute does nothing, so this gate has no effect of its own;
            // the progress dialog is built by the click handler instead.
            if (dialog_1 && calling_button)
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
                // The flags are checked before connecting and again for each chunk of the loop,
                // which stops once they are cleared.
                if (dialog_1 && calling_button) {
                    // Only the first URL argument is used; the content length comes from this
                    // connection, while openStream below opens a second connection that supplies
                    // the bytes.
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
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson61.mp3");

                    // The FileOutputStream opened just above truncates any existing file at that
                    // path, so each attempt starts from zero bytes; data is copied in chunks of up
                    // to 1 KB.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // Percent is computed in long from bytes read over the header length. For
                    // example, 7,708,800 of 15,417,585 bytes gives 770,880,000 / 15,417,585 = 50.
                    // When the server sends no length (-1 or 0), no percentage is published.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // The percentage travels as a string and onProgressUpdate parses it
                            // back into an int.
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
                // Any failure, including a missing output folder or a dropped connection, is only
                // logged; the null result then leads onPostExecute to delete the file and show the
                // network toast.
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

            // Reached on any failure, after a stop, or when the byte count does not match the
            // header length.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         *
         * @param file_url
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread once doInBackground returns, with its result passed in as
            // file_url.
            super.onPostExecute(file_url);
            // Only a result, set when every byte arrived, keeps the file; anything else deletes it
            // and tells the user, including a run that failed before reading anything, except a
            // run ended by the stop button, which deleted it already. A kept file must still
            // match the exact byte count tested in getInit the next time the page is built.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText( Subject_61.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_61.this, R.string.download_Net,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
