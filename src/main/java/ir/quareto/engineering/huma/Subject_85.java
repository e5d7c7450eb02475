/*
 * Shows one lesson screen. It plays a locally stored mp3 with a seek bar and elapsed and total
 * time labels. On request it downloads that mp3 through an AsyncTask that writes straight into the
 * lesson folder, and it queues a companion rar through the system DownloadManager. onCreate
 * records the visit in the Read_lessons preferences, wires the navigation buttons, and then calls
 * initViews, setListeners, RunAnimation and getInit, which bind the views that the playback
 * handlers use. The click handler, the call-state listener and the lifecycle callbacks share
 * boolean flags that decide when playback pauses, resumes, stops or closes the screen, and when a
 * running download is abandoned.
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
 * Acts as its own click listener for the play, pause and mp3-download buttons, and onClick tells
 * them apart by view id.
 */
public class Subject_85 extends AppCompatActivity implements View.OnClickListener {
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    /**
     * Request code for the storage pair asked in onCreate; onRequestPermissionsResult creates the
     * lesson folder only when both results under this code are grants.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton play_button, pause_button, GoToNewActivity, backb, forw, sms_button, instagram, razavi;
    TextView txtTwo;
    ImageButton back_button, share_button, downloadMp3;
    Button save_button, downloadVideo, downloadPdf, zip_button, screen_off;
    JustifiedTextView txtJustify;
    int quantity = 0;
    private TextView tx1, tx2;
    private double startTime = 0.0, finalTime = 0.0;
    /**
     * Jump size in milliseconds for the forward and back buttons, so each press moves the player
     * 5000 ms, matching the "5" shown in their toasts.
     */
    private int forwardTime = 5000, backwardTime = 5000;
    SeekBar seek_bar;
    protected PowerManager.WakeLock mWakeLock;
    MediaPlayer mediaPlayer;
    /**
     * Marked volatile because the download's background thread reads both flags on every chunk,
     * while the stop button clears them on the UI thread.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 turns true once play succeeds and gates the call listener, onResume and
     * onPause. play_file stays true until the first play builds the player. change_page_button is
     * raised by the navigation actions and lowered in onResume. slider_change picks the remote
     * image set over the single local image in DataSlider.
     */
    boolean isPlaying = false, dialog_button = true,
            play_button_1 = false, power_button = true, change_page_button = false,
            power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    Handler seekHandler = new Handler();

    private ProgressDialog pDialog;

    /**
     * These paths are built when the activity object is constructed. length therefore holds the
     * mp3 size at that moment, and File.length gives 0 for a missing file; a download that
     * finishes later leaves this value unchanged.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson85.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی" + "/" + filename);
    long length = f.length();
    String filename1 = "lesson85.rar";
    /**
     * Rar copy inside the lesson folder; the zip button also accepts the copy that DownloadManager
     * saves in the public Downloads folder.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی" + "/" + filename1);

    HashMap<String, String> Hash_file_maps;
    Animation scale;
    SliderLayout sliderLayout;
    /**
     * Keeps the seek bar in sync. Each run re-enters seekUpdation, which posts this runnable again
     * 1000 ms later while the player plays, and the pause branch removes it from seekHandler.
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
     * Label-and-bar refresher, first posted by the play branch and called directly by onResume.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // The position is read before the guard, so mediaPlayer must already exist whenever
            // this runnable runs.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Minutes and leftover seconds, seconds zero-padded: 125000 ms shows as "<< 2:05".
                // The runnable posts itself again every 100 ms only while playback runs, so it
                // goes quiet by itself after a pause or stop.
                tx1.setText(String.format("<< " + "%d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // Progress is in milliseconds, the same unit as the max set from getDuration, so
                // the thumb position is proportional to playback.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_85);

        // The directory step runs now when both storage permissions are already held. Otherwise
        // both are requested under EXTERNAL_STORAGE_REQUEST_CODE, and a grant runs it.
        if (ContextCompat.checkSelfPermission(Subject_85.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Subject_85.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Creates the nested lesson folder that the player and the download both read and
            // write.
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_85.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, when the app may not write to storage, the storage pair is
            // requested again under 2909, whose result onRequestPermissionsResult only
            // logs.
            if (ContextCompat.checkSelfPermission(Subject_85.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // This request differs from the one above only in its code, and it is sent
                // whenever write access is missing on these versions.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Every visit writes key_85 = 1 and overwrites class_num with 85, so class_num holds the
        // number of whichever lesson screen wrote it last.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_85", 1); // Storing integer
        editor.putInt("class_num", 85); // Storing integer

        // apply queues the write without blocking, so the values are visible to later reads
        // through this preferences object at once.
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        // Toggles the favourite mark. fav_85 flips between 0 and 1 on each tap, drawable favor
        // marks 1 and favor_1 marks 0, and the startup check below uses > 0 to match.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_85", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_85", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_85", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Restores the favourite icon from the stored value so it matches the last toggle made on
        // any earlier visit.
        if (pref.getInt("fav_85", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        //-------------------------------------------------------------------------------------------
        //شنود وضعیت تلفن همراه  
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // play_button_1 is tested first, so before any play press the check
                        // short-circuits and never calls into mediaPlayer, which may be null at
                        // that point.
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                }
                // Reached only after a pause or for states other than ringing and off-hook; the
                // early returns skip the super call.
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        //---------------------------------------------------------------------------------------------
        //     Register the listener wit the telephony manager
        //     Listen for changes to the device call state.wake mode will be screen dim on. 
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The listener is unregistered in onDestroy with LISTEN_NONE, so it stays active for as
        // long as this activity lives.
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) Subject_85.this.getSystemService(Subject_85.this.POWER_SERVICE);
        // A screen-dim lock keeps the display on at low brightness. The timed acquire lets it
        // lapse on its own after 5*4*60*1000 = 1,200,000 ms if nothing releases it first.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(5 * 4 * 60 * 1000L /*20 minutes*/);
        //---------------------------------------------------------------------------------------------
        //                      فعال شدن دکمه صفحه اصلی   
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // On these versions the toolbar shows the home icon; nothing else in this screen depends
        // on that setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raising change_page_button before leaving lets onPause stop the player and
                // finish this screen, provided play had been pressed.
                change_page_button = true;
                Intent insta = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(insta);

            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same leave-the-screen handling as the button above, with another fixed web
                // address.
                change_page_button = true;
                Intent insta = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(insta);

            }
        });


        //***********************************************************************
        share_button = (ImageButton) this.findViewById(R.id.Share_Button);
        //-----------------------------------------------------------------------
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // The flag is raised before sendEmail, which launches a chooser and finishes this
                // screen.
                sendEmail();
            }
        });
        //***********************************************************************
        sms_button = (ImageButton) this.findViewById(R.id.sms_button);
        //-----------------------------------------------------------------------
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Same pattern for the SMS share: flag first, then sendSMS, which finishes this
                // screen after a successful launch.
                sendSMS();
            }
        });
        //-----------------------------------------------------------------------

        //***********************************************************************

        zip_button = (Button) findViewById(R.id.zip_button);

        //-----------------------------------------------------------------------
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Treats the rar as present if either the lesson-folder copy or the Downloads copy
                // exists. The second name matches the one passed to
                // setDestinationInExternalPublicDir below, so a finished enqueue is detected on
                // the next tap.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.85.rar").exists()) {
                    Toast.makeText(Subject_85.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse("http://storage.example/zips/lesson85.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Writing to the public Downloads folder lets the system download service
                    // place the file without this app choosing a full path.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.85.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The returned download id is not kept, so progress and completion appear only
                    // in the system notification.
                    downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_85.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //-----------------------------------------------------------------------
        //نکته دریافت فایل های کلیدی ورودی
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //*******************************************************************

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change starts false, so the first build shows the single local image.
        DataSlider();
        //***********************************************************************   
        //اسلایدشو تصاویر
        SwitchCompat switchButton = (SwitchCompat) findViewById(R.id.mySwitch);

        //-----------------------------------------------------------------------
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // DataSlider clears the slider on each call. The first call rebuilds with the old
                // flag value, and the call after the flag is set decides what finally shows.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_85.this, " " + "نمایش اسلایدر" + " ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_85.this, " " + "عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });
        //-----------------------------------------------------------------------
        //     forward
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startTime is refreshed by the play branch and by UpdateSongTime every 100 ms. A
                // jump is made only if it stays within finalTime: at 118000 ms of a 120000 ms
                // track, 118000 + 5000 > 120000, so the error toast shows. Before any play both
                // values are 0, 5000 <= 0 fails, and the player is not touched.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 " + "ثانیه" + " ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " " + "خطا" + " ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //-----------------------------------------------------------------------
        //     backward
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // The test is strictly greater than zero: at 5000 ms, 5000 - 5000 = 0 is refused
                // and the error toast shows. A jump from 7000 ms lands at 2000 ms.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 " + "ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " " + "خطا" + " ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //***********************************************************************
        //---------------------------------------------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK empties the task before the next lesson starts, and
                // finish closes this one, so the back stack keeps no earlier lesson.
                Intent intent = new Intent(Subject_85.this, Subject_86.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Raising the flag after finish still works, because onPause runs only after this
                // handler returns.
                change_page_button = true;
            }
        });
        //---------------------------------------------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //***********************************
                Intent intent = new Intent(Subject_85.this, Subject_84.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        //---------------------------------------------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised before leaving so that onPause stops active playback when
                // this screen is covered.
                change_page_button = true;
                //***********************************
                Intent intent = new Intent(Subject_85.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //---------------------------------------------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                //***********************************
                Intent intent = new Intent(Subject_85.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //*******************************************************************
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        //*******************************************************************
        Typeface fnt1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface fnt2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        ((TextView) findViewById(R.id.txt1)).setTypeface(fnt2);
        ((TextView) findViewById(R.id.txt2)).setTypeface(fnt1);
        // One JustifiedTextView field is rebound for each text block; every block gets a string
        // resource, 24sp text, fnt2 and a line spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_85_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fnt2);
        txtJustify.setLineSpacing(15);
        ((TextView) findViewById(R.id.txt4)).setTypeface(fnt1);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_85_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fnt2);
        txtJustify.setLineSpacing(15);
        ((TextView) findViewById(R.id.txt6)).setTypeface(fnt1);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_85_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fnt2);
        txtJustify.setLineSpacing(15);
        ((TextView) findViewById(R.id.txt8)).setTypeface(fnt1);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_85_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fnt2);
        txtJustify.setLineSpacing(15);
        ((TextView) findViewById(R.id.txt10)).setTypeface(fnt1);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_85_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fnt2);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_85_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fnt2);
        txtJustify.setLineSpacing(15);
        ((TextView) findViewById(R.id.txt13)).setTypeface(fnt1);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_85_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fnt2);
        txtJustify.setLineSpacing(15);
        ((TextView) findViewById(R.id.txtF1)).setTypeface(fnt1);
        ((TextView) findViewById(R.id.txtF2)).setTypeface(fnt1);
        ((TextView) findViewById(R.id.start)).setTypeface(fnt1);
        ((TextView) findViewById(R.id.end)).setTypeface(fnt1);
        // A third face is used only for the blinking title that RunAnimation animates.
        Typeface fnt3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        ((TextView) findViewById(R.id.txtt1)).setTypeface(fnt3);

    }

    /**
     * Starts a blink on the title and one shared rotate Animation object on all four navigation
     * buttons.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset rewinds the animation so it starts from its beginning even if it was started
        // before.
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        //--------------------، دکمه گردان---------------------------------------
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton ibtn = (ImageButton) findViewById(R.id.next_button);
        ibtn.clearAnimation();
        ibtn.startAnimation(b);
        //------------------------------------------------------------------------
        ImageButton dbtn = (ImageButton) findViewById(R.id.inter_button);
        dbtn.clearAnimation();
        dbtn.startAnimation(b);
        //------------------------------------------------------------------------
        ImageButton fbtn = (ImageButton) findViewById(R.id.home_button);
        fbtn.clearAnimation();
        fbtn.startAnimation(b);
        //------------------------------------------------------------------------
        ImageButton bbtn = (ImageButton) findViewById(R.id.back_button);
        bbtn.clearAnimation();
        bbtn.startAnimation(b);
    }

    /**
     * Binds the time labels and seek bar and prepares a player for a complete stored mp3, or
     * prompts for a download and removes any other file at that path.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY tints the track with the theme colour, while SRC_IN paints the thumb solid red
        // whatever its original colour.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Prepares the player only when the stored mp3 exists and its size, read when the activity
        // was built, equals exactly 20528289 bytes. A file of any other size, such as a partial
        // download, is deleted and the download prompt is shown; with no file, delete does
        // nothing.
        if (f.exists() && length == 20528289) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/" + "lesson85.mp3"));
            //____________تعیین طول نوار تنظیم کننده__________________    
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Works in three cases. While playing, it syncs the bar, schedules run 1000 ms later and
     * installs the drag listener. With a player that is not playing, it only shows the player's
     * position. With no player, it shows zero.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Drags move playback only while it plays; a drag while paused moves the thumb
                    // alone, and the bar is set back to the player position when playback next
                    // refreshes it.
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
            });
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        // downloadMp3 must be bound here before setListeners attaches the click handler.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Single handler for the mp3-download, play and pause buttons.
     */
    @Override
    public void onClick(View v) {
        //-------------------------------------
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        //-------------------------------------

        switch (v.getId()) {

            case R.id.downloadMp3:
                //------------------------------------------------------------------------
                downloadMp3.setEnabled(true);
                // An mp3 of any size counts as downloaded here; only getInit checks the exact
                // size.
                if (f.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    // on_pouse is raised before the prompt so that either server choice builds and
                    // shows the progress dialog.
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                    alertDialogBuilder
                            .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The task starts before pDialog exists. onPreExecute touches
                                    // no dialog, and progress updates are queued to the UI thread,
                                    // which runs them only after this handler has assigned and
                                    // shown pDialog.
                                    new DownloadFileFromURL().execute("https://upload.example/files/class85.mp3");
                                    if (on_pouse) {
                                        //-----آماده سازی نوار پیشرفت دانلود-----------------------
                                        pDialog = new ProgressDialog(Subject_85.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // A text with no number placeholders replaces the default
                                        // current/max figures beside the bar.
                                        pDialog.setProgressNumberFormat("20مگابایت");
                                        pDialog.setIndeterminate(false);
                                        // A max of 100 matches the whole-number percentages that
                                        // doInBackground publishes.
                                        pDialog.setMax(100);
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Clearing dialog_1 and calling_button makes the
                                                // copy loop return at its next chunk and makes
                                                // onPostExecute skip its own cleanup. The partial
                                                // mp3 is deleted here and the screen is relaunched
                                                // from its own intent as a new instance whose flags
                                                // start true.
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
                                        // Not cancelable, so before completion only the stop
                                        // button closes the dialog.
                                        pDialog.setCancelable(false);
                                        pDialog.show();

                                    }
                                }
                            })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Same steps as the first server, with a second source URL.
                                    new DownloadFileFromURL().execute("http://storage2.example/class85.mp3");
                                    if (on_pouse) {
                                        //-----آماده سازی نوار پیشرفت دانلود-----------------------
                                        pDialog = new ProgressDialog(Subject_85.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("20مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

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
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // Reset on every path through this case, so a later tap can open the prompt again.
                dialog_button = true;
                break;

            case R.id.play_button:
                try {
                    // Focus is requested with a null listener, so a later loss of focus is not
                    // reported back to this screen. A refused request takes the same path as a
                    // missing file and shows the download prompt.
                    boolean haveAudioFocus = requestAudioFocusForMyApp(this);
                    if (f.exists() && haveAudioFocus) {
                        // The player is built on the first play only; later presses resume the
                        // existing one, because pause also clears play_file. Any player that
                        // getInit made is released first.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_85.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/" + filename));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        //--------------------------------------------------------
                        seekUpdation();
                        //**************************************************************
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // The button was enabled on the line before, so this block runs whenever
                        // the file is still present.
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Both labels use minutes and zero-padded leftover seconds: 1,830,000
                            // ms gives 1830 - 30*60 = 30 s, so the text is "30:30 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // After 100 ms UpdateSongTime takes over tx1 and rewrites it in its
                            // own "<< m:ss" form.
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
                // after a failure, falls through to the pause handling

            case R.id.pause_button:
                // When nothing is playing, including a press before any player exists, the
                // download prompt toast is shown.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    // Removing run stops the one-second seek sync, while UpdateSongTime stops on
                    // its own once isPlaying is false.
                    seekHandler.removeCallbacks(run);
                    //***************************************
                    play_file = false;
                    // Disabling pause also makes onResume skip its automatic restart.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                    //******************************************
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    //آزمایش کانکت بودن به Internet
    private boolean isConnectingToInternet() {
        // True only when an active network reports that it is connected; no active network gives
        // null and therefore false.
        ConnectivityManager connect = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connect.getActiveNetworkInfo();
        return activeInfo != null && activeInfo.isConnected();
    }

    /**
     * Copies one URL into the lesson mp3 path on a background thread and publishes whole-number
     * percentages to pDialog. A non-null result means every expected byte arrived.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Calls only the default pre-execute step; no dialog is created here.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The stop flags are read before the connection opens and again for each chunk, so
                // clearing them ends a copy loop that is already running.
                if (dialog_1 && calling_button) {
                    // The length comes from this first connection, while the bytes are read
                    // through a second one that url.openStream opens.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // getContentLength gives -1 when the server sends no length or the length
                    // exceeds the int range; progress publishing and the completeness test below
                    // both allow for that.
                    int lenghtOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);

                    //--------------------------------------------------------------------------------------------

                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/" + "lesson85.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow int. For example,
                            // 10,264,144 bytes of 20,528,289 gives 1,026,414,400 / 20,528,289 = 49
                            // after integer division.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();


                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // Returning the URL is the success marker that onPostExecute tests for
                        // non-null.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any I/O or URL error is only logged, and the method falls through to the null
                // result.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    // Each stream is closed in its own try so that a failure closing one still
                    // lets the other close.
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            // Null covers a stopped copy, a thrown exception and a byte count that does not match
            // the reported length.
            return null;

        }

        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // The flags are checked so that a stopped download does not push progress into the
                // cancelled dialog.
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
            // Only a copy that received every byte counts as a finished download. Anything else
            // dismisses the dialog and removes the partial mp3, including a copy that threw.
            if (file_url != null) {
                pDialog.dismiss();

                Toast.makeText(Subject_85.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_85.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //_________________________________________________________________________________________________

        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Tears down in a fixed order: call listener, pending posts, player, audio focus, then wake
     * lock.
     */
    @Override
    public void onDestroy() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending run and UpdateSongTime post, so none can fire against
        // the released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        // The timed acquire may already have lapsed, or onPause may have released the lock;
        // releasing a lock that is not held throws, hence the check.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    //******************************************************************************************
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen clears the leaving mark, so only a new navigation action lets
        // onPause close it.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // The same 20*60*1000 = 1,200,000 ms timeout as in onCreate, taken again because
            // onPause releases the lock.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        //*************************************************************
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                //------------------
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar drops to zero while the screen is covered; UpdateSongTime redraws it once
        // playback runs again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops and finishes only when play had started and a navigation action raised
        // change_page_button. A plain pause, such as the screen turning off, leaves playback
        // running.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        // Cleared after every pause, so it affects at most the pause that follows it being set.
        power_button_1 = false;
    }

    //فعال شدن دکمه برگشت به صفحه کلاس  
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The screen is left through the SeasonThree3 intent,
        // and with change_page_button raised, onPause stops the player and finishes this screen if
        // play had been pressed.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Both branches open SeasonThree3 with EXIT set; the first also stops playback.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    //email
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list is a single blank entry, leaving the address for the user to type.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data set just before it, so the chooser matches mail apps by the
        // message/rfc822 type alone.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        // The subject and body are fixed Persian text with lesson links, sent as plain text
        // extras.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 85 \n" +
                "*ادامه شرح قرارداد مشارکت در ساخت - شرح شرایط خصوصی قرارداد \n " +
                "*حدود اختیارات داور و نحوه عزل آن \n " +
                "*شرح نقشه پیشنهادی و تقسیم نامه \n " +
                "*شرح فسخ در قرارداد مشارکت در ساخت \n " +
                "*چرخ کردن صاحب زمین با سفته!!)  \n" +
                " وب سایت آقای مهندس بهرام نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 85  http://files.example/lesson85.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://www.institute.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://short.example/app ");
        try {
            // finish runs right after the chooser starts, so returning from the mail app lands on
            // the screen beneath, not on this lesson.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            // When no app can take the chooser, only a toast is shown and this screen stays open,
            // since finish is skipped.
            Toast.makeText(Subject_85.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    //فعال شدن دکمه اشتراک گذاری با پیامک

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // ACTION_VIEW opens the messaging app with the body prefilled rather than sending anything
        // itself.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app
        // resolves. The body is passed in the sms_body extra.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه85) \n فایل صوتی https://short.example/audio85 و \n " + "لینک اپ https://short.example/app و \n " +
                "وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            // Closes this lesson once the messaging app opens; after a launch failure the catch
            // shows a toast instead.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_85.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    //|||||||||||||||||||||||||||||||||||||||||||||||||||
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.idea_1:
                // The market scheme opens the store app on this package's page, and the catch
                // falls back to the web store page when no app handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Maybe when you are not having Google Play service then direct user to Browser
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket); // Launch the Google Play app
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.exit:
                // Sending the user to the home screen only moves this activity to the background;
                // the raised flag lets onPause stop playback and finish it if play had been
                // pressed.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.about_us:
                change_page_button = true;
                // Each menu destination below raises change_page_button first, so the same onPause
                // handling applies when the new screen covers this one.
                Intent intent_about_us = new Intent(this, About_us.class);
                startActivity(intent_about_us);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent intent_sent_question = new Intent(this, Porsesh.class);
                startActivity(intent_sent_question);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent_contact = new Intent(this, Contact.class);
                startActivity(intent_contact);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent intent_stt = new Intent(this, Courses_main_page.class);
                startActivity(intent_stt);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent_search = new Intent(this, Search.class);
                startActivity(intent_search);
                return true;


            default:
                // Ids not listed here, such as the toolbar home item, go to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors process the views that this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Uses the stream-type form of requestAudioFocus with no listener. Only
     * AUDIOFOCUS_REQUEST_GRANTED gives true, and any other status, such as a failed request, gives
     * false.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        boolean result = false;
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int status = manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        switch (status) {
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                Log.d("AudioFocus", "Audio focus received");
                result = true;
                break;
            default:
                Log.d("AudioFocus", "Audio focus NOT received");
                result = false;
                break;
        }
        return result;
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The null argument matches the null listener used when focus was requested.
        manager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch on each call, so repeated calls do not stack slides: five
     * remote images with a 4000 ms duration when slider_change is true, otherwise one local
     * drawable with 40000 ms.
     */
    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            textSliderView
                    .image("http://images.example/w491.jpg");

            textSliderView1
                    .image("http://images.example/w492.jpg");
            textSliderView2
                    .image("http://images.example/w493.jpg");
            textSliderView3
                    .image("http://images.example/w494.jpg");
            textSliderView4
                    .image("http://images.example/w495.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            // 4000 ms is the time each remote image stays before the slider moves on.
            sliderLayout.setDuration(4000);
        } else {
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
            case 2909:
                // Reads only the first result, which is for WRITE_EXTERNAL_STORAGE, and only logs
                // it. EXTERNAL_STORAGE_REQUEST_CODE has its own case; other codes fall through to default.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both permissions were requested, so two results are required and both must be
                // grants. A cancelled request returns an empty array and creates no folder.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }

    /**
     * mkdirs creates the parent and the lesson folder in one call. Its boolean result is ignored,
     * so a failure shows up only later, when playback or a download cannot find the path.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
