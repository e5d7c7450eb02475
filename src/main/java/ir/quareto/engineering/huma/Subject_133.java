/*
 * Shows one lesson screen: styled text blocks, two image sliders, navigation to neighbouring
 * screens, sharing by mail or SMS, and a player for the lesson's audio file kept in a folder on
 * external storage. The nested AsyncTask streams the audio from a chosen URL into that file while
 * a progress dialog shows the percentage, and an archive is fetched separately through
 * DownloadManager. onCreate wires views and listeners and calls getInit, which builds the
 * MediaPlayer only when the file exists at the expected size; the play button builds or resumes it
 * and starts two Handler loops that move the seek bar and time labels. Shared flags link the
 * handlers: change_page_button and play_button_1 decide whether onPause stops playback and
 * finishes, and the volatile dialog_1 and calling_button, cleared by the stop button, end the
 * background download. onDestroy unregisters the call listener, drops queued callbacks and
 * releases the player, wake lock and audio focus.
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
import android.content.SharedPreferences.Editor;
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
 * Serves as the click listener for the play, pause and audio-download buttons through onClick
 * below; the other buttons get anonymous listeners in onCreate. View fields are assigned in
 * onCreate and getInit, so the handlers that read them rely on onCreate having run.
 */
public class Subject_133 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the two-permission request in onCreate; onRequestPermissionsResult creates
     * the lesson folder when a result with this code grants both.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Maps slide name to image URL for the first slider. HashMap iteration order is unspecified,
     * so the loop in onCreate need not add p1 to p7 in that order.
     */
    HashMap<String, String> Hash_file_maps;
    /**
     * Points at the slider1 view while its seven slides are built, then is reassigned to the
     * slider view; DataSlider, the switch listener and onBackPressed all act on that second view.
     */
    SliderLayout sliderLayout;
    /**
     * Reused for each justified text block in onCreate; once onCreate ends it refers to the last
     * one, txt11.
     */
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton backb, forw;
    ImageButton instagram, razavi;
    ImageButton share_button, sms_button;
    Button save_button, downloadPdf, downloadVideo, zip_button;
    MediaPlayer mediaPlayer;
    ImageButton play_button, pause_button,back_button;
    SeekBar seek_bar;
    Button screen_off;
     public static int oneTimeOnly = 0;
    ImageButton GoToNewActivity;
    DownloadManager downloadManager;
    private TextView tx1, tx2;
    /**
     * Playback position and length in milliseconds, as MediaPlayer reports them. startTime is
     * refreshed by UpdateSongTime and the play handler; finalTime is set only when play is
     * pressed, so it stays 0 until then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip steps of 5000 ms used by the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    boolean isPlaying = false;
    ImageButton downloadMp3;

    // Progress Dialog
    private ProgressDialog pDialog;
    /**
     * A constant used both as the switch value and as its only case label in the server dialog
     * handlers, so that case is the one taken.
     */
    public static final int progress_bar_type = 0;
    /**
     * Cleared by the download dialog's stop button and read by the background download thread,
     * hence volatile, so the read loop sees the change and stops at its next chunk.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true to start a download; the stop button clears it, and the download-click handler
     * sets it back to true at its end.
     */
    boolean dialog_button = true;
    /**
     * Checked together with dialog_1 on both threads; it starts true and only the stop button
     * clears it.
     */
    volatile boolean calling_button = true;
    /**
     * Set by the first successful play and not cleared in this class; the call listener, onResume
     * and onPause act on the player only once it is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Raised by the handlers that leave this screen on purpose and cleared in onResume; onPause
     * stops the player and finishes only when it is set, which separates leaving through the app
     * from simply going to the background.
     */
    boolean change_page_button = false;
    /**
     * onPause stops playback only while this is false, and resets it to false at its end.
     */
    boolean power_button_1 = false;

    /**
     * Lets the play handler build the player on first use; play and pause both clear it.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog opens; each server handler shows the progress dialog only while
     * it is true.
     */
    boolean on_pouse = false;
    /**
     * Picks the slide set DataSlider builds: true gives five remote images, false the single local
     * drawable.
     */
    boolean slider_change = false;
    /**
     * Set by pause and cleared by play, so onResume does not restart audio the user stopped.
     */
    boolean user_paused = false;
    PhoneStateListener phoneStateListener;


    /**
     * Created while the activity object is constructed on the main thread, so both update
     * runnables are posted to the UI thread; onDestroy removes everything queued on it.
     */
    Handler seekHandler = new Handler();
        /**
         * Screen-dim wake lock, created in onCreate and always taken with a timeout so it lapses
         * on its own if not released.
         */
        protected PowerManager.WakeLock mWakeLock;

        File root = Environment.getExternalStorageDirectory();

        String filename = "lesson133.mp3";
        /**
         * Local lesson audio: the download task writes to this path and the player reads from it,
         * so the path strings in getInit, onClick and doInBackground must stay in step with it.
         */
        File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
        /**
         * Read once when the activity object is constructed, before onCreate and any permission
         * request. File.length returns 0 for a missing file, and getInit compares this stored
         * value rather than a fresh one.
         */
        long length = f.length();
        Animation scale;

        String filename1 = "lesson133.rar";
        File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


        int quantity = 0;

        /**
         * One-second loop: seekUpdation reposts this runnable while audio plays, and this runnable
         * calls seekUpdation again; once playback stops, seekUpdation no longer reposts and the
         * loop ends.
         */
        Runnable run = new Runnable() {
            public void run() {
                if (f.exists()) {
                    seekUpdation();
                }
            }
        };

        /**
         * 100 ms loop that moves the elapsed-time label and seek bar. It reads the player before
         * any check, so it must only be posted after a player exists, as the play handler and
         * onResume do.
         */
        private Runnable UpdateSongTime = new Runnable() {
            public void run() {
                startTime = mediaPlayer.getCurrentPosition();
                if (f.exists()) {
                    if (mediaPlayer.isPlaying()) {
                        // Prints minutes and remaining seconds padded to two digits. For example,
                        // 65,000 ms prints "<< 1:05", not "<< 1:5".
                        tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))

                        );
                        // The seek bar's max is the duration in ms, so the position maps straight
                        // onto the progress.
                        seek_bar.setProgress((int) startTime);
                        // Reposts only while playing; after a pause the chain ends, and a later
                        // play press posts it again.
                        seekHandler.postDelayed(this, 100);
                    }
                }
            }
        };

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout is set before any findViewById call below, or those lookups would find
            // nothing.
            setContentView(R.layout.subject_133);

            // With both storage permissions already granted the lesson folder is created now;
            // otherwise the request goes out with code 123, and onRequestPermissionsResult creates
            // the folder when both are granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            } else {
                // Request permission.
                ActivityCompat
                        .requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                EXTERNAL_STORAGE_REQUEST_CODE);
            }
             // Check for permission for API level 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only write access decides whether this second request is made.
            boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                // Uses request code 2909, the only code that onRequestPermissionsResult logs. It
                // runs whenever storage write access is missing, independently of the
                // storage check above, so two permission requests can be issued in one onCreate.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
            // Marks this lesson as read and stores 133 under class_num, overwriting any number
            // stored there before; apply writes to disk asynchronously.
            SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE); // 0 - for private mode
            Editor editor = pref.edit();
            editor.putInt("key_133", 1);
            editor.putInt("class_num", 133);
            editor.apply();

            // Favourite toggle; the listener captures pref, the effectively final local above.
            final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
            favor_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips fav_133 between 0 and 1 and swaps the icon to match. A first tap turns
                    // 0 into 1 and shows the favor drawable; a second tap turns it back to 0 and
                    // favor_1.
                    if (pref.getInt("fav_133", 0) == 0) {
                        Editor editor = pref.edit();
                        editor.putInt("fav_133", 1);
                        editor.apply();
                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                    } else {
                        Editor editor = pref.edit();
                        editor.putInt("fav_133", 0);
                        editor.apply();
                        favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                    }
                }
            });
            // Restores the icon from the stored value when the screen opens; any value above 0
            // counts as a favourite.
            if (pref.getInt("fav_133", 0) > 0) {
                favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
            } else {
                favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
            }

            // Do Phone state change
            phoneStateListener = new PhoneStateListener() {

                // Pauses on ringing or off-hook only after the user has played audio; the idle
                // state takes no action, so playback is not resumed here when the call ends.
                public void onCallStateChanged(int state, String incomingNumber) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        //Incoming call: Pause music
                        if (play_button_1 == true) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                    } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        //A call is dialing, active or on hold
                        if (play_button_1 == true) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            // Registration is undone in onDestroy with LISTEN_NONE; the null check covers a
            // missing telephony service.
            TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

            PowerManager mgr2 = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // Timed acquire of 1,200,000 ms, which is 20 minutes, the same timeout onResume uses
            // when it takes the lock again; onPause releases it.
            this.mWakeLock = mgr2.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
            this.mWakeLock.acquire(1200000L);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // getSupportActionBar returns the toolbar's bar here because setSupportActionBar was
            // just called with it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ActionBar actionBar = getSupportActionBar();
                actionBar.setDisplayShowHomeEnabled(true);
            }

            instagram = (ImageButton) findViewById(R.id.instagram);
            instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before leaving so that onPause, if audio has been played, stops it and
                    // finishes this screen.
                    change_page_button = true;
                    Uri uri = Uri.parse("https://www.instagram.com/example_account/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            razavi = (ImageButton) findViewById(R.id.razavi);
            razavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change_page_button = true;
                    Uri uri = Uri.parse("http://lecturer.example/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            share_button = (ImageButton) findViewById(R.id.Share_Button);
            share_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change_page_button = true;
                    // sendEmail finishes this activity once the chooser has started.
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


                    // The archive is saved in the public Downloads folder under this same name, so
                    // a press after a finished download finds it and only shows the completed
                    // message.
                    if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.133.rar").exists()) {
                        Toast.makeText(Subject_133.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                    } else {
                        if (isConnectingToInternet()) {
                            // DownloadManager runs the transfer outside this activity, so it
                            // continues after this screen closes; the id it returns is not used
                            // afterwards.
                            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse("http://zip-files.example/zips/lesson133.rar");

                            // Create request for android download manager
                            DownloadManager.Request request = new DownloadManager.Request(uri);

                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.133.rar");

                            // The system notification stays visible during the transfer and after
                            // it completes.
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                            //Enqueue download and save into referenceId
                            Long referenceId = downloadManager.enqueue(request);
                        } else {
                            // Without an active connection nothing is queued.
                            Toast.makeText(Subject_133.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

            forw = (ImageButton) findViewById(R.id.forward);
            backb = (ImageButton) findViewById(R.id.backb);

            play_button = (ImageButton) findViewById(R.id.play_button);
            play_button.setOnClickListener(this);

            pause_button = (ImageButton) findViewById(R.id.pause_button);
            pause_button.setOnClickListener(this);


            Hash_file_maps = new HashMap<String, String>();
            sliderLayout = (SliderLayout) findViewById(R.id.slider1);
            // The map and slider are cleared before filling, so the view starts with only the
            // seven slides added below.
            Hash_file_maps.clear();
            sliderLayout.removeAllSliders();

            Hash_file_maps.put("p1", "http://s9.picofile.com/file/8347570792/class133_1.jpg");
            Hash_file_maps.put("p2", "http://s9.picofile.com/file/8347570800/class133_2.jpg");
            Hash_file_maps.put("p3", "http://s8.picofile.com/file/8347570818/class133_3.jpg");
            Hash_file_maps.put("p4", "http://s8.picofile.com/file/8347570842/class133_4.jpg");
            Hash_file_maps.put("p5", "http://s8.picofile.com/file/8347570868/class133_5.jpg");
            Hash_file_maps.put("p6", "http://s8.picofile.com/file/8347570884/class133_6.jpg");
            Hash_file_maps.put("p7", "http://s9.picofile.com/file/8347570892/class133_7.jpg");

            for (String name : Hash_file_maps.keySet()) {

                TextSliderView textSliderView = new TextSliderView(this);

                // Each slide shows its map key as caption and its URL as image, fitted to the
                // view.
                textSliderView
                        .description(name)
                        .image(Hash_file_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit);
                //add your extra information
                textSliderView.bundle(new Bundle());

                // The key is also kept in the slide's bundle under extra.
                textSliderView.getBundle().putString("extra", name);

                sliderLayout.addSlider(textSliderView);

            }
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);

            sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            // Auto cycling is stopped, so this slider changes only when swiped.
            sliderLayout.stopAutoCycle();

            sliderLayout = (SliderLayout) findViewById(R.id.slider);
            // slider_change is still false here, so the second slider starts with the single local
            // image.
            DataSlider();

            SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
            mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // DataSlider runs once before the flag changes and again after, so the view
                    // ends with the set for the new state. Turning the switch on first rebuilds
                    // the single image, then sets the flag and replaces it with the five remote
                    // images at 4000 ms.
                    DataSlider();
                    if (isChecked) {
                        Toast.makeText(Subject_133.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                        sliderLayout.removeAllSliders();
                        slider_change = true;
                        DataSlider();

                    } else {
                        Toast.makeText(Subject_133.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                        sliderLayout.removeAllSliders();
                        slider_change = false;
                        DataSlider();

                    }
                }
            });


            forw.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Moves forward only if the step stays within the track. With startTime
                    // 118,000 and finalTime 120,000, 123,000 exceeds the length and the error
                    // toast shows; before play is pressed both are 0, so 5,000 exceeds 0 and the
                    // toast shows too.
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

            backb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    int temp = (int) startTime;
                    // The result must be strictly positive: at startTime 5,000 the check 0 > 0
                    // fails and the error toast shows instead of seeking to the start; at 7,000 it
                    // seeks to 2,000.
                    if ((temp - backwardTime) > 0) {
                        startTime = startTime - backwardTime;
                        mediaPlayer.seekTo((int) startTime);
                        Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            //initializing button
            GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(Subject_133.this, " پایان سفر سوم ", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Subject_133.this, Subject_134.class);
                    // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task, and
                    // NO_HISTORY keeps it off the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // System.exit(0) ends the whole process right after the start request, without
                    // running this activity's remaining lifecycle callbacks.
                    System.exit(0);
                    change_page_button = true;
                }
            });

            //initializing button
            GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change_page_button = true;

                    Intent intent = new Intent(Subject_133.this, Subject_132.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    System.exit(0);
                }
            });

            //initializing button
            GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change_page_button = true;

                    Intent intent = new Intent(Subject_133.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // The home and overview screens end this one with finish, so the usual onPause
                    // and onDestroy steps run.
                    finish();
                }
            });
            //initializing button
            GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change_page_button = true;
                    Intent intent = new Intent(Subject_133.this, ThirdMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();

                }
            });

            // downloadMp3 is looked up and given this activity as its listener, then the blink and
            // rotate animations start.
            initViews();
            setListeners();
            RunAnimation();


            // getInit runs after the buttons are wired and builds the player only when the stored
            // file has the expected size.
            getInit();

            // The typefaces are loaded from assets on each creation; the bold face is used for
            // txt2, txt10 and the two time labels.
            Typeface font_lotus_Bold = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
            Typeface font_lotus_Normal = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
            final TextView txt11 = (TextView) findViewById(R.id.txt1);
            txt11.setTypeface(font_lotus_Normal);


            // JustifiedTextView has its own setTypeFace and setLineSpacing; each block below gets
            // a string resource, 24 sp text, a typeface and line spacing 15.
            txtJustify = findViewById(R.id.txt2);
            txtJustify.setText(getString(R.string.class_133_1));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Bold);
            txtJustify.setLineSpacing(15);

            txtJustify = findViewById(R.id.txt3);
            txtJustify.setText(getString(R.string.class_133_2));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Normal);
            txtJustify.setLineSpacing(15);

            txtJustify = findViewById(R.id.txt5);
            txtJustify.setText(getString(R.string.class_133_4));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Normal);
            txtJustify.setLineSpacing(15);

            txtJustify = findViewById(R.id.txt6);
            txtJustify.setText(getString(R.string.class_133_5));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Normal);
            txtJustify.setLineSpacing(15);

            txtJustify = findViewById(R.id.txt7);
            txtJustify.setText(getString(R.string.class_133_6));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Normal);
            txtJustify.setLineSpacing(15);

            txtJustify = findViewById(R.id.txt8);
            txtJustify.setText(getString(R.string.class_133_7));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Normal);
            txtJustify.setLineSpacing(15);

            txtJustify = findViewById(R.id.txt9);
            txtJustify.setText(getString(R.string.class_133_8));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Normal);
            txtJustify.setLineSpacing(15);


            txtJustify = findViewById(R.id.txt10);
            txtJustify.setText(getString(R.string.class_133_9));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Bold);
            txtJustify.setLineSpacing(15);


            txtJustify = findViewById(R.id.txt11);
            txtJustify.setText(getString(R.string.class_133_10));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(font_lotus_Normal);
            txtJustify.setLineSpacing(15);

            // The time labels use the bold face; getInit later stores these same views in tx1 and
            // tx2.
            TextView txt_set_time = (TextView) findViewById(R.id.start);
            txt_set_time.setTypeface(font_lotus_Bold);
            TextView txt_set_time_stop = (TextView) findViewById(R.id.end);
            txt_set_time_stop.setTypeface(font_lotus_Bold);


            Typeface font_lotus_Bold_above = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
            final TextView txt111 = (TextView) findViewById(R.id.txtt1);
            txt111.setTypeface(font_lotus_Bold_above);


        }

        private void RunAnimation() {
            // The animation is reset and any running one cleared first, so each call restarts the
            // blink from its start.
            Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
            a.reset();
            TextView tv = (TextView) findViewById(R.id.txtt1);
            tv.clearAnimation();
            tv.startAnimation(a);


            // one rotate animation is shared by all navigation buttons
            a = AnimationUtils.loadAnimation(this, R.anim.rotate);
            // One Animation object drives all four buttons, so they rotate in step from the same
            // start.
            a.reset();
            ImageButton iv = (ImageButton) findViewById(R.id.next_button);
            iv.clearAnimation();
            iv.startAnimation(a);

            ImageButton iv1 = (ImageButton) findViewById(R.id.inter_button);
            iv1.clearAnimation();
            iv1.startAnimation(a);

            ImageButton iv2 = (ImageButton) findViewById(R.id.home_button);
            iv2.clearAnimation();
            iv2.startAnimation(a);

            ImageButton iv3 = (ImageButton) findViewById(R.id.back_button);
            iv3.clearAnimation();
            iv3.startAnimation(a);

        }

        public void getInit() {
            tx1 = (TextView) findViewById(R.id.start);
            tx2 = (TextView) findViewById(R.id.end);
            seek_bar = (SeekBar) findViewById(R.id.seek_bar);
            // MULTIPLY tints the track with the media_seekbar color, while SRC_IN paints the thumb
            // solid red.
            seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
            seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
            play_button = (ImageButton) findViewById(R.id.play_button);
            play_button.setOnClickListener(this);

            pause_button = (ImageButton) findViewById(R.id.pause_button);
            pause_button.setOnClickListener(this);

            // the downloaded lesson is only used when it has the expected size
            if (f.exists() && length == 24661089) {
                // MediaPlayer.create prepares the player synchronously and returns null when the
                // file cannot be opened; the seek bar's max becomes the duration in milliseconds.
                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson133.mp3"));
                seek_bar.setMax(mediaPlayer.getDuration());


            } else {

                // Any other case, such as a missing file or one of 10,000,000 bytes left by a
                // broken download, shows the download hint and deletes the file so the next
                // download starts from nothing.
                Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                f.delete();

            }
        }

        public void seekUpdation() {

            // Three cases: while playing, update the bar and schedule run again in 1000 ms; with a
            // player that is not playing, show its position once; with no player, reset the bar to
            // 0.
            if (f.exists() && mediaPlayer.isPlaying()) {
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    seekHandler.postDelayed(run, 1000);
                    // A new listener replaces the previous one on each tick; it seeks only for
                    // drags by the user while audio plays, so a drag while paused moves the bar
                    // but not the position.
                    seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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

            // Looked up here because setListeners, called right after, registers this activity on
            // it.
            downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

        }

        private void setListeners() {

            downloadMp3.setOnClickListener(this);


        }

        @Override

        public void onClick(View view) {

            // A view keeps a single click listener, so these calls replace the same listener that
            // onCreate and getInit already set.
            play_button.setOnClickListener(this);

            pause_button.setOnClickListener(this);


            switch (view.getId()) {

                case R.id.downloadMp3:
                    // Any existing file, whatever its size, counts as done here; the size is
                    // checked only in getInit.
                    downloadMp3.setEnabled(true);
                    if (f.exists()) {
                        Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                        dialog_button = true;
                    } else if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Download File from internet
                        f.delete();
                        // on_pouse lets the server handlers open the progress dialog after the
                        // download starts.
                        on_pouse = true;
                        dialog_button = true;
                        // Asks the user to pick one of two sources; either choice starts the same
                        // task writing to the same file.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    // execute returns right after onPreExecute, and this handler
                                    // builds pDialog before it returns; progress updates are
                                    // posted to the UI thread and run only after this handler
                                    // ends, so pDialog exists when onProgressUpdate uses it.
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Download From Internet
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/app-owner/class133.mp3");
                                        if (on_pouse) {
                                            switch (progress_bar_type) {
                                                case progress_bar_type:
                                                    pDialog = new ProgressDialog(Subject_133.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // Replaces the default current/max counter with
                                                    // fixed text; setMax(100) makes the bar a
                                                    // percentage, matching what doInBackground
                                                    // publishes.
                                                    pDialog.setProgressNumberFormat("24مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface arg0, int arg1) {
                                                            // Stop: clearing both flags ends the read loop at
                                                            // its next chunk and makes onPostExecute return
                                                            // early; the file is deleted here, and
                                                            // startActivity(getIntent()) opens a new instance
                                                            // whose flags start true again.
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
                                                    // Not cancelable, so only the stop button or
                                                    // onPostExecute closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                    return;
                                            }
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    // Same steps as the first server, with the other source URL.
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Download From Internet
                                        new DownloadFileFromURL().execute("http://audio-files.example/class133.mp3");
                                        if (on_pouse) {
                                            switch (progress_bar_type) {
                                                case progress_bar_type:
                                                    pDialog = new ProgressDialog(Subject_133.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("24مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface arg0, int arg1) {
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
                                                    return;
                                            }
                                        }
                                    }
                                });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path through this case, so the stop button's clearing does
                    // not carry over to the next press within this instance.
                    dialog_button = true;
                    break;

                case R.id.play_button:
                    try {
                        // Focus is requested on each press; if it is refused nothing plays and the
                        // download hint shows, as for a missing file.
                        boolean success = requestAudioFocusForMyApp(this);
                        if (f.exists() && success) {
                            // The player is built on the first press unless getInit already built
                            // one, and later presses resume the same player. Pause also clears
                            // play_file, and nothing sets it back to true in this instance.
                            if (play_file && mediaPlayer == null) {
                                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson133.mp3"));
                                seek_bar.setMax(mediaPlayer.getDuration());
                                play_file = false;
                            }
                            // start resumes a paused player from its position or starts a new one
                            // from 0; seekUpdation then begins the one-second loop.
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;
                            user_paused = false;
                            // Enabling play here makes the isEnabled check below true, so the time
                            // labels are set on every successful play.
                            play_button.setEnabled(true);


                            if (f.exists()) {

                                if (play_button.isEnabled()) {

                                    // Formats minutes and leftover seconds. A duration of
                                    // 1,541,000 ms gives 25 minutes and 1,541 - 1,500 = 41
                                    // seconds, printed as 25:41 >>.
                                    finalTime = mediaPlayer.getDuration();
                                    startTime = mediaPlayer.getCurrentPosition();
                                    tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))


                                    );


                                    // Uses the end label's format; UpdateSongTime replaces it with
                                    // its << form 100 ms later.
                                    tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                                    );

                                    seek_bar.setProgress((int) startTime);
                                    // Starts the 100 ms loop next to the one-second loop that
                                    // seekUpdation started.
                                    seekHandler.postDelayed(UpdateSongTime, 100);

                                    // Pause disables itself when pressed, so this re-enables it
                                    // for the next pause.
                                    pause_button.setEnabled(true);
                                }
                            }
                        } else {

                            Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                case R.id.pause_button:
                    // Acts only while audio plays; otherwise it shows the download hint.
                    if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            user_paused = true;
                            // Cancels the pending one-second tick; seekUpdation then sees a paused
                            // player, sets the bar once and posts nothing, and UpdateSongTime ends
                            // on its next tick because isPlaying is false.
                            seekHandler.removeCallbacks(run);
                            seekUpdation();
                            play_file = false;
                            // Leaves only play usable until playback resumes.
                            pause_button.setEnabled(false);
                            play_button.setEnabled(true);
                    } else {

                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }

        /* Checking device has network connection */
        private boolean isConnectingToInternet() {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, which counts as
            // offline.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isConnected();

        }

        /**
         * Seeks the player to a user-chosen progress while the lesson file exists; the value is in
         * milliseconds because the bar's max is the duration.
         */
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

            if (fromUser && f.exists()) {

                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);

            }

        }

        @Override
        public void onDestroy() {
            // The call listener is unregistered first so no call event reaches a released player.
            TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (mgr != null && phoneStateListener != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            // Removing every queued callback before release keeps the update loops from touching
            // the released player.
            seekHandler.removeCallbacksAndMessages(null);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // the timed wake lock may already have expired
            if (this.mWakeLock.isHeld()) {
                this.mWakeLock.release();
            }
            // Gives up the focus requested by the play handler, using the same null listener.
            releaseAudioFocusForMyApp(this);
            super.onDestroy();
        }

        @Override
        protected void onResume() {
            super.onResume();
            // Cleared so that only a leave started after returning makes onPause stop playback.
            change_page_button = false;
            // onPause released the lock, so it is taken again with the same 20-minute timeout.
            if (!this.mWakeLock.isHeld()) {
                this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
            }
            // play_button_1 is set on the first successful play, and nothing in this class clears
            // it. After any play, returning to this screen therefore restarts playback, unless
            // the user had paused it.
            if (play_button_1 && !user_paused && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // Runs one tick now on the UI thread; the tick reposts itself while audio plays.
                UpdateSongTime.run();
            }
        }

        @Override
        protected void onPause() {
            // The bar is reset on each pause; the update loops set it again when they next run.
            seek_bar.setProgress(0);
            super.onPause();
            // Releasing here lets the screen turn off while this activity is in the background.
            if (this.mWakeLock.isHeld()) {
                this.mWakeLock.release();
            }
            // Stops and finishes only when audio has been played and the screen is being left
            // through one of its own actions. Tapping share after playing sets change_page_button,
            // so playback stops here and the activity finishes; the home key leaves it false and
            // audio keeps playing.
            if (power_button_1 == false) {
                if (play_button_1 == true) {
                    if (change_page_button) {
                        mediaPlayer.stop();
                        finish();
                    }
                }
            }
            power_button_1 = false;
        }

        @Override
        public void onBackPressed() {
            // Back does not call super; it opens the season screen instead, and onPause, seeing
            // change_page_button, stops audio and finishes if audio was ever played.
            sliderLayout.stopAutoCycle();
            sliderLayout.setEnabled(false);
            change_page_button = true;
            if (f.exists()) {
                // All three branches start the same intent; the only difference is that playing
                // audio is stopped first.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("EXIT", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("EXIT", true);
                    startActivity(intent);
                }


            } else {
                Intent intent = new Intent(getApplicationContext(), SeasonThree5.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);

            }
        }

        /**
         * Opens a chooser with a prepared subject and body and finishes this screen once the
         * chooser starts; with no matching app a toast shows and the screen stays.
         */
        protected void sendEmail() {
            Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
            String[] TO = {" "};
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 133 \n" +
                    "*اشاره مختصری به مسئولیتهای مهندسین رشته ساختمان در آسیب ساختمانها بعد از زلزله. \n *شرح روش اجرای بارت و تاپدان(Top Down) بمنظور صحیح ترین جایگزین برای نیلینگ و انکراژ در پایدارسازی دیوارهای گودبرداری های عمیق در ساخت و ساز شهری)  \n" +
                    " وب سایت آقای مهندس نمونه http://lecturer-site.example و \n" +
                    " لینک دانلود فایل جلسه 133  http://s9.picofile.com/d/8348798892/7ed0790d-3467-48d1-a3d5-0e325ed6909a/lesson133.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://audio-pack.example/downloads/pack1 و \n" +
                    " لینک نرم افزار https://b2n.ir/huma ");
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                // Finishing right after startActivity means that returning from the mail app does
                // not land on this lesson again.
                finish();

                Log.i("Finished sending email...", "");
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }


        /**
         * Opens the SMS app with a prepared body and an empty address, then finishes; on failure a
         * toast shows instead.
         */
        protected void sendSMS() {
            Log.i("Send SMS", "");
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.setData(Uri.parse("smsto:"));
            smsIntent.putExtra("address", "");
            smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه133) \n فایل صوتی https://b2n.ir/audio133 و \n " +
                    "لینک اپ https://b2n.ir/huma و \n " +
                    "وب سایت https://www.lecturer.example/");
            try {
                startActivity(smsIntent);
                finish();

                Log.i("Finished sending SMS...", "");
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
            }

        }

        //     Menu

        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflates the shared main menu; returning true lets it show.
            getMenuInflater().inflate(R.menu.menu_main, menu);
            return true;
        }

        public boolean onOptionsItemSelected(MenuItem item) {
            // Each item except idea_1 sets change_page_button before starting its screen, so
            // onPause can stop played audio and finish. Exit starts the launcher home screen
            // rather than ending the process.
            switch (item.getItemId()) {

                case R.id.about_us:
                    change_page_button = true;
                    startActivity(new Intent(this, About_us.class));
                    return true;
                case R.id.contact:
                    change_page_button = true;
                    startActivity(new Intent(this, Contact.class));
                    return true;
                case R.id.exit:
                    change_page_button = true;
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                case R.id.itemSearch:
                    change_page_button = true;
                    startActivity(new Intent(this, Search.class));
                    return true;
                case R.id.question:
                    change_page_button = true;
                    startActivity(new Intent(this, Porsesh.class));
                    return true;
                case R.id.stt:
                    change_page_button = true;
                    startActivity(new Intent(this, Courses_main_page.class));
                    return true;
                case R.id.idea_1:
                    final String appPackageName = "ir.quareto.engineering.huma";
                    // Tries the market scheme first and falls back to the web store page when no
                    // app handles it.
                    Uri uri = Uri.parse("market://details?id=" + appPackageName);
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    return true;
            }

            // Other items, including the home arrow, get the default handling.
            return super.onOptionsItemSelected(item);
        }

        @Override
        protected void attachBaseContext(Context newBase) {
            // Wraps the base context so views inflated for this activity pass through ViewPump's
            // interceptors.
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }


        private boolean requestAudioFocusForMyApp(final Context context) {
            // Requests lasting focus on the music stream with no listener, so this activity is not
            // told when another app takes the focus later.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Request audio focus for playback
            int result = audioManager.requestAudioFocus(
                    null,  // listener set to null
                    AudioManager.STREAM_MUSIC,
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
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The null listener matches the one passed when focus was requested.
            audioManager.abandonAudioFocus(null);
        }

        private void DataSlider() {

            // Both branches clear the view first, so repeated calls replace the slides instead of
            // adding to them. The remote set is five images changing every 4000 ms; the local set
            // is one drawable with a 40,000 ms duration.
            if (slider_change == true) {
                sliderLayout.removeAllSliders();
                TextSliderView textSliderView = new TextSliderView(this);
                TextSliderView textSliderView1 = new TextSliderView(this);

                TextSliderView textSliderView2 = new TextSliderView(this);
                TextSliderView textSliderView3 = new TextSliderView(this);
                TextSliderView textSliderView4 = new TextSliderView(this);

                textSliderView
                        .image("http://s9.picofile.com/file/8344439418/w755.jpg");
                textSliderView1
                        .image("http://s9.picofile.com/file/8344439442/w756.jpg");
                textSliderView2
                        .image("http://s9.picofile.com/file/8344439450/w757.jpg");
                textSliderView3
                        .image("http://s8.picofile.com/file/8344439484/w758.jpg");
                textSliderView4
                        .image("http://s9.picofile.com/file/8344439492/w759.jpg");

                sliderLayout.addSlider(textSliderView);
                sliderLayout.addSlider(textSliderView1);
                sliderLayout.addSlider(textSliderView2);
                sliderLayout.addSlider(textSliderView3);
                sliderLayout.addSlider(textSliderView4);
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

        private void createDirectory() {
            // mkdirs also creates the parent folder. Its result is ignored, so a failure shows up
            // only later, when the download cannot open its output file.
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // A result for code 123 may create the folder; a result for 2909 is only logged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // A grant of both storage permissions under EXTERNAL_STORAGE_REQUEST_CODE (123)
            // prepares the lesson folder.
            if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
                // The length check also covers an interrupted request, which delivers empty
                // arrays.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
            }
            if (requestCode == 2909 && grantResults.length > 0) {
                // Only the first entry,
                // WRITE_EXTERNAL_STORAGE, is looked at.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }

        /**
         * Background Async Task to download file
         */
        class DownloadFileFromURL extends AsyncTask<String, String, String> {

            /**
             * Runs on the UI thread inside execute, before doInBackground and before the server
             * handler creates the progress dialog.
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
                // Null until opened, so the finally block closes only the streams that were
                // opened.
                InputStream input = null;
                OutputStream output = null;
                try {
                    // Both flags are checked before any network access and again before each
                    // read. When either is false at the start, the task writes nothing and
                    // returns null.
                    if (dialog_1 && calling_button) {
                        URL url = new URL(f_url[0]);
                        // This first connection only supplies the length; url.openStream below
                        // opens a second one for the data.
                        URLConnection connection = url.openConnection();
                        connection.connect();

                        // getContentLength is -1 when the server sends no length, and then no
                        // progress is published.
                        int lenghtOfFile = connection.getContentLength();

                        // download the file
                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Output stream
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson133.mp3");


                        // Reads 1 KB at a time from an 8 KB buffered stream. The loop ends when
                        // read returns -1 or when the stop button clears the flags.
                        byte data[] = new byte[1024];

                        long total = 0;

                        while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                            // count holds the bytes read this time, from 1 up to 1024.
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            if (lenghtOfFile > 0) {
                                // total is a long, so total * 100 is computed in long arithmetic.
                                // For 5,000,000 of 20,000,000 bytes the published value is
                                // 500,000,000 / 20,000,000 = 25.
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
                        // the whole file arrived: all reported bytes, or the stream's end without a length
                        if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                            // The URL is returned as the success marker; onPostExecute checks only
                            // whether it is null.
                            return f_url[0];
                        }
                    }

                } catch (Exception e) {
                    // Any failure, such as an unreachable host or an output file that cannot be
                    // opened, is logged and the method goes on to return null.
                    Log.e("Error: ", "download failed", e);
                } finally {
                    try {
                        // Closeable.close has no effect on a stream that is already closed, and
                        // errors here are ignored.
                        if (output != null) output.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (input != null) input.close();
                    } catch (IOException ignored) {
                    }
                }

                // Null tells onPostExecute that the file is incomplete: a stop, a short read or an
                // error.
                return null;
            }

            /**
             * Updating progress bar
             */
            protected void onProgressUpdate(String... progress) {
                // Skips updates after a stop, when the dialog has been cancelled; the string is
                // the integer percent made in doInBackground.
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
                super.onPostExecute(file_url);
                // A download stopped by the stop button was already cleaned up there.
                if (!dialog_1 || !calling_button) {
                    return;
                }
                // Completion is judged from the byte count: only the whole file keeps it. Anything
                // else, including a task that threw, deletes it.
                if (file_url != null) {
                    // The full file stays in place, so the next creation of this screen passes
                    // getInit's check and builds the player; within this instance, the play button
                    // builds it on the first press.
                    pDialog.dismiss();
                    Toast.makeText(Subject_133.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

                } else {
                    // an incomplete download is removed
                    pDialog.dismiss();
                    // Deletes whatever part was written, so a later existence check does not treat
                    // it as a finished download.
                    if (f.exists()) {
                        f.delete();
                    }
                    Toast.makeText(Subject_133.this, R.string.download_Net, Toast.LENGTH_LONG).show();
                }
            }

        }
    }
