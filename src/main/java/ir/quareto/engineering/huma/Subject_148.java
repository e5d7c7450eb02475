/*
 * Shows one lesson screen: justified lesson text in asset fonts, an image slider, a favorite
 * toggle, sharing links, and a player for the lesson MP3 kept in a fixed folder on external
 * storage. onCreate marks the lesson read, wires every control and calls getInit, which builds the
 * MediaPlayer only for a file of one exact size. The DownloadFileFromURL task fetches the MP3, and
 * DownloadManager fetches the archive. Instance flags tie the parts together: play_file,
 * play_button_1 and change_page_button steer play, resume and leaving, while dialog_1 and
 * calling_button stop a running download. Two Handler loops refresh the seek bar and time labels.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity itself is the click listener for the play, pause and MP3 download buttons; onClick
 * tells them apart by view id, while the other buttons get their own anonymous listeners in
 * onCreate.
 */
public class Subject_148 extends AppCompatActivity implements View.OnClickListener {
    Button screen_off, downloadVideo, zip_button, downloadPdf, save_button;
    ImageButton back_button, play_button, pause_button, downloadMp3, instagram, GoToNewActivity, share_button, razavi, sms_button,
            backb, forw;
    DownloadManager downloadManager;
    MediaPlayer mediaPlayer;
    int quantity = 0;
    private ProgressDialog pDialog;
    /**
     * Playback positions in milliseconds, copied from the player: the play button sets finalTime,
     * and startTime is set by the play button and by every UpdateSongTime tick. The skip buttons
     * read and move startTime, so it is only current while the 100 ms loop runs.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private TextView tx1, tx2;
    /**
     * Step size of the forward and back skip buttons, in milliseconds, five seconds each.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    boolean isPlaying = false;
    /**
     * Volatile because the download task's background thread checks both flags between chunks,
     * while the progress dialog's Stop button clears them on the main thread.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * Main-thread state shared by the handlers: play_file makes the next play click build a fresh
     * player, play_button_1 marks that play has started one, change_page_button marks that the
     * user is navigating away, on_pouse lets a server choice open the progress dialog, and
     * slider_change picks the slider contents.
     */
    boolean dialog_button = true, play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false, play_file = true,
            on_pouse = false, slider_change = false;
    /**
     * Created while the activity object is constructed on the main thread, so both seek loops and
     * their removal in onDestroy run on that thread's looper.
     */
    Handler seekHandler = new Handler();
    /**
     * The lesson paths are built once when the object is constructed, from the external storage
     * root and a fixed pair of folders that createDirectory makes and the download task writes
     * into.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson148.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once at construction and never refreshed, so getInit's size check only accepts a
     * download finished later in a new instance of the activity; a missing file gives 0.
     */
    long length = mp3File.length();

    String filename1 = "lesson148.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * Acquired with a 20 minute timeout in onCreate and onResume and released in onPause and
     * onDestroy; the timeout means it may already have lapsed, hence the isHeld checks.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    Animation scale;
    SliderLayout sliderLayout;
    JustifiedTextView txtJustify;
    HashMap<String, String> Hash_file_maps;
    TextView txtTwo;


    /**
     * Request code of the first storage permission request; onRequestPermissionsResult creates the
     * lesson folder only when this code comes back with both grants.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_148);

        // createDirectory runs when both storage permissions are already granted. Otherwise
        // both are requested under code 123, and onRequestPermissionsResult runs it on a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.
                    WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, the storage permissions are requested a second time, under code
            // 2909, whenever storage write access is missing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // Records in the Read_lessons preferences that this lesson was opened and that it is the
        // latest class; apply writes asynchronously, so nothing here waits on disk.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_148", 1);
        editor.putInt("class_num", 148);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips fav_148 between 0 and 1 and swaps the button background to match, so the
                // stored value and the icon stay paired.
                if (pref.getInt("fav_148", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_148", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_148", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // Restores the icon from the stored flag on every create; any value above 0 counts as a
        // favorite, and 0 or a missing key as not.
        if (pref.getInt("fav_148", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses playback when a call rings or is taken. play_button_1 is tested first, so
        // isPlaying is never called before the play button has created a player; resuming after
        // the call is left to onResume.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //when Ringing
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    //if call is received while playing,pause the player when phone is ringing
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //when Idle i.e no call
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //when Off hook i.e in call
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is registered for call-state changes only; onDestroy unregisters the same
        // instance with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager mgr1 = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A dim screen wake lock keeps the display on during a lesson; the 1,200,000 ms timeout is
        // 20 minutes, after which the system drops the lock without a release call.
        mWakeLock = mgr1.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Each outbound link or share button sets change_page_button first, so that if audio was
        // started, onPause stops it and finishes this screen once the other app covers it.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.app/"));
                startActivity(intent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(intent);

            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity itself after launching the chooser.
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

                // A rar already where the request below saves it only triggers a notice.
                // Otherwise, with a connection, DownloadManager saves the archive into the public
                // Downloads directory under its own name and notifies during and after the transfer.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.148.rar").exists()) {
                    Toast.makeText(Subject_148.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://downloads.example/zips/lesson148.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);

                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                            "حقوق مهندسی.148.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The id returned by enqueue is not kept, so this screen neither tracks nor
                    // cancels the transfer afterwards; the system notification is the only
                    // progress shown.
                    downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_148.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause route to the activity's onClick; getInit and onClick bind the same
        // listener again, which only replaces it.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // The slider starts with the single local image, since slider_change is still false at
        // this point.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();


        final SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch); // initiate Switch

        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each DataSlider call first removes all slides, so the call before the branch is
                // replaced by the one after it; the switch state is copied into slider_change
                // between the two.
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_148.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_148.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward skip moves startTime five seconds ahead only if the result stays within
                // finalTime. Example: at 118,000 ms of a 120,000 ms file, 123,000 exceeds the end
                // and only the error toast shows; before any play click finalTime is 0, so every
                // press fails without touching the player.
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
            public void onClick(View v) {
                // Back skip needs strictly more than five seconds elapsed: at 7,000 ms it seeks to
                // 2,000, at exactly 5,000 ms it shows the error, and before playback startTime is
                // 0, so the player is never touched.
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

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the next lesson in a cleared new task without history, then ends the
                // whole process with System.exit(0), so this instance's player and handler loops
                // stop with the process instead of through onDestroy.
                Intent Mainintent = new Intent(Subject_148.this, Subject_149.class);
                Mainintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Mainintent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // The GoToNewActivity field is reused for each navigation button in turn; RunAnimation
        // looks the buttons up by id again rather than relying on it.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same pattern as the next button, pointing at the previous lesson.
                Intent Mainintent = new Intent(Subject_148.this, Subject_147.class);
                Mainintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Mainintent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Home and the inter button call finish instead of exiting the process, so onPause
                // and onDestroy run and release the player, wake lock and call listener.
                Intent Mainintent = new Intent(Subject_148.this, MainActivity.class);
                Mainintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Mainintent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent Mainintent = new Intent(Subject_148.this, ThirdMainActivity.class);
                Mainintent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Mainintent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which dereferences downloadMp3; getInit binds
        // the seek bar and time labels that the play button and both loops use.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
//custom font
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // createFromAsset throws if a font file is missing from assets, so these names must match
        // the bundled files exactly.
        Typeface type_13 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
// Get TextView
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(type_13);

// Get TextView
        JustifiedTextView txt1_2 = (JustifiedTextView) findViewById(R.id.txt2);
//Setting text
        txt1_2.setText(getString(R.string.class_148_1));
//size, typeface and line spacing
        txt1_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txt1_2.setTypeFace(type);//Setting typeface
        txt1_2.setLineSpacing(15);

        // txtJustify is reassigned to each lesson paragraph view in turn and ends pointing at the
        // last one; the paragraphs alternate between the two bold faces at 24 sp with spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_148_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type_13);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_148_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_148_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type_13);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_148_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_148_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type_13);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_148_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_148_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type_13);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_148_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_148_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type_13);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_148_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_148_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);//Size
        txtJustify.setTypeFace(type_13);
        txtJustify.setLineSpacing(15);


// Get TextView
        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        // These labels share the title face, including the start and end time views that getInit
        // later binds as tx1 and tx2.
        txtF1.setTypeface(type);
        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(type);
        TextView txtF3 = (TextView) findViewById(R.id.txtF3);
        txtF3.setTypeface(type);
        TextView txtF4 = (TextView) findViewById(R.id.txtF4);
        txtF4.setTypeface(type);
        TextView txtF5 = (TextView) findViewById(R.id.start);
        txtF5.setTypeface(type);
        TextView txtF6 = (TextView) findViewById(R.id.end);
        txtF6.setTypeface(type);

        Typeface type_12 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
// Get TextView
        TextView txt2_1 = (TextView) findViewById(R.id.txtt1);
        txt2_1.setTypeface(type_12);

    }


    /**
     * Starts a blink on the heading and the rotate animation on the four navigation buttons. All
     * four share one Animation object, so they turn in step; reset and clearAnimation restart any
     * animation left from an earlier run.
     */
    private void RunAnimation() {
        // Load animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();

        // Set animation to TextView
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();

        // Set animation to Button
        ImageButton GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(b);

        ImageButton GoToNewActivity1 = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity1.clearAnimation();
        GoToNewActivity1.startAnimation(b);

        ImageButton GoToNewActivity2 = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity2.clearAnimation();
        GoToNewActivity2.startAnimation(b);

        ImageButton GoToNewActivity3 = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity3.clearAnimation();
        GoToNewActivity3.startAnimation(b);


    }

    /**
     * Binds the time labels and seek bar, tints the bar, and prepares a player for a file that is
     * already on storage.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The track is multiplied by the seek bar colour from resources, and the thumb is painted
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // A player is built only when the file exists and its size at construction time is exactly
        // 17694513 bytes. Any other size, such as a partial download, shows the download notice
        // and deletes the file; with no file, delete does nothing. The seek bar maximum becomes
        // the duration in ms, so progress values are positions.
        if (mp3File.exists() && length == 17694513) {
            mediaPlayer = MediaPlayer.create(Subject_148.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson148.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_148.this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }

    /**
     * Tick of the one second seek loop; it stops calling seekUpdation once the lesson file is
     * gone.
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
     * Moves the seek bar to the current position and repeats every 1000 ms while the player is
     * playing. Once playback stops, the loop ends and the bar keeps the player's position (0
     * without a player). The change listener is set again on every tick, and dragging seeks only
     * while playing.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // Posting run re-enters this method a second later, so the loop lasts as long as
            // isPlaying stays true; the pause button removes the pending tick.
            seekHandler.postDelayed(run, 1000);


            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only user drags move playback, and only while it plays; progress set by the
                    // loops themselves arrives with fromUser false and is ignored.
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

    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);


        switch (v.getId()) {

            case R.id.play_button:

                try {
                    // Audio focus is requested on every play click, and playback starts only when
                    // focus is granted and the file exists. play_file is true only until the first
                    // successful play, so the first click releases any player from getInit and
                    // builds a fresh one, and later clicks, such as after a pause, resume the
                    // existing player.
                    boolean hasFocus = requestAudioFocusForMyApp(Subject_148.this);
                    if (mp3File.exists() && hasFocus) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_148.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson148.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // The 1 s seek loop is started right after start because seekUpdation only
                        // keeps looping while isPlaying is already true.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);

                        if (mp3File.exists() && play_button.isEnabled()) {
                            // finalTime and startTime are refreshed here, so the skip buttons have
                            // real bounds from the first play onward.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Shows minutes and the leftover seconds padded to two digits: 125,000
                            // ms gives "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // The 100 ms loop updates startTime, the elapsed label and the bar
                            // alongside the 1 s loop; it ends on its own once the player stops.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(Subject_148.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            case R.id.pause_button:

                // Pause acts only on a playing player. Removing the pending tick and calling
                // seekUpdation once leaves the bar on the paused position, and UpdateSongTime ends
                // at its next tick; the disabled pause button tells onResume not to restart
                // playback.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;

                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_148.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.downloadMp3:

                // Any existing file at the lesson path counts as downloaded here, whatever its
                // size.
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {
                    Toast.makeText(Subject_148.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A new download dialog needs a connection and calling_button; only the Stop
                    // button clears calling_button, and Stop also finishes this instance.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // The dialog offers two download sources as its positive and negative
                        // buttons; either one starts the same download task and progress dialog.
                        AlertDialog.Builder alert = new AlertDialog.Builder(this);
                        alert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").
                                setTitle("توجه").
                                setCancelable(true).
                                setIcon(R.drawable.dss).
                                setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The task starts before pDialog exists, but its progress
                                        // updates are posted to the main thread, which is still
                                        // inside this click handler, so the dialog is assigned
                                        // before the first update is applied.
                                        new DownloadFileFromURL().execute("https://mirror1.example/files/class148.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_148.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The number shown under the bar is this fixed size
                                            // text rather than counted bytes; the bar itself runs
                                            // from 0 to 100 to match the task's percentages.
                                            pDialog.setProgressNumberFormat("17.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stop finishes this instance and clears the flags,
                                                    // which makes the running task leave its read loop
                                                    // at the next chunk and skip its post-processing.
                                                    // The partial file is then deleted, and a fresh
                                                    // instance, whose own flags start at true, is
                                                    // started from the same intent.
                                                    Subject_148.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    mp3File.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so the dialog closes only through
                                            // Stop or the task's onPostExecute.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                }).
                                setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The second source repeats the first branch with a
                                        // different address.
                                        new DownloadFileFromURL().execute("http://mirror2.example/class148.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_148.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("17.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_148.this.finish();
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
                        AlertDialog alert1 = alert.create();
                        alert1.show();
                    } else {
                        Toast.makeText(Subject_148.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button ends true on every path here, so the next click can open the
                    // dialog again.
                    dialog_button = true;
                }
                break;

        }
    }

    /**
     * Non-static inner task: it reads this activity's download flags, drives pDialog, and writes
     * to the same path as mp3File. The parameter is the source address, progress arrives as a
     * percentage string, and the result is the address on a complete transfer or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Nothing is prepared here; the click handler that starts the task builds the progress
            // dialog.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // The Stop button of the progress dialog clears both flags. A task that reaches
                // this point afterwards downloads nothing and returns null, and a running copy
                // stops at its next chunk.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This first connection is opened only to read the reported length; the body
                    // is then read through a second stream opened by openStream.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // used to show a 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson148.mp3");

                    // Chunks of 1,024 bytes are read from an 8,192 byte buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress.... (only with a reported length)
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow at this file size.
                            // Example: 8,600,000 of 17,200,000 bytes gives 50.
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
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure, from a bad address to a connection dropped mid-transfer, is only
                // logged, and the method falls through to return null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The finally block closes the streams again so they are not left open on the
                // exception path; an IOException from closing is ignored.
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // The string published by doInBackground is parsed back to an int for the bar.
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


            // A download stopped by the Stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A download counts as finished only when the whole file arrived. Otherwise the
            // partial file at the lesson path is deleted, so getInit and the play button do not
            // treat it as present; a transfer that failed leaves no file behind.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_148.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_148.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }


    }

    private boolean isConnectingToInternet() {
        // True when an active network reports itself connected; no network gives false, and the
        // result says nothing about whether the download servers can be reached.
        NetworkInfo networkInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen clears change_page_button, so only a navigation started from
        // here makes onPause stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes playback that was started with the play button but is no longer playing, for
        // example after a call paused it, but not after the pause button (left disabled). It also
        // restarts the 100 ms time display loop.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 whenever the screen pauses; if playback continues, the loops move
        // it again.
        seek_bar.setProgress(0);

        super.onPause();
        // Releasing here lets the screen turn off while another app or the home screen is shown;
        // onResume takes the lock again.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Leaving through a button or menu item that set change_page_button, after play had
        // created a player, stops the audio and finishes the screen; a screen-off pause leaves
        // change_page_button false, so playback continues.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass method: it stops the slider, sets change_page_button
        // and opens the season list with EXIT set, so onPause then stops started audio and
        // finishes this screen.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // A playing player is also stopped at once, before the season list appears.
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }

    }


    /**
     * Builds a share message listing the lesson's topics and links and offers it through the
     * system chooser with a one-space recipient; this screen finishes once the chooser is
     * launched, and a missing mail app only shows a toast.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 148 \n" +
                "*بازخوانی یک پرونده در خصوص برق گرفتگی و فوت یکی از بهره بردارکنندگان \n " +
                "*بازخوانی یک پرونده درخصوص مطالبات تامین اجتماعی و روش جدید برای اخذ این مطالبات \n " +
                "*بازخوانی یک پرونده درخصوص محکومیت یکسال زندان برای کسیکه بجای مهندس ناظر گزارشات مرحله ای را به شهرداری ارائه کرده بود \n " +
                "*بازخوانی پرونده فوت یکی از ساکنین ساختمان بدلیل برق گرفتگی \n " +
                "*توجه اکید مهندسین ناظر به پیش آمدگی های نما و سرگیری های راه پله ها \n " +
                "*تفاوت ناظر با بازرس و تبرئه مهندس ناظر در بکارگیری تعاریف فوق)  \n " +
                "وب سایت آقای مهندس بهرام نیکزاد http://lecturer-site.example و \n " +
                "لینک دانلود فایل جلسه 148  http://s9.picofile.com/d/8348807218/21a44041-def6-47f2-92f0-3512ee8ddb0f/lesson148.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://short.example/app ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_148.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens a messaging app with a prepared body holding the lesson's audio, app and site links;
     * the address extra is empty, so the user picks a recipient. As with email, this screen
     * finishes after the launch.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه148) \n" +
                " فایل صوتی https://short.example/audio148 و \n " +
                "لینک اپ https://short.example/app و \n " +
                "وب سایت https://www.lecturer-site.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_148.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item except idea_1 sets change_page_button before leaving, so started audio stops
        // and this screen finishes in onPause; exit reaches the home screen the same way.
        switch (id) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.exit:
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;

            case R.id.idea_1:
                // Try market:// scheme
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                // The store page opens as its own document in a separate task, kept out of
                // history; if no app handles the market scheme, the same page opens in a browser
                // instead. This item does not set change_page_button, so audio keeps playing.
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Market (Google play) app seems not installed,
                    // let's try to open a webbrowser
                    String url = "http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;


            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // View inflation goes through ViewPump's interceptors only if the base context is wrapped
        // here, before setContentView inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting music focus without a listener, so later focus loss is not reported to
        // this screen; the play button starts playback only when the request is granted.
        final int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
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

        final AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);

        // Abandons focus with the same null listener used in the request.
        audioManager.abandonAudioFocus(null);
    }

    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // startTime is read before the isPlaying test, so after a pause it still holds the
            // paused position for the skip buttons. The loop reposts itself only while playing,
            // and it is only run after the play button has created the player.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                // Elapsed time uses the same split into minutes and padded seconds as the total;
                // 65,000 ms gives "<< 1:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    private void DataSlider() {
        // Fills the slider from slider_change: when it is set, ten remote images cycle every 4,000
        // ms; otherwise one bundled image shows with a 40,000 ms duration. Calling
        // removeAllSliders first keeps repeated calls from stacking slides.
        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            TextSliderView textSliderView7 = new TextSliderView(this);
            TextSliderView textSliderView8 = new TextSliderView(this);
            TextSliderView textSliderView9 = new TextSliderView(this);
            textSliderView
                    .image("http://s8.picofile.com/file/8344640892/w843.jpg");

            textSliderView1
                    .image("http://s8.picofile.com/file/8344640918/w845.jpg");

            textSliderView2
                    .image("http://s8.picofile.com/file/8344640950/w847.jpg");

            textSliderView3
                    .image("http://s9.picofile.com/file/8344640984/w848.jpg");

            textSliderView4
                    .image("http://s9.picofile.com/file/8344641000/w849.jpg");

            textSliderView5
                    .image("http://s9.picofile.com/file/8344641018/w850.jpg");

            textSliderView6
                    .image("http://s8.picofile.com/file/8344641026/w851.jpg");

            textSliderView7
                    .image("http://s9.picofile.com/file/8344641034/w852.jpg");

            textSliderView8
                    .image("http://s8.picofile.com/file/8344641050/w853.jpg");

            textSliderView9
                    .image("http://s9.picofile.com/file/8344641076/w854.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.addSlider(textSliderView7);
            sliderLayout.addSlider(textSliderView8);
            sliderLayout.addSlider(textSliderView9);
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
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 2909 only the first result decides whether Granted or Denied is
        // logged; an empty result array counts as denied. A grant of both permissions under
        // EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Results follow the order of the request, write then read, so both indices must
                // be granted.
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
                return;
        }
    }

    private void createDirectory() {
        // mkdirs creates the parent and lesson folders in one call and its result is not checked;
        // the download task depends on this folder when it opens the output file.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
