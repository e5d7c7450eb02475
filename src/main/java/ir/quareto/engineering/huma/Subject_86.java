/*
 * Shows one lesson screen. On open it marks the lesson as read in the "Read_lessons" preferences,
 * sets up the favourite toggle, the image slider and the justified lesson text in custom fonts,
 * and prepares a MediaPlayer for the locally stored MP3 when that file has the expected size. The
 * play and pause taps drive two Handler loops: a one-second loop that moves the seek bar and a 100
 * ms loop that refreshes the elapsed-time label and startTime, which the skip buttons use. When
 * the MP3 is missing, the download button offers two servers and DownloadFileFromURL copies the
 * stream into the lesson folder behind a progress dialog; the volatile flags dialog_1 and
 * calling_button, cleared by the dialog's stop button, end that copy early. A call-state listener
 * pauses audio on ringing or off-hook, a dim wake lock follows the resume and pause lifecycle, and
 * change_page_button marks navigation away so that onPause stops playback and finishes the screen.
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
 * Implements View.OnClickListener so one onClick method handles the play, pause and MP3 download
 * buttons, choosing the action by view id.
 */
public class Subject_86 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until getInit or a play tap creates it from the lesson file. A play tap releases any
     * earlier instance before it creates a new one, and onDestroy releases the last one.
     */
    MediaPlayer mediaPlayer;
    public static final int progress_bar_type = 0;
    private TextView tx1, tx2;
    /**
     * Both are playback positions in milliseconds. startTime is refreshed from the player by
     * UpdateSongTime and moved by the skip buttons. finalTime is set to the track duration on play
     * and caps forward skips.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step in milliseconds for the skip buttons. The toast texts say five seconds, so change them
     * together with these values.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton forw, backb,play_button,pause_button,sms_button,share_button,instagram,razavi,back_button,GoToNewActivity,downloadMp3;
    SeekBar seek_bar;
    /**
     * Created while the activity object is constructed, so it posts to the main thread's looper.
     * It carries both the run and UpdateSongTime loops, and onDestroy removes every callback it
     * holds.
     */
    Handler seekHandler = new Handler();
    private ProgressDialog pDialog;
    boolean isPlaying = false;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    Button screen_off,save_button,downloadVideo,downloadPdf,zip_button;
    /**
     * Volatile because doInBackground reads them on the AsyncTask worker thread. Both start true,
     * and only the progress dialog's stop button sets them false, which ends any running copy loop
     * and makes onPostExecute return early.
     */
    volatile boolean dialog_1 = true,calling_button = true;
    /**
     * play_button_1 turns true once playback has started, and the call listener, onResume and
     * onPause check it. play_file stays true until the first play creates the player.
     * change_page_button is true while the screen is being left for another page. slider_change
     * picks which slides DataSlider builds.
     */
    boolean dialog_button = true,play_button_1 = false,power_button = true,
            change_page_button = false,power_button_1 = false,play_file = true,on_pouse = false,slider_change = false;
    protected PowerManager.WakeLock mWakeLock;
    Animation scale;
    HashMap<String, String> Hash_file_maps;
    TextView txtTwo;
    public static int oneTimeOnly = 0;
    JustifiedTextView txtJustify;
    SliderLayout sliderLayout;

    /**
     * The paths are built when the activity object is constructed. createDirectory makes the same
     * lesson folder once storage permission is granted.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson86.mp3";
    File lessonFile = new File(root+"/"+"همای مهندسی ایران"+"/" +
            "حقوق مهندسی", filename);
    /**
     * Read once at construction, and File.length returns 0 when the file does not exist. getInit
     * therefore compares against the size the file had when this instance was created, not its
     * size after a later download.
     */
    final long length = lessonFile.length();//length of original file

    String filename1 = "lesson86.rar";
    /**
     * Local location of the lesson archive. The zip button treats the archive as present if this
     * file or the copy in the public Downloads folder exists.
     */
    File lessonArchive = new File(root+"/"+"همای مهندسی ایران"+"/" +
            "حقوق مهندسی", filename1);

    /**
     * Matched in onRequestPermissionsResult, where a grant of both storage permissions under this
     * code creates the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_86);

        // The folder is created right away only when both storage permissions are already held.
        // Otherwise the request goes out and the result callback creates the folder once both are
        // granted.
        if ((ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        } else {
            // ask for permissions
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and higher, a missing write permission also triggers a request under code
        // 2909, whose result onRequestPermissionsResult only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!settingsCanWrite) {
                String[] perms= {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(perms, 2909);
            }
        }

        // Marks lesson 86 as read and records it as the last opened class.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        int lsn_num = 86;
        // The flag key is "key_" plus the lesson number, here "key_86", set to 1 to mark the
        // lesson as read. "class_num" holds the last lesson number opened.
        editor.putInt("key_"+lsn_num, 1);
        editor.putInt("class_num", 86);
        editor.apply();

        // The favourite state lives in the same preferences under "fav_86". The click handler
        // flips it between 0 and 1 and swaps the button background to match.
        ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing key reads as 0, so the first tap on a lesson never marked stores 1 and
                // shows the favor drawable.
                if (pref.getInt("fav_86", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_86",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_86",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Sets the starting icon from the stored value, so the icon matches any choice made in an
        // earlier session.
        if (pref.getInt("fav_86",0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses the lesson audio when a call rings or is answered. The IDLE state does nothing,
        // so audio stays paused after the call until onResume or a play tap starts it again.
        phoneListener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // Checking play_button_1 first means mediaPlayer is not touched before
                        // playback has ever started. The early return also skips the super call
                        // when there is nothing to pause.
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
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registers for call-state changes. onDestroy unregisters the same listener with
        // LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        assert powerManager != null;
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson is open.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout lets the lock go after 20 minutes even if onDestroy never runs. onPause
        // releases it and onResume takes it again.
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates its menu into it.
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the browser opens, so onPause stops any playback that has started and
                // finishes this screen.
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.app/"));
                startActivity(myIntent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(myIntent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail finishes this activity once the chooser has launched, so the flag only
                // matters if onPause runs first.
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

        zip_button = (Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the archive as already downloaded if it is in the lesson folder or in the
                // public Downloads folder under the name used below. Otherwise it downloads when
                // online, or shows the no-network toast.
                if (lessonArchive.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.86.rar").exists()) {
                    Toast.makeText(Subject_86.this,R.string.download_completed_1,Toast.LENGTH_SHORT).show();
                } else if(isConnectingToInternet()){
                    downloadManager=(DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri=Uri.parse("http://files.example/zips/lesson86.rar");
                    DownloadManager.Request request=new DownloadManager.Request(uri);
                    // The archive lands in the public Downloads folder under its own name, which
                    // the check above looks at besides the lessonArchive path.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.86.rar");
                    // DownloadManager runs the transfer outside this activity and posts a
                    // notification when it finishes. The returned reference is not kept, so this
                    // screen never checks the download's status.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference=downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_86.this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                }
            }
        });

        forw  =(ImageButton)findViewById( R.id.forward );
        backb =(ImageButton)findViewById( R.id.backb );
        // The same listeners are assigned again in getInit and at the start of every onClick.
        // Assigning the same listener again just replaces it.
        play_button=(ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button=(ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // Builds the slider once at startup. slider_change is still false here, so the single
        // local slide is shown.
        DataSlider();

        SwitchCompat myswitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each toggle rebuilds the slider. The first DataSlider call uses the old flag, then the
        // branch clears the slides, stores the new flag and builds again. Checked shows five
        // remote images at 4000 ms each, and unchecked shows the single local drawable at 40000
        // ms.
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DataSlider();
                if(b){
                    Toast.makeText(Subject_86.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_86.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Skips ahead five seconds only if the new position stays within the track. For example,
        // at 60000 ms of a 62000 ms track, 65000 is beyond the end, so the error toast shows.
        // finalTime is 0 until a play tap sets it, so before the first play every forward tap
        // shows the error.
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
                            " خطا ",Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });

        // Needs the result to be strictly above zero. For example, at 5000 ms the result would be
        // 0, so the error toast shows instead of a jump to the start.
        backb.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                int temp = (int) startTime;
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5"+" ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });

        // Moves to the next lesson in a fresh task without history. change_page_button is set
        // after finish(), but onPause runs later on the main thread, so it still sees the flag.
        GoToNewActivity=(ImageButton)findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // calls the new activity
                Intent newActivity = new Intent(Subject_86.this, Subject_87.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // Same pattern as the next button, opening the previous lesson. The field GoToNewActivity
        // is reused for each navigation button, so it ends up holding the last one bound.
        GoToNewActivity=(ImageButton)findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // calls the new activity
                Intent newActivity = new Intent(Subject_86.this, Subject_85.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // Opens the home screen in a fresh task and finishes this one, with change_page_button set
        // first so any started playback stops in onPause.
        GoToNewActivity=(ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                // calls the new activity
                Intent newActivity = new Intent(Subject_86.this, MainActivity.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }
        });

        // Same as the home button, but opens ThirdMainActivity.
        GoToNewActivity=(ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                // calls the new activity
                Intent newActivity = new Intent(Subject_86.this, ThirdMainActivity.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which uses the downloadMp3 field it binds.
        // getInit runs last and prepares the seek bar and, if the file checks out, the player.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        Typeface tb = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        Typeface iml = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");
        // These locals hide the tx1 and tx2 fields and point at other views (txt1, txt2). The
        // fields are bound to the start and end time labels in getInit.
        TextView tx1 = (TextView) findViewById(R.id.txt1);
        tx1.setTypeface(iml);
        TextView tx2 = (TextView) findViewById(R.id.txt2);
        tx2.setTypeface(iml);
        // txtJustify is reused for each justified block. Every block gets its string resource,
        // 24sp text, one of the two typefaces and line spacing 15.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_86_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tb);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_86_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iml);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_86_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iml);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_86_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iml);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_86_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iml);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_86_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iml);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_86_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tb);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_86_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iml);
        txtJustify.setLineSpacing(15);
        // txt11 is a plain TextView whose text comes from the layout, so only its typeface is set.
        TextView tx11 = (TextView) findViewById(R.id.txt11);
        tx11.setTypeface(tb);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_86_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iml);
        txtJustify.setLineSpacing(15);
        //formulas//
        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(tb);
        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(tb);
        TextView txtF3 = (TextView) findViewById(R.id.txtF3);
        txtF3.setTypeface(tb);
        TextView txtF4 = (TextView) findViewById(R.id.txtF4);
        txtF4.setTypeface(tb);
        ///time
        TextView t1 = (TextView) findViewById(R.id.start);
        t1.setTypeface(tb);
        TextView t2 = (TextView) findViewById(R.id.end);
        t2.setTypeface(tb);

        // A third font used only for the blinking title txtt1 that RunAnimation animates.
        Typeface tb2 = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView tx01 = (TextView) findViewById(R.id.txtt1);
        tx01.setTypeface(tb2);

    }

    /**
     * Starts the blink animation on the title. One rotate Animation object is then shared by all
     * four navigation buttons, and each is cleared before it starts so an earlier run does not
     * carry over.
     */
    private void RunAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        animation.reset();
        TextView tv = (TextView)findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(animation);

        animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        animation.reset();

        ImageButton button=(ImageButton)findViewById(R.id.next_button);
        button.clearAnimation();
        button.startAnimation(animation);

        button=(ImageButton)findViewById(R.id.inter_button);
        button.clearAnimation();
        button.startAnimation(animation);

        button=(ImageButton)findViewById(R.id.home_button);
        button.clearAnimation();
        button.startAnimation(animation);

        button=(ImageButton)findViewById(R.id.back_button);
        button.clearAnimation();
        button.startAnimation(animation);
    }

    /**
     * Binds the start and end labels used by the time loops and tints the seek bar's track and
     * thumb.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button=(ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button=(ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Creates the player only when the file exists and its length at construction equals this
        // fixed byte count. Otherwise it shows the download hint and deletes the file, so a
        // partial or differently sized copy is removed and mediaPlayer stays null until a play tap
        // creates it.
        if (lessonFile.exists() && length == 21455649) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                    "/همای مهندسی ایران/حقوق مهندسی/" +
                    "lesson86.mp3"));

            // The maximum is the duration in milliseconds, so seek bar progress can take
            // getCurrentPosition values directly.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(this,R.string.download_text,Toast.LENGTH_LONG).show();
            lessonFile.delete();
        }
    }

    /**
     * While audio plays, this sets the seek bar to the current position and posts run one second
     * later, and run calls back here. The result is a one-second loop that ends the first time
     * playback is found stopped. The user-drag listener is also reinstalled on every tick.
     */
    public void seekUpdation() {
        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Drags move playback only while audio is playing. A drag while paused moves
                    // the bar but not the player.
                    if (fromUser && mediaPlayer.isPlaying()) { // this is when actually seekbar has been seeked to a new position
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
            // Not playing: the bar shows where the player stopped. With no player at all it goes
            // back to 0.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * The one-second tick. It re-enters seekUpdation only while the lesson file exists, so
     * deleting the file ends the loop.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * The 100 ms label loop. It copies the player position into startTime before checking
     * anything, so the skip buttons start from a fresh value, then updates the label and bar and
     * reposts itself only while playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (lessonFile.exists() && mediaPlayer.isPlaying()) {
                // Shows minutes and the leftover seconds zero-padded, so 125,000 ms shows
                // as "2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    private void initViews() {

        // Binds the MP3 download button so setListeners can attach this activity's onClick to it.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners(){

        downloadMp3.setOnClickListener(this);
    }
    /**
     * Dispatches by view id. The play case shares the switch with pause and download, so every
     * change here runs on the main thread with the two Handler loops.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch(v.getId())
        {
            case R.id.play_button:
                try {
                    // Audio focus is requested on every play tap, and playback starts only when
                    // focus is granted and the file exists.
                    boolean audioFocusApp = requestAudioFocusForMyApp(this);
                    if (lessonFile.exists() && audioFocusApp) {
                        // play_file is true only before the first play, so the player is rebuilt
                        // from the file at most once per screen. Any player getInit already made
                        // is released first.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+
                                    "/همای مهندسی ایران/حقوق مهندسی/"+
                                    "lesson86.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Starting seekUpdation here begins the one-second seek bar loop that
                        // pauses end.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was just enabled, so in practice this only checks again that
                        // the file exists.
                        if (lessonFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Shows the total length as minutes and zero-padded seconds. For
                            // example, 1,234,000 ms gives 20 minutes and 1234 − 1200 = 34 seconds,
                            // shown as "20:34 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(
                                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(
                                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);

                            // Starts the 100 ms label loop. It stops on its own once the player is
                            // no longer playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    }
                    else {
                        Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                catch (ActivityNotFoundException e) {
                    e.printStackTrace();

                }
            case R.id.pause_button:
                // Acts only while audio is playing. After pause, seekUpdation takes its
                // not-playing branch and sets the bar once, and the pending one-second tick is
                // removed.
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    play_file = false;
                    // The disabled pause button is how onResume tells a user pause apart from a
                    // pause by the system, which it resumes.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // A file already present only gets a toast. A download is offered only when a
                // network is connected and both stop flags are still true.
                if (lessonFile.exists()) {
                    Toast.makeText(this,R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    // Removes any leftover file before a new download writes to the same path.
                    lessonFile.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(Subject_86.this);
                    // Setting Dialog Title
                    alertDialog2.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        // Starts the worker first, then shows the progress dialog
                                        // that onProgressUpdate and onPostExecute use. on_pouse
                                        // was set true just above, so on this path the dialog is
                                        // always shown.
                                        public void onClick(DialogInterface dialog, int id) {
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class86.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_86.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // Replaces the usual current/max counter with a
                                                // fixed size label, while the bar itself runs from 0
                                                // to 100 percent.
                                                pDialog.setProgressNumberFormat("21مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                // Stop finishes this screen, clears both flags so
                                                // the worker stops at its next chunk and
                                                // onPostExecute returns early, deletes the partial
                                                // file and reopens this screen from its original
                                                // intent with fresh flags.
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Subject_86.this.finish();
                                                        dialog_1 = false;
                                                        dialog_button = false;
                                                        calling_button = false;
                                                        pDialog.cancel();
                                                        lessonFile.delete();
                                                        startActivity(getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }

                                        }
                                    })
                            .setNegativeButton("سرور 2",
                                    new DialogInterface.OnClickListener() {
                                        // Same flow as server 1 with a second download source,
                                        // including the stop button's cleanup.
                                        public void onClick(DialogInterface dialog, int id) {
                                            new DownloadFileFromURL().execute("http://mirror.example/class86.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_86.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("21مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Subject_86.this.finish();
                                                        dialog_1 = false;
                                                        dialog_button = false;
                                                        calling_button = false;
                                                        pDialog.cancel();
                                                        lessonFile.delete();
                                                        startActivity(getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }

                                        }
                                    });

                    // Showing Alert Message
                    alertDialog2.create().show();
                } else {
                    Toast.makeText(this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                }
                // Resets the flag after every download tap, whichever branch ran.
                dialog_button = true;
                break;
        }

    }

    /**
     * True when an active network reports itself connected. getActiveNetworkInfo returns null when
     * there is no default network, which counts as offline.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Seeks to the dragged position when the change came from the user and the lesson file exists,
     * whether or not audio is playing.
     */
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if (fromUser && lessonFile.exists()) { // this is when actually seekbar has been seeked to a new position
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }

    /**
     * Unregisters the call listener and clears the Handler before releasing the player, so no
     * queued tick runs against a released player. Audio focus and the wake lock are then given up,
     * and the wake lock is released only if still held, since onPause or its timeout may already
     * have let it go.
     */
    public void onDestroy() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Coming back to this screen clears change_page_button and takes the wake lock again with the
     * same 20-minute timeout.
     */
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes only audio that was started and not paused by the user (the pause button is
        // still enabled) but is no longer playing, such as after a call. Calling UpdateSongTime
        // directly restarts the label loop.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    protected void onPause() {
            // The bar is reset to 0 on every pause, and the next loop tick or seekUpdation call
            // sets it again.
            seek_bar.setProgress(0);
            super.onPause();
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            // Playback that has started is stopped and the screen finished only when the pause
            // comes from navigating away, meaning change_page_button is set and power_button_1 is
            // false. power_button_1 is reset after each check.
            if (power_button_1 == false && play_button_1
                    && change_page_button == true) {
                mediaPlayer.stop();
                finish();
            }
            power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Stops the slider's auto-cycling before leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        // super.onBackPressed is not called, so this screen is not finished here. Setting the flag
        // lets onPause stop started playback and finish it once SeasonThree3 covers it.
        change_page_button = true;
        // Both branches open SeasonThree3 the same way, with clear task, reorder-to-front, clear
        // top and an EXIT extra. The only difference is that playing audio is stopped first.
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

    }

    /**
     * Builds a mail body from the lesson summary and share links and offers it through a chooser.
     * Intent.setType clears the mailto data set just before, so the chooser matches on the
     * message/rfc822 type, and the recipient list holds one blank address.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        String mess = "نرم افزار Huma (جلسه 86 \n" +
                "*ادامه شرح قرارداد مشارکت در ساخت \n" +
                " *مسئولیت های صاحبان زمین در مواقعی که سازنده فاقد مجری ذیصلاح باشد \n" +
                " *بازخوانی یک پرونده واقعی کلاهبرداری در قرارداد مشارکت در ساخت \n" +
                " *تعریف اصطلاحات حقوقی قراردادها)  \n";

        String ab = " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 86  http://s9.picofile.com/d/8348751150/0bb707e7-883f-437f-b726-1d31951324c6/lesson86.rar" + " و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ";

        String ac = mess + ab;

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, ac);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // Finishes this screen right after the chooser opens, so returning from the mail app
            // does not come back to this lesson screen.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens an SMS composer with a prefilled body and an empty address. Intent.setData clears the
     * type set just before, so the intent resolves on the smsto: URI.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        String SMS = "نرم افزار Huma (جلسه86) \n" +
                " فایل صوتی https://b2n.ir/audio86 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/";

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body", SMS);
        try {
            startActivity(smsIntent);
            // As with email, this screen finishes once the composer has launched.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background Async Task to download file
     * */

    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * */
        @Override
        protected void onPreExecute() {
            // Calls super only while neither stop flag has been cleared. The base onPreExecute
            // does nothing, so this has no visible effect.
            if(dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // Returns the URL on a complete transfer and null when stopped, short or failed, and
            // onPostExecute branches on that result.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before the transfer starts and again for each chunk of the
                // copy loop.
                if (dialog_1 && calling_button) {
                    // The first connection is used only to read the content length, and
                    // url.openStream opens a separate connection for the data.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/" +
                            "lesson86.mp3");

                    // Copies in 1 KB chunks, publishing progress after each one when the length
                    // is known.
                    byte data[] = new byte[1024];

                    // A long total keeps total * 100 from overflowing int for large files.
                    long total = 0;

                    // Checks the stop flags before each chunk is written. When they are cleared it
                    // returns null, and the finally block closes both streams.
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0) {
                            // Percent of bytes received. For example, 512,000 of 2,048,000 bytes
                            // gives 51,200,000 / 2,048,000 = 25.
                            long progress = (total * 100) / lenghtOfFile;
                            publishProgress("" + (int) progress);
                        }
                        // writing data to file
                        output.write(data, 0, count);

                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                    return null;
                }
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

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // The progress string holds a whole-number percent, and it goes straight into the
                // dialog, whose maximum is 100.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread, so the dialog and toasts can be touched here directly.
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A transfer that did not receive every byte counts as incomplete, and the partial
            // file is removed.
            if (file_url != null) {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                // The file is kept. getInit's size check decides on the next open whether it can
                // be played, and a play tap uses it straight away.
                Toast.makeText(Subject_86.this, R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            } else {
                // Failure or a short transfer: the dialog closes, the partial file is deleted and
                // the no-network toast is shown.
                pDialog.dismiss();
                if (lessonFile.exists()) {
                    lessonFile.delete();
                }
                Toast.makeText(Subject_86.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the shared main menu that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Every entry that leaves for another screen sets change_page_button first, so onPause
        // stops playback that has started. The rating entry opens a separate task and does not set
        // it.
        switch (item.getItemId())
        {
            case R.id.about_us:
                change_page_button = true;
                Intent i1 = new Intent(this, About_us.class);
                startActivity(i1);
                return true;

            case R.id.exit:
                change_page_button = true;
                // Sends the user to the launcher home screen, without finishing this activity
                // itself.
                Intent i5 = new Intent(Intent.ACTION_MAIN);
                i5.addCategory(Intent.CATEGORY_HOME);
                i5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i5);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent i2 = new Intent(this, Courses_main_page.class);
                startActivity(i2);
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent i3 = new Intent(this, Contact.class);
                startActivity(i3);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent i4 = new Intent(this, Porsesh.class);
                startActivity(i4);
                return true;

            case R.id.idea_1:
                // Tries the store app's market: URI first. If no app can handle it, the
                // ActivityNotFoundException leads to the store's web page instead.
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

            case R.id.itemSearch:
                change_page_button = true;
                Intent i6 = new Intent(this, Search.class);
                startActivity(i6);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation goes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music-stream focus with no change listener, so later focus loss is not
     * reported here. Only an AUDIOFOCUS_REQUEST_GRANTED result lets playback start.
     */
    private boolean requestAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives up focus. The null listener matches the null passed when focus was requested, and
     * onDestroy calls this.
     */
    void releaseAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Clears the slider every time before rebuilding, so repeated calls from the switch do not
     * stack up slides.
     */
    private void DataSlider() {
        if(slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            textSliderView.image("http://s8.picofile.com/file/8343822426/w496.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8343822442/w497.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8349628184/w498.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343822492/w499.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343822500/w500.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);

            // Five remote images, each shown for 4000 ms before the next.
            sliderLayout.setDuration(4000);
        }
        else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            // The single local slide with a 40000 ms duration.
            sliderLayout.setDuration(40000);
        }
    }

    private void createDirectory() {
        // mkdirs also creates the parent folder. Its result is not checked, so a failure shows up
        // later when the download cannot open its output file.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // Only the request sent with code 2909 is logged. A grant of the storage request
                // sent with EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The folder is created only when both permissions from this request are granted.
                // A shorter or partly denied result does nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }
}
