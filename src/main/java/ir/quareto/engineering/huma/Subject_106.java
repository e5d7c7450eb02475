/*
 * Shows one lesson screen that plays a lesson MP3 from external storage, downloads that MP3 with a
 * progress dialog, and queues a lesson archive through DownloadManager. It also records the lesson
 * as read, toggles a favorite flag, and offers links, sharing, a picture slider and navigation to
 * neighbouring lessons. Playback and the download share the lessonFile path, and MediaPlayer is
 * created in getInit when the file is complete, or on the first play click. The flags dialog_1 and
 * calling_button are cleared by the Stop button and polled by the background download so it stops
 * writing. play_button_1 and change_page_button decide what onPause and onResume do with playback.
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
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own click listener for play, pause and the MP3 download button, and
 * onClick(View) tells them apart by view id.
 */
public class Subject_106 extends AppCompatActivity implements View.OnClickListener {
    ImageButton instagram, share_button, sms_button, play_button, pause_button, forw, backb, razavi;
    Button zip_button, screen_off, save_button;
    private TextView tx1, tx2;
    ImageButton downloadMp3;
    Button downloadVideo, downloadPdf;
    ImageButton GoToNewActivity, back_button;
    public static int oneTimeOnly = 0;
    int quantity = 0;
    /**
     * Playback positions in milliseconds. UpdateSongTime and the skip buttons change startTime,
     * and finalTime is the track duration, set only when play is clicked, so it stays 0 until
     * then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step for the forward button, in milliseconds, matching the five-second toast text.
     */
    private int forwardTime = 5000;
    SeekBar  seek_bar;
    boolean isPlaying = false;
    /**
     * Read on the download's worker thread, hence volatile. Only the progress dialog's Stop button
     * clears it, and that button restarts the screen, so a new instance begins with true again.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Cleared together with dialog_1 by Stop. Every download check tests both, and onClick also
     * needs it before it offers the server dialog.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true once a play click has started the player. Call pausing, onResume restarting and
     * onPause stopping all depend on it.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every action that leaves for another screen or app. onPause stops playback and
     * finishes when it is set, and onResume clears it again.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True means the next play click must create a fresh MediaPlayer. It turns false after that
     * first creation and after a pause, so later clicks resume the same player at its position.
     */
    boolean play_file =true;
    /**
     * Set just before the server choice dialog is shown. Each server handler builds the progress
     * dialog only while it is true.
     */
    boolean on_pouse =false;
    /**
     * Chooses the set of remote images (true) or the single local picture (false) in DataSlider,
     * and follows the switch state.
     */
    boolean slider_change = false;
    private int backwardTime = 5000;
    /**
     * Runs on the main thread. Both update runnables are posted here, and onDestroy clears every
     * pending callback at once.
     */
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    SliderLayout sliderLayout;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    private ProgressDialog pDialog;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123 ;
    public static final int progress_bar_type = 0;
    protected PowerManager.WakeLock mWakeLock;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    HashMap<String, String> Hash_file_maps ;
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson106.mp3";
    /**
     * The single place the MP3 is expected. The downloader writes to the same path, and play,
     * pause and both update loops test that it exists.
     */
    File lessonFile = new File((root + "/همای مهندسی ایران" + "/حقوق مهندسی"), filename);
    /**
     * Read once when the instance is built, and File.length() gives 0 for a missing file. A file
     * downloaded later in this same instance keeps the earlier value here.
     */
    long length = lessonFile.length();
    String filename1 = "lesson106.rar";
    /**
     * One of two locations checked for the archive. The other is the public Downloads folder that
     * DownloadManager writes to.
     */
    File rarFile = new File((root + "/همای مهندسی ایران" + "/حقوق مهندسی"), filename1);
    Animation scale;
    /**
     * One-second seek bar refresh. Each pass calls seekUpdation, which posts this runnable again
     * only while playback continues.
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
     * Refreshes the elapsed label and the seek bar every 100 ms. It stops reposting by itself once
     * playback stops, and a play click or onResume restarts it. It reads mediaPlayer before any
     * check, so the player must already exist.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if ( lessonFile.exists() && (mediaPlayer.isPlaying()) ) {
                // Minutes and leftover seconds are printed with the seconds padded to two digits. At
                // 125000 ms this is 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d" ,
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
     * Setup runs in order: permissions, preference flags, favorite, call listener, wake lock,
     * toolbar, links, archive download, player controls, slider, navigation, then the views,
     * animations, player setup and fonts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_106);
        // With both storage permissions already held, the lesson folder is created now. Otherwise
        // onRequestPermissionsResult creates it once both are granted under code 123.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED )
        {
            createDirectory();
        } else
            {
                ActivityCompat.requestPermissions(this, new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE },
                        EXTERNAL_STORAGE_REQUEST_CODE);
            }
        // On API 23 and later, a missing write permission also triggers a second request with code
        // 2909, whose result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE },
                        2909);
            }
        // Marks this lesson read with key_106 = 1 and stores 106 as class_num. The value is
        // written again on every onCreate.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_106",1);
        editor.putInt("class_num", 106);
        editor.apply();
        final ImageButton favor_1 =  findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // A missing key reads as 0, so the first click stores 1 and shows the filled icon.
                // Any other value is reset to 0.
                if (pref.getInt("fav_106", 0) == 0)
                {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_106",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                    {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("fav_106",0);
                        editor.apply();
                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                    }
            }
         });
        // Any positive stored value counts as a favorite when the icon is first drawn.
        if (pref.getInt("fav_106",0)>0)
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            {
                favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
            }
        // Pauses on ringing or off-hook, but only after a play click. Returning to idle does not
        // resume, so the user has to press play again.
        phoneListener = new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String incomingNumber)
            {
                switch (state)
                {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // play_button_1 only becomes true after mediaPlayer.start() has succeeded,
                        // so the player is non-null whenever this check passes.
                        if (play_button_1 && mediaPlayer.isPlaying())
                        {
                            mediaPlayer.pause();
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1 && mediaPlayer.isPlaying())
                        {
                            mediaPlayer.pause();
                        }
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered for call-state changes here and unregistered with LISTEN_NONE in onDestroy.
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null)
        {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen dimly on. The timeout of 1,200,000 ms is 20 minutes. onPause releases
        // the lock and onResume takes it again for another 20 minutes.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Marks the screen as left, so onPause stops playback and finishes the activity if
                // a play click happened earlier.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_page/"));
                startActivity(intent);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://site.example/"));
                startActivity(intent);
            }
        });
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
               change_page_button = true;
                sendSMS();
            }
        });
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The archive counts as present if it is in either the app folder or Downloads.
                // The Downloads name equals fileName below, so a finished download is found on the
                // next click.
                if (rarFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.106.rar").exists())
                {
                    Toast.makeText(Subject_106.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    String Url_1;
                    String fileName;
                    Url_1 = "http://files.example/zips/lesson106.rar";
                    fileName = "حقوق مهندسی.106.rar";
                    if ( isConnectingToInternet() )
                    {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse(Url_1);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // Saves into the public Downloads folder under the same name the existence
                        // check above looks for.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The returned id is not kept, so nothing here follows or reports the
                        // download's completion.
                        Long reference = downloadManager.enqueue(request);
                    }
                    else
                    {
                        Toast.makeText(Subject_106.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // DataSlider runs before and after the flag changes. Each call clears the slider first, so
        // only the last call, made with the new flag, decides what is shown.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked){
                    Toast.makeText(Subject_106.this," نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else {
                    Toast.makeText(Subject_106.this," عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Moves forward only when the new position stays within finalTime. At startTime
                // 118000 and finalTime 120000, the sum 123000 is too large and gives the error
                // toast. Before any play click finalTime is 0, so every forward click gives the
                // error toast.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else
                    {
                        Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                    }
            }
        });
        backb.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int temp = (int) startTime;
                // The result must stay strictly above zero. From 7000 it moves to 2000, but from
                // exactly 5000 it would reach 0 and gives the error toast instead.
                if ((temp - backwardTime) > 0)
                {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int)startTime);
                    Toast.makeText(getApplicationContext(),"-- 5 ثانیه",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // GoToNewActivity is reused for four buttons. Each listener stays on its own view, and
        // only the field's last value is kept.
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent(Subject_106.this ,Subject_107.class);
                // NEW_TASK with CLEAR_TASK opens the next lesson as the only activity of a new
                // task. NO_HISTORY keeps it off the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_106.this.startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_106.this.finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent_1 = new Intent(Subject_106.this ,Subject_105.class);
                intent_1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_106.this.startActivity(intent_1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_106.this.finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                change_page_button = true;
                Intent intent_2 = new Intent(Subject_106.this ,MainActivity.class);
                intent_2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_106.this.startActivity(intent_2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_106.this.finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                change_page_button = true;
                Intent intent_2 = new Intent(Subject_106.this ,ThirdMainActivity.class);
                intent_2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_106.this.startActivity(intent_2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_106.this.finish();
            }
        });
        // initViews must come before setListeners, which uses downloadMp3. getInit finds the play
        // and pause views again and creates the player when the file is complete.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Fonts are loaded from the app's assets. Titr is used for headings and the timing labels,
        // and Lotus for body text.
        Typeface Titr = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        Typeface Lotus = Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");
        TextView TxtFont = findViewById(R.id.txt1);
        TxtFont.setTypeface(Lotus);
        // txtJustify is reused for six justified views. Each takes the next class_106 string, 24
        // sp text and a line spacing of 15.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_106_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Titr);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_106_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_106_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_106_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Titr);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_106_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_106_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus);
        txtJustify.setLineSpacing(15);
        TextView txt_tirtle_1 = findViewById(R.id.txtF1);
        txt_tirtle_1.setTypeface(Titr);
        TextView txt_tirtle_2 = findViewById(R.id.txtF2);
        txt_tirtle_2.setTypeface(Titr);
        TextView txt_tirtle_3 = findViewById(R.id.start);
        txt_tirtle_3.setTypeface(Titr);
        TextView txt_tirtle_4 = findViewById(R.id.end);
        txt_tirtle_4.setTypeface(Titr);
        Typeface Morvarid = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView Font = findViewById(R.id.txtt1);
        Font.setTypeface(Morvarid);
    }
    /**
     * A blink plays on the title text. One rotate animation object is shared by all four
     * navigation buttons, so they turn together.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView txt = (TextView) findViewById(R.id.txtt1);
        txt.clearAnimation();
        txt.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(b);
        ImageButton MainActivity = (ImageButton) findViewById(R.id.inter_button);
        MainActivity.clearAnimation();
        MainActivity.startAnimation(b);
        ImageButton Home = (ImageButton) findViewById(R.id.home_button);
        Home.clearAnimation();
        Home.startAnimation(b);
        ImageButton Back = (ImageButton) findViewById(R.id.back_button);
        Back.clearAnimation();
        Back.startAnimation(b);
    }
    /**
     * Styles the seek bar and creates, but does not start, the player when the file has the
     * expected size.
     */
    public void getInit()
    {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the media colour, and SRC_IN paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
         play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        // Only a file of the full expected size counts as a complete download
        if (lessonFile.exists() && length == 14059521) {
            // Setting the seek bar maximum to the duration in milliseconds lets progress values be
            // passed straight to seekTo.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران"+"/حقوق مهندسی"+"/lesson106" + ".mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else
            {
               Toast.makeText(Subject_106.this, R.string.download_text, Toast.LENGTH_LONG).show();
               // Removes a file of any other size so a new download starts cleanly. When no file
               // exists, delete has no effect.
               lessonFile.delete();
            }
    }
    /**
     * While playing, copies the position to the seek bar, schedules run for one second later and
     * attaches a new drag listener each time. Otherwise it shows the player's current position, or
     * 0 when there is no player.
     */
    public void seekUpdation(){
        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Drags are followed only during playback. While paused, moving the thumb does
                    // not change the player position.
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
        }else if (mediaPlayer != null) {seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }else {seek_bar.setProgress(0);}
    }
    private void initViews(){
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    /**
     * Handles the download, play and pause buttons. Play and pause get this same listener again on
     * every click.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()){
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                    // An existing file is treated as already downloaded. Without a network, or
                    // once the Stop flags are cleared, only the network toast appears.
                    if (lessonFile.exists()) {
                        Toast.makeText(Subject_106.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                        dialog_button = true;
                    }
                    else
                        {
                            if (isConnectingToInternet() && dialog_button && calling_button){
                                lessonFile.delete();
                            on_pouse =true;
                            dialog_button = true;
                            // Two servers are offered. The positive and negative buttons run the
                            // same steps with different URLs.
                            AlertDialog.Builder adb = new AlertDialog.Builder(this);
                            adb.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                    .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                    .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                        // The task starts before pDialog is assigned. Progress updates arrive on
                        // the main thread only after this handler returns, so pDialog is set by
                        // the time they are used.
                        new DownloadFileFromURL().execute(new String[]{"https://mirror1.example/files/class106.mp3"});
                        if (on_pouse){
                            pDialog = new ProgressDialog(Subject_106.this);
                            pDialog.setIcon(R.drawable.dss);
                            pDialog.setTitle(R.string.dialog_text);
                            // The size is fixed text, so the dialog shows only the percentage as a
                            // number.
                            pDialog.setProgressNumberFormat("13.7مگابایت");
                            pDialog.setIndeterminate(false);
                            pDialog.setMax(100);
                            // Stop finishes this screen and clears both flags, so the running task
                            // stops writing and onPostExecute returns early. It then deletes the
                            // partial file and reopens this lesson with the same intent.
                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE ,"توقف", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Subject_106.this.finish();
                                    dialog_1 = false;
                                    dialog_button = false;
                                    calling_button = false;
                                    pDialog.cancel();
                                    lessonFile.delete();
                                    startActivity(getIntent());

                                }
                            });
                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            // Not cancelable, so only Stop or the end of the download closes it.
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }
                                        }
                                    })
                                    .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            new DownloadFileFromURL().execute(new String[]{"http://mirror2.example/class106.mp3"});
                                            if (on_pouse){
                                                pDialog = new ProgressDialog(Subject_106.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("13.7مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE ,"توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Subject_106.this.finish();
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
                            final AlertDialog dialogue = adb.create();
                            dialogue.show();
                        }else
                            {
                                Toast.makeText(Subject_106.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                            }
                            dialog_button = true;
                }
                break;
            case R.id.play_button:
                try
                {
                    // Playback needs both the file and granted audio focus. If either is missing,
                    // the download prompt appears.
                    boolean audioFocusRequestGranted = requestAudioFocusForMyApp(Subject_106.this);
                    if (lessonFile.exists() && audioFocusRequestGranted)
                    {
                        // On the first play in this instance, the player created by getInit is
                        // released and a new one is built from the same path.
                        if(play_file){
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer =  MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران"+"/حقوق مهندسی"+"/lesson106" + ".mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false ;
                        }
                        mediaPlayer.start();
                        // The one-second seek loop starts right after playback starts, and
                        // UpdateSongTime is posted below for the faster label refresh.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (lessonFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // The total length uses the same minutes and padded seconds format.
                            // 754000 ms gives 12 minutes and 34 seconds, shown as "12:34 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            // The elapsed label gets the ">>" format here once. Within 100 ms
                            // UpdateSongTime replaces it with its own "<<" format.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                            }
                    else {
                                Toast.makeText(Subject_106.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                            }
                    // The break sits inside the try. Only when the catch runs does control fall
                    // through into the pause case below.
                    break;
                        }
                catch (ActivityNotFoundException e){
                                e.printStackTrace();
                     }
            case R.id.pause_button:
                // Pausing removes the one-second loop. seekUpdation then only shows the paused
                // position, and UpdateSongTime ends by itself because playback has stopped.
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                     // A disabled pause button tells onResume that the user paused, so playback is
                     // not restarted automatically.
                     pause_button.setEnabled(false);
                     play_button.setEnabled(true);
                }
                else
                {
                    Toast.makeText(Subject_106.this, R.string.download_text , Toast.LENGTH_SHORT).show();
                }
        }


    }

    /**
     * True only when an active network exists and is connected. Both download paths check it
     * before they start.
     */
    private boolean isConnectingToInternet(){
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && lessonFile.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }
    /**
     * Releases in order: the wake lock, the call listener, every pending handler callback (the
     * null token matches all), the player, and finally audio focus.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null)
        {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Coming back to this screen clears the leaving mark, so a later onPause does not stop
        // playback unless a new navigation sets it.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(1200000);
        }
        // Playback resumes only if it was started earlier and the pause button did not pause it.
        // The direct run() call restarts the 100 ms time-update loop.
        if (play_button_1 && pause_button.isEnabled()){
            if (!mediaPlayer.isPlaying()){
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause(){
        // The seek bar is reset to zero on every pause. seekUpdation sets the real position again
        // when it runs.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1){
            if (play_button_1){
                // Playback is stopped and the screen finished only when playback had started and
                // the user navigated away. Screen-off or other interruptions leave the player as
                // it is.
                if (change_page_button){
                    mediaPlayer.stop();
                    finish();

                }
            }
        }
        power_button_1 = false;
    }
    /**
     * Both branches open SeasonThree4 with the same flags and the EXIT extra. They differ only in
     * stopping a playing player first. The default back handling is not called.
     */
    @Override
    public void onBackPressed()
    {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // Marks the screen as left, so the onPause that follows finishes this activity if playback
        // had started.
        change_page_button = true;
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
        else{
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }
    /**
     * Builds a share message for the lesson and offers it through a chooser. The activity finishes
     * once the chooser starts.
     */
    protected void sendEmail()
    {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient array holds a single space, so the user enters the address in the mail
        // app.
        String[] receiptent = {" "};
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        // setType clears the mailto data set just before, so the chooser matches apps by the
        // message/rfc822 type alone.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL,receiptent);
        intent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        intent.putExtra(Intent.EXTRA_TEXT,"نرم افزار Huma (جلسه 106 \n" +
                "*مسئولیت نماینده های کارفرما و ناظران مقیم در تائیدات صورت وضعیت ها در نظام فنی و اجرایی \n" +
                " *اهمیت گرفتن تائیدات مالی از کارفرما در قراردادهای مدیریت پیمان در حوزه ساخت و ساز شهری ، با بازخوانی پرونده های واقعی)  \n" +
                " وب سایت آقای مهندس نمونه http://site.example"+" و \n"
                +" لینک دانلود فایل جلسه 106 "+" http://files.example/d/lesson106.rar"+" و \n"
                +" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1"+" و \n"
                +" لینک نرم افزار https://link.example/huma " );
        try
        {
            startActivity(Intent.createChooser(intent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex)
        {
            // Only when no app can take the intent does the activity stay open and show this
            // toast.
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the messaging app with a preset body. The address extra is empty for the user to fill
     * in.
     */
    protected void sendSMS()
    {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type set on the previous line, so the intent is resolved by the
        // smsto: data.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه106)" + " \n" +
                " "+"فایل صوتی https://link.example/audio106"+" و \n"
                +" لینک اپ https://link.example/huma" +" و \n"
                +" وب سایت https://site.example/");
        try
        {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.about_us :
                change_page_button = true;
                startActivity(new Intent(Subject_106.this,About_us.class));
                return true;
            case R.id.contact :
                change_page_button = true;
                startActivity(new Intent(Subject_106.this,Contact.class));
                return true;
            // Goes to the home screen without finishing. The leaving mark makes onPause stop
            // playback and finish this screen if playback had started.
            case R.id.exit :
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            case R.id.idea_1 :
                // The market URI is tried first, and a browser page for the same package is the
                // fallback when no app handles it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent_1 = new Intent(Intent.ACTION_VIEW,uri);
                // The store opens as a separate document task and stays out of this app's history.
                intent_1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try
                {
                    startActivity(intent_1);
                }
                catch (ActivityNotFoundException b)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_106.this,Search.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_106.this,Porsesh.class));
                return true;
            case R.id.stt :
                change_page_button = true;
                startActivity(new Intent(Subject_106.this,Courses_main_page.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Wrapping the base context routes view inflation through ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Asks for permanent focus on the music stream and returns true only when it is granted. With
     * a null listener, later focus loss is not reported to this screen.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d("AudioFocus", "Audio focus received");
                return true;
            }else {
                Log.d("AudioFocus", "Audio focus NOT received");
                return false;
            }
        }

    /**
     * Abandoning with the same null listener that was used in the request releases that request.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }
    /**
     * Clears the slider and then adds either five remote images shown for 4000 ms each, or one
     * local picture shown for 40000 ms.
     */
    private void DataSlider()
    {
       if ( slider_change )
       {
           sliderLayout.removeAllSliders();
           TextSliderView textSliderView = new TextSliderView(this);
           TextSliderView textSliderView_1 = new TextSliderView(this);
           TextSliderView textSliderView_2 = new TextSliderView(this);
           TextSliderView textSliderView_3 = new TextSliderView(this);
           TextSliderView textSliderView_4 = new TextSliderView(this);
           textSliderView
                   .image("http://images.example/w608.jpg");
           textSliderView_1
                   .image("http://images.example/w609.jpg");
           textSliderView_2
                   .image("http://images.example/w610.jpg");
           textSliderView_3
                   .image("http://images.example/w611.jpg");
           textSliderView_4
                   .image("http://images.example/w612.jpg");
           sliderLayout.addSlider(textSliderView);
           sliderLayout.addSlider(textSliderView_1);
           sliderLayout.addSlider(textSliderView_2);
           sliderLayout.addSlider(textSliderView_3);
           sliderLayout.addSlider(textSliderView_4);
           sliderLayout.setDuration(4000);
       }
       else
       {
           sliderLayout.removeAllSliders();
           TextSliderView textSliderView = new TextSliderView(this);
           textSliderView
                   .image(R.drawable.slider);
           sliderLayout.addSlider(textSliderView);
           sliderLayout.setDuration(40000);
       }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be present and granted, in request order write then read,
                // before the folder is created.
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
        }
    }

    /**
     * mkdirs creates both nested folders when they are missing. Its result is not checked, so a
     * failure shows up later as a missing file.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران"+"/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
     }

    /**
     * Downloads the MP3 from the URL given as the first argument. Progress is reported as percent
     * strings, and the result is the URL on complete success or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button){
                super.onPreExecute();
            }

        }
        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try{
                // The flags are checked when the task starts and for each chunk. A task started
                // after Stop was pressed writes nothing, and a running one stops.
                if(dialog_1 && calling_button){
                    // One connection reads the reported length, then url.openStream opens a second
                    // connection for the body.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // URLConnection reports -1 when the server sends no length. In that case
                    // progress is not published.
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Writes straight to the lesson path and replaces any earlier file there.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران"+"/حقوق مهندسی"+"/lesson106" + ".mp3");
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        if (lenghtOfFile > 0) {
                            // The percentage is computed in long before the cast, which avoids int
                            // overflow. 7,029,760 of 14,059,521 bytes gives 702,976,000 /
                            // 14,059,521, which is 49 after integer division.
                            publishProgress(""+(int)((total*100)/lenghtOfFile));
                        }
                        output.write(data, 0, count);}
                    output.flush();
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
            // Reached when the flags were already cleared at the start, or after an exception was
            // logged.
            return null;
        }
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button){
                // Once Stop has cleared the flags, the canceled dialog is no longer updated.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }

        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button){
                return;
            }
            // The download counts as complete only when every byte arrived, so any other run is
            // dismissed and its partial file deleted.
            if (file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_106.this,R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else
                {
                    pDialog.dismiss();
                    // Any incomplete or failed run leaves a partial file behind. Deleting it lets
                    // the next download click start again.
                    if (lessonFile.exists())
                    {
                        lessonFile.delete();
                    }
                    Toast.makeText(Subject_106.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
        }
    }
}
