/*
 * Shows lesson 4 as justified text blocks, two image sliders, read and favourite flags in shared
 * preferences, share and navigation controls, and an audio player for an mp3 kept in a folder on
 * external storage. DownloadFileFromURL fetches the mp3 from one of two servers behind a progress
 * dialog, and DownloadManager fetches an archive. getInit builds a player only when the stored
 * file has the exact expected size. A play press creates or resumes the player and starts two
 * main-thread loops: run, through seekUpdation, every second, and UpdateSongTime every 100 ms.
 * Both keep the seek bar and time labels in step until pause stops playback. play_button_1 marks
 * playback the user started, change_page_button marks a navigation so onPause stops that playback,
 * and dialog_1 with calling_button let the stop button end the background copy.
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
import android.media.MediaScannerConnection;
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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_4 extends AppCompatActivity implements View.OnClickListener {
    int quantity = 0;
    /**
     * Positions in milliseconds: the last playback point that was read, and the track length.
     * startTime is refreshed by UpdateSongTime and by play. finalTime is set only by play, so it
     * stays 0 until the first play, and the forward button refuses every step before then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step size in milliseconds for the forward and back buttons. Both buttons read startTime
     * instead of asking the player, so a step starts from the last position the 100 ms loop
     * stored.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1, tx2;
    boolean isPlaying = false;
    /**
     * Volatile because the download's background thread reads it before and during the copy loop.
     * Together with calling_button it starts true and is cleared only by the progress dialog's
     * stop button. The fresh instance that button starts begins with both flags true again.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gate for opening the server choice dialog. The download branch sets it back to true after
     * each of its outcomes, and only the stop button clears it.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True between a play press and a manual pause. The phone listener, onResume and onPause use
     * it to tell playback the user asked for apart from an idle or paused player.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by navigation controls just before leaving and reset in onResume. If it is still set
     * when onPause runs while play_button_1 is true, onPause stops the player and finishes the
     * screen.
     */
    boolean change_page_button = false;
    /**
     * Read and reset by onPause; while it is false, the stop-and-finish check there applies.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any existing player and creates a new one from the
     * file. After the first play, or after a pause, it is false, so play resumes the same player
     * where it stopped.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog is shown; the server buttons build the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slide set DataSlider builds: five remote images when true, one local drawable
     * when false.
     */
    boolean slider_change = false;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    /**
     * Created while the activity object is constructed on the main thread, so runnables posted
     * here run on the main looper, where the views and the player are touched.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson4" + ".mp3";
    // Audio file of this lesson on external storage
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Size in bytes, read once when the activity object is built; 0 when the file is missing.
     * getInit compares this snapshot, so a download that finishes later is seen only by a new
     * instance.
     */
    long length = f.length();
    String filename1 = "lesson4" + ".rar";
    // Attachment archive of this lesson
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی"
            , filename1);
    /**
     * Screen dim wake lock with a 20 minute timeout. It is acquired in onCreate and onResume and
     * released in onPause and onDestroy when held.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    private ProgressDialog pDialog;

    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    DownloadManager downloadManager;
    ImageButton GoToNewActivity;
    ImageButton razavi;
    ImageButton instagram;
    ImageButton share_button;
    ImageButton pause_button;
    ImageButton play_button;
    ImageButton sms_button;
    ImageButton downloadMp3;
    ImageButton forw;
    ImageButton backb;
    TextView txtTwo;
    Button zip_button;
    Animation scale;
    Button save_button;
    Button downloadPdf;
    Button downloadVideo;
    ImageButton back_button;
    JustifiedTextView txtJustify;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    Button screen_off;

    /**
     * One-second refresh loop for the seek bar. seekUpdation posts this runnable again while
     * playing, and the loop does nothing once the file is gone.
     */
    Runnable run = new Runnable() {
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * This repeats every 100 ms while playing and stops rescheduling once playback stops. For
     * example, 125000 ms shows "<< 2:05", because seconds are zero padded.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // startTime is updated even when the label is not, so the forward and back buttons see
            // the last position read here.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format(
                        "<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_4);


        // Storage permissions are checked first. When both are granted the folder is created at
        // once. Otherwise the answer arrives in onRequestPermissionsResult under code 123, which
        // creates the folder only if both are granted.
        int permissionWriteStorage = ContextCompat.checkSelfPermission(Subject_4.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadStorage = ContextCompat.checkSelfPermission(Subject_4.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        //Based on the permission checks call the createDirectory method.
        if (permissionWriteStorage == PackageManager.PERMISSION_GRANTED && permissionReadStorage == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_4.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }



        // On API 23 and later, a second request under code 2909 is issued whenever write access is
        // missing. With no grants, both requests are made in the same onCreate, and the result
        // handler only logs this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!settingsCanWrite) {
                // Without the storage write permission, ask for the storage permissions again
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},2909);
            }
        }

        // The lesson folder is created here whatever the permission outcome. mkdirs creates
        // missing parents too, and its boolean result is ignored, so a failure goes unreported.
        File sdcard = Environment.getExternalStorageDirectory();
        File dir = new File(sdcard.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();

        }

        // Scanning the folder lets the media index list files placed there; the callback only logs
        // the scanned path and its content URI.
        String[] paths = new String[]{dir.toString()};
        MediaScannerConnection.scanFile(this, paths, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

        // Opens the first server's audio URL and prints the response body to standard output, one
        // character at a time. Any exception is printed and onCreate goes on, and the finally
        // block disconnects whatever connection was opened.
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://files.example/audio/class4.mp3");
            urlConnection = (HttpURLConnection) url.openConnection();
            InputStream in = urlConnection.getInputStream();
            InputStreamReader isw = new InputStreamReader(in);
            int data = isw.read();
            while (data != -1) {
                char current = (char) data;
                data = isw.read();
                System.out.print(current);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }


        // Marks lesson 4 as read under key_4 and stores 4 as class_num in the Read_lessons
        // preferences; apply writes them asynchronously. The favourite toggle below uses the same
        // preferences object.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        int read_lessons = 1;
        editor.putInt("key_" + 4, read_lessons);
        editor.putInt("class_num", 4);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Toggles fav_4 between 1 and 0 and swaps the icon to match. A missing key reads
                // as 0, so the first press marks the lesson as a favourite.
                if (pref.getInt("fav_" + 4, 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    int read_lessons = 1;
                    editor.putInt("fav_" + 4, read_lessons);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    int read_lessons = 0;
                    editor.putInt("fav_" + 4, read_lessons);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });
        // Sets the starting icon from the stored flag, so it is right before any press.
        if (pref.getInt("fav_" + 4, 0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses the player when a call rings or is answered, but only if the user started
        // playback and it is still playing. play_button_1 stays true, so onResume can start
        // playback again; nothing here resumes it when the call ends.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Phone going ring
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // Call received
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
// Register the listener with the telephony manager
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // The listener is removed in onDestroy with LISTEN_NONE. Without the telephony
            // service, both registration and removal are skipped.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // 20 * 60 * 1000 is 1,200,000 ms. After that time the lock releases itself, even while the
        // screen stays open.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Flags a navigation, so onPause stops playback the user started and finishes this
                // screen once the browser comes forward.
                change_page_button = true;
                Uri uri = Uri.parse("https://www.instagram.com/example.account/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Uri uri = Uri.parse("http://mentor.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                // sendEmail, like sendSMS below, finishes this activity itself after starting its
                // target.
                sendEmail();

            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                sendSMS();

            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Shows the attachment note, then handles the archive in the same press. An
                // existing copy in the public Downloads folder only gets a toast. Otherwise
                // DownloadManager fetches the archive when a network is connected.
                AlertDialog.Builder AboutAlert =
                        new AlertDialog.Builder(Subject_4.this);
                AboutAlert.setTitle("توضیح");
                AboutAlert.setMessage("* فایل های پیوستی به صورت فشرده (زیپ) شده می باشند و به منظور مشاهده آنان در تلفن همراه خود، می بایستی از نرم افزارهای فشرده سازی استفاده نمایید.");
                AboutAlert.setCancelable(true);
                AboutAlert.show();
                // DownloadManager saves to the public Downloads folder under its own name, and
                // this check looks there.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.4.rar").exists()) {
                    Toast.makeText(Subject_4.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri Download_Uri = Uri.parse("http://downloads.example/zips/lesson4.rar");
                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                    // The destination name must match the name checked above; otherwise a finished
                    // download would be fetched again on the next press.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.4.rar");
//Set the visibility of the notification
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);

                } else {
                    Toast.makeText(Subject_4.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // Play and pause are registered here, again in getInit, and again on every click.
        // setOnClickListener replaces the previous listener, so the repeats change nothing.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // Keys become slide captions and values the image URLs. The three keys differ only in
        // their number of spaces, so all three entries survive. HashMap does not keep insertion
        // order, so the slide order is not tied to the order of these puts.
        Hash_file_maps = new HashMap<>();


        sliderLayout = findViewById(R.id.slider1);

        Hash_file_maps.clear();

        // First, clear the existing slider
        sliderLayout.removeAllSliders();

        Hash_file_maps.put("", "http://s8.picofile.com/file/8347497526/class4_1.jpg");
        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347497650/class4_2.jpg");
        Hash_file_maps.put("  ", "http://s8.picofile.com/file/8347497684/class4_3.jpg");

        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            // initialize a SliderLayout
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());
            // The caption is also copied into the slide's bundle under extra.
            textSliderView.getBundle().putString("extra", name);

            sliderLayout.addSlider(textSliderView);

        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // This first slider is left still, because auto cycling is stopped right after its setup.
        sliderLayout.stopAutoCycle();


        // The field now points at the second slider, so DataSlider, the switch and onBackPressed
        // act on that one, while the first keeps its three slides.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();


        final SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider runs once before the flag changes and again after it, so the second
                // call decides what is shown. Turning the switch on, for example, first rebuilds
                // the single local slide, then clears it and builds the five remote images with a
                // 4000 ms interval.
                DataSlider();
                if (isChecked) {
                    // do the code for on or true
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                    // The slides are already set at this point; the offline toast is only a
                    // notice.
                    if (!isConnectingToInternet()) {
                        // netowrk false message
                        Toast.makeText(Subject_4.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // do for false
                    Toast.makeText(Subject_4.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });



        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Allowed only when the target stays within the track. With finalTime 185000 and
                // startTime 182000, the target 187000 is past the end, so only the error toast
                // shows; at startTime 100000 the player seeks to 105000.
                if ((((int) startTime) + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                }
            }

        });
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Needs a strictly positive result. startTime 5000 gives 0 and is refused, while
                // 7300 seeks to 2300. The player's state is not checked here.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();

                }
            }


        });
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next lesson screen starts in a cleared task, so this screen is not kept
                // behind it. change_page_button is set after finish, which is still before onPause
                // runs on the main thread, so onPause stops playback if the user had started it.
                Intent next = new Intent(Subject_4.this, Subject_5.class);
                next.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(next);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same cleared-task navigation as the next button, leading to the previous lesson
                // screen.
                Intent next_1 = new Intent(Subject_4.this, Subject_3.class);
                next_1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(next_1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same pattern to the main screen, with the flag set before leaving and the same
                // effect on onPause.
                Intent next_2 = new Intent(Subject_4.this, MainActivity.class);
                next_2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(next_2);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same pattern to ThirdMainActivity.
                Intent next_3 = new Intent(Subject_4.this, ThirdMainActivity.class);
                next_3.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(next_3);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // initViews must come before setListeners, because setListeners registers on the download
        // button that initViews looks up.
        initViews();
        setListeners();
        RunAnimation();


        // getInit binds the time labels and seek bar used by UpdateSongTime, seekUpdation and
        // onPause. It also prepares the player when the stored file is complete.
        getInit();

        Typeface typeface_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(typeface_1);
        Typeface Other_typeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");


        // txtJustify is reused for five text blocks, each given the same typeface, 24 sp size and
        // 15 line spacing. After this block the field refers to txt6.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_4_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_4_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_4_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_4_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_4_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface_1);
        txtJustify.setLineSpacing(15);


        TextView start = (TextView) findViewById(R.id.start);
        // These are the same start and end labels that getInit binds as tx1 and tx2, so the times
        // written there use this font.
        start.setTypeface(Other_typeface);
        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(Other_typeface);


        Typeface other_typeface = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(other_typeface);
    }


    private void RunAnimation() {
        // reset before start restarts each animation from its first frame, and clearAnimation
        // drops any animation the view still had.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView buy_letter = (TextView) findViewById(R.id.txtt1);
        buy_letter.clearAnimation();
        buy_letter.startAnimation(a);

        // One rotate animation shared by all navigation buttons
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton yes = (ImageButton) findViewById(R.id.next_button);
        yes.clearAnimation();
        yes.startAnimation(a);

        ImageButton de = (ImageButton) findViewById(R.id.inter_button);
        de.clearAnimation();
        de.startAnimation(a);

        ImageButton dd = (ImageButton) findViewById(R.id.home_button);
        dd.clearAnimation();
        dd.startAnimation(a);


        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(a);
    }

    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The progress track is tinted by multiplying with the resource colour, while the thumb is
        // painted plain red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The player is built only when the file exists and its size snapshot equals 11936241
        // bytes, which rejects a partly written file. In the other case the user is told to
        // download, the file is removed, and mediaPlayer stays null until play creates one.
        if (f.exists() && length == 11936241) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory() + "/همای مهندسی ایران/حقوق مهندسی/lesson4.mp3"));
            // The bar's range is the track length in milliseconds, the same unit as the positions
            // passed to setProgress and seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }


    /**
     * While playing, this posts run again after 1 s and run calls back here, so the loop continues
     * until playback stops. When not playing, the bar is set to 0, and the seek listener is
     * replaced on every pass.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A user drag moves the audio only while it is playing. While paused, a drag moves
            // just the thumb, and the next play sets the bar from the player again.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }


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

            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                // Three outcomes: a present file gets a toast; a connected network with both flags
                // set opens the server dialog; otherwise a network toast shows.
                if (f.exists()) {
                    Toast.makeText(Subject_4.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    f.delete();
                    dialog_button = true;
                    on_pouse = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(Subject_4.this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // execute runs onPreExecute at once and doInBackground on a
                                    // worker thread. Progress updates are posted back to the main
                                    // thread, so they run after this handler has finished and
                                    // pDialog exists.
                                    new DownloadFileFromURL().execute("https://files.example/audio/class4.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_4.this);

                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(getResources().getString(R.string.dialog_text));
                                        // The size label is fixed text. The maximum of 100 matches
                                        // the whole percentages that doInBackground publishes.
                                        pDialog.setProgressNumberFormat("11.6" + "مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(AlertDialog.BUTTON_POSITIVE, "توقف",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Stopping clears both volatile flags, so the worker
                                                        // leaves its copy loop after the current chunk and
                                                        // onPostExecute returns early. The partial file is
                                                        // deleted, and restarting the same intent gives a
                                                        // fresh screen whose flags start true.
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
                                        // Not cancelable, so only the stop button or onPostExecute
                                        // closes it.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            });


                    builder.setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Server 2 takes the same path as server 1 with another URL.
                            new DownloadFileFromURL().execute("http://audio-mirror.example/class4.mp3");
                            if (on_pouse) {
                                pDialog = new ProgressDialog(Subject_4.this);

                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(getResources().getString(R.string.dialog_text));
                                pDialog.setProgressNumberFormat("11.6" + "مگابایت");
                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(AlertDialog.BUTTON_POSITIVE, "توقف",
                                        new DialogInterface.OnClickListener() {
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
                    // show returns at once; the download starts only when a server button is
                    // pressed.
                    builder.create().show();

                } else
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                // Runs after every branch, so only the stop button leaves this gate closed.
                dialog_button = true;
                break;


            case R.id.play_button:
                try {
                    // Focus is requested on every press. If it is refused, or the file is missing,
                    // nothing plays and the download hint shows.
                    boolean focusGranted = requestAudioFocusForMyApp(this);
                    if (f.exists() && focusGranted) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // A new player is made only on the first press after the screen opens.
                            // Any older player, such as the one getInit built, is released first.
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory() + "/همای مهندسی ایران/حقوق مهندسی/lesson4.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start comes before seekUpdation because that loop keeps running only
                        // while isPlaying is true.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);


                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Same minutes:seconds split as UpdateSongTime. A 185000 ms duration
                            // shows "3:05 >>".
                            tx2.setText(String.format(
                                    "%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            // This first start label ends with >>; UpdateSongTime rewrites it 100
                            // ms later in its << form.
                            tx1.setText(String.format(
                                    "%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // This 100 ms loop runs beside the one-second loop that seekUpdation
                            // started; both set the bar from the player's position.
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
                // after a failure the pause handling runs as well

            case R.id.pause_button:
                if (f.exists() && mediaPlayer != null && (mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();

                    // The bar keeps the paused position and its one-second loop stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Pause leaves play_file false, so the next play press resumes this player
                    // from the paused point instead of creating a new one. UpdateSongTime is not
                    // removed here, but it stops posting itself once isPlaying is false.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
        }
    }

    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports connected; it does not test whether
        // a server answers.
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    public void onProgressChanged(SeekBar sk, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            sk.setProgress(progress);
        }
    }


    @Override
    public void onDestroy() {

        // Teardown order: the wake lock and phone listener go first. Then every pending handler
        // callback is removed, since a null token matches them all, so neither loop touches the
        // player after it is released below.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives up the focus requested in requestAudioFocusForMyApp.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on return means a navigation whose target came back does not make the
        // next onPause stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is cleared by a manual pause, so returning to this screen resumes only
        // playback the user did not pause. Because the check short-circuits, a player that was
        // never created is not touched.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 on every pause. A later play, or the loops it starts, set the bar
        // from the player again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops playback and closes the screen only when the user started playback and a
        // navigation control led away. Other pauses, such as the home key, leave the player
        // running.
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // The slider is stopped and disabled before leaving. Both branches open the same season
        // screen; only the first also stops a playing player.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        finish();
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent setIntent = new Intent(getApplicationContext(), SeasonOne.class);
            // The EXIT extra is set to true in both branches.
            setIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setIntent.putExtra("EXIT", true);
            startActivity(setIntent);
            finish();

        } else {
            Intent setIntent = new Intent(getApplicationContext(), SeasonOne.class);
            setIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setIntent.putExtra("EXIT", true);
            startActivity(setIntent);
            finish();
        }
    }

    /*code share email_start*/
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // A single blank entry leaves the recipient for the user to fill in.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        // The chooser lists apps that accept message/rfc822 sends, and the subject and body travel
        // as extras.
        emailIntent.setType("message/rfc822");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        String byline = "\n";
        String byline_1 = "https://b2n.ir/huma";
        String byline_2 = "http://mentor-site.example";
        String byline_3 = "http://s8.picofile.com/d/8348689434/785b5e3e-0ed8-478d-ac82-cbe295bb2b00/lesson4.rar";
        String byline_4 = "https://audio.example/downloads/pack1";

        // The body joins the lesson title and several links, separated by newline bylines.
        String shareBody = "نرم افزار Huma (جلسه 4 \n" +
                "( بخش اول ) \n" +
                " *کنترل های مهندس ناظر از زمان ارجاع کار نظارت تا زمان شروع بکار)  " + byline + " وب سایت آقای مهندس سامان تهرانی " + byline_2 + " و " + byline + " لینک دانلود فایل جلسه 4  " + byline_3 + " و " + byline + " لینک دانلود مجموعه فایل های صوتی " + byline_4 + " و " + byline + " لینک نرم افزار " + byline_1 + " ";
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);


        try {
            // This lesson screen finishes once the chooser has been started; the catch shows a
            // toast instead and keeps the screen.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }

    }
/*code share email_end*/

    protected void sendSMS() {
        Log.i("Send SMS", "");


        String byline = "\n";
        String byline_1 = "https://b2n.ir/huma";
        String byline_3 = "https://www.mentor.example/";
        String byline_5 = "https://b2n.ir/audio4";

        // The message holds the lesson title, the audio link, the app link and the website,
        // separated by newline bylines.
        String messageText = "نرم افزار Huma (جلسه4)\n" +
                " فایل صوتی " + byline_5 + " و " + byline + " لینک اپ " + byline_1 + " و " + byline + " وب سایت " + byline_3;

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);

        // setType comes first: setData then keeps the smsto: data, which the messaging app
        // resolves. The address extra is empty, so the user picks the recipient.
        sendIntent.setType("vnd.android-dir/mms-sms");
        sendIntent.setData(Uri.parse("smsto:"));
        sendIntent.putExtra("address", "");

        sendIntent.putExtra("sms_body", messageText);


        try {

            // As with email, the screen finishes only after the messaging app starts. If none
            // resolves, the toast shows and the screen stays.
            startActivity(sendIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // Only the first result, the write storage permission, decides what is logged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Results follow the requested order, write then read, so both must be granted
                // before the folder is made. A cancelled request gives empty arrays and is
                // ignored.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }



    /*Menu*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.question:
                // Each menu destination sets change_page_button first, so onPause stops playback
                // the user started and finishes this screen.
                change_page_button = true;
                startActivity(new Intent(Subject_4.this,
                        Porsesh.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_4.this,Courses_main_page.class));
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_4.this,
                        About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_4.this,
                        Contact.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_4.this,
                        Search.class));
                return true;
            case R.id.exit:
                // Send the user to the home screen
                change_page_button = true;
                // The home intent sends the app to the background. With the flag set, onPause then
                // stops playback the user started and finishes.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.idea_1:
                // Open the app page in the store, or in the browser as a fallback
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store page in its own document task, apart from this app's
                // task.
                goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no store app handles the market scheme, the web listing opens instead.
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
        // Wrapping the base context makes views inflated for this activity pass through ViewPump's
        // configured interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    //audio manager
    private boolean requestAudioFocusForMyApp(final Context mContext) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // Use the music stream.
        int result = audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // Only AUDIOFOCUS_REQUEST_GRANTED counts; any other answer returns false.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context mContext) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // Abandoning with null matches the null listener passed when focus was requested.
        audioManager.abandonAudioFocus(null);
    }

    /*Download Dialog*/
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            // Does nothing beyond the base call, and skips even that once a stop has cleared the
            // flags.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }


        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before the transfer starts and for each chunk. Output goes to
                // the same path as f, so a finished download is what play and getInit pick up.
                if (dialog_1 && calling_button) {
                    // connect opens one request to read the content length, which is -1 when the
                    // server does not send it. openStream opens a second request for the body.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory()
                            .getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson4" + ".mp3");
                    // Copies in 1 KB chunks through an 8 KB buffered stream. total is a long, so
                    // total * 100 cannot overflow.
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // The percent is whole and rounded down. With 11936241 bytes expected
                            // and 5968120 received, 596812000 / 11936241 gives 49. Without a known
                            // length no progress is published.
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
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // With an unknown length, any end of the loop is returned as complete.
                        // With a known one, stopping at 6000000 of 11936241 bytes falls through to
                        // null.
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Errors are logged and fall through to the null result, which onPostExecute
                // treats as a failed download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The streams are closed again here, so they are also closed when an exception
                // skipped the closes above.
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
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Skipped after a stop, since pDialog has been cancelled by then.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a returned URL counts as complete. The file must still match the exact size
            // checked in getInit or it is deleted on the next start.
            if (file_url != null) {
                pDialog.dismiss();


                Toast.makeText(Subject_4.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();

                // An incomplete download is removed
                if (f.exists()) {
                    f.delete();

                }
                Toast.makeText(Subject_4.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }


        }

    }

/*change slider data_start*/

    private void DataSlider() {

        // Either branch clears the slider first, so repeated calls from the switch replace the
        // slides instead of adding to them. setDuration sets the auto-cycle interval: 4000 ms for
        // the five remote images, 40000 ms for the single local one.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView1.image("http://s8.picofile.com/file/8342556068/w18.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8342558226/w19.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8342559434/w20.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8342560984/w21.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8342560218/w22.jpg");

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

    private void createDirectory() {
        // mkdirs builds the whole path, including missing parents, and an existing folder is left
        // alone.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }


}
