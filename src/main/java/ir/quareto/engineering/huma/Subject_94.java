/*
 * Shows one lesson screen: justified text, an image slider, a favorite toggle kept in shared
 * preferences, a rar download through DownloadManager, and a player for an mp3 kept at a fixed
 * external-storage path f. The inner AsyncTask downloads the mp3 into f, and getInit or the first
 * play press builds a MediaPlayer on it. Two handler runnables refresh the seek bar and time
 * labels while the track plays. Shared boolean fields link the parts: play_button_1 and
 * change_page_button let onPause stop playback and finish when leaving, while dialog_1 and
 * calling_button let the stop button halt the download thread.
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
 * Implements View.OnClickListener so that play_button, pause_button and downloadMp3 all share
 * onClick, which branches on the clicked view's id; the other buttons get their own anonymous
 * listeners in onCreate.
 */
public class Subject_94 extends AppCompatActivity implements View.OnClickListener {
    public static final int progress_bar_type = 0;
    /**
     * Request code of the first storage prompt in onCreate; onRequestPermissionsResult runs
     * createDirectory only for this code, and only when both permissions are granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static int oneTimeOnly = 0;
    int quantity = 0;
    ImageButton sms_button;
    ImageButton play_button;
    Button screen_off;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    ImageButton pause_button;
    JustifiedTextView txtJustify;
    ImageButton forw, backb;
    SeekBar seek_bar;
    boolean isPlaying = false;           //for play
    MediaPlayer mediaPlayer;
    ImageButton instagram, razavi, share_button;
    ImageButton GoToNewActivity, back_button;
    Button zip_button, save_button;
    Button downloadVideo;
    Button downloadPdf;
    Animation scale;
    private TextView tx1, tx2;
    /**
     * Playback position in milliseconds, kept as a double. UpdateSongTime refreshes it every 100
     * ms while playing, and the forward and back buttons move it by 5000 before seeking.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set only when play is pressed. Until then it stays 0, which
     * makes every forward skip fail its bounds check.
     */
    private double finalTime = 0;
    /**
     * Skip steps in milliseconds used by forw and backb respectively.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private ProgressDialog pDialog;
    /**
     * Volatile because doInBackground reads it on the worker thread in every loop pass while the
     * stop button clears it on the main thread; once it is false, the transfer loop,
     * onProgressUpdate and onPostExecute all stand down.
     */
    volatile boolean dialog_1 = true;
    /**
     * Also required by the download click. Every path through that branch sets it back to true,
     * and only the stop button clears it, just before restarting the activity.
     */
    boolean dialog_button = true;
    /**
     * Second gate shared with dialog_1: the download click needs it true to offer the servers, and
     * the stop button clears it together with dialog_1.
     */
    volatile boolean calling_button = true;
    /**
     * Set true just before the server dialog appears; both server buttons build the progress
     * dialog only when it is true.
     */
    boolean on_pouse = false;
    /**
     * Dim screen lock created in onCreate, released in onPause and onDestroy, and taken again in
     * onResume, each time with a 20-minute timeout.
     */
    protected PowerManager.WakeLock mWakeLock;
    SliderLayout sliderLayout;
    /**
     * Becomes true after the first successful start and is never cleared, so it also means
     * mediaPlayer is non-null. The call listener, onResume and onPause test it before touching the
     * player.
     */
    boolean play_button_1 = false;

    boolean power_button = true;
    /**
     * Set by every control that leaves the screen and cleared in onResume. onPause reads it to
     * tell a deliberate exit, which stops the track and finishes, from other pauses.
     */
    boolean change_page_button = false;
    /**
     * onPause skips the stop whenever this is true and then resets it to false, so it can exempt a
     * single pause at most.
     */
    boolean power_button_1 = false;
    /**
     * True until a play press creates the player from f; later presses resume the existing player
     * instead of rebuilding it. Pause also sets it false.
     */
    boolean play_file = true;
    /**
     * Chooses what DataSlider builds: true gives five remote images at 4000 ms each, false gives
     * one local drawable at 40000 ms. The switch listener flips it.
     */
    boolean slider_change = false;

    /**
     * Created during construction on the main thread, so the runnables it posts run on the UI
     * thread and may touch views and the player directly.
     */
    Handler seekHandler = new Handler();
    TextView txtTwo;
    ImageButton downloadMp3;
    /**
     * Resolved once when the activity object is built; f and g are paths under it.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson94.mp3";   // Set the name of mp3 file
    /**
     * The single lesson mp3 location: getInit and play read it, the download task writes to the
     * same path, and several checks delete it.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename); //set path to mp3
    /**
     * Size of f in bytes, read once at construction and 0 when the file is absent. getInit
     * compares this stored value, not a fresh one, against one exact byte count.
     */
    long length = f.length();
    String filename1 = "lesson94.rar";    // set the name of zip file
    /**
     * Archive path in the same folder; the zip button treats the archive as present if either this
     * file or the copy in Downloads exists.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);  //set path to zip finle
    HashMap<String, String> Hash_file_maps;

    /**
     * One-second loop driver: each run calls seekUpdation, which posts this runnable again only
     * while the file exists and the player is playing.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before any check, so this runnable must only be posted once
            // mediaPlayer exists, as play and onResume ensure.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Minutes and the remaining seconds, with zero padding. For example,
                    // 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                    // This runnable reposts itself every 100 ms only while the player is playing,
                    // so a pause ends the loop until play posts it again.
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    // Works as a millisecond value because the seek bar max was set to the track
                    // duration.
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);

                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.subject_94);

        // With both storage permissions already granted, createDirectory runs here. Otherwise the
        // system prompt is shown, this pass continues without it, and a grant runs it later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        //For Change System
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This storage permission check only decides whether to ask again for the storage
            // permissions. Its request code, 2909, is only logged in onRequestPermissionsResult.
            boolean settingsCanWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!settingsCanWrite) {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                }, 2909);
            }
        }
        // Private preferences file holding this lesson's flags; key_94, class_num and fav_94 are
        // the keys used here.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences
                ("Read_lessons", MODE_PRIVATE);

        final SharedPreferences.Editor editor = pref.edit();
        // Every open marks lesson 94 as read and overwrites class_num with 94.
        editor.putInt("key_94", 1); // Storing integer
        editor.putInt("class_num",94); // Storing integer
        // apply writes in the background, so onCreate is not blocked on disk.
        editor.apply();
/*********************** for favorites***************************************/
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
                                      // Click event for single card
                                      @Override
                                      public void onClick(View v) {

                                          // Reads the stored flag on each click, so the toggle
                                          // follows the saved value rather than a field: 0 becomes
                                          // 1 with the favor drawable, any other value becomes 0
                                          // with favor_1.
                                          if(pref.getInt("fav_94", 0)==0) {
                                              SharedPreferences.Editor editor = pref.edit();
                                              editor.putInt("fav_94", 1); // Storing integer
                                              editor.apply();
                                               favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                                          }
                                          else {
                                              SharedPreferences.Editor editor = pref.edit();
                                              editor.putInt("fav_94", 0); // Storing integer
                                              editor.apply();
                                              favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                                          }


                                      }
                                  });
        // Sets the initial icon from the stored flag; any positive value shows favor.
        if(pref.getInt("fav_94", 0)>0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        }
        else
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }

        // Pauses on ringing or an active call, but only after play has been pressed; idle does
        // nothing here, and any restart is left to onResume.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // stop playing
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();

                        }


                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();

                        }

                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }

        };
        TelephonyManager telephonyManager;
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Registered only when the service exists; onDestroy unregisters the same listener with
        // LISTEN_NONE.
        if (telephonyManager != null)
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
//for Screen Off To disable onPause()
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // The timeout below is 20 * 60 * 1000 = 1,200,000 ms, so the lock lapses on its own after
        // 20 minutes even if no pause releases it.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon is enabled only from KITKAT up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marked before leaving, so the onPause that follows stops a started track and
                // finishes this screen.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(browserIntent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // sendEmail finishes this activity itself after opening the chooser; the flag
                // makes the resulting onPause stop a started track first.
                change_page_button = true;
                sendEmail();

            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // sendSMS likewise finishes this activity once the messaging screen opens.
                change_page_button = true;
                sendSMS();

            }
        });

//zip download
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // g's presence and that of the copy DownloadManager saves are checked. Otherwise
                // DownloadManager runs the transfer outside this activity and posts a notification
                // when it completes, so leaving the screen does not stop it.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.94.rar").exists()) {
                    Toast.makeText(Subject_94.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // No request is queued without an active network; the toast is shown instead.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson94.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.94.rar");
                        // The notification stays visible after completion, so the result can be
                        // seen outside the app.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_94.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // forw and backb are bound here and get their listeners below; play and pause are bound
        // again in getInit.
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);

//Define changable slider from switch button
///////////////////////////////////////////
///////////////////////////////////////////
        DataSlider();
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        //attach a listener to check for changes in state

        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Defineslider is here
                DataSlider();
                // The call above rebuilt the slides for the previous slider_change. Each branch
                // then clears them, stores the new state and rebuilds, so the slides shown match
                // the switch.
                if (isChecked) {

                    Toast.makeText(Subject_94.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();


                } else {

                    Toast.makeText(Subject_94.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }
            }
        });
        // Trace before play: startTime 0 + 5000 > finalTime 0, so the error toast shows and seekTo
        // is never reached on a null player. In a 62,000 ms track at 60,000 ms, 65,000 > 62,000
        // also fails; at 50,000 ms it seeks to 55,000.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check if we can go forward at forwardTime seconds before song endes
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    //seek to the exact second of the track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Needs the new position to stay above 0: at 7000 ms it seeks to 2000, while at exactly
        // 5000 ms the result is 0, which is not above 0, so the error toast shows. Before play,
        // startTime 0 always fails and the player is not touched.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check if we can go back at backwardTime seconds after song starts
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;

                    //seek to the exact second of the track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Four navigation buttons use this field in turn; each view keeps its own listener, so
        // reassigning GoToNewActivity does not affect the earlier buttons.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_94.this, Subject_95.class);
                // The NO_HISTORY and CLEAR_TASK flags and finish() below leave no copy of this
                // lesson to return to. change_page_button lets the onPause that follows stop the
                // player.
                //removes the saved activity states
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //make the call to the launch the activity
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                //destroy the current activity
                finish();
                // Set after finish but still in time, because onPause is delivered only after this
                // click handler returns.
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_94.this, Subject_93.class);
                //removes the saved activity states
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //make the call to the launch the activity
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                //destroy the current activity
                finish();
                change_page_button = true;
            }
        });
//main button
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        // Home and season buttons set the flag before navigating; the effect is the same, since
        // onPause runs after the handler either way.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_94.this, MainActivity.class);
                //removes the saved activity states
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //make the call to the launch the activity
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                //destroy the current activity
                finish();
            }
        });
        //SEASON
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_94.this, ThirdMainActivity.class);
                //removes the saved activity states
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //make the call to the launch the activity
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                //destroy the current activity
                finish();
            }
        });
        // Order matters: setListeners uses downloadMp3, which initViews binds, and getInit binds
        // tx1, tx2 and seek_bar, which the playback code relies on.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        //Set Font
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // font2 goes to txt1 and six of the justified blocks; font1 goes to txt2 and the time
        // labels; font3 below goes to the blinking txtt1.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(font2);
        //Justify text with switch middle space
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        // txtJustify is reused for seven views, txt2 to txt8, filled from class_94_1 to class_94_7
        // at 24 sp with line spacing 15; afterwards the field refers to txt8.
        txtJustify.setText(getString(R.string.class_94_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(15);
///
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_94_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);
///
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_94_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);
///
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_94_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);
///
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_94_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);
///
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_94_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);
///
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_94_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font2);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(font1);

        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(font1);

        TextView start = (TextView) findViewById(R.id.start);
        start.setTypeface(font1);

        TextView end = (TextView) findViewById(R.id.end);
        end.setTypeface(font1);
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(font3);

    }

    /**
     * Starts a blink on txtt1 and one shared rotate animation on the four navigation buttons.
     * clearAnimation drops any running animation first, and reset rewinds the loaded animation
     * before it is started.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        // One Animation object drives all four buttons, so they rotate in step.
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton button = (ImageButton) findViewById(R.id.next_button);
        button.clearAnimation();

        button.startAnimation(a);
        ImageButton button1 = (ImageButton) findViewById(R.id.inter_button);
        button1.clearAnimation();

        button1.startAnimation(a);
        ImageButton button2 = (ImageButton) findViewById(R.id.home_button);
        button2.clearAnimation();

        button2.startAnimation(a);
        ImageButton button3 = (ImageButton) findViewById(R.id.back_button);
        button3.clearAnimation();

        button3.startAnimation(a);
    }

    /**
     * Binds the time labels and seek bar, tints the bar, and prepares a player only for a complete
     * file. It runs once from onCreate, after the view lookups it depends on.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);


        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        /////////
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Accepts one exact size only. A missing file gives length 0 and fails; a leftover of any
        // other size, such as a partial download, also fails and is deleted below, so the next
        // download starts clean.
        if (f.exists() && length == 18584433) {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson94.mp3"));

            int duration = mediaPlayer.getDuration();
            // The duration in milliseconds becomes the seek bar max, so progress can be set
            // directly from getCurrentPosition.
            seek_bar.setMax(duration);

        } else {
            // Shown whenever the file is absent or has the wrong size; deleting an absent file
            // does nothing.
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }//end of getInit

    /**
     * Method which updates the SeekBar primary progress by current song playing position
     */
    public void seekUpdation() {
        // Reschedules itself through run every 1000 ms while playing, and registers a new seek bar
        // listener on each tick. When not playing, the bar shows the player's position and the loop
        // ends.
        if (f.exists() && mediaPlayer.isPlaying()) {
            // Progress here is the player position in ms, which matches the max set from
            // getDuration.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // Only user drags seek, and only while playing; the fromUser test ignores this
            // method's own setProgress calls.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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

        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);

        }
    }

    /**
     * Binds downloadMp3 before setListeners attaches this activity as its listener.
     */
    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }


    /**
     * Both listeners are attached again on every click before dispatching on the view id to play,
     * pause or download.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {

                    // Audio focus is requested on every play press, even when the file is missing;
                    // without the grant nothing plays and the download toast shows.
                    boolean holdAudiofocus = requestAudioFocusForMyApp(Subject_94.this);

                    if (f.exists() && holdAudiofocus) {
                        if (play_file) {
                            // Any player made by getInit is released first, so only one player
                            // exists and the seek bar max comes from the new one.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson94.mp3"));
                            int duration = mediaPlayer.getDuration();
                            seek_bar.setMax(duration);
                            play_file = false;
                        }

                        // seekUpdation starts its one-second loop here because start has already
                        // run and isPlaying is true.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        //get the finalTime of the track once when we start it

                        if (f.exists()) {
                            if (play_button.isEnabled()) {

                                // finalTime and startTime are refreshed on every play press,
                                // including a resume after pause.
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();

                                //update textviews showing final time and current time

                                tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                // Example: a start at 0 ms shows 0:00 >>; 100 ms later
                                // UpdateSongTime replaces it with the << m:ss form.
                                tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                                //run the thread constantly to update SeekBar while song is on play
                                seek_bar.setProgress((int) startTime);

                                //repeat the thread every .1 second
                                seekHandler.postDelayed(UpdateSongTime, 100);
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

            // Pause ends both loops: run is removed here, and UpdateSongTime stops because
            // isPlaying turns false. Disabling pause_button keeps onResume from restarting the
            // track.
            case R.id.pause_button:

                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Called after pause, so it takes the not-playing branch and just shows the
                    // paused position.
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();

                }
                break;
            // If f exists at any size, no download is offered; otherwise a server choice is
            // offered when online and both gates are open.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);


                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {

                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();// delete lesson file
                        on_pouse = true;
                        dialog_button = true;
                        // The two server buttons share one flow: start the download task, then
                        // build a 0 to 100 progress dialog that only its stop button or completion
                        // can close.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        String url = "https://audio1.example/files/class94.mp3";
                                        // execute runs onPreExecute right here on the main thread;
                                        // onProgressUpdate is posted to the main thread as well,
                                        // so it cannot run before this handler has assigned
                                        // pDialog below.
                                        new DownloadFileFromURL().execute(url);

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_94.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed size label replaces the byte counts, since
                                            // the bar tracks a percentage out of 100.
                                            pDialog.setProgressNumberFormat("18.1مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    // Stop finishes this instance and starts a fresh one
                                                    // from the same intent. Clearing dialog_1 and
                                                    // calling_button makes the worker return null at its
                                                    // next chunk and makes onPostExecute return early,
                                                    // so the partial file is deleted here instead.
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
                                            // Not cancelable, so back cannot close it while the
                                            // transfer runs.
                                            pDialog.setCancelable(false);
                                            pDialog.show();

                                        }
                                    }
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Same as server 1, with a second source URL.
                                String url1 = "http://audio2.example/class94.mp3";
                                new DownloadFileFromURL().execute(url1);

                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_94.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("18.1مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {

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
                        AlertDialog dialog = builder.create();
                        dialog.show();


                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset after each attempt, whether or not a dialog appeared.
                    dialog_button = true;
                }
        }

    }

    private boolean isConnectingToInternet() {
        // No active network counts as offline; a connected network does not prove the server is
        // reachable.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (f.exists()) {
            if (fromUser) {

                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }


    /**
     * Teardown order: callbacks are removed before the player is released, so no queued runnable
     * reaches a released player.
     */
    @Override
    public void onDestroy() {
        // the lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null)
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        // A null token removes every pending runnable and message on this handler, covering both
        // run and UpdateSongTime.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    /**
     * Downloads one URL into f on a worker thread. Parameter: the URL; progress: a percentage as
     * text; result: the URL on full success, null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The gate is checked before the transfer starts and again for each chunk, so
                // clearing dialog_1 or calling_button later stops a loop already running.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // connect serves here to read the content length; the bytes come from the
                    // stream opened next.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file

                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson94.mp3"
                    );

                    // Reads in 1 KB chunks; each chunk can publish progress and rechecks the stop
                    // gates.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // Percent of bytes so far. Example: 5,000,000 of 20,000,000 gives
                            // 500,000,000 / 20,000,000 = 25. total is a long, so total * 100
                            // cannot overflow for any int length.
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
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Every failure ends here, and null is returned. onPostExecute tells success from
                // failure by the result, the URL only when every byte arrived.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Runs on every exit, including the early return inside the loop and any
                // exception, so streams left open there are closed; close errors are ignored.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            // Reached when the gate was already closed before starting, when fewer bytes arrived
            // than stated, or after an exception.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Progress arrives as decimal text from doInBackground and is parsed back to a
                // value from 0 to 100.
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
            // Only a transfer that received every byte counts as success. Anything else,
            // including a failed or aborted transfer, dismisses the dialog and deletes the partial
            // file, so the size check in getInit never sees it.
            if (file_url != null) {
                // Both outcomes close the progress dialog; only failure also removes f.
                pDialog.dismiss();
                Toast.makeText(Subject_94.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();


            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_94.this, R.string.download_Net, Toast.LENGTH_SHORT).show();


            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return, so a flag set by an earlier navigation, such as a menu item that
        // opened another screen, does not stop playback at the next pause.
        change_page_button = false;
        // The lock released in onPause is taken again with the same 20-minute limit.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }

        // play_button_1 stays true for the rest of this activity once play is pressed. So any
        // resume after that restarts a track that is not playing, for example after a call, but
        // not one paused by the pause button. UpdateSongTime.run() restarts the 100 ms label and
        // seek bar loop, which stops once playback stops.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; the one-second loop sets it back while playback
        // continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Example: after play is pressed, tapping the home button sets change_page_button, so this
        // pause stops the track and finishes. A pause with the flag false leaves playback running.
        if (!power_button_1&&play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {

        // The slider is stopped before leaving. super.onBackPressed is not called, so leaving
        // happens through the SeasonThree3 screen launched below.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches launch the same intent with the EXIT extra; the playing case only stops
        // the track first.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ///Add this line if you want to exit from the app
            i.putExtra("EXIT", true);
            startActivity(i);
        }

    }

    /**
     * Builds a share message with lesson and download links and opens a chooser. When that
     * succeeds this activity finishes; on ActivityNotFoundException it stays and shows a toast.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] sendTo = {" "};     //set email
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, sendTo);
        intent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار همای");
        intent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 94 \n*شرح قواعد حقوقی : سالبه به انتفاء موضوع و ضمان ما لم یجب باطل است با بازخوانی پرونده های واقعی)  " +
                "\n وب سایت آقای مهندس نمونه " +
                "http://lecturer.example و " +
                "\n لینک دانلود فایل جلسه 94  " +
                " http://share.example/lesson94.rar  و " +
                "\n لینک دانلود مجموعه فایل های صوتی " +
                "https://downloads.example/pack1 و " + "\n لینک نرم افزار " + "https://app.example/huma ");
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the messaging app with a prefilled body and an empty address; as in sendEmail, it
     * finishes only when startActivity succeeds.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android-dir/mms-sms");
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("address", "");
        intent.putExtra("sms_body", "نرم افزار Huma (جلسه94) \n" +
                " فایل صوتی https://app.example/audio94 و \n" +
                " لینک اپ https://app.example/huma و \n " +
                "وب سایت https://www.lecturer.example/");
        try {
            startActivity(intent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true displays the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each screen-opening item sets change_page_button, so the following onPause stops a
        // started track and finishes; idea_1 does not set it.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.idea_1:

                /////////////
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma"                        );
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }


                return true;
            case R.id.exit:
                change_page_button = true;

                // Sends the user to the home screen; with the flag set, onPause then stops a
                // started track and finishes this activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /// for audio focus
    private boolean requestAudioFocusForMyApp(final Context context) {
        // Requests lasting music focus with no change listener, so a loss of focus is not reported
        // to this activity; only the immediate grant result decides whether play goes ahead.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null,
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
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Abandons focus with the same null listener used for the request; onDestroy calls this.
        am.abandonAudioFocus(null);
    }

    /////////////////////
    private void DataSlider() {
        // Both branches clear the slider first, so repeated calls never stack slides.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            //////////////////////////////////
            TextSliderView textSliderView = new TextSliderView(Subject_94.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_94.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_94.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_94.this);
            TextSliderView textSliderView5 = new TextSliderView(Subject_94.this);
            textSliderView
                    .image("http://images.example/file/w539.jpg");
            textSliderView2
                    .image("http://images.example/file/w540.jpg");
            textSliderView3
                    .image("http://images.example/file/w541.jpg");
            textSliderView4
                    .image("http://images.example/file/w542.jpg");
            textSliderView5
                    .image("http://images.example/file/w543.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            // 4000 ms between automatic slide changes.
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            //////////////////////////////////
            TextSliderView textSliderView = new TextSliderView(Subject_94.this);

            textSliderView
                    .image(R.drawable.slider);


            sliderLayout.addSlider(textSliderView);

            // 40000 ms for the single local slide.
            sliderLayout.setDuration(40000);
        }
    }//DataSlider Of

    //Permission To Read and Write
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only EXTERNAL_STORAGE_REQUEST_CODE triggers an action, and only when both results are
        // granted; an interrupted request can return empty arrays, which the length checks cover.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    /**
     * Called when both storage permissions were already granted at startup, or once the
     * EXTERNAL_STORAGE_REQUEST_CODE request grants both.
     */
    private void createDirectory() {
        // mkdirs creates any missing parent folder as well; its boolean result is ignored.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
