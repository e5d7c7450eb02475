/*
 * Runs one lesson screen: styled text blocks, two image sliders, a favourite toggle, share actions
 * and playback of an MP3 kept under a folder in external storage, plus downloads of that MP3 and
 * of an archive. The audio path flows from a download (DownloadFileFromURL writes the file at f)
 * to getInit or the play click, which create mediaPlayer, and then to two repeating runnables on
 * seekHandler that move the seek bar and time labels. Field flags are shared state: play_button_1
 * marks audio started by this screen, change_page_button marks a departure to another screen, and
 * dialog_1 and calling_button let the stop button end a running download. Call-state events pause
 * playback, onResume restarts it, and onPause stops it and finishes when the user left through a
 * navigation action. onDestroy must undo what onCreate set up: the wake lock, the call listener,
 * the pending callbacks, the player and audio focus.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.TargetApi;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Play, pause and the MP3 download button all use this activity as their click listener, so
 * onClick tells them apart by view id; every other button gets its own anonymous listener.
 */
public class Subject_69 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly;
    int quantity = 0;

    Button save_button, screen_off, downloadPdf, downloadVideo, zip_button;

    ImageButton sms_button, share_button, instagram, GoToNewActivity, pause_button, play_button,backb,forw,downloadMp3,razavi;

    /**
     * Positions are milliseconds held as doubles and cast to int or long where the player or
     * TimeUnit needs them; finalTime stays 0 until the first play click reads the duration.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step sizes for the forward and back buttons, each 5000 ms; the skip listeners compare
     * startTime plus or minus this step against the ends of the track.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1;
    private TextView tx2;

    /**
     * Passed to requestPermissions in onCreate and matched in onRequestPermissionsResult, where a
     * grant of both storage permissions creates the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button are written on the UI thread by the stop button and read on the
     * download thread in doInBackground, hence volatile. Once either is false, the running
     * transfer returns null at its next chunk and no further progress or result is shown by this
     * instance.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the server-choice dialog in the MP3 download branch together with calling_button; the
     * stop button clears it and the end of each download click sets it back to true.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True from a successful play click until the pause button; the call listener, onResume and
     * onPause read it to decide whether the player is theirs to pause, restart or stop.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true just before leaving for another screen or app; onPause then stops a playing
     * lesson and finishes this screen, and onResume clears it again.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop-and-finish step; onPause resets it to false at the end of
     * every call.
     */
    boolean power_button_1 = false;
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; each server button shows the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which set DataSlider loads: true gives six remote images, false one local drawable;
     * the switch listener writes it.
     */
    boolean slider_change = false;

    SeekBar seek_bar;
    Animation scale;
    MediaPlayer mediaPlayer ;
    /**
     * Built during construction on the main thread, so both posted runnables run on the UI thread
     * and may touch views; onDestroy removes everything still queued here.
     */
    Handler seekHandler = new Handler();

    /**
     * Created by a server button, advanced by onProgressUpdate and dismissed by onPostExecute or
     * cancelled by its own stop button.
     */
    private ProgressDialog pDialog;
    ImageButton back_button  ;
    public static final int progress_bar_type = 0;

    /**
     * Keys become slide descriptions and must differ, since a repeated key would replace the
     * earlier image; HashMap iteration order decides the order of the slides.
     */
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;

    /**
     * Screen-dim wake lock that keeps the display on while the lesson plays; onCreate and onResume
     * acquire it with a timeout, onPause and onDestroy release it when held.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * Field initializers run before onCreate, so this path is resolved when the instance is
     * constructed, before any permission request.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename ="lesson69.mp3" ;
    /**
     * The single audio file location: the download task writes here, the player reads the same
     * path built as a string, and f.exists() is the test for a downloaded lesson throughout the
     * class.
     */
    File f = new File(root+"/همای مهندسی ایران"+"/حقوق مهندسی",filename) ;
    /**
     * Read once at construction; java.io.File.length gives 0 for a missing file, so a missing or
     * partly written file never matches the size check in getInit.
     */
    long length = f.length();
//Zip file
    String filename1 ="lesson69.rar" ;
    File g= new File(root+"/همای مهندسی ایران"+"/حقوق مهندسی",filename1) ;

    TextView txtTwo;
    JustifiedTextView txtJustify;

    /**
     * One-second refresher for the seek bar; seekUpdation posts it and it calls seekUpdation back,
     * so the pair repeats until playback stops or the file is gone.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            // A missing file skips the call, which also ends the cycle because nothing posts this
            // runnable again.
            if (f.exists()) {
                seekUpdation();
            }

        }
    };
    /**
     * This runs every 100 ms while playing and stops rescheduling itself once playback pauses or
     * stops. It reads the position before the check, so it must only be posted after mediaPlayer
     * exists. For example, 125,000 ms shows "<< 2:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()&&mediaPlayer.isPlaying()) {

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


    /**
     * Builds the whole screen in order: storage permissions, read marker, favourite toggle, call
     * listener, wake lock, link and navigation buttons, sliders, skip buttons, player setup in
     * getInit, and fonts. getInit must run before any play click, because onClick writes to tx1,
     * tx2 and seek_bar, which only getInit binds.
     */
    @TargetApi(5)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_69);


        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // createDirectory runs here when both permissions were already granted before this start.
        // A grant given in answer to the request below runs it from onRequestPermissionsResult.
        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);

        }
//check Permission And WRITE file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When storage write access is missing, the storage permissions are requested
            // again under code 2909. onRequestPermissionsResult only logs that result.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
//ReadLesson
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Opening the screen records it in the private Read_lessons preferences: key_69 becomes 1
        // and class_num becomes 69; apply writes in the background without blocking onCreate.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_69",1);
        editor.putInt("class_num",69);
        editor.apply();

        //favorite
        final ImageButton favor_1;
        favor_1=(ImageButton) findViewById(R.id.favor_1);

        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles fav_69 between 0 and 1 and swaps the icon to match; the value is read
                // fresh on each click, so the state survives restarts.
                if (pref.getInt("fav_69", 0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_69",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_69",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored value so it is right before any click; any value
        // above 0 counts as a favourite.
        if (pref.getInt("fav_69", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //telephone catch
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook pause only audio this screen started; play_button_1 is
                // tested first, so a player that was never created is not touched. The idle state
                // does nothing here, and restarting is left to onResume.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
//Call Recive
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            // Registered for call-state changes for the life of the screen; onDestroy removes it
            // with LISTEN_NONE.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //run in power button
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // The timeout is 20 * 60 * 1000 = 1,200,000 ms, or 20 minutes, after which the lock
        // releases itself even if still nominally held.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);


        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }



        //Link To Instagram
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting change_page_button first lets onPause stop a playing lesson and finish
                // this screen once the browser or app opens; the link buttons and menu items below
                // follow the same rule.
                change_page_button =true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(i);

            }
        });
        //Link to website
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button =true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);

            }
        });
        //E-mail Page
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendEmail and sendSMS each call finish after starting their intent, so sharing
                // closes this screen.
                change_page_button =true;
                sendEmail();

            }
        });
        //SMS Page
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button =true;
                sendSMS();

            }
        });

        //Download zip
        zip_button = (Button) findViewById(R.id.zip_button);

        // The archive uses the system DownloadManager and a fixed name in the public Downloads
        // folder, unlike the MP3, which this class downloads itself into the lesson folder.
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An archive already where the request below saves it only shows a toast.
                // Otherwise DownloadManager fetches it in the system service, which keeps running
                // after this screen closes and notifies on completion.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.69.rar").exists()) {


                    Toast.makeText(Subject_69.this,
                            R.string.download_completed_1,
                            Toast.LENGTH_SHORT).show();
                }

                else if (isConnectingToInternet()) {


                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri Download_Uri = Uri.parse("http://files1.example/zips/lesson69.rar");
                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

// Set the local destination for the downloaded file to the public downloads directory
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.69.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
// Enqueue a new download and same the referenceId
                    Long downloadReferenceId = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_69.this,
                            R.string.download_Net,
                            Toast.LENGTH_SHORT).show();

                }
            }
        });



        //backward and forward
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);



        //Link To Button

        // Capture button clicks
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // Capture IMAGEVIEW

        ImageView image = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(image).execute("http://s8.picofile.com/file/8347561492/class69_3.jpg");


        //Slider layout
        Hash_file_maps = new HashMap<String, String>();
        // The first slider, R.id.slider1, receives two lesson images with Fit scaling and no
        // automatic cycling; sliderLayout is then reassigned to R.id.slider, so DataSlider, the
        // switch and onBackPressed all act on the second slider.
        sliderLayout = (SliderLayout)findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        Hash_file_maps.put("", "http://s9.picofile.com/file/8347561450/class69_1.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347561468/class69_2.jpg");

        for(String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(Subject_69.this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            // Each slide carries a Bundle whose "extra" entry repeats its description key.
            textSliderView.bundle(new Bundle());

            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);

        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();


        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        DataSlider();

        //Switch Button
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The slides that remain come from the last DataSlider call in each branch, made
                // after slider_change holds its new value; removeAllSliders and DataSlider each
                // clear the slider first, so slides are replaced, not appended.
                DataSlider();
                // Checked shows the six remote images at a 4000 ms interval; unchecked shows the
                // single local drawable with a 40000 ms interval.
                if (isChecked) {
                    Toast.makeText(Subject_69.this,
                            " نمایش اسلایدر " , Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                } else {


                    Toast.makeText(Subject_69.this,
                            " عدم نمایش اسلایدر" , Toast.LENGTH_SHORT)
                            .show();

                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });


                 forw.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // A skip is allowed only if the target stays within the track: with startTime
                // 60,000 and finalTime 1,178,000 the player seeks to 65,000. Before the first play
                // finalTime is 0, so 0 + 5000 <= 0 fails and only the error toast shows.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;// Forward
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

                backb.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        int temp = (int) startTime;
                        // The back step needs strictly more than 5000 ms behind it: 12,000 seeks
                        // to 7,000, while exactly 5,000 is refused with the error toast.
                        if ((temp - backwardTime) > 0) {
                            startTime = startTime - backwardTime; //Backward
                            mediaPlayer.seekTo((int) startTime);
                            Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                        }
                    }
                });



                //Link To next activity

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Together the three flags start the target as the root of a fresh task, and
                // NO_HISTORY keeps it out of the back stack once the user leaves it; the back,
                // home and interface buttons use the same set.
                Intent newScreen1 = new Intent(Subject_69.this, Subject_70.class);

// This clears all of the previous activities
                newScreen1.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(newScreen1);
                Subject_69.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button =true;
            }
        });
        // One variable is reused for four buttons; each listener is attached before the next
        // lookup, so every button keeps its own listener.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newScreen1 = new Intent(Subject_69.this, Subject_68.class);

// This clears all of the previous activities
                newScreen1.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(newScreen1);
                Subject_69.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button =true;
            }

        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button =true;
                Intent newScreen1 = new Intent(Subject_69.this, MainActivity.class);

// This clears all of the previous activities
                newScreen1.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(newScreen1);
                Subject_69.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }

        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button =true;
                Intent newScreen1 = new Intent(Subject_69.this, ThirdMainActivity.class);

// This clears all of the previous activities
                newScreen1.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(newScreen1);
                Subject_69.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }


        });

        // initViews must precede setListeners, which reads the downloadMp3 field that initViews
        // assigns.
        initViews();
        setListeners();


//Animation
        RunAnimation();

        // Seekbar
        getInit();
//Custom TypeFace
        Typeface face7 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // Fonts come from the assets folder by file name; Typeface.createFromAsset throws if an
        // asset is missing, which would end onCreate.
        Typeface face10 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txttitle = (TextView) findViewById(R.id.txt1);
        txttitle.setTypeface(face10);
        TextView txtA1 = (TextView) findViewById(R.id.A1);
        txtA1.setTypeface(face7);





        //Justify_TextView
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        // txtJustify is reused for each justified block; every block gets its text resource, a 24
        // sp size, one of the two fonts and a line spacing of 15, and only the field value after
        // the last block remains.
        txtJustify.setText(getString(R.string.class_69_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_69_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face7);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_69_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);
        TextView txttitle5 = (TextView) findViewById(R.id.txt5);
        txttitle5.setTypeface(face7);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_69_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);
        TextView txttitle7 = (TextView) findViewById(R.id.txt7);
        txttitle7.setTypeface(face7);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_69_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_69_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face7);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_69_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_69_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_69_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_69_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face7);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_69_14));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt15);
        txtJustify.setText(getString(R.string.class_69_15));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(face10);
        txtJustify.setLineSpacing(15);


        TextView txttitle2 = (TextView) findViewById(R.id.txtF1);
        txttitle2.setTypeface(face7);

        TextView txttitle3 = (TextView) findViewById(R.id.txtF2);
        txttitle3.setTypeface(face7);

        TextView txttitle4 = (TextView) findViewById(R.id.txtF3);
        txttitle4.setTypeface(face7);

        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(face7);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(face7);

        // A third font used only for the title that RunAnimation makes blink.
        Typeface face8 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView txttitle1 = (TextView) findViewById(R.id.txtt1);
        txttitle1.setTypeface(face8);
    }

    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset and clearAnimation before startAnimation make each start begin from the first
        // frame even if a previous animation is still attached.
        a.reset();
        TextView tv = (TextView)findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);


        // one rotate animation shared by all navigation buttons
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton tv2 = (ImageButton) findViewById(R.id.next_button);
        tv2.clearAnimation();
        tv2.startAnimation(a);

        ImageButton tv3 = (ImageButton) findViewById(R.id.inter_button);
        tv3.clearAnimation();
        tv3.startAnimation(a);

        ImageButton tv4 = (ImageButton) findViewById(R.id.home_button);
        tv4.clearAnimation();
        tv4.startAnimation(a);
        ImageButton tv5 = (ImageButton) findViewById(R.id.back_button);
        tv5.clearAnimation();
        tv5.startAnimation(a);


    }



    /**
     * Binds the time labels and seek bar, colours the bar, and creates the player only for a
     * complete file. Any other state shows the download hint and deletes f: a missing file (length
     * 0) or a partial one, for example 10,000,000 bytes, leaves mediaPlayer null until the play
     * click creates it.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress drawable with the media_seekbar colour, and SRC_IN paints
        // the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // only a completely downloaded file is used
        if (f.exists()&&(length==18852849)) {
            // MediaPlayer.create returns an already prepared player, so getDuration is valid at
            // once; the bar's range is in milliseconds, so a progress value can be passed straight
            // to seekTo.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson69.mp3"));

            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else {
            Toast.makeText(Subject_69.this, R.string.download_text,
                    Toast.LENGTH_LONG).show();
            f.delete();

        }
    }


    /**
     * This also rebinds the seek bar listener on every tick. When nothing is playing the bar is
     * reset to 0.
     */
    public void seekUpdation() {
        if (f.exists()&&mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // The one-second cycle is posted again on every pass while playing, alongside the 100
            // ms UpdateSongTime loop the play click starts; the pause button cuts this one by
            // removing run.
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only drags by the user during playback seek; setProgress calls from the
                    // timers report fromUser false, so they never feed back into seekTo.
                    if ((fromUser) && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
            });

        }else {
            seek_bar.setProgress(0);


        }}


    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {

        downloadMp3.setOnClickListener(Subject_69.this);

    }


    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {

            case R.id.play_button:
                try {

                    // Audio focus is requested on every press; a refusal takes the same toast
                    // branch as a missing file and starts nothing.
                    boolean requestGranted = requestAudioFocusForMyApp(this);
                    if (f.exists()&&requestGranted){
                    // play_file is true only before the first play, and pause keeps it false.
                    // Later presses therefore resume the same player from where it stopped, as
                    // does the first press when getInit already prepared the player.
                    if (play_file && mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson69.mp3"));
                        seek_bar.setMax(mediaPlayer.getDuration());
                        play_file = false;
                    }
                    mediaPlayer.start();

                    seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);

                                // This block reads the duration and current position once per
                                // press, fills both labels and the bar, then hands the running
                                // display to UpdateSongTime.
                                if (f.exists()&&play_button.isEnabled()) {
                                    finalTime = mediaPlayer.getDuration();
                                    startTime = mediaPlayer.getCurrentPosition();
                                    // Times print as minutes:seconds, seconds zero-padded; for example,
                                    // 1,178,000 ms gives "19:38 >>". UpdateSongTime overwrites tx1
                                    // with its own format 100 ms later.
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
                                    // Starts the 100 ms label and bar loop; UpdateSongTime reposts
                                    // itself only while the player is playing, so it ends on its
                                    // own after a pause.
                                    seekHandler.postDelayed(UpdateSongTime, 100);
                                    pause_button.setEnabled(true);
                    }
                    }

                    else  { Toast.makeText(Subject_69.this, R.string.download_text,
                        Toast.LENGTH_SHORT).show();
                }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pausing needs the file, a player and active playback; any other state, including
                // pause before the first play, shows the download hint instead.
                if (f.exists()&&mediaPlayer != null&&mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_69.this, R.string.download_text,
                            Toast.LENGTH_SHORT).show();

                }
                break;


            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Any existing file at f counts as downloaded here and shows the completed toast;
                // a new download is offered only with a network connection and both gate flags
                // true.
                if (f.exists()) {


                    Toast.makeText(Subject_69.this,
                            R.string.download_completed,
                            Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else if (isConnectingToInternet() && dialog_button && calling_button) {

                    f.delete();
                    on_pouse = true;
                    dialog_button = true;
                    // The dialog offers two servers; each starts a DownloadFileFromURL task that
                    // writes to the same path, then shows the progress dialog.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {



                                            // execute runs onPreExecute on this thread at once,
                                            // while onProgressUpdate calls are queued to the UI
                                            // thread and run only after this click handler
                                            // returns, so pDialog exists before the first progress
                                            // update uses it.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class69.mp3");

                                            if (on_pouse) {


                                                pDialog = new ProgressDialog(Subject_69.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // A fixed size label replaces the dialog's default
                                                // count display, while the bar itself still runs
                                                // from 0 to 100 percent.
                                                pDialog.setProgressNumberFormat("18.4مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                // Stop finishes this instance, clears the flags so
                                                // the background transfer returns at its next chunk,
                                                // deletes the partial file and relaunches the same
                                                // intent; the new instance starts with fresh flags,
                                                // so later downloads are possible there.
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        //dismiss dialog
                                                        Subject_69.this.finish();
                                                        dialog_1 = false;
                                                        dialog_button = false;
                                                        calling_button = false;
                                                        pDialog.cancel();
                                                        f.delete();

                                                        startActivity(getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                // Not cancellable, so the dialog closes only through
                                                // its stop button or when onPostExecute dismisses
                                                // it.
                                                pDialog.setCancelable(false);

                                                pDialog.show();
                                            }

                                        }
                                    })
                            .setNegativeButton("سرور 2",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Same flow as the first server, with only the source
                                            // address changed.
                                            new DownloadFileFromURL().execute("http://files2.example/class69.mp3");

                                            if (on_pouse) {


                                                pDialog = new ProgressDialog(Subject_69.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("18.4مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        //dismiss dialog
                                                        Subject_69.this.finish();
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
                    final AlertDialog alert = builder.create();
                    alert.show();


                } else {
                    Toast.makeText(Subject_69.this,
                            R.string.download_Net,
                            Toast.LENGTH_SHORT).show();

                }
                // Reset after every click on the download button, whatever branch ran.
                dialog_button = true;
                break;
        }
    }


    /**
     * True only when an active network exists and reports connected; without an active network the
     * result is false and the download branches show the network toast.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Applies the same seek rule as the listener in seekUpdation, except that it checks only that
     * the file exists, not that the player is playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }



    /**
     * Pending callbacks are removed before the player is released, so no queued runnable reaches a
     * released player; audio focus is abandoned last, before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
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
        change_page_button =false;
        if (!this.mWakeLock.isHeld()) {
            // Reacquired with the same 20-minute timeout, since onPause releases the lock every
            // time the screen leaves the foreground.
            this.mWakeLock.acquire(20 * 60 * 1000L);
        }
        // play_button_1 is set by play and cleared by the pause button. Returning to this screen
        // restarts playback paused by a call, but not a pause by the user.
        if (play_button_1){
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // Calling run directly refreshes the label and bar at once and, because playback
                // has just started, restarts the 100 ms loop.
                UpdateSongTime.run();
            }}

    }


    @Override
    protected void onPause() {
        // The bar is set to 0 whenever the screen is paused; the timers set it to the real
        // position again after onResume.
        seek_bar.setProgress(0);

        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1){
            // Playback is stopped and the screen finished only when this screen started the audio
            // and the user left through a navigation action; a call or the power button leaves the
            // player as it is.
            if (play_button_1&&change_page_button) {
                mediaPlayer.stop();

                finish();



            }
        }
        power_button_1= false;
    }

    @Override
    public void onBackPressed() {
       // Back never calls the superclass; it stops the slider, marks a departure and always opens
       // SeasonThree2 with the EXIT extra, stopping playing audio first. Both branches start the
       // same intent.
       sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button =true;
        if (f.exists()&&mediaPlayer != null&&mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent newScreen = new Intent(getApplicationContext(), SeasonThree2.class);
            newScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            newScreen.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            newScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newScreen.putExtra("EXIT", true);
            startActivity(newScreen);
        } else {

            Intent newScreen = new Intent(getApplicationContext(), SeasonThree2.class);
            newScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            newScreen.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            newScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newScreen.putExtra("EXIT", true);
            startActivity(newScreen);

        }
    }



    /**
     * Builds an ACTION_SEND intent for a mail chooser; setType clears the mailto data set just
     * before, so apps are matched on the message/rfc822 type only. The body lists the lesson
     * topics and links.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");

        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 69 \n" +
                "*نحوه انعقاد قرارداد نظارت \n" +
                " *بیان تاریخ شروع قرارداد نظارت و اخذ وکالتنامه از نماینده مالک \n" +
                " *نحوه تمدید قرارداد نظارت \n" +
                " *بحث روش تعویض ناظر \n" +
                " *بیان آنکه اتمام مدت قرارداد رافع مسئولیت مهندس ناظر نمی باشد \n" +
                " *شرح اهمیت صدور پروانه تعویض ناظر (پیرو پروانه) برای تعویض ناظر)  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 69  http://s9.picofile.com/d/8348712892/9b161629-5132-48a0-8b0c-c5d91d61391f/lesson69.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/example1 و \n" +
                " لینک نرم افزار https://b2n.ir/example-app ");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // finish runs right after the chooser opens, so this screen closes whether or not a
            // mail is sent; a missing mail app only shows the toast and keeps the screen.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_69.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the messaging app with a prefilled body; setData after setType clears the type, so the
     * intent resolves on the smsto: data alone.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه69) \n" + " فایل صوتی https://b2n.ir/example-audio69 و \n" + " لینک اپ https://b2n.ir/example-app و \n" + " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_69.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    //Option MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {


            // Opens the app's store page through the market scheme; if no app handles that scheme,
            // ActivityNotFoundException switches to the web store page.
            case R.id.idea_1:
                final String appName = "ir.quareto.engineering.huma";
                Uri uri = Uri.parse("market://details?id=" + appName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                }
                return true;
            case R.id.question:
                change_page_button =true;
                final Intent intent2 = new Intent(this, Porsesh.class);
                startActivity(intent2);
                return true;
            case R.id.about_us:
                change_page_button =true;
                final Intent intent3 = new Intent(this, About_us.class);
                startActivity(intent3);
                return true;
            case R.id.contact:
                change_page_button =true;
                final Intent intent4 = new Intent(this, Contact.class);
                startActivity(intent4);
                return true;
            case R.id.exit:
                change_page_button =true;
                // Sends the user to the home screen without finishing; change_page_button set
                // above lets onPause stop a playing lesson and finish this screen.
                final Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                return true;
            case R.id.itemSearch:
                change_page_button =true;
                final Intent intent6 = new Intent(this, Search.class);
                startActivity(intent6);
                return true;
            case  R.id.stt:
                change_page_button =true;
                final Intent intentt = new Intent(this, Courses_main_page.class);
                startActivity(intentt);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Wraps the base context with ViewPump so every view inflated for this activity passes through
     * its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Assigned on the first archive download and used only to enqueue that request.
     */
    DownloadManager downloadManager;



    /**
     * Downloads the lesson MP3 on a background thread: the input is the source address, progress
     * values are percentage strings and the result is that address on success or null otherwise.
     * It reads the outer activity's flags, pDialog and f, so it must run while this instance is
     * alive.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        /**
         * Before starting background thread
         **/
        @Override
        protected void onPreExecute() {
            // Both flags are true for a fresh instance, so the superclass hook runs unless a stop
            // has already happened in this instance.
            if (dialog_1&&calling_button){
                super.onPreExecute();}

        }

        /**
         * Downloading file in background thread
         **/
        @Override
        protected String doInBackground(String... f_url) {
            // dialog_1 and calling_button are read before the transfer starts and for each chunk.
            // Any exception ends the task with null, and onPostExecute reports the failure.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1&&calling_button) {
                    URL url = new URL(f_url[0]);
                    // The content length comes from this first connection, while the bytes are
                    // read through url.openStream, which opens a connection of its own.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lengthOfFile = conection.getContentLength();


                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson69.mp3");

                    // Bytes are copied 1024 at a time, and each chunk first rechecks the stop
                    // flags so a stop takes effect within one chunk.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow: 9,426,424 of
                            // 18,852,849 bytes gives 942,642,400 / 18,852,849 = 50 percent. An
                            // unknown length (-1) or empty one publishes nothing.
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    // The finally block closes both streams again for the paths that left early by
                    // exception or stop; a second close on an already closed stream is ignored.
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

            return null;
        }

        /**
         * Updating progress bar
         **/
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage

            if (dialog_1&&calling_button) {
                // The percentage string is parsed back to an int for the dialog's 0 to 100 bar.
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
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Completion is judged by the result, set only when the whole file arrived.
            if (file_url != null) {
                pDialog.dismiss();
                // show notification after downloading file
                Toast.makeText(Subject_69.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            } else {
                // incomplete download: remove the partial file
                pDialog.dismiss();
                // The partial file is removed so f.exists() no longer reports a downloaded lesson.
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_69.this, R.string.download_Net,
                        Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * The request passes a null listener, so later focus changes from other apps are not reported
     * to this screen; only AUDIOFOCUS_REQUEST_GRANTED returns true.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        final int result = audioManager.requestAudioFocus(null,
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
     * Abandons with the same null listener used for the request, so it matches that request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandon audio focus
        audioManager.abandonAudioFocus(null);

    }
    /**
     * Rebuilds the current slider from scratch: removeAllSliders runs first in both branches, so
     * repeated calls never stack slides.
     */
    private void DataSlider() {


        if (slider_change){

            sliderLayout.removeAllSliders();
            TextSliderView slide1 = new TextSliderView(Subject_69.this);
            TextSliderView slide2 = new TextSliderView(Subject_69.this);
            TextSliderView slide3 = new TextSliderView(Subject_69.this);
            TextSliderView slide4 = new TextSliderView(Subject_69.this);
            TextSliderView slide5 = new TextSliderView(Subject_69.this);
            TextSliderView slide6 = new TextSliderView(Subject_69.this);
            slide1.image("http://s8.picofile.com/file/8343600300/w401.jpg");
            slide2.image("http://s8.picofile.com/file/8343600326/w402.jpg");
            slide3.image("http://s9.picofile.com/file/8343600334/w403.jpg");
            slide4.image("http://s8.picofile.com/file/8343600342/w404.jpg");
            slide5.image("http://s8.picofile.com/file/8343600376/w405.jpg");
            slide6.image("http://s9.picofile.com/file/8343599400/w399.jpg");

            sliderLayout.addSlider(slide1);
            sliderLayout.addSlider(slide2);
            sliderLayout.addSlider(slide3);
            sliderLayout.addSlider(slide4);
            sliderLayout.addSlider(slide5);
            sliderLayout.addSlider(slide6);
            sliderLayout.setDuration(4000);}




        else {

            sliderLayout.removeAllSliders();
            TextSliderView slide1 = new TextSliderView(Subject_69.this);

            slide1.image(R.drawable.slider);

            sliderLayout.addSlider(slide1);
            sliderLayout.setDuration(40000);

        }

    }

    /**
     * For code 2909 only the first entry of grantResults (write storage) is checked and logged.
     * An empty result array, as after a cancelled request, logs Denied. For
     * EXTERNAL_STORAGE_REQUEST_CODE, createDirectory runs once both permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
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
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }
    /**
     * mkdirs creates both folder levels when missing and leaves an existing folder alone; its
     * boolean result is not checked, so a failure shows up only when the download or player cannot
     * find the path.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
