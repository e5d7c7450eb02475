/*
 * An activity for one lesson screen. It shows justified text in custom fonts and an image slider,
 * and plays the lesson audio from a fixed file on external storage. The audio can be fetched over
 * HTTP by a background task that shows a progress dialog. An archive can be fetched through the
 * system download service. The screen also moves to neighbouring lessons, shares links by email or
 * SMS, and records visits and favourites in shared preferences. onCreate() wires every view and
 * calls getInit() to build the player when a complete audio file is present; play, pause, the call
 * listener and the lifecycle callbacks then share mediaPlayer, the two Runnables on seekHandler,
 * and a set of boolean flags. The flags decide when playback stops, when the screen finishes and
 * when a download is abandoned.
 */
package ir.quareto.engineering.huma;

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
import android.view.View.OnClickListener;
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
 * The activity itself handles clicks for the play, pause and download buttons; every other button
 * gets its own anonymous listener inside onCreate().
 */
public class Subject_92 extends AppCompatActivity implements OnClickListener {

    ImageButton downloadMp3;
    ImageButton back_button;
    ImageButton instagram, razavi;
    ImageButton play_button, pause_button;
    ImageButton backb, forw;
    ImageButton share_button, sms_button;
    Button downloadVideo;
    Button zip_button, screen_off;
    HashMap<String, String> Hash_file_maps;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    SliderLayout sliderLayout;
    ImageButton GoToNewActivity;
    SeekBar seek_bar;
    Button downloadPdf, save_button;
    private TextView tx1, tx2;
    MediaPlayer mediaPlayer;
    DownloadManager downloadManager;
    PhoneStateListener phoneStateListener;
    int quantity = 0;
    private ProgressDialog pDialog;
    Animation scale;
    public static final int progress_bar_type = 0;
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward button, so each press moves 5,000 ms (five
     * seconds) ahead.
     */
    private int forwardTime = 5000;
    /**
     * Skip step in milliseconds for the backward button, matching the forward step.
     */
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Cleared only by the download dialog's stop button. It is volatile because the background
     * download loop reads it on another thread to learn that it must quit.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the download dialog in onClick(); the stop button clears it, and the download branch
     * sets it back to true after each click.
     */
    boolean dialog_button = true;
    /**
     * Second cancellation flag, read and cleared together with dialog_1; both must be true for the
     * download task to keep writing or to report progress.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true on the first successful play. The call listener, onResume() and onPause() use
     * it to tell whether the user ever started the audio on this screen.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true just before this screen hands off to another screen, and reset in onResume().
     * Together with play_button_1 it makes onPause() stop the audio and finish the activity.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * While true, the next play press builds a fresh player from f; after the first play or a
     * pause it is false, so play resumes the existing player.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog opens. Each server button shows the progress dialog only while
     * it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider() loads: the six lesson images when true, or the single local
     * placeholder when false.
     */
    boolean slider_change = false;
    public static int oneTimeOnly = 0;
    /**
     * Created along with the activity on the main thread, so both Runnables below run there and
     * may touch views. onDestroy() removes everything still queued on it.
     */
    Handler seekHandler = new Handler();
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;


    /**
     * All lesson files live in a fixed folder under the root of external storage, which
     * createDirectory() makes on demand.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson92.mp3";
    /**
     * The lesson audio file. Its presence decides whether play works, whether download is offered,
     * and whether the seek updates keep running.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * The size is read only once, when the activity object is built. A file that finishes
     * downloading afterwards keeps the old value here until a new instance of the screen is
     * created.
     */
    long length = f.length();


    String filename1 = "lesson92.rar";
    /**
     * Archive copy in the lesson folder; the zip button also checks for the copy it saves under
     * the public Downloads folder.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * One tick of the once-per-second seek bar refresh; it re-enters seekUpdation() only while the
     * audio file still exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Refreshes the elapsed-time label and seek bar every 100 ms while the audio plays. The
     * position is read before the check, so mediaPlayer must already exist when this runs.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Minutes and leftover seconds are printed with the seconds zero-padded. For example,
                // 65,000 ms shows as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                // Reposting only inside the playing branch means the chain ends by itself one tick
                // after a pause or stop.
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Screen-dim wake lock so the screen does not switch off while the lesson is read or played.
     */
    protected PowerManager.WakeLock mWakeLock;

    /**
     * The order matters here: permissions and preferences come first, then the listeners and view
     * wiring, then getInit() builds the player, and the text and fonts are set last. getInit()
     * must follow setContentView(), because it looks up the seek bar and the time labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_92);


        // With both storage permissions already held, the lesson folder is made at once. Otherwise
        // the request's result reaches onRequestPermissionsResult(), which makes the folder only
        // when both are granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permissions are granted
            createDirectory();
        } else {
            // Request permissions if not granted
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // When the storage write grant is absent, the storage pair is requested again under
        // 2909, a result that onRequestPermissionsResult() only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {


                //Android 6 later runtime permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String [] permissionList = new String[] {
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                    requestPermissions(permissionList,2909);
                }
            }
        }
        // Marks lesson 92 as visited under key_92 and stores 92 as the last class number. apply()
        // writes in the background without blocking onCreate().
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("key_92", 1);
        edit.putInt("class_num", 92);
        edit.apply();


        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Each tap flips fav_92 between 1 and 0 in the same preferences file, and swaps the icon
        // so it matches the stored value.
        favor_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (pref.getInt("fav_92", 0) == 0) {
                    // Saving int
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt("fav_92", 1);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt("fav_92", 0);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the icon on entry from the stored value; any value above zero counts as a
        // favourite.
        if (pref.getInt("fav_92", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses the lesson audio when a call rings or is answered. CALL_STATE_IDLE does nothing,
        // so playback resumes only through the play button or onResume().
        phoneStateListener = new PhoneStateListener() {

            public void onCallStateChanged(int state, String incomingNumber) {

                if (state == TelephonyManager.CALL_STATE_RINGING) {

                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {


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

        // Call-state updates start here and stop in onDestroy(), which registers the same listener
        // again with LISTEN_NONE.
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        // The wake lock is made once here and reused; onPause() releases it and onResume() takes
        // it again.
        PowerManager mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // This keeps the screen on, dimmed, for at most 20 minutes. onPause() and onDestroy()
        // release it only if the timeout has not already done so; onResume() takes it again.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the toolbar's home icon only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        //clickOnInstagram
        View.OnClickListener ClickOnInstagram = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Raising the flag before leaving lets onPause() stop the audio and finish this
                // screen if play had been pressed.
                change_page_button = true;

                Intent co = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(co);
            }
        };

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(ClickOnInstagram);

        //website
        View.OnClickListener clickOnRazavi = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent co = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(co);
            }
        };
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(clickOnRazavi);


        //send_app
        share_button = findViewById(R.id.Share_Button);
        // Set a click listener for Share Button
        share_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised before sendEmail(), which also finishes the screen, so
                // onPause() stops any playing audio.
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = findViewById(R.id.sms_button);
        // Set a click listener for SMS Button
        sms_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = findViewById(R.id.zip_button);
        // Downloads the lesson archive with the system DownloadManager, but only when neither the
        // lesson-folder copy nor the Downloads-folder copy exists and a network is connected.
        zip_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.92.rar").exists()) {
                    Toast.makeText(Subject_92.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson92.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The file is saved into the public Downloads folder, which is the second
                        // path the existence check looks at. That keeps a second tap from queuing
                        // a duplicate download.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.92.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The returned id is not kept, so completion is shown only by the system
                        // notification chosen on the line above.
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_92.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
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
        SwitchCompat toggle = findViewById(R.id.mySwitch);
        // Each flip rebuilds the slider from the new slider_change value; DataSlider() clears the
        // old slides itself, so repeated rebuilds never stack images.
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_92.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_92.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;

                    DataSlider();
                }
            }
        });
        // Moves playback five seconds ahead, starting from startTime, the position last stored by
        // play or UpdateSongTime. With startTime 118,000 and finalTime 120,000, 123,000 exceeds
        // the length, so only the error toast shows. Before any play, finalTime is 0, so every
        // press ends in the error toast and the player is never touched.
        forw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Moves playback five seconds back only if the result stays above zero. From 12,000 ms it
        // seeks to 7,000 ms, but at 5,000 ms the result would be 0, so the error toast shows
        // instead.
        backb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int temp = (int) startTime;

                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
//-------------------Go-To-other-page-----------------------------------------------------------

        GoToNewActivity = findViewById(R.id.next_button);

        // Set the image button onClick callback method
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            // Opens the next lesson in a cleared task with no history, then finishes this one. The
            // flag is set after finish() but still before onPause(), because the lifecycle
            // callbacks run only after this handler returns.
            @Override
            public void onClick(View v) {


                Intent yourIntent = new Intent(Subject_92.this, Subject_93.class);
                yourIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(yourIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


                finish();


                change_page_button = true;
            }
        });
//-------------------Go-To-other-page-----------------------------------------------------------

        GoToNewActivity = findViewById(R.id.back_button);

        // Set the image button onClick callback method
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same hand-off as the next button, but toward the previous lesson.
                Intent yourIntent = new Intent(Subject_92.this, Subject_91.class);

                yourIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(yourIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


                finish();


                change_page_button = true;
            }
        });

//-------------------Go-To-other-page-----------------------------------------------------------

        GoToNewActivity = findViewById(R.id.home_button);

        // Set the image button onClick callback method
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Returns to the main screen in a cleared task; the flag is raised first so
                // onPause() stops any audio.
                Intent yourIntent = new Intent(Subject_92.this, MainActivity.class);
                yourIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(yourIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


                finish();
            }
        });

//-------------------Go-To-other-page-----------------------------------------------------------

        GoToNewActivity = findViewById(R.id.inter_button);

        // Set the image button onClick callback method
        GoToNewActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same cleared-task hand-off, toward the third main screen.
                Intent yourIntent = new Intent(Subject_92.this, ThirdMainActivity.class);
                yourIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(yourIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


                finish();
            }
        });


        // initViews() must come first, because setListeners() attaches the listener to the button
        // it finds.
        initViews();
        setListeners();


        RunAnimation();


        // Builds the player only when a complete audio file is already present. Otherwise
        // mediaPlayer stays null until play is pressed.
        getInit();
//------------------------Fonts------------------------------------

        Typeface iran_nastaliq_font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface iran_nastaliq_font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(iran_nastaliq_font_1);
        // The field is reassigned for each text block, so after onCreate() it refers only to
        // txt12.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_92_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font);
        txtJustify.setLineSpacing(15);
        //  1
        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_92_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);
//------------2
        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_92_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);

//----3
        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_92_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font);
        txtJustify.setLineSpacing(15);
//---4
        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_92_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);
//  5
        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_92_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);

//   6
        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_92_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);
//  7
        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_92_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);
//  8
        txtJustify = findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_92_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);

//  9
        txtJustify = findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_92_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(iran_nastaliq_font_1);
        txtJustify.setLineSpacing(15);

        // Applies the heading font to the seven section labels and to the start and end time
        // labels of the player.
        TextView txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(iran_nastaliq_font);
        TextView txtF2 = findViewById(R.id.txtF2);
        txtF2.setTypeface(iran_nastaliq_font);
        TextView txtF3 = findViewById(R.id.txtF3);
        txtF3.setTypeface(iran_nastaliq_font);
        TextView txtF4 = findViewById(R.id.txtF4);
        txtF4.setTypeface(iran_nastaliq_font);
        TextView txtF5 = findViewById(R.id.txtF5);
        txtF5.setTypeface(iran_nastaliq_font);
        TextView txtF6 = findViewById(R.id.txtF6);
        txtF6.setTypeface(iran_nastaliq_font);
        TextView txtF7 = findViewById(R.id.txtF7);
        txtF7.setTypeface(iran_nastaliq_font);

        TextView txt_1_1_1 = findViewById(R.id.start);
        txt_1_1_1.setTypeface(iran_nastaliq_font);
        TextView txt_1_1_2 = findViewById(R.id.end);
        txt_1_1_2.setTypeface(iran_nastaliq_font);
//-------------------------------Title---------------------------------------------

        Typeface parisianFont = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = findViewById(R.id.txtt1);
        txtt1.setTypeface(parisianFont);


    }

    /**
     * Starts the blink animation on the title and one shared rotate animation on the four
     * navigation buttons. clearAnimation() drops any running animation before each start.
     */
    private void RunAnimation() {
        // load the animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        // find the text view and clear its animation
        TextView tv = findViewById(R.id.txtt1);
        tv.clearAnimation();
        // start the animation
        tv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton tv1 = findViewById(R.id.next_button);
        tv1.clearAnimation();
        // start the animation
        tv1.startAnimation(b);
        ImageButton tv2 = findViewById(R.id.inter_button);
        tv2.clearAnimation();
        // start the animation
        tv2.startAnimation(b);
        ImageButton tv3 = findViewById(R.id.home_button);
        tv3.clearAnimation();
        // start the animation
        tv3.startAnimation(b);
        ImageButton tv4 = findViewById(R.id.back_button);
        tv4.clearAnimation();
        // start the animation
        tv4.startAnimation(b);
    }

    /**
     * Binds the time labels and the seek bar, tints the bar and its thumb, and prepares the
     * player. The play and pause listeners are attached again, as in onCreate().
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is built only when the file exists and its size, read at construction, is
        // exactly 19144161 bytes. Any other size counts as incomplete: a toast asks for the
        // download, and the file is deleted so the download button offers a fresh copy.
        if (f.exists() && length == 19144161) {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson92.mp3"));
            // The seek bar's range is the track length in milliseconds, so progress values map
            // straight onto seekTo() positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_92.this, R.string.download_text, Toast.LENGTH_LONG).show();
            boolean delete = f.delete();
        }
    }

    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // This chain calls back into seekUpdation() through run every second while playing.
            // When playback stops, the next call shows where it stopped and posts nothing more.
            seekHandler.postDelayed(run, 1000);
            // A new listener replaces the previous one on each call. A user drag seeks only while
            // the audio plays; drags on a paused player move the bar but not the playback.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                if ( fromUser && mediaPlayer.isPlaying()) {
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
            // When nothing is playing, the bar shows the player's position (the start without a
            // player), and the once-per-second chain ends here.
            seek_bar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
        }
    }


    /**
     * Binds the audio download button for setListeners().
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * Shared handler for play, pause and audio download. The play case has no break after its
     * catch, so a failed start runs into the pause case, as its comment notes.
     */
    @Override
    public void onClick(View view) {
        // Attaches the activity as listener to play and pause again on every click, as getInit()
        // does.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested before each play. Without focus, the same download
                    // toast as for a missing file is shown and nothing plays.
                    boolean flag = requestAudioFocusForMyApp(Subject_92.this);
                    if (f.exists() && flag) {
                        // On the first play, any player from getInit() is released and a new one
                        // is built from the same path, so only one player holds the file. Later
                        // presses skip this and resume the current player.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson92.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Two refresh chains start here: seekUpdation() moves the bar once per
                        // second, and UpdateSongTime updates the elapsed label every 100 ms.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Shows the total length as minutes and zero-padded seconds. A track
                            // of 1,234,000 ms gives 1,234 seconds, shown as "20:34 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));


                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))

                            );
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(Subject_92.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // a failed start continues with the pause handling
            case R.id.pause_button:
                // Pausing stops the one-second chain directly; UpdateSongTime stops by itself on
                // its next tick because the player is no longer playing.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    play_file = false;
                    // Disabling pause marks the audio as paused by the user, and onResume() checks
                    // that before it restarts playback.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_92.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // An existing audio file only triggers a toast. Otherwise, with a network and both
            // gates open, a dialog offers two servers, and each server starts a
            // DownloadFileFromURL task.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {

                    Toast.makeText(Subject_92.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        // Any leftover file is removed before a new download begins, so the task
                        // always writes a fresh file at the path of f.
                        boolean delete = f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        // The task starts before the progress dialog is built, so
                                        // its first progress updates can arrive while pDialog is
                                        // being replaced on the main thread.
                                        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                                        downloadFileFromURL.execute("https://s3.uupload.ir/files/quareto/class92.mp3"); // Server download Audio (class92)
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_92.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The progress dialog shows a fixed size label instead
                                            // of byte counts, and its bar runs from 0 to the 100
                                            // percent the task reports.
                                            pDialog.setProgressNumberFormat("18.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // The stop button clears both cancellation flags, so
                                            // the background loop returns at its next chunk and
                                            // onPostExecute() does nothing. It then deletes the
                                            // partial file and reopens this screen with the same
                                            // intent, where the flags start out true again.
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    boolean dd = f.delete();
                                                    // passing a new intent
                                                    startActivity(getIntent());


                                                }
                                            });

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // The dialog cannot be dismissed by back or an outside
                                            // tap, so it closes only through the stop button or
                                            // the task's end.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        // Same flow as the first server; only the source address
                                        // differs.
                                        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                                        downloadFileFromURL.execute("http://downloads.example/class92.mp3"); // Server download Audio (class92)
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_92.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("18.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    boolean dd = f.delete();
                                                    startActivity(getIntent());
                                                }
                                            });

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        builder.create().show();
                    } else {
                        Toast.makeText(Subject_92.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset after every download-button click, whatever branch ran.
                    dialog_button = true;
                }
        }

    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the info is null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // this is when actually seekbar has been seeked to a new position
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }


    /**
     * The order of teardown matters. The wake lock and the call listener go first, then every
     * queued Runnable is removed before the player is released, so no tick can touch a released
     * player. Audio focus is given up last.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * Clearing change_page_button means that a later pause, such as a screen-off, keeps the audio
     * playing unless some handler raises the flag again. The wake lock is taken again only if the
     * timeout or onPause() released it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 stays true once play has been pressed. Returning to this screen therefore
        // restarts a paused player and the 100 ms time updates, unless the pause button paused it.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    /**
     * Resets the bar and releases the wake lock. The audio is stopped and the screen finished only
     * when play had been pressed and a page change raised change_page_button. Any other pause,
     * such as the system home key, leaves playback running.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1) {
            if (play_button_1 && change_page_button) {

                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;

    }

    /**
     * Stops the slider and always opens the season list with an exit extra; the only difference
     * between the branches is that a playing player is stopped first. super is not called, and the
     * raised flag lets onPause() stop and finish once the new screen covers this one.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent backIntent = new Intent(getApplicationContext(), SeasonThree3.class);
            backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            backIntent.putExtra("EXIT", true);
            startActivity(backIntent);
        } else {
            Intent backIntent = new Intent(getApplicationContext(), SeasonThree3.class);
            backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            backIntent.putExtra("EXIT", true);
            startActivity(backIntent);

        }
    }

    /**
     * Opens a chooser with a prefilled subject and lesson text and one blank recipient. The screen
     * finishes right after the chooser starts; when no app can take the intent, a toast is shown
     * and the screen stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 92 \n" +
                "*بازخوانی پرونده های مربوط به حوادث کندن چاه در معابر عمومی و داخل ساختمان \n *بررسی آثار و تبعات ورود دزد به کارگاه های ساختمانی و منازل و آسیب دزد !! با بازخوانی ۷ پرونده واقعی) " + " \n " +
                "وب سایت آقای مهندس نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 92   http://s8.picofile.com/d/8348776126/6a0cd823-125e-4331-b197-b35f8bebba2e/lesson92.rar  و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://lecturer.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();

            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_92.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app with an empty address and a prefilled body of links. It finishes this
     * screen on success, and shows a toast when no activity can take the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه92)" + " \n " +
                "فایل صوتی https://b2n.ir/audio92 و \n " +
                "لینک اپ https://b2n.ir/huma و \n " +
                "وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_92.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Inflates the shared main menu; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }

    /**
     * Exit only sends the user to the launcher and does not finish this screen. The raised flag
     * still makes onPause() stop the audio and finish if play had been pressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.exit) {
            change_page_button = true;
            Intent intent= new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }
        switch (item.getItemId()) {
            case R.id.idea_1:
                // Tries the store app's page for this package first. When no app handles that URI,
                // the web store page opens instead.
                Uri uri= Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goTo = new Intent(Intent.ACTION_VIEW,uri);
                goTo.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goTo);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            // Each remaining item opens another screen on top of this one, raising the page-change
            // flag first so onPause() stops the audio.
            case R.id.stt:
                change_page_button = true;
                Intent stt=  new Intent(this,Courses_main_page.class);
                startActivity(stt);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent aboutus=  new Intent(this,About_us.class);
                startActivity(aboutus);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent cont=  new Intent(this,Contact.class);
                startActivity(cont);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent q =  new Intent(this,Porsesh.class);
                startActivity(q);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent =  new Intent(this,Search.class);
                startActivity(intent);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Wraps the base context so the ViewPump library can step into view inflation for this screen.
     */
    @Override
protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
}

    /**
     * Asks for lasting music focus with no focus listener, so this screen is never told when it
     * loses focus later. The result is true only when focus is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context)   //need add beforemedia play
    {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null,AudioManager.STREAM_MUSIC
                ,     AudioManager.AUDIOFOCUS_GAIN);

        if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }
        else
        {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    /**
     * Gives up the focus taken above; onDestroy() calls it whether or not focus was ever granted.
     */
    void releaseAudioFocusForMyApp(final Context context)  //Need Add afterMediaPause
    {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Fills the slider with the lesson images, or with a single placeholder image when the slider is off.
     * */
    private void DataSlider() {
        // Each branch clears the slider before adding slides, so calling this again never
        // duplicates images. The lesson set has six remote images at a 4,000 ms interval; the off
        // state has one local image at a 40,000 ms interval.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView1.image("http://s9.picofile.com/file/8343897418/w528.jpg");

            textSliderView2.image("http://s9.picofile.com/file/8343897434/w529.jpg");

            textSliderView3.image("http://s9.picofile.com/file/8343897450/w530.jpg");

            textSliderView4.image("http://s9.picofile.com/file/8343897476/w531.jpg");

            textSliderView5.image("http://s9.picofile.com/file/8343897500/w532.jpg");

            textSliderView6.image("http://s9.picofile.com/file/8343897534/w533.jpg");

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
        switch(requestCode){
            // A grant for EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
            case 2909:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The folder is made only when both requested permissions come back granted. The
                // length check avoids reading past an empty result array when the request is
                // cancelled.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }


    /**
     * This copies the audio from the first URL to the same path as f and reports whole percentages
     * to pDialog. It returns the URL only when every byte arrived, and onPostExecute() judges
     * success from that.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();

            }
        }
        /**
         * Runs off the main thread and returns the source URL only for a complete copy, or null
         * when the copy is stopped, fails or ends short.
         */
        @Override
        protected String doInBackground(String... fUrls) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are read before the copy starts and again for each chunk of the read
                // loop.
                if (dialog_1 && calling_button) {
                    // The first connection only reads the declared length, which is -1 when the
                    // server gives none; openStream() then opens a second connection for the body.
                    URL url = new URL(fUrls[0]);
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.connect();
                    int fileLength = urlConnection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson92.mp3");
                    // The body is copied in 1,024-byte chunks through an 8,192-byte buffered
                    // stream.
                    byte data[] = new byte[1024];

                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // Checked before each write, so a stop button press ends the copy after at
                        // most one more chunk. The finally block closes both streams on this early
                        // return.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total = total + count;
                        if (fileLength > 0) {
                            // Progress is a whole percent computed in long arithmetic: 2,048 of
                            // 10,000 bytes gives 204,800 / 10,000, which is 20 after truncation.
                            // With no length known, no progress is published.
                            publishProgress(((int) ((total * 100) / fileLength)) + "");
                        }
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (fileLength <= 0 || total == fileLength) {
                        return fUrls[0];
                    }
                }
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            return null;
        }

        /**
         * Runs on the main thread. The percent string from doInBackground() is parsed back to an
         * int for the bar, and nothing is shown once the download has been stopped.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the result, set only when every byte arrived. Anything else
            // counts as an interrupted copy, and the partial file at f is deleted so it is never
            // mistaken for a finished lesson.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_92.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    boolean delete = f.delete();
                }
                Toast.makeText(Subject_92.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Makes the whole lesson folder path when it is absent, which the audio file, the archive and
     * the download output all need. The mkdirs() result is not checked.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
