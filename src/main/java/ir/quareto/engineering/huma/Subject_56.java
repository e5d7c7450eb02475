/*
 * Runs the screen for lesson 56: it shows seven justified paragraphs, plays the lesson's audio
 * from a fixed file on external storage, and fetches that file when it is missing. onCreate
 * requests storage access, records the lesson as read, wires the buttons and then calls getInit,
 * which builds the MediaPlayer only when the file exists and is exactly 12,204,369 bytes long. The
 * play case of onClick starts two Handler loops, UpdateSongTime for the time label and run with
 * seekUpdation for the seek bar, and each stops reposting itself once the player is no longer
 * playing. The download task writes into the same File f that the player reads, and it is ended
 * through the volatile flags dialog_1 and calling_button, which the progress dialog's stop button
 * clears. Handlers that leave the screen set change_page_button, which onPause reads to stop
 * playback and finish.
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
 * The activity is its own click listener for the play, pause and audio download buttons,
 * dispatched by view id in onClick. Every other button gets an anonymous listener in onCreate.
 */
public class Subject_56 extends AppCompatActivity implements View.OnClickListener {


    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    ImageButton instagram;
    ImageButton razavi;
    ImageButton share_button;
    ImageButton sms_button;
    int quantity = 0;
    /**
     * Created from the lesson file in getInit when the size check passes, and created again on the
     * first play press while play_file is true. It stays null when the file is absent, so the code
     * paths that touch it depend on play having run first. onDestroy releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy. It pauses
     * playback when a call rings or is answered.
     */
    PhoneStateListener phoneListener;
    JustifiedTextView txtJustify;
    ImageButton pause_button;
    ImageButton back_button;
    /**
     * Shows the current position as minutes and zero-padded seconds. Both UpdateSongTime and the
     * play case write it.
     */
    private TextView tx1;
    private TextView tx2;
    /**
     * Playback position in milliseconds, held as a double. UpdateSongTime and the play case
     * refresh it from the player, and the skip buttons move it and then seek the player to the new
     * value.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, set only by the play case. The forward skip uses it as its
     * upper bound. Before the first play it is 0, so a forward press gives 0 + 5000 > 0 and shows
     * the error toast.
     */
    private double finalTime = 0;
    /**
     * Step in milliseconds for the forward button; 5000 ms is the five seconds its toast
     * announces. backwardTime below is the matching step for the back button.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton forw;
    ImageButton backb;
    ImageButton GoToNewActivity;
    SeekBar seek_bar;
    boolean isPlaying = false;
    /**
     * Cleared only by the stop button of the progress dialog. It is volatile because
     * doInBackground reads it on the worker thread before each chunk, so clearing it on the main
     * thread ends the copy loop.
     */
    volatile boolean dialog_1 = true;
    Button zip_button;
    /**
     * Checked with calling_button before the server dialog opens. The stop button clears it, and
     * the download case sets it back to true at the end of every press.
     */
    boolean dialog_button = true;
    /**
     * Second stop flag, volatile for the same reason as dialog_1. Both flags must be true for the
     * task to start copying, publish progress, report success or take the failure branch in
     * onPostExecute.
     */
    volatile boolean calling_button = true;
    /**
     * Set once playback has been started. The phone listener, onResume and onPause touch the
     * player only when it is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen for another activity or the home screen.
     * onResume clears it, and onPause stops playback and finishes when it is set and playback had
     * been started.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop-and-finish step and then resets it to false. In this class
     * only onPause writes it.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press builds a fresh player from the file. That press sets it
     * false, and pause also sets it false, so later presses resume the existing player.
     */
    boolean play_file = true;
    ImageButton play_button;
    /**
     * Set by the download case just before the server dialog opens. The server buttons create and
     * show the progress dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider loads: five remote images when true, one local drawable when false.
     * The switch in onCreate sets it.
     */
    boolean slider_change = false;
    /**
     * Created by a server button right after it starts the download task, in the same main-thread
     * call. onProgressUpdate also runs on the main thread, so the dialog already exists when the
     * first percentage arrives.
     */
    private ProgressDialog pDialog;
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    /**
     * Main-thread handler that runs both the seek bar loop (run) and the time label loop
     * (UpdateSongTime). onDestroy removes all of its pending callbacks.
     */
    Handler seekHandler = new Handler();
    /**
     * External storage root, read when the instance is created. The lesson file paths are built
     * from it.
     */
    File root = Environment.getExternalStorageDirectory();

    String filename="lesson56.mp3";
    /**
     * Lesson audio file in the app folder on external storage. The download task writes to this
     * same path, and the play, pause, download and loop steps all test its existence.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی" , filename);
    /**
     * Size of f in bytes, read once when the instance is created; File.length gives 0 for an
     * absent file. A download that finishes later does not update it, so getInit compares the size
     * the file had at construction time.
     */
    long length = f.length();
    String filename1="lesson56.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی" , filename1);

    /**
     * One step of the seek bar loop. While the file exists it calls seekUpdation, which posts this
     * runnable again after 1000 ms only while the player is playing. The loop therefore ends by
     * itself when playback stops.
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
     * Request code whose permission result creates the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Button save_button;
    /**
     * Screen-dim wake lock. onCreate and onResume take it for at most 20 minutes, and onPause and
     * onDestroy release it when it is still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    Animation scale;
    Button screen_off;
    /**
     * Builds the screen in a fixed order. It asks for storage, marks the lesson as read, and wires
     * the favourite, call, link, share, download, skip, slider and navigation controls. Only then
     * does it call getInit, so the player exists, if at all, only after this method's listeners
     * are in place. The paragraph text and fonts are set last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


            setContentView(R.layout.subject_56);
        // The directory step runs now when both storage permissions are already granted;
        // otherwise they are requested with code 123 and it runs once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_56.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later, if the storage write permission is not held, storage permissions
        // are requested again with code 2909.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }


        // Lesson progress store. key_56 marks this lesson as read and class_num is set to 56 on
        // every entry. fav_56 holds the favourite toggle as 0 or 1.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_56", 1); // Storing integer
        editor.putInt("class_num", 56); // Storing integer
        editor.apply(); // commit changes


        // Favourite toggle. Each click flips fav_56 between 0 and 1 and swaps the icon to match.
        // The check after the listener sets the icon for the stored value when the screen opens.
        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read again on each click, so the toggle stays in step with what
                // earlier clicks saved.
                if (pref.getInt("fav_56",0)==0){
                    // Creating an Editor object to edit(write to the file)
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_56", 1); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else{
                    // Creating an Editor object to edit(write to the file)
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_56", 0); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }

        });
        // Any stored value above 0 counts as favourite.
        if(pref.getInt("fav_56",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses the player on ringing or off-hook, but only when playback was started and is
        // running; otherwise the early return also skips the superclass call. The idle state does
        // nothing, so playback does not resume after a call ends.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // play_button_1 is tested first, so short-circuit evaluation keeps a null
                        // player from being touched before the user has pressed play.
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
                        mediaPlayer.pause();
                        break;
                    default:
                        break;
                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };


        // The listener receives call states only after it is registered with LISTEN_CALL_STATE.
        // The null check covers the case where no telephony service is returned.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lock is held.
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // The wake lock times out after 1,200,000 ms, which is 20 minutes. onPause and onDestroy
        // release it only if it is still held, and onResume takes it again.
        mWakeLock.acquire(1200000);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        // Both link buttons set change_page_button before opening a web page, so onPause stops
        // playback and finishes this screen if audio had been started.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });

        // Share and SMS set the flag and then call helpers that finish this screen as soon as
        // their intent starts.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        // Only the archive goes through the system DownloadManager. The lesson audio uses the
        // in-app task further below.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The archive is fetched only when it is absent from the public Downloads
                // directory, where DownloadManager saves it under the same name and posts a
                // notification on completion.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.56.rar").exists()) {

                    Toast.makeText(Subject_56.this, R.string.download_completed_1 , Toast.LENGTH_SHORT).show();
                } else {
                if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson56.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.56.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The queued download runs in the system service and outlives this screen. Its
                    // id is not kept, so this class does not follow its progress.
                    downloadManager.enqueue(request);

                } else {
                    // notify user you are not online
                    Toast.makeText(Subject_56.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

            }}
        });
        // The same play and pause buttons are bound again in getInit and at the start of onClick.
        // Setting the same listener again only replaces it, so the repeats change nothing.
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // The slider must be found before DataSlider runs. slider_change is false at start, so the
        // first fill is the single local image.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        // Each change clears the slider, stores the new mode and refills it through DataSlider.
        // The call before the branch first refills with the old mode, and the branch then replaces
        // that content.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean switchInput) {
                DataSlider();
                if (switchInput) {
                    Toast.makeText(Subject_56.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_56.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });
        // The forward skip moves 5000 ms only when the target stays within the duration. For
        // example, at 10,000 ms of a 60,000 ms track the target is 15,000, so the player seeks
        // there. At 57,000 ms the target of 62,000 exceeds 60,000, so only the error toast shows.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // The back skip requires the target to stay above zero. At 7,000 ms it seeks to 2,000. At
        // exactly 5,000 ms the target is 0, which is not above 0, so it refuses with the error
        // toast.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();


                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }


            }
        });


        // Next, previous, home and contents each start their target with NEW_TASK and CLEAR_TASK,
        // which clears the current task before the new activity starts, and then finish this one.
        // finish only schedules teardown, so setting the flag after it in the same handler still
        // happens before onPause runs.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent goToNextActivity = new Intent(Subject_56.this, Subject_57.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
                change_page_button = true;
            }
        });

        // The field is reused for each navigation button, so it keeps only the last button looked
        // up.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent goToNextActivity = new Intent(Subject_56.this, Subject_55.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
                change_page_button = true;
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent goToNextActivity = new Intent(Subject_56.this, MainActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }

        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent goToNextActivity = new Intent(Subject_56.this, ThirdMainActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }

        });
        // initViews must run before setListeners, because setListeners attaches this activity to
        // the download button that initViews looks up.
        initViews();
        setListeners();

        RunAnimation();
        // getInit loads the player when the file passes the size check. Otherwise it shows the
        // download hint, and for a wrong size it also deletes the file.
        getInit();


        // font1 and font2 alternate across the justified paragraphs, and font3 is used only for
        // the blinking label txtt1.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(font2);


        // txtJustify is reused for the seven paragraphs txt2 to txt8. Each gets its own string
        // resource, 24sp text and line spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_56_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);

        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_56_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_56_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_56_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_56_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_56_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_56_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);





        TextView txt3 = (TextView) findViewById(R.id.txtF1);
        txt3.setTypeface(font1);

        TextView txt4 = (TextView) findViewById(R.id.txtF2);
        txt4.setTypeface(font1);

        TextView txt5 = (TextView) findViewById(R.id.start);
        txt5.setTypeface(font1);
        TextView txt6 = (TextView) findViewById(R.id.end);
        txt6.setTypeface(font1);

        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt7 = (TextView) findViewById(R.id.txtt1);
        txt7.setTypeface(font3);

    }



    /**
     * Starts a blink on the label and one shared rotate animation on the four navigation buttons.
     * clearAnimation runs first on each view, so any earlier animation is dropped and each view
     * runs only the new one.
     */
    private void RunAnimation() {

        Animation pulse1 = AnimationUtils.loadAnimation(this, R.anim.blink);
        pulse1.reset();
        TextView text1 = (TextView) findViewById(R.id.txtt1);
        text1.clearAnimation();
        text1.startAnimation(pulse1);

        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.rotate);
        pulse.reset();
        ImageButton go1 = (ImageButton) findViewById(R.id.next_button);
        go1.clearAnimation();
        go1.startAnimation(pulse);
        go1 = (ImageButton) findViewById(R.id.inter_button);
        go1.clearAnimation();
        go1.startAnimation(pulse);
        go1 = (ImageButton) findViewById(R.id.home_button);
        go1.clearAnimation();
        go1.startAnimation(pulse);
        go1 = (ImageButton) findViewById(R.id.back_button);
        go1.clearAnimation();
        go1.startAnimation(pulse);

    }

    /**
     * Binds the time labels and seek bar, tints them, and prepares the player from f when its size
     * at construction equals 12,204,369 bytes. A file of any other size is deleted, so the
     * download case sees it as missing and offers it again. An absent file only produces the
     * download hint.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);



        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the theme colour, while SRC_IN paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);



        if (f.exists())
        {
            // For example, a file cut short at 5,000,000 bytes fails this test and is removed.
            if(length==12204369) {


                // MediaPlayer.create returns a player that is already prepared, so its duration
                // can be read right away. The seek bar is set to run in milliseconds from 0 to
                // that duration.
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson56.mp3"));
                seek_bar.setMax(mediaPlayer.getDuration());
            }
            else
            {
                Toast.makeText(Subject_56.this, R.string.download_text,Toast.LENGTH_LONG).show();
                f.delete();
            }


        }
        else

        {

            Toast.makeText(Subject_56.this,R.string.download_text,Toast.LENGTH_LONG).show();


        }
        }


    /**
     * Time label loop. Every 100 ms while the player is playing, it copies the position into
     * startTime, the label and the seek bar. Once playback stops it does not repost itself, so
     * play or onResume must start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {


        public void run() {
            // startTime is refreshed here, so the skip buttons step from the live position rather
            // than a stale one.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists())
            {
                if(mediaPlayer.isPlaying()){

                    // Minutes and leftover seconds are zero-padded. For example, 125,000 ms
                    // gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:05".
                    tx1.setText("<< "+String.format("%d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
            );

                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);

                }



            }


        }
    };




    /**
     * Sets the seek bar from the player, schedules run for one second later, and attaches a drag
     * listener. Each call replaces the previous listener, so only one is ever active. When the
     * file is missing or the player is not playing, the bar is reset to 0 and nothing is
     * scheduled, which ends the loop.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying())
        {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int progress_value, boolean fromUser) {
                        // fromUser filters out the progress values that the loops set themselves,
                        // so only real drags seek the player, and only while it plays.
                        if (fromUser){
                            if(mediaPlayer.isPlaying()){

                                mediaPlayer.seekTo(progress_value);
                                seek_bar.setProgress(progress_value);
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

        else
        {
            seek_bar.setProgress(0);

        }
    }
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }



    private void setListeners() {
        downloadMp3.setOnClickListener(this);


    }


    /**
     * Handles the audio download, play and pause buttons by view id.
     */
    @Override
    public void onClick(View view) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {

            // Download flow. An existing file only reports completion. Otherwise, when the device
            // is online and neither stop flag is cleared, a dialog offers two servers. Each server
            // button starts DownloadFileFromURL into f and opens the progress dialog.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists())
                {
                    Toast.makeText(Subject_56.this,R.string.download_completed , Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else
                {
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        f.delete();
                        on_pouse = true;
                        dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // execute runs onPreExecute on this thread and
                                                // doInBackground on a worker. Progress updates are
                                                // queued to the main thread, so they arrive only
                                                // after this handler has created pDialog.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class56.mp3");
                                                if (on_pouse){

                                                    pDialog = new ProgressDialog(Subject_56.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The format string has no placeholders, so the
                                                    // dialog shows this fixed text instead of current
                                                    // and maximum counts.
                                                    pDialog.setProgressNumberFormat("11.9مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // A maximum of 100 matches the percentages that
                                                    // doInBackground publishes.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dlog, int i) {
                                                            // Stop clears both volatile flags, so the worker's
                                                            // copy loop exits before its next read and
                                                            // onPostExecute skips its failure branch. This
                                                            // handler then deletes the partial file itself and
                                                            // restarts the screen with the same intent.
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
                                                    // Not cancelable, so only the stop button or the end
                                                    // of the task closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Second server: the same flow as the first,
                                                // differing only in the source address.
                                                new DownloadFileFromURL().execute("http://mirror.example/class56.mp3");
                                                if (on_pouse){
                                                    pDialog = new ProgressDialog(Subject_56.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("11.9مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dlog, int i) {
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
                        // notify user you are not online
                        Toast.makeText(Subject_56.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Set back to true at the end of every press, so a value cleared by the stop
                    // button blocks at most the next press of this instance.
                    dialog_button = true;
                }

                break;



            // Play needs both the file and audio focus. On the first press (play_file true) any
            // existing player is released and a new one is built from the file. Playback then
            // starts, both loops begin, and the duration and position labels are filled.
            case R.id.play_button:
                try {
                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(Subject_56.this);
            if(f.exists()&& audioFocusForMyApp) {


                if (play_file) {
                    // The player built by getInit is released before it is replaced, which frees
                    // its resources.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson56.mp3"));
                    seek_bar.setMax(mediaPlayer.getDuration());
                    play_file = false;


                }

                    // start resumes from the paused position when the player was kept, or starts
                    // at 0 on a new one.
                    mediaPlayer.start();
                    seekUpdation();
                    play_button_1 = true;
                    play_button.setEnabled(true);



                if (f.exists() && play_button.isEnabled()) {
                    // For example, a duration of 754,000 ms is 12 minutes and 754 - 720 = 34
                    // seconds, shown as "12:34 >>".
                    finalTime = mediaPlayer.getDuration();
                    startTime = mediaPlayer.getCurrentPosition();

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
                        // UpdateSongTime runs 100 ms later and then keeps reposting itself while
                        // the player is playing.
                        seekHandler.postDelayed(UpdateSongTime, 100);
                        pause_button.setEnabled(true);




                }

            }
            else
            {
                Toast.makeText(Subject_56.this, R.string.download_text,Toast.LENGTH_SHORT).show();

            }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            // Pause needs a playing player. Disabling the pause button also stops onResume from
            // restarting playback, and play_file false makes the next play resume this player
            // instead of reloading the file.
            case R.id.pause_button:


                if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying())
                {
                        mediaPlayer.pause();
                        // Only the seek loop is removed here. UpdateSongTime stays posted and ends
                        // at its next run because the player no longer plays.
                        seekHandler.removeCallbacks(run);
                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                        play_file = false;

                        pause_button.setEnabled(false);
                        play_button.setEnabled(true);

                }
                else
                {
                    Toast.makeText(Subject_56.this, R.string.download_text,Toast.LENGTH_SHORT).show();

                }
                    break;



            default:
                break;
        }
    }



    /** Check if we are online * */

    private boolean isConnectingToInternet() {
        // A null active network means there is no connection, so the method returns false. A
        // connected network is not a test that any server can be reached.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
        if (fromUser){
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                arg0.setProgress(progress);


            }
        }
    }


    /**
     * Tears down in this order: wake lock, phone listener, pending loop callbacks, player, then
     * audio focus. Callbacks are removed before the player is released so no loop step reads a
     * released player.
     */
    @Override
    public void onDestroy() {
        // the wake lock may already have timed out
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback and message of this handler, which ends both
        // loops.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on each return, so only a pause that follows a leaving handler stops playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }


        // Playback resumes only if the user had started it and not paused it (the pause button is
        // then disabled), and the time label loop is restarted by calling it directly.
        if (play_button_1 && pause_button.isEnabled()) {

            if (!(mediaPlayer.isPlaying())) {

                mediaPlayer.start();
                UpdateSongTime.run();

            }


        }

    }

    /**
     * Releases the wake lock. Unless power_button_1 is set, it stops playback and finishes this
     * screen when playback was started and a leaving handler set change_page_button. In every
     * other case the audio keeps playing while the screen is paused.
     */
    @Override
    protected void onPause() {
        // The bar is set to 0 on every pause, and the loops set it again from the player when they
        // next run.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if(!power_button_1)
        {
            if (play_button_1) {

                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();

                }

            }
        }
        // Reset on every pause, so a set value applies to one pause only.
        power_button_1 = false;


    }

    /**
     * Stops the slider, stops the audio if it is playing, and opens the season list with
     * CLEAR_TASK, CLEAR_TOP, REORDER_TO_FRONT and an EXIT extra. All three branches start the same
     * intent. super is not called, so the default back handling does not run.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        // Set first so that the onPause following the new activity finishes this screen when
        // playback had been started.
        change_page_button = true;

        if (f.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent mIntent111 = new Intent(getApplicationContext(), SeasonThree1.class);
                mIntent111.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mIntent111.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mIntent111.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent111.putExtra("EXIT", true);
                startActivity(mIntent111);
            }
            else{

                Intent mIntent111 = new Intent(getApplicationContext(), SeasonThree1.class);
                mIntent111.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mIntent111.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mIntent111.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent111.putExtra("EXIT", true);
                startActivity(mIntent111);
            }
        }
        else
        {
            Intent mIntent111 = new Intent(getApplicationContext(), SeasonThree1.class);
            mIntent111.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent111.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mIntent111.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent111.putExtra("EXIT", true);
            startActivity(mIntent111);
        }

    }

    /**
     * Opens a chooser for a mail draft with a blank recipient, a fixed subject and a body
     * describing lesson 56 with download and app links. The screen finishes right after the
     * chooser starts. If starting it throws ActivityNotFoundException, only a toast is shown and
     * the screen stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 56 \n*توضیحات بیشتر در رابطه با انطباق ماده ۳۲۹ قانون مدنی با مقررات ملی ساختمان \n*بازخوانی دو پرونده برای رعایت موارد ایمنی و فنی و شهرسازی توسط ناظر در حین ساخت \n *لزوم توجه مهندسین ناظر به تاریخ پایان اعتبار پروانه ساختمانی)  " +
                        "\n وب سایت آقای مهندس نام نمونه http://lecturer-site.example و " +
                        "\n لینک دانلود فایل جلسه 56  http://s8.picofile.com/d/8348706318/793eec60-afbf-4998-b064-52eb81ecb0c7/lesson56.rar و " +
                        "\n لینک دانلود مجموعه فایل های صوتی https://www.archive.example/downloads/pack1 و " +
                        "\n لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_56.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a prefilled lesson 56 text. As with email,
     * this screen finishes once the intent starts, and a missing handler only shows a toast.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه56) " +
                "\n فایل صوتی https://b2n.ir/audio56 و" +
                " \n لینک اپ https://b2n.ir/huma و " +
                "\n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_56.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true displays the inflated menu.
        return true;
    }

    /**
     * Each in-app item sets change_page_button before starting its screen, so onPause stops
     * playback. The rating item does not set the flag, so audio keeps playing while the store is
     * open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_56.this, About_us.class));
                return true;
            case R.id.idea_1:
                // The market scheme is tried first. If no app handles it, the same listing opens
                // as a web page.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_56.this, Contact.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                // Exit sends the user to the launcher home screen instead of finishing the app.
                // Because the flag is set, onPause then stops playback and finishes this screen if
                // playback had started.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_56.this, Porsesh.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_56.this, Search.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_56.this, Courses_main_page.class));
                return true;
            default:
                break;
        }
        // Items not matched above go to the default handling.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // wrap the base context for ViewPump
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * Requests lasting focus on the music stream with no change listener, so a later loss of focus
     * is not reported back. Play goes ahead only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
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
     * Abandons the focus that was taken with the same null listener.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }


    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Runs on the main thread before the work starts. It only calls the superclass hook,
         * because the caller creates the progress dialog.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1) {
                if(calling_button) {
                    super.onPreExecute();
                }
            }
        }

        /**
         * Downloading file in background thread
         */

        protected String doInBackground(String... f_url) {
            int count;
            // Both streams start null so that the finally block can close whichever ones were
            // opened.
            InputStream input = null;
            OutputStream output = null;
            try {
                // When either flag has been cleared by the stop button, the task does nothing and
                // returns null; a copy already running stops at its next chunk.
                if (dialog_1) {
                    if (calling_button) {
                        // Only the first argument is used. A malformed address throws here and
                        // ends in the catch block.
                        URL url = new URL(f_url[0]);
                        // The first connection supplies the declared length, which is -1 when the
                        // server sends none. The body is then read through a second connection
                        // opened by openStream.
                        URLConnection conection = url.openConnection();
                        conection.connect();

                        // this will be useful so that you can show a tipical
                        // 0-100% progress bar
                        int lenghtOfFile = conection.getContentLength();
                        // download the file
                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Output stream to write file
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson56.mp3");
                        // Reads 1 KB chunks through an 8 KB buffer and writes each chunk before
                        // the next read.
                        byte data[] = new byte[1024];

                        long total = 0;

                        // The flags are tested before each read, so clearing them stops the loop
                        // without reading further.
                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            // total counts the bytes written so far and is compared with the
                            // declared length after the loop.
                            total += count;

                            // The percentage is computed in long and multiplied before dividing,
                            // so integer division keeps precision. For example, 1,000,000 bytes of
                            // 12,204,369 gives 100,000,000 / 12,204,369 = 8. Without a length no
                            // percentage is published.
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
                            // Returning the address signals success to onPostExecute. Every other
                            // path, including the catch, ends with null.
                            return f_url[0];
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure is logged. A partial file stays on disk until onPostExecute gets no
                // result, deletes it and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The streams are closed again here on every path, including after exceptions.
                // Close failures are only printed.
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

            if (dialog_1) {
                if(calling_button) {
                    // The text is always a decimal integer published by doInBackground, so
                    // parseInt reads it directly.
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         * *
         */
        @Override
        protected void onPostExecute(String  file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);

            // A result, set only when every byte arrived, counts as success. Otherwise the
            // partial file is removed, so the f.exists() checks in play, pause and download no
            // longer see it, unless the stop button ended the download and removed it already.
            if (file_url != null) {
                // Success closes the progress dialog and announces the finished download.
                pDialog.dismiss();
                Toast.makeText(Subject_56.this, R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
                }

                else if (dialog_1 && calling_button)
                {

                    pDialog.dismiss();
                    if (f.exists()) {
                        f.delete();
                    }
                    // The same network toast is shown for every unfinished download, whatever the
                    // cause.
                    Toast.makeText(Subject_56.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }


        }

    }
    /**
     * Creates the nested lesson folder that holds the audio file and the download target. mkdirs
     * also creates missing parents, and its result is not checked.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    // This method gets called when grantResults (request for permission) is returned

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 prepares the lesson folder once both storage permissions are granted. For code
        // 2909 the result is only logged, and only its first permission is inspected.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, in the order requested: write, then read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            }

        }
    }
    /**
     * Found in onCreate before the first DataSlider call, which depends on it.
     */
    SliderLayout sliderLayout;

    /**
     * Refills the slider from scratch. With slider_change true it loads five remote images that
     * cycle every 4000 ms; otherwise it loads one local drawable with a 40000 ms duration.
     * removeAllSliders runs first, so repeated calls never stack slides.
     */
    private void DataSlider(){

        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);

            textSliderView
                    .image("http://s9.picofile.com/file/8349614976/w323.jpg");

            textSliderView1
                    .image("http://s8.picofile.com/file/8343467550/w324.jpg");

            textSliderView2
                    .image("http://s9.picofile.com/file/8343467576/w325.jpg");

            textSliderView3
                    .image("http://s8.picofile.com/file/8343467600/w326.jpg");

            textSliderView4
                    .image("http://s8.picofile.com/file/8343467626/w327.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);


            sliderLayout.setDuration(4000);
        }
        else{
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);

                textSliderView
                        .image(R.drawable.slider);


            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);




        }
    }
}
