/*
 * Shows one lesson page and plays that lesson's audio from a fixed folder on external storage.
 * Opening the page records the lesson as read and keeps a favorite flag in shared preferences. The
 * page fills justified text views with asset fonts, builds two image sliders and wires navigation,
 * sharing and download buttons. The audio is fetched by DownloadFileFromURL into the folder that
 * createDirectory makes once storage permissions are held. Playback, download, the call-state
 * listener and the lifecycle methods coordinate through shared flags such as play_button_1,
 * play_file, change_page_button, dialog_1 and calling_button, which decide when the player starts,
 * pauses or stops and when a download is abandoned.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity is itself the click listener for the play, pause and download buttons, which its
 * onClick separates by view id. The remaining buttons get anonymous listeners in onCreate.
 */
public class Subject_130 extends AppCompatActivity implements View.OnClickListener {
    TextView txtTwo;
    private TextView tx1, tx2;
    JustifiedTextView txtJustify;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * GoToNewActivity is reassigned to four navigation buttons in turn, so after onCreate it holds
     * the inter_button view. The listeners set along the way stay attached to their own buttons.
     */
    ImageButton instagram, razavi, GoToNewActivity, sms_button, share_button, play_button, pause_button, backb, forw, downloadMp3, back_button;
    Button save_button, screen_off, downloadVideo, zip_button, downloadPdf;
    SeekBar seek_bar;
    Animation scale;
    /**
     * Both the request in onCreate and onRequestPermissionsResult use this code, which tells the
     * result handler that this request should end in createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    int quantity = 0;
    public static int oneTimeOnly;
    MediaPlayer mediaPlayer;
    /**
     * Positions in milliseconds, kept as doubles and cast to int or long where they are used. The
     * play branch and UpdateSongTime write startTime, the play branch writes finalTime, and the
     * forward and back buttons read both. Both stay 0 until play is first pressed.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * The step of each forward or backward jump, in milliseconds: 5000 ms is 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * The stop button writes this on the main thread, and the download loop reads it on the
     * AsyncTask's worker thread for every chunk. volatile makes the write visible to that thread
     * without locking.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Read from the download thread in the same way as dialog_1. onClick also requires it before
     * it offers the server dialog.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true the first time play gets past its checks and is never set back in this class.
     * The call listener, onResume and onPause test it first, so they leave the player alone until
     * playback has started.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Controls that leave the page set this before they leave. onPause stops the player and
     * finishes only when it is true, and onResume clears it, so pauses with other causes, such as
     * the screen turning off, let the audio continue.
     */
    boolean change_page_button = false;
    /**
     * While true, onPause skips its stop-and-finish branch. onPause resets it to false on every
     * call, so it covers a single pause at most.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh player from the file. After that, play
     * resumes the existing player instead of building another. Pause also clears it.
     */
    boolean play_file = true;
    /**
     * Set before the server choice dialog is shown. Both server buttons build the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the image set that DataSlider loads: seven remote images when true, one local
     * drawable when false.
     */
    boolean slider_change = false;
    PhoneStateListener phoneStateListener;
    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, which is
     * the main thread, so run and UpdateSongTime update views on that thread.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory(); // Return Environment To Save the Mp3 file
    String filename = "lesson130.mp3";
    /**
     * The lesson's audio path. getInit, the play branch, doInBackground and createDirectory each
     * build the same folder path again as a string, so a change to the folder has to be made in
     * every one of those places.
     */
    File mp3File = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Read once, when the activity object is constructed and before onCreate runs. getInit
     * compares this stored size, so a download that finishes later in the same instance does not
     * change it. A missing file gives 0.
     */
    long length = mp3File.length();
    String filename1 = "lesson130.rar";
    File rarFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);
    /**
     * Posted by seekUpdation to itself once a second while playing. It calls back only while the
     * file still exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * method is creating activity
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_130);

        // createDirectory runs when both storage permissions are already held. Otherwise they
        // are requested with EXTERNAL_STORAGE_REQUEST_CODE, and onRequestPermissionsResult runs it
        // once both are granted.
        if (ContextCompat.checkSelfPermission(Subject_130.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Subject_130.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            // If we do not have permission, ask for it
            ActivityCompat.requestPermissions(Subject_130.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A second request under code 2909 follows whenever storage write access is missing,
            // even if the storage request above was just made.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);

            }
        }
        /*--------------------------------------------------------------- SharedPreferences */
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // key_130 set to 1 marks the lesson as read, and class_num is overwritten with 130 on
        // every opening of the page. apply writes these changes to disk in the background.
        editor.putInt("key_130", 1);
        editor.putInt("class_num", 130);
        editor.apply();

        /*------------------------------------------------------------ Favorites Option */
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles fav_130 between 0 and 1 and swaps the icon to match. A stored 0 becomes
                // 1 and shows the favor drawable. Any other value becomes 0 and shows favor_1.
                int class_number = pref.getInt("fav_130", 0);
                if (class_number == 0) {

                    class_number++;
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_130", class_number);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_130", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });
        // Sets the starting icon from the stored flag, so the page shows the favorite state saved
        // in earlier sessions.
        int class_number = pref.getInt("fav_130", 0);
        if (class_number > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        /*--------------------------------------------------------------- call security */
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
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
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Registered with LISTEN_CALL_STATE here. onDestroy unregisters the same listener with
            // LISTEN_NONE.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        /*----------------------------------------------------------- Screen OFF PLay File */
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A dim wake lock with a timeout: 20 * 60 * 1000 = 1,200,000 ms. onPause releases it,
        // onResume acquires it again for another 20 minutes, and onDestroy releases it if it is
        // still held.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        /*--------------------------------------------------------------- Tool Bar */
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Shows the toolbar's home icon. setSupportActionBar above has to run first so that
            // getSupportActionBar returns this toolbar.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        /*--------------------------------------------------------------- Links */
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving so that onPause stops the audio and finishes the page if
                // playback had started.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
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
            public void onClick(View v) {
                // Marks the page as being left. sendEmail then finishes the activity once the
                // chooser starts.
                change_page_button = true;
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
                // An existing archive where the request below saves it only triggers the completed
                // toast; no new download is queued.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.130.rar").exists()) {
                    Toast.makeText(Subject_130.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {
                        // DownloadManager does the transfer in the system's own process and names
                        // the file in the public Downloads folder. That is the same name the
                        // existence check above looks for, so a later click finds the file.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri Download_Uri = Uri.parse("http://files.example/zips/lesson130.rar");
                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.130.rar");
                        // Keeps the system notification visible during the download and after it
                        // completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_130.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        /*----------------------------------------------------------- Media */
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // getInit and onClick set these listeners again. setOnClickListener replaces the previous
        // listener, so each button keeps a single one.
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ImageView mediaPic = (ImageView) findViewById(R.id.Media_Pic);
        // Each image view gets its own task instance with the image address as its only argument.
        new DownloadImageTask(mediaPic).execute("http://s9.picofile.com/file/8347568318/class130_1.jpg");

        ImageView mediaPic1 = (ImageView) findViewById(R.id.Media_Pic1);
        new DownloadImageTask(mediaPic1).execute("http://s9.picofile.com/file/8347568326/class130_2.jpg");

        /*---------------------------------------------------------------- Image */
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();

        Hash_file_maps.put("", "http://s8.picofile.com/file/8347568334/class130_3.jpg");
        Hash_file_maps.put(" ", "http://s9.picofile.com/file/8347568342/class130_4.jpg");

        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            // Each slide carries a bundle whose "extra" entry repeats its description.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);
            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // The first slider does not advance by itself. The user has to swipe between its two
        // images.
        sliderLayout.stopAutoCycle();

        // The sliderLayout field now points at the second slider. DataSlider, the switch and
        // onBackPressed all act on this one, not on slider1.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();

        /*---------------------------------------------------------------- Slider Swish*/
        SwitchCompat myswitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag and again after the flag changes. Only the second
        // call decides what is shown, because each call removes every slide before adding its own.
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_130.this, " \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_130.this, " \u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        /*---------------------------------------------------------------- Buttons Slider */
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps only if the new position stays within the duration. Example: startTime
                // 120000 and finalTime 123000 give 125000, which is past the end, so only the
                // error toast shows. Before the first play both values are 0 and 5000 > 0, so the
                // player is not touched.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 \u062b\u0627\u0646\u06cc\u0647 ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " \u062e\u0637\u0627 ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // The test is strictly greater than zero. Example: at 5000 ms, 5000 - 5000 = 0
                // fails, so that position cannot step back to the start. Any position above 5000
                // ms moves back by 5 seconds.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 \u062b\u0627\u0646\u06cc\u0647", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " \u062e\u0637\u0627 ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /*---------------------------------------------------------------- Buttons Scroll*/
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next lesson in a cleared new task with fade transitions. System.exit
                // then ends the current process.
                Intent intent = new Intent(getApplicationContext(), Subject_131.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the next button, but opens the previous lesson.
                Intent intent = new Intent(getApplicationContext(), Subject_129.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Unlike the lesson buttons, home and inter finish this activity normally instead
                // of ending the process.
                Intent intent = new Intent(Subject_130.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
                Intent intent = new Intent(Subject_130.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        /*---------------------------------------------------------------- Animation */
        initViews();
        setListeners();
        RunAnimation();

        /*----------------------------------------------------------- Text View Setting */
        getInit();
        // Both typefaces are loaded from the app's assets folder and shared by all the text views
        // below.
        Typeface local_media = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface local_media_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        ((TextView) findViewById(R.id.txt1)).setTypeface(local_media_1);

        // txtJustify is reused for each justified view in turn. Every view gets its lesson string,
        // 24 sp text, one of the two typefaces and a line spacing of 15. After this block the
        // field refers to txt11.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_130_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_130_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_130_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_130_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media_1);
        txtJustify.setLineSpacing(15);

        ((TextView) findViewById(R.id.txt6)).setTypeface(local_media);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_130_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_130_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_130_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_130_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_130_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(local_media_1);
        txtJustify.setLineSpacing(15);

        ((TextView) findViewById(R.id.start)).setTypeface(local_media);

        ((TextView) findViewById(R.id.end)).setTypeface(local_media);

        // The third typeface is used only for txtt1, the same view that RunAnimation sets
        // blinking.
        Typeface local_media_2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        ((TextView) findViewById(R.id.txtt1)).setTypeface(local_media_2);
    }


    /**
     * A method that uses to run the animating
     */

    private void RunAnimation() {
        // reset returns the animation to its start before use. clearAnimation removes any
        // animation the view was already running.
        Animation blinkNow = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkNow.reset();
        TextView start_1 = (TextView) findViewById(R.id.txtt1);
        start_1.clearAnimation();
        start_1.startAnimation(blinkNow);
        // A single rotate Animation instance is started on all four navigation buttons, so they
        // share its timing.
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton Arrow_1_ok = (ImageButton) findViewById(R.id.next_button);
        Arrow_1_ok.clearAnimation();
        Arrow_1_ok.startAnimation(rotate);
        ImageButton Arrow_1_ok1 = (ImageButton) findViewById(R.id.inter_button);
        Arrow_1_ok1.clearAnimation();
        Arrow_1_ok1.startAnimation(rotate);
        ImageButton Arrow_1_ok2 = (ImageButton) findViewById(R.id.home_button);
        Arrow_1_ok2.clearAnimation();
        Arrow_1_ok2.startAnimation(rotate);
        ImageButton Arrow_1_ok3 = (ImageButton) findViewById(R.id.back_button);
        Arrow_1_ok3.clearAnimation();
        Arrow_1_ok3.startAnimation(rotate);

    }


    /**
     * A method that use to getting the music on files section
     */

    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is created only when the file exists and its size, read at construction,
        // equals this exact byte count. Any other file at the path, such as a partial download, is
        // deleted, and the user is told to download it. When no file exists, the delete does
        // nothing.
        if (mp3File.exists() && length == 18243441) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson130.mp3"));
            // The bar's maximum is the duration in milliseconds, so progress values are playback
            // positions in milliseconds.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }

    }

    /**
     * A method that use to change the position of music
     */
    public void seekUpdation() {
        // Reschedules itself through run every 1000 ms, but only while the player is playing. Once
        // it is paused or stopped, the chain ends and the bar shows the player's position (0
        // without a player). Each call registers a new seek listener.
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Drags move the audio only while it is playing. A drag while paused changes
                    // the bar but not the player.
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        // The download button lives in the same layout and is handled by this activity's onClick.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * this function use for intent and creating dialog for activity
     *
     * @param v
     */

    @Override
    public void onClick(View v) {
        // These repeat the wiring from onCreate. Replacing a listener with the same object changes
        // nothing.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button: {
                try {

                    // Audio focus is requested on every play press. A refused request takes the
                    // same path as a missing file and shows the download toast.
                    boolean audioFocusGranted = requestAudioFocusForMyApp(this);

                    if (mp3File.exists() && audioFocusGranted) {
                        // The first successful press releases any player that getInit made and
                        // creates a new one. Later presses skip this and only call start. Example:
                        // play, then pause, then play resumes from the paused position instead of
                        // rebuilding.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson130.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek loop. The faster label loop is posted a few
                        // lines below.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (mp3File.exists() && play_button.isEnabled()) {
                            // Example for the start label: a position of 65000 ms gives 1 minute
                            // and 65 - 60 = 5 seconds, shown as 1:05 >>.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Formats milliseconds as minutes:seconds, the seconds zero-padded.
                            // Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown
                            // as 2:05 >>.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // UpdateSongTime runs every 100 ms alongside the one-second run loop.
                            // Both set the bar's progress from the current position.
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
            }

            case R.id.pause_button:
                // Pausing removes the pending one-second callback, and seekUpdation then leaves
                // the bar at the paused position. UpdateSongTime ends by itself on its next tick
                // because the player is no longer playing. A disabled pause button also stops
                // onResume from restarting the audio.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file only produces the completed toast. This branch does not check
                // the file's size.
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // Offers the server dialog only when a network is connected and both flags are
                    // true. The stop button clears the flags, but it also restarts the page, and
                    // the new instance starts with its fields back at true.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;

                        /** For DownLoad Uupload Server*/
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                                .setIcon(R.drawable.dss)
                                .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The task starts before pDialog is assigned, which
                                                // is still in order: onProgressUpdate runs on the
                                                // main thread, and it cannot run until this click
                                                // handler has returned.
                                                new Subject_130.DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class130.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_130.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // Replaces the numeric count next to the bar with a
                                                    // fixed label. The percentage is still drawn from
                                                    // setProgress.
                                                    pDialog.setProgressNumberFormat("17.8\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                                    pDialog.setIndeterminate(false);
                                                    // A maximum of 100 matches the whole percentages
                                                    // that doInBackground publishes.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    // Stopping clears the two flags. The download loop
                                                                    // then returns null at its next chunk, and
                                                                    // onPostExecute returns early. The partial file is
                                                                    // deleted, and the page is finished and reopened
                                                                    // from its own intent.
                                                                    finish();
                                                                    dialog_1 = false;
                                                                    dialog_button = false;
                                                                    calling_button = false;
                                                                    pDialog.cancel();
                                                                    mp3File.delete();
                                                                    startActivity(getIntent());
                                                                }
                                                            });

                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // The dialog cannot be dismissed by back or by
                                                    // touching outside it. Only the stop button or
                                                    // onPostExecute closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second server follows the same steps as the first,
                                        // with a different address.
                                        new Subject_130.DownloadFileFromURL().execute("http://media.example/class130.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_130.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("17.8\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            mp3File.delete();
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
                    // dialog_button is set to true again whatever happened above, so the download
                    // button stays usable on the next click.
                    dialog_button = true;
                }
                break;
        }
    }

    /**
     * when nets are on this method return true if they are off return false
     */

    private boolean isConnectingToInternet() {
        // getActiveNetworkInfo returns null when there is no default network, and that case
        // returns false along with a network that is present but not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * use this method when we say change the file or something else this method help to use when time was changing
     *
     * @param seek_bar
     * @param progress
     * @param fromUser
     */

    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        // Has the same parameters as the seek listener in seekUpdation, but checks that the file
        // exists instead of the playing state.
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }


    /**
     * Wake lock that keeps the screen on while the lesson plays
     */

    protected PowerManager.WakeLock mWakeLock;

    @Override
    public void onDestroy() {
        // Passing null removes every pending post of run and UpdateSongTime before the player is
        // released. Otherwise a queued tick could reach the player after release and nulling.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            // Stops call-state callbacks, matching the registration in onCreate.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Gives up the focus that the play branch requested. Both calls use a null listener, so
        // they refer to the same focus request.
        releaseAudioFocusForMyApp(this);
        // Pairs with the acquire in onCreate; the timed lock may already have expired.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onDestroy();

    }


    /**
     * if all becomes on and oky time starting again
     */

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // Re-takes the wake lock that onPause released, with the same 20-minute limit.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 stays true once play has been pressed. Returning to the activity therefore
        // starts a player that is not playing, unless the pause button paused it, and restarts the
        // time-label loop.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }

        }

    }

    /**
     * if all becomes off and not okay time pausing
     */

    @Override
    protected void onPause() {
        // The bar is cleared when the page is covered. The next seek or label update, or
        // seekUpdation, moves it back to the player's position.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // The audio is stopped and the page finished only when no power-button exemption is set,
        // playback has started and a control marked the page as being left. A pause for the screen
        // turning off matches none of these, so the audio keeps playing.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }

            }
        }
        // Clears the exemption, so a value set before this pause does not carry over to the next
        // one.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // The slide show is stopped and disabled before leaving for the season page.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches start the season page with the same flags and the EXIT extra. The only
        // difference is that a playing player is stopped first. This method does not finish the
        // activity itself.
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent Back_with_Exit = new Intent(getApplicationContext(), SeasonThree5.class);
            Back_with_Exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Back_with_Exit.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Back_with_Exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Back_with_Exit.putExtra("EXIT", true);
            startActivity(Back_with_Exit);
        } else {
            Intent Back_with_Exit = new Intent(getApplicationContext(), SeasonThree5.class);
            Back_with_Exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Back_with_Exit.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Back_with_Exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Back_with_Exit.putExtra("EXIT", true);
            startActivity(Back_with_Exit);
        }

    }

    /**
     * A method that open Email Box
     */

    protected void sendEmail() {
        Log.i("Send email", "\u0644\u0637\u0641\u0627\u064b \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
        // The recipient array holds one blank address, so the user fills in the recipient in the
        // mail app.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // The message/rfc822 type limits the chooser to apps that take mail messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0645\u0627");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 130 \n" +
                "*بحث مسئولیتهای ناظر معماری و ناظر تاسیسات مکانیکی در نم دادن کف سرویسهای بهداشتی و بامها. شرح تفاوت کیفیت قیرگونی با عایق رطوبتی پیش ساخته \n" +
                " *شرح جزئیات اجرایی کفشور حمام. شرح جزئیات اجرایی جازدن شترگلوی توالت \n" +
                " *شرح دتایل اجرایی کف خواب پشت بام)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و \n" +
                " لینک دانلود فایل جلسه 130  http://s9.picofile.com/d/8348795700/4bcb3390-af0c-4199-8bc6-6adf9a1b171b/lesson130.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

        try {
            //send out email
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            // Finishing right after the chooser starts leads to onPause with change_page_button
            // already true, so any started playback is stopped there.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_130.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A method that open SMS Box
     */

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Hands an empty address and the prepared body to the messaging app. This activity then
        // finishes in the same way as sendEmail.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه130 )\n فایل صوتی https://b2n.ir/audio130 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            // Reached only when startActivity did not throw. If no activity handles the intent,
            // the catch shows the failure toast and the page stays open.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_130.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * start and update the time for music
     */

    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the file check, so the player must exist whenever this
            // runs. The tick reposts itself every 100 ms while playing, and the first tick that
            // finds it paused ends the chain. Example: 65000 ms shows << 1:05.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    /**
     * @param menu a menuBar
     * @return
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * @param item a group of items in menu bar
     * @return
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.contact:
                // Every item except the store link marks the page as being left. Opening the store
                // therefore does not stop the audio in onPause.
                change_page_button = true;
                Intent contact = new Intent(Subject_130.this, Contact.class);
                startActivity(contact);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent about_us = new Intent(Subject_130.this, About_us.class);
                startActivity(about_us);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent inteSearch = new Intent(Subject_130.this, Search.class);
                startActivity(inteSearch);
                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen. Since change_page_button is set, onPause
                // stops started playback and finishes this page.
                Intent exitIntent = new Intent(Intent.ACTION_MAIN);
                exitIntent.addCategory(Intent.CATEGORY_HOME);
                exitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(exitIntent);
                return true;
            case R.id.idea_1:
                // Tries the store app's market scheme first. If no app handles it, the catch opens
                // the same listing as a web address.
                Uri marketUri_1 = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent marketIntent_1 = new Intent(Intent.ACTION_VIEW, marketUri_1);
                marketIntent_1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(marketIntent_1);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent stt = new Intent(Subject_130.this, Courses_main_page.class);
                startActivity(stt);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent porsesh = new Intent(Subject_130.this, Porsesh.class);
                startActivity(porsesh);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * change the Font of activity
     *
     * @param newBase
     */

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes the views this activity inflates pass through ViewPump,
        // the library the class's doc comment ties to its fonts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * @param context
     * @return yes when media button on
     */

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Asks for lasting music focus without a change listener, so the app is not told when
        // another app takes the focus later. Only AUDIOFOCUS_REQUEST_GRANTED counts as success.
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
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
     * @param context
     */

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus for the null listener that requestAudioFocusForMyApp registered.
        audioManager.abandonAudioFocus(null);
    }

    /**
     * loading from URL
     */

    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The parent is called only while neither stop flag is set. Otherwise nothing happens
            // before the background work.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Checked before the connection opens and again for each chunk of the copy loop
                // below, so clearing them stops the transfer.
                if (dialog_1 && calling_button) {
                    // The connection supplies only the reported length. url.openStream below makes
                    // its own request, which delivers the bytes, and the finally block disconnects
                    // the first connection.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    int lenghtOfFile = connection.getContentLength();
                    // download the file
                    InputStream input = null;
                    OutputStream output = null;
                    try {
                        // Reads through an 8192-byte buffer in 1024-byte chunks. The output path
                        // is the same file that mp3File names, so the folder must already exist.
                        input = new BufferedInputStream(url.openStream(),
                                8192);
                        // Output stream
                        output = new FileOutputStream(Environment
                                        .getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson130.mp3");
                        byte data[] = new byte[1024];
                        long total = 0;
                        while ((count = input.read(data)) != -1) {
                            if (!dialog_1 || !calling_button) {
                                // Returning here still runs the finally block, which closes both
                                // streams and disconnects.
                                return null;
                            }
                            total += count;
                            // total is a long, so total * 100 cannot overflow an int on large files.
                            // Example: 9121720 of 18243441 bytes gives 912172000 / 18243441 = 49.
                            // Progress is published only when the server reports a length.
                            if (lenghtOfFile > 0) {
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            }
                            // writing data to file
                            output.write(data, 0, count);
                        }
                        // flushing output
                        output.flush();
                        // the whole file arrived: all reported bytes, or the stream's end without a length
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            // Returning the address signals success to onPostExecute. A count that
                            // ends short of the reported length falls through to null.
                            return f_url[0];
                        }
                    } finally {
                        // closing streams
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure, including a missing target folder, is logged here. The task
                // returns null, and onPostExecute deletes the file and tells the user.
                Log.e("Error: ", "Download failed", e);
            }
            // Null covers a stop before the transfer starts, an incomplete file and any caught
            // exception.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // The string always holds a whole number from 0 to 100. Updates that arrive after
                // a stop are skipped.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged from the stream: only a whole file keeps it; anything else,
            // including an exception in doInBackground, deletes what was written.
            if (file_url != null) {
                // On success the file stays, and getInit accepts it on the page's next creation
                // only if its size matches the expected byte count.
                pDialog.dismiss();
                Toast.makeText(Subject_130.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_130.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * this method that help us to kwnow that time of slider in change or not
     */

    private void DataSlider() {
        // Every call starts by removing all slides, so repeated calls from the switch do not stack
        // images. With the flag set, seven remote images are added and the slide duration is 4000
        // ms.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSlidr = new TextSliderView(this);
            TextSliderView textSlig = new TextSliderView(this);

            textSliderView.image("http://s9.picofile.com/file/8344296676/w737.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8344296692/w738.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344296742/w739.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344296734/w740.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344296768/w741.jpg");
            textSlidr.image("http://s8.picofile.com/file/8344296784/w742.jpg");
            textSlig.image("http://s8.picofile.com/file/8344296792/w743.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSlidr);
            sliderLayout.addSlider(textSlig);
            sliderLayout.setDuration(4000);

        } else {
            // With the flag cleared, the slider shows a single local drawable with a duration of
            // 40000 ms.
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

        switch (requestCode) {
            // The 2909 request only logs the first result. It creates nothing.
            case 2909:
                // Check Response for Request permission
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }

                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, in the order requested: index 0 is write and index
                // 1 is read. A result array with fewer than two entries, as on an interrupted
                // request, skips the directory.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;

        }
    }

    private void createDirectory() {
        File dir = new File(Environment
                .getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        // mkdirs creates both nested folders in one call. Its result is not checked, and a failure
        // shows up later when the download cannot open its output file.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
