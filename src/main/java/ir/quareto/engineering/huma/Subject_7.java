/*
 * Runs one lesson screen: text in asset fonts, two image sliders, outside links, share actions, a
 * RAR download through the system download manager, and an audio player for an MP3 it downloads
 * itself. The MP3 path is held in f. DownloadFileFromURL writes that path on a background thread,
 * getInit and the play button read it, and the flags dialog_1 and calling_button are shared with
 * that thread. Play starts two Handler loops, run for the seek bar and UpdateSongTime for the
 * clock, and both feed startTime. onPause, onResume and onDestroy coordinate the wake lock,
 * playback and change_page_button, which navigation handlers set before the screen leaves.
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
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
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
 * Handles play, pause and the MP3 download button itself through onClick; every other view gets
 * its own anonymous listener in onCreate.
 */
public class Subject_7 extends AppCompatActivity implements View.OnClickListener {

    private TextView tx1, tx2;
    /**
     * Playback position and length in milliseconds. startTime is refreshed by UpdateSongTime and
     * the seek buttons, and finalTime is set only when play is pressed, so both stay 0 until then,
     * which keeps the seek buttons from touching a player that does not exist yet.
     */
    private double startTime = 0;
    private double finalTime = 0;


    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Created and first acquired in onCreate; onPause releases it and onResume takes it again with
     * the same 20-minute timeout.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance it registered.
     */
    PhoneStateListener phoneStateListener;

    ImageButton GoToNewActivity, back_button, downloadMp3, instagram, razavi, share_button, sms_button, play_button, pause_button, forw, backb;
    Button zip_button, save_button, screen_off, downloadPdf, downloadVideo;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    SliderLayout sliderLayout;
    DownloadManager downloadManager;
    Animation scale;

    int quantity = 0;

    /**
     * Step in milliseconds for the forward and back buttons; 5000 ms matches the five-second
     * toasts they show.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    HashMap<String, String> Hash_file_maps;

    boolean isPlaying = false;
    /**
     * Read by DownloadFileFromURL on its background thread, hence volatile; the stop button in the
     * progress dialog clears both to end a running download.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;


    /**
     * Set when play starts and cleared by pause; the call listener, onPause and onResume use it to
     * tell whether the user wants audio playing.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves this screen on purpose and cleared in onResume; onPause
     * stops playback and finishes only when it is set.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the first play press builds the player; after that, presses resume the same
     * MediaPlayer instead of building a new one.
     */
    boolean play_file = true;
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: remote images when true, a single bundled
     * drawable when false.
     */
    boolean slider_change = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_7);

        // Both permissions are already granted, so the folder can be made now.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // requestPermissions returns at once, so the mkdirs below runs before the user
            // answers. createDirectory runs here when both permissions were already granted, and
            // from onRequestPermissionsResult once the user grants them.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }


        // Requests the same two storage permissions again, under code 2909, when storage write
        // permission is missing. For code 2909, onRequestPermissionsResult logs only the first
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean retVal = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (retVal == false) {
                String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                int permsRequestCode = 2909;
                requestPermissions(perms, permsRequestCode);
            }
        }

        // The same folder that createDirectory makes, and the one f and g below point into;
        // without storage permission mkdirs just returns false.
        final File root = Environment.getExternalStorageDirectory();
        File directory = new File(root.getAbsolutePath() + "/همای مهندسی ایران" + "/حقوق مهندسی");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // key_7 is set to 1 and class_num to 7 every time this
        // screen opens, and apply() writes asynchronously.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_7", 1);
        editor.putInt("class_num", 7);
        editor.apply();

        // Favorite toggle stored as fav_7 in the same preferences file: 0 or missing means not a
        // favorite, 1 means favorite, and the background drawable follows the stored value.
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checke_button_1 = pref.getInt("fav_7", 0);
                if (checke_button_1 == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_7", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_7", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored value, so the icon matches after the screen is
        // created again.
        if (pref.getInt("fav_7", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Pauses only audio started by the play button. play_button_1 is true only after
                // play has built and started mediaPlayer, so the short-circuit keeps isPlaying
                // from running on a missing player, and play_button_1 stays set after this pause
                // so onResume can restart playback.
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
        // The listener is registered only when the service is available; onDestroy unregisters it
        // with LISTEN_NONE.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);


        PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on, at reduced brightness, while it is held.
        mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout of 20 * 60 * 1000 = 1,200,000 ms lets the lock lapse by itself after 20
        // minutes. onPause and onDestroy release it if the screen goes away first, and onResume
        // takes it again.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);


        Toolbar mTopToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mTopToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening an outside page counts as leaving on purpose, so onPause will stop audio
                // that the play button started and finish this screen.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(i);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                // sendEmail and sendSMS each finish this screen once their chooser or app has
                // started.
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check looks in the public Downloads directory under the name the request
                // below writes.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.7.rar").exists()) {
                    Toast.makeText(Subject_7.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) Subject_7.this.getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri Download_Uri = Uri.parse("http://files.example/zips/lesson7.rar");
                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.7.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_7.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }

            }
        });


        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        // These listeners are attached again in getInit and at the start of each onClick; the
        // activity itself handles both buttons.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // Maps each first-slider description to its image URL; HashMap does not keep insertion
        // order, so the three slides may appear in any order.
        Hash_file_maps = new HashMap<String, String>();

        //////////////// instantiate a SliderLayout object.
        sliderLayout = findViewById(R.id.slider1);

        // Empties both the map and the layout before the slides are added.
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        Hash_file_maps.put("", "http://s9.picofile.com/file/8347503034/class7_1.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347503042/class7_2.jpg");
        Hash_file_maps.put("  ", "http://s8.picofile.com/file/8347503068/class7_3.jpg");

        // Each entry becomes one text slide whose description and bundle extra are the map key and
        // whose image is loaded from the mapped URL.
        for (String name : Hash_file_maps.keySet()) {

            TextSliderView textSliderView = new TextSliderView(Subject_7.this);
            // set up one slide
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }
        // The first slider is set up here and left without auto-cycling; nothing later refers to
        // it.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();

        // From here on sliderLayout names the second slider, so DataSlider, the switch and
        // onBackPressed act only on it.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        SwitchCompat switchCompat = findViewById(R.id.mySwitch);
        // DataSlider runs once with the old slider_change value and again after the flag flips;
        // each call empties the layout first, so only the second build remains.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DataSlider();
                if (b) {
                    Toast.makeText(Subject_7.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_7.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Example: startTime 120,000 and finalTime 125,000 gives 125,000 <= 125,000, so it
                // seeks to 125,000; at 121,000 the jump would pass the end and only the error
                // toast shows. Before play finalTime is 0, so 5000 <= 0 fails and the player is
                // never touched.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });


        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The test is strictly greater than zero: from 7000 ms it seeks to 2000, but from
                // 5000 ms or less it shows the error instead of seeking to 0. Before play
                // startTime is 0, so the player is not touched.
                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The same field is reused for four buttons; each listener is bound to the button found
        // just before it.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_7.this, Subject_8.class);
                // These flags clear the current task and start the target at the root of a new
                // one, leaving no history entry.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                // change_page_button is set after finish() but still before onPause, which runs
                // only after this handler returns; onPause then stops audio that was playing.
                finish();
                change_page_button = true;

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_7.this, Subject_6.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_7.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;
                Intent i = new Intent(Subject_7.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // getInit must follow setContentView since it looks up views; it builds the player only
        // when the MP3 is already present at its full size.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        Typeface BTITRBOLD = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface BLOTUSBOLD = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        Typeface MVR = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        // txtTwo and txtJustify are reused for each view in turn, so only the last assignments
        // stay in the fields.
        txtTwo = (TextView) findViewById(R.id.txt1);
        txtTwo.setTypeface(BLOTUSBOLD);

        // Each justified block gets its lesson string, 24sp text, the bold Lotus font and a line
        // spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_7_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(BLOTUSBOLD);
        txtJustify.setLineSpacing(15);

        txtTwo = (TextView) findViewById(R.id.txt3);
        txtTwo.setTypeface(BTITRBOLD);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_7_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(BLOTUSBOLD);
        txtJustify.setLineSpacing(15);

        txtTwo = (TextView) findViewById(R.id.txt5);
        txtTwo.setTypeface(BTITRBOLD);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_7_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(BLOTUSBOLD);
        txtJustify.setLineSpacing(15);

        ////////////// time
        txtTwo = (TextView) findViewById(R.id.start);
        txtTwo.setTypeface(BTITRBOLD);
        txtTwo = (TextView) findViewById(R.id.end);
        txtTwo.setTypeface(BTITRBOLD);

        txtTwo = (TextView) findViewById(R.id.txtt1);
        txtTwo.setTypeface(MVR);

    }


    /**
     * The blink animation runs on the header text, and one rotate animation object is shared by
     * the four navigation buttons, each cleared and restarted.
     */
    private void RunAnimation() {
        final Animation scale = AnimationUtils.loadAnimation(this, R.anim.blink);
        scale.reset();

        final TextView text = (TextView) findViewById(R.id.txtt1);
        text.clearAnimation();
        text.startAnimation(scale);

        final Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();

        final ImageButton txt1lk = (ImageButton) findViewById(R.id.next_button);
        txt1lk.clearAnimation();
        txt1lk.startAnimation(rotate);

        final ImageButton txt1lk1 = (ImageButton) findViewById(R.id.inter_button);
        txt1lk1.clearAnimation();
        txt1lk1.startAnimation(rotate);

        final ImageButton txt1lk2 = (ImageButton) findViewById(R.id.home_button);
        txt1lk2.clearAnimation();
        txt1lk2.startAnimation(rotate);

        final ImageButton txt1lk3 = (ImageButton) findViewById(R.id.back_button);
        txt1lk3.clearAnimation();
        txt1lk3.startAnimation(rotate);

    }

    /**
     * Finds the time labels and seek bar, tints them, and builds the player when the MP3 is
     * present with exactly the expected byte count.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The bar's track is tinted by multiplying with the media_seekbar color and the thumb is
        // drawn solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // length was read from f when this activity object was constructed, so only a file that
        // was complete before the screen opened is accepted here; any other size, including a
        // partial download, is deleted, and the play button builds the player for a file finished
        // during this visit.
        if (f.exists() && length == 7448913) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson7.mp3"));
            // The bar's range is the duration in milliseconds, the same unit getCurrentPosition
            // reports.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_7.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * A self-scheduling loop, through run, every 1000 ms. Once playback stops, the final call
     * resets the bar to 0. The f.exists() test comes first,
     * so a missing file never reaches mediaPlayer. User drags seek only while audio is playing.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The change listener is replaced on every tick. It seeks only on user drags while
            // audio is playing, since setProgress calls made by this code report fromUser as
            // false.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                public void onStopTrackingTouch(SeekBar seek_bar) {

                }

                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }
            });
        } else
            seek_bar.setProgress(0);
    }


    /**
     * One main-thread handler drives both loops; onDestroy removes everything queued on it.
     */
    Handler seekHandler = new Handler();

    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson7.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Evaluated once, when the activity object is constructed, before onCreate runs.
     */
    long length = f.length();

    String filename1 = "lesson7.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    /**
     * One-second loop body: it re-enters seekUpdation, which posts this runnable again only while
     * audio is playing.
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
     * Clock loop every 100 ms: it stores the position in startTime, which the seek buttons use,
     * shows it and moves the bar. It stops reposting once playback pauses or ends, so pause need
     * not remove it.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Example: 65,000 ms gives 1 minute and 65 - 60 = 5 seconds, shown as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * downloadMp3 is wired to onClick, which matches its id in the switch.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }


    /**
     * Dispatches on the clicked view's id to the download, play and pause actions.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {

            ////////////////////////////////////////// Mp3 ////////////////////////////////////////////////
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // A file that exists counts as downloaded here; its size is checked only in
                // getInit.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {
                    // The server dialog is offered only with a connection and while both flags are
                    // set; each of its two buttons starts the download from its own URL to the
                    // same path f.
                    if ((isConnectingToInternet()) && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // start the audio download
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class7.mp3");
                                        // on_pouse was set true just before the dialog was built,
                                        // so the progress dialog is shown here. pDialog is
                                        // assigned after execute, which still works: progress
                                        // updates are delivered on the main thread after this
                                        // click handler returns, by which time pDialog is set.
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_7.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The number format is fixed text, so the dialog shows
                                            // it in place of counts while the bar runs from 0 to
                                            // the 100 percent the task publishes.
                                            pDialog.setProgressNumberFormat("7.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop clears the flags the task reads, so its copy
                                            // loop ends and onPostExecute returns early. It then
                                            // deletes the partial file and reopens this screen
                                            // through its own intent, as a new instance whose
                                            // flags start true again.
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
                                            // Not cancelable, so the stop button is the only way
                                            // to leave it before the download ends.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    // Same flow as the first server button, with a different
                                    // source URL.
                                    public void onClick(DialogInterface dialog, int id) {
                                        // start the audio download
                                        new DownloadFileFromURL().execute("http://media.example/class7.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_7.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("7.2مگابایت");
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
                        AlertDialog Dialog = builder.create();
                        Dialog.show();
                    } else
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                break;

            ////////////////////////////////////////// Play ////////////////////////////////////////////////
            case R.id.play_button:
                try {
                    // Play needs audio focus; when the request is denied, the user sees the same
                    // toast as for a missing file.
                    boolean requested = requestAudioFocusForMyApp(this);

                    if (f.exists() && requested) {

                        // The first press after the screen opens releases any player getInit made
                        // and builds a fresh one, so a file finished during this visit can play;
                        // later presses resume the existing player from its position.
                        if (play_file == true) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson7.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }


                        // seekUpdation starts the one-second bar loop, while the 100 ms clock loop
                        // is posted below.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        // play_button was just enabled, so this block runs whenever the file still
                        // exists.
                        if (f.exists() && play_button.isEnabled() == true) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();


                            // Times are shown as minutes and leftover seconds with zero
                            // padding: 125,000 ms becomes "2:05".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))))
                            ;

                            seek_bar.setProgress((int) startTime);
                            // Starts the clock loop, which keeps posting itself until playback
                            // stops.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException activityException) {
                    activityException.printStackTrace();
                }
            ////////////////////////////////////////// Pause ////////////////////////////////////////////////
            case R.id.pause_button:
                // Also covers presses before play has built a player; those, and presses while
                // paused, show the download toast.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second loop stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // play_file stays false so the next play press resumes from here rather than
                    // rebuilding the player.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }




    //////////////////////////////// connection url   and  DownloadFile ////////////////////
    private boolean isConnectingToInternet() {
        // Reports whether an active network exists and is connected; with no active network the
        // info is null, which gives false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo NI = connectivity.getActiveNetworkInfo();
        return NI != null && NI.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    /**
     * Tears down what onCreate and play set up: the wake lock, the call listener, both handler
     * loops, the player and audio focus.
     */
    @Override
    public void onDestroy() {
        // Releases the wake lock acquired in onCreate, if its timeout has not already released it.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every callback and message, covering both run and UpdateSongTime,
        // so neither touches the released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Restarts playback when play was pressed and the player is idle, but not after the
        // pause button, which clears play_button_1. It then restarts the 100 ms loop by calling
        // UpdateSongTime directly.
        if (play_button_1 == true && mediaPlayer.isPlaying() == false) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }

    }

    @Override
    protected void onPause() {
        // The bar is reset before leaving; after onResume restarts playback, UpdateSongTime moves
        // it again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Audio started by play keeps running when the user leaves by other means, such as the
        // home key; only a leave marked by change_page_button stops it and finishes the screen.
        if (power_button_1 == false) {
            if (play_button_1 == true && change_page_button == true) {
                mediaPlayer.stop();
                finish();
            }

        }
        power_button_1 = false;

    }

    /**
     * Both branches open SeasonOne with the same flags and EXIT extra; the only difference is that
     * playing audio is stopped first.
     */
    @Override
    public void onBackPressed() {
        // Slider cycling is stopped and the slider disabled before the screen finishes.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        finish();

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();

            Intent nextScreen1 = new Intent(getApplicationContext(), SeasonOne.class);
            nextScreen1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            nextScreen1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            nextScreen1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nextScreen1.putExtra("EXIT", true);
            startActivity(nextScreen1);
            finish();

        } else {
            Intent nextScreen = new Intent(getApplicationContext(), SeasonOne.class);
            nextScreen.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            nextScreen.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nextScreen.putExtra("EXIT", true);
            startActivity(nextScreen);
            finish();

        }
    }

   ///////////// Sharing Lesson

    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the mailto: data set just before, so the chooser matches email apps on
        // the message/rfc822 type alone.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        // The body is fixed text with the lesson title and links; none of it depends on state.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 7 \n*نکات تکمیلی بیمه نامه ها و نحوه دادن شروع بکار و نحوه تکمیل فرم گزارش همجواری و شرح مختصری از گزارشات مرحله ای مهندسین ناظر)  \n" + " وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n "+ "لینک دانلود فایل جلسه 7  http://s8.picofile.com/d/8348690792/27a65a87-2816-495a-8e8a-8158a456f9dc/lesson7.rar و \n "+"لینک دانلود مجموعه فایل های صوتی https://downloads.example/audiopack1 و \n "+"لینک نرم افزار https://b2n.ir/huma ");

        try {
            // If starting the chooser throws ActivityNotFoundException, finish is skipped and a
            // toast explains instead.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه7)\n فایل صوتی https://b2n.ir/audio7 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            // As with email, the screen finishes only after the messaging app has been started.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

//// Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:

                // Opens the app's store page through a market: URI; when no app handles that
                // scheme, the catch opens the same page over HTTP in a browser.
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

            // Menu entries that open another screen set change_page_button first, so onPause stops
            // playing audio and finishes this screen.
            case R.id.question:
                change_page_button = true;
                Intent question = new Intent(Subject_7.this, Porsesh.class);
                startActivity(question);
                return true;
            case R.id.contact:

                change_page_button = true;
                Intent o = new Intent(Subject_7.this, Contact.class);
                startActivity(o);
                return true;
                ///////////////////////   درباره ما
            case R.id.about_us:

                change_page_button = true;
                Intent open = new Intent(Subject_7.this, About_us.class);
                startActivity(open);
                return true;
            ////////////////////////////خروج
            case R.id.exit:

                change_page_button = true;
                // Exit shows the home screen without calling finish; the flag still makes onPause
                // stop playing audio and finish.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent ooo = new Intent(Subject_7.this, Courses_main_page.class);
                startActivity(ooo);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent bbb = new Intent(Subject_7.this, Search.class);
                startActivity(bbb);
                return true;
        }
        // Items not matched above go to the superclass.
        return super.onOptionsItemSelected(item);
    }
    ////////////////////////////Font///////////////
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus for the music stream with no change listener, so this screen is never
     * told when focus is lost; the result only gates the play button.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Abandons with the same null listener used in the request; onDestroy calls it.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the second slider from scratch on each call: three remote images with a duration of
     * 4000 when slider_change is set, otherwise one bundled drawable with 40000.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            textSliderView
                    .image("http://s8.picofile.com/file/8342639468/w34.jpg");
            textSliderView1
                    .image("http://s8.picofile.com/file/8342643134/w35.jpg");

            textSliderView2
                    .image("http://s9.picofile.com/file/8349573926/w36.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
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

    /**
     * Code 2909 only logs the first result; EXTERNAL_STORAGE_REQUEST_CODE makes the folder when
     * both requested permissions come back granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
            break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // length > 1 is checked before both results are indexed; a cancelled request
                // returns an empty array and makes nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * mkdirs creates both nested folders at once; an existing folder is left as it is.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Downloads one URL to the MP3 path on a background thread, publishing percent strings that
     * onProgressUpdate shows in pDialog, and returns the URL only for a complete copy.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button == true) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are tested before connecting and for each chunk, so clearing them
                // later stops the progress updates and a copy loop that is already running.
                if (dialog_1 && calling_button == true) {
                    URL url = new URL(f_url[0]);
                    // This first connection only supplies the content length; url.openStream opens
                    // a second one for the bytes.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength gives -1 when the server sends no length, which the checks
                    // below handle.
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Writes over any existing file at the path that f refers to.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson7.mp3");
                    // Reads in 1024-byte chunks from an 8192-byte buffered stream.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button == true && (count = input.read(data)) != -1) {
                        total += count;
                        // total is a long, so total * 100 does not overflow for a file of this
                        // size. For example, 3,600,000 of 7,200,000 bytes gives "50". A content
                        // length of -1 (unknown) or 0 publishes nothing.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL or a dropped connection, is logged and
                // yields null, which onPostExecute treats as a failed download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The streams may already be closed above; closing them here covers the paths that
                // threw before reaching those calls.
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
         * Runs on the main thread; the percent string from doInBackground is parsed back to an int
         * for the 0 to 100 bar.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button == true) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || calling_button == false) {
                return;
            }
            // Success is judged from the task's result, set only when the byte count matches.
            // A kept file still has to pass the exact-size check in getInit the next time the
            // screen opens; anything else deletes it.
            if (file_url != null) {
                // The file stays at f, where the play button will find it.
                pDialog.dismiss();
                Toast.makeText(Subject_7.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_7.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }
    }


}
