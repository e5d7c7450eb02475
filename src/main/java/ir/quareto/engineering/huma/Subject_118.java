/*
 * Shows one lesson screen: six justified text blocks in asset fonts, an image slider, a favourite
 * toggle, links out, navigation to the neighbouring lessons and other screens, and a player for
 * the lesson's audio file kept at a fixed path on external storage. The audio arrives through
 * DownloadFileFromURL, an AsyncTask that drives a horizontal progress dialog, and the archive
 * through the system DownloadManager. Playback state is kept in fields shared by the click
 * handlers, the lifecycle callbacks, two Runnables posted on seekHandler and a phone-state
 * listener. play_button_1 marks that play was pressed and not paused since. change_page_button
 * marks that the user is leaving, which makes onPause stop the audio and finish. dialog_1 and
 * calling_button gate every step of a download and are cleared by its stop button.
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
 * One onClick in this class serves the play, pause and downloadMp3 buttons and picks its branch by
 * view id; every other control gets its own anonymous listener in onCreate.
 */
public class Subject_118 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the combined write-and-read storage request; onRequestPermissionsResult
     * creates the lesson folder only for results under this code.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Built in a server button's handler just after the download task is started; the task's
     * progress and completion callbacks are posted to the main thread, so they run after that
     * handler has assigned this field.
     */
    private ProgressDialog pDialog;
    HashMap<String, String> Hash_file_maps;
    Animation scale;
    ImageButton GoToNewActivity;
    ImageButton back_button;
    ImageButton backb , forw;
    ImageButton instagram;
    ImageButton razavi;
    Button screen_off ,save_button;
    TextView txtTwo;
    Button downloadVideo, downloadPdf;
    Button zip_button;
    DownloadManager downloadManager;
    JustifiedTextView txtJustify;
    /**
     * Counter initialised to 0 and not read or written by any method in this class.
     */
    int quantity = 0;
    private TextView tx1, tx2;
    /**
     * Playback positions in milliseconds: startTime is refreshed on play and every 100 ms by
     * UpdateSongTime, finalTime is set to the duration on play, and the skip buttons compare
     * against both.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step for both skip buttons, in milliseconds, so each press moves 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    boolean isPlaying = false;
    protected PowerManager.WakeLock mWakeLock;
    /**
     * dialog_button must be true for the download dialog to open and is reset to true after each
     * download click; play_button_1 turns true on play and false on pause and is read by the call
     * listener, onResume and onPause.
     */
    boolean dialog_button=true,play_button_1=false,power_button=true;
    /**
     * Volatile because doInBackground reads these on a worker thread while the stop button clears
     * them on the main thread; both must stay true for a download to keep copying, report progress
     * or be reported finished.
     */
    volatile boolean dialog_1=true,calling_button=true;
    ImageButton play_button, pause_button, sms_button, share_button;
    public static int oneTimeOnly = 0;
    /**
     * Set by every handler that leaves this screen and cleared in onResume; onPause stops the
     * player and finishes only while it is true and play_button_1 is true.
     */
    boolean change_page_button=false;
    /**
     * onPause skips its stop-and-finish step while this is true, and resets it to false on every
     * call.
     */
    boolean power_button_1 =false;
    /**
     * True until the first play press builds a fresh player; later presses only start the existing
     * one, so playback resumes where it was paused.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; a server button builds the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Selects the slide set in DataSlider: true loads the six remote images, false the single
     * local drawable.
     */
    boolean slider_change = false;
    PhoneStateListener phoneStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity's own layout is set before any findViewById below, since every lookup
        // depends on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_118);
        // Both storage permissions must already be granted for the lesson folder to be created
        // now; otherwise a request is made and the folder is created in onRequestPermissionsResult
        // once both are granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // A grant of both under code 123 makes onRequestPermissionsResult call createDirectory;
            // code 2909 is only logged there.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // Runs after the request above, so on API 23 and later with write access missing the same
        // two permissions are requested again under code 2909, whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }

        // Opening the page marks lesson 118 as read under key_118 and records 118 as class_num in
        // the Read_lessons file; apply writes asynchronously, so the screen does not wait on the
        // disk.
        final SharedPreferences pref =  getApplicationContext().getSharedPreferences("Read_lessons",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_118" , 1);
        editor.putInt("class_num" , 118);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // fav_118 is 0 when the lesson is not a favourite; each press flips it between 0
                // and 1 and swaps the button's drawable to match.
                if (pref.getInt("fav_118" , 0) == 0 ){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_118" , 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_118" , 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The starting drawable follows the stored flag, and any value above 0 counts as
        // favourite.
        if (pref.getInt("fav_118" , 0)> 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses playback when a call rings or goes off-hook; the idle state is not handled, so
        // audio comes back only through the play button or onResume, which restarts it while
        // play_button_1 is still true.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()){
                        return;
                    }
                    mediaPlayer.pause();

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying()){
                        return;
                    }
                    mediaPlayer.pause();

                }
                // Reached only when the state was neither ringing nor off-hook, or after a pause;
                // the two early returns skip the superclass call.
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The listener is registered only when a TelephonyManager is returned, and onDestroy
        // unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A screen-dim wake lock keeps the display on while the lesson plays.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
                "My Tag");
        //timeout is in milliseconds
        mWakeLock.acquire(20 * 60000);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //عکس مربوط به اینستاگرام
        instagram = (ImageButton) findViewById(R.id.instagram);
        // Like the other outward links, this sets change_page_button before leaving, so onPause
        // stops playback and finishes if play is active.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(intent);
            }
        });
        //عکس مربوط دانلود فایل های صوتی
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        //عکس مربوط به ایمیل
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });
        //عکس مربوط به پس باکس
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });
        // The archive download is skipped when a copy exists either in the lesson folder or in the
        // public Downloads folder, where this handler tells DownloadManager to save it.
        zip_button= (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lessonRar.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.118.rar").exists()){
                    Toast.makeText(Subject_118.this,R.string.download_completed_1 ,Toast.LENGTH_SHORT).show();
                }
                else{
                    // Connectivity is checked once at the press; a network lost later is handled
                    // by DownloadManager itself.
                    if (isConnectingToInternet()){
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson118.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS , "حقوق مهندسی.118.rar");
                        // The system notification shown on completion is the only completion
                        // report, since this handler does not query the download again.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long ref = downloadManager.enqueue(request);
                    }else {
                        Toast.makeText(Subject_118.this ,R.string.download_Net ,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The slider starts with slider_change false, so DataSlider shows the single local image
        // until the switch is turned on.
        sliderLayout = ( com.daimajia.slider.library.SliderLayout) findViewById(R.id.slider);
        DataSlider();

        SwitchCompat s=(SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once before the branch with the old flag and again after the flag is
        // set; each call removes all slides first, so only the set from the last call stays.
        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DataSlider();
                if(b){
                    Toast.makeText(Subject_118.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_118.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves 5,000 ms ahead only if the target stays within the duration: startTime
                // 118,000 and finalTime 120,000 give 123,000, which is refused with an error
                // toast.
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
                // Moves back only if the result stays strictly above zero: from 5,000 ms the
                // target is 0 and is refused, from 5,001 ms it is 1.
                int temp1 = (int) startTime;

                if ((temp1 - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //دکمه جلسه بعد
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Opens the next lesson in a fresh task that clears the current one, with no history
        // entry, then finishes this page with a fade.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_118.this, Subject_119.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // finish only schedules teardown, so this flag, set after it, is still seen by
                // onPause and stops any playing audio.
                change_page_button=true;
            }
        });
        //دکمه جلسه قبل
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_118.this, Subject_117.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });
        //دکمه رفتن به صفحه اصلی
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Subject_118.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //دکمه رفتن به صفحه آموزشگاه
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Subject_118.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which registers on the button it looks up;
        // getInit then builds the player when a complete audio file is already present.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Each asset typeface is loaded once and shared by every view that uses it.
        Typeface b_titr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface b_lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtn1 = (TextView) findViewById(R.id.txt1);
        txtn1.setTypeface(b_lotus);
        // txtJustify is reused for six views; each gets its lesson string, 24 sp text, a line
        // spacing of 15 and one of the two body fonts.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_118_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(b_titr);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_118_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(b_lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_118_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(b_titr);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_118_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(b_lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_118_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(b_lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_118_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(b_lotus);
        txtJustify.setLineSpacing(15);
        TextView txtf1 = (TextView) findViewById(R.id.txtF1);
        txtf1.setTypeface(b_titr);
        TextView txtf2 = (TextView) findViewById(R.id.txtF2);
        txtf2.setTypeface(b_titr);
        TextView txtf3 = (TextView) findViewById(R.id.txtF3);
        txtf3.setTypeface(b_titr);


        TextView txtst = (TextView) findViewById(R.id.start);
        txtst.setTypeface(b_titr);
        TextView txten = (TextView) findViewById(R.id.end);
        txten.setTypeface(b_titr);

        Typeface b_mor = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtn2 = (TextView) findViewById(R.id.txtt1);
        txtn2.setTypeface(b_mor);



    }


    com.daimajia.slider.library.SliderLayout sliderLayout;
    /**
     * One rotate animation instance is shared by all four navigation buttons, and clearing each
     * view's animation before starting makes every call restart from the beginning.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation  b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton next_button = (ImageButton) findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(b);
        ImageButton inter_button = (ImageButton) findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(b);
        ImageButton home_button = (ImageButton) findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(b);
        ImageButton back_button = (ImageButton) findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(b);
    }

    /**
     * Binds the time labels and seek bar, tints the bar and thumb, and registers the click
     * listeners again; registering the same listener twice only replaces it.
     */
    public void getInit(){
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The player is built only when the file exists and its size read at construction equals
        // 18,785,457 bytes; any other size gets the download toast and the file is deleted, so a
        // partial copy is never played.
        if( lessonMp3.exists() && length == 18785457){
            mediaPlayer =  MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson118.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());}
        else {
            Toast.makeText( this,R.string.download_text,Toast.LENGTH_LONG).show();
            lessonMp3.delete();
        }
    }

    /**
     * Posted by seekUpdation every 1000 ms; it re-enters seekUpdation only while the audio file
     * exists, and seekUpdation reposts it only while playing.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonMp3.exists()){
                seekUpdation();}
        }
    };



    /**
     * Reposts itself through run every 1000 ms while playing; otherwise it shows the player's
     * position, or 0 without a player.
     * The seek listener is installed again on each call, and a user drag seeks only while playing.
     */
    public void seekUpdation() {

        // While playing, the bar follows the player and the next tick is posted; the seek listener
        // is built anew on each tick and replaces the one before.
        if (lessonMp3.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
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
        else if (mediaPlayer != null){
            // Reached after a pause, so the bar shows the paused position instead of jumping to
            // zero.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }
        else{
            seek_bar.setProgress(0);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its posts run there and may
     * touch views and the player.
     */
    Handler seekHandler = new Handler();
    public static final int progress_bar_type = 0;
    /**
     * The paths below are fixed when the instance is constructed; the folder itself is made by
     * createDirectory.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename="lesson118.mp3",filename1="lesson118.rar";
    File lessonMp3 = new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename);
    File lessonRar = new File(root + "/همای مهندسی ایران/حقوق مهندسی" ,filename1);
    /**
     * Read once at construction, so a download finished later in this instance does not change it;
     * getInit compares this value with the expected size.
     */
    long length = lessonMp3.length() ;
    private void initViews(){
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners(){
        // Both player buttons are registered elsewhere; this adds the download button to the
        // shared onClick.
        downloadMp3.setOnClickListener(this);
    }
    ImageButton downloadMp3;
    @Override
    public void onClick(View view) {
        // The two player buttons are registered again on every click; setting the same listener
        // again has no other effect.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId())
        {

            case R.id.play_button:
                try {

                    // Focus is requested with no listener on each play press, and play proceeds
                    // only when it is granted; onDestroy gives it back.
                    boolean AudioFocusIsFine=requestAudioFocusForMyApp(this);
                    if (lessonMp3.exists() && AudioFocusIsFine){
                        // On the first press any player built by getInit is released and a fresh
                        // one created, and the seek bar's maximum is set to its duration in
                        // milliseconds.
                        if (play_file==true){
                            if (mediaPlayer != null){
                                mediaPlayer.release();
                            }
                            mediaPlayer=MediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson118.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        {
                            // The braces only group statements; start runs on every press that
                            // gets this far, resuming a paused player or starting a new one.
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;
                            play_button.setEnabled(true);
                            if (lessonMp3.exists() && play_button.isEnabled()){


                                // These values feed the labels here and the skip buttons' bounds
                                // until UpdateSongTime refreshes startTime.
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
                                // Seconds are the remainder after whole minutes and are
                                // zero-padded: 65,000 ms shows as "1:05 >>".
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
                                // Starts the 100 ms label and bar refresh, which runs alongside
                                // the 1000 ms seekUpdation loop; both stop rescheduling once
                                // playback stops.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                        // Returning here keeps the switch from running the pause branch that
                        // follows.
                        return;
                    }else {Toast.makeText(this , R.string.download_text ,Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                catch(ActivityNotFoundException e){e.printStackTrace();}

            // Pause removes the pending seek tick and calls seekUpdation once, which, with the
            // player now stopped, only sets the bar to the paused position; UpdateSongTime ends on
            // its own at its next check.
            case R.id.pause_button:{
                if (lessonMp3.exists() && mediaPlayer != null && mediaPlayer.isPlaying())
                {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeping play_file false makes the next play press resume this player rather
                    // than build a new one from the file.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }
                else{
                    Toast.makeText( this,R.string.download_text,Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // An existing file is reported as already downloaded; otherwise a download needs a
            // network, dialog_button and calling_button.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                //checks if lessonMp3 exists
                if (lessonMp3.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else
                {

                    if (isConnectingToInternet() && dialog_button ==true && calling_button==true){
                        // Any leftover file is removed before a new copy starts, so the task
                        // always writes into an empty file.
                        lessonMp3.delete();
                        on_pouse =true;
                        dialog_button = true;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").
                                setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The task is started before the dialog is built, and it writes to
                                // the fixed lesson path whichever server is picked.
                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/sample/class118.mp3");
                                if (on_pouse ==true){
                                    pDialog = new ProgressDialog(Subject_118.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    // The number format shows the file size text instead of the
                                    // default value counts, while the bar itself runs from 0 to
                                    // 100 percent.
                                    pDialog.setProgressNumberFormat("18.3مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE , "توقف" ,new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Stopping finishes this page, clears the two download
                                            // flags so the copy loop ends at its next chunk,
                                            // deletes the partial file and starts this screen
                                            // again from its own intent as a fresh instance.
                                            finish();
                                            dialog_1 =false;
                                            dialog_button = false;
                                            calling_button= false;
                                            pDialog.cancel();
                                            lessonMp3.delete();
                                            startActivity(getIntent());

                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    // The dialog cannot be dismissed by back or touch, so the stop
                                    // button is the only way out before the task ends.
                                    pDialog.setCancelable(false);
                                    pDialog.show();

                                }
                            }
                        }).
                                setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Same as the first server button, with only the source
                                        // URL changed.
                                        new DownloadFileFromURL().execute("http://audio.example/class118.mp3");
                                        if (on_pouse ==true){
                                            pDialog = new ProgressDialog(Subject_118.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("18.3مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE , "توقف" ,new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 =false;
                                                    dialog_button = false;
                                                    calling_button= false;
                                                    pDialog.cancel();
                                                    lessonMp3.delete();
                                                    startActivity(getIntent());

                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        // The dialog itself can be cancelled, which starts no download and leaves
                        // the file absent.
                        AlertDialog alert11 = alertDialogBuilder.create();
                        alert11.show();

                    } else {
                        Toast.makeText( this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path, so a later press can open the dialog again.
                    dialog_button = true;
                }

                break;
        }
    }

    //test for internet connection
    private boolean isConnectingToInternet() {
        // True only when an active network exists and reports connected; it is checked only at the
        // moment a button is pressed.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Every 100 ms while playing it refreshes startTime, the elapsed label and the bar; 754,000 ms
     * is 12 whole minutes (720,000 ms) plus 34 s and shows as "<< 12:34". It stops reposting once
     * the player is not playing or the file is gone.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (lessonMp3.exists()){
                if (mediaPlayer.isPlaying()){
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
        }
    };

    /**
     * Seeks the player and the given bar to progress only for user changes, and only while the
     * audio file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        if (b){
            if (lessonMp3.exists()){
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    @Override
    public void onDestroy() {
        // Releases the lock only if held, since releasing an unheld wake lock throws.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both update Runnables are removed before the player is released so that no pending tick
        // reaches a released player.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Focus is abandoned with the same null listener used when it was requested, and the
        // superclass call comes last.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen clears the leaving flag, so a later pause does not stop
        // playback unless a leaving action sets it again.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // 20 × 60 × 1000 = 1,200,000 ms, the same 20-minute timeout as in onCreate.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes the player when play was pressed in this instance and not paused with the pause
        // button since, and restarts the 100 ms time updates.
        if (play_button_1 ==true){
            if (!mediaPlayer.isPlaying()){
                mediaPlayer.start();
                // Called directly once; while the player plays it keeps reposting itself every 100
                // ms.
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is cleared on every pause; the update loops set it again when playback
        // continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The audio is stopped and the page finished only when power_button_1 is false, play was
        // active and a leaving action set change_page_button; otherwise playback continues while
        // the screen is away.
        if (power_button_1==false){
            if (play_button_1==true ){
                if (change_page_button== true){
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        power_button_1 =false;
    }

    @Override
    public void onBackPressed() {
        // Auto-cycling is stopped and the slider disabled before leaving, and change_page_button
        // lets onPause finish the page if play was active.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button =true;
        if (lessonMp3.exists()){
            // All three branches open the same screen with the same flags and the EXIT extra; only
            // the first also stops a playing player first. The superclass method is not called, so
            // this page is not finished here.
            if (mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);
            }else {
                Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);
            }
        }else{
            Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

    }

    /** Send an email */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient array holds a single space, so the mail app opens with no usable address.
        String[] to = {" "};
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setData(Uri.parse("mailto:"));
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, to);
        i.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        i.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 118 \n" +
                "(تونل وحشت چهار)\n" +
                "  *ممنوعیت عبور دودکش از جداره های دیواره حمام \n" +
                " *شرح واکنش مرگبار گاز منواکسید کربن با بخار آب با بازخوانی سه پرونده واقعی در مرگ خاموش!)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer-web.example و \n"+
                " لینک دانلود فایل جلسه 118  http://s8.picofile.com/d/8348788934/a7096495-102e-4a65-b4b3-d34d7129fd61/lesson118.rar و \n"+
                " لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n"+
                " لینک نرم افزار https://b2n.ir/huma "
        );
        try {
            // The page finishes right after the chooser starts; if no app can handle it, a toast
            // is shown and the page stays.
            startActivity(Intent.createChooser(i, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Send an SMS */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The SMS app opens with an empty address and the body below; the page finishes once it
        // starts.
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address"  , "");
        intent.putExtra("sms_body"  ,  "نرم افزار Huma (جلسه118) \n"+

                " فایل صوتی https://b2n.ir/audio118 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");
        try {
            startActivity(intent);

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
        // Returning true shows the inflated menu.
        return true;
    }

    //Menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Most items set change_page_button before opening another screen so that onPause stops
        // playing audio; the rating item does not set it, so audio keeps playing there.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button =true;
                startActivity(new Intent(this , Search.class));
                return true;
            case R.id.question:
                change_page_button =true;
                startActivity(new Intent(this , Porsesh.class));
                return true;
            case R.id.idea_1:
                // Tries the store app first and falls back to the store's web page when no app
                // handles the market link.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {startActivity(goToMarket);} catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));}
                return true;
            case R.id.contact:
                change_page_button =true;
                startActivity(new Intent(this , Contact.class));
                return true;
            case R.id.about_us:
                change_page_button =true;
                startActivity(new Intent(this , About_us.class));
                return true;
            case R.id.exit:
                change_page_button =true;
                // Sends the user to the home screen; with the flag set, onPause stops playback and
                // finishes the page.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent); return true;
            case R.id.stt:
                change_page_button=true;
                startActivity(new Intent(this , Courses_main_page.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context lets the ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        // Requests focus for music playback with no change listener, so later focus losses are not
        // reported to this activity; only AUDIOFOCUS_REQUEST_GRANTED counts as success.
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int requestAudioFocusResult = mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (requestAudioFocusResult==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with null, matching the null listener given when focus was requested.
        mAudioManager.abandonAudioFocus(null);
    }


    /**
     * Copies the first URL argument to the fixed lesson118.mp3 path, whichever server was chosen,
     * and reports progress to the dialog as whole-percent strings. Errors are logged and the
     * task returns null, which onPostExecute treats as incomplete.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @SuppressWarnings("deprecation")
        @Override
        protected void onPreExecute() {
            // Only the superclass call is gated here; the progress dialog is built by the button
            // handler, not in this method.
            if (dialog_1 == true && calling_button == true) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            // count starts at 0, so if the loop reads nothing because a flag is already cleared,
            // the completeness test below fails and the task returns null.
            int count = 0;
            try {
                // The flags are checked before the copy starts and again before each chunk, so
                // clearing them also stops a loop that is already running.
                if (dialog_1 == true && calling_button == true) {
                    URL url = new URL(f_url[0]);
                    // The connection is used only to read the content length, which is -1 when the
                    // server does not send it; the bytes come from a second stream opened on the
                    // same URL.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int lenghtOfFile = connection.getContentLength();
                    // try-with-resources closes both streams even when a read or write throws; the
                    // explicit close calls below only run first.
                    try (InputStream input = new BufferedInputStream(url.openStream(),
                            8192);
                    OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson118.mp3")) {
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are tested before each read, so a stop takes effect after at most
                    // one more 1024-byte chunk.
                    while (dialog_1 == true && calling_button == true && (count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total × 100 cannot overflow: 9,150,000 of
                            // 18,300,000 bytes gives 915,000,000 / 18,300,000 = 50 percent. With
                            // an unknown length no progress is published.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // A copy counts as complete only if the stream ended and either the length was
                    // unknown or the byte total matches it; a loop ended by the flags leaves count
                    // positive and returns null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    }
                } }
            catch (Exception e) {Log.e("Error: ", "" + e.getMessage());}
            return null;
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 == true && calling_button == true) {
                // Parses back the whole-percent string published by doInBackground; updates after
                // a stop are dropped.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Only a file that arrived whole counts as finished. Otherwise the partial file is
            // removed, so getInit never finds a truncated copy; the stop button has already
            // removed a stopped one.
            if (file_url != null && dialog_1 == true && calling_button == true){
                // The same dialog is dismissed on both paths; with the flags still set, only a
                // complete copy gets the success toast.
                pDialog.dismiss();
                Toast.makeText( Subject_118.this,R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            } else{
                pDialog.dismiss();
                // A cleared flag means the stop button already deleted the file and restarted the
                // page, so nothing more is done here.
                if (dialog_1 == true && calling_button == true){
                    if (lessonMp3.exists()){
                        lessonMp3.delete();
                    }
                    Toast.makeText( Subject_118.this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                }}
        }
    }

    private void DataSlider(){
        // Every call first removes the current slides, so calling it repeatedly never stacks sets;
        // the remote set cycles every 4000 and the local image every 40000 in the slider's
        // duration units.
        if (slider_change==true){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2= new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView1.image("http://s8.picofile.com/file/8344138892/w673.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8344138900/w674.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8344138918/w675.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344138942/w676.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8344138968/w677.jpg");
            textSliderView6.image("http://s9.picofile.com/file/8344138992/w678.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);

        }else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Under 2909 only the first result is logged; under 123 the folder is created only when
        // both entries are granted, and an empty result from a cancelled request creates nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 2909:
                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission","Granted");

                } else{
                    Log.e("Permission","Denied");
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

    private void createDirectory(){
        // mkdirs also creates the missing parent folder; its result is not checked, so a failure
        // shows up later when the download cannot open its output file.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
