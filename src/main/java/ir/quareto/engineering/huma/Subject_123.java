/*
 * Shows one lesson screen and plays its audio from a file in a fixed lesson folder under external
 * storage, downloading that file first when it is absent. onCreate records the lesson as read in
 * shared preferences, wires every button and calls getInit, which builds the MediaPlayer only when
 * the file exists with the expected byte length. Playback runs through onClick, where two
 * Runnables posted on seekHandler refresh the time label and the seek bar, and a phone-state
 * listener pauses playback during calls. Downloads run in DownloadFileFromURL, whose loop and
 * callbacks check the volatile flags dialog_1 and calling_button that the progress dialog's stop
 * button clears. onResume, onPause and onDestroy manage the wake lock, audio focus and the player.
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
 * The one onClick of this activity serves the download, play and pause buttons and tells them
 * apart by view id. The other buttons get their own anonymous listeners in onCreate.
 */
public class Subject_123 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both values are in milliseconds. startTime is the last sampled playback position, written by
     * UpdateSongTime, the play case and the skip buttons. finalTime is set to the track duration
     * only when play is pressed, so before the first play it is 0 and the forward button refuses
     * to jump.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private ProgressDialog pDialog;
    public static int oneTimeOnly;
    public static final int progress_bar_type = 0;
    private TextView tx1, tx2;
    /**
     * These are the skip steps in milliseconds used by the forward and back buttons, 5 seconds
     * each.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton play_button, pause_button, share_button, sms_button,
            forw, instagram, razavi, backb, back_button;
    ImageButton GoToNewActivity;
    JustifiedTextView txtJustify;
    SeekBar seek_bar;
    Button screen_off;
    MediaPlayer mediaPlayer;
    int quantity = 0;
    boolean isPlaying = false;
    /**
     * These two are volatile because the download worker thread reads them in its loop while the
     * stop button writes them on the main thread. No code in this class sets them back to true, so
     * once stop is pressed they stay false for this instance.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 is true while playback started from the play button is active; pause clears
     * it, and the phone listener, onResume and onPause read it. change_page_button marks that the
     * user left through a button or menu item and is cleared in onResume. play_file stays true
     * until the play case first builds its own player. on_pouse gates creating the progress
     * dialog. slider_change chooses which slides DataSlider builds.
     */
    boolean dialog_button = true,
            play_button_1 = false, power_button = true, change_page_button = false,
            power_button_1 = false, play_file = true, on_pouse = false,
            slider_change = false;
    /**
     * The Handler is created while the activity instance is built on the main thread, so both seek
     * Runnables run on the main thread and may touch views.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener phoneStateListener;
    /**
     * f is the lesson's audio file and g the lesson's archive, both in the same folder under
     * external storage. Every use calls exists() again, so a file deleted or downloaded later is
     * noticed.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson123.mp3";
    File f = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * The length is read once, when the instance is built, and getInit compares against this
     * stored value, not the current size.
     */
    long length = f.length();
    String filename1 = "lesson123.rar";
    File g = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);
    /**
     * seekUpdation posts this again every 1000 ms, but only while the player is playing, so the
     * chain ends by itself after a pause or the end of the track.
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
     * This is a 100 ms refresh loop. It reads the position before checking anything, so
     * mediaPlayer must already exist when it runs. It posts itself again only while the file
     * exists and the player is playing, so after a pause it stops, and play or onResume must start
     * it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Minutes and leftover seconds, seconds zero-padded. For example, 125000 ms gives
                // 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    ImageButton downloadMp3;
    Button downloadPdf, downloadVideo;
    TextView txtTwo;
    Button save_button, zip_button;
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    Animation scale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_123);
        // When both storage permissions are already granted the lesson folder is created at once.
        // Otherwise both are requested under EXTERNAL_STORAGE_REQUEST_CODE, and
        // onRequestPermissionsResult creates the folder once both are granted.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // This checks the storage write grant and asks again for the storage permissions, under a
        // second request code. onRequestPermissionsResult only logs this second code; a grant of
        // both under the first code calls createDirectory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        ALL_PERMISSIONS_RESULT);
            }
        }
        // key_123 marks this lesson as read, and class_num is
        // overwritten with 123 on every open.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_123", 1);
        editor.putInt("class_num", 123);
        editor.apply();
        // The star button switches fav_123 between 0 and 1 and changes its background in the same
        // click, so the icon matches the stored value without a reload.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_123", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_123", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_123", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The icon is set at start from the stored value. Any value above zero shows the filled
        // star, and a missing key counts as 0.
        if (pref.getInt("fav_123", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // When the phone rings or a call is answered, playback pauses, but only if it was started
        // from the play button and is still playing; in every other case the early return skips
        // the super call. The listener never resumes playback itself. play_button_1 stays true, so
        // onResume may start it again.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is registered here and removed in onDestroy with LISTEN_NONE. The null
        // check covers devices that return no telephony service.
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // The screen-dim wake lock is taken with a timeout: 20 * 6 * 10000 = 1,200,000 ms, which
        // is 20 minutes. onPause releases it and onResume takes it again for the same 20 minutes
        // when it is not held.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK), "My Tag");
        mWakeLock.acquire(20 * 6 * 10000);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Setting change_page_button before leaving for the external page makes onPause stop
        // playback and finish this screen if audio was playing.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                final Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://engineer.example/"));
                startActivity(intent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The archive counts as present if either the copy in the lesson folder or the named copy
        // in the public Downloads folder exists. Otherwise, with a network, DownloadManager
        // downloads it into Downloads in the background and posts a notification when done; this
        // activity does not follow its progress.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.123.rar").exists()) {
                    Toast.makeText(Subject_123.this, R.string.download_completed_1,
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson123.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.123.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_123.this, R.string.download_Net,
                                Toast.LENGTH_SHORT).show();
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

        ImageView imgView = findViewById(R.id.Media_Pic);
        new DownloadImageTask(imgView).execute("http://s9.picofile.com/file/8349686168/123.jpg");

        // At start slider_change is false, so the slider shows the single local drawable.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat sw1 = findViewById(R.id.mySwitch);
        // DataSlider runs once before the flag changes and once after; only the second call
        // decides what stays shown. For example, switching on sets slider_change true, and the
        // last call loads the three remote images with a 4000 ms duration.
        sw1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_123.this, " نمایش اسلایدر ",
                            Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_123.this, " عدم نمایش اسلایدر",
                            Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // The jump is measured from startTime, the last sampled position, not from a fresh reading
        // of the player. It is allowed only when the target stays within the duration: at
        // finalTime 300,000 and startTime 296,000, 301,000 exceeds the duration and the error
        // toast shows.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The jump back is allowed only when the result stays above zero. At exactly 5,000 ms it
        // is refused, while at 5,001 ms it seeks to 1 ms.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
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

        // The next and previous lesson buttons start the neighbouring lesson in a cleared task and
        // then call System.exit(0), which ends the process; statements after that call do not run.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_123.this, Subject_124.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        }));

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_123.this, Subject_122.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        }));
        // The home and course-list buttons clear the task the same way but only finish this
        // activity, and they set change_page_button first so onPause stops active playback.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_123.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                final Intent intent = new Intent(Subject_123.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which uses the view it finds. getInit binds tx1,
        // tx2 and seek_bar, which the seek Runnables and onPause use, so it must run before any
        // playback or pause.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        Typeface typeface1 = Typeface.createFromAsset(getAssets(),
                "fonts/B Titr Bold_Sanobar.ttf");
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/B Lotus Bold_Sanobar.ttf");

        final TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(typeface);

        // The one txtJustify field is reused for four text blocks. After this sequence it refers
        // to txt5; the earlier views keep the text and style they were given.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_123_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_123_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_123_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_123_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(15);

        final TextView txtF1 = findViewById(R.id.txtF1);
        txtF1.setTypeface(typeface1);

        final TextView txtF2 = findViewById(R.id.txtF2);
        txtF2.setTypeface(typeface1);

        final TextView start = findViewById(R.id.start);
        start.setTypeface(typeface1);
        final TextView end = findViewById(R.id.end);
        end.setTypeface(typeface1);

        Typeface C = Typeface.createFromAsset(getAssets(),
                "fonts/B Morvarid_Sanobar.ttf");
        final TextView txt6 = findViewById(R.id.txtt1);
        txt6.setTypeface(C);
    }

    /*
     * Animation
     * */
    private void RunAnimation() {
        // One rotate animation instance is shared by the four navigation buttons, so they all
        // start and turn together. clearAnimation first drops any animation already running on
        // each view.
        Animation Anim = AnimationUtils.loadAnimation(this, R.anim.blink);
        Anim.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(Anim);

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton Front = (ImageButton) findViewById(R.id.next_button);
        Front.clearAnimation();
        Front.startAnimation(rotate);

        ImageButton Inter = (ImageButton) findViewById(R.id.inter_button);
        Inter.clearAnimation();
        Inter.startAnimation(rotate);

        ImageButton Back = (ImageButton) findViewById(R.id.home_button);
        Back.clearAnimation();
        Back.startAnimation(rotate);

        ImageButton Back_Button = (ImageButton) findViewById(R.id.back_button);
        Back_Button.clearAnimation();
        Back_Button.startAnimation(rotate);

    }

    /**
     * Builds the player only when the audio file exists and its size, as stored when the instance
     * was built, equals the expected byte count. Otherwise it shows the download hint and deletes
     * the file, so a file of any other size is removed; when the file is absent, delete does
     * nothing. In that branch mediaPlayer stays null until the play case creates one.
     */
    public void getInit() {
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);
        seek_bar = findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor
                (R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (f.exists() && length == 17493057) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse
                    (Environment.getExternalStorageDirectory().getPath()
                            + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson123.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Runs only while the file exists and the player is playing. Each pass sets the bar from the
     * current position, schedules itself again through run one second later and installs a seek
     * listener. User drags seek only while playing, so moving the bar during a pause changes
     * nothing. Without the file the bar is reset to 0.
     */
    public void seekUpdation() {
        if (f.exists()) {
            if (mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        if (fromUser) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.seekTo(progress);
                                seek_bar.setProgress(progress);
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
            }
        } else {
            seek_bar.setProgress(0);
        }
    }

    DownloadManager downloadManager;
    /**
     * This request code, together with ALL_PERMISSIONS_RESULT (2909), lets
     * onRequestPermissionsResult tell the two storage requests in onCreate apart.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Does nothing beyond the base call; the progress dialog is built by the click handler
         * right after execute.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            try {
                // The flags are read before the transfer starts and before each chunk. A task begun
                // after the stop button was pressed writes nothing and returns immediately.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // This first connection only supplies the content length. The bytes themselves
                    // come from a separate request opened by url.openStream below.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    // The output is written to the same path as f. try-with-resources closes both
                    // streams even when a read or write throws.
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson123.mp3")) {
                    // Chunks of up to 1024 bytes are copied. The loop ends at end of stream, or
                    // before the next read once either flag has been cleared; in that case count
                    // still holds the last chunk's size rather than -1, so the result below is
                    // null.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // Progress is computed in long arithmetic, so total * 100 cannot overflow
                        // int on large files. For example, 8,746,528 of 17,493,057 bytes gives 49.
                        // A server that sends no length makes getContentLength return -1 (or 0),
                        // and then no progress is published.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // A download counts as complete only when the stream reached its end and, if
                    // the length was known, exactly that many bytes were written. For example,
                    // 17,000,000 bytes against a reported 17,493,057 ends in null.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    }
                }
            } catch (Exception e) {
                // Any failure, from the URL, the connection or the file, is logged and falls
                // through to the null result, which onPostExecute treats as a failed download.
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        /**
         * Runs on the main thread. pDialog is assigned in the same click handler that called
         * execute, so it exists by the time any progress message is handled.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Success is judged by the return value, which doInBackground sets only when the whole
            // file arrived. Otherwise the partial file is removed, so the exact-size check in
            // getInit never meets a truncated leftover; after Stop the stop button removed it.
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_123.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (f.exists()) {
                        f.delete();
                    }
                    Toast.makeText(Subject_123.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Only the download button is looked up here; the other buttons are bound in onCreate and
     * getInit.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * The play and pause listeners are set again on each click; they already point to this
     * activity, so the dispatch below is what matters.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            // If the audio file exists, only the completed toast shows. A new download needs a
            // network plus dialog_button and calling_button still true, then lets the user choose
            // one of two servers.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Any leftover file is deleted before the server choice, so the download
                        // writes to a fresh file.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_123.this);
                        builder.setMessage("\u0644\u0637\u0641\u0627\u064b \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646\u060c \u0622\u0646 \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0633\u067e\u0633 \u06cc\u06a9\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u062c\u0647\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                                .setTitle("\u062a\u0648\u062c\u0647").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("\u0633\u0631\u0648\u0631 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog, int id) {
                                                // The worker starts before the progress dialog is
                                                // built. Its progress updates reach the main thread
                                                // only after this click handler returns, so the
                                                // dialog exists before the first update is shown.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class123.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_123.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("17\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // The stop button finishes this screen, clears the
                                                    // flags so the worker stops before its next chunk
                                                    // and its callbacks touch no dialog, deletes the
                                                    // partial file and opens this screen again with the
                                                    // same intent. The new instance starts with all
                                                    // flags true, so downloading works again there.
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                            "\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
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
                                                    // The dialog can't be cancelled by back or an
                                                    // outside tap; only the stop button or onPostExecute
                                                    // closes it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        }).setNegativeButton("\u0633\u0631\u0648\u0631 2",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new DownloadFileFromURL().execute("http://mirror.example/class123.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_123.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("17\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,
                                                    "\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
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
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        // No network, or flags already cleared by stop, gives the network toast
                        // and starts nothing.
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;
            // Play needs both granted audio focus and an existing file. On the first press,
            // play_file is true: any player built in getInit is released and a fresh one is
            // created and sized into the seek bar. Later presses reuse the paused player and
            // resume from its position.
            case R.id.play_button:
                try {
                    boolean isFocusReceived = requestAudioFocusForMyApp(this);
                    if (f.exists() && isFocusReceived) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse
                                    (Environment.getExternalStorageDirectory().getPath()
                                            + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson123.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Two refresh chains start here: seekUpdation re-posts run every second
                        // and UpdateSongTime every 100 ms; both end by themselves once playback
                        // stops.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Labels read minutes and zero-padded leftover seconds. For example, a
                            // duration of 1,093,000 ms gives 18 minutes and 1093 - 1080 = 13
                            // seconds, shown as "18:13 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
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
            // Pause removes the pending run. UpdateSongTime ends on its own because the player is
            // no longer playing, and the seekUpdation call here posts nothing for the same reason.
            // play_file stays false, so the next play resumes this player instead of rebuilding
            // it.
            case R.id.pause_button:
                // Checking the file and the player first keeps the player untouched when nothing
                // has been downloaded or played.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            if (ni.isConnected()) {
                return true;
            } else return false;
        } else return false;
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
     * The phone listener and both Runnables are removed before the player is released, because
     * each of them calls methods on mediaPlayer. Audio focus is abandoned last.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released on its own
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    /**
     * change_page_button is cleared, so only a later navigation marks this screen as left. If
     * playback was started from play and the player is idle, for example after a call paused it,
     * playback restarts and one direct run of UpdateSongTime restarts its 100 ms loop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        if (play_button_1) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }

    /**
     * The bar is reset and the wake lock released on every pause. Playback is stopped and the
     * activity finished only when it was playing from the play button and the user left through a
     * button or menu item. Other pauses, such as going to the home screen, leave the audio
     * playing.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /**
     * The base method is not called. All three branches open SeasonThree5 with the same flags and
     * EXIT extra; they differ only in stopping a playing player first. change_page_button is set
     * so onPause also finishes this activity when playback was active.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent goBack = new Intent(getApplicationContext(), SeasonThree5.class);
                goBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                goBack.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                goBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                goBack.putExtra("EXIT", true);
                startActivity(goBack);
            } else {
                Intent goBack = new Intent(getApplicationContext(), SeasonThree5.class);
                goBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                goBack.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                goBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                goBack.putExtra("EXIT", true);
                startActivity(goBack);
            }
        } else {
            Intent goBack = new Intent(getApplicationContext(), SeasonThree5.class);
            goBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            goBack.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            goBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            goBack.putExtra("EXIT", true);
            startActivity(goBack);
        }
    }

    /**
     * Opens a mail chooser with the subject and body prefilled and a blank recipient. finish runs
     * only after the chooser started; when no app can handle the intent, the toast shows and this
     * screen stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "\u0644\u0637\u0641\u0627\u064b \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0645\u0627");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u0647 123 \n(\u062a\u0648\u0646\u0644 \u0648\u062d\u0634\u062a \u0634\u0634)\n *\u062a\u0648\u062c\u0647 \u0627\u06a9\u06cc\u062f \u0645\u0647\u0646\u062f\u0633\u06cc\u0646 \u0646\u0627\u0638\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u062f\u0648\u062f\u06a9\u0634 \u0647\u0627\u06cc \u0647\u0645\u0633\u0627\u06cc\u0647 \u0645\u062c\u0627\u0648\u0631 \u062f\u0631 \u062d\u0631\u06cc\u0645 \u0633\u0627\u062e\u062a\u0645\u0627\u0646\u06cc \u06a9\u0647 \u062a\u062d\u062a \u0646\u0638\u0627\u0631\u062a \u062f\u0627\u0631\u0646\u062f \u0628\u0627 \u0628\u0627\u0632\u062e\u0648\u0627\u0646\u06cc \u062f\u0648 \u067e\u0631\u0648\u0646\u062f\u0647 \u0648\u0627\u0642\u0639\u06cc \u0645\u0631\u06af \u062e\u0627\u0645\u0648\u0634 ! \u0648 \u0627\u0631\u0627\u0626\u0647 \u0631\u0627\u0647 \u062d\u0644 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0642\u0628\u06cc\u0644 \u0645\u0648\u0627\u0631\u062f)  \n \u0648\u0628 \u0633\u0627\u06cc\u062a \u0622\u0642\u0627\u06cc \u0645\u0647\u0646\u062f\u0633 \u0639\u0644\u06cc \u0646\u0645\u0648\u0646\u0647 http://engineer.example \u0648 \n \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u062c\u0644\u0633\u0647 123  http://s8.picofile.com/d/8348792150/12c02f83-bb6b-41d5-b13a-3f92a15087d6/lesson123.rar \u0648 \n \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062c\u0645\u0648\u0639\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc https://www.iela.ir/downloads/pack1 \u0648 \n \u0644\u06cc\u0646\u06a9 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with the body prefilled and an empty recipient, then finishes this
     * screen. If no activity takes the intent, only the toast shows.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        String phoneNo = "";
        String sms = "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u0647123) \n \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc https://b2n.ir/audio123 \u0648 \n \u0644\u06cc\u0646\u06a9 \u0627\u067e https://b2n.ir/huma \u0648 \n \u0648\u0628 \u0633\u0627\u06cc\u062a https://www.engineer.example/";
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", phoneNo);
        smsIntent.putExtra("sms_body", sms);
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_123.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item that opens another screen or the home screen sets change_page_button, so onPause
     * stops active playback and finishes. The rating item does not set it. It tries the market URI
     * first and falls back to the store's web page when no app handles that scheme.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_123.this, Search.class));
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_123.this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                Intent prosesh = new Intent(Subject_123.this, Porsesh.class);
                startActivity(prosesh);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent about_us = new Intent(Subject_123.this, About_us.class);
                startActivity(about_us);
                return true;
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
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
                Intent contact = new Intent(Subject_123.this, Contact.class);
                startActivity(contact);
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent exit = new Intent(Intent.ACTION_MAIN);
                exit.addCategory(Intent.CATEGORY_HOME);
                exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(exit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The base context is wrapped so views this activity inflates pass through ViewPump's
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Focus is requested with a null listener, so later focus changes are not reported to this
     * activity. The result is true only for AUDIOFOCUS_REQUEST_GRANTED, and play refuses to start
     * otherwise.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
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

    /**
     * Abandons focus with the same null listener that the request used.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /*
     * Slider for images
     *
     * */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            textSliderView1.image("http://s8.picofile.com/file/8349642500/w705.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8344216084/w706.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344216218/w710.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    private static final int ALL_PERMISSIONS_RESULT = 2909;

    /**
     * For ALL_PERMISSIONS_RESULT only the first result is logged. For
     * EXTERNAL_STORAGE_REQUEST_CODE the folder is created only when at least two results came back
     * and both are grants. An empty array, as from a cancelled request, creates nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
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
     * mkdirs creates the parent and the lesson folder in one call, and its result is not checked.
     * The exists test makes repeated calls from onCreate and the permission callback harmless.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
