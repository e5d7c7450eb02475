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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Handles the play, pause and mp3 download buttons through its own onClick, which switches on the
 * clicked view id; every other button gets its own anonymous listener inside onCreate.
 */
public class Subject_67 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null until getInit finds the complete file or the first play click builds a player from it;
     * onDestroy releases it.
     */
    MediaPlayer mediaPlayer;
    public static int oneTimeOnly = 0;
    ImageButton share_button, sms_button, instagram, razavi, forw, backb, play_button, pause_button, back_button, GoToNewActivity, downloadMp3;
    Button save_button, screen_off, zip_button, downloadPdf, downloadVideo;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    TextView txtTwo;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    /**
     * Playback position in milliseconds. UpdateSongTime refreshes it every 100 ms while audio
     * plays, and the forward and back buttons move it by their step before seeking.
     */
    private double startTime = 0.0d;
    /**
     * Track length in milliseconds, set from the player's duration on each play click; the forward
     * button will not seek past it.
     */
    private double finalTime = 0.0d;
    /**
     * Step for the forward and back buttons, in milliseconds, so each press moves five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    /**
     * Volatile because the download's worker thread reads both flags on every chunk while the stop
     * button clears them on the main thread; once either is false the copy returns null and no
     * progress or result reaches the dialog.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 is true from a successful play until pause, and the phone listener, onResume
     * and onPause read it; change_page_button marks that the user is leaving through one of this
     * screen's own buttons or menu items; play_file stays true until the first player is built or
     * the first pause; slider_change chooses between the remote image set and the single local
     * slide.
     */
    boolean isPlaying = false, dialog_button = true, play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    /**
     * Created on the thread that builds the activity, so the runnables it posts (run and
     * UpdateSongTime) execute on the main thread where they may touch views; onDestroy removes
     * everything still queued on it.
     */
    Handler seekHandler = new Handler();
    /**
     * The lesson folder below this root is the one createDirectory makes, where the mp3 download
     * writes and where getInit and play look for the file.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson67.mp3";
    /**
     * Every audio step checks this file's existence before touching the player, so deleting it
     * stops playback actions from working.
     */
    File f = new File((root) + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once while the activity is being constructed; File.length() gives 0 for a missing file,
     * so getInit compares the size the file had when this screen opened.
     */
    long length = f.length();

    /**
     * Appended to the base URL in the archive button's download request.
     */
    String filename1 = "lesson67.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    JustifiedTextView txtJustify;
    //WakeLock class allow the application to keep the device awake
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy with
     * LISTEN_NONE, so it stays active for the whole life of the activity.
     */
    PhoneStateListener phoneStateListener;
    public static final int progress_bar_type = 0;
    /**
     * Built inside a server button's handler, advanced by onProgressUpdate and dismissed by
     * onPostExecute or the stop button.
     */
    private ProgressDialog pDialog;
    /**
     * Obtained only when the archive button finds no saved copy and a network connection, just
     * before enqueuing the request.
     */
    DownloadManager downloadManager;


    /**
     * Matched in onRequestPermissionsResult, where both storage grants must be present before the
     * lesson folder is created.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    int quantity = 0;

    @SuppressLint({"CutPasteId", "WakelockTimeout", "ApplySharedPref"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_67);
        // createDirectory is called only when both storage permissions are already granted.
        // Otherwise they are requested, and the answer reaches onRequestPermissionsResult under
        // EXTERNAL_STORAGE_REQUEST_CODE, which runs createDirectory there once both are granted.
        if (ContextCompat.checkSelfPermission(Subject_67.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_67.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_67.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // Runs only on API 23 and above, where runtime permissions apply; it can issue a second
        // request right after the one above when write access is still missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // 2909 is the only request code whose result onRequestPermissionsResult logs.
                requestPermissions(PERMISSIONS, 2909);
            }
        }
        // Opening this screen records it in the Read_lessons preferences: key_67 marks lesson 67
        // as read and class_num stores 67 as the last opened lesson. apply writes in the
        // background without blocking onCreate.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_67", 1);
        editor.putInt("class_num", 67);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the favourite state between 0 and 1 on every click and swaps the icon to
                // match, so the stored value and the icon stay in step.
                if (pref.getInt("fav_67", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_67", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_67", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored value; any value above 0 counts as a favourite.
        if (pref.getInt("fav_67", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses audio when a call rings or is answered, but only while play_button_1 is true. The
        // flag is left set, so onResume starts the player again when the activity returns to the
        // foreground.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // getSystemService can give null when the telephony service is not present, and then
        // call-state listening is skipped.
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        android.os.PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the display on while the lesson is read or played; onPause
        // releases it and onResume takes it again.
        mWakeLock = pm.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK), "My Tag");
        // Timed acquire: 20 * 60 * 1000 = 1,200,000 ms, so the lock lets go by itself after twenty
        // minutes even if no release is reached.
        mWakeLock.acquire(20*60*1000L);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting change_page_button before leaving makes onPause stop any playing audio
                // and finish this activity.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_page/"));
                startActivity(i);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://engineer-site.example/"));
                startActivity(i);
            }
        });

        // Both share buttons set change_page_button first; sendEmail and sendSMS then finish the
        // activity once their intent starts.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The archive is looked for where the request below saves it.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.67.rar").exists()) {
                    String text = getString(R.string.download_completed_1);
                    Toast.makeText(Subject_67.this, text, Toast.LENGTH_SHORT).show();
                } else {
                    // The archive is fetched only when no copy is in the Downloads folder and a
                    // network is connected; each case gets its own toast.
                    if (!isConnectingToInternet()) {
                        String text = getString(R.string.download_Net);
                        Toast toast = Toast.makeText(Subject_67.this, text, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        // The system DownloadManager does the transfer outside this activity, so
                        // leaving the screen does not stop it, and a notification appears once it
                        // completes.
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/" + filename1);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.67.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    }
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        // A View holds a single click listener, so binding these buttons again in getInit and in
        // onClick replaces the same listener and has no further effect.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        // slider_change is still false here, so the first build shows the single local slide.
        DataSlider();

        SwitchCompat myswitch = (SwitchCompat) findViewById(R.id.mySwitch);
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
                // The first rebuild uses the old slider_change value; removeAllSliders then clears
                // it before slider_change takes the switch state and the final rebuild uses the
                // new value.
                DataSlider();
                if (state) {
                    Toast.makeText(Subject_67.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_67.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Works from startTime, which UpdateSongTime keeps current. Example: at 60,000 ms of a
        // 180,000 ms track, 65,000 <= 180,000, so the player seeks to 65,000; at 177,000 ms,
        // 182,000 exceeds the length and only the error toast shows.
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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

        // The target must stay above zero. Example: at 12,000 ms the player seeks to 7,000; at
        // 5,000 ms, 0 is not above zero, so the error toast shows and the position is kept.
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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

// Click listener for GoToNewActivity button
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // Opens lesson 68 as the root of a new task, clearing the current task so Back does not
        // return here; finish runs first, but onPause comes only after this handler returns, so it
        // still sees change_page_button set.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_67.this, Subject_68.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

// Click listener for GoToNewActivity button
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        // Same flow as the next button, but opens lesson 66.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Subject_67.this, Subject_66.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // Opens the main screen in a cleared task; change_page_button is set first so onPause
        // stops any playing audio.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_67.this, MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // Same flow as the home button, but opens ThirdMainActivity.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_67.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews must come before setListeners because it is what assigns downloadMp3, which
        // setListeners then binds.
        initViews();
        setListeners();

        RunAnimation();
        // getInit loads the player when the complete audio file is already on the device, so the
        // seek bar maximum is known before the first play.
        getInit();

        //** set font face for text view
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface type_arabic = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtk1 = (TextView) findViewById(R.id.txt1);
        txtk1.setTypeface(type_arabic);

        // txtJustify is reused for each block in turn; every block gets its lesson string, 24sp
        // text and a line spacing of 15 through JustifiedTextView's own setters.
        txtJustify = (JustifiedTextView) findViewById(R.id.A1);
        txtJustify.setText(getString(R.string.class_67_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_67_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_arabic);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_67_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_67_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_arabic);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_67_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_67_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_arabic);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_67_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);


        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_67_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(type_arabic);
        txtJustify.setLineSpacing(15);


        TextView txtk = (TextView) findViewById(R.id.txtF1);
        txtk.setTypeface(typeface);

        TextView sta = (TextView) findViewById(R.id.start);
        sta.setTypeface(typeface);

        TextView en = (TextView) findViewById(R.id.end);
        en.setTypeface(typeface);

        // A third typeface is used only for the blinking heading that RunAnimation starts.
        Typeface typeface_1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtk_1 = (TextView) findViewById(R.id.txtt1);
        txtk_1.setTypeface(typeface_1);

    } // end onCreate method

    //** blinking and rotation effect.
    private void RunAnimation() {
        // reset rewinds each loaded animation before it starts, and clearAnimation drops any
        // animation already on the view.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // One rotate animation object is shared by the four navigation buttons, so they turn
        // together.
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(b);

        ImageButton iv_0 = (ImageButton) findViewById(R.id.inter_button);
        iv_0.clearAnimation();
        iv_0.startAnimation(b);

        ImageButton iv_1 = (ImageButton) findViewById(R.id.home_button);
        iv_1.clearAnimation();
        iv_1.startAnimation(b);

        ImageButton iv_2 = (ImageButton) findViewById(R.id.back_button);
        iv_2.clearAnimation();
        iv_2.startAnimation(b);
    }

    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the seek bar colour resource, while SRC_IN paints the
        // thumb in solid red.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // only a complete audio file is loaded; anything else is removed
        if (f.exists() && length == 16259985L) {
            mediaPlayer = MediaPlayer.create(Subject_67.this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson67.mp3"));
            // The maximum is in milliseconds, the unit of getCurrentPosition, so the position
            // values used for progress fit the bar without scaling.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            String text = getString(R.string.download_text);
            Toast toast = Toast.makeText(Subject_67.this, text, Toast.LENGTH_LONG);
            toast.show();
            f.delete();
        }

    }

    /**
     * Continues the one-second loop that seekUpdation starts; the loop ends once playback stops,
     * because seekUpdation only reposts this runnable while the player is playing.
     */
    Runnable run = new Runnable() {
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * While the player is playing, moves the seek bar to the current position and posts run again
     * after one second. Each pass also installs a fresh seek bar listener, replacing the last one,
     * which lets a drag seek the player only while audio is playing.
     */
    public void seekUpdation() {

        if (f.exists()) {
            if (mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seek_bar, int i, boolean fromUser) {
                        // fromUser separates drags from the progress updates the loops make
                        // themselves, so those updates do not trigger a seek.
                        if (fromUser) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.seekTo(i);
                                seek_bar.setProgress(i);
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

            }
        } else {
            // A missing file puts the bar back at the start.
            seek_bar.setProgress(0);
        }
    }


    /**
     * The 100 ms loop: reads the player position into startTime, shows it in tx1 and on the seek
     * bar, and reposts itself only while the file exists and the player is playing, so pausing
     * ends the loop on its next pass.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Shows minutes and the remaining seconds, zero-padded. For example,
                    // 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                    tx1.setText((String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                    )));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }

        }
    };


    /**
     * Looks up the mp3 download button; setListeners must run after this or it would bind a null
     * field.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {

        downloadMp3.setOnClickListener(this);
    }

    /**
     * Every click binds play and pause to this handler again, then switches on the clicked view's
     * id.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);

        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:
                try {

                    // Audio focus is asked for on every play; if it is refused, or the file is
                    // missing, the else branch shows the same download toast and nothing plays.
                    final boolean request_focus = requestAudioFocusForMyApp(this);
                    if (f.exists() && request_focus) {
                        // The first play builds a new player from the file, unless getInit already
                        // built one. Later plays reuse it and continue from the paused position,
                        // because play_file stays false.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(Subject_67.this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                            + "/همای مهندسی ایران/حقوق مهندسی/lesson67.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // After start, seekUpdation begins the one-second seek bar loop and
                        // UpdateSongTime, posted below, the 100 ms time loop; both move the seek
                        // bar while playback lasts.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (f.exists()) {
                            if (play_button.isEnabled()) {
                                // Both labels use minutes and zero-padded seconds. Example: a
                                // 185,000 ms track gives 3 minutes and 185 - 180 = 5 seconds,
                                // shown as 3:05 before the arrows.
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
                                tx2.setText((String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
                                )));
                                tx1.setText((String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                                )));

                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms loop, which keeps reposting itself until
                                // playback stops.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }

                    } else {
                        String text = getString(R.string.download_text);
                        Toast toast = Toast.makeText(Subject_67.this, text, Toast.LENGTH_SHORT);
                        toast.show();

                    }
                    break;
                } catch (ActivityNotFoundException ace) {
                    ace.printStackTrace();
                }
                // after a failure, falls through to the pause handling

            case R.id.pause_button:
                // Pause acts only on a player that is playing; otherwise the download toast shows.
                // Removing run ends the one-second loop at once, while UpdateSongTime ends on its
                // own because isPlaying is now false.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Clearing play_file keeps later play clicks from building a new player, so
                    // playback resumes from this position.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {

                    String text = getString(R.string.download_text);
                    Toast toast = Toast.makeText(Subject_67.this, text, Toast.LENGTH_SHORT);
                    toast.show();
                }


                break;

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // A file already present counts as downloaded, whatever its size.
                if (f.exists()) {
                    String text = getString(R.string.download_completed);
                    Toast toast = Toast.makeText(Subject_67.this, text, Toast.LENGTH_SHORT);
                    toast.show();
                    dialog_button = true;
                } else {

                    // A download dialog opens only with a network connection and both flags set;
                    // calling_button stays false in an activity whose stop button was pressed.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Removes any leftover file before fetching again, and on_pouse makes the
                        // chosen server's handler build the progress dialog.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder alert = new AlertDialog.Builder(this);
                        alert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The task starts before pDialog is assigned, yet its
                                        // progress updates are handled on the main thread only
                                        // after this handler returns, so they find the dialog
                                        // built.
                                        new Subject_67.DownloadFileFromURL().execute("https://mirror1.example/class67.mp3");
                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_67.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // Replaces the dialog's default current/max numbers
                                            // with fixed text; the bar itself still runs from 0 to
                                            // 100 percent.
                                            pDialog.setProgressNumberFormat("15.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);


                                            // The stop button clears both volatile flags, so the
                                            // worker returns null at its next chunk and
                                            // onPostExecute does nothing; it then deletes the
                                            // partial file and starts this activity again from its
                                            // own intent, and the new instance begins with all
                                            // flags set back to true.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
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
                                            // The dialog cannot be dismissed by Back or by
                                            // touching outside, so the stop button and
                                            // onPostExecute are the only ways it closes.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server, with a different source
                                        // URL.
                                        new Subject_67.DownloadFileFromURL().execute("http://mirror2.example/class67.mp3");
                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_67.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);


                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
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
                        AlertDialog alertDialog = alert.create();
                        alertDialog.show();
                    } else {
                        String text = getString(R.string.download_Net);
                        Toast toast = Toast.makeText(Subject_67.this, text, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                // Reset after every click of this button, whichever branch ran.
                dialog_button = true;
                break;


        }
    }

    /**
     * getActiveNetworkInfo gives null when no network is active, which counts as offline, as does
     * a network that is not yet connected.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }


    /**
     * Downloads the first URL to the lesson67.mp3 path and publishes the percentage done as a
     * string for the progress dialog. Nothing is fetched when dialog_1 or calling_button is
     * already false, and the copy stops when either is cleared. Any exception is logged and
     * swallowed. The result is the URL only when the whole file arrived, and onPostExecute judges
     * success by it.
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
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1) {
                    if (calling_button) {
                        // The content length comes from the first connection, while the bytes are
                        // read through a second connection that openStream opens.
                        URL url = new URL(f_url[0]);
                        URLConnection conection = url.openConnection();
                        conection.connect();
                        // getting file length
                        int lengthOfFile = conection.getContentLength();


                        // input stream to read file - with 8k buffer
                        input = new BufferedInputStream(url.openStream(), 8192);

                        // Output stream to write file
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                                + "/همای مهندسی ایران/حقوق مهندسی/lesson67.mp3");

                        // The file is copied in 1 KB chunks, and the two flags are checked before
                        // each chunk is written.
                        byte data[] = new byte[1024];

                        long total = 0;

                        while ((count = input.read(data)) != -1) {
                            if (!dialog_1 || !calling_button) {
                                return null;
                            }
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            if (lengthOfFile > 0) {
                                // total is a long, so total * 100 does not overflow. Example:
                                // 8,192,000 of 16,384,000 bytes gives 819,200,000 / 16,384,000 =
                                // 50 percent. An unknown length, reported as -1, publishes no
                                // progress.
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));
                            }

                            // writing data to file
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                        // complete when every byte of the reported length arrived, or the stream
                        // ended without error when no length was reported
                        if (lengthOfFile <= 0 || total == lengthOfFile) {
                            return f_url[0];
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure, such as a bad URL, a network error or an unwritable path, is logged
                // and the method goes on to return null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // The finally block closes both streams on every path, including the early return
                // on stop and after an exception; each close has its own catch so a failing output
                // close still lets the input close.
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
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1) {
                if (calling_button) {
                    // The percentage comes back as a string from publishProgress and is parsed to
                    // set the bar; updates are dropped once stop is pressed.
                    pDialog.setProgress(Integer.parseInt(progress[0]));
                }
            }

        }

        /**
         * After completing background task
         * Dismiss the progress dialog after the file was downloaded
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // The download counts as finished only when the whole file arrived. Anything else,
            // including a failure, closes the dialog and deletes the partial file, so later checks
            // on f do not find it. A stopped download was already cleaned up by the stop button.
            super.onPostExecute(file_url);
            // The stop button has already closed the dialog and removed the file, so nothing is
            // left to do.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // dismiss the dialog after the file was downloaded
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_67.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_67.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Releases in order: the wake lock, call-state listening, every callback still queued on
        // seekHandler, the player and audio focus. The queued callbacks go before the release, so
        // no loop reads a released player.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning here clears change_page_button, so a later onPause only finishes the activity
        // if the user leaves through a flagged button again.
        change_page_button = false;
        // The wake lock was released in onPause; this takes it again for another 1,200,000 ms.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L);
        }

        // Restarts playback that was paused while the activity was away (the pause button clears
        // play_button_1), then runs the 100 ms time display loop again.
        if (play_button_1) {
            if (!mediaPlayer.isPlaying()) {

                mediaPlayer.start();
                // Called directly rather than posted, so the labels update at once and the 100 ms
                // loop then reposts itself.
                UpdateSongTime.run();

            }
        }

    }

    @Override
    protected void onPause() {
        // super.onPause runs before the wake lock release and playback checks below.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // power_button_1 is cleared at the end of every onPause, so this check only sees a value
        // set since the previous pause.
        if (!power_button_1) {
            if (play_button_1) {
                // Stops and finishes only when audio is playing and the user is leaving through
                // one of this screen's flagged actions; any other pause, such as the screen
                // turning off, leaves the audio playing.
                if (change_page_button) {
                    mediaPlayer.stop();
                    Subject_67.this.finish();
                }
            }
        }
        power_button_1 = false;
    }


    @Override
    public void onBackPressed() {
        // The slider stops cycling and ignores touches before the screen hands over to
        // SeasonThree2.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        // All three branches open SeasonThree2 with the same flags and the EXIT extra; the only
        // difference is that audio that is playing is stopped first. super is not called, so this
        // activity is not finished here; with change_page_button set, onPause finishes it only
        // while play_button_1 is still true.
        change_page_button = true;
        if (f.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);

            }
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        }
    }


    /**
     * Builds an email with a fixed subject and a fixed Persian body and opens the system chooser.
     * The recipient list holds a single blank entry, so the user fills in the address in their
     * mail app.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 67 " + "\n" +
                "*بازخوانی یک پرونده در اهمیت دادن دستورکار توسط سرپرست کارگاه به پیمانکاران جزء " + "\n" +
                " *یادآوری نحوه گزارش دادن کنترل عرض راه پله در اسکلت بتنی " + "\n" +
                " *نحوه آزادسازی سهمیه مهندسین ناظر در زمان سفتکاری " + "\n" +
                " *نحوه عملکرد ناظر جهت مسکونی کردن پارکینگ و یا گذاشتن کانال کولر در بالکن توسط مالک)  " + "\n" +
                " وب سایت آقای مهندس آرش نیکپور http://engineer-site.example و " + "\n" +
                " لینک دانلود فایل جلسه 67  http://files.example/d/lesson67.rar و " + "\n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.audio-pack.example/downloads/pack1 و " + "\n" +
                " لینک نرم افزار https://short.example/huma ");

        try {
            // The activity finishes as soon as the chooser starts; if no activity can take the
            // intent, a toast shows instead and the screen stays open.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            Subject_67.this.finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_67.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with a prefilled body and an empty address, finishing this activity
     * once it starts; if no activity can take the intent, a toast shows and the screen stays.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه67) " + "\n" +
                " فایل صوتی https://short.example/audio67 و " + "\n" +
                " لینک اپ https://short.example/huma و " + "\n" +
                " وب سایت https://www.engineer-site.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_67.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Uri marketUri;
        // The rating item tries the store app first, then falls back to the store's web page;
        // every other item sets change_page_button before opening its page.
        switch (item.getItemId()) {
            case R.id.idea_1:
                marketUri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" +
                                    "ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent = new Intent(this, Contact.class);
                startActivity(intent);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent stt = new Intent(this, Courses_main_page.class);
                startActivity(stt);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent itemSearch = new Intent(this, Search.class);
                startActivity(itemSearch);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent question = new Intent(this, Porsesh.class);
                startActivity(question);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent about = new Intent(this, About_us.class);
                startActivity(about);
                return true;
            // Sends the user to the home screen without finishing this activity; the flag set
            // above makes onPause stop and finish it if audio is playing.
            case R.id.exit:
                change_page_button = true;
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests permanent music focus with no listener, so focus changes made later by other apps
     * are not reported here; gives true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        final int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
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
        final AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Abandons focus for the same null listener that requestAudioFocusForMyApp used.
        am.abandonAudioFocus(null);
    }

    /**
     * slider_change true builds six remote image slides that change every 4,000 ms; false builds
     * one local slide with a 40,000 ms interval. Both paths clear the slider first, so repeated
     * calls never stack slides.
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
            textSliderView.image("http://images.example/w389.jpg");
            textSliderView1.image("http://images.example/w390.jpg");
            textSliderView2.image("http://images.example/w391.jpg");
            textSliderView3.image("http://images.example/w392.jpg");
            textSliderView4.image("http://images.example/w393.jpg");
            textSliderView5.image("http://images.example/w394.jpg");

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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first so fragments of this activity also receive the result.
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
                // Both grants are needed, so at least two results must be present before the
                // folder is created; a partial grant leaves it as it is.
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
     * mkdirs also creates the missing parent folder. This folder has to exist before the mp3
     * download, because FileOutputStream does not create directories.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
