/*
 * Runs the lesson 10 screen: styled lesson text, two image sliders, a player for a locally stored
 * lesson audio file, and buttons to download that audio, download a course archive, share links,
 * and move to other screens. onCreate prepares the storage folder, the reading-progress
 * preferences, the call listener and the wake lock, then wires every view; getInit prepares the
 * seek bar and, for a complete file, a first MediaPlayer. Play and pause go through onClick, which
 * starts two Handler loops: run/seekUpdation every 1000 ms and UpdateSongTime every 100 ms, both
 * driving the seek bar and startTime. The audio download runs in the inner AsyncTask, which checks
 * the shared volatile flags dialog_1 and calling_button so that the Stop button can end it. The
 * flags play_button_1 and change_page_button, read by the call listener, onResume and onPause,
 * decide whether leaving the screen stops playback.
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
 * Handles play_button, pause_button and downloadMp3 itself as their OnClickListener, telling them
 * apart by view id in onClick; every other button gets its own anonymous listener in onCreate.
 */
public class Subject_10 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Builds the screen in one pass, in this order: storage permissions and folder,
     * reading-progress preferences, call listener and wake lock, the click listeners, both
     * sliders, the audio controls through initViews, setListeners and getInit, and finally the
     * fonts. initViews must come before setListeners, because setListeners uses the downloadMp3
     * field that initViews assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.subject_10);

        // If both storage permissions are already granted, the folder is created at once.
        // Otherwise creation waits until onRequestPermissionsResult receives code 123 with both
        // permissions granted.
        if (ContextCompat.checkSelfPermission(Subject_10.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Subject_10.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // Permissions for writing data in memory
            ActivityCompat.requestPermissions(Subject_10.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // When the app may not write to storage, the storage permissions are requested again
        // under code 2909. onRequestPermissionsResult only logs that code's result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canWriteSystem = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!canWriteSystem) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }


        // The folder is also created here, with no permission check. mkdirs returns false instead
        // of throwing when it cannot create the folder, and that result is ignored.
        File root = Environment.getExternalStorageDirectory();

        File myDir = new File(root.getAbsolutePath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");

        if (!myDir.exists()) {

            myDir.mkdirs();

        }

        // Marks lesson 10 as read in the private Read_lessons preferences: key_10 becomes 1 and
        // class_num is overwritten with 10.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("key_10", 1);
        editor.putInt("class_num", 10);

        // apply writes to disk asynchronously, which is enough because nothing in this screen
        // reads these values back.
        editor.apply();

        // Pauses the audio when a call rings, but only after this screen has started playback and
        // while the player is actually playing. The idle and off-hook states change nothing, and
        // the player is not resumed when the call ends.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:

                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:

                        break;
                    case TelephonyManager.CALL_STATE_RINGING:

                        // play_button_1 is tested first, and it becomes true only after play has
                        // created and started mediaPlayer, so the short-circuit keeps the player
                        // from being touched before it exists.
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }

                        mediaPlayer.pause();

                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The registration made here is undone in onDestroy with LISTEN_NONE, so this screen does
        // not go on receiving call events after it is destroyed.
        TelephonyManager audioService = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (audioService != null) {
            audioService.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lesson is open. onPause
        // releases it and onResume acquires it again if it is not already held.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The wake lock is timed and releases itself after 20 minutes (20 * 60 * 1000 = 1,200,000
        // ms). That is why onPause and onDestroy check isHeld before releasing.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // getSupportActionBar is not null here because setSupportActionBar received the
            // toolbar just before.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // change_page_button marks that the user is leaving through a button. If audio was
                // started, onPause then stops it and finishes this screen. onResume clears the
                // flag again.
                change_page_button = true;

                // Opens an external profile page in whatever app handles ACTION_VIEW for this
                // link.
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));

                startActivity(it);
            }
        });


        razavi = (ImageButton) findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instructor.example/"));

                startActivity(it);
            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);

        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                // sendEmail finishes this activity once the chooser has started, so sharing also
                // closes the lesson.
                sendEmail();

            }

        });


        sms_button = (ImageButton) findViewById(R.id.sms_button);

        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                sendSMS();

            }

        });

        zip_button = (Button) findViewById(R.id.zip_button);

        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The existence check looks in the public Downloads directory under the same name
                // that the request below saves to.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی." + "10" + ".rar").exists()) {
                    Toast.makeText(Subject_10.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {

                    // The system download service does the transfer, so it continues after this
                    // activity finishes and its notification stays visible once the download
                    // completes. The returned id is not kept anywhere.
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse("http://files.example/zips/lesson10.rar");

                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The file name saved here is the same one that the existence check above
                    // looks for, so a second press after the download finishes shows the completed
                    // message instead of downloading again.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی." + "10" + ".rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_10.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        forw = findViewById(R.id.forward);

        backb = findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Maps each page caption to an image URL for the first slider. HashMap keeps no order, so
        // the five pages can appear in any order.
        Hash_file_maps = new HashMap<String, String>();

        sliderLayout = (SliderLayout) findViewById(R.id.slider1);

        Hash_file_maps.clear();

        sliderLayout.removeAllSliders();

        Hash_file_maps.put("ص1", "http://s9.picofile.com/file/8347509400/class10_1.jpg");
        Hash_file_maps.put("ص2", "http://s9.picofile.com/file/8347509542/class10_2.jpg");
        Hash_file_maps.put("ص3", "http://s8.picofile.com/file/8347509568/class10_3.jpg");
        Hash_file_maps.put("ص4", "http://s8.picofile.com/file/8347509618/class10_4.jpg");
        Hash_file_maps.put("ص5", "http://s9.picofile.com/file/8347509642/class10_5.jpg");

        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            // Every slide carries its caption again in its bundle under "extra".
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // Auto-cycling is turned off, so the first slider changes page only when the user swipes.
        sliderLayout.stopAutoCycle();

        // From here on, the sliderLayout field points at the second slider. The first slider keeps
        // its pages, but DataSlider, the switch and onBackPressed all act on the second one.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        // slider_change starts false, so the second slider first shows only the single local
        // drawable.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once before the flag is updated and once after. Each call starts with
        // removeAllSliders, so what the slider finally shows depends only on the new checked
        // state.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();

                if (isChecked) {

                    Toast.makeText(Subject_10.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = true;

                    DataSlider();

                } else {

                    Toast.makeText(Subject_10.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = false;

                    DataSlider();
                }

            }
        });

        // Seeks forward from startTime, which UpdateSongTime refreshes every 100 ms during
        // playback. Before play, both times are 0, so 0 + 5000 <= 0 fails and only the error toast
        // appears. At 60000 ms with a final time of 62000 ms, 65000 exceeds the end and is
        // rejected.
        forw.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The test is strictly greater than zero. At 5000 ms, 5000 - 5000 = 0 is rejected with the
        // error toast, and at 7000 ms the player moves to 2000 ms.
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

        // GoToNewActivity is reassigned to four buttons in turn; each listener keeps the reference
        // it was given.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent intent = new Intent(Subject_10.this, Subject_11.class);
                // NEW_TASK together with CLEAR_TASK starts the next lesson as the only activity of
                // a fresh task, and NO_HISTORY removes it from the stack once the user leaves it.
                // finish then closes this screen after the fade transition is set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent intent = new Intent(Subject_10.this, Subject_9.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                // Goes to the main screen with the same flags and fade transition as the lesson
                // navigation buttons.
                Intent intent = new Intent(Subject_10.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;

                Intent intent = new Intent(Subject_10.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews finds downloadMp3 and setListeners attaches this activity to it; getInit then
        // builds the player controls.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Typeface.createFromAsset throws a RuntimeException when the named asset cannot be found,
        // so these font files must be present in assets.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtView1 = findViewById(R.id.txt1);
        txtView1.setTypeface(font2);

        // txtJustify is reused for four views in turn, so after this block it holds txt5. Each
        // view gets its text, size, typeface and line spacing before the next findViewById. txt4
        // differs from the others, with font1 at size 23.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_10_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_10_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_10_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_10_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        TextView txtView2 = findViewById(R.id.txt6);
        txtView2.setTypeface(font1);

        TextView start = findViewById(R.id.start);
        start.setTypeface(font1);

        TextView end = findViewById(R.id.end);
        end.setTypeface(font1);

        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView txtView3 = findViewById(R.id.txtt1);
        txtView3.setTypeface(font3);

    }

    /**
     * Creates the same folder that lessonFile, lessonArchive and the download's output path use.
     * It is called from onCreate when the permissions are already granted, and from
     * onRequestPermissionsResult for request 123.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


    /**
     * This code is compared with the requestCode in onRequestPermissionsResult to pick the results
     * that should create the folder.
     */
    private final static int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    public static final int progress_bar_type = 0;

    ImageButton play_button, pause_button, backb, forw, share_button, sms_button, instagram, razavi;

    Button zip_button, save_button, screen_off, downloadPdf, downloadVideo;

    protected PowerManager.WakeLock mWakeLock;

    PhoneStateListener phoneListener;

    ImageButton GoToNewActivity, back_button;

    SeekBar seek_bar;

    DownloadManager downloadManager;

    HashMap<String, String> Hash_file_maps;

    JustifiedTextView txtJustify;

    TextView txtTwo;

    Animation scale;

    int quantity = 0;

    public static int oneTimeOnly = 0;

    @Override
    public void onBackPressed() {

        // Acts on the second slider, which sliderLayout points to after onCreate.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        finish();

        // Only this branch stops the audio. Because mediaPlayer is checked for null before
        // isPlaying, pressing back before play was ever pressed does not touch the player.
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent SeasonOne = new Intent(getApplicationContext(), SeasonOne.class);
            // Both branches open SeasonOne with the same flags and the EXIT extra. finish has
            // already been called above, and the activity still completes the startActivity call
            // before it is torn down.
            SeasonOne.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            SeasonOne.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            SeasonOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            SeasonOne.putExtra("EXIT", true);
            startActivity(SeasonOne);
            finish();

        } else {

            Intent SeasonOne = new Intent(getApplicationContext(), SeasonOne.class);
            SeasonOne.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            SeasonOne.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            SeasonOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            SeasonOne.putExtra("EXIT", true);
            startActivity(SeasonOne);
            finish();
        }
    }

    /**
     * One blink animation runs on txtt1, and one shared rotate Animation instance is started on
     * all four navigation buttons, so they turn in step. reset and clearAnimation make each view
     * start the animation from its beginning.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);

        tv.clearAnimation();
        tv.startAnimation(a);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);

        animation.reset();
        ImageButton next_button = (ImageButton) findViewById(R.id.next_button);

        next_button.clearAnimation();
        next_button.startAnimation(animation);

        ImageButton inter_button = (ImageButton) findViewById(R.id.inter_button);

        inter_button.clearAnimation();
        inter_button.startAnimation(animation);

        ImageButton home_button = (ImageButton) findViewById(R.id.home_button);

        home_button.clearAnimation();
        home_button.startAnimation(animation);

        ImageButton back_button = (ImageButton) findViewById(R.id.back_button);

        back_button.clearAnimation();
        back_button.startAnimation(animation);
    }

    /**
     * Positions in milliseconds. forwardTime and backwardTime give the 5 second jump used by the
     * forward and backward buttons.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    boolean isPlaying = false;

    /**
     * length was read when this activity object was constructed, and getInit runs only from
     * onCreate, so this check sees the file as it was when the screen opened. A file whose size is
     * not exactly 15047073 bytes is deleted, and the user is asked to download it.
     */
    public void getInit() {


        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY tints the track with the media_seekbar color, while SRC_IN replaces the thumb's
        // colors with solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if (lessonFile.exists() && length == 15047073L) {

            // Because play_file starts true, the first press of play releases this player and
            // creates a new one from the same path.
            mediaPlayer = MediaPlayer.create(Subject_10.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson10.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(Subject_10.this, R.string.download_text, Toast.LENGTH_LONG).show();

            // Delete If unsuccessful download
            lessonFile.delete();

        }

    }

    /**
     * dialog_1 and calling_button are volatile because doInBackground reads them on the worker
     * thread while the Stop button clears them on the UI thread. The read loop checks both before
     * every 1024-byte chunk.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * play_button_1 is true from a successful play until pause. The call listener, onResume and
     * onPause use it to decide whether to touch the player.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * play_file is true until the first play creates the player. After that, play resumes the
     * existing player from its position.
     */
    boolean play_file = true;

    /**
     * Created while the activity is constructed on the main thread, so both posted Runnables run
     * on the UI thread and may update views.
     */
    Handler seekHandler = new Handler();

    // Define the code block to be executed
    public void seekUpdation() {

        if (lessonFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            // Delay the execution of seekUpdation function after 1000ms

            seekHandler.postDelayed(run, 1000);

            // The listener is replaced on every tick. It seeks only on drags by the user while
            // audio plays, so setProgress calls made by the code do not trigger seeks.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Change the current position of song depending on the user interaction with the progress handle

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

            // When the player is not playing, the bar is reset to 0 and the one-second loop is not
            // rescheduled.
            seek_bar.setProgress(0);

        }
    }

    // Re-runs seekUpdation to update the seekbar progress every second

    Runnable run = new Runnable() {
        @Override
        public void run() {

            if (lessonFile.exists()) {

                seekUpdation();

            }
        }
    };

    /**
     * Every 100 ms, copies the player position into startTime, which the forward and backward
     * buttons read, and updates the bar and the start label. It stops rescheduling itself once the
     * player is not playing. Play and onResume start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();

            if (lessonFile.exists() && mediaPlayer.isPlaying()) {

                // Seconds are the remainder after whole minutes and are zero-padded. For
                // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);

            }

        }
    };

    ImageButton downloadMp3;
    private ProgressDialog pDialog;
    MediaPlayer mediaPlayer;
    boolean on_pouse = false;
    boolean slider_change = false;

    /**
     * Must run before setListeners, which uses the downloadMp3 field set here.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    String filename = "lesson10.mp3";
    /**
     * These fields are initialised when the activity object is constructed, before onCreate runs.
     */
    File root = Environment.getExternalStorageDirectory();
    File lessonFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Read once at construction and never refreshed. getInit compares it with the expected file
     * size.
     */
    long length = lessonFile.length();

    String filename1 = "lesson10.rar";

    File lessonArchive = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);

    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {

            case R.id.play_button:

                try {

                    // Audio focus is requested on every press of play. Playback starts only when
                    // focus is granted and the file exists.
                    boolean isGranted = requestAudioFocusForMyApp(Subject_10.this);

                    if (lessonFile.exists() && isGranted) {

                        /** Loading the lesson audio file from storage
                         * and assigning it to MediaPlayer */

                        if (play_file) {

                            if (mediaPlayer != null) {
                                // Releases the player that getInit may have created before a new
                                // one replaces it, so two players never hold the file at once.
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_10.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson10.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());

                            play_file = false;

                        }

                        // Start the audio file
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop. play_button_1 then lets the call
                        // listener pause this playback and lets onResume restart it.
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);

                        // play_button was enabled on the line above, so in practice this checks
                        // only that the file still exists.
                        if (lessonFile.exists() && play_button.isEnabled()) {

                            // Initialize the MediaPlayer duration, initial and final Time

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Whole minutes, then the remaining seconds padded to two digits. For
                            // example, 200000 ms gives 3 minutes and 200 - 180 = 20 seconds, shown
                            // as "3:20 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // The start label uses the same zero-padded m:ss format as the end label.
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);

                            // To delay any function call always use the Handler
                            // Execute the UpdateSongTime function after 100ms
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
                // On failure, falls through to the pause handling

            case R.id.pause_button:
                /** Pausing the MediaPlayer */
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    // The player keeps its position, and play_file stays false, so the next press
                    // of play resumes from here instead of reloading the file.
                    mediaPlayer.pause();
                    // The one-second loop is stopped and the bar shows the paused position.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    play_button_1 = false;
                    // After a pause, pause is disabled and play is enabled until play is pressed
                    // again.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {

                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }

                break;
            // dialog_button is set back to true whatever the outcome. After a Stop press, though,
            // calling_button stays false for this instance, so the server choice is not offered
            // here again. The Stop handler reopens the screen with fresh flags.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {

                    lessonFile.delete();
                    on_pouse = true;
                    dialog_button = true;

                    // The two buttons differ only in the server URL given to the download task.
                    // Each starts the task and then builds the progress dialog that the task
                    // updates.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

                    builder1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {


                                            // execute returns at once. onProgressUpdate is posted
                                            // to the UI thread, which is still running this click
                                            // handler, so pDialog is assigned before the first
                                            // progress update can reach it.
                                            new Subject_10.DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class10.mp3");

                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_10.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // This format string has no placeholders, so the
                                                // dialog shows this fixed size label instead of the
                                                // progress and maximum counts.
                                                pDialog.setProgressNumberFormat("14.6" + "مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                // Stop clears the shared flags first, so the worker
                                                // loop exits at its next chunk and onPostExecute
                                                // returns without touching the dialog. The partial
                                                // file is then deleted and the screen is reopened
                                                // through its own intent.
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        finish();
                                                        dialog_1 = false;
                                                        dialog_button = false;
                                                        calling_button = false;
                                                        pDialog.cancel();
                                                        lessonFile.delete();
                                                        startActivity(getIntent());
                                                    }
                                                });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                // The dialog cannot be dismissed by back or by an
                                                // outside touch. It closes only through Stop or when
                                                // the task finishes.
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    })
                            .setNegativeButton("سرور 2",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            new Subject_10.DownloadFileFromURL().execute("http://files.example/class10.mp3");

                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_10.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("14.6" + "مگابایت");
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

                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                dialog_button = true;
        }
    }

    /**
     * A connected active network is required, but that does not show whether the download server
     * can be reached. getActiveNetworkInfo returns null when no network is active.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * An inner class, so it reads the activity's flags and pDialog directly. Its String result is
     * non-null only for a download judged complete.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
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
                // If Stop has already cleared a flag, nothing is opened and the task returns null.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/" + "lesson10.mp3");

                    // The percentage is total * 100 / content length, and total is a long so the
                    // multiplication does not overflow. If the server sends no length,
                    // getContentLength returns -1 or 0 and no percentage is published.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each read, so Stop ends the transfer after at
                    // most one more 1024-byte chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // For example, 7,300,000 bytes received out of 14,600,000 gives
                            // 730,000,000 / 14,600,000 = 50, published as "50".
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

                    // When the loop ended because Stop cleared a flag, total falls short of a
                    // known length and null is returned.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                    return null;
                }
            } catch (Exception e) {
                // Any failure is logged. onPostExecute then receives null, removes the file and
                // tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // On the normal path the streams are closed a second time, which these streams
                // allow. After an exception, this is the only place they are closed.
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
            // Runs on the UI thread. The percentage arrives as text and is parsed back into an int
            // for the dialog.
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
            // A stopped download was already cleaned up by the Stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the task's result, which is non-null only when every expected
            // byte arrived, or when no length was sent and the stream ended without error. In any
            // other case the partial file is removed here.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_10.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (lessonFile.exists()) {
                    lessonFile.delete();
                }
                Toast.makeText(Subject_10.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Follows the same seek rule as the listener in seekUpdation, but it checks that the file
     * exists instead of checking that the player is playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Change the current position of song depending on the user interaction with the progress handle

        if (fromUser && lessonFile.exists()) {

            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);

        }
    }

    /**
     * Removing every Handler callback before releasing the player stops UpdateSongTime and run
     * from reaching a released player. Setting mediaPlayer to null lets later null checks, as in
     * onBackPressed, skip it.
     */
    @Override
    public void onDestroy() {
        // The timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager audioService = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (audioService != null && phoneListener != null) {
            audioService.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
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
        // Cleared so that a later onPause caused by something other than these buttons, such as
        // the home key or the screen turning off, does not stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 is set on play and cleared by the pause button. So coming back to the
        // screen restarts playback only if the user did not pause before leaving. UpdateSongTime
        // is run directly so the time label and its 100 ms loop start again.
        if (play_button_1) {

            if (!mediaPlayer.isPlaying()) {

                mediaPlayer.start();
                UpdateSongTime.run();


            }

        }

    }

    @Override
    protected void onPause() {

        // The bar is cleared whenever the screen loses the foreground. During playback,
        // seekUpdation sets it again on its next tick.
        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // power_button_1 is set back to false at the end of every onPause. Playback is stopped and
        // the screen finished only when audio was started and the user left through a button or
        // menu item.
        if (!power_button_1) {

            if (play_button_1) {

                if (change_page_button) {

                    mediaPlayer.stop();
                    finish();

                }
            }

        }

        power_button_1 = false;

    }

    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        // The recipient field holds a single space, so the mail app opens with no real address
        // filled in.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the mailto data set on the line before, so the chooser matches apps by
        // the rfc822 type alone.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 10" + " \n " + "*شرح آنکه چرا مهندس متعهد به نتیجه است و شرح نوشتن گزارش مرحله تخریب و نحوه نوشتن دستور کار)" + "  \n " + "وب سایت آقای مهندس آرش نمونه " + "http://instructor.example" + " و \n " + "لینک دانلود فایل جلسه 10" + "  " + "http://s9.picofile.com/d/8348691534/1f504ed6-b445-4a31-96f5-d2313921c0ea/lesson10.rar" + " و \n " + "لینک دانلود مجموعه فایل های صوتی" + " " + "https://www.iela.ir/downloads/audiopack1" + " و \n " + "لینک نرم افزار" + " " + "https://b2n.ir/huma" + " ");

        try {
            // This screen finishes only after the chooser has started. If no activity is found,
            // the toast shows and the screen stays open.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_10.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {

        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type set on the line before, so the intent is resolved by the smsto:
        // scheme, with the text carried in the sms_body extra.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه10)" + " \n " + "فایل صوتی" + " " + "https://b2n.ir/audio10" + " و \n " + "لینک اپ" + " " + "https://b2n.ir/huma" + " و \n " + "وب سایت" + " " + "https://www.instructor.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_10.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_DOCUMENT together with MULTIPLE_TASK opens the store page in a task of its
                // own. If no app handles the market scheme, the web store page is opened instead.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.exit:
                // This item only brings the home screen forward. The flag set first makes onPause
                // stop any playing audio and finish this activity.
                change_page_button = true;
                Intent E_intent = new Intent(Intent.ACTION_MAIN);
                E_intent.addCategory(Intent.CATEGORY_HOME);
                E_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(E_intent);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent A = new Intent(Subject_10.this, About_us.class);
                startActivity(A);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent C = new Intent(Subject_10.this, Contact.class);
                startActivity(C);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent S = new Intent(Subject_10.this, Search.class);
                startActivity(S);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent Q = new Intent(Subject_10.this, Porsesh.class);
                startActivity(Q);

                return true;
            case R.id.stt:
                change_page_button = true;
                Intent stt = new Intent(Subject_10.this, Courses_main_page.class);
                startActivity(stt);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // ViewPump wraps the base context so that its interceptors apply to every view this
        // activity inflates. It has to be done here, before onCreate calls setContentView.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        boolean result = false;

        // No focus-change listener is passed, so this screen is not told when another app takes
        // audio focus, and its playback does not react to it.
        int result1 = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result1 == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            result = true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");

        }
        return result;
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passing null matches the null listener given to requestAudioFocus, so this gives up the
        // focus that request obtained.
        am.abandonAudioFocus(null);
    }

    SliderLayout sliderLayout;

    /**
     * Rebuilds the second slider from nothing on every call. With slider_change true it shows
     * seven remote images and sets a duration of 4000, otherwise one local drawable with 40000.
     */
    private void DataSlider() {

        if (slider_change) {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            TextSliderView textSliderView_5 = new TextSliderView(this);
            TextSliderView textSliderView_6 = new TextSliderView(this);
            TextSliderView textSliderView_7 = new TextSliderView(this);

            textSliderView_1
                    .image("http://s9.picofile.com/file/8342743300/w48.jpg");

            textSliderView_2
                    .image("http://s8.picofile.com/file/8342748268/w49.jpg");

            textSliderView_3
                    .image("http://s9.picofile.com/file/8342749768/w50.jpg");

            textSliderView_4
                    .image("http://s8.picofile.com/file/8342755400/w51.jpg");

            textSliderView_5
                    .image("http://s9.picofile.com/file/8342755484/w52.jpg");

            textSliderView_6
                    .image("http://s8.picofile.com/file/8342756776/w53.jpg");

            textSliderView_7
                    .image("http://s8.picofile.com/file/8342757784/w54.jpg");

            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.addSlider(textSliderView_6);
            sliderLayout.addSlider(textSliderView_7);

            sliderLayout.setDuration(4000);

        } else {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView_1 = new TextSliderView(this);

            textSliderView_1
                    .image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView_1);

            sliderLayout.setDuration(40000);

        }

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for EXTERNAL_STORAGE_REQUEST_CODE (123) prepare the lesson folder once both
        // permissions are granted. Only request 2909 is logged.
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            // A request the user interrupts delivers an empty array, which the length check treats
            // like a denial, so no folder is created.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
            return;
        }
        // For code 2909 the result is only logged. An empty result array ends here, before index 0
        // would be read.
        if (requestCode != 2909 || grantResults.length == 0) return;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission", "Granted");
        } else {
            Log.e("Permission", "Denied");
        }
    }

}
