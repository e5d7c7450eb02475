/*
 * Shows lesson 49: it marks the lesson as read and keeps a favorite flag in SharedPreferences,
 * plays the lesson's MP3 from a fixed folder on external storage, and downloads that MP3 in an
 * AsyncTask behind a progress dialog or a RAR archive through DownloadManager. It also offers
 * share, slider and navigation controls. Playback state is spread over boolean fields: play_file
 * decides whether Play builds a fresh MediaPlayer, play_button_1 records that Play has run, and
 * change_page_button marks that the user is leaving, so onPause stops the track and finishes. Two
 * Handler loops, run and UpdateSongTime, keep the seek bar and time labels current, and both are
 * first posted from the Play handler. The download task reads dialog_1 and calling_button on its
 * worker thread, and the Stop button clears them to end the transfer.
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
 * Registers itself as the click listener for the play, pause and MP3 download buttons, which share
 * one onClick that switches on the view id; the other buttons get their own anonymous listeners in
 * onCreate.
 */
public class Subject_49 extends AppCompatActivity implements View.OnClickListener{
    ImageButton downloadMp3, forw, backb, play_button, pause_button;
    ImageButton GoToNewActivity, share_button, instagram, sms_button, razavi;
    Button zip_button, downloadPdf, save_button, downloadVideo, screen_off;
    SeekBar seek_bar;
    private ProgressDialog pDialog;
    /**
     * Request code sent with the first permission request in onCreate and matched in
     * onRequestPermissionsResult, where a grant of both storage permissions creates the lesson
     * folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private TextView tx1, tx2;
    ImageButton back_button;
    TextView txtTwo;
    int quantity = 0;
    /**
     * Playback position in milliseconds, kept as a double and cast to int for seekTo. The Play
     * handler and every UpdateSongTime tick refresh it, and the forward and back buttons move it.
     * finalTime holds the track duration and stays 0 until Play runs.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Jump size in milliseconds for the forward and back buttons: 5000 ms, which matches the
     * five-second toasts they show.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    JustifiedTextView txtJustify;
    Animation scale;
    DownloadManager downloadManager;
    /**
     * Read by the download loop on the background thread and cleared by the Stop button on the UI
     * thread; volatile makes that write visible to the loop, which checks it before each 1024-byte
     * chunk. calling_button below plays the same role and also gates the download button.
     */
    volatile boolean dialog_1 = true;
    /**
     * One of the three conditions for opening the server dialog. The Stop button clears it, and
     * the download branch of onClick sets it back to true at its end.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set to true by a Play press. The phone listener, onResume and onPause check it before
     * touching mediaPlayer, because Play is where the player gets started.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by the handlers that open another screen or app, and reset in onResume. When onPause
     * sees it together with play_button_1, it stops the player and finishes the activity, so
     * leaving through a link or menu ends playback while a Home press does not.
     */
    boolean change_page_button = false;
    /**
     * While true, onPause leaves the player running even when the user is leaving. onPause resets
     * it to false each time, so it affects a single pause only.
     */
    boolean power_button_1 = false;
    /**
     * True until a Play press builds a new MediaPlayer for the file. After that, and after Pause,
     * it is false, so later Play presses call start on the same player and continue from its
     * current position.
     */
    boolean play_file = true;
    /**
     * Set to true just before the server dialog opens; both server buttons build and show the
     * progress dialog only while it is true.
     */
    boolean on_pouse = false;
    SliderLayout sliderLayout;
    /**
     * Chooses what DataSlider shows: false gives one local drawable, true gives six remote images.
     * The switch in onCreate flips it.
     */
    boolean slider_change = false;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    Handler seekHandler = new Handler();
    /**
     * These initializers run when the activity object is constructed, before onCreate and before
     * any permission request, so f and g are fixed paths inside the lesson folder under external
     * storage.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson49.mp3";
    File f = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * File.length returns 0 for a missing file. The value is read once at construction and never
     * refreshed, so a download that finishes during this instance does not change the size that
     * getInit compares; a new instance reads it again.
     */
    long length = f.length();
    String filename1 = "lesson49.rar";
    File g = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename1);
    protected PowerManager.WakeLock mWakeLock;
    HashMap<String, String> Hash_file_maps;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    /**
     * Seek-bar tick posted by seekUpdation every second. The existence check skips the update once
     * the file has been deleted, for example by Stop or a failed download, and in that case the
     * tick does not reschedule itself.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(f.exists()) {
                seekUpdation();
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_49);
        // When both storage permissions are already held, the lesson folder is created right away;
        // otherwise the request is sent and createDirectory waits for onRequestPermissionsResult
        // with code 123.
        if((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_49.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 2909 is only logged by onRequestPermissionsResult. The result of
                // request code 123 above runs createDirectory once both permissions are granted.
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // key_49 = 1 marks this lesson as read, and
        // class_num is overwritten with 49 on every visit.
        final SharedPreferences pref = this.getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = pref.edit();
        editor.putInt("key_49", 1);
        editor.putInt("class_num",49);
        editor.apply();
        // The star toggles fav_49 between 1 and 0 and swaps the background to match. Each tap
        // reads the stored value first, so the preference is the only state the toggle depends on.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_49", 0) == 0) {
                    SharedPreferences.Editor editor;
                    editor = pref.edit();
                    editor.putInt("fav_49", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor;
                    editor = pref.edit();
                    editor.putInt("fav_49", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the initial star from the stored value; any value above 0 counts as a favorite.
        if(pref.getInt("fav_49", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Pauses the track when a call rings or goes off-hook, but only after Play has been
        // pressed, because mediaPlayer can still be null before that. The idle state does nothing,
        // so playback does not resume by itself when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if(play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    //Incoming call: Pause music
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if(play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();}
                    //A call is dialing, active or on hold
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // getSystemService can return null, in which case registration is skipped. onDestroy
        // unregisters the listener with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The dim lock is created once per activity instance; onPause releases it and onResume
        // takes it again if it is not held.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The lock times out after 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes. SCREEN_DIM
        // keeps the screen on but dimmed until then, while this screen is in front: onPause
        // releases it and onResume takes it again.
        this.mWakeLock.acquire(20*60*1000);
        //******************************
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so onCreateOptionsMenu can place the menu_main items
        // on it.
        setSupportActionBar(toolbar);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //******************************
        //***************************instagram*************************************
        instagram = findViewById(R.id.instagram);
        // Sets change_page_button before opening the profile in a browser or app, so the onPause
        // that follows stops playback and finishes this screen if Play had been pressed. The
        // website, share and SMS buttons below follow the same pattern.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(intent);
            }
        });
 //***************************website*************************************
        razavi = findViewById(R.id.razavi);
        // Opens the lecturer website the same way; the flag again makes onPause stop the track
        // when the other app comes to the front.
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

 //***************************share*************************************
        share_button = findViewById(R.id.Share_Button);
        // Opens an email chooser through sendEmail, which also finishes this activity once the
        // chooser starts.
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = findViewById(R.id.sms_button);
        // sendSMS opens a messaging app with a prefilled body and finishes this activity when that
        // succeeds.
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

 //***************************zip*************************************
        zip_button = findViewById(R.id.zip_button);
        // The archive download skips the network when the file already exists in the public
        // Downloads folder under the name used as the destination below. Otherwise, with a
        // connection, it hands the URL to the system DownloadManager, which downloads outside this
        // activity and shows a notification while running and after completion. Without a
        // connection it only shows a toast.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean file_exist;
                // looked for where the request below saves it
                file_exist = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.49.rar").exists();
                if(file_exist) {
                    Toast.makeText(Subject_49.this, R.string.download_completed_1
                            , Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson49.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // Because the file is saved under the same name the existence check above
                        // looks for, a later press reports the finished file instead of
                        // downloading it again.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.49.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_49.this, R.string.download_Net
                                , Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //******************************
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ImageView imageView;
        imageView = findViewById(R.id.Media_Pic);
        new DownloadImageTask(imageView).execute("http://s8.picofile.com/file/8347549992/class49_1.jpg");
        // Slider
        sliderLayout = findViewById(R.id.slider);
        // This first call runs with slider_change false, so the slider starts with the single
        // local image.
        DataSlider();
        //slider
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        //слушатель переключателя
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle calls DataSlider once with the old value, before slider_change
                // changes, and again afterwards. Every call clears all sliders first, so only the
                // set that matches the new switch state remains.
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_49.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_49.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // Jumps 5000 ms ahead only when the result stays within the duration. Example: at 120000
        // ms in a 122000 ms track, 125000 exceeds 122000, so only the error toast appears. Before
        // Play, finalTime is 0, so every press shows the error toast and mediaPlayer is never
        // touched.
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Jumps 5000 ms back only when the result stays above 0. Example: at 7000 ms it seeks to
        // 2000; at exactly 5000 ms the result 0 is not above 0, so the error toast appears. Before
        // Play, startTime is 0, so the player is not touched.
        backb.setOnClickListener(new View.OnClickListener() {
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
        //***************************NEXT*************************************
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags start lesson 50 in a fresh, cleared task that is not kept in history,
                // and this activity finishes. change_page_button is set after finish, but still
                // before onPause reads it, because lifecycle callbacks run on the main thread
                // after this click handler returns.
                Intent i = new Intent(Subject_49.this, Subject_50.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_49.this.startActivity(i);
                Subject_49.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        //***************************Back*************************************
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same transition as Next, but toward lesson 48.
                Intent i = new Intent(Subject_49.this, Subject_48.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_49.this.startActivity(i);
                Subject_49.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        //***************************HOME*************************************
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home and Inter set change_page_button before starting their targets with the
                // same flags and fade animation, then finish this activity.
                change_page_button = true;
                Intent i = new Intent(Subject_49.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_49.this.startActivity(i);
                Subject_49.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_49.this.finish();
            }
        });
        //***************************INTER*************************************
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_49.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Subject_49.this.startActivity(i);
                Subject_49.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                Subject_49.this.finish();
            }
        });
        //***************************Views, animation and player*************************************
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        //***************************Fonts*************************************
        Typeface title_font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView textView_1 = findViewById(R.id.txt1);
        textView_1.setTypeface(custom_font);
        TextView textView_2 = findViewById(R.id.txt2);
        textView_2.setTypeface(title_font);
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_49_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_49_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(title_font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_49_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_49_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_49_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(title_font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_49_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_49_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(title_font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_49_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);
        TextView textView_eng_1 = findViewById(R.id.txtF1);
        textView_eng_1.setTypeface(title_font);
        TextView textView_eng_2 = findViewById(R.id.txtF2);
        textView_eng_2.setTypeface(title_font);
        TextView textView_eng_3 = findViewById(R.id.start);
        textView_eng_3.setTypeface(title_font);
        final TextView textView_eng_4 = findViewById(R.id.end);
        textView_eng_4.setTypeface(title_font);
        final Typeface title_font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView text_animation = findViewById(R.id.txtt1);
        text_animation.setTypeface(title_font_1);
    }
    /**
     * Starts a blink on the header text and the rotate animation on the four navigation buttons.
     * All four share one Animation instance, so they turn in step; clearAnimation first drops any
     * animation already attached.
     */
    private void RunAnimation() {
        //blink animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        //Rotate Animation
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();

        ImageButton NextButton = findViewById(R.id.next_button);
        NextButton.clearAnimation();
        NextButton.startAnimation(b);

        ImageButton InterButton = findViewById(R.id.inter_button);
        InterButton.clearAnimation();
        InterButton.startAnimation(b);

        ImageButton HomeButton = findViewById(R.id.home_button);
        HomeButton.clearAnimation();
        HomeButton.startAnimation(b);

        ImageButton BackButton = findViewById(R.id.back_button);
        BackButton.clearAnimation();
        BackButton.startAnimation(b);
    }
    /**
     * Binds the position labels and the seek bar, tints the bar's track by multiplying it with the
     * media_seekbar color and turns the thumb red. It then either preloads the player for a file
     * of the expected size, or warns and deletes the file.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Only a completely downloaded file is played; anything else is removed
        if(f.exists() && (length == 14273361)
        ) {
            // create is a static factory, so calling it through the still-null field is valid
            // Java. play_file stays true here, so the first Play press creates its own player
            // after releasing this one.
            mediaPlayer = mediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson49.mp3"));
            // The bar's maximum is the duration in milliseconds, the same unit as
            // getCurrentPosition, so positions map directly onto bar progress.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }
    /**
     * While playing, this copies the current position to the bar and reschedules itself after 1000
     * ms. Otherwise the bar drops to 0. Pause does not call it, so a paused track keeps its
     * position on the bar. The change listener is installed again on every tick.
     */
    public void seekUpdation() {
        // Both the file check and isPlaying gate the loop; when either fails, the bar drops to 0
        // and the one-second rescheduling ends.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener seeks only for user drags while the track plays. A drag on a paused
            // track moves the bar but not the position, and the next Play press sets the bar back
            // from the player.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean b) {
                    if (b && mediaPlayer.isPlaying()) {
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
        } else {
            seek_bar.setProgress(0);
        }
    }
    //--------------------------------------------
    private void initViews() {
        // Only the MP3 download button is looked up here; setListeners routes its click to
        // onClick.
        downloadMp3 = findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Play, Pause and download clicks all arrive here and are told apart by view id.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested on every Play press, without a listener; a refusal gives
                    // the same toast as a missing file.
                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);
                    if(f.exists()  && audioFocusForMyApp) {
                        // The first Play press releases any existing player, including one
                        // preloaded by getInit, and creates a new one from the MP3 path. play_file
                        // then becomes false, so later presses only call start and continue from
                        // where the track was paused.
                        if(play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // Initialize the media player
                            mediaPlayer = mediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson49.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Start the media player
                        mediaPlayer.start();
                        // seekUpdation starts the one-second bar loop, and the UpdateSongTime loop
                        // posted below refreshes the left label and the bar every 100 ms, so both
                        // loops run while the track plays.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // Get music duration
                            finalTime = (double) mediaPlayer.getDuration();

                            startTime = (double) mediaPlayer.getCurrentPosition();

                            // Minutes, then leftover seconds, zero-padded. Example:
                            // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:05
                            // >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // First UpdateSongTime tick after 100 ms; from then on it reposts
                            // itself while the track plays.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                        } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch(android.content.ActivityNotFoundException ex){
                    ex.printStackTrace();
                }
            case R.id.pause_button:
                // Pause needs a playing player. It removes only the one-second bar tick;
                // UpdateSongTime stops by itself on its next tick, because isPlaying is then
                // false. The disabled pause button is what onResume reads to keep a paused track
                // paused.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // With the MP3 already present, only a toast appears. Otherwise the server dialog
                // opens only when a network is connected and both dialog_button and calling_button
                // are still true, and any partial file left at the MP3 path is deleted first.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,int id) {

                                            // start downloading
                                            new DownloadFileFromURL().execute("https://uploads.example/files/class49.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_49.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The fixed text takes the place of the numeric
                                                    // counter next to the bar; the progress itself is a
                                                    // percentage from 0 to 100, as published by the
                                                    // task.
                                                    pDialog.setProgressNumberFormat("13.9مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // Stop finishes this activity and clears the flags,
                                                    // so the worker leaves its loop at the next chunk
                                                    // and onPostExecute does nothing. It then deletes
                                                    // the partial MP3 and starts the same intent again.
                                                    // The new instance starts with all three flags true
                                                    // from their field initializers, while the old task
                                                    // keeps seeing its own cleared flags.
                                                    pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Second server: the same task and progress dialog with a different
                            // source URL, and a Stop button that behaves exactly like the first
                            // one.
                            new DownloadFileFromURL().execute("http://mirror.example/class49.mp3");
                            if (on_pouse) {
                                pDialog = new ProgressDialog(Subject_49.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                pDialog.setProgressNumberFormat("13.9مگابایت");
                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                    // The builder was made cancelable, so back or a tap outside closes the dialog
                    // without starting any download.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // Set back to true after every press of the download button, whichever branch ran.
                dialog_button = true;
                break;

            default:
                break;
        }
    }
    /**
     * Returns false when there is no active network, and otherwise whether that network is
     * connected; it does not check that the download server can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only for changes made by the user, and only while the MP3 file exists.
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }
    @Override
    public void onDestroy() {
        // The timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    /**
     * Resumes only if Play was pressed earlier. Pause does not clear play_button_1 but leaves the
     * pause button disabled, so a track the user paused stays paused when the user returns.
     * UpdateSongTime.run restarts the label updates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen clears the leaving flag, so a later Home press does not count
        // as navigating away.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Music play
        if(play_button_1 && pause_button.isEnabled()) {
            if(!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause; Play and the tick loops set it again from the player's
        // position.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Only leaving through a link, a button or the menu after Play stops the player and
        // finishes this activity. A pause for any other reason, such as a Home press, leaves the
        // track playing.
        if(power_button_1) {
            //do nothing
        } else if(play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }
    /**
     * Requires mediaPlayer to be non-null. It is posted only after Play or from onResume when
     * play_button_1 is set. It reposts itself every 100 ms while playing, and its label format "<<
     * m:ss" differs from the "m:ss >>" used in the Play handler.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Reads the position before checking the file, so it relies on mediaPlayer existing,
            // as the method's comment requires. When the track is not playing, it neither updates
            // nor reposts.
            startTime = mediaPlayer.getCurrentPosition();
            if(f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);//set
                    seekHandler.postDelayed(this, 100);//call
                }
            }
        }
    };
    @Override
    public void onBackPressed()
    {
        // Stopping the auto-cycle and disabling the slider keep it from advancing while the next
        // screen starts.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            // addFlags keeps the flags set before, so all three are in effect. Both branches start
            // the same intent; the only difference is that the first one stops the player. The
            // superclass is never called, so this method itself does not finish the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }
    /** Called when the user clicks the Send Email button */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds one blank entry, and the subject and body carry the lesson
        // title, its topics and the download links.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 49 \n" +
                "*استفاده از کتراک در خاکبرداری \n" +
                " *بحث جرایم اداره کار برای اخراج کارمندان از شرکت ها \n" +
                " *قیچی شدن ناظر در نظارت های مشارکت در ساخت \n" +
                " *بحث تائیدات ناظر در شاسی کشی آسانسور)  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 49  http://s8.picofile.com/d/8348704084/ba0534f6-c469-444d-b850-3dec43944d21/lesson49.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // The chooser lets the user pick any app that handles the intent. This activity
            // finishes once the chooser starts, and the toast appears only when no app can take
            // it.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Opens a messaging app with an empty recipient and a body that carries the audio, app and
        // website links. Success finishes this activity; a missing app gives a toast.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه49) \n" +
                " فایل صوتی https://b2n.ir/audio49 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    //************************option menu****************************************
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // Handle item selection
        switch (item.getItemId())
        {

            // Every item except idea_1 sets change_page_button before starting its screen, so a
            // started track stops in onPause. Exit brings up the launcher's home screen instead of
            // finishing this task.
            case R.id.stt:
                change_page_button = true;
                Intent intent2 = new Intent(this, Courses_main_page.class);
                startActivity(intent2);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent3 = new Intent(this, Search.class);
                startActivity(intent3);
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent intent4 = new Intent(Intent.ACTION_MAIN);
                intent4.addCategory(Intent.CATEGORY_HOME);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent4);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent5 = new Intent(this, Contact.class);
                startActivity(intent5);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent intent6 = new Intent(this, About_us.class);
                startActivity(intent6);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent intent7 = new Intent(this, Porsesh.class);
                startActivity(intent7);
                return true;
            case R.id.idea_1:
                // Opens the app's store page through the market scheme, and the web store page
                // when no app handles that scheme. It does not set change_page_button, so onPause
                // leaves a playing track running.
                final Uri ideas = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent webWalletIntent = new Intent(Intent.ACTION_VIEW, ideas);
                webWalletIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(webWalletIntent);
                } catch (ActivityNotFoundException ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes the views that this activity inflates go through
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    // Request audio focus so you can play sound.
    private boolean requestAudioFocusForMyApp(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Requests permanent focus on the music stream with a null listener. No callback arrives
        // when another app takes focus later, so the player does not pause itself then.
        int result = am.requestAudioFocus(
                null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN
        );
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    // Release the audio focus so other apps can receive audio focus.
    void releaseAudioFocusForMyApp(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Called from onDestroy with the same null listener that was used in the request.
        am.abandonAudioFocus(null);
    }
    //slider
    private void DataSlider() {
        // Rebuilds the slider from scratch on each call. When slider_change is true it shows six
        // remote images that change every 4000 ms; when false, a single local drawable with a
        // 40000 ms duration. The second condition is the negation of the first, so exactly one
        // branch runs.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            textSliderView.image("http://s9.picofile.com/file/8343280568/w282.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8343280592/w283.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343280634/w284.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343280650/w285.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343280668/w286.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343280684/w287.jpg");
            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.setDuration(4000);
        } else if (!slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 creates the folder only when at least two results arrive and both are grants;
        // an interrupted request with an empty result does nothing. Code 2909 only logs its first
        // result.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }
    private void createDirectory() {
        // mkdirs also creates the parent app folder, so one call builds both levels of the path
        // that the MP3 is read from and written to.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    /**
     * Downloads the MP3 on a worker thread: the URL goes in and percentages come out as strings.
     * The result is the URL after a full transfer and null otherwise, and onPostExecute turns that
     * into a success toast or a cleanup. The steps also check dialog_1 and calling_button, which
     * is how Stop ends the task.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Only passes on to the superclass while both flags are set; no other setup happens
            // before the transfer.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
        int count;
        InputStream input = null;
        OutputStream output = null;
            try{
                // The flags are checked before the transfer starts and for each chunk of it.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // connect opens a first connection to read the content length, which is -1
                    // when the server does not report it. url.openStream then opens a second
                    // connection for the body.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lengthOfFile = conection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream

                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson49.mp3");
                    // Reads up to 1024 bytes per chunk from an 8192-byte buffered stream and
                    // writes only count bytes, so the last, shorter chunk adds no padding.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // total is a long, so total * 100 is computed in long arithmetic. Example:
                        // 7,000,000 bytes of 14,000,000 publishes "50". Without a reported length
                        // nothing is published.
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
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
                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lengthOfFile <= 0 || total == lengthOfFile)) {
                        return f_url[0];
                    }
                    }
            } catch (Exception e) {
                // Any exception, such as an unreachable host or a failed write, is logged and ends
                // in the null result, which onPostExecute treats as a failed transfer.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes each stream that was opened; a second close on a stream that the try
                // block already closed does no harm.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // Runs on the main thread with the percentage string published by doInBackground, and
            // is skipped once Stop has cleared the flags and cancelled the dialog.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // dismiss the dialog after the file was downloaded; an incomplete file is removed
            // Only a result, set when every byte arrived, counts as complete. An interrupted
            // transfer deletes the file, except one ended by Stop, which deleted it already.
            if(file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_49.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if(f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_49.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
