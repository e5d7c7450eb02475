/*
 * Shows one lesson page: seven text blocks, an image slider, audio playback of a locally stored
 * mp3, and buttons to download that mp3 or a compressed archive and to move between lesson pages.
 * The mp3 is fetched by the inner DownloadFileFromURL task into the path held in f. The archive is
 * handed to the system DownloadManager. Playback state is shared through mediaPlayer, startTime
 * and finalTime, which the seek buttons and two handler-driven refresh loops read and write. The
 * volatile flags dialog_1 and calling_button let the progress dialog's stop button halt a running
 * download. onPause, onResume and the navigation handlers cooperate through play_button_1 and
 * change_page_button to decide whether leaving the page stops playback.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener so one onClick method can serve the play, pause and mp3 download
 * buttons, told apart by view id.
 */
public class Subject_79 extends AppCompatActivity implements View.OnClickListener {
    public static int oneTimeOnly = 0;
    /**
     * Dim wake lock that keeps the screen on while the page is shown; onCreate and onResume take
     * it with a 20-minute timeout, and onPause and onDestroy release it if still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    private TextView tx1, tx2;
    public static final int progress_bar_type = 0;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton GoToNewActivity, forw, pause_button, instagram, share_button, sms_button, back_button,
            play_button, backb, downloadMp3, razavi;
    Button downloadPdf,zip_button, downloadVideo, save_button, screen_off;
    Animation scale;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    SeekBar seek_bar;
    private ProgressDialog pDialog;
    /**
     * play_file stays true until the play branch creates the player itself; slider_change picks
     * which image set DataSlider builds; on_pouse is raised before the server dialog and gates
     * creation of the progress dialog in both server handlers.
     */
    boolean play_file = true, isPlaying = false, on_pouse = false, slider_change = false;
    /**
     * Main-thread handler shared by the one-second run loop and the 100 ms UpdateSongTime loop;
     * onDestroy removes every callback queued on it.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener phoneListener;
    MediaPlayer mediaPlayer;
    SliderLayout sliderLayout;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * root, f and length are field initializers, so they are computed once when the activity
     * object is built; File.length() gives 0 for a file that does not exist, and a download that
     * finishes later does not change length on this instance.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson79.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = f.length();
    int quantity = 0;
    /**
     * Both hold milliseconds. startTime is refreshed by UpdateSongTime and moved by the seek
     * buttons, while finalTime is set from the player's duration when play is pressed.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step sizes in milliseconds for the forward and back buttons; 5000 matches the five seconds
     * named in their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    /**
     * volatile because the background download thread reads these flags for every chunk while the
     * stop button clears them on the main thread; without it the loop might not see the change.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * power_button_1 is read in onPause and reset to false at the end of every onPause.
     * change_page_button is raised by every handler that leaves the page and cleared in onResume.
     */
    boolean dialog_button = true, play_button_1 = false,
            power_button = true, change_page_button = false, power_button_1 = false;
    String filename1 = "lesson79.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);




    /**
     * Setup runs in a fixed order: permissions, then the read and favorite state in preferences,
     * then the call listener and wake lock, then button handlers and the slider, then getInit,
     * which may already create the player, and finally the text and fonts.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_79);
        // The directory step runs only when both storage permissions were already granted at
        // creation. Otherwise a request is made, and onRequestPermissionsResult runs the step on a
        // grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //we already have permission, lets create the directory
            createDirectory();
        } else {
            //request for the permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On Android 6 and later a second request with code 2909 is made whenever write access is
        // still missing; onRequestPermissionsResult only logs the outcome of that code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                int account_permision = 2909;
                requestPermissions(PERMISSIONS, account_permision);
            }
        }
        final SharedPreferences pref;
        final SharedPreferences.Editor editor;
        // Opening the page writes 1 under key_79 and 79 under class_num in the Read_lessons
        // preferences; apply() saves in the background without blocking onCreate.
        pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt("key_79", 1);
        editor.putInt("class_num", 79);
        editor.apply();
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips fav_79 between 0 and 1 on each tap and swaps the button background to
                // match, so the stored value and the icon stay in step.
                if (pref.getInt("fav_79", 0) == 0) {
                    SharedPreferences.Editor editor2 = pref.edit();
                    editor2.putInt("fav_79", 1);
                    editor2.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor2 = pref.edit();
                    editor2.putInt("fav_79", 0);
                    editor2.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Any positive fav_79 shows the marked icon, and a missing key reads as 0, the unmarked
        // one.
        if (pref.getInt("fav_79", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }
        // Pauses playback when a call is answered or ringing, but only when the user started
        // playing and the player is running; in those early-return cases super is not called. Idle
        // does nothing here, and playback resumes through onResume when the page comes back.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //Calling
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Receiving calls
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        //default state
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered for call state until onDestroy switches it to LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Newly created and not yet held; the acquire call below takes it.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timed acquire releases the lock by itself after 20 minutes. onPause and onDestroy
        // release it earlier, and onResume takes it again.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minute*/);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Shows the home affordance in the toolbar on KitKat and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting this before leaving lets onPause stop playback and finish the page if
                // audio is playing; the same pattern repeats in every handler that opens another
                // screen.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);
            }
        });
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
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
                // The existence check looks where the request below saves: the public Downloads
                // directory under the lesson's archive name.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.79.rar").exists()) {
                    Toast.makeText(Subject_79.this, R.string.download_completed_1,
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Connectivity is checked only before queueing; once enqueued, the system
                    // DownloadManager does the transfer and shows a notification that stays after
                    // completion.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson79.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.79.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_79.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        // Media Player
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // slider
        sliderLayout = findViewById(R.id.slider);
        // Called before the switch is ever touched, so slider_change is still false and the page
        // starts with the single local image.
        DataSlider();
        SwitchCompat switch_button = findViewById(R.id.mySwitch);
        switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider clears the slider each time it runs, so only the last call counts.
                // That call runs after slider_change is updated, and it picks the seven remote
                // images when checked or the single local image otherwise.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_79.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_79.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();


                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses a step that would pass the end. For example, with startTime 10,000 and
                // finalTime 12,000, 10,000 + 5,000 is more than 12,000, so the error toast shows
                // and nothing moves.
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
            public void onClick(View view) {
                // Needs strictly more than one step of history. For example, 7,000 goes back to
                // 2,000, but exactly 5,000 gives 0, which is not above 0, so the error toast
                // shows.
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
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lesson-navigation buttons replace the whole task with the neighbouring
                // lesson page, fade between them, and finish this page.
                Intent goToNextActivity = new Intent(Subject_79.this, Subject_80.class);
                // NEW_TASK with CLEAR_TASK clears the existing task before starting the target,
                // and NO_HISTORY keeps the target from staying in history once the user leaves it.
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // The flag is set after finish(), but onPause runs later on the main thread, so it
                // already sees the true value.
                change_page_button = true;
            }
        });
        // The GoToNewActivity field is reused for four buttons; only the listener attached to each
        // view matters, and the field ends up holding the last one.
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goToNextActivity = new Intent(Subject_79.this, Subject_78.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent goToNextActivity = new Intent(Subject_79.this, MainActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent goToNextActivity = new Intent(Subject_79.this, ThirdMainActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goToNextActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        //Initialize those buttons
        initViews();
        //set their on click listener
        setListeners();
        RunAnimation(); // Starts Animation
        // Must run after the seek bar exists in the layout; it may create mediaPlayer if a
        // complete file is already on storage.
        getInit();

        // The seven justified text blocks share one variable: block 1 and block 4 use the title
        // font, the others use the body font, all at 24 sp with line spacing 15.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        txtJustify = findViewById(R.id.txt1);
        txtJustify.setText(getString(R.string.class_79_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_79_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_79_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_79_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_79_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_79_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_79_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        TextView txtf1 = findViewById(R.id.txtF1);
        txtf1.setTypeface(tf);
        TextView txtf2 = findViewById(R.id.txtF2);
        txtf2.setTypeface(tf);
        TextView txtf3 = findViewById(R.id.txtF3);
        txtf3.setTypeface(tf);
        TextView txt_start = findViewById(R.id.start);
        txt_start.setTypeface(tf);
        TextView txt_stop = findViewById(R.id.end);
        txt_stop.setTypeface(tf);
        Typeface tt1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txttitle = findViewById(R.id.txtt1);
        txttitle.setTypeface(tt1);

    }

    /**
     * Starts a blink on the title and one shared rotate animation on the four navigation buttons;
     * each view is cleared first so a repeated call restarts cleanly.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton iv = findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(b);
        ImageButton iv1 = findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(b);
        ImageButton iv2 = findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(b);
        ImageButton iv3 = findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(b);
    }

    /**
     * Binds the position labels and the seek bar, tints the bar, and prepares the player only for
     * a complete file. Any other file at the path, such as a partial download, is deleted, so
     * later f.exists() checks treat the lesson as not downloaded.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        // MULTIPLY blends the theme colour into the progress track, and SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Only a file of the expected size counts as a complete download
        if ((f.exists()) && (length == 23647761)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson79.mp3"));
            // The maximum is the duration in milliseconds, so progress values and seekTo positions
            // share one unit.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Forms a one-second refresh loop with run: while playing, it sets the bar to the current
     * position and schedules run, which calls back here. When playback stops, the bar resets to 0
     * and the loop ends. The change listener is installed again on each pass, and a user drag
     * seeks only while audio is playing.
     */
    public void seekUpdation() {
        if ((f.exists()) && (mediaPlayer.isPlaying() == true)) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(@NonNull SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying() == true) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(@NonNull SeekBar seek_bar) {

                }

                @Override
                public void onStopTrackingTouch(@NonNull SeekBar seek_bar) {

                }
            });
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Step of the one-second loop; it only continues while the mp3 is still on storage.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) seekUpdation();
        }
    };

    /**
     * Looks up the mp3 download button so setListeners can attach to it.
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Play and pause are re-registered on every click before dispatch by view id.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Focus is requested on every press with no change listener, so loss of focus
                    // later is not reported here; a refused request shows the same toast as a
                    // missing file.
                    final boolean requestAudioFocus = requestAudioFocusForMyApp(this);
                    if ((f.exists()) && (requestAudioFocus)) {
                        // The first play creates the player from the file, unless getInit already
                        // did, and sets its duration as the seek bar maximum. Later presses reuse
                        // the same instance, so position survives pause and resume.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson79.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;

                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        // With the button just enabled, the check below depends only on whether
                        // the file still exists.
                        play_button.setEnabled(true);
                        if ((f.exists()) && (play_button.isEnabled() == true)) {
                            // Refreshes both times when play starts, then the seek bar and the 100
                            // ms UpdateSongTime loop pick up from the current position.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Seconds are printed with zero padding. For example,
                            // 125,000 ms gives toMinutes 2 and toSeconds 125 - 120 = 5, which
                            // shows as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms loop, which runs alongside the one-second loop
                            // that seekUpdation started.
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
                // Acts only on a player that is currently playing; anything else, including a file
                // that is present but paused, shows the download hint toast.
                if ((f.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying() == true)) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Clearing play_button_1 tells onResume and the call listener that the user
                    // paused, so neither restarts or touches playback.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // Shows the download-complete toast when the file exists. Otherwise, with a network
            // and both gate flags up, it offers two servers in a dialog; each server starts the
            // same task and opens the same progress dialog.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if ((isConnectingToInternet()) && (dialog_button) && (calling_button)) {
                        on_pouse = true;
                        f.delete();
                        dialog_button = true;
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // execute() runs onPreExecute at once on this thread,
                                        // while progress and completion callbacks are posted to
                                        // the main thread, so they run after this handler has
                                        // assigned pDialog.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class79.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_79.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The number text is fixed, and the maximum of 100
                                            // matches the whole-number percentages the task
                                            // publishes.
                                            pDialog.setProgressNumberFormat("23مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stopping clears the volatile flags, so the
                                            // background loop returns at its next chunk and
                                            // onPostExecute returns early; it also deletes the
                                            // file and reopens the page with its own intent,
                                            // giving a fresh instance with the flags reset.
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

                                            // Horizontal bar that cannot be dismissed by back or
                                            // an outside tap, so it closes only through the stop
                                            // button or onPostExecute.
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server with the other source; the
                                        // stop button and progress dialog setup match line for
                                        // line.
                                        new DownloadFileFromURL().execute("http://mirror.example/class79.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_79.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("23مگابایت");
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
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Leaves the gate open for the next press whatever the branch above did.
                    dialog_button = true;
                }
        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Inner, not static, so it reads the activity's flags, f and pDialog directly; it returns the
     * source URL on a complete download and null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Has no work of its own beyond the base call, which is skipped when a stop has
            // already been requested.
            if ((dialog_1) && (calling_button)) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before the transfer starts and for every chunk, so clearing
                // them later also stops a loop that is already running.
                if ((dialog_1) && (calling_button)) {
                    int count;
                    // The first connection is used only to read the content length, which is -1
                    // when the server sends none; the data then comes from a second request opened
                    // by openStream.
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int lenghtOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Overwrites the lesson path in the folder made by createDirectory; if the
                    // folder is missing, the open throws, the catch logs it and null is returned.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson79.mp3");
                    // Reads in 1024-byte chunks from an 8 KB buffered stream, writing each chunk
                    // after its progress update.
                    byte[] data = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }

                        total += count;
                        // total is a long, so total * 100 cannot overflow for files of this size.
                        // For example, 11,823,880 of 23,647,761 bytes gives 49. Without a content
                        // length (-1 or 0) no percentage is published.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closing here covers the paths that throw or return early; each close has its own
                // catch so one failure does not skip the other.
                try {
                    if (output != null) output.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
                try {
                    if (input != null) input.close();
                } catch (Exception e) {
                    Log.e("Error: ", "" + e.getMessage());
                }
            }

            return null;
        }

        /**
         * Runs on the main thread; the string published by the loop is parsed back to an int from
         * 0 to 100 and ignored once a stop was requested.
         */
        protected void onProgressUpdate(String... progress) {
            if ((dialog_1) && (calling_button)) pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // doInBackground returns the URL only when the whole file arrived, which counts as
            // finished. Anything else deletes the partial file, so the f.exists() checks keep
            // treating the lesson as not downloaded.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_79.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else {
                pDialog.dismiss();
                if (f.exists()) f.delete();
                Toast.makeText(Subject_79.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Seeks only for user drags and only when the mp3 is present.
     */
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
        if ((fromUser) && (f.exists())) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }

    /**
     * 100 ms refresh: copies the player position into startTime, which the seek buttons read, and
     * shows it as "<< m:ss" on the start label and the bar. It schedules itself only while
     * playing, so a pause or the end of the track ends the loop.
     */
    private Runnable UpdateSongTime = new Runnable() {

        @Override
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();
            if ((f.exists()) && (mediaPlayer.isPlaying())) {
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
     * Releases resources in order: wake lock, call listener, queued refresh callbacks, the player,
     * then audio focus; removing the callbacks first keeps the loops from touching a released
     * player.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Uses the same null listener as the request, so it abandons the focus that
        // requestAudioFocusForMyApp took.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Returning to this page clears any earlier leave flag, so only a new navigation makes the
        // next onPause stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 is set by play and cleared by the pause button. So returning here restarts
        // playback that was paused by a call, not by the pause button.
        if ((play_button_1) && (mediaPlayer.isPlaying() == false)) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    /**
     * Resets the bar and releases the wake lock. When the user is leaving through a navigation
     * handler while playing, it stops the player and finishes the page; power_button_1 is then
     * cleared, so it only affects the pause in progress.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if ((power_button_1 == false) && (play_button_1) && (change_page_button)) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * Stops the slider, then opens SeasonThree2 with an EXIT extra either way; the only difference
     * is that a playing player is stopped first. super is not called, so the default back action
     * does not run here.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if ((f.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying())) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }

    /**
     * Builds a send intent with a preset subject and body and opens a chooser. The page finishes
     * once the chooser starts; with no app to handle it, a toast shows and the page stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        String text = "نرم افزار Huma (جلسه 79 \n" +
                "*شرح نحوه تنظیم اجاره نامه و بازخوانی ۳ پرونده در باب آسیب وارده به موجر از سوی مستاجر \n" +
                " *شرح اهمیت شاهد در قراردادهای اجاره نامه و مبایعه نامه و ....)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 79  http://s9.picofile.com/d/8348717250/e0af47f0-74f9-4f18-957f-d255424952f5/lesson79.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ";
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    // Opens the SMS app with a prefilled message.

    protected void sendSMS() {
        Log.i("Send SMS", "");


        // Opens the messaging app with a preset body and an empty recipient.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه79) \n فایل صوتی https://b2n.ir/audio79 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        // Finishes the page only after the messaging app is launched; if no app handles the
        // intent, a toast shows and the page stays open.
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


    /**
     * Every item that opens another screen raises change_page_button, so onPause stops playback
     * and finishes this page; the store link is the only item that does not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.idea_1:
                // Tries the store app first and falls back to the web listing when no app can open
                // the store link.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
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
                // Sends the user to the launcher without finishing here; the resulting onPause
                // stops and finishes the page if audio was playing.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Wraps the base context with ViewPump so that library can intercept view inflation for this
     * activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns true only for AUDIOFOCUS_REQUEST_GRANTED, and the play branch starts audio only
     * then; a failed request is logged and returns false.
     */
    private boolean requestAudioFocusForMyApp(final Context mContext) {
        int result = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE))
                .requestAudioFocus(
                        null, // OnAudioFocusChangeListener。因为不需要收到Audio Focus改变消息，直接填null
                        AudioManager.STREAM_MUSIC,// 音频流的类型
                        AudioManager.AUDIOFOCUS_GAIN// 音频焦点获取类型。获取长时间的焦点
                );

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) { // 获取音频焦点成功
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else { // 获取音频焦点失败
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Called from onDestroy to give up the music focus taken before play.
     */
    void releaseAudioFocusForMyApp(final Context mContext) {
        ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE))
                .abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch on each call: seven remote images with a 4-second duration
     * when slider_change is true, otherwise one local drawable with a 40-second duration. Clearing
     * first keeps repeated calls from piling up slides.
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

            textSliderView
                    .image("http://s8.picofile.com/file/8349623150/w455.jpg");
            textSliderView1
                    .image("http://s8.picofile.com/file/8349623800/w456.jpg");
            textSliderView2
                    .image("http://s8.picofile.com/file/8349624092/w457.jpg");
            textSliderView3
                    .image("http://s8.picofile.com/file/8343770326/w458.jpg");
            textSliderView4
                    .image("http://s8.picofile.com/file/8343770350/w459.jpg");
            textSliderView5
                    .image("http://s8.picofile.com/file/8343770392/w460.jpg");
            textSliderView6
                    .image("http://s8.picofile.com/file/8343770418/w461.jpg");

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
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2909 is logged. A grant for EXTERNAL_STORAGE_REQUEST_CODE prepares the
        // lesson folder.
        switch (requestCode) {
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Needs both results granted; checking for more than one entry keeps the indexing
                // within bounds when the request is interrupted and the result array comes back
                // empty.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }


    /**
     * Creates the lesson folder and any missing parents; the mp3 download writes into it, and
     * nothing happens if it already exists.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
