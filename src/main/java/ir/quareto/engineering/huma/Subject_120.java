/*
 * Runs one lesson screen. It records the lesson as opened and keeps a favourite flag in shared
 * preferences, plays the lesson audio file from external storage, and can download that file over
 * HTTP while a progress dialog is shown. It also queues an archive download, and offers
 * navigation, sharing, a menu and an image slider. Click handlers, the call-state listener,
 * lifecycle callbacks and the download task work through one MediaPlayer field and a set of
 * boolean flags. While audio plays, two Handler loops keep the seek bar and the elapsed-time label
 * in step with the player. onDestroy stops those loops, unregisters the call listener and releases
 * the player, the wake lock and audio focus.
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
import java.io.Closeable;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_120 extends AppCompatActivity implements  View.OnClickListener {

    public static int oneTimeOnly = 0;
    int quantity = 0;
    private TextView tx1, tx2;
    /**
     * Both values are in milliseconds. startTime is refreshed from the player by the 100 ms loop
     * and by the play click, and the forward and back buttons move it by 5000 before seeking.
     * finalTime stays 0 until play is pressed.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * This Handler is created with the activity on the main thread. Both position loops are posted
     * to it, so their runnables run on the UI thread and may update views directly.
     */
    Handler seekHandler = new Handler();
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    Animation scale;
    /**
     * This is the step in milliseconds for the forward and back buttons; 5000 matches the "5" in
     * their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    /**
     * The path is fixed when the activity object is constructed. The existence checks, the
     * player's URI, the download output and createDirectory all use this same two-level folder
     * under external storage.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson120.mp3";
    File lessonFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * File.length() is read only once, at construction, and is 0 when the file is absent. A file
     * downloaded later by this same instance keeps that old value until the screen is created
     * again, and getInit compares against it.
     */
    long length = lessonFile.length();



    String filename1 = "lesson120.rar";
    /**
     * The zip button treats the archive as present when it exists here or under its name in the
     * public Downloads folder.
     */
    File lessonArchive = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    boolean isPlaying = false;
    /**
     * dialog_1 and calling_button are read by the download task's background thread in its copy
     * loop and cleared by the Stop button on the UI thread; volatile makes the cleared value
     * visible to that loop between chunks.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set when play starts and cleared by the pause branch. The call listener pauses only while it
     * is set, onResume restarts the player only while it is set, and onPause stops the player only
     * while it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every control that leaves this screen and cleared in onResume. Together with
     * play_button_1, it makes onPause stop the player and finish the activity.
     */
    boolean change_page_button = false;
    /**
     * onPause reads this flag and resets it to false each time it runs.
     */
    boolean power_button_1 = false;
    /**
     * Starts true. It is cleared after the play click builds a player and by the pause branch.
     */
    boolean play_file = true;
    /**
     * Set just before the server choice dialog is shown. Each server button builds the progress
     * dialog only when the flag is true.
     */
    boolean on_pouse = false;
    SliderLayout sliderLayout;
    /**
     * This is the one-second position loop. It calls seekUpdation, which posts this runnable again
     * while the file exists and the player is playing.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (lessonFile.exists()) {
                seekUpdation();
            }
        }
    };

    //مدیریت رسانه
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Null until getInit or the first play press creates it, and set back to null in onDestroy
     * after release.
     */
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    SeekBar seek_bar;

    ImageButton back_button, pause_button, play_button, GoToNewActivity, sms_button, share_button, razavi, instagram, forw, backb;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    DownloadManager downloadManager;
    ImageButton downloadMp3;
    Button screen_off, save_button, zip_button, downloadPdf, downloadVideo;
    HashMap<String, String> Hash_file_maps;

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * This is the 100 ms loop that drives the elapsed-time label. It reads the position before any
     * check, so it needs a non-null player, and it is posted only after playback has started. It
     * stops on the first tick where the player is no longer playing, because it reposts itself
     * only from inside that check.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (lessonFile.exists() && mediaPlayer.isPlaying()) {
                // Shows minutes and leftover seconds, seconds zero-padded. For example, 125000 ms
                // gives toMinutes 2 and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                // The bar's maximum is set to the duration, so progress values are player
                // positions in milliseconds and need no scaling.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_120);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Storage permissions are requested when either one is missing. createDirectory runs
            // here when both were already granted at start, else once the request grants both.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            createDirectory();//Called only when permission is already granted
        }

        // On API 23 and above, when write access is still missing, this second request is made
        // with code 2909, right after the request with code 123 above. The result handler only
        // logs the outcome for 2909.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                String[] PERMISSIONS = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                requestPermissions(PERMISSIONS, 2909);
            }
        }

        /*
         * ثبت مطالعه
         */
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // The "Read_lessons" preferences are written on every open: key_120 becomes 1 and
        // class_num is overwritten with 120. apply() commits in memory at once and writes to disk
        // in the background.
        final SharedPreferences.Editor editor = pref.edit();

        editor.putInt("key_120", 1); // Storing integer
        editor.putInt("class_num", 120);
        editor.apply();


        //دل فاوریت
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Each tap flips fav_120 between 0 and 1 and swaps the background to match. In the click,
        // any stored value other than 0 counts as set and is reset to 0.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_120", 0) == 0) {
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_120", 1); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_120", 0); // Storing integer
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The starting icon follows the stored value, so any positive fav_120 shows the filled
        // drawable.
        if (pref.getInt("fav_120", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //phone state
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Playback is paused on ringing and on off-hook, but only after the play button
                // has started it. play_button_1 is left set. The idle state is ignored, so the
                // call listener itself never resumes audio.
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // The same listener object is removed with LISTEN_NONE in onDestroy; that is why it is
            // kept in a field.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //نگهداشتن صفحه روشن
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // The dim wake lock expires by itself after 1,200,000 ms, which is 20 minutes. onPause
        // releases it and onResume acquires a new 20-minute hold when none is held.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000); // 20 minutes


        /*
         *نوار ابزار
         */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is expected to return the toolbar's action bar here, because
        // setSupportActionBar has just installed it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar ab = getSupportActionBar();
            //noinspection ConstantConditions
            ab.setDisplayShowHomeEnabled(true);
        }


        /*
         *Instagram
         */
        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is set before the external view opens. If audio is playing, onPause
                // then stops the player and finishes this screen. The share and message buttons
                // below do the same.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/huma.eng.ir/"));
                startActivity(intent);
            }
        });

        /*
         *Razavi
         */
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });


        /*
         *Share
         */
        share_button = findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail and sendSMS both call finish() after launching their intent, so this
                // screen closes when the other app opens.
                sendEmail();
            }
        });

        /*
         *Message
         */
        sms_button = findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        /*
         * دکمه مربوط به فایل زیپ
         */
        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The archive download is skipped when a copy exists in either location.
                // Otherwise, with a network connection, the system DownloadManager fetches it into
                // the public Downloads folder and shows a notification on completion. The request
                // id is not kept, so each tap made before the file appears enqueues another
                // request.
                if (lessonArchive.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.120.rar").exists()) {
                    Toast.makeText(Subject_120.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // Without an active connection nothing is queued; the network toast is shown
                    // instead.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson120.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.120.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_120.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        /*
         *دکمه های رفتن به جلو و عقب در آهنگ
         */
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);
        /*
         * Button_play And Pouse
         */

        play_button = findViewById(R.id.play_button);
        // The same listeners are set again in getInit and at the start of every onClick. Setting a
        // listener replaces the previous one, so a click still reaches onClick only once.
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        sliderLayout = findViewById(R.id.slider);
        // slider_change is still false here, so the slider starts with the single local image.
        DataSlider();

        //نمایش اسلایدر
        SwitchCompat sw = findViewById(R.id.mySwitch);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first DataSlider call rebuilds with the old slider_change value. The branch
                // then clears the slides, stores the new value and rebuilds, so the final slides
                // always match the switch state.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_120.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_120.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        /*
         *آنی مربوط به فوروارد و بکوارد
         */
        forw.setOnClickListener(new View.OnClickListener() {
            // Forward works only while startTime + 5000 ≤ finalTime. For example, with finalTime
            // 600000 and startTime 597000, 602000 exceeds 600000 and the error toast shows. Before
            // play is pressed both values are 0, so the check fails and the player is never
            // touched.
            public void onClick(View v) {

                // check if the song has 5 more seconds left
                if ((int) startTime + forwardTime <= finalTime)
                // forward song
                {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }


            }
        });


        backb.setOnClickListener(new View.OnClickListener() {
            // Rewinding needs startTime to exceed 5000 strictly: 8000 seeks to 3000, while 5000 or
            // less shows the error toast. Before play, startTime is 0, so the player is not
            // touched.
            public void onClick(View v) {

                // check if seekBackward time is greater than 0 sec
                if ((int) startTime - backwardTime > 0)
                // rewind song
                {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }


            }
        });


        // دکمه رفتن به جلسه بعد
        GoToNewActivity = findViewById(R.id.next_button);
        // This opens the next lesson with a fade, then calls System.exit(0), which ends the whole
        // process right after startActivity.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_120.this, Subject_121.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        // دکمه رفتن به جلسه قبل
        GoToNewActivity = findViewById(R.id.back_button);
        // This opens the previous lesson in a cleared new task with no history entry, then ends
        // the process the same way.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_120.this, Subject_119.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });


        // دکمه رفتن به صفحه اصلی
        GoToNewActivity = findViewById(R.id.home_button);
        // change_page_button is set first; the home screen then replaces the task and this
        // activity finishes. The next button does the same for the third main screen.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_120.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // دکمه رفتن به ThirdMainActivity
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_120.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });


        // These hook the download button to this activity's onClick, where its case in the switch
        // handles it.
        initViews();
        setListeners();




        //چشمک زن
        RunAnimation();

        //فراخوانی موزیک پلیر
        getInit();


        //فاونت
        Typeface mitrafont = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        // createFromAsset throws at runtime if a font file is missing from assets, so these paths
        // must match the bundled files.
        Typeface lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        ((TextView) this.findViewById(R.id.txt1)).setTypeface(lotus);
        // One field is reused for four justified text views. Each view gets its string, 24 sp
        // size, a typeface and line spacing, in that order.
        txtJustify=findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_120_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(mitrafont);
        txtJustify.setLineSpacing(15);

        txtJustify=findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_120_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);
        txtJustify=findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_120_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify=findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_120_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        ((TextView) this.findViewById(R.id.txtF1)).setTypeface(mitrafont);
        ((TextView) this.findViewById(R.id.txtF2)).setTypeface(mitrafont);
        ((TextView) this.findViewById(R.id.txtF3)).setTypeface(mitrafont);

        // tx1 and tx2 hold the elapsed and total time labels; getInit finds them again and stores
        // the same views.
        tx1 = (TextView) this.findViewById(R.id.start);
        tx1.setTypeface(mitrafont);
        tx2 = (TextView) this.findViewById(R.id.end);
        tx2.setTypeface(mitrafont);

        Typeface mitra = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        ((TextView) this.findViewById(R.id.txtt1)).setTypeface(mitra);
    }

    /**
     * A blink animation runs on the heading. One rotate Animation instance is shared by all four
     * navigation buttons, so they turn in step. reset() makes each start from its first frame, and
     * clearAnimation removes any animation still attached.
     */
    private void RunAnimation() {

        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = this.findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();

        ImageButton GT = findViewById(R.id.next_button);
        GT.clearAnimation();
        GT.startAnimation(b);

        GT = findViewById(R.id.inter_button);
        GT.clearAnimation();
        GT.startAnimation(b);

        GT = findViewById(R.id.home_button);
        GT.clearAnimation();
        GT.startAnimation(b);

        GT = findViewById(R.id.back_button);
        GT.clearAnimation();
        GT.startAnimation(b);
    }


    /*
     * موزیک پلیر
     */
    public void getInit() {

        // getInit finds the player views and tints the bar red over a colour filter. It creates
        // the player only for a complete file. It runs from onCreate after RunAnimation, and the
        // later play and pause handling relies on seek_bar, tx1 and tx2 being set here.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY blends the resource colour into the progress track, while SRC_IN paints the
        // thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        // The file counts as complete only when its length in bytes equals 16516017. Any other
        // size, such as the remains of a cut-off download, is reported and deleted, so the next
        // tap on download starts from nothing.
        if (lessonFile.exists() && length == 16516017) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/"+filename));

            // MediaPlayer.create prepares the player synchronously, so the duration is already
            // known for the bar's maximum.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            lessonFile.delete();
        }

    }


    /**
     * The method has three cases. While the file exists and audio plays, it syncs the bar,
     * schedules run and installs the drag listener. With a player present but not playing, it only
     * shows that player's position. Without a player, it puts the bar at 0.
     */
    public void seekUpdation() {
        if (lessonFile.exists() && (mediaPlayer.isPlaying())) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            // A second, one-second loop through run, which calls back here. While not playing, the
            // bar shows the player's position and the loop is not rescheduled.
            seekHandler.postDelayed(run, 1000);

            // A new listener replaces the old one on every call. A drag seeks the player only
            // while it plays, so a drag while paused moves the bar without moving the audio.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(i);
                        seekBar.setProgress(i);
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
            // This covers the paused case. The pause branch calls seekUpdation after pausing, so
            // the bar stays on the paused position.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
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
    public void onClick(View view) {
        // Each click registers play and pause again before the switch on the view id decides the
        // action.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file only produces the "completed" toast. Completeness is checked by
                // getInit, not here.
                if (lessonFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only with an active network and both flags true.
                    // After Stop, this instance is finished and a new one starts with fresh flags,
                    // so the cleared values never block a later screen.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Any partial file is removed before a new download writes to the same
                        // path.
                        lessonFile.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // لینک سرور شماره 1
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class120.mp3");
                                                // execute() runs before pDialog is assigned. This
                                                // works because progress and completion reach the
                                                // task's callbacks as messages on the main thread,
                                                // so they run only after this click handler has
                                                // returned.
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_120.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The format string has no count placeholders, so
                                                    // the dialog shows this fixed size label instead of
                                                    // the default current/maximum counter.
                                                    pDialog.setProgressNumberFormat("16.1" + "مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // The progress maximum of 100 matches the percent
                                                    // strings the task publishes.
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Stop finishes this screen and clears the flags,
                                                            // which ends the background copy loop before its
                                                            // next chunk and silences onPostExecute. It then
                                                            // deletes the partial file and relaunches this
                                                            // screen's intent as a new instance.
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            lessonFile.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // Because the dialog is not cancelable, back and
                                                    // outside taps are ignored; only Stop or task
                                                    // completion closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        }
                                )
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    // The second server works exactly like the first except for
                                    // the source URL.
                                    public void onClick(DialogInterface dialog, int id) {
                                        // لینک سرور شماره 2
                                        new DownloadFileFromURL().execute("http://mirror.example/class120.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_120.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("16.1" + "مگابایت");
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
                                                    lessonFile.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // The flag is reset to true on every path through this branch, so a later tap
                    // can open the dialog again.
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Audio focus is requested on every press and playback starts only if it is
                    // granted. With a null listener, a later loss of focus is not reported to this
                    // activity.
                    boolean focusGranted = requestAudioFocusForMyApp(this);
                    if (lessonFile.exists() && (focusGranted)) {
                        // play_file starts true, so the first press builds a new player unless
                        // getInit already created one. Later presses reuse it, and the pause
                        // branch keeps the flag false.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/"+filename));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // start() is followed by seekUpdation, which starts the one-second loop;
                        // the block below adds the 100 ms label loop.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (lessonFile.exists() && play_button.isEnabled()) {
                            // The total is shown as minutes and leftover seconds. For example,
                            // 1005000 ms gives toMinutes 16 and 1005 − 960 = 45, so the label
                            // reads "16:45 >>".
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            // The first tick comes 100 ms after playback starts, and each tick
                            // reposts itself while the player is playing.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            case R.id.pause_button:
                // When nothing is playing, the download-needed toast is shown even if the file
                // exists.
                if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Only the one-second loop is removed. The 100 ms loop ends on its own at its
                    // next tick, because isPlaying() is then false.
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Clearing play_button_1 keeps a later onResume from restarting audio and
                    // makes the call listener ignore calls.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is true only when an active network exists and reports connected; whether the
        // server can be reached is not tested.
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        if (fromUser) {
            if (lessonFile.exists()) {
                mediaPlayer.seekTo(i);
                seekBar.setProgress(i);
            }
        }
    }

    /**
     * The task takes the URL as its only argument, publishes percent progress as strings, and
     * returns the URL on a complete download or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The flags are checked before connecting and before each chunk. A task that has
            // already started stops copying once Stop clears them.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            // count becomes −1 only when the stream reaches its end. A loop stopped by the flags
            // leaves it at the last chunk size, which the success test below uses.
            int count = 0;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // The first connection is used only for the content length. url.openStream()
                    // then opens a second connection for the body.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/"+filename);

                    // The lesson folder must already exist; otherwise FileOutputStream throws
                    // FileNotFoundException, the catch below logs it, and the task returns null.
                    // The file is written straight to its final name, so partial data stays there
                    // until it is deleted.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are checked before each 1024-byte read, so Stop takes effect
                    // within one chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow for large files. For
                            // example, 8060000 bytes read of 16120000 publishes "50".
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // When the server sends no length (−1), no updates come during the copy and a
                    // single 100 is published at the end.
                    if (lenghtOfFile <= 0) {
                        publishProgress("100");
                    }
                    // Success needs end of stream plus a full byte count whenever the length is
                    // known. For example, a length of 16120000 with total 16120000 returns the
                    // URL, while a connection that ends early leaves total short and returns null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, whether a bad URL, an I/O error or a missing folder, is only
                // logged; the method then returns null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // On the normal path the streams are already closed, and closing them again here
                // is harmless because closeQuietly swallows IOException.
                closeQuietly(output);
                closeQuietly(input);
            }
            return null;
        }

        /**
         * Updating progress bar
         **/
        protected void onProgressUpdate(String... progress) {
            // Progress is applied only while the flags are still set; the string always comes from
            // this task's own integer formatting.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Only a file that arrived whole counts as success. Otherwise the dialog closes and the
            // file on disk is deleted, so the next attempt starts from an empty path; after Stop
            // the stop button has already done so.
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_120.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                // The dialog is dismissed on every outcome; the delete and the error toast run
                // only if Stop was not pressed.
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (lessonFile.exists()){
                        lessonFile.delete();
                    }
                    Toast.makeText(Subject_120.this, R.string.download_Net, Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        // Each resource acquired in onCreate or on play is released here: the wake lock, the call
        // listener, both position loops and the player. Audio focus is abandoned last.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(UpdateSongTime);
        seekHandler.removeCallbacks(run);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * A null argument is ignored, and an IOException from close() is swallowed.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag means a navigation that led away and back does not count against the
        // next onPause.
        change_page_button = false;
        // This reacquires the wake lock that onPause released, for another 20 minutes.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // The pause button clears play_button_1, so only playback paused otherwise, as by a
        // call, starts again when coming back to this screen.
        if (play_button_1) {
            // play_button_1 is set only after a player has started, so mediaPlayer is non-null
            // here. Calling UpdateSongTime.run directly restarts the 100 ms loop at once.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 visually; the player keeps its own position.
        seek_bar.setProgress(0);
        super.onPause();
        // The wake lock is released whenever the screen leaves the foreground; onResume takes a
        // new one.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Playback stops and the screen finishes only when audio was started with play and a
        // navigation control caused the pause. Other pauses, such as the screen turning off, leave
        // audio playing.
        if (!power_button_1) {
            if (play_button_1) {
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
        // The slider is stopped before leaving. super.onBackPressed is not called, so the activity
        // is not finished here; onPause decides that, using the flag set on the next line.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches open the same season screen with CLEAR_TASK, REORDER_TO_FRONT, CLEAR_TOP
        // and an EXIT extra; the first branch also stops the player before leaving.
        if (lessonFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            Intent i = new Intent(getApplicationContext(), SeasonThree4.class);

            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            i.putExtra("EXIT", true);

            startActivity(i);
        } else {

            Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            i.putExtra("EXIT", true);


            startActivity(i);
        }

    }


    /**
     * This builds a mail intent with a blank recipient, a subject and the lesson text, then opens
     * a chooser. The screen finishes after the chooser is launched. If no app can handle it, a
     * toast is shown and the screen stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 120 \n"
                + "*بازخوانی یک پرونده واقعی مرگ \u200cخاموش در اهمیت دریچه تبادل هوا \n"
                + " *مسئولیت مدیریت آپارتمان و بهره بردار کنندگان در تغییرات سیستم گرمایش آپارتمان با بازخوانی یک پرونده واقعی در مرگ خاموش \n"
                + " *عدم رسیدن احضاریه های دادگاه به ناظرین گاز و محکومیت آنها با بازخوانی یک پرونده واقعی در مرگ خاموش)  \n"
                + " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n"
                + " لینک دانلود فایل جلسه 120  http://s9.picofile.com/d/8348789550/f803bdb9-798d-4350-b7dc-160a8ca2b660/lesson120.rar و \n"
                + " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n"
                + " لینک نرم افزار https://b2n.ir/huma ");


        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_120.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // This opens the messaging app with an empty address and a prefilled body, then finishes.
        // A missing app gives a toast instead, and the screen stays open.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه120) \n"
                + " فایل صوتی https://b2n.ir/audio120 و \n"
                + " لینک اپ https://b2n.ir/huma و \n"
                + " وب سایت https://www.lecturer.example/"
        );

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_120.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    /*
     *نوار ابزار
     */
    //منوی جستجو و اشتراک گذاری
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu entry that leaves the app's current screen sets change_page_button first, so
        // onPause stops playing audio. The rating entry does not set it. The exit entry opens the
        // home screen without finishing this activity.
        switch (item.getItemId()) {
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The store URI is tried first, and the web address is the fallback when no
                // activity handles the market scheme.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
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
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Audio Focus
    private boolean requestAudioFocusForMyApp(final Context context) {
        // The request asks for permanent focus on the music stream, and true means the system
        // granted it.
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Request audio focus for playback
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
        AudioManager am = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Abandoning with the same null listener used in the request gives back the focus that was
        // requested.
        am.abandonAudioFocus(null);
    }
    // End Audio Focus

    //اسلایدر
    boolean slider_change = false;

    private void DataSlider() {
        // When slider_change is true, all slides are replaced with five remote images. When it is
        // false, there is one local image. Either way, existing slides are removed first, so
        // repeated calls never stack duplicates.
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);

            textSliderView
                    .image("http://s8.picofile.com/file/8344165450/w684.jpg");

            textSliderView1
                    .image("http://s9.picofile.com/file/8344165500/w685.jpg");

            textSliderView2
                    .image("http://s9.picofile.com/file/8344165526/w686.jpg");

            textSliderView3
                    .image("http://s9.picofile.com/file/8344165534/w687.jpg");

            textSliderView4
                    .image("http://s8.picofile.com/file/8344165542/w688.jpg");


            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);


            // With five slides each one shows for 4000 ms. The single local image uses 40000 ms.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Code 2909 is handled only by logging. Code 123 from the first request prepares the
            // lesson folder once both permissions are granted.
            case 2909:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be present and granted. They come in the order requested:
                // write first, then read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }

    }

    private void createDirectory() {
        // mkdirs creates both nested folders in one call. Its boolean result is not checked, so a
        // failure shows up later, when the download cannot open its output file.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
