/*
 * Runs one lesson screen. It shows styled text paragraphs and an image slider, and plays the
 * lesson MP3 from a fixed folder on external storage. It can download that MP3 on a background
 * task with a progress dialog, or hand an archive download to DownloadManager. The file field f,
 * the single mediaPlayer and the startTime/finalTime pair are shared by the play, pause, skip and
 * seek handlers and by two Handler loops: a 1-second seek-bar refresh and a 100 ms time-label
 * refresh. The volatile flags dialog_1 and calling_button let the stop button end a running
 * download. change_page_button tells onPause whether leaving the screen should stop playback and
 * finish.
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
 * Is its own click listener for the MP3 download, play and pause buttons, and dispatches on the
 * view id in onClick.
 */
public class Subject_33 extends AppCompatActivity implements  View.OnClickListener {


    // Progress dialog type (0 - for Horizontal progress bar)
    public static final int progress_bar_type = 0;
    int quantity = 0;
    ImageButton instagram, razavi;
    Button save_button;
    ImageButton GoToNewActivity;
    HashMap<String, String> Hash_file_maps;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Button zip_button, downloadPdf, downloadVideo;
    Button screen_off;
    ImageButton play_button, pause_button;
    ImageButton share_button, sms_button, backb, forw;
    ImageButton downloadMp3;
    ImageButton back_button;
    private ProgressDialog pDialog;
    DownloadManager downloadManager;
    SeekBar seek_bar;
    private TextView tx1;
    private TextView tx2;
    MediaPlayer mediaPlayer;
    Animation scale;
    /**
     * Playback position in milliseconds. Play, UpdateSongTime and the skip buttons write it, and
     * the skip buttons read it to decide whether a jump fits.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set on each play press. It stays 0 until then, so forward
     * skips are refused before any playback.
     */
    private double finalTime = 0;
    /**
     * Step in milliseconds for the forward and back skip buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Read by the download's background thread, hence volatile. It starts true, and the stop
     * button sets it false, which ends the read loop and makes onPostExecute return early.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Paired with dialog_1 in every download check. The stop button clears it as well, and while
     * it is false the download button only shows the network toast.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true after the first successful play and is never reset here. It guards the
     * call-state pause, the onResume restart and the onPause stop, all of which touch mediaPlayer.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set just before this screen leaves through one of its own links or menu items. onResume
     * clears it. onPause stops playback and finishes only when it is true.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh player. Later presses resume the existing
     * player instead of recreating it.
     */
    boolean play_file = true;
    /**
     * Set true right before the server dialog opens, so the chosen server's handler builds and
     * shows the progress dialog.
     */
    boolean on_pouse = false;
    /**
     * Selects which slide set DataSlider builds: remote images when true, the single local
     * drawable when false.
     */
    boolean slider_change = false;
    public static int oneTimeOnly = 0;
    /**
     * A timed dim-screen lock, taken in onCreate and onResume and released in onPause and
     * onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * Created on the main thread when the activity object is built. Both refresh loops post to it,
     * so onDestroy can cancel them all with one call.
     */
    Handler seekHandler = new Handler();
    SliderLayout sliderLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_33);
        // The folder is created at once when both storage permissions are already granted.
        // Otherwise the request runs asynchronously, this screen carries on without waiting, and
        // onRequestPermissionsResult creates the folder once both are granted.
        if (ContextCompat.checkSelfPermission(Subject_33.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(Subject_33.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else { // if permission denied, ask for granting permission
            ActivityCompat.requestPermissions(Subject_33.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Without storage write access, the storage permissions are requested again under code
            // 2909. Its result is only logged.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // showing the action bar app icon
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Each time the screen opens it writes key_33 as 1 and class_num as 33 into the private
        // "Read_lessons" file. The same preferences object backs the favourite toggle below.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_33", 1);// Storing integer in preferences
        editor.putInt("class_num", 33);// Storing class num(key, value) in preferences
        editor.apply();// commit changes
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips fav_33 between 0 and 1 and swaps the icon to match. A missing key counts
                // as 0, so the first tap marks the lesson as a favourite.
                if (pref.getInt("fav_33",0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_33", 1); // Saving integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_33", 0); // Saving integer
                    editor.apply(); // commit changes
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any stored value above 0 shows the filled icon when the screen opens. Otherwise the
        // empty one is shown.
        if (pref.getInt("fav_33",0) > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        // Only pauses; nothing here resumes playback when the call ends. The play_button_1 guard
        // means mediaPlayer was already built by a play press before isPlaying is called.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1){
                        if (mediaPlayer.isPlaying()) //Check if sound is playing
                        {
                            mediaPlayer.pause(); //Pause sound
                        }
                    }

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1){
                        if (mediaPlayer.isPlaying()) //Check if sound is playing
                        {
                            mediaPlayer.pause(); //Pause sound
                        }
                    }

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(
                Context.TELEPHONY_SERVICE);
        if (null != telephonyManager) {
            // Register the listener with the telephony manager.
            // Listen for changes to the device call state.
            telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager mgr = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The 20-minute timeout lets the lock lapse on its own even if no lifecycle call releases
        // it.
        this.mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving so that onPause, if audio has been started, stops it and
                // finishes this screen.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://www.instagram.com/example_account/"));
                startActivity(browserIntent);
            }
        });
        // Opens a web page in the browser, marking the exit the same way as the button above.
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });
        // Marks the exit and then builds the email share, which also finishes this screen once the
        // chooser starts.
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        // Marks the exit and then builds the SMS share, which finishes this screen once the
        // messaging app starts.
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An existing archive in the app folder or where the download saves it only shows
                // a toast. Otherwise DownloadManager saves the archive to the public Downloads
                // folder and posts a notification when done. enqueue returns at once.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.33.rar").exists()) {
                    Toast.makeText(Subject_33.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://zips.example/zips/lesson33.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.33.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_33.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        // Each change rebuilds the slider twice. The first call uses the old slider_change value,
        // and the second uses the value the switch just set.
        SwitchCompat myswitch = findViewById(R.id.mySwitch);
        myswitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked)
                    {
                        DataSlider();
                        // if swich is on.
                        if (isChecked) {
                            Toast.makeText(Subject_33.this, " نمایش اسلایدر ",
                                    Toast.LENGTH_SHORT)
                                    .show();
                            sliderLayout.removeAllSliders();
                            slider_change = true;
                            DataSlider();
                        }

                        // if swich is off.
                        else {
                            Toast.makeText(Subject_33.this, " عدم نمایش اسلایدر",
                                    Toast.LENGTH_SHORT)
                                    .show();
                            sliderLayout.removeAllSliders();
                            slider_change = false;
                            DataSlider();
                        }
                    }
                });
        // Refuses a jump that would pass the end. With startTime 60000 and finalTime 62000, 65000
        // exceeds 62000 and only the error toast shows. Before any play both values are 0 and 5000
        // <= 0 fails.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The strict > 0 test needs more than 5000 ms played. At 7000 ms it seeks to 2000. At 4000
        // ms, or exactly 5000 ms, it only shows the error toast.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        //For going to new activity
        GoToNewActivity = findViewById(R.id.next_button);
        // The three flags make the next lesson the only activity in a fresh task. System.exit(0)
        // then ends this process.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Subject_33.this, Subject_34.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // Does the same for the previous lesson, with the same clear-task flags and process exit.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Subject_33.this, Subject_32.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        // Goes to the main screen in a cleared task and only finishes this activity rather than
        // ending the process.
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent myIntent = new Intent(Subject_33.this, MainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // Opens the intermediate menu screen the same way as home, finishing this activity.
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent myIntent = new Intent(Subject_33.this, ThirdMainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, because the listener is attached to the
        // downloadMp3 field that initViews fills.
        initViews(); // init the views
        setListeners(); // setting the listeners
        RunAnimation(); // run Animation
        // getInit runs after the player buttons are found above. It may build a player from an
        // already downloaded file.
        getInit();// execution time of song on screen
        // Loads two typefaces from assets once, and the paragraphs below alternate between them.
        final Typeface Tahoma_33 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        final Typeface Tahoma_34 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtF1 = findViewById(R.id.txt1);
        txtF1.setTypeface(Tahoma_34);
        // The one txtJustify field is pointed at each paragraph view in turn. Each view gets its
        // string resource, a 24 sp size, a typeface and line spacing 15.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_33_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Tahoma_33);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_33_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Tahoma_34);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_33_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Tahoma_34);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_33_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Tahoma_33);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_33_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Tahoma_34);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_33_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Tahoma_34);
        txtJustify.setLineSpacing(15);
        // txt8 keeps whatever text the layout gives it and only receives a typeface.
        TextView txtF8 = findViewById(R.id.txt8);
        txtF8.setTypeface(Tahoma_33);

        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_33_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(Tahoma_34);
        txtJustify.setLineSpacing(15);

        // The headings and the two time labels use the same bold typeface. The time labels are
        // later rewritten by the play handler and UpdateSongTime.
        TextView txtF11 = findViewById(R.id.txtF1);
        txtF11.setTypeface(Tahoma_33);
        TextView txtF12 = findViewById(R.id.txtF2);
        txtF12.setTypeface(Tahoma_33);
        TextView txtF13 = findViewById(R.id.txtF3);
        txtF13.setTypeface(Tahoma_33);
        TextView txtF24 = findViewById(R.id.start);
        txtF24.setTypeface(Tahoma_33);
        TextView txtF25 = findViewById(R.id.end);
        txtF25.setTypeface(Tahoma_33);
        //Moving-Text
        final Typeface Tahoma_35 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtF = findViewById(R.id.txtt1);
        txtF.setTypeface(Tahoma_35);
    }

    /**
     * The blink runs on the moving text. A single rotate Animation instance is started on all four
     * navigation buttons, so they turn in step.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton button = findViewById(R.id.next_button);
        button.clearAnimation();
        button.startAnimation(b);
        button = findViewById(R.id.inter_button);
        button.clearAnimation();
        button.startAnimation(b);
        button = findViewById(R.id.home_button);
        button.clearAnimation();
        button.startAnimation(b);
        button = findViewById(R.id.back_button);
        button.clearAnimation();
        button.startAnimation(b);
    }

    /**
     * Re-finds and re-binds the play and pause buttons. It builds a player only when the MP3
     * exists and its byte count equals the fixed value. length was read when the activity object
     * was built, so it is not re-measured here. In any other case, including a partial file, the
     * file is deleted and the user is asked to download.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        // Tints the progress track with the app colour and paints the thumb red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (f.exists() && length == 13552065) {
            mediaPlayer = MediaPlayer.create(Subject_33.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + filename));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    //handler to change seekBarTime
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }


        }
    };

    /**
     * While playing, it copies the player position to the bar and reposts run after 1000 ms. It
     * also installs a new change listener on each tick.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // Running this thread after 1 second
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // Only drags by the user seek, and only while playing. Programmatic
                    // setProgress calls arrive with fromUser false and are ignored.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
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
            // When not playing, the bar is set to 0. Pause does not call this, so a paused
            // lesson keeps its place on the bar.
            seek_bar.setProgress(0);
        }

    }


    /**
     * Method to init the views
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    /**
     * Method to set listeners
     */
    private void setListeners() {
        // setting listener on button
        downloadMp3.setOnClickListener(this);

    }

    /**
     * Re-attaches the play and pause listeners on every click, and then branches on the clicked
     * view.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                // An existing MP3 only shows the completed toast. A new download also needs a
                // network and both stop flags still true. After a stop, both stay false in this
                // instance.
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (!isConnectingToInternet() || !dialog_button || !calling_button) {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    } else {
                        // Removes any leftover before downloading, so the output stream starts a
                        // new file.
                        f.delete();
                        on_pouse = true;

                        dialog_button = true;
                        final AlertDialog pd;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Both buttons run the same flow on different servers. The download starts
                        // first, then the progress dialog is shown. Progress updates arrive on the
                        // main thread only after this handler returns, so pDialog exists by the
                        // time they are set.
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new DownloadFileFromURL().execute("https://dl1.example/class33.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_33.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("13.2مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    // The stop button finishes this screen and clears both flags.
                                    // The background loop then stops at its next chunk and
                                    // onPostExecute returns early. It deletes the partial file and
                                    // relaunches this screen with the same intent, so the new
                                    // instance starts with fresh flags.
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            // dialog dismiss without button press
                                            pDialog.cancel();
                                            f.delete();
                                            startActivity(getIntent());
                                        }
                                    });
                                    // Not cancelable, so the dialog closes only through the stop
                                    // button or onPostExecute.
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same flow as the first server, only with a different source URL.
                                new DownloadFileFromURL().execute("http://dl2.example/class33.mp3");
                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_33.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("13.2مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            // dialog dismiss without button press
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
                        pd = builder.create();
                        pd.show();
                    }
                }
                // Restored on every path, so a refused tap does not block the next one.
                dialog_button = true;
                break;

            case R.id.play_button:
                try {
                    // Audio focus is requested on every press. If focus is refused, the code falls
                    // to the same toast as a missing file.
                    boolean requestAudioFocusForMyApp = requestAudioFocusForMyApp(this);
                    if (f.exists() && requestAudioFocusForMyApp) {
                        // play_file is true only until the first play, so the player is created
                        // once per instance. This replaces and releases any player getInit made.
                        // After a pause, play resumes the existing player.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            // The path is built the same way as f, so the player reads the file
                            // that the existence checks test.
                            mediaPlayer = MediaPlayer.create(Subject_33.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + filename));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // Shows the total length and the current position, puts the bar at the
                        // current spot and starts the 100 ms label loop. The pause button is
                        // enabled so the next pause is accepted.
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes and leftover seconds, the seconds zero-padded. For example,
                            // 185000 ms gives "3:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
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
                // on failure, falls through to the pause handling
            case R.id.pause_button:
                // Acts only while playing. It removes the 1-second loop. UpdateSongTime stops
                // rescheduling itself once isPlaying turns false. Disabling pause also keeps
                // onResume from restarting a paused track.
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
        }

    }

    /**
     * A null active network, such as airplane mode, counts as offline, as does a network that is
     * not connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Reads the position first, then, while playing, shows it with a leading "<<", moves the bar
     * and reposts itself after 100 ms. For example, 65000 ms shows "<< 1:05". Once playback stops
     * the loop ends without a final update.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Seeks whenever the user drags and the file exists. Unlike the listener installed in
     * seekUpdation, it does not check whether the player is playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }

    String filename = "lesson33.mp3";
    /**
     * Built when the activity object is constructed, before onCreate. The download output path and
     * the player path point at the same file.
     */
    File f = new File(Environment.getExternalStorageDirectory() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * Measured once at construction. A file that is downloaded later keeps the old value for this
     * instance.
     */
    long length = f.length();
    String filename1 = "lesson33.rar";
    File root = Environment.getExternalStorageDirectory();
    /**
     * The archive's copy in the app folder. The archive button also checks the public Downloads
     * copy that DownloadManager writes.
     */
    File g = new File(Environment.getExternalStorageDirectory() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);

    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(
                Context.TELEPHONY_SERVICE);
        if (null != telephonyManager)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Removes all pending posts before the player is released, so neither refresh loop can
        // reach a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Gives up the focus taken by the play handler, with the same null listener used in the
        // request.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Every return to the screen clears the exit flag, so only the next explicit exit triggers
        // the stop in onPause.
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 stays true after a user pause, but the pause button is then disabled, so
        // returning to this screen restarts playback and its 100 ms loop only after other pauses.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // Resets the bar on every pause. The refresh loops move it again when playback continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops and finishes only after playback has started and the screen is left through one of
        // its own exits. Leaving another way, such as pressing the device home key, lets the audio
        // keep playing.
        if (!power_button_1 && play_button_1) {
            if (change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        // Reset on every pause, so its value never carries into the next one.
        power_button_1 = false;
    }

    /**
     * Stops the slider, marks the exit and opens the season screen with clear-task, reorder and
     * clear-top flags plus an EXIT extra. Both branches launch the same intent; the playing branch
     * stops the audio first. super is not called, so this screen closes only through onPause's
     * finish, when playback has started.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient array holds a single space, so the user fills in the address in the mail
        // app.
        String[] TO = {" "};

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, TO);
        intent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        intent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 33 \n *مسئولیت مدیر عامل در شرکت های مجری و طراح و ناظر \n*مسئولیت گذاشتن مدرک تحصیلی برای شرکت های پیمانکاری جهت دریافت رتبه بندی سازمان برنامه و بودجه \n*شرح بیمه سرپرست کارگاه)  \n وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 33  http://files.example/d/lesson33.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://short.example/huma ");

        try {
            // The chooser lets the user pick a mail app. This screen finishes right after it is
            // launched. If no app can take the intent, a toast appears and the screen stays.
            startActivity(Intent.createChooser(intent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // The address extra is empty, so the user picks the recipient in the messaging app. The
        // body carries the lesson and app links.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه33) \n فایل صوتی https://short.example/audio33 و \n لینک اپ https://short.example/huma و \n وب سایت http://lecturer.example/");

        try {
            // Finishes this screen once the messaging app opens. If no app handles the intent, a
            // failure toast is shown instead.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // Options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.exit:
                // Sends the user to the launcher without finishing. The flag makes onPause stop
                // playback and finish when audio has started.
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.idea_1:
                // Tries the store app's scheme first and falls back to the web page when no app
                // handles it. change_page_button is not set here, so audio keeps playing.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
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

            default:
                // Any other item goes to the default handling, such as the home/up action.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context so the ViewPump library can intercept view inflation for this
        // screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Asks for lasting music focus with a null listener, so focus loss is not reported back. It
     * returns whether focus was granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int focusResult = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (focusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        } else {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Background MP3 download. It takes the URL as its parameter, reports progress as percent
     * strings, and returns the URL on a complete download or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Only calls the superclass hook while neither stop flag is cleared. The progress
            // dialog is built by the click handler, not here.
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
                // The flags are checked before connecting and inside the read loop, so a download
                // already running stops writing after stop.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream

                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson33.mp3");
                    // Reads in 1024-byte chunks. The percent is computed with a long total, so
                    // total * 100 cannot overflow for large files. For example, 500000 of 2000000
                    // bytes publishes "25".
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are tested before each read, so after a stop no further bytes are
                    // read or written.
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
                    // The streams are closed here on success and again in finally. The null checks
                    // there cover a failure before they were opened.
                    input.close();

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any failure ends here and returns null. onPostExecute then deletes the file and
                // tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Runs on every path and closes whatever was opened. A close failure is printed
                // and does not change the result.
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
            // Reached when a flag was already cleared at the start, after an exception, or when
            // the stream ended before the announced length.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Turns the published percent string back into the dialog's 0 to 100 value, and
                // skips the update once a stop has been pressed.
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
            if (!dialog_1 || !calling_button)
                return;
            // The download counts as complete only when the whole file arrived. After a network
            // error or an exception the partial file is deleted, so getInit's size check is never
            // the only guard.
            if (file_url != null) {
                // On success the dialog closes and the new MP3 can be played. Play builds its own
                // player from the file.
                pDialog.dismiss();
                Toast.makeText(Subject_33.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_33.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Each call first clears the slider, so repeated calls replace the slides rather than adding
     * to them. Six remote images cycle every 4000 ms, while the single local drawable uses 40000
     * ms.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView sliderView = new TextSliderView(this);
            TextSliderView sliderView1 = new TextSliderView(this);
            TextSliderView sliderView2 = new TextSliderView(this);
            TextSliderView sliderView3 = new TextSliderView(this);
            TextSliderView sliderView4 = new TextSliderView(this);
            TextSliderView sliderView5 = new TextSliderView(this);
            sliderView.image("http://images.example/w184.jpg");
            sliderView1.image("http://images.example/w185.jpg");
            sliderView2.image("http://images.example/w186.jpg");
            sliderView3.image("http://images.example/w187.jpg");
            sliderView4.image("http://images.example/w188.jpg");
            sliderView5.image("http://images.example/w189.jpg");
            sliderLayout.addSlider(sliderView);
            sliderLayout.addSlider(sliderView1);
            sliderLayout.addSlider(sliderView2);
            sliderLayout.addSlider(sliderView3);
            sliderLayout.addSlider(sliderView4);
            sliderLayout.addSlider(sliderView5);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView sliderView = new TextSliderView(this);
            sliderView.image(R.drawable.slider);
            sliderLayout.addSlider(sliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // A cancelled request can return empty arrays. The length check keeps the index
                // reads in range, and the folder is made only when both permissions were granted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // Only logs the outcome. Folder creation is tied to the other request code.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
        }
    }

    /**
     * mkdirs builds both nested folders in one call. The download writes into this folder, and
     * opening the output stream fails if the folder is missing, in which case the task returns
     * null.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
