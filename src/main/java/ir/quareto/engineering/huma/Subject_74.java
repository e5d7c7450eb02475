/*
 * Runs one lesson page: it shows justified lesson text in custom fonts and an image slider, plays
 * a lesson MP3 from shared storage with a seek bar and 5-second skips, and downloads that MP3 or
 * an archive. onCreate requests storage permissions and marks the lesson in the "Read_lessons"
 * preferences. It then wires every button, and getInit loads a player only when the stored file
 * has the expected size. Playback flags such as play_button_1 and change_page_button are shared
 * with the phone listener, onPause and onResume, which pause, resume or stop the player from them.
 * The download flags dialog_1, dialog_button and calling_button are shared with the background
 * DownloadFileFromURL task. The Stop button clears them to end a transfer.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.annotation.NonNull;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A single onClick in this activity serves the play, pause and audio download buttons, switching
 * on the view id. Every other button gets its own anonymous listener in onCreate.
 */
public class Subject_74 extends AppCompatActivity implements View.OnClickListener {
    /**
     * GoToNewActivity is reassigned for the next, back, home and inter buttons in turn, so after
     * onCreate it refers to the inter_button view.
     */
    ImageButton play_button, pause_button, forw, backb, downloadMp3 , GoToNewActivity  , sms_button ,share_button ,back_button,razavi,instagram;
    Button screen_off;
    Button save_button, zip_button,downloadPdf, downloadVideo;

    SeekBar seek_bar;
    TextView txtTwo, tx1, tx2;
    JustifiedTextView txtJustify;
    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    MediaPlayer mediaPlayer;
    /**
     * Playback positions in milliseconds. startTime is refreshed by UpdateSongTime and moved by
     * the skip buttons. finalTime is set to the duration on each play press, and both stay 0 until
     * then.
     */
    double startTime = 0, finalTime = 0;
    int quantity = 0;
    /**
     * Skip step in milliseconds for the forward and backward buttons.
     */
    private int forwardTime = 5000, backwardTime = 5000;
    /**
     * Built while the activity object is constructed on the main thread, so every runnable posted
     * here runs on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    ProgressDialog pDialog;  
    boolean isPlaying = false;
    /**
     * volatile because the background download thread reads this flag, and calling_button below,
     * on every chunk, while the UI thread's Stop button writes them.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True after a successful play press and cleared by pause. The phone listener, onResume and
     * onPause read it to decide whether playback belongs to the user.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set true by every action that leaves the page. onResume resets it to false. onPause stops
     * the player and finishes the activity only when this is true and play_button_1 is set.
     */
    boolean change_page_button = false;
    /**
     * Read by onPause, which resets it to false after each check. While false, onPause may stop
     * playback.
     */
    boolean power_button_1 = false;
    /**
     * Stays true until onClick creates the player or a pause clears it. Together with the null
     * check it keeps a second MediaPlayer from being created.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog is shown. It gates creation of the progress dialog in both
     * server buttons.
     */
    boolean on_pouse = false;
    /**
     * Screen-dim wake lock. onCreate and onResume acquire it with a timeout, and onPause and
     * onDestroy release it if held.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;

    SliderLayout sliderLayout;
    /**
     * Chooses the slider content in DataSlider. True gives six remote images and false gives one
     * local drawable.
     */
    boolean slider_change = false;

    /**
     * Request code for the combined write-and-read storage request, whose result leads to
     * createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    Animation scale;
    HashMap<String, String> Hash_file_maps;


     DownloadManager  downloadManager ;



    /**
     * Root of shared storage. The lesson folder and mp3File are built under it when the activity
     * object is constructed, before onCreate runs.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson74.mp3";
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The size is read once, at construction, and getInit compares this stored value. A file
     * written later by a download in this same instance is not measured again until a new instance
     * is created.
     */
    long length = mp3File.length();

    String filename1 = "lesson74.rar";
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    /**
     * Polling step for the one-second seek-bar refresh. seekUpdation posts this again only while
     * the file exists and the player is playing, so the chain ends by itself once playback stops.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()){
                seekUpdation();
            }
        }
    };    


    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.subject_74);

        // The folder is created here when both storage permissions are already granted. Otherwise
        // the request is made, and createDirectory is called from the result once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // This request uses code 2909, whose result onRequestPermissionsResult only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When write permission is missing, the request above and this one are both issued in
            // the same pass.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]
                        { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 2909);
            }
        }


        // key_74 = 1 marks this lesson as opened. class_num is overwritten with 74 each time the
        // page is created.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_74", 1);
        editor.putInt("class_num", 74);
        editor.apply();

        ///////////////////////////////////best_lesson

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Toggles fav_74 between 0 and 1 and swaps the star drawable to match. Each press writes
        // the new value with apply.
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (pref.getInt("fav_74", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_74", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_74", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });
        // Restores the favourite icon from the stored value. With only 0 and 1 ever written, "> 0"
        // and "== 1" pick the same branch.
        if (pref.getInt("fav_74", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        ////////////////////////////////////

        phoneStateListener = new PhoneStateListener() {
            // On ringing or off-hook, the player is paused only if the user started it. The idle
            // state does nothing, so playback is not restarted when a call ends.
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // play_button_1 is tested first, so isPlaying is only reached after a
                    // successful play press, when mediaPlayer has been assigned.
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        PowerManager powerManager = (PowerManager) getSystemService(Activity.POWER_SERVICE);
        // A screen-dim wake lock keeps the display on, dimmed, while the lesson is open.
        mWakeLock = powerManager.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK),
                "My Tag");
        // The wake lock times out after 20 * 60 * 1000 = 1200000 ms (20 minutes) even if it is not
        // released. onDestroy releases it while it is still held.
        mWakeLock.acquire(20 * 60 * 1000L);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // requireNonNull throws if there is no action bar. setSupportActionBar just above
            // installs one from the toolbar.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }


        // Opens an external page through ACTION_VIEW. change_page_button is set first so onPause
        // stops playback while that page covers this one.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent insta = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(insta);
            }

        });



        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent mirrore = new Intent(Intent.ACTION_VIEW, Uri.parse("http://engineer-site.example/"));
                startActivity(mirrore);
            }

        });

////////////////////////////////////////////////share
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        // Marks a page change before sendEmail, which finishes this activity after launching the
        // chooser.
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }

        });
        //////////////////////////////////////////////sms
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        // Same as share, but sendSMS opens the messaging app with a prefilled body.
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;

                sendSMS();
            }

        });
        /////////////////////////////////zip_button

        zip_button=(Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                // The check looks where the enqueued download is saved: the public Downloads
                // directory under its own name.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.74.rar").exists()) {
                    Toast.makeText(Subject_74.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Without an active connection, nothing is enqueued and only the network toast
                    // appears.
                    if (isConnectingToInternet()) {
                        // DownloadManager carries out the transfer outside this process. The
                        // system notification reports completion, and this activity does not track
                        // progress for the archive.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson74.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.74.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long rer = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_74.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        //////////////////////////////////////////
        forw=(ImageButton)findViewById(R.id.forward);
        backb=(ImageButton)findViewById(R.id.backb);



        // These two registrations are repeated in getInit. Setting the same listener again has no
        // further effect.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);






        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local drawable.
        DataSlider();

        //---------------------------------

        SwitchCompat s = (SwitchCompat) findViewById(R.id.mySwitch);
        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // The slider is first rebuilt with the previous flag value, then rebuilt again
                // after the flag is updated. The last call decides what is shown.
                DataSlider();

                if (isChecked)
                {
                    Toast. makeText(Subject_74.this, " نمایش اسلایدر ",  Toast. LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                }else
                {

                    Toast. makeText(Subject_74.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        //================================================================================================

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with startTime 8000 and finalTime 15000, 8000 + 5000 = 13000 ≤ 15000,
                // so playback seeks to 13000. At startTime 12000, 17000 > 15000 and the error
                // toast shows. Before the first play press both values are 0, so 5000 ≤ 0 fails.
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;//5 sec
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
                // The test is strictly greater than zero. At startTime 5000, 5000 − 5000 = 0 is
                // refused. At 5001 playback seeks to 1 ms.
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


        GoToNewActivity = (ImageButton)findViewById(R.id.next_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The next lesson starts in a cleared task without history, so this page is not
                // kept behind it.
                Intent i=new Intent(Subject_74.this,Subject_75.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
                // finish only schedules the lifecycle change, so onPause runs after this handler
                // returns and still sees the flag set here.
                change_page_button = true;
            }

        });
//----------------------------------------------------
         GoToNewActivity = (ImageButton)findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same transition as the next button, but to the previous lesson.
                Intent i = new Intent(Subject_74.this, Subject_73.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }

        });
        //----------------------------------------------------
        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                change_page_button = true ;
                // Returns to the main screen in a cleared task.
                Intent i=new Intent(Subject_74.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();

            }

        });
        //----------------------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Opens ThirdMainActivity in a cleared task and closes this page.
                Intent i = new Intent(Subject_74.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }

        });


          
        //===================================================================

        initViews();
        // setListeners relies on downloadMp3, which initViews assigns on the line before, so these
        // two calls must stay in this order.
        setListeners();
      
        // Animations start after the navigation buttons are bound. getInit then prepares the seek
        // bar and the player.
        RunAnimation();
        getInit();




        // Both faces are loaded from the app's assets and shared by the text views below.
        Typeface face_B_Titr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface face_B_Lotus = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");


        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(face_B_Lotus);

        // txtJustify is reused for each justified block at 24 sp with line spacing 15, so after
        // onCreate it refers to the last one, txt10.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_74_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_74_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_74_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_74_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Lotus);
        txtJustify.setLineSpacing(15);

        TextView txt5 = (TextView) findViewById(R.id.txt5);
        txt5.setTypeface(face_B_Titr);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_74_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_74_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Titr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_74_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Lotus);
        txtJustify.setLineSpacing(15);

        TextView txt9 = (TextView) findViewById(R.id.txt9);
        txt9.setTypeface(face_B_Titr);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_74_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);  // set as you want
        txtJustify.setTypeFace(face_B_Lotus);
        txtJustify.setLineSpacing(15);






        // The title and both time labels use the bold Titr face.
        TextView txtF = (TextView) findViewById(R.id.txtF1);
        txtF.setTypeface(face_B_Titr);
        TextView txtZ = (TextView) findViewById(R.id.start);
        txtZ.setTypeface(face_B_Titr);
        TextView txtS = (TextView) findViewById(R.id.end);
        txtS.setTypeface(face_B_Titr);


        Typeface face_B_morvarid = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView txt_m = (TextView) findViewById(R.id.txtt1);
        txt_m.setTypeface(face_B_morvarid);

    }
      
    /**
     * Starts a blinking animation on the logo text and a rotation on the four navigation buttons.
     * clearAnimation before each start drops any animation already attached to that view.
     */
    private void RunAnimation() {


        // لود انیمیشن نماد همای مهندسی ایران
        final Animation blink = AnimationUtils.loadAnimation(this,
                R.anim.blink);
        // ریست کردن حالت انیمیشن به حالت اولیه
        blink.reset();
        // حذف یا لغو انیمیشن از قبل تعریف شده
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.clearAnimation();
        // شروع انیمیشن جدید
        txtt1.startAnimation(blink);


        // فعال سازی انیمیشن  نماد ایکون های زیر
        final Animation rotate = AnimationUtils.loadAnimation(this,
                R.anim.rotate);
        rotate.reset();

        // One rotate Animation object is started on all four buttons, so they share its timing.
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(rotate);

        ImageButton inter = (ImageButton) findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(rotate);

        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(rotate);

        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(rotate);
    }
    


    /**
     * Binds the time labels and the seek bar, tints the bar, registers play and pause again, and
     * then either loads the stored MP3 or removes it.
     */
    public void getInit() {
        tx1  = (TextView)findViewById(R.id.start);//<<
        tx2 = (TextView)findViewById(R.id.end);//>>

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY blends the track with the media_seekbar colour, and SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);



        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Only a complete audio file is loaded; anything else is removed
        if (mp3File.exists() && length == 25834401) {
            // MediaPlayer.create returns an already prepared player. setMax takes its duration in
            // milliseconds, so seek bar progress and playback position use the same unit.
            mediaPlayer = MediaPlayer.create(Subject_74.this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson74.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(Subject_74.this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Any file that fails the check, whatever its size, is deleted. When no file exists,
            // delete does nothing.
            mp3File.delete();

        }

    }

    /**
     * While the file exists and audio is playing, sets the bar to the current position and queues
     * the next refresh one second later. It also installs the drag listener. Otherwise the bar is
     * reset to 0.
     */
    public void seekUpdation() {
        if (mp3File.exists()&& mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // This one-second chain runs alongside UpdateSongTime's 100 ms chain. Both write the
            // same progress value.
            seekHandler.postDelayed(run, 1000);

            // Each call replaces the previous listener, so only one is active even though this
            // runs every second.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Dragging moves playback only while audio is playing. A drag while paused
                    // changes the bar alone.
                    if (fromUser&&mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }

                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                public void onStopTrackingTouch(SeekBar seek_bar) {

                }

            });

        } else {

            // When nothing is playing, the bar shows 0 rather than the last position.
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
     * Keeps the elapsed time and bar current every 100 ms while playing. startTime is read even
     * when paused, so the skip buttons use the real position. Once playback stops, the chain is
     * not posted again until play is pressed.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if ( mp3File.exists()&& mediaPlayer.isPlaying()) {
                // Seconds are zero-padded. For example, 65000 ms gives minutes = 1 and seconds
                // = 65 - 60 = 5, which shows as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                // It reposts itself and not run, so this chain is independent of seekUpdation's.
                seekHandler.postDelayed(this, 100);
            }
        }
    };



    /**
     * The play and pause listeners are registered again on every click. The switch then dispatches
     * on the pressed view's id.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {




            case R.id.play_button:

                try {
                    // Focus is requested on every play press. If it is refused, the same toast as
                    // for a missing file appears.
                    boolean gain = requestAudioFocusForMyApp(this);
                    if (mp3File.exists() && gain) {
                        // The player is created only on the first play press in this activity
                        // instance, unless getInit already created it. Later presses, including
                        // after a pause, resume the same MediaPlayer.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(Subject_74.this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath()


                                            + "/همای مهندسی ایران/حقوق مهندسی/lesson74.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // Starting the player first lets seekUpdation see isPlaying true and begin
                        // its one-second loop.
                        mediaPlayer.start();
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);


                        if (mp3File.exists() && play_button.isEnabled()) {
                            // Example: a duration of 1,500,000 ms gives 25 minutes and 1500 − 1500
                            // = 0 seconds, shown as "25:00 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // After 100 ms UpdateSongTime takes over tx1 and writes it in its own
                            // "<<" format.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();

                }

                // on failure, fall through to the pause handling
            case R.id.pause_button:


                // Pausing needs an existing file and a player that is actually playing. Any other
                // press shows the download toast.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Clearing play_file keeps the next play press on this same player, so it
                    // resumes from the paused position.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {

                    Toast.makeText(Subject_74.this,R.string.download_text, Toast.LENGTH_SHORT).show();

                }

                break;
            // Starts the MP3 download flow: the user picks one of two servers, and a progress
            // dialog follows the background copy.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                // Any existing file, whatever its size, counts as downloaded here. The size check
                // only happens in getInit.
                if (mp3File.exists()) {

                    Toast.makeText(Subject_74.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {
                    // A download can start only with an active network and both flags still set.
                    // After Stop they stay false in this instance.
                    if (isConnectingToInternet() && dialog_button && calling_button) {


                        mp3File.delete(); 

                        on_pouse = true ;
                        dialog_button = true;
                        // The alert offers two servers. Both buttons run the same task and
                        // progress dialog and differ only in the source URL.
                        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(Subject_74.this);
                        dlgAlert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید." );
                        dlgAlert.setTitle("توجه");
                        dlgAlert.setCancelable(true);
                        dlgAlert.setIcon(R.drawable.dss);


                        dlgAlert.setPositiveButton("سرور 1",

                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                // The task runs on a worker thread, but its progress and
                                // completion callbacks are posted to the UI thread. They run after
                                // this handler returns, by which point pDialog has been assigned
                                // just below.
                                new DownloadFileFromURL().execute("https://mirror1.example/files/class74.mp3");


                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_74.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    // The number text is fixed, and max 100 matches the
                                    // percentages published by doInBackground.
                                    pDialog.setProgressNumberFormat("25.2مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    // Stop clears dialog_1, dialog_button and calling_button
                                    // before deleting the file. The running task then stops its
                                    // copy and its progress, and the next download click is refused
                                    // until the restarted activity resets the flags.
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE,"توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Subject_74.this.finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            mp3File.delete();
                                            // The relaunch uses this activity's own intent, so the
                                            // same lesson opens again as a new instance with its
                                            // flags back at their defaults.
                                            Subject_74.this.startActivity(getIntent());


                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // Not cancelable, so the back key cannot close it. Only Stop
                                    // or onPostExecute dismisses it.
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }

                                }
                            }).

                        setNegativeButton("سرور 2",

                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {




                                // Second server: same task, same progress dialog and same Stop
                                // handling as the first.
                                new DownloadFileFromURL().execute("http://mirror2.example/class74.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_74.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("25.2مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Subject_74.this.finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            mp3File.delete();
                                            Subject_74.this.startActivity(getIntent());


                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }


                                }
                            });


                        AlertDialog alertDialog = dlgAlert.create();
                        alertDialog.show();



                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set true again after either outcome, so only the calling
                    // flags can refuse a later click.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * Checks whether the active network is connected
     **/
    private boolean isConnectingToInternet() {
        // With no active network, for example in airplane mode, activeNetworkInfo is null and the
        // method returns false.
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (fromUser&& mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Releases, in order, the wake lock, the call-state listener, all pending refresh runnables,
     * the player and audio focus, and then lets the superclass finish destroying.
     */
    @Override
    public void onDestroy(){
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every posted callback, so neither refresh chain runs again after
        // the player is released just below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    /**
     * Resetting change_page_button means a plain pause, such as turning the screen off, no longer
     * stops playback. The wake lock released in onPause is acquired again.
     */
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L);
        }

        // Playback resumes on return only if the user had pressed play in this instance and not
        // paused it since (the pause button clears play_button_1). Otherwise no player has been
        // started.
        if (play_button_1) {

                if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // Calling the runnable directly refreshes the time at once and restarts its 100 ms
                // chain, which ended when playback stopped.
                UpdateSongTime.run();
            }
        }
    }




    /**
     * Resets the bar and releases the wake lock. Playback is stopped and the page finished only
     * when the user had started audio and left through a page-changing action.
     */
    @Override
    protected void onPause() {

        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }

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

        // Stops the slider's auto-cycling and jumps to SeasonThree2 with EXIT set to true. The
        // default back handling is not called, and the two branches differ only in stopping a
        // playing player first.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // With this flag set, the onPause that follows stops the player and finishes this page if
        // play had been pressed.
        change_page_button = true;

           if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
               mediaPlayer.stop();
               Intent i = new Intent(getApplicationContext(), SeasonThree2.class);
               i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
               i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
               i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               i.putExtra("EXIT", true);
               startActivity(i);

           } else {

               Intent i = new Intent(getApplicationContext(), SeasonThree2.class);
               i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
               i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
               i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               i.putExtra("EXIT", true);
               startActivity(i);
           }

    }
      


    /**
     * Shares the lesson by email through a chooser of ACTION_SEND handlers. The activity finishes
     * after launching it, and if no handler exists a toast is shown instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The single blank recipient leaves the address for the user to fill in.
        String[] TO = { " " };


        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار همای");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 74 \n" +
                "*شرح روش متداول مبایعه نامه و آسیب شناسی آن و نحوه آموزش نوشتن مبایعه نامه به طریق صحیح و قانونی تا مانع از کلاهبرداری گردد)  \n" +
                " وب سایت آقای مهندس بهرام نمونه http://engineer-site.example و \n" +
                " لینک دانلود فایل جلسه 74  http://files.example/d/lesson74.rar" + " و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://short.example/app ");

        try {
            startActivity(Intent.createChooser(emailIntent,
                    "Send mail..."));
            // finish is only reached when startActivity did not throw, so a missing email app
            // keeps the page open.
            finish();
            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText
                    (Subject_74.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the messaging app with a prefilled body and an empty address. As with email, the page
     * finishes only if the launch succeeds.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");


        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه74) \n" +
                " فایل صوتی https://short.example/audio74 و \n" +
                " لینک اپ https://short.example/app و \n" +
                " وب سایت https://www.engineer-site.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_74.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Handles the overflow menu. Each entry that opens another screen sets change_page_button
     * first so onPause stops playback, and unmatched items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.idea_1:
                // The market: scheme is tried first. If no app handles it,
                // ActivityNotFoundException leads to the web page of the same listing.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }


                return true;



            case R.id.about_us:


                change_page_button = true;
                Intent intent = new Intent(this, About_us.class);
                startActivity(intent);

                return true;

            case R.id.stt:


                change_page_button = true;
                Intent intent1 = new Intent(this, Courses_main_page.class);
                startActivity(intent1);

                return true;

            case R.id.itemSearch:


                change_page_button = true;
                Intent intent2 = new Intent(this, Search.class);
                startActivity(intent2);

                return true;

            case R.id.contact:


                change_page_button = true;
                Intent intent3 = new Intent(this, Contact.class);
                startActivity(intent3);

                return true;

            case R.id.question:


                change_page_button = true;
                Intent intent4 = new Intent(this, Porsesh.class);
                startActivity(intent4);

                return true;

            case R.id.exit:


                change_page_button = true;
                // Sends the user to the home screen without finishing this page. With the flag
                // set, the resulting onPause stops playback if it was running.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

                return true;
        }

        return super.onOptionsItemSelected(item);




    }

      

    /**
     * Non-static inner task, so it reads the activity's flags, pDialog and mp3File directly. It
     * returns the URL on a complete download and null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        protected void onPreExecute() {
            // super.onPreExecute does nothing in AsyncTask, so this check has no effect on whether
            // the task runs.
            if (dialog_1 && calling_button) {
                super.onPreExecute();

            }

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
              

                // The same flags decide whether anything is fetched at all, and end the copy
                // when the Stop button clears them. With either one false,
                // no connection is opened, nothing is written, and null is returned.
                if (dialog_1 && calling_button) {

                    URL url = new URL(f_url[0]);

                    // getContentLength returns −1 when the server sends no length. That case skips
                    // progress updates and counts as complete when the stream ends.
                    URLConnection connection = url.openConnection();

                    connection.connect();
                    // getting file length
                    int lenghtOfFile = connection.getContentLength();

                    // Input stream to read the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory()
                            .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson74.mp3");

                    // Chunks of 1 KB are read from an 8 KB buffered stream and written straight to
                    // the lesson file, which is replaced from the start.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // The flags are checked before each write, so Stop ends the copy within
                        // one chunk. The finally block still closes both streams.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total × 100 cannot overflow. Example: 12,600,000
                            // of 25,200,000 bytes gives 1,260,000,000 / 25,200,000 = 50. With an
                            // int, anything above about 21 MB × 100 would overflow.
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
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }

                }


            } catch (Exception e) {
                // Any failure during the transfer is logged here. onPostExecute still runs, gets
                // null, deletes the file and tells the user.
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

            // Reached on any exception, when the flags were off, and when fewer bytes than
            // reported arrived.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {

                // Parses the percentage string built by publishProgress. It is skipped once Stop
                // has cleared the flags.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
              
            // The flags decide first, so nothing here touches a dialog the Stop button already
            // cancelled.
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the Stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the result, set only when the whole file arrived. Any other
            // download counts as failed, and its partial file is removed so the size check in
            // getInit cannot load it.
            if (file_url != null) {
                // On success the progress dialog closes and the file stays. The next creation of
                // this page measures it and loads the player.
                pDialog.dismiss();
                Toast.makeText(Subject_74.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_74.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }

        }

    }


    /**
     * Wrapping the base context lets ViewPump's interceptors act on every view this activity
     * inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
      
    /**
     * Requests permanent music focus with no listener, so later focus losses are not reported to
     * this activity. It returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(
                null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Passes the same null listener that was used to request focus, which is how the request is
     * matched for release.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

      
    /**
     * Clears the slider each time, so repeated calls do not pile up slides. Then it adds either
     * six remote images cycling every 4000 ms or one local drawable with a 40000 ms duration.
     */
    private void DataSlider() {



        if (slider_change) {

            sliderLayout.removeAllSliders();
            


            TextSliderView s1 = new TextSliderView(Subject_74.this);
            TextSliderView s2 = new TextSliderView(Subject_74.this);
            TextSliderView s3 = new TextSliderView(Subject_74.this);
            TextSliderView s4 = new TextSliderView(Subject_74.this);
            TextSliderView s5 = new TextSliderView(Subject_74.this);
            TextSliderView s6 = new TextSliderView(Subject_74.this);


            s1.image("http://images.example/w429.jpg");
            s2.image("http://images.example/w430.jpg");
            s3.image("http://images.example/w431.jpg");
            s4.image("http://images.example/w432.jpg");
            s5.image("http://images.example/w433.jpg");
            s6.image("http://images.example/w434.jpg");

            
            sliderLayout.addSlider(s1);
            sliderLayout.addSlider(s2);
            sliderLayout.addSlider(s3);
            sliderLayout.addSlider(s4);
            sliderLayout.addSlider(s5);
            sliderLayout.addSlider(s6);
            sliderLayout.setDuration(4000);


        }else {
            sliderLayout.removeAllSliders();
            TextSliderView s1 = new TextSliderView(Subject_74.this);
            s1.image(R.drawable.slider);
            sliderLayout.addSlider(s1);
            sliderLayout.setDuration(40000);

        }


    }


    /**
     * Only logs the outcome of request 2909. The folder is created only after the combined request
     * is answered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
                // Requiring more than one result ensures both entries exist. They follow the order
                // of the request, write first and read second.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs also creates missing parent folders. Its boolean result is not checked, so a failure
     * here shows up later when files are written.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
