/*
 * Shows lesson 116 as justified text, an image slider and an audio player for a lesson MP3 kept in
 * a fixed folder on external storage. The MP3 is fetched by an AsyncTask from one of two servers
 * chosen in a dialog, with a ProgressDialog fed by whole-percent updates. A compressed archive
 * goes through the system DownloadManager instead. Playback state lives in shared fields
 * (mediaPlayer, startTime, finalTime, and flags such as play_button_1, play_file and
 * change_page_button), which the click handlers and lifecycle callbacks read to decide whether to
 * start, pause, resume or stop. Two Runnables on one main-thread Handler keep the seek bar and the
 * elapsed-time label current while audio plays.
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
 * Serves as the click listener for the download, play and pause buttons through onClick; every
 * other button gets its own anonymous listener in onCreate.
 */
public class Subject_116 extends AppCompatActivity implements View.OnClickListener {

    public static final int progress_bar_type = 0;
    public static int oneTimeOnly = 0;
    Button screen_off;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    /**
     * Playback position and total length in milliseconds, held as double and cast where used; the
     * skip buttons step startTime, and the play press and UpdateSongTime refresh it from the
     * player.
     */
    private double startTime = 0;
    private double finalTime = 0;
    ImageButton play_button, pause_button, forw, backb, GoToNewActivity, instagram, sms_button, share_button, razavi;
    MediaPlayer mediaPlayer;
    /**
     * Skip steps in milliseconds for the forward and back buttons, so 5000 is five seconds,
     * matching their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    boolean isPlaying = false;
    /**
     * Read by the download's background thread before the connection opens and before every chunk;
     * the stop button clears it on the UI thread, and volatile makes that write visible to the
     * copy loop so it ends.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Second cancel flag with the same role as dialog_1 in the download task; onClick also needs
     * it true before it opens a new server dialog.
     */
    volatile boolean calling_button = true;
    /**
     * True from a successful play press until pause; the call listener, onResume and onPause act
     * on the player only while it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves for another page or app; onPause stops started audio and
     * finishes this screen only when it is true, and onResume resets it to false.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop step; onPause sets it back to false each time it runs.
     */
    boolean power_button_1 = false;
    /**
     * While true, the play press builds a new player from the file before starting; it is cleared
     * after that and by pause, so later presses resume the same player.
     */
    boolean play_file = true;
    /**
     * Set true before the server dialog opens; each server button builds and shows the progress
     * dialog only while it is set.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slide set DataSlider builds: true gives six remote images, false gives one local
     * drawable.
     */
    boolean slider_change = false;
    Animation scale;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    ImageButton back_button;
    /**
     * Created on the main thread, so the Runnables posted to it run there and may update views.
     */
    Handler seekHandler = new Handler();
    HashMap<String, String> Hash_file_maps;
    private ProgressDialog pDialog;
    Button downloadPdf, downloadVideo, save_button, zip_button;
    DownloadManager downloadManager;
    int quantity = 0;
    ImageButton downloadMp3;
    /**
     * Dim-screen wake lock with a timeout, taken in onCreate and onResume and released in onPause
     * and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    // آدرس فایل های دانلود شده
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson116.mp3";
    /**
     * Fixed path of the lesson audio; the download task writes to the same path, and the player
     * code checks file.exists() before touching mediaPlayer.
     */
    File file = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the instance is constructed; File.length() gives 0 for a missing file, so
     * getInit compares the size the file had at that moment.
     */
    long length = file.length();
    String filename1 = "lesson116.rar";
    /**
     * The archive counts as present if it is here or under the public Downloads folder, where the
     * DownloadManager request saves it.
     */
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Seek-bar refresher: seekUpdation reposts this same Runnable every second while the player
     * runs, so the chain ends by itself once playback stops or the file is gone.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (file.exists()) {
                seekUpdation();
            }
        }
    };
    // طراحی اسلایدر
    SliderLayout sliderLayout;
    //گرفتن مجوز دسترسی
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Builds the whole screen in order: permissions, preferences, call listener, wake lock,
        // button listeners, slider, then getInit for the player and finally the fonts and texts;
        // every later handler relies on the fields assigned here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_116);

        // The directory step runs when both storage permissions are already granted.
        // Otherwise the request goes out and onRequestPermissionsResult runs it once both are
        // granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_116.this, new String[]{
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, when storage write access is missing, the same storage pair is
        // requested again under code 2909. That is the only code the result handler logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);
            }
        }
        // Every launch marks lesson 116 as read and records
        // 116 as the last class number.
        final SharedPreferences pref = this.getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_116", 1);
        editor.putInt("class_num", 116);
        editor.apply();
        // Favourite toggle: fav_116 holds 0 or 1 in the same Read_lessons preferences; each click
        // flips it and swaps the background, and the check after the listener paints the saved
        // state on launch.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing key reads as 0, so a lesson never toggled starts as not favourite and
                // the first click stores 1.
                int int_fav1 = pref.getInt("fav_116", 0);
                if (int_fav1 == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_116", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_116", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any positive stored value counts as favourite.
        if (pref.getInt("fav_116", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // قطع موزیک هنگام تماس
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Ringing and off-hook both pause, but only when the play button started audio
                // that is still running; play_button_1 is tested first, so mediaPlayer is not
                // touched before any play press. Idle leaves the player paused; onResume restarts
                // it when the screen returns.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The registration made here is removed in onDestroy with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // بیدار ماندن هنگام روشن بودن موزیک
        PowerManager powerm = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout lets the lock lapse on its own after 20 × 60 × 1000 = 1,200,000 ms, even if
        // no release runs.
        mWakeLock.acquire(20 * 60 * 1000L);
        //منوی بالا
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon on the action bar is shown only on KitKat and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // لینک اینستاگرام
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a page change so that onPause stops started audio and finishes this screen
                // once the external page opens.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);
            }
        });
        // لینک
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://engineer-site.example/"));
                startActivity(intent);

            }
        });
        //دکمه اشتراک گذاری
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        //دکمه sms
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });

        // دکمه دانلود فایل فشرده
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either location is enough to report the archive as already downloaded, so no
                // second request is queued.
                if (zipFile.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.116.rar").exists()) {
                    Toast.makeText(Subject_116.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://zip-host.example/zips/lesson116.rar");
                        // The transfer and its completion notification run in the system download
                        // service, outside this activity; a later click sees the finished archive
                        // through the file check above.
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.116.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else Toast.makeText(Subject_116.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The slider starts in its single-image form because slider_change starts false.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        // Each toggle runs DataSlider once with the old flag, then sets the flag to the new state
        // and runs it again, so the slides left on screen always match the switch.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                                            {

                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    DataSlider();
                                                    if (isChecked) {
                                                        Toast.makeText(Subject_116.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                                                        sliderLayout.removeAllSliders();
                                                        slider_change = true;
                                                        DataSlider();
                                                        // The toggle is enabled
                                                    } else {
                                                        Toast.makeText(Subject_116.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                                                        sliderLayout.removeAllSliders();
                                                        slider_change = false;
                                                        DataSlider();
                                                        // The toggle is disabled
                                                    }
                                                }
                                            }

        );
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps only when startTime + 5000 stays within finalTime; at 118,000 of 120,000
                // ms, 123,000 is past the end, so the error toast shows. Before any play press
                // both values are 0, 5000 > 0, and mediaPlayer is never touched.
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
                // Requires the result to stay above zero: at 4,000 ms, 4,000 - 5,000 is negative,
                // so it refuses; before any play press startTime is 0 and the player is not
                // touched.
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
        // دکمه صفحه بعد
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three flags start the next lesson in a fresh task with this one cleared, so
                // Back from there does not land here; change_page_button is set after finish yet
                // still before onPause, which runs after this handler returns.
                Intent i = new Intent(Subject_116.this, Subject_117.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                Subject_116.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
//دکمه صفحه قبل
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the next button, opening the previous lesson.
                Intent i = new Intent(Subject_116.this, Subject_115.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                Subject_116.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
//دکمه بازگشت به صفحه اصلی
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same pattern, returning to the main page.
                Intent i = new Intent(Subject_116.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                Subject_116.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
// بازگشت به صفحه اصلی همای میانی
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same pattern, returning to the intermediate main page.
                Intent i = new Intent(Subject_116.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(i);
                Subject_116.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must come before setListeners, which uses downloadMp3; getInit binds the seek
        // bar and labels and creates the player if the file is ready.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // Two fonts alternate over the text blocks; a third is loaded below for the title.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(font_1);
        // justify text
        txtJustify = findViewById(R.id.txt2);
        String text_1 = getString(R.string.class_116_1);
        txtJustify.setText(text_1);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt3);
        String text2 = getString(R.string.class_116_2);
        txtJustify.setText(text2);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt4);
        String text3 = getString(R.string.class_116_3);
        txtJustify.setText(text3);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt5);
        String text4 = getString(R.string.class_116_4);
        txtJustify.setText(text4);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = findViewById(R.id.txt6);
        String text5 = getString(R.string.class_116_5);
        txtJustify.setText(text5);
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        TextView txt_media = (TextView) findViewById(R.id.start);
        txt_media.setTypeface(font);
        TextView txt_media1 = (TextView) findViewById(R.id.end);
        txt_media1.setTypeface(font);
        Typeface font_2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt_font = (TextView) findViewById(R.id.txtt1);
        txt_font.setTypeface(font_2);
    }

    /**
     * Starts a blink on the title and one shared rotate animation on four navigation buttons;
     * clearAnimation first drops any animation already on each view.
     */
    private void RunAnimation() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink);
        anim.reset();
        TextView txt_homa = (TextView) findViewById(R.id.txtt1);
        txt_homa.clearAnimation();
        txt_homa.startAnimation(anim);
        // 5. انيميشن
        Animation anim_turn = AnimationUtils.loadAnimation(this, R.anim.rotate);
        anim_turn.reset();
        ImageButton btn_next = (ImageButton) findViewById(R.id.next_button);
        btn_next.clearAnimation();
        btn_next.startAnimation(anim_turn);
        // 6. انيميشن
        ImageButton btn_test = (ImageButton) findViewById(R.id.inter_button);
        btn_test.clearAnimation();
        btn_test.startAnimation(anim_turn);
        // 7. انيميشن
        ImageButton btn_home = (ImageButton) findViewById(R.id.home_button);
        btn_home.clearAnimation();
        btn_home.startAnimation(anim_turn);
        // 8. انيميشن
        ImageButton btn_back = (ImageButton) findViewById(R.id.back_button);
        btn_back.clearAnimation();
        btn_back.startAnimation(anim_turn);

    }

    /**
     * Binds the time labels and seek bar, tints them, and creates the player only when the file
     * exists and its stored size equals the fixed byte count; otherwise it shows the download hint
     * and deletes the file, so a partial or wrong copy must be fetched again.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (file.exists() && length == 15605937) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson116.mp3"));
            // The bar's range is the duration in milliseconds, so bar progress can go straight to
            // seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            file.delete();
        }
    }

    /**
     * While playing, it copies the position to the bar, reposts run for one second later and
     * installs a listener for user drags. A player that is not playing only shows its position.
     * The last branch is reached only when the file is missing and there is no player.
     */
    public void seekUpdation() {
        if (file.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress,
                                              boolean fromUser) {
                    // Only drags by the user seek, and only while playing; progress set from code
                    // arrives with fromUser false and is ignored.
                    if (fromUser) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
                    }
                }

                public void onStartTrackingTouch(SeekBar bar) {
                }

                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        // Download clicks go to this activity's onClick.
        downloadMp3.setOnClickListener(this);
    }

    private void createDirectory() {
        // mkdirs creates the lesson folder with any missing parents; the download's
        // FileOutputStream needs this folder to exist before it opens its target.
        File dir = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        // Dispatches by view id among the three buttons that use this activity as listener.
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file counts as done here, without the size check getInit applies.
                if (file.exists()) {
                    Toast.makeText(Subject_116.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A new server dialog opens only when online and neither cancel flag has been
                    // cleared; after a stop, the relaunched instance starts with both true again.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        file.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Subject_116.this);
                        alertDialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The task starts before the progress dialog is built, but
                                        // its progress and result callbacks are posted to this
                                        // same UI thread and run after this handler returns, when
                                        // pDialog is already assigned.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/app-files/class116.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_116.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The count text is fixed, and a maximum of 100
                                            // matches the whole percentages published by
                                            // doInBackground.
                                            pDialog.setProgressNumberFormat("15.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The stop handler finishes this instance and
                                                    // relaunches it with the same intent. The new
                                                    // instance starts with all its flags back at their
                                                    // defaults. The false values set here only affect
                                                    // this instance's running download task.
                                                    Subject_116.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    file.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so only the stop button or
                                            // onPostExecute closes it.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server, using the second address.
                                        new DownloadFileFromURL().execute("http://audio-host.example/class116.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_116.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.2مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_116.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    file.delete();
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
                    } else
                        Toast.makeText(Subject_116.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Focus is requested on every play press with a null listener, so this
                    // activity is not told when another app takes focus.
                    boolean audiofocus = requestAudioFocusForMyApp(this);
                    if (file.exists() && (audiofocus)) {
                        if (play_file) {
                            if (mediaPlayer != null) {
                                // Releases any earlier player before it is replaced.
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson116.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();

                        // Starting the player first lets seekUpdation see it playing and begin its
                        // one-second chain.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (file.exists() && play_button.isEnabled())

                        {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes and leftover seconds, the seconds zero-padded. For example,
                            // 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:05
                            // >>".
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
                            // Starts the 100 ms label refresher after a short delay.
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
                // only on an exception does playing fall through to pausing
            case R.id.pause_button:
                // Pauses only a player that is running; otherwise it shows the download hint.
                if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Cancels the one-second chain; seekUpdation then shows the paused position
                    // once and does not repost, since the player is no longer playing.
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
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

    /**
     * True when an active network reports itself connected and false when there is none; it does
     * not test whether the servers answer.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        if (b && file.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Copies one URL to the lesson MP3 path in the background and publishes whole-percent
     * progress; the two cancel flags are shared with the UI thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override

        protected void onPreExecute() {
            // dialog_1 and calling_button are read here and in doInBackground before the
            // connection opens, and again before each chunk of the copy loop.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        protected String doInBackground(String... f_url) {
            // Starts at 0, so after the loop it equals -1 only when the stream really ended, not
            // when a cleared flag stopped it.
            int count = 0;
            try {
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();
                    // url.openStream opens a second connection for the body; the first one only
                    // supplied the length. The try-with-resources closes both streams even when an
                    // exception is thrown.
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    OutputStream output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson116.mp3")) {

                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are tested before each read, so a stop takes effect before the
                    // next chunk is fetched.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow for large files;
                            // 7,800,000 of 15,600,000 bytes gives 780,000,000 / 15,600,000 = 50.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // A stream that ends at 10,000,000 of 15,600,000 bytes fails the match and
                    // returns null, and so does a loop stopped by a flag, since count is not -1.
                    if (count == -1 && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a bad address, an I/O error or a missing folder, is logged
                // and ends in the null result.
                Log.e("Error: ", "" + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // Parses the percentage back to an int; publishProgress only ever sends digit
                // strings.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }


        }

        @Override
        protected void onPostExecute(final String file_url) {
            super.onPostExecute(file_url);
            // Success is judged by the bytes that arrived: only a whole file is kept. Anything
            // else deletes the partial file, unless the stop button already did.
            if (file_url != null && dialog_1 && calling_button) {
                pDialog.dismiss();
                Toast.makeText(Subject_116.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            }
            else {
                // The dialog is closed on every outcome, so a failed download never leaves it on
                // screen.
                pDialog.dismiss();
                if (dialog_1 && calling_button) {
                    if (file.exists()) {
                        file.delete();
                    }
                    Toast.makeText(Subject_116.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both refreshers are removed before the player is released, since either would call into
        // mediaPlayer afterwards.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        // Takes the lock again for another 20 minutes when the screen returns, since onPause
        // releases it.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 becomes true only after the player was created and started, so mediaPlayer
        // is non-null here. A player paused by a call is restarted on return; the pause button
        // clears play_button_1.
        if (play_button_1) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // Calling the Runnable directly refreshes the label at once and restarts its 100
                // ms chain.
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; the refreshers set it again while playback runs.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops and finishes only when audio was started and a handler marked a page change;
        // pressing home or turning the screen off leaves change_page_button false, so audio keeps
        // playing.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        // Cleared on every pause, so it can skip the stop step at most once.
        power_button_1 = false;

    }

    //مديريت كليد پشت گوشي
    @Override
    public void onBackPressed() {
        // Both branches start SeasonThree4 with the same flags and EXIT extra; the playing branch
        // stops audio first. super.onBackPressed is not called, so leaving depends on the started
        // activity.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (file.exists() && mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
              }
              else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    //كدهاي اشتراك گذاری
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 116 \n(تونل وحشت دو) \n" +
                        " *ویژگی های دودکش های وسائل گاز سوز خانگی \n" +
                        " *شرح اهمیت دریچه تبادل هوا و جانمایی آن و چگونگی تنظیم صورتجلسه توسط ناظرین " +
                        "برای دریچه تبادل هوا با بازخوانی پرونده های واقعی مرگ خاموش!)  \n " +
                        "وب سایت آقای مهندس آرش نمونه http://engineer-site.example و \n" +
                        " لینک دانلود فایل جلسه 116  http://s8.picofile.com/d/8348788600/32151e03-36ff-4d2b-91f8-976748ab42ff/lesson116.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://audio-pack.example/downloads/pack1 و \n" +
                        " لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging view with an empty address and a prefilled body, then finishes this
     * screen; when no activity handles it, only the toast shows.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه116) \n "
                + "فایل صوتی https://b2n.ir/audio116 و \n "
                + "لینک اپ https://b2n.ir/huma و \n "
                + "وب سایت https://www.engineer-site.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //منوی سربرگ
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.question) {
            change_page_button = true;
            Intent your_intent = new Intent(this, Porsesh.class);
            startActivity(your_intent);
            return true;
        } else if (id == R.id.contact) {
            change_page_button = true;
            Intent your_intent = new Intent(this, Contact.class);
            startActivity(your_intent);
            return true;
        } else if (id == R.id.itemSearch) {
            change_page_button = true;
            Intent your_intent = new Intent(this, Search.class);
            startActivity(your_intent);
            return true;
        } else if (id == R.id.stt) {
            change_page_button = true;
            Intent your_intent = new Intent(this, Courses_main_page.class);
            startActivity(your_intent);
            return true;
        } else if (id == R.id.about_us) {
            change_page_button = true;
            Intent your_intent = new Intent(this, About_us.class);
            startActivity(your_intent);
            return true;
        } else if (id == R.id.exit) {
            change_page_button = true;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;

        } else if (id == R.id.idea_1) {
            // Tries the store app's scheme first; if no activity handles it, falls back to the
            // store's web page.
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
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext (Context newBase){
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting music focus; it returns true only for AUDIOFOCUS_REQUEST_GRANTED, and a
     * false result sends the play press to the download toast instead.
     */
    private boolean requestAudioFocusForMyApp (final Context context){
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int requestResult = mAudioManager.requestAudioFocus(null /*change focus listener*/, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons with the same null listener used in the request.
        mAudioManager.abandonAudioFocus(null /* OnAudioFocusChangeListener */);
    }

    /**
     * Always clears the slider first, so repeated calls never stack slides, then fills it from
     * slider_change: six remote images with a 4000 ms duration, or one local drawable with a 40000
     * ms duration.
     */
    private void DataSlider() {
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView slide = new TextSliderView(this);
            TextSliderView slide1 = new TextSliderView(this);
            TextSliderView slide2 = new TextSliderView(this);
            TextSliderView slide3 = new TextSliderView(this);
            TextSliderView slide4 = new TextSliderView(this);
            TextSliderView slide5 = new TextSliderView(this);
            slide.image("http://s8.picofile.com/file/8344111050/w663.jpg");
            slide1.image("http://s8.picofile.com/file/8344111076/w664.jpg");
            slide2.image("http://s8.picofile.com/file/8344111118/w665.jpg");
            slide3.image("http://s8.picofile.com/file/8344111126/w666.jpg");
            slide4.image("http://s8.picofile.com/file/8344111150/w667.jpg");
            slide5.image("http://s8.picofile.com/file/8344111168/w668.jpg");
            sliderLayout.addSlider(slide);
            sliderLayout.addSlider(slide1);
            sliderLayout.addSlider(slide2);
            sliderLayout.addSlider(slide3);
            sliderLayout.addSlider(slide4);
            sliderLayout.addSlider(slide5);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView slide = new TextSliderView(this);
            slide.image(R.drawable.slider);
            sliderLayout.addSlider(slide);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String permissions[],
    int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2909 is only logged. A grant of both storage permissions under
        // EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
        switch (requestCode) {
            case 2909:
                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
// permission was granted
                    Log.e("Permission", "Granted");
                } else {
// permission denied
                    Log.e("Permission", "Denied");
                }
                return;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be present and granted, so the array needs at least two
                // entries before either is read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }
    /**
     * Reads the position, and while the file exists and the player runs, shows it as "<< m:ss" and
     * reposts itself after 100 ms; 65,400 ms gives 1 minute and 65 - 60 = 5 seconds, shown as "<<
     * 1:05". Once paused it stops reposting, and it needs a non-null mediaPlayer on every run.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (file.exists()) {
                if (mediaPlayer.isPlaying()) {
                     tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };
}
