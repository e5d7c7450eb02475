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
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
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
 * The activity is its own click listener, so the download, play and pause buttons share the switch
 * in onClick, while every other button gets its own anonymous listener.
 */
public class Subject_68 extends AppCompatActivity implements View.OnClickListener {

    public static int oneTimeOnly;
    public static final int progress_bar_type = 0;
    /**
     * Screen-dim wake lock with a 20-minute timeout. It is acquired in onCreate and again in
     * onResume when not held, and released in onPause and onDestroy, so it is held only while this
     * screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Created by whichever server button the user picks. DownloadFileFromURL sets its progress and
     * dismisses it. Progress updates reach the main thread only after the button handler has
     * returned, and by then this field has been assigned.
     */
    private ProgressDialog pDialog;
    SliderLayout sliderLayout;
    /**
     * Maps a slide description to its image URL for the first slider. The keys are strings of zero
     * to four spaces, which gives five distinct keys. A HashMap has no fixed iteration order, so
     * the slides need not appear in insertion order.
     */
    HashMap<String,String> Hash_file_maps ;
    ImageButton back_button ,sms_button ,share_button;
    Button save_button ,zip_button ,screen_off;
    private TextView tx1,tx2;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    JustifiedTextView txtJustify;
    int quantity = 0;
    /**
     * Playback positions in milliseconds. startTime is refreshed by UpdateSongTime every 100 ms
     * while audio plays and is the base for the 5-second jumps. finalTime is set to the track
     * duration when play is pressed and stays 0 before that.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Step of the forward button in milliseconds: 5000 ms is 5 seconds.
     */
    private int forwardTime = 5000;

    /**
     * Step of the back button in milliseconds, also 5 seconds.
     */
    private int backwardTime = 5000;

    /**
     * GoToNewActivity is reassigned for four navigation buttons in onCreate, so after onCreate it
     * refers to the last of them, the inter_button.
     */
    ImageButton  GoToNewActivity,pause_button,play_button , forw ,backb ,downloadMp3 , instagram ,razavi;
    Animation scale;
    TextView txtTwo;
    boolean isPlaying = false;
    /**
     * volatile because the download thread reads these two flags between chunks while the main
     * thread clears them from the Stop button. Both must be true for the task to write data,
     * publish progress or report a result.
     */
    volatile boolean dialog_1 = true;
    /**
     * Cleared by the Stop button. While false, the download click shows the network toast instead
     * of the server dialog.
     */
    boolean dialog_button=true;
    volatile boolean calling_button = true;
    /**
     * True from a successful start of the player until the pause button runs. The phone listener,
     * onResume and onPause check it before using mediaPlayer, which is always non-null once it is
     * true.
     */
    boolean play_button_1=false;
    boolean power_button=true;
    /**
     * Set to true by any action that leaves this screen and reset in onResume. onPause uses it to
     * stop playback and finish when the user navigated away while audio was active.
     */
    boolean change_page_button=false;
    boolean power_button_1=false;
    /**
     * While true and no player exists, the play button builds a new MediaPlayer. Play and pause
     * both set it to false, so later presses reuse the same player.
     */
    boolean  play_file=true;
    /**
     * Set to true just before the server dialog opens. The server buttons build and show the
     * progress dialog only while it is true.
     */
    boolean on_pouse=false;

    /**
     * Chooses what DataSlider shows: six remote images when true, one local drawable when false.
     * It follows the slider switch.
     */
    boolean slider_change = false;
    /**
     * Created during construction on the main thread, so both refresh runnables run on the UI
     * thread and may touch views. onDestroy removes everything queued on it.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener phoneListener;
    DownloadManager downloadManager;
    Button downloadPdf , downloadVideo;
    /**
     * External storage root, read once when the activity object is constructed. The audio file f
     * lives in a lesson folder under it.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson68.mp3";
    /**
     * Lesson audio file. The download task writes to the same path string, and the play button and
     * getInit build the player from it, so all of them must keep the same path.
     */
    File f = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc" , filename);
    /**
     * File size read once at construction. java.io.File.length gives 0 for a missing file. getInit
     * compares this stored value against a fixed byte count, so a download finished during this
     * visit does not change it.
     */
    long length = f.length();
    String filename1 = "lesson68.rar";
    File g = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc" , filename1);

    /**
     * Separates the first storage-permission request from the request with code 2909 in
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;



    /**
     * Builds the whole screen. The order matters: setContentView must come before every
     * findViewById, initViews before setListeners, and getInit after the seek bar listeners so the
     * player exists for the first play.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below reads from this layout. Calling it later would leave the
        // lookups returning null.
        setContentView(R.layout.subject_68);

        // The directory step runs here when both storage permissions are already granted.
        // Otherwise the permissions are requested and onRequestPermissionsResult runs that step
        // once both are granted.
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
                &&
                (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        }
        else {
            // below line is for requesting our permissions.
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Only runs on API 23 and above. When storage write access is missing, the storage
        // permissions are requested again under request code 2909.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        2909);
            }
        }

        // Every visit marks this lesson as read with key_68 = 1 and records 68 as the last class.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_68",1); // Storing integer
        editor.putInt("class_num",68);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so other screens reading Read_lessons see the new values right away.
        editor.apply();

        // Declared final so the anonymous listener can use it. Each click flips fav_68 between 0
        // and 1 and swaps the drawable to match.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is read again on every click, so the toggle follows the saved
                // state rather than a field. A missing key counts as 0, which means not favourite,
                // and the click turns it on.
                if(pref.getInt("fav_68", 0)==0){

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_68",1); // Storing integer
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else{
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_68",0); // Storing integer
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });
        // Sets the starting drawable from the saved flag. Any value above 0 counts as favourite.
        if(pref.getInt("fav_68", 0) >0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses playback when a call rings or goes off-hook. Nothing here resumes it when the
        // call ends. When audio is not playing the handler returns before calling super.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Incoming call: Pause music
                    if(play_button_1==true && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }else{
                        return;
                    }
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // A call is dialing, active or on hold
                    if(play_button_1==true && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }else{
                        return;
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The listener is kept in a field so onDestroy can unregister it with LISTEN_NONE. The
        // null check covers devices without telephony.
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        if(telephonyManager != null) {
            telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager manager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson plays. The timeout
        // 20*60*1000 is 1,200,000 ms, after which the system releases the lock itself.
        mWakeLock = manager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        Toolbar ToolBar = findViewById(R.id.toolbar);
        this.setSupportActionBar(ToolBar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram = (ImageButton)findViewById(R.id.instagram);

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before leaving lets onPause stop active playback and finish
                // this screen. The razavi, share, sms and menu handlers set it for the same
                // reason.
                change_page_button=true;

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(i);
            }
        });

        razavi = (ImageButton)findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });


        share_button = (ImageButton)findViewById(R.id.Share_Button);

        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;

                // sendEmail finishes this activity after it launches the chooser, unless no email
                // app exists.
                sendEmail();
            }
        });


        sms_button = (ImageButton)findViewById(R.id.sms_button);

        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;

                sendSMS();

            }
        });

        // The archive is handed to the system DownloadManager and saved in the public Downloads
        // folder. The system downloads it in the background and shows a notification when it
        // completes; this screen does not follow its progress.
        zip_button = (Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // If the archive already exists where the request below saves it, the
                        // user only gets a toast and no download starts.
                        if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.68.rar").exists()) {
                            Toast.makeText(Subject_68.this , R.string.download_completed_1 , Toast.LENGTH_SHORT).show();
                        }else{

                                // A download is enqueued only when an active network is connected;
                                // otherwise the user sees the network toast.
                                if (isConnectingToInternet()) {
                                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                                    Uri uri = Uri.parse("http://downloads.example/zips/lesson68.rar");

                                    DownloadManager.Request request = new DownloadManager.Request(uri);
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.68.rar");
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                    // enqueue returns a download id, which is not kept, so the
                                    // request cannot be queried or cancelled from here.
                                    downloadManager.enqueue(request);

                                }else{
                                    Toast.makeText(Subject_68.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                                }
                            }

            }
        });


        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        Hash_file_maps = new HashMap<String, String>();

        sliderLayout = (SliderLayout)findViewById(R.id.slider1);


        // Empties the map and the first slider before adding, so a repeat of this setup would not
        // stack duplicate slides.
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        Hash_file_maps.put(""   , "http://s8.picofile.com/file/8347559168/class68_1.jpg");
        Hash_file_maps.put(" "   , "http://s8.picofile.com/file/8347559218/class68_2.jpg");
        Hash_file_maps.put("  "   , "http://s9.picofile.com/file/8347559234/class68_3.jpg");
        Hash_file_maps.put("   "   , "http://s8.picofile.com/file/8347559250/class68_4.jpg");
        Hash_file_maps.put("    "   , "http://s8.picofile.com/file/8347559292/class68_5.jpg");


        // One TextSliderView per map entry: the key, a run of spaces, becomes the description, and
        // the value is the image URL. The key is also stored in the slide's bundle under "extra".
        for(String name : Hash_file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra",name);

            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // Auto-cycling is stopped on the first slider, so its slides change only when the user
        // swipes.
        sliderLayout.stopAutoCycle();
        // sliderLayout now refers to the second slider. From here on, DataSlider, the switch and
        // onBackPressed act on R.id.slider, not on slider1.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        // slider_change starts false, so the second slider first shows the single local drawable
        // with a 40,000 ms duration.
        DataSlider();

        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.mySwitch);

        // DataSlider runs once with the old slider_change value and again after it is updated.
        // Only the second run stays, because each run clears the slides first. Checked gives the
        // six remote images at 4000 ms; unchecked gives the local image.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked){
                    Toast.makeText(Subject_68.this, " نمایش اسلایدر " , Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();

                    slider_change= true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_68.this, " عدم نمایش اسلایدر" , Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });

        // Jumps 5 seconds ahead of startTime, but only when the result is still inside the track.
        // Example: finalTime 600,000 and startTime 597,000 give 602,000, which is more than
        // 600,000, so the error toast shows. Before the first play finalTime is 0, so every press
        // shows the error.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast drops fractional milliseconds. Large positions cannot overflow, since
                // lesson tracks last far less than Integer.MAX_VALUE ms.
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Jumps 5 seconds back only when more than 5 seconds have passed. Example: at 12,000 ms
        // the player seeks to 7,000. At exactly 5,000 ms the difference is 0, which is not above
        // 0, so the error toast shows.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Opens the next lesson. NEW_TASK with CLEAR_TASK replaces the whole task, and finish
        // removes this screen. change_page_button is set after finish but still counts, because
        // onPause runs only after this click handler returns.
        GoToNewActivity = (ImageButton)findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_68.this, Subject_69.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }

        });


        // Same pattern as the next button, going back to the previous lesson.
        GoToNewActivity = (ImageButton)findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_68.this, Subject_67.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }

        });

        // Goes to the main screen with the same task-clearing flags.
        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Subject_68.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }

        });

        // Goes to ThirdMainActivity with the same flags.
        GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Subject_68.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();

            }

        });

        // initViews assigns downloadMp3, which setListeners then uses, so the two must stay in
        // this order.
        initViews();
        setListeners();
        RunAnimation();
        // getInit builds the player when a complete audio file is already on disk, so play can
        // start at once.
        getInit();

        // Typefaces are loaded from asset files by name. A missing or renamed asset makes
        // createFromAsset fail here, during onCreate.
        Typeface Home_Tittle_Font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface Lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(Lotus);

        // txtJustify is reused for all sixteen text blocks, so after onCreate it refers to txt16.
        // Odd blocks use the title font and even blocks use Lotus, all at 24sp with line spacing
        // 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_68_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_68_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_68_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_68_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_68_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_68_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_68_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_68_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_68_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_68_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_68_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_68_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_68_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_68_14));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt15);
        txtJustify.setText(getString(R.string.class_68_15));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Home_Tittle_Font);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt16);
        txtJustify.setText(getString(R.string.class_68_16));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(Home_Tittle_Font);

        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(Home_Tittle_Font);


        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(Home_Tittle_Font);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(Home_Tittle_Font);

        // This font goes on the title that RunAnimation makes blink.
        Typeface huma_tittle = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(huma_tittle);

    }
    /**
     * Starts the blink animation on the title and one rotate animation on the four navigation
     * buttons. clearAnimation runs before each start, so a repeated call restarts the animation
     * instead of stacking another one.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv =  findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton comment_button=  findViewById(R.id.next_button);
        comment_button.clearAnimation();
        comment_button.startAnimation(b);

        ImageButton comment_button1=  findViewById(R.id.inter_button);
        comment_button1.clearAnimation();
        comment_button1.startAnimation(b);

        ImageButton comment_button2=  findViewById(R.id.home_button);
        comment_button2.clearAnimation();
        comment_button2.startAnimation(b);

        ImageButton comment_button3=  findViewById(R.id.back_button);
        comment_button3.clearAnimation();
        comment_button3.startAnimation(b);

    }
    /**
     * Tints the seek bar, hooks up play and pause, and loads the player only when the audio file
     * exists with the expected size. When the size differs, the partial file is deleted and the
     * user is told to download again. A missing file makes delete do nothing.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY tints the progress track with the media_seekbar colour. SRC_IN paints the thumb
        // in the opaque colour 0xffff0000.
        seek_bar.getProgressDrawable()
                .setColorFilter(getResources().getColor( R.color.media_seekbar),
                        PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb()
                .setColorFilter(0xffff0000,
                        PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // only a complete download (known file size) is loaded
        if (f.exists() && length==18179937) {
            mediaPlayer = MediaPlayer.create(Subject_68.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson68.mp3"));
            // The bar's maximum is the duration in milliseconds, so every progress value is a
            // playback position in ms.
            seek_bar.setMax(mediaPlayer.getDuration());

        }else{
            Toast.makeText(Subject_68.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }
    // SeekBar

    public void seekUpdation() {
        // Runs while audio plays: it moves the bar to the current position and posts run one
        // second later, and run calls back here. The loop therefore repeats every second and stops
        // once the player is not playing or f is gone.
        if (f.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            seekHandler.postDelayed(run, 1000);
            // The listener is installed again on each pass. A user drag seeks only while audio
            // plays; drags while paused move the bar without moving playback.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser == true && mediaPlayer.isPlaying()) {

                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);

                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else {
            // When nothing plays, the bar shows 0 instead of a stale position.
            seek_bar.setProgress(0);
        }
    }

    /**
     * Handler target that keeps seekUpdation repeating. The pause button removes it from the
     * queue.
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
     * Every 100 ms it copies the player position into startTime, prints the elapsed time and moves
     * the bar. It reads the position before the check, so startTime updates one last time after
     * playback stops, and then it no longer reposts itself.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("SetTextI18n")
        public void run() {
            startTime  = mediaPlayer.getCurrentPosition();

            if (f.exists()&& mediaPlayer.isPlaying()) {

                // Same minute and second split as the play handler. Example: 65,000 ms prints "<<
                // 1:05".
                tx1.setText("<< "+String.format("%d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int)startTime);

                // The 100 ms period makes the elapsed label tick smoothly. It runs alongside the
                // one-second run loop, and both set the bar.
                seekHandler.postDelayed(this, 100);

            }
        }
    };

    /**
     * Only the audio download button is looked up here. The other buttons are found in onCreate.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);


    }
    /**
     * The download button goes to the shared onClick switch.
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * Re-registers the same listener on play and pause at every click, then branches on the
     * clicked view id.
     */
    @Override
    public void onClick(View v) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);


                // Only existence is checked here, not size. Any existing file counts as already
                // downloaded.
                if (f.exists()) {
                    Toast.makeText(Subject_68.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                } else {

                    // The server dialog opens only when a network is connected and neither Stop
                    // flag has been cleared. Any failed condition shows the network toast.
                    if(!isConnectingToInternet() || !dialog_button || !calling_button){
                        Toast.makeText(Subject_68.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    else{
                        f.delete();

                        on_pouse=true;
                        dialog_button=true;

                        // The dialog offers two servers through its positive and negative buttons.
                        // Each starts the download from its own URL and then opens the progress
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // The task is started before pDialog is built. Its
                                                // progress callbacks run on the main thread after
                                                // this handler returns, and by then pDialog below
                                                // has been assigned.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/sample/class68.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_68.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A fixed size label replaces the numeric count
                                                    // shown under the bar. The maximum of 100 matches
                                                    // the percentage strings the task publishes.
                                                    pDialog.setProgressNumberFormat("17.7مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // Stop clears both flags, so the background loop
                                                    // returns at its next chunk and the task's UI
                                                    // callbacks do nothing. It then deletes the partial
                                                    // file and relaunches this screen from its own
                                                    // intent after finishing it.
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button=false;
                                                            calling_button=false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });

                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so only Stop or the end of the
                                                    // task closes the dialog.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        }
                                )
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // Second server, with the same progress dialog and
                                                // Stop handling as the first.
                                                new DownloadFileFromURL().execute("http://audio.example/class68.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_68.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("17.7مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button=false;
                                                            calling_button=false;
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
                                        }
                                );
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                    // Each download click ends with dialog_button set to true.
                    dialog_button=true;
                }

                break;
            // Play asks for audio focus first. Without focus, or without the file, it only shows
            // the download toast.
            case R.id.play_button:

                try {
                    boolean request_ability = requestAudioFocusForMyApp(Subject_68.this);
                    if (f.exists() && request_ability==true) {


                        // The first press builds a new player from f, unless getInit already
                        // created one. Later presses resume the same player because both play and
                        // pause clear play_file.
                        if (play_file == true && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(Subject_68.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson68.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;

                        }
                        // Starts or resumes playback, and seekUpdation starts the one-second bar
                        // loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1=true;

                        play_button.setEnabled(true);
                        if (f.exists()&& play_button.isEnabled()) {

                            // Reads duration and position to fill both labels. tx1 is printed here
                            // with ">>", and UpdateSongTime later overwrites it in its "<< " form.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Shows minutes and the remaining seconds, zero-padded. Example:
                            // 605,000 ms is 10 minutes and 5 seconds and prints "10:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int)startTime);
                            // Starts the 100 ms elapsed-time loop.
                            seekHandler.postDelayed(UpdateSongTime,100);
                            pause_button.setEnabled(true);

                        }
                    }else{
                        Toast.makeText(this,R.string.download_text, Toast.LENGTH_SHORT).show();

                    }
                    // The break sits inside the try, so only an ActivityNotFoundException path
                    // reaches the pause case.
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // after an error, falls through to the pause handling
            case R.id.pause_button:
                // Pause acts only on a player that is playing. A second press, or a press before
                // any play, shows the download toast.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Pausing the MediaPlayer
                    mediaPlayer.pause();


                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    // UpdateSongTime is not removed here; it stops on its own because the player
                    // is no longer playing.
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // play_file stays false, so the next play resumes this player instead of
                    // creating a new one.
                    play_file=false;
                    play_button_1=false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this,R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }


    /**
     * True only when an active network exists and reports connected. With no network the info is
     * null and the result is false.
     */
    private boolean isConnectingToInternet(){
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser==true && f.exists()) {
            mediaPlayer.seekTo(progress);

            seekBar.setProgress(progress);
        }
    }

    /**
     * Tears down what onCreate and play set up. The handler queue is emptied before the player is
     * released, so no queued runnable touches a released player.
     */
    @Override
    public void onDestroy() {
        // Releases the lock acquired in onCreate, unless its 20-minute timeout already did.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        if(telephonyManager != null) {
            telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every queued callback and message, covering both run and
        // UpdateSongTime.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Back in front: the leave flag is reset and the wake lock is taken again if onPause
        // released it.
        super.onResume();
        change_page_button=false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Restarts the track whenever playback was started earlier on this screen, not paused with
        // the pause button since, and is not currently running, then restarts the clock updates. play_button_1 is only set after a
        // successful start, so mediaPlayer exists at this point.
        if(play_button_1==true && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();

        }

    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 when the screen goes to the background. The refresh loops set it
        // again once playback runs.
        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops the player and finishes only when audio was started, is not paused with the pause
        // button, and the user left through a navigation action. Going to the background any other
        // way keeps the player alive for onResume.
        if(power_button_1==false && play_button_1==true && change_page_button==true) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1=false;

    }

    @Override
    public void onBackPressed() {
        // Disables the slider and marks the screen as left, so onPause finishes this activity if
        // playback is still marked active.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;

        // Both branches open SeasonThree2 with the same flags and the "EXIT" extra. The first one
        // also stops playing audio before leaving.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // The "EXIT" extra is passed to the target screen.
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            // CLEAR_TOP with REORDER_TO_FRONT asks to reuse an existing SeasonThree2 instance
            // rather than stack a new one.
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
     * Builds an email with a fixed subject and lesson summary and lets the user pick an app.
     * setType after setData drops the mailto: data, so apps are matched on the message/rfc822 type
     * alone. The recipient list holds one blank entry for the user to fill in.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] no = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));

        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, no);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT ,"  نرم افزار هما" );
        emailIntent.putExtra(Intent.EXTRA_TEXT , "نرم افزار Huma (جلسه 68 \n" +
                "*نحوه گزارش نویسی فونداسیون چنانچه مالک ‌قصد تکمیل آن را در اجرای سقف ها داشته باشد \n" +
                " *تاکید مجدد کنترل جانمایی بیس پلیت ها قبل از بتن ریزی فونداسیون \n" +
                " *نحوه گزارش دادن ناظر در زمان تعطیلات رسمی \n" +
                " *کنترل توضیحات پروانه ساختمانی مبنی بر آنکه ساختمان دارای (محدودیت ارتفاع) باشد \n" +
                " *پرداخت عوارض تخلفات مترازی مالک ، رافع مسئولیت ناظر برای ندادن گزارش نیست \n" +
                " *نحوه گزارش ناظر در مواردیکه بین نقشه های معماری و سازه مغایرت وجود دارد \n" +
                " *مهندس ناظر الزامی به تائید استحکام و مهر و امضای چک لیست مباحث ۶ و ۱۹ ندارد \n" +
                " *نحوه برخورد مهندس ناظر در مواردیکه به مدت طولانی ، عملیات اجرایی متوقف گردیده یا آنکه قبل از شروع بکار اعتبار پروانه ساختمانی تمام گردیده است.)  \n" +
                " وب سایت آقای مهندس آرش نیکنام http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 68  http://s8.picofile.com/d/8348711626/83c7c09f-44c2-41a2-aac1-528db67d5ef0/lesson68.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://courses.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // The activity finishes right after the chooser opens. When no email app exists the
            // exception skips finish, and the screen stays with a toast.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }




    }

    /**
     * Opens the messaging app with an empty address and a fixed text holding the lesson links,
     * then finishes this screen. Without a messaging app a toast shows and the screen stays.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);


        // setType comes first: setData then keeps the smsto: data, which the messaging app
        // resolves. The text goes through the extras.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  ,"نرم افزار Huma (جلسه68) \n" +
                " فایل صوتی https://b2n.ir/audio68 و \n " +
                "لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");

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
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        switch (item.getItemId())

        {

            // Opens the app's store page through the market: scheme. When nothing handles it, the
            // web store page opens instead. The flags give the store its own task and keep it out
            // of history.
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.about_us:
                // Every in-app menu target sets the leave flag first, so onPause stops playing
                // audio and finishes this screen.
                change_page_button=true;
                startActivity(new Intent(this, About_us.class));
                return true;

            case R.id.itemSearch:
                change_page_button=true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.stt:
                change_page_button=true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;

            case R.id.contact:
                change_page_button=true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.question:
                change_page_button=true;
                startActivity(new Intent(this, Porsesh.class));
                return true;


            // Sends the user to the home screen without finishing this activity. onPause still
            // sees the leave flag set.
            case R.id.exit:
                change_page_button=true;
                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                intent2.addCategory(Intent.CATEGORY_HOME);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated for this activity pass through
        // its inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Asks for lasting music focus with no listener, so focus changes are never reported back
     * here. Returns true only when the request is granted, and play depends on that result.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        int AudioFocusRequestResult = ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).
                requestAudioFocus(null,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request permanent focus.
                        AudioManager.AUDIOFOCUS_GAIN);

        if (AudioFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    //**Call this** when your app should release its audio focus
    // (e.g. when the app moves to the background)

    void releaseAudioFocusForMyApp(final Context context) {
        ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).
                abandonAudioFocus(null);
    }

    /**
     * Downloads the first URL to the lesson audio path and publishes progress as percentage
     * strings. Any exception ends the transfer and is logged; onPostExecute tells the user.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * The parent call is made only while both Stop flags are still set.
         */
        @Override
        protected void onPreExecute() {
            if(dialog_1 && calling_button) {
                super.onPreExecute();
            }

        }

        /**
         * Copies the first URL into the lesson audio path in 1 KB chunks and publishes a
         * percentage per chunk. It returns the URL only when the transfer is complete; Stop, a
         * failure or a short transfer all return null.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the transfer starts and again for each chunk, so
                // Stop ends the transfer. onProgressUpdate checks them again on every update, so
                // after Stop clears them no further progress is applied to the dialog.
                if(dialog_1 && calling_button) {
                    // Only the first argument is used; further URLs are ignored.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    // The content length comes from this connection. The bytes themselves are read
                    // from url.openStream() below.
                    connection.connect();


                    // this will be useful so that you can show a typical 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson68.mp3");

                    // Reads 1 KB at a time from an 8 KB buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called

                        if (lenghtOfFile > 0) {
                            // The long arithmetic avoids overflow. Example: 512,000 of 2,048,000
                            // bytes gives 51,200,000 / 2,048,000 = 25, published as "25". An
                            // unknown length of -1 skips publishing.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // The streams are closed on the success path as well as in the finally block.
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any exception is only logged. The method then returns null, and onPostExecute
                // reports the failure.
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

            // The result is set only when the whole file arrived; onPostExecute decides success
            // from it.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if(dialog_1 && calling_button) {
                // The strings come from publishProgress above, so they always parse as whole
                // percentages from 0 to 100.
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
            // Only a run that received the whole file counts as complete. Anything else,
            // including a failed transfer, closes the dialog and deletes the partial file so the
            // next attempt starts from nothing.
            if(file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_68.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            }
            else{
                pDialog.dismiss();
                if(f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_68.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Rebuilds the second slider from scratch. slider_change true gives six remote images cycling
     * every 4000 ms; false gives one local drawable with a 40,000 ms duration. It always clears
     * the slides first, so calling it twice never doubles them.
     */
    private void DataSlider() {
        if(slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);


            textSliderView.image("http://s8.picofile.com/file/8343599326/w395.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8343599334/w396.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343599342/w397.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343599376/w398.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343599400/w399.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343599418/w400.jpg");



            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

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

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result of request code 2909 is only logged. For EXTERNAL_STORAGE_REQUEST_CODE,
        // createDirectory runs once both storage permissions are granted.
        if (requestCode == 2909) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission", "Granted");
            } else {
                Log.e("Permission", "Denied");
            }

        } else if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            // The length check makes sure both results exist before they are read, so a cancelled
            // request with empty results is ignored.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
        }
    }
    /**
     * Creates the lesson folder and any missing parents under external storage. The download task
     * opens its output file inside this folder, so the transfer fails with a logged exception if
     * the folder is missing. An existing folder is left as it is.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
