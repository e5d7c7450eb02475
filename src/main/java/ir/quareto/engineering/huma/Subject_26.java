/*
 * Shows one lesson screen: five text sections, a favourite toggle and a "read" mark kept in shared
 * preferences, plus playback of the lesson's audio file from a fixed folder on external storage.
 * The audio reaches that folder through DownloadFileFromURL, started from a server-choice dialog
 * with a stoppable progress dialog, while a separate archive is fetched by the system
 * DownloadManager into the public Downloads folder. Playback shares the File f, mediaPlayer and
 * the ms positions startTime and finalTime with two handler loops that move the seek bar and time
 * labels. The flags dialog_1 and calling_button let the UI thread stop the background download,
 * and change_page_button tells onPause to stop playback and close the screen when the user leaves
 * through navigation, sharing or the menu. onCreate first asks for storage permissions, creates
 * the lesson folder, and builds the player only when a complete file is already present.
 */
package ir.quareto.engineering.huma;

import static android.widget.Toast.LENGTH_LONG;
import static android.widget.Toast.LENGTH_SHORT;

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
 * A single onClick in this class serves the download, play and pause buttons, told apart by view
 * id; the other buttons get their own anonymous listeners.
 */
@SuppressWarnings("deprecation")
public class Subject_26 extends AppCompatActivity implements  View.OnClickListener {

    /**
     * Matched in onRequestPermissionsResult, where a grant of both storage permissions creates the
     * lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    int quantity = 0;
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    /**
     * Current playback position in ms. The play button and UpdateSongTime refresh it from the
     * player, and the skip buttons move it.
     */
    private double startTime = 0;
    /**
     * Track length in ms. It stays 0 until the play button reads the duration, so the forward
     * check fails until then.
     */
    private double finalTime = 0;
    private TextView tx1, tx2;
    /**
     * Step in ms for the forward and backward buttons, 5000 ms being 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    JustifiedTextView txtJustify;
    boolean isPlaying = false;
    TextView txtTwo;
    /**
     * Cleared on the UI thread by the progress dialog's stop button and read on the download
     * worker thread on every chunk; volatile makes the change visible to that thread.
     */
    volatile boolean dialog_1 = true;
    /**
     * Needed, together with connectivity and calling_button, before the server-choice dialog
     * opens.
     */
    boolean dialog_button = true;
    /**
     * Second stop flag for the download, cleared together with dialog_1 and read by the worker
     * thread as well.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true the first time playback starts from the play button. The call listener,
     * onResume and onPause only act on the player once it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set before the screen is left through a button or menu item. onPause then stops playback and
     * finishes if audio had been started; onResume clears it again.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the play button has built its own player; later presses resume that same player
     * instead of reloading the file.
     */
    boolean play_file = true;
    /**
     * Set when the server dialog is built; the progress dialog is only shown while it is true.
     */
    boolean on_pouse = false;
    /**
     * Picks the slider content in DataSlider: true for the six online images, false for the single
     * local image.
     */
    boolean slider_change = false;
    public static int oneTimeOnly = 0;
    /**
     * Dim-screen wake lock, taken with a 20-minute timeout in onCreate and onResume and released
     * in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    Animation scale;
    HashMap<String, String> Hash_file_maps;
    ImageButton instagram, razavi, share_button, sms_button, GoToNewActivity, forw, backb, play_button, pause_button,back_button;
    Button zip_button,save_button,screen_off;
    SeekBar seek_bar;
    /**
     * Created with the thread that constructs the activity, so the run and UpdateSongTime
     * callbacks posted to it execute on the UI thread; onDestroy drops all of them.
     */
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    DownloadManager downloadManager;
    SliderLayout sliderLayout;
    /**
     * f is the lesson mp3 inside the lesson folder, the same path the download task writes to and
     * the player opens.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson26.mp3";
    File f = new File (root + "/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Read once, when the activity object is constructed, so getInit compares the size the file
     * had at that moment.
     */
    long length = f.length();
    String filename1 = "lesson26.rar";
    /**
     * Local copy of the archive; the archive button also accepts a copy in the public Downloads
     * folder.
     */
    File g = new File (root + "/همای مهندسی ایران/حقوق مهندسی",filename1);

    @SuppressLint({"ClickableViewAccessibility", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.subject_26);
        // With both storage permissions already granted the folder is created at once; otherwise
        // the request's result callback creates it after the user grants them.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        }else{
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // Separate request under code 2909 on API 23 and later while write access is missing; its
        // result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getSupportActionBar().setDisplayShowHomeEnabled(true);

        // ذخیره رنگ قسمت مطالعه شده
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Marks this lesson as read (key_26 = 1) and stores 26 as class_num each time the screen
        // is created.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_26", 1);
        editor.putInt("class_num",26);
        editor.apply();


        // دکمه علاقمندی
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles fav_26 between 0 and 1 and swaps the button background to match.
                if (pref.getInt("fav_26", 0) == 0){
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_26", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_26", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Sets the starting background from the stored flag; any value above 0 counts as a
        // favourite.
        if (pref.getInt("fav_26", 0) > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // برای مانیتورینگ زنگ زدن به گوشی
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause playback, but only once the play button has
                // started it and it is running now; the idle state changes nothing, so nothing in
                // this listener restarts the audio.
                if (state == TelephonyManager.CALL_STATE_RINGING) {//زنگ زدن گوشی

                    // The play_button_1 test short-circuits first, so the player is not touched
                    // before playback was ever started.
                    if (play_button_1 == false || mediaPlayer.isPlaying() != true) {
                        return;
                    } else {
                        mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1 == false || mediaPlayer.isPlaying() != true) {
                        return;
                    } else {
                        mediaPlayer.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        final TelephonyManager systemService = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (systemService != null) {
            // Registers for call-state changes; onDestroy unregisters the same listener with
            // LISTEN_NONE.
            systemService.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        final PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 1200000 ms is 20 * 60 * 1000, the same 20 minutes onResume uses when it reacquires the
        // lock.
        this.mWakeLock.acquire(1200000);//set your time in milliseconds

        // اینستاگرام
        instagram = (ImageButton) findViewById((R.id.instagram));
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each outgoing link sets the leave flag first, so onPause stops playback and
                // closes this screen if audio had been started.
                change_page_button = true;
                Intent myWebLink = new Intent(Intent.ACTION_VIEW);
                myWebLink.setData(Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(myWebLink);
            }
        });

        // سایت آقای مهندس
        razavi = (ImageButton) findViewById((R.id.razavi));
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent myWebLink = new Intent(Intent.ACTION_VIEW);
                myWebLink.setData(Uri.parse("http://engineer-site.example/"));
                startActivity(myWebLink);
            }
        });

        // Gmail
        share_button = (ImageButton) findViewById((R.id.Share_Button));
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;

                // sendEmail finishes this activity after the chooser opens.
                sendEmail();
            }
        });

        // پیامک
        sms_button = (ImageButton) findViewById((R.id.sms_button));
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

//فشرده فایلهای صوتی جلسه
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The archive counts as present if either the lesson-folder copy or the Downloads
                // copy exists. Otherwise it is queued only while a network is connected, and the
                // user sees a message when none is.
                if(g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.26.rar").exists()){
                    Toast.makeText(Subject_26.this,R.string.download_completed_1,LENGTH_SHORT).show();
                }else if (isConnectingToInternet()) {

                    {

                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse("http://files.example/zips/lesson26.rar");

                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                "حقوق مهندسی.26.rar");
                        // Progress and completion appear only in the system notification; this
                        // code does not query the download afterwards.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        downloadManager.enqueue(request);


                    }
                }else{
                    Toast.makeText(Subject_26.this,R.string.download_Net,LENGTH_SHORT).show();
                }
            }
        });





        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // getInit and every onClick register this activity again on the same buttons, which just
        // replaces the same listener.
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        //slider
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the slider first shows the single local image.
        DataSlider();
        SwitchCompat aSwitch = findViewById(R.id.mySwitch);



        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // The first call rebuilds the slider in the previous mode; the call after
                // slider_change is updated leaves it in the newly chosen mode.
                DataSlider();

                if (b) {
                    Toast.makeText(Subject_26.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_26.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Skips only if the target stays within the track. For example, at 30000 ms of a
                // 32000 ms track, 35000 exceeds 32000 and shows the error toast, and before any
                // play finalTime is 0, so every forward press is refused.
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

                // Requires a target strictly above 0. At 7000 ms the position moves to 2000, while
                // at 5000 ms the result would be 0 and is refused.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // دکمه رفتن به جلسه بعد
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;

                Intent intent = new Intent(Subject_26.this, Subject_27.class);
                // NO_HISTORY, NEW_TASK and CLEAR_TASK together replace the task with the next
                // lesson alone, and finish closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_26.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // The flag is already true from the start of the handler; onPause reads it to stop
                // playback and finish.
                change_page_button = true;
            }
        });

        // دکمه رفتن به جلسه قبل
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Subject_26.this, Subject_25.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_26.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // finish only schedules the teardown, so onPause runs after this handler returns
                // and still sees this flag set.
                change_page_button = true;
            }
        });

        // دکمه رفتن به صفحه اصلی
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;

                // Home screen of the app, opened in a fresh task the same way as the lesson
                // buttons.
                Intent intent = new Intent(Subject_26.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_26.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // دکمه رفتن به صفحه سوم
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;

                // Third main page, opened in a fresh task like the other navigation targets.
                Intent intent = new Intent(Subject_26.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_26.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which uses downloadMp3. getInit looks up tx1,
        // tx2 and seek_bar, which the play and seek code relies on, and builds the player when a
        // complete file exists.
        initViews();
        setListeners();
        RunAnimation();
        getInit();



        // Declare Variables

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // typeface is used for button captions and time labels, typeface3 for the title and all
        // five text sections.
        Typeface typeface3 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView title = findViewById(R.id.txt1);
        title.setTypeface(typeface3);

        //متن جلسه
        txtJustify = findViewById(R.id.txt2) ;
        String string = getString(R.string.class_26_1);
        txtJustify.setText(string);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(typeface3);
        txtJustify.setLineSpacing(15);
//بخش دوم
        txtJustify = findViewById(R.id.txt3) ;
        final JustifiedTextView txtJustify2 = (JustifiedTextView)findViewById(R.id.txt3);
        String string2 = getString(R.string.class_26_2);
        txtJustify2.setText(string2);
        txtJustify2.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify2.setTypeFace(typeface3);
        txtJustify2.setLineSpacing(15);
//بخش سوم
        txtJustify = findViewById(R.id.txt4) ;
        final JustifiedTextView txtJustify3 = (JustifiedTextView)findViewById(R.id.txt4);
        String string3 = getString(R.string.class_26_3);
        txtJustify3.setText(string3);
        txtJustify3.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify3.setTypeFace(typeface3);
        txtJustify3.setLineSpacing(15);

        //بخش چهارم
        txtJustify = findViewById(R.id.txt5) ;
        final JustifiedTextView txtJustify4 = (JustifiedTextView)findViewById(R.id.txt5);
        String string4 = getString(R.string.class_26_4);
        txtJustify4.setText(string4);
        txtJustify4.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify4.setTypeFace(typeface3);
        txtJustify4.setLineSpacing(15);

//بخش پنجم
        txtJustify = findViewById(R.id.txt6) ;
        final JustifiedTextView txtJustify5 = (JustifiedTextView)findViewById(R.id.txt6);
        String string5 = getString(R.string.class_26_5);
        txtJustify5.setText(string5);
        txtJustify5.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify5.setTypeFace(typeface3);
        txtJustify5.setLineSpacing(15);

        TextView Fontbutton1 = findViewById(R.id.txtF1);
        Fontbutton1.setTypeface(typeface);

        TextView Fontbutton2 = findViewById(R.id.txtF2);
        Fontbutton2.setTypeface(typeface);

        TextView Fonttime = findViewById(R.id.start);
        Fonttime.setTypeface(typeface);

        TextView Fonttime2 = findViewById(R.id.end);
        Fonttime2.setTypeface(typeface);

        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView Fontbut = findViewById(R.id.txtt1);
        Fontbut.setTypeface(typeface2);

    }

    private void RunAnimation() {



        // Starts a blink animation on txtt1 and one rotate animation on the four navigation
        // buttons.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);


        // A single Animation instance, b, is started on all four buttons, so they share one
        // timeline.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton im = (ImageButton) findViewById(R.id.next_button);
        im.clearAnimation();
        im.startAnimation(b);

        ImageButton im5 = (ImageButton) findViewById(R.id.inter_button);
        im5.clearAnimation();
        im5.startAnimation(b);

        ImageButton im1 = (ImageButton) findViewById(R.id.home_button);
        im1.clearAnimation();
        im1.startAnimation(b);

        ImageButton im7 = (ImageButton) findViewById(R.id.back_button);
        im7.clearAnimation();
        im7.startAnimation(b);


    }


    //  مشخص کردن فایل صوتی
    public void getInit() {

        // Finds the time labels and seek bar, tints the bar and thumb, and wires play and pause
        // before deciding whether a player can be built.
        tx1 = (TextView) findViewById(R.id.start);

        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Builds the player only for a file of exactly 11772801 bytes. Any other size, including a
        // partial download, shows the download hint and deletes the file; for a file that is not
        // there, delete just returns false.
        if (f.exists() && length == 11772801L) {
                String url = Environment.getExternalStorageDirectory().getPath()+ "/همای مهندسی ایران/حقوق مهندسی/lesson26.mp3";
                mediaPlayer=   MediaPlayer.create(this, Uri.parse(url));
                // The maximum is the duration in ms, so seek bar progress values are playback
                // positions in ms.
                seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, LENGTH_LONG).show();
            f.delete();

        }

    }


    // مشخص کردن محدوده فایل صوتی
    public void seekUpdation() {

        // Resets the bar and ends the loop when the file is gone or the player is idle. Otherwise
        // it shows the position and posts run, which calls back here after 1000 ms, giving a
        // 1-second loop beside the 100 ms UpdateSongTime loop.
        if (!f.exists() || !mediaPlayer.isPlaying()) {
            seek_bar.setProgress(0);
        } else {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // The listener is set again on every tick; it replaces the previous one.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {

                        // A drag while paused is ignored, so the bar only seeks during playback.
                        if (mediaPlayer.isPlaying() != true) {
                            return;
                        } else {
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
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
    }





    /**
     * Re-enters seekUpdation while the file exists; pause removes it from seekHandler.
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
     * Only looks up the mp3 download button; setListeners attaches this activity's onClick to it.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(Subject_26.this);
    }


    @SuppressLint("SdCardPath")
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // Dispatches on the clicked view's id. The play case can reach the pause case on an
        // exception, as the note there says.
        int id = view.getId();
        switch (id) {

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);               //فعال سازی دکمه دانلود
                // An existing file only produces a toast; no new download starts.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, LENGTH_SHORT).show();
                    dialog_button = true;
                } else {

                    // Without a network, or after a stop has cleared a flag, only the no-network
                    // toast appears.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Removes leftovers before a new transfer writes to the same path.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;

                        //ایجاد دیالوگ برای انتخاب سرور دانلود فایل صوتی
                        final AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(Subject_26.this);

                        alertDialog1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        alertDialog1.setTitle("توجه").setCancelable(true);
                        alertDialog1.setIcon(R.drawable.dss);

                        alertDialog1.setPositiveButton("سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        // execute runs doInBackground on a worker thread; the
                                        // progress dialog is built next on the UI thread.
                                        DownloadFileFromURL download = new DownloadFileFromURL();

                                        download.execute("https://server1.example/files/class26.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_26.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // This text is shown in place of the usual byte counts
                                            // next to the bar.
                                            pDialog.setProgressNumberFormat("11.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the whole-number
                                            // percentages the download task publishes.
                                            pDialog.setMax(100);


                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {


                                                    // The stop button closes the screen and clears both
                                                    // flags, so the worker leaves its loop at the next
                                                    // chunk and onPostExecute returns early. It then
                                                    // deletes the partial file and relaunches the same
                                                    // intent, whose new activity starts with fresh
                                                    // fields.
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
                                            // of the download closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();

                                        }
                                    }

                                });



                        alertDialog1.setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        DownloadFileFromURL download = new DownloadFileFromURL();

                                        // Same flow as the first server, with a different source.
                                        download.execute("http://server2.example/class26.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_26.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("11.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);


                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {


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


                        alertDialog1.create().show();
                    } else Toast.makeText(this, R.string.download_Net, LENGTH_SHORT).show();
                    // Reset on every path, so a refused attempt does not block the next press.
                    dialog_button = true;
                }
                break;

            case R.id.play_button:

                try {
                    // Playback needs both the file and music-stream audio focus; without either,
                    // the download hint is shown and the switch ends.
                    boolean audioFocus = requestAudioFocusForMyApp(this);
                    if (f.exists() && audioFocus) {

                        // First press: any player made by getInit is released and a new one is
                        // built for the same path; play_file then stays false, so later presses
                        // just resume.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            String url = Environment.getExternalStorageDirectory().getPath()+ "/همای مهندسی ایران/حقوق مهندسی/lesson26.mp3";
                            mediaPlayer= MediaPlayer.create(this, Uri.parse(url));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file =false ;
                        }
                        mediaPlayer.start();
                        // Starts the 1-second seek bar loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                    } else {
                        Toast.makeText(Subject_26.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // Fills the total-time label tx2 and the current-time label tx1, then starts
                    // the 100 ms UpdateSongTime loop, which keeps tx1 and the bar current.
                    if (f.exists() && play_button.isEnabled() == true) {
                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();

                        // Minutes, then the seconds left over. For example, 754000 ms gives 12
                        // minutes and 754 - 720 = 34 seconds, shown as "12:34". Seconds are
                        // zero-padded, so 65000 ms shows as "1:05".
                        tx2.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
                        ));

                        tx1.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                        ));

                        seek_bar.setProgress((int) startTime);

                        seekHandler.postDelayed(UpdateSongTime, 100);

                        pause_button.setEnabled(true);
                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is caught here; other exceptions propagate.
                    e.printStackTrace();
                }
                // on error, falls through to the pause handling

            case R.id.pause_button:
                // Pauses only a playing player. Removing run stops the 1-second loop, and
                // UpdateSongTime stops itself because isPlaying is now false.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false ;
                    // Disabling pause is what makes onResume leave a user pause alone.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_26.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }



    // بررسی اینترنت
    private boolean isConnectingToInternet() {
        // True when an active network reports itself connected; whether a server is actually
        // reachable is not tested.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(
                CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


    // تکرار تایمر برای مشخص کردن طول همان فایل صوتی
    private Runnable UpdateSongTime = new Runnable() {

        // Reads the position on each run and reschedules itself every 100 ms only while the file
        // exists and the player is running, so it ends on its own after a pause or the end of the
        // track.
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying() == true) {
                // The "<<" prefix here differs from the ">>" suffix the play button writes on its
                // first update.
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                ));

                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };



    //انتخاب محدوده دقیق فایل صوتی
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Seeks when the change comes from the user and the file exists; unlike the listener in
        // seekUpdation, it does not check that playback is running.
        if (f.exists() && fromUser) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }



    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            // Releasing a lock that is not held would throw, hence the isHeld test.
            this.mWakeLock.release();
        }
        final TelephonyManager systemService = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (systemService != null)
            systemService.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        // The null token clears every pending callback, so no posted runnable touches the player
        // after it is released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen clears the leave flag set before another page opened.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // 20 * 60 * 1000 = 1200000 ms, matching the timeout used in onCreate.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Playback restarts whenever it was started at least once and is not running now, as
        // after a pause from the call listener, but not after the pause button, which disables
        // itself.
        if (play_button_1 && pause_button.isEnabled() && mediaPlayer.isPlaying() != true) {

            mediaPlayer.start();
            // Called directly to refresh the label and bar at once; it then reschedules itself
            // while playing.
            UpdateSongTime.run();

        }
    }

    @Override
    protected void onPause() {
        // Playback continues in the background unless the leave flag is set; only then is the
        // player stopped and the activity finished.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops and finishes only when playback was started once and the screen is being left
        // through navigation, sharing or the menu.
        if (!power_button_1 && play_button_1 && change_page_button) {

            mediaPlayer.stop();
            finish();
        }
        // Cleared at the end of every onPause.
        power_button_1 = false;
    }



    @Override
    public void onBackPressed() {

        // کلیک دکمه بازگشت در صفحه فعلی
        sliderLayout.stopAutoCycle(); // stop slider
        // The slider is stopped and disabled before leaving.
        sliderLayout.setEnabled(false);


        // Makes onPause stop playback and finish this screen if audio had been started.
        change_page_button = true ;
        // Both branches open the same season page with the EXIT extra; the only difference is that
        // running playback is stopped first. super.onBackPressed is not called.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();

            Intent i = new Intent(getApplicationContext(),
                    SeasonTwo.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {

            Intent i = new Intent(getApplicationContext(),
                    SeasonTwo.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

       }



    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        // The recipient list holds one blank entry, so the user fills in the address in the mail
        // app.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // The message/rfc822 type limits the chooser to apps that handle mail.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 26 \n *بازخوانی تعدادی از پرونده های محکومیت های مهندسین ناظر در مرحله گودبرداری و ارائه راهکارهایی که منجر به تبرئه مهندس ناظر در دادگاه خواهد شد)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://engineer-site.example و \n" +
                " لینک دانلود فایل جلسه 26  http://files.example/d/lesson26.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
                " لینک نرم افزار https://short.example/huma ");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // Runs only when a chooser was started; if no app is found the exception skips finish
            // and a toast is shown.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // The smsto: URI with an empty address leaves the recipient to the user; the body carries
        // the lesson links.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه26) \n فایل صوتی https://short.example/audio26 و \n لینک اپ https://short.example/huma و \n وب سایت https://www.engineer-site.example/");

        try {
            startActivity(smsIntent);
            // As in sendEmail, the screen closes only after the SMS app was launched.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //نام فایل منوی مورد نظر که باید ایجاد شود
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except the rating entry sets the leave flag before starting its page, so
        // onPause stops playback and closes this screen if audio had started.
        switch (item.getItemId()) {
            case R.id.stt:

                    change_page_button = true ;
                Intent intent_9 = new Intent(this, Courses_main_page.class);
                startActivity(intent_9);

                return true;
            case R.id.about_us:

                    change_page_button = true ;
                Intent intent_1 = new Intent(this, About_us.class);
                startActivity(intent_1);

                return true;
            case R.id.question:

                    change_page_button = true ;
                Intent intent_2 = new Intent(this, Porsesh.class);
                startActivity(intent_2);

                return true;
            case R.id.contact:

                change_page_button = true ;

                Intent intent_3 = new Intent(this, Contact.class);
                startActivity(intent_3);

                return true;
            case R.id.itemSearch:

                change_page_button = true ;

                Intent intent_8 = new Intent(this, Search.class);
                startActivity(intent_8);

                return true;
            case R.id.idea_1:
                String NameApplication = "ir.quareto.engineering.huma";
                // Tries the market: scheme first; if no app handles it, the store's web page is
                // opened instead.
                Uri uri = Uri.parse("market://details?id=" + NameApplication);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + NameApplication)));
                }
                return true;
            case R.id.exit:

                    change_page_button = true ;
                // Exit opens the device home screen rather than finishing this activity.
                Intent intentt = new Intent(Intent.ACTION_MAIN);
                intentt.addCategory(Intent.CATEGORY_HOME);
                intentt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentt);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes views inflated by this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Requests permanent focus on the music stream with no listener, so later focus loss is
        // not reported to this activity.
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
        // Abandons with the same null listener used for the request.
        am.abandonAudioFocus(null);
    }



    private void DataSlider() {

        // Both branches first remove all slides, so repeated calls never stack slides. Online mode
        // adds six remote images that change every 4000 ms; local mode adds one drawable with a
        // 40000 ms duration.
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);


            // دریافت عکسهای آنلاین
            textSliderView
                    .image("http://images.example/w141.jpg");

            textSliderView1
                    .image("http://images.example/w142.jpg");

            textSliderView2
                    .image("http://images.example/w143.jpg");

            textSliderView3
                    .image("http://images.example/w144.jpg");

            textSliderView4
                    .image("http://images.example/w145.jpg");

            textSliderView5
                    .image("http://images.example/w146.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);


        } else {
            sliderLayout.removeAllSliders();
            sliderLayout.destroyDrawingCache();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant of both permissions under EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson
        // folder. The result for request code 2909 is only logged.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be present and granted; grantResults can be shorter, for
                // example empty when the request is interrupted.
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
                break;
            default:
                break;

        }
    }
    /**
     * mkdirs also creates the missing parent folder; an existing folder is left as it is.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        }

    /**
     * Downloads the lesson mp3 from the URL given to execute: doInBackground runs on a worker
     * thread, while progress and the result are handled on the UI thread. Progress is a percentage
     * as text, and the result is the URL on a complete transfer, or null.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override

        protected void onPreExecute() {

            // Does nothing more than the base class even when the flags allow it; the stop checks
            // that matter are in doInBackground.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            } else return;
        }

        @Override

        protected String doInBackground(String... f_url) {

            // Kept outside the try so the finally block can close whichever streams were opened.
            InputStream inp = null;
            OutputStream ups = null;
            try {

                // The stop flags are checked before the connection opens and again for each chunk,
                // so clearing them ends a transfer already inside the loop.
                if(dialog_1 && calling_button){
                int count;
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // This connection supplies only the length; url.openStream opens a second
                // connection for the body.
                connection.connect();

                int lengthOfFile = connection.getContentLength();

                inp = new BufferedInputStream(url.openStream(), 8192);

                String url_path = android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson26.mp3";
                // Writes to the same path as f, replacing any file already there.
                ups = new FileOutputStream(url_path);

                // The body is copied in 1 KB chunks from an 8 KB buffered stream.
                byte data[] = new byte[1024];

                long total = 0;

                while (dialog_1 && calling_button && (count = inp.read(data)) != -1) {
                    total += count;

                    // Percentage of bytes received. For example, 5886400 of 11772801 bytes gives
                    // 50. total is a long, so total * 100 cannot overflow for a file this size. If
                    // the server sends no length, getContentLength gives -1 or 0 and no
                    // percentage is published.
                    if (lengthOfFile > 0)
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));

                    ups.write(data, 0, count);
                }

                // Closed here on the normal path; the finally block covers the paths that skip
                // this.
                ups.flush();
                ups.close();
                inp.close();
                // Complete when every announced byte arrived, or when no length was sent and the
                // stream ended without error.
                if (lengthOfFile <= 0 || total == lengthOfFile)
                    return f_url[0];
            }
            else return null;
            } catch (Exception e) {
                // Errors are logged. onPostExecute then gets null, removes the file and tells the
                // user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (ups != null)
                        ups.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (inp != null)
                        inp.close();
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

            // Progress after a stop is ignored, since the stop button has already cancelled the
            // dialog.
            if(dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/

        @Override

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);



            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Success is judged by the result, set only when the whole file arrived. Anything else
            // counts as unfinished, and the partial file is removed so later f.exists() checks do
            // not treat it as ready.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_26.this,R.string.download_mp3_completed,LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()){f.delete();}
                Toast.makeText(Subject_26.this, R.string.download_Net, LENGTH_SHORT).show();

            }
        }

    }

}
