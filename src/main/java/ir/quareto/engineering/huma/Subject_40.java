/*
 * Runs one lesson screen: it marks the lesson read and toggles a favorite in shared preferences,
 * styles the lesson text with asset fonts, shows an image slider, and plays an MP3 kept in a fixed
 * folder on external storage. The MP3 is fetched by the inner AsyncTask from one of two mirrors
 * into that folder, while the RAR archive is handed to DownloadManager and lands in the public
 * Downloads folder. Boolean fields shared between click handlers, the background task, the
 * phone-call listener and the lifecycle methods decide when a download may start, when it must
 * stop, and when playback resumes or ends. The folder must exist before the MP3 download can
 * write, and playback only starts once the file is present. Two Handler runnables keep the seek
 * bar and the elapsed-time label moving while the player runs.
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
 * Implementing View.OnClickListener lets the play, pause and downloadMp3 buttons share the one
 * onClick below, which dispatches on the view id.
 */
public class Subject_40 extends AppCompatActivity implements View.OnClickListener  {

    // MARK: Slider
    @SuppressWarnings("unused")
    HashMap<String,String> Hash_file_maps;

    public static int oneTimeOnly = 0;

    //TODO: DownloadManager-Start
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Assigned only when the archive button is pressed and a network is available.
     */
    DownloadManager downloadManager;
    //TODO: DownloadManager-End

    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered for call-state changes in onCreate and unregistered with LISTEN_NONE in
     * onDestroy, so it lives exactly as long as this activity.
     */
    PhoneStateListener phoneStateListener;

    /**
     * Set to true by every handler that leaves this screen and reset to false in onResume. onPause
     * uses it to tell navigation away, which stops playback and finishes, from other pauses such
     * as the screen turning off.
     */
    boolean change_page_button = false;  //TODO:Change_Activity
    int quantity = 0;

    private TextView tx1,tx2; //TODO:MP3
    /**
     * Both positions are in milliseconds. startTime follows playback through UpdateSongTime and
     * the skip buttons, and finalTime stays 0 until play is first pressed.
     */
    private double startTime = 0; //TODO:MP3
    private double finalTime = 0; //TODO:MP3
    SeekBar seek_bar;
    ImageButton play_button,pause_button,back_button;
    /**
     * Step for the forward button: 5000 ms, or 5 seconds.
     */
    private int forwardTime = 5000;
    MediaPlayer mediaPlayer;
    /**
     * volatile because doInBackground reads it on the worker thread while the stop button writes
     * it on the UI thread. Clearing it ends the copy loop at the next 1024-byte chunk.
     */
    volatile boolean dialog_1 = true;
    /**
     * Becomes true only after mediaPlayer.start() in the play case, so code that checks it first
     * can call mediaPlayer without a null check.
     */
    boolean play_button_1 = false;
    /**
     * Must be true for the server dialog to open. The stop button clears it, and the download case
     * sets it true again at its end.
     */
    boolean dialog_button = true;
    /**
     * volatile for the same cross-thread reason as dialog_1. The download loop, onProgressUpdate
     * and onPostExecute all require both flags to be true.
     */
    volatile boolean calling_button = true;
    boolean power_button = true;
    /**
     * onPause skips its stop-and-finish step while this is true and then clears it, so it affects
     * a single pause at most.
     */
    boolean power_button_1 = false;
    /**
     * True until the first successful play press builds a fresh MediaPlayer. Pause also clears it,
     * so later presses resume the same player.
     */
    boolean play_file = true;
    /**
     * Set to true just before the server dialog is built. Each server button creates the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true gives the six remote images, false gives the
     * single bundled image.
     */
    boolean slider_change = false;
    /**
     * Created while the activity is being built on the main thread, so UpdateSongTime and run
     * execute on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    private int backwardTime = 5000;
    boolean isPlaying = false;

    // MARK: ProgressDialog
    private ProgressDialog pDialog;

    // Progress dialog type (0 - for Horizontal progress bar)
    public static final int progress_bar_type = 0;

    // Local copies of the lesson audio and archive
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson40.mp3";
    /**
     * This folder path also appears in createDirectory, getInit, the play case and doInBackground.
     * All of them must name the same place.
     */
    File file = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی",filename);
    /**
     * Read once, when the activity instance is created. File.length() gives 0 when the file is
     * absent, so getInit's exact-size test then fails.
     */
    long length = file.length();
    String filename1 = "lesson40.rar";
    /**
     * Lives in the same folder as the MP3. The archive button treats its presence as an already
     * finished download.
     */
    File rarFile = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی",filename1);

    ImageButton forw,backb,instagram,razavi,share_button,sms_button;
    Button zip_button,save_button,downloadPdf,downloadVideo,screen_off;
    ImageButton downloadMp3;
    ImageButton GoToNewActivity;
    Animation scale;
    TextView txtTwo;

    /**
     * A single field is reused for each justified text block set up in onCreate.
     */
    JustifiedTextView txtJustify;

    /**
     * All setup happens here in one pass. sliderLayout has to be found before DataSlider runs, and
     * initViews has to run before setListeners, because setListeners uses the button that
     * initViews finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_40);


        // createDirectory runs now when both storage permissions are already held, or from
        // onRequestPermissionsResult once the user grants both under code 123.
        if (ContextCompat.checkSelfPermission(Subject_40.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Subject_40.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_40.this, new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }


        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasRequiredPermission = false;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hasRequiredPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
            // When storage may not be written, the storage permissions are requested again under
            // code 2909, whose result is only logged.
            if (!hasRequiredPermission) {
                requestPermissions(new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 2909);
            }
        }

        //TODO State-Button
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Each time the screen is created it stores key_40 = 1 and class_num = 40 in the
        // Read_lessons preferences, overwriting any earlier values.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_40", 1);
        editor.putInt("class_num", 40);
        editor.apply();

        //TODO FavorButton
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Each click reads the stored fav_40 value again, flips it between 0 and 1, and swaps the
        // background, so the state survives restarts.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pref.getInt("fav_40", 0) == 0) {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_40", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                }else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_40", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored value. Any value above 0 counts as a favorite.
        if (pref.getInt("fav_40", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // TODO: MediaPlayer-Call

        phoneStateListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if(state==TelephonyManager.CALL_STATE_RINGING){
                    // play_button_1 is checked first so that isPlaying is never called before a
                    // player exists.
                    if(play_button_1 && mediaPlayer.isPlaying())
                    {
                        mediaPlayer.pause();

                    }
                }
                else if(state==TelephonyManager.CALL_STATE_OFFHOOK){
                    if(play_button_1 && mediaPlayer.isPlaying())
                    {
                        mediaPlayer.pause();

                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager)
                getSystemService(TELEPHONY_SERVICE);
        // getSystemService can return null when the device has no telephony service. In that case
        // no listener is registered.
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // TODO: Disable Lock Screen
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed. The timeout is 20*60*1000 =
        // 1,200,000 ms, after which the lock lets go on its own even if onPause never runs.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L  /*20 minutes*/);

        // TODO: ToolBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        // TODO: Instagram
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes the coming onPause stop any
                // started playback and finish this screen. The same pattern is used in every
                // outbound handler below.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });


        //TODO: Lecturer-Site
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        //TODO: SHARE_BUTTON

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity after it launches the chooser.
                sendEmail();
            }
        });

        //TODO: SMS-BUTTON

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        //TODO: ZIP-BUTTON

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // rarFile is checked here, and the public Downloads folder, where DownloadManager
                // saves the archive under its own name.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.40.rar").exists()) {
                    Toast.makeText(Subject_40.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Without a connection nothing is queued and the user only sees the network
                    // message.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson40.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The saved name must match the name checked in the existence test above,
                        // or a finished archive would be downloaded again.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.40.rar");
                        // The system notification stays visible after the download completes, so
                        // the user can open the file from it.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_40.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        //TODO: MP3

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //TODO: DataSlider

        sliderLayout = findViewById(R.id.slider);
        DataSlider();

        //TODO: Switch Slider
        SwitchCompat mSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Checked shows the six remote images cycling every 4000 ms. Unchecked shows the one
        // bundled image with a 40000 ms duration.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                   // This first call still sees the old slider_change value. The call after the
                   // flag is updated rebuilds the slides, and removeAllSliders stops them from
                   // stacking.
                   DataSlider();

                if (b) {
                    Toast.makeText(Subject_40.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();

                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_40.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();

                    slider_change = false;
                    DataSlider();

                }
            }
        });
        // TODO: MP3-BUTTON

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skip is allowed only if it does not pass the end. With startTime 118,000 and
                // finalTime 120,000, 123,000 is too far and the error toast appears. Before the
                // first play finalTime is 0, so every forward press fails.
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
                int temp = (int) startTime;

                // The new position must be strictly above 0. At 5,000 ms, 0 > 0 is false and the
                // skip is refused. At 7,000 ms it moves to 2,000.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //TODO: NextPage

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Perform action on Button click
                Intent i = new Intent(Subject_40.this, Subject_41.class);
                // NEW_TASK together with CLEAR_TASK starts the next lesson in a cleared task, and
                // NO_HISTORY keeps it off the back stack. The fade animations replace the default
                // transition.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Although set after finish(), the flag is already true when onPause runs, because
                // the lifecycle calls come after this handler returns.
                change_page_button = true;
            }
        });

        //TODO: BackPage

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Perform action on Button click
                Intent i = new Intent(Subject_40.this, Subject_39.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        //TODO: HomePage

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Perform action on Button click
                change_page_button = true;
                Intent i = new Intent(Subject_40.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        //TODO: IntroductionPage

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Perform action on Button click
                change_page_button = true;
                Intent i = new Intent(Subject_40.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // TODO: MP3 download button

        initViews();
        // downloadMp3 gets this activity as its listener, so its clicks reach the downloadMp3 case
        // in onClick.
        setListeners();

        // TODO: Button Animation

        RunAnimation();

        //TODO: MP3 init

        getInit();

        //TODO: Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt = (TextView) findViewById( R.id.txt1 );
        txt.setTypeface(typeface1);

        TextView txt1 = (TextView) findViewById( R.id.txt2 );
        txt1.setTypeface(typeface);


        // TODO: NewJustify
        txtJustify = findViewById(R.id.txt3);
        // Every justified block gets the same 24 sp size, body font and line spacing of 15. Only
        // the string resource changes from block to block.
        txtJustify.setText(getString(R.string.class_40_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_40_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_40_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15);


        TextView txt2 = (TextView) findViewById( R.id.txt6 );
        txt2.setTypeface(typeface);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_40_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_40_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_40_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15);

        //TODO: Font

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(typeface);

        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(typeface);

        TextView txtF3 = (TextView) findViewById(R.id.txtF3);
        txtF3.setTypeface(typeface);

        TextView txtF4 = (TextView) findViewById(R.id.start);
        txtF4.setTypeface(typeface);

        TextView txtF5 = (TextView) findViewById(R.id.end);
        txtF5.setTypeface(typeface);


        // Used only for txtt1, the label that RunAnimation makes blink.
        Typeface typeface2 = Typeface.createFromAsset(getAssets(),
                "fonts/B Morvarid_Sanobar.ttf");

        TextView txtF6 = (TextView) findViewById(R.id.txtt1);
        txtF6.setTypeface(typeface2);



    }


    /**
     * clearAnimation followed by startAnimation restarts each effect from the beginning. One
     * rotate animation instance is shared by the four navigation buttons.
     */
    private void RunAnimation() {
        //TODO: Button Animation

        // Load the animation like this
        Animation b1 = AnimationUtils.loadAnimation(this, R.anim.blink);

        b1.reset();

        TextView mtxtL3 = (TextView) findViewById(R.id.txtt1);
        mtxtL3.clearAnimation();
        mtxtL3.startAnimation(b1);

        Animation r1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        r1.reset();

        ImageButton InbL37 = (ImageButton) findViewById(R.id.next_button);
        InbL37.clearAnimation();
        InbL37.startAnimation(r1);

        ImageButton InbL38 = (ImageButton) findViewById(R.id.inter_button);
        InbL38.clearAnimation();
        InbL38.startAnimation(r1);

        ImageButton InbL39 = (ImageButton) findViewById(R.id.home_button);
        InbL39.clearAnimation();
        InbL39.startAnimation(r1);

        ImageButton InbL40 = (ImageButton) findViewById(R.id.back_button);
        InbL40.clearAnimation();
        InbL40.startAnimation(r1);
    }

    // MARK: MP3
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the theme color, and SRC_IN turns the thumb solid
        // red.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Only a complete download (exact size) is loaded; anything else is removed
        if(file.exists() && length==11957121)
        {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/"+"همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson40.mp3"));
            // With the maximum set to the duration in milliseconds, a progress value is a playback
            // position that can go straight to seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());

        }else{

            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            file.delete();
        }
    }

    /**
     * Calls seekUpdation again about once a second. seekUpdation posts this runnable only while
     * audio is playing, so the loop ends after a pause or at the end of the track.
     */
    Runnable run = new Runnable()
    {
        @Override
        public void run() {
            if(file.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Each tick sets the bar to the current position, schedules the next tick 1000 ms later, and
     * installs a new seek listener that replaces the previous one. When nothing is playing it
     * resets the bar to 0 and schedules nothing.
     */
    public void seekUpdation()
    {
        if(file.exists() && mediaPlayer.isPlaying())
        {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Drags are applied only during playback. fromUser filters out the
                    // programmatic setProgress calls made by the update loops.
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
        }else{

            seek_bar.setProgress(0);
        }

    }

    private void initViews(){

        downloadMp3=(ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners(){
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Updates the elapsed-time label and the bar every 100 ms while playing. Once the player is
     * paused or finished it stops posting, which ends the chain.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // startTime is refreshed before the playing check, so the skip buttons work from the
            // true position even after a pause.
            startTime = mediaPlayer.getCurrentPosition();
            if(file.exists() && mediaPlayer.isPlaying()) {

                // Minutes and the remaining seconds are shown, the seconds zero-padded. For example,
                // 125,000 ms becomes "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)
                                        startTime)))
                );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);

                }

            }

    };

    @Override
    public void onClick(View view) {
        // Assigns the same listener to the play and pause buttons on every click. This changes
        // nothing in the dispatch below.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {

            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // Here any file that exists counts as downloaded. Only getInit also checks that
                // the size is exact.
                if (file.exists()) {
                    Toast.makeText(Subject_40.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;


                } else {

                    // calling_button is false only after the stop button, and that button restarts
                    // the screen with a new instance whose fields start out true again.
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        // Removes any leftover partial file before a new transfer starts.
                        file.delete();
                        on_pouse = true;
                        dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                        // Each choice builds a new task, because an AsyncTask
                                        // instance can be executed only once.
                                        DownloadFileFromURL mp3Downloader = new DownloadFileFromURL();

                                        // The task starts before pDialog is built. This is safe
                                        // because publishProgress results reach onProgressUpdate
                                        // on the UI thread only after this handler has returned
                                        // and pDialog is set.
                                        mp3Downloader.execute("https://mirror1.example/class40.mp3");
                                        if (on_pouse) {
                                            // progress bar is set to horizontal
                                            pDialog = new ProgressDialog(Subject_40.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Replaces the default current/max counter with a
                                            // fixed size label.
                                            pDialog.setProgressNumberFormat("11.6مگابایت");

                                            pDialog.setIndeterminate(false);
                                            // The maximum of 100 matches the whole-number
                                            // percentages that doInBackground publishes.
                                            pDialog.setMax(100);


                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                    "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // finish() followed by startActivity(getIntent())
                                                            // reopens this lesson fresh. The cleared flags stop
                                                            // dialog updates, block new transfers and end a
                                                            // loop already inside doInBackground at its next
                                                            // chunk.
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            file.delete();

                                                            startActivity(getIntent());


                                                        }
                                                    });

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                                            // show progress bar 0-100%
                                            pDialog.setCancelable(false);
                                            // Not cancelable, so the stop button or onPostExecute
                                            // are the only ways it closes.
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    // Matches the first server's handler except for the mirror
                                    // URL.
                                    public void onClick(DialogInterface dialog, int which) {

                                        DownloadFileFromURL mp3Downloader = new DownloadFileFromURL();

                                        mp3Downloader.execute("http://mirror2.example/class40.mp3");
                                        if (on_pouse) {
                                            // progress bar is set to horizontal
                                            pDialog = new ProgressDialog(Subject_40.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("11.6مگابایت");

                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);


                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                    "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            file.delete();


                                                            startActivity(getIntent());


                                                        }
                                                    });

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                                            // show progress bar 0-100%
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }

                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {

                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                    // Runs after both branches, so a refused attempt does not block the next one.
                    dialog_button = true;
                }


                break;

            case R.id.play_button:

                try {
                    // Focus is requested on every press with no listener attached, so losing focus
                    // later is never reported to this screen. Playback starts only when focus is
                    // granted.
                    boolean focusGain = requestAudioFocusForMyApp(this);
                    if (file.exists() && focusGain) {

                        // play_file is true until the first play, so the first press creates a new
                        // MediaPlayer, replacing and releasing the one getInit may have made. Later
                        // presses resume the existing player at its position.
                        if (play_file) {
                            // Releases the earlier player before replacing it, so two players
                            // never hold the decoder at the same time.
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson40.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        // Starts the one-second seek loop. The 100 ms UpdateSongTime chain is
                        // posted further down.
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (file.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Formats minutes and the remaining seconds. For example, 725,000 ms
                            // gives 12 minutes and 725 - 720 = 5 seconds, shown as "12:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)
                                                    finalTime)))
                            );

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)
                                                    startTime)))
                            );

                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }
                    } else

                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, falls through to the pause handling

            case R.id.pause_button:
                // mediaPlayer may still be null when no player was ever created, so it is
                // null-checked before isPlaying.
                if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Removes the one-second loop right away. UpdateSongTime ends by itself on its
                    // next tick because isPlaying is then false.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    // A disabled pause button marks this as a user pause, so onResume will not
                    // restart the audio.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                }else
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();


                break;

        }
    }

    /**
     * Returns false when there is no active network at all, as well as when the active one is not
     * yet connected.
     */
    private boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();

    }

    /**
     * The input is the URL string, progress values are whole percentages sent as strings, and the
     * result is the URL when the download is complete or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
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
                // The flags are checked before connecting and for each chunk. If either is false
                // at the start, nothing is written and null is returned.
                if (dialog_1 && calling_button) {

                    // Only the first argument is used, because execute is always called here with
                    // one URL.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    // getContentLength returns -1 when the server sends no length. The checks
                    // further down cover that case.
                    conection.connect();

                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/"+"همای مهندسی ایران"+"/"+"حقوق مهندسی"+"/"+"lesson40.mp3");


                    // The file is copied in 1024-byte chunks. The stop flags are checked between
                    // chunks, so a stop takes effect after at most one more chunk.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // The percentage is total*100/lenghtOfFile in long arithmetic, so it
                        // cannot overflow int. For example, 5,978,560 of 11,957,121 bytes gives
                        // 49. Without a content length (-1 or 0) no percentage is published.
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

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any network or file error ends up here and produces a null result, so
                // onPostExecute deletes the partial file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closing again in finally handles the error paths. On success the streams were
                // already closed in the try block.
                try {
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null)
                        input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // The stop flags are checked again because a stopped download's dialog has already
            // been cancelled.
            if (dialog_1 && calling_button)
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Success is judged from the bytes that arrived. Anything short of the whole file
            // deletes the file and tells the user.
            if (file_url != null) {
                pDialog.dismiss();
                // A download counts as finished only when the byte count matched, or the stream
                // ended normally when no length was sent.
                Toast.makeText(Subject_40.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                // incomplete download is removed
                if (file.exists()) {

                    file.delete();
                }
                Toast.makeText(Subject_40.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Seeks to a position the user picked. Unlike the listener in seekUpdation, it only needs the
     * file to exist, not active playback.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if ( fromUser ) {
            if(file.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }


    /**
     * Pending runnables are removed before the player is released, so a tick already queued cannot
     * reach a released player.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld())
            mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Gives up the audio focus that the play case requested, matched by the same null
        // listener.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag means a later pause without navigation, such as the screen turning
        // off, does not stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // Reacquires the 20-minute lock that onPause released.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 guarantees a player exists. It stays true after a user pause, but the pause
        // button disables itself, so returning to the screen restarts only playback paused by a
        // call.
        if(((play_button_1) && pause_button.isEnabled() &&(!mediaPlayer.isPlaying())))
        {
            mediaPlayer.start();
            // Calling run directly performs the first tick at once. It then keeps posting itself
            // every 100 ms while audio plays.
            UpdateSongTime.run();


        }
        }


    @Override
    protected void onPause() {

        // The bar is cleared on every pause. seekUpdation or UpdateSongTime fill it in again once
        // playback resumes.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops the audio and finishes only when this pause comes from navigation after play was
        // pressed. Any other pause leaves the player running.
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();

            }
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // The slider stops cycling before the screen is left.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // With this set, the onPause that follows the new activity stops any started playback and
        // finishes this screen, because this method does not call super.
        change_page_button = true;
        if(file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            // Both branches open the season list with the same flags and the EXIT extra. They
            // differ only in stopping the player first.
            startActivity(intent);

        }else{
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.putExtra("EXIT", true);
            startActivity(intent);

        }

    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 40 \n" +
                "*تصور اشتباه ناظرین از گزارشات خلافدار - اشاره مختصری به قرارداد نظارت \n" +
                "*ایجاد مسئولیت در اثر ذکر نام برای مهندس ناظر در مکتوبات و قراردادها)  \n" +
                " وب سایت آقای مهندس بهرام نمونه " + "http://lecturer2.example" +
                " و \n" +
                " لینک دانلود فایل جلسه 40 " + " http://s8.picofile.com/d/8348700742/f3ad7b0a-96e3-4d82-99cc-ca97e0689200/lesson40.rar" + " و \n" +
                " لینک دانلود مجموعه فایل های صوتی" + " https://downloads.example/pack1" + " و \n" +
                " لینک نرم افزار " + "https://b2n.ir/huma " );
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // Runs only when startActivity does not throw, so the screen stays open if there is no
            // mail client.
            finish();

            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // TODO: Send sms
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // The recipient is left blank and the message body is filled in, so the user picks the
        // contact in the messaging app.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه40) " + "\n" + " فایل صوتی" + " https://b2n.ir/audio40" + " و \n" +
                " لینک اپ" + " https://b2n.ir/huma" + " و \n" +
                " وب سایت " + "https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            // Finishing right after the launch means returning from the messaging app does not
            // bring this lesson back.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //TODO: Action Bar

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Every item except the rating link sets change_page_button, so leaving through the menu
        // stops started playback in onPause.
        switch (menuItem.getItemId()){

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this,Search.class));
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_40.this, About_us.class));
                return true;

            // Opens the home screen without finishing this activity. onPause then stops playback
            // and finishes if play had started.
            case R.id.exit:
                change_page_button = true;
                Intent Exit = new Intent(Intent.ACTION_MAIN);
                Exit.addCategory(Intent.CATEGORY_HOME);
                Exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Exit);

                return true;

            //todo Idea
            case R.id.idea_1:
                // Tries the store app scheme first, and falls back to a web link when no app can
                // handle it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The flags open the store page as its own document task, separate from this app's
                // task, and keep it off the history.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this,Porsesh.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_40.this,Contact.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_40.this,Courses_main_page.class));
                return true;


        }

        return super.onOptionsItemSelected(menuItem);

    }

    // TODO: Type font action bar
    @Override
    protected void attachBaseContext(Context Subject_30) {
        // Wrapping the base context sends this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Subject_30));
    }


    // MARK: AudioFocus
    private boolean requestAudioFocusForMyApp(final Context appContext) {
        AudioManager am = (AudioManager) appContext
                .getSystemService(Context.AUDIO_SERVICE);
        // Uses the older requestAudioFocus overload with a null listener. The method returns true
        // only for AUDIOFOCUS_REQUEST_GRANTED.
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

    void releaseAudioFocusForMyApp(final Context myApp) {
        AudioManager am = (AudioManager) myApp
                .getSystemService(Context.AUDIO_SERVICE);
        // Abandoning with null matches the null listener passed in the request.
        am.abandonAudioFocus(null);
    }

    // MARK: Slider
    SliderLayout sliderLayout;

    /**
     * removeAllSliders runs first in both branches, so repeated calls replace the slides instead
     * of adding to them.
     */
    private void DataSlider() {

        if (slider_change){

            sliderLayout.removeAllSliders();

            final TextSliderView s1 = new TextSliderView(this);

            final TextSliderView s2 = new TextSliderView(this);
            final TextSliderView s3 = new TextSliderView(this);
            final TextSliderView s4 = new TextSliderView(this);
            final TextSliderView s5 = new TextSliderView(this);

            final TextSliderView s6 = new TextSliderView(this);



            s1.image("http://s8.picofile.com/file/8343223076/w226.jpg");
            s2.image("http://s8.picofile.com/file/8343223092/w227.jpg");
            s3.image("http://s8.picofile.com/file/8343223126/w228.jpg");
            s4.image("http://s8.picofile.com/file/8343223150/w229.jpg");
            s5.image("http://s8.picofile.com/file/8343223184/w230.jpg");

            s6.image("http://s8.picofile.com/file/8343223192/w231.jpg");



            sliderLayout.addSlider(s1);
            sliderLayout.addSlider(s2);
            sliderLayout.addSlider(s3);
            sliderLayout.addSlider(s4);
            sliderLayout.addSlider(s5);

            sliderLayout.addSlider(s6);


            // The six remote slides use a 4000 ms duration.
            sliderLayout.setDuration(4000);

        }else {

            sliderLayout.removeAllSliders();
            TextSliderView t = new TextSliderView(Subject_40.this);

            t.image(R.drawable.slider);
            sliderLayout.addSlider(t);


            // The single bundled slide uses 40000 ms, ten times longer than the remote set.
            sliderLayout.setDuration(40000);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The length check guards against an empty result array, which the platform sends
                // when a request is interrupted. Both entries must be granted before the folder is
                // created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The result for this code is only written to the log. Nothing else depends on it.
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                }
                else {
                    Log.e("Permission", "Denied");
                }
        }

    }

    private void createDirectory(){
        // The same folder that the file and rarFile fields point into.
        File dir = new File(Environment.getExternalStorageDirectory().getPath()+"/"+"همای مهندسی ایران"+"/"+"حقوق مهندسی");
        if (!dir.exists()) {
            // mkdirs creates both nested folders in one call. Its boolean result is not checked.
            dir.mkdirs();
        }
    }

}
