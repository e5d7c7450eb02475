/*
 * Shows lesson 22: it plays an MP3 kept in a fixed folder on external storage, downloads that MP3
 * on request, and shows images, sliders, justified text and buttons that lead to the neighbouring
 * lessons. The fields f and length are set when the instance is built. getInit decides at startup
 * whether a player exists, and onClick then drives play, pause and download. While audio plays,
 * the Runnables run and UpdateSongTime keep reposting themselves on seekHandler. The lifecycle
 * methods take and release the wake lock, the phone listener pauses playback on calls, and
 * onDestroy tears everything down. A preferences file records that the lesson was opened and
 * whether it is a favourite.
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
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
 * The activity is its own click listener for the play, pause and downloadMp3 buttons, and onClick
 * tells them apart by view id.
 */
public class Subject_22 extends AppCompatActivity implements View.OnClickListener {
    ImageButton forw, backb, back_button, share_button, sms_button, instagram, razavi;
    Button screen_off, save_button, zip_button, downloadPdf, downloadVideo;
    TextView txtTwo;
    private TextView tx1, tx2;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    JustifiedTextView txtJustify;
    int quantity = 0;
    Animation scale;
    /**
     * Playback position and track length in milliseconds. Both stay 0 until the play branch of
     * onClick fills them, and UpdateSongTime keeps startTime current while audio plays.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step sizes in milliseconds for the forward and back buttons, so one press moves five
     * seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton downloadMp3;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    private ProgressDialog pDialog;
    public static int oneTimeOnly = 0;

    boolean isPlaying = false;
    /**
     * Volatile because doInBackground reads it on the worker thread in its copy loop, while the
     * stop button on the main thread clears it; the worker sees the change at its next chunk.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Shares the role of dialog_1 in stopping a download. The download button also requires it to
     * be true before it offers servers.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true once the play button has started audio. The phone listener, onResume and
     * onPause act on the player only when it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set just before a navigation action leaves this screen and cleared in onResume. If it is
     * still set when onPause runs after play was started, onPause stops the audio and finishes.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the play button first builds a player; afterwards play presses resume the
     * existing player instead of recreating it.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog opens; the server buttons build the progress dialog only while
     * it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: seven remote images when true, one local drawable
     * when false.
     */
    boolean slider_change = false;

    ImageButton play_button, pause_button, GoToNewActivity;

    /**
     * Screen-dim wake lock taken in onCreate and onResume with a 20-minute timeout and released in
     * onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Created on the main thread when the instance is built, so both Runnables posted to it run on
     * the UI thread. onDestroy empties it.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson22.mp3";
    /**
     * Path of the lesson MP3 inside the app folder under external storage. createDirectory makes
     * the same folder.
     */
    File f = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", filename);
    /**
     * Read once when the instance is built. getInit compares it with the expected size, so that
     * check reflects the file as it was when this activity object was created.
     */
    long length = f.length();
    String filename1 = "lesson22.rar";
    /**
     * Archive path in the lesson folder; the zip button treats its presence as already downloaded.
     */
    File g = new File(root + "/همای مهندسی ایران" + "/حقوق مهندسی", filename1);

    DownloadManager downloadManager;

    public static final int progress_bar_type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_22);

        // When both storage permissions are already granted the folder is made now. Otherwise the
        // request with code 123 lets onRequestPermissionsResult make it once the user agrees.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and later, when write access is missing, a second request with code 2909 is
        // also sent. Its answer is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // The read marker key_22 and class_num = 22 are written each time this screen is created.
        // apply saves asynchronously.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_22", 1); // Storing integer
        editor.putInt("class_num", 22); // Storing integer
        editor.apply(); // commit changes
        ImageButton favor_1;
        favor_1 = findViewById(R.id.favor_1);
        // Flips fav_22 between 1 and 0 and swaps the icon to match. The pref captured here is the
        // same file that holds the read marker.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_22", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_22", 1); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_22", 0); // Storing integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Any stored value above 0 counts as a favourite; a missing key reads as 0.
        if (pref.getInt("fav_22", 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));


        // Pauses only audio that the play button started and that is playing now, and it treats
        // ringing and an active call the same. The early return skips the super call, and nothing
        // here resumes playback when the call state goes back to idle.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered here and unregistered in onDestroy with LISTEN_NONE, so the listener lives as
        // long as the activity.
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The timeout is 20 * 60 * 1000 = 1,200,000 ms, so the lock lapses by itself after 20
        // minutes even if onPause never runs.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each external link sets change_page_button before it leaves, so onPause stops audio that
        // was started and closes this screen.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();
            }
        });

        // Download is skipped when the archive is in the lesson folder or a copy already sits in
        // the public Downloads folder under the name this request uses. Otherwise the system
        // DownloadManager does the transfer and shows a notification on completion. The returned
        // download id is not kept.
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.22.rar").exists()) {
                    Toast.makeText(Subject_22.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson22.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.22.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_22.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }
            }
        });


        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        // The same listener is set again in getInit and in onClick, and the repeats only overwrite
        // it with this activity.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        ImageView imageView = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(imageView).execute("http://s8.picofile.com/file/8349678126/22_1.jpg");

        ImageView imageView1 = (ImageView) findViewById(R.id.Media_Pic1);
        new DownloadImageTask(imageView1).execute("http://s9.picofile.com/file/8349678134/22_4.jpg");

        // The two keys differ only by whitespace, so both entries stay in the map. Each key
        // becomes a slide's description and its "extra" bundle value, and HashMap iteration order
        // decides the slide order. Auto-cycle is stopped, so this slider changes only by swiping.
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347519092/class22_2.jpg");
        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347519118/class22_3.jpg");
        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();

        // The field is re-pointed to the second slider, so DataSlider, the switch and
        // onBackPressed all work on R.id.slider from here on, not on slider1.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();


        // DataSlider runs once before the flag changes and again after it, and the last call
        // builds the set for the new state. For example, checking the switch ends with seven
        // remote slides cycling every 4000 ms.
        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_22.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_22.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Forward moves only if the new position is not past the end. With startTime 3000 and
        // finalTime 600000, 8000 <= 600000, so it seeks to 8000. Before the first play finalTime
        // is 0, so 0 + 5000 <= 0 fails and only the error toast shows.
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Back needs a strictly positive result. At startTime 5000 the result is 0, so only the
        // error toast shows; before play startTime is 0 and the result is -5000, so the player is
        // never touched.
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The next button goes to lesson 23 and clears the current task. NO_HISTORY keeps the new
        // screen out of the back stack.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Subject_22.this, " پایان سفر اول ", Toast.LENGTH_SHORT).show();
                change_page_button = true;
                Intent i = new Intent(Subject_22.this, Subject_23.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // GoToNewActivity is reused for four buttons and ends up holding the inter_button view.
        // Each listener keeps its own target class.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_22.this, Subject_21.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_22.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_22.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });


        // initViews must come first, because setListeners uses the downloadMp3 view that initViews
        // looks up.
        initViews();
        setListeners();

        RunAnimation();

        // getInit builds the player only when the stored MP3 has the expected size; otherwise it
        // removes the file.
        getInit();

        Typeface fontTitr, fontLotus;
        fontTitr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        fontLotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtJustify1 = (TextView) findViewById(R.id.txt1);
        txtJustify1.setTypeface(fontLotus);


        // txtJustify is reused for four JustifiedTextViews, each given its own string, 24 sp text
        // and line spacing 15. When this method ends it refers to txt5 once the txt6 block has run
        // through it.
        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_22_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontLotus);
        txtJustify.setLineSpacing(15);

        TextView txtJustify3 = (TextView) findViewById(R.id.txt3);
        txtJustify3.setTypeface(fontTitr);


        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_22_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontLotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_22_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontTitr);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_22_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontLotus);
        txtJustify.setLineSpacing(15);

        TextView txtJustify4 = (TextView) findViewById(R.id.start);
        txtJustify4.setTypeface(fontTitr);
        TextView txtJustify5 = (TextView) findViewById(R.id.end);
        txtJustify5.setTypeface(fontTitr);

        Typeface fontMorvarid1;
        fontMorvarid1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtJustify_1 = (TextView) findViewById(R.id.txtt1);
        txtJustify_1.setTypeface(fontMorvarid1);
    }

    /**
     * Starts the blink on txtt1 and one rotate animation on the four navigation buttons.
     * clearAnimation before each start makes a second call restart the animation rather than add
     * to it.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // one rotate animation shared by all navigation buttons
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton imgbutton = (ImageButton) findViewById(R.id.next_button);
        imgbutton.clearAnimation();
        imgbutton.startAnimation(a);

        imgbutton = (ImageButton) findViewById(R.id.inter_button);
        imgbutton.clearAnimation();
        imgbutton.startAnimation(a);

        imgbutton = (ImageButton) findViewById(R.id.home_button);
        imgbutton.clearAnimation();
        imgbutton.startAnimation(a);

        imgbutton = (ImageButton) findViewById(R.id.back_button);
        imgbutton.clearAnimation();
        imgbutton.startAnimation(a);


    }


    /**
     * The seek bar's max is set in milliseconds, so progress values are playback positions and can
     * be passed straight to seekTo.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        Drawable drawable = seek_bar.getThumb();
        // SRC_IN replaces the thumb's colour with the given one while keeping its shape.
        drawable.setColorFilter(0xffff0000, android.graphics.PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // only a completely downloaded file is played
        if (f.exists() && length == (long) 13253553) {

            // When the size matches, the player is built now so the seek bar knows the duration.
            // The play branch in onClick still releases it and builds a new one on the first
            // press, because play_file starts true.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson22.mp3"));

            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            // A file of any other size, including a partial download, is deleted. When no file
            // exists, delete just returns false.
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }


    /**
     * Called from the play branch right after start(), so mediaPlayer is set. Each pass sets the
     * progress and reposts run after 1000 ms, which calls this method again, so it loops once a
     * second. The loop ends when playback stops and then resets the bar to 0.
     */
    public void seekUpdation() {

        if (f.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // The listener is installed again on every pass, and each one replaces the last.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onProgressChanged(SeekBar seek_bar,
                                              int progress, boolean fromUser) {
                    // A drag moves playback only while audio plays. Dragging while paused moves
                    // just the bar, and the next tick moves it back to the player's position.
                    if (fromUser && mediaPlayer.isPlaying()) {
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
            seek_bar.setProgress(0);
        }
    }

    /**
     * Re-enters seekUpdation only while the file exists. The pause button removes it from
     * seekHandler.
     */
    Runnable run = new Runnable() {
        public void run() {
            if (f.exists())
                seekUpdation();
        }
    };


    /**
     * Ticks every 100 ms while audio plays and keeps startTime at the current position, so the
     * forward and back buttons step from where playback is. Seconds are zero-padded: 125000 ms
     * prints "<< 2:05".
     */
    private Runnable UpdateSongTime = new Runnable() {


        public void run() {

            // Reads the position before the isPlaying check, so this Runnable may run only after a
            // player exists. The play branch and onResume (gated by play_button_1) are its only
            // callers.
            startTime = mediaPlayer.getCurrentPosition();

            if (f.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );

                seek_bar.setProgress((int) startTime);
                // Reposting itself every 100 ms keeps startTime fresh for the forward and back
                // buttons. Once playback stops it does not repost, and the loop ends.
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

    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.play_button:
                try {

                    // Focus is requested on every press. Play goes ahead only when the file exists
                    // and focus was granted.
                    boolean audioFocused = requestAudioFocusForMyApp(this);
                    if (f.exists() && audioFocused) {
                        // On the first press any player from getInit is released and a new one is
                        // built from the file path. After that play_file is false, so later
                        // presses resume the same player at its current position.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson22.mp3"));


                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start comes before seekUpdation, because seekUpdation loops only while
                        // isPlaying is true.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            // The durations are shown as minutes and zero-padded seconds. For
                            // example, 1,650,000 ms is 27 minutes, and 1650 - 27 * 60 = 30
                            // seconds, so the label reads "27:30 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms position loop next to the 1-second seekUpdation
                            // loop, so both update the bar while audio plays.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    // This break sits inside the try, so a successful play press ends the switch
                    // here.
                    break;
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
                // after a failure the pause handling runs as well

            case R.id.pause_button:

                // Pausing removes the 1-second loop. UpdateSongTime stops on its next tick because
                // isPlaying turns false. Disabling the pause button also keeps onResume from
                // restarting the audio.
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

            // With the file present the button only reports that the download is done. Otherwise
            // it needs a connection and both flags set before it offers the two servers.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // Both server buttons start the same task writing to the lesson path and
                        // then show a progress dialog with range 0 to 100. The task's progress
                        // callbacks are posted to the main thread, so they run after this click
                        // handler has assigned pDialog.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int i) {
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class22.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_22.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // This label replaces the numeric count shown beside
                                                    // the bar; the bar itself still moves with
                                                    // setProgress.
                                                    pDialog.setProgressNumberFormat("12.9مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // Clearing dialog_1 and calling_button ends the
                                                    // worker's copy loop at its next chunk and makes
                                                    // onPostExecute return early. The partial file is
                                                    // deleted here, then the screen is finished and
                                                    // started again from its own intent.
                                                    pDialog.setButton(DialogInterface.BUTTON1, "توقف", new DialogInterface.OnClickListener() {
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
                                    public void onClick(DialogInterface dialog, int i) {
                                        new DownloadFileFromURL().execute("http://audio.example/class22.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_22.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("12.9مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON1, "توقف", new DialogInterface.OnClickListener() {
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

                        AlertDialog alert11 = alertDialog.create();
                        alert11.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Restores the flag whatever path the branch took, so a later press can offer
                    // servers again.
                    dialog_button = true;
                }
        }


    }

    /**
     * Looks only at the active network: no active network gives false, and so does one that exists
     * but is not connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Inner AsyncTask that copies the URL given in execute into the lesson MP3 path. It shares
     * dialog_1, calling_button, pDialog and f with the activity, and it returns the URL on success
     * or null on failure.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button)
                super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1 && calling_button) {
                    // This connection is opened only to read the content length, which is -1 when
                    // the server sends none. openStream below opens a second connection for the
                    // bytes themselves.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    int lenghtOfFile = conection.getContentLength();

                    input = new BufferedInputStream(url.openStream(), 8192);

                    // The lesson folder must already exist. If it does not, this constructor
                    // throws, the catch logs the error and the task returns null.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson22.mp3");

                    // Copies in 1024-byte chunks through an 8192-byte buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The stop button clears the flags, which ends the copy at the next chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // Percent of bytes received; total is long, so total * 100 does not
                        // overflow int. Example: 6,500,000 of 13,000,000 bytes gives 50. A server
                        // that sends no length gets no percent.
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        output.write(data, 0, count);
                    }

                    // The output is flushed and closed before the completeness check, so a success
                    // result means the bytes are written. The finally block closes both streams
                    // again.
                    output.flush();

                    output.close();
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }

            } catch (Exception e) {
                // A partly written file stays until onPostExecute removes it and tells the user.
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

            // Reached when the flags were cleared before the copy began, when an exception was
            // thrown, or when fewer bytes arrived than announced.
            return null;
        }

        /**
         * Progress arrives as a string and is parsed back to an int. Updates are skipped once the
         * stop button has cleared the flags, so the cancelled dialog is left alone.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));


        }

        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);

            // a stopped download was already removed by the stop button
            if (!dialog_1 || !calling_button)
                return;
            // an incomplete download is removed
            if (file_url != null) {
                // The play branch checks only that the file exists, not length. A play press after
                // this, while play_file is still true, builds a player from the new file.
                pDialog.dismiss();

                Toast.makeText(Subject_22.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                // On failure the partial file is removed, so a later press of the download button
                // offers the servers again.
                pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_22.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }

        }

    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);

        }
    }

    /**
     * Callbacks are removed before the player is released, so neither Runnable can reach a
     * released player. The phone listener is dropped so it can no longer call pause on it.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Returning to this screen restarts audio that was started, unless the pause button (which
     * disables itself) paused it. UpdateSongTime.run also restarts the 100 ms loop.
     */
    @Override
    protected void onResume() {
        // The wake lock is taken again with the same 20-minute timeout that onCreate uses.
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause. When the play button had started audio and the user
        // left through a navigation action, the audio is stopped and this screen finishes rather
        // than staying in the background.
        seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        // Reset on every pause, so it affects only the onPause call that follows the point where
        // it is set.
        power_button_1 = false;
    }

    /**
     * Both branches send the same intent; the first also stops the player.
     */
    @Override
    public void onBackPressed() {
        // Stops the slider and sets change_page_button, so the onPause that follows stops started
        // audio and finishes this screen. The EXIT extra is sent to SeasonOne in both branches.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * The recipient list holds a single space, so the user fills in the address. The body carries
     * the lesson topics and download links. This screen finishes once the chooser is launched, and
     * if no app can take the intent the toast shows instead.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 22 \n" +
                " *ادامه بحث گزارش مرحله ای اتمام عملیات \n" +
                " *بررسی و بحث پیرامون آثار و تبعات حقوقی اخذ برگ سبز پایانکار به شیوه موجود از مهندسین ناظر توسط شهرداری تهران)  \n" +
                " وب سایت آقای مهندس نمونه " + "http://lecturer.example" + " و \n" +
                " لینک دانلود فایل جلسه 22 " + " http://s8.picofile.com/d/8348694042/b843d6ff-f4d0-4cc8-ae2f-65af5b41fde8/lesson22.rar" + " و \n" +
                " لینک دانلود مجموعه فایل های صوتی" + " https://www.lectures.example/downloads/pack1" + " و \n" +
                " لینک نرم افزار " + "https://b2n.ir/huma" + " ");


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
     * The address is empty and the body carries the audio, app and website links. This screen
     * finishes once the messaging app opens, and if none is found the toast shows.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه22) \n فایل صوتی https://b2n.ir/audio22" + " و \n" +
                " لینک اپ " + "https://b2n.ir/huma" + " و \n" +
                " وب سایت " + "https://www.lecturer.example/");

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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // The market: URI opens the store app. If no app handles it, the same listing opens in
            // a browser instead.
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent_idea = new Intent(Intent.ACTION_VIEW, uri);
                intent_idea.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent_idea);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            // Every in-app menu target sets change_page_button first, so onPause stops playback
            // that was started and finishes this screen.
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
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

            // Exit only sends the user to the home screen. This activity is then stopped through
            // onPause rather than finished here.
            case R.id.exit:
                change_page_button = true;
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Asks for lasting focus on the music stream with a null listener, so this activity gets no
     * callback if another app takes focus later. Only REQUEST_GRANTED counts as success.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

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
        // Abandons focus with the same null listener used when it was requested.
        am.abandonAudioFocus(null);
    }

    /**
     * Both branches remove every slide first, so repeated calls replace the set instead of
     * stacking it. The remote set cycles every 4000 ms and the single local slide uses 40000 ms.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView.image("http://s8.picofile.com/file/8343074942/w116.jpg");
            textSliderView1.image("http://s9.picofile.com/file/8343097476/w117.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343097492/w118.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343097526/w119.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343097584/w120.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343097600/w121.jpg");
            textSliderView6.image("http://s9.picofile.com/file/8343097634/w122.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 123 from onCreate prepares the lesson folder once both permissions are granted.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Checks the length first, because an interrupted request can return an empty
                // result array. Both the write and the read grant are needed before the folder is
                // made.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The code-2909 result is only logged; it neither creates the folder nor changes
            // playback.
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
     * mkdirs creates the app folder and the lesson subfolder in one call, and its result is not
     * checked. The download writes into this folder, so it has to exist first.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
