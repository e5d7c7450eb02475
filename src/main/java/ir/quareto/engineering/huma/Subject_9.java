/*
 * Shows lesson 9: text, two image sliders, a favourite toggle and a player for a lesson mp3 that
 * is first downloaded into a fixed directory on external storage, while a rar archive goes through
 * the system download service. The inner AsyncTask writes the mp3 to the path in f and reports to
 * a progress dialog. It stops once dialog_1 or calling_button is cleared. Playback is shared
 * through mediaPlayer and flags such as play_button_1, play_file and change_page_button, which
 * onClick, the phone listener and the lifecycle methods all read. onCreate runs first and, through
 * getInit, creates a player when a complete file exists.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.view.MenuInflater;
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
 * The activity is its own View.OnClickListener: the play, pause and download-mp3 buttons all land
 * in onClick, which switches on the view id.
 */
public class Subject_9 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the first storage request in onCreate; onRequestPermissionsResult tells it
     * apart from the request made under 2909 by this value.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    public static int oneTimeOnly;

    JustifiedTextView txtJustify;
    TextView txtTwo;

    ImageButton instagram, razavi, share_button, sms_button,
            back_button, forw, backb, GoToNewActivity;

    Button downloadPdf, downloadVideo, zip_button, save_button, screen_off;

    ImageButton play_button;
    ImageButton pause_button;

    DownloadManager downloadManager;

    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;

    /**
     * Current position and total length in milliseconds, kept as doubles and cast where used.
     * finalTime is set only by the play button, so before the first play it is 0 and the forward
     * button refuses to skip; UpdateSongTime refreshes startTime every 100 ms while audio plays.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip distance in milliseconds for the forward and back buttons; 5000 ms is the five seconds
     * their toasts announce.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    private TextView tx1, tx2;
    Animation scale;

    int quantity = 0;
    boolean isPlaying = false;
    /**
     * play_button_1 is true from a play press until pause, and lets the phone listener, onResume
     * and onPause act on the player. change_page_button marks that a handler is leaving this
     * screen, and onResume clears it. play_file stays true until the first play builds a fresh
     * player. on_pouse gates the progress dialog, and slider_change picks which slide set
     * DataSlider loads.
     */
    boolean dialog_button = true, play_button_1 = false,
            power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    /**
     * Written on the UI thread by the download stop button and read by doInBackground on a worker
     * thread; volatile makes the write visible to that thread, so the copy loop ends at its next
     * chunk.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * Taken in onCreate and onResume with a 20-minute timeout and released in onPause and
     * onDestroy, so it is held while the screen is in front, for at most 20 minutes per acquire.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    /**
     * Created while the activity object is built on the main thread, so it posts to the main
     * looper: run and UpdateSongTime both execute on the UI thread and can touch views and the
     * player directly.
     */
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;

    ImageButton downloadMp3;
    /**
     * Shared between the server-button handlers that build it and the task callbacks that update
     * and dismiss it; it is assigned only after a server has been chosen.
     */
    private ProgressDialog pDialog;

    // Progress dialog type
    public static final int progress_bar_type = 0;

    File root = Environment.getExternalStorageDirectory();
    String filename = ("lesson9.mp3");
    /**
     * Path the download task writes to and the player reads from; many handlers test f.exists()
     * before touching the player.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is constructed, so getInit compares the size the file
     * had at that moment; File.length returns 0 when the file does not exist.
     */
    long length = f.length();
    String filename1 = ("lesson9.rar");
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    /**
     * Sets everything up in one pass, and the order matters where a later step reads what an
     * earlier one assigns. sliderLayout is switched to the second slider before DataSlider and the
     * switch use it. initViews runs before setListeners, and getInit comes after the buttons are
     * wired.
     */
    @SuppressLint({"WrongViewCast", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_9);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //Permision is granted
            createDirectory();
        } else {
            //Permision not granted, Request
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Without the storage write permission, the storage permissions are requested here. Its
        // answer comes back under 2909 and is only logged. A grant under
        // EXTERNAL_STORAGE_REQUEST_CODE runs createDirectory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS, 2909);

            }
        }

        // mkdirs returns false rather than throwing when it cannot create the path, so this step
        // cannot stop onCreate even before storage permission is granted.
        File Folder = Environment.getExternalStorageDirectory();
        File Dir = new File((Folder.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی"));
        if (!Dir.exists()) {
            Dir.mkdirs();
        }

        // Each visit sets key_9 to 1 and class_num to 9 in the Read_lessons preferences; apply()
        // queues the write and returns without waiting for disk.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Writing data to SharedPreferences
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_9", 1);
        editor.putInt("class_num", 9);
        editor.apply();

        // Tapping flips fav_9 between 0 and 1 and swaps the background to match: 0 shows favor_1
        // and 1 shows favor. The pref used here is the final local captured from onCreate.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (pref.getInt("fav_9", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_9", 1); // Storing integer
                    editor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor1 = pref.edit();
                    editor1.putInt("fav_9", 0); // Storing integer
                    editor1.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Initial state on entry: any stored value above 0 counts as marked.
        if (pref.getInt("fav_9", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses during ringing or an active call when playback was started with the play button
        // and is still running. The && short-circuit skips isPlaying() when play_button_1 is
        // false, so a player that was never created is not touched. play_button_1 stays true,
        // which lets onResume restart the audio.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1 && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        return;
                    }

                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered for call-state changes here and unregistered with LISTEN_NONE in onDestroy;
        // with a null manager, calls are simply not watched.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager powerManager = (PowerManager) getSystemService(Activity.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while held; the tag only
        // labels the lock.
        mWakeLock = powerManager.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK), "My Tag");

        // 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes. The lock releases itself after that
        // even if onDestroy never runs. onPause releases it and onResume takes it again.
        mWakeLock.acquire(20 * 60 * 1000L);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar returns the toolbar installed by setSupportActionBar just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        // Each outward link sets change_page_button first. If lesson audio was started with play,
        // onPause therefore stops it and finishes this screen as the browser opens.
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        // sendEmail and sendSMS finish this screen themselves after starting their intents; the
        // flag set here also lets onPause stop playback.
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
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The public Downloads directory is checked under the name the request below
                // saves to.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.9.rar").exists()) {
                    Toast.makeText(Subject_9.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else if (isConnectingToInternet()) {

                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse("http://zips.example/zips/lesson9.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The destination name matches the one the existence check above tests, so
                    // once the archive has arrived, later taps show the completed toast instead of
                    // downloading again.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.9.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    // The system download service carries out the transfer and keeps it going
                    // after this screen closes; the returned id is held only in this local.
                    Long reference = downloadManager.enqueue(request);
                } else
                    Toast.makeText(Subject_9.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        });
        // Looked up here so the skip listeners can be attached further down.
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        // The same listener is attached again in getInit and at the start of onClick; re-attaching
        // just replaces it with the same object.
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Maps a caption to an image URL. The keys are made only of spaces, each a different
        // length, so every slide shows a blank caption while the keys stay unique. HashMap
        // iterates in hash order, not insertion order, so the slides need not appear in numeric
        // sequence.
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = findViewById(R.id.slider1);
        // Clearing the map and the slider first leaves the nine entries below as the only slides.
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        Hash_file_maps.put("", "http://s8.picofile.com/file/8347506226/class9_1.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347506242/class9_2.jpg");
        Hash_file_maps.put("   ", "http://s9.picofile.com/file/8347506268/class9_3.jpg");
        Hash_file_maps.put("    ", "http://s9.picofile.com/file/8347506292/class9_4.jpg");
        Hash_file_maps.put("     ", "http://s8.picofile.com/file/8347506318/class9_5.jpg");
        Hash_file_maps.put("      ", "http://s8.picofile.com/file/8347506334/class9_6.jpg");
        Hash_file_maps.put("       ", "http://s8.picofile.com/file/8347506342/class9_7.jpg");
        Hash_file_maps.put("        ", "http://s9.picofile.com/file/8347506368/class9_8.jpg");
        Hash_file_maps.put("         ", "http://s9.picofile.com/file/8347506376/class9_9.jpg");


        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            // Each slide carries its caption in its own bundle under the key extra.
            textSliderView.bundle(new Bundle());

            textSliderView.getBundle()
                    .putString("extra", name);
            sliderLayout.addSlider(textSliderView);
        }

        // These settings apply to the first slider; stopAutoCycle keeps it from advancing by
        // itself.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();

        // From here the field refers to the second slider. DataSlider, the switch and
        // onBackPressed all act on it, while the first slider keeps its nine slides.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();

        // Each toggle calls DataSlider once with the old flag, then clears and rebuilds with the
        // new one. Checked gives six remote images at 4000 ms each, and unchecked gives one
        // bundled image at 40000 ms. slider_change starts false, so the single image shows first.
        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch); // initiate Switch
        //set the listener to listen for events while checking the current state of the switch.
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Put the message in Toast if switch is checked, else post the alternate message.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_9.this, " نمایش اسلایدر ",
                            Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_9.this, " عدم نمایش اسلایدر",
                            Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        //forward button
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check if we can go forward at forwardTime seconds before song endes

                if ((int) startTime + forwardTime <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });
        //previous button
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//check if we can go back at backwardtime seconds after song starts
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags start Subject_10 in a new, cleared task kept out of history, and
                // System.exit(0) then ends the current process.
                Intent i = new Intent(Subject_9.this, Subject_10.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // GoToNewActivity is reused for each navigation button, and only the listener set on each
        // view matters afterwards. This one leads to Subject_8 the same way.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_9.this, Subject_8.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        //صفحه‌ی اصلی
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home and the inter button use the same task flags but close this screen with
                // finish() instead of ending the process. Setting change_page_button first lets
                // onPause stop audio started with play.
                change_page_button = true;
                Intent i = new Intent(Subject_9.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_9.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                finish();
            }
        });

        // initViews must precede setListeners, which calls a method on downloadMp3; getInit then
        // styles the seek bar and loads an existing mp3.
        initViews();
        setListeners();

        RunAnimation();

        getInit();

        // createFromAsset throws if the font file is absent from assets, which would abort
        // onCreate here.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        // These locals shadow the fields tx1 and tx2, which getInit has already pointed at the
        // same start and end views.
        TextView tx1 = findViewById(R.id.txt1);
        tx1.setTypeface(font);


        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_9_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);

        Typeface start = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView tx2 = findViewById(R.id.start);
        tx2.setTypeface(start);
        TextView tx3 = findViewById(R.id.end);
        tx3.setTypeface(start);

        Typeface txtt1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt_1 = findViewById(R.id.txtt1);
        txt_1.setTypeface(txtt1);
    }

    /**
     * One rotate Animation instance is started on all four navigation buttons, so they share its
     * timing. reset rewinds it, and clearAnimation drops any earlier animation on each view.
     */
    private void RunAnimation() {

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink);
        anim.reset();
        final TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(anim);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();

        final ImageButton rota = findViewById(R.id.next_button);
        rota.clearAnimation();
        rota.startAnimation(rotate);

        final ImageButton rot = findViewById(R.id.inter_button);
        rot.clearAnimation();
        rot.startAnimation(rotate);

        final ImageButton rotation = findViewById(R.id.home_button);
        rotation.clearAnimation();
        rotation.startAnimation(rotate);

        final ImageButton rotation1 = findViewById(R.id.back_button);
        rotation1.clearAnimation();
        rotation1.startAnimation(rotate);

    }
    public void getInit(){
        tx1 = (TextView)findViewById(R.id.start);
        tx2 = (TextView)findViewById(R.id.end);

        seek_bar = (SeekBar)findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with media_seekbar, and SRC_IN paints the thumb a solid red.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(0xFFFF0000,
                PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // only a completely downloaded file is loaded, anything else is removed
        if (f.exists() && length == 5924241) {
            // MediaPlayer.create prepares the player synchronously and returns null if that fails.
            // The seek bar's maximum becomes the duration in milliseconds, so progress values are
            // playback positions.
            mediaPlayer = MediaPlayer.create(this,Uri
                    .parse((Environment.getExternalStorageDirectory().getPath()+ "/همای مهندسی ایران/حقوق مهندسی/lesson9.mp3")));
            seek_bar.setMax(mediaPlayer.getDuration());
        }

        else{
            // Otherwise the user is told to download, and delete removes any partial file; on a
            // missing file it just returns false. Example: with no file, length is 0, which fails
            // the size test and lands here.
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
           }
        }
    /**
     * One-second refresher for the seek bar; it runs seekUpdation, which posts this runnable again
     * while audio plays.
     */
    Runnable run =new Runnable() {
        @Override
        public void run() {
            if (f.exists())
            seekUpdation();
        }
    };
    /**
     * Each call moves the bar to the current position, schedules itself again in a second and
     * replaces the bar's change listener. Once playback stops, the else branch resets the bar to
     * 0, and the one-second chain ends because nothing reposts it. A player must exist whenever f
     * exists.
     */
    public void seekUpdation(){
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run,1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // User drags seek only while playing; a drag while paused moves the thumb but
                    // not the audio.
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
       else{
            seek_bar.setProgress(0);
        }
    }

    /**
     * Runs every 100 ms while playing and stops reposting itself once isPlaying() turns false.
     * startTime is read before that check, so a player must exist; play and onResume start this
     * only after a player was created.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying())
            {
                // Shows minutes and leftover seconds, with zero padding. Example: 125,000 ms
                // gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< "+"%d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // This and the one-second run both set progress while playing, and both write the
                // player's current position.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    private void initViews() {

        //Download MP3
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        //Download MP3
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            // An existing file just gets the completed toast. Otherwise, with a network and both
            // flags set, a dialog offers two servers. Each choice starts a DownloadFileFromURL
            // task and shows a horizontal progress dialog capped at 100, matching the task's
            // percentages.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_9.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if ((isConnectingToInternet()) && (dialog_button && calling_button)) {

                        if (f.exists()) {
                            f.delete();
                        }
                        /* dialog construct */
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // execute runs before pDialog exists, but progress updates
                                        // reach the UI thread only after this handler returns, by
                                        // which point pDialog has been assigned below.
                                        new DownloadFileFromURL().execute("https://download1.example/files/class9.mp3");

                                        if (on_pouse) {
                                            //show dialog
                                            pDialog = new ProgressDialog(Subject_9.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("5.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new Dialog.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Stop finishes this screen and clears the volatile
                                                            // flags, so the worker leaves its copy loop. It then
                                                            // deletes the partial file and starts this activity
                                                            // again from its own intent; onPostExecute returns
                                                            // early because a flag is false.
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
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Second server: the dialog and stop handling are the same
                                        // as for the first, and only the source URL differs.
                                        new DownloadFileFromURL().execute("http://download2.example/class9.mp3");
                                        if (on_pouse) {
                                            //show dialog
                                            pDialog = new ProgressDialog(Subject_9.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("5.7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new Dialog.OnClickListener() {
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
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Playback waits for audio focus; without focus, or without the file, only the
                    // download toast shows.
                    boolean mAudioFocusGranted = false;

                    mAudioFocusGranted = requestAudioFocusForMyApp(this);

                    if (f.exists() && mAudioFocusGranted) {
                        // On the first play in this activity play_file is true, so any player
                        // getInit made is released and replaced by a fresh one. Later presses
                        // after pause reuse the paused player, so audio resumes where it stopped.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,Uri
                                    .parse((Environment.getExternalStorageDirectory().getPath()+ "/همای مهندسی ایران/حقوق مهندسی/lesson9.mp3")));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // seekUpdation starts the one-second bar refresh, and UpdateSongTime is
                        // posted below for the 100 ms label refresh.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Minutes and leftover seconds of the duration: 354,000 ms gives 5
                            // minutes and 354 - 300 = 54 seconds, shown as "5:54 >>".
                            tx2.setText(String.format("%d:%02d" + " >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d" + " >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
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

            case R.id.pause_button:

                // Pausing needs the file, a player and running audio; otherwise the download toast
                // shows. UpdateSongTime stops at its next tick because isPlaying() is then false.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second refresh stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // play_file stays false so the next play resumes this paused player.
                    // play_button_1 false keeps onResume and onPause from restarting or stopping
                    // it.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * True when an active network reports itself connected; it does not test whether a download
     * server can be reached. A null active network, as in airplane mode, gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Parameters are the source URL, progress values are percentages held as strings, and the
     * result is that URL on a complete transfer or null otherwise. doInBackground runs on a worker
     * thread, and the other callbacks run on the UI thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {

            // Shows nothing itself; the progress dialog is built by the server button that started
            // the task.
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
                // The whole transfer runs only while both flags are set. The check happens before
                // connecting and for each chunk.
                if (dialog_1 && calling_button) {
                    // The URL is taken from the first argument, and each button passes exactly
                    // one.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    // getContentLength returns -1 when the server sends no length, and openStream
                    // below opens a second connection for the body.
                    connection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lengthOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson9."+"mp3");

                    // Bytes are copied 1024 at a time from a stream buffered in 8192-byte blocks.
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are tested before read, so a cleared flag ends the loop without
                    // reading another chunk; read returns -1 at the end of the stream.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;

                        // The percentage is computed in long arithmetic, so total * 100 cannot
                        // overflow an int even for large files. Example: 2,962,120 of 5,924,241
                        // bytes gives 49, truncated by integer division. A reported length of -1
                        // (unknown) or 0 publishes nothing.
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
                    // Closed here on the normal path and again in finally; closing an already
                    // closed stream has no effect.
                    input.close();

                    // the result is set only when the whole file arrived
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        // With an unknown length of -1, any transfer that reaches the end of the
                        // stream counts as finished. With a known length, a stopped or short
                        // transfer falls through to null.
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure is logged. The null return leads to onPostExecute, which then
                // removes the incomplete file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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

            // Reached when a flag was already cleared, the transfer was incomplete, or an
            // exception was caught.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // Skipped after a stop, when pDialog has already been cancelled; the string from
            // publishProgress is parsed back to an int from 0 to 100.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a returned URL counts as a finished download. A failed or interrupted
            // transfer dismisses the dialog and deletes whatever partial lesson9.mp3 was written.
            if (file_url != null)
            {
                // On success the file stays in place for the play button, which tests f before
                // playing.
                pDialog.dismiss();
                Toast.makeText(Subject_9.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }

            else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_9.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only for changes made by the user, and only while the file exists.
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }
    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending run and UpdateSongTime post, so none fires after the
        // player below is released.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Matches the null-listener focus request made when play is pressed.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back here clears the leaving flag, so a later pause without a page change does
        // not stop audio.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // This restarts playback that was begun with the play button but is not running now, for
        // example after the phone listener paused it for a call (the pause button clears
        // play_button_1). UpdateSongTime is run once directly and then reposts itself.
        if(play_button_1 && !mediaPlayer.isPlaying())
        {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset before super.onPause, and the refreshers set it again if audio keeps
        // playing.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops and closes this screen when audio started with play is running and a handler has
        // marked a page change. Example: press play, then the share button; change_page_button is
        // true, so the audio stops and the screen finishes. power_button_1 is then reset just
        // below.
        if ((!power_button_1) && (play_button_1) && change_page_button) {
            mediaPlayer.stop();
            finish();

        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed()
    {
        //finish this activity and go to SeasonOne
        sliderLayout.stopAutoCycle();
        // Both branches open SeasonOne with the same flags and the EXIT extra, and the first also
        // stops running audio. finish() only marks this activity for closing, so the code after it
        // still runs.
        sliderLayout.setEnabled(false);
        finish();

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // Creates an intent with the action and class
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
// Set flags
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        }
        else
        {
            // Creates an intent with the action and class
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
// Set flags
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();
        }
    }
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        // setType after setData clears the mailto data, so the intent is a plain ACTION_SEND for
        // message/rfc822 content, offered through a chooser. The screen finishes once the chooser
        // has been started. If no app can handle the intent, a toast shows and the screen stays.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 9 \n(بخش دوم) \n *نحوه پر کردن فرم گزارش مرحله ای مهندسین ناظر و توضیحات مربوط به آن)  \n وب سایت آقای مهندس بهرام نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 9  http://s9.picofile.com/d/8348691284/4ed5651a-4e51-4ca5-9448-5beabea2fe31/lesson9.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,"There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // setData after setType clears the type, leaving an ACTION_VIEW intent on smsto: with an
        // empty address and a prepared body. Like sendEmail, it finishes this screen when the
        // launch succeeds.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , new String (""));
        smsIntent.putExtra("sms_body"  ,"نرم افزار Huma (جلسه9) \n فایل صوتی https://b2n.ir/audio9 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/" );
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main into the toolbar; returning true makes the menu show.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    /*Menu bar in action*/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each entry except idea_1 first stops audio that is playing and sets change_page_button,
        // so onPause also finishes this screen when playback came from the play button.
        switch (item.getItemId()) {
            case R.id.stt:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                change_page_button = true;
                Intent intent_stt = new Intent(this, Courses_main_page.class);
                startActivity(intent_stt);
                return true;
            case R.id.question:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                change_page_button = true;
                Intent intent_question = new Intent(this, Porsesh.class);
                startActivity(intent_question);
                return true;
            case R.id.contact:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                change_page_button = true;
                Intent intent_contact = new Intent(this, Contact.class);
                startActivity(intent_contact);
                return true;
            case R.id.itemSearch:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                change_page_button = true;
                Intent searchIntent = new Intent(this, Search.class);
                startActivity(searchIntent);
                return true;
            case R.id.exit:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                change_page_button = true;
                // This sends the user to the home screen with a MAIN/HOME intent and does not end
                // the process.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            case R.id.about_us:
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                change_page_button = true;
                Intent intent_about_us = new Intent(this, About_us.class);
                startActivity(intent_about_us);
                return true;
            case R.id.idea_1:
                // Opens the app's store page through the market: scheme, falling back to the web
                // page when no app handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump before the activity
        // creates any views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with a null listener, so the app is not told when
     * it later loses focus. Playback starts only when this returns true.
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

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with the same null listener that the request used.
        am.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the current slider from scratch, and removeAllSliders first keeps repeated calls
     * from stacking slides. Example: slider_change true yields six remote images at 4000 ms each,
     * while false yields the single bundled slider drawable at 40000 ms.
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

            textSliderView.image("http://s8.picofile.com/file/8342730526/w42.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8342733826/w43.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8342736934/w44.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8342739292/w45.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8342734818/w41_1.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8349575500/w46.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909: {
                // An empty result array, as with a cancelled request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Results follow the order of the request array, write then read. Both must be
                // granted, and length > 1 guards the two index reads.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    private void createDirectory() {
        // Creates the lesson directory together with any missing parents, and does nothing when it
        // already exists.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
