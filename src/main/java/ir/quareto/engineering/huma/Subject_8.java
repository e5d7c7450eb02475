/*
 * Presents lesson 8 of a course: three justified text sections, two image sliders, sharing and
 * link buttons, and an audio player for lesson8.mp3 kept in a folder under external storage.
 * onCreate marks the lesson as read in the "Read_lessons" preferences and wires every button, and
 * getInit creates the MediaPlayer only when the stored file has the full size. Pressing play
 * starts two handler loops on the main thread: run calls seekUpdation each second, and
 * UpdateSongTime runs every 100 ms. Both refresh the seek bar, and UpdateSongTime also sets the
 * elapsed-time label. The MP3 is fetched by DownloadFileFromURL, which streams into the same file
 * while the volatile flags dialog_1 and calling_button stay set and reports percentages to a
 * progress dialog. The lifecycle methods handle a 20 minute screen-dim wake lock, pausing during
 * phone calls, and audio focus.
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
 * Implements View.OnClickListener so that the play, pause and MP3 download buttons share one
 * onClick dispatcher, which switches on the view id.
 */
public class Subject_8 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Matched in onRequestPermissionsResult, where it leads to createDirectory; onCreate passes
     * the same value as the literal 123.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    public static final int progress_bar_type = 0;

    /**
     * tx1 shows the elapsed time and tx2 the total duration; both are bound in getInit.
     */
    private TextView tx1, tx2;

    ImageButton instagram, forw, backb, share_button, razavi, sms_button, downloadMp3;

    ImageButton GoToNewActivity, back_button;

    Button downloadPdf, save_button, zip_button, screen_off, downloadVideo;

    ImageButton play_button, pause_button;

    SeekBar seek_bar;

    JustifiedTextView txtJustify;TextView txtTwo;

    int quantity = 0;

    /**
     * Playback position in milliseconds, refreshed by UpdateSongTime and the play button and read
     * by the forward and backward buttons, so it can trail the player by up to 100 ms.
     */
    private double startTime = 0;

    /**
     * Duration in milliseconds, set only when play is pressed. Before that it stays 0, so forward
     * seeking always fails: 0 + 5000 <= 0 is false.
     */
    private double finalTime = 0;

    /**
     * Both seek steps are 5000 ms, matching the toasts shown by the seek buttons.
     */
    private int forwardTime = 5 * 1000;

    private int backwardTime = 5 * 1000;

    private ProgressDialog progress;

    private ProgressDialog pDialog;

    /**
     * play_button_1 is true from play until pause and drives the call listener, onResume and
     * onPause. change_page_button marks that the user is leaving for another screen. play_file
     * stays true until the first play loads the file. slider_change selects the slide set in
     * DataSlider.
     */
    boolean isPlaying = false, dialog_button  = true, play_button_1 = false,
            power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false,
            slider_change = false;

    /**
     * Volatile because doInBackground reads these on a worker thread while the stop button of the
     * progress dialog clears them on the UI thread, and each read must see the latest write.
     */
    volatile boolean dialog_1 = true, calling_button = true;

    private Toolbar mToolbar;

    SliderLayout sliderLayout;

    HashMap<String, String> Hash_file_maps;

    public static int oneTimeOnly;

    Animation scale;

    /**
     * Created in onCreate and held for at most 20 minutes per acquire; released in onPause and
     * onDestroy and acquired again in onResume.
     */
    protected PowerManager.WakeLock mWakeLock;

    PhoneStateListener phoneStateListener;

    DownloadManager downloadManager;

    /**
     * Built while the activity is constructed on the main thread, so every runnable posted to it
     * runs on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();

    File root = android.os.Environment.getExternalStorageDirectory();

    String filename = "lesson8.mp3";

    /**
     * f is the target of the download task and the file that every play, pause and existence check
     * looks at.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);

    /**
     * Read once when the activity is constructed, so a download that finishes later in this same
     * instance does not change the value that getInit compares.
     */
    long length = f.length();

    String filename1 = "lesson8.rar";

    File g = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename1);

    MediaPlayer mediaPlayer;

    /**
     * The one-second loop: each run calls seekUpdation, which posts run again only while the
     * player is playing.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {

            // If the file has been deleted, seekUpdation is skipped and the chain ends.
            if (f.exists())

            seekUpdation();

        }
    };

    /**
     * Refreshes the elapsed-time label and the seek bar every 100 ms, and reposts itself only
     * while playing, so a pause ends the chain. For example, 125400 ms gives 2 minutes and 125 -
     * 120 = 5 seconds, shown as "<< 2:05" with zero padding.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();

            if (f.exists()){ if (mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                seek_bar.setProgress((int) startTime);

                seekHandler.postDelayed(this, 100);
            } }
        }
    };

    /**
     * The order of steps matters: initViews must come before setListeners, which uses downloadMp3,
     * and getInit binds the labels and seek bar that the play handler needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_8);

        // For code 123, onRequestPermissionsResult runs createDirectory once both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            // Both permissions are already granted, so the lesson folder can be created right
            // away.
            createDirectory();

        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,

                    Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

        }if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // On API 23+, when the app may not write to storage, the storage permissions are
            // asked again under code 2909, whose result is only logged.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        // The folder is created again here whatever the permission state. mkdirs returning false
        // is ignored, and later checks then simply find no file.
        File SDCardRoot = Environment.getExternalStorageDirectory();

        File file = new File(SDCardRoot.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!file.exists())

        { //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }

        // key_8 = 1 marks this lesson as read and class_num is set to 8. apply writes to disk
        // asynchronously, so onCreate does not wait for it.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        final SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_8", 1);

        editor.putInt("class_num", 8);

        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        // Toggles fav_8 between 0 and 1 and swaps the icon. Any stored value other than 0 is
        // treated as set and is turned back to 0.
        favor_1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                int fav_8 = pref.getInt("fav_8", 0);

                if (fav_8 == 0) { SharedPreferences.Editor editor3 = pref.edit();

                    editor3.putInt("fav_8", 1);

                    editor3.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {  SharedPreferences.Editor editor3 = pref.edit();

                    editor3.putInt("fav_8", 0);

                    editor3.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the favorite icon on entry: a positive fav_8 shows the filled icon, and 0 or a
        // missing key shows the empty one.
        int d = pref.getInt("fav_8", 0);

        if (d > 0) {  favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else { favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1)); }

        {

            // Pauses playback when a call rings or goes off-hook, but only when the user started
            // it (play_button_1). Nothing resumes playback after the call, and the idle state is
            // ignored.
            phoneStateListener = new PhoneStateListener() {

                @Override
                public void onCallStateChanged(int state, String incomingNumber) {

                    if (state == TelephonyManager.CALL_STATE_RINGING) {

                        if (play_button_1) { if (mediaPlayer.isPlaying()) { mediaPlayer.pause(); }
                        }

                    }

                    else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {

                        //A call is dialing, active or on hold

                        if (play_button_1) { if (mediaPlayer.isPlaying()) { mediaPlayer.pause(); }
                        }
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };

            TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            if (mgr != null) {
                // The listener stays registered until onDestroy switches it to LISTEN_NONE.
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

        }

        {

            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

            // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed, and acquiring with a timeout
            // lets the system release it after 20 minutes even if onPause never runs.
            this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

            mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // The home icon is enabled only on KitKat and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)

        { getSupportActionBar().setDisplayShowHomeEnabled(true); }

        instagram = (ImageButton) findViewById(R.id.instagram);

        instagram.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                // Set before leaving so that onPause stops playback and finishes this screen if a
                // lesson is playing.
                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample_page/"));

                startActivity(intent);
            }

        });

        razavi = (ImageButton) findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                change_page_button = true;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));

                startActivity(intent);
            }

        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);

        share_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                change_page_button = true;

                // sendEmail finishes this activity once the chooser opens, so sharing also closes
                // the lesson.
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

        // If the archive is already in Downloads, the user is told so. Otherwise, when a network
        // is active, DownloadManager takes over the transfer outside this activity and posts a
        // notification when it completes.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The archive is saved in the public Downloads folder under this name, which is
                // where the check looks.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.8.rar").exists()){

                    Toast.makeText(Subject_8.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                }  else if (isConnectingToInternet()) {

                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse("http://files.example/zips/lesson8.rar");

                    DownloadManager.Request request = new DownloadManager.Request(uri);

                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.8.rar");

                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    downloadManager.enqueue(request);

                } else { Toast.makeText(Subject_8.this, R.string.download_Net, Toast.LENGTH_SHORT).show(); }

            }

        });

        // These seek buttons rely on startTime and finalTime, which are filled only after play is
        // pressed.
        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Builds the first slider. Its keys are empty and space-only strings of 0 to 5 characters,
        // so there are six distinct keys with blank descriptions.
        Hash_file_maps = new HashMap<>();

        sliderLayout = (SliderLayout)findViewById(R.id.slider2);

        Hash_file_maps.clear();

        sliderLayout.removeAllSliders();

        Hash_file_maps.put("", "http://s9.picofile.com/file/8347504350/class8_3.jpg");

        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347504368/class8_4.jpg");

        Hash_file_maps.put("  ","http://s9.picofile.com/file/8347504376/class8_5.jpg");

        Hash_file_maps.put("   ","http://s8.picofile.com/file/8347504384/class8_6.jpg");

        Hash_file_maps.put("    ","http://s9.picofile.com/file/8347504126/class8_1.jpg");

        Hash_file_maps.put("     ", "http://s9.picofile.com/file/8347504134/class8_2.jpg");

        // HashMap iteration order is not insertion order, so the slides may appear in any order.
        for( String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView.description(name).image(Hash_file_maps.get(name)).setScaleType(BaseSliderView.ScaleType.Fit);

            textSliderView.bundle(new Bundle());

            textSliderView.getBundle().putString("extra",name);

            sliderLayout.addSlider(textSliderView);

        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);

        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);

        // Auto-cycling is off, so this slider moves only when swiped.
        sliderLayout.stopAutoCycle();

      // From here on the sliderLayout field refers to the second slider; DataSlider, the switch
      // and onBackPressed all act on this one.
      sliderLayout = (SliderLayout)findViewById(R.id.slider);

        // slider_change starts false, so the first build shows the single bundled image.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat)findViewById(R.id.mySwitch);

        // Each change sets slider_change and rebuilds. Because DataSlider clears all slides first,
        // repeated calls never stack slides.
        mySwitch.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener() { @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)

            { DataSlider();

                // Checked shows six remote images that change every 4 seconds; unchecked falls
                // back to the single bundled image.
                if (isChecked) {

                    Toast.makeText(Subject_8.this," نمایش اسلایدر ", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = true;

                    DataSlider();

                } else {

                    Toast.makeText(Subject_8.this," عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = false;

                    DataSlider();

                } }

        });

        {// forward / backward seeking
            forw.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    // Seeks forward only when the target stays within the duration. For example,
                    // startTime 62000 and finalTime 64000 give 67000 > 64000, so the error toast
                    // is shown and the player is not moved.
                    int temp = (int) startTime;

                    if ((temp + forwardTime) <= finalTime) {

                        startTime = startTime + forwardTime;

                        mediaPlayer.seekTo((int) startTime);

                        Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();

                    } else { Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show(); }

                }
            });


            backb.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    // The target must stay strictly above 0. Starting from 12000, the player goes
                    // to 7000. Starting from 4000 or exactly 5000, the error toast is shown.
                    int temp = (int) startTime;

                    if ((temp - backwardTime) > 0) {

                        startTime = startTime - backwardTime;

                        mediaPlayer.seekTo((int) startTime);

                        Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();

                    } else { Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        // Opens lesson 9 and clears the task, so Back does not return here. change_page_button is
        // set after finish(), but onPause runs only after this handler returns, so it still sees
        // true.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

        public void onClick(View view) {

                Intent intent = new Intent(Subject_8.this, Subject_9.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);

                Subject_8.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish(); change_page_button = true;

            }

        });
        // The same field is reused for each navigation button; only the listener attached to each
        // view matters after this.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);

          GoToNewActivity.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {

                  Intent intent = new Intent(Subject_8.this, Subject_7.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                  startActivity(intent);

                Subject_8.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish(); change_page_button = true;

            }

        });

         // Returns to MainActivity with the same task-clearing flags.
         GoToNewActivity = (ImageButton) findViewById(R.id.home_button);

          GoToNewActivity.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {

                  change_page_button = true;

                  Intent intent = new Intent(Subject_8.this, MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                  startActivity(intent);

                Subject_8.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();

            }

        });

        // Opens ThirdMainActivity with the same task-clearing flags.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {

                change_page_button = true;

                Intent intent = new Intent(Subject_8.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);

                Subject_8.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();
            }
        });

        initViews();

         setListeners();

        RunAnimation();

        // getInit may delete an incomplete lesson8.mp3 and show the download hint.
        getInit();

        // Titles use typeface1 and bodies typeface2; the labels set in getInit get their typeface
        // below.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt_file = (TextView)findViewById(R.id.txt1);
        txt_file.setTypeface(typeface2);

        // txtJustify is reused for the three body sections, each set to 24 sp with line spacing
        // 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_8_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface2);  txtJustify.setLineSpacing(15);

        txt_file = (TextView)findViewById(R.id.txt3);
        txt_file.setTypeface(typeface1);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_8_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface2);  txtJustify.setLineSpacing(15);

        txt_file = (TextView)findViewById(R.id.txt5);
        txt_file.setTypeface(typeface1);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_8_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface2);  txtJustify.setLineSpacing(15);

        TextView txt_start = (TextView)findViewById(R.id.start);
        txt_start.setTypeface(typeface1);
        TextView txt_end = (TextView)findViewById(R.id.end);
        txt_end.setTypeface(typeface1);

        Typeface typeface3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView title = (TextView)findViewById(R.id.txtt1);
        title.setTypeface(typeface3);
    }

    /**
     * Blinks the title and rotates the four navigation buttons with one rotate Animation object,
     * so the buttons turn in step.
     */
    private void RunAnimation() {

        Animation a= AnimationUtils.loadAnimation(this, R.anim.blink);

        // reset puts the animation back to its start before it is started.
        a.reset();
        TextView tx = (TextView)findViewById(R.id.txtt1);
        tx.clearAnimation(); tx.startAnimation(a);

        a= AnimationUtils.loadAnimation(this, R.anim.rotate);

        a.reset();
        ImageButton button = (ImageButton)findViewById(R.id.next_button);

        button.clearAnimation(); button.startAnimation(a);

        button = (ImageButton)findViewById(R.id.inter_button);

        button.clearAnimation(); button.startAnimation(a);

        button = (ImageButton)findViewById(R.id.home_button);

        button.clearAnimation(); button.startAnimation(a);

        button = (ImageButton)findViewById(R.id.back_button);

        button.clearAnimation(); button.startAnimation(a);

    }

    /**
     * Also tints the seek bar: MULTIPLY blends the track with the colour resource, while SRC_IN
     * paints the thumb fully red.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);

        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        seek_bar.getProgressDrawable().setColorFilter( getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // the audio file is only used when it has the size of a complete download
        if (f.exists() && length == 11096577) {

            // The path is the same as f's. The seek bar maximum is the duration in milliseconds,
            // so progress values are positions in milliseconds.
            mediaPlayer = MediaPlayer.create( this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson8.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else { Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Removes a partial or mismatched file. The player then stays unset until the play
            // handler creates one, and deleting a missing file has no effect.
            f.delete(); }

    }

    /**
     * While playing, each call reposts run for 1000 ms and installs a new seek bar listener. That
     * listener seeks only while the player is playing, so drags while paused are ignored. When not
     * playing, the bar is reset to 0.
     */
    public void seekUpdation() {

        if (f.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override

                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {

                        if (mediaPlayer.isPlaying()) {

                            mediaPlayer.seekTo(progress);

                            seekBar.setProgress(progress);

                    }}
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

            });
        }  else { seek_bar.setProgress(0); }

    }

    /**
     * Binds the MP3 download button, which setListeners then wires to onClick.
     */
    private void initViews() { downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);}

    private void setListeners() { downloadMp3.setOnClickListener(this);}

    /**
     * Routes the play, pause and MP3 download buttons by view id.
     */
    @Override
    public void onClick(View v) {

        play_button.setOnClickListener(this);

        pause_button.setOnClickListener(this);

        switch (v.getId()) {

            case R.id.play_button:

                // Audio focus is requested on every play press. If it is refused, the download
                // hint is shown even when the file exists.
                try { final boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);

                    if (f.exists() && audioFocusForMyApp) {

                        // play_file is true only until the first play in this instance, so the
                        // file is loaded from disk once, replacing any player made by getInit.
                        // Later presses resume the same player from its position.
                        if (play_file) {

                            if (mediaPlayer != null) { mediaPlayer.release(); }

                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson8.mp3"));

                            seek_bar.setMax(mediaPlayer.getDuration());

                            play_file = false;
                        }
                            mediaPlayer.start();

                            // Starts the one-second seek loop; UpdateSongTime is added further
                            // down.
                            seekUpdation();

                            play_button_1 = true;

                            play_button.setEnabled(true);

                        if (f.exists()){ if (play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();

                            startTime = mediaPlayer.getCurrentPosition();

                            // Example: a finalTime of 754000 ms gives 12 minutes and 754 - 720 =
                            // 34 seconds, shown as "12:34 >>".
                            tx2.setText(String.format("%d:%02d >>",

                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>",

                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);

                            // After 100 ms UpdateSongTime takes over tx1 and rewrites it in its
                            // "<< m:ss" form.
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            pause_button.setEnabled(true);

                        }} } else { Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show(); }
                    break;
                } catch (ActivityNotFoundException ignored) { ignored.printStackTrace(); }
                // after an error the pause handling runs as well

            case R.id.pause_button:
                // With nothing playing, pause shows the download hint instead of doing anything.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();

                        // The bar keeps the paused position and the one-second loop stops.
                        seekHandler.removeCallbacks(run);

                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());

                        // play_file stays false, so the next play resumes this player instead of
                        // reloading the file.
                        play_file = false;

                        play_button_1 = false;

                        pause_button.setEnabled(false);

                        play_button.setEnabled(true);

                } else { Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show(); } break;

            // The download is offered only when the file is missing, a network is active, and no
            // earlier stop has cleared dialog_button or calling_button.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                if (f.exists()) { Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;

                } else { if (isConnectingToInternet() && dialog_button && calling_button) {

                    // Any existing file is removed before the server choice, so the later size
                    // check and the failed-download cleanup only ever see a fresh download.
                    f.delete();

                    // on_pouse is set here, so both server buttons go on to build the progress
                    // dialog.
                    on_pouse = true;

                    dialog_button = true;

                    AlertDialog.Builder builder = new AlertDialog.Builder (this);

                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")

                            .setTitle("توجه").setCancelable(true)

                            .setIcon(R.drawable.dss)

                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener()

                            { public void onClick(DialogInterface dialog, int whichButton) {

                                // The task starts before pDialog is built. Progress updates are
                                // delivered on the UI thread after this handler returns, so
                                // pDialog already exists when they arrive.
                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class8.mp3");

                                if (on_pouse) {

                                    pDialog = new ProgressDialog(Subject_8.this);

                                    pDialog.setIcon(R.drawable.dss);

                                    pDialog.setTitle(R.string.dialog_text);

                                    // This fixed label replaces the default count display, so the
                                    // dialog shows the same size text whatever the real length is.
                                    pDialog.setProgressNumberFormat("10.8مگابایت");

                                    pDialog.setIndeterminate(false);

                                    // A maximum of 100 matches the whole percentages published by
                                    // the task.
                                    pDialog.setMax(100);

                                    // Stop clears both flags, so the copy loop exits and
                                    // onPostExecute returns early. It then deletes the partial
                                    // file and reopens this screen through getIntent(). The
                                    // running task belongs to this instance and keeps seeing
                                    // false, while the new instance starts with both flags true.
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

                                    // Not cancelable, so before the task ends only the stop button
                                    // closes it.
                                    pDialog.setCancelable(false);

                                    pDialog.show(); }

                                } }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener()

                    { public void onClick(DialogInterface dialog, int whichButton) {

                        // Second server: the same steps as the first, with a different source
                        // address.
                        new DownloadFileFromURL().execute("http://files.example/class8.mp3");

                        if (on_pouse) {

                            pDialog = new ProgressDialog(Subject_8.this);

                            pDialog.setIcon(R.drawable.dss);

                            pDialog.setTitle(R.string.dialog_text);

                            pDialog.setProgressNumberFormat("10.8مگابایت");

                            pDialog.setIndeterminate(false);

                            pDialog.setMax(100);

                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener()

                            { @Override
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

                            pDialog.show(); } } });

                    AlertDialog alert = builder.create();

                    alert.show(); } else { Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();}

                    // Reset on every path, so only the stop button leaves it false, and only until
                    // the screen is reopened.
                    dialog_button = true; } }

    }

    /**
     * True only when an active network exists and reports itself connected. It does not check that
     * any server can be reached.
     */
    private boolean isConnectingToInternet() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnected(); }

    /**
     * A non-static inner class, so it reads this activity's flags, f and pDialog. The parameter is
     * the source URL, progress values are percent strings, and the result is that URL on success
     * or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            // The base implementation is called only while both flags are set.
            if (dialog_1){ if (calling_button) { super.onPreExecute(); }  }
        }

        @Override
        protected String doInBackground(String... f_url) {  InputStream input = null; OutputStream output = null; try {

                // dialog_1 and calling_button are read before the connection opens and for each
                // chunk. Clearing them later stops a copy already in progress and silences
                // onProgressUpdate.
                if (dialog_1){ if (calling_button) {

                    URL url = new URL(f_url[0]);

                    URLConnection connection = url.openConnection();

                    connection.connect();

                    // The length comes from this connection, while the bytes are read through
                    // url.openStream(), which opens a separate connection.
                    int lenghtOfFile = connection.getContentLength();

                    input = new BufferedInputStream(url.openStream(), 8192);

                    // FileOutputStream truncates any existing file at this path, which is the same
                    // file as f.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی" + "/lesson8.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;int count;

                    // The flags are checked before each read, so a stop takes effect after at most
                    // one more 1024-byte chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {

                        total += count;

                        // total is a long, so total * 100 cannot overflow int before the division.
                        // For example, 5,548,288 of 11,096,577 bytes gives 554,828,800 /
                        // 11,096,577 = 50. Without a content length nothing is published.
                        if (lenghtOfFile > 0) { publishProgress("" + (int) ((total * 100) / lenghtOfFile)); }

                        output.write(data, 0, count);
                    }

                    // The finally block closes both streams again, and a second close on these
                    // streams does nothing.
                    output.flush();

                    output.close();

                    input.close();

                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) { return f_url[0]; } } }

            } catch (Exception e) {

                // Any failure ends up here. The partially written file is kept until
                // onPostExecute deletes it and tells the user.
                Log.e("Error: ", "" + e.getMessage());

            } finally {

                try { if (output != null) { output.close(); } } catch (IOException e) { e.printStackTrace(); }

                try { if (input != null) { input.close(); } } catch (IOException e) { e.printStackTrace(); } }

            // Also reached when the flags were already cleared before the connection opened, which
            // onPostExecute then ignores.
            return null;
         }

        /**
         * Runs on the UI thread; the percent string is parsed back into an int for the dialog.
         */
        protected void onProgressUpdate(String... progress) {

            if (dialog_1){ if (calling_button) {

                pDialog.setProgress(Integer.parseInt(progress[0])); } }
        }

        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) { return; }

            // Success is judged by the task's result, set only when the bytes written match the
            // content length. Otherwise the dialog closes and the partial lesson8.mp3 is deleted.
            // pDialog is always set here, because both server buttons create it right after
            // execute().
            if (file_url != null) {

                pDialog.dismiss();

                Toast.makeText(Subject_8.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else { pDialog.dismiss();

            if (f.exists()) { f.delete(); }

            Toast.makeText(Subject_8.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser){

            if(f.exists()){

            mediaPlayer.seekTo(progress);

            seekBar.setProgress(progress);

        }}

    }

    /**
     * Callbacks are removed before the player is released, so neither seek loop can call into a
     * released player. The player field is set to null afterwards.
     */
    @Override
    public void onDestroy()

    { if (mWakeLock.isHeld()) { mWakeLock.release(); }

        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (mgr != null && phoneStateListener != null) { mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE); }

        seekHandler.removeCallbacksAndMessages(null);

        if (mediaPlayer != null) { mediaPlayer.release(); mediaPlayer = null; }

        // Passing null matches the null listener given when focus was requested.
        releaseAudioFocusForMyApp(this);

        super.onDestroy();

    }

    /**
     * Clearing change_page_button means that a later pause, for example from turning the screen
     * off, does not stop playback.
     */
    @Override
    protected void onResume()

    { super.onResume();

        change_page_button = false;

        if (!mWakeLock.isHeld()) { mWakeLock.acquire(20*60*1000L /*20 minutes*/); }

        // play_button_1 is cleared by the pause button, so only a lesson the user did not pause
        // starts playing again when the screen resumes.
        if (play_button_1)

        { if (!mediaPlayer.isPlaying())

            { mediaPlayer.start();

                // Updates the labels at once and starts the 100 ms loop again, since it reposts
                // itself while playing.
                UpdateSongTime.run();

        } }
    }

    /**
     * The bar is zeroed here and filled again by the seek loops. Playback is stopped and the
     * screen finished only when the user is leaving through a link, share or navigation action
     * while a lesson plays. Pressing the power button or Home leaves change_page_button false, so
     * audio keeps playing.
     */
    @Override
    protected void onPause()

    { seek_bar.setProgress(0);

        super.onPause();

        if (mWakeLock.isHeld()) { mWakeLock.release(); }

        if (!power_button_1 && play_button_1 && change_page_button) {

                mediaPlayer.stop();

                finish();

        }

        power_button_1 = false;

    }

    /**
     * Both branches open SeasonOne with the EXIT extra; they differ only in stopping a playing
     * lesson first.
     */
    @Override
    public void onBackPressed() {

        // Cycling is stopped and the second slider disabled before the screen closes.
        sliderLayout.stopAutoCycle();

        sliderLayout.setEnabled(false);

            finish();

            if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){

                mediaPlayer.stop();

                Intent intent = new Intent(getApplicationContext(), SeasonOne.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("EXIT", true);

                startActivity(intent);

                finish();

        } else { Intent intent = new Intent(getApplicationContext(), SeasonOne.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("EXIT", true);

                startActivity(intent);

                finish();

                }

        }

    /**
     * setType after setData clears the mailto: data, so the chooser matches apps on the
     * message/rfc822 type.
     */
    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        // One blank recipient, so the user enters the address in the mail app.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));

        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار همای");
        // The body holds the lesson title and its download and app links.
        emailIntent.putExtra(Intent.EXTRA_TEXT,"نرم افزار Huma (جلسه 8 \n(بخش اول) \n " +
                "*نحوه پر کردن فرم گزارش مرحله ای مهندسین ناظر " +
                "و توضیحات مربوط به آن)  \n وب سایت آقای مهندس سامان کیانی http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 8  http://s9.picofile.com/d/8348691050/ffa0f502-25d3-424b-a0c2-ef3e00740718/lesson8.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio_pack1 و \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // Finishing right after the chooser opens closes the lesson. If no app can handle the
            // intent, the toast is shown and the screen stays.
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prepared text for lesson 8.
     */
    protected void sendSMS() { Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");

        smsIntent.setData(Uri.parse("smsto:"));

        // An empty address lets the user choose the recipient in the messaging app.
        smsIntent.putExtra("address"  , "");

        smsIntent.putExtra("sms_body"  ,"نرم افزار Huma (جلسه8)\n فایل صوتی https://b2n.ir/audio8 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", ""); }

        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show(); }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {  getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Every item except the store link sets change_page_button, so onPause stops a playing lesson
     * when another screen opens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.about_us:

                change_page_button = true;

                startActivity(new Intent(this, About_us.class));

                return true;

            case R.id.contact:

                change_page_button = true;

                startActivity(new Intent(this, Contact.class));

                return true;

            case R.id.stt:

                change_page_button = true;

                startActivity(new Intent(this, Courses_main_page.class));

                return true;

            case R.id.question:

                change_page_button = true;

                startActivity(new Intent(this, Porsesh.class));

                return true;

            case R.id.exit: change_page_button = true;

                // Exit shows the home screen through a CATEGORY_HOME intent instead of finishing
                // this activity.
                Intent i = new Intent(Intent.ACTION_MAIN);

                i.addCategory(Intent.CATEGORY_HOME);

                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);

                return true;

            case R.id.itemSearch:

                change_page_button = true;

                Intent intent = new Intent(this, Search.class);

                startActivity(intent);

                return true;

            case R.id.idea_1:

            // The store app's market: link is tried first; if nothing handles it, the same page
            // opens in a browser.
            Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                try { startActivity(goToMarket); } catch (ActivityNotFoundException e) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma"))); }

                return true;

            default: return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Wraps the base context with ViewPump so that its inflation interceptors apply to this
     * activity's views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    /**
     * Asks for lasting focus on the music stream with no listener, so this activity is never told
     * when focus is lost later.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            Log.d("AudioFocus", "Audio focus received");

            return true;

        } else { Log.d("AudioFocus", "Audio focus NOT received"); return false; }

    }

    void releaseAudioFocusForMyApp(final Context context) {

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        am.abandonAudioFocus(null); }

    /**
     * Rebuilds the second slider from slider_change: true gives six remote images with a duration
     * of 4000, and false gives one bundled image with a duration of 40000.
     */
    private  void DataSlider()

    {  if (slider_change) {

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this); TextSliderView textSliderView1 = new TextSliderView(this);

            TextSliderView textSliderView2 = new TextSliderView(this); TextSliderView textSliderView3 = new TextSliderView(this);

            TextSliderView textSliderView4 = new TextSliderView(this); TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8342668642/w37.jpg");

            textSliderView1.image("http://s8.picofile.com/file/8342669168/w38.jpg");

            textSliderView2.image("http://s8.picofile.com/file/8342703626/w39.jpg");

            textSliderView3.image("http://s8.picofile.com/file/8349574926/w40.jpg");

            textSliderView4.image("http://s9.picofile.com/file/8342728868/w41.jpg");

            textSliderView5.image("http://s8.picofile.com/file/8342734818/w41_1.jpg");

            sliderLayout.addSlider(textSliderView);

            sliderLayout.addSlider(textSliderView1);

            sliderLayout.addSlider(textSliderView2);

            sliderLayout.addSlider(textSliderView3);

            sliderLayout.addSlider(textSliderView4);

            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);

        } else { sliderLayout.removeAllSliders();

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

                // Only the first result, for WRITE_EXTERNAL_STORAGE, is inspected.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");

                } else { Log.e("Permission", "Denied"); }

                break;

            case EXTERNAL_STORAGE_REQUEST_CODE:

                // Both results must be present and granted. length > 1 guards the second index,
                // and an empty array from a cancelled request does nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    createDirectory();

                }

                break;

            default: break;

        }

    }

    /**
     * Creates the lesson folder and any missing parent folders; this is the same folder that f and
     * the download use.
     */
    private void createDirectory() {

        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");

        if (!dir.exists()) { dir.mkdirs(); }

    }

}
