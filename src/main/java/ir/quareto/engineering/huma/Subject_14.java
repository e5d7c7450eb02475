/*
 * An Android screen for lesson 14 that shows justified lesson text and two image sliders, records
 * in shared preferences that the lesson was opened and whether it is a favorite, and plays an mp3
 * kept in a lesson folder on external storage. The audio is fetched on demand by
 * DownloadFileFromURL into the path held in f, and getInit and the play button build a MediaPlayer
 * only when that file exists. Playback state is spread over boolean flags: play_button_1 marks
 * user-started playback, change_page_button marks navigation away so onPause can stop the player
 * and finish, and dialog_1 with calling_button gate the download thread and its progress dialog.
 * Two Handler runnables, run every second and UpdateSongTime every 100 ms, repost themselves while
 * the player plays to keep the seek bar and time label current. onDestroy removes them and
 * releases the player, wake lock, call listener and audio focus.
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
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
 * Implementing View.OnClickListener lets the play, pause and mp3 download buttons share the one
 * onClick switch further down, while every other button gets its own anonymous listener.
 */
public class Subject_14 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Maps each slide caption to an image address for slider1. A repeated key would replace the
     * earlier address, so the two keys put below differ and both slides are kept.
     */
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;

    ImageButton forw, backb, downloadMp3, pause_button, play_button, instagram, razavi;
    ImageButton GoToNewActivity, share_button, sms_button;
    Button screen_off, downloadPdf, save_button, downloadVideo, zip_button;

    public static int oneTimeOnly = 0;
    /**
     * Set once by the instance initializer when the activity object is built, before onCreate
     * runs. getInit compares this snapshot, not a fresh f.length(), so a file written later in the
     * same instance keeps the old value here.
     */
    long length;

    int quantity = 0;

    ImageButton back_button;

    JustifiedTextView txtJustify;

    private TextView tx1, tx2;
    TextView txtTwo;
    SeekBar seek_bar;

    /**
     * Both positions are in milliseconds. They stay 0 until play is pressed, and the forward and
     * back buttons check and move startTime against finalTime.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Jump sizes in milliseconds for the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    boolean isPlaying = false;
    /**
     * Volatile because the download's background loop reads it between reads. The stop button
     * clears it on the main thread to end the transfer.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Read by the background download loop like dialog_1, and cleared by the same stop button, so
     * both must be true for a download to run.
     */
    volatile boolean calling_button = true;
    /**
     * True after the play button starts playback and false after pause. The call listener,
     * onResume and onPause all use it to tell whether the user wants audio playing.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen and cleared in onResume. onPause reads it to
     * decide whether to stop playback and finish.
     */
    boolean change_page_button = false;
    /**
     * onPause stops playback only while this is false, and resets it to false afterward.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press builds the player. After that, play resumes the existing
     * player and keeps its position.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown. Each server button builds its progress dialog
     * only while this is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider loads: the five remote images when true, the single local picture
     * when false.
     */
    boolean slider_change = false;

    DownloadManager downloadManager;
    MediaPlayer mediaPlayer;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;

    /**
     * Created while the activity object is built, so it posts to the main thread, and both
     * runnables can update views directly.
     */
    Handler seekHandler = new Handler();

    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson14.mp3";
    /**
     * Path of the lesson mp3. The folder string here also appears in createDirectory, getInit, the
     * play button and the download output, so all of them must change together.
     */
    File f = new File(root.toString() + "/همای مهندسی ایران" + "/حقوق مهندسی", filename);
    {
        // Instance initializers run in textual order after the field initializers above, so f is
        // already set when its length is read. A missing file gives 0.
        length = f.length();
    }

    String filename1 = "lesson14.rar";
    File g = new File(root.toString() + "/همای مهندسی ایران" + "/حقوق مهندسی", filename1);

    ///////////////// افزودن مجوزها////////////////////
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * mkdirs creates both nested folders in one call, and its result is not checked. It is called
     * only once both storage permissions are known to be granted, here or in
     * onRequestPermissionsResult.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    ///////////////// افزودن مجوزها////////////////////

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_14);

        // افزودن مجوز برای دسترسی به حافظه داخلی و کارت حافظه
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            createDirectory();

        } else {
            // The answer arrives in onRequestPermissionsResult under code 123, which creates the
            // folder only when both entries are granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Request storage permissions when the app cannot write to storage
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // On API 23 and later, a second request with code 2909 follows whenever write access
            // is still missing, which can be straight after the request above. Its result is only
            // logged.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // فراخوانی نوار ابزار و شروع بکار با آن
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here and again a few lines further on, and
        // onCreateOptionsMenu fills it.
        setSupportActionBar(mToolbar);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        /* SAVE THE INFO COMPLETED INTO FILE */
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Every creation of this screen writes key_14 as 1 and class_num as 14. apply saves in the
        // background without blocking onCreate.
        SharedPreferences.Editor editor = pref.edit();
        int flag = 1;
        editor.putInt("key_14" , flag);
        editor.putInt("class_num" , 14);
        editor.apply();

        /* LOAD THE INFO FROM FILE */
        /* INFO IS STARTFLAG AND GOING TO FAVORITE */
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles fav_14 between 0 and 1 and swaps the icon to match. A missing key reads
                // as 0, so the first tap marks the lesson as a favorite.
                int flagvalue = pref.getInt("fav_14", 0);
                if(flagvalue == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    int flag = 1;
                    editor.putInt("fav_14", flag).apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    int flag = 0;
                    editor.putInt("fav_14", flag).apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        //After all if there had been flag canceled then we refresh the favorite
        int flagvalue = pref.getInt("fav_14", 0);
        // The icon is chosen from the stored value on every creation, so it matches whatever the
        // last toggle saved.
        if(flagvalue > 0) { //Do not change this field because i only used 1
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        /////////// STOP MEDIA PLAYER WHEN RECEIVED CALL ////////////
        phoneListener = new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause user-started playback. Idle does nothing, so the
                // call itself never resumes audio; it restarts only through onResume while
                // play_button_1 is still true.
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // called when someone is ringing to this phone
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        // Do Nothing
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        /////////// STOP MEDIA PLAYER WHEN RECEIVED CALL ////////////

        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock keeps the screen dimmed rather than off, and the timeout lets it lapse after 20
        // minutes even if it is not released. onPause releases it and onResume takes it again when
        // it is not held.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting change_page_button before leaving lets onPause stop user-started
                // playback and finish this screen. The browser is given a fixed web address.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the button above, with a different fixed address.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });

        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this screen once the chooser opens, so the flag set just
                // before decides whether onPause stops the audio.
                sendEmail();
            }
        });

        sms_button = findViewById(R.id.sms_button);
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
                // The archive is looked for under its download name in the public Downloads
                // folder. If it is there, only a completion toast appears; otherwise, with a
                // connection, the system DownloadManager fetches it outside this activity.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.14.rar").exists()) {
                    Toast.makeText(Subject_14.this , R.string.download_completed_1 ,
                            Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson14.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // DownloadManager saves to the public Downloads folder under its own name,
                    // where the check above looks.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.14.rar");
                    // The system notification stays visible after the download completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // enqueue only queues the request. This screen neither keeps the returned id
                    // nor tracks progress.
                    downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_14.this , R.string.download_Net , Toast.LENGTH_SHORT).show();
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        // The same two listeners are set again in getInit, and each set replaces the previous one.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        ImageView myImage = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(myImage).execute
                ("http://s9.picofile.com/file/8347514776/class14_3.jpg");

        ImageView myImage1 = (ImageView) findViewById(R.id.Media_Pic1);
        new DownloadImageTask(myImage1).execute
                ("http://s9.picofile.com/file/8347514800/class14_4.jpg");

        ImageView myImage2 = (ImageView) findViewById(R.id.Media_Pic2);
        new DownloadImageTask(myImage2).execute
                ("http://s8.picofile.com/file/8347514826/class14_5.jpg");

        // This block fills slider1 with two captioned remote images. The sliderLayout field points
        // at it only until it is reassigned below.
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347514734/class14_1.jpg");
        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347514742/class14_2.jpg");

        // HashMap iteration order is not insertion order, so the order of the two slides is not
        // fixed by the order of the puts.
        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.description(name).image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            // Each slide carries its caption in a bundle under "extra".
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", name);
            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // Auto-cycling is stopped, so slider1 changes only when swiped.
        sliderLayout.stopAutoCycle();
        ///////////////////////////////////////////////////////////////////////////

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // From here on the sliderLayout field refers to R.id.slider, so DataSlider and
        // onBackPressed act on this second slider, not on slider1.
        DataSlider();
        SwitchCompat swit1 = (SwitchCompat) findViewById(R.id.mySwitch);
        swit1.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first call uses the old slider_change value and the second the new one, so
                // what remains on screen matches the switch's new state.
                DataSlider();
                if(isChecked) {
                    Toast.makeText(Subject_14.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_14.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        ///////////////// CHANGING THE PAGE STARTS FROM HERE //////////////
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Forward jumps only if the target stays within the track. For example, at 58,000
                // of 60,000 ms the target 63,000 is too far and an error toast shows. Before play
                // both values are 0, so 5,000 > 0 also gives the error.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // Back jumps only when more than 5,000 ms have played. At exactly 5,000 ms, 0 is
                // not above 0 and the error toast shows.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        /* Reading Section: Forward Button*/
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Opens Subject_15 in a cleared new task and finishes this screen, so it is not kept
        // behind the next lesson.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_14.this, Subject_15.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        /* Reading Section: Back Button */

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        // GoToNewActivity is reused for each navigation button. Each listener is attached before
        // the field moves on, so every button keeps its own target.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_14.this, Subject_13.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        /* Reading Section: Home Button */
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_14.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        /* Reading Section: Interactive Button */
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_14.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // setListeners uses the button that initViews looks up, so their order matters. getInit
        // then builds the player and the seek bar for the controls.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        //  Loading Fonts
        Typeface yekan = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface yekanB = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView myTextView = (TextView) findViewById(R.id.txt1);
        myTextView.setTypeface(yekanB);

        // txtJustify is reused for each justified block, and each gets its lesson text, 24 sp
        // size, font and line spacing in the same order.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify .setText(getString(R.string.class_14_1));
        txtJustify .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(yekanB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify .setText(getString(R.string.class_14_2));
        txtJustify .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(yekanB);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify .setText(getString(R.string.class_14_3));
        txtJustify .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(yekanB);
        txtJustify.setLineSpacing(15);


        TextView myTextView5 = (TextView) findViewById(R.id.txt5);
        myTextView5.setTypeface(yekan);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify .setText(getString(R.string.class_14_5));
        txtJustify .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(yekanB);
        txtJustify.setLineSpacing(15);

        TextView myTextView7 = (TextView) findViewById(R.id.txt7);
        myTextView7.setTypeface(yekan);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify .setText(getString(R.string.class_14_7));
        txtJustify .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(yekanB);
        txtJustify.setLineSpacing(15);

        TextView myTextView9 = (TextView) findViewById(R.id.txt9);
        myTextView9.setTypeface(yekan);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify .setText(getString(R.string.class_14_9));
        txtJustify .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(yekanB);
        txtJustify.setLineSpacing(15);


        TextView myTextView11 = (TextView) findViewById(R.id.txt11);
        myTextView11.setTypeface(yekan);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify .setText(getString(R.string.class_14_11));
        txtJustify .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(yekanB);
        txtJustify.setLineSpacing(15);


        TextView myTextView12 = (TextView) findViewById(R.id.start);
        myTextView12.setTypeface(yekan);

        TextView myTextView55 = (TextView) findViewById(R.id.end);
        myTextView55.setTypeface(yekan);

        Typeface tehranb = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView myTextView2243 = (TextView) findViewById(R.id.txtt1);
        myTextView2243.setTypeface(tehranb);

    }   // END OF ONCRAETE

    /**
     * A single rotate Animation object is loaded once and started on all four navigation buttons,
     * while the title gets the blink animation.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        animation.reset();

        ImageButton imageButton = (ImageButton) findViewById(R.id.next_button);
        imageButton.clearAnimation();
        imageButton.startAnimation(animation);

        ImageButton imageButton2 = (ImageButton) findViewById(R.id.inter_button);
        imageButton2.clearAnimation();
        imageButton2.startAnimation(animation);

        ImageButton imageButton3 = (ImageButton) findViewById(R.id.home_button);
        imageButton3.clearAnimation();
        imageButton3.startAnimation(animation);

        ImageButton imageButton4 = (ImageButton) findViewById(R.id.back_button);
        imageButton4.clearAnimation();
        imageButton4.startAnimation(animation);

    }

    /**
     * Looks up the time labels and seek bar, tints the bar and thumb, and builds a player only
     * when the lesson file is present.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable()
                .setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb()
                .setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(Subject_14.this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(Subject_14.this);

        // A player is built only when the file exists and its snapshot length equals this exact
        // byte count. Any other case shows the download hint and deletes the file, so a wrong file
        // is removed and must be downloaded again.
        if (f.exists() && (length == 9071073)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران" + "/حقوق مهندسی" + "/lesson14.mp3"));
            // With the bar's maximum set to the duration in milliseconds, progress values line up
            // with getCurrentPosition.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_14 .this, R.string.download_text,
                    Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * This reposts itself through run every second while the player is playing. Once playback
     * stops or the file is gone, the loop ends and the bar goes back to 0. The seek listener is
     * set again on every tick.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // Drags move playback only while the player is playing. While paused, a drag moves the
            // bar but not the audio position.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress); } }
                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) { }
                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) { } });
        }else {
            seek_bar.setProgress(00); }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Every click first sets the listeners on play and pause again, then branches on the clicked
     * view's id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(Subject_14.this);
        pause_button.setOnClickListener(Subject_14.this);

        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing mp3 only triggers the "already downloaded" toast; nothing is fetched
                // again.
                if (f.exists()) {
                    Toast.makeText(Subject_14.this, R.string.download_completed,
                            Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The task is started before pDialog is assigned.
                                            // onProgressUpdate and onPostExecute run on the main
                                            // thread and cannot run before this click handler
                                            // returns, so the dialog exists by the time they use
                                            // it.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class14.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_14.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("8.8مگابایت");
                                                pDialog.setIndeterminate(false);
                                                // A maximum of 100 matches the percentages the task
                                                // publishes.
                                                pDialog.setMax(100);
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                                                        "توقف",new DialogInterface.OnClickListener()
                                                        {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Stopping finishes this screen, clears the flags so
                                                                // the background loop quits at its next read and
                                                                // onPostExecute returns early, deletes the partial
                                                                // file, and then relaunches this screen with its own
                                                                // intent.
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
                                        } })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Identical to the first server button except for the
                                            // source address.
                                            new DownloadFileFromURL().execute("http://files.example/class14.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_14.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("8.8مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                                                        "توقف",new DialogInterface.OnClickListener()
                                                        {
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
                                        } });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    Toast.makeText(Subject_14 .this , R.string.download_Net, Toast.LENGTH_SHORT).show(); }
                // dialog_button is set back to true on every path, so the download flow can be
                // offered again in this instance unless a stop has already cleared calling_button.
                dialog_button = true;
                break;
            case R.id.play_button:
                try {
                    // Focus is requested on every play press for the music stream. With a null
                    // listener, a later loss of focus is not reported here.
                    boolean granted = requestAudioFocusForMyApp(this);
                    if (f.exists() && granted) {
                        // play_file starts true, so the first press builds a new MediaPlayer and
                        // releases one getInit already created. Later presses resume that same
                        // player.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse
                                    (Environment.getExternalStorageDirectory().getPath()
                                            + "/همای مهندسی ایران" + "/حقوق مهندسی" + "/lesson14.mp3"));
                            // The maximum is reset from the new player's duration, so the bar
                            // matches the file actually loaded.
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was enabled on the line above, so this block runs whenever
                        // the file still exists.
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Seconds are zero-padded, so 125,000 ms prints as "2:05 >>".
                            // Minutes are not wrapped into hours, so a 75-minute track shows 75
                            // minutes.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // At the moment of pressing the label reads "m:ss >>". UpdateSongTime
                            // then rewrites it as "<< m:ss" on each tick.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // The 100 ms label loop starts alongside the one-second seek loop that
                            // seekUpdation began.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(Subject_14.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // only reached when starting playback failed
            case R.id.pause_button:
                // Pause acts only on a player that is actually playing; any other state shows the
                // download hint, even when the file exists.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second loop stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Keeping play_file false makes the next play press resume this player from
                    // the paused position instead of rebuilding it.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_14 .this, R.string.download_text,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when there is an active network that reports itself connected. No active
     * network gives a null result and false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        if (activeNetwork != null)
            if (activeNetwork.isConnected())
                return true;
        return false;
    }

    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if(fromUser && f.exists()) {
            mediaPlayer.seekTo(progress); // Skip to that particular miliseconds
            seek_bar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // A wake lock that has already lapsed or been released in onPause is not held, and the
        // check skips it.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Removing every pending callback before releasing the player stops run and UpdateSongTime
        // from touching a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Focus is given back after the player is gone, whether or not play was ever pressed.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Each run calls seekUpdation, which posts this runnable again one second later while playback
     * continues.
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
     * Reads the position before checking the file, so mediaPlayer must not be null when this runs.
     * The loop stops reposting once playback pauses or ends.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen clears the navigation flag, so only a later departure through a
        // flagged handler stops playback.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is cleared by the pause button, so coming back to this screen restarts
        // only playback the user did not pause. UpdateSongTime is run directly to restart
        // its 100 ms refresh loop.
        if(play_button_1 && ! mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed when the screen pauses. If playback restarts in onResume,
        // UpdateSongTime puts the bar back at the current position.
        seek_bar.setProgress(00);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback stops and the screen finishes only when the user started it and left through a
        // handler that set change_page_button. For example, leaving with the device's home button
        // sets no flag and the audio keeps playing.
        if(!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Both branches open SeasonOne with the EXIT extra and finish this screen; the only
        // difference is that a playing player is stopped first.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        finish();
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        }
    }

    ////////////////// SEND EMAIL FUNCTION ////////////////////
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds one blank entry, so no real address is filled in.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data set on the line before, so the intent goes out with type
        // message/rfc822 and no mailto address.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 14 \n" +
                        "(بخش دوم)  \n *گزارش نویسی فونداسیون شامل : اندازه گیری حدود اربعه زمین - حد اصلاحی - عرض گذر - بر و کف - و جانمایی پارکینگ ها و چاله آسانسور و راه پله)  \n" +
                        " وب سایت آقای مهندس بهرام صالحی http://lecturer.example و \n" +
                        " لینک دانلود فایل جلسه 14  http://s9.picofile.com/d/8348692476/967935b4-f367-4a4a-8ef7-5fbf1125b003/lesson14.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://audio-pack.example/downloads و \n" +
                        " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // The chooser lets the user pick any app for that type, and finish closes this screen
            // once it is shown. No matching app gives the toast below.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    ////////////////// SEND EMAIL FUNCTION ////////////////////

    //////////////// SEND SMS FUNCTION //////////////////
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type set on the line before, so the intent goes out with the smsto
        // address and the body extra.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه14) \n فایل صوتی https://b2n.ir/audio14 و \n لینک اپ https://b2n.ir/huma" +
                " و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            // This screen finishes once the messaging app has been opened.
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    //////////////// SEND SMS FUNCTION //////////////////

    ///////////////// ADD ACTIONBAR TO THE ACTIVITY ////////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except the rating entry sets change_page_button, so going to the store does
        // not stop playback through onPause.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent1 = new Intent(Subject_14.this, Search.class);
                startActivity(intent1);
                return true;

            case R.id.stt:
                change_page_button = true;
                Intent intent8 = new Intent(Subject_14.this, Courses_main_page.class);
                startActivity(intent8);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent intent2 = new Intent(Subject_14.this, Porsesh.class);
                startActivity(intent2);
                return true;

            case R.id.contact:
                change_page_button = true;
                Intent intent3 = new Intent(Subject_14.this, Contact.class);
                startActivity(intent3);
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent intent4 = new Intent(Subject_14.this, About_us.class);
                startActivity(intent4);
                return true;

            case R.id.idea_1:
                // The store is opened by package name. If no app handles the market scheme, the
                // same page opens as a web address.
                Uri uri = Uri.parse("market://details?id="+
                        "ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try{
                    startActivity(goToMarket);
                }catch (ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + "ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.exit:
                change_page_button = true;
                // Exit shows the launcher's home screen without finishing this activity. The flag
                // set above lets onPause stop user-started playback and finish it.
                Intent intent5 = new Intent(Intent.ACTION_MAIN);
                intent5.addCategory(Intent.CATEGORY_HOME);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent5);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Takes the source address, publishes percentages as strings and returns the address on a
     * complete transfer or null otherwise. It runs only while dialog_1 and calling_button are both
     * true.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if(dialog_1 == true && calling_button == true) super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if(dialog_1 == true && calling_button == true) {
                    URL url = new URL(f_url[0]);
                    // This connection is used only to read the reported length. openStream then
                    // opens a second request for the body.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // The length is -1 when the server does not report it. That skips progress
                    // updates and lets the completeness check below pass.
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Opening the output replaces any existing lesson file at the same path.
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/همای مهندسی ایران" + "/حقوق مهندسی" + "/lesson14.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    // Both flags are checked before each 1024-byte read, so the stop button ends
                    // the transfer within one read.
                    while (dialog_1 == true && calling_button == true && (count = input.read(data)) != -1) {
                        total += count;
                        // This is the percentage of the reported content length. For example,
                        // 4,400,000 of 8,800,000 bytes gives 50. The multiply is done in long, so
                        // total * 100 cannot overflow int before the division. Without a
                        // reported length nothing is published.
                        if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count); }
                    output.flush();
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) return f_url[0];
                    }
            } catch (Exception e) {
                // Any failure, including a bad address or a storage error, is logged and ends in a
                // null result, which makes onPostExecute delete the file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The streams are closed again here so a failure mid-transfer does not leave them
                // open. Closing an already closed stream does nothing.
                try {
                    if (output != null) output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Each published percentage is parsed back to an int, from 0 to 100, and shown while
            // both flags still allow the download.
            if(dialog_1 == true && calling_button == true) pDialog.setProgress(Integer.parseInt(progress[0])); }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if(dialog_1 == false || calling_button == false) return;
            // A returned URL counts as a finished download. Anything else, a failed or cut
            // transfer, deletes the file so that getInit never finds a partial file.
            // pDialog must already exist when this runs.
            if(file_url != null) {
                // A finished download leaves the file in place for the play button and getInit to
                // find.
                pDialog.dismiss();
                Toast.makeText(Subject_14 .this , R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                    if (f.exists()) {
                        f.delete();
                    }
                Toast.makeText(Subject_14 .this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* STOP PLAYING MUSIC WHEN ANOTHER APPLICATION IS PLAYING MUSIC */
    private boolean requestAudioFocusForMyApp(final Context context) {
        // With AUDIOFOCUS_GAIN, any result other than granted makes the play button refuse to
        // start.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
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
        // The null listener passed here matches the null passed in requestAudioFocus.
        am.abandonAudioFocus(null);
    }

    /**
     * Clears the slider first, then loads either five remote images changing every 4,000 ms or one
     * local picture with a 40,000 ms duration, depending on slider_change.
     */
    private void DataSlider() {
        if (slider_change == true) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView1.image("http://s9.picofile.com/file/8342904384/w72.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8342904476/w73.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8342904550/w74.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8342904668/w75.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8342909042/w82.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            // The duration is the pause between automatic slide changes, in milliseconds.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 2909 is only logged. A grant under EXTERNAL_STORAGE_REQUEST_CODE prepares
        // the lesson folder.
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
                // Both entries must be granted, and they follow the order of the request array,
                // write first and then read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }
}
