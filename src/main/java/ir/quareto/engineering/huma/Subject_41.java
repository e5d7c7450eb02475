/*
 * Runs the screen for lesson 41. It shows justified lesson text, an image slider, a favourite
 * toggle, navigation and share buttons, and a player for the lesson's MP3 in a folder on external
 * storage. The MP3 can be fetched by an AsyncTask into that folder, and a RAR archive can be
 * queued through DownloadManager. Shared fields tie the parts together: startTime and finalTime
 * move between the 100 ms time loop and the skip buttons, and play_button_1 and change_page_button
 * tell onPause and the call listener whether to stop audio. dialog_1 and calling_button let the UI
 * thread halt a running download. getInit must run before play, and the audio folder must exist
 * before a download writes into it.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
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
 * Serves as the click listener for the play, pause and downloadMp3 buttons, which the onClick
 * switch tells apart by view id. Every other button gets its own anonymous listener in onCreate.
 */
public class Subject_41 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Marks the combined read/write storage request. onRequestPermissionsResult matches this code
     * and creates the audio folder only when both permissions come back granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Playback position in milliseconds. UpdateSongTime refreshes it every 100 ms while audio
     * plays, and the skip buttons move it by forwardTime or backwardTime before seeking.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set when play is pressed. The forward button refuses a skip
     * that would pass this value.
     */
    private double finalTime = 0;
    /**
     * Skip step in milliseconds, so 5000 is five seconds, which matches the toast text on both
     * skip buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;

    //--------------------- Declaration ------------------------
    SeekBar seek_bar;
    Button downloadPdf;
    Button downloadVideo;
    ImageButton forw;
    ImageButton backb;
    ImageButton downloadMp3;
    ImageButton instagram;
    ImageButton razavi;
    SliderLayout sliderLayout;
    ImageButton play_button;
    ImageButton pause_button;
    ImageButton share_button;
    Animation scale;
    ImageButton sms_button;
    Button save_button;
    Button screen_off;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    DownloadManager downloadManager;
    public static int oneTimeOnly;
    ImageButton GoToNewActivity;
    HashMap<String, String> Hash_file_maps;
    MediaPlayer mediaPlayer;
    Button zip_button;
    ImageButton back_button;
    int quantity = 0;
    boolean isPlaying = false;
    /**
     * Declared volatile because doInBackground reads it on the worker thread while the stop button
     * clears it on the UI thread. Clearing it, or calling_button, ends the copy loop at its next
     * chunk.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true after the first successful play and is never cleared in this class. Because it
     * is set only after mediaPlayer.start(), the call listener and onPause can count on a player
     * existing when they see it true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by each action that leaves this screen and cleared in onResume. onPause stops the player
     * and finishes the activity only when this flag is set and play has been pressed.
     */
    boolean change_page_button = false;
    /**
     * Only read and reset in onPause. Nothing in this class sets it to true, so the stop in
     * onPause rests on the other two flags.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press. That press releases any player getInit made and builds a
     * new one. Pause then sets it false so later presses resume the same player instead of
     * starting over.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown. Either server button then builds and shows the
     * progress dialog only when this flag is true.
     */
    boolean on_pouse = false;
    /**
     * Selects the slider content in DataSlider: true loads six remote images, false loads one
     * bundled drawable.
     */
    boolean slider_change = false;
    /**
     * Created with the no-argument constructor while the activity is being built on the main
     * thread. The runnables posted here therefore run on the UI thread, where they may touch views
     * and the player.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson41.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity object is created, so a missing file gives 0. A file that a
     * download completes later keeps the old value until a new instance of this screen is made,
     * and getInit compares this value against a fixed size.
     */
    long length = f.length();
    String filename1 = "lesson41.rar";
    /**
     * Path of the RAR inside the lesson folder. The zip button also checks for the copy that
     * DownloadManager saves under the public Downloads folder.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * A screen-dim lock with a 20-minute timeout. It is acquired in onCreate and onResume and
     * released in onPause and onDestroy, and isHeld guards each release in case the timeout
     * already ran out.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;

    //----------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout must be set before any findViewById below, or every lookup would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_41);
        // When both storage permissions are already granted, the folder is created now. Otherwise
        // the request is made and the folder is created in onRequestPermissionsResult once the
        // user grants both.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above, a missing write permission also triggers a second request under
        // code 2909. Its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    2909);
        }

        // Records in the Read_lessons preferences that lesson 41 was opened, and stores 41 as the
        // last class number. apply writes in the background, so onCreate does not wait on disk.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_41", 1);
        editor.putInt("class_num", 41);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Each tap flips fav_41 between 0 and 1 and swaps the background to match. The value is
        // read from the same preferences on every tap, so the stored state and the icon stay in
        // step.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_41", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_41", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_41", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the icon to match the stored favourite state when the screen opens. Any value above
        // 0 counts as a favourite.
        if (pref.getInt("fav_41", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses playback when a call rings or goes off-hook, but only after play has been
        // pressed, so mediaPlayer is known to exist. Returning to idle does not resume the audio.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //incoming call
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }

                    //pause audio
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //not in call

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                    //pause audio
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // getSystemService may return null on devices without telephony, so the listener is
        // registered only when a manager exists. onDestroy unregisters it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //------------------- Keep Screen Dim ------------------
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        //-------------------------------------------------------
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //----------------------------------
        instagram = (ImageButton) findViewById(R.id.instagram);
        // Opens an external page in the browser. Setting change_page_button first makes the
        // onPause that follows stop the audio and finish this screen if playback had started.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                String url = "https://www.instagram.com/example.account/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        //-----------------------------------------------
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                String url = "http://lecturer.example/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        //-----------------------------------------------
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        // Marks the screen as being left, then hands off to the email share.
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        //-----------------------------
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        // Marks the screen as being left, then hands off to the SMS share.
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        //------------------------------
        zip_button = (Button) findViewById(R.id.zip_button);
        // Skips the download when the RAR already exists in either place. Otherwise, with a live
        // network, it queues a DownloadManager request that saves under public Downloads with the
        // same name the existence check uses, and shows a notification when done. The returned
        // download id is not kept.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.41.rar").exists()) {
                    Toast.makeText(Subject_41.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://zips.example/zips/lesson41.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.41.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_41.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //--------------------------------

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        // The play and pause listeners are set again in getInit and at the start of every onClick.
        // Each call replaces the last, so they stay bound to this activity.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change is still false here, so the first load shows the single bundled image.
        DataSlider();
        //------------------------ Switch ---------------------
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each toggle stores the new state in slider_change and rebuilds the slider with it. The
        // first DataSlider call still uses the old state, and its result is cleared straight away
        // by the rebuild.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_41.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_41.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        //-----------------------------------------------------
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        // Skips back only when the result stays strictly positive. At 5000 the skip is refused,
        // and at 5001 it seeks to 1. The same 100 ms lag applies.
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
        //--------------------- Buttons -----------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Opens lesson 42 in a cleared task with no history, then finishes this screen. The flag
        // is set after finish(), but still before the onPause that follows, so that onPause still
        // stops playback.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_41.this, Subject_42.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });
        // GoToNewActivity is reused for each navigation button. Only the listener matters after
        // setup, so the field ends up holding the last button bound.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_41.this, Subject_40.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // Goes to the main screen. The flag is set first so onPause stops audio and finishes.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_41.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_41.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //------------------ Initialize ----------------------------------
        initViews();
        setListeners();
        //-----------------------------------------------
        RunAnimation();
        // getInit binds the time labels and seek bar and may create the player, so it must come
        // before any play press uses them.
        getInit();
        //------------------ Custom Fonts -------------------------------
        Typeface izar_bold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface izar = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView Lotus2=(TextView)findViewById(R.id.txt1);
        Lotus2.setTypeface(izar);

        // txtJustify is reused for five text views. Each gets its own lesson string, 24 sp text,
        // line spacing 15, and one of the two loaded fonts.
        txtJustify =(JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_41_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(izar_bold);
        txtJustify.setLineSpacing(15);

        txtJustify =(JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_41_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(izar);
        txtJustify.setLineSpacing(15);

        txtJustify =(JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_41_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(izar_bold);
        txtJustify.setLineSpacing(15);

        txtJustify =(JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_41_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(izar);
        txtJustify.setLineSpacing(15);

        txtJustify =(JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_41_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(izar);
        txtJustify.setLineSpacing(15);

        TextView Lotus=(TextView)findViewById(R.id.txtF1);
        Lotus.setTypeface(izar_bold);
        TextView Lotus1=(TextView)findViewById(R.id.txtF2);
        Lotus1.setTypeface(izar_bold);

        TextView t1=(TextView)findViewById(R.id.start);
        t1.setTypeface(izar_bold);
        TextView t2=(TextView)findViewById(R.id.end);
        t2.setTypeface(izar_bold);

        Typeface titr_bold = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView FontsFarsi=(TextView)findViewById(R.id.txtt1);
        FontsFarsi.setTypeface(titr_bold);
    }

    /**
     * Starts a blink on the title and a rotation on the four navigation buttons. A single rotate
     * Animation object drives all four, so they turn in step.
     */
    private void RunAnimation() {
        //---------------------- Blink Animation -----------------------
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        TextView actorVisible = (TextView) findViewById(R.id.txtt1);
        blink.reset();
        actorVisible.clearAnimation();
        actorVisible.startAnimation(blink);
        //-------------------- rotate animation ----------
        Animation rotate;
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        ImageButton rotate1 = (ImageButton)findViewById(R.id.next_button);
        rotate.reset();
        rotate1.clearAnimation();
        rotate1.startAnimation(rotate);

        ImageButton rotate2 = (ImageButton)findViewById(R.id.inter_button);
        rotate2.clearAnimation();
        rotate2.startAnimation(rotate);

        ImageButton rotate3 = (ImageButton)findViewById(R.id.home_button);
        rotate3.clearAnimation();
        rotate3.startAnimation(rotate);

        ImageButton rotate4 = (ImageButton)findViewById(R.id.back_button);
        rotate4.clearAnimation();
        rotate4.startAnimation(rotate);
    }

    /**
     * Colours the seek bar and binds the labels. It creates a player from the stored MP3 only when
     * the file exists and its construction-time length is exactly 13542705 bytes. Otherwise it
     * shows a download prompt and deletes the file, which does nothing when the file is absent.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //-------------------- File Manager -----------------
        if (f.exists() && length == 13542705) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson41.mp3"));
            // The seek bar's maximum becomes the duration in milliseconds, so every progress value
            // is a playback position in milliseconds.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_41.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }
    //----------------- Update Seeking ----------------------------------

    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * While audio plays, copies the current position to the seek bar and posts run again after
     * 1000 ms, so this loop ends on the first tick that finds playback stopped, which resets the
     * bar to 0. Each tick also installs a listener that seeks only for user drags made during
     * playback.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * The 100 ms loop behind the elapsed-time label. It stores the position in startTime, shows
     * it, and moves the seek bar, then re-posts itself only while playing, so pausing ends it
     * without an explicit removal.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Minutes and leftover seconds, the seconds zero-padded: 65,000 ms shows as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };


    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested on every play press. Playback starts only when
                    // focus is granted and the MP3 exists, and otherwise the download prompt is
                    // shown.
                    boolean audioFocus = requestAudioFocusForMyApp(this);

                    if (f.exists() && audioFocus) {
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson41.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek loop next to the 100 ms loop started below.
                        // Both write the position into the seek bar.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was just enabled, so this block runs whenever the file still
                        // exists. It sets finalTime and both labels, so a duration of 754000 ms
                        // shows as "12:34 >>": 754 seconds give 12 minutes with 34 seconds left
                        // over.
                        if (f.exists() && play_button.isEnabled()) {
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
                            // Starts the 100 ms UpdateSongTime loop, which keeps startTime current
                            // for the skip buttons.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(Subject_41.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            // Pauses only a player that is actually playing. Removing run stops the one-second
            // loop, while UpdateSongTime stops on its next tick. Disabling the pause button also
            // tells onResume not to restart playback.
            case R.id.pause_button:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_41.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            // Offers a download only when the MP3 is absent, a network is connected, and no stop
            // has cleared dialog_button or calling_button. The dialog gives two servers, and both
            // buttons run the same start-and-progress code with a different source.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_41.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task is started before pDialog is assigned. Its
                                        // progress updates are posted to the UI thread and cannot
                                        // run until this click handler returns, and by then
                                        // pDialog is set.
                                        new DownloadFileFromURL().execute("https://audio1.example/files/class41.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_41.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Fixed size label shown beside the progress bar. The
                                            // percentage itself comes from onProgressUpdate on a 0
                                            // to 100 scale.
                                            pDialog.setProgressNumberFormat("13.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new DownloadFileFromURL().execute("http://audio2.example/class41.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_41.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("13.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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

                        android.app.AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(Subject_41.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
        }

    }

    /**
     * True only when there is an active network that reports itself connected. With no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Copies the URL passed first to the lesson MP3 path in 1 KB chunks, reporting whole
     * percentages as strings. It returns the URL when the transfer is complete and null when it
     * failed or fell short, and onPostExecute acts on that difference.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {

                // The flags are read before connecting and for each chunk; clearing them later stops
                // a transfer already in the loop.
                if (dialog_1 && calling_button) {
                    // The content length comes from this first connection. The body is then read
                    // through url.openStream(), which opens a connection of its own.
                    URL url = new URL(f_url[0]);

                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson41.mp3");

                    // Each read takes up to 1 KB from the 8 KB buffered stream. count holds the
                    // bytes actually read, so only those are written.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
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
                // Any failure, such as an unreachable server or a missing folder, is only logged.
                // The method then returns null, so onPostExecute deletes the partial file.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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
        protected void onProgressUpdate(String... progress) {
            // Progress is dropped after a stop, when the dialog has already been cancelled.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Success is judged by the bytes that arrived. Only a whole file is kept; anything
            // else deletes what was written, including a failed transfer, and tells the user.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_41.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_41.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs in this order: the wake lock is released, the call listener is removed, then every
     * pending seek and time tick is cleared before the player is released, so no queued tick can
     * reach a released player.
     */
    public void onDestroy() {

        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);

        super.onDestroy();

    }

    /**
     * Coming back clears change_page_button, so a later onPause stops audio only if another
     * leaving action sets it again, and renews the timed wake lock.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set on the first play and not cleared by pause, but the pause button
        // disables itself. Returning to this screen therefore restarts playback and the 100 ms
        // time loop unless the user paused it.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The seek bar goes back to 0 on every pause. The player is stopped and the screen
        // finished only when play was used and a leaving action set change_page_button, so turning
        // the screen off or pressing home leaves the audio running.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // The slider stops cycling before leaving. change_page_button is set so the onPause that
        // follows stops the player and finishes, provided play was used.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches open the season list with the same flags and the EXIT extra. The first
        // branch also stops a playing track first. super is not called, so the back press does not
        // finish this activity itself.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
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

    //----------------------------- send Email -------------------------------------
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 41 \n" +
                "*بازخوانی پرونده کج شدن ساختمانی بدلیل عدم اجرای دیوار حائل توسط همسایه مجاور \n" +
                "*شرح تفاوت نظریه های بازرسان اداره کار با کارشناسان رسمی دادگستری)  \n " +
                "وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 41  http://s9.picofile.com/d/8348701850/1c1485e5-37af-48a4-a7c6-0839317531ad/lesson41.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with the lesson text as the message body. The screen finishes only
     * when an app accepts the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه41) \n " +
                "فایل صوتی https://b2n.ir/audio41 و \n " +
                "لینک اپ https://b2n.ir/huma و \n " +
                "وب سایت https://www.lecturer.example/");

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
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The rate item tries the store app's market scheme and falls back to the web store page when
     * no app handles it. Each other item sets change_page_button so audio stops as the screen is
     * left. Exit sends the user to the home screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before any view is inflated. It must run here, in
        // attachBaseContext, for the inflation hooks to reach the layout set in onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //-------------------------- Audio Focus ---------------------------------
    private boolean requestAudioFocusForMyApp(final Context mainActivity) {
        AudioManager am = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent access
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
     * Abandons focus with the same null listener used in the request. onDestroy calls it after the
     * player is released.
     */
    void releaseAudioFocusForMyApp(final Context mainActivity) {
        ((AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(
                null);
    }

    /**
     * Both branches clear the slider first, so repeated calls replace slides instead of adding to
     * them. The six remote images rotate every 4000 ms, and the single bundled image is set to
     * 40000 ms.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView Slider1 = new TextSliderView(this);
            TextSliderView Slider2 = new TextSliderView(this);
            TextSliderView Slider3 = new TextSliderView(this);
            TextSliderView Slider4 = new TextSliderView(this);
            TextSliderView Slider5 = new TextSliderView(this);
            TextSliderView Slider6 = new TextSliderView(this);

            Slider1
                    .image("http://s8.picofile.com/file/8343225250/w232.jpg");
            Slider2
                    .image("http://s9.picofile.com/file/8343225300/w233.jpg");

            Slider3
                    .image("http://s9.picofile.com/file/8343225318/w234.jpg");

            Slider4
                    .image("http://s8.picofile.com/file/8343225368/w235.jpg");

            Slider5
                    .image("http://s9.picofile.com/file/8343225392/w236.jpg");

            Slider6
                    .image("http://s8.picofile.com/file/8343225418/w237.jpg");

            sliderLayout.addSlider(Slider1);
            sliderLayout.addSlider(Slider2);
            sliderLayout.addSlider(Slider3);
            sliderLayout.addSlider(Slider4);
            sliderLayout.addSlider(Slider5);
            sliderLayout.addSlider(Slider6);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView Slider1 = new TextSliderView(this);

            Slider1
                    .image(R.drawable.slider);
            sliderLayout.addSlider(Slider1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Once both storage permissions are granted under EXTERNAL_STORAGE_REQUEST_CODE, the
            // lesson folder is prepared.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Expects results in the requested order, write then read, and needs both. With
                // one or zero results the folder is not created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // 2909 is the code of the second request in onCreate, and its result is only logged.
            case 2909: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }
    /**
     * Creates the whole nested folder path when it is missing. The mkdirs result is not checked,
     * so a failed creation surfaces later, when the download cannot open its output file and
     * returns null.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
