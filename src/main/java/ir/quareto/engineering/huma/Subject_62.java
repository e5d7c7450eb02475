/*
 * Shows one lesson screen: justified text blocks, an image slider, a favourite toggle, share and
 * web links, navigation to other screens, and an audio player for an MP3 kept in a fixed folder on
 * external storage. onCreate wires every view and listener, then getInit builds a MediaPlayer, but
 * only when the stored file has the expected size. The download button fetches the MP3 through the
 * inner AsyncTask, which writes straight into that file while a progress dialog follows it; the
 * play button later reads the same file. Boolean fields shared by the listeners, the lifecycle
 * callbacks and the background task decide when playback pauses, stops or restarts and when a
 * download must stop.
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
 * Implements OnClickListener so that one onClick serves the download, play and pause buttons.
 * Every other button gets its own anonymous listener in onCreate.
 */
public class Subject_62 extends AppCompatActivity implements View.OnClickListener {
    Animation scale;
    // زبانه ارسال ایمیل،پیام کوتاه //
    ImageButton instagram, razavi, GoToNewActivity;
    ImageButton share_button, sms_button, forw,backb;
    // زبانه پل دانلود ZIP و MP3,Pdf,video //
    Button zip_button, save_button, screen_off,downloadVideo,downloadPdf;
    /**
     * Elapsed and total time labels. getInit binds them to the start and end views, and the play
     * case and UpdateSongTime write them.
     */
    private TextView tx1, tx2;
    ImageButton play_button, pause_button, downloadMp3;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    SeekBar seek_bar;
    /**
     * Playback position and duration in milliseconds, held as doubles and cast to int or long
     * where they are used. While audio plays, UpdateSongTime refreshes startTime every 100 ms, so
     * the forward and back buttons step from a position at most about 100 ms old.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Step in milliseconds for the forward and back buttons: 5000 each, the five seconds their
     * toasts announce.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * DownloadFileFromURL reads these on its background thread, so they are volatile. Clearing
     * either one, as Stop does, ends the read loop after its current chunk and makes the task's
     * callbacks ignore the result.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    boolean dialog_button = true, play_button_1 = false;
    /**
     * play_file stays true until a player is built on the play button. change_page_button, once
     * set, stays set until onResume clears it.
     */
    boolean power_button = true, change_page_button = false, power_button_1 = false, play_file = true,on_pouse = false;
    /**
     * Download progress dialog. Whichever server button starts the download creates it, and
     * onProgressUpdate and onPostExecute use it later.
     */
    private ProgressDialog pDialog;
    public static int oneTimeOnly;
    public static final int progress_bar_type = 0;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Created while the activity object is built on the main thread. Both the one-second run loop
     * and the 100 ms UpdateSongTime loop therefore post their work to the main thread, where views
     * may be touched.
     */
    Handler seekHandler = new Handler();
    @SuppressWarnings("ConstantConditions")
    File root = Environment.getExternalStorageDirectory();
    // For MP3 File //
    @SuppressWarnings("ConstantConditions")
    String filename = "lesson62.mp3";
    /**
     * Target of the MP3 download and source for playback, in a fixed folder under the external
     * storage root. Whether it exists gates the download, play, pause and seek paths.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);

    /**
     * Read only once, when the activity object is built. It holds the size the file had when this
     * screen opened, or 0 when there was no file, and getInit compares it against 18965025.
     */
    @SuppressWarnings("ConstantConditions")
    long length = f.length();
    // For RAR File //
    @SuppressWarnings("ConstantConditions")
    String filename1 = "lesson62.rar";
    @SuppressWarnings("ConstantConditions")
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /////////////////
    DownloadManager downloadManager;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    int quantity = 0;
    ImageButton back_button;
    // Keeps the seek bar in step with playback while the file exists
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Screen-dim wake lock. It is taken with a 20-minute timeout in onCreate and onResume and
     * released in onPause and onDestroy, so the screen only dims, rather than turning off, while
     * this screen is in front.
     */
    protected PowerManager.WakeLock mWakeLock;
    JustifiedTextView txtJustify;
    TextView txtTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_62);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            // Request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // For Write Setting //
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // When the storage write permission is not held, the storage permissions are requested
            // again under code 2909, whose result onRequestPermissionsResult only logs.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        /////////////////////// Shared ////////////////
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_62", 1);
        editor.putInt("class_num", 62); // Storing integer
        editor.apply();
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Each tap flips fav_62 between 0 and 1 and swaps the background drawable to match.
        // Reading the current value on every tap keeps the icon and the stored value in step even
        // after many taps.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_62", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_62", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable((R.drawable.favor)));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_62", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Paints the saved favourite state when the screen opens. Any value above 0 counts as set,
        // so a stored 1 shows the filled drawable.
        if (pref.getInt("fav_62", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable((R.drawable.favor)));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        /////////////////////////////////////////////////////////////////////////////////////////////
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING: {
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    }
                    case TelephonyManager.CALL_STATE_IDLE: {
                        break;
                    }
                    case TelephonyManager.CALL_STATE_OFFHOOK: {
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy unregisters it with LISTEN_NONE. When no
        // TelephonyManager is returned, nothing is registered and calls do not affect playback.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        ///////////////////////Wake Lock////////////////////
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed by setSupportActionBar just above, so
        // it is present at this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ////////////////////////////////////////// For Share ////////////////
        // For Instagram //
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marking a page change before leaving lets onPause stop the audio and finish this
                // screen, if play was ever pressed. The website, share and SMS buttons set the
                // same flag for the same reason.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/"));
                startActivity(browserIntent);
            }
        });
        // For lecturer website //
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent web_site = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(web_site);
            }
        });
        // For Share and Email //
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                // sendEmail finishes this screen itself once the chooser has been launched.
                sendEmail();
            }
        });
        // For SMS //
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                // sendSMS also finishes this screen after starting the messaging app.
                sendSMS();

            }
        });
        // For Download ZIP //
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DownloadManager runs the archive download outside this activity and shows a
                // notification when it completes. The returned id is not kept. An archive already
                // where the request saves it (public Downloads, same name) is not fetched again.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.62.rar").exists()) {
                    Toast.makeText(Subject_62.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://downloads.example/zips/lesson62.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.62.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        //noinspection UnusedAssignment
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_62.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        ////////////////////////////////////////////////////////////////////
        // For Audio Media Player //
        forw = (ImageButton) findViewById(R.id.forward);
        // The forward and back buttons get their listeners further down. Play and pause are routed
        // to this activity's onClick, and getInit sets those two again.
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        ////////////////////////////////////////////////////////////////////
        // For Slider Createion
        sliderLayout = findViewById(R.id.slider);
        // DataSlider fills the slider according to slider_change, which starts false, so the
        // screen opens with the single local image.
        DataSlider(); // Data Manage //
        // For Slider Switch //
        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each toggle rebuilds the slider twice. The first DataSlider call uses the old
        // slider_change value; the flag is then set from the switch and DataSlider runs again, so
        // the final slides match the switch position.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DataSlider(); // Data Manage //
                if (b) {

                    Toast.makeText(Subject_62.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    ////////////////////////////// Information for slider  //////////////////////////

                    sliderLayout.removeAllSliders();

                    slider_change = true;  //For Managment to adjust slider and image in slider

                    DataSlider(); // Data Manage //


                } else {
                    Toast.makeText(Subject_62.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    // Removing Sliders ......
                    sliderLayout.removeAllSliders();

                    slider_change = false;    //For Managment to adjust slider and image in slider

                    DataSlider(); // Data Manage //
                }

            }
        });
////////////////////////////////////Movement Change/////////////////////////////////

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips forward only when the new position stays within the duration. With
                // finalTime 125000 and startTime 121000 the sum is 126000, past the end, so only
                // the error toast shows; at startTime 100000 the player seeks to 105000.
                if ((int)startTime+forwardTime<=finalTime){
                    startTime = startTime+forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new position must stay above zero. At startTime 5000 the step would reach
                // exactly 0 and is refused; at 7000 it seeks to 2000.
                if ((int)startTime-backwardTime>0){
                    startTime = startTime-backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
//////////////////////////////////////////////////////////////////////////////////
        //for go to next page
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Starts the next subject screen in a fresh task, clearing the current one, and NO_HISTORY
        // keeps that screen out of the back stack. change_page_button is set after finish and
        // still reaches onPause, because lifecycle callbacks run only after this handler returns.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Subject13 = new Intent(Subject_62.this, Subject_63.class);

                //for changing activity faded transition.
                @SuppressWarnings("deprecation")
                int enterAnimId = android.R.anim.fade_in;
                @SuppressWarnings("deprecation")
                int exitAnimId = android.R.anim.fade_out;
                // The fade is set right after the next lesson starts, and this screen finishes
                // once that lesson has been started.
                Subject13.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(Subject13);
                Subject_62.this.overridePendingTransition(enterAnimId, exitAnimId);
                finish();

                change_page_button = true;
            }
        });
        //for return page
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        // Same steps as the next button, but for the previous subject screen.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Subject13 = new Intent(Subject_62.this, Subject_61.class);

                //for changing activity faded transition.
                @SuppressWarnings("deprecation")
                int enterAnimId = android.R.anim.fade_in;
                @SuppressWarnings("deprecation")
                int exitAnimId = android.R.anim.fade_out;
                Subject13.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Subject13);
                Subject_62.this.overridePendingTransition(enterAnimId, exitAnimId);
                finish();
                change_page_button = true;
            }
        });
        //for go to mainpage
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        // Returns to the main screen, clearing the task with the same flags, after marking the
        // page change.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;

                Intent Subject13 = new Intent(Subject_62.this, MainActivity.class);

                //for changing activity faded transition.
                @SuppressWarnings("deprecation")
                int enterAnimId = android.R.anim.fade_in;
                @SuppressWarnings("deprecation")
                int exitAnimId = android.R.anim.fade_out;
                Subject13.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(Subject13);
                Subject_62.this.overridePendingTransition(enterAnimId, exitAnimId);
                finish();

            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        // Opens ThirdMainActivity in a fresh task with the same flags and fade transition.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent Subject13 = new Intent(Subject_62.this, ThirdMainActivity.class);

                //for changing activity faded transition.
                @SuppressWarnings("deprecation")
                int enterAnimId = android.R.anim.fade_in;
                @SuppressWarnings("deprecation")
                int exitAnimId = android.R.anim.fade_out;
                Subject13.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(Subject13);
                Subject_62.this.overridePendingTransition(enterAnimId, exitAnimId);
                finish();
            }
        });

        // Order matters: initViews must bind downloadMp3 before setListeners attaches this
        // activity to it. getInit then binds the time labels and seek bar itself and builds the
        // player.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Both typefaces are loaded from assets once and shared by the text views below.
        // custom_font is reassigned near the end for the blinking title.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        // This local tx1 hides the field of the same name. getInit has already pointed that field
        // at the start label, and this line leaves it there.
        TextView tx1 = (TextView) findViewById(R.id.txt1);
        tx1.setTypeface(custom_font2);

        // txtJustify is reused for each JustifiedTextView. Every block gets its string resource,
        // 24 sp text, one of the two typefaces and a line spacing of 15.
        txtJustify = findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_62_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_62_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        TextView tx3 = (TextView) findViewById(R.id.txt3);
        tx3.setTypeface(custom_font);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_62_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        TextView A1 = (TextView) findViewById(R.id.txt5);
        A1.setTypeface(custom_font);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_62_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_62_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_62_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_62_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_62_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_62_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_62_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(custom_font);
        TextView txtS = (TextView) findViewById(R.id.start);
        txtS.setTypeface(custom_font);
        TextView txtE = (TextView) findViewById(R.id.end);
        txtE.setTypeface(custom_font);
        // Only views styled after this reassignment get the third typeface; everything above keeps
        // the first two.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView twt = (TextView) findViewById(R.id.txtt1);
        twt.setTypeface(custom_font);

    }

    private void RunAnimation() {
        // Starts a blink animation on the title text. One rotate Animation instance is then
        // started on all four navigation buttons, and clearAnimation first drops anything already
        // running on each view.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();

        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(b);

        ImageButton inter = (ImageButton) findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(b);

        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(b);

        ImageButton bb = (ImageButton) findViewById(R.id.back_button);
        bb.clearAnimation();
        bb.startAnimation(b);
    }


    // For Information - Methode //
    @SuppressLint("SetTextI18n")
    public void getInit() {
        // Binds the time labels and seek bar, tints the bar, and prepares playback from the stored
        // file. When a player is built, the seek bar's maximum becomes the duration in
        // milliseconds, so bar progress and player position share one scale.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        //noinspection deprecation
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is built only when the file exists and the length read at construction equals
        // 18965025. A file of any other size, such as a partial 18,000,000 bytes, falls to the
        // else branch.
        if (f.exists() && length == 18965025) {
            @SuppressWarnings("ConstantConditions")
            Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson62.mp3");
            mediaPlayer = MediaPlayer.create(this, uri);
            //noinspection ConstantConditions
            seek_bar.setMax(mediaPlayer.getDuration()); // Beginning of the MP //
        } else {
            Toast.makeText(Subject_62.this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Deleting here removes a file whose size does not match, so the download button
            // offers a fresh fetch. When the file is absent, delete does nothing.
            f.delete();
        }
    }

    public void seekUpdation() {
        // Runs once per second through run while the file exists and audio plays: it moves the bar
        // to the current position and posts run again after 1000 ms, which calls back here. Once
        // playback has stopped, it resets the bar to 0 and posts nothing, so the loop ends until
        // play calls it again.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is set again on each pass and replaces the previous one. A drag is
            // applied to the player only while audio is playing; drags made while paused are not
            // passed to the player.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

    public void onClick(View view) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        // Dispatches on the clicked view's id. The play and pause listeners set again just above
        // are this same activity, so setting them again leaves the dispatch unchanged.
        switch (view.getId()) {
            // file 1 //
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as downloaded whatever its size. getInit is what rejects
                // a file of the wrong length, the next time the screen opens.
                if (f.exists()) {
                    Toast.makeText(Subject_62.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A download is offered only with a connected network while dialog_button and
                    // calling_button are still set. Stop clears them on this instance, but it also
                    // finishes this instance and starts a new one where they are true again.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // Asks the user to pick one of two mirrors. Both buttons run the same
                        // steps with a different URL.
                        AlertDialog.Builder alertBox = new AlertDialog.Builder(Subject_62.this);
                        alertBox.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // The task is started before the progress dialog
                                                // exists. This order still works because progress
                                                // callbacks are posted to the main thread and cannot
                                                // run until this click handler, which assigns
                                                // pDialog, has returned.
                                                new DownloadFileFromURL().execute("https://mirror-one.example/files/class62.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_62.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("18.5مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // The range 0 to 100 matches the whole percentages
                                                    // the task publishes. The number format text
                                                    // replaces the default current-of-maximum count
                                                    // shown beside the bar.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        // Stop finishes this screen and clears the flags, so
                                                        // the background loop ends after its current chunk
                                                        // and onPostExecute stays silent. It then deletes
                                                        // the partial file and reopens this screen from the
                                                        // same intent, with fresh flags.
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Subject_62.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Not cancelable, so back presses and outside
                                                    // touches do not close it; Stop or onPostExecute
                                                    // closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        }
                                )
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Second mirror: the same steps as the first,
                                                // including the Stop handler, with the other URL.
                                                new DownloadFileFromURL().execute("http://mirror-two.example/class62.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_62.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("18.5مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Subject_62.this.finish();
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
                                        }
                                );
                        AlertDialog alertDialog = alertBox.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
            // Play Media Player //
            case R.id.play_button:
                // For Call Back Request Audio Focus ( focus Manager Audio )
                try {
                    //Audio Focus Manage Handler
                    Context context = this;
                    // Focus is requested on every press. Without a grant nothing plays, and the
                    // download hint is shown instead.
                    boolean f_manage = requestAudioFocusForMyApp(context);
                    if (f.exists() && f_manage) {
                        // On the first press after opening, the player is rebuilt from the file
                        // and the one getInit made is released, so a file fetched during this
                        // visit is picked up. Later presses resume the same player.
                        if (play_file) {
                            Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson62.mp3");
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, uri);
                            seek_bar.setMax(mediaPlayer.getDuration()); // Beginning of the MP //
                            play_file = false;
                        }
                        // Starting playback and then calling seekUpdation begins the one-second
                        // bar loop. play_button_1 records that a player exists, which the call
                        // listener, onResume and onPause check.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            //////// Time for changed ///////////////////////////////////
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Seconds are zero padded: 125,000 ms gives 2 minutes, then 125 −
                            // 120 = 5 seconds, shown as "2:05 >>".
                            @SuppressLint("DefaultLocale")
                            String string2 = String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)));
                            tx2.setText(string2);
                            @SuppressLint("DefaultLocale")
                            String string1 = String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)));
                            tx1.setText(string1);

                            seek_bar.setProgress((int) startTime);

                            // Starts the 100 ms UpdateSongTime loop, which updates the elapsed
                            // label and bar and stops posting itself once playback stops.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            /////////////////////////////////////////////////////////////
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure, continues with the pause handling below
            // Pause Media Player //
            case R.id.pause_button:
                // Pausing needs a player that is currently playing; otherwise the click only shows
                // the download hint.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second bar loop and keeps the bar at the paused position
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    // A disabled pause button marks a pause made by the user, so onResume will not
                    // restart the audio.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. No server is
     * contacted here.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // Net Downloader
    @SuppressWarnings("AccessStaticViaInstance")
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Downloads one URL into the MP3 path. doInBackground streams the data in 1 KB chunks and
         * publishes whole percentages, onProgressUpdate moves pDialog, and onPostExecute reports
         * success or removes the partial file. Each step checks dialog_1 and calling_button, so
         * Stop silences the task.
         */
        @SuppressWarnings("ConstantConditions")
        @Override
        protected void onPreExecute() {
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
                // The flags are checked before connecting and again for each chunk of the read
                // loop below, which stops once they are cleared.
                if (dialog_1 && calling_button) {
                    @SuppressWarnings("ConstantConditions")
                    URL url = new URL(f_url[0]);

                    // This connection is opened only to read the content length, which is -1 when
                    // the server sends none. The data itself comes from a second request made by
                    // openStream.
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson62.mp3");
                    // The output stream truncates the file when it opens, so an older file at this
                    // path is overwritten from the first byte.
                    byte[] data = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress.... (not without a length)
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 does not overflow for large files.
                            // Example: with lenghtOfFile 2000, after the first 1024 bytes this
                            // publishes 102400 / 2000 = 51 (from 51.2, cut down to a whole
                            // number).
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
                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure ends the download here and returns null; onPostExecute then
                // deletes the file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes whatever was opened, whether the loop ran to the end, the flags were
                // cleared or an exception was thrown. A failed close is printed and not rethrown,
                // so the null result still reaches onPostExecute.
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

        // update progress bar
        protected void onProgressUpdate(String... progress) {
            // progress[0] is always the string form of an int built in doInBackground, so parseInt
            // cannot fail on it. Updates that arrive after Stop are ignored.
            if (dialog_1 && calling_button) {
                // Modify the progress bar
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @SuppressWarnings({"ResultOfMethodCallIgnored", "ConstantConditions"})
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Success is judged by the result, set only when every byte arrived; otherwise the
            // file is deleted and the user told, unless Stop ended the download (it deleted the
            // file already). For example, a transfer cut at 18,000,000 of 18,965,025 bytes is
            // removed.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_62.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_62.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (b) {
            if (f.exists()) {
                mediaPlayer.seekTo(i);
                seekBar.setProgress(i);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Releases the wake lock acquired in onCreate, unless its timeout already did.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Unregistering stops call events from reaching this screen after it is destroyed.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every pending post, which ends both the one-second run loop and the
        // 100 ms UpdateSongTime loop.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Focus is abandoned with the same null listener that was used when it was requested.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every return, so a later onPause stops the audio only if a page change is
        // marked after this point.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // Taken again with a fresh 20-minute timeout, because onPause released it.
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // When back
        if (play_button_1 && pause_button.isEnabled()) {
            // Restarts the audio on return whenever it is not playing, including after a call,
            // but not after the pause button (which it leaves disabled). The 100 ms display loop
            // is restarted with it.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause; UpdateSongTime moves it back to the real position once
        // playback runs again.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stop When pause state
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
        // The slider's auto cycle is stopped and the slider disabled before leaving.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // For Audio Exit //
        change_page_button = true;
        // Both branches open SeasonThree2 the same way, with EXIT set to true; the playing branch
        // first stops the audio.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent exit = new Intent(getApplicationContext(), SeasonThree2.class);
            exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            exit.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            exit.putExtra("EXIT", true);
            startActivity(exit);
        } else {
            Intent exit = new Intent(getApplicationContext(), SeasonThree2.class);
            exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            exit.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            exit.putExtra("EXIT", true);
            startActivity(exit);
        }
    }

    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds one blank entry, so the user enters the address in the mail
        // app.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 62 \n " +
                "*شرح مجدد گزارش در موعد و نظارت مستمر \n " +
                "*شرح قاعده میخ طویله! \n " +
                "*شرح توهم فلانی! \n " +
                "*چگونگی اصلاح گزارشات خلاف واقع ناظر بطور ناخواسته \n " +
                "*نحوه گزارش نویسی در مواردیکه مالک روی شمشیری های فلزی راه پله طاق ضربی اجرا نماید \n " +
                "*چگونگی اظهار نظر برای تامین نور کافی واحدها در مواردیکه تیغه بندی های داخلی تغییر کرده باشد.)  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 62  http://s9.picofile.com/d/8348709668/85ac0b37-94f8-44a5-b30d-22a5bc917352/lesson62.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://audio-archive.example/downloads/pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {
            // When the chooser starts, this screen finishes; if starting it throws
            // ActivityNotFoundException, a toast is shown and the screen stays open.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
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
        // The address extra is empty, so the user picks the recipient. sms_body carries the
        // prefilled message with the audio, app and website links.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه62) \n فایل صوتی https://b2n.ir/audio62 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            // On success this screen finishes; when no app handles the intent, a toast is shown
            // and the screen stays open.
            startActivity(smsIntent);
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
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each item except idea_1 marks a page change first, so onPause stops the audio and
            // finishes this screen if play was pressed. The exit item only brings up the home
            // screen; it does not close the app.
            case R.id.exit:
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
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

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.idea_1:
                // Opens the store app for this package. When no app handles market links, the same
                // page opens through the web store address.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes view inflation in this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        // Asks for long-term focus (AUDIOFOCUS_GAIN) on the music stream with no listener, so
        // later changes in focus are not reported to this class. Only AUDIOFOCUS_REQUEST_GRANTED
        // yields true.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int request = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        boolean focusGranted = request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (focusGranted) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /////////////////////////////////////////////////////////////////

    boolean slider_change = false;  //For Managment to adjust slider and image in slider

    /////////////////////////////////////////////////////////////////////////////////////////
    // Data Management //
    private void DataSlider() {
        // When true, loads six remote images that cycle every 4000 ms; when false, shows one
        // bundled drawable with a 40000 ms duration. Both branches clear the slider first, so
        // repeated calls never stack slides.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            ////////////////////////////// Information for slider  //////////////////////////
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView1.image("http://s9.picofile.com/file/8343547250/w361.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343547292/w362.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343547326/w363.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343547350/w364.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343547376/w365.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343547392/w366.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        } else {
            //////////////////////////////for slider off//////////////////
            // Removing Sliders ......
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(this);
            // Just the offline image
            textSliderView1.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView1);

            sliderLayout.setDuration(40000);
        }
    }
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // Only the first result is checked, which belongs to the first permission in the
                // request. An empty result, as for a request made while another is pending, counts
                // as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            // Creates the folder only when both storage permissions of this request come back
            // granted. A partial grant leaves the folder uncreated until a later opening in which
            // both are held.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            default:
                break;
        }
    }

    private void createDirectory() {
        // mkdirs also creates any missing parent folder, so both levels of the path appear in one
        // call.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    /////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// For Seek bar Play Movements /////////////////
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Reads the position before the check, so startTime is refreshed even after playback
            // stops. While playing it writes the elapsed label: 61500 ms gives 1 minute and 61 −
            // 60 = 1 second, shown as "<< 1:01". It then moves the bar and posts itself again
            // after 100 ms.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {

                @SuppressLint("DefaultLocale") String string1 = String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)));
                tx1.setText(string1);
                // point Where are we in the seek bar
                seek_bar.setProgress((int) startTime);
                //Repeat yourself for every 0.1 Second
                seekHandler.postDelayed(this, 100);
            }
        }
    };
}
